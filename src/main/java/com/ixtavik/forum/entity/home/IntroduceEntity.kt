/*
 * Holds declaration fields and optional audio; the like count is a String, while the like and
 * status flags are Ints.
 */
package com.ixtavik.forum.entity.home

data class IntroduceEntity(
    var declaration: String?,
    var declaration_like_num: String?,
    var declaration_is_like: Int?,
    var declaration_status: Int?,
    var audio: AudioEntity?
)
