package app.model

/**
 * Posted when the signed-in user followed (state 1) or unfollowed (state 0) the user with userId.
 */
data class FollowUserEvent(val userId: Int, val state: Int)
