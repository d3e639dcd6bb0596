/*
 * Data class pairing nullable DatingHomeHeaderEntity data with nullable type and line integers.
 */
package com.ixtavik.forum.entity

import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity

data class DatingBlackListEntity(
    var data: DatingHomeHeaderEntity?,
    var type: Int?,
    var line: Int?
)
