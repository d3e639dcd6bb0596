/*
 * Serializable reply for a live request, where status and message accompany permission, live
 * details, the push stream with its expiry, and live and gift counts, which are held as nullable
 * strings.
 */
package com.ixtavik.forum.entity.live

import java.io.Serializable

data class LiveEntity(
    /**
     * 返回消息状态
     */
    var status:Int?,
    /**
     * 提示文字
     */
    var message:String?,
    /**
     * 返回权限
     */
    var permission:String?,
    /**
     * 直播详情
     */
    var live: LiveBean?,
    /**
     * 推流
     */
    var push_stream :String?,
    /**
     * 推流过期
     */
    var push_stream_expire:String?,
    /**
     * 直播次数
     */
    var live_num:String?,
    /**
     * 礼物数量
     */
    var gift_num:String?
):Serializable
