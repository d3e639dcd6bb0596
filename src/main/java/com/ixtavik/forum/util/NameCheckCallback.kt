/*
 * Handles the nickname-check response: when the server says a change is needed, it shows a
 * two-button dialog on the given activity. Either button clears the needChangeMeetName preference
 * and closes the dialog, so the check is not repeated. The left button also opens the name editor
 * with the current nickname and suggested list. Failure and other return codes are ignored.
 */
package com.ixtavik.forum.util

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.EditDatingNameActivity
import com.ixtavik.forum.entity.home.NameInfoEntity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import http.HttpCallback
import prefs.PreferenceHelper
import retrofit2.Call

class NameCheckCallback(private val activity: Activity) :
    HttpCallback<BaseEntity<NameInfoEntity>?>() {
    override fun onAfter() {
    }

    override fun onFail(
        call: Call<BaseEntity<NameInfoEntity>?>?, t: Throwable?,
        httpCode: Int
    ) {
    }

    override fun onOtherRet(bd: BaseEntity<NameInfoEntity>?, ret: Int) {
    }

    override fun onSuc(bd: BaseEntity<NameInfoEntity>?) {
        // A null body or data, or any value other than 1, means no dialog.
        val need_change = (bd?.data?.need_change == 1)
        if (need_change) {
            val dialog = Custom2btnDialog(activity)
            val title = activity.getString(R.string.attention)
            val content = activity.getString(R.string.change_desc)
            val left = activity.getString(R.string.go_change)
            val right = activity.getString(R.string.countinue_use)
            // The left text is the change option and the right the keep option; they are wired to
            // the ok and cancel views below.
            dialog.showInfo(title, content, left, right)
            dialog.getOkView().setOnClickListener { v: View? ->
                onChangeNameClick(dialog, activity, bd, v)
            }
            dialog.getCancelView().setOnClickListener { v: View? ->
                onKeepNameClick(dialog, v)
            }
        }
    }

    companion object {
        // 去更改
        private fun onChangeNameClick(
            dialog: Custom2btnDialog,
            activity: Activity,
            bd: BaseEntity<NameInfoEntity>?,
            v: View?
        ) {
            // Cleared before navigating, so checkChangeMeetName makes no further requests whatever
            // happens in the editor.
            PreferenceHelper.getInstance().putBoolean("needChangeMeetName", false)
            dialog.dismiss()
            // 跳转到用户名选择页面
            val intent = Intent(activity, EditDatingNameActivity::class.java)
            val mName = bd?.data?.nickname
            intent.putExtra("name", mName)
            intent.putStringArrayListExtra("list", bd?.data?.list as ArrayList<String>?)
            activity.startActivity(intent)
        }

        // 继续使用
        private fun onKeepNameClick(dialog: Custom2btnDialog, v: View?) {
            PreferenceHelper.getInstance().putBoolean("needChangeMeetName", false)
            dialog.dismiss()
        }
    }
}
