/*
 * Value for a selectable item: its text, a count and a selected flag.
 */
package com.ixtavik.forum.newforum.entity

data class ItemSelectEntity(
    var content: String = "", var count: Int = 0, var isSelect: Boolean = false

)
