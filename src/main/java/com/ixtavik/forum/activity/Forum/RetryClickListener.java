/*
 * When the failed view is tapped, shows the loading state on a white background and starts the
 * search again with the same activity and keyword.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;

import com.ixtavik.forum.R;

public class RetryClickListener implements View.OnClickListener {
    public final SearchUrlCallback callback;

    public RetryClickListener(SearchUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ForumSearchActivity.getRetryLoadingView(this.callback.activity).showLoading(true);
        ForumSearchActivity.getRetryLoadingView(this.callback.activity).setBackgroundColor(this.callback.activity.getResources().getColor(R.color.white));
        // Reuses the callback's keyword, so the retry repeats the failed search.
        ForumSearchActivity.startSearch(callback.activity, callback.keyword);
    }

}
