/*
 * Holds the web view settings as one shared instance: X5 is off, so isEnabled is false, and
 * caching is on. load picks one of two caller-supplied runnables depending on withCookies.
 */
package com.ixtavik.forum.webviewlibrary;

/**
 * 网页内核设置：这里只有系统 WebView（不用 X5 内核），开启缓存；load 在设置刚取回（需要带上 Cookie）时
 * 重新加载，否则直接加载初始地址
 */
public class WebViewConfig {

    /**
     * INSTANCE and config refer to the same object; Companion forwards to it and to the static X5
     * switch.
     */
    public static final WebViewConfig INSTANCE = new WebViewConfig();
    public static final WebViewConfig config = INSTANCE;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isCacheEnabled() {
            return INSTANCE.isCacheEnabled();
        }

        public boolean isX5Enabled() {
            return WebViewConfig.isX5Enabled();
        }
    }

    /** 是否使用 X5 内核 */
    public static boolean isX5Enabled() {
        // Fixed at false, so checks through isEnabled, Companion and WebviewConfig also get false.
        return false;
    }

    /** 网页模式开关（同 X5 内核开关） */
    public boolean isEnabled() {
        return isX5Enabled();
    }

    public boolean isCacheEnabled() {
        return true;
    }

    /**
     * @param withCookies 设置（登录 Cookie）刚取回时为 true：按带 Cookie 的方式重新加载
     */
    public void load(boolean withCookies, String url, Runnable loadInitial, Runnable reloadWithCookies) {
        // Exactly one runnable runs, on the calling thread; the url argument plays no part in the
        // choice.
        if (withCookies) {
            reloadWithCookies.run();
        } else {
            loadInitial.run();
        }
    }
}
