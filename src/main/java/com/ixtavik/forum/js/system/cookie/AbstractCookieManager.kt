/*
 * Declares the get, set and flush cookie operations that each web-engine cookie manager singleton
 * implements.
 */
package com.ixtavik.forum.js.system.cookie

abstract class AbstractCookieManager{
    abstract fun getCookie(url: String?): String?

    abstract fun setCookie(url: String, value: String)

    abstract fun flush()
}
