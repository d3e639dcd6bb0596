/*
 * Wraps a nullable list of record entries, and login_vip defaults to 0 when it is not supplied.
 */
package com.ixtavik.forum.entity

data class MeetRecordEntity(
    var list: List<MeetRecordListEntity>?,
    var login_vip: Int? = 0
)
