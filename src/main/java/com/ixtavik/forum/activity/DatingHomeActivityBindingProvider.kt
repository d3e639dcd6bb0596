package com.ixtavik.forum.activity

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.ixtavik.forum.databinding.ActivityDatinghomeBinding
import com.ixtavik.forum.base.BaseActivity

class DatingHomeActivityBindingProvider(private val thisBinding: BaseActivity) :
    () -> ActivityDatinghomeBinding {
    override fun invoke(): ActivityDatinghomeBinding {
        // Calls the static method "inflate" reflectively with a null receiver, then casts the result; a
        // renamed or missing method fails only at runtime.
        return ActivityDatinghomeBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisBinding.layoutInflater)
            .let { it as ActivityDatinghomeBinding }
            .also {
                // Runs before setContentView, so extra views are set up before the binding root is
                // attached.
                thisBinding.initExtraViews()
                thisBinding.setContentView(it.root)
            }
    }
}
