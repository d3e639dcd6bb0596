/*
 * Hosts a web page inside this screen through XiaoEManager and keeps its login token in step with
 * the app's login state. initData builds the start address from a string resource and may swap in
 * a url query parameter from a VIEW intent when isAppHostUrl accepts it. It then creates the web
 * object inside webContainer and wires a callback that handles titles, login requests and sharing.
 * requestAndSetToken fetches a token over HTTP and hands it to the web object, removeToken clears
 * it, and the login and logout bus events call these two. Lifecycle, back-navigation and
 * activity-result calls are all forwarded to XiaoEManager with the same xiaoEWeb handle.
 */
package com.ixtavik.forum.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.binding.ActivityXiaoETongBinding
import com.binding.xiaoetong.XiaoEViewModel
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.base.databinding.BaseBindingActivity
import com.ixtavik.forum.base.retrofit.HostManager
import com.ixtavik.forum.entity.xiaoetong.XiaoETokenEntity
import com.ixtavik.forum.util.LoginHelper
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.LoginOutEvent
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import com.wangjing.utilslibrary.StringUtils
import app.model.LoginEvent
import app.share.dialog.ShareDialog
import proxy.ClickProxy
import http.HttpCallback
import session.UserManager
import retrofit2.Call
import listener.ShareCallback
import api.XiaoELoginApi
import xiaoe.XiaoECallback
import xiaoe.XiaoEManager
import net.ApiClient

class XiaoETongActivity : BaseBindingActivity<ActivityXiaoETongBinding, XiaoEViewModel>() {

    /**
     * Typed as Any because this class never reads it and only passes it back to XiaoEManager; it
     * stays null until initData assigns it.
     */
    var xiaoEWeb: Any? = null

    /**
     * Created on the first share request and reused for later ones.
     */
    var shareDialog: ShareDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_xiao_e_tong
    }

    /**
     * The base onCreate calls this after the binding and view model exist, so binding.webContainer
     * and viewModel are ready to use here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 注册EventBus
        MyApplication.getBus().register(this)

        binding.setClickProxy(ClickProxy(this))

        // Default address built from the app id string resource; its host is the one that
        // isAppHostUrl compares deep-link urls against.
        var url = "https://${this.resources.getString(R.string.xiao_e_tong_app_id)}.h5.xiaoeknow.com"

        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            data?.let {
                val paramUrl = "${it.getQueryParameter("url")}"
                // A deep-link url replaces the default only if it is non-empty and uses https on
                // the same host as the default; any other url is ignored and the default loads.
                if (!StringUtils.isEmpty(paramUrl) && isAppHostUrl(paramUrl, url)) {
                    url = paramUrl
                }
            }
        }

        // 设置小鹅通
        xiaoEWeb = XiaoEManager.getInstance().createWeb(this, url, binding.webContainer, ConfigHelper.getColorMainInt(this))

        XiaoEManager.getInstance().setCallback(xiaoEWeb, object : XiaoECallback {
            override fun onReceivedTitle(title: String?) {
                viewModel.title.value = title
            }

            override fun onLinkChanged(link: String?) {}

            // When the page asks for login, a logged-out user is sent to the login screen, and the
            // LoginEvent handler later sets the token; a logged-in user gets a fresh token right
            // away.
            override fun onLogin() {
                // 如果没有登录，去登录
                if (!UserManager.getInstance().isLogin()) {
                    LoginHelper.startLogin(this@XiaoETongActivity)
                    return
                }

                // 如果已登录，重新注入token
                requestAndSetToken()
            }

            // responseData is read as a JSON object, and a missing key gives a null field in the
            // share entity.
            override fun onShare(responseData: String) {
                val json = JSON.parseObject(responseData)
                val shareTitle = json.getString("share_title")
                val shareImage = json.getString("share_image")
                val shareContent = json.getString("share_content")
                val shareLink = json.getString("share_link")

                val webId = "${XiaoEManager.getInstance().getWebId(xiaoEWeb)}"

                val entity = ShareEntity("0", shareTitle, shareLink, shareContent, shareImage, 3, 1, "", webId, null, "")

                // The dialog is built once, but its share callback is set again on each share so
                // that a success is reported back to the web object.
                if (shareDialog == null) {
                    shareDialog = ShareDialog.Builder(mContext, 3).withCopy(true).withRefresh(true).build()
                }
                shareDialog?.showShare(entity, null)
                shareDialog?.setShareCallback(object : ShareCallback() {
                    override fun onShareSuccess() {
                        XiaoEManager.getInstance().notifyShareSuccess(xiaoEWeb)
                    }
                })
            }
        })

        // 如果已登录，重新注入token
        if (UserManager.getInstance().isLogin()) {
            requestAndSetToken()
        } else {
            // Clears any token left in the web object when nobody is logged in.
            removeToken()
        }
    }

    override fun initVariableId(): Int {
        return 6
    }

    /**
     * Returns true only when the candidate's scheme is https in any letter case and its host
     * matches the base host ignoring case. For example, an HTTPS scheme with the same host in
     * other capitals passes, while http or another host fails. A base with no host always fails.
     */
    private fun isAppHostUrl(candidate: String, baseUrl: String): Boolean {
        val candidateUri = Uri.parse(candidate)
        val baseHost = Uri.parse(baseUrl).host ?: return false
        return "https".equals(candidateUri.scheme, ignoreCase = true) && baseHost.equals(candidateUri.host, ignoreCase = true)
    }

    override fun closeSlideBack(): Boolean {
        return false
    }

    /**
     * 登录接口
     */
    fun requestAndSetToken() {
        // Runs asynchronously against the login path under HostManager.HOST. Only onSuc sets the
        // token; a failure or another ret code leaves the current token unchanged.
        val getCall = ApiClient.getInstance().create(XiaoELoginApi::class.java).login(HostManager.HOST + "plugins/xiaoe/login")
        getCall.enqueue(object : HttpCallback<BaseEntity<XiaoETokenEntity>>() {
            override fun onSuc(response: BaseEntity<XiaoETokenEntity>?) {
                XiaoEManager.getInstance().setToken(xiaoEWeb, response?.data?.token_key, response?.data?.token_value)
            }

            override fun onAfter() {}

            override fun onFail(call: Call<BaseEntity<XiaoETokenEntity>>?, t: Throwable?, httpCode: Int) {}

            override fun onOtherRet(response: BaseEntity<XiaoETokenEntity>?, ret: Int) {}
        })
    }

    /**
     * 登录后
     */
    fun onEvent(event: LoginEvent) {
        // 登录
        requestAndSetToken()
    }

    /**
     * 退出登录后
     */
    fun onEvent(event: LoginOutEvent) {
        removeToken()
    }

    /**
     * 重置token
     */
    fun removeToken() {
        XiaoEManager.getInstance().clearToken(xiaoEWeb)
    }

    /**
     * Goes back through the page history first and finishes the activity only when there is no
     * history left; onBackPressed also routes here.
     */
    fun clickBack() {
        if (XiaoEManager.getInstance().canGoBack(xiaoEWeb)) {
            XiaoEManager.getInstance().goBack(xiaoEWeb)
        } else {
            finish()
        }
    }

    fun clickClose() {
        finish()
    }

    fun clickShare() {
        XiaoEManager.getInstance().share(xiaoEWeb)
    }

    /**
     * Each lifecycle hook calls super first and then forwards the call to the web object.
     */
    override fun onResume() {
        super.onResume()
        XiaoEManager.getInstance().onResume(xiaoEWeb)
    }

    override fun onPause() {
        super.onPause()
        XiaoEManager.getInstance().onPause(xiaoEWeb)
    }

    override fun onBackPressed() {
        clickBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        XiaoEManager.getInstance().onDestroy(xiaoEWeb)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the web object together with the request and result codes.
        XiaoEManager.getInstance().onActivityResult(xiaoEWeb, requestCode, resultCode, data)
    }
}
