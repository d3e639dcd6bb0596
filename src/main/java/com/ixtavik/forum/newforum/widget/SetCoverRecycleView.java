/*
 * Compound view holding a horizontal list for choosing a cover among preview attachments.
 * dealWithData builds a SetCoverAdapter from the previews, the current cover_id and the selected
 * images, attaches the caller's change listener, and installs it with a horizontal layout manager
 * and a spacing decoration. setCurrentStyle forwards a position to that adapter.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.adapter.SetCoverAdapter;
import com.ixtavik.forum.newforum.adapter.SetCoverSpaceItemDecoration;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.util.List;

public class SetCoverRecycleView extends LinearLayout {
    /**
     * Kept so dealWithData can build the layout manager and decoration.
     */
    public Context mContext;
    private RecyclerView rv_choose_list;
    private SetCoverAdapter setCoverAdapter;

    public SetCoverRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SetCoverRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SetCoverRecycleView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * All three constructors route here, so the view is set up whether it is built in code or
     * inflated from XML.
     */
    private void initView(Context context) {
        this.mContext = context;
        // Inflates with this view as parent and keeps only the list from the layout.
        this.rv_choose_list = View.inflate(context, R.layout.layout_set_cover, this).findViewById(R.id.rv_choose_list);
    }

    /**
     * Each call adds one more spacing decoration without removing the earlier ones, so calling it
     * twice doubles the gaps.
     */
    public void dealWithData(List<CommonAttachEntity> previewList, int cover_id, List<CommonAttachEntity> mSelectedImages, SetCoverAdapter.SelectImagesChangeListener selectImagesChangeListener) {
        SetCoverAdapter setCoverAdapter = new SetCoverAdapter(previewList, cover_id, mSelectedImages);
        this.setCoverAdapter = setCoverAdapter;
        setCoverAdapter.setChangeListener(selectImagesChangeListener);
        // Horizontal and not reversed, so thumbnails run left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false);
        this.rv_choose_list.addItemDecoration(new SetCoverSpaceItemDecoration(this.mContext, 7));
        this.rv_choose_list.setLayoutManager(linearLayoutManager);
        this.rv_choose_list.setAdapter(this.setCoverAdapter);
    }

    public void getPreviewList() {
    }

    public void setCurrentStyle(int position) {
        SetCoverAdapter setCoverAdapter = this.setCoverAdapter;
        // The adapter is null until dealWithData runs, so calls made earlier are ignored.
        if (setCoverAdapter != null) {
            setCoverAdapter.setChooseStyle(position);
        }
    }
}
