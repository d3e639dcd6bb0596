/*
 * Shows a bottom sheet that confirms the logged-in user's avatar, name and masked phone, with a
 * privacy selector and an agreement link. Construction fills the user rows and wires the selector
 * and the link. The caller wires cancelButton and okButton itself, and calls setTexts before show,
 * because onStart is what copies those texts into the views and sets the 375 dp peek height.
 * onContentChanged widens the window to the display width.
 */
package com.ixtavik.forum.wedgit.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.DialogCcbWhiteConfirmBinding
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity
import com.ixtavik.forum.wedgit.Button.VariableStateButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.util.ImageLoadUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.wangjing.utilslibrary.StringUtils2
import session.UserManager

class CcbWhiteConfirmDialog(context: Context) : BottomSheetDialog(context) {
    private var h5Name = ""
    private var des = ""
    /**
     * Only onSelectorClick flips this flag; setting it from outside leaves the selector icon
     * unchanged.
     */
    var privacyChecked: Boolean = false
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val peekHeight = DensityUtil.dp2px(context, 375f)
    /**
     * Needs an Activity context, or construction throws ClassCastException.
     */
    private val activity = context as Activity

    private val binding: DialogCcbWhiteConfirmBinding by binding()

    /**
     * Kotlin initializes properties in declaration order, so peekHeight, activity and binding
     * exist when initView runs.
     */
    init {
        initView()
    }

    val cancelButton: VariableStateButton
        get() = binding.btnCancel

    val okButton: VariableStateButton
        get() = binding.btnOk

    /**
     * Chooses the icon from the old value, then flips it: from false the selected icon shows and
     * privacyChecked becomes true.
     */
    private fun onSelectorClick(view: View) {
        if (privacyChecked) {
            binding.ivSelector.setImageResource(R.mipmap.ic_privacy_noselected)
        } else {
            binding.ivSelector.setImageResource(R.mipmap.ic_privacy_selected)
        }
        privacyChecked = !privacyChecked
    }

    private fun onAgreementClick(view: View) {
        SystemWebviewActivity.jump(
            context, "file:///android_asset/ccbagreement.html",
            "", false, false, true,
            0,
            false,
            ""
        )
    }

    private fun initView() {
        ImageLoadUtil.loadImage(binding.imvAvatar, UserManager.getInstance().faceurl)
        binding.tvName.text = UserManager.getInstance().userName
        binding.tvPhone.text = StringUtils2.maskPhone(UserManager.getInstance().phone)
        binding.tvUserInfo.text = "${ResourceUtils.getString(R.string.app_name)}用户信息"

        // This is the Material sheet container; it is made transparent, and its behavior is kept
        // so onStart can set the peek height.
        val frameLayout =
            delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
        frameLayout.setBackgroundColor(context.resources.getColor(R.color.transparent))
        bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
        setCanceledOnTouchOutside(false)

        binding.ivSelector.setOnClickListener(::onSelectorClick)
        binding.tvAgreement.setOnClickListener(::onAgreementClick)
    }


    fun setTexts(h5Name: String, des: String) {
        this.h5Name = h5Name
        this.des = des
    }

    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val layoutParams = window?.attributes
        layoutParams?.width = display.width
        window?.attributes = layoutParams
    }

    /**
     * Runs on each show, so a setTexts call made while the sheet is showing appears only on the
     * next show.
     */
    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = des
    }
}
