/*
 * Fixed build constants: an application id, a release build type and a false debug flag.
 */
package app.config2;

public final class AppBuildInfo {
    public static final String APPLICATION_ID = "com.example.qqlib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
