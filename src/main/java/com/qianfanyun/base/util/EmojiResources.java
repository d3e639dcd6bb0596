/*
 * Exposes EmojiUtil's name-to-resource map, which is empty until a provider is set.
 */
package com.qianfanyun.base.util;

import java.util.Map;

/**
 * 表情名到图片资源 id 的对照。
 */
public class EmojiResources {

    public static Map<String, Integer> getEmojiMap() {
        return EmojiUtil.getMapAll();
    }
}
