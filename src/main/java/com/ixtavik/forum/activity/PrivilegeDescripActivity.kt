/*
 * Shows four fixed description pages in a swipeable pager, with a back button that closes the
 * screen. init inflates each page layout once into pageViews and hands that list to
 * ViewPagerAdapter, which attaches and detaches those same View objects as the user swipes.
 */
package com.ixtavik.forum.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityPrivilegeDescripBinding
import com.ixtavik.forum.base.BaseActivity
import java.util.ArrayList

class PrivilegeDescripActivity : BaseActivity() {
    /**
     * Holds the four inflated pages in display order; the adapter reads its page count and
     * positions from this list.
     */
    private val pageViews = ArrayList<View>()
    /**
     * On first access this inflates the layout, runs initExtraViews and then sets the content
     * view, so the first use in init is what puts the layout on screen.
     */
    private val binding by lazy {
        val inflated = ActivityPrivilegeDescripBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    override fun init(savedInstanceState: Bundle?) {
        pageViews.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip1, null))
        pageViews.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip2, null))
        pageViews.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip3, null))
        pageViews.add(LayoutInflater.from(mContext).inflate(R.layout.layout_privilegedescrip4, null))
        binding.vpPridesc.adapter = ViewPagerAdapter(
            pageViews
        )
        binding.rlBackPridesc.setOnClickListener { onBackClick(it) }
    }

    override fun setAppTheme() {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Each page's View is also its key: instantiateItem adds it at index 0 and returns it,
     * isViewFromObject compares by identity, and destroyItem only detaches it, so the view stays
     * in the list for reuse.
     */
    internal class ViewPagerAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(viewList[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position], 0)
            return viewList[position]
        }
    }
}
