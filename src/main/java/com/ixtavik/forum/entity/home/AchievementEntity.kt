/*
 * Data holder for a gift count, which defaults to zero, plus nullable vip_speed_up and is_vip
 * values that must always be passed.
 */
package com.ixtavik.forum.entity.home

data class AchievementEntity(
    var gift_num: Int = 0,
    var vip_speed_up: String?,
    var is_vip: Int?
)
