package com.ixtavik.forum.entity.live

import java.io.Serializable

/**
 * 直播间详情
 */

data class groupsBean(
        var text: String?,
        var bgcolor:String?,

) : Serializable
