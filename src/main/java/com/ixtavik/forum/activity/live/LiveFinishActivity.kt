/*
 * Screen shown to the host after a live broadcast ends. It reads the avatar, duration, hot, look,
 * gift and num strings from the intent extras, shows them in the bound views, and closes when
 * either back control is tapped.
 */
package com.ixtavik.forum.activity.live

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityLivefinishBinding
import com.ixtavik.forum.databinding.LayoutTopsapceStartliveProcessingBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.base.util.ScreenUtil

class LiveFinishActivity : BaseActivity(), View.OnClickListener {
    private val binding by binding<ActivityLivefinishBinding>()

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The top spacer binding is bound to the same root, so its spacer view is part of this
        // screen's layout.
        val view = LayoutTopsapceStartliveProcessingBinding.bind(binding.root)

        //整体的高度，让文字顶端，和状态栏对齐显示
        val layoutParams =
            LinearLayout.LayoutParams(-1, -2)
        layoutParams.height = ScreenUtil.getStatusBarHeight(this)
        view.viewTopStartliveProcessing.layoutParams = layoutParams
        // An exception while filling the views is printed only, and the screen keeps whatever was
        // already set, including any missing click listeners.
        try {
            val bundle: Bundle? = intent.extras
            ImageLoadUtil.loadImage(binding.ivAvatarLivefinish, Uri.parse(bundle?.getString("avatar") ?: ""), R.mipmap.icon_default_avatar_female)
            binding.tvDurationLivefinish.text = bundle?.getString("duration")
            binding.tvHotLivefinish.text = bundle?.getString("hot")
            binding.tvLooknumLivefinish.text = bundle?.getString("look")
            binding.tvGiftnumLivefinish.text = bundle?.getString("gift")
            // The sentence reads "This is your Nth live broadcast". A missing num is inserted as
            // the text "null".
            val s = "这是您的第" + bundle?.getString("num") + "次直播"
            val spannable = SpannableStringBuilder(s)
            // The prefix is 5 characters and the suffix is 3, so only the number is coloured; for
            // example num "12" gives a length of 10 and a span from 5 to 7 that covers "12".
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#F93952")), 5,
                s.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDescLivefinish.text = spannable
            binding.ivBackLivefinish.setOnClickListener(this)
            binding.btnBackLivefinish.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both back controls only finish this activity.
            com.ixtavik.forum.R.id.iv_back_livefinish, com.ixtavik.forum.R.id.btn_back_livefinish -> finish()
        }
    }

}
