/*
 * Holds the fragment, view holder and position of a video item until its hint stub inflates, then
 * attaches a HintDismissListener that reads them back.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;
import android.view.ViewStub;

import com.ixtavik.forum.fragment.pai.adapter.NewDetailVideoAdapter;
import com.ixtavik.forum.wedgit.HintGestureDetectLayout;

public class HintInflateListener implements ViewStub.OnInflateListener {
    public final NewDetailVideoFragment fragment;
    public final NewDetailVideoAdapter.VideoViewHolder holder;
    public final int position;

    public HintInflateListener(NewDetailVideoFragment fragment, NewDetailVideoAdapter.VideoViewHolder holder, int position) {
        this.fragment = fragment;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // The cast requires the stub's inflated root to be a HintGestureDetectLayout; any other
        // root throws ClassCastException.
        HintGestureDetectLayout gestureDetectLayout = (HintGestureDetectLayout) inflated;
        gestureDetectLayout.setOnDismissListener(new HintDismissListener(this));
    }
}
