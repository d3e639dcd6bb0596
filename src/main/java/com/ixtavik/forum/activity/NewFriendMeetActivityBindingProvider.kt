/*
 * Inflates ActivityNewfriendmeetBinding through its static inflate method, found by reflection,
 * then runs initExtraViews and makes the binding's root the content view of the given activity.
 * Each invoke inflates and sets a new binding.
 */
package com.ixtavik.forum.activity

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.ActivityNewfriendmeetBinding
import com.ixtavik.forum.base.BaseActivity

class NewFriendMeetActivityBindingProvider(private val activity: BaseActivity) : () -> ActivityNewfriendmeetBinding {
    override fun invoke(): ActivityNewfriendmeetBinding {
        val layoutInflater = activity.layoutInflater
        // the binding's static factory is looked up by name
        val binding = ActivityNewfriendmeetBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNewfriendmeetBinding
        activity.initExtraViews()
        activity.setContentView(binding.root)
        return binding
    }
}
