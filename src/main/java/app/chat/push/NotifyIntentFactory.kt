/*
 * Maps a QfMessage to an Intent for the screen that should show it. The peer id is taken from the
 * message's direction. A fixed set of special ids selects a notice screen, and any other id is
 * treated as a chat, with ChatActivity filled from the ext JSON. If no intent results, it falls
 * back to MainTabActivity. Every returned intent carries a jumpChat extra, which
 * openChatFromMessage reads back after starting the activity.
 */
package app.chat.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.MainTabActivity
import com.ixtavik.forum.activity.Chat.ChatActivity
import com.ixtavik.forum.activity.Chat.ChatFriendActivity
import com.ixtavik.forum.activity.Chat.GroupInformActivity
import com.ixtavik.forum.activity.Chat.MessageAtActivity
import com.ixtavik.forum.activity.Chat.MessageCommentNoticeActivity
import com.ixtavik.forum.activity.Chat.MessageLikeActivity
import com.ixtavik.forum.activity.Forum.HomeHotActivity
import com.ixtavik.forum.util.AppLinkRouter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import app.setting.SettingManager

object NotifyIntentFactory {

    fun createIntentForMessage(context: Context, msg: QfMessage): Intent {
        // With direct 1 the peer is the recipient, otherwise the sender, and that id selects the
        // branch below.
        val target = if (msg.direct == 1) msg.to else msg.from
        var intent: Intent? = null
        var jumpChat = false

        // handled is true for every listed id even when its branch leaves intent null, so those
        // ids never reach the chat branch.
        val handled = when (target) {
            "system" -> {
                intent = AppLinkRouter.buildFansIntent(context)
                true
            }
            "quadalio_at" -> {
                intent = Intent(context, MessageAtActivity::class.java)
                true
            }
            "comment" -> {
                intent = Intent(context, MessageCommentNoticeActivity::class.java)
                true
            }
            "like" -> {
                intent = Intent(context, MessageLikeActivity::class.java)
                true
            }
            "quadalio_group_notice" -> {
                intent = Intent(context, GroupInformActivity::class.java)
                true
            }
            "quadalio_daily_topic" -> {
                intent = Intent(context, HomeHotActivity::class.java)
                true
            }
            "quadalio_make_friend" -> {
                intent = Intent(context, ChatFriendActivity::class.java)
                true
            }
            "quadalio_wallet_notice" -> {
                // If the setting is not ready, intent stays null and the caller gets the
                // MainTabActivity fallback with jumpChat false.
                if (SettingManager.getInstance().isWhiteDomainReady) {
                    val bundle = Bundle().apply {
                        putBoolean("show_clear_wallet_notice", true)
                    }
                    intent = AppLinkRouter.resolveUrlIntent(
                        context,
                        SettingManager.getInstance().walletNoticeUrl,
                        bundle
                    )
                    // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-Activity
                    // context; no other branch adds it.
                    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                true
            }
            else -> false
        }
        if (!handled) {
            // Assumes ext is valid JSON; an empty or missing ext is treated as an empty object.
            val ext = JSON.parseObject(msg.ext) ?: JSONObject()
            var uid: String
            var nickname: String
            var headImageName: String

            // For chat_type 1, the avatar, nickname and uid come from ext keys prefixed to_ or
            // from_, chosen by direction. Other chat types read the group keys and always use
            // msg.to as the id.
            if (msg.chat_type == 1) {
                if (msg.direct == 1) {
                    headImageName =
                        if (ext.containsKey("to_avatar")) ext.getString("to_avatar") else ""
                    nickname =
                        if (ext.containsKey("to_nickname")) ext.getString("to_nickname") else ""
                    uid = if (ext.containsKey("to_uid")) ext.getString("to_uid") else ""
                    // A missing or empty uid key falls back to the raw peer id; for example,
                    // direct 1 with no to_uid gives uid equal to msg.to.
                    if (uid.isEmpty()) {
                        jumpChat = true
                    }
                    if (jumpChat) {
                        uid = msg.to
                    }
                } else {
                    headImageName =
                        if (ext.containsKey("from_avatar")) ext.getString("from_avatar") else ""
                    nickname =
                        if (ext.containsKey("from_nickname")) ext.getString("from_nickname") else ""
                    uid = if (ext.containsKey("from_uid")) ext.getString("from_uid") else ""
                    if (uid.isEmpty()) {
                        jumpChat = true
                    }
                    if (jumpChat) {
                        uid = msg.from
                    }
                }
            } else {
                headImageName =
                    if (ext.containsKey("group_avatar")) ext.getString("group_avatar") else ""
                nickname = if (ext.containsKey("group_name")) ext.getString("group_name") else ""
                uid = msg.to
            }
            // Extras use these exact key names, including the lowercase headimagename, so
            // ChatActivity must read the same keys.
            intent = Intent(context, ChatActivity::class.java).apply {
                putExtra("chatType", msg.chat_type)
                putExtra("uid", uid)
                putExtra("nickname", nickname)
                putExtra("headimagename", headImageName)
            }
            // Every chat-branch intent reports jumpChat true, while intents for the listed ids
            // keep false.
            jumpChat = true
        }
        var resolvedIntent = intent
        if (resolvedIntent == null) {
            resolvedIntent = Intent(context, MainTabActivity::class.java).apply {
                putExtra("should_chat", true)
            }
        }
        // The flag is put on the returned intent itself so openChatFromMessage can read it back
        // from the same object after launching.
        resolvedIntent.putExtra("jumpChat", jumpChat)
        return resolvedIntent
    }

    /**
     * Builds and starts the intent, then returns its jumpChat extra. The result is true for any
     * message routed to ChatActivity and false for the listed system ids.
     */
    fun openChatFromMessage(context: Context, msg: QfMessage): Boolean {
        val intent = createIntentForMessage(context, msg)
        context.startActivity(intent)
        return intent.getBooleanExtra("jumpChat", false)
    }
}
