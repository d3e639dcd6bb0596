/*
 * Converts sync messages of type "loc" into a QfMessage whose JSON content holds the place text
 * and the coordinates.
 */
package app.im.sync

import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.ixtavik.forum.qfim.sync.MessageConverter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

class LocationMessageHandler : MessageConverter() {

    override fun convert(emMessage: EmSyncMessage): QfMessage {
        val message = toQfMessage(emMessage)
        val json = JSONObject()
        // The body's single addr value fills both name and address, and lng and lat are copied as
        // strings rather than numbers.
        json.put("name", emMessage.body.getString("addr"))
        json.put("address", emMessage.body.getString("addr"))
        json.put("lng", emMessage.body.getString("lng"))
        json.put("lat", emMessage.body.getString("lat"))
        message.setContent(json.toJSONString())
        return message
    }

    override fun accepts(emMessage: EmSyncMessage): Boolean {
        return emMessage.type == "loc"
    }
}
