/*
 * Builds a video detail page's list. addExtraSingleData turns type 123 items into
 * VideoCommentAdapter rows and type 999999 items into title rows. addReply places a new comment
 * right after the title row reading "全部评论", or appends that title plus the comment when no such
 * row exists, then scrolls to the comment. scrollToComments jumps to that title, and n removes a
 * comment by id and returns its reply count. videoId must parse as an int, because each comment
 * adapter is built with Integer.valueOf(videoId).
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowTitleAdapter;
import com.ixtavik.forum.entity.infoflowmodule.InfoFlowTitleModelEntity;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.ixtavik.forum.wedgit.video.VideoCommentAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyResultEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态视频详情的Adapter
 */
public class PayContentVideoDetailAdapter extends BaseQfDelegateAdapter {
    public String videoId;
    public PayContentVideoDetailActivity activity;

    public PayContentVideoDetailAdapter(PayContentVideoDetailActivity activity, RecyclerView.RecycledViewPool recycledViewPool,
                                        VirtualLayoutManager layoutManager, String videoId) {
        super(activity, recycledViewPool, layoutManager);
        this.videoId = videoId;
        this.activity = activity;
    }


    @Override
    public boolean needCommonAdapter() {
        return true;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapter, ModuleItemEntity itemEntity) {
        int type = itemEntity.getType(); //大模块类型
        if (type == 123) {
            PaiReplyEntity infoFlowDetailVideoListEntity = getInfoFlowEntity(itemEntity.getData(), PaiReplyEntity.class);

            for (VideoCommentAdapter videoCommentAdapter : findAdaptersByType(VideoCommentAdapter.class)) {
            }

            if (infoFlowDetailVideoListEntity != null) {
                // Sets the recycled view pool's cap for view type 1019 to 10 before comment rows
                // are added.
                getRecycledViewPool().setMaxRecycledViews(1019, 10);
                // Unlike the title branch, the comment row goes into getAdapters() rather than
                // into the list argument.
                getAdapters().add(new VideoCommentAdapter(getContext(), ((AppCompatActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(),
                        infoFlowDetailVideoListEntity, Integer.valueOf(videoId), 1).setLine(itemEntity.getLine()));
            }
        } else if (type == 999999) { // 标题
            // Title data is cast directly instead of being parsed.
            InfoFlowTitleModelEntity infoFlowTitleModelEntity = (InfoFlowTitleModelEntity) itemEntity.getData();

            if (infoFlowTitleModelEntity != null) {
                adapter.add(new InfoFlowTitleAdapter(mContext, infoFlowTitleModelEntity).setLine(itemEntity.getLine()));
            }
        }

    }

    /**
     * 回复评论
     *
     * @param data
     */
    public void addReply(PaiReplyResultEntity data) {

        PaiReplyEntity attrs = data.getData();
        // A freshly posted reply starts with no sub-items and zero reply and like counts.
        attrs.setItems(new ArrayList<>());
        attrs.setReply_num("0");
        attrs.setLiked_num("0");
        boolean has = false;
        int index = 0;
        // The loop does not break, so if several titles match, the last one decides the index.
        for (InfoFlowTitleAdapter infoFlowTitleAdapter : findAdaptersByType(InfoFlowTitleAdapter.class)) {
            if (infoFlowTitleAdapter.getEntity().getTitle().equals("全部评论")) {
                has = true;
                index = getAdapters().indexOf(infoFlowTitleAdapter);
            }
        }
        int scrollPos = 0;
        getRecycledViewPool().setMaxRecycledViews(1019, 10);
        // If the title is at index 4, the comment is inserted at 5 and the list scrolls to 5.
        if (has) {
            getAdapters().add(index + 1, new VideoCommentAdapter(getContext(), ((AppCompatActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(),
                    attrs, Integer.valueOf(videoId), 1).setLine(data.getLine()));
            scrollPos = index + 1;
        } else {
            // With no title row yet, both the title and the comment are appended to the end, and
            // the scroll target is the last index.
            ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
            moduleItemEntity.setLine(0);
            moduleItemEntity.setType(999999);
            InfoFlowTitleModelEntity infoFlowTitleModelEntity = new InfoFlowTitleModelEntity();
            infoFlowTitleModelEntity.title = "全部评论";
            moduleItemEntity.setData(infoFlowTitleModelEntity);
            getAdapters().add(new InfoFlowTitleAdapter(mContext, infoFlowTitleModelEntity).setLine(moduleItemEntity.getLine()));
            getAdapters().add(new VideoCommentAdapter(getContext(), ((AppCompatActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(),
                    attrs, Integer.valueOf(videoId), 1).setLine(data.getLine()));

            scrollPos = getAdapters().size() - 1;
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
        // A scroll target of 0 is skipped.
        if (scrollPos > 0) {
            mLayoutManager.scrollToPositionWithOffset(scrollPos, 0);
        }
    }

    public void scrollToComments() {
        boolean has = false;
        int index = 0;
        for (InfoFlowTitleAdapter infoFlowTitleAdapter : findAdaptersByType(InfoFlowTitleAdapter.class)) {
            if (infoFlowTitleAdapter.getEntity().getTitle().equals("全部评论")) {
                has = true;
                index = getAdapters().indexOf(infoFlowTitleAdapter);
            }
        }
        if (has) {
            // A title at index 0 is already at the top, so no scroll is done.
            if (index > 0) {
                mLayoutManager.scrollToPositionWithOffset(index, 0);

            }
        }
    }

    public int n(int reply_id) {
        List<VideoCommentAdapter> videoCommentAdapter = findAdaptersByType(VideoCommentAdapter.class);
        int reply_num = 0;

        VideoCommentAdapter postCommentAdapter = null;
        // 删除的单条的评论
        for (VideoCommentAdapter item : videoCommentAdapter) {
            // The first comment whose id matches is the one removed.
            if (item.getEntity().getId() == reply_id) {
                postCommentAdapter = item;
                break;
            }
        }


        if (postCommentAdapter != null) {
            // The stored reply count is a string and is parsed before the comment is removed. The
            // method returns 0 when no comment matches.
            reply_num = Integer.parseInt(postCommentAdapter.getEntity().getReply_num());
            getAdapters().remove(postCommentAdapter);
            setQfAdapters(getAdapters());
            notifyDataSetChanged();
            // Once the list is empty, the footer is set to state 1108.
            if (getAdapters().size() == 0) {
                setFooterState(1108);
            }
        }

        return reply_num;
    }

    public void p() {
    }
}
