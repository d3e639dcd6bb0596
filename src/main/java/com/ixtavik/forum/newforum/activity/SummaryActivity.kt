/*
 * Lets the user write or clear a thread summary and returns it through a static DataCallback.
 * navToActivity stores the callback, edit flag and summary in the companion before starting the
 * activity, and initView and the click handlers read those values. Each exit that returns a value
 * calls ResourceReleaser.release first, then the callback, then finish. Cancel calls none of
 * these.
 */
package com.ixtavik.forum.newforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import callback3.DataCallback
import com.ixtavik.forum.databinding.ActivitySummaryBinding
import com.ixtavik.forum.base.BaseActivity
import com.wangjing.utilslibrary.StringUtils2
import keyboard.ResourceReleaser

class SummaryActivity : BaseActivity() {

    private val viewBinding by lazy { ActivitySummaryBinding.inflate(layoutInflater).apply { initExtraViews();setContentView(root) } }

    private fun initListeners() {
        viewBinding.apply {
            tvCancel.setOnClickListener {
                onBackPressed()
            }

            tvComplete.setOnClickListener {
                // Appending an empty string and trimming turns "  abc  " into "abc".
                val text = (viewBinding.etSummary.text.toString() + "").trim()
                // Blank input is accepted and returns an empty string. Non-blank input needs at
                // least 16 characters: 15 shows the centered toast and keeps the screen, while 16
                // is returned.
                if (text.isNotEmpty()) {
                    if (text.length < 16) {
                        val toast = Toast.makeText(mContext, "摘要不得少于16个字", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    } else {
                        ResourceReleaser.release(this@SummaryActivity)
                        callBack?.getData(text)
                        finish()
                    }
                } else {
                    ResourceReleaser.release(this@SummaryActivity)
                    callBack?.getData(text)
                    finish()
                }
            }
            // Deleting always returns an empty string, the same value as completing with blank
            // text.
            deleteToupiao.setOnClickListener {
                ResourceReleaser.release(this@SummaryActivity)
                callBack?.getData("")
                finish()
            }
        }
    }

    private fun initView() {
        viewBinding.apply {
            // The text is pre-filled only in edit mode, so a stored summary is not shown when
            // isEdit is false.
            if (isEdit) {
                viewBinding.etSummary.setText(summary)
            }
            // Delete is offered only when a summary was passed in.
            if (StringUtils2.isEmpty(summary)) {
                deleteToupiao.visibility = View.GONE
            } else {
                deleteToupiao.visibility = View.VISIBLE
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun setAppTheme() {
    }


    companion object Instance {

        /**
         * These static fields keep their last values between launches, and navToActivity
         * overwrites all three each time.
         */
        var callBack: DataCallback<String>? = null
        var isEdit: Boolean = false
        var summary = ""

        /**
         * 流程入口函数
         * @param context 上下文
         */
        @JvmStatic
        fun navToActivity(context: Context,isEdit:Boolean, summary: String?, callback: DataCallback<String>?) {
            val intent = Intent(context, SummaryActivity::class.java)
            this.callBack = callback
            this.isEdit = isEdit
            // a thread that has no summary yet hands in null
            this.summary = summary ?: ""
            context.startActivity(intent)
        }
    }
}
