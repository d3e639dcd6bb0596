/*
 * Implements RecordingCallback with two empty handlers, ignoring every reported code.
 */
package com.ixtavik.forum.activity.live

import im.callback.RecordingCallback

class NoopStreamListener : RecordingCallback {
    override fun onRecordAudioFailedHandled(code: Int) {}
    override fun onRestartStreamingHandled(code: Int) {}
}
