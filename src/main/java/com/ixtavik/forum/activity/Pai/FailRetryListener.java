/*
 * Click handler for the failed view that calls getHeardViewPageTabData with page 1 and the
 * callback's tagId, so the retry reuses the id the failed request was made for.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;

public class FailRetryListener implements View.OnClickListener {
    public final TagDetailCallback tagDetailCallback;

    public FailRetryListener(TagDetailCallback tagDetailCallback) {
        this.tagDetailCallback = tagDetailCallback;
    }

    @Override
    public void onClick(View view) {
        tagDetailCallback.activity.getHeardViewPageTabData(1, tagDetailCallback.tagId);
    }
}
