/*
 * Converts sync messages of type "video" into a QfMessage whose JSON content holds the cover,
 * dimensions, file size, duration and URL. It uses the same keys as the image handler plus length,
 * but has no is_gif key.
 */
package app.im.sync

import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.ixtavik.forum.qfim.sync.MessageConverter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

class VideoMessageHandler : MessageConverter() {

    override fun convert(emMessage: EmSyncMessage): QfMessage {
        val message = toQfMessage(emMessage)
        val json = JSONObject()
        // The cover comes from the body's thumb field, not from url as it does for images and
        // GIFs.
        json.put("cover", emMessage.body.getString("thumb"))
        json.put("width", emMessage.body.getJSONObject("size").getFloatValue("width"))
        json.put("height", emMessage.body.getJSONObject("size").getFloatValue("height"))
        json.put("size", emMessage.body.getLong("file_length"))
        json.put("length", emMessage.body.getInteger("length"))
        json.put("url", emMessage.body.getString("url"))
        message.setContent(json.toJSONString())
        return message
    }

    override fun accepts(emMessage: EmSyncMessage): Boolean {
        return emMessage.type == "video"
    }
}
