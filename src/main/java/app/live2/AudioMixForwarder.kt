/*
 * Forwards audio-mix progress and max unchanged to a ProgressListener.
 */
package app.live2

import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener
import im.callback.ProgressListener

class AudioMixForwarder(private val progressListener: ProgressListener) : OnAudioMixListener {
    override fun onProgress(progress: Long, max: Long) {
        progressListener.onProgress(progress, max)
    }

    /**
     * Any status change, whatever its value and including null, is reported as onCompleted.
     */
    override fun onStatusChanged(status: OnAudioMixListener.MixStatus?) {
        progressListener.onCompleted()
    }
}
