package com.wangjing.utilslibrary;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters of links, and links built from them. Static methods; INSTANCE and Companion
 * let callers written as UrlUtils.X.method(...) reach them.
 */
public class UrlUtils {
    public static final UrlUtils INSTANCE = new UrlUtils();
    public static final UrlUtils Companion = INSTANCE;

    /** The link's query parameters, decoded, in order; empty when it has none. */
    public static Map<String, String> getQueryParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        int q = url.indexOf('?');
        if (q < 0) {
            return params;
        }
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }

    public static Map<String, String> parseParams(String url) {
        return getQueryParams(url);
    }

    /** scheme://host?k=v&..., the values encoded. */
    public static String buildUrl(String scheme, String host, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(scheme).append("://").append(host);
        if (params != null && !params.isEmpty()) {
            char sep = '?';
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sep).append(Uri.encode(e.getKey())).append('=').append(Uri.encode(e.getValue() == null ? "" : e.getValue()));
                sep = '&';
            }
        }
        return sb.toString();
    }
}
