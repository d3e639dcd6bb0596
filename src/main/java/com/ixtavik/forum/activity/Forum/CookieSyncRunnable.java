/*
 * Runs the BBS cookie sync for the URL held by a ForumSearchActivity cookie-handler callback.
 */
package com.ixtavik.forum.activity.Forum;

import com.ixtavik.forum.js.system.SystemCookieUtil;

public class CookieSyncRunnable implements Runnable {

    public final ForumSearchActivity.CookieHandler.Callback callback;

    public CookieSyncRunnable(ForumSearchActivity.CookieHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Prefixing "" passes a null url as the string "null" rather than as null.
        SystemCookieUtil.syncBBSCookie(ForumSearchActivity.getCookieContext(this.callback.handler.activity), "" + this.callback.url);
    }
}
