/*
 * Sends private chat messages of several kinds (encounter, file, invitation, share and text)
 * through ImMessageSender. For chat type 1, and always for the invitation path, a sender first
 * calls ChatApi.getChatInit with the peer's details and the current user's uid and nickname from
 * UserManager. It then hands the message data to one of the nested Retrofit callbacks, which holds
 * the data until the response arrives and sends using the account in the response data. Other chat
 * types skip the request and pass uid where the account would go. On a network failure each
 * callback rebuilds the message from its stored fields and passes it to listener.onError with code
 * -1.
 */
package chatsend

import android.text.TextUtils
import app.api2.ChatApi
import com.quadalio.qfim.core.AccountManager
import com.quadalio.qfim.core.ImMessageSender
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.chat.ChatInitEntity.DataEntity
import com.qianfanyun.base.entity.pai.PaiChatEntity
import im.message.MessageFactory
import net.ApiClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.UserManager

object ChatMessenger {

    // 欢迎私信
    fun sendEncounterMessage(
        isJoin: Int,
        content: String,
        uid: String,
        imUid: String,
        toUsername: String,
        toAvatar: String,
        age: String,
        distance: String,
        height: String,
        ignoreNotification: Boolean,
        listener: AccountManager.SendCallback
    ) {
        // Chat type and the second argument are both fixed at 1, so the caller cannot choose a
        // chat type here. imUid fills the slot where the callbacks below pass the account returned
        // by getChatInit, so this path needs no server request.
        val message = MessageFactory.buildMessage(1,
            1, content, imUid, uid, toUsername, toAvatar)
        val encounter = JSONObject()
        // The encounter extra is attached whatever isJoin is. When isJoin is not 1 it is an empty
        // JSON object with no age, distance or height.
        if (isJoin == 1) {
            try {
                encounter.put("age", age)
                encounter.put("distance", distance)
                encounter.put("height", height)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        message.putExt("encounter", encounter)
        message.putExt("em_ignore_notification", ignoreNotification)
        ImMessageSender.instance.sendMessage(1, message, listener)
    }


    // 文件私信
    fun sendFileMessage(
        uid: String,
        chatType: Int,
        filePath: String,
        toUsername: String,
        toAvatar: String,
        listener: AccountManager.SendCallback
    ) {
        // Only chat type 1 waits for a server-issued account. Every other type sends at once, with
        // uid in the account position (the seventh argument to sendFileMessage).
        if (chatType == 1) {
            // The arguments are the peer uid, an empty string, the current user's uid and
            // nickname, then the peer's name and avatar. enqueue is asynchronous, so this method
            // returns before the file is sent; FileSendCallback does the sending later.
            ApiClient.instance().create(ChatApi::class.java).getChatInit(
                uid,
                "",
                UserManager.getInstance().uid.toString(),
                UserManager.getInstance().nickname,
                toUsername,
                toAvatar
            ).enqueue(
                FileSendCallback(
                    chatType,
                    filePath,
                    uid,
                    toUsername,
                    toAvatar,
                    listener
                )
            )
        } else {
            ImMessageSender.instance.sendFileMessage(
                chatType,
                null, filePath, uid, toUsername, toAvatar, uid, false,
                listener
            )
        }
    }


    // 邀约私信
    fun sendPaiChatMessage(
        paiChatData: PaiChatEntity.PaiChatData,
        listener: AccountManager.SendCallback
    ) {
        val obj = com.alibaba.fastjson.JSONObject()
        // With a missing or empty message the method returns before any request is made, and
        // nothing is sent.
        if (TextUtils.isEmpty(paiChatData.getMessage()) || paiChatData.getMessage().length <= 0) {
            return
        }
        val uid = paiChatData.getUid().toString()
        val uname = paiChatData.getU_name()
        val uavatar = paiChatData.getU_icon()
        val message = paiChatData.getMessage()
        // The greeting extras are filled only when an image is set. Otherwise obj stays empty, and
        // GreetSendCallback leaves out the sayHi extra because it checks obj.size > 0.
        if (!TextUtils.isEmpty(paiChatData.getImage())) {
            try {
                obj.put("age", paiChatData.getAge())
                obj.put("distance", paiChatData.getDistance())
                obj.put("height", paiChatData.getHeight())
                obj.put("image", paiChatData.getImage())
                obj.put("msg", paiChatData.getMessage())
            } catch (e: com.alibaba.fastjson.JSONException) {
                e.printStackTrace()
            }
        }
        // Unlike the other senders there is no chat-type branch here. The greeting always goes
        // through getChatInit, and GreetSendCallback sends it as chat type 1.
        ApiClient.instance().create(ChatApi::class.java).getChatInit(
            uid,
            "",
            UserManager.getInstance().uid.toString(),
            UserManager.getInstance().nickname,
            uname,
            uavatar
        ).enqueue(
            GreetSendCallback(
                message,
                uid,
                uname,
                uavatar,
                obj,
                listener
            )
        )
    }


    // 分享私信
    fun sendShareMessage(
        uid: String,
        chatType: Int,
        content: String,
        toUsername: String,
        toAvatar: String,
        shareTitle: String,
        shareContent: String,
        shareImage: String,
        shareDirect: String,
        shareLink: String,
        shareType: Int,
        isEnterprise: Int,
        listener: AccountManager.SendCallback
    ) {
        // The share payload is built before the branch, so both the direct path and
        // ShareSendCallback attach the same object under "shareInfo". Note the key renames:
        // shareImage becomes shareImageURL, shareLink becomes shareURL and isEnterprise becomes
        // is_user.
        val obj = com.alibaba.fastjson.JSONObject()
        try {
            obj.put("shareTitle", shareTitle)
            obj.put("shareContent", shareContent)
            obj.put("shareImageURL", shareImage)
            obj.put("shareDirect", shareDirect)
            obj.put("shareURL", shareLink)
            obj.put("shareType", shareType)
            obj.put("is_user", isEnterprise)
        } catch (e: com.alibaba.fastjson.JSONException) {
            e.printStackTrace()
        }

        if (chatType == 1) {
            ApiClient.instance().create(ChatApi::class.java).getChatInit(
                uid,
                "",
                UserManager.getInstance().uid.toString(),
                UserManager.getInstance().nickname,
                toUsername,
                toAvatar
            ).enqueue(
                ShareSendCallback(
                    chatType,
                    content,
                    uid,
                    toUsername,
                    toAvatar,
                    obj,
                    listener
                )
            )
        } else {
            // For types other than 1, uid fills both the account and uid slots, because no account
            // is fetched.
            val message = MessageFactory.buildMessage(
                chatType,
                1, content,
                uid, uid, toUsername, toAvatar
            )
            message.putExt("shareInfo", obj)
            ImMessageSender.instance.sendMessage(chatType, message, listener)
        }
    }


    // 文字私信
    fun sendTextMessage(
        uid: String,
        chatType: Int,
        content: String,
        toUsername: String,
        toAvatar: String,
        listener: AccountManager.SendCallback
    ) {
        // This follows the same branching as sendFileMessage. Type 1 fetches the account first,
        // and other types send directly with uid as the account.
        if (chatType == 1) {
            ApiClient.instance().create(ChatApi::class.java).getChatInit(
                uid,
                "",
                UserManager.getInstance().uid.toString(),
                UserManager.getInstance().nickname,
                toUsername,
                toAvatar
            ).enqueue(
                TextSendCallback(
                    chatType,
                    content,
                    uid,
                    toUsername,
                    toAvatar,
                    listener
                )
            )
        } else {
            // The 0 and false arguments match those in TextSendCallback, so both paths send text
            // with the same settings and differ only in the account passed.
            ImMessageSender.instance.sendTextMessage(
                chatType,
                content,
                uid,
                toUsername,
                toAvatar,
                uid,
                0,
                false,
                listener
            )
        }
    }


    /**
     * Holds the arguments of sendFileMessage until getChatInit responds, then sends the file to
     * the account from the response. It is created only for chat type 1.
     */
    class FileSendCallback(private val chatType: Int, private val filePath: String, private val uid: String, private val toUsername: String, private val toAvatar: String, private val listener: AccountManager.SendCallback) : Callback<BaseEntity<DataEntity>> {
        override fun onResponse(call: Call<BaseEntity<DataEntity>>, response: Response<BaseEntity<DataEntity>>) {
            if (response.body() == null || response.body()?.data == null) {
                return
            }
            // The !! operators are guarded by the null check just above. An empty account leads to
            // no send at all.
            val account: String = response.body()!!.data!!.account
            if (!TextUtils.isEmpty(account)) {
                ImMessageSender.instance.sendFileMessage(
                    chatType,
                    null, filePath, uid, toUsername, toAvatar, account, false,
                    listener
                )
            }
        }

        override fun onFailure(call: Call<BaseEntity<DataEntity>>, t: Throwable) {
            // With no account known, the failed message uses uid in both the account and uid
            // slots, 2 as the second argument and filePath as the content.
            listener.onError(MessageFactory.buildMessage(chatType, 2, filePath, uid, uid, toUsername, toAvatar), -1, t.message ?: t.toString())
        }

    }

    /**
     * Carries the greeting text, peer details and optional sayHi extras across the getChatInit
     * request. Both the sent message and the failure message use chat type 1.
     */
    class GreetSendCallback(private val content: String, private val uid: String, private val toUsername: String, private val toAvatar: String, private val obj: com.alibaba.fastjson.JSONObject, private val listener: AccountManager.SendCallback) : Callback<BaseEntity<DataEntity>> {
        override fun onResponse(call: Call<BaseEntity<DataEntity>>, response: Response<BaseEntity<DataEntity>>) {
            if (response.body() == null || response.body()?.data == null) {
                return
            }
            val account: String = response.body()!!.data!!.account
            if (!TextUtils.isEmpty(account)) {
                val message = MessageFactory.buildMessage(
                    1,
                    1, content,
                    account, uid, toUsername, toAvatar
                )
                // The empty object left when sendPaiChatMessage had no image is not attached.
                if (obj.size > 0) {
                    message.putExt("sayHi", obj)
                }
                ImMessageSender.instance.sendMessage(
                    1,
                    message,
                    listener
                )
            }
        }

        override fun onFailure(call: Call<BaseEntity<DataEntity>>, t: Throwable) {
            // The failure message has the same shape as a successful one, but uid stands in for
            // the account, so the listener receives the text that was not delivered.
            listener.onError(MessageFactory.buildMessage(1, 1, content, uid, uid, toUsername, toAvatar), -1, t.message ?: t.toString())
        }
    }

    /**
     * Carries share text and payload across the getChatInit request for chat type 1. Unlike
     * GreetSendCallback, it attaches shareInfo even when obj is empty.
     */
    class ShareSendCallback(private val chatType: Int, private val content: String, private val uid: String, private val toUsername: String, private val toAvatar: String, private val obj: com.alibaba.fastjson.JSONObject, private val listener: AccountManager.SendCallback) : Callback<BaseEntity<DataEntity>> {
        override fun onResponse(call: Call<BaseEntity<DataEntity>>, response: Response<BaseEntity<DataEntity>>) {
            if (response.body() == null || response.body()?.data == null) {
                return
            }
            val account: String = response.body()!!.data!!.account
            if (!TextUtils.isEmpty(account)) {
                val message = MessageFactory.buildMessage(
                    chatType,
                    1, content,
                    account, uid, toUsername, toAvatar
                )
                message.putExt("shareInfo", obj)
                ImMessageSender.instance.sendMessage(chatType, message, listener)
            }
        }

        override fun onFailure(call: Call<BaseEntity<DataEntity>>, t: Throwable) {
            // The failure message uses uid in the account slot because no account came back. It
            // carries no shareInfo extra.
            listener.onError(MessageFactory.buildMessage(chatType, 1, content, uid, uid, toUsername, toAvatar), -1, t.message ?: t.toString())
        }
    }


    /**
     * Holds the text-message arguments until getChatInit returns an account, then calls
     * sendTextMessage with that account in place of uid.
     */
    class TextSendCallback(private val chatType: Int, private val content: String, private val uid: String, private val toUsername: String, private val toAvatar: String, private val listener: AccountManager.SendCallback) : Callback<BaseEntity<DataEntity>> {
        override fun onResponse(call: Call<BaseEntity<DataEntity>>, response: Response<BaseEntity<DataEntity>>) {
            if (response.body() == null || response.body()?.data == null) {
                return
            }
            val account: String = response.body()!!.data!!.account
            if (!TextUtils.isEmpty(account)) {
                ImMessageSender.instance.sendTextMessage(chatType, content, uid, toUsername, toAvatar, account, 0, false, listener)
            }
        }

        override fun onFailure(call: Call<BaseEntity<DataEntity>>, t: Throwable) {
            // The listener gets a rebuilt text message with uid in the account slot, error code
            // -1, and the throwable's message, or its toString when the message is null.
            listener.onError(MessageFactory.buildMessage(chatType, 1, content, uid, uid, toUsername, toAvatar), -1, t.message ?: t.toString())
        }
    }
}
