/*
 * One record entry: nested user data plus two nullable descriptive strings.
 */
package com.ixtavik.forum.entity

data class MeetRecordListEntity(
    var user: MeetRecordListUserEntity?,//数据
    var times_desc: String?,
    var last_access_desc: String?
)
