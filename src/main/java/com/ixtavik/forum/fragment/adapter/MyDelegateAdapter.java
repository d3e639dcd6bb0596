/*
 * Builds a user page's list from module data. addData clears the child adapters and feeds each
 * head item through addSingleData, and it also records where the icon with subscript 10 sits
 * inside a type-209 entrance item. addExtraSingleData turns types 132, 133/153, 208 and 209 into
 * child adapters. It keeps the header and asset adapters in fields, so refreshExtraSingleData,
 * setHeaderData, setAssetData and setHeaderTitle can later update them in place.
 * updateDraftSubscript relies on the three entrance fields that addData sets, so it only has an
 * effect after addData has run and the entrance item is laid out on screen.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.quadalio.module.adapter.a_132.InfoFlowUserHeaderAdapter;
import com.quadalio.module.adapter.a_133_153.InfoFlowUserAssetAdapter;
import com.quadalio.module.adapter.a_208.InfoFlowUserSettingAdapter;
import com.quadalio.module.adapter.a_209.InfoFlowUserEntranceAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;

import session.UserManager;
import app.draft.store.DraftRepository;

import java.util.List;

public class MyDelegateAdapter extends BaseQfDelegateAdapter {
    /**
     * Latest header adapter made by addExtraSingleData; it is null until a type-132 item arrives.
     * addData does not clear it, so it keeps the adapter from an earlier build when new data has
     * no type-132 item.
     */
    public InfoFlowUserHeaderAdapter headerAdapter;
    /**
     * Latest asset adapter, built for type 133 or 153; like headerAdapter it is null until such an
     * item arrives and survives addData.
     */
    public InfoFlowUserAssetAdapter assetAdapter;
    /**
     * Index in the head list of the type-209 item holding the subscript-10 icon, or -1 when none
     * was found.
     */
    public int entrancePosition = -1; //表示是哪个item中的入口（一个入口类型占一个item
    /**
     * Page index inside the entrance's ViewPager; it stays -1 when no icon matched or when the
     * page-size arithmetic threw.
     */
    public int entranceRow = -1; //表示第几页
    /**
     * Position of the icon within its page, used as the adapter position in that page's
     * RecyclerView.
     */
    public int entranceColumn = -1; //表示页内第几个

    public MyDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    @Override
    public void addData(ModuleDataEntity.DataEntity dataEntity) {
        // Rebuilds from scratch on every call. The entrance fields are reset too, so a list with
        // no drafts icon keeps no previous position.
        getAdapters().clear();
        entrancePosition = -1;
        entranceRow = -1;
        entranceColumn = -1;
        // A null or empty head list leaves no adapters, but the empty list is still set and
        // redrawn below, so the view empties.
        List<ModuleItemEntity> list = dataEntity.getHead();
        if (list != null && list.size() > 0) {
            for(int i = 0; i < list.size(); i++) {
                ModuleItemEntity entity = list.get(i);
                addSingleData(entity);

                //初始化寻找入口的红点位置
                try{
                    // Only type 209 is scanned; if several such items hold a subscript-10 icon,
                    // the last one wins because each match overwrites the fields.
                    if(entity.getType() == 209){
                        InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = getInfoFlowEntity(entity.getData(), InfoFlowIconEntranceEntity.class);
                        if(infoFlowIconEntranceEntity != null){
                            if(infoFlowIconEntranceEntity.getItems() != null && infoFlowIconEntranceEntity.getItems().size() > 0){
                                for (int j = 0; j < infoFlowIconEntranceEntity.getItems().size(); j++) {
                                    if(infoFlowIconEntranceEntity.getItems().get(j).getSubscript() == 10){ //10草稿箱
                                        entrancePosition = i;
                                        if(infoFlowIconEntranceEntity.getRow_num() != 0) {
                                            // A page holds row_num * item_per_row icons, so the
                                            // quotient is the page and the remainder is the slot
                                            // in it; for row_num 2, item_per_row 4 and j 9, the
                                            // page is 1 and the slot is 1. If item_per_row is 0
                                            // while row_num is not, the division throws, the catch
                                            // below swallows it, and entrancePosition keeps i
                                            // while row and column stay -1.
                                            entranceRow = j / (infoFlowIconEntranceEntity.getRow_num() * infoFlowIconEntranceEntity.getItem_per_row());
                                            entranceColumn = j % (infoFlowIconEntranceEntity.getRow_num() * infoFlowIconEntranceEntity.getItem_per_row());
                                        }else{
                                            // With no row count all icons are treated as one page,
                                            // so the index is used as is.
                                            entranceRow = 0;
                                            entranceColumn = j;
                                        }
                                        // Stops at the first matching icon inside this item only;
                                        // the outer loop goes on.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // A parse or arithmetic failure only skips the entrance lookup, since the
                    // item's adapter was already added above.
                    e.printStackTrace();
                }
            }
        }
        // Hands the rebuilt list to the base class, then redraws everything, since every position
        // may have changed.
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity entity) {
        // Each handled type maps to one adapter; a null parsed entity or any other type adds
        // nothing to the list.
        int type = entity.getType();
        InfoFlowUserHeaderEntity infoFlowUserHeaderEntity;
        switch (type) {
            case 132:
                infoFlowUserHeaderEntity = getInfoFlowEntity(entity.getData(), InfoFlowUserHeaderEntity.class);
                if (infoFlowUserHeaderEntity != null) {
                    headerAdapter = new InfoFlowUserHeaderAdapter(mContext, infoFlowUserHeaderEntity);
                    headerAdapter.setLine(entity.getLine());
                    adapters.add(headerAdapter);
                }
                break;
            case 133:
            case 153:
                InfoFlowUserAssetEntity infoFlowUserAssetEntity = getInfoFlowEntity(entity.getData(), InfoFlowUserAssetEntity.class);
                if (infoFlowUserAssetEntity != null) {
                    assetAdapter = new InfoFlowUserAssetAdapter(mContext, infoFlowUserAssetEntity, entity.getType());
                    assetAdapter.setLine(entity.getLine());
                    adapters.add(assetAdapter);
                }
                break;
            case 208:
                InfoFlowUserSettingEntity infoFlowUserSettingEntity = getInfoFlowEntity(entity.getData(), InfoFlowUserSettingEntity.class);
                if(infoFlowUserSettingEntity != null){
                    // Raises the shared pool's cap for view type 1018 to 30 before the settings
                    // adapter, which receives the same pool, is built.
                    getRecycledViewPool().setMaxRecycledViews(1018, 30);
                    InfoFlowUserSettingAdapter infoFlowUserSettingAdapter = new InfoFlowUserSettingAdapter(mContext, infoFlowUserSettingEntity, getRecycledViewPool());
                    infoFlowUserSettingAdapter.setLine(entity.getLine());
                    adapters.add(infoFlowUserSettingAdapter);
                }
                break;

            case 209:
                InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = getInfoFlowEntity(entity.getData(), InfoFlowIconEntranceEntity.class);
                if(infoFlowIconEntranceEntity != null){
                    // Same as above for view type 1000 and the entrance adapter.
                    getRecycledViewPool().setMaxRecycledViews(1000, 30);
                    InfoFlowUserEntranceAdapter infoFlowUserEntranceAdapter = new InfoFlowUserEntranceAdapter(mContext, infoFlowIconEntranceEntity, getRecycledViewPool());
                    infoFlowUserEntranceAdapter.setLine(entity.getLine());
                    adapters.add(infoFlowUserEntranceAdapter);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Updates the existing header or asset adapter in place instead of rebuilding it; does nothing
     * for other types or when the matching adapter was never created.
     */
    public void refreshExtraSingleData(ModuleItemEntity entity) {
        int type = entity.getType();
        switch (type) {
            case 132:
                if (headerAdapter != null) {
                    InfoFlowUserHeaderEntity infoFlowUserHeaderEntity = getInfoFlowEntity(entity.getData(), InfoFlowUserHeaderEntity.class);
                    headerAdapter.updateData(infoFlowUserHeaderEntity);
                }
                break;
            // Types 133 and 153 both create and refresh the asset adapter.
            case 133:
            case 153:
                if (assetAdapter != null) {
                    InfoFlowUserAssetEntity infoFlowUserAssetEntity = getInfoFlowEntity(entity.getData(), InfoFlowUserAssetEntity.class);
                    assetAdapter.updateData(infoFlowUserAssetEntity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新草稿红点数量 有未发数 优先显示未发数
     */
    public void updateDraftSubscript(VirtualLayoutManager layoutManager) {
        // For logged-out users nothing changes, so a badge shown earlier stays as it was.
        if (UserManager.getInstance().isLoggedIn()) {
            int count = 0;
            // Null or empty draft lists count as zero.
            List<NewDraftEntity> newDraftEntities = DraftRepository.getNewDraftsUnsent();
            if (newDraftEntities != null && newDraftEntities.size() != 0) {
                count += newDraftEntities.size();
            }
            int countUnread = 0;
            List<NewDraftEntity> newDraftEntitiesUnread = DraftRepository.getUnreadDrafts();
            if (newDraftEntitiesUnread != null && newDraftEntitiesUnread.size() != 0) {
                countUnread += newDraftEntitiesUnread.size();
            }
            //更新RecyclerView中item的数值
            try {
                if(entrancePosition > -1) {
                    // Walks from the list item to its ViewPager, takes the pager's child at
                    // entranceRow as the page's RecyclerView, then finds the icon at
                    // entranceColumn. A view that is off screen or not laid out yields null, and
                    // the method stops without change.
                    View viewPagerLayout = layoutManager.findViewByPosition(entrancePosition);
                    if (viewPagerLayout != null) {
                        ViewPager vp = viewPagerLayout.findViewById(R.id.viewpager); //find ViewPager
                        if (vp != null && entranceRow > -1) {
                            // The cast throws if that child is not a RecyclerView; the catch below
                            // absorbs it.
                            RecyclerView childRecyclerView = (RecyclerView) vp.getChildAt(entranceRow);
                            if (childRecyclerView != null && childRecyclerView.getLayoutManager() != null) {
                                View itemView = childRecyclerView.getLayoutManager().findViewByPosition(entranceColumn);
                                if (itemView != null) {
                                    CustomSubscript csSubscript = itemView.findViewById(R.id.cs_subscript1);
                                    if (csSubscript != null) {
                                        // Unsent drafts take priority over unread ones: with 2
                                        // unsent and 5 unread the badge reads 2, and with 0 unsent
                                        // and 5 unread it reads 5.
                                        if (count > 0) {
                                            csSubscript.setVisibility(View.VISIBLE);
                                            csSubscript.getTvSubscript().setBackgroundResource(R.mipmap.points);
                                            csSubscript.setSubscript(4,0, count + "",15,15);
                                        }else if(countUnread > 0){
                                            csSubscript.setVisibility(View.VISIBLE);
                                            csSubscript.getTvSubscript().setBackgroundResource(R.mipmap.points);
                                            csSubscript.setSubscript(4,0, countUnread + "",15,15);
                                        }else{
                                            // INVISIBLE hides the badge but keeps its space in the
                                            // layout.
                                            csSubscript.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Both setters do nothing until addData has created the matching adapter.
     */
    public void setAssetData(InfoFlowUserAssetEntity assetEntity) {
        if(assetAdapter != null){
            assetAdapter.updateData(assetEntity);
        }
    }

    public void setHeaderData(InfoFlowUserHeaderEntity headerEntity) {
        if (headerAdapter != null) {
            headerAdapter.updateData(headerEntity);
        }
    }

    /**
     * Looks up the footer views once by id when the holder is built; a missing id leaves that
     * field null.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreView;
        public TextView againView;
        public TextView loadMoreView;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
            againView = itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore);
            progressBar = itemView.findViewById(R.id.pro_footer);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }


    /**
     * Passes the value on only if a header adapter exists.
     */
    public void setHeaderTitle(String uri) {
        if (headerAdapter != null) {
            headerAdapter.setHeaderTitle(uri);
        }
    }
}
