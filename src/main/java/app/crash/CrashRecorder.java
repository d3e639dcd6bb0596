/*
 * Saves a crash's stack trace to a new text file in a crash folder under the app's private files
 * folder and returns that file.
 */
package app.crash;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 把一次崩溃的堆栈记到应用私有目录 crash/ 下，一次崩溃一个文件（以时间命名）。
 */
public class CrashRecorder {

    public static File record(Context context, Throwable ex) throws IOException {
        File dir = new File(context.getFilesDir(), "crash");
        // Failing to create the folder becomes an IOException instead of a failed write later.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The file is named after the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".txt");
        // try-with-resources closes the writer, so the trace is on disk when the file is returned.
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            ex.printStackTrace(writer);
        }
        return file;
    }
}
