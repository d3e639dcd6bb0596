/*
 * Holds a live room's counters, introduction and status, all nullable.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

/**
 * Counts are stored as strings; parse them before doing arithmetic.
 */
data class LiveOtherEntity(
    var room_id: String?,
    var view_num: String?,
    var like_num: String?,
    var view_user_num: String?,
    var online_num: String?,
    var introduce: String?,
    var product_num: String?,
    var id: Int?,
    var hot: String?,
    var status: Int?
) : Serializable
