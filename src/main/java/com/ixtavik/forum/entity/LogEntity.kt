/*
 * Data class of nine mutable nullable fields: is_vip is an integer, and every other field,
 * including user_id, gift_info, cost and direct, is a string.
 */
package com.ixtavik.forum.entity

data class LogEntity(
    var user_id: String?,
    var user_name: String?,
    var is_vip: Int?,
    var avatar: String?,
    var gift_info: String?,
    var cost: String?,
    var target_id: String?,
    var hot_num: String?,
    var direct: String?
)
