/*
 * Same empty handler as EmptyAudioSourceCallback: every audio buffer offered is ignored.
 */
package app.live2

import com.qiniu.pili.droid.streaming.AudioSourceCallback
import java.nio.ByteBuffer

class SilentAudioSourceCallback : AudioSourceCallback {
    override fun onAudioSourceAvailable(
        buffer: ByteBuffer?,
        size: Int,
        timestamp: Long,
        endOfStream: Boolean
    ) {
    }
}
