/*
 * JSON keys under which message extras store sender, recipient, notification and red-packet
 * fields; MessageFactory writes the FROM_ and TO_ keys.
 */
package im.message

object ChatExtraKeys {
    const val FROM_UID = "from_uid"
    const val FROM_NICKNAME = "from_nickname"
    const val FROM_AVATAR = "from_avatar"
    const val TO_UID = "to_uid"
    const val TO_NICKNAME = "to_nickname"
    const val TO_AVATAR = "to_avatar"

    /**
     * 消息是否需要通知未读数
     */
    const val NEED_NOTIFICATION = "need_notification"
    const val RED_PACKET = "red_packet"
    const val EM_IGNORE_NOTIFICATION = "em_ignore_notification"

    /**
     * Red-packet field keys, nested so callers refer to them as ChatExtraKeys.RedPacketKeys.
     */
    object RedPacketKeys {
        const val RED_PACKET_ID = "red_packet_id"
        const val RED_PACKET_MSG = "red_packet_msg"
        /**
         * 是否被抢
         */
        const val RED_PACKET_STATUS = "red_packet_status"
    }
}
