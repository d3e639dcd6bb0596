/*
 * Both public functions load the "my" module the same way. They take the first module whose type
 * matches, or an empty Module when none matches or reading the config throws.
 */
package com.ixtavik.forum.util

import android.content.Context
import com.qianfanyun.skinlibrary.ConfigProvider
import com.qianfanyun.skinlibrary.bean.config.Module

/**
 * 单独打开的“我的”页面取配置里 type 为 my 的模块（没有就用空模块），并按它的状态栏图标颜色
 * （"black" 为深色图标）回调页面。
 */
object SkinHelper {

    fun createModule(context: Context, onStatusBarDark: (Boolean) -> Unit): Module {
        return loadModule(context, "my", onStatusBarDark)
    }

    fun loadMyModule(context: Context, onStatusBarDark: (Boolean) -> Unit): Module {
        return loadModule(context, "my", onStatusBarDark)
    }

    private fun loadModule(context: Context, type: String, onStatusBarDark: (Boolean) -> Unit): Module {
        val module = try {
            ConfigProvider.getInstance(context).config.layout_setting.modules.firstOrNull { it.type == type }
        } catch (e: Exception) {
            null
        } ?: Module()
        // The callback runs synchronously before the return; any value other than exactly "black",
        // including null, reports false.
        onStatusBarDark("black" == module.statusbar_icon_color)
        return module
    }
}
