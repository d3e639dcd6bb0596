/*
 * Calls UMConfigure.init with the application context, or the given one when null, AppConfig's
 * key, channel and secret, and the phone device type.
 */
package startup

import android.content.Context
import app.settings.AppConfig
import com.umeng.commonsdk.UMConfigure

/**
 * 启动页在用户同意隐私政策之后初始化友盟基础 SDK（统计与推送都依赖它）：应用的推送 key、渠道与推送密钥。
 */
object SdkInitializer {

    fun init(context: Context) {
        UMConfigure.init(
            context.applicationContext ?: context, AppConfig.pushAppKey, AppConfig.pushChannel,
            UMConfigure.DEVICE_TYPE_PHONE, AppConfig.pushSecret
        )
    }
}
