/*
 * Builds the list of reply rows for a video on top of BaseQfDelegateAdapter, turning module
 * entries of type 123 into VideoAllReplyAdapter rows and ignoring every other type.
 * addExtraSingleData is the hook for incoming pages, addNewReply puts a freshly posted reply at
 * the top, and removeReplyById drops one reply by id. The last two push the updated list through
 * setQfAdapters and a full notifyDataSetChanged.
 */
package com.ixtavik.forum.wedgit.video;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyResultEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

/**
 * 描述:视频回复列表适配器
 */
public class VideoAllReplyListAdapter extends BaseQfDelegateAdapter {
    public int videoId;
    public int replyMode;
    public FragmentManager fragmentManager;

    public VideoAllReplyListAdapter(Context context, int videoId, FragmentManager fragmentManager, RecyclerView.RecycledViewPool pool, VirtualLayoutManager manager, int replyMode) {
        super(context, pool, manager);
        this.videoId = videoId;
        this.replyMode = replyMode;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity moduleItemEntity) {
        // Only type 123 is handled; the list argument is not used here.
        switch (moduleItemEntity.getType()) {
            case 123:
                PaiReplyEntity replyEntity = getInfoFlowEntity(moduleItemEntity.getData(), PaiReplyEntity.class);
                boolean isExist = false;
                // Skips a reply whose id already has a row, so reloaded or overlapping pages do
                // not show it twice; a null parse result is never added.
                List<VideoAllReplyAdapter> allReplyAdapters = findAdaptersByType(VideoAllReplyAdapter.class);
                for (VideoAllReplyAdapter replyAdapter : allReplyAdapters) {
                    if (replyEntity != null && replyAdapter.getData().getId() == replyEntity.getId()) {
                        isExist = true;
                        break;
                    }
                }
                if (replyEntity != null && !isExist) {
                    // Raises the shared pool limit to 10 recycled views for view type 1019 before
                    // the row is added.
                    getRecycledViewPool().setMaxRecycledViews(1019, 10);
                    getAdapters().add(new VideoAllReplyAdapter(getContext(), replyEntity, videoId, replyMode).withLine(moduleItemEntity.getLine()));
                }
                break;
        }
    }

    /**
     * 添加新的回复
     */
    public void addNewReply(PaiReplyResultEntity replyResultEntity) {
        // The insert at index 0 puts the new reply above the loaded ones. The refresh still runs
        // when getData() returns null.
        PaiReplyEntity paiReplyEntity = replyResultEntity.getData();
        if (paiReplyEntity != null) {
            getRecycledViewPool().setMaxRecycledViews(1019, 10);
            getAdapters().add(0, new VideoAllReplyAdapter(getContext(), paiReplyEntity, videoId, replyMode).withLine(replyResultEntity.getLine()));
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public void removeReplyById(int currentId) {
        VideoAllReplyAdapter adapter = null;
        List<VideoAllReplyAdapter> allReplyAdapters = findAdaptersByType(VideoAllReplyAdapter.class);
        // Only the first row whose id matches is removed; an unknown id changes nothing.
        for (VideoAllReplyAdapter replyAdapter : allReplyAdapters) {
            if (replyAdapter.getData().getId() == currentId) {
                adapter = replyAdapter;
                break;
            }
        }
        if (adapter != null) {
            getAdapters().remove(adapter);
            setQfAdapters(getAdapters());
            notifyDataSetChanged();
            // The emptiness check counts every remaining adapter, so the footer switches to state
            // 1108 only when nothing is left.
            if (getAdapters().size() == 0) {
                setFooterState(1108);
            }
        }
    }
}
