/*
 * Holds a nickname, an Int flag and a MutableList of Strings that can be edited in place.
 */
package com.ixtavik.forum.entity.home

data class NameInfoEntity(
    var need_change: Int?,
    var list: MutableList<String>?,
    var nickname: String?,
)
