/*
 * Counts down about three seconds after recording starts, shows the whole seconds left on btFace,
 * and ends the recording section when time runs out.
 */
package com.ixtavik.forum.activity.My.identification

import android.os.CountDownTimer
import android.view.View

class RecordCountdownTimer(private val activity: MyFaceRecognitionActivity) :
    CountDownTimer(3050, 1000) {

    override fun onFinish() {
        activity.binding.tvActionFace.visibility = View.GONE
        activity.mTimer?.cancel()
        activity.mShortVideoRecorder.endSection() //使录制暂停
    }

    override fun onTick(hasFinishedLong: Long) {
        val finishd = hasFinishedLong / 1000
        activity.binding.btFace.text = "提交" + finishd + "s"
    }
}
