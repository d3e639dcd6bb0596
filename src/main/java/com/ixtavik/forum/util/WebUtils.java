package com.ixtavik.forum.util;

/**
 * 网页 UserAgent：系统 UA 后面接上应用 UA（url 暂不参与）
 */
public class WebUtils {

    public static String buildUserAgent(String url, String userAgent) {
        return UserAgentUtils.getUserAgent(url, userAgent);
    }
}
