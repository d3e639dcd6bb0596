package com.ixtavik.forum.util;

import android.text.TextUtils;

import com.ixtavik.forum.base.BaseColumnFragment;
import com.ixtavik.forum.fragment.home.HomeInfoFlowFragment;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;

/**
 * 首页和频道的栏目页面：col_extra 是网页地址的栏目打开网页，其余栏目是按 col_id 取数据的信息流。
 * fragmentType 是栏目所在频道的 id（频道页 ChannelPagerAdapter 传入；首页为 0），随请求带给服务器。
 */
public class ColumnFragmentFactory {

    public static BaseColumnFragment create(int colType, int colId, String colName, String colExtra, int fragmentType,
                                            boolean isInChannel, ChannelAuthEntity authEntity, String extra) {
        if (!TextUtils.isEmpty(colExtra) && (colExtra.startsWith("http://") || colExtra.startsWith("https://"))) {
            return SystemWebViewFragment.newInstanceInTab(colExtra, colName, colId, false, true);
        }
        return HomeInfoFlowFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
    }

    public static BaseColumnFragment createFragment(int colType, int colId, String colName, String colExtra, int fragmentType,
                                                    boolean isInChannel, ChannelAuthEntity authEntity, String extra) {
        return create(colType, colId, colName, colExtra, fragmentType, isInChannel, authEntity, extra);
    }
}
