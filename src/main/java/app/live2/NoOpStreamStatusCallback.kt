/*
 * Stream-status callback that discards every status update, including null ones.
 */
package app.live2

import com.qiniu.pili.droid.streaming.StreamStatusCallback
import com.qiniu.pili.droid.streaming.StreamingProfile

class NoOpStreamStatusCallback : StreamStatusCallback {
    override fun notifyStreamStatusChanged(status: StreamingProfile.StreamStatus?) {
    }
}
