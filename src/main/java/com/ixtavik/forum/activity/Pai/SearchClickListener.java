/*
 * Retries a failed topic search: each click asks again for the callback's page, using the search
 * box's current text rather than the keyword of the failed request.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;

public class SearchClickListener implements View.OnClickListener {
    public final TopicListCallback callback;

    public SearchClickListener(TopicListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String str = "" + callback.topicActivity.et_searchornewtopic.getText().toString();
        callback.topicActivity.requestSearchTopics(callback.page, str);
    }
}
