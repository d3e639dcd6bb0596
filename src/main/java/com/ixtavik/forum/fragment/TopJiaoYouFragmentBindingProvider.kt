/*
 * Creates a FragmentJiaoyouBinding for the fragment's root view each time it is called.
 */
package com.ixtavik.forum.fragment

import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.FragmentJiaoyouBinding
import com.qianfanyun.base.BaseFragment

/**
 * TopJiaoYouFragment 的 ViewBinding 提供者
 *
 * @see TopJiaoYouFragment
 */
class TopJiaoYouFragmentBindingProvider(private val fragment: BaseFragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // viewRoot must already be inflated, and each call makes a new binding object.
        return FragmentJiaoyouBinding.bind(fragment.viewRoot)
    }
}
