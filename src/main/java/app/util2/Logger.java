/*
 * Offers leveled logging calls that produce no output. The plain and Throwable variants have empty
 * bodies. Each Format variant checks logLevel; when the level passes, it runs String.format on the
 * arguments and discards the result. A bad format string can therefore still throw even though
 * nothing is printed.
 */
package app.util2;

/**
 * 日志工具，不输出任何内容
 */
public class Logger {
    /**
     * Starts at LEVEL_ERROR, the lowest constant, so by default every Format variant passes its
     * level check.
     */
    public static int logLevel = 0;

    /**
     * Levels rise from ERROR at 0 through WARN, INFO, DEBUG and VERBOSE to TRACE at 5, and a
     * Format call at level X goes on only when logLevel is at most X.
     */
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_ERROR = 0;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_TRACE = 5;
    public static final int LEVEL_VERBOSE = 4;
    public static final int LEVEL_WARN = 1;

    public static void debug(String tag, String msg) {
    }

    public static void debugFormat(String tag, String format, Object... args) {
        // Example: after setLogLevel(3), formatting still runs for debug, verbose and trace, while
        // info, warn and error return at their own check.
        if (logLevel > LEVEL_DEBUG) {
            return;
        }
        // 只格式化，结果不输出
        if (args.length > 0) {
            // With no arguments the format string is never parsed, so stray percent signs cause no
            // error.
            String.format(format, args);
        }
    }

    public static void debugThrowable(String tag, String msg, Throwable t) {
    }

    public static void error(String tag, String msg) {
    }

    public static void errorFormat(String tag, String format, Object... args) {
        if (logLevel > LEVEL_ERROR) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void errorThrowable(String tag, String msg, Throwable t) {
    }

    public static void info(String tag, String msg) {
    }

    public static void infoFormat(String tag, String format, Object... args) {
        if (logLevel > LEVEL_INFO) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void infoThrowable(String tag, String msg, Throwable t) {
    }

    /**
     * Any int is accepted: a negative level lets every check pass, and a value above 5 makes each
     * Format method return early.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void trace(String tag, String msg) {
    }

    public static void traceFormat(String tag, String format, Object... args) {
        if (logLevel > LEVEL_TRACE) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void traceThrowable(String tag, String msg, Throwable t) {
    }

    public static void verbose(String tag, String msg) {
    }

    public static void verboseFormat(String tag, String format, Object... args) {
        if (logLevel > LEVEL_VERBOSE) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void verboseThrowable(String tag, String msg, Throwable t) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void warnFormat(String tag, String format, Object... args) {
        if (logLevel > LEVEL_WARN) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void warnThrowable(String tag, String msg, Throwable t) {
    }
}
