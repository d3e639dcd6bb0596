/*
 * A flat record where every field is nullable: rank, avatar, hot, VIP flag and username.
 */
package com.ixtavik.forum.entity

data class UserSend(var rank: String?, var avatar: String?, var hot: String?, var is_vip: Int?, var username: String?)
