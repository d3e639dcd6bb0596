/*
 * Handles events from a full-screen ad view by removing it from the content group it was added to.
 * Removal is delayed one second once a web view was opened, and the activity's index ad is left to
 * its onResume.
 */
package com.ixtavik.forum.activity;

import android.view.ViewGroup;

import com.ixtavik.forum.newforum.widget.FullAdWeight;
import com.wangjing.utilslibrary.MainThreadExecutor;

class AdCloseCallBack implements FullAdWeight.CallBack {
    private final HomeSpecialTopicActivity activity;
    final ViewGroup group;
    final FullAdWeight weight;

    AdCloseCallBack(HomeSpecialTopicActivity activity, ViewGroup content, FullAdWeight fullAdWeight) {
        this.activity = activity;
        group = content;
        weight = fullAdWeight;
    }

    @Override
    public void gotoWebView() {
        activity.webViewOpened = true;
    }

    @Override
    public void next() {
        // In this branch showGlobalAd is not called here; the activity calls it from onResume when
        // webViewOpened is set.
        if (activity.webViewOpened) {
            MainThreadExecutor.getInstance().postDelayed(new RemoveAdViewTask(this), 1000L);
        } else {
            group.removeView(weight);
            activity.showGlobalAd();
        }
    }

}
