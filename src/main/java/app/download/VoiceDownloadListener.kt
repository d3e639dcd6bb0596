/*
 * Wraps a DownloadListener2 for a voice message, passing start, progress and failure straight
 * through.
 */
package app.download

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent
import im.cache.ImMessageCache

class VoiceDownloadListener(
    private val listener: DownloadListener2,
    private val content: QfVoiceMessageContent,
    private val message: QfMessage
) :
    DownloadListener2 {
    override fun onFailure(reason: String) {
        listener.onFailure(reason)
    }

    override fun onProgress(progress: Int) {
        listener.onProgress(progress)
    }

    override fun onStart() {
        listener.onStart()
    }

    /**
     * On success it sets content's download_status to 2 and local_path to the saved path. It
     * reserializes content as the message's JSON and updates the cache before forwarding, so the
     * caller sees the updated message.
     */
    override fun onSuccess(path: String) {
        content.download_status = 2
        content.local_path = path
        val json = JSON.toJSON(content) as JSONObject
        message.content = json.toJSONString()
        ImMessageCache.updateMessage(message)
        listener.onSuccess(path)
    }
}
