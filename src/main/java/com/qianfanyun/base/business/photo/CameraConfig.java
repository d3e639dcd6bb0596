/*
 * Enums for camera use, capture mode, recording state, speed and flash. It also holds a lookup
 * that turns a filter file name or path into a Chinese display name and description. key reduces
 * the input to a lowercase keyword, and both getters look that keyword up in FILTERS, falling back
 * to the keyword itself.
 */
package com.qianfanyun.base.business.photo;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 相机的配置：使用场景、拍摄模式、录制状态、速度、闪光灯，以及内置滤镜的中文名称。
 */
public class CameraConfig {

    /**
     * 相机在哪里使用。
     */
    public enum CAMERA_USE_MODE {
        PAI, FORUM, FRIEND, PHOTO
    }

    public enum CAPTURE_MODE {
        PHOTO, VIDEO
    }

    public enum RecordState {
        STATE_BEFORE_RECORD, STATE_CLOCK, STATE_RECORDING, STATE_RECORD_STOP
    }

    public enum SPEED {
        /**
         * Each constant carries a factor. SPEED_STANDARD is 1.0, slower constants sit below it and
         * faster ones above.
         */
        SPEED_VERY_SLOW(0.5), SPEED_SLOW(0.75), SPEED_STANDARD(1.0), SPEED_FAST(1.5), SPEED_VERY_FAST(2.0);

        private final double value;

        SPEED(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    public enum FLASH_STATE {
        ON, OFF, DISABLE
    }

    private static final Map<String, String[]> FILTERS = new HashMap<>();

    static {
        FILTERS.put("none", new String[]{"原图", "保持原本的颜色"});
        FILTERS.put("beauty", new String[]{"美颜", "柔和提亮肤色"});
        FILTERS.put("fresh", new String[]{"清新", "明亮清爽的色调"});
        FILTERS.put("warm", new String[]{"暖阳", "温暖的黄色调"});
        FILTERS.put("cool", new String[]{"冷调", "偏蓝的冷色调"});
        FILTERS.put("sweet", new String[]{"甜美", "粉嫩的色调"});
        FILTERS.put("vintage", new String[]{"复古", "怀旧的胶片色调"});
        FILTERS.put("blackwhite", new String[]{"黑白", "去掉颜色"});
        FILTERS.put("sunset", new String[]{"日落", "傍晚的橙色调"});
        FILTERS.put("film", new String[]{"胶片", "电影感的色调"});
    }

    /**
     * 滤镜名可以是文件名或路径（如 filters/warm/filter.png），取出关键字查表。
     */
    private static String key(String filterName) {
        if (TextUtils.isEmpty(filterName)) {
            return "none";
        }
        String name = filterName;
        int slash = name.lastIndexOf('/');
        // For a .png path with at least two slashes, the folder name becomes the key:
        // filters/warm/filter.png gives warm. warm/filter.png has only one slash, takes the else
        // branch and gives filter.
        if (slash >= 0 && name.endsWith(".png") && name.lastIndexOf('/', slash - 1) >= 0) {
            name = name.substring(name.lastIndexOf('/', slash - 1) + 1, slash);
        } else {
            if (slash >= 0) {
                name = name.substring(slash + 1);
            }
            int dot = name.lastIndexOf('.');
            // dot > 0 keeps a name that starts with a dot whole, so .png stays .png. Warm.JPG
            // becomes warm after lowercasing.
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        return name.toLowerCase();
    }

    public static String getFilterName(String filterName) {
        String[] entry = FILTERS.get(key(filterName));
        // An unknown key comes back as the normalised keyword, not the raw input.
        return entry != null ? entry[0] : key(filterName);
    }

    public static String getFilterDesc(String filterName) {
        String[] entry = FILTERS.get(key(filterName));
        return entry != null ? entry[0] + " · " + entry[1] : key(filterName);
    }

    public static String getFilterDescription(String filterName) {
        return getFilterDesc(filterName);
    }
}
