package com.ixtavik.forum.entity.live

import java.io.Serializable

/**
 * 直播间详情
 */

data class goodDataBean(
        var id: Int?,
        var title:String?,
        var cover:String?,
        var price_format: String?,
        var url: String?,

) : Serializable
