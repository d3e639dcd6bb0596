/*
 * Bundles nested entities, a TagsData list and Int flags into one holder, every property nullable
 * and mutable.
 */
package com.ixtavik.forum.entity.home

import com.qianfanyun.base.entity.my.TagsData

/**
 * Equality, hashCode and copy() span all twelve properties.
 */
data class ExtItemEntity(
    var login_uid: String?,
    var vip_alert: String?,
    var login_vip: Int?,
    var introduce: IntroduceEntity?,
    var achievement: AchievementEntity?,
    var in_her_blacklist: Int?,
    var in_blacklist: Int?,
    var chat_info:ChatInfoEntity?,
    var jiaoyou_info: JiaoyouIinfoEntity?,
    var tags: List<TagsData>?,
    var chat_unlock_card:Int?,
    var chat_unlock:Int?
)
