package com.ixtavik.forum.activity.login

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.ActivityBindExceptionBinding
import com.ixtavik.forum.base.BaseActivity

class BindExceptionActivityBindingProvider(private val host: BaseActivity): Function0<ActivityBindExceptionBinding> {
    override fun invoke(): ActivityBindExceptionBinding {
        // The static method "inflate" takes a LayoutInflater and is called with a null receiver, so it
        // must stay static.
        val inflater = ActivityBindExceptionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
        val binding = inflater.invoke(null, host.layoutInflater) as ActivityBindExceptionBinding
        host.initExtraViews()
        // Content is set only after initExtraViews so the binding root becomes the activity
        // content.
        host.setContentView(binding.getRoot())
        return binding
    }
}
