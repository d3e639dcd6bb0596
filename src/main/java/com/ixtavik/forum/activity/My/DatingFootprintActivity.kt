/*
 * Shows two tabbed pages of dating footprints, with titles from the me_look and who_look strings,
 * each page a DatingFootprintFragment given "type" 0 or 1. init fills the titles first, then
 * attaches the pager adapter, binds the tab strip to the pager and opens the page named by the
 * intent's "type" string. The back button finishes the activity.
 */
package com.ixtavik.forum.activity.My

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityDatingfootprintBinding
import com.ixtavik.forum.fragment.my.DatingFootprintFragment
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding

class DatingFootprintActivity : BaseActivity() {
    /**
     * Two titles read by getPageTitle by pager position, so they must be set before the tab strip
     * is bound to the pager.
     */
    private lateinit var mTitles: Array<String>
    private val binding by binding<ActivityDatingfootprintBinding>()

    override fun init(savedInstanceState: Bundle?) {
        mTitles = arrayOf<String>(
            resources.getString(R.string.me_look),
            resources.getString(R.string.who_look)
        )
        binding.vpDatingfootprint.setAdapter(
            DatingfootprintAdapter(
                supportFragmentManager
            )
        )
        binding.tabLayoutDatingfootprint.setViewPager(binding.vpDatingfootprint)
        binding.vpDatingfootprint.setCurrentItem(
            (intent?.getStringExtra("type") ?: "0").toInt()
        )
        binding.rlBackDatingfootprint.setOnClickListener {
            finish()
        }
    }

    /**
     * Inner class so getPageTitle can read the activity's mTitles.
     */
    inner class DatingfootprintAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm
    ) {
        val fragmentList: ArrayList<Fragment>

        /**
         * Builds both fragments up front, each with its own Bundle, so index 0 carries type 0 and
         * index 1 carries type 1.
         */
        init {
            fragmentList = ArrayList()
            var bundle =
                Bundle()
            bundle.putInt("type", 0)
            val fragment1 =
                DatingFootprintFragment()
            fragment1.arguments = bundle
            fragmentList.add(fragment1)

            bundle =
                Bundle()
            bundle.putInt("type", 1)
            val fragment2 =
                DatingFootprintFragment()
            fragment2.arguments = bundle
            fragmentList.add(fragment2)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
            // After the base class tears down the page, the fragment is also removed through its
            // own manager; a null manager skips the transaction.
            val fragment = obj as Fragment
            val fragmentManager = fragment.fragmentManager
            val fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.remove(fragment)
            fragmentTransaction?.commit()
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            // Position 1 gives the second fragment; every other position, including any out of
            // range, gives the first.
            return if (position == 1) {
                fragmentList.get(1)
            } else {
                fragmentList.get(0)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }

    override fun setAppTheme() {
    }

}
