/*
 * Builds a video's comment list on BaseQfDelegateAdapter, turning module type 123 into
 * VideoCommentAdapter rows and types 500 and 502 into ad rows, all appended in arrival order.
 * addNewComment inserts a posted comment at the top, and removeCommentById deletes one comment by
 * id and reports how many replies it carried. Both refresh through setQfAdapters and
 * notifyDataSetChanged. Each comment row gets the fragmentManager and videoId given to the
 * constructor.
 */
package com.ixtavik.forum.wedgit.video;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.a_500.PaiCommentTopAdAdapter;
import com.quadalio.module.adapter.a_502.PaiCommentAdAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyResultEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class VideoCommentListAdapter extends BaseQfDelegateAdapter {
    public int videoId;
    public FragmentManager fragmentManager;

    public VideoCommentListAdapter(Context context, int videoId,FragmentManager fragmentManager, RecyclerView.RecycledViewPool pool, VirtualLayoutManager manager) {
        super(context, pool, manager);
        this.videoId = videoId;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity moduleItemEntity) {
        switch (moduleItemEntity.getType()) {
            case 123:
                PaiReplyEntity replyEntity = getInfoFlowEntity(moduleItemEntity.getData(), PaiReplyEntity.class);
                boolean isExist = false;
                // Deduplication by id looks only at existing comment rows; ad rows of types 500
                // and 502 are added each time they arrive, with no such check.
                List<VideoCommentAdapter> commentAdapters = findAdaptersByType(VideoCommentAdapter.class);
                for (VideoCommentAdapter commentAdapter : commentAdapters) {
                    if (replyEntity != null && commentAdapter.getData().getId() == replyEntity.getId()) {
                        isExist = true;
                        break;
                    }
                }
                if (replyEntity != null && !isExist) {
                    // Caps the shared pool at 10 recycled views for view type 1019, the same limit
                    // addNewComment sets.
                    getRecycledViewPool().setMaxRecycledViews(1019, 10);
                    getAdapters().add(new VideoCommentAdapter(getContext(),fragmentManager, replyEntity, videoId, 0).withLine(moduleItemEntity.getLine()));
                }
                break;
            case 500://pai评论上面广告位
                QfAdEntity topAdEntity = getInfoFlowEntity(moduleItemEntity.getData(), QfAdEntity.class);
                if (topAdEntity != null) {
                    // Ad adapters receive this delegate adapter and the incoming list along with
                    // the parsed entity; a null parse result skips the row.
                    getAdapters().add(new PaiCommentTopAdAdapter(getContext(), topAdEntity, this, list).withLine(moduleItemEntity.getLine()));
                }
                break;
            case 502://pai评论中间广告位
                QfAdEntity adEntity = getInfoFlowEntity(moduleItemEntity.getData(), QfAdEntity.class);
                if (adEntity != null) {
                    getAdapters().add(new PaiCommentAdAdapter(getContext(), adEntity, this, list).withLine(moduleItemEntity.getLine()));
                }
                break;
        }
    }

    public void addNewComment(PaiReplyResultEntity replyResultEntity) {
        PaiReplyEntity paiReplyEntity = replyResultEntity.getData();
        if (paiReplyEntity != null) {
            getRecycledViewPool().setMaxRecycledViews(1019, 10);
            // Index 0 places the new comment above all rows, ad rows included. The refresh runs
            // even if no comment was added.
            getAdapters().add(0, new VideoCommentAdapter(getContext(),fragmentManager, paiReplyEntity, videoId, 0).withLine(replyResultEntity.getLine()));
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when no row matches. Otherwise it returns the row's reply_num parsed as an int, so
     * "12" returns 12, while a non-numeric or null string throws NumberFormatException before the
     * row is removed.
     */
    public int removeCommentById(int currentId) {
        VideoCommentAdapter adapter = null;
        List<VideoCommentAdapter> commentAdapters = findAdaptersByType(VideoCommentAdapter.class);
        for (VideoCommentAdapter commentAdapter : commentAdapters) {
            if (commentAdapter.getData().getId() == currentId) {
                adapter = commentAdapter;
                break;
            }
        }
        int total = 0;
        if (adapter != null) {
            total = Integer.parseInt(adapter.getData().getReply_num());
            getAdapters().remove(adapter);
            setQfAdapters(getAdapters());
            notifyDataSetChanged();
            // Ad rows are counted too, so footer state 1108 is set only when no adapter of any
            // type remains.
            if (getAdapters().size() == 0) {
                setFooterState(1108);
            }
        }
        return total;
    }

}
