/*
 * Data class holding nullable gid integer plus cover and num strings, all mutable.
 */
package com.ixtavik.forum.entity

data class GiftItemsEntity(
    var gid: Int?,
    var cover: String?,
    var num: String?
)
