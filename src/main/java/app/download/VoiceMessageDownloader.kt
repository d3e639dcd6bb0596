/*
 * Starts downloading a voice message's url to a voice_<millis> file, with VoiceDownloadListener
 * recording the result.
 */
package app.download

import app.im.ImFilePaths
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent

object VoiceMessageDownloader {
    fun downloadVoice(qfMessage: QfMessage, downloadListener: DownloadListener2) {
        // Throws ClassCastException unless the message content is a QfVoiceMessageContent.
        val content = qfMessage.getContentObject() as QfVoiceMessageContent
        val name = ImFilePaths.getVoiceDir() + "voice_" + System.currentTimeMillis()
        DownloadManager.download(content.url, name, VoiceDownloadListener(downloadListener, content, qfMessage))
    }
}
