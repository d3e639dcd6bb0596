/*
 * Plays one video full screen, using the URL and cover image passed in the intent extras, with a
 * seek bar, tap to pause and a portrait/landscape toggle. init reads the extras, wires the player
 * and seek listeners, shows the cover and hands a UrlSource to VideoPlayerManager; player
 * callbacks then move the seek bar, hide the cover and show the play icon. Lifecycle methods stop
 * playback on pause, restore the view on start and resume, and release the player on destroy.
 * startDownload is another path that fetches the file first and plays the local copy.
 */
package com.ixtavik.forum.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.SeekBar
import android.widget.Toast
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.databinding.ActivityVideoPlayFullscreenBinding
import com.ixtavik.forum.base.BaseActivity
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.WindowUtils
import task.TimeUtil
import image2.ImageLoader
import app.audio.VideoPlayerManager
import app.download2.CachedHttpClient
import app.download2.DownloadCallback
import okhttp3.Call

/**
 * 视频播放状态下，全屏模式使用的Activity
 */
class VideoFullScreenActivity : BaseActivity(), IPlayer.OnPreparedListener, IPlayer.OnErrorListener,
    IPlayer.OnInfoListener {
    private val binding by lazy {
        val inflated = ActivityVideoPlayFullscreenBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    private var videoPath: String? = null
    private var coverUrl: String? = null
    private var loop = false
    private var mute = false
    private var backInit = false
    private var seeking = false
    /**
     * Last state reported by the player's state listener. The initial -2 is only compared with
     * IPlayer.started, so until a report arrives a tap takes the resume branch.
     */
    private var playerState = -2
    private var showBottomLayout = true
    /**
     * Kept from onStartDownload so that onDestroy can cancel a download that is still running.
     */
    private var fallbackCall: Call? = null

    companion object {
        const val VIDEO_PATH = "video_path"
        const val COVER_PATH = "cover_url"
        const val VIDEO_WIDTH = "width"
        const val VIDEO_HEIGHT = "height"
        const val LOOP = "no_loop"
        const val MUTE = "need_mute"
    }

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        videoPath = intent.extras?.getString(VIDEO_PATH)
        coverUrl = intent.extras?.getString(COVER_PATH)
        // With extras present but no LOOP key, loop defaults to true; with no extras at all it is
        // false. The bottom seek layout defaults to shown in both cases.
        loop = intent.extras?.getBoolean(LOOP, true) ?: false
        mute = intent.extras?.getBoolean(MUTE, false) ?: false
        backInit = intent.extras?.getBoolean("isBackInit", false) ?: false
        showBottomLayout = intent.extras?.getBoolean("needBottomLayout", true)  ?: true
        initListener()
        setupPlayer()
        // The cover stays visible until onRenderingStarted makes it invisible, or is removed from
        // layout when there is no cover URL.
        if (!StringUtils2.isEmpty(coverUrl)) {
            binding.coverVideoFullscreen.visibility = View.VISIBLE
            coverUrl?.let {
                ImageLoader.loadUrl(
                    binding.coverVideoFullscreen,
                    it
                )
            }
        } else {
            binding.coverVideoFullscreen.visibility = View.GONE
        }
        val source = UrlSource()
        source.uri = videoPath
        // The same setupView, pauseRendering and playSource sequence runs again in
        // onDownloadSuccess with the downloaded path.
        VideoPlayerManager.setupView(this, binding.videoviewVideoFullscreen, IPlayer.ScaleMode.SCALE_ASPECT_FIT, loop)
        VideoPlayerManager.pauseRendering(true)
        VideoPlayerManager.playSource(source)
        if (showBottomLayout) {
            binding.seekContainerVideoFullscreen.visibility = View.VISIBLE
        } else {
            binding.seekContainerVideoFullscreen.visibility = View.GONE
        }
    }

    override fun setAppTheme() {
    }

    fun initListener() {
        binding.backVideoFullscreen.setOnClickListener { onBackClick(it) }
        binding.landVideoFullscreen.setOnClickListener { onOrientationClick(it) }
        binding.seekVideoFullscreen.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The bar value is a playback position in the same units as the player duration,
                // because onRenderingStarted sets max to that duration; both values are formatted
                // as mm:ss.
                val p = progress.toLong()
                val cur = TimeUtil.formatTime(p, "mm:ss")
                val total = TimeUtil.formatTime(binding.videoviewVideoFullscreen.duration, "mm:ss")
                binding.durationTextVideoFullscreen.text = "$cur / $total"
                // Only user drags made during a touch seek the player, so progress set by onInfo
                // or a loop restart never triggers a seek.
                if (seeking && fromUser) {
                    binding.videoviewVideoFullscreen.seekTo(p, IPlayer.SeekMode.Inaccurate)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The seeking flag and the time label both last only from touch start to touch
                // stop.
                seeking = true
                binding.durationTextVideoFullscreen.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seeking = false
                binding.durationTextVideoFullscreen.visibility = View.GONE
            }
        })
    }

    private fun onBackClick(view: View) {
        // In landscape, back only returns to portrait; the screen finishes only from portrait. The
        // system back key in onBackPressed finishes in either orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) finish() else requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun onOrientationClick(view: View) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        else requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any download started by startDownload before releasing the player. When the
        // intent set isBackInit, "video_init" is posted on the app bus.
        fallbackCall?.cancel()
        VideoPlayerManager.release()
        if (backInit) {
            MyApplication.getBus().post("video_init")
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        Toast.makeText(mContext, "播放出错，错误码 ${errorInfo.code}", Toast.LENGTH_SHORT).show()
    }

    override fun onInfo(infoBean: InfoBean?) {
        // Position reports only move the bar forward: with progress at 12000, a report of 11000 is
        // ignored and 13000 is applied. A LoopingStart report is what sets the bar back to 0.
        if (infoBean?.code == InfoCode.CurrentPosition) {
            val p = infoBean.extraValue.toInt()
            if (p > binding.seekVideoFullscreen.progress) {
                binding.seekVideoFullscreen.progress = p
            }
        }
        if (infoBean?.code == InfoCode.LoopingStart) {
            binding.seekVideoFullscreen.progress = 0
        }
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerManager.stop()
    }

    override fun onPrepared() {}

    override fun onResume() {
        WindowUtils.setupWindow(this)
        super.onResume()
        VideoPlayerManager.restoreView()
    }

    override fun onStart() {
        super.onStart()
        VideoPlayerManager.restoreView()
    }

    private fun setupPlayer() {
        binding.videoviewVideoFullscreen.setOnPreparedListener(this)
        binding.videoviewVideoFullscreen.setOnInfoListener(this)
        binding.videoviewVideoFullscreen.setOnErrorListener(this)
        binding.videoviewVideoFullscreen.setOnRenderingStartListener { onRenderingStarted() }
        binding.videoviewVideoFullscreen.setOnCompletionListener { onPlaybackCompleted() }
        binding.videoviewVideoFullscreen.setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(newState: Int) {
                playerState = newState
            }
        })
        if (mute) binding.videoviewVideoFullscreen.setMute(true)

        // 单击切换播放与暂停
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown lets the touch listener claim the gesture, so the
            // detector receives the following events and can confirm a single tap.
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                // While playing, a tap stops playback and shows the play icon; in any other state
                // it resumes through restoreView and hides the icon.
                if (playerState == IPlayer.started) {
                    VideoPlayerManager.stop()
                    binding.playIconVideoFullscreen.visibility = View.VISIBLE
                } else {
                    // When not looping and the bar sits at the end, for example progress 30000
                    // with duration 30000, the bar and player are set back to 0 first, so a tap
                    // after completion replays from the start.
                    if (!loop && binding.seekVideoFullscreen.progress == binding.videoviewVideoFullscreen.duration.toInt()) {
                        binding.seekVideoFullscreen.progress = 0
                        binding.videoviewVideoFullscreen.seekTo(
                            0,
                            IPlayer.SeekMode.Inaccurate
                        )
                    }
                    VideoPlayerManager.restoreView()
                    binding.playIconVideoFullscreen.visibility = View.GONE
                }
                return super.onSingleTapConfirmed(e)
            }
        })
        binding.videoviewVideoFullscreen.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
    }

    /**
     * 当视频渲染开始时，隐藏封面图，设置进度条的最大值
     */
    private fun onRenderingStarted() {
        binding.coverVideoFullscreen.visibility = View.INVISIBLE
        // The bar range is set once rendering begins, when the player has a duration; the Long is
        // narrowed to Int for the SeekBar.
        binding.seekVideoFullscreen.max = binding.videoviewVideoFullscreen.duration.toInt()
    }

    private fun onPlaybackCompleted() {
        binding.playIconVideoFullscreen.visibility = View.VISIBLE
    }

    private fun fadeOutCover() {
        val ao = AlphaAnimation(1.0f, 0.0f)
        ao.duration = 500
        binding.coverVideoFullscreen.startAnimation(ao)
        binding.coverVideoFullscreen.visibility = View.INVISIBLE
    }

    private fun hideCover() {
        fadeOutCover()
    }

    /**
     * Shows the cover and a progress indicator, downloads videoPath through CachedHttpClient, and
     * on success plays the local file; a failed download finishes the activity.
     */
    fun startDownload() {
        if (!StringUtils2.isEmpty(coverUrl)) {
            binding.coverVideoFullscreen.visibility = View.VISIBLE
            coverUrl?.let {
                ImageLoader.loadUrl(
                    binding.coverVideoFullscreen,
                    it
                )
            }
        } else {
            binding.coverVideoFullscreen.visibility = View.GONE
        }
        binding.progressVideoFullscreen.visibility = View.VISIBLE
        CachedHttpClient.getInstance().download(videoPath, object : DownloadCallback() {
            override fun onStartDownload(call: Call) {
                fallbackCall = call
            }
            override fun onDownloadFailure(msg: String) {
                finish()
            }

            override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                // Progress is passed as a fraction: 512 of 2048 bytes gives 0.25. The update is
                // posted so that it runs on the view's thread.
                binding.progressVideoFullscreen.post { binding.progressVideoFullscreen.setProgress(bytesRead * 1.0f / contentLength) }
            }

            override fun onDownloadSuccess(absolutePath: String) {
                // videoPath now points to the local file; playback setup then runs on the UI
                // thread with that path.
                videoPath = absolutePath
                runOnUiThread {
                    val source = UrlSource()
                    source.uri = videoPath
                    VideoPlayerManager.setupView(
                        this@VideoFullScreenActivity,
                        binding.videoviewVideoFullscreen,
                        IPlayer.ScaleMode.SCALE_ASPECT_FIT,
                        loop
                    )
                    VideoPlayerManager.pauseRendering(true)
                    VideoPlayerManager.playSource(source)
                    binding.progressVideoFullscreen.visibility = View.GONE
                }
            }

            override fun onCancel() {}
        })
    }
}
