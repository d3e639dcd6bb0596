/*
 * Gives the same answer as CameraModeChecker.isEnabled for the scene: true when video isn't
 * forbidden.
 */
package com.qianfanyun.base.util;

import com.qianfanyun.base.business.photo.CameraConfig;

/**
 * 某个场景能否发视频。
 */
public class CameraModeUtils {

    public static boolean isVideoEnabled(CameraConfig.CAMERA_USE_MODE mode) {
        return CameraModeChecker.isEnabled(mode);
    }
}
