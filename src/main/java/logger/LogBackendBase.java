/*
 * Formats and writes one log call through the printer of its LogConfig, all under one tag. It
 * writes an optional thread line first, then up to methodCount caller frames, then the message
 * split into lines. Here isLoggable accepts every level and tag; subclasses narrow it.
 */
package logger;

/**
 * A log adapter: decides whether a line is logged ({@link #isLoggable}, override to filter) and
 * writes it through its config's printer, with the thread and the calling methods when asked.
 */
public class LogBackendBase {

    private final LogConfig config;

    public LogBackendBase() {
        this(LogConfig.newBuilder().build());
    }

    public LogBackendBase(LogConfig config) {
        this.config = config != null ? config : LogConfig.newBuilder().build();
    }

    public boolean isLoggable(int level, String tag) {
        return true;
    }

    public LogConfig getConfig() {
        return config;
    }

    public void log(int level, String tag, String message) {
        // A null, empty or same-as-config tag uses the config tag alone; otherwise the two are
        // joined. For example, config tag LOG and tag Net give LOG-Net.
        String fullTag = tag == null || tag.isEmpty() || tag.equals(config.getTag()) ? config.getTag() : config.getTag() + "-" + tag;
        LogPrinter printer = config.getPrinter();
        if (config.isShowThreadInfo()) {
            printer.log(level, fullTag, "Thread: " + Thread.currentThread().getName());
        }
        if (config.getMethodCount() > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            // The offset skips further frames past the first caller. Example: with methodCount 2
            // and offset 0, the frames at start and start+1 are printed, or fewer if the stack
            // ends first.
            int start = firstCallerIndex(trace) + config.getMethodOffset();
            for (int i = 0, n = 0; start + i < trace.length && n < config.getMethodCount(); i++, n++) {
                StackTraceElement e = trace[start + i];
                printer.log(level, fullTag, "at " + e.getClassName() + "." + e.getMethodName()
                        + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
            }
        }
        String text = message == null ? "null" : message;
        // Each line of a multi-line message, such as a stack trace or indented JSON, becomes its
        // own printer call with the same level and tag.
        for (String line : text.split("\n")) {
            printer.log(level, fullTag, line);
        }
    }

    /** The first frame outside this package and the app's log facade. */
    private static int firstCallerIndex(StackTraceElement[] trace) {
        // Frames of Thread, dalvik, this package and app.log.Logger are skipped. If every frame
        // matches, trace.length is returned and no caller lines are printed.
        for (int i = 0; i < trace.length; i++) {
            String cls = trace[i].getClassName();
            if (cls.startsWith("java.lang.Thread") || cls.startsWith("dalvik.") || cls.startsWith("logger.")
                    || cls.equals("app.log.Logger")) {
                continue;
            }
            return i;
        }
        return trace.length;
    }
}
