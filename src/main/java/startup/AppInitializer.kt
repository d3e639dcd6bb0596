/*
 * Passes onSetup the application context, or the given context when that is null, with the
 * runtime's available processor count.
 */
package startup

import android.content.Context
import app.init.AppInitializerHolder

/**
 * 启动页在用户同意隐私政策之后做的应用初始化：让登记的应用初始化器（[app.init.AppInitializer]）
 * 按本机的处理器数完成它的准备（onSetup）。
 */
object AppInitializer {

    fun init(context: Context) {
        AppInitializerHolder.getAppInitializer()
            .onSetup(context.applicationContext ?: context, Runtime.getRuntime().availableProcessors())
    }
}
