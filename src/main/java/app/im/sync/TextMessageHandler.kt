/*
 * Passes sync messages of type "txt" through the base toQfMessage conversion unchanged, adding no
 * JSON content of its own.
 */
package app.im.sync

import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.ixtavik.forum.qfim.sync.MessageConverter
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage

class TextMessageHandler : MessageConverter() {

    override fun convert(emMessage: EmSyncMessage): QfMessage {
        return toQfMessage(emMessage)
    }

    override fun accepts(emMessage: EmSyncMessage): Boolean {
        return emMessage.type == "txt"
    }
}
