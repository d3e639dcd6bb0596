/*
 * Hands the activity and a type number to the registered app initializer's route method.
 */
package com.ixtavik.forum.util;

import android.app.Activity;

import app.init.AppInitializerHolder;

/**
 * 主页面上打开合作方（建行）页面的跳转：交给登记的应用初始化器按类型打开。
 */
public class FileUploadTask {

    public static void start(Activity activity, int type) {
        AppInitializerHolder.getAppInitializer().route(activity, type);
    }
}
