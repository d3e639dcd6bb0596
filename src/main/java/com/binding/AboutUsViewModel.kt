/*
 * Fills the about page's LiveData once at construction: the name with the version, and the current
 * API and chat addresses. It also runs a hidden debug panel. Title clicks are counted; once
 * canToggle reports five or more, toggle shows or hides both host rows together, and guard hides
 * them and restarts the count. selectHost and selectChatHost step through candidate addresses.
 * setHost saves the API address through ApiConfig, while the chat choice is written to MMKV as
 * soon as it is picked.
 */
package com.binding

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.url.ApiConfig
import com.ixtavik.forum.R
import com.ixtavik.forum.base.retrofit.HostManager
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity
import com.qianfanyun.base.entity.my.AboutUsEntity
import com.quadalio.qfim.core.ImManager
import com.tencent.mmkv.MMKV

/**
 * “关于我们”页：应用名和版本、免责声明，以及连点标题 5 次后可打开的调试面板（切换接口地址和聊天服务器）。
 */
class AboutUsViewModel(application: Application) : AndroidViewModel(application) {

    val nameAndVersion = MutableLiveData<String>()
    val apiText = MutableLiveData<String>()
    val hostText = MutableLiveData<String>()
    val currentChatApi = MutableLiveData<String>()
    val hostVisible = MutableLiveData<Boolean>()
    val chatHostVisible = MutableLiveData<Boolean>()
    val aboutInfo = MutableLiveData<AboutUsEntity>()

    private var titleClicks = 0
    private var hostIndex = 0
    private var chatHostIndex = 0

    init {
        val app = getApplication<Application>()
        val version = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        nameAndVersion.value = app.getString(R.string.app_name) + " v" + version
        hostText.value = ApiConfig.baseUrl
        currentChatApi.value = ImManager.chatApi
        apiText.value = "接口：" + ApiConfig.baseUrl
    }

    fun setAboutInfo(info: AboutUsEntity?) {
        if (info != null) aboutInfo.value = info
    }

    fun onTitleClick() {
        titleClicks++
    }

    fun canToggle(): Boolean = titleClicks >= 5

    /** 打开或收起调试面板 */
    fun toggle() {
        // Both rows follow the API row's current state, so toggle shows or hides them together.
        val show = hostVisible.value != true
        hostVisible.value = show
        chatHostVisible.value = show
    }

    fun isGuardEnabled(): Boolean = hostVisible.value == true || chatHostVisible.value == true

    /** 收起调试面板并重新计数 */
    fun guard() {
        titleClicks = 0
        hostVisible.value = false
        chatHostVisible.value = false
    }

    /** 在当前地址与本机服务之间切换待设置的接口地址 */
    fun selectHost() {
        val hosts = listOf(ApiConfig.baseUrl, "http://127.0.0.1:18080/")
        // hostIndex starts at 0, so the first call picks the second entry, and each later call
        // alternates between the two.
        hostIndex = (hostIndex + 1) % hosts.size
        hostText.value = hosts[hostIndex]
    }

    /** 保存接口地址，下次启动生效 */
    fun setHost() {
        val host = hostText.value
        // Nothing is saved while no address has been chosen or shown.
        if (host.isNullOrEmpty()) return
        ApiConfig.setBaseUrl(host)
        apiText.value = "接口：$host"
        Toast.makeText(getApplication(), "已设置，重启后生效", Toast.LENGTH_SHORT).show()
    }

    /** 轮换聊天服务器（资源 chat_api 中的地址），保存后下次启动生效 */
    fun selectChatHost() {
        val hosts = getApplication<Application>().resources.getStringArray(R.array.chat_api)
        if (hosts.isEmpty()) return
        // The first call moves from index 0 to 1; with three addresses the picks run 1, 2, 0, 1
        // and so on, and a one-entry array keeps picking that entry.
        chatHostIndex = (chatHostIndex + 1) % hosts.size
        val host = hosts[chatHostIndex]
        // Saved at once under "im_host", unlike the API address, which waits for setHost.
        MMKV.defaultMMKV()?.encode("im_host", host)
        currentChatApi.value = host
    }

    /** 把当前接口地址分享出去 */
    fun share(view: View) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, hostText.value ?: "")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // The chooser intent gets its own NEW_TASK flag. A RuntimeException, such as when no
            // activity can handle the share, is swallowed so the screen stays open.
            view.context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (ignored: RuntimeException) {
        }
    }

    fun showDisclaimer() = openPage(HostManager.HOST + "wap/disclaimer")

    fun showPrivacy() = ActivityNavigator.openPrivacyPolicy(getApplication())

    fun showAppPermissionDes() = openPage("file:///android_asset/apppermissiondes.html")

    fun showThirdPartySdkDirectory() = openPage(HostManager.HOST + "wap/download/third-party-sdk-instruction")

    /** the site's pages open in the program's web page screen, as 设置 → 使用说明 opens them */
    private fun openPage(url: String) = SystemWebviewActivity.jump(getApplication(), url)
}
