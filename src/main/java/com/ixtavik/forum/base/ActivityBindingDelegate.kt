package com.ixtavik.forum.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * 活动视图绑定的委托：`val binding by binding<XxxBinding>()`（[BaseActivity.binding]）。
 * 第一次读取时由属性的类型（其 getter 的返回类型）得到绑定类：INFLATE 用 inflate(LayoutInflater)
 * 建出视图并设为活动的内容视图（再执行 onContentSet），BIND 绑定已设好的内容视图；之后返回同一个绑定。
 */
class ActivityBindingDelegate<T : ViewBinding>(
    private val activity: Activity,
    private val method: Method,
    private val onContentSet: Runnable?
) {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        value?.let { return it }
        val bindingClass = bindingClass(thisRef.javaClass, property.name)
        val created = if (method == Method.INFLATE) {
            val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as T
            activity.setContentView(binding.root)
            // 与 BaseActivity.setContentView(int) 一样，内容视图设好后建出加载页等额外视图
            onContentSet?.run()
            binding
        } else {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            bindingClass.getMethod("bind", View::class.java).invoke(null, content.getChildAt(0)) as T
        }
        value = created
        return created
    }

    private fun bindingClass(owner: Class<*>, name: String): Class<*> {
        val getter = "get" + name.substring(0, 1).uppercase() + name.substring(1)
        var cls: Class<*>? = owner
        while (cls != null) {
            try {
                return cls.getDeclaredMethod(getter).returnType
            } catch (e: NoSuchMethodException) {
                cls = cls.superclass
            }
        }
        throw IllegalStateException("no getter $getter for the binding in $owner")
    }
}
