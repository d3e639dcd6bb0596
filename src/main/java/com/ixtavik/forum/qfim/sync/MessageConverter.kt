/*
 * Turns a synced message record into a QfMessage for the local IM database. Subclasses choose
 * which records they accept and how to convert them, and toQfMessage holds the shared mapping of
 * kinds, flags, content and a rebuilt JSON ext. Group targets come from GroupNameCache, so that
 * cache must be filled before conversion.
 */
package com.ixtavik.forum.qfim.sync

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONValidator
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.quadalio.qfim.core.GroupAtParser
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

abstract class MessageConverter {

    abstract fun accepts(emMessage: EmSyncMessage): Boolean

    abstract fun convert(emMessage: EmSyncMessage): QfMessage

    /**
     * 环信消息转即时通讯数据库消息格式
     */
    fun toQfMessage(emMessage: EmSyncMessage): QfMessage {
        // 1: 单聊, 2: 群聊
        val conversationType = if (emMessage.msgType == 0) {
            1
        } else {
            2
        }
        // Unlisted types, including txt, map to kind 1, the only kind that later gets @-parsing in
        // group chats.
        val messageType = when (emMessage.type) {
            "video" -> 4
            "loc" -> 5
            "img", "file" -> 2
            "audio" -> 3
            "cmd" -> 0
            else -> 1
        }
        // Direction 0 marks the message as received (1); any other direction gives 0.
        val msgReceived = if (emMessage.msgDirection == 0) 1 else 0
        val msgRead = emMessage.isRead == 1
        val msgStatus = if (msgRead) 2 else 1
        val msgTime = emMessage.msgTime
        // Only txt messages carry body text; every other type stores an empty content string.
        val msgContent = if (emMessage.type == "txt") {
            emMessage.body.getString("msg")
        } else {
            ""
        }
        val from = emMessage.from
        // For group chats the target is looked up in GroupNameCache, so an uncached id yields an
        // empty to and to_uid.
        val to = if (conversationType == 1) {
            emMessage.to
        } else {
            GroupNameCache.getGroupName(emMessage.to)
        }
        val msgSendStatus = if (emMessage.status == 2) {
            2
        } else {
            3
        }
        val ext = JSONObject()
        putExtString(ext, emMessage, "from_uid", "fromid")
        putExtString(ext, emMessage, "from_nickname", "from")
        putExtString(ext, emMessage, "from_avatar", "fheadimg")
        ext.put("to_uid", to)
        putExtString(ext, emMessage, "to_avatar", "theadimg")
        if (conversationType == 1) {
            // 单聊
            putExtString(ext, emMessage, "to_nickname", "to")
        } else {
            // 群聊
            putExtString(ext, emMessage, "group_name", "groupname")
            putExtString(ext, emMessage, "group_avatar", "groupimage")
            // At-mentions are parsed only for kind 1; unlisted non-txt types also reach here, but
            // with empty content.
            if (messageType == 1) {
                val atUids = GroupAtParser.parseAtUids(msgContent)
                ext.put("group_at", atUids)
            }
        }
        // Runs last, so a same-named key in the source ext overwrites a value set above.
        putExtraFields(emMessage, ext)
        return QfMessage(
            emMessage.msgId,
            conversationType,
            from,
            to,
            messageType,
            msgSendStatus,
            msgStatus,
            msgTime,
            msgContent,
            ext.toJSONString(),
            msgReceived
        )
    }

    fun getExtString(emMessage: EmSyncMessage, key: String): String {
        // Missing keys give an empty string, which putExtString then treats as absent.
        return if (emMessage.ext.containsKey(key)) emMessage.ext.getString(key) else ""
    }

    fun putExtString(
        ext: JSONObject, emMessage: EmSyncMessage,
        newKey: String, oldKey: String,
    ) {
        val value = getExtString(emMessage, oldKey)
        if (value.isNotEmpty()) ext.put(newKey, value)
    }

    /**
     * 把环信ext字符串中除了群相关属性外的剩余字段都放入即时通讯的数据库ext字段中，
     * 这样属性以及子属性都可以正常解析。
     */
    fun putExtraFields(emMessage: EmSyncMessage, newExt: JSONObject) {
        // 这些属性在环信里用于群相关，IM即时通讯不需要
        val exclude = listOf(
            "fromid", "from", "fheadimg", "theadimg", "to", "groupname",
        )
        // Example: an ext value holding the text {"a":1} is stored as a nested object, while
        // non-string values and strings that are not JSON are copied unchanged.
        emMessage.ext.forEach { (k, v) ->
            if (k !in exclude) {
                if (v is String && JSONValidator.from(v).validate()) {
                    newExt.put(k, JSON.parse(v.toString()))
                } else {
                    newExt[k] = v
                }
            }
        }
    }

}
