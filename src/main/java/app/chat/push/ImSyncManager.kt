/*
 * Runs a one-time local message sync before chat login. It is guarded by login state, a re-entry
 * flag, the connector state and a flag stored in MMKV. startSync either logs in at once, or shows
 * a loading dialog and runs SyncHxManager.syncHxDB. In the second case the sync callback finishes
 * the work: it logs in, dismisses the dialog, posts RefreshChatEvent on the app bus and clears
 * isSyncing.
 */
package app.chat.push

import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.qfim.sync.SyncCallback
import com.ixtavik.forum.qfim.sync.SyncHxManager
import com.ixtavik.forum.util.log.ChatLogManager
import com.ixtavik.forum.wedgit.dialog.LoadingDialog
import com.quadalio.qfim.core.AccountManager
import com.quadalio.qfim.core.ImManager
import com.quadalio.qfim.core.ImWebSocketConnector
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent
import com.tencent.mmkv.MMKV
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.LogUtil
import session.UserManager

object ImSyncManager {

    /**
     * Set just before the sync starts and cleared only inside the sync callback, so a second
     * startSync call during a running sync returns early.
     */
    var isSyncing = false
    var isChatInitialized = false

    fun startSync() {
        if (!UserManager.getInstance().isLoggedIn()) return
        if (isSyncing) return
        val context = ActivityStack.getCurrentContext()
        val imVersion = context.resources.getInteger(R.integer.im)
        if (ImWebSocketConnector.getConnectionState() != 1) {
            ChatLogManager.logWithTag("当前聊天已连接，不再执行登录", "已登录不调用登录")
            return
        }
        val isSyncMessage = MMKV.defaultMMKV()?.decodeBool("is_sync_message", false)
        // The sync runs only when the integer resource equals 2 and the stored flag decodes to
        // false. If MMKV.defaultMMKV() returns null, isSyncMessage is null and the code goes
        // straight to login.
        if (imVersion != 2 || isSyncMessage == null || isSyncMessage != false) {
            ImManager.setSyncComplete(true)
            AccountManager.login()
            return
        }
        isSyncing = true
        val start = System.currentTimeMillis()
        val loadingDialog = LoadingDialog(context)
        val syncCallback = SyncCallback {
            if (it) {
                // Only a successful sync stores the flag, so after a failed sync the next
                // startSync call tries again.
                MMKV.defaultMMKV()?.encode("is_sync_message", true)
            }
            // Login happens whether the sync succeeded or not.
            AccountManager.login()
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            MyApplication.getBus().post(RefreshChatEvent())
            val end = System.currentTimeMillis()
            // Integer division truncates to whole seconds, so 2500 ms is logged as 2.
            val time = (end - start) / 1000
            isSyncing = false
            LogUtil.log("同步1000条消息花费时间：$time")
        }
        LogUtil.log("开始同步消息")
        loadingDialog.setMessageText("消息同步中")
        loadingDialog.show()
        SyncHxManager.syncHxDB(context, syncCallback)
    }
}
