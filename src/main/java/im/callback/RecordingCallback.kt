/*
 * Callback told with an integer code when recording or streaming events are handled.
 */
package im.callback

interface RecordingCallback {
    fun onRecordAudioFailedHandled(code: Int)
    fun onRestartStreamingHandled(code: Int)
}
