/*
 * Data holder for an announcement's icon, content, style and show_close values, all nullable and
 * without defaults.
 */
package com.ixtavik.forum.entity.home

data class DatingAnnouncementEntity(
    var icon: String?,
    var content: String?,
    var style: Int?,
    var show_close: Int?
)
