/*
 * Records a reply report as an AdStatUtil event named StatUtil.reportReply, carrying the type.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 用户回复上报（类型：1 回复，2 关注，4 发布……），记入统计事件。
 */
public class StatUtil {

    public static final StatUtil INSTANCE = new StatUtil();

    public void reportReply(Context context, int type) {
        AdStatUtil.event("StatUtil.reportReply", type);
    }
}
