/*
 * Appends text entries to one log file per day, using the directory, name prefix and file cap that
 * subclasses supply. logWithTag builds the entry on the caller's thread, optionally boxed with a
 * tag and timestamp. It then launches an IO coroutine that asks createLogFile for the day's path
 * and appends to it. createLogFile is synchronized and creates the directory and day file when
 * needed. It writes a device and build header only when the file is new, then prunes old files by
 * modification time.
 */
package com.ixtavik.forum.util.log

import android.text.TextUtils
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.qianfanyun.base.util.UmengHelper
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import task.TimeUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class AbsLogManager {

    /**
     * Untagged entries are written exactly as given, with no border or timestamp.
     */
    fun log(text: String) {
        logWithTag(text, "")
    }

    fun logWithTag(text: String, tag: String) {
        val log = StringBuilder()
        if (!TextUtils.isEmpty(tag)) { // 说明有TAG,用于显示时
            log.append("┌")
            for (i in 1..30) {
                log.append("──")
            }
            log.append(tag)
            for (i in 1..30) {
                log.append("──")
            }
            log.append("\n")
            log.append("| 时间：" + TimeUtil.getCurrentTime() + "\n")
            log.append("| " + text.replace("\n", "\n| "))
            log.append("\n└")
            // The bottom border is sized to the top one: for tag "IM", 30*2+2-1 = 61 repetitions
            // of "──" follow the "└".
            for (i in 1..(30 * 2 + tag.length - 1)) {
                log.append("──")
            }
        } else {
            log.append(text)
        }
        // The entry is fully built before launch, and each call starts its own coroutine, so file
        // I/O stays off the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            val targetLogFile = createLogFile()
            try {
                // Append mode keeps earlier entries, and CRLF separates each entry from the next.
                FileOutputStream(targetLogFile, true).use {
                    it.write(log.toString().toByteArray())
                    it.write("\r\n".toByteArray())
                }
            } catch (e: IOException) {
                // A write failure is only printed, and that entry is lost.
                e.printStackTrace()
            }
        }
    }

    /**
     * Synchronized so concurrent writers do not race to create the same day file; the recursive
     * call below re-enters the same monitor.
     */
    @Synchronized
    private fun createLogFile(): String {
        val logFilePathDir = File(getLogDir())
        if (!logFilePathDir.exists()) {
            logFilePathDir.mkdirs()
        }
        // The current date is part of the name, so a new file starts when the day changes.
        val logFileName =
            getFileNamePrefix() + "-" + SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.CHINA
            ).format(Date()) + ".txt"
        val targetLogFile = File(logFilePathDir, logFileName)
        //判断当天的日志文件是否存在
        if (targetLogFile.exists()) {
            return targetLogFile.absolutePath
        }
        // 创建文件
        try {
            targetLogFile.createNewFile()
            val baseInfo = StringBuilder()
                .append("====================================基础配置====================================\n")
                .append("创建时间    " + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()) + "\n")
                .append("设备信息    " + DensityUtil.getDeviceName() + " " + DensityUtil.getOsVersion() + "\n")
                .append("UmengDeviceToken    " + UmengHelper.getDeviceToken() + "\n")
                .append("UmengID    " + MyApplication.getUmid() + "\n")
                .append("App内部版本号    " + ResourceUtils.getString(R.string.inner_version) + "\n")
                .append("App版本号    " + ResourceUtils.getString(R.string.versionName) + "\n")
                .append("App打包分支    " + ResourceUtils.getString(R.string.branch) + "\n")
                .append("App打包CommitId    " + ResourceUtils.getString(R.string.commtid) + "\n")
                .append("====================================基础配置====================================\n\n")
            // 文件此时已存在，递归调用直接返回其路径
            try {
                // The recursive call returns the now-existing path at once, and non-append mode
                // makes the header the start of the file.
                FileOutputStream(createLogFile(), false).use {
                    it.write(baseInfo.toString().toByteArray())
                    it.write("\r\n".toByteArray())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An empty path is returned on creation failure, and pruning is skipped.
            return ""
        }
        // 文件数量达到上限时删除旧的日志
        val logList = logFilePathDir.listFiles { file ->
            isLogFile(file)
        }
        // Sorted newest first by modification time.
        logList.sortWith(Comparator { o1, o2 -> compareLastModified(o1, o2) })
        if (logList.size >= getMaxFileCount()) {
            // With a cap of 15 and exactly 15 matching files, index 14 is the oldest and is
            // deleted, leaving 14 including today's file.
            logList[getMaxFileCount() - 1].delete()
        }
        return targetLogFile.absolutePath
    }

    private fun isLogFile(file: File?): Boolean {
        // Any file in the directory whose name starts with the prefix counts toward the cap.
        return file!!.name.startsWith(getFileNamePrefix())
    }

    private fun compareLastModified(f1: File, f2: File): Int {
        // Returns positive when f2 is newer, so sorting puts newer files first.
        return if (f2.lastModified() - f1.lastModified() > 0L) 1
        else if (f2.lastModified() - f1.lastModified() == 0L) 0 else -1
    }

    /**
     * 日志存储路径
     */
    abstract fun getLogDir(): String

    /**
     * 日志文件名称前缀
     */
    abstract fun getFileNamePrefix(): String

    /**
     * 存储最大的文件数量，超过这个数字之后删除最老的文件
     */
    abstract fun getMaxFileCount(): Int

}
