/*
 * Keeps a running count per action type in a static map and logs the updated total with each call.
 */
package com.qianfanyun.base.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为计数（类型：2 关注……），按类型累计，并记入统计事件。
 */
public class UserCountUtil {

    private static final Map<Integer, Integer> COUNTS = new HashMap<>();

    /**
     * Synchronized so the read, increment and write on the shared map happen as one step; the
     * first call for a type stores 1, and the third call for type 2 logs 3.
     */
    public static synchronized void updateCount(Context context, int type) {
        Integer count = COUNTS.get(type);
        COUNTS.put(type, count == null ? 1 : count + 1);
        AdStatUtil.event("UserCountUtil.updateCount", type, COUNTS.get(type));
    }
}
