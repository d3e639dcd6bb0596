/*
 * Shows a dating charm ranking with two tabs, one weekly and one all-time. Each tab is a
 * DatingCharmFragment built with a type code and the user id taken from the launching intent. A
 * view pager holds the fragments, and its tab strip takes its labels from the titles array. The
 * list order must therefore match the title order.
 */
package com.ixtavik.forum.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.DatingCharmPagerAdapter
import com.ixtavik.forum.databinding.ActivityDatingcharmBinding
import com.ixtavik.forum.fragment.DatingCharmFragment
import com.ixtavik.forum.base.BaseActivity

/**
 * @Description 交友魅力榜Activity
 */
class DatingCharmListActivity : BaseActivity() {

    /**
     * This user id is passed to both fragments. It stays "0" when the launching intent has no uid
     * extra.
     */
    var uid: String = "0"

    // Inflates through the binding's static factory looked up by name, then attaches it as content view
    val binding: ActivityDatingcharmBinding by lazy {
        val inflated = ActivityDatingcharmBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatingcharmBinding
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    //初始化程序
    override fun init(savedInstanceState: Bundle?) {
        val intentUid = intent?.getStringExtra("uid")
        uid = intentUid ?: "0"

        // Index 0 is the weekly title and index 1 the total title. This matches the order in which
        // the fragments are added below.
        val titles = arrayOf(
            //切换时间模块
            resources.getString(R.string.week_rank),
            resources.getString(R.string.total_rank)
        )
        val fragmentList = mutableListOf<Fragment>()
        //0表示周榜
        val bundleWeek = Bundle()
        bundleWeek.putInt("type", 0)
        bundleWeek.putString("uid", uid)
        val weekDatingCharmFragment = DatingCharmFragment()
        weekDatingCharmFragment.arguments = bundleWeek
        fragmentList.add(weekDatingCharmFragment)
        //1表示总榜
        val bundleTotal = Bundle()
        bundleTotal.putInt("type", 1)
        bundleTotal.putString("uid", uid)
        val totalDatingCharmFragment = DatingCharmFragment()
        totalDatingCharmFragment.arguments = bundleTotal
        fragmentList.add(totalDatingCharmFragment)

        // The adapter pairs each fragment with the title at the same index and uses the activity's
        // fragment manager.
        val adapter = DatingCharmPagerAdapter(supportFragmentManager, fragmentList, titles)
        binding.run {
            vpDatingcharm.adapter = adapter
            tabLayoutDatingcharm.setViewPager(vpDatingcharm)
            ivBackDatingcharm.setOnClickListener { finish() }
        }
    }

    override fun setAppTheme() {

    }
}
