/*
 * Shows a modal dialog whose icon, tip, description and confirm-button text are chosen by the
 * integer type, and reports a confirm press back to the caller. The init block fills the views
 * once, at construction, so type and des must be set then. Confirm passes type to btClickListener
 * and then dismisses. Cancel only dismisses.
 */
package com.ixtavik.forum.wedgit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtavik.forum.R
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil

class MakeFriendDialog(context: Context,var type: Int,
                       var des: String="",
                       var btClickListener:(Int)->Unit) : Dialog(context,R.style.DialogTheme) {

    init {
        initViews()
    }

    fun initViews() {
        setContentView(R.layout.dialog_makefriend)
        val llContent = findViewById<LinearLayout>(R.id.ll_dialog_makefriend)
        // Rounds the content panel with a white background; the 10dp radius is converted to pixels
        // for this device.
        ViewUtil.setRoundBackground(llContent, Color.WHITE, DensityUtil.dp2px(context, 10.0f))
        val ivIcon = findViewById<ImageView>(R.id.iv_dialog_makefriend)
        val tvTip = findViewById<TextView>(R.id.tip_dialog_makefriend)
        val tvDes = findViewById<TextView>(R.id.des_dialog_makefriend)
        val tvBtn = findViewById<TextView>(R.id.bt_dialog_makefriend)
        val cancleBtn = findViewById<TextView>(R.id.cancle_dialog_makefriend)
        // A type outside 0..3 matches no branch, so the layout's own icon and texts stay as they
        // are.
        when(type){
            0->{
                ivIcon.setImageResource(R.mipmap.img1)
                tvTip.text=context.getString(R.string.vip_upload_img)
                tvDes.text=context.getString(R.string.go_open_vip)
                tvBtn.text=context.getString(R.string.go_open)
            }
            1->{
                ivIcon.setImageResource(R.mipmap.img2)
                tvTip.text=context.getString(R.string.vip_chat)
                tvDes.text=context.getString(R.string.go_open_vip)
                tvBtn.text=context.getString(R.string.go_open)
            }
            2->{
                ivIcon.setImageResource(R.mipmap.img3)
                tvTip.text=context.getString(R.string.dating_cover_sync)
                tvDes.text=context.getString(R.string.synchronous_desc)
                tvBtn.text=context.getString(R.string.synchronous)
            }
            3->{
                ivIcon.setImageResource(R.mipmap.img5)
                tvTip.text=context.getString(R.string.vip_sayhi)
                // Only type 3 shows des; every other branch ignores it and uses string resources.
                tvDes.text=des
                tvBtn.text=context.getString(R.string.go_open)
            }
        }

        tvBtn.setOnClickListener {
            onConfirmClick(it)
        }
        cancleBtn.setOnClickListener {
            onCancelClick(it)
        }
        // A touch outside the panel does not close the dialog, so the user must use one of the two
        // buttons or the back key.
        setCanceledOnTouchOutside(false)
    }

    fun onConfirmClick(view: View) {
        // The callback runs before dismiss and receives the current type, for example 3 for a
        // dialog built with type 3.
        btClickListener.invoke(type)
        dismiss()
    }
    fun onCancelClick(view: View) {
        dismiss()
    }


}
