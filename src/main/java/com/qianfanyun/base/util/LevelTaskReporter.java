/*
 * Only records an AdStatUtil event named after the method, carrying the type code.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 等级任务上报（类型：1 回复，2 关注，4 发布……），记入统计事件。
 */
public class LevelTaskReporter {

    public static final LevelTaskReporter INSTANCE = new LevelTaskReporter();

    public void report(Context context, int type) {
        AdStatUtil.event("LevelTaskReporter.report", type);
    }
}
