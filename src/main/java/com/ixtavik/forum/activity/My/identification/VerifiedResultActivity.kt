/*
 * Shows the result of the user's real-name face verification. On start it registers on the
 * application event bus, shows a spinner and asks UserApi for the face-auth status with argument
 * 1. On success, the returned status picks the icon, heading, explanation text, visible views and
 * button label. The status is also kept in authStatus, which decides whether the button opens
 * IdentificationInfoActivity or closes the screen. A StatusHolder event from the bus also closes
 * the screen, and onDestroy unregisters from the bus.
 */
package com.ixtavik.forum.activity.My.identification

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.api2.UserApi
import app.event.StatusHolder
import app.share.dialog.ProgressDialogFactory
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityVerifiedResultBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class VerifiedResultActivity : BaseActivity() {
    private val binding: ActivityVerifiedResultBinding by binding()

    /**
     * Only onSuc overwrites this, so after a failed request or a non-success ret the value stays 2
     * and the button still leads to the identification form.
     */
    var authStatus = 2 //默认为2 验证失败

    var dialog: ProgressDialog? = null

    override fun init(savedInstanceState: Bundle?) {
        MyApplication.getBus().register(this)
        // The factory may return null; dialog then stays null and the dismiss in onAfter does
        // nothing.
        dialog = ProgressDialogFactory.create(this)?.also {
            it.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            it.setMessage("加载中...")
            it.show()
        }
        val httpManager = ApiClient.getInstance().create(UserApi::class.java)
        httpManager.getFaceAuthStatus(1).enqueue(object : HttpCallback<BaseEntity<FaceAuthResultEntity>>() {

            override fun onSuc(entity: BaseEntity<FaceAuthResultEntity>?) {
                // A missing entity, data or status falls back to 2, the failure layout, matching
                // the field's default.
                authStatus = entity?.data?.status ?: 2
                when (authStatus) {
                    // Status 0 means pending review: tvForbidVerifiedResult shows the server's
                    // reason if there is one, else a fixed waiting message.
                    0 -> {
                        binding.statusVerifiedResult.setImageResource(R.mipmap.ic_auth_check)
                        binding.resultVerifiedResult.text = "实名认证审核中"
                        binding.tvFailVerifiedResult.visibility = View.GONE
                        binding.tvForbidVerifiedResult.visibility = View.VISIBLE
                        binding.tvVerifiedResult.visibility = View.GONE
                        if (TextUtils.isEmpty(entity?.data?.reason)) {
                            binding.tvForbidVerifiedResult.text = "您的身份信息已经上传，工作人员正在审核，请耐心等待结果~"
                        } else {
                            binding.tvForbidVerifiedResult.text = entity?.data?.reason
                        }
                        binding.btVerifiedResult.text = "知道了"
                    }
                    1 -> {
                        binding.statusVerifiedResult.setImageResource(R.mipmap.icon_authed)
                        binding.resultVerifiedResult.text = "身份验证已通过"
                        binding.tvFailVerifiedResult.visibility = View.GONE
                        binding.tvForbidVerifiedResult.visibility = View.GONE
                        binding.tvVerifiedResult.visibility = View.GONE
                        binding.btVerifiedResult.text = "知道了"
                    }
                    // In the failure layout, tvFailVerifiedResult holds only the label prefix and
                    // tvVerifiedResult holds the reason text or a fixed fallback.
                    2 -> {
                        binding.statusVerifiedResult.setImageResource(R.mipmap.ic_auth_fail)
                        binding.resultVerifiedResult.text = "抱歉，身份验证不通过"
                        binding.tvFailVerifiedResult.visibility = View.VISIBLE
                        binding.tvForbidVerifiedResult.visibility = View.GONE
                        binding.tvVerifiedResult.visibility = View.VISIBLE
                        binding.btVerifiedResult.text = "重新认证"
                        binding.tvFailVerifiedResult.text = "理由："

                        if (!TextUtils.isEmpty(entity?.data?.reason)) {
                            binding.tvVerifiedResult.text = entity?.data?.reason.toString()
                        } else {
                            binding.tvVerifiedResult.text = "提交的身份信息有误，请重新提交。"
                        }

                    }
                    // Status 4 means verification is blocked; the reason from the server replaces
                    // the fixed text about exhausted attempts when it is non-empty.
                    4 -> {
                        binding.statusVerifiedResult.setImageResource(R.mipmap.ic_auth_forbid)
                        binding.resultVerifiedResult.text = "很遗憾，已禁止认证"
                        binding.tvFailVerifiedResult.visibility = View.GONE
                        binding.tvVerifiedResult.visibility = View.GONE
                        binding.tvForbidVerifiedResult.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(entity?.data?.reason)) {
                            binding.tvForbidVerifiedResult.text = "您的实名认证次数已用尽，账号已处于受限状态，将无法支付、提现、发布等操作。"
                        } else {
                            binding.tvForbidVerifiedResult.text = entity?.data?.reason
                        }
                        binding.btVerifiedResult.text = "知道了"
                    }
                    else -> {
                        // Any other status, for example 3, is shown as not yet verified; the
                        // status image is not changed here, so it keeps whatever the layout sets.
                        binding.resultVerifiedResult.text = "您尚未进行实名认证"
                        binding.btVerifiedResult.text = "立即认证"
                        binding.tvFailVerifiedResult.visibility = View.GONE
                        binding.tvVerifiedResult.visibility = View.GONE
                        binding.tvForbidVerifiedResult.visibility = View.GONE
                    }
                }

            }

            // Other ret codes and failures leave the layout as inflated and keep authStatus at its
            // last value.
            override fun onOtherRet(entity: BaseEntity<FaceAuthResultEntity>?, ret: Int) {
            }

            override fun onFail(call: Call<BaseEntity<FaceAuthResultEntity>>?, ex: Throwable?, httpCode: Int) {
            }

            // This is the only place the spinner is dismissed.
            override fun onAfter() {
                dialog?.dismiss()
            }
        })

        binding.backVerifiedResult.setOnClickListener { finish() }

        binding.btVerifiedResult.setOnClickListener {
            // The button is disabled at once to block repeat taps, and is re-enabled only when the
            // form is started; the other branch finishes the activity.
            binding.btVerifiedResult.isEnabled = false
            // Example: status 2 or 3 opens IdentificationInfoActivity, while 0, 1 and 4 just close
            // this screen.
            if (authStatus != 0 && authStatus != 1 && authStatus != 4) {
                startActivity(Intent(mContext, IdentificationInfoActivity::class.java))
                binding.btVerifiedResult.isEnabled = true
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the start of init.
        MyApplication.getBus().unregister(this)
    }

    override fun setAppTheme() {
    }

    /**
     * Any StatusHolder posted on the bus closes this screen; the event's contents are not read.
     */
    fun onEvent(event: StatusHolder?) {
        finish()
    }

}
