package app.live3

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.api.LiveApi
import app.setting.SettingManager
import app.storage.PermissionSettingsHelper
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.Chat.ChatActivity
import com.ixtavik.forum.activity.adapter.LeaderboardAdapter
import com.ixtavik.forum.activity.adapter.LiveBarrageAdapter
import com.ixtavik.forum.activity.live.StartLiveActivity
import com.ixtavik.forum.entity.live.LiveBarrageEntity
import com.ixtavik.forum.entity.live.LiveGiftEntity
import com.ixtavik.forum.entity.live.userBean
import net.ApiClient
import java.util.concurrent.atomic.AtomicReference

/**
 * The live feature's shared steps: the anchor's way in (camera, then microphone permission, then
 * the server's go-ahead, see [LiveEnterCallback]), the dialogs on the way, the "live in progress"
 * notification, and the comment (barrage), gift and ranking updates of the live screens.
 */
object LiveHelper {

    private const val NOTIFICATION_ID = 0x11FE
    private const val CHANNEL_ID = "live_streaming"

    /** The same object, for callers that ask for an instance. */
    @JvmStatic
    val instance: LiveHelper
        get() = this

    // ---- text ----

    @JvmStatic
    fun isNotEmpty(value: Any?): Boolean = value != null && value.toString().isNotEmpty()

    // ---- going live ----

    /** Asks for the camera, then the microphone, then the server's go-ahead. */
    @JvmStatic
    fun checkAndStartLive(context: Context) {
        PermissionSettingsHelper.with(context).permission(Manifest.permission.CAMERA)
            .request(LivePermissionListener2(context))
    }

    /** The camera is granted: asks for the microphone, then the server's go-ahead. */
    fun checkRecordPermission(context: Context) {
        PermissionSettingsHelper.with(context).permission(Manifest.permission.RECORD_AUDIO)
            .request(LivePermissionListener(context))
    }

    /** Asks the server whether this user may go live; [LiveEnterCallback] acts on the answer. */
    fun requestStartLive(context: Context) {
        val progress = ProgressDialog(context).apply {
            setMessage("正在加载中...")
            setCancelable(false)
            show()
        }
        ApiClient.getInstance().create(LiveApi::class.java).getLiveInfo(LiveApiUrls.liveViewUrl)
            .enqueue(LiveEnterCallback(AtomicReference(context), AtomicReference(progress)))
    }

    /** A permission was refused for good: only the system settings can grant it now. */
    fun showSettingsDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage("直播需要相机和麦克风权限，请在设置中开启")
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ -> PermissionSettingsHelper.openSettings(context) }
            .show()
    }

    /** A permission was refused this time: explains and offers to ask again. */
    fun showStartLiveDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage("直播需要相机和麦克风权限")
            .setNegativeButton("取消", null)
            .setPositiveButton("重新授权") { _, _ -> checkAndStartLive(context) }
            .show()
    }

    fun showTipDialog(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("知道了", null)
            .show()
    }

    /**
     * The user may not go live yet. [permission] is where the right can be got (a link); without
     * one the user is offered a chat with customer service. [type] 2 is a missing qualification,
     * 3 a missing application.
     */
    fun showTwoBtnDialog(context: Context, message: String, type: Int, permission: String?) {
        val link = permission?.takeIf { it.contains("://") }
        val action = if (link != null) (if (type == 3) "去申请" else "去开通") else "联系客服"
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton(action) { _, _ ->
                if (link != null) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: RuntimeException) {
                        openChatActivity(context)
                    }
                } else {
                    openChatActivity(context)
                }
            }
            .show()
    }

    @JvmStatic
    fun showPermissionDialog(context: Context, message: String, type: Int, permission: String?) =
        showTwoBtnDialog(context, message, type, permission)

    /** Opens a chat with the site's customer service account. */
    @JvmStatic
    fun openChatActivity(context: Context) {
        val uid = SettingManager.getInstance().adminUid
        if (uid > 0) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("uid", uid.toString())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "数据初始化失败，请稍后再试", Toast.LENGTH_SHORT).show()
        }
    }

    /** Whether the app may open a screen while in the background (the overlay right gives it). */
    @JvmStatic
    fun hasBackgroundStartPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    // ---- notification ----

    /** "Live in progress" while the anchor's screen is in the background; tapping brings it back. */
    @JvmStatic
    fun showLiveNotification(activity: Activity) {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "直播", NotificationManager.IMPORTANCE_LOW))
        }
        val intent = Intent(activity, StartLiveActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val notification = NotificationCompat.Builder(activity, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(activity.getString(R.string.app_name))
            .setContentText("正在直播中，点击返回直播间")
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(activity, 0, intent, flags))
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    @JvmStatic
    fun cancelLiveNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    // ---- comments ----

    /** One comment row (gift fields set for a gift message). */
    @JvmStatic
    fun buildBarrageList(
        id: Any?, roomId: Any?, userName: String?, level: String?, content: String?,
        giftNum: String?, giftUrl: String?
    ): List<LiveBarrageEntity> {
        val intId = (id as? Number)?.toInt() ?: id?.toString()?.toIntOrNull()
        return listOf(LiveBarrageEntity(intId, null, roomId?.toString(), level, userName, content, giftNum, giftUrl, 0L))
    }

    /** Adds the rows to the comment list on the main thread and scrolls to the last one. */
    @JvmStatic
    @JvmOverloads
    fun postBarrageOnUi(
        activity: Activity, list: List<LiveBarrageEntity>, adapter: LiveBarrageAdapter?,
        recyclerView: RecyclerView, handler: Handler?, smooth: Boolean = false
    ) {
        if (adapter == null || list.isEmpty()) return
        activity.runOnUiThread {
            // addList puts the rows in from a coroutine: the list scrolls once they are in
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    adapter.unregisterAdapterDataObserver(this)
                    val scroll = ScrollToLastBarrageRunnable(recyclerView, adapter)
                    if (handler != null) handler.post(scroll) else recyclerView.post(scroll)
                    if (!smooth) recyclerView.post { recyclerView.scrollToPosition((adapter.getEntities()?.size ?: 0) - 1) }
                }
            })
            adapter.addList(list)
        }
    }

    @JvmStatic
    fun showBarrageDefault(
        activity: Activity, list: List<LiveBarrageEntity>, adapter: LiveBarrageAdapter?,
        recyclerView: RecyclerView, handler: Handler?
    ) = postBarrageOnUi(activity, list, adapter, recyclerView, handler, true)

    // ---- gifts ----

    /** A short notice of a gift: who sent what, and how many. */
    @JvmStatic
    fun showGiftAnimation(
        avatar: String?, hint: String?, userName: String?, cover: String?, num: Int?,
        fragmentManager: FragmentManager
    ) {
        val context = fragmentManager.fragments.firstOrNull()?.context
            ?: com.wangjing.utilslibrary.ActivityStack.getTopActivity() ?: return
        val count = if (num != null && num > 1) " x$num" else ""
        Toast.makeText(context, "${userName ?: ""} ${hint ?: ""}$count".trim(), Toast.LENGTH_SHORT).show()
    }

    /** The gift notice for a gift message, on the viewer's screen. */
    @JvmStatic
    fun showGiftEffect(data: LiveGiftEntity, context: () -> Context?, activity: Activity) {
        val ctx = context() ?: activity
        val num = data.num?.toIntOrNull()
        val count = if (num != null && num > 1) " x$num" else ""
        activity.runOnUiThread {
            Toast.makeText(ctx, "${data.send_user?.username ?: ""} ${data.send_hint ?: ""}$count".trim(), Toast.LENGTH_SHORT).show()
        }
    }

    /** Counts a gift for its sender and re-orders the ranking (most gifts first). */
    @JvmStatic
    fun postGiftUserUpdate(
        activity: Activity, user: userBean, userRankMap: MutableMap<Int, Int>, adapter: LeaderboardAdapter?
    ) {
        val uid = user.uid ?: user.user_id ?: return
        userRankMap[uid] = (userRankMap[uid] ?: 0) + 1
        val users = adapter?.getOriginalUsers()?.toMutableList() ?: mutableListOf()
        if (users.none { (it.uid ?: it.user_id) == uid }) users.add(user)
        // the adapter shows the list reversed, so it is given fewest first
        users.sortBy { userRankMap[it.uid ?: it.user_id ?: -1] ?: 0 }
        activity.runOnUiThread { adapter?.setUsers(users) }
    }

    // ---- animation ----

    interface AnimationEndListener {
        fun onEnd()
    }

    /** The countdown beat: the view shrinks from 1.5x and fades in over [duration], then [listener] runs. */
    @JvmStatic
    fun playScaleAnimation(view: View, duration: Long, listener: AnimationEndListener?) {
        val set = AnimationSet(true).apply {
            addAnimation(ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            addAnimation(AlphaAnimation(0.3f, 1f))
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    listener?.onEnd()
                }
            })
        }
        view.startAnimation(set)
    }
}
