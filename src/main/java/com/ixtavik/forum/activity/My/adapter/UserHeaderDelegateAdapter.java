/*
 * Builds and updates the module adapters of a user home header list. loadEntityData clears the
 * adapters, stores the ext item, feeds each top entry and then each head entry through
 * addSingleData, and passes the list to setQfAdapters. addExtraSingleData turns module types 134,
 * 152 and 137 into PersonHomeHeaderModuleAdapter, PersonWorksModuleAdapter and
 * CompanyChatModuleAdapter instances. The update methods change the entity of the first adapter in
 * place and refresh it, acting only when that adapter has the expected type.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.entity.my.PersonWorksItemEntity;
import com.quadalio.module.adapter.a_134.PersonHeaderModuleAdapter;
import com.quadalio.module.adapter.a_137.CompanyChatModuleAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.CompanyGroupChatItemEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.List;

import session.UserManager;

public class UserHeaderDelegateAdapter extends BaseQfDelegateAdapter {

    /**
     * Passed to the header adapter for type 134; it stays null when the three-argument constructor
     * is used.
     */
    public ScrollableLayout scrollLayout;
    /**
     * Ext item of the last loaded entity, read by addExtraSingleData when it builds the header
     * adapter.
     */
    public CompanyActivityEntity.ExtItemEntity extItem;

    public UserHeaderDelegateAdapter(Context mContext, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(mContext, pool, layoutManager);
    }

    public UserHeaderDelegateAdapter(Context mContext, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, ScrollableLayout scrollLayout) {
        super(mContext, pool, layoutManager);
        this.scrollLayout = scrollLayout;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
        // Each known type is parsed into its entity class. A null result adds no adapter, and
        // other types are ignored.
        switch (moduleItemEntity.getType()) {
            case 134:
                PersonHeadItemEntity personHeadItemEntity = (PersonHeadItemEntity) BaseQfDelegateAdapter.getInfoFlowEntity(moduleItemEntity.getData(), PersonHeadItemEntity.class);
                if (personHeadItemEntity != null) {
                    // The pool cap for view type 1042 is raised to 10 before the adapter that
                    // shares this pool is added; types 1041 and 1022 below follow the same
                    // pattern.
                    getRecycledViewPool().setMaxRecycledViews(1042, 10);
                    adapters.add(new PersonHomeHeaderModuleAdapter(mContext, personHeadItemEntity, extItem, getRecycledViewPool(), scrollLayout).setLine(0));
                }
                break;
            case 152:
                PersonWorksItemEntity personWorksItemEntity = (PersonWorksItemEntity) BaseQfDelegateAdapter.getInfoFlowEntity(moduleItemEntity.getData(), PersonWorksItemEntity.class);
                if (personWorksItemEntity != null) {
                    getRecycledViewPool().setMaxRecycledViews(1041, 10);
                    adapters.add(new PersonWorksModuleAdapter(mContext, personWorksItemEntity, getRecycledViewPool()).setLine(0));
                }
                break;
            case 137:
                CompanyGroupChatItemEntity companyGroupChatItemEntity = (CompanyGroupChatItemEntity) BaseQfDelegateAdapter.getInfoFlowEntity(moduleItemEntity.getData(), CompanyGroupChatItemEntity.class);
                if (companyGroupChatItemEntity != null) {
                    getRecycledViewPool().setMaxRecycledViews(1022, 10);
                    adapters.add(new CompanyChatModuleAdapter(mContext, companyGroupChatItemEntity, getRecycledViewPool()).setLine(moduleItemEntity.getLine()));
                }
                break;
            default:
                break;
        }
    }

    public void loadEntityData(CompanyActivityEntity.DataEntity entity) {
        // Clearing first means a reload replaces the earlier adapters rather than appending to
        // them.
        getAdapters().clear();
        // Set before any module is added, because addExtraSingleData reads extItem when it builds
        // the header adapter.
        extItem = entity.getExt();

        // Top entries are added before head entries, so top modules come first in the adapter
        // list; the update methods inspect only the first adapter.
        List<ModuleItemEntity> topEntities = entity.getTop();
        if (topEntities != null) {
            for (int i = 0; i < topEntities.size(); i++) {
                addSingleData(topEntities.get(i));
            }
        }
        List<ModuleItemEntity> headEntities = entity.getHead();
        if (headEntities != null) {
            for (int i = 0; i < headEntities.size(); i++) {
                addSingleData(headEntities.get(i));
            }
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    /**
     * Like the other update methods, this reads getAdapters().get(0), so it assumes at least one
     * adapter is loaded. It changes the entity in place and refreshes only that adapter.
     */
    public void updateUsername(String username) {
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            headerModuleAdapter.getEntity().getUser().setUsername(username);
            headerModuleAdapter.notifyDataSetChanged();
        }
    }

    public void updateRemarkName(String remarkName) {
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            headerModuleAdapter.getEntity().setRemark_name(remarkName);
            headerModuleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only when the first adapter is a PersonHeaderModuleAdapter.
     */
    public void updateAvatar(String avatar) {
        if (getAdapters().get(0) instanceof PersonHeaderModuleAdapter) {
            PersonHeaderModuleAdapter personHeaderAdapter = (PersonHeaderModuleAdapter) getAdapters().get(0);
            personHeaderAdapter.getEntity().getUser().setAvatar(avatar);
            personHeaderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the verify flag and the avatar together, then refreshes once.
     */
    public void updateAvatarAndVerify(int isAvatarVerify, String avatar) {
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            headerModuleAdapter.getEntity().getUser().setIs_avatar_verify(isAvatarVerify);
            headerModuleAdapter.getEntity().getUser().setAvatar(avatar);
            headerModuleAdapter.notifyDataSetChanged();
        }
    }

    public void updateAttachUrl(String attachUrl) {
        // A null or empty URL leaves the header unchanged.
        if (TextUtils.isEmpty(attachUrl)) {
            return;
        }
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            CommonAttachEntity attachEntity = headerModuleAdapter.getEntity().getAttach();
            // When the header has no attachment yet, a new one is created; origin_url and url both
            // get the same value.
            if (attachEntity == null) {
                attachEntity = new CommonAttachEntity();
            }
            attachEntity.setOrigin_url(attachUrl);
            attachEntity.setUrl(attachUrl);
            headerModuleAdapter.getEntity().setAttach(attachEntity);
            headerModuleAdapter.notifyDataSetChanged();
        }
    }

    public void updateFollowState(int is_followed) {
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            headerModuleAdapter.getEntity().getUser().setIs_followed(is_followed);
            headerModuleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the signature from the session's current user data rather than from an argument, so
     * the header shows whatever the session holds at the time of the call.
     */
    public void updateSignature() {
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            headerModuleAdapter.getEntity().getUser().setSignature(userDataEntity.getSign());
            headerModuleAdapter.notifyDataSetChanged();
        }
    }

    public void resetUserId() {
        if (getAdapters().get(0) instanceof PersonHomeHeaderModuleAdapter) {
            PersonHomeHeaderModuleAdapter headerModuleAdapter = (PersonHomeHeaderModuleAdapter) getAdapters().get(0);
            headerModuleAdapter.getEntity().getUser().setUser_id(-1);
            headerModuleAdapter.notifyDataSetChanged();
        }
    }
}
