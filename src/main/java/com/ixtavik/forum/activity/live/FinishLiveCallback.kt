/*
 * Handles the HTTP result of a live request that can end the broadcast. On success it stops any
 * playing music and packs the host's summary figures into a Bundle. It then opens
 * LiveFinishActivity and finishes StartLiveActivity. On an error code or a failed request it only
 * finishes the activity. When isRestarting is true, every outcome is ignored.
 */
package com.ixtavik.forum.activity.live

import android.content.Intent
import android.os.Bundle
import com.ixtavik.forum.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call
import app.live3.AudioPlayer
import app.live3.StreamingFacade

class FinishLiveCallback(
    private val isRestarting: Boolean,
    private val activity: StartLiveActivity
) : HttpCallback<BaseEntity<LiveEntity>>() {

    override fun onSuc(baseEntity: BaseEntity<LiveEntity>?) {
        // When restarting, the activity must stay open, so this and the other two outcome handlers
        // return before doing anything.
        if (isRestarting) return
        try {
            activity.isExit = true
            StreamingFacade.isMuted()
            if (AudioPlayer.isPlaying()) {
                AudioPlayer.reset()
            }
            val bundle = Bundle()
            bundle.putString("avatar", activity.liveBean?.data?.user?.avatar)
            bundle.putString("duration", activity.formattedTime)
            // "hot" and "look" are read from the current on-screen text, not from the response.
            // For "look" the word 观看 is removed, so "120观看" becomes "120".
            bundle.putString("hot", activity.binding.layoutProcessing.layoutTop.tvLeaderboardTopStartliveProcessing.text.toString())
            bundle.putString("look", activity.binding.layoutProcessing.tvLookTopStartliveProcessing.text.toString().replace("观看", ""))
            bundle.putString("gift", baseEntity?.data?.gift_num ?: "0")
            // If data or live_num is null, the text "null" is stored here, not "0" as with gift.
            bundle.putString("num", baseEntity?.data?.live_num.toString() + "")
            val intent = Intent(activity, LiveFinishActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOtherRet(baseEntity: BaseEntity<LiveEntity>?, code: Int) {
        if (isRestarting) return
        StreamingFacade.isMuted()
        activity.finish()
    }

    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, throwable: Throwable?, code: Int) {
        if (isRestarting) return
        StreamingFacade.isMuted()
        activity.finish()
    }

    override fun onAfter() {
    }
}
