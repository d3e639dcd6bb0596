/*
 * Implements the same cookie operations over the Tencent X5 SDK's CookieManager, so callers
 * holding an AbstractCookieManager work with either web engine's cookie store.
 */
package com.ixtavik.forum.js.system.cookie

object X5CookieManager : AbstractCookieManager() {
    override fun flush() {
        com.tencent.smtt.sdk.CookieManager.getInstance().flush()
    }

    override fun getCookie(url: String?): String? {
        return com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url)
    }

    override fun setCookie(url: String, value: String) {
        com.tencent.smtt.sdk.CookieManager.getInstance().setCookie(url, value)
    }

}
