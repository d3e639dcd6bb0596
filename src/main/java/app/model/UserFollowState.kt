/*
 * Holds a user's follow state; the ID defaults to "0".
 */
package app.model

class UserFollowState(
        var toUid: String = "0",
        var isFollow: Int = 0,
        var isReceive: Boolean = false
)
