/*
 * Routes emoji lookups through one static EmojiProvider that the application installs. Until
 * setProvider runs, the map lookup returns an empty map and the path lookup returns an empty
 * string instead of failing. Only these two lookups have null guards; the other provider methods
 * are reached through getProvider.
 */
package com.qianfanyun.base.util;

import androidx.annotation.NonNull;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 表情数据的来源由应用在启动时设置（{@link #setProvider}）：表情名到图片资源的对照、按类型的表情列表、
 * 表情本地图片路径。基础库里用到表情的地方都经由这里取。
 */
public class EmojiUtil {

    public interface EmojiProvider {
        @NonNull
        Map<String, Integer> getMapAll();

        @NonNull
        List<Emojicon> getAllByType(int type);

        @NonNull
        String getLocalSmilePath(@NonNull String emoji);

        @NonNull
        Emojicon getEmojiFromName(@NonNull String emoji);
    }

    /**
     * Shared static state with no synchronization; each setProvider call replaces the previous
     * provider, and null clears it.
     */
    private static EmojiProvider provider;

    public static void setProvider(EmojiProvider emojiProvider) {
        provider = emojiProvider;
    }

    public static EmojiProvider getProvider() {
        return provider;
    }

    /**
     * 表情名（如 [s:12]）到图片资源 id；没有设置来源时为空。
     */
    public static Map<String, Integer> getMapAll() {
        return provider == null ? Collections.<String, Integer>emptyMap() : provider.getMapAll();
    }

    public static String getLocalSmilePath(String emoji) {
        // A null emoji also returns an empty string, which keeps the provider's non-null parameter
        // contract.
        return provider == null || emoji == null ? "" : provider.getLocalSmilePath(emoji);
    }
}
