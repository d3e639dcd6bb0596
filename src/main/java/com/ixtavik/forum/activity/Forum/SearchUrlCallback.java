/*
 * Receives the base-settings result for a search. On success it builds the search URL with the
 * keyword and loads it; on failure it shows a failed view whose click retries.
 */
package com.ixtavik.forum.activity.Forum;

import com.ixtavik.forum.R;

import java.net.URLEncoder;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

/**
 * 搜索网页加载
 */
public class SearchUrlCallback implements BaseSettingListener {
    public final ForumSearchActivity activity;
    public final String keyword;

    public SearchUrlCallback(ForumSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        if (isSuccess) {
            try {
                String searchUrl = SettingManager.getInstance().getSearchUrl();
                // The keyword is appended as a new query parameter, URL-encoded either way: '&' if
                // the URL already has a query, '?' otherwise.
                if (searchUrl.contains("?")) {
                    searchUrl += "&keyword=" + URLEncoder.encode(keyword);
                } else {
                    searchUrl += "?keyword=" + URLEncoder.encode(keyword);
                }
                ForumSearchActivity.resetAndLoadOf(activity,searchUrl);
            } catch (Exception e) {
                e.printStackTrace();
                activity.finish();
            }
        } else {
            ForumSearchActivity.getFailedLoadingView(this.activity).showFailed(true, 9999);
            ForumSearchActivity.getFailedLoadingView(this.activity).setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            // The retry listener keeps this callback and reuses its activity and keyword.
            ForumSearchActivity.getFailedLoadingView(activity).setOnFailedClickListener(new RetryClickListener(this));
        }
    }
}
