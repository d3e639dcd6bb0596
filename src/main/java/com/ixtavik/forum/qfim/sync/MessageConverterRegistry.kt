/*
 * Keeps an ordered list of converters and hands each synced record to them.
 */
package com.ixtavik.forum.qfim.sync

import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import app.im.sync.AudioMessageHandler
import app.im.sync.GifMessageHandler
import app.im.sync.ImageMessageHandler
import app.im.sync.LocationMessageHandler
import app.im.sync.TextMessageHandler
import app.im.sync.VideoMessageHandler

object MessageConverterRegistry {

    var converters = mutableListOf<MessageConverter>()
    var helper = TextMessageHandler()

    init {
        converters.add(ImageMessageHandler())
        converters.add(GifMessageHandler())
        converters.add(VideoMessageHandler())
        converters.add(AudioMessageHandler())
        converters.add(LocationMessageHandler())
        // The text handler is registered last, so it overrides any earlier match that it also
        // accepts.
        converters.add(TextMessageHandler())
    }

    fun convert(emMessage: EmSyncMessage): QfMessage? {
        var message: QfMessage? = null
        // Every converter is asked with no early exit, so when several accept, the last one in
        // list order wins; no match returns null.
        for (converter in converters) {
            if (converter.accepts(emMessage)) {
                message = converter.convert(emMessage)
            }
        }
        return message
    }
}
