/*
 * A RecordingCallback that ignores audio-record failures and destroys the stream through
 * StreamingFacade whenever a restart is reported as handled.
 */
package com.ixtavik.forum.activity.live

import im.callback.RecordingCallback
import app.live3.StreamingFacade

class RestartStreamListener : RecordingCallback {
    override fun onRecordAudioFailedHandled(code: Int) {}
    override fun onRestartStreamingHandled(code: Int) {
        StreamingFacade.destroyStream()
    }
}
