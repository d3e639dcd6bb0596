/*
 * Runs the BBS cookie sync for a secondary cookie-handler callback's URL, using the context that
 * ForumSearchActivity.getSecondaryCookieContext gives for its activity.
 */
package com.ixtavik.forum.activity.Forum;

import com.ixtavik.forum.js.system.SystemCookieUtil;

public class SecondaryCookieSyncRunnable implements Runnable {
    public final ForumSearchActivity.SecondaryCookieHandler.Callback callback;

    public SecondaryCookieSyncRunnable(ForumSearchActivity.SecondaryCookieHandler.Callback callback) {
        this.callback = callback;
    }


    @Override
    public void run() {
        // A null url reaches the sync as the text "null".
        SystemCookieUtil.syncBBSCookie(ForumSearchActivity.getSecondaryCookieContext(this.callback.handler.activity), "" + this.callback.url);
    }
}
