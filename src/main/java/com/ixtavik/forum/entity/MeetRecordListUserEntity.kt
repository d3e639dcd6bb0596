/*
 * Wraps nullable dating header data with nullable type and line integers.
 */
package com.ixtavik.forum.entity

import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity

data class MeetRecordListUserEntity(
    var data: DatingHomeHeaderEntity?,//数据
    var type: Int?,
    var line: Int?
)
