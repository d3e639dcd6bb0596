/*
 * Keeps analytics events in a bounded in-memory log. Every public reporting method formats its
 * arguments through event. event prefixes a millisecond timestamp, appends the line to a shared
 * list, drops the oldest entry once the list exceeds the limit, and writes the line to logcat.
 * Access to the list is synchronized on the class, and getEvents returns a read-only copy. Several
 * methods share an event name, such as the three that write ad_click, so entries do not show which
 * method produced them.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 统计埋点：广告点击、登录注册、发布、点赞、内容浏览等事件。统计服务（友盟）在这里没有，
 * 事件按时间记在内存里（最近 500 条，可用 {@link #getEvents()} 查看）并写日志。
 */
public class AdStatUtil {

    private static final String TAG = "AdStatUtil";
    private static final int MAX_EVENTS = 500;
    private static final List<String> EVENTS = new ArrayList<>();

    /**
     * Example: event("like", "12", null, "3", 1) builds "like | 12 | null | 3 | 1", and the
     * current epoch milliseconds and a space are then put in front; null values appear as "null".
     */
    static synchronized void event(String name, Object... values) {
        StringBuilder builder = new StringBuilder(name);
        for (Object value : values) {
            builder.append(" | ").append(value);
        }
        String line = System.currentTimeMillis() + " " + builder;
        EVENTS.add(line);
        // Adding first and then removing index 0 keeps the list at 500 entries; the 501st event
        // evicts the oldest one.
        if (EVENTS.size() > MAX_EVENTS) {
            EVENTS.remove(0);
        }
        Log.d(TAG, line);
    }

    public static synchronized List<String> getEvents() {
        // The copy is taken under the class lock, so a caller can iterate it while other threads
        // keep logging.
        return Collections.unmodifiableList(new ArrayList<>(EVENTS));
    }

    public static void record(String id, String module, String position, int type) {
        event("record", id, module, position, type);
    }

    public static void recordAdClick(int adId, String position, String name) {
        event("ad_click", adId, position, name);
    }

    public static void reportAdClick(Context context, int adType, String position, String adId) {
        event("ad_click", adType, position, adId);
    }

    public static void reportAdEvent(int adId, String position, String name) {
        event("ad_event", adId, position, name);
    }

    public static void reportClick(Context context, int adType, String position, String adId) {
        event("ad_click", adType, position, adId);
    }

    public static void reportClickEvent(Object adId, String position, String name) {
        event("ad_click_event", adId, position, name);
    }

    public static void trackAdClick(int id, String position, String name) {
        event("ad_track", id, position, name);
    }

    public static void reportLike(String id, Object models, String fid, int type) {
        event("like", id, models, fid, type);
    }

    public static void recordLogin(Context context, Object user, String way) {
        event("login", user, way);
    }

    public static void reportLogin(Context context, Object user, String way) {
        event("login", user, way);
    }

    public static void reportRegister(Context context, Object user, String way) {
        event("register", user, way);
    }

    public static void onLogout(Context context, Object user) {
        event("logout", user);
    }

    public static void reportContentDetail(Context context, Object entity) {
        event("content_detail", entity);
    }

    public static void reportEvent(Context context, Object entity) {
        event("event", entity);
    }

    public static void reportPublish(Context context, Object entity) {
        event("publish", entity);
    }

    public static void trackPublishEvent(Context context, Object entity) {
        event("publish", entity);
    }
}
