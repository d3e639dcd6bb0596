/*
 * Converts sync messages of type "img" into a QfMessage whose JSON content lists the cover, width,
 * height, file size and URL. This is the same layout the GIF handler produces, but with is_gif set
 * to false.
 */
package app.im.sync

import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.ixtavik.forum.qfim.sync.MessageConverter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

class ImageMessageHandler : MessageConverter() {

    override fun convert(emMessage: EmSyncMessage): QfMessage {
        val message = toQfMessage(emMessage)
        val json = JSONObject()
        json.put("cover", emMessage.body.getString("url"))
        // fastjson's getFloatValue yields 0 when the key is missing, so an absent width or height
        // becomes 0 and not null.
        json.put("width", emMessage.body.getJSONObject("size").getFloatValue("width"))
        json.put("height", emMessage.body.getJSONObject("size").getFloatValue("height"))
        json.put("size", emMessage.body.getLong("file_length"))
        json.put("url", emMessage.body.getString("url"))
        json.put("is_gif", false)
        message.setContent(json.toJSONString())
        return message
    }

    override fun accepts(emMessage: EmSyncMessage): Boolean {
        return emMessage.type == "img"
    }
}
