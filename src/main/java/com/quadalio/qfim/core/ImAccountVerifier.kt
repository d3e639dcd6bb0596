/*
 * Fetches the account's IM id from user/im-account on one background daemon thread. It stores the
 * id in token and reports the outcome to socket listeners on the main thread. Before the request,
 * onSendToken gets the provider's token, or "" when there is no provider.
 */
package com.quadalio.qfim.core

import com.alibaba.fastjson.JSON
import net.ApiClient
import java.util.concurrent.Executors

/**
 * 取当前账号的 IM 凭据（服务端 user/im-account 回答 IM 账号），拿到后登录即时通讯。
 */
object ImAccountVerifier {

    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "qfim-token").apply { isDaemon = true } }

    @Volatile
    var token: String = ""
        private set

    fun fetchToken() {
        executor.execute {
            try {
                ImManager.notifySocket { it.onSendToken(ImManager.accountInfoProvider?.getToken() ?: "") }
                val response = ApiClient.getInstance().create(ImApi::class.java).imAccount().execute()
                val body = response.body()
                val root = if (body == null) null else JSON.parseObject(body)
                if (root == null || root.getIntValue("ret") != 0) {
                    // A missing body or a non-zero ret fails with the server text or "http
                    // <code>". Failures carry an empty sign and the current time in seconds, and
                    // exceptions report their toString.
                    val text = root?.getString("text") ?: ("http " + response.code())
                    val now = (System.currentTimeMillis() / 1000).toString()
                    ImManager.notifySocket { it.onGetTokenFailure(text, "", now) }
                    return@execute
                }
                val account = root.getString("data") ?: ""
                token = account
                ImManager.notifySocket { it.onReceiveToken(account) }
            } catch (e: Exception) {
                val now = (System.currentTimeMillis() / 1000).toString()
                ImManager.notifySocket { it.onGetTokenFailure(e.toString(), "", now) }
            }
        }
    }
}
