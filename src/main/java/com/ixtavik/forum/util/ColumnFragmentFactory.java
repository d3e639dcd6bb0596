package com.ixtavik.forum.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtavik.forum.base.BaseColumnFragment;
import com.ixtavik.forum.fragment.TopJiaoYouFragment;
import com.ixtavik.forum.fragment.home.CommonChannelChildFragment;
import com.ixtavik.forum.fragment.home.FollowInfoFlowFragment;
import com.ixtavik.forum.fragment.home.HomeForumFragment;
import com.ixtavik.forum.fragment.home.HomeInfoFlowFragment;
import com.ixtavik.forum.fragment.home.HomeMainFragment;
import com.ixtavik.forum.fragment.home.HomePaiFragment;
import com.ixtavik.forum.fragment.home.HomeTopicFragment;
import com.ixtavik.forum.fragment.home.MultiHomeActivityFragment;
import com.ixtavik.forum.fragment.pangolin.TopNovelOrVideoFragment;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.ixtavik.forum.fragment.channel.ChannelFragment;

/**
 * 首页和频道的栏目页面：col_extra 是网页地址的栏目打开网页，其余按栏目类型 col_type 取对应的页面，都按 col_id 取数据：
 * 2 论坛、3 动态、4 话题、5 活动、6 主页、7 交友（TopJiaoYouFragment，extra 是频道链接 sub_params 里的 search，即它的筛选 meet_filter_data；
 * 程序里没有写交友栏目的类型号，取信息流之外第一个空着的 7）、12 云内容（穿山甲小说、视频：TopNovelOrVideoFragment 按 tab-data 的 ext
 * 取小说、视频或宫格视频页；代码里没有哪个类型号指给它，取 7..12 里最后一个，10 被 ColumnEditEntity 的调用方拒掉）、
 * 13 子频道（ChannelFragment 里 showChild 时才显示，ChannelPagerAdapter 认它为 ChannelFragment）、
 * 14 关注（带小红点的栏目，HomeFragment 认它为 FollowInfoFlowFragment），其余是信息流（1 是首页默认栏目的类型；频道里是 CommonChannelChildFragment）。
 * fragmentType 是栏目所在频道的 id（频道页 ChannelPagerAdapter 传入；首页为 0），随请求带给服务器。
 */
public class ColumnFragmentFactory {

    /**
     * Type numbers the switch matches; 1 and any unlisted number, such as 8 or 10, fall to the
     * default branch.
     */
    public static final int TYPE_FORUM = 2;
    public static final int TYPE_PAI = 3;
    public static final int TYPE_TOPIC = 4;
    public static final int TYPE_ACTIVITY = 5;
    public static final int TYPE_MAIN = 6;
    public static final int TYPE_JIAOYOU = 7;
    public static final int TYPE_CLOUD = 12;
    public static final int TYPE_CHANNEL = 13;
    public static final int TYPE_FOLLOW = 14;

    public static BaseColumnFragment create(int colType, int colId, String colName, String colExtra, int fragmentType,
                                            boolean isInChannel, ChannelAuthEntity authEntity, String extra) {
        if (!TextUtils.isEmpty(colExtra) && (colExtra.startsWith("http://") || colExtra.startsWith("https://"))) {
            return SystemWebViewFragment.newInstanceInTab(colExtra, colName, colId, false, true);
        }
        switch (colType) {
            case TYPE_FORUM:
                return HomeForumFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
            case TYPE_PAI:
                return HomePaiFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
            case TYPE_TOPIC:
                return HomeTopicFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
            case TYPE_ACTIVITY:
                // The activity page takes three more arguments, which are fixed here to an empty
                // string, 1 and an empty string.
                return MultiHomeActivityFragment.newInstance(colId, fragmentType, isInChannel, "", 1, "", authEntity);
            case TYPE_MAIN:
                return HomeMainFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
            case TYPE_JIAOYOU:
                return TopJiaoYouFragment.newInstance(colId, fragmentType, isInChannel, authEntity, extra);
            case TYPE_CHANNEL:
                // 子频道：栏目 id 即频道 id，层级由 ChannelFragment 按 channel_auth 加一
                Bundle bundle = new Bundle();
                // colId is stored twice, as a string and as an int: colId 35 gives cid "35" and
                // col_id 35.
                bundle.putString("cid", String.valueOf(colId));
                bundle.putInt("col_id", colId);
                bundle.putBoolean("isColumn", true);
                bundle.putBoolean("is_in_channel", isInChannel);
                // authEntity may be null; the Bundle stores null as it is.
                bundle.putSerializable("channel_auth", authEntity);
                // fragmentType and colName are not passed to the sub-channel page.
                return ChannelFragment.newInstance(bundle, true);
            case TYPE_FOLLOW:
                return FollowInfoFlowFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
            case TYPE_CLOUD:
                return TopNovelOrVideoFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
            default:
                // Only isInChannel decides here: true gives the channel child page, false the home
                // info flow.
                if (isInChannel) {
                    return CommonChannelChildFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
                }
                return HomeInfoFlowFragment.newInstance(colId, fragmentType, isInChannel, authEntity);
        }
    }

    /**
     * Takes the same arguments and gives the same result as create.
     */
    public static BaseColumnFragment createFragment(int colType, int colId, String colName, String colExtra, int fragmentType,
                                                    boolean isInChannel, ChannelAuthEntity authEntity, String extra) {
        return create(colType, colId, colName, colExtra, fragmentType, isInChannel, authEntity, extra);
    }
}
