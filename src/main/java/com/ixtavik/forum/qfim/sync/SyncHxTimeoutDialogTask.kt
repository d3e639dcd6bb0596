/*
 * When the sync times out, shows a two-button dialog on the current top activity. "放弃同步" reports
 * true. "上传日志" first uploads the syncLog text and the crash log, then reports false. Either choice
 * goes through SyncHxManager.invokeSuccess, which resets to the logged-in account's database
 * before the callback runs, and then closes the dialog.
 */
package com.ixtavik.forum.qfim.sync

import app.crash.CrashHandler
import com.qianfanyun.base.util.CloudStorageHelper
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.ActivityStack
import kotlinx.coroutines.CoroutineScope

/**
 * 同步超时弹窗，可放弃同步或上传日志
 */
class SyncHxTimeoutDialogTask(
    private val syncCallback: SyncCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog attaches to whatever activity ActivityStack reports as topmost at this
        // moment.
        val curActivity = ActivityStack.getTopActivity()
        val customDialog = Custom2btnDialog(curActivity)
        customDialog.showInfo("同步消息超时", "放弃同步", "上传日志")
        customDialog.getCancelButton().setOnClickListener {
            SyncHxManager.invokeSuccess(syncCallback, true)
            customDialog.dismiss()
        }
        customDialog.getConfirmButton().setOnClickListener {
            CloudStorageHelper.getInstance().uploadContent(SyncHxManager.syncLog.toString())
            CrashHandler.getInstance().uploadLog()
            SyncHxManager.invokeSuccess(syncCallback, false)
            customDialog.dismiss()
        }
    }
}
