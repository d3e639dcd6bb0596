/*
 * Groups extension settings: counters, text fields, flags, and nested account and list_style
 * objects, all mutable and nullable.
 */
package app.classify

/**
 * Every one of the thirteen properties may be null, so callers must handle absent values, and
 * generated equality compares all thirteen.
 */
data class ClassifyInfoExtEntity(
    var new_refresh_num: Int?,
    var lastStatus: Int?,
    var home_title: String?,
    var wait_pay_count: Int?,
    var open_kefu: Int?,
    var rest_gold: Int?,
    var open_stores: Int?,
    var account: ClassifyInfoAccountEntity?,
    var fenlei_open_chat: String?,
    var list_style: ClassifyInfoListstyleEntity?,
    var login_view_phone: String?,
    var is_show_contact: String?,
    var is_forbid: Boolean?,
)
