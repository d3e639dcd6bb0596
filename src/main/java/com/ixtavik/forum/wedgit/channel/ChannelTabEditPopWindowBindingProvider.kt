/*
 * Builds the popup's view binding on demand: each call inflates a new binding and makes its root
 * the popup window's content.
 */
package com.ixtavik.forum.wedgit.channel

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.ixtavik.forum.databinding.LayoutChannelTabEditWindowBinding

class ChannelTabEditPopWindowBindingProvider(
    private val context: Context,
    private val window: PopupWindow
) : () -> LayoutChannelTabEditWindowBinding {

    override fun invoke(): LayoutChannelTabEditWindowBinding {
        val inflater = LayoutInflater.from(context)
        // 通过反射调用绑定类的静态 inflate 方法
        val binding = LayoutChannelTabEditWindowBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as LayoutChannelTabEditWindowBinding
        // Each call replaces the window's current content, so the binding returned last is the one
        // the window shows.
        window.contentView = binding.root
        return binding
    }
}
