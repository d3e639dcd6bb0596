package com.ixtavik.forum.activity.live

import com.ixtavik.forum.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call

class LiveDataCallback(private val activity: StartLiveActivity) : HttpCallback<BaseEntity<LiveEntity>>() {
    override fun onSuc(baseEntity: BaseEntity<LiveEntity>?) {
        // Passes false as the second argument; the server data may be null and is forwarded as is.
        activity.handleLiveResponse(baseEntity?.data, false)
    }

    /**
     * Runs after success or failure alike, so the start and close buttons on both portrait and
     * landscape controls are always re-enabled here.
     */
    override fun onAfter() {
        activity.loadingDialog?.dismiss()
        activity.binding.controlsPort.startButton.isEnabled = true
        activity.binding.controlsLand.startButton.isEnabled = true
        activity.binding.controlsPort.closeButton.isEnabled = true
        activity.binding.controlsLand.closeButton.isEnabled = true
    }

    /**
     * Failures and other return codes leave the screen as it is; only onAfter restores the
     * buttons.
     */
    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, throwable: Throwable?, code: Int) {
    }

    override fun onOtherRet(baseEntity: BaseEntity<LiveEntity>?, code: Int) {
    }
}
