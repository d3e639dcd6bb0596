package app.router

import android.content.Context
import android.net.Uri
import app.settings.AppConfig

class RouteBuilder(host: String) {
    var host: String? = host
    var params: HashMap<String, Any>? = null
    fun withParam(key: String, value: Any): RouteBuilder {
        if (null == params) {
            params = HashMap()
        }
        params?.put(key, value)
        return this
    }


    /**
     * 跳转路由
     * @param context The context.
     */
    fun navigate(context: Context) {
        val stringBuilder = StringBuilder(AppConfig.appKey + "://" + host)
        params?.let {
            if (it.isNotEmpty()) {
                stringBuilder.append("?")
                // Parameters come out in HashMap iteration order, not the order they were added;
                // the index check below leaves off a trailing '&'.
                for ((index, element) in it.entries.withIndex()) {
                    stringBuilder.append(element.key).append("=").append(Uri.encode(element.value.toString()))
                    if (index != it.size - 1) {
                        stringBuilder.append("&")
                    }
                }
            }
        }
        // Router.jump passes this URL to the listener's checkLogin with ifLogin false.
        Router.jump(context, stringBuilder.toString())
    }

    /**
     * 是否需要登录
     */
    fun setNeedLogin(needLogin: Boolean):RouteBuilder {
        if (params == null) {
            params = HashMap()
        }
        this.params?.put("need_login", needLogin)
        return this
    }

    /**
     * 是否以新任务启动
     */
    fun setNewTask(newTask: Boolean):RouteBuilder {
        if (params == null) {
            params = HashMap()
        }
        this.params?.put("new_task", newTask)
        return this
    }


    companion object {
        /**
         * 构建一个新的构造器
         */
        @JvmStatic
        fun create(host: String): RouteBuilder {
            return RouteBuilder(host)
        }
    }
}
