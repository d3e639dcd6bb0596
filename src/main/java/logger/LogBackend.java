/*
 * Static logging entry point. The untagged methods go through one shared Tagged instance with a
 * null tag, and withTag builds one with a given tag. Every Tagged call maps to an android.util.Log
 * level and ends in dispatch. Dispatch offers the line to each adapter added so far and writes it
 * through those whose isLoggable accepts it. Until an adapter is added, nothing is logged.
 */
package logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static logging front: each call goes to every adapter added with {@link #addAdapter} that takes
 * it. {@link #withTag} gives the same calls under one tag.
 */
public final class LogBackend {

    /**
     * Copy-on-write, so an adapter added on one thread does not disturb a dispatch loop running on
     * another; each loop walks a snapshot.
     */
    private static final List<LogBackendBase> ADAPTERS = new CopyOnWriteArrayList<>();
    private static final Tagged UNTAGGED = new Tagged(null);

    private LogBackend() {
    }

    /**
     * Null adapters are ignored. The same adapter added twice logs every line twice.
     */
    public static void addAdapter(LogBackendBase adapter) {
        if (adapter != null) {
            ADAPTERS.add(adapter);
        }
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    public static void verbose(String message) {
        UNTAGGED.verbose(message);
    }

    /**
     * String.valueOf turns a null object into the text null, which is logged at debug level.
     */
    public static void print(Object object) {
        UNTAGGED.debug(String.valueOf(object));
    }

    public static void debug(String message) {
        UNTAGGED.debug(message);
    }

    public static void info(String message) {
        UNTAGGED.info(message);
    }

    public static void warn(String message) {
        UNTAGGED.warn(message);
    }

    public static void error(String message) {
        UNTAGGED.error(message);
    }

    /**
     * fatal and wtf both log at Log.ASSERT.
     */
    public static void fatal(String message) {
        UNTAGGED.wtf(message);
    }

    public static void wtf(String message) {
        UNTAGGED.wtf(message);
    }

    /** An error line followed by the stack of the caller. */
    public static void stack(String message) {
        UNTAGGED.stack(message);
    }

    /** A value printed as indented JSON when it is JSON, as it is otherwise. */
    public static void printValue(String value) {
        UNTAGGED.printValue(value);
    }

    /**
     * Package-private so Tagged can reach it. Adapters run on the calling thread, in the order
     * they were added.
     */
    static void dispatch(int level, String tag, String message) {
        for (LogBackendBase adapter : ADAPTERS) {
            if (adapter.isLoggable(level, tag)) {
                adapter.log(level, tag, message);
            }
        }
    }

    /** The log calls under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void verbose(String message) {
            dispatch(Log.VERBOSE, tag, message);
        }

        /**
         * trace logs exactly like verbose.
         */
        public void trace(String message) {
            dispatch(Log.VERBOSE, tag, message);
        }

        public void debug(String message) {
            dispatch(Log.DEBUG, tag, message);
        }

        public void info(String message) {
            dispatch(Log.INFO, tag, message);
        }

        public void warn(String message) {
            dispatch(Log.WARN, tag, message);
        }

        public void error(String message) {
            dispatch(Log.ERROR, tag, message);
        }

        public void wtf(String message) {
            dispatch(Log.ASSERT, tag, message);
        }

        public void stack(String message) {
            // A new Throwable captures the stack at this point, so the printed frames begin inside
            // this method and then show its callers.
            dispatch(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(new Throwable()));
        }

        public void printValue(String value) {
            // Null is printed as the text null; any other value is trimmed before the JSON check.
            String text = value == null ? "null" : value.trim();
            try {
                // Only text starting with { or [ is parsed, and a parse failure leaves the trimmed
                // text unchanged. An indent of 2 spreads the JSON over several lines, which
                // LogBackendBase prints one per log call.
                if (text.startsWith("{")) {
                    text = new JSONObject(text).toString(2);
                } else if (text.startsWith("[")) {
                    text = new JSONArray(text).toString(2);
                }
            } catch (Exception ignored) {
                // not JSON: printed as it is
            }
            dispatch(Log.DEBUG, tag, text);
        }
    }
}
