/*
 * Holds gold and cash option lists and two texts, all of which default to empty.
 */
package com.ixtavik.forum.entity

data class RewardEntity(
    val gold: List<String>? = ArrayList(),
    val cash: List<String>? = ArrayList(),
    val beg_text: String? = "",
    val default_text: String? = ""
)
