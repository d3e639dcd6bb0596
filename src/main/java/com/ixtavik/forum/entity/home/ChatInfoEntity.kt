/*
 * Data holder for a chat user's user_id, hx_id, username and avatar, all nullable strings without
 * defaults.
 */
package com.ixtavik.forum.entity.home

data class ChatInfoEntity (
    var user_id: String?,
    var hx_id: String?,
    var username: String?,
    var avatar: String?
    )
