/*
 * Holds a nullable ranking list, a nullable hot_king string and nullable user_send details.
 */
package com.ixtavik.forum.entity

data class MeetListEntity(
    var rank: MutableList<RankEntity>?,//排行榜
    var hot_king: String?,//当前热力女王
    var user_send: UserSend?
)
