/*
 * Implements the cookie operations as a singleton that forwards every call unchanged to the
 * Android WebView CookieManager instance, looked up again on each call.
 */
package com.ixtavik.forum.js.system.cookie

object SystemCookieManager : AbstractCookieManager() {
    override fun flush() {
        android.webkit.CookieManager.getInstance().flush()
    }

    override fun getCookie(url: String?): String? {
        return android.webkit.CookieManager.getInstance().getCookie(url)
    }

    override fun setCookie(url: String, value: String) {
        android.webkit.CookieManager.getInstance().setCookie(url, value)
    }

}
