/*
 * Wraps a camera streaming manager and a screen streaming manager behind the ILiveStreamer
 * interface. Each call is forwarded to the SDK manager while toggles such as camera facing, torch,
 * mute, filter, mirror and orientation are cached in fields. initStream must run before the camera
 * methods that read streamingProfile or cameraSetting, and startPublish before those that read
 * screenProfile, or the lateinit access throws. The screen manager sits in a companion field, so
 * all instances share it. Several boolean queries return a cached field, or the result of a
 * manager action, rather than asking the SDK for state.
 */
package app.live2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.Camera
import android.opengl.GLSurfaceView
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.live.LiveStreamer as ILiveStreamer
import com.qianfanyun.livelib.StreamService
import com.qiniu.pili.droid.streaming.AVCodecType
import com.qiniu.pili.droid.streaming.AudioSourceCallback
import com.qiniu.pili.droid.streaming.CameraStreamingSetting
import com.qiniu.pili.droid.streaming.MediaStreamingManager
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting
import com.qiniu.pili.droid.streaming.PLAuthenticationResultCallback
import com.qiniu.pili.droid.streaming.ScreenSetting
import com.qiniu.pili.droid.streaming.ScreenStreamingManager
import com.qiniu.pili.droid.streaming.StreamStatusCallback
import com.qiniu.pili.droid.streaming.StreamingEnv
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback
import com.qiniu.pili.droid.streaming.StreamingProfile
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback
import com.qiniu.pili.droid.streaming.microphone.AudioMixer
import com.wangjing.utilslibrary.LogUtil
import im.callback.ProgressListener
import im.callback.RecordingCallback
import im.callback.ResultCallback
import im.callback.TypeCallback
import prefs.PreferenceHelper
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.jvm.JvmField

/**
 * Holds both streaming pipelines for one caller: the camera pipeline through mediaManager and the
 * screen pipeline through the shared screenStreamingManager.
 */
class LiveStreamer : ILiveStreamer {
    /**
     * Stays null until initStream builds it, which is why the camera methods null-check or use
     * safe calls and do nothing before then.
     */
    private var mediaManager: MediaStreamingManager? = null
    /**
     * Assigned only in initStream; attachActivity and setOrientation read it outside any try
     * block, so calling them earlier throws.
     */
    private lateinit var streamingProfile: StreamingProfile
    /**
     * Assigned only in startPublish; checkPublishUrl reads it inside a try, so an early call just
     * returns false.
     */
    private lateinit var screenProfile: StreamingProfile
    private lateinit var cameraSetting: CameraStreamingSetting

    /**
     * Restored from the "liveCamera" preference in initStream and flipped by startRecording, which
     * also writes it back.
     */
    private var frontCamera: Boolean = false
    /**
     * Set by setAutoFocus and returned by isPublishing.
     */
    private var lightOn: Boolean = false
    /**
     * Set by setMute and returned by isMusicPlaying.
     */
    private var muted: Boolean = false

    /**
     * Taken from mediaManager in setAudioMixListener; it stays null if that runs before
     * initStream, and then every mixer call is skipped.
     */
    private var audioMixer: AudioMixer? = null
    /**
     * Updated by playOrPauseMusic and returned by isInitialized.
     */
    private var audioPlaying = false
    /**
     * Set to true by stopRecording once screen streaming is launched and set to false by
     * stopScreenStreaming; isStreaming reports it.
     */
    private var screenStreaming = false
    /**
     * Stored by startPublish; stopRecording and stopScreenStreaming use it to start and stop the
     * foreground service.
     */
    private var context: Context? = null
    /**
     * Created once by stopRecording and kept, so stopScreenStreaming stops the same service it
     * started.
     */
    private var serviceIntent: Intent? = null
    /**
     * Within this class it is only ever set, to true, by attachActivity.
     */
    var landscape: Boolean = false
    /**
     * Set by setPreviewMirror and returned by isCameraFront.
     */
    var isMirror: Boolean = false

    /**
     * Starts true, so the first attachActivity call switches to landscape. attachActivity toggles
     * it and setOrientation sets it directly.
     */
    private var portrait: Boolean = true
    /**
     * Defaults to true to match the beauty filter that initStream puts in cameraSetting.
     */
    private var beautyFilter = true

    override fun initialize(
        context: Context,
        userId: String
    ) {
        // Sets up the SDK environment for this user id and turns its QoS option off; both managers
        // are created later, in initStream and startPublish.
        StreamingEnv.init(context, userId)
        StreamingEnv.setQoSEnabled(false)
    }

    /**
     * Runs on the background thread that stopRecording starts; it does nothing if startPublish has
     * not created the shared manager.
     */
    private fun startScreenStream() {
        screenStreamingManager?.startStreaming()
    }

    override fun startStreaming() {
        // Runs startStreaming on a new thread so the caller is not held up, and the returned flag
        // is discarded.
        Thread(Runnable { mediaManager?.startStreaming() }).start()
    }

    override fun isStreaming(): Boolean {
        // Reports the screen streaming flag, not the camera stream.
        return screenStreaming
    }

    override fun stopStreaming() {
        try {
            // Exceptions from destroy are only printed; mediaManager is not cleared here.
            mediaManager?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isRecording(): Boolean {
        // Returns the result of stopStreaming, so calling it stops the camera stream.
        // attachActivity calls it for that effect and ignores the value.
        return if (mediaManager != null) mediaManager!!.stopStreaming() else false
    }

    override fun isInitialized(): Boolean {
        // Returns the music state recorded by playOrPauseMusic.
        return audioPlaying
    }

    override fun playOrPauseMusic() {
        if (audioMixer != null) {
            // Toggles the mixer. When running, a successful pause (true) leaves audioPlaying
            // false; otherwise play's result becomes audioPlaying. With no mixer the flag is left
            // alone.
            if (audioMixer?.isRunning ?: false) {
                audioPlaying = !(audioMixer?.pause() ?: false)
            } else {
                audioPlaying = audioMixer?.play() ?: false
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun attachActivity(activity: Activity) {
        // Set on every call, whichever branch runs.
        landscape = true
        // Alternates on each call: starting from the portrait default, the first call switches to
        // landscape encoding and SCREEN_ORIENTATION_LANDSCAPE, and the next switches back.
        if (portrait) {
            portrait = false
            streamingProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND)
            if (mediaManager != null) {
                mediaManager!!.setStreamingProfile(streamingProfile)
            }
            // Stops the camera stream after the new encoding orientation is applied; it is not
            // restarted here.
            isRecording()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            portrait = true
            streamingProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT)
            if (mediaManager != null) {
                mediaManager!!.setStreamingProfile(streamingProfile)
            }
            isRecording()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The manager is notified only after the profile and the requested activity orientation
        // have both been updated.
        if (mediaManager != null) {
            mediaManager!!.notifyActivityOrientationChanged()
        }
    }

    override fun setOrientation(orientation: Int) {
        // Only 1 selects portrait; 0, 2 or any other value selects landscape. Unlike
        // attachActivity, this neither stops the stream nor changes the activity's requested
        // orientation.
        if (orientation == 1) {
            portrait = true
            streamingProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT)
            if (mediaManager != null) {
                mediaManager!!.setStreamingProfile(streamingProfile)
            }
        } else {
            portrait = false
            streamingProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND)
            if (mediaManager != null) {
                mediaManager!!.setStreamingProfile(streamingProfile)
            }
        }
        if (mediaManager != null) {
            mediaManager!!.notifyActivityOrientationChanged()
        }
    }

    fun setAudioMixListener(audioMixListener: ProgressListener) {
        // Re-reads the mixer from the manager on every call, so with no manager the field becomes
        // null.
        audioMixer = mediaManager?.audioMixer
        // Wraps the caller's listener in AudioMixForwarder before handing it to the mixer.
        audioMixer?.setOnAudioMixListener(AudioMixForwarder(audioMixListener))
    }

    /**
     * Passes the value unchanged to setZoomValue, with no clamping; getStreamState reports maxZoom
     * as the upper bound.
     */
    override fun setBeautyProgress(zoom: Int) {
        if (mediaManager != null) {
            mediaManager!!.setZoomValue(zoom)
        }
    }

    override fun isCameraFront(): Boolean {
        return isMirror
    }

    /**
     * The flag is stored even when there is no manager, so getFilter reflects the request.
     */
    override fun setEnableFilter(isOpen: Boolean) {
        beautyFilter = isOpen
        if (isOpen) {
            mediaManager?.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
        } else {
            mediaManager?.setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE)
        }
    }

    /**
     * Switches the camera light through turnLightOn and turnLightOff; the flag is read back by
     * isPublishing.
     */
    override fun setAutoFocus(isOpen: Boolean) {
        lightOn = isOpen
        if (isOpen) {
            mediaManager?.turnLightOn()
        } else {
            mediaManager?.turnLightOff()
        }
    }

    /**
     * Stops, swaps the URL, reapplies the profile, then restarts; the result is startStreaming's
     * value, and false when there is no manager.
     */
    override fun setPublishUrl(publishURLFromServer: String): Boolean {
        var isPublishing = false
        // Any exception, including streamingProfile not yet set, lands in the catch and the method
        // returns false.
        try {
            mediaManager?.stopStreaming()
            streamingProfile.setPublishUrl(publishURLFromServer)
            mediaManager?.setStreamingProfile(streamingProfile)
            return mediaManager?.startStreaming() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            isPublishing = false
        }
        return isPublishing
    }

    /**
     * Applies the same flag to the preview and to the encoded output, so the local view and the
     * published video match.
     */
    override fun setPreviewMirror(isMirror: Boolean) {
        this.isMirror = isMirror
        if (mediaManager != null) {
            mediaManager!!.setPreviewMirror(isMirror)
        }
        if (mediaManager != null) {
            mediaManager!!.setEncodingMirror(isMirror)
        }
    }

    /**
     * Places the focus indicator, then focuses at the touch point; a null event taps at (0, 0).
     */
    override fun onTouchEvent(event: MotionEvent?, viewGroup: ViewGroup?, view: View?) {
        if (mediaManager != null) {
            mediaManager!!.setFocusAreaIndicator(viewGroup, view)
            mediaManager!!.doSingleTapUp(
                event?.x?.toInt() ?: 0,
                event?.y?.toInt() ?: 0
            )
        }
    }

    override fun onProgress(pro: Int, max: Int) {
        // Seeks to a fraction of the track, e.g. pro 30 with max 120 gives 0.25. A max of 0 yields
        // Infinity or NaN from float division rather than an exception.
        audioMixer?.seek(pro * 1.0f / max)
    }

    override fun setVolume(pro: Int) {
        // Keeps the first mix level at 1 and maps pro from 0..100 to the second, e.g. 50 gives
        // 0.5; values are not clamped.
        audioMixer?.setVolume(1f, pro * 1.0f / 100)
    }

    override fun pause() {
        if (mediaManager != null) {
            try {
                mediaManager!!.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun destroy() {
        try {
            // Restarts playback by stopping and starting it; an IOException is only printed.
            mediaManager?.stopPlayback()
            mediaManager?.startPlayback()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun startPreview() {
        if (mediaManager != null) {
            try {
                // Only stops playback, with any IOException printed.
                mediaManager!!.stopPlayback()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun stopPreview() {
        try {
            // Destroys the shared screen manager; the companion field still refers to it
            // afterwards.
            screenStreamingManager?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopScreenStreaming() {
        try {
            // The service is stopped before the stream. If anything throws, screenStreaming stays
            // true.
            if (serviceIntent != null) {
                context?.stopService(serviceIntent)
            }
            screenStreamingManager?.stopStreaming()
            screenStreaming = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resume() {
        if (mediaManager != null) {
            try {
                mediaManager!!.resume()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isConnected(): Boolean
        {
            // Returns the mixer's stop result, so calling it stops the music; it is false when
            // there is no mixer.
            return if (audioMixer != null) audioMixer!!.stop() else false
        }

    override fun isPublishing(): Boolean {
        return lightOn
    }

    override fun getStreamState(): Int
        {
            // Returns the camera's maximum zoom, or 0 when there is no manager.
            return if (mediaManager != null) mediaManager!!.maxZoom else 0
        }

    /**
     * Stops the screen stream, then stores the new URL on screenProfile without restarting. It
     * returns true even when there is no screen manager, and false only when something throws, for
     * example before startPublish has set screenProfile.
     */
    override fun checkPublishUrl(publishURLFromServer: String): Boolean {
        try {
            screenStreamingManager?.stopStreaming()
            screenProfile.setPublishUrl(publishURLFromServer)
            screenStreamingManager?.setStreamingProfile(screenProfile)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun isBeautyEnabled(): Boolean
        {
            return if (mediaManager != null) mediaManager!!.isZoomSupported() else false
        }

    override fun isMusicPlaying(): Boolean
        {
            return muted
        }

    override fun getFilter(): Boolean
        {
            return beautyFilter
        }

    override fun setBackgroundMusic(
        filePath: String,
        openPlayback: Boolean,
        audioMixListener: ProgressListener
    ) {
        // The listener is attached only while no mixer is held, so later listeners are ignored.
        // With no manager the mixer stays null and the file is never set.
        if (audioMixer == null) {
            setAudioMixListener(audioMixListener)
        }
        if (openPlayback) {
            mediaManager?.startPlayback()
        }
        try {
            audioMixer?.setFile(filePath, true)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun setMute(isMute: Boolean) {
        // Cached for isMusicPlaying before the manager is muted or unmuted.
        this.muted = isMute
        if (isMute) {
            mediaManager?.mute(true)
        } else {
            mediaManager?.mute(false)
        }
    }

    /**
     * The lint suppression covers startForegroundService, which exists only from API 26.
     */
    @SuppressLint("NewApi")
    override fun stopRecording() {
        try {
            LogUtil.log("===", "startScreenStreaming")
            // Built lazily from the context stored by startPublish and reused, so
            // stopScreenStreaming can stop the same service.
            if (serviceIntent == null) {
                serviceIntent = Intent(context, StreamService::class.java)
            }
            context?.startForegroundService(serviceIntent)
            // Starts screen streaming on a background thread after the service; the flag below is
            // set at once, before that thread runs and whatever its result.
            Thread(object : Runnable {
                override fun run() {
                    startScreenStream()
                }
            }).start()
            screenStreaming = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun checkAuthentication(callBack: ResultCallback) {
        // Logs the authentication result, then passes it to the caller unchanged.
        StreamingEnv.checkAuthentication(PLAuthenticationResultCallback { result ->
            LogUtil.log("===Authorized-1", "" + result)
            callBack.onResult(result)
        })
    }

    override fun startRecording() {
        val id: CameraStreamingSetting.CAMERA_FACING_ID
        // Alternates between back and front on each call, starting from the facing restored in
        // initStream.
        if (frontCamera) {
            frontCamera = false
            id = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
        } else {
            frontCamera = true
            id = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
        }
        if (mediaManager != null) {
            mediaManager!!.switchCamera(id)
        }
        // Persists 1 for front and 0 for back, which the next initStream reads to pick the camera
        // id.
        PreferenceHelper.getInstance().putInt("liveCamera", if (frontCamera) 1 else 0)
    }

    /**
     * Builds the encoding profile, camera and microphone settings, creates the manager, registers
     * callbacks and prepares it. Any exception is only printed, which can leave mediaManager set
     * but unprepared.
     */
    override fun initStream(
        mcontext: Context,
        mCameraPreviewSurfaceView: GLSurfaceView,
        publishURLFromServer: String,
        mStreamStateChangedListener: TypeCallback,
        mStreamSessionListener: RecordingCallback,
        isDebug: Boolean
    ) {
        try {
            var publishUrl = publishURLFromServer
            // An empty or null URL is replaced with a fixed SRT address, so the profile always
            // carries a URL; SRT is enabled just below.
            if (TextUtils.isEmpty(publishUrl)) {
                publishUrl = "srt://xxxx/xx/x"
            }
            LogUtil.log("===", publishUrl)
            streamingProfile = StreamingProfile()
            streamingProfile.setVideoQuality(22)
                .setAudioQuality(21)
                .setEncodingSizeLevel(4)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                .setSrtEnabled(true).setPublishUrl(publishUrl)
            val cameraId: Int
            // A stored 1 selects camera id 1 and marks it front; anything else selects id 0 and
            // leaves frontCamera as it was.
            if (PreferenceHelper.getInstance().getInt("liveCamera", 0) == 1) {
                cameraId = 1
                frontCamera = true
            } else {
                cameraId = 0
            }
            PreferenceHelper.getInstance().putInt("liveCamera", if (frontCamera) 1 else 0)
            cameraSetting = CameraStreamingSetting()
            cameraSetting.setCameraId(cameraId)
                .setBuiltInFaceBeautyEnabled(true)
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setFocusMode("continuous-video")
                .setContinuousFocusModeEnabled(true).setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
            val microphoneStreamingSetting = MicrophoneStreamingSetting()
            // AudioFormat.CHANNEL_IN_STEREO
            microphoneStreamingSetting.setChannelConfig(12)

            // 创建推流管理类
            val manager = MediaStreamingManager(
                mcontext.applicationContext,
                mCameraPreviewSurfaceView,
                AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC
            )
            // Stored before the callbacks and prepare, so other methods can reach the manager even
            // if a later step throws.
            mediaManager = manager

            manager.setAutoRefreshOverlay(true)
            // SO库内打印日志
            manager.setNativeLoggingEnabled(isDebug)
            // 设置推流状态变更回调类
            manager.setStreamStatusCallback(object : StreamStatusCallback {
                override fun notifyStreamStatusChanged(status: StreamingProfile.StreamStatus?) {
                }
            })

            // 设置推流监听回调类
            manager.setStreamingStateListener(
                StreamingStateDispatcher(
                    mStreamStateChangedListener,
                    this,
                    manager
                )
            )

            // 设置推流异常回调类
            manager.setStreamingSessionListener(SessionErrorForwarder(mStreamSessionListener))

            // Audio buffers reported here are ignored.
            manager.setAudioSourceCallback(object : AudioSourceCallback {
                override fun onAudioSourceAvailable(
                    buffer: ByteBuffer?,
                    size: Int,
                    ts: Long,
                    eof: Boolean
                ) {
                }
            })

            // Preview frames are received without being used, and the callback returns true for
            // each one.
            manager.setStreamingPreviewCallback(object : StreamingPreviewCallback {
                override fun onPreviewFrame(
                    data: ByteArray?,
                    width: Int,
                    height: Int,
                    rotation: Int,
                    fmt: Int,
                    tsInNanoTime: Long
                ): Boolean {
                    return true
                }
            })
            // Every surface event is ignored, and onDrawFrame returns 0 for each frame.
            manager.setSurfaceTextureCallback(object : SurfaceTextureCallback {
                override fun onSurfaceCreated() {

                }

                override fun onSurfaceChanged(surfaceWidth: Int, surfaceHeight: Int) {

                }

                override fun onSurfaceDestroyed() {

                }

                override fun onDrawFrame(texId: Int, texWidth: Int, texHeight: Int, transformMatrix: FloatArray?): Int {
                    return 0
                }
            })

            // Camera errors are routed to onCameraError with the context passed in here.
            manager.setCameraErrorCallback { errorCode, camera ->
                onCameraError(mcontext, errorCode, camera)
            }
            // Prepared only after every callback is registered, using the three settings built
            // above.
            manager.prepare(cameraSetting, microphoneStreamingSetting, streamingProfile)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only prepares the screen pipeline; streaming starts later in stopRecording, and the URL can
     * be changed by checkPublishUrl.
     */
    override fun startPublish(
        mContext: Context,
        publishURLFromServer: String,
        width: Int,
        height: Int,
        mStreamStateChangedListener: TypeCallback,
        mStreamSessionListener: RecordingCallback,
        isDebug: Boolean
    ) {
        var publishUrl = publishURLFromServer
        if (TextUtils.isEmpty(publishUrl)) {
            publishUrl = "srt://xxxx/xx/x"
        }
        context = mContext
        screenProfile = StreamingProfile()
        screenProfile.setVideoQuality(20)
            .setAudioQuality(11)
            .setEncodingSizeLevel(1)
            .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
            .setPreferredVideoEncodingSize(width, height)
            .setSrtEnabled(true)
            .setPublishUrl(publishUrl)
        val screenSetting = ScreenSetting()
        screenSetting.setSize(width, height)
        screenSetting.setDpi(1)
        // Replaces the shared instance; an earlier one is not destroyed here.
        screenStreamingManager = ScreenStreamingManager()
        screenStreamingManager?.setStreamingStateListener(
            ExtendedStreamingStateDispatcher(
                mStreamStateChangedListener
            )
        )
        screenStreamingManager?.setAudioSourceCallback(object : AudioSourceCallback {
            override fun onAudioSourceAvailable(
                audioFormat: ByteBuffer?,
                size: Int,
                ts: Long,
                EOF: Boolean
            ) {
            }
        })
        screenStreamingManager?.setStreamingSessionListener(
            NullSafeSessionListener(
                mStreamSessionListener
            )
        )
        screenStreamingManager?.prepare(mContext, screenSetting, null, screenProfile)
        // This status callback is registered after prepare and ignores every status.
        screenStreamingManager?.setStreamStatusCallback(object : StreamStatusCallback {
            override fun notifyStreamStatusChanged(status: StreamingProfile.StreamStatus?) {
            }
        })

        screenStreamingManager?.setNativeLoggingEnabled(isDebug)
    }

    private fun onCameraError(context: Context, errorCode: Int, camera: Camera?) {
        // Only error code 2 shows a long toast; other codes are ignored.
        if (errorCode == 2) {
            Toast.makeText(
                context,
                "摄像头已被其他应用占用",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field and shared by every LiveStreamer instance.
         */
        @JvmField
        var screenStreamingManager: ScreenStreamingManager? = null
    }
}
