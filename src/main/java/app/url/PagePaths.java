/*
 * Builds API addresses by joining ApiConfig's base and version with a path, reading both on each
 * call, so a changed base applies at once. The path constants are relative and carry no base.
 */
package app.url;

public class PagePaths {
    public static String getApiBase() {
        return ApiConfig.baseUrl + ApiConfig.apiVersion;
    }

    public static String getApiPath(String path) {
        return ApiConfig.baseUrl + ApiConfig.apiVersion + path;
    }

    public static String wapViewThreadPath = "wap/view-thread?tid=";

    public static String threadPath = "admin/thread";

    public static String sidePath = "admin/side";

    public static String threadReplyPath = "admin/thread-reply";

    public static String sideReplyPath = "admin/side-reply";
}
