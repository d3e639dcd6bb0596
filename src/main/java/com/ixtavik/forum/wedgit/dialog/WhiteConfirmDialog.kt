/*
 * Shows a bottom sheet with the logged-in user's avatar, name, masked phone and app label, like
 * CcbWhiteConfirmDialog but without the privacy selector or agreement link. The caller wires
 * cancelButton and okButton. It should call setTexts before show, since onStart copies the texts
 * into the views and applies a 375 dp peek height each time the dialog starts.
 */
package com.ixtavik.forum.wedgit.dialog

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.DialogWhiteConfirmBinding
import com.ixtavik.forum.wedgit.Button.VariableStateButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.util.ImageLoadUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.wangjing.utilslibrary.StringUtils2
import session.UserManager

class WhiteConfirmDialog(context: Context) : BottomSheetDialog(context) {
    private var h5Name = ""
    private var des = ""
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val peekHeight = DensityUtil.dp2px(context, 375f)
    /**
     * Requires an Activity context; otherwise construction throws ClassCastException.
     */
    private val activity = context as Activity

    private val binding: DialogWhiteConfirmBinding by binding()

    init {
        initView()
    }

    val cancelButton: VariableStateButton
        get() = binding.btnCancel

    val okButton: VariableStateButton
        get() = binding.btnOk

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
    }

    fun setTexts(h5Name: String, des: String) {
        this.h5Name = h5Name
        this.des = des
    }

    /**
     * Runs when content is set, and widens the window to the full display width.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val layoutParams = window?.attributes
        layoutParams?.width = display.width
        window?.attributes = layoutParams
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = des
    }
}
