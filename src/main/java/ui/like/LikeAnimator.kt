/*
 * Adds a tap-and-hold like effect to a view. bind installs a touch listener and puts a counter
 * overlay on the host activity's content view. Each press then plays an emoji particle burst and
 * increments the combo counter. A release under 200 ms counts as a tap; a longer press gets Timer
 * ticks that keep bursting while the view is held. likeType chooses which presses also notify the
 * ClickListener, and isRepeating carries combo state between taps. A Handler hides the counter 800
 * ms after each release, so the object must be created on a thread with a Looper.
 */
package ui.like

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.ixtavik.forum.R
import com.ixtavik.forum.wedgit.LikeJet.LikeNumber
import com.ixtavik.forum.wedgit.leonids.ParticleSystem
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.DensityUtil
import app.image.BitmapUtils2
import modifier.ScaleModifier
import session.UserManager
import java.util.Timer
import java.util.TimerTask

class LikeAnimator {
    /**
     * 点赞连击次数
     */
    private var clickCount = 0

    /**
     * Selects one of the four tap behaviours, 0 to 3, in bind's touch handler. It is set through
     * setLikeType.
     */
    private var likeType = 0

    /**
     * Set by a type 2 tap. Cleared by type 0 and 3 taps, any long-press release, or
     * resetRepeatRunnable. While true, type 1 taps extend the combo instead of notifying the
     * listener.
     */
    private var isRepeating = false

    private var likeContainer: ViewGroup? = null
    private var lastTouchTime: Long = 0
    private var timer: Timer? = null
    private var clickListener: ClickListener? = null

    /**
     * Created without a Looper argument, so it posts to the queue of the thread that constructed
     * this object.
     */
    private val handler = Handler()

    /**
     * Removed and re-posted on every release, so the counter disappears 800 ms after the last
     * release, not the first.
     */
    private val hideRunnable = Runnable { hideCounter(this) }

    private val resetRepeatRunnable = Runnable { resetRepeat(this) }

    val emojiResIds = intArrayOf(
        R.mipmap.like_emoji_1, R.mipmap.like_emoji_2,
        R.mipmap.like_emoji_3, R.mipmap.like_emoji_4,
        R.mipmap.like_emoji_5, R.mipmap.like_emoji_6,
        R.mipmap.like_emoji_7, R.mipmap.like_emoji_8
    )

    /**
     * target需要添加点赞效果的view
     * listener 点赞监听事件
     */
    fun bind(target: View, listener: ClickListener) {
        clickListener = listener
        // Each bind inflates another overlay and adds it to the activity's content view.
        attachCounter(target)
        clickCount = 0
        target.setOnTouchListener { view, motionEvent ->
            if (!UserManager.getInstance().isLogin()) {
                // Logged-out users only trigger the listener on release; the touch is consumed
                // with no animation.
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    clickListener?.onClick()
                return@setOnTouchListener true
            }
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {

                    timer?.cancel()
                    lastTouchTime = System.currentTimeMillis()
                    timer = Timer()
                    // The first tick comes after 250 ms, then one every TAP_INTERVAL until UP or
                    // CANCEL cancels the Timer. A 500 ms hold ticks at roughly 250, 370 and 490
                    // ms, and the release adds one more, so the counter shows 4.
                    timer?.schedule(LongPressTask(target, this), 250, TAP_INTERVAL)

                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    timer?.cancel()
                    handler.removeCallbacks(hideRunnable)
                    handler.postDelayed(hideRunnable, 800)

                    // A release between 200 and 250 ms takes the long-press branch even though no
                    // tick has fired yet.
                    if (System.currentTimeMillis() - lastTouchTime < 200) {
                        //短按抬起
                        when (likeType) {
                            0 -> {
                                isRepeating = false
                                showCounter()
                                playBurst(target)
                                clickListener?.onClick()
                            }
                            1 -> {

                                // Cancelling the pending reset gives each combo tap a fresh 400 ms
                                // window. If 400 ms pass without a tap, isRepeating drops, and the
                                // next type 1 tap zeroes the count and notifies the listener
                                // without an animation.
                                handler.removeCallbacks(resetRepeatRunnable)
                                if (isRepeating) {
                                    handler.postDelayed(resetRepeatRunnable, 400)
                                    playBurst(target)
                                    showCounter()
                                } else {
                                    clickCount = 0
                                    clickListener?.onClick()
                                }
                            }
                            2 -> {
                                playBurst(target)
                                showCounter()
                                isRepeating = true
                            }
                            3 -> {
                                isRepeating = false
                                playBurst(target)
                                showCounter()
                            }
                        }
                    } else {
                        //长按后抬起
                        isRepeating = false
                        // After a long press only type 0 notifies the listener; the other types
                        // just play one more burst.
                        when (likeType) {
                            0 -> {
                                playBurst(target)
                                showCounter()
                                clickListener?.onClick()
                            }
                            1 -> {
                                playBurst(target)
                                showCounter()
                            }
                            2, 3 -> {
                                playBurst(target)
                                showCounter()
                            }
                        }
                    }
                }
            }
            true
        }
    }

    fun attachCounter(target: View) {
        //获取窗体view
        val activity = target.context as Activity
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)

        //利用View inflate生成器
        val inflater = LayoutInflater.from(activity)
        // Inflated with attachToRoot false and then added explicitly, so likeContainer refers to
        // the counter layout itself rather than the content view.
        val container = inflater.inflate(R.layout.layout_like_counter, contentView, false)
        likeContainer = container as ViewGroup
        contentView.addView(container)

        //post目标view的偏移量
        target.post {
            positionCounter(
                target,
                this
            )
        }
    }

    fun setLikeType(type: Int) {
        likeType = type
    }

    class LongPressTask(
        private val target: View,
        private val likeAnimator: LikeAnimator
    ) : TimerTask() {
        /**
         * Runs on the Timer's own thread, so the view work is posted back through the target.
         */
        override fun run() {
            target.post {
                //长按逻辑
                likeAnimator.showCounter()
                likeAnimator.playBurst(target)
            }
        }
    }

    /**
     * Ratio of LARGE_ICON_DP converted by dp2px to the smaller side of the first emoji image. For
     * example, if dp2px returns 99 and the image is 100x120, the result is 0.99. It is recomputed
     * on every read.
     */
    val largeScale: Float
        get() {
            val imageInfo = BitmapUtils2.getResourceImageInfo(
                ActivityStack.getContext(),
                emojiResIds[0]
            )
            val size = Math.min(imageInfo.width, imageInfo.height)
            return DensityUtil.dp2px(
                ActivityStack.getContext(),
                LARGE_ICON_DP.toFloat()
            ).toFloat() / size.toFloat()
        }

    /**
     * Same calculation with SMALL_ICON_DP, giving the starting size of the burst scale.
     */
    val smallScale: Float
        get() {
            val imageInfo = BitmapUtils2.getResourceImageInfo(
                ActivityStack.getContext(),
                emojiResIds[0]
            )
            val size = Math.min(imageInfo.width, imageInfo.height)
            return DensityUtil.dp2px(
                ActivityStack.getContext(),
                SMALL_ICON_DP.toFloat()
            ).toFloat() / size.toFloat()
        }


    /**
     * Builds a new particle system on every call from all eight emoji images. Its scale modifier
     * runs from smallScale to largeScale with timing arguments 100 and ANIMATION_DURATION - 200,
     * which is 500.
     */
    fun playBurst(target: View) {
        val system =
            ParticleSystem(target.context as Activity, 5,
                emojiResIds, ANIMATION_DURATION
            ).apply {
                setSpeedRange(0.6f, 0.8f, 180, 300)
                setAccelerationRange(0.0002f, 0.0006f, 90, 90)
                setRotationSpeedRange(90f, 180f)
                setFadeOut(100, AccelerateInterpolator())
                addModifier(
                    ScaleModifier(
                    smallScale,
                    largeScale, 100, ANIMATION_DURATION - 200,
                    AccelerateInterpolator()
                ))
            }

        system.oneShot(target, 5, DecelerateInterpolator(2f))
    }

    /**
     * 弹窗的连击点赞展示
     */
    fun showCounter() {
        likeContainer?.visibility = View.VISIBLE
        clickCount++
        val number = likeContainer?.findViewById<LikeNumber>(
            R.id.imv_count
        )
        val text = likeContainer?.findViewById<ImageView>(R.id.imv_txt)
        number?.setNumber(clickCount)
        // Picks the caption image by combo tier: counts 1 to 19 use the first, 20 to 39 the
        // second, and 40 and above the third. The 20th press is the first to switch.
        when (clickCount) {
            in 1..19 -> {
                text?.setImageResource(R.mipmap.icon_like_text_1)
            }
            in 20..39 -> {
                text?.setImageResource(R.mipmap.icon_like_text_2)
            }
            else -> {
                text?.setImageResource(R.mipmap.icon_like_text_3)
            }
        }
    }

    interface ClickListener {
        fun onClick()
    }

    companion object {
        /**
         * Repeat period of long-press ticks, in milliseconds.
         */
        const val TAP_INTERVAL: Long = 120
        const val ANIMATION_DURATION: Long = 700
        const val SMALL_ICON_DP = 26
        const val LARGE_ICON_DP = 33

        /**
         * Shifts the counter up and left of the target by dp2px of 40 and 60. A target at window
         * position (300, 900), on a screen where those convert to 120 and 180 px, gets translation
         * (180, 720).
         */
        private fun positionCounter(
            target: View,
            likeAnimator: LikeAnimator
        ) {
            val tar = IntArray(2)
            target.getLocationInWindow(tar)
            likeAnimator.likeContainer?.translationX = tar[0].toFloat() -
                    DensityUtil.dp2px(
                        target.context,
                        40.0f
                    ).toFloat()
            likeAnimator.likeContainer?.translationY = tar[1].toFloat() -
                    DensityUtil.dp2px(
                        target.context,
                        60.0f
                    ).toFloat()
        }

        private fun hideCounter(likeAnimator: LikeAnimator) {
            likeAnimator.likeContainer?.visibility = View.GONE
        }

        private fun resetRepeat(likeAnimator: LikeAnimator) {
            likeAnimator.isRepeating = false
        }
    }
}
