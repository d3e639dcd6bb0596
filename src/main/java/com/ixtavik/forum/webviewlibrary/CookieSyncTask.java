/*
 * Runnable that passes its stored activity and URL to SystemCookieUtil.syncBBSCookie when run, so
 * the cookie sync can be queued and run later.
 */
package com.ixtavik.forum.webviewlibrary;

import com.ixtavik.forum.js.system.SystemCookieUtil;

public class CookieSyncTask implements Runnable {

    public final SystemWebviewActivity activity;
    public final String url;

    public CookieSyncTask(SystemWebviewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        SystemCookieUtil.syncBBSCookie(activity, url + "");
    }
}
