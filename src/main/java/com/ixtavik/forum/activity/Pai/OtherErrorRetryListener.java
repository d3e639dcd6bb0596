/*
 * Retry handler for the failed view shown for ret codes other than 404 and 1211. It reloads page 1
 * with the value from PaiTagActivity.access$7300, the same call the empty-page retry makes.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;

public class OtherErrorRetryListener implements View.OnClickListener {
    public final TagDetailCallback tagDetailCallback;

    public OtherErrorRetryListener(TagDetailCallback tagDetailCallback) {
        this.tagDetailCallback = tagDetailCallback;
    }

    @Override
    public void onClick(View view) {
        tagDetailCallback.activity.getHeardViewPageTabData(1, PaiTagActivity.access$7300(tagDetailCallback.activity));
    }
}
