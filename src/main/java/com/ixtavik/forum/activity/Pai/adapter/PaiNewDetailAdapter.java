/*
 * Builds the adapter chain for a post detail screen from module data. The top section can
 * contribute a banner or a smart-cloud ad, and the feed and foot sections supply the post body,
 * ads and replies. addExtraSingleData turns each item type into a sub-adapter and records the post
 * id and the body adapter, which reply adapters and updateDetail rely on. replyIds tracks the
 * replies on screen: it blocks duplicates when pages load, grows through addReply and shrinks
 * through removeReplyAdapter. After each batch the whole list is handed to setQfAdapters and the
 * view is refreshed.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.a_123.PaiReplyAdapter;
import com.quadalio.module.adapter.a_125.PaiDetailFeedAdapter;
import com.quadalio.module.adapter.a_500.PaiCommentTopAdAdapter;
import com.quadalio.module.adapter.a_502.PaiCommentAdAdapter;
import com.quadalio.module.adapter.a_5021.InfoFlowBannerViewAdapter;
import com.quadalio.module.adapter.a_510.SmartCloudAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyResultEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtil;

public class PaiNewDetailAdapter extends BaseQfDelegateAdapter {

    public PaiDetailFeedAdapter feedAdapter;
    public PaiNewDetailEntity detailEntity;
    public int detailId;
    /**
     * Reply ids are stored as strings, so every lookup first converts the int id with
     * String.valueOf.
     */
    public List<String> replyIds = new ArrayList<>();
    public FragmentManager fragmentManager;
    /**
     * Holds the size of the adapters list when the first reply item arrived; zero also means "not
     * yet set".
     */
    public int replyStartIndex;

    public PaiNewDetailAdapter(Context context, FragmentManager fragmentManager, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        super(context, recycledViewPool, layoutManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void addData(ModuleDataEntity.DataEntity entity) {
        List<ModuleItemEntity> top = entity.getTop();
        List<ModuleItemEntity> feed = entity.getFeed();
        List<ModuleItemEntity> foot = entity.getFoot();

        // Only the first top item of type 500, 501 or 510 is used, because the loop stops there.
        // For type 500 or 501 the banner adapter receives the whole top list, not just that one
        // item.
        if (top != null && top.size() > 0) {
            for (int i = 0; i < top.size(); i++) {
                if (top.get(i).getType() == 500 || top.get(i).getType() == 501) {
                    getAdapters().add(new InfoFlowBannerViewAdapter(mContext, top, "5_3").setLine(top.get(i).getLine()));
                    break;
                } else if (top.get(i).getType() == 510) {
                    // A smart-cloud entry is shown only if its JSON parses and its position type
                    // is non-zero. The loop breaks either way, so later top items are never tried.
                    SmartCloudAdEntity smartCloudAdEntity = JsonUtil.parseObject(top.get(i).getData(), SmartCloudAdEntity.class);
                    if (smartCloudAdEntity != null && smartCloudAdEntity.getPosition_type() != 0) {
                        SmartCloudAdapter smartCloudAdapter = new SmartCloudAdapter(mContext, smartCloudAdEntity);
                        smartCloudAdapter.setShowType(1);
                        getAdapters().add(smartCloudAdapter.setLine(top.get(i).getLine()));
                    }
                    break;
                }
            }
        }
        if (feed != null && feed.size() > 0) {
            for (int i = 0; i < feed.size(); i++) {
                addSingleData(feed.get(i));
            }
        }
        if (foot != null && foot.size() > 0) {
            for (int i = 0; i < foot.size(); i++) {
                addSingleData(foot.get(i));
            }
        }
        // Re-submits the full list after the loops so the layout picks up every sub-adapter added
        // in this call.
        setQfAdapters(getAdapters());
        notifyDataSetChanged();

    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity entity) {
        switch (entity.getType()) {
            case 500:
                QfAdEntity qfTopAdEntity = (QfAdEntity) BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData(), QfAdEntity.class);
                if (qfTopAdEntity != null) {
                    adapters.add(new PaiCommentTopAdAdapter(mContext, qfTopAdEntity, this, adapters).setLine(entity.getLine()));
                }
                break;
            case 502:
                QfAdEntity qfAdEntity = (QfAdEntity) BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData(), QfAdEntity.class);
                if (qfAdEntity != null) {
                    getAdapters().add(new PaiCommentAdAdapter(mContext, qfAdEntity, this, adapters).setLine(entity.getLine()));
                }
                break;
            // replyStartIndex is captured only while it is still zero, so it normally marks where
            // the first reply sits. If that first reply lands at index zero, the index is captured
            // again on the next reply.
            case 123:
                if (replyStartIndex==0){
                    replyStartIndex=adapters.size();
                }
                PaiReplyEntity paiReplyEntity = (PaiReplyEntity) BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData(), PaiReplyEntity.class);
                if (paiReplyEntity != null) {
                    // Skips a reply whose id is already listed, for example when a later page
                    // repeats a reply already shown. A reply that fails to parse is dropped
                    // without touching replyIds.
                    if (!replyIds.contains(String.valueOf(paiReplyEntity.getId()))) {
                        replyIds.add(String.valueOf(paiReplyEntity.getId()));
                        getRecycledViewPool().setMaxRecycledViews(1019, 10);
                        // detailId is whatever the last type-125 item set; a reply handled before
                        // any such item gets zero.
                        PaiReplyAdapter paiReplyAdapter = new PaiReplyAdapter(mContext, fragmentManager, paiReplyEntity, 1, detailId);
                        adapters.add(paiReplyAdapter.setLine(entity.getLine()));
                    }

                }
                break;
            case 125:
                PaiNewDetailEntity detailEntity = (PaiNewDetailEntity) BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData(), PaiNewDetailEntity.class);
                if (detailEntity != null) {
                    // Each type-125 item replaces the stored entity and the feed adapter, so with
                    // several of them only the last is used by getFeedContent and updateDetail.
                    this.detailEntity = detailEntity;
                    detailId = detailEntity.getId();
                    feedAdapter = new PaiDetailFeedAdapter(mContext, fragmentManager, detailEntity);
                    feedAdapter.setLine(entity.getLine());
                    adapters.add(feedAdapter);
                }
                break;
        }
    }

    @Override
    public void cleanData() {
        // Clears the reply id list before the base class clears its data, so replies loaded
        // afterwards are not treated as duplicates.
        replyIds.clear();
        super.cleanData();
    }

    /**
     * Appends a newly posted reply at the end of the list without checking replyIds first. A null
     * data field still triggers the full refresh below.
     */
    public void addReply(PaiReplyResultEntity resultEntity) {
        PaiReplyEntity data = resultEntity.getData();
        if (data != null) {
            replyIds.add(String.valueOf(data.getId()));
            getRecycledViewPool().setMaxRecycledViews(1019, 10);
            PaiReplyAdapter paiReplyAdapter = new PaiReplyAdapter(mContext, fragmentManager, data, 1, detailId);
            getAdapters().add(paiReplyAdapter.setLine(resultEntity.getLine()));
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public int getReplyStartIndex() {
        return replyStartIndex;
    }

    /**
     * Returns null until a type-125 item has produced the feed adapter.
     */
    public String getFeedContent() {
        if (feedAdapter != null) {
            return feedAdapter.getContent();
        }
        return null;
    }

    public PaiNewDetailEntity getDetailEntity() {
        return detailEntity;
    }

    public List<String> getReplyIds() {
        return replyIds;
    }

    /**
     * update() runs even when adapter is null, so a null argument still refreshes the layout.
     */
    public void removeAdapter(DelegateAdapter.Adapter adapter) {
        if (adapter != null) {
            getAdapters().remove(adapter);
        }
        update();
    }

    /**
     * Removes the adapter first and then forgets the id, so a later load can add the same reply
     * again.
     */
    public void removeReplyAdapter(DelegateAdapter.Adapter adapter, int replyId) {
        removeAdapter(adapter);
        if (replyIds.contains(String.valueOf(replyId))) {
            replyIds.remove(String.valueOf(replyId));
        }
    }

    /**
     * Only the feed adapter receives the new entity; the stored detailEntity and detailId keep the
     * values from the last type-125 item. Does nothing before the feed adapter exists.
     */
    public void updateDetail(PaiNewDetailEntity detailEntity) {
        if (feedAdapter != null) {
            feedAdapter.setDetailEntity(detailEntity);
            feedAdapter.notifyDataSetChanged();
        }
    }

}
