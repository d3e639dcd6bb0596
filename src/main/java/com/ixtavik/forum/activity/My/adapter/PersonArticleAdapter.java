/*
 * Builds a person's article page as a list of module adapters. loadData turns a
 * PayListEntity.DataEntity into module entries, and addExtraSingleData maps the two types handled
 * here to concrete adapters. A synthetic type-999999 entry carrying the user is handed over before
 * the feed entries, and type 108 entries become article items. Header entries rely on the user
 * field that loadData sets beforehand.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class PersonArticleAdapter extends BaseQfDelegateAdapter {
    public PayListEntity.DataEntity.UserEntity user;

    public PersonArticleAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> moduleAdapterList, ModuleItemEntity singleData) {
        int type = singleData.getType();
        switch (type) {
            case 108:
                InfoFlowListEntity infoFlowEntity = getInfoFlowEntity(singleData.getData(), InfoFlowListEntity.class);
                if (infoFlowEntity == null) {
                    return;
                }
                PersonArticleItemAdapter articleItemAdapter = new PersonArticleItemAdapter(mContext, infoFlowEntity);
                moduleAdapterList.add(articleItemAdapter.setLine(1));
                break;
            // Local header type, built from the user field rather than the entry's data. It is
            // skipped when loadData found no user.
            case 999999:
                if (user != null) {
                    PersonArticleHeaderAdapter headerAdapter = new PersonArticleHeaderAdapter(mContext, user);
                    moduleAdapterList.add(headerAdapter.setLine(singleData.getLine()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the existing module adapters, hands over the header entry before the feed entries in
     * their list order, then installs the rebuilt adapter list and refreshes.
     */
    public void loadData(PayListEntity.DataEntity data) {
        getAdapters().clear();
        user = data.getExt();
        if (user != null) {
            ModuleItemEntity userEntity = new ModuleItemEntity();
            userEntity.setType(999999);
            userEntity.setLine(0);
            userEntity.setData(user);
            addSingleData(userEntity);
        }

        List<ModuleItemEntity> feed = data.getFeed();
        if (feed != null) {
            for (int i = 0; i < feed.size(); i++) {
                addSingleData(feed.get(i));
            }
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }
}
