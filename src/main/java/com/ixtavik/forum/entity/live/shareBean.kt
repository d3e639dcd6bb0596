package com.ixtavik.forum.entity.live

import com.qianfanyun.base.entity.WxParams
import java.io.Serializable

/**
 * 直播间详情
 */

data class shareBean(
        var image: String?,
        var title:String?,
        var content:String?,
        var url: String?,
        var direct:String?,
        var WxMiniProgram: WxParams?

) : Serializable
