/*
 * Pairs a nullable list of nearby people with a nullable can_refresh integer.
 */
package com.ixtavik.forum.entity

import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople

data class MeetNearEntity(
        var can_refresh: Int?,
        var list: List<InfoFlowNearByPeople>?
)
