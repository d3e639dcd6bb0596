package com.ixtavik.forum.fragment.home

import android.view.View

import androidx.viewbinding.ViewBinding

import com.ixtavik.forum.databinding.FragmentFollowInfoFlowBinding
import com.qianfanyun.base.BaseFragment

/**
 * Supplies the fragment's binding lazily; it can only succeed once the fragment's root view field
 * is set, since that view is passed to the bind method.
 */
class FollowInfoFlowFragmentBindingProvider(private val fragment: BaseFragment) : () -> ViewBinding {
    // Calls the binding class's static bind method by reflection, looked up under its shipped name
    override fun invoke(): ViewBinding =
        FragmentFollowInfoFlowBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.rootView) as FragmentFollowInfoFlowBinding
}
