/*
 * Records a task report as an AdStatUtil event named TaskReporter.report, carrying the type.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 任务上报（类型：2 关注，4 ……），记入统计事件。
 */
public class TaskReporter {

    public static final TaskReporter instance = new TaskReporter();

    public void report(Context context, int type) {
        AdStatUtil.event("TaskReporter.report", type);
    }
}
