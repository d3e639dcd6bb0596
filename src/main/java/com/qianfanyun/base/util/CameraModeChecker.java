/*
 * Decides per camera scene whether video is allowed, using the server's forbid_video setting read
 * through the settings singleton and converted to a JSON object. Three of the checks only forward
 * to isEnabled, and getInnerVersion reads a string resource.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import com.ixtavik.forum.R;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.wangjing.utilslibrary.ActivityStack;

import app.setting.SettingManager;

/**
 * 相机能否拍视频：服务端配置的 forbid_video 按使用场景（动态、帖子、交友）禁止拍视频；
 * 没有禁止时相机可拍照也可拍视频（选择器的上传类型为 -1），否则只拍照（0）。
 */
public class CameraModeChecker {

    public static boolean isEnabled(CameraConfig.CAMERA_USE_MODE mode) {
        InitIndexEntity.ForbidVideoBean forbid = SettingManager.getInstance().getForbidVideo();
        // A missing setting or a null mode means video is allowed. Only a value of exactly 1
        // forbids it, so 0, 2 or an absent key (read as 0) all allow video.
        if (forbid == null || mode == null) {
            return true;
        }
        com.alibaba.fastjson.JSONObject data = LimitData.toJson(forbid);
        switch (mode) {
            case PAI:
                return data.getIntValue("pai") != 1;
            case FORUM:
                return data.getIntValue("forum") != 1;
            case FRIEND:
                return data.getIntValue("friend") != 1;
            default:
                return true;
        }
    }

    public static boolean checkMode(CameraConfig.CAMERA_USE_MODE mode) {
        return isEnabled(mode);
    }

    public static boolean isCameraEnabled(CameraConfig.CAMERA_USE_MODE mode) {
        return isEnabled(mode);
    }

    public static boolean isModeEnabled(CameraConfig.CAMERA_USE_MODE mode) {
        return isEnabled(mode);
    }

    /**
     * 应用的内部版本号（资源 inner_version）。
     */
    public static String getInnerVersion() {
        Context context = ActivityStack.getAppContext();
        // Returns an empty string when no application context is available.
        return context == null ? "" : context.getString(R.string.inner_version);
    }
}
