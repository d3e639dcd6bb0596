/*
 * JSON keys for group extras; MessageFactory stores the group name, avatar and parsed @ list under
 * them.
 */
package im.message

object GroupKeys {
    const val GROUP_NAME = "group_name"
    const val GROUP_AVATAR = "group_avatar"
    /**
     * 群@列表
     */
    const val GROUP_AT = "group_at"

    const val FROM_AVATAR = "from_avatar"
    const val FROM_NICKNAME = "from_nickname"
    const val FROM_UID = "from_uid"
    /**
     * 群公告
     */
    const val GROUP_NOTICE = "group_notice"
}
