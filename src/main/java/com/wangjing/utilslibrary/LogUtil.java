/*
 * Writes to logcat only after init() has switched on the shared flag; until then every call
 * returns without output. Every level method and alias ends in out(), which splits the text into
 * chunks of at most MAX_CHUNK characters. json() and printObject() pretty-print through fastjson
 * and log at debug level, falling back to the raw text.
 */
package com.wangjing.utilslibrary;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * Logcat output for the app. Silent until init() is called (the app calls it in debug builds
 * only); messages without a tag go under TAG.
 */
public class LogUtil {
    public static final String TAG = "LogUtil";
    /**
     * Chunk length in characters: a 7000-character message goes out as 3000, 3000 and 1000.
     */
    private static final int MAX_CHUNK = 3000;
    /**
     * Static and never set back to false, so once init() runs, logging stays on for the whole
     * process.
     */
    private static boolean enabled = false;

    public static void init() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static void out(int priority, String tag, String msg) {
        if (!enabled) {
            return;
        }
        // String.valueOf turns a null message into the text "null", so it is still logged.
        String text = String.valueOf(msg);
        // logcat cuts long lines, so long messages go out in pieces
        for (int start = 0; start < text.length() || start == 0; start += MAX_CHUNK) {
            // The start == 0 term lets empty text through once; substring(0, 0) then logs an empty
            // line, and the break stops the loop.
            Log.println(priority, tag == null ? TAG : tag, text.substring(start, Math.min(text.length(), start + MAX_CHUNK)));
            if (text.length() == 0) {
                break;
            }
        }
    }

    public static void v(String tag, String msg) {
        out(Log.VERBOSE, tag, msg);
    }

    public static void d(String msg) {
        out(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, String msg) {
        out(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        out(Log.INFO, TAG, msg);
    }

    public static void i(String tag, String msg) {
        out(Log.INFO, tag, msg);
    }

    public static void w(String msg) {
        out(Log.WARN, TAG, msg);
    }

    public static void w(String tag, String msg) {
        out(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        out(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, String msg) {
        out(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        // The stack trace joins the message so it is chunked with it; getStackTraceString gives ""
        // for a null tr.
        out(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String msg) {
        d(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDetail(String msg) {
        d(msg);
    }

    public static void logTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String msg) {
        i(msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String msg) {
        w(msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /** Logs a JSON text under tag, indented. */
    public static void json(String tag, String json) {
        // Checked here too so the JSON isn't parsed and reformatted when nothing would be printed.
        if (!enabled) {
            return;
        }
        String text;
        try {
            // Parsing and then writing with pretty-format on indents the JSON; text that isn't
            // JSON throws and is logged as given.
            text = JSON.toJSONString(JSON.parse(json), true);
        } catch (Exception e) {
            text = json;
        }
        d(tag, text);
    }

    /** Logs an object as JSON. */
    public static void printObject(Object object) {
        if (!enabled) {
            return;
        }
        String text;
        try {
            text = JSON.toJSONString(object, true);
        } catch (Exception e) {
            // If serialising throws, the object's toString, or "null", is logged instead.
            text = String.valueOf(object);
        }
        d(text);
    }

    public static void dump(Object object) {
        printObject(object);
    }
}
