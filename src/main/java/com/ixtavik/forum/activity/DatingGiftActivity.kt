/*
 * Shows two pages of DatingGiftFragment in a view pager tied to a tab layout. One page gets
 * argument "type" 0 under the me_receive title, and the other gets 1 under me_send. init builds
 * the fragment list and the adapter, then wires the tabs and the back arrow. The binding is
 * created lazily, so its first read inside init inflates the layout and installs it as the content
 * view.
 */
package com.ixtavik.forum.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtavik.forum.activity.adapter.DatingCharmPagerAdapter
import com.ixtavik.forum.databinding.ActivityDatinggiftBinding
import com.ixtavik.forum.fragment.DatingGiftFragment
import com.ixtavik.forum.base.BaseActivity

class DatingGiftActivity : BaseActivity() {

    // Inflates the layout reflectively and installs it as the content view on first access.
    private val binding: ActivityDatinggiftBinding by lazy {
        val inflated = ActivityDatinggiftBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityDatinggiftBinding
        // Runs once, only on the first binding read, and always before the content view is
        // installed.
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
        // The adapter pairs titles with fragments by index, so this order must match the fragment
        // list: index 0 is me_receive with type 0, and index 1 is me_send with type 1.
        val title = arrayOf(
            resources.getString(com.ixtavik.forum.R.string.me_receive),
            resources.getString(com.ixtavik.forum.R.string.me_send)
        )

        val fragments: ArrayList<Fragment> = ArrayList()

        val receiveBundle = Bundle()
        receiveBundle.putInt("type", 0)
        val receiveFragment = DatingGiftFragment()
        receiveFragment.arguments = receiveBundle
        fragments.add(receiveFragment)

        val sendBundle = Bundle()
        sendBundle.putInt("type", 1)
        val sendFragment = DatingGiftFragment()
        sendFragment.arguments = sendBundle
        fragments.add(sendFragment)

        val datingCharmPagerAdapter =
            DatingCharmPagerAdapter(supportFragmentManager, fragments, title)
        binding.vpDatinggift.adapter = datingCharmPagerAdapter

        binding.tabLayoutDatinggift.setViewPager(binding.vpDatinggift)
        binding.ivBackDatinggift.setOnClickListener { v -> onBackClick(v) }

    }

    /**
     * Empty body, so this screen applies no theme of its own here.
     */
    override fun setAppTheme() {

    }

}
