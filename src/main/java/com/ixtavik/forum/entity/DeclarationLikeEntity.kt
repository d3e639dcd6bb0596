/*
 * Data class holding a nullable num string and a nullable is_like integer, both mutable.
 */
package com.ixtavik.forum.entity

data class DeclarationLikeEntity(
    var num: String?,
    var is_like: Int?
)
