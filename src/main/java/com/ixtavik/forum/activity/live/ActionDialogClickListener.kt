/*
 * Closes a two-button dialog on click, then acts on its action string. "location" opens system
 * settings. "living" and "closelive" both set isExit, then call fetchLiveStatus with true or
 * false. Any other action only closes the dialog.
 */
package com.ixtavik.forum.activity.live

import android.content.Intent
import android.view.View
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

class ActionDialogClickListener(
    private val dialog: Custom2btnDialog,
    private val action: String,
    private val activity: StartLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (action) {
            "location" -> activity.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
            "living" -> {
                activity.isExit = true
                activity.fetchLiveStatus(true)
            }
            "closelive" -> {
                activity.isExit = true
                activity.fetchLiveStatus(false)
            }
        }
    }
}
