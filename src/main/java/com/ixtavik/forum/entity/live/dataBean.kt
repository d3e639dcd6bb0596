/*
 * Holds one live room as a mutable record where every field may be null: identifiers, stream and
 * cover addresses, audience counters, schedule and status, plus nested user, gift and share data.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

/**
 * Counters such as view_num are strings, while status fields are integers; Java serialization of
 * an instance also needs any non-null user and share values to be Serializable.
 */
data class dataBean(
    var id: Int?,
    var room_id: String?,
    var room_url: String?,
    var title: String?,
    var cover: String?,
    var introduce: String?,
    var play_stream: String?,
    var play_expire: Int?,
    var view_num: String?,
    var view_user_num: String?,
    var like_num: String?,
    var online_num: String?,
    var product_num: String?,
    var hot: String?,
    var city: String?,
    var start_time: String?,
    var user: userBean?,
    var gift: giftBean?,
    var status: Int?,
    var notice_type: Int?,
    var notice_attach: String?,
    var status_name: String?,
    var created_at: String?,
    var share: shareBean?,
    var allow_reply: Int?,
) : Serializable
