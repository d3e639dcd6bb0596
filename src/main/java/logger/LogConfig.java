/*
 * Immutable settings for LogBackendBase, built through Builder. The defaults show the thread line,
 * print two caller frames with no offset and use tag LOG. When no printer is set, output goes to
 * android.util.Log.println. The constructor copies each builder value, so later builder changes do
 * not affect a config that was already built.
 */
package logger;

import android.util.Log;

/** How {@link LogBackendBase} formats a message: tag, thread line, caller lines, and the printer. */
public class LogConfig {

    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final LogPrinter printer;
    private final String tag;

    private LogConfig(Builder b) {
        this.showThreadInfo = b.showThreadInfo;
        this.methodCount = b.methodCount;
        this.methodOffset = b.methodOffset;
        // A null printer falls back to Log.println, so getPrinter never returns null.
        this.printer = b.printer != null ? b.printer : Log::println;
        this.tag = b.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public LogPrinter getPrinter() {
        return printer;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset;
        private LogPrinter printer;
        private String tag = "LOG";

        public Builder showThreadInfo(boolean show) {
            this.showThreadInfo = show;
            return this;
        }

        public Builder methodCount(int count) {
            // Negative counts are clamped to 0, which turns the caller lines off.
            this.methodCount = Math.max(0, count);
            return this;
        }

        public Builder methodOffset(int offset) {
            // Negative offsets are clamped to 0, so skipping starts no earlier than the first
            // caller frame.
            this.methodOffset = Math.max(0, offset);
            return this;
        }

        public Builder printer(LogPrinter printer) {
            this.printer = printer;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each call builds a new LogConfig from the builder's current values, so one builder can
         * produce several configs.
         */
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
