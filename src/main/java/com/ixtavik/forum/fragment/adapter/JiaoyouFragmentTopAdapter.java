/*
 * Builds the top section of the dating feed from module items. It adds a notice block for modules
 * of type 2108 unless the user has turned that notice off in preferences, and it lets the owner
 * remove the notice later.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.entity.home.DatingAnnouncementEntity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import prefs.PreferenceHelper;

import java.util.List;

public class JiaoyouFragmentTopAdapter extends BaseQfDelegateAdapter {

    public JiaoyouFragmentTopAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, viewPool, virtualLayoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> others, ModuleItemEntity item) {
        // The flag defaults to true, so the notice shows until the "show_meet_notice" preference
        // is stored as false.
        boolean showMeetNotice = PreferenceHelper.getInstance().getBoolean("show_meet_notice", true);

        switch (item.getType()) {
            case 2108: {
                if (!showMeetNotice) {
                    return;
                }
                DatingAnnouncementEntity noticeEntity = BaseQfDelegateAdapter.getInfoFlowEntity(item.getData(), DatingAnnouncementEntity.class);
                // If the item data does not convert to an announcement, no adapter is added.
                if (noticeEntity != null) {
                    JiaoyouFragmentNoticeAdapter topNoticeAdapter = new JiaoyouFragmentNoticeAdapter(mContext, noticeEntity);
                    others.add(topNoticeAdapter);
                }
            }
            break;
            default:
                break;
        }
    }

    public void removeNoticeAdapter() {
        List<JiaoyouFragmentNoticeAdapter> noticeList = findAdaptersByType(JiaoyouFragmentNoticeAdapter.class);
        if (noticeList != null && noticeList.size() > 0) {
            // Only the first notice adapter found is removed; when none is found, nothing changes.
            removeQfAdapter(noticeList.get(0));
        }
    }
}
