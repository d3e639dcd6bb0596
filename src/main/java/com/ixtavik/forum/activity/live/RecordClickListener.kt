/*
 * On click, confirms and then dismisses the activity's time picker; does nothing when timePicker
 * is null.
 */
package com.ixtavik.forum.activity.live

import android.view.View

class RecordClickListener(private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.timePicker?.let {
            it.confirm()
            it.dismiss()
        }
    }
}
