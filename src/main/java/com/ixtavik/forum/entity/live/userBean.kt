package com.ixtavik.forum.entity.live

import java.io.Serializable

/**
 * 直播间详情
 */

data class userBean(
        var uid: Int?,
        var user_id: Int?,
        var avatar:String?,
        var gender: Int?,
        var is_vip:Int?,
        var badges:List<String>?,
        var username:String?,
        var signature: String?,
        var is_followed:Int?,
        var direct:String?,
        var tags: tagsBean?,

) : Serializable
