/*
 * Shows a popularity ranking in two tabs, week_rank and total_rank. Each tab is a
 * DatingGiftPopularityFragment that gets "type" 0 or 1 and the uid read from the launching intent.
 * Both fragments report a UserSend through a callback, and setCon writes it into the bottom bar as
 * a rank, a circular avatar and a name. The bottom button sends logged-out users to LoginActivity
 * and closes the screen for logged-in users. The binding is lazy, so the first access in init
 * inflates the layout and sets it as the content view.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtavik.forum.activity.adapter.DatingCharmPagerAdapter
import com.ixtavik.forum.databinding.ActivityDatinggiftpopuBinding
import com.ixtavik.forum.entity.UserSend
import com.ixtavik.forum.fragment.DatingGiftPopularityFragment
import com.ixtavik.forum.base.BaseActivity
import image2.ImageLoader
import image2.ImageOptions
import session.UserManager

class DatingGiftPopularityActivity : BaseActivity() {
    /**
     * Starts as "0" and is replaced in init before the fragment bundles are built. Both tabs
     * receive the same value.
     */
    private var uid: String = "0"

    // Inflates the layout reflectively and installs it as the content view on first access.
    private val binding: ActivityDatinggiftpopuBinding by lazy {
        val inflated = ActivityDatinggiftpopuBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityDatinggiftpopuBinding
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onActionClick(view: View) {
        // A logged-out user is sent to LoginActivity while this screen stays open underneath. A
        // logged-in user just closes it.
        if (!UserManager.getInstance().isLogin) {
            startActivity(Intent(mContext, LoginActivity::class.java))
        } else {
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing intent or a missing "uid" extra falls back to "0".
        uid = intent?.getStringExtra("uid") ?: "0"
        // First binding access, which inflates the layout and installs the content view.
        binding.title.text = resources.getString(com.ixtavik.forum.R.string.popularity_list)
        binding.tabLayout.setTextBold(1)
        binding.tabLayout.setTextsize(16f)
        binding.tabLayout.setTextUnselectSize(16)
        val title = arrayOf(
            resources.getString(com.ixtavik.forum.R.string.week_rank),
            resources.getString(com.ixtavik.forum.R.string.total_rank)
        )

        val fragments: ArrayList<Fragment> = ArrayList()

        val weekBundle = Bundle()
        weekBundle.putInt("type", 0)
        weekBundle.putString("uid", uid)
        val weekFragment = DatingGiftPopularityFragment()
        weekFragment.arguments = weekBundle
        // Both tabs share setCon, so the bottom bar shows whichever fragment invoked its callback
        // last.
        weekFragment.setCallback {
            setCon(it)
        }
        fragments.add(weekFragment)

        val totalBundle = Bundle()
        totalBundle.putInt("type", 1)
        totalBundle.putString("uid", uid)
        val receiveFragment = DatingGiftPopularityFragment()
        receiveFragment.arguments = totalBundle
        receiveFragment.setCallback {
            setCon(it)
        }
        fragments.add(receiveFragment)

        // The title array and the fragment list are matched by index: week_rank goes with type 0
        // and total_rank with type 1.
        val datingCharmPagerAdapter =
            DatingCharmPagerAdapter(supportFragmentManager, fragments, title)
        binding.pager.adapter = datingCharmPagerAdapter

        binding.tabLayout.setViewPager(binding.pager)
        binding.ivBack.setOnClickListener { v -> onBackClick(v) }
        binding.btBottom.setOnClickListener { v -> onActionClick(v) }
    }

    override fun setAppTheme() {

    }

    /**
     * With a null user, the rank shows "0", the avatar URL is an empty string and the name is set
     * to null. The default avatar is set as both the placeholder and the error image.
     */
    fun setCon(user_send: UserSend?) {
        binding.tvnumBottom.text = user_send?.rank ?: "0"
        ImageLoader.loadUrlWithOptions(
            binding.ivAvatarBottom, user_send?.avatar ?: "", ImageOptions.circleCropBuilder()
                .errorRes(com.ixtavik.forum.R.mipmap.icon_default_avatar)
                .placeholderRes(com.ixtavik.forum.R.mipmap.icon_default_avatar)
                .build()
        )
        binding.tvnameBottom.text = user_send?.username
    }

}
