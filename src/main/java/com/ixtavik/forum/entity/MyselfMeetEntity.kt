/*
 * Pairs a nullable meet-record list with login_vip, which defaults to 0.
 */
package com.ixtavik.forum.entity

data class MyselfMeetEntity(
    var list: List<MeetRecordListUserEntity>?,
    var login_vip: Int? = 0
)
