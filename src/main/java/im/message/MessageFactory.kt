/*
 * Builds QfMessage records for outgoing and incoming chat, packing sender, recipient or group
 * details into a JSON extras string keyed by ChatExtraKeys and GroupKeys. Both builders take a
 * local id from nextLocalId, so they share lastLocalId. Conversation type 1 is treated as
 * one-to-one and every other value as a group, which changes both the extras and the target uid.
 * buildSentMessage wraps buildMessage and then sets two status fields.
 */
package im.message

import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.core.AccountManager
import com.quadalio.qfim.core.GroupAtParser
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

object MessageFactory {

    /**
     * The last id handed out; it is written only inside the synchronized nextLocalId, so
     * concurrent callers never receive the same value.
     */
    private var lastLocalId = 0L

    @Synchronized
    fun nextLocalId(): Long {
        val now = System.currentTimeMillis()
        lastLocalId = if (now > lastLocalId) now else lastLocalId + 1
        return lastLocalId
    }

    /**
     * Builds the message through buildMessage and then sets send_status and status to 2.
     */
    fun buildSentMessage(
        conversationType: Int,
        type: Int,
        content: String,
        imToUid: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String
    ): QfMessage {
        return buildMessage(conversationType, type, content, imToUid, toUid, toUsername, toHeadImage).apply {
            send_status = 2
            status = 2
        }
    }

    /**
     * Sender fields come from AccountManager.currentUser(), which is read once per field. For type
     * 1 the target is imToUid; for groups the target is toUid and imToUid is unused.
     */
    fun buildMessage(
        conversationType: Int,
        type: Int,
        content: String,
        imToUid: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String
    ): QfMessage {
        val obj = JSONObject()
        obj[ChatExtraKeys.FROM_UID] = AccountManager.currentUser().uid
        obj[ChatExtraKeys.FROM_NICKNAME] = AccountManager.currentUser().username
        obj[ChatExtraKeys.FROM_AVATAR] = AccountManager.currentUser().avatar
        // In one-to-one chats the extras name the recipient; otherwise toUsername and toHeadImage
        // are stored as the group's name and avatar.
        if (conversationType == 1) {
            obj[ChatExtraKeys.TO_UID] = toUid
            obj[ChatExtraKeys.TO_NICKNAME] = toUsername
            obj[ChatExtraKeys.TO_AVATAR] = toHeadImage
        } else {
            obj[GroupKeys.GROUP_NAME] = toUsername
            obj[GroupKeys.GROUP_AVATAR] = toHeadImage
            // Only message type 1 has its content parsed for an @ list.
            if (type == 1) {
                //给谁@了
                obj[GroupKeys.GROUP_AT] = GroupAtParser.parseAtList(content)
            }
        }

        // The local id is the negated current time, e.g. 1700000000000 becomes "-1700000000000",
        // so it cannot clash with positive server ids; messages built within the same
        // millisecond get successive values so each id stays distinct.
        return QfMessage(
            "" + -nextLocalId(),
            conversationType,
            AccountManager.currentUser().imUid,
            if (conversationType == 1) imToUid else toUid,
            type,
            1,
            1,
            System.currentTimeMillis(),
            content,
            obj.toJSONString()
            , 1
        )
    }

    /**
     * Mirrors buildMessage with the roles swapped: the sender comes from the parameters and, in
     * one-to-one chats, the current user is the recipient. In groups fromUid becomes the target,
     * and fromUsername and fromHeadImage are stored as the group name and avatar.
     */
    fun buildIncomingMessage(
        conversationType: Int, type: Int, content: String, imFromUid: String, fromUid: String, fromUsername: String, fromHeadImage: String, conversationId: String?
    ): QfMessage {
        val obj = JSONObject()
        obj[ChatExtraKeys.FROM_UID] = fromUid
        obj[ChatExtraKeys.FROM_NICKNAME] = fromUsername
        obj[ChatExtraKeys.FROM_AVATAR] = fromHeadImage
        if (conversationType == 1) {
            obj[ChatExtraKeys.TO_UID] = AccountManager.currentUser().uid
            obj[ChatExtraKeys.TO_NICKNAME] = AccountManager.currentUser()
                .username
            obj[ChatExtraKeys.TO_AVATAR] = AccountManager.currentUser()
                .avatar
        } else {
            obj[GroupKeys.GROUP_NAME] = fromUsername
            obj[GroupKeys.GROUP_AVATAR] = fromHeadImage
            if (type == 1) {
                //给谁@了
                obj[GroupKeys.GROUP_AT] = GroupAtParser.parseAtList(content)
            }
        }
        // Uses the same negated local id as buildMessage, but passes 2, 2 and 0 where buildMessage
        // passes 1, 1 and 1, and adds conversationId, which may be null.
        return QfMessage(
            "" + -nextLocalId(),
            conversationType,
            imFromUid,
            if (conversationType == 1) AccountManager.currentUser().imUid else fromUid,
            type,
            2,
            2,
            System.currentTimeMillis(),
            content,
            obj.toJSONString(), 0, conversationId
        )
    }

}
