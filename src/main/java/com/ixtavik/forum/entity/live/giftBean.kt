/*
 * Holds a live room's gift data: a format code, a list of users, a gift count and a prompt text.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

data class giftBean(
    var format: Int?,
    var users:List<userBean>?,
    var gift_num:Int?,
    var gift_beg_txt:String?
):Serializable {
}
