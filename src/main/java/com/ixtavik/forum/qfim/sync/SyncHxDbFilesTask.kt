/*
 * Walks every ".db" file in the app's files/easemobDB directory and syncs each one through
 * SyncHxManager.syncDatabase, one after another on the calling coroutine. Each file name with
 * ".db" removed is used as the IM id. When the loop ends, or at once if the directory is absent,
 * it reports success through SyncHxManager.invokeSuccess, which also switches back to the
 * logged-in account's database.
 */
package com.ixtavik.forum.qfim.sync

import android.content.Context
import com.wangjing.utilslibrary.LogUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * 遍历环信数据库文件
 */
class SyncHxDbFilesTask(
    private val context: Context,
    private val syncCallback: SyncCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileDir = context.filesDir.toString() + "/easemobDB/"
        val file = File(fileDir)
        if (file.exists()) {
            SyncHxManager.appendLog("环信数据库存在")
            val files = file.listFiles()
            files.forEach {
                val name = it.name
                if (name.endsWith(".db")) {
                    val path = it.path
                    val name1 = it.name
                    //去除.db后缀 获取 环信ID
                    val replace = it.name.replace(".db", "")
                    SyncHxManager.appendLog("开始同步数据库：path-->$path name-->$name1 imId-->$replace")
                    LogUtil.logTag(SyncHxManager.TAG, "path-->$path name-->$name1 imId-->$replace")
                    LogUtil.logTag(SyncHxManager.TAG, "$name1 开始同步")
                    // This runs synchronously, so each database is finished before the next file
                    // starts. For "127.db" the imId passed is "127".
                    SyncHxManager.syncDatabase(path, replace)
                    LogUtil.logTag(SyncHxManager.TAG, "$name1 同步结束")
                }
            }
        }
        SyncHxManager.invokeSuccess(syncCallback, true)
    }
}
