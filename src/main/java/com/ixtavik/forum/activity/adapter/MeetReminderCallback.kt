/*
 * On a successful reply, switches the image view between the ic_line_horn and ic_line_unhorn icons
 * according to the returned enable flag.
 */
package com.ixtavik.forum.activity.adapter

import android.widget.ImageView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.MeetReminderEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call

internal class MeetReminderCallback(val imageView: ImageView) : HttpCallback<BaseEntity<MeetReminderEntity>>() {
    override fun onSuc(response: BaseEntity<MeetReminderEntity>?) {
        // Only enable equal to 1 shows ic_line_horn; 0, any other value, or a null response or
        // data shows ic_line_unhorn.
        if (response?.data?.enable == 1) {
            imageView?.setImageResource(R.mipmap.ic_line_horn)
        } else {
            imageView?.setImageResource(R.mipmap.ic_line_unhorn)
        }
    }

    override fun onOtherRet(response: BaseEntity<MeetReminderEntity>?, ret: Int) {

    }

    override fun onAfter() {

    }

    override fun onFail(call: Call<BaseEntity<MeetReminderEntity>>?, t: Throwable?, httpCode: Int) {

    }

}
