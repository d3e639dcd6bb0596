/*
 * Central static access point for navigation: every call goes to the one OnJumpListener held in a
 * process-wide field. Until a listener is registered, jumps and tab switches do nothing, intent
 * lookups return null, login checks return 0 and class lookups throw. The listener therefore has
 * to be registered before any route is used.
 */
package app.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qianfanyun.base.router.QfRouterClass

/**
 * 跳转类
 * */
object Router {

    /**
     * Public and mutable, so it can also be replaced directly; the last assignment wins.
     */
    var onJumpListener: OnJumpListener? = null

    /**
     * 获取Build
     * */
    @JvmStatic
    fun newBuilder(host: String): RouteBuilder {
        return RouteBuilder(host)
    }

    /**
     * 获取Class，未映射时抛出异常
     */
    @JvmStatic
    fun getActivityClass(className: QfRouterClass): Class<Any> {
        val javaClass: Class<Any>? = onJumpListener?.getClassFor(className)
        javaClass?.let {
            return it
        }
        // Thrown both when no listener is registered and when the listener has no mapping for
        // className.
        throw RuntimeException("未找到对应的类，需要在MyApplication中进行映射")
    }

    /**
     * 获取Intent
     */
    @JvmStatic
    fun getIntent(context: Context, path: String?): Intent? {
        val buildIntent: Intent? = onJumpListener?.buildIntent(context, path, null)
        // Returns null when no listener is registered or the listener returns null.
        return buildIntent
    }

    /**
     * 传递bundle参数，返回intent
     */
    @JvmStatic
    fun getIntentWithBundle(context: Context, path: String?, bundle: Bundle?): Intent? {
        val buildIntent: Intent? = onJumpListener?.buildIntent(context, path, bundle)
        // Same rule as getIntent: a null intent is returned to the caller.
        return buildIntent
    }

    @JvmStatic
    fun registerJumpListener(onJumpListener: OnJumpListener) {
        this.onJumpListener = onJumpListener
    }

    @JvmStatic
    fun isSameActivity(self: Any, target: QfRouterClass): Boolean {
        // Compares exact runtime classes, so a subclass of the mapped activity gives false; throws
        // the same way as getActivityClass when the target is unmapped.
        return self.javaClass == getActivityClass(target)
    }

    @JvmStatic
    fun isLoginRequired(context: Context, path: String?, ifLogin: Int? = 0): Int {
        // Only 1 maps to true; 0, null and any other number mean false. With no listener the
        // result is 0.
        return onJumpListener?.checkLogin(context, path, if (ifLogin == 1) true else false) ?: 0
    }

    @JvmStatic
    fun jumpToTab(context: Context, path: String?, ifLogin: Int, tid: Int) {
        onJumpListener?.navigate(context, path, ifLogin, tid)
    }

    @JvmStatic
    fun jump(context: Context, path: String?, ifLogin: Boolean? = false) {
        // The Int that checkLogin returns is discarded here.
        onJumpListener?.checkLogin(context, path, ifLogin)
    }

    @JvmStatic
    fun jumpTo(
        context: Context,
        toType: Int,
        toId: String,
        title: String,
        url: String?,
        skip: Int,
        directUrl: String
    ) {
        onJumpListener?.jump(context, toType, toId, title, url, skip, directUrl)
    }
}
