package json;

import com.alibaba.fastjson.JSON;

/**
 * Turns loosely typed JSON data (a JSON string, or the map/array a response left untyped) into
 * an entity. Returns null when there is nothing to read or it doesn't fit.
 */
public class JsonUtil {

    public static <T> T parse(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        if (clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        try {
            String json = data instanceof String ? (String) data : JSON.toJSONString(data);
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(Object data, Class<T> clazz) {
        return parse(data, clazz);
    }

    public static <T> T parseObject(Object data, Class<T> clazz) {
        return parse(data, clazz);
    }

    public static <T> T convert(Object data, Class<T> clazz) {
        return parse(data, clazz);
    }
}
