package logger;

/** Where formatted log lines go (android.util.Log by default). */
public interface LogPrinter {
    void log(int level, String tag, String msg);
}
