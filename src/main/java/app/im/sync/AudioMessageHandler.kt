/*
 * Turns sync messages of type "audio" into a QfMessage whose content is JSON holding the duration,
 * file size, download URL and an initial download status.
 */
package app.im.sync

import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.ixtavik.forum.qfim.sync.MessageConverter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

class AudioMessageHandler : MessageConverter() {

    override fun convert(emMessage: EmSyncMessage): QfMessage {
        val message = toQfMessage(emMessage)
        val json = JSONObject()
        json.put("length", emMessage.body.getInteger("length"))
        json.put("size", emMessage.body.getLong("file_length"))
        json.put("url", emMessage.body.getString("url"))
        // Each converted audio message starts with download_status 0.
        json.put("download_status", 0)
        message.setContent(json.toJSONString())
        return message
    }

    override fun accepts(emMessage: EmSyncMessage): Boolean {
        return emMessage.type == "audio"
    }
}
