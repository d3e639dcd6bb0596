/*
 * Wraps a nullable mutable list of DatingBlackListEntity, so a null list and an empty list are
 * distinct states.
 */
package com.ixtavik.forum.entity

data class MeetBlackListEntity(
    var list: MutableList<DatingBlackListEntity>?
)
