/*
 * Runs the host side of a live broadcast, from setup to streaming. Two copies of the pre-live
 * form, one for portrait and one for landscape, collect the title, bulletin, cover, location,
 * goods and an optional reservation time. startStreaming posts these to the server, and
 * handleLiveResult then either arms a reservation countdown or runs a short on-screen countdown
 * into the processing layout. StreamingFacade handles the camera, publishing and mixed-in music,
 * while AudioPlayer plays the same music locally when no headset is plugged in. uiHandler is the
 * one UI clock for the duration, the reservation countdown and music progress, and room events
 * reach the onEvent methods through the application bus.
 */
package com.ixtavik.forum.activity.live

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.LiveApi
import callback3.DataCallback
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.LeaderboardAdapter
import com.ixtavik.forum.activity.adapter.LiveBarrageAdapter
import com.ixtavik.forum.entity.live.LiveBean
import com.ixtavik.forum.entity.live.LiveBulletEntity
import com.ixtavik.forum.entity.live.LiveEntity
import com.ixtavik.forum.entity.live.LiveGiftEntity
import com.ixtavik.forum.entity.live.LiveOtherEntity
import com.ixtavik.forum.newforum.activity.ChooseMusicActivity
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.PermissionUtil
import com.ixtavik.forum.wedgit.CameraGLSurfaceView
import com.ixtavik.forum.wedgit.dialog.live.BottomAddGoodsDialog
import com.ixtavik.forum.wedgit.dialog.live.BottomMenuDialog
import com.ixtavik.forum.wedgit.dialog.live.BottomMusicDialog
import com.ixtavik.forum.wedgit.dialog.live.BottomPopularityDialog
import com.quadalio.qfim.qiniu.uploadtoken.Position
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.entity.forum.newforum.MusicModel
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.base.util.ScreenUtil
import com.qianfanyun.base.util.UmengHelper
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.ResourceUtils
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import im.callback.ProgressListener
import im.callback.RecordingCallback
import im.callback.ResultCallback
import im.callback.TypeCallback
import app.live3.AudioPlayer
import app.live3.EventHandler
import app.live3.LiveApiUrls
import app.live3.LiveHelper
import app.live3.LiveSocketManager
import app.live3.StreamingFacade
import app.live3.TimerUtils
import location.LocationCallback
import location.LocationHelper2
import net.ApiClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.apache.commons.lang3.time.DurationFormatUtils
import org.json.JSONArray
import org.json.JSONException
import prefs.PreferenceHelper
import retrofit2.Call
import session.UserManager
import app.share.dialog.ShareDialog
import task.TimeUtil
import app.upload2.MediaUploader
import java.util.Calendar
import java.util.Date
import java.util.Timer

class StartLiveActivity : BaseActivity(), CameraGLSurfaceView.ZoomListener {
    /**
     * Created on first access. Every view this class touches is reached through this binding,
     * which covers both orientation copies of the pre-live form, the processing layout, the cover
     * editor and the music bars.
     */
    internal val binding by lazy(StartLiveActivityBindingProvider(this))
    /**
     * The same value goes to the share dialog builder and into the ShareEntity, so both parts of a
     * share use one style.
     */
    internal var shareStyle = 3
    internal var timePicker: TimePickerView? = null
    internal var closeLiveDialog: Custom2btnDialog? = null
    internal var leaderboardAdapter: LeaderboardAdapter? = null
    internal var barrageAdapter: LiveBarrageAdapter? = null
    /**
     * Set only by the preview callback's type 13 and never cleared here. Once it is true, every
     * later preview type 1 that arrives while the processing layout is visible runs the teardown
     * in init again.
     */
    internal var cameraError = false
    internal var headsetReceiver: HeadsetPlugReceiver? = null

    /**
     * Room connection. bindLiveData opens it only when this is null, and closeWebSocket(true)
     * replaces it after a failure. Only closeWebSocket(false) sets it back to null.
     */
    internal var webSocket: WebSocket? = null
    /**
     * Null until the first song is picked. selectMusic passes musicPath != null to the music
     * chooser as hasMusic.
     */
    internal var musicPath: String? = null
    /**
     * onOpen and onResume reset this to 5, so the limit is five reconnects in a row without a
     * successful open. When it reaches 0, a failure closes the socket and leaves webSocket
     * pointing at it, and bindLiveData will not create a new one.
     */
    var retryCount: Int = 5 // 连接失败后剩余的重连次数
    /**
     * Seconds since the server start_time, not since pushing began. startPreCountdown seeds it
     * with liveStartOffset and each message 100 adds one, so the duration label also counts the
     * time spent before the countdown finished.
     */
    internal var elapsedSeconds = 0
    /**
     * Seconds between start_time and the moment this value was computed. It is set when pushing
     * starts and again each time a push URL is refreshed, and the expiry check in message 100
     * measures expireTime from it.
     */
    internal var liveStartOffset = 0
    internal var liveBean: LiveBean? = null
    internal var addGoodsDialog: BottomAddGoodsDialog? = null
    /**
     * OkHttp calls these methods on its own threads. They only adjust retryCount, hand text to
     * LiveSocketManager and reconnect; none of them touches a view.
     */
    val mWebSocketListener: WebSocketListener = object :
        WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // Any successful open restores the full budget of five reconnect attempts, so only
            // failures in a row use it up.
            if (retryCount != 5) {
                retryCount = 5
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            // Parsing and routing of every text frame are left to LiveSocketManager.
            LiveSocketManager.dispatchMessage(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            // The failed socket is closed and, while retryCount is above zero, a new one opens at
            // once with this same listener. A stream of failures therefore reconnects at most five
            // times with no delay between attempts.
            closeWebSocket(true)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            // A close is only logged. Reconnection happens only through onFailure.
            LogUtil.log("=====", "$code\n$reason")
        }
    }
    /**
     * Refreshed from StreamingFacade.getFrameRate() each time the preview callback reports type 1.
     */
    internal var frameRate = 0
    var livingDialog: Custom2btnDialog? = null
    internal var bottomMenuDialog: BottomMenuDialog? = null

    /**
     * Seconds count as a string, taken from the intent or from push_stream_expire. Message 100
     * parses it with toLong, so a non-numeric value throws there. A null is read as 0, which makes
     * the check pass on every tick.
     */
    internal var expireTime: String? = null
    /**
     * One-second timer started in startPreCountdown when pushing begins. finish cancels it and
     * sets it to null.
     */
    internal var finishTimer: Timer? = null
    internal var isFinished = false
    internal var layoutManager: LinearLayoutManager? = null
    /**
     * Constructed along with the activity on the main thread and bound to that looper. Messages
     * sent from timer callbacks, the location callback and the headset receiver therefore all
     * update views on the UI thread.
     */
    internal val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Shows the city in both orientation layouts. requestLocation stored the address and
            // coordinates before sending this message, so only the city travels in the Bundle,
            // under the key LOCATION_CITY.
            if (msg.what == msgLocationSuccess) { // 定位成功
                locationSuccess = true
                cityName = msg.data.getString("LOCATION_CITY")
                binding.layoutBeforeLand.ivAddress.visibility = View.GONE
                binding.layoutBeforePort.ivAddressStartliveBeforePort.visibility = View.GONE
                binding.layoutBeforeLand.llLocationSuccess.visibility = View.VISIBLE
                binding.layoutBeforePort.llLocationSuccessStartliveBeforePort.visibility = View.VISIBLE
                binding.layoutBeforeLand.tvAddress.text = cityName
                binding.layoutBeforePort.tvAddressStartliveBeforePort.text = cityName
            } else if (msg.what == msgLocationFail) { // 定位失败
                // This branch also serves as the switch-off path for the location toggle. After
                // it, startStreaming sends an empty city and address and coordinates of 0.0.
                locationSuccess = false
                binding.layoutBeforeLand.ivAddress.visibility = View.VISIBLE
                binding.layoutBeforePort.ivAddressStartliveBeforePort.visibility = View.VISIBLE
                binding.layoutBeforeLand.llLocationSuccess.visibility = View.GONE
                binding.layoutBeforePort.llLocationSuccessStartliveBeforePort.visibility = View.GONE
                binding.layoutBeforeLand.ivAddress.setImageResource(R.mipmap.location_startlive_off)
                binding.layoutBeforePort.ivAddressStartliveBeforePort.setImageResource(R.mipmap.location_startlive_off)
                cityName = ""
                locationAddress = ""
                latitude = 0.0
                longitude = 0.0
                binding.layoutBeforeLand.tvAddress.text = ""
                binding.layoutBeforePort.tvAddressStartliveBeforePort.text = ""
            } else if (msg.what == 100) {
                // Each tick adds one second and reformats the label. TimerUtils.formatSeconds
                // receives milliseconds: for example, elapsedSeconds 65 passes 65000.
                elapsedSeconds++
                formattedTime = TimerUtils.formatSeconds(elapsedSeconds * 1000)
                binding.layoutProcessing.layoutTop.tvDurationTopStartliveProcessing.text = formattedTime
                // 推流地址即将过期时重新获取
                if (elapsedSeconds - liveStartOffset.toLong() + 10 >= (expireTime ?: "0").toLong()) {
                    refreshPushStream()
                }
            } else if (msg.what == 101) {
                // countdownMillis starts as the gap to start_time in milliseconds and loses 1000
                // per tick. Starting from 2500, the label shows 1500, then 500, and the third tick
                // reaches -500 and ends the countdown.
                countdownMillis = (countdownMillis ?: 0L) - 1000
                val leftTime = if ((countdownMillis ?: 0L) > 0) {
                    DurationFormatUtils.formatDuration(countdownMillis ?: 0L, "")
                } else {
                    ""
                }
                binding.layoutBeforePort.tvCountdownTimePort.text = leftTime
                binding.layoutBeforeLand.tvCountdownTimeLand.text = leftTime
                // When the countdown reaches zero, the reservation turns into an immediate start.
                // countdownEnd stops the timer callback from posting more 101 messages, both
                // countdown rows hide, and startStreaming runs with reserveMode 0.
                if ((countdownMillis ?: 0L) <= 0) {
                    countdownTimer?.cancel()
                    countdownEnd = true
                    binding.layoutBeforeLand.tvCountdownTimeLand.text = ""
                    binding.layoutBeforePort.tvCountdownTimePort.text = ""
                    binding.layoutBeforePort.rootlayutCountdownTimePort.visibility = View.GONE
                    binding.layoutBeforeLand.rootlayutCountdownTimeLand.visibility = View.GONE
                    reserveMode = 0
                    startStreaming()
                }
            } else if (msg.what == 102) {
                // Message 102 reposts itself with no delay for as long as the music dialog exists
                // and no headset is connected. It stops when either condition fails. Player
                // positions are multiplied by 1000 to match the dialog's units.
                if (bottomMusicDialog != null) {
                    bottomMusicDialog?.setMusicProgress(
                        AudioPlayer.getCurrentPosition() * 1000,
                        AudioPlayer.getDuration() * 1000
                    )
                    if (!headsetConnected) {
                        sendEmptyMessage(102)
                    }
                }

            }
        }
    }

    internal var formattedTime: String? = null
    /**
     * coverName is the server name of an uploaded file. coverPath is the local crop path or the
     * server cover, used for display. When nothing was uploaded, startStreaming and createLiveRoom
     * send coverPath in place of coverName.
     */
    internal var coverName: String? = null
    internal var coverPath: String? = null
    /**
     * The preview's type-1 callback sets this to true and onStop sets it to false. It decides
     * whether taps focus the camera and whether startPreCountdown starts pushing and the duration
     * timer.
     */
    internal var streamOk = false
    internal var pushStream: String? = null
    /**
     * Set by the publishing callback on type 1. The screen-live menu item shows a toast instead of
     * toggling until this is true.
     */
    internal var onScreen = false
    /**
     * Flipped by the pre-live start icon. While it is true, the reserve button in both
     * orientations is invisible.
     */
    internal var isPause = false
    internal var musicCloseDialog: Custom2btnDialog? = null
    /**
     * When true, fetchLiveStatus(false) returns without sending a request.
     */
    internal var isExit = false
    /**
     * Checked before the closed-by-admin toast on a status-2 room event. While it is false, every
     * such event repeats the toast and the status request.
     */
    internal var roomClosedNotified = false
    internal var progressDialog: ProgressDialog? = null

    /**
     * 1 for a scheduled broadcast and 0 for starting now. The value is sent to the server as it
     * is. It also decides whether handleLiveResult arms the countdown through bindLiveData(0) or
     * goes live through bindLiveData(1).
     */
    internal var reserveMode = 0

    internal var locationDialog: Custom2btnDialog? = null
    internal var locationSuccess = false
    internal var cityName: String? = null
    internal var locationAddress = ""
    internal var longitude = 0.0
    internal var latitude = 0.0
    /**
     * These what-codes for location results do not collide with 100, 101 and 102, which the timers
     * and the music polling use.
     */
    private val msgLocationSuccess = 2
    private val msgLocationFail = 1
    /**
     * Holds either the picker's choice as epoch milliseconds in a string, or the server start_time
     * set in bindLiveData. With reserveMode 1, startStreaming refuses to continue while this is
     * empty.
     */
    internal var scheduledTime: String? = null
    /**
     * First number of the pre-live countdown. startPreCountdown decrements it once per animation,
     * and nothing here restores it.
     */
    internal var remainingSeconds = 3L
    /**
     * Music position in AudioPlayer units, which are 1000 times smaller than the values from the
     * progress listener and the music dialog. It is the resume point whenever playback moves
     * between AudioPlayer and the stream.
     */
    internal var positionMusic = 0
    internal var countdownTimer: Timer? = null
    /**
     * Null until a reservation countdown is armed. Message 101 treats null as 0.
     */
    internal var countdownMillis: Long? = null
    /**
     * Once this is true, the countdown timer callback stops posting message 101.
     */
    internal var countdownEnd = false
    internal var bottomMusicDialog: BottomMusicDialog? = null
    /**
     * Makes resetProgress run only on the first time the music dialog is shown.
     */
    internal var musicFirst = true
    /**
     * Set only when startBackgroundMusic sees playback begin. It controls whether the top music
     * bar shows, whether headset changes hand music over, and whether the bottom music button lets
     * the host pick a song.
     */
    internal var hasBackgroundMusic = false
    /**
     * Rewritten by selectMusic on each call from musicPath before opening the chooser.
     */
    internal var hasMusic = false

    /**
     * One watcher is shared by all three title fields. Typing into any of them hides the title
     * hint icon in all three layouts, and emptying a field shows the icons again.
     */
    val titleTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = s?.length ?: 0
            binding.layoutBeforePort.ivTitleStartliveBeforePort.visibility = if (length > 0) View.GONE else View.VISIBLE
            binding.layoutBeforeLand.ivTitle.visibility = if (length > 0) View.GONE else View.VISIBLE
            binding.layoutCoverProcessing.ivTitleStartliveProcessing.visibility = if (length > 0) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Shared by the three bulletin fields. The count shown is out of 60: for example, 12 typed
     * characters show "12/60" in every layout, whichever field was edited.
     */
    val bulletinTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = s?.length ?: 0
            binding.layoutBeforePort.numBulletinStartliveBeforePort.text = "$length/60"
            binding.layoutBeforeLand.numBulletin.text = "$length/60"
            binding.layoutCoverProcessing.numBulletinStartliveProcessing.text = "$length/60"
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    /**
     * Status-bar-height spacer params shared by the top spacer of every layout. The cover editor
     * reuses them when it opens.
     */
    internal var titleLayoutParams: LinearLayout.LayoutParams? = null
    /**
     * The same map object is given to LeaderboardAdapter and to LiveHelper.postGiftUserUpdate, so
     * gift updates and the leaderboard work on one map.
     */
    internal var userRankMap = mutableMapOf<Int, Int>()
    internal var musicModel: MusicModel? = null
    /**
     * Decides which side plays background music: the stream path when a headset is connected,
     * AudioPlayer otherwise. The headset receiver keeps it current.
     */
    internal var headsetConnected = false
    /**
     * Stays -1 until bindLiveData reads an id from liveBean. uploadGoodsList sends whatever value
     * it holds at that moment.
     */
    var liveId = -1
    internal var popularityDialog: BottomPopularityDialog? = null
    override fun init(savedInstanceState: Bundle?) {
        // Pairs with the unregister call in onDestroy. The three onEvent overloads receive room
        // events only while this registration is active.
        MyApplication.getBus().register(this)
        initView()
        registerHeadsetReceiver()

        // The same push URL is used for both the publishing session and the preview. A missing
        // extra becomes an empty string.
        pushStream = intent.getStringExtra("push_stream")

        // Starts the publishing session at 480 by 848. Its callback only sets onScreen, which the
        // screen-live menu needs, and shows a toast on type 14. All other types are ignored.
        StreamingFacade.startPublishing(
            mContext,
            pushStream ?: "",
            480,
            848,
            object : TypeCallback {
                override fun onTypeChanged(type: Int) {
                    when (type) {
                        1 -> {
                            onScreen = true
                        }

                        14 -> Toast.makeText(
                            mContext,
                            "Request screen capturing fail",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            }, NoopStreamListener(),
            ResourceUtils.getBoolean(R.string.debug)
        )

        StreamingFacade.startPreviewStreaming(
            this,
            binding.glSurfaceView,
            pushStream ?: "",
            object : TypeCallback {
                // Type 1 may arrive more than once, for example after the preview resumes. Each
                // time, streamOk and frameRate are refreshed.
                override fun onTypeChanged(type: Int) {
                    when (type) {
                        1 -> {
                            streamOk = true
                            frameRate = StreamingFacade.getFrameRate()
                            // The teardown runs only when an earlier type 13 set cameraError and
                            // the broadcast layout is on screen. The recorder is reset only if
                            // music is mixed, recording and a headset is connected.
                            if (cameraError) {
                                if (binding.layoutProcessing.root.visibility == View.VISIBLE) {
                                    LogUtil.log("", "")
                                    StreamingFacade.destroyStream()
                                    LiveHelper.cancelLiveNotification(mContext)
                                    if (hasBackgroundMusic) {
                                        if (StreamingFacade.isRecording() && headsetConnected) {
                                            StreamingFacade.resetRecorder()
                                        }
                                    }
                                }
                            }
                        }

                        13 -> {
                            cameraError = true
                        }
                    }
                }
            },
            RestartStreamListener(),
            ResourceUtils.getBoolean(R.string.debug)
        )


        // Both expireTime and liveBean come from the launching intent and may be null. Later
        // handleLiveResult calls replace them.
        expireTime = intent.getStringExtra("expireTime")
        liveBean = intent.getSerializableExtra("live") as LiveBean?
        val status = intent.getIntExtra("status", 2)
        // The status defaults to 2, which matches no branch. Status 0 restores reservation mode
        // and binds the stored live into the pre-live form. Status 1 opens the dialog about a
        // broadcast already running.
        when (status) {
            0 -> {
                reserveMode = 1
                bindLiveData(0)
            }

            1 -> {
                // The dialog is built once and reused. Its buttons get their behaviour from
                // createDialog's listeners for type "living".
                if (livingDialog == null) {
                    livingDialog = createDialog("living")
                }
                livingDialog?.showInfo(
                    "您有一个直播正在进行\n\n取消直播将退出此页面，不影响其他设备直播，重新开始直播将关闭其他设备直播",
                    "",
                    ""
                )
            }
        }
    }

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }

    /**
     * Prepares the pre-live layouts and the processing layout. It sets the status-bar spacers,
     * underlines the privacy and admin links, and configures the leaderboard and barrage lists.
     * Then it attaches the text watchers and enables editing.
     */
    fun initView() {
        titleLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The spacer height equals the status bar, so layouts drawn under a transparent status bar
        // start below it.
        titleLayoutParams?.height = ScreenUtil.getStatusBarHeight(this)
        binding.layoutBeforeLand.viewStartlive.layoutParams = titleLayoutParams
        binding.layoutBeforePort.viewStartliveBeforePort.layoutParams = titleLayoutParams
        binding.layoutProcessing.root.findViewById<View>(R.id.view_top_startlive_processing)
            .layoutParams = titleLayoutParams
        binding.layoutBeforeLand.tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.layoutBeforePort.tvPrivacyStartliveBeforePort.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.layoutBeforeLand.tvAdmin.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.layoutBeforePort.tvAdminStartliveBeforePort.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Horizontal with reverseLayout true, so the first adapter item sits at the end of the row
        // and later items extend toward the start.
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        manager.stackFromEnd = false
        binding.layoutProcessing.layoutTop.rvLeaderboardTopStartliveProcessing.layoutManager = manager
        leaderboardAdapter = LeaderboardAdapter(mContext, userRankMap, false)
        // The popularity dialog is built on the first click with the room id known at that time,
        // or -1 if there is no liveBean yet. The id is not updated afterwards.
        leaderboardAdapter?.setClickListener {
            if (popularityDialog == null) {
                popularityDialog = BottomPopularityDialog(
                    mContext, 0, liveBean?.data?.id
                    ?: -1
                )
            }
            popularityDialog?.loadRanks()
            popularityDialog?.show()
        }
        binding.layoutProcessing.layoutTop.rvLeaderboardTopStartliveProcessing.adapter = leaderboardAdapter

        // Vertical chat list for barrage lines. LiveHelper.showBarrageDefault receives this
        // RecyclerView and adapter to add lines.
        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = LinearLayoutManager.VERTICAL
        layoutManager?.isSmoothScrollbarEnabled = true
        binding.layoutProcessing.rvChatBottomStartliveProcessing.layoutManager = layoutManager
        binding.layoutProcessing.rvChatBottomStartliveProcessing.itemAnimator = DefaultItemAnimator()
        barrageAdapter = LiveBarrageAdapter(this)
        binding.layoutProcessing.rvChatBottomStartliveProcessing.adapter = barrageAdapter

        initListener()
        setEditable(true)
    }

    /**
     * Attaches one shared watcher per purpose to every copy of the field. This keeps the hint
     * icons and counters the same in portrait, landscape and the cover editor.
     */
    fun initListener() {
        binding.glSurfaceView.setListener(this)
        binding.layoutBeforeLand.tvTitle.addTextChangedListener(titleTextWatcher)
        binding.layoutBeforePort.tvTitleStartliveBeforePort.addTextChangedListener(titleTextWatcher)
        binding.layoutCoverProcessing.titleStartLiveProcessing.addTextChangedListener(titleTextWatcher)
        binding.layoutBeforeLand.etBulletin.addTextChangedListener(bulletinTextWatcher)
        binding.layoutBeforePort.etBulletinStartliveBeforePort.addTextChangedListener(bulletinTextWatcher)
        binding.layoutCoverProcessing.bulletinStartliveProcessing.addTextChangedListener(bulletinTextWatcher)
    }

    /**
     * Dispatches clicks by view id. Most ids come in portrait and landscape pairs, so both copies
     * of the pre-live form behave the same way. A null view matches no branch.
     */
    fun onViewClick(view: View?) {
        when (view?.id) {
            // 定位开关
            R.id.iv_address_startlive_before_port, R.id.iv_address_startlive_before_land, R.id.ll_location_success_startlive_before_port, R.id.ll_location_success_startlive_before_land
            -> {
                // The location views work as a toggle. When a city is shown, the fail message
                // clears it; otherwise the permission check leads on to a location request.
                if (locationSuccess) {
                    uiHandler.sendEmptyMessage(msgLocationFail)
                } else {
                    checkLocationPermission()
                }

            }

            // The keyboard is hidden before StreamingFacade.bindActivity takes over the screen.
            R.id.iv_screen_startlive_before_port, R.id.iv_screen_startlive_before_land -> {
                hideKeyboard()
                StreamingFacade.bindActivity(this)
            }

            R.id.iv_switch_startlive_before_land, R.id.iv_switch_startlive_before_port -> {
                StreamingFacade.switchCamera()
            }

            R.id.iv_finish_startlive_before_port, R.id.iv_finish_startlive_before_land -> {
                finish()
            }

            R.id.iv_add_cover_startlive_before_port, R.id.iv_add_cover_startlive_before_land, R.id.iv_cover_startlive_before_port, R.id.iv_cover_startlive_before_land, R.id.iv_add_cover_startlive_processing, R.id.iv_cover_startlive_processing -> {
                // Opens the uploader for one cropped image. The callback stores the server file
                // name and the crop path, then updates all three cover views so portrait,
                // landscape and the in-broadcast cover editor agree.
                MediaUploader.newInstance().setUploadType(0).setUploadNum(1).setCropMode(true)
                    .setPosition(Position.LIVE).launch { list ->
                        if (list.isNotEmpty()) {
                            val fileEntity = list[0]
                            coverName = fileEntity.fileResponse.name
                            coverPath = fileEntity.cropPath
                            Toast.makeText(mContext, "封面上传成功", Toast.LENGTH_SHORT).show()
                            binding.layoutBeforePort.ivAddCoverStartliveBeforePort.visibility = View.GONE
                            binding.layoutBeforeLand.ivAddCover.visibility = View.GONE
                            binding.layoutCoverProcessing.ivAddCoverStartliveProcessing.visibility = View.GONE

                            binding.layoutBeforeLand.ivCover.visibility = View.VISIBLE
                            binding.layoutBeforePort.ivCoverStartliveBeforePort.visibility = View.VISIBLE
                            binding.layoutCoverProcessing.ivCoverStartliveProcessing.visibility = View.VISIBLE

                            Uri.parse(fileEntity.cropPath)
                            ImageLoader.loadImage(
                                binding.layoutBeforePort.ivCoverStartliveBeforePort,
                                coverPath ?: "",
                                ImageOptions.placeholderResBuilder(R.color.color_666666).errorRes(R.color.color_666666)
                                    .centerCrop().build()
                            )
                            ImageLoader.loadImage(
                                binding.layoutBeforeLand.ivCover,
                                coverPath ?: "",
                                ImageOptions.placeholderResBuilder(R.color.color_666666).errorRes(R.color.color_666666)
                                    .centerCrop().build()
                            )
                            ImageLoader.loadImage(
                                binding.layoutCoverProcessing.ivCoverStartliveProcessing,
                                coverPath ?: "",
                                ImageOptions.placeholderResBuilder(R.color.color_666666).errorRes(R.color.color_666666)
                                    .centerCrop().build()
                            )
                        } else {
                            // An empty result list changes no cover state and only shows a toast.
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show()
                        }
                    }
            }

            R.id.iv_title_startlive_before_port -> {
                binding.layoutBeforePort.tvTitleStartliveBeforePort.isFocusable = true
            }

            R.id.iv_title_startlive_before_land -> {
                binding.layoutBeforeLand.tvTitle.isFocusable = true
            }

            R.id.ll_filter_startlive_before_port, R.id.ll_filter_startlive_before_land -> {
                // After the toggle, both orientations end with the same label and icon, because
                // the landscape checks are negated and their branches swapped.
                StreamingFacade.setTorchEnabled(!StreamingFacade.isFilterEnabled())
                binding.layoutBeforePort.tvFilterStartliveBeforePort.text = if (StreamingFacade.isFilterEnabled()) "" else ""
                binding.layoutBeforeLand.tvFilter.text = if (!StreamingFacade.isFilterEnabled()) "" else ""
                binding.layoutBeforePort.ivFilterStartliveBeforePort.setImageResource(if (StreamingFacade.isFilterEnabled()) R.mipmap.ic_filter_off_white else R.mipmap.ic_filter)
                binding.layoutBeforeLand.ivFilter.setImageResource(if (!StreamingFacade.isFilterEnabled()) R.mipmap.ic_filter else R.mipmap.ic_filter_off_white)
            }

            R.id.rl_start_startlive_before_land, R.id.rl_start_startlive_before_port -> {
                // Starting now clears any picked reservation time and forces reserveMode 0, so a
                // time chosen earlier in the picker is not sent.
                reserveMode = 0
                scheduledTime = ""
                startStreaming()
            }

            R.id.iv_start_startlive_before_land, R.id.iv_start_startlive_before_port -> {
                // Flips isPause and hides or shows the reserve button in both orientations to
                // match.
                isPause = !isPause
                binding.layoutBeforeLand.rlReserve.visibility = if (isPause) View.INVISIBLE else View.VISIBLE
                binding.layoutBeforePort.rlReserveStartliveBeforePort.visibility = if (isPause) View.INVISIBLE else View.VISIBLE
            }

            R.id.rl_reserve_startlive_before_port, R.id.rl_reserve_startlive_before_land -> {
                //预约
                if (LiveHelper.isNotEmpty(binding.layoutBeforePort.tvCountdownTimePort.text.toString()) && LiveHelper.isNotEmpty(
                        binding.layoutBeforeLand.tvCountdownTimeLand.text.toString()
                    )
                ) {
                    // A reservation counts as already made only when both countdown labels hold
                    // text, which is the case while message 101 is counting down.
                    Toast.makeText(mContext, "您已经预约过了", Toast.LENGTH_LONG).show()
                    return
                }
                // reserveMode is set before the picker opens, so choosing a time calls
                // startStreaming in reservation mode.
                reserveMode = 1
                showTimePicker()
            }

            R.id.rl_goods_startlive_before_port, R.id.rl_goods_startlive_before_land -> {
                showGoodsDialog()
            }

            R.id.tv_privacy_startlive_before_port, R.id.tv_privacy_startlive_before_land -> {
                //打开隐私协议
                ActivityNavigator.openServiceProvision(mContext)
            }

            R.id.tv_admin_startlive_before_port, R.id.tv_admin_startlive_before_land -> {
                //私聊客服
                LiveHelper.openChatActivity(this)
            }

            R.id.iv_finish_top_startlive_processing -> {
                showCloseLiveDialog()
            }

            R.id.tv_music_close_top_startlive_processing_port, R.id.tv_music_close_top_startlive_processing_land -> {
                // Built once and reused. The buttons' behaviour comes from createDialog's
                // listeners for type "music".
                if (musicCloseDialog == null) {
                    musicCloseDialog = createDialog("music")
                }
                musicCloseDialog?.showInfo("", "", "")
            }

            R.id.iv_play_music_top_startlive_processing_port, R.id.iv_play_music_top_startlive_processing_land -> {
                // With a headset, the stream side owns the music. The current position is handed
                // over to it, and the icon follows StreamingFacade.isRecording() afterwards.
                if (headsetConnected) {
                    StreamingFacade.pauseStreaming()
                    StreamingFacade.setBufferProgress(
                        positionMusic * 1000,
                        AudioPlayer.getDuration() * 1000
                    )
                    showBackgroundMusicState(StreamingFacade.isRecording())
                } else {
                    // Without a headset, AudioPlayer toggles. When it resumes, the player seeks to
                    // positionMusic, and message 102 restarts progress polling for the dialog.
                    if (AudioPlayer.isPlaying()) {
                        AudioPlayer.pause()
                        showBackgroundMusicState(false)
                    } else {
                        AudioPlayer.start()
                        // A positionMusic of 0 while the player already reports a position means
                        // no position was saved, so the player's own position is used instead of
                        // jumping back to the start.
                        if (positionMusic == 0 && AudioPlayer.getCurrentPosition() != 0) {
                            positionMusic = AudioPlayer.getCurrentPosition()
                        }
                        AudioPlayer.seekTo(positionMusic)
                        uiHandler.sendEmptyMessage(102)
                        showBackgroundMusicState(true)
                    }
                }
            }

            R.id.rl_sound_effects_top_startlive_processing_port, R.id.rl_sound_effects_top_startlive_processing_land -> {
                bottomMenuDialog?.dismiss()
                // The dialog is built once. Its seek bar works in units 1000 times larger than
                // AudioPlayer's: a seek to 45000 sets positionMusic to 45 and seeks the player to
                // 45. With a headset, the raw 45000 goes to the stream instead.
                if (bottomMusicDialog == null) {
                    bottomMusicDialog = BottomMusicDialog(mContext)
                    bottomMusicDialog?.setOnProChangeListener { viewId, pro, max ->
                        when (viewId) {
                            R.id.seekBarM_dialog_live_bottom_music -> {
                                if (headsetConnected) {
                                    StreamingFacade.setBufferProgress(pro, max)
                                } else {
                                    positionMusic = pro / 1000
                                    AudioPlayer.seekTo(positionMusic)
                                }
                            }

                            // The volume bar value goes unchanged to the stream, or is scaled by
                            // 0.01 for AudioPlayer, so 50 becomes 0.5f.
                            R.id.seekBarP_dialog_live_bottom_music -> {
                                if (headsetConnected) {
                                    StreamingFacade.setVolume(pro)
                                } else {
                                    AudioPlayer.setVolume(pro * 0.01f)

                                }
                            }
                        }
                    }
                }
                // Without a headset, the dialog is seeded with the player's position and polling
                // starts before it is shown. With a headset, the mixer's progress listener updates
                // it instead.
                if (!headsetConnected) {
                    bottomMusicDialog?.setMusicProgress(
                        AudioPlayer.getCurrentPosition() * 1000,
                        AudioPlayer.getDuration() * 1000
                    )
                    uiHandler.sendEmptyMessage(102)
                }
                bottomMusicDialog?.show()
                // resetProgress runs only on the first opening. Later openings keep whatever
                // progress the dialog last showed.
                if (musicFirst) {
                    musicFirst = false
                    bottomMusicDialog?.resetProgress()
                }
            }

            R.id.rl_select_music_top_startlive_processing_port, R.id.rl_select_music_top_startlive_processing_land -> {
                selectMusic(1)
            }

            R.id.iv_gift_bottom_startlive_processing -> {
                if (popularityDialog == null) {
                    popularityDialog =
                        BottomPopularityDialog(mContext, 0, liveBean?.data?.id ?: -1)
                }
                popularityDialog?.loadRanks()
                popularityDialog?.show()
            }

            R.id.iv_share_bottom_startlive_processing -> {
                // Missing share fields become empty strings, and the id becomes 0 when there is no
                // live yet. The share builder's style and the entity's style both come from
                // shareStyle.
                val share = liveBean?.data?.share
                val shareDialog = ShareDialog.Builder(mContext, shareStyle).withCopy(true).build()
                shareDialog.shareWithBitmap(
                    ShareEntity(
                        (liveBean?.data?.id ?: 0).toString(),
                        share?.title ?: "",
                        share?.url ?: "",
                        share?.content ?: "",
                        share?.image ?: "",
                        shareStyle,
                        1, share?.direct ?: "", share?.url, null, ""
                    ), null
                )
            }

            R.id.iv_setting_bottom_startlive_processing -> {
                // The settings menu is shown first, and the dot that marks the menu is then hidden
                // for the rest of the session.
                showBottomMenu()
                binding.layoutProcessing.icDotBottomStartliveProcessing.visibility = View.GONE
            }

            R.id.iv_music_bottom_startlive_processing -> {
                // Only one song can be picked here. Switching songs goes through the top bar's
                // select-music control, which calls selectMusic(1) and stops the current song
                // first.
                if (!hasBackgroundMusic) {
                    selectMusic(0)
                } else {
                    Toast.makeText(mContext, "已添加背景音乐", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.iv_goods_bottom_startlive_processing -> {
                showGoodsDialog()
            }

            R.id.iv_back_cover_startlive_processing -> {
                // Leaves the cover editor without sending anything. The music bar for the current
                // orientation returns only when background music is active.
                binding.layoutCoverProcessing.root.visibility = View.GONE
                binding.layoutProcessing.root.visibility = View.VISIBLE
                if (hasBackgroundMusic) {
                    val isPort =
                        resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                    binding.rlMusicTopPort.visibility =
                        if (isPort) View.VISIBLE else View.GONE
                    binding.rlMusicTopLand.visibility = if (isPort) View.GONE else View.VISIBLE
                } else {
                    binding.rlMusicTopPort.visibility = View.GONE
                    binding.rlMusicTopLand.visibility = View.GONE
                }
            }

            R.id.rl_reserve_startlive_processing -> {
                // Saves the cover editor's title, bulletin and cover through createLiveRoom. The
                // editor stays open until that request succeeds.
                createLiveRoom()
            }

        }
    }

    /**
     * 显示底部菜单
     */
    private fun showBottomMenu() {
        // The dialog and its listener are built once. Each later call only refreshes the
        // screen-mode text for the current orientation and shows the dialog. Every menu item
        // dismisses the dialog before acting.
        if (bottomMenuDialog == null) {
            bottomMenuDialog = BottomMenuDialog(mContext)
            bottomMenuDialog?.setOnMenuClickListener { id ->
                bottomMenuDialog?.dismiss()
                when (id) {
                    R.id.ll_filter_camera_bottom_menu -> {
                        StreamingFacade.setTorchEnabled(!StreamingFacade.isFilterEnabled())
                    }

                    R.id.ll_switch_camera_bottom_menu -> {
                        // Switching cameras is refused while StreamingFacade.isStreaming() is
                        // true. Otherwise the mirror is re-applied 1000 ms after the switch.
                        if (StreamingFacade.isStreaming()) {
                            Toast.makeText(mContext, "屏幕直播中暂不支持切换", Toast.LENGTH_SHORT).show()
                        } else {
                            StreamingFacade.switchCamera()
                            // Mirroring stays on only when the saved liveCamera preference is 1
                            // and mirroring is already on. Otherwise it is turned off. Each branch
                            // sets the dialog's mirror state to the opposite flag.
                            uiHandler.postDelayed({
                                if (PreferenceHelper.getInstance().getInt("liveCamera", 0) == 1 && StreamingFacade.isMirrorEnabled()) {
                                    StreamingFacade.setMirrorEnabled(true)
                                    bottomMenuDialog?.updateMirrorState(false)
                                } else {
                                    StreamingFacade.setMirrorEnabled(false)
                                    bottomMenuDialog?.updateMirrorState(true)
                                }
                            }, 1000)
                        }
                    }

                    R.id.ll_mirror_live_camera_bottom_menu -> {
                        StreamingFacade.setMirrorEnabled(!StreamingFacade.isMirrorEnabled())
                    }

                    R.id.ll_screen_live_camera_bottom_menu -> {
                        // 屏幕直播中则切回相机直播，否则开启屏幕直播
                        if (onScreen) {
                            // Which half runs depends on StreamingFacade.isStreaming(). The
                            // warning overlay is shown only in the else half, and the menu's label
                            // is refreshed after either half.
                            if (StreamingFacade.isStreaming()) {
                                binding.layoutProcessing.screenWarningLayout.visibility = View.GONE
                                StreamingFacade.resumeStreaming()
                                StreamingFacade.flushBuffer()
                                StreamingFacade.destroyStream()
                            } else {
                                binding.layoutProcessing.screenWarningLayout.visibility = View.VISIBLE
                                StreamingFacade.pausePreview()
                                StreamingFacade.resetRecorder()
                                StreamingFacade.stopPushing()
                            }
                            bottomMenuDialog?.updateScreenLiveState()
                        } else {
                            // Until the publishing callback has set onScreen, this item only shows
                            // a toast.
                            Toast.makeText(
                                mContext,
                                "需要在READY状态之后才能开始屏幕直播！！！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    R.id.ll_voice_camera_bottom_menu -> {
                        StreamingFacade.setAutoFocus(!StreamingFacade.isAudioEnabled())
                    }

                    R.id.ll_splash_bottom_menu -> {
                        StreamingFacade.setNoiseSuppression(!StreamingFacade.isPaused())
                    }

                    R.id.ll_screen_bottom_menu -> {
                        hideKeyboard()
                        StreamingFacade.bindActivity(this)
                    }

                    R.id.ll_fengmian_bottom_menu -> {
                        // Swaps the processing layout for the cover editor and hides both music
                        // bars. The editor is pre-filled from liveBean, and the portrait-only
                        // spacers follow the current orientation.
                        binding.layoutProcessing.root.visibility = View.GONE
                        binding.rlMusicTopPort.visibility = View.GONE
                        binding.rlMusicTopLand.visibility = View.GONE
                        binding.layoutCoverProcessing.root.visibility = View.VISIBLE
                        binding.layoutCoverProcessing.root.findViewById<View>(R.id.view_top_startlive_processing).layoutParams =
                            titleLayoutParams

                        binding.layoutCoverProcessing.ivCoverStartliveProcessing.visibility =
                            if (LiveHelper.isNotEmpty(coverPath)) View.VISIBLE else View.GONE
                        binding.layoutCoverProcessing.ivAddCoverStartliveProcessing.visibility =
                            if (LiveHelper.isNotEmpty(coverPath)) View.GONE else View.VISIBLE
                        // The title and its hint change only when the server has a title, so text
                        // typed earlier in the editor survives when no title exists.
                        if (LiveHelper.isNotEmpty(liveBean?.data?.title)) {
                            binding.layoutCoverProcessing.titleStartLiveProcessing.setText(liveBean?.data?.title)
                            binding.layoutCoverProcessing.ivTitleStartliveProcessing.visibility = View.GONE
                        }
                        binding.layoutCoverProcessing.bulletinStartliveProcessing.setText(if (LiveHelper.isNotEmpty(
                                liveBean?.data?.introduce
                            )
                        ) liveBean?.data?.introduce else "")
                        // The counter uses the length of the text just set. An introduce of 20
                        // characters shows "20/60"; a missing one shows "0/60".
                        binding.layoutCoverProcessing.numBulletinStartliveProcessing.text =
                            if (LiveHelper.isNotEmpty(liveBean?.data?.introduce)) "${binding.layoutCoverProcessing.bulletinStartliveProcessing.text.length}/60" else "0/60"

                        val isPort =
                            resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                        binding.layoutCoverProcessing.psapceTitleStartliveProcessing.visibility =
                            if (isPort) View.VISIBLE else View.GONE
                        binding.layoutCoverProcessing.psapceBulletinStartliveProcessing.visibility =
                            if (isPort) View.VISIBLE else View.GONE
                        binding.layoutCoverProcessing.psapceReserveStartliveProcessing.visibility =
                            if (isPort) View.VISIBLE else View.GONE
                        binding.layoutCoverProcessing.root.findViewById<View>(R.id.view_top_startlive_processing).visibility =
                            if (isPort) View.VISIBLE else View.GONE

                    }
                }
            }
        }
        // A null resources or configuration falls back to portrait for the menu's screen text.
        bottomMenuDialog?.apply {
            this.updateScreenText(resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
            show()
        }
    }

    private fun showCloseLiveDialog() {
        // Built once. Whether the broadcast actually closes is decided by createDialog's listeners
        // for type "closelive".
        if (closeLiveDialog == null) {
            closeLiveDialog = createDialog("closelive")
        }
        closeLiveDialog?.showInfo("观众正在赶来的路上哦\n确认关闭直播吗", "", "")
    }

    /**
     * 注册耳机插拔广播
     */
    private fun registerHeadsetReceiver() {
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current state
        // right away and sets headsetConnected before any music starts. onDestroy unregisters the
        // receiver.
        headsetReceiver = HeadsetPlugReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetReceiver, filter)
    }

    /**
     * Hands background music between the stream and AudioPlayer when a headset is plugged in or
     * out. An intent without the state extra is ignored, and states other than 0 and 1 change
     * nothing.
     */
    inner class HeadsetPlugReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        // headset  not connected
                        LogUtil.log("===", "headset not connected")
                        // A state of 0 means unplugged, per the platform broadcast.
                        headsetConnected = false
                        if (hasBackgroundMusic) {
                            // 拔出耳机时，由播放器播放背景音乐
                            if (StreamingFacade.isRecording()) {
                                // Playback moves from the stream to AudioPlayer only when the
                                // stream reports recording. Polling restarts so the dialog follows
                                // the player.
                                StreamingFacade.pauseStreaming()
                                AudioPlayer.start()
                                uiHandler.sendEmptyMessage(102)
                            }
                            // The seek runs whether or not the handover happened, so the player
                            // always sits at the last known position.
                            AudioPlayer.seekTo(positionMusic)

                        }
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        // headset connected
                        LogUtil.log("===", "headset  connected")
                        // A state of 1 means plugged in.
                        headsetConnected = true
                        if (hasBackgroundMusic) {
                            // 接入耳机时，由推流播放背景音乐
                            if (AudioPlayer.isPlaying()) {
                                // The stream takes over only while AudioPlayer is playing. The
                                // position is saved, the player pauses, and the position times
                                // 1000 goes to the stream. With a paused player, nothing moves.
                                positionMusic = AudioPlayer.getCurrentPosition()
                                AudioPlayer.pause()
                                StreamingFacade.pauseStreaming()
                                StreamingFacade.setBufferProgress(
                                    positionMusic * 1000,
                                    AudioPlayer.getDuration() * 1000
                                )
                            }
                        }

                    }
                }
            }

        }
    }

    private fun showTimePicker() {
        // The range starts at the current moment. Calendar.set(year, month, date) keeps the
        // current hour and minute, so the start bound never lies in the past.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置时间范围
        startDate.set(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DATE)
        )
        // Month index 11 is December, so the picker ends on 31 December of this year at the
        // current time of day. For example, on 20 October at 14:05 the range is 20 October 14:05
        // to 31 December 14:05.
        endDate.set(selectedDate.get(Calendar.YEAR), 11, 31)
        //时间选择器构造
        timePicker = TimePickerBuilder(mContext, object : OnTimeSelectListener {
            // A null date is ignored. A chosen date is stored as epoch milliseconds, and
            // startStreaming formats it as yyyy-MM-dd HH:mm:ss.
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                if (date != null) {
                    scheduledTime = "" + date.time
                    startStreaming()
                }
            }
        }).setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setLayoutRes(
                R.layout.layout_datetime
            ) { view -> onCustomLayoutClick(view) }
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(20)
            .setType(booleanArrayOf(false, true, true, true, true, false))
            .setLabel("", "", "", "", "", "")
            .isCyclic(false)
            .setDividerColor(Color.parseColor(""))
            .build()
        // A new picker is built on every call, and timePicker holds only the latest one.
        timePicker?.show()
    }

    /**
     * Called by the picker with its custom layout once it is inflated. It sizes the wheel area and
     * wires the finish button.
     */
    private fun onCustomLayoutClick(convertView: View?) {
        val tvFinish = convertView?.findViewById<TextView>(R.id.tv_finish)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val isPort =
            resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // The wheel area is 300 dp tall in portrait and 160 dp in landscape, so the picker fits
        // the shorter screen.
        if (isPort) {
            params.height = DensityUtil.dp2px(mContext, 300f)
        } else {
            params.height = DensityUtil.dp2px(mContext, 160f)
        }
        convertView?.findViewById<LinearLayout>(R.id.timepicker)?.layoutParams = params
        tvFinish?.setOnClickListener(RecordClickListener(this))
    }

    /**
     * Every music control ends here, so both top-bar icons and the toast always reflect the state
     * passed in, whichever orientation is showing.
     */
    internal fun showBackgroundMusicState(playing: Boolean) {
        if (playing) {
            Toast.makeText(mContext, "正在播放背景音乐", Toast.LENGTH_SHORT).show()
            binding.ivPlayMusicTopPort.setImageResource(R.mipmap.play_music)
            binding.ivPlayMusicTopLand.setImageResource(R.mipmap.play_music)
        } else {
            Toast.makeText(mContext, "背景音乐已暂停", Toast.LENGTH_SHORT).show()
            binding.ivPlayMusicTopPort.setImageResource(R.mipmap.pause_music)
            binding.ivPlayMusicTopLand.setImageResource(R.mipmap.pause_music)
        }
    }

    /**
     * Locks or unlocks the title, bulletin and cover controls in both orientations. bindLiveData
     * locks them while a reservation countdown runs and unlocks them when the reservation time has
     * already passed.
     */
    private fun setEditable(canEdit: Boolean) {
        binding.layoutBeforePort.tvTitleStartliveBeforePort.isEnabled = canEdit
        binding.layoutBeforeLand.tvTitle.isEnabled = canEdit
        binding.layoutBeforePort.etBulletinStartliveBeforePort.isEnabled = canEdit
        binding.layoutBeforeLand.etBulletin.isEnabled = canEdit
        binding.layoutBeforePort.ivAddCoverStartliveBeforePort.isEnabled = canEdit
        binding.layoutBeforeLand.ivAddCover.isEnabled = canEdit
        binding.layoutBeforePort.ivCoverStartliveBeforePort.isEnabled = canEdit
        binding.layoutBeforeLand.ivCover.isEnabled = canEdit
    }


    /**
     * 背景音乐-----------------------------------------------
     * @param type 0入口选择音乐
     * @param path 本地地址
     */
    private fun startBackgroundMusic(type: Int, path: String) {
        // The song is loaded into AudioPlayer and mixed into the stream at the same time.
        // headsetConnected then decides which side actually plays.
        AudioPlayer.play(path)
        StreamingFacade.mixBackgroundAudio(path, true, object : ProgressListener {
            override fun onCompleted() {
                showBackgroundMusicState(StreamingFacade.isRecording())
            }

            override fun onProgress(pro: Long, max: Long) {
                // Progress arrives in stream units. Dividing by 1000 keeps positionMusic in
                // AudioPlayer units: pro 30000 gives 30.
                positionMusic = (pro / 1000).toInt()
                if (bottomMusicDialog?.isShowing == true) {
                    bottomMusicDialog?.setMusicProgress(pro.toInt(), max.toInt())
                }
            }

        })
        // play records whether the chosen side reports playing. Only then is hasBackgroundMusic
        // set and the music bar shown; the icon and toast follow play either way.
        val play = if (headsetConnected) { // 有耳机
            StreamingFacade.pauseStreaming()
            StreamingFacade.setVolume(50)
            StreamingFacade.isRecording()
        } else {
            AudioPlayer.start()
            AudioPlayer.isPlaying()
        }
        if (play) {
            hasBackgroundMusic = true
            val isPort =
                resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            binding.rlMusicTopPort.visibility = if (isPort) View.VISIBLE else View.GONE
            binding.rlMusicTopLand.visibility = if (isPort) View.GONE else View.VISIBLE
        } else {
            Toast.makeText(mContext, if (type == 0) "" else "", Toast.LENGTH_SHORT)
                .show()
        }
        showBackgroundMusicState(play)
    }

    /**
     * Keeps the old text when data is null or empty, so a counter missing from an update never
     * blanks a label.
     */
    private fun setTextIfNotEmpty(data: String?, tv: TextView, showData: String) {
        if (LiveHelper.isNotEmpty(data)) {
            tv.text = showData
        }
    }

    /**
     * Type 0 fills the pre-live form and then either starts at once or arms the reservation
     * countdown. Type 1 fills the processing layout's host info, counters, leaderboard, goods,
     * cover and bulletin. With no data, only the socket step runs.
     */
    internal fun bindLiveData(type: Int) {
        val data = liveBean?.data
        if (data != null) {
            // liveId becomes -1 when the server sends no id. That value later goes to
            // uploadGoodsList and the goods dialog.
            liveId = data.id ?: -1
            when (type) {
                //0还没开始直播
                0 -> {
                    // Only the layout for the current orientation gets the cover. The other copy
                    // keeps its add-cover button until the next upload.
                    coverPath = data.cover
                    if (LiveHelper.isNotEmpty(coverPath)) {
                        Uri.parse(coverPath)
                        if (resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            ImageLoader.loadImage(
                                binding.layoutBeforePort.ivCoverStartliveBeforePort,
                                coverPath ?: "",
                                ImageOptions.placeholderResBuilder(R.color.color_666666).errorRes(R.color.color_666666)
                                    .centerCrop().build()
                            )
                            binding.layoutBeforePort.ivCoverStartliveBeforePort.visibility = View.VISIBLE
                            binding.layoutBeforePort.ivAddCoverStartliveBeforePort.visibility = View.GONE
                        } else {
                            ImageLoader.loadImage(
                                binding.layoutBeforeLand.ivCover,
                                coverPath ?: "",
                                ImageOptions.placeholderResBuilder(R.color.color_666666).errorRes(R.color.color_666666)
                                    .centerCrop().build()
                            )
                            binding.layoutBeforeLand.ivCover.visibility = View.VISIBLE
                            binding.layoutBeforeLand.ivAddCover.visibility = View.GONE
                        }

                    }
                    if (LiveHelper.isNotEmpty(data.title)) {
                        binding.layoutBeforePort.tvTitleStartliveBeforePort.setText(data.title)
                        binding.layoutBeforeLand.tvTitle.setText(data.title)
                        binding.layoutBeforePort.ivTitleStartliveBeforePort.visibility = View.GONE
                        binding.layoutBeforeLand.ivTitle.visibility = View.GONE
                    }
                    if (LiveHelper.isNotEmpty(data.introduce)) {
                        binding.layoutBeforePort.etBulletinStartliveBeforePort.setText(data.introduce)
                        binding.layoutBeforeLand.etBulletin.setText(data.introduce)
                        binding.layoutBeforePort.numBulletinStartliveBeforePort.text = "${data.introduce?.length ?: 0}/60"
                        binding.layoutBeforeLand.numBulletin.text = "${data.introduce?.length ?: 0}/60"
                    }
                    // Goods counts that are empty or "0" leave the badge untouched, so a badge
                    // shown earlier stays visible.
                    if (LiveHelper.isNotEmpty(data.product_num) && "0" != data.product_num) {
                        if (resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            binding.layoutBeforePort.tvGoodsNumStartliveBeforePort.text = "" + (data.product_num)
                            binding.layoutBeforePort.tvGoodsNumStartliveBeforePort.visibility = View.VISIBLE
                        } else {
                            binding.layoutBeforeLand.tvGoodsNum.text = "" + (data.product_num)
                            binding.layoutBeforeLand.tvGoodsNum.visibility = View.VISIBLE
                        }
                    }
                    scheduledTime = data.start_time
                    // start_time is in seconds. A start 90 s away gives 90000 and arms the
                    // countdown; a start already in the past gives a negative value and starts
                    // streaming at once. A null or non-numeric start_time counts as 0 or throws.
                    val countdown = (data.start_time?.toLong() ?: 0L) * 1000 - System.currentTimeMillis()
                    // A negative gap means the reserved time has passed. The broadcast then starts
                    // in immediate mode, and editing stays enabled.
                    if (countdown < 0) { // 不显示预约时间
                        binding.layoutBeforeLand.tvCountdownTimeLand.text = ""
                        binding.layoutBeforePort.tvCountdownTimePort.text = ""
                        binding.layoutBeforePort.rootlayutCountdownTimePort.visibility = View.GONE
                        binding.layoutBeforeLand.rootlayutCountdownTimeLand.visibility = View.GONE
                        reserveMode = 0
                        startStreaming()
                        setEditable(true) // 可编辑
                    } else {
                        binding.layoutBeforePort.rootlayutCountdownTimePort.visibility = View.VISIBLE
                        binding.layoutBeforeLand.rootlayutCountdownTimeLand.visibility = View.VISIBLE
                        countdownMillis = countdown
                        // Ticks every 1000 ms and only posts message 101. The countdown itself
                        // runs on the UI thread in uiHandler.
                        countdownTimer = TimerUtils.startTimer(1000L, object : EventHandler {
                            override fun onStateChanged() {
                                if (!countdownEnd) {
                                    uiHandler.sendEmptyMessage(101)
                                }
                            }
                        })
                        // The form is locked while the reservation waits. Message 101 does not
                        // unlock it when it ends.
                        setEditable(false) // 不可编辑
                    }

                }
                //1已经开始直播
                1 -> {
                    // A null avatar string leads to a null Uri for ImageLoadUtil, which shows the
                    // default avatar.
                    ImageLoadUtil.loadAvatar(
                        binding.layoutProcessing.layoutTop.ivAvaterTopStartliveProcessing,
                        Uri.parse(data.user?.avatar),
                        R.mipmap.icon_default_avatar_female
                    )
                    binding.layoutProcessing.layoutTop.tvNameTopStartliveProcessing.text = data.user?.username
                    // The counters change only when the server sends values, so missing ones keep
                    // their last text.
                    setTextIfNotEmpty(
                        data.online_num,
                        binding.layoutProcessing.tvLineTopStartliveProcessing,
                        "${data.online_num ?: "0"}"
                    )
                    setTextIfNotEmpty(
                        data.like_num,
                        binding.layoutProcessing.tvLikeTopStartliveProcessing,
                        "${data.like_num ?: "0"}"
                    )
                    setTextIfNotEmpty(
                        data.view_num,
                        binding.layoutProcessing.tvLookTopStartliveProcessing,
                        "${data.view_num ?: "0"}"
                    )
                    setTextIfNotEmpty(
                        data.hot,
                        binding.layoutProcessing.layoutTop.tvLeaderboardTopStartliveProcessing,
                        data.hot ?: ""
                    )

                    // Replaces the leaderboard with the server's gift ranking. Later gifts update
                    // it through LiveHelper.postGiftUserUpdate.
                    leaderboardAdapter?.setUsers(data.gift?.users)

                    if (LiveHelper.isNotEmpty(data.product_num) && "0" != data.product_num) {
                        binding.layoutProcessing.tvGoodsNumBottomStartliveProcessing.visibility = View.VISIBLE
                        binding.layoutProcessing.tvGoodsNumBottomStartliveProcessing.text = data.product_num
                    }
                    // The cover editor's image is refreshed from the server cover even though the
                    // editor is hidden at this point.
                    coverPath = data.cover
                    ImageLoader.loadImage(
                        binding.layoutCoverProcessing.ivCoverStartliveProcessing,
                        coverPath ?: "",
                        ImageOptions.placeholderResBuilder(R.color.color_666666).errorRes(R.color.color_666666)
                            .centerCrop().build()
                    )
                    binding.layoutProcessing.tvBulletinBottomStartliveProcessing.text =
                        if (LiveHelper.isNotEmpty(data.introduce)) "" + data.introduce else ""
                    binding.layoutProcessing.tvBulletinBottomStartliveProcessing.visibility =
                        if (LiveHelper.isNotEmpty(data.introduce)) View.VISIBLE else View.GONE
                }
            }
        }
        // The socket opens at most once per activity, whatever the type and even without data,
        // using room_url or an empty string.
        if (webSocket == null) {
            webSocket = LiveSocketManager.createSocket(
                liveBean?.data?.room_url ?: "", mWebSocketListener
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes whenever StreamingFacade.isStreaming() is false, including the first resume
        // after init.
        if (!StreamingFacade.isStreaming()) {
            StreamingFacade.resumeStreaming()
        }
        // Keeps the screen awake while visible. onStop clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Returning to the foreground restores the full reconnect budget, just as a successful
        // open does.
        if (retryCount != 5) {
            retryCount = 5
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing streamOk blocks tap-to-focus and prevents startPreCountdown from starting
        // pushing until the preview reports type 1 again.
        streamOk = false
        StreamingFacade.pausePreview()
        // The ongoing-broadcast notification is shown only during a broadcast and only when the
        // whole app is in the background, not just this screen. The preview callback cancels it
        // later.
        if (binding.layoutProcessing.root.visibility == View.VISIBLE && !ActivityStack.isAppForeground()) {
            LiveHelper.showLiveNotification(this)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the location request is handled here. A denied request or an empty result array
        // clears the location through the fail message.
        if (requestCode == PermissionUtil.REQUEST_CODE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else {
                uiHandler.sendEmptyMessage(msgLocationFail)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The order runs from the countdown timer and bus to the receiver, the player and the
        // socket. closeWebSocket(false) sets webSocket to null so that no failure can reconnect.
        countdownTimer?.cancel()
        MyApplication.getBus().unregister(this)
        unregisterReceiver(headsetReceiver)
        AudioPlayer.stop()
        closeWebSocket(false)
        // Calling finish here runs this class's finish override, which clears the goods
        // preferences, the surface and the duration timer, also when the activity is destroyed
        // without finish being called first.
        finish()
    }

    private fun refreshPushStream() {
        // Fetches a fresh push URL. Failures and other return codes are ignored, and since the
        // expiry check keeps passing, the next tick of message 100 asks again.
        ApiClient.getInstance().create(LiveApi::class.java)
            .getPushStream(LiveApiUrls.pushStreamUrl)
            .enqueue(object : HttpCallback<BaseEntity<LiveEntity>>() {
                override fun onAfter() {}

                override fun onFail(
                    call: Call<BaseEntity<LiveEntity>>?,
                    throwable: Throwable?,
                    httpCode: Int,
                ) {
                }

                override fun onOtherRet(baseEntity: BaseEntity<LiveEntity>?, ret: Int) {}

                @Throws(JSONException::class)
                override fun onSuc(baseEntity: BaseEntity<LiveEntity>?) {
                    // isUpdateUrl true resets liveStartOffset and swaps the publish URL without a
                    // new countdown or goods upload.
                    handleLiveResult(baseEntity?.data, true)
                }
            })
    }

    internal fun fetchLiveStatus(isReOpen: Boolean) {
        // The request goes out when the processing layout is showing and isExit is false, or
        // whenever isReOpen is true.
        if (binding.layoutProcessing.root.visibility != View.VISIBLE || isExit) {
            if (!isReOpen) {
                return
            }
        }
        // FinishLiveCallback receives isReOpen and this activity and handles the reply.
        ApiClient.getInstance().create(LiveApi::class.java).getLiveInfo(LiveApiUrls.liveDeleteUrl).enqueue(
            FinishLiveCallback(isReOpen, this)
        )
    }

    private fun createDialog(type: String): Custom2btnDialog {
        val customDialog = Custom2btnDialog(this, R.style.DialogTheme)
        // Only the "music", "closelive" and "living" dialogs get black content and confirm-colored
        // buttons. The "location" dialog keeps its theme colors. The right button is bold for
        // every styled type except "living".
        if ("music" == type || "closelive" == type || "living" == type) {
            customDialog.getContentView().setTextColor(ContextCompat.getColor(mContext, R.color.black))
            customDialog.getLeftButton()
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm))
            if ("living" != type) {
                customDialog.getRightButton().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            customDialog.getRightButton()
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm))
        }
        // Both listeners receive the type string, so one dialog class serves every purpose. Each
        // call site keeps its own instance.
        customDialog.getLeftButton().setOnClickListener(ConfirmDialogClickListener(customDialog, type, this))
        customDialog.getRightButton().setOnClickListener(ActionDialogClickListener(customDialog, type, this))
        return customDialog
    }

    fun closeWebSocket(isReCon: Boolean) {
        // Code 1000 is the normal closure code of the WebSocket protocol.
        webSocket?.close(1000, "")
        // When not reconnecting, webSocket is set to null so that bindLiveData may open a new one.
        // When reconnecting, a new socket is created only while retries remain.
        if (!isReCon) {
            webSocket = null
        } else {
            if (retryCount > 0) {
                webSocket = LiveSocketManager.createSocket(
                    liveBean?.data?.room_url ?: "", mWebSocketListener
                )
                retryCount--
            }
        }
    }

    internal fun checkLocationPermission() {
        // With permission, a location fix is requested. Without it, the location is cleared and
        // the dialog asks the host to enable GPS or permissions.
        PermissionUtil.checkLocationPermission(
            this,
            object : PermissionUtil.PermissionCallback {
                override fun hasPermission() {
                    requestLocation()
                }

                override fun noPermission() {
                    uiHandler.sendEmptyMessage(msgLocationFail)
                    showLocationDialog()
                }
            })
    }

    private fun requestLocation() {
        LocationHelper2.getInstance().locate(this, object : LocationCallback {
            override fun locationSuccess(result: LocationResultEntity?) {
                // A null result is handled like an error: the location is cleared and the dialog
                // is shown.
                if (result == null) {
                    uiHandler.sendEmptyMessage(msgLocationFail)
                    showLocationDialog()
                } else {
                    // Address and coordinates are stored here, off the handler. Only the city goes
                    // through the message, which updates both orientation labels.
                    locationAddress = result.address
                    longitude = result.longitude.toDouble()
                    latitude = result.latitude.toDouble()
                    val message = Message()
                    val data = Bundle()
                    data.putString("LOCATION_CITY", result.city)
                    message.data = data
                    message.what = msgLocationSuccess
                    uiHandler.sendMessage(message)
                }
            }

            override fun locationError(error: String?) {
                uiHandler.sendEmptyMessage(msgLocationFail)
                showLocationDialog()
            }
        })
    }

    private fun showLocationDialog() {
        // Built once with type "location", so it gets default styling, and reused for every
        // failure.
        if (locationDialog == null) {
            locationDialog = createDialog("location")
        }
        locationDialog?.showInfo("请检查是否开启GPS或Wifi及地理位置权限", "", "")
    }

    private fun startPreCountdown() {
        // Each step shows the number, animates it for 1000 ms, then decrements it. From 3 this
        // shows 3, 2 and 1, and when it reaches 0 the processing layout appears.
        binding.tvCountTimerBefore.text = remainingSeconds.toString()
        LiveHelper.playScaleAnimation(binding.tvCountTimerBefore, 1000L, object :
            LiveHelper.AnimationEndListener {
            override fun onEnd() {
                remainingSeconds--
                if (remainingSeconds > 0) {
                    // Recursion continues from the animation's end callback, so each number is
                    // shown only after the previous animation finishes.
                    startPreCountdown()
                } else { // 倒计时结束，开始直播
                    binding.tvCountTimerBefore.visibility = View.GONE
                    binding.layoutProcessing.root.visibility = View.VISIBLE
                    // Pushing and the duration timer start only if the preview has reported type
                    // 1. Otherwise the processing layout appears without them.
                    if (streamOk) {
                        LogUtil.log("===push_stream", "start pushing")
                        StreamingFacade.destroyStream()
                        // Example: start_time 12 s ago gives 12. The duration label then starts at
                        // 12 s, and the expiry check counts from this point.
                        liveStartOffset =
                            (System.currentTimeMillis() / 1000 - (liveBean?.data?.start_time
                                ?: "0").toLong()).toInt()
                        elapsedSeconds = liveStartOffset
                        finishTimer = TimerUtils.startTimer(1000L, PostStartHandler(this@StartLiveActivity))
                    }
                }
            }
        })
    }

    private fun showCountdownLater() {
        // Both pre-live layouts hide at once, and the countdown number appears after a 1000 ms
        // delay.
        binding.layoutBeforePort.root.visibility = View.GONE
        binding.layoutBeforeLand.root.visibility = View.GONE
        uiHandler.postDelayed({ // 延迟出现
            binding.tvCountTimerBefore.visibility = View.VISIBLE
            startPreCountdown()
        }, 1000)
    }

    private fun showProgress(msg: String?) {
        // One spinner dialog is created lazily and reused with a new message. Any exception from
        // show, for example when the window is gone, is printed and ignored.
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this@StartLiveActivity)
                progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            }
            progressDialog?.setMessage(msg)
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLiveRoom() {
        // An empty title only shows a toast, and nothing is sent.
        if (!LiveHelper.isNotEmpty(binding.layoutCoverProcessing.titleStartLiveProcessing.text.toString())) {
            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show()
            return
        }
        val title = binding.layoutCoverProcessing.titleStartLiveProcessing.text.toString()
        val introduce = if (LiveHelper.isNotEmpty(binding.layoutCoverProcessing.bulletinStartliveProcessing.text.toString())) {
            binding.layoutCoverProcessing.bulletinStartliveProcessing.text.toString()
        } else {
            ""
        }
        // Without an uploaded cover, coverPath is sent under coverName, so an unchanged server
        // cover is submitted again.
        if (!LiveHelper.isNotEmpty(coverName)) {
            if (LiveHelper.isNotEmpty(coverPath)) {
                coverName = coverPath
            }
        }
        showProgress("")

        ApiClient.getInstance().create(LiveApi::class.java)
            .updateLiveInfo(LiveApiUrls.liveUpdateUrl, title, coverName ?: "", introduce)
            .enqueue(object : HttpCallback<BaseEntity<LiveEntity>>() {
                override fun onAfter() {
                    progressDialog?.dismiss()
                }

                override fun onOtherRet(baseEntity: BaseEntity<LiveEntity>?, ret: Int) {

                }

                override fun onSuc(baseEntity: BaseEntity<LiveEntity>?) {
                    // liveBean is replaced with the response's live, which may be null and then
                    // empties every later lookup such as room_id. The editor closes only on
                    // success, while onAfter dismisses the spinner in every case.
                    liveBean = baseEntity?.data?.live
                    binding.layoutCoverProcessing.root.visibility = View.GONE
                    binding.layoutProcessing.root.visibility = View.VISIBLE
                    val intro = LiveHelper.isNotEmpty(binding.layoutCoverProcessing.bulletinStartliveProcessing.text.toString())
                    binding.layoutProcessing.tvBulletinBottomStartliveProcessing.visibility = if (intro) View.VISIBLE else View.GONE
                    binding.layoutProcessing.tvBulletinBottomStartliveProcessing.text =
                        if (intro) "" + binding.layoutCoverProcessing.bulletinStartliveProcessing.text else ""
                }

                override fun onFail(
                    call: Call<BaseEntity<LiveEntity>>?,
                    throwable: Throwable?,
                    httpCode: Int,
                ) {

                }
            })
    }

    private fun startStreaming() {
        // No request is sent here directly. The live request is built inside the callback, and
        // only when StreamingFacade reports result 1.
        StreamingFacade.setStatusCallback(object : ResultCallback {
            override fun onResult(result: Int) {
                if (result == 1) {
                    val title: String
                    val introduce: String
                    // Title and bulletin are read from the layout for the current orientation.
                    // adjustLayoutForOrientation copies text between the two on rotation.
                    if (resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (!LiveHelper.isNotEmpty(binding.layoutBeforePort.tvTitleStartliveBeforePort.text.toString())) {
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show()
                            return
                        }
                        title = binding.layoutBeforePort.tvTitleStartliveBeforePort.text.toString()
                        introduce = if (LiveHelper.isNotEmpty(
                                binding.layoutBeforePort.etBulletinStartliveBeforePort.text.toString()
                            )
                        ) {
                            binding.layoutBeforePort.etBulletinStartliveBeforePort.text.toString()
                        } else {
                            ""
                        }
                    } else {
                        if (!LiveHelper.isNotEmpty(binding.layoutBeforeLand.tvTitle.text.toString())) {
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show()
                            return
                        }
                        title = binding.layoutBeforeLand.tvTitle.text.toString()
                        introduce = if (LiveHelper.isNotEmpty(
                                binding.layoutBeforeLand.etBulletin.text.toString()
                            )
                        ) {
                            binding.layoutBeforeLand.etBulletin.text.toString()
                        } else {
                            ""
                        }
                    }
                    // The same cover fallback as in createLiveRoom: a server cover path stands in
                    // for a missing uploaded name.
                    if (!LiveHelper.isNotEmpty(coverName)) {
                        if (LiveHelper.isNotEmpty(coverPath)) {
                            coverName = coverPath
                        }
                    }
                    var subscribeTime = ""
                    // In reservation mode, a missing time stops here with a toast. Otherwise
                    // scheduledTime is parsed as epoch milliseconds and formatted, and a
                    // non-numeric value throws.
                    if (reserveMode == 1) {
                        if (!LiveHelper.isNotEmpty(scheduledTime)) {
                            Toast.makeText(mContext, "请选择预约时间", Toast.LENGTH_SHORT).show()
                            return
                        } else {
                            subscribeTime = TimeUtil.timestampToStringFormat(
                                scheduledTime?.toLong(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }
                    }
                    // Both start and reserve buttons are disabled in both orientations before the
                    // request, so repeated taps cannot send a second create.
                    binding.layoutBeforePort.rlStartStartliveBeforePort.isEnabled = false
                    binding.layoutBeforeLand.rlStart.isEnabled = false
                    binding.layoutBeforePort.rlReserveStartliveBeforePort.isEnabled = false
                    binding.layoutBeforeLand.rlReserve.isEnabled = false
                    showProgress("")
                    // A null device token is sent as an empty string.
                    val deviceToken = UmengHelper.getDeviceToken()
                    ApiClient.getInstance().create(LiveApi::class.java)
                        .createLive(
                            LiveApiUrls.liveCreateUrl,
                            title,
                            coverName ?: "",
                            introduce,
                            cityName ?: "",
                            locationAddress,
                            longitude,
                            latitude,
                            reserveMode,
                            subscribeTime,
                            deviceToken ?: ""
                        ).enqueue(
                            LiveDataCallback(
                                this@StartLiveActivity
                            )
                        )
                } else {
                    // Any result other than 1 sends nothing and only shows a toast.
                    Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

    @Throws(JSONException::class)
    internal fun handleLiveResult(response: LiveEntity?, isUpdateUrl: Boolean) {
        // A null response changes nothing. Statuses other than 0 to 3 are also ignored.
        if (response == null) {
            return
        }
        when (response.status) {
            0 -> {
                expireTime = response.push_stream_expire
                liveBean = response.live
                // Only a refreshed URL resets the offset. On the first start, startPreCountdown
                // computes it when pushing begins.
                if (isUpdateUrl) {
                    liveStartOffset =
                        (System.currentTimeMillis() / 1000 - (liveBean?.data?.start_time
                            ?: "0").toLong()).toInt()
                }
                // In reservation mode, the pre-live form is rebound with the new data and its
                // countdown is armed.
                if (reserveMode == 1) { // 预约直播
                    bindLiveData(0)
                } else { // 立即开播
                    // The push URL is replaced before it reaches StreamingFacade. The first start
                    // shows the countdown and uploads goods, while a refresh does neither.
                    pushStream = response.push_stream
                    if (!isUpdateUrl) {
                        showCountdownLater() // 显示倒计时--开始直播
                    }
                    bindLiveData(1)
                    StreamingFacade.setPublishUrl(pushStream ?: "")
                    StreamingFacade.isValidUrl(pushStream ?: "")
                    // On a refresh during an active stream, stopPushing is called after the new
                    // URL is set.
                    if (!isUpdateUrl) {
                        uploadGoodsList()
                    } else if (StreamingFacade.isStreaming()) {
                        StreamingFacade.stopPushing()
                    }
                }
            }

            // Statuses 1 to 3 only show dialogs with the server's message. Status 2 or 3 is passed
            // on along with the permission data.
            1 -> LiveHelper.showTipDialog(mContext, response.message ?: "")

            2 -> LiveHelper.showPermissionDialog(mContext, response.message ?: "", 2, response.permission)

            3 -> LiveHelper.showPermissionDialog(mContext, response.message ?: "", 3, response.permission)
        }
    }

    fun hideKeyboard() {
        val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the window's soft input mode is not already the hidden
        // state and some view has focus.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            val v = this.currentFocus
            if (v != null) mInputMethodManager.hideSoftInputFromWindow(
                v.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * 获取并绑定商品
     */
    private fun showGoodsDialog() {

        // Built once with the live id known then, or -1. uploadGoodsList later gives it the real
        // id through setLiveId.
        if (addGoodsDialog == null) {
            addGoodsDialog = BottomAddGoodsDialog(
                mContext, 0, liveBean?.data?.id ?: -1
            )
            addGoodsDialog?.setGoodsNumListener(object : BottomAddGoodsDialog.GoodsNumListener {
                override fun onGoodsNumChanged(num: Int) {
                    // A count of 0 or less keeps the old numbers but hides all three badges. A
                    // positive count updates and shows them in portrait, landscape and the
                    // processing layout.
                    if (num > 0) {
                        binding.layoutBeforePort.tvGoodsNumStartliveBeforePort.text = num.toString()
                        binding.layoutBeforeLand.tvGoodsNum.text = num.toString()
                        binding.layoutProcessing.tvGoodsNumBottomStartliveProcessing.text = num.toString()
                    }
                    binding.layoutBeforePort.tvGoodsNumStartliveBeforePort.visibility = if (num > 0) View.VISIBLE else View.GONE
                    binding.layoutBeforeLand.tvGoodsNum.visibility = if (num > 0) View.VISIBLE else View.GONE
                    binding.layoutProcessing.tvGoodsNumBottomStartliveProcessing.visibility = if (num > 0) View.VISIBLE else View.GONE
                }

            })

        }
        addGoodsDialog?.show()
    }

    private fun selectMusic(type: Int) {
        // Tells the chooser whether a song was already picked, along with the current musicModel.
        hasMusic = musicPath != null
        ChooseMusicActivity.Instance.navToActivity(
            mContext, hasMusic, musicModel,
            Position.LIVE, object : DataCallback<SongEntity> {
                override fun getData(data: SongEntity?) {
                    if (data != null) {
                        positionMusic = 0
                        // Type 1 switches songs: the current stream music and the player are
                        // stopped before the new one starts. For both types, positionMusic
                        // restarts at 0.
                        if (type == 1) { // 切换背景音乐
                            StreamingFacade.stopBackgroundMusic() //音乐切换前，当前音乐停止。
                            AudioPlayer.reset()
                        }
                        // musicPath and musicModel describe the new song, and both orientations'
                        // title and singer labels are updated before playback starts.
                        musicPath = data.filePath
                        musicModel = MusicModel()
                        musicModel?.name = data.title
                        musicModel?.url = musicPath
                        binding.tvMusicNamePort.text = "" + data.title
                        binding.tvMusicNameTopLand.text = "" + data.title
                        binding.tvMusicAuthorTopPort.text = "" + data.singer
                        binding.tvMusicAuthorTopLand.text = "" + data.singer
                        startBackgroundMusic(type, data.filePath)
                    }

                }
            })
    }

    /**
     * 礼物消息
     */
    @MainThread
    fun onEvent(event: LiveGiftEntity?) {
        // Gifts are shown only during the broadcast and only for this room, matched by room_id.
        // The UI work is posted to the UI thread.
        if (event != null && binding.layoutProcessing.root.visibility == View.VISIBLE) {
            if (event.room_id == liveBean?.data?.room_id) {
                runOnUiThread {
                    // A gift already in the barrage list by id is skipped entirely, so a repeated
                    // event neither animates nor updates the ranking.
                    if (!LiveSocketManager.containsMessage(event.id, barrageAdapter?.getEntities())) {
                        val avatar = event.send_user?.avatar
                        LiveHelper.showGiftAnimation(
                            avatar,
                            event.send_hint?.replace("", ""),
                            event.send_user?.username,
                            event.cover,
                            event.num?.toInt(),
                            supportFragmentManager
                        )

                        // The sender's ranking is updated in userRankMap, which the leaderboard
                        // adapter shares.
                        event.send_user?.let {
                            LiveHelper.postGiftUserUpdate(
                                this,
                                it,
                                userRankMap,
                                leaderboardAdapter
                            )
                        }
                        // The first tag group's text, if any, labels the sender in the barrage
                        // line next to the gift hint, count and cover.
                        val barrageList = LiveHelper.buildBarrageList(
                            event.id,
                            event.room_id,
                            event.send_user?.username,
                            event.send_user?.tags?.groups?.getOrNull(0)?.text,
                            event.send_hint,
                            event.num,
                            event.cover
                        )
                        LiveHelper.showBarrageDefault(
                            this,
                            barrageList,
                            barrageAdapter,
                            binding.layoutProcessing.rvChatBottomStartliveProcessing,
                            uiHandler
                        )
                    }

                }
            }
        }
    }

    fun onEvent(entity: LiveOtherEntity?) {
        if (entity != null) {
            // Room-status events for other rooms, or arriving before liveBean exists, are ignored.
            if (entity.room_id.equals(liveBean?.data?.room_id)) {
                runOnUiThread {
                    // Status 1 updates the live counters. The bulletin is also written back into
                    // liveBean, so the cover editor opens with the newest text.
                    if (entity.status == 1) { // 直播中
                        setTextIfNotEmpty(
                            entity.hot,
                            binding.layoutProcessing.layoutTop.tvLeaderboardTopStartliveProcessing,
                            entity.hot ?: ""
                        )
                        setTextIfNotEmpty(
                            entity.online_num,
                            binding.layoutProcessing.tvLineTopStartliveProcessing,
                            "${entity.online_num ?: "0"}"
                        )
                        setTextIfNotEmpty(
                            entity.like_num,
                            binding.layoutProcessing.tvLikeTopStartliveProcessing,
                            "${entity.like_num ?: "0"}"
                        )
                        setTextIfNotEmpty(
                            entity.view_num,
                            binding.layoutProcessing.tvLookTopStartliveProcessing,
                            "${entity.view_num ?: "0"}"
                        )
                        if (LiveHelper.isNotEmpty(entity.introduce)) {
                            liveBean?.data?.introduce = entity.introduce
                            binding.layoutProcessing.tvBulletinBottomStartliveProcessing.text = "" + entity.introduce
                            binding.layoutProcessing.tvBulletinBottomStartliveProcessing.visibility = View.VISIBLE
                        }
                        if (LiveHelper.isNotEmpty(entity.product_num) && "0" != entity.product_num) {
                            binding.layoutProcessing.tvGoodsNumBottomStartliveProcessing.text = entity.product_num
                            binding.layoutProcessing.tvGoodsNumBottomStartliveProcessing.visibility = View.VISIBLE

                        }

                    } else if (entity.status == 2) { // 结束
                        if (!roomClosedNotified) {
                            // The toast and status request are skipped while
                            // LiveLookFinishActivity is on top.
                            if (ActivityStack.topActivity() !is LiveLookFinishActivity) {
                                Toast.makeText(
                                    this,
                                    "您的直播被后台管理员关闭了",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                fetchLiveStatus(false)
                            }

                        }
                    }
                }
            }
        }
    }


    fun onEvent(entity: LiveBulletEntity?) {
        // Bullet messages count only during the broadcast and for this room.
        if (entity != null && binding.layoutProcessing.root.visibility == View.VISIBLE && (entity.room_id == liveBean?.data?.room_id)) {
            // The host's own messages are not added again. Any other sender whose id is already in
            // the adapter is skipped by the check below.
            if (entity.user != null && UserManager.getInstance().uid == entity.user?.uid) {
                return
            }
            if (!LiveSocketManager.containsMessage(entity.id, barrageAdapter?.getEntities())) {
                val barrageList = LiveHelper.buildBarrageList(
                    entity.id,
                    entity.room_id,
                    entity.user?.username,
                    entity.user?.tags?.groups?.getOrNull(0)?.text,
                    entity.content,
                    null,
                    null
                )
                LiveHelper.showBarrageDefault(
                    this,
                    barrageList,
                    barrageAdapter,
                    binding.layoutProcessing.rvChatBottomStartliveProcessing,
                    uiHandler
                )
            }
        }

    }

    /**
     * Pinch zoom is not handled here, since returning false leaves it to the view.
     */
    override fun onZoomValueChanged(factor: Float): Boolean {
        return false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // Taps pass to StreamingFacade to focus only once the preview has reported type 1.
        // Returning false lets the view treat the tap itself.
        return if (streamOk) {
            StreamingFacade.dispatchTouchEvent(
                e,
                binding.liveFocus.rootContainer,
                binding.liveFocus.focusView
            )
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        // Back during the broadcast only asks for confirmation. In the cover editor it returns to
        // the broadcast layout without saving. Only on the pre-live screen does it leave.
        if (binding.layoutProcessing.root.visibility == View.VISIBLE) {
            showCloseLiveDialog()
        } else if (binding.layoutCoverProcessing.root.visibility == View.VISIBLE) {
            binding.layoutCoverProcessing.root.visibility = View.GONE
            binding.layoutProcessing.root.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    @Throws(JSONException::class)
    private fun uploadGoodsList() {
        // "goods" holds a JSON array of integer ids. Without it nothing is sent. Malformed JSON
        // throws JSONException to the caller.
        val goodsList = PreferenceHelper.getInstance().getString("goods", null)
        if (goodsList != null) {
            // Example: "[3,7]" becomes the int array {3, 7} and is sent along with liveId.
            val jsonArray = JSONArray(goodsList)
            val goodsArray = IntArray(jsonArray.length())
            for (i in goodsArray.indices) {
                goodsArray[i] = jsonArray.getInt(i)
            }
            ApiClient.getInstance().create(LiveApi::class.java)
                .addLiveGoods(LiveApiUrls.productCreateUrl, liveId, goodsArray)
                .enqueue(object : HttpCallback<BaseEntity<String>>() {
                    override fun onAfter() {

                    }

                    override fun onOtherRet(baseEntity: BaseEntity<String>?, ret: Int) {

                    }

                    // On success both goods preferences are cleared, and an open goods dialog gets
                    // the real live id and reloads.
                    override fun onSuc(baseEntity: BaseEntity<String>?) {
                        PreferenceHelper.getInstance().putString("goods", null)
                        PreferenceHelper.getInstance().putString("goodsList", null)
                        addGoodsDialog?.let {
                            it.setLiveId(liveId)
                            it.reloadGoods()
                        }
                    }

                    override fun onFail(
                        call: Call<BaseEntity<String>>?,
                        throwable: Throwable?,
                        httpCode: Int,
                    ) {

                    }
                })
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The activity handles rotation itself, so the views survive it and only their visibility
        // and sizes change.
        adjustLayoutForOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    private fun adjustLayoutForOrientation(isPort: Boolean) {
        val layoutParams = binding.layoutProcessing.rvChatBottomStartliveProcessing.layoutParams
        binding.layoutProcessing.root.findViewById<View>(R.id.view_margintop_startlive_processing).visibility =
            if (isPort) View.VISIBLE else View.GONE // 横屏时隐藏状态栏的空间
        // During the broadcast both pre-live copies stay hidden. Otherwise only the copy for the
        // new orientation shows.
        if (binding.layoutProcessing.root.visibility == View.VISIBLE) {
            binding.layoutBeforePort.root.visibility = View.GONE
            binding.layoutBeforeLand.root.visibility = View.GONE
        } else {
            binding.layoutBeforePort.root.visibility = if (isPort) View.VISIBLE else View.GONE
            binding.layoutBeforeLand.root.visibility = if (isPort) View.GONE else View.VISIBLE
        }
        // The music bar follows the orientation only while background music is active.
        if (hasBackgroundMusic) {
            // 按横竖屏切换音乐栏
            binding.rlMusicTopPort.visibility = if (isPort) View.VISIBLE else View.GONE
            binding.rlMusicTopLand.visibility = if (isPort) View.GONE else View.VISIBLE
        }
        // The spacers in the cover editor are portrait-only and change only while the editor is
        // open.
        if (binding.layoutCoverProcessing.root.visibility == View.VISIBLE) {
            binding.layoutCoverProcessing.root.findViewById<View>(R.id.psapce_title_startlive_processing).visibility =
                if (isPort) View.VISIBLE else View.GONE
            binding.layoutCoverProcessing.root.findViewById<View>(R.id.psapce_bulletin_startlive_processing).visibility =
                if (isPort) View.VISIBLE else View.GONE
            binding.layoutCoverProcessing.root.findViewById<View>(R.id.psapce_reserve_startlive_processing).visibility =
                if (isPort) View.VISIBLE else View.GONE
            binding.layoutCoverProcessing.root.findViewById<View>(R.id.view_top_startlive_processing).visibility =
                if (isPort) View.VISIBLE else View.GONE
        }

        // 横竖屏的标题和公告同步
        if (isPort) {
            // The copy being shown takes the text of the copy just hidden, so typing carries
            // across a rotation. The shared watchers then refresh the hints and counters.
            binding.layoutBeforePort.tvTitleStartliveBeforePort.setText(binding.layoutBeforeLand.tvTitle.text.toString())
            binding.layoutBeforePort.etBulletinStartliveBeforePort.setText(binding.layoutBeforeLand.etBulletin.text.toString())
        } else {
            binding.layoutBeforeLand.tvTitle.setText(binding.layoutBeforePort.tvTitleStartliveBeforePort.text.toString())
            binding.layoutBeforeLand.etBulletin.setText(binding.layoutBeforePort.etBulletinStartliveBeforePort.text.toString())
        }
        // The chat list is 180 dp tall in portrait and 120 dp in landscape.
        layoutParams.height = if (isPort) {
            DensityUtil.dp2px(mContext, 180f)
        } else {
            DensityUtil.dp2px(mContext, 120f)
        }
        binding.layoutProcessing.rvChatBottomStartliveProcessing.layoutParams = layoutParams
    }

    override fun finish() {
        // Cleanup errors are printed and ignored, so super.finish always runs. onDestroy calls
        // finish too, so this block can run twice.
        try {
            // 清除保存的商品
            PreferenceHelper.getInstance().putString("goods", null)
            PreferenceHelper.getInstance().putString("goodsList", null)
            StreamingFacade.clearSurface()
            StreamingFacade.recoverFromError()
            finishTimer?.cancel()
            finishTimer = null
            // Marks the activity finished for code that checks isFinished.
            isFinished = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()

    }
}
