/*
 * Uploads a sent chat message to the server for syncing and, when the response carries bot reply
 * data, turns that data into a local incoming message. syncMessage builds a form map from the
 * QfMessage, removes device-only fields from image, video and voice contents, and queues the
 * request to run asynchronously. In the callback, the show type decides how show_data entries
 * become a showData JSON string. buildOfflineMessageFrom then wraps that string in a QfMessage
 * sent from the original recipient, which is passed to ImMessageSender.
 */
package app.chat.push

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.core.ImMessageSender
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity
import com.qianfanyun.base.entity.chat.ServicePushImageEntity
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity
import com.qianfanyun.base.entity.chat.ServicePushTextEntity
import com.qianfanyun.base.entity.chat.SyncChatModel
import com.wangjing.utilslibrary.LogUtil
import app.api2.MessageSyncApi
import im.message.MessageFactory
import net.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.UserManager
import java.util.ArrayList

/**
 * IM 推送消息构造器
 * 负责构造离线消息和同步消息
 */
object PushMessageBuilder {

    /**
     * 以对方身份构造一条本地消息，标题取自推送扩展中的 em_push_title
     */
    private fun buildOfflineMessageFrom(content: String, data: String, sendMessage: QfMessage): QfMessage {
        // The sender fields are filled from the sent message's to_ fields, so the reply appears to
        // come from the party that was messaged; for example, to_uid on the sent message becomes
        // from_uid here.
        val extObject = JSONObject()
        extObject["from_uid"] = sendMessage.getStringExt("to_uid")
        extObject["from_nickname"] = sendMessage.getStringExt("to_nickname")
        extObject["from_avatar"] = sendMessage.getStringExt("to_avatar")
        extObject["showData"] = data
        // The push ext is parsed as JSON to read em_push_title; if parsing throws, the default
        // title "消息" is kept.
        var title = "消息"
        try {
            val jsonObject = JSON.parseObject(content)
            title = jsonObject.getString("em_push_title")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The local message id comes from MessageFactory, distinct even within one millisecond.
        return QfMessage(
            "" + -MessageFactory.nextLocalId(), sendMessage.getChat_type(), sendMessage.getTo(),
            UserManager.getInstance().getUid().toString(), 1, 2, 2, System.currentTimeMillis(),
            title, extObject.toJSONString(), 0
        )
    }

    /**
     * 同步消息到服务器
     */
    fun syncMessage(qfMessage: QfMessage, messageId: String) {
        // The request body is a plain map sent through MessageSyncApi, and its content value is
        // rewritten per media type before upload.
        val params: MutableMap<String, Any> = HashMap()
        params["send_user_id"] = qfMessage.getFrom()
        params["receive_user_id"] = qfMessage.getTo()
        // Image, video and voice contents are parsed again so fields tied to this device (local
        // path, local cover, download status, listened flag) are dropped; all other content types
        // are sent unchanged.
        if (qfMessage.getContentObject() is QfImageMessageContent) {
            val jsonObject = JSON.parseObject(qfMessage.getContent())
            jsonObject.remove("local_path")
            params["content"] = jsonObject.toString()
        } else if (qfMessage.getContentObject() is QfVideoMessageContent) {
            val jsonObject = JSON.parseObject(qfMessage.getContent())
            jsonObject.remove("local_path")
            jsonObject.remove("local_cover")
            params["content"] = jsonObject.toString()
        } else if (qfMessage.getContentObject() is QfVoiceMessageContent) {
            val jsonObject = JSON.parseObject(qfMessage.getContent())
            jsonObject.remove("local_path")
            jsonObject.remove("download_status")
            jsonObject.remove("is_listened")
            params["content"] = jsonObject.toString()
        } else {
            params["content"] = qfMessage.getContent()
        }
        params["msg_id"] = messageId
        // Types outside 1 to 5 leave msg_type empty; for example, a type 6 message is sent with
        // "".
        var msgType = ""
        when (qfMessage.getType()) {
            1 -> msgType = "txt"
            2 -> msgType = "img"
            3 -> msgType = "audio"
            4 -> msgType = "video"
            5 -> msgType = "loc"
        }
        params["msg_type"] = msgType
        // Only chat type 1 maps to "chat", and any other value is reported as "groupchat".
        params["chat_type"] = if (qfMessage.getChat_type() == 1) "chat" else "groupchat"
        params["ext"] = qfMessage.getExt()
        params["is_recommend"] = qfMessage.getIsRecommend()
        params["qianxin"] = 1
        // enqueue runs the request asynchronously, so syncMessage returns before any reply is
        // handled.
        ApiClient.getInstance().create(MessageSyncApi::class.java).syncMessages(params)
            .enqueue(object : Callback<BaseEntity<SyncChatModel<KeyWordReplyEntity>>> {
                override fun onResponse(
                    call: Call<BaseEntity<SyncChatModel<KeyWordReplyEntity>>>,
                    response: Response<BaseEntity<SyncChatModel<KeyWordReplyEntity>>>
                ) {
                    try {
                        // Both the body and its data must be non-null before the reply is read;
                        // otherwise nothing is delivered.
                        if (response.body() != null) {
                            if (response.body()?.getData() != null) {
                                val syncChatModel = response.body()!!.getData()
                                val showDataList = syncChatModel.getShow_data()
                                LogUtil.log("ChatActivity—Message—Sync", "" + showDataList)
                                var botMessage: QfMessage? = null
                                // An empty show_data list produces no bot message, and only the
                                // first entry is used for types 100, 101 and 200.
                                if (showDataList.size > 0) {
                                    val entity = showDataList[0]
                                    // The show type picks the card format: 100 is text, 101 is a
                                    // template, 200 is an image, 201 holds one mixed item per
                                    // entry and 300 is the raw list. Any other value leaves
                                    // botMessage null.
                                    when (syncChatModel.getShow_type()) {
                                        100 -> {
                                            val textEntity = ServicePushTextEntity()
                                            // The text card takes the entry's title as its body.
                                            textEntity.setContent(entity.getTitle())
                                            val jsonTxt = JSON.toJSONString(textEntity)
                                            botMessage = buildOfflineMessageFrom(
                                                syncChatModel.getEm_apns_ext(), jsonTxt, qfMessage
                                            )
                                        }
                                        101 -> {
                                            val templateEntity = ServicePushTemplateEntity()
                                            templateEntity.setContent(entity.getContent())
                                            templateEntity.setDate(entity.getDate())
                                            templateEntity.setTitle(entity.getTitle())
                                            templateEntity.setUrl(entity.getUrl())
                                            // setting is copied into a new ArrayList, so the
                                            // template does not share the entry's list.
                                            templateEntity.setSetting(ArrayList(entity.getSetting()))
                                            val jsonTempllate = JSON.toJSONString(templateEntity)
                                            botMessage = buildOfflineMessageFrom(
                                                syncChatModel.getEm_apns_ext(), jsonTempllate, qfMessage
                                            )
                                        }
                                        200 -> {
                                            val imageEntity = ServicePushImageEntity()
                                            imageEntity.setIcon(entity.getIcon())
                                            imageEntity.setHeight(entity.getHeight())
                                            imageEntity.setWidth(entity.getWidth())
                                            val jsonImage = JSON.toJSONString(imageEntity)
                                            botMessage = buildOfflineMessageFrom(
                                                syncChatModel.getEm_apns_ext(), jsonImage, qfMessage
                                            )
                                        }
                                        201 -> {
                                            val mixEntities: MutableList<ServicePushMixedEntity> = ArrayList()
                                            // Unlike the other types, every entry becomes an item
                                            // here, so three entries give a JSON array of three
                                            // items.
                                            for (item in showDataList) {
                                                val mixEntity = ServicePushMixedEntity()
                                                mixEntity.setIcon(item.getIcon())
                                                mixEntity.setTitle(item.getTitle())
                                                mixEntity.setDirect(item.getDirect())
                                                mixEntities.add(mixEntity)
                                            }
                                            val jsonMix = JSON.toJSONString(mixEntities)
                                            botMessage = buildOfflineMessageFrom(
                                                syncChatModel.getEm_apns_ext(), jsonMix, qfMessage
                                            )
                                        }
                                        300 -> {
                                            // The whole show_data list is serialized as it is.
                                            val jsonResult = JSON.toJSONString(showDataList)
                                            botMessage = buildOfflineMessageFrom(
                                                syncChatModel.getEm_apns_ext(), jsonResult, qfMessage
                                            )
                                        }
                                    }
                                    // A message is delivered only when a known show type has built
                                    // one.
                                    if (botMessage != null) {
                                        // The show type is stored in the ext next to showData, so
                                        // the JSON can be read together with its format.
                                        botMessage.putExt("showType", syncChatModel.getShow_type())
                                        ImMessageSender.INSTANCE.handleMessage(botMessage)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while building or delivering the reply is printed and then
                        // ignored.
                        e.printStackTrace()
                    }
                }

                // A failed request produces no bot reply.
                override fun onFailure(
                    call: Call<BaseEntity<SyncChatModel<KeyWordReplyEntity>>>,
                    t: Throwable
                ) {}
            })
    }
}
