/*
 * Holds one barrage message in a live room, including the sender's level and name, its text, and
 * an optional gift count and image.
 */
package com.ixtavik.forum.entity.live

/**
 * Every field is nullable except play_time, which must always be supplied, and unlike the other
 * live classes it is not Serializable.
 */
data class LiveBarrageEntity(
    /**
     * id
     */
    var id:Int?,
    /**
     * liveId
     */
    var liveId:Int?,
    /**
     * 房间号
     */
    var room_id:String?,
    /**
     * 用户等级
     */
    var level:String?,
    /**
     * 用户昵称
     */
    var userName:String?,
    /**
     *消息内容
     */
    var content:String?,
    /**
     * 礼物数量
     */
    var giftNum:String?,
    /**
     * 礼物图片地址
     */
    var giftUrl:String?,
    /**
     * 播放时间
     */
    var play_time:Long
)
