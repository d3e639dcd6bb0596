/*
 * Serializable bullet message carrying its sender, text, room and play time, and unlike
 * LiveBarrageEntity, play_time here may be null.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

data class LiveBulletEntity(
    /**
     * 用户
     */
    var user: userBean?,
    /**
     * id
     */
    var id: Int?,
    /**
     * 消息内容
     */
    var content: String?,
    /**
     * 房间号
     */
    var room_id: String?,
    /**
     * 播放时间
     */
    var play_time: Long?
): Serializable
