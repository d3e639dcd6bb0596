/*
 * Wraps one AliLiveShiftPlayer for time-shift live playback in a single object. createPlayer must
 * run first: it stores the context, creates the player and attaches listeners. playUrl then loads
 * a LiveShift source and prepares it. When preparation ends, the progress bar is hidden and
 * resume(false) requests focus through VideoPlayerManager and starts playback. The state listener
 * stores the latest state in playerState, which pause and resume read to decide whether to act.
 */
package app.live3

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import app.audio.VideoPlayerManager
import com.aliyun.player.AliLiveShiftPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.LiveShift
import com.wangjing.utilslibrary.LogUtil
import java.math.BigDecimal

object LiveShiftManager {
    private lateinit var mContext: Context
    /**
     * One-shot flag: the first loading start shows the bar and clears it, and no method here sets
     * it back.
     */
    private var autoPlay = true
    private var player: AliLiveShiftPlayer? = null
    /**
     * Last state reported by StateListener; it starts at 0 before any callback arrives.
     */
    private var playerState = 0
    fun release() {
        // 放弃音频焦点
        VideoPlayerManager.abandonAudioFocus()
        player?.stop()
        player?.release()
        player = null
    }

    fun divide(valueOne: Int, valueTwo: Int, scale: Int): Double {
        return if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        } else {
            val b1 = BigDecimal(valueOne.toDouble().toString())
            val b2 = BigDecimal(valueTwo.toDouble().toString())
            // Rounds half up to scale digits: divide(2, 3, 2) gives 0.67; a zero divisor throws
            // ArithmeticException.
            b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }

    fun createPlayer(
        context: Context?,
        scaleMode: IPlayer.ScaleMode?,
        progressBar: ProgressBar?
    ): AliLiveShiftPlayer? {
        // A null context throws here, and resume later reads the stored context for audio focus.
        this.mContext = context!!
        player = AliPlayerFactory.createAliLiveShiftPlayer(mContext)
        player?.setAutoPlay(true)
        player?.setScaleMode(scaleMode)

        player?.setOnPreparedListener(PreparedListener(progressBar))
        player?.setOnRenderingStartListener(object : IPlayer.OnRenderingStartListener {
            override fun onRenderingStart() {
            }
        })
        player?.setOnStateChangedListener(StateListener())
        player?.setOnLoadingStatusListener(LoadingListener(progressBar))

        return player
    }

    private class PreparedListener constructor(private val progress: ProgressBar?) :
        IPlayer.OnPreparedListener {
        override fun onPrepared() {
            progress?.visibility = View.GONE
            // Passing false makes resume start playback whatever playerState holds.
            resume(false)
        }
    }

    private class StateListener : IPlayer.OnStateChangedListener {
        override fun onStateChanged(newState: Int) {
            playerState = newState
        }
    }

    private class LoadingListener(private val progressBar: ProgressBar?) :
        IPlayer.OnLoadingStatusListener {
        override fun onLoadingBegin() {
            // Only acts while a bar exists and autoPlay is still true, so just the first loading
            // start is logged here.
            if (progressBar != null && autoPlay) {
                LogUtil.log("===", "onLoadingBegin")
                progressBar.visibility = View.VISIBLE
                autoPlay = false
            }
        }

        override fun onLoadingEnd() {
            progressBar?.visibility = View.GONE
        }

        /**
         * Each progress report keeps the bar shown until onLoadingEnd hides it.
         */
        override fun onLoadingProgress(percent: Int, netSpeed: Float) {
            progressBar?.visibility = View.VISIBLE
        }
    }

    fun pause() {
        // Pauses only a started player, but focus is dropped in every case.
        if (playerState == IPlayer.started) {
            player?.pause()
        }
        VideoPlayerManager.abandonAudioFocus()
    }

    fun playUrl(url: String?) {
        val shift = LiveShift()
        shift.setUrl(url)
        player?.setAutoPlay(true)
        player?.setDataSource(shift)
        player?.prepare()
    }

    fun resume(hasCon: Boolean) {
        // resume(true) acts only from paused; resume(false) always requests focus and starts.
        if (playerState == IPlayer.paused || !hasCon) {
            VideoPlayerManager.requestAudioFocus(mContext)
            player?.start()
        }
    }

    fun stop() {
        // Only stops playback; it neither releases the player nor drops audio focus.
        player?.stop()
    }

}
