/*
 * Every function here forwards one call to the object returned by StreamerProvider.getInstance(),
 * passing its arguments through unchanged and returning the provider's result as is. The facade
 * keeps no state of its own. Streaming, recording, preview and audio state, and any needed order
 * of calls, live in the provider. The instance is fetched again on each call, so each call acts on
 * whatever instance the provider returns at that moment.
 */
package app.live3

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.live.StreamerProvider
import im.callback.ProgressListener
import im.callback.RecordingCallback
import im.callback.ResultCallback
import im.callback.TypeCallback

object StreamingFacade {
fun stopPushing() {
    StreamerProvider.getInstance().stopStreaming()
}

fun destroyStream() {
    StreamerProvider.getInstance().destroy()
}

fun isStreaming(): Boolean {
    return StreamerProvider.getInstance().isStreaming()
}

fun switchCamera() {
    StreamerProvider.getInstance().switchCamera()
}

fun flushBuffer() {
    StreamerProvider.getInstance().flushBuffer()
}

fun isMuted(): Boolean {
    return StreamerProvider.getInstance().isMuted()
}

fun resetRecorder() {
    StreamerProvider.getInstance().resetRecorder()
}

fun setTorchEnabled(isOpen: Boolean) {
    StreamerProvider.getInstance().setEnableFilter(isOpen)
}

fun setAutoFocus(isOpen: Boolean) {
    StreamerProvider.getInstance().setAutoFocus(isOpen)
}

fun setNoiseSuppression(isOpen: Boolean) {
    StreamerProvider.getInstance().setNoiseSuppression(isOpen)
}

/**
 * The URL is passed to setPublishUrl2 as given. This facade does not run it through isValidUrl
 * first.
 */
fun setPublishUrl(publishURLFromServer: String) {
    StreamerProvider.getInstance().setPublishUrl2(publishURLFromServer)
}

/**
 * Returns the provider's checkPublishUrl verdict directly, so callers can test a URL before
 * passing it to setPublishUrl or startPublishing.
 */
fun isValidUrl(publishURLFromServer: String): Boolean {
    return StreamerProvider.getInstance().checkPublishUrl(publishURLFromServer)
}

fun setStatusCallback(callBack: ResultCallback) {
    StreamerProvider.getInstance().setStatusCallback(callBack)
}

fun bindActivity(activity: Activity) {
    StreamerProvider.getInstance().attachActivity(activity)
}

fun restartEngine() {
    StreamerProvider.getInstance().restartEngine()
}

fun isFilterEnabled(): Boolean {
    return StreamerProvider.getInstance().getFilter()
}

fun getFrameRate(): Int {
    return StreamerProvider.getInstance().getFrameRate()
}

fun isAudioEnabled(): Boolean {
    return StreamerProvider.getInstance().isAudioEnabled()
}

fun isRecording(): Boolean {
    return StreamerProvider.getInstance().isRecording()
}

fun isPaused(): Boolean {
    return StreamerProvider.getInstance().isPaused()
}

/**
 * The six arguments reach initStream in the same order they are declared here, with push_stream
 * used as the stream address.
 */
fun startPreviewStreaming(
    context: Context,
    mCameraPreviewSurfaceView: GLSurfaceView,
    push_stream: String,
    mediaStreamingListener: TypeCallback,
    streamSessionListener: RecordingCallback,
    isDebug: Boolean
) {
    StreamerProvider.getInstance()
        .initStream(
            context,
            mCameraPreviewSurfaceView,
            push_stream,
            mediaStreamingListener,
            streamSessionListener,
            isDebug
        )
}

fun initSession(context: Context, userId: String) {
    StreamerProvider.getInstance().initialize(context, userId)
}

/**
 * Width and height are forwarded without any range or sign check, so a zero or negative size
 * reaches startPublish unchanged.
 */
fun startPublishing(
    mContext: Context,
    publishURL: String,
    width: Int,
    height: Int,
    mediaStreamingListener: TypeCallback,
    streamSessionListener: RecordingCallback,
    isDebug: Boolean
) {
    StreamerProvider.getInstance().startPublish(
        mContext,
        publishURL,
        width,
        height,
        mediaStreamingListener,
        streamSessionListener,
        isDebug
    )
}

fun isConnected(): Boolean {
    return StreamerProvider.getInstance().isConnected()
}

/**
 * Answers from the provider's isPublishing rather than from a separate session flag.
 */
fun isSessionActive(): Boolean {
    return StreamerProvider.getInstance().isPublishing()
}

fun isReady(): Boolean {
    return StreamerProvider.getInstance().isInitialized()
}

fun pauseStreaming() {
    StreamerProvider.getInstance().pause()
}

/**
 * Calls the same stopPreview as pausePreview, so at this layer the two functions behave
 * identically.
 */
fun clearSurface() {
    StreamerProvider.getInstance().stopPreview()
}

fun resumeStreaming() {
    StreamerProvider.getInstance().resume()
}

fun recoverFromError() {
    StreamerProvider.getInstance().release()
}

/**
 * Both values go to onProgress unchanged. No ratio is computed here, so a max of zero causes no
 * division in this function.
 */
fun setBufferProgress(pro: Int, max: Int) {
    StreamerProvider.getInstance().onProgress(pro, max)
}

fun mixBackgroundAudio(
    file: String,
    openPlayback: Boolean,
    audioMixListener: ProgressListener
) {
    StreamerProvider.getInstance().setBackgroundMusic(file, openPlayback, audioMixListener)
}

fun setOrientation(orientation: Int) {
    StreamerProvider.getInstance().setOrientation(orientation)
}

fun setMirrorEnabled(isOpenMirror: Boolean) {
    StreamerProvider.getInstance().setPreviewMirror(isOpenMirror)
}

fun pausePreview() {
    StreamerProvider.getInstance().stopPreview()
}

fun isMirrorEnabled(): Boolean {
    return StreamerProvider.getInstance().isMirrorEnabled()
}

fun stopBackgroundMusic() {
    StreamerProvider.getInstance().stopBackgroundMusic()
}

fun setVolume(pro: Int) {
    StreamerProvider.getInstance().setVolume(pro)
}

fun setZoom(zoom: Int) {
    StreamerProvider.getInstance().setZoom(zoom)
}

/**
 * All three parameters are nullable and passed straight through. What happens when they are null
 * is decided entirely by the provider's onTouchEvent.
 */
fun dispatchTouchEvent(
    event: MotionEvent?,
    viewGroup: ViewGroup?,
    view: View?
) {
    StreamerProvider.getInstance().onTouchEvent(event, viewGroup, view)
}
}
