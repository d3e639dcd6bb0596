/*
 * A lazily created singleton appends timestamped lines to an in-memory buffer and to a rotating
 * file. Every public log method is a one-line wrapper around the synchronized append, each with
 * its own level tag. logFile rotates before each write, so only the current file and one previous
 * file exist, and createZip bundles a directory's files together with the current log.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

import com.wangjing.utilslibrary.ActivityStack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 诊断日志：上传、发帖、定位、崩溃等过程的记录按时间写进本地日志文件（应用私有目录 cloud_log/log.txt，
 * 超过 1MB 时换新文件），需要时打包成 zip 交给用户或客服。
 */
public class CloudStorageHelper {

    private static final String TAG = "CloudStorageHelper";
    /**
     * The 1 MiB threshold is checked before each write, so a file can grow past it by one entry.
     */
    private static final long MAX_SIZE = 1024 * 1024;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile CloudStorageHelper instance;

    /**
     * 最近的记录（最多 20000 字），出错页面展示给用户反馈用。
     */
    public final StringBuilder logs = new StringBuilder();

    public static CloudStorageHelper getInstance() {
        if (instance == null) {
            synchronized (CloudStorageHelper.class) {
                if (instance == null) {
                    instance = new CloudStorageHelper();
                }
            }
        }
        return instance;
    }

    private File logFile() {
        // No application context means no file; append then writes to logcat only.
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "cloud_log");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "log.txt");
        // Example: a 1,048,577-byte log.txt is renamed to log.old.txt, replacing any earlier old
        // file, and writing resumes in a fresh log.txt.
        if (file.length() > MAX_SIZE) {
            File old = new File(dir, "log.old.txt");
            if (old.exists()) {
                old.delete();
            }
            file.renameTo(old);
            file = new File(dir, "log.txt");
        }
        return file;
    }

    private synchronized void append(String level, Object content) {
        String text = String.valueOf(content);
        // Logcat gets every entry first, even when the file can't be opened and the buffer is then
        // not updated.
        Log.d(TAG, level + " " + text);
        File file = logFile();
        if (file == null) {
            return;
        }
        // The same timestamp string goes to both the buffer and the file, so the two line up.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        logs.append(time).append(" [").append(level).append("] ").append(text).append('\n');
        // Keeps the newest 20000 characters: at 20500 the first 500 are dropped, which can cut an
        // entry mid-line.
        if (logs.length() > 20000) {
            logs.delete(0, logs.length() - 20000);
        }
        // The file is opened in append mode and closed after each entry. A write failure is
        // logged, and that entry then exists in the buffer but not in the file.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " [" + level + "] " + text + "\n");
        } catch (IOException e) {
            Log.e(TAG, "write log failed", e);
        }
    }

    public void log(Object content) {
        append("log", content);
    }

    public void addLog(Object content) {
        append("log", content);
    }

    public void writeLog(Object content) {
        append("log", content);
    }

    public void saveLog(Object content) {
        append("log", content);
    }

    public void record(Object content) {
        append("log", content);
    }

    public void logInfo(Object content) {
        append("info", content);
    }

    public void logError(Object content) {
        append("error", content);
    }

    /**
     * 请求出错的记录：请求内容、返回码、地址、返回内容、说明与返回头。
     */
    public void logError(String request, int retCode, String url, String response, String title, String headers) {
        // A multi-line entry: title and ret code come first, then url, request, response and
        // headers on their own lines. Null values print as null.
        append("error", title + " ret=" + retCode + "\nurl: " + url + "\nrequest: " + request + "\nresponse: " + response + "\nheaders: " + headers);
    }

    public void reportError(Object content) {
        append("error", content);
    }

    public void handleUploadError(Object info) {
        append("upload-error", info);
    }

    public void addResponseInfo(Object info) {
        append("upload", info);
    }

    public void sendLog(Object content) {
        append("crash", content);
    }

    public void upload(Object content) {
        append("debug", content);
    }

    public void uploadContent(Object content) {
        append("sync", content);
    }

    public void report(Object content) {
        append("report", content);
    }

    /**
     * 请求成功的记录：请求内容、返回内容、地址、说明与返回头。
     */
    public void logSuccess(String request, String response, String url, String title, String headers) {
        append("success", title + "\nurl: " + url + "\nrequest: " + request + "\nresponse: " + response + "\nheaders: " + headers);
    }

    /**
     * 把 srcDir 下的文件（及日志文件）打包成 outDir/name（name 带 .zip），成功返回 true。
     */
    public boolean createZip(String srcDir, String outDir, String name) {
        File out = new File(outDir);
        // Creates the output directory if needed, and returns false when that fails.
        if (!out.exists() && !out.mkdirs()) {
            return false;
        }
        File zip = new File(out, name);
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            // A null or non-directory srcDir is skipped, so the zip may hold only the log.
            // Subdirectories are not included.
            File src = srcDir == null ? null : new File(srcDir);
            if (src != null && src.isDirectory()) {
                File[] files = src.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            addToZip(zos, file);
                        }
                    }
                }
            }
            // logFile can rotate here, and a log.txt that does not exist yet is not added.
            File log = logFile();
            if (log != null && log.exists()) {
                addToZip(zos, log);
            }
            // True means every entry was written and the stream closed normally. An IOException
            // from any entry, including a duplicate entry name, returns false.
            return true;
        } catch (IOException e) {
            Log.e(TAG, "zip failed", e);
            return false;
        }
    }

    private static void addToZip(ZipOutputStream zos, File file) throws IOException {
        zos.putNextEntry(new ZipEntry(file.getName()));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports no more bytes.
            while ((read = in.read(buffer)) > 0) {
                zos.write(buffer, 0, read);
            }
        }
        zos.closeEntry();
    }
}
