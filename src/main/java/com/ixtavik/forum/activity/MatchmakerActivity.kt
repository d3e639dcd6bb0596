/*
 * Shows the matchmaker account text and QR code image read from SettingManager, and opens a
 * LongClickDialog for that image's url on long press.
 */
package com.ixtavik.forum.activity

import android.os.Bundle
import app.setting.SettingManager
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityMatchmakerBinding
import com.ixtavik.forum.wedgit.dialog.LongClickDialog
import com.ixtavik.forum.base.BaseActivity
import image2.ImageLoader
import image2.ImageOptions

class MatchmakerActivity: BaseActivity() {
    var dialog: LongClickDialog? = null

    val binding by binding<ActivityMatchmakerBinding>()

    override fun init(savedInstanceState: Bundle?) {
        binding.wechatAccount.text =
            resources.getString(R.string.wx_account) + "：" + SettingManager.getInstance().matchmakerWechatAccount
        val url = SettingManager.getInstance().matchmakerWechatQrcode
        // The same color serves as placeholder and error image, so a missing or failing url leaves
        // a plain colored box.
        ImageLoader.loadUrlWithOptions(
            binding.codeImage, url,
            ImageOptions.emptyBuilder().errorRes(R.color.color_e3e3e3)
                .placeholderRes(R.color.color_e3e3e3)
                .build()
        )
        dialog = LongClickDialog(mContext)
        binding.backIcon.setOnClickListener { finish() }

        // Returning true marks the long press as handled. The dialog is created before this
        // listener is set, so it exists when the listener runs.
        binding.codeImage.setOnLongClickListener {
            dialog?.showForImage(url)
            true
        }
    }

    override fun setAppTheme() {
    }
}
