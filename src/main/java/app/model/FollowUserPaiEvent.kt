package app.model

/**
 * 关注用户状态改变事件
 */
data class FollowUserPaiEvent(var followUid: Int, var isFollow: Int)
