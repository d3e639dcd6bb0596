/*
 * Extends the shared delegate adapter with three extra module types and an in-place like toggle.
 * addExtraSingleData turns a ModuleItemEntity into a module adapter based on its numeric type,
 * parsing the payload with getInfoFlowEntity. It hands the blendType set beforehand to each
 * DongTaiItemAdapter it builds. updateLikeState later searches the adapters held by the base class
 * for the DongTaiItemAdapter whose entity carries the given tid, then updates that entity's like
 * flag and count.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.quadalio.module.adapter.a_138.DongTaiItemAdapter;
import com.quadalio.module.adapter.a_139.CompanyRenZhengAdapter;
import com.quadalio.module.adapter.a_140.NoDataAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.DongtaiItemEntity;
import com.qianfanyun.base.entity.my.RenZhengItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class BlendDelegateAdapter extends BaseQfDelegateAdapter {
    /**
     * The value is copied into each DongTaiItemAdapter when it is created, so setBlendType must
     * run before the data is added; a later change does not reach adapters that already exist.
     */
    public int blendType;

    public BlendDelegateAdapter(Context mContext, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(mContext, recycledViewPool, virtualLayoutManager);
    }

    public void setBlendType(int blendType) {
        this.blendType = blendType;
    }

    /**
     * 添加独立模块数据
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> moduleAdapters, ModuleItemEntity moduleItemEntity) {
        // Types other than 138, 139 and 140 add nothing, and a payload that parses to null is
        // skipped as well.
        switch (moduleItemEntity.getType()) {
            case 138:
                DongtaiItemEntity dongtaiItemEntity = getInfoFlowEntity(moduleItemEntity.getData(), DongtaiItemEntity.class);
                if (dongtaiItemEntity != null) {
                    // When the style_id integer resource is 3, the item's line setting is not
                    // applied to the DongTaiItemAdapter; in every other case withLine is used.
                    if (mContext.getResources().getInteger(R.integer.style_id) == 3) {
                        moduleAdapters.add(new DongTaiItemAdapter(mContext, dongtaiItemEntity, blendType));
                    } else {
                        moduleAdapters.add(new DongTaiItemAdapter(mContext, dongtaiItemEntity, blendType).withLine(moduleItemEntity.getLine()));
                    }
                }
                break;
            case 139:
                RenZhengItemEntity renZhengItemEntity = getInfoFlowEntity(moduleItemEntity.getData(), RenZhengItemEntity.class);
                if (renZhengItemEntity != null) {
                    moduleAdapters.add(new CompanyRenZhengAdapter(mContext, renZhengItemEntity).withLine(moduleItemEntity.getLine()));
                }
                break;
            case 140:
                NoDataEntity noDataEntity = getInfoFlowEntity(moduleItemEntity.getData(), NoDataEntity.class);
                if (noDataEntity != null) {
                    moduleAdapters.add(new NoDataAdapter(mContext, noDataEntity));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点赞取消点赞
     */
    public void updateLikeState(int tid, boolean isLike) {
        List<QfModuleAdapter> adapters = getAdapters();
        List<DongTaiItemAdapter> dongTaiItemAdapterList = new ArrayList<>();
        // Only DongTaiItemAdapter instances carry a tid, so the other module adapters are filtered
        // out first.
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter instanceof DongTaiItemAdapter) {
                dongTaiItemAdapterList.add((DongTaiItemAdapter) adapter);
            }
        }

        if (dongTaiItemAdapterList.size() > 0) {
            for (DongTaiItemAdapter dongTaiItemAdapter : dongTaiItemAdapterList) {
                DongtaiItemEntity dongtaiItemEntity = dongTaiItemAdapter.getEntity();
                // Only the first adapter whose entity has a matching tid is updated, because the
                // loop breaks right after it.
                if (dongtaiItemEntity.getInfo().getTid() == tid) {
                    dongtaiItemEntity.getInfo().setIs_like(isLike ? 1 : 0);
                    // An empty count is read as 0, and a non-numeric count makes Integer.valueOf
                    // throw a NumberFormatException. Example: "5" becomes "6" on like and "4" on
                    // unlike, while unlike on "0" stays "0" because of the clamp below.
                    int likenum = StringUtils2.isEmpty(dongtaiItemEntity.getInfo().getLike_num()) ? 0 : Integer.valueOf(dongtaiItemEntity.getInfo().getLike_num());
                    if (isLike) {
                        likenum = likenum + 1;
                        dongtaiItemEntity.getInfo().setLike_num(likenum + "");
                    } else {
                        likenum = likenum - 1;
                        if (likenum < 0) {
                            likenum = 0;
                        }
                        dongtaiItemEntity.getInfo().setLike_num(likenum + "");
                    }
                    // Only the matched module adapter is redrawn, not the whole list.
                    dongTaiItemAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
