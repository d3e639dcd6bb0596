package com.ixtavik.forum.activity.live

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.ActivityStartliveBinding
import com.ixtavik.forum.base.BaseActivity

class StartLiveActivityBindingProvider(private val host: BaseActivity): Function0<ActivityStartliveBinding> {
    override fun invoke(): ActivityStartliveBinding {
        // Looks up the binding's static inflate method by the name "inflate"; renaming it breaks this
        // only at runtime.
        val inflater = ActivityStartliveBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
        val binding = inflater.invoke(null, host.layoutInflater) as ActivityStartliveBinding
        // Extra views are set up before the content view is installed, matching the order used in
        // EditPicActivity.
        host.initExtraViews()
        host.setContentView(binding.getRoot())
        return binding
    }
}
