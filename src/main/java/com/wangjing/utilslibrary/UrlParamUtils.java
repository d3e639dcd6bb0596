package com.wangjing.utilslibrary;

import java.util.Map;

/**
 * Query parameters of a link (UrlUtils).
 */
public class UrlParamUtils {
    public static final UrlParamUtils INSTANCE = new UrlParamUtils();

    public Map<String, String> getUrlParams(String url) {
        return UrlUtils.getQueryParams(url);
    }
}
