/*
 * Inspects and manages the downloaded APK kept in AppConfig.apkDir, and opens update links in
 * another app. getLocalApkVersion and getLocalApkPath look only at the first entry that listFiles
 * returns. If its name ends in ".apk.1" they delete it; otherwise they report its version or its
 * path. isVersionChanged compares a given name with that version, and clearDownloadDir empties the
 * directory. File errors are printed and turned into null or "".
 */
package com.ixtavik.forum.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wangjing.utilslibrary.LogUtil
import app.settings.AppConfig
import java.io.File

object ApkUpdateUtils {

    /**
     * A URL counts as an APK link when ".apk" appears anywhere in it, so "x.apk?v=2" matches,
     * while null or empty gives false.
     */
    fun isApkUrl(updateUrl: String?): Boolean {
        if (updateUrl.isNullOrEmpty()) return false
        return updateUrl.contains(".apk")
    }

    /**
     * 下载目录apkDir是否有更新软件版本
     */
    fun isVersionChanged(updateName: String?): Boolean {
        // When nothing usable is downloaded, getLocalApkVersion gives null, so any non-null name
        // counts as changed; the call may also delete a ".apk.1" file.
        return updateName != getLocalApkVersion()
    }

    /**
     * 获取已下载到本地apk版本号
     */
    fun getLocalApkVersion(): String? {
        try {
            val file = File(AppConfig.apkDir)
            if (file.exists()) {
                val files = file.listFiles()
                if (files != null && files.isNotEmpty()) {
                    val loaclAppPath = files[0].path
                    // A name ending in ".apk.1" is taken as a bad download, so that file is
                    // deleted and no version is reported.
                    if (loaclAppPath.endsWith(".apk.1")) {
                        files[0].delete()
                        return null
                    }
                    LogUtil.d("loaclAppPath:$loaclAppPath")
                    val filename = files[0].name
                    // The version is the text after the first underscore, cut at the first ".apk"
                    // match: "app_3.2.1.apk" gives "3.2.1". The dot in that pattern is a regex
                    // wildcard. A name with no underscore throws, and the catch below turns that
                    // into null.
                    val version = filename.split("_".toRegex()).toTypedArray()[1]
                    return version.split(".apk".toRegex())
                        .toTypedArray()[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //获取存储设备中压缩包的路径
    fun getLocalApkPath(): String {
        try {
            val file = File(AppConfig.apkDir)
            if (file.exists()) {
                val files = file.listFiles()
                if (files != null && files.isNotEmpty()) {
                    val loaclAppPath = files[0].path
                    // Uses the same ".apk.1" rule as getLocalApkVersion; "" means no usable file.
                    return if (loaclAppPath.endsWith(".apk.1")) {
                        files[0].delete()
                        ""
                    } else {
                        loaclAppPath
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun openUrl(context: Context?, updateUrl: String?) {
        // The string template turns a null URL into the text "null", and the intent is built
        // before the context is checked.
        val uri = Uri.parse("$updateUrl")
        val updateUrlIntent = Intent(Intent.ACTION_VIEW, uri)
        if (context == null) {
            return
        }
        // Starting the activity only when one resolves avoids ActivityNotFoundException when no
        // app can handle the URI.
        if (updateUrlIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(updateUrlIntent)
        }
    }

    //清除apk下载目录中所有文件
    fun clearDownloadDir() {
        try {
            val file = File(AppConfig.apkDir)
            if (file.exists()) {
                val files = file.listFiles()
                if (files != null) {
                    if (files.isNotEmpty()) {
                        // Delete results are ignored, and File.delete does not remove a non-empty
                        // subdirectory.
                        for (f in files) {
                            f.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
