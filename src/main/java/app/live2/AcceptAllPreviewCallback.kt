/*
 * Preview-frame callback that ignores the frame data and returns true for every frame.
 */
package app.live2

import com.qiniu.pili.droid.streaming.StreamingPreviewCallback

class AcceptAllPreviewCallback : StreamingPreviewCallback {
    override fun onPreviewFrame(
        data: ByteArray?,
        width: Int,
        height: Int,
        rotation: Int,
        format: Int,
        timestamp: Long
    ) = true
}
