/*
 * Property delegates that create a ViewBinding on first read and return that same instance
 * afterwards. Each binding() extension supplies the factory. The fragment version binds an
 * existing root view. The activity and dialog versions inflate a new binding and install its root
 * as content. Only a fragment owner gets the view-lifecycle hook that clears the cache, so
 * activity and dialog bindings live as long as their delegate.
 */
package com.qianfanyun.base.base

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.base.dialog.BaseDialogFragment
import kotlin.reflect.KProperty

/**
 * 碎片视图绑定的委托：第一次读取时用 factory 建出绑定并缓存；碎片的视图销毁时丢掉缓存
 * （碎片实现了 [FragmentCallbacks] 时先通知它），下次读取按新视图重建。
 */
class FragmentBindingDelegate<T : ViewBinding>(private val factory: () -> T) {

    /**
     * factory 给出的是 ViewBinding（由属性的类型决定具体的绑定类）。
     */
    @Suppress("UNCHECKED_CAST")
    constructor(factory: () -> ViewBinding, unused: Unit = Unit) : this({ factory() as T })

    private var value: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        value?.let { return it }
        val created = factory()
        value = created
        if (thisRef is Fragment) {
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The observer removes itself before clearing, so it fires once per created
                    // binding. The next read after the view is rebuilt registers a fresh observer.
                    owner.lifecycle.removeObserver(this)
                    val old = value
                    value = null
                    if (old != null && thisRef is FragmentCallbacks) {
                        thisRef.onDestroyingBinding(old)
                    }
                }
            }
            // While onCreateView is running, the view lifecycle owner is not published yet and
            // this value is null. The code then waits for the first non-null owner and unregisters
            // that forever-observer at once.
            val owner = thisRef.viewLifecycleOwnerLiveData.value
            if (owner != null) {
                owner.lifecycle.addObserver(observer)
            } else {
                thisRef.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                    override fun onChanged(newOwner: LifecycleOwner?) {
                        if (newOwner == null) return
                        thisRef.viewLifecycleOwnerLiveData.removeObserver(this)
                        newOwner.lifecycle.addObserver(observer)
                    }
                })
            }
        }
        return created
    }
}

/**
 * 按绑定类的 bind(View) 建出碎片的视图绑定：`private val binding by binding<XxxBinding>()`。
 */
inline fun <reified T : ViewBinding> Fragment.binding(): FragmentBindingDelegate<T> {
    val fragment = this
    return FragmentBindingDelegate {
        // For a BaseDialogFragment, viewRoot is the inflated layout, while its view is the wrapper
        // FrameLayout, and bind expects the layout. requireView throws if the binding is read
        // before any view exists.
        val root: View = when (fragment) {
            is BaseFragment -> fragment.viewRoot ?: fragment.requireView()
            is BaseDialogFragment -> fragment.viewRoot ?: fragment.requireView()
            else -> fragment.requireView()
        }
        T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
    }
}

/**
 * 页面的视图绑定：`val binding by binding<XxxBinding>()`。第一次读取时按绑定类的 inflate(LayoutInflater)
 * 建出绑定，先建页面的额外视图（页面有 initExtraViews() 时），再把根视图设为内容视图。
 */
inline fun <reified T : ViewBinding> ComponentActivity.binding(): FragmentBindingDelegate<T> {
    val activity = this
    return FragmentBindingDelegate {
        val created = T::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as T
        // getMethods lists only public methods, inherited ones included, so a non-public
        // initExtraViews is never called. It runs before setContentView.
        activity.javaClass.methods.firstOrNull { it.name == "initExtraViews" && it.parameterTypes.isEmpty() }
            ?.invoke(activity)
        activity.setContentView(created.root)
        created
    }
}

/**
 * 对话框的视图绑定：`private val binding by binding<XxxBinding>()`。第一次读取时按绑定类的
 * inflate(LayoutInflater) 建出绑定，并把根视图设为对话框的内容视图。
 */
inline fun <reified T : ViewBinding> Dialog.binding(): FragmentBindingDelegate<T> {
    val dialog = this
    return FragmentBindingDelegate {
        val created = T::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, dialog.layoutInflater) as T
        dialog.setContentView(created.root)
        created
    }
}
