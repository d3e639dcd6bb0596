/*
 * Holds one gift record for a live room; every field is nullable.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

data class LiveGiftEntity(
    var cover: String?,
    var num: String?,
    var send_user: userBean?,
    var id: Int?,
    var send_hint: String?,
    var room_id: String?
) : Serializable
