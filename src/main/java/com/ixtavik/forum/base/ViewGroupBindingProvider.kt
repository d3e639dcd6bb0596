package com.ixtavik.forum.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Function object that inflates a fresh binding of bindingClass on every call, using thisBinding
 * as the parent when attachToParent is true.
 */
class ViewGroupBindingProvider(
    private val thisBinding: ViewGroup,
    private val attachToParent: Boolean,
    private val bindingClass: Class<out ViewBinding>
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Inflater comes from the parent's context so the theme matches it.
        val inflater = LayoutInflater.from(thisBinding.context)
        // Reflectively calls the binding's static inflate(LayoutInflater, ViewGroup?, boolean)
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Null receiver because inflate is static; the parent is passed only when attaching,
        // otherwise null, so layout params are not taken from it.
        return method.invoke(null, inflater, if (attachToParent) thisBinding else null, attachToParent) as ViewBinding
    }
}
