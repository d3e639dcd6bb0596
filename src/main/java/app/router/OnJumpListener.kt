/*
 * Declares what a host app registers with Router to do navigation: dispatch typed jumps, build
 * intents from a path and bundle, map QfRouterClass values to activity classes, check login for a
 * path, and switch main-screen tabs.
 */
package app.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qianfanyun.base.router.QfRouterClass

interface OnJumpListener {
    /**
     *  统一跳转
     */
    fun jump(
        context: Context,
        toType: Int,
        toId: String,
        title: String,
        url: String?,
        skip: Int,
        directUrl: String
    )

    /**
     *  传递bundle参数，返回intent
     */
    fun buildIntent(context: Context, path: String?, bundle: Bundle?): Intent?

    /**
     *  返回路由类对应的本地Activity的Class
     */
    fun getClassFor(className: QfRouterClass): Class<Any>?

    /**
     *  按路径跳转，ifLogin 表示是否需要登录
     */
    fun checkLogin(context: Context, path: String?, ifLogin: Boolean? = false): Int

    /**
     *  跳转主界面的 tab
     */
    fun navigate(context: Context, path: String?, ifLogin: Int, tid: Int)
}
