package app.dao;

/**
 * Constants fixed at build time for the database module; DEBUG is false.
 */
public final class DbBuildInfo {
    public static final String APPLICATION_ID = "com.sample.dbhelper";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
