/*
 * Data holder for an audio item's url, status, attach_time and txt, all nullable and without
 * defaults.
 */
package com.ixtavik.forum.entity.home

data class AudioEntity(
    var url: String?,
    var status: Int?,
    var attach_time: Int?,
    var txt: String?
)
