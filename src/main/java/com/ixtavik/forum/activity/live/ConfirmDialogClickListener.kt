/*
 * Handles the confirm button of a two-button dialog. The "music" action stops background music and
 * clears the activity's music state. The "living" action finishes the activity. Any other action
 * only dismisses the dialog.
 */
package com.ixtavik.forum.activity.live

import android.view.View
import android.widget.Toast
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import app.live3.AudioPlayer
import app.live3.StreamingFacade

class ConfirmDialogClickListener(
    private val dialog: Custom2btnDialog,
    private val action: String,
    private val activity: StartLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (action == "music") {
            AudioPlayer.reset()
            // AudioPlayer has already been reset at this point. The music fields and banners are
            // cleared only while StreamingFacade reports streaming; otherwise the user sees a
            // failure toast and the old music state stays in place.
            if (StreamingFacade.isStreaming()) {
                activity.hasBackgroundMusic = false
                activity.musicFirst = true
                activity.binding.rlMusicTopPort.visibility = View.GONE
                activity.binding.rlMusicTopLand.visibility = View.GONE
                activity.musicPath = null
                activity.musicModel = null
            } else {
                Toast.makeText(activity.mContext, "关闭音乐失败", Toast.LENGTH_SHORT).show()
            }
        } else if (action == "living") {
            activity.finish()
        }
    }
}
