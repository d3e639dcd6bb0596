/*
 * When the scroll hint overlay is dismissed, this hides the hint stub in the saved holder and
 * stores false under show_video_scroll_hint. It then starts video setup for that holder and
 * position through the fragment held by the inflate listener.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import com.ixtavik.forum.wedgit.HintGestureDetectLayout;

import prefs.PreferenceHelper;

public class HintDismissListener implements HintGestureDetectLayout.OnDismissListener{
    public final HintInflateListener inflateListener;

    public HintDismissListener(HintInflateListener inflateListener) {
        this.inflateListener = inflateListener;
    }

    @Override
    public void onDismiss() {
        inflateListener.holder.scrollHintStub.setVisibility(View.GONE);
        PreferenceHelper.getInstance().putBoolean("show_video_scroll_hint", false);
        inflateListener.fragment.setupVideoPlayer(inflateListener.holder, inflateListener.position);
    }
}
