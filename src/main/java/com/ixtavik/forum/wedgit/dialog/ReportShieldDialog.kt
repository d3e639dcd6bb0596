/*
 * Shows a full-width bottom dialog for a given user id, with shield, report and cancel actions.
 * initView runs during construction and wires each text view to its handler. Shield and report
 * send a logged-out user to login instead of acting. Every handler dismisses the dialog whichever
 * branch it takes. Shielding calls addBlackUser asynchronously, and only a success response shows
 * a toast.
 */
package com.ixtavik.forum.wedgit.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.api.MeetApi
import com.ixtavik.forum.R
import com.ixtavik.forum.util.ActivityNavigator
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.util.ChatUtil
import com.wangjing.utilslibrary.DensityUtil
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import session.UserManager

class ReportShieldDialog(var hostContext: Context, var userId: Int) :
        Dialog(hostContext, R.style.transparent_dialog) {

    /**
     * These are assigned in initView, which runs from init, so they are set once construction
     * finishes.
     */
    lateinit var shieldTv: TextView
    lateinit var reportTv: TextView
    lateinit var cancleTv: TextView

    init {
        initView()
    }


    private fun onShieldClick(view: View) {
        if (!UserManager.getInstance().isLogin) {
            ActivityNavigator.openLoginActivity()
        } else {
            blockUser()
        }
        dismiss()
    }

    private fun onReportClick(view: View) {
        if (!UserManager.getInstance().isLogin) {
            ActivityNavigator.openLoginActivity()
        } else {
            ChatUtil.report(hostContext, userId)
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    /**
     * 屏蔽人
     */
    private fun blockUser() {
        // The request is enqueued, so blockUser returns at once and dismiss runs before the reply.
        // The toast therefore uses hostContext rather than the dismissed dialog.
        val call = ApiClient.getInstance().create(MeetApi::class.java)
                .addBlackUser(userId)
        call?.enqueue(object : HttpCallback<BaseEntity<Any>>() {
            override fun onSuc(response: BaseEntity<Any>?) {
                Toast.makeText(hostContext, hostContext.getString(R.string.block_success), Toast.LENGTH_SHORT)
                        .show()
            }

            override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {

            }

            override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {

            }

            override fun onAfter() {

            }
        })
    }

    private fun initView() {
        setContentView(R.layout.dialog_report_shield)
        shieldTv = findViewById<View>(R.id.tv_shield_dialog) as TextView
        reportTv = findViewById<View>(R.id.tv_report_dialog) as TextView
        cancleTv = findViewById<View>(R.id.tv_dialog_report_shield) as TextView
        setCanceledOnTouchOutside(false)
        // The width equals the screen width and the height wraps the content; with bottom gravity
        // the dialog sits along the bottom edge.
        window?.setLayout(DensityUtil.getScreenWidth(hostContext), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        shieldTv.setOnClickListener(::onShieldClick)
        reportTv.setOnClickListener(::onReportClick)
        cancleTv.setOnClickListener(::onCancelClick)
    }
}
