/*
 * Stands in for a real streamer: every LiveStreamer member is overridden, commands do nothing and
 * queries report an idle state with false or 0. Because the interface's delegating defaults are
 * overridden too, no call here reaches another member, and callbacks passed in are never invoked.
 */
package app.live

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import im.callback.ProgressListener
import im.callback.RecordingCallback
import im.callback.ResultCallback
import im.callback.TypeCallback

/**
 * 空实现的直播推流提供者
 * 
 * 当没有设置推流提供者时使用，避免返回 null
 * 所有方法都是空实现，不会执行任何操作
 */
class NoOpStreamer : LiveStreamer {
    /**
     * Arguments are ignored, so isInitialized still returns false after this call.
     */
    override fun initialize(context: Context, userId: String) {}
    override fun initStream(context: Context, mCameraPreviewSurfaceView: GLSurfaceView, publishURLFromServer: String, mStreamStateChangedListener: TypeCallback, mStreamSessionListener: RecordingCallback, isDebug: Boolean) {}
    override fun startPreview() {}
    override fun stopPreview() {}
    override fun startStreaming() {}
    override fun startPublish(mContext: Context, publishURLFromServer: String, width: Int, height: Int, mediaStreamingListener: TypeCallback, streamSessionListener: RecordingCallback, isDebug: Boolean) {}
    /**
     * Query results never change with earlier calls, so streaming, recording and publishing always
     * read as off.
     */
    override fun isStreaming(): Boolean = false
    override fun isInitialized(): Boolean = false
    /**
     * Returns 0 whatever was called before.
     */
    override fun getStreamState(): Int = 0
    override fun stopStreaming() {}
    override fun isRecording(): Boolean = false
    override fun startRecording() {}
    override fun stopRecording() {}
    override fun destroy() {}

    override fun release() {}
    override fun pause() {}
    override fun resume() {}
    override fun setOrientation(orientation: Int) {}
    override fun setBitrate(i: Int) {}
    override fun isCameraFront(): Boolean = false
    override fun setAutoFocus(isOpen: Boolean) {}
    /**
     * Replaces the interface default, which would call startRecording, with an empty body.
     */
    override fun switchCamera() {}
    override fun setBackgroundMusic(filePath: String, openPlayback: Boolean, audioMixListener: ProgressListener) {}
    override fun isMusicPlaying(): Boolean = false
    override fun setMute(isMute: Boolean) {}
    override fun attachActivity(activity: Activity) {}
    /**
     * Unlike the default, this does not forward to checkAuthentication, and the callback is never
     * called, so a caller waiting on it gets no result.
     */
    override fun setStatusCallback(callBack: ResultCallback) {}
    override fun onProgress(pro: Int, max: Int) {}
    /**
     * Does not forward to setPublishUrl as the interface default does.
     */
    override fun setPublishUrl2(publishURL: String) {}
    override fun isConnected(): Boolean = false
    override fun isPublishing(): Boolean = false
    override fun setVolume(pro: Int) {}
    /**
     * The parameter is named event here but e in the interface; Kotlin calls with named arguments
     * through a LiveStreamer reference must use e.
     */
    override fun onTouchEvent(event: MotionEvent?, viewGroup: ViewGroup?, view: View?) {}
    override fun setEnableFilter(isOpen: Boolean) {}
    override fun setPreviewMirror(isOpenMirror: Boolean) {}
    /**
     * Rejects every URL, including well-formed ones.
     */
    override fun checkPublishUrl(publishURLFromServer: String): Boolean {return false}
    override fun isBeautyEnabled(): Boolean = false
    override fun getFilter(): Boolean = false
    override fun flushBuffer() {}
    /**
     * Returns false directly rather than through isMusicPlaying; the value is the same.
     */
    override fun isMuted(): Boolean = false
    override fun resetRecorder() {}
    override fun setNoiseSuppression(isOpen: Boolean) {}
    override fun restartEngine() {}
    override fun getFrameRate(): Int = 0
    override fun isAudioEnabled(): Boolean = false
    override fun isPaused(): Boolean = false
    override fun setZoom(zoom: Int) {}
    override fun isMirrorEnabled(): Boolean = false
    override fun stopBackgroundMusic() {}
    override fun playOrPauseMusic() {}
    override fun setBeautyProgress(zoom: Int) {}
    /**
     * False reports the URL as not applied.
     */
    override fun setPublishUrl(publishURLFromServer: String): Boolean = false
    override fun stopScreenStreaming() {}
    /**
     * The callback is dropped without being called.
     */
    override fun checkAuthentication(callBack: ResultCallback) {}

}
