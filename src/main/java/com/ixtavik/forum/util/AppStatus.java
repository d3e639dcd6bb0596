/*
 * Process-wide mutable state: a static resume counter, plus a singleton that carries the
 * city-changed flag.
 */
package com.ixtavik.forum.util;

/**
 * 应用运行时的状态：回到前台后 onResume 的次数、天气城市是否换过
 */
public class AppStatus {

    public static int resumeCount = 0;
    public static final AppStatus INSTANCE = new AppStatus();

    public boolean cityChanged = false;

    public static AppStatus getInstance() {
        return INSTANCE;
    }
}
