/*
 * Backs a tabbed pager with a supplied list of fragments and their titles. getItem picks the
 * fragment for each page and getPageTitle labels the tabs. destroyItem removes a page's fragment
 * outright rather than only detaching it.
 */
package com.ixtavik.forum.activity.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

/**
 * 魅力值 列表
 *
 */
class DatingCharmPagerAdapter(fm: FragmentManager, fragments: MutableList<Fragment>, titles: Array<String>) :
        FragmentPagerAdapter(fm) {
    private val fragments: List<Fragment>
    private val titles: Array<String>

    init {
        this.fragments = fragments
        this.titles = titles
    }

    /**
     * titles must have at least getCount entries, or a title lookup goes out of bounds.
     */
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        val fragment = obj as Fragment
        // A fragment that is no longer attached has no manager. In that case no transaction is
        // made and the removal is skipped.
        val fm: FragmentManager? = fragment.fragmentManager
        var ft: FragmentTransaction? = null
        if (fm != null) {
            ft = fm.beginTransaction()
        }
        // After super detaches the fragment, removing it means a later getItem call re-adds the
        // same instance from the list.
        ft?.remove(fragment)
        ft?.commit()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Position 1 maps to the second fragment. Every other position, including any beyond 1,
        // returns the first.
        return if (position == 1) {
            fragments[1]
        } else {
            fragments[0]
        }
    }
}
