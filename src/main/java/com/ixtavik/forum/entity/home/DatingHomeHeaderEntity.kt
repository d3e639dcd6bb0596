/*
 * Holds one user's profile header as a plain mutable record: photos, presence and like flags,
 * personal details, tags, distance text and titles.
 */
package com.ixtavik.forum.entity.home

import com.ixtavik.forum.entity.my.CompanyHeadItemEntity
import com.qianfanyun.base.entity.my.PhotoInfoEntity

/**
 * Every property is nullable with no default, so all 28 must be passed when constructing, though
 * any may be null; the data class derives equality, hashCode, toString and copy from all of them.
 */
data class DatingHomeHeaderEntity(
    var user_id: String?,
    var avatar: String?,
    var attaches: List<PhotoInfoEntity>?,
    var attach_num: Int?,
    var gender: Int?,
    var is_vip: Int?,
    var is_online: Int?,
    var online_reminder: Int?,
    var last_login: String?,
    var username: String?,
    var is_like: Int?,
    var habitation: String?,
    var age: String?,
    var education: String?,
    var constellation: String?,
    var hot_num: String?,
    var tags: CompanyHeadItemEntity.TagsBean?,
    var distance: String?,
    var distance_desc: String?,
    var title: String?,
    var sub_title: String?,
    var show_title: Int?,
    var height: String?,
    var desc_status: Int?,
    var desc_content: String?,
    var desc_direct: String?,
    var hot_tag: Int?,
    var job: String?,

)
