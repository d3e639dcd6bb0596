/*
 * Holds the process start time in milliseconds; it is 0 until init() runs.
 */
package com.ixtavik.forum.util;

/**
 * 记录本次进程启动的时间（数据库就绪之后）
 */
public class AppStartup {

    public static long startTime = 0;

    public static void init() {
        startTime = System.currentTimeMillis();
    }
}
