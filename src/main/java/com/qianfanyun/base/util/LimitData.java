/*
 * Converts any config object to a fastjson JSONObject and reads is_limit, scene and tip by name. A
 * null object or a failed conversion gives an empty object, which reads as not limited with a null
 * tip.
 */
package com.qianfanyun.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 读服务端下发的限制配置（实人认证限制、绑定手机限制、禁拍视频）：配置对象转成 JSON 后按字段读，
 * is_limit 为 1 且 scene（场景列表）包含该场景时受限；scene 为空时所有场景都受限；tip 为提示文字。
 */
final class LimitData {

    private LimitData() {
    }

    static JSONObject toJson(Object entity) {
        if (entity == null) {
            return new JSONObject();
        }
        try {
            Object json = JSON.toJSON(entity);
            // A value that does not convert to a JSON object, such as a plain string, also becomes
            // an empty object.
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static boolean isLimited(Object entity, int scene) {
        JSONObject data = toJson(entity);
        // A missing is_limit reads as 0, so a config without the field never limits.
        if (data.getIntValue("is_limit") != 1) {
            return false;
        }
        JSONArray scenes = data.getJSONArray("scene");
        if (scenes == null || scenes.isEmpty()) {
            return true;
        }
        for (int i = 0; i < scenes.size(); i++) {
            // With scene [1, 3], scene 3 is limited and scene 2 is not.
            if (scenes.getIntValue(i) == scene) {
                return true;
            }
        }
        return false;
    }

    static String tip(Object entity) {
        return toJson(entity).getString("tip");
    }
}
