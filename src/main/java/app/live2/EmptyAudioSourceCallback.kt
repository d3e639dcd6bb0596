/*
 * Audio source callback whose handler ignores every buffer, size, timestamp and end-of-stream
 * flag.
 */
package app.live2

import com.qiniu.pili.droid.streaming.AudioSourceCallback
import java.nio.ByteBuffer

class EmptyAudioSourceCallback : AudioSourceCallback {
    override fun onAudioSourceAvailable(
        buffer: ByteBuffer?,
        size: Int,
        timestamp: Long,
        endOfStream: Boolean
    ) {
    }
}
