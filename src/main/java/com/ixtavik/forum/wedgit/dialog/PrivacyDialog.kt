/*
 * Shows a modal privacy prompt whose text links to the service agreement and the privacy policy,
 * with cancel and ok buttons. initView runs during construction: it inflates the layout, rounds
 * the panel, builds the link text and wires cancel. The dialog cannot be closed by back or by an
 * outside touch, so only the buttons end it. The ok action is attached only by showWithOkListener,
 * which runs the caller's callback and then dismisses.
 */
package com.ixtavik.forum.wedgit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixtavik.forum.R
import com.ixtavik.forum.util.ActivityNavigator
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil

/**
 * 隐私
 */
class PrivacyDialog @JvmOverloads constructor(
        private val hostContext: Context,
        private val hasOperator: Boolean = false,
        theme: Int = R.style.DialogTheme
) : Dialog(hostContext, theme) {
    private var privacyTv: TextView? = null
    private var okButton: AppCompatButton? = null
    private var cancelButton: AppCompatButton? = null
    private var privacyText: SpannableStringBuilder? = null


    init {
        initView()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Calls the listener before dismiss, so the callback runs while the dialog is still showing.
     */
    private fun onOkClick(okListener: () -> Unit, view: View) {
        okListener()
        dismiss()
    }

    private fun initView() {
        setContentView(R.layout.dialog_privacy)
        privacyTv = findViewById<TextView>(R.id.con_privacy)
        okButton = findViewById<AppCompatButton>(R.id.ok_privacy)
        cancelButton = findViewById<AppCompatButton>(R.id.cancel_privacy)

        val linearLayout = findViewById<View>(R.id.ll_privacy) as LinearLayout
        ViewUtil.setRoundBackground(linearLayout, hostContext.getColor(R.color.white), DensityUtil.dp2px(hostContext, 6f))

        // Without LinkMovementMethod the ClickableSpans below are drawn but never receive taps.
        privacyTv?.movementMethod = LinkMovementMethod.getInstance()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        privacyText = SpannableStringBuilder()
        privacyText?.append("请阅读并同意")

        // Each link gets a ClickableSpan and a color span over its whole length.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text appended right after,
        // such as the joining character.
        SpannableString("《软件许可及服务协议》").let {
            it.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActivityNavigator.openServiceProvision(hostContext)
                }

                // super applies the link color and underline; clearing the underline here leaves
                // only the color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(ForegroundColorSpan(Color.parseColor("#4B8DFF")), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            privacyText?.append(it)
        }
        privacyText?.append("和")


        SpannableString("《隐私政策》").let {
            it.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActivityNavigator.openPrivacyPolicy(hostContext)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(ForegroundColorSpan(Color.parseColor("#4B8DFF")), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            privacyText?.append(it)
        }

        privacyTv?.text = privacyText

        cancelButton?.setOnClickListener(::onCancelClick)

    }

    /**
     * Sets the ok listener on each call, replacing any earlier one, then shows the dialog.
     */
    fun showWithOkListener(okListener: () -> Unit) {
        okButton?.setOnClickListener { v -> onOkClick(okListener,v) }
        show()
    }
}
