/*
 * Click handler for one grid cell: it opens the paid video detail screen for the captured item's
 * id, as a string, using the context of the list adapter that created it.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.view.View;

import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;

public class ItemClickListener implements View.OnClickListener {

    private final PayVideoListAdapter adapter;
    private final ContentPayVideoInfo info;

    public ItemClickListener(PayVideoListAdapter adapter, ContentPayVideoInfo info) {
        this.adapter=adapter;
        this.info=info;
    }

    @Override
    public void onClick(View v) {
        PayContentVideoDetailActivity.naveToActivity(PayVideoListAdapter.contextOf(adapter), info.getId() + "");

    }
}
