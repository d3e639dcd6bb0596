/*
 * Returns a web user agent by delegating to UserAgentUtils.getUserAgent.
 */
package com.ixtavik.forum.util;

public class UserAgentUtil {

    public static String getUserAgent(String url, String userAgent) {
        return UserAgentUtils.getUserAgent(url, userAgent);
    }
}
