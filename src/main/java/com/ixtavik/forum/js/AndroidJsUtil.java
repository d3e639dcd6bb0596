/*
 * Supplies JavaScript text for WebViews and downloads a script file to disk. Each of the three
 * asset getters caches its file's content in a static string and reads the asset only while that
 * string is empty, so a failed read is tried again on the next call. The other methods build fixed
 * script strings or create files. downLoadFile writes a response to a temporary file before
 * copying it to its final name.
 */
package com.ixtavik.forum.js;

import android.content.Context;
import android.text.TextUtils;

import files.FileDeleter;

import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AndroidJsUtil {
    private static final String TAG = AndroidJsUtil.class.getSimpleName();

    /**
     * Cache for android.js; empty means not loaded yet, and the getter returns "" + result, so
     * callers get a non-null string.
     */
    private static String result = "";
    private static String video_result = "";
    private static String wap_result = "";

    /**
     * 检测低版本webview内核，返回提示用的js代码
     */
    public static String confirmBadKernel() {
        // The script defines a getter on Object.prototype, then calls Object.observe inside try;
        // if the getter captured a value into kMessages, an alert warns of an old WebView kernel.
        String var = "var kMessages;\n" +
                "Object.prototype.__defineGetter__(\"observe_accept_invalid\",function() " +
                "  {kMessages=this});\n" +
                "try{Object.observe({},function(){},1)}catch(e){}\n" +
                "delete Object.prototype[\"observe_accept_invalid\"];\n" +
                "if(kMessages)\n" +
                "alert('您的浏览器版本过低，存在安全隐患，请谨慎使用!');";
        return var;
    }

    /**
     * 获取android.js
     */
    public static String getAndroidJs(Context context) {
        // Once a read succeeds, later calls return the cached text without opening the asset.
        if (TextUtils.isEmpty(result)) {
            {
                InputStream is = null;
                try {
                    is = context.getAssets().open("android.js");
                    // The buffer is sized from available() and filled by a single read call, then
                    // decoded as UTF-8.
                    int lenght = is.available();
                    byte[] buffer = new byte[lenght];
                    is.read(buffer);
                    result = new String(buffer, "utf8");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // If the first attempt left result empty, the asset is opened and read a second
                // time within the same call.
                if (StringUtils2.isEmpty(result)) {
                    try {
                        is = context.getAssets().open("android.js");
                        int lenght = is.available();
                        byte[] buffer = new byte[lenght];
                        is.read(buffer);
                        result = new String(buffer, "utf8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return "" + result;
    }

    /**
     * 获取androidVideo.js
     */
    public static String getAndroidVideoJs(Context context) {
        // Same lazy caching as getAndroidJs for androidvideo.js, with one attempt per call.
        if (StringUtils2.isEmpty(video_result)) {
            {
                InputStream is = null;
                try {
                    is = context.getAssets().open("androidvideo.js");
                    int lenght = is.available();
                    byte[] buffer = new byte[lenght];
                    is.read(buffer);
                    video_result = new String(buffer, "utf8");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return "" + video_result;
    }

    /**
     * 获取androidWap.js
     */
    public static String getAndroidWapJs(Context context) {
        // Same lazy caching for androidwap.js, with one attempt per call.
        if (StringUtils2.isEmpty(wap_result)) {
            {
                InputStream is = null;
                try {
                    is = context.getAssets().open("androidwap.js");
                    int lenght = is.available();
                    byte[] buffer = new byte[lenght];
                    is.read(buffer);
                    wap_result = new String(buffer, "utf8");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return "" + wap_result;
    }

    /**
     * 注入vConsole调试面板的js
     */
    public static String getVConsoleJs() {
        // Builds a snippet that creates a script element, points it at a remote vConsole build,
        // constructs VConsole once it loads and appends it to document.body, so the page must
        // already have a body.
        String js = "";
        String createScript = "var newscript = document.createElement(\"script\");";
        js += createScript;
        String scriptSrc = "newscript.src=\"https://cdn.bootcss.com/vConsole/3.3.0/vconsole.min.js\";";
        js += scriptSrc;
        String scriptOnload = "newscript.onload=function(){var vConsole = new VConsole();};";
        js += scriptOnload;
        String scriptAppend = "document.body.appendChild(newscript);";
        js += scriptAppend;
        return js;
    }

    /**
     * 创建文件
     */
    public static File createFile(String dirPath) {
        File file;
        file = new File(dirPath);
        try {
            // createNewFile returns false without throwing when the file exists, and an
            // IOException is only logged, so a File object is returned in every case.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void downLoadFile(String dirPath, String fileName, String urlPath) {
        // A null or empty url returns before any network or file work.
        if (TextUtils.isEmpty(urlPath)) {
            return;
        }
        LogUtil.e(TAG, "开始下在Andorid.js文件");
        URL url;
        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        boolean downloaded = false;
        try {
            url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Only the connect step has a 6000 ms limit; no read timeout is set here.
            conn.setConnectTimeout(6000);
            int code = conn.getResponseCode();
            // Any code other than 200 writes nothing and leaves downloaded false, so the final
            // file is not written.
            if (code == 200) {
                is = conn.getInputStream();
                // FileDeleter.clearDir runs only after a 200 response, before the temporary file
                // is created.
                FileDeleter.clearDir(dirPath);
                // dirPath is joined to the name with no separator, so it must end with one.
                // Example: "/data/js/" and "android.js" give "/data/js/down_load_android.js".
                File file = createFile(dirPath + "down_load_" + fileName);
                os = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                // Set only after every byte has been written and flushed; the finally block uses
                // it to decide whether to copy.
                downloaded = true;
                is.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                // The temporary file is copied to dirPath + fileName only after os is closed, so
                // an interrupted download is not copied.
                if (downloaded) {
                    InputStream in = new FileInputStream(dirPath + "down_load_" + fileName);
                    FileDeleter.copyStream(new FileOutputStream(dirPath + fileName), in);
                    LogUtil.e(TAG, "js 文件下载成功");
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "js 文件下载失败");
                e.printStackTrace();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
