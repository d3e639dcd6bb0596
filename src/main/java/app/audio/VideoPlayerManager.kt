/*
 * Keeps one shared AliyunRenderView as an app-wide player and routes all playback calls to it. It
 * takes audio focus before playback and gives it up on stop or release. setupView must run first:
 * it releases any earlier view, stores the context and configures the new view. playSource,
 * playSourceWithAutoPlay and restoreView read that stored lateinit context, so calling them before
 * setupView throws. Calls on the view are null-safe, so after release they do nothing, and
 * LiveShiftManager uses the same audio-focus helpers.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView

/**
 * 视频播放管理
 *
 */
object VideoPlayerManager {

    var renderView: AliyunRenderView? = null
    private lateinit var mContext: Context
    var releaseListener: ReleaseListener? = null

    private var audioManager: AudioManager? = null
    private var audioFocusListener: NoOpAudioFocusListener? = null

    /**
     * 注册一个全局播放器，需要提前设置播放器容器(AliyunRenderView)
     */
    fun setupView(mContext: Context?, mAliyunRenderView: AliyunRenderView, scaleMode: IPlayer.ScaleMode, isRepeat: Boolean) {
        // Releasing first pauses and frees the previous view, drops focus and notifies the release
        // listener before the new view replaces it.
        release()

        // A null context throws NullPointerException here.
        this.mContext = mContext!!
        renderView = mAliyunRenderView
        mAliyunRenderView.init(mContext)
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW)
        mAliyunRenderView.setScaleModel(scaleMode)
        mAliyunRenderView.setLoop(isRepeat)
    }

    /**
     * 暂停渲染
     *
     */
    fun pauseRendering(cache: Boolean) {
        // With cache false nothing happens, so playback keeps running.
        if (cache) {
            renderView?.pause()
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        renderView?.pause()
        abandonAudioFocus()
    }

    /**
     * 释放
     */
    fun release() {
        // The view is paused, released and focus dropped before the listener runs; renderView is
        // cleared only afterwards.
        pause()
        renderView?.release()
        abandonAudioFocus()
        releaseListener?.onRelease()
        renderView = null
    }

    fun abandonAudioFocus() {
        // The focus is dropped through the same listener object that requested it.
        audioManager?.abandonAudioFocus(audioFocusListener)
        // Clearing the listener makes the next requestAudioFocus create a fresh one.
        audioFocusListener = null
    }

    fun requestAudioFocus(mContext: Context) {
        try {
            if (audioManager == null) {
                audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            if (audioFocusListener == null) {
                audioFocusListener = NoOpAudioFocusListener()
            }
            // Focus is requested only when other music is already active; otherwise no request is
            // made.
            val isMusicActive: Boolean? = audioManager?.isMusicActive
            if (isMusicActive != null && isMusicActive) {
                //则请求失去音频焦点,告诉这些应用短时间请求焦点
                audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        } catch (e: Exception) {
            // Failures are only logged, so callers continue to playback without focus.
            e.printStackTrace()
        }
    }

    /**
     * 跳转播放位置
     */
    fun seekTo(pos: Long) {
        renderView?.seekTo(pos, IPlayer.SeekMode.Accurate)
    }

    /**
     * 设置播放器数据源
     */
    fun playSource(aliyunLocalSource: UrlSource?) {
        // Unlike playSourceWithAutoPlay, this always starts on its own once preparation ends.
        requestAudioFocus(mContext)
        renderView?.setAutoPlay(true)
        renderView?.setDataSource(aliyunLocalSource)
        renderView?.prepare()
    }

    /**
     * 设置播放器数据源 以及设置autoPlay状态
     */
    fun playSourceWithAutoPlay(aliyunLocalSource: UrlSource?, auto: Boolean) {
        requestAudioFocus(mContext)
        renderView?.setAutoPlay(auto)
        renderView?.setDataSource(aliyunLocalSource)
        renderView?.prepare()
    }

    fun restoreView() {
        try {
            // requestAudioFocus already catches its own exceptions; this outer catch also covers
            // an unset context.
            requestAudioFocus(mContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        renderView?.start()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        renderView?.pause()
    }

    /**
     * 继续播放
     */
    fun resume() {
        renderView?.start()
    }

    /**
     * Notified from release, once per release call, even when no view was registered.
     */
    interface ReleaseListener {
        fun onRelease()
    }
}
