/*
 * Builds a web user agent by delegating to UserAgentUtils.getUserAgent.
 */
package com.ixtavik.forum.util;

public class UserAgentHelper {

    public static String buildUserAgent(String url, String userAgent) {
        return UserAgentUtils.getUserAgent(url, userAgent);
    }
}
