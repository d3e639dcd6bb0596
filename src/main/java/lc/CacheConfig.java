package lc;

import app.settings.AppConfig;

/**
 * Where downloaded pictures are cached (the app's temp cache folder).
 */
public class CacheConfig {
    public static String cacheDir = AppConfig.tempCacheDir;
}
