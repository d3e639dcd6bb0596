/*
 * Delegates to AtMentionUtils with the mini program user name and path.
 */
package com.qianfanyun.base.util;

/**
 * 打开微信小程序。
 */
public class MiniProgramUtils {

    public static void open(String userName, String path) {
        AtMentionUtils.openMiniProgram(userName, path);
    }
}
