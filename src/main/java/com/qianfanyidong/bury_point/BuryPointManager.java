/*
 * Eager singleton that turns each tracking call into one text line, stores it in a synchronized
 * list capped at MAX_EVENTS and prints it to the log. init and setUid fill the identity fields
 * that record appends to every later event, so events recorded before init carry empty uid and
 * site values.
 */
package com.qianfanyidong.bury_point;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the click-tracking (bury point) analytics SDK, which can't be had here.
 * Events are kept in memory (newest last, at most 500) and written to the log; nothing is sent.
 */
public class BuryPointManager {

    private static final String TAG = "BuryPoint";
    private static final int MAX_EVENTS = 500;
    private static final BuryPointManager INSTANCE = new BuryPointManager();

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private Context context;
    private String hostname = "";
    private String uid = "";
    private String deviceId = "";
    private String versionName = "";

    public static BuryPointManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String hostname, String uid, String deviceId, String versionName, String secretKey) {
        // Holds the application context when there is one, so this long-lived singleton doesn't
        // keep an Activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.hostname = hostname;
        this.uid = uid;
        this.deviceId = deviceId;
        this.versionName = versionName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** 点击了一个模块或入口 */
    public void moduleClick(String moduleId, String type) {
        record("module_click", "id=" + moduleId + "&type=" + type);
    }

    /** 点击了一条头条消息 */
    public void toutiaoClick(Object id, String messageId) {
        record("toutiao_click", "id=" + id + "&message_id=" + messageId);
    }

    public List<String> getEvents() {
        // Returns a copy, so callers get a snapshot and can't change the kept list.
        return new ArrayList<>(events);
    }

    private void record(String name, String params) {
        // moduleClick("12", "1") with uid u1 and hostname h gives "<millis>
        // module_click?id=12&type=1&uid=u1&site=h"; values go in as given, without encoding.
        String event = System.currentTimeMillis() + " " + name + "?" + params + "&uid=" + uid + "&site=" + hostname;
        events.add(event);
        // Drops the oldest entries from the front until 500 remain, so the 501st event evicts the
        // first.
        while (events.size() > MAX_EVENTS) {
            events.remove(0);
        }
        Log.d(TAG, event);
    }
}
