/*
 * Builds the search activity's view. The static inflate(LayoutInflater) of the binding class is
 * looked up and called through reflection, initExtraViews runs, and then the root becomes the
 * content view and the binding is returned.
 */
package com.ixtavik.forum.powerfusearch.activity

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.ixtavik.forum.databinding.ActivityPowerfulSearchBinding
import com.ixtavik.forum.base.BaseActivity

/**
 *
 * 生成组件
 */
class PowerfulSearchActivityBindingProvider(private val activity: BaseActivity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val inflaterLayout = activity.layoutInflater
        // 通过反射调用绑定类的静态 inflate 方法
        val method = ActivityPowerfulSearchBinding::class.java.getMethod (
            "inflate",
            LayoutInflater::class.java
        )
        // The receiver is null because inflate is static.
        val vb = method.invoke(null, inflaterLayout) as ActivityPowerfulSearchBinding
        // Extra views are set up before the content view is set.
        activity.initExtraViews()
        activity.setContentView(vb.root)
        return vb
    }
}
