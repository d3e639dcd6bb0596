/*
 * Decides whether ad networks are blocked: a network is blocked only when the app's channel is
 * listed in a string-array resource and that network's own boolean resource is also true.
 */
package com.ixtavik.forum.util;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.Arrays;
import java.util.List;

public class AdShieldUtil {

    /**
     * 屏蔽渠道
     */
    public static boolean isAdShieldChannel() {
        String[] channelArray = ActivityStack.getAppContext().getResources().getStringArray(R.array.ad_shield_channel);
        List<String> channelList = Arrays.asList(channelArray);
        // The empty-string prefix turns the channel into text so it can be matched exactly against
        // the array entries. A channel missing from the array disables both blocks.
        return channelList.contains("" + AppLinkRouter.getChannel());

    }

    /**
     * 是否屏蔽头条广告
     *
     * @return true 屏蔽，false 不屏蔽
     */
    public static boolean isCsjAdShield() {
        return isAdShieldChannel() && ActivityStack.getAppContext().getResources().getBoolean(R.bool.ad_shield_csj);
    }

    /**
     * 是否屏蔽广点通广告
     *
     * @return true 屏蔽，false 不屏蔽
     */
    public static boolean isGdtAdShield() {
        return isAdShieldChannel() && ActivityStack.getAppContext().getResources().getBoolean(R.bool.ad_shield_gdt);
    }
}
