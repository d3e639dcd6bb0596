/*
 * Retries the tag page from the empty view by calling getHeardViewPageTabData with page 1 and the
 * value returned by PaiTagActivity.access$7300, not the callback's own tagId.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;

public class EmptyPageRetryListener implements View.OnClickListener {
    public final TagDetailCallback tagDetailCallback;

    public EmptyPageRetryListener(TagDetailCallback tagDetailCallback) {
        this.tagDetailCallback = tagDetailCallback;
    }

    @Override
    public void onClick(View v) {
        tagDetailCallback.activity.getHeardViewPageTabData(1, PaiTagActivity.access$7300(tagDetailCallback.activity));
    }
}
