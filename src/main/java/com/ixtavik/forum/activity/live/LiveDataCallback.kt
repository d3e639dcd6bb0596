/*
 * Handles the HTTP result of the live-data request. On success it passes the response data to
 * handleLiveResult with false. In onAfter it closes the progress dialog and re-enables the start
 * and reserve buttons. Error codes and failures get no other handling.
 */
package com.ixtavik.forum.activity.live

import com.ixtavik.forum.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call

class LiveDataCallback(private val activity: StartLiveActivity) : HttpCallback<BaseEntity<LiveEntity>>() {
    override fun onSuc(baseEntity: BaseEntity<LiveEntity>?) {
        activity.handleLiveResult(baseEntity?.data, false)
    }

    override fun onAfter() {
        // Both the portrait and landscape start and reserve buttons are re-enabled, so whichever
        // layout is showing becomes tappable again.
        activity.progressDialog?.dismiss()
        activity.binding.layoutBeforePort.rlStartStartliveBeforePort.isEnabled = true
        activity.binding.layoutBeforeLand.rlStart.isEnabled = true
        activity.binding.layoutBeforePort.rlReserveStartliveBeforePort.isEnabled = true
        activity.binding.layoutBeforeLand.rlReserve.isEnabled = true
    }

    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, throwable: Throwable?, code: Int) {
    }

    override fun onOtherRet(baseEntity: BaseEntity<LiveEntity>?, code: Int) {
    }
}
