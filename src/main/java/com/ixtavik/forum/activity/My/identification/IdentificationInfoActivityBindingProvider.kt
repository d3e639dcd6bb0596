/*
 * Creates an ActivityIdentificationBinding by calling the binding class's static
 * inflate(LayoutInflater) through reflection, then makes its root the content view of the given
 * BaseActivity. Each call inflates a new hierarchy and replaces the content.
 */
package com.ixtavik.forum.activity.My.identification

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.ActivityIdentificationBinding
import com.ixtavik.forum.base.BaseActivity

class IdentificationInfoActivityBindingProvider(private val activity: BaseActivity) : () -> ActivityIdentificationBinding {

    override fun invoke(): ActivityIdentificationBinding {
        val layoutInflater = activity.layoutInflater
        // The binding's static factory taking a LayoutInflater is looked up by name
        val binding = ActivityIdentificationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityIdentificationBinding
        // Runs before setContentView, and the binding is returned only after both steps.
        activity.initExtraViews()
        activity.setContentView(binding.root)
        return binding
    }
}
