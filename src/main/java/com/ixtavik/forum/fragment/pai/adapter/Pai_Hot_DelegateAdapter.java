/*
 * Keeps a growing list of hot-post entities and shows them all through one hot-post adapter.
 * refreshHotList parses each page of module items into hotEntities and rebuilds the adapter list
 * around it. updateLikeState and setLikedState edit entries in place and then redraw.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.quadalio.module.adapter.a_213.InfoFlowPaiHotAdapter3;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

public class Pai_Hot_DelegateAdapter extends BaseQfDelegateAdapter {
    public Pai_Hot_DelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager manager) {
        super(context, pool, manager);
    }

    /**
     * Shared with the hot adapter created in refreshHotList, so edits here show after the next
     * notifyDataSetChanged.
     */
    public List<InfoFlowPaiEntity> hotEntities = new ArrayList<>();

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity se) {

    }

    /**
     * A linear search that returns the first index whose id matches, or -1 if none does.
     */
    public final int indexOfEntity(int id) {
        int index = -1;
        for (int k = 0; k < hotEntities.size(); k++) {
            if (id == hotEntities.get(k).getId()) {
                index = k;
                break;
            }
        }
        return index;
    }

    public void refreshHotList(List<ModuleItemEntity> list, int mNextPage) {
        // Page 1 starts over and later pages append, so 10 stored entities plus a page of 3 give
        // 13.
        if (mNextPage == 1) {
            getAdapters().clear();
            hotEntities.clear();
        }
        // A null list leaves the footer state as it was; an empty one sets 1105 and a non-empty
        // one 1104.
        if (list != null) {
            if (list.size() > 0) {
                setFooterState(1104);
            } else {
                setFooterState(1105);
            }
            for (ModuleItemEntity entity : list) {
                InfoFlowPaiEntity paiHotEntity = getInfoFlowEntity(entity.getData(), InfoFlowPaiEntity.class);
                // An entity that fails to parse is skipped, so hotEntities holds no nulls.
                if (paiHotEntity != null) {
                    hotEntities.add(paiHotEntity);
                }
            }
        }
        // The adapter list always ends up holding a single hot adapter over every stored entity.
        getAdapters().clear();
        InfoFlowPaiHotAdapter3 infoFlowPaiHotAdapter3 = new InfoFlowPaiHotAdapter3(mContext, hotEntities);
        getAdapters().add(infoFlowPaiHotAdapter3);
        setFootViewBackGround(R.color.color_f2f2f2);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    /**
     * 是否需要通用adapter
     *
     * @return boolean
     */
    @Override
    public boolean needCommonAdapter() {
        return false;
    }

    /**
     * 更新点赞的显示
     *
     * @param id      id
     * @param isLiked 是否点赞
     */
    public void updateLikeState( int id, boolean isLiked) {
        int index = indexOfEntity(id);
        if (index>=0) {
            // like_num is read through its String form, so a non-numeric value throws
            // NumberFormatException. For a count of 5, liking gives 6 and unliking gives 4.
            int num = Integer.parseInt("" + hotEntities.get(index).getLike_num());
            if (isLiked) {
                hotEntities.get(index).setIs_liked(1);
                num++;
            } else {
                hotEntities.get(index).setIs_liked(0);
                num--;
            }
            hotEntities.get(index).setLike_num(num);
            notifyDataSetChanged();
        }
    }

    /**
     * index is a position in hotEntities, not an entity id, and it must be in range.
     */
    public void setLikedState(int index, int type) {
        hotEntities.get(index).setIs_liked(type);
        notifyDataSetChanged();
    }
}
