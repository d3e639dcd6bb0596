/*
 * Runs the viewer side of a live room: init reads the room and live ids from a deep link or from
 * extras, builds the views and player in initView, then getData enters the room, and the returned
 * status picks a pre-live countdown (0), playback (1 for live, 3 for replay) or an exit.
 * updateLiveStatus fills the header and starts playback, bullet fetching, minute statistics and
 * the WebSocket, and is called again on every play-URL refresh. Timer ticks from TimerUtils are
 * turned into Handler messages 100 and 101 while isLeaving is false, so countdown and expiry logic
 * run on the Handler's thread. Bus events (the onEvent overloads) apply status changes, chat
 * bullets and gift effects, but only for the current room_id. Every exit path ends in
 * closeActivity, either from leaveLiveRoom or from startFloatingAndExit.
 */
package com.ixtavik.forum.activity.live

import app.analytics.AnalyticsProvider
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.LiveApi
import com.aliyun.player.AliLiveShiftPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.LoginActivity
import com.ixtavik.forum.activity.My.PersonHomeActivity
import com.ixtavik.forum.activity.adapter.LeaderboardAdapter
import com.ixtavik.forum.activity.adapter.LiveBarrageAdapter
import com.ixtavik.forum.databinding.ActivityLookliveBinding
import com.ixtavik.forum.databinding.LayoutTopsapceStartliveProcessingBinding
import com.ixtavik.forum.entity.live.LiveBarrageEntity
import com.ixtavik.forum.entity.live.LiveBean
import com.ixtavik.forum.entity.live.LiveBulletBean
import com.ixtavik.forum.entity.live.LiveBulletEntity
import com.ixtavik.forum.entity.live.LiveEntity
import com.ixtavik.forum.entity.live.LiveGiftEntity
import com.ixtavik.forum.entity.live.LiveOtherEntity
import com.ixtavik.forum.service.FloatViewService
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity
import com.ixtavik.forum.wedgit.GenderDialog
import com.ixtavik.forum.wedgit.LiveCommentView
import com.ixtavik.forum.wedgit.dialog.live.BottomAddGoodsDialog
import com.ixtavik.forum.wedgit.dialog.live.BottomPopularityDialog
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.gift.GiftSourceEntity
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.base.util.FollowHelper
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.base.util.ScreenUtil
import com.qianfanyun.base.util.UmengHelper
import com.qianfanyun.base.util.WxMiniProgram
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.LogUtil
import http.HttpCallback
import image2.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.live3.EventHandler
import app.live3.LiveApiUrls
import app.live3.LiveHelper
import app.live3.LiveShiftManager
import app.live3.LiveSocketManager
import app.live3.TimerUtils
import net.ApiClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.apache.commons.lang3.time.DurationFormatUtils
import retrofit2.Call
import session.UserManager
import app.share.dialog.ShareDialog
import task.TimeUtil
import app.api2.UserApi
import java.util.Timer

/**
 * 直播间activity
 */
class LookLiveActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Request code that onActivityResult matches to retry startFloatService after the
         * overlay-permission settings screen returns.
         */
        const val REQUEST_OVERLAY_PERMISSION = 100
    }

    /** 分享类型：3=直播分享 */
    private val shareType = 3

    // 排行榜适配器
    private var leaderboardAdapter: LeaderboardAdapter? = null

    // 礼物弹窗
    private var giftDialog: GiftDialog? = null

    // 商品列表弹窗
    private var goodsDialog: BottomAddGoodsDialog? = null

    // 直播数据
    private var liveBean: LiveBean? = null

    // 播放地址
    private var playUrl: String? = null

    // 热度弹窗
    private var popularityDialog: BottomPopularityDialog? = null

    // 弹幕列表适配器
    private var barrageAdapter: LiveBarrageAdapter? = null

    // 返回弹窗
    private var exitDialog: GenderDialog? = null

    // 聊天列表的布局管理器
    private var chatLayoutManager: LinearLayoutManager? = null

    // 进场到开播的倒计时时间
    private var countTime: Long = 0L

    // 悬浮窗口的H5地址
    private var floatingViewUrl: String? = null

    // 当前直播的状态
    private var liveStatus: Int? = null

    // 是否已进入直播或回放
    private var finished = false

    // 累计计时的秒
    private var elapsedSeconds = 0

    // 上次刷新播放地址时的秒数
    private var lastRefreshSeconds = 0

    // 直播间地址过期时间
    private var playExpire: Int? = null

    // 是否已退出直播间，用于阻止定时任务
    private var isLeaving = false

    // 开播倒计时是否完成
    private var countdownFinished = false

    // 每秒计时定时器
    private var countdownTimer: Timer? = null

    // 播放地址刷新定时器
    private var pollTimer: Timer? = null

    // 用于上报的liveId，-1代表空
    private var liveId = -1

    // 用于获取直播基本数据的roomId，-1代表空
    private var roomId = -1

    // 排行榜数据
    private var rankings: MutableMap<Int, Int> = mutableMapOf()

    // websocket
    private var webSocket: WebSocket? = null

    // 直播播放器
    private var player: AliLiveShiftPlayer? = null

    // 是否拖拽中
    var isTouch = false

    /** WebSocket 断线最大重连次数 */
    var retryCount = 5

    // 回放当前播放的时间
    var playTime: Long = 0

    // 当前播放时间
    var curplayTime = 0

    // 是否还有更多弹幕可拉取
    private var bulletsEnabled = true

    /**待上屏的队列 */
    private val pendingBarrages: MutableMap<Long, List<LiveBarrageEntity>> = mutableMapOf()

    // 最后一条弹幕所在的秒数
    private var lastBulletSecond: Long = 0L

    //作者是否允许发言 0 不允许 1允许
    private var allowReply = 1

    //关闭时是否回到首页
    private var finishToMain = false
    /**
     * The first access inflates the layout and calls setContentView, so the view tree is attached
     * the first time any binding property is touched, which happens inside initView during init.
     */
    private val binding: ActivityLookliveBinding by lazy {
        ActivityLookliveBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * A Handler built without a Looper binds to the thread that constructs the activity. Message
     * codes: 0 repeats the cart shake, 100 is one countdown tick, 101 is one play-URL expiry
     * check, and 102 is one minute of session statistics. onDestroy sets mHandler to null, so
     * later posts made through mHandler?. are dropped.
     */
    var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Code 0 reposts itself, so a single send starts an endless 30 s chain; callers
                // remove pending 0 messages before starting a new chain so two chains never run at
                // once.
                0 -> {
                    // 购物车抖动
                    binding.goodImage.startAnimation(shakeAnimation(4))
                    // 30 秒抖动一次
                    this.sendEmptyMessageDelayed(0, 30000)
                }
                // Each tick takes one second off countTime; for example, with start_time 10 s
                // ahead, countTime starts near 10000 and reaches 0 or less on about the tenth
                // tick.
                100 -> {
                    // 开播倒计时
                    countTime -= 1000
                    // Formats the remaining milliseconds, e.g. 3725000 becomes "01:02:05"; values
                    // at or below zero are pinned to "00:00:00".
                    binding.countdownText.text = if (countTime > 0) {
                        // 更新倒计时
                        DurationFormatUtils.formatDuration(countTime, "HH:mm:ss")
                    } else {
                        // 结束倒计时
                        "00:00:00"
                    }
                    // When the countdown runs out, the timer stops. The room switches to the live
                    // layout only if liveStatus was already set to 1, for example by a status
                    // event; otherwise the tip text and a toast tell the viewer the stream has not
                    // started.
                    if (countTime <= 0) {
                        // 如果倒计时结束
                        countdownTimer?.cancel()
                        countdownFinished = true
                        finished = true
                        if (liveStatus != 1) {
                            // 如果直播没开始
                            binding.tipText.visibility = View.VISIBLE
                            Toast.makeText(mContext, "对方未开播", Toast.LENGTH_SHORT).show()
                        } else {
                            // 如果直播已经开始
                            binding.beforeLayout.visibility = View.GONE
                            // 显示排行榜
                            binding.topRoot.rvLeaderboardTopStartliveProcessing.visibility = View.VISIBLE
                            // Passing 1 starts the live stream, bullet fetching and the socket,
                            // just as getData does for statuses 1 and 3.
                            updateLiveStatus(1)
                        }
                    }
                }

                // elapsedSeconds counts ticks since the activity started polling and is never
                // reset. A refresh fires when the time since the last refresh plus 10 reaches
                // playExpire. Example: playExpire 60 and lastRefreshSeconds 0 give a refresh at
                // tick 50 (50-0+10=60), then at tick 100.
                101 -> {
                    // 刷新播放地址
                    elapsedSeconds++
                    if ((elapsedSeconds - lastRefreshSeconds + 10) >= (playExpire ?: 0)) {
                        // 距离地址过期不足10秒时，刷新地址
                        lastRefreshSeconds = elapsedSeconds
                        LogUtil.log("===expireTime", "还有10s播放地址将过期")
                        // getData re-enters the room and calls updateLiveStatus again, which
                        // replaces liveBean and playExpire and restarts pollTimer; elapsedSeconds
                        // keeps counting across the restart.
                        getData()
                    }
                }

                // The statistics chain posts itself again every 60 s while the viewer is still in
                // the room, or while FloatViewService.isShowing is true. It calls
                // this.sendEmptyMessageDelayed rather than mHandler, so a chain left running by
                // onDestroy keeps going after mHandler is nulled. Once neither condition holds,
                // the chain ends because nothing is reposted.
                102 -> {    //统计定时
                    if (!isLeaving || FloatViewService.isShowing) {
                        AnalyticsProvider.getProvider().reportLiveSession(
                            UserManager.getInstance().getUid().toString(), "${liveBean?.data?.id}", "${liveBean?.data?.title}", 60000, 1, 0, ""
                        )
                        this.sendEmptyMessageDelayed(102, 60000)
                    }
                }
            }
        }
    }

    /**
     * Rotates the view about its centre. CycleInterpolator(counts) makes the interpolated value
     * swing between -1 and 1 counts times, so the angle moves between -20 and +20 degrees. With
     * counts 4, each 2000 ms run has 4 swings, and repeatCount 1 plays the run twice.
     */
    fun shakeAnimation(counts: Int): Animation {
        val translateAnimation = RotateAnimation(
            0f,
            20f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.repeatCount = 1
        translateAnimation.duration = 2000
        translateAnimation.fillBefore = true
        return translateAnimation
    }

    /**
     * OkHttp calls these callbacks on its own threads. Text frames go to
     * LiveSocketManager.dispatchMessage, failures trigger a reconnect attempt, and a successful
     * open restores the retry budget.
     */
    val mWebSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            LogUtil.log("=====", "$code\n$reason")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            LogUtil.log("=====", "onFailure")
            // Closes the failed socket and opens a new one while retryCount is above zero, using
            // up one retry each time.
            closeWebSocket(true)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            LogUtil.log("=====WebSocket消息", text)
            LiveSocketManager.dispatchMessage(text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // Resetting to 5 on every successful open means only consecutive failures can use up
            // the budget.
            if (retryCount != 5) {
                retryCount = 5
            }
        }
    }

    /**
     * Handles a bus string whose payload carries the floating-window URL after the
     * "start_floatingView:" marker. When the live layout is showing (beforeLayout GONE), floating
     * playback starts; during pre-live it only opens that URL in the web view.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun onEvent(s: String) {
        if (TextUtils.isEmpty(s)) {
            return
        }
        if (s.contains("start_floatingView")) {
            // The marker is removed with replace, so the remaining text becomes floatingViewUrl,
            // which openSystemWebview and the floating flow both read later.
            floatingViewUrl = s.replace("start_floatingView:", "")
            // 已开播时启动悬浮窗，否则打开网页
            if (binding.beforeLayout.visibility == View.GONE) {
                startFloatService(mContext)
            } else {
                openSystemWebview()
            }
        }
    }

    /**
     * 赠送礼物弹窗
     */
    private fun showGiftDialog() {
        if (UserManager.getInstance().isLogin()) {
            // Requires liveBean and its user uid to be loaded, because toUid uses !!. Type 6 and
            // the live id (0 when missing) tell the dialog what the gift is for.
            giftDialog = giftDialog ?: GiftDialog()
            GiftSourceEntity().apply {
                type = 6
                toUid = liveBean?.data?.user?.uid!!
                targetId = liveBean?.data?.id ?: 0
                giftDialog?.showGift(getSupportFragmentManager(), this)
                giftDialog = null
            }

        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * 直播间退出
     */
    private fun leaveLiveRoom(skipFinish: Boolean) {
        // An empty string is sent when no device token is available. The API call depends on
        // liveStatus: while not live it sends the live id to unregisterLiveDevice, and while live
        // it sends roomId to registerLiveDevice, both against roomExitUrl.
        val token = UmengHelper.getDeviceToken() ?: ""
        val request = if (liveStatus != 1) {
            ApiClient.getInstance().create(LiveApi::class.java).unregisterLiveDevice(LiveApiUrls.roomExitUrl, token, liveBean?.data?.id ?: -1)
        } else {
            ApiClient.getInstance().create(LiveApi::class.java).registerLiveDevice(LiveApiUrls.roomExitUrl, token, roomId)
        }
        request.enqueue(object : HttpCallback<BaseEntity<String>>() {
            override fun onAfter() {
                mLoadingView?.dismissLoadingView()
                // closeActivity runs from onAfter, so the activity closes from this callback
                // however the request ended, and no retry is made here.
                closeActivity()
            }

            override fun onFail(call: Call<BaseEntity<String>>, t: Throwable, httpCode: Int) {
            }

            override fun onOtherRet(data: BaseEntity<String>, ret: Int) {
            }

            // On success, the poll timer stops and isLeaving blocks any tick that is still
            // pending, which also stops the 102 chain unless the floating window is showing. Only
            // with skipFinish false does the finish screen open, carrying the anchor's name,
            // avatar, view count, follow state and uid.
            override fun onSuc(data: BaseEntity<String>) {
                pollTimer?.cancel()
                isLeaving = true
                if (!skipFinish) {
                    val bundle = Bundle()
                    bundle.putString("username", liveBean?.data?.user?.username)
                    bundle.putString("avatar", liveBean?.data?.user?.avatar)
                    bundle.putString("looknum", liveBean?.data?.view_num)
                    bundle.putInt("isfollow", liveBean?.data?.user?.is_followed ?: 0)
                    bundle.putInt("uid", liveBean?.data?.user?.uid ?: -1)
                    // isFromLiveList is passed to the finish screen only when the launching intent
                    // carried it as true.
                    if (intent != null && intent.hasExtra("isFromLiveList") && intent.getBooleanExtra("isFromLiveList", false)) {
                        bundle.putBoolean("isFromLiveList", true)
                    }
                    startActivity(Intent(this@LookLiveActivity, LiveLookFinishActivity::class.java).putExtras(bundle))
                }
            }
        })
    }

    /**
     * 关注主播
     */
    private fun followAnchor() {
        if (UserManager.getInstance().isLogin()) {
            // Sends the anchor uid as a string with 1 as the second argument. On success the
            // follow button is hidden, so it cannot be pressed again in this room.
            ApiClient.getInstance().create(UserApi::class.java).followUser("${liveBean?.data?.user?.uid}", 1)?.enqueue(object : HttpCallback<BaseEntity<String>>() {
                override fun onAfter() {
                }

                override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable, httpCode: Int) {
                }

                override fun onOtherRet(data: BaseEntity<String>?, ret: Int) {
                }

                override fun onSuc(data: BaseEntity<String>?) {
                    Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
                    binding.topRoot.ivAddTopLooklive.visibility = View.GONE
                    FollowHelper.refreshFollowState(mContext, 2)
                }
            })
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * 打开网页
     */
    private fun openSystemWebview() {
        // Does nothing until a floating-view URL has arrived through the string event. It is also
        // called after floating playback starts and when overlay permission is declined.
        if (!TextUtils.isEmpty(floatingViewUrl)) {
            val bundle = Bundle().apply {
                putString("url", floatingViewUrl)
            }
            startActivity(Intent(this, SystemWebviewActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Each call restarts the one-second poll timer and posts the first 60-second report unless one
     * is already pending. It is reached from getData, the countdown end and the live-start event.
     */
    private fun updateLiveStatus(status: Int) {
        // Errors from creating the timer are caught, so the header, playback and socket setup
        // below still run.
        try {
            // 启动定时，每秒回调一次
            pollTimer?.cancel()
            pollTimer = TimerUtils.startTimer(1000, object : EventHandler {
                override fun onStateChanged() {
                    if (!isLeaving) {
                        mHandler?.sendEmptyMessage(101)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //头像
        ImageLoadUtil.loadImage(
            binding.topRoot.ivAvaterTopStartliveProcessing,
            Uri.parse(liveBean?.data?.user?.avatar),
            R.mipmap.icon_default_avatar_female
        )
        //昵称
        binding.topRoot.tvNameTopLooklive.text = liveBean?.data?.user?.username

        //观看人数
        val viewCount = if ("0" == liveBean?.data?.view_num) {
            "1"
        } else {
            liveBean?.data?.view_num
        }
        binding.topRoot.tvNumLookerTopLooklive.text = "${viewCount}观看"
        //排行榜
        leaderboardAdapter?.setUsers(liveBean?.data?.gift?.users)
        // The leaderboard list is laid out in reverse, so the last index sits at the left edge;
        // scrolling to it brings the start of the list into view after new users are set.
        scrollToLeft()


        //热度
        binding.topRoot.tvLeaderboardTopStartliveProcessing.text = liveBean?.data?.hot
        //点赞数
        if (LiveHelper.isNotEmpty(liveBean?.data?.like_num)) {
            binding.zanCountText.text = liveBean?.data?.like_num
            // The like counter is hidden while the count is exactly "0".
            binding.zanCountText.visibility = if ("0" == liveBean?.data?.like_num) View.GONE else View.VISIBLE
        }
        // Status 0 is the pre-live view. notice_type 1 shows the notice image as a cover over a
        // transparent background, 2 loops the notice video through the shared player, and any
        // other value shows a grey background with no cover.
        if (status == 0) {

            /*****************直播开始前**********************/
            // 公告隐藏
            binding.bulletinText.visibility = View.GONE
            // 菊花隐藏
            binding.loadingBar.visibility = View.GONE
            // 封面
            if (liveBean?.data?.notice_type == 1) {
                liveBean?.data?.notice_attach?.let {
                    ImageLoader.loadUrl(binding.coverImage, it)
                }
                binding.coverImage.visibility = View.VISIBLE
                binding.beforeLayout.setBackgroundColor(Color.TRANSPARENT)
            } else if (liveBean?.data?.notice_type == 2) {
                //显示加载的loading
                binding.loadingBar.visibility = View.VISIBLE
                //视频自动循环
                player?.isLoop = true
                //设置播放缓存
                player?.setCacheConfig(CacheConfig().apply {
                    // The player cache is enabled for the looping notice video, capped at 100
                    // seconds and 200 MB, in the directory WxMiniProgram.getCacheDir returns.
                    this.mEnable = true
                    this.mMaxDurationS = 100
                    this.mDir = WxMiniProgram.getCacheDir(mContext).absolutePath
                    this.mMaxSizeMB = 200
                })
                LiveShiftManager.playUrl(liveBean?.data?.notice_attach)
            } else {
                binding.coverImage.visibility = View.GONE
                binding.beforeLayout.setBackgroundColor(Color.parseColor("#707070"))
            }

        } else {
            //菊花显示
            binding.loadingBar.visibility = View.VISIBLE
            //公告显示/隐藏
            if (TextUtils.isEmpty(binding.bulletinText.text.toString()) && !TextUtils.isEmpty(liveBean?.data?.introduce)) {
                binding.bulletinText.text = "公告：${liveBean?.data?.introduce}"
                binding.bulletinText.visibility = View.VISIBLE
            }
            //封面显示/隐藏
            binding.coverImage.visibility = View.GONE
            binding.beforeLayout.setBackgroundColor(Color.parseColor("#707070"))
        }
        // product_num is parsed as an integer, and a value that is not a number is caught and
        // skipped. A positive count restarts the shake chain after 5 s; any pending 0 message is
        // removed first so repeated calls keep a single chain.
        try { //有商品时开始购物车抖动
            if (Integer.parseInt(liveBean?.data?.product_num ?: "0") > 0) {
                mHandler?.removeMessages(0)
                mHandler?.sendEmptyMessageDelayed(0, 5000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        playUrl = liveBean?.data?.play_stream
        // Status 1 covers both live and replay, since getData passes 1 for statuses 1 and 3. It
        // stops the pre-live video, turns looping off, plays play_stream and fetches the first
        // bullets.
        if (status == 1) {
            LiveShiftManager.stop()
            //播放直播
            player?.isLoop = false
            LiveShiftManager.playUrl(playUrl)
            //只有在播放状态才去获取弹幕； 未开播时不用获取
            getBulletData()
        }

        //统计
        if (mHandler?.hasMessages(102) != true) {
            AnalyticsProvider.getProvider().reportLiveSession(
                UserManager.getInstance().getUid().toString(), "${liveBean?.data?.id}", "${liveBean?.data?.title}", 60000, 1, 0, ""
            )
            mHandler?.sendEmptyMessageDelayed(102, 60000)
        }

        // The socket is created once per activity. Reconnects replace it only through
        // closeWebSocket, and an empty URL is passed when room_url is missing.
        if (webSocket == null) {
            webSocket = LiveSocketManager.createSocket(liveBean?.data?.room_url ?: "", mWebSocketListener)
        }
    }

    /**
     * 请求悬浮窗权限
     */
    private fun showOverlayPermissionDialog() {
        // The positive button opens the overlay settings for this package, and its result calls
        // startFloatService again, which shows this dialog again if permission is still missing.
        // Cancel falls back to the web page only.
        val builder = AlertDialog.Builder(this).apply {
            setMessage("请开启悬浮窗权限")
            setPositiveButton("开启") { dialog, _ ->
                dialog.dismiss()
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this@LookLiveActivity.packageName)), REQUEST_OVERLAY_PERMISSION)
            }
            setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                openSystemWebview()
            }
        }
        builder.show()
    }

    /**启动悬浮服务 */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun startFloatService(context: Context) {
        // Packs the ids, stream and socket URLs, anchor details, elapsed seconds and play expiry
        // into the service intent, so the floating service starts from the activity's current
        // state.
        val intent = Intent(context, FloatViewService::class.java).apply {
            putExtra("liveId", liveId)
            putExtra("roomId", roomId)
            putExtra("url", playUrl)
            putExtra("websocketUrl", liveBean?.data?.room_url)
            putExtra("username", liveBean?.data?.user?.username)
            putExtra("avatar", liveBean?.data?.user?.avatar)
            putExtra("looknum", liveBean?.data?.view_num)
            putExtra("isfollow", liveBean?.data?.user?.is_followed)
            putExtra("uid", liveBean?.data?.user?.uid)
            putExtra("time", elapsedSeconds)
            putExtra("expireTime", playExpire)
            putExtra("liveTitle", liveBean?.data?.title)
        }
        // Versions above LOLLIPOP_MR1 (API 23 and up) check the overlay permission at runtime;
        // older versions start the service directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!Settings.canDrawOverlays(mContext)) {
                showOverlayPermissionDialog()
            } else {
                startFloatingAndExit(context, intent)
            }
        } else {
            startFloatingAndExit(context, intent)
        }
    }

    /**
     * 显示商品列表
     */
    private fun showGoodsDialog() {
        // The dialog is built once and later reopened with reloadGoods. The shake chain restarts
        // after show only when the dialog reports at least one product.
        if (goodsDialog == null) {
            goodsDialog = BottomAddGoodsDialog(mContext, 1, liveBean?.data?.id ?: -1)
        } else {
            goodsDialog?.reloadGoods()
        }
        goodsDialog?.show()
        if ((goodsDialog?.getGoodsCount() ?: 0) > 0) {
            mHandler?.removeMessages(0)
            mHandler?.sendEmptyMessageDelayed(0, 5000)
        }

    }

    /**
     * 点赞
     */
    private fun likeLive() {
        // Scales the like icon down to half size and back over 200 ms on both axes. Then it posts
        // a like, using updateLiveViewers with the live id when one is known and setLiveNum with
        // only roomId otherwise; on success the returned like_num is shown.
        if (UserManager.getInstance().isLogin()) {
            // 播放点赞动画
            val scaleX = ObjectAnimator
                .ofFloat(binding.zanImage, "scaleX", 1f, 0.5f, 1f)
                .setDuration(200)
            val scaleY = ObjectAnimator
                .ofFloat(binding.zanImage, "scaleY", 1f, 0.5f, 1f)
                .setDuration(200)
            scaleX.start()
            scaleY.start()
            ApiClient.getInstance().create(LiveApi::class.java).run {
                if (liveId != -1) updateLiveViewers(
                    LiveApiUrls.roomLikeUrl, roomId, 1, liveId
                )
                else {
                    setLiveNum(LiveApiUrls.roomLikeUrl, roomId, 1)
                }
            }.enqueue(object : HttpCallback<BaseEntity<LiveEntity>>() {
                override fun onAfter() {
                }

                override fun onFail(call: Call<BaseEntity<LiveEntity>>, t: Throwable, httpCode: Int) {
                }

                override fun onOtherRet(data: BaseEntity<LiveEntity>, ret: Int) {
                }

                override fun onSuc(data: BaseEntity<LiveEntity>) {
                    binding.zanCountText.text = data.data.live?.data?.like_num
                    binding.zanCountText.visibility = View.VISIBLE
                }
            })
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * 结束整个Activity
     */
    fun closeActivity() {
        // The socket is closed with no reconnect before finishing. finishToMain is set only for
        // deep-link launches where this was the task root or the only activity.
        closeWebSocket(false)
        if (finishToMain) {
            finishAndGoToMain()
        } else {
            finish()
        }
    }

    /**
     * 关闭WebSocket
     */
    fun closeWebSocket(isReCon: Boolean) {
        // Code 1000 is the normal-closure status. With isReCon false, the reference is dropped.
        // Otherwise a new socket replaces it while retries remain: starting from 5, failures 1 to
        // 5 each reconnect, and a sixth failure in a row only closes the socket.
        webSocket?.close(1000, "bye")
        if (!isReCon) {
            webSocket = null
        } else if (retryCount > 0) {
            webSocket = LiveSocketManager.createSocket(liveBean?.data?.room_url ?: "", mWebSocketListener)
            retryCount -= 1
        }
    }

    /**
     * Fetches replay bullets starting at playTime in milliseconds. Once a response returns an
     * empty list, bulletsEnabled stays false and later calls do nothing. Both failure paths call
     * playUrl(playUrl) again so playback goes on.
     */
    fun getBulletData() {
        if (!bulletsEnabled) return
        ApiClient.getInstance().create(LiveApi::class.java).run {
            getLiveBullets(LiveApiUrls.roomViewBulletUrl, liveBean?.data?.id ?: -1, playTime)
        }.enqueue(object : HttpCallback<BaseEntity<LiveBulletBean>>() {
            override fun onAfter() {
            }

            override fun onFail(call: Call<BaseEntity<LiveBulletBean>>?, t: Throwable?, httpCode: Int) {
                // 继续播放
                LiveShiftManager.playUrl(playUrl)
            }

            override fun onSuc(data: BaseEntity<LiveBulletBean>?) {
                data?.data?.list?.let {
                    // An empty page disables further fetches; a page with items keeps them
                    // enabled.
                    bulletsEnabled = (data?.data?.list?.size ?: 0) > 0
                    //按秒分组
                    var barrages = ArrayList<LiveBarrageEntity>()
                    GlobalScope.launch(Dispatchers.Main) {
                        // Groups bullets by whole second and appends them to whatever is already
                        // queued for that second. For example, play_time 12345 and 12900 both go
                        // into key 12, in response order, and a null play_time lands in key 0.
                        it.forEach { bullet ->
                            val second = (bullet.play_time ?: 0) / 1000
                            barrages = ArrayList(pendingBarrages[second] ?: emptyList())
                            barrages.addAll(
                                LiveHelper.buildBarrageList(
                                    bullet.id, bullet.room_id, bullet.user?.username,
                                    bullet.user?.tags?.groups?.getOrNull(0)?.text, bullet.content, null, null
                                )
                            )
                            //放到上屏队列中
                            pendingBarrages[second] = barrages
                        }

                        //记录最后一条弹幕的时间，根据这个时间拉取更多的弹幕
                        lastBulletSecond = (it.lastOrNull()?.play_time ?: 0) / 1000
                    }
                }
            }

            override fun onOtherRet(data: BaseEntity<LiveBulletBean>?, ret: Int) {
                // 继续播放
                LiveShiftManager.playUrl(playUrl)
            }
        })
    }

    /**
     * Enters the room, using enterLive when a live id is known and leaveLiveRoom with only roomId
     * otherwise, both against roomEnterUrl. The same call serves the first load and every expiry
     * refresh, so each success rebuilds the room state; a failure or any other return code closes
     * the activity.
     */
    fun getData() {
        val token = UmengHelper.getDeviceToken() ?: ""
        val request = if (liveId != -1) {
            ApiClient.getInstance().create(LiveApi::class.java).enterLive(LiveApiUrls.roomEnterUrl, token, roomId, liveId)
        } else {
            ApiClient.getInstance().create(LiveApi::class.java).leaveLiveRoom(LiveApiUrls.roomEnterUrl, token, roomId)
        }
        request.enqueue(object : HttpCallback<BaseEntity<LiveEntity>>() {
            override fun onFail(call: Call<BaseEntity<LiveEntity>>, t: Throwable, httpCode: Int) {
                closeActivity()
            }

            override fun onOtherRet(data: BaseEntity<LiveEntity>, ret: Int) {
                closeActivity()
            }


            override fun onSuc(data: BaseEntity<LiveEntity>) {
                liveBean = data.data.live
                playExpire = liveBean?.data?.play_expire
                // The follow button is shown unless is_followed is exactly 1. allowReply falls
                // back to 1 when the field is missing.
                binding.topRoot.ivAddTopLooklive.visibility = if (liveBean?.data?.user?.is_followed == 1) View.GONE else View.VISIBLE
                liveStatus = liveBean?.data?.status
                allowReply = liveBean?.data?.allow_reply ?: 1
                when (liveStatus) {
                    0 -> {

                        /*****************直播开始前**********************/
                        binding.beforeLayout.visibility = View.VISIBLE
                        binding.topRoot.rvLeaderboardTopStartliveProcessing.visibility = View.GONE

                        // 得到秒数
                        val startTime = (liveBean?.data?.start_time ?: "0").toLong()
                        // 开播时间 - 当前时间 = 开播到现在时间的差值
                        countTime = startTime * 1000L - System.currentTimeMillis()
                        //启动定时器，每秒回调一次
                        countdownTimer?.cancel()
                        countdownTimer = TimerUtils.startTimer(1000L, object : EventHandler {
                            override fun onStateChanged() {
                                if (!isLeaving) {
                                    mHandler?.sendEmptyMessage(100)
                                }
                            }
                        })
                        updateLiveStatus(0)
                    }
                    1, 3 -> {
                        finished = true
                        /*****************直播中，回放**********************/
                        // 隐藏开始前局部
                        binding.beforeLayout.visibility = View.GONE
                        // 显示排行榜
                        binding.topRoot.rvLeaderboardTopStartliveProcessing.visibility = View.VISIBLE
                        updateLiveStatus(1)
                    }

                    else -> {
                        // 其他状态，退出直播间
                        Toast.makeText(mContext, "直播已结束", Toast.LENGTH_SHORT).show()
                        // Any status other than 0, 1 or 3 shows a toast and leaves with the finish
                        // screen.
                        leaveLiveRoom(false)
                    }
                }
            }

            override fun onAfter() {
                mLoadingView?.dismissLoadingView()
            }
        })
    }

    /**
     * 悬浮窗权限申请返回后，重新尝试启动悬浮窗
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_OVERLAY_PERMISSION -> {
                // Runs the floating flow again after the settings screen returns, whatever
                // resultCode it gives.
                startFloatService(mContext)
            }
        }
    }

    /**
     * 返回键
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBackPressed() {
        // Back goes through the same exit dialog as the close button, so leaving always uses
        // leaveLiveRoom or the floating flow.
        showExitDialog()
    }

    /**
     * 点击事件
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View) {
        when (v.id) {
            // 弹幕
            R.id.et_looklive -> {
                // allowReply comes from the room data; 0 blocks the comment dialog and shows a
                // toast instead.
                if (allowReply == 1) {
                    showCommentDialog()
                } else {
                    Toast.makeText(mContext, "本次直播禁止发送弹幕", Toast.LENGTH_SHORT).show()
                }
            }

            // 关注
            R.id.iv_add_top_looklive -> followAnchor()

            // 头像
            R.id.iv_avater_top_startlive_processing -> {
                startActivity(Intent(mContext, PersonHomeActivity::class.java).apply {
                    putExtra("uid", "${liveBean?.data?.user?.uid}")
                })
            }

            // 关闭按钮
            R.id.iv_finish_top_startlive_processing -> showExitDialog()

            // 礼物
            R.id.iv_gift_looklive -> showGiftDialog()

            // 购物车
            R.id.iv_good_looklive -> showGoodsDialog()

            // 分享
            R.id.iv_share_looklive -> {
                val shareInfo = liveBean?.data?.share
                // Share type 3 is used for the builder and for the entity, whose fields are filled
                // from liveBean.data.share.
                val shareDialog = ShareDialog.Builder(mContext, shareType).withCopy(true).withRefresh(true).build()
                shareDialog.shareWithBitmap(
                    ShareEntity(
                        "${liveBean?.data?.id}", shareInfo?.title,
                        shareInfo?.url, shareInfo?.content, shareInfo?.image, shareType, 1, shareInfo?.direct, shareInfo?.url, null, ""
                    ), null
                )
            }

            // 点赞
            R.id.iv_zan_looklive -> likeLive()

            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册
        MyApplication.getBus().unregister(this)
        pollTimer?.cancel()
        countdownTimer?.cancel()
        mHandler?.removeMessages(0)
        mHandler?.removeMessages(100)
        mHandler?.removeMessages(101)
        // When the floating window is showing, the statistics chain and the player are kept so
        // playback and reporting go on outside the activity; otherwise both are stopped.
        if (!FloatViewService.isShowing) {
            mHandler?.removeMessages(102)
        }
        // Setting this to null makes later mHandler?. posts from player and socket callbacks do
        // nothing.
        mHandler = null
        if (!FloatViewService.isShowing) {
            LiveShiftManager.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the activity leaves the foreground and resumes in onResume.
        LiveShiftManager.pause()
    }

    override fun onResume() {
        super.onResume()
        // 亮屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LiveShiftManager.resume(true)
        // Coming back to the foreground restores the full reconnect budget.
        if (retryCount != 5) {
            retryCount = 5
        }

    }

    override fun onStop() {
        super.onStop()
        // 清除亮屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    override fun init(savedInstanceState: Bundle?) {
        // 注册本Activity
        MyApplication.getBus().register(this)
        try {
            // A VIEW intent reads id and live_id from the URI query. Extras carry the same ids as
            // strings. Values that are missing stay -1, and a value that is not a number throws,
            // which is caught, so later ids keep -1.
            if (Intent.ACTION_VIEW == intent.action) {
                intent.data?.let {
                    //判断是否为Task的根Activity
                    finishToMain = isTaskRoot || ActivityStack.isSingleActivity()
                    roomId = it.getQueryParameter("id")?.toInt() ?: -1
                    liveId = it.getQueryParameter("live_id")?.toInt() ?: -1
                }
            } else {
                roomId = intent.getStringExtra("roomId")?.toInt() ?: -1
                liveId = intent.getStringExtra("liveId")?.toInt() ?: -1
                finishToMain = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // initView creates the player through playLive before getData starts, so updateLiveStatus
        // has a player to configure when the response arrives.
        initView()
        mLoadingView.showLoading(false)
        getData()
    }

    /**初始化view */
    fun initView() {
        //顶部状态栏占位
        val topRoot = LayoutTopsapceStartliveProcessingBinding.bind(binding.root)
        // Sizes the top spacer to the status-bar height so the header sits below it.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.height = ScreenUtil.getStatusBarHeight(this)
        topRoot.viewTopStartliveProcessing.layoutParams = layoutParams
        // 顶部标签
        binding.topRoot.llInfoTopStartliveProcessing.visibility = View.GONE
        binding.topRoot.rlInfoTopLooklive.visibility = View.VISIBLE
        binding.topRoot.ivAvaterTopStartliveProcessing.setOnClickListener(this)
        binding.topRoot.ivAddTopLooklive.setOnClickListener(this)
        binding.topRoot.ivFinishTopStartliveProcessing.setOnClickListener(this)
        binding.editText.setOnClickListener(this)
        binding.shareImage.setOnClickListener(this)
        binding.goodImage.setOnClickListener(this)
        binding.zanImage.setOnClickListener(this)
        binding.giftImage.setOnClickListener(this)
        // reverseLayout true places index 0 at the right end, which is why scrollToLeft targets
        // the last index.
        val topLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        topLayoutManager.stackFromEnd = false
        binding.topRoot.rvLeaderboardTopStartliveProcessing.layoutManager = topLayoutManager
        leaderboardAdapter = LeaderboardAdapter(mContext, rankings, false)
        // 排行榜点击事件
        leaderboardAdapter?.setClickListener {
            if (popularityDialog == null) {
                popularityDialog = BottomPopularityDialog(
                    mContext, 1, liveBean?.data?.id ?: 0,
                    liveBean?.data?.user?.avatar, liveBean?.data?.user?.username
                )
                popularityDialog?.goodsButton?.setOnClickListener {
                    popularityDialog?.dismiss()
                    showGiftDialog()
                }
            }
            popularityDialog?.refresh()
            popularityDialog?.show()
        }
        binding.topRoot.rvLeaderboardTopStartliveProcessing.adapter = leaderboardAdapter
        // 聊天列表管理器
        chatLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The chat list uses a vertical manager, a bottom-enter layout animation and default item
        // animations.
        chatLayoutManager?.isSmoothScrollbarEnabled = true
        binding.chatList.layoutManager = chatLayoutManager
        // 设置布局动画
        val animation = AnimationUtils.loadLayoutAnimation(
            mContext, R.anim.anim_live_bottom_enter
        )
        binding.chatList.layoutAnimation = animation
        binding.chatList.itemAnimator = DefaultItemAnimator()
        // 适配器
        barrageAdapter = LiveBarrageAdapter(this)
        binding.chatList.adapter = barrageAdapter
        // 手势监听
        val gestureDetector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down lets the detector receive the rest of the gesture through the
            // touch listener, which double-tap detection needs.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Centres the like animation on the tap point; for example, a 100 px wide view
                // tapped at x 300 is placed at x 250.
                binding.likeView.x = e.x - binding.likeView.width / 2
                binding.likeView.y = e.y - binding.likeView.height / 2
                binding.likeView.playLikeAnimation()
                // A double tap sends the same like request as the like button.
                likeLive()
                return super.onDoubleTap(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return super.onSingleTapConfirmed(e)
            }
        })
        // 触摸事件
        binding.videoView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        //播放
        playLive()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showExitDialog() {
        // The three-option dialog appears only once the live layout is showing; during the
        // pre-live countdown, back or close leaves directly without the finish screen.
        if (binding.beforeLayout.visibility == View.GONE) {
            if (exitDialog == null) {
                exitDialog = GenderDialog(mContext)
                exitDialog?.showThreeItems("继续观看", "悬浮窗观看", "退出直播间", Color.parseColor("#007AFF"), 18f)
                exitDialog?.getFirstText()?.setOnClickListener {
                    exitDialog?.dismiss()
                }
                exitDialog?.getSecondText()?.setOnClickListener {
                    exitDialog?.dismiss()
                    // The application context is passed so the service intent does not depend on
                    // this activity.
                    startFloatService(mContext.applicationContext)
                }
                exitDialog?.getThirdText()?.setOnClickListener {
                    exitDialog?.dismiss()
                    // Leaving from the dialog skips the finish screen.
                    leaveLiveRoom(true)
                }
            }
            exitDialog?.show()
        } else {
            leaveLiveRoom(true)
        }
    }

    /**
     * 显示评论区弹窗
     *
     */
    private fun showCommentDialog() {
        if (UserManager.getInstance().isLogin()) {
            // Passes the room id, live id and current playback second to the comment dialog. When
            // a comment is sent, the viewer's own text is added to the chat list locally; onEvent
            // for bullets skips the viewer's own uid, so it is not shown twice.
            val commentDialog = LiveCommentView()
            commentDialog.showComment(supportFragmentManager, roomId, liveId, curplayTime / 1000)
            commentDialog.setListener {
                val list = ArrayList<LiveBarrageEntity>()
                list.add(LiveBarrageEntity(null, null, null, null, UserManager.getInstance().getUserName(), it, null, null, 0L))
                LiveHelper.postBarrageOnUi(
                    this,
                    list,
                    barrageAdapter,
                    binding.chatList,
                    mHandler
                )
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * EventBus消息接收，这里接收的是直播间的状态变化
     */
    fun onEvent(other: LiveOtherEntity?) {
        // Ignores events for other rooms. Status 1 while the pre-live layout is visible switches
        // to live. Status 2 leaves to the finish screen unless it is already on top, and returns
        // before the counters below update.
        if (other == null) return
        if (other.room_id != liveBean?.data?.room_id) {
            return
        }
        runOnUiThread {
            liveStatus = other.status
            LogUtil.log("===", "${other.status}")
            if (liveStatus == 1 && binding.beforeLayout.visibility == View.VISIBLE) {
                Toast.makeText(mContext, "直播已经开始", Toast.LENGTH_SHORT).show()
                binding.beforeLayout.visibility = View.GONE
                binding.topRoot.rvLeaderboardTopStartliveProcessing.visibility = View.VISIBLE
                updateLiveStatus(1)
            } else if (liveStatus == 2) {
                if (ActivityStack.getTopActivity() !is LiveLookFinishActivity) {
                    leaveLiveRoom(false)
                }
                return@runOnUiThread
            }
            // Each counter updates only when its field is non-empty. The bulletin text is always
            // stored, but it is made visible only while live.
            if (!TextUtils.isEmpty(other.view_num)) {
                binding.topRoot.tvNumLookerTopLooklive.text = "${other.view_num ?: "0"}观看"
            }
            if (!TextUtils.isEmpty(other.hot)) {
                binding.topRoot.tvLeaderboardTopStartliveProcessing.text = other.hot
            }
            if (!TextUtils.isEmpty(other.introduce)) {
                binding.bulletinText.text = "公告：${other.introduce}"
                if (liveStatus == 1) {
                    binding.bulletinText.visibility = View.VISIBLE
                }
            }
            if (!TextUtils.isEmpty(other.like_num)) {
                binding.zanCountText.text = "${other.like_num}"
                binding.zanCountText.visibility = if ("0" == other.like_num) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * EventBus消息接收，这里接收的是弹幕消息
     */
    fun onEvent(data: LiveBulletEntity?) {
        if (data == null) {
            return
        }
        if (data.room_id != liveBean?.data?.room_id) {
            return
        }
        // The viewer's own messages are skipped here because showCommentDialog already adds them
        // locally.
        if (data.user != null && UserManager.getInstance().getUid() == data.user?.uid) {
            //当是自己的时 不显示
            return
        }
        //直播中 显示评论
        if (!LiveSocketManager.containsMessage(data.id, barrageAdapter?.getEntities())) {
            LiveHelper.postBarrageOnUi(
                this,
                LiveHelper.buildBarrageList(
                    data.id, data.room_id, data.user?.username,
                    data.user?.tags?.groups?.getOrNull(0)?.text, data.content, null, null
                ), barrageAdapter, binding.chatList, mHandler
            )
        }
    }

    /**
     * 赠送礼物回调
     */
    @MainThread
    fun onEvent(data: LiveGiftEntity?) {
        if (data == null) {
            return
        }
        if (data.room_id != liveBean?.data?.room_id) {
            return
        }
        // The gift effect runs in a main-dispatcher coroutine, for the current room only.
        GlobalScope.launch(Dispatchers.Main) {
            //礼物动画
            LiveHelper.showGiftEffect(
                data,
                { mContext },
                this@LookLiveActivity
            )
        }
    }

    /**
     * [直播][拉流]开始拉流
     */
    fun playLive() {
        // Creates the shared player with aspect fill and the loading bar. Video wider than tall
        // switches to fit; portrait or square video keeps fill.
        player = LiveShiftManager.createPlayer(this, IPlayer.ScaleMode.SCALE_ASPECT_FILL, binding.loadingBar)

        player?.setOnVideoSizeChangedListener { width, height ->
            if (width > height) {
                player?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
            } else {
                player?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            }
        }

        // 直播间结束监听
        player?.setOnCompletionListener {
            // The end of the stream leaves with the finish screen, unless that screen is already
            // on top.
            if (ActivityStack.getTopActivity() !is LiveLookFinishActivity) {
                leaveLiveRoom(false)
            }
        }

        // 拉流失败监听
        player?.setOnErrorListener(object : IPlayer.OnErrorListener {
            override fun onError(errorInfo: ErrorInfo) {
                // During a live stream, an unknown network error retries the same URL after 10 s
                // through mHandler, so no retry happens once onDestroy has nulled it. Any other
                // error shows its message and leaves without the finish screen.
                if (liveStatus == 1 && ErrorCode.ERROR_NETWORK_UNKNOWN == errorInfo.code) {
                    // 如果是直播中，并且是网络错误，10s后重新拉流
                    mHandler?.postDelayed({
                        LiveShiftManager.playUrl(playUrl)
                    }, 10000)
                } else {
                    // 否则播放失败
                    Toast.makeText(mContext, errorInfo.msg, Toast.LENGTH_SHORT).show()
                    leaveLiveRoom(true)
                }
            }
        })

        // 视频渲染回调
        player?.setOnVideoRenderedListener(object : IPlayer.OnVideoRenderedListener {
            override fun onVideoRendered(mediaTime: Long, currentTime: Long) {
                // In replay, the seek bar appears, and its maximum is the player duration in
                // milliseconds.
                if (liveStatus == 3) {
                    binding.seekBar.visibility = View.VISIBLE
                    //播放总时长
                    binding.seekBar.max = (player?.duration ?: 0).toInt()
                }
            }
        })

        // 监听播放器信息
        player?.setOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(info: InfoBean?) {
                // 监听当前播放时间
                val currentTime = info?.extraValue?.toInt() ?: 0
                if (info?.code == InfoCode.CurrentPosition) {
                    if (currentTime > binding.seekBar.progress) {
                        binding.seekBar.progress = currentTime
                    }
                    curplayTime = currentTime
                    if (liveStatus == 3) {
                        // In replay, bullets queued for the current second are posted on the
                        // handler and then removed from the queue. When that second equals
                        // lastBulletSecond, the next page is requested from the second after it;
                        // for example, 42 gives a playTime of 43000.
                        if (pendingBarrages.containsKey(curplayTime / 1000L)) {
                            mHandler?.post {
                                LiveHelper.postBarrageOnUi(
                                    this@LookLiveActivity,
                                    pendingBarrages[curplayTime / 1000L]!!,
                                    barrageAdapter,
                                    binding.chatList,
                                    mHandler,
                                    true
                                )
                                binding.chatList.smoothScrollToPosition((barrageAdapter?.getEntities()?.size ?: 0) - 1)
                                pendingBarrages.remove(curplayTime / 1000L)
                            }
                            //到达最后一条弹幕的时间时，拉取更多弹幕
                            if (curplayTime / 1000L == lastBulletSecond) {
                                playTime = (lastBulletSecond + 1) * 1000L
                                getBulletData()
                            }
                        }


                    }

                }
            }
        })

        // 进度条监听
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Shows the current position and total length as "mm:ss / mm:ss" while the bar
                // moves.
                val currentTime = TimeUtil.formatTime(progress.toLong(), "mm:ss")
                val totalTime = TimeUtil.formatTime(player?.duration ?: 0L, "mm:ss")
                binding.durationText.text = "$currentTime / $totalTime"
                // Only changes made while dragging seek the player. The queue is cleared and
                // bullets are fetched again from the new position, so bullets from the old
                // position are not shown.
                if (isTouch) {
                    player?.seekTo(progress.toLong())
                    playTime = progress.toLong()
                    pendingBarrages.clear()
                    getBulletData()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // While dragging, the time label replaces the bullet area, and the change is
                // undone on release.
                isTouch = true
                binding.durationText.visibility = View.VISIBLE
                binding.barrageLayout.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTouch = false
                binding.durationText.visibility = View.GONE
                binding.barrageLayout.visibility = View.VISIBLE
            }
        })

        // 监听Surface生命周期
        binding.videoView.holder.addCallback(object : SurfaceHolder.Callback {
            // The player draws on the SurfaceView only while its surface exists: it attaches on
            // creation, redraws on resize and detaches on destroy.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                player?.redraw()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setDisplay(holder)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setSurface(null)
            }
        })
    }

    /**
     * 排行榜数据设置后，自动滑动到最左边
     */
    fun scrollToLeft() {
        // Does nothing on an empty list; otherwise it scrolls to the last index, which the
        // reversed layout places at the left.
        val itemCount = leaderboardAdapter?.itemCount ?: 0
        if (itemCount > 0) {
            // 强制滑动到最后
            binding.topRoot.rvLeaderboardTopStartliveProcessing.scrollToPosition(itemCount - 1)
        }
    }

    override fun setAppTheme() {
        // Status-bar icons are light for the dark live screen.
        setStatusBarIconDark(false)
    }

    /**
     * 悬浮启动 + 退出当前页面。
     */
    private fun startFloatingAndExit(context: Context, intent: Intent) {
        // Releases this activity's player, stops the poll timer and sets isLeaving before the
        // service starts. After that, only the 102 chain can keep running, and only while
        // FloatViewService.isShowing is true; the web page opens only if a floating URL is set.
        LiveShiftManager.release()
        pollTimer?.cancel()
        isLeaving = true
        context.startService(intent)
        openSystemWebview()
        closeActivity()
    }
}
