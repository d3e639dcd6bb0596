/*
 * Holds one record of ids, counters, flags and timestamps, with the user, category, group, share,
 * red-package and mini-program details nested as their own entities. Every property is a nullable
 * var, so any field may be absent or reassigned after construction, and readers must null-check
 * each one.
 */
package app.classify

import com.qianfanyun.base.entity.common.CommonUserEntity

/**
 * As a data class, equals, hashCode, toString and copy use all listed properties, including nested
 * entities and the company list. Flag-like fields mix Int, Boolean and String. pass_at and
 * top_expire are Long, while the other time fields are String.
 */
data class ClassifyWaterfallInfoEntity(
        var id: Int?,
        var info_id: Int?,
        var category_id: Int?,
        var user_id: Int?,
        var group_id: Int?,
        var apply_num: Int?,
        var pass_at: Long?,
        var theme_template: Int?,
        var views: String?,
        var title: String?,
        var search: String?,
        var is_pay: Int?,
        var top: String?,
        var top_expire: Long?,
        var done: Int?,
        var operate_time: String?,
        var on_sale: Int?,
        var unsale_at: String?,
        var status: Int?,
        var privacy_status: Int?,
        var expire_at: String?,
        var refresh_at: String?,
        var updated_at: String?,
        var created_at: String?,
        var user: CommonUserEntity?,
        var redpackage: ClassifyRedpackage?,
        var top_effective: Boolean?,
        var allow_share_reward: Boolean?,
        var have_package: Boolean?,
        var direct: String?,
        var link: String?,
        var varInList: ClassifyVarInListEntity?,
        var company: List<Any?>?,
        var share: ClassifyInfoShareEntity?,
        var wxMiniProgram: ClassifyWxParams?,
        var allow_top: Int?,
        var category: ClassifyCategoryEntity?,
        var group: ClassifyGroupEntity?, // 群组
        var group_auth: Boolean?,
        var member: Int?,
        var is_open_ad_sign: String?,
        var allow_done_img: String?,
        var send_view_phone: String?,
        var group_tag: String?,
        var is_member: Int?,
        var open_comment: Boolean?,
        var need_review: Boolean?
)
