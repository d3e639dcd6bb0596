/*
 * Shows the screen that follows a finished identification and counts down six seconds, updating a
 * label each second, before it closes. Both buttons and the end of the timer send message 1 to the
 * handler, which is the single exit path: it cancels the timer, posts StatusHolder(0) on the
 * application bus and finishes. onDestroy also cancels the timer for any other way of leaving.
 */
package com.ixtavik.forum.activity.My.identification

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import app.event.StatusHolder
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.databinding.ActivityIdentificationFinishBinding
import com.ixtavik.forum.wedgit.AdCountDownTimer
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding

class IdentificationFinishActivity : BaseActivity() {

    /**
     * Countdown length in milliseconds; with the 1000 ms interval, the label steps down once per
     * second.
     */
    var show_time = 6000L;
    var myCountDownTimer: FinishCountDownTimer? = null
    val binding: ActivityIdentificationFinishBinding by binding()

    override fun init(savedInstanceState: Bundle?) {
        binding.backIdentificationFinish.setOnClickListener {
            onConfirmClick(it)
        }
        binding.btIdentificationFinish.setOnClickListener {
            onBackClick(it)
        }

        myCountDownTimer = FinishCountDownTimer(show_time, 1000L)
        myCountDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers exits that bypass the handler, such as the system back key, so no tick touches
        // the views after the screen is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer?.cancel()
            myCountDownTimer = null
        }
    }

    private fun onConfirmClick(view: View) {
        handler.sendEmptyMessage(1)
    }

    private fun onBackClick(view: View) {
        handler.sendEmptyMessage(1)
    }

    /**
     * Cancelling before finish stops any further tick from writing the label; the bus post comes
     * before finish, so listeners hear of the result as the screen closes.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (myCountDownTimer != null) {
                    myCountDownTimer?.cancel()
                    myCountDownTimer = null
                }
                MyApplication.getBus().post(StatusHolder(0))
                finish()
            }
        }
    }

    /**
     * An inner class, so its callbacks can reach the activity's binding and handler.
     */
    inner class FinishCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        AdCountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(l: Long) {
            try {
                // Integer division truncates, so 5500 ms left shows "5s"; any error from the label
                // update is printed and swallowed so that a tick never breaks the countdown.
                binding.tvTimeIdentificationFinish.text = "${(l / 1000)}s后自动返回"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            handler.sendEmptyMessage(1)
        }
    }

    override fun setAppTheme() {
    }
}
