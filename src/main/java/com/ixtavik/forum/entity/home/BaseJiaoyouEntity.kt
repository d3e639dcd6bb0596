/*
 * Data holder wrapping one nullable text value, which has no default and must always be passed.
 */
package com.ixtavik.forum.entity.home

data class BaseJiaoyouEntity(
    var text:String?
)
