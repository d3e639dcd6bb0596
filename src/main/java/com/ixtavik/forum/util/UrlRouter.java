/*
 * Opens a page for a link by passing the context, URL and login requirement to
 * AppLinkRouter.openUrl.
 */
package com.ixtavik.forum.util;

import android.content.Context;

/**
 * 按链接打开页面
 */
public class UrlRouter {

    public static void route(Context context, String url, boolean needLogin) {
        AppLinkRouter.openUrl(context, url, needLogin);
    }
}
