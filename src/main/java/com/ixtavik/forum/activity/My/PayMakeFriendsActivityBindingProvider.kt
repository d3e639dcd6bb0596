/*
 * Inflates the pay dating layout with the activity's inflater, runs initExtraViews before
 * setContentView, and returns the binding, so it fits any () -> ActivityPayDatingBinding slot such
 * as lazy.
 */
package com.ixtavik.forum.activity.My

import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.ActivityPayDatingBinding
import com.ixtavik.forum.base.BaseActivity

class PayMakeFriendsActivityBindingProvider(private val activity:BaseActivity): () -> ActivityPayDatingBinding{

    override fun invoke(): ActivityPayDatingBinding {
        val binding = ActivityPayDatingBinding.inflate(activity.layoutInflater)
        activity.initExtraViews()
        activity.setContentView(binding.root)
        return binding
    }
}
