/*
 * A column fragment that only stores two string arguments. newInstance saves them under PARAM1 and
 * PARAM2, and initView reads them back into fields. Every other hook is empty or returns a fixed
 * default: one column, an empty title, and no float entrance or header view.
 */
package com.ixtavik.forum.fragment

import android.os.Bundle
import android.view.View
import com.ixtavik.forum.R
import com.ixtavik.forum.base.BaseColumnFragment
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance
import com.qianfanyun.skinlibrary.bean.config.Module

class DefaultFragment : BaseColumnFragment() {
    private var param1: String? = null
    private var param2: String? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_default
    }

    /**
     * Without arguments, both fields stay null.
     */
    override fun initView() {
        arguments?.let {
            param1 = it.getString(PARAM1)
            param2 = it.getString(PARAM2)
        }
    }

    override fun onLazyLoad() { }

    override fun onInvisible() { }

    override fun onFirstUserVisible() { }

    override fun getPageTitle(): String {
        return ""
    }

    override fun applySkin(module: Module?) {
    }

    override fun getColumnCount(): Int {
        return 1
    }

    override fun onRefresh() {
    }

    override fun getFloatEntrance(): FloatEntrance? {
        return null
    }

    override fun getHeaderView(): View? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                DefaultFragment().apply {
                    arguments = Bundle().apply {
                        putString(PARAM1, param1)
                        putString(PARAM2, param2)
                    }
                }
    }
}
