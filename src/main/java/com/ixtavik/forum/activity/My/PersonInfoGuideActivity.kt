/*
 * Shows a personal-info guide screen; the layout is inflated and set as content lazily when init
 * first reads binding, and the back button finishes the activity.
 */
package com.ixtavik.forum.activity.My

import android.os.Bundle
import com.ixtavik.forum.databinding.ActivityPersonInfoGuideBinding
import com.ixtavik.forum.base.BaseActivity

class PersonInfoGuideActivity: BaseActivity() {
    private val binding by lazy {
        ActivityPersonInfoGuideBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }
    /**
     * Reading binding here triggers inflation; only the back button is wired.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    override fun setAppTheme() {
    }
}
