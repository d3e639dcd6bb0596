package com.ixtavik.forum.entity.live

import java.io.Serializable

/**
 * 直播间详情
 */

data class tagsBean(
        var is_join_meet: Int?,
        var groups: List<groupsBean>?,

        ) : Serializable
