/*
 * Keeps a live stream playing in a small floating window while the user is outside the live
 * screen. onStartCommand reads the room details from the intent, starts a one-second timer whose
 * ticks reach the handler as message 1000, opens the chat socket, builds and shows the window
 * once, and calls initPlayer. Ticks count play time and call refreshPlayUrl shortly before the
 * play address expires; its success path creates the player again. leaveLive reports the exit,
 * then stops the service, sets isStopped and cancels the timer. onDestroy releases the socket,
 * player and window and also reports the exit.
 */
package com.ixtavik.forum.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.aliyun.player.AliLiveShiftPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.live.LiveLookFinishActivity;
import com.ixtavik.forum.activity.live.LookLiveActivity;
import com.ixtavik.forum.entity.live.LiveBean;
import com.ixtavik.forum.entity.live.LiveEntity;
import com.ixtavik.forum.entity.live.LiveOtherEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.UmengHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import floatwindow.FloatWindowCallback;
import floatwindow.FloatWindowManager;

import http.HttpCallback;

import app.api.LiveApi;

import net.ApiClient;

import java.util.Timer;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import session.UserManager;

import retrofit2.Call;

import app.analytics.AnalyticsProvider;

import app.live3.EventHandler;
import app.live3.LiveApiUrls;
import app.live3.LiveHelper;
import app.live3.LiveShiftManager;
import app.live3.LiveSocketManager;
import app.live3.TimerUtils;

public class FloatViewService extends Service implements FloatWindowCallback {

    /**
     * -1 means no live id is known; leaveLive and refreshPlayUrl then call the request variant
     * that does not take it.
     */
    public int liveId = -1;
    public int roomId;
    public String playUrl;
    public String webSocketUrl;
    public SurfaceView surfaceView;
    public ProgressBar progressBar;
    public View floatView;
    public FrameLayout floatLayout;
    public String userName;
    public String avatar;
    public String lookNum;
    public int isFollow;//是否关注
    public int uid;
    /**
     * Counted in seconds: it starts from the intent's time extra and grows by one on each tick.
     * lastRequestTime and expireTime use the same unit.
     */
    public int currentTime;//当前时间
    public int lastRequestTime = 0;//上次请求的时间
    public int expireTime;//过期时间
    public String liveTitle = "";//直播间标题
    /**
     * Set once leaving has finished; from then on the handler ignores every message and the timer
     * callback stops posting.
     */
    public boolean isStopped = false;
    public Timer timer = null;
    /**
     * Pixel width of the window content. It is reset to the screen width on each start and
     * recomputed when the video size is known.
     */
    public int floatWidth = 0;

    public WebSocket webSocket = null;
    public String channel = "";
    /**
     * Remaining automatic reconnects after a socket failure; each reconnect uses up one.
     */
    public int reconnectCount = 5;

    public AliLiveShiftPlayer player;
    public FloatWindowManager floatWindowManager;
    public static final String TAG = "FloatingViewService";
    /**
     * Static, so other code can ask whether a floating window is up. It becomes true after the
     * window is shown and false after release or stopService.
     */
    public static boolean isShowing;


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isStopped) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    currentTime = currentTime + 1;
                    // Refreshes when 10 s or less remain. With expireTime 300 and lastRequestTime
                    // 0, the tick that brings currentTime to 290 triggers it. If the intent's time
                    // is already past that point, the first tick refreshes.
                    if (currentTime - lastRequestTime + 10 >= expireTime) {
                        lastRequestTime = currentTime;
                        LogUtil.log("===悬浮窗", "还有10s播放地址将过期");
                        //需要刷新地址
                        refreshPlayUrl();
                    }
                    break;
                case 102:
                    AnalyticsProvider.getProvider().reportLiveSession(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(liveId), liveTitle, 60000, 1, 0, "");
                    // Reschedules itself, so a stay-time report is sent every 60 s until the
                    // service stops.
                    sendEmptyMessageDelayed(102, 60000);
                    break;
            }
        }


    };
    public WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            // Every text frame is handed to the shared socket manager for dispatch.
            LiveSocketManager.INSTANCE.dispatchMessage(text);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            // Any failure closes the socket and, while reconnects remain, opens a new one to the
            // same URL.
            resetWebSocket(false);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
        }

    };


    /**
     * 关闭当前websocket，为false时重新连接
     */
    public final void resetWebSocket(boolean isReconnection) {
        if (webSocket != null) {
            webSocket.close(1000, "bye");
        }
        // Both branches close the current socket first. true drops the reference without
        // reconnecting. false opens a replacement and uses up one reconnect, so after 5 failures
        // no new socket is created.
        if (isReconnection) {
            webSocket = null;
        } else {
            if (reconnectCount > 0) {
                webSocket = LiveSocketManager.INSTANCE.createSocket(webSocketUrl, webSocketListener);
                reconnectCount--;
            }
        }
    }

    /**
     * 销毁资源
     */
    public final void releaseResources() {
        // Order: the socket is dropped without reconnecting, then the shared player is released,
        // then the window is removed.
        resetWebSocket(true);
        LiveShiftManager.INSTANCE.release();
        if (floatWindowManager != null) {
            floatWindowManager.dismiss();
            floatWindowManager = null;
        }
        isShowing = false;
    }


    public final void leaveLive(boolean skipFinishPage) {
        Call<BaseEntity<String>> request;
        // Both branches post to the room exit URL; liveId is sent only when it is known.
        if (liveId != -1) {
            request = ApiClient.getInstance().create(LiveApi.class).logLiveEnter(LiveApiUrls.getRoomExitUrl(), channel, roomId, liveId);
        } else {
            request = ApiClient.getInstance().create(LiveApi.class).registerLiveDevice(LiveApiUrls.getRoomExitUrl(), channel, roomId);
        }
        request.enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable throwable, int errorNo) {

            }

            @Override
            public void onSuc(BaseEntity<String> entity) {
                // The finish page receives the host's details and is started from whatever
                // activity is on top.
                if (!skipFinishPage) {
                    LogUtil.log("===", "LiveLookFinishActivity");
                    Intent intent = new Intent(FloatViewService.this, LiveLookFinishActivity.class);
                    intent.putExtra("username", userName);
                    intent.putExtra("avatar", avatar);
                    intent.putExtra("looknum", lookNum);
                    intent.putExtra("isfollow", isFollow);
                    intent.putExtra("uid", uid);
                    ActivityStack.getTopActivity().startActivity(intent);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int errorNo) {

            }

            // Runs after success or failure, so the service always stops. The stopped flag
            // stops tick and report messages from being handled afterwards.
            @Override
            public void onAfter() {
                // handler is set to null last, so the timer callback's null check stops any
                // further ticks from being posted.
                stopSelf();
                isStopped = true;
                if (timer != null) {
                    timer.cancel();
                }
                handler = null;
            }
        });


    }

    @Override
    public void onFloatClose() {
        // Closing the window from its own control stops the service, which leads to onDestroy.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        releaseResources();
        // The exit is reported with skipFinishPage true, so destroying the service never opens the
        // finish page.
        leaveLive(true);
        super.onDestroy();
    }



    /**
     * Bus event from the live room. The finish path runs only if the finish page is not already on
     * top, so that page is not opened twice.
     */
    public void onEvent(LiveOtherEntity info) {
        if (info.getStatus().intValue() == 2) {//直播结束
            if (!(ActivityStack.getTopActivity() instanceof LiveLookFinishActivity)) {
                leaveLive(false);
            }
        }
    }

    public final void refreshPlayUrl() {
        Call<BaseEntity<LiveEntity>> request;
        // Same liveId choice as leaveLive, but against the room enter URL; the response carries
        // the new expiry and the live status.
        if (liveId != -1) {
            request = ApiClient.getInstance().create(LiveApi.class).enterLive(LiveApiUrls.getRoomEnterUrl(), channel, roomId, liveId);
        } else {
            request = ApiClient.getInstance().create(LiveApi.class).leaveLiveRoom(LiveApiUrls.getRoomEnterUrl(), channel, roomId);
        }
        request.enqueue(new HttpCallback<BaseEntity<LiveEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<LiveEntity>> call, Throwable throwable, int errorNo) {
                // Moves lastRequestTime back so that the next tick retries: the next check gives
                // currentTime + 1 - (currentTime - expireTime + 10) + 10 = expireTime + 1, which
                // passes. A failing request is therefore retried every second.
                lastRequestTime = currentTime - expireTime + 10;
            }

            @Override
            public void onSuc(BaseEntity<LiveEntity> entity) {
                LiveBean live = entity.getData().getLive();
                expireTime = live.getData().getPlay_expire();//请求 获取  play_expire 播放地址的过期时间
                if (live.getData().getStatus().intValue() == 2) {//已经结束，走结束逻辑
                    Toast.makeText(FloatViewService.this, "直播已结束", Toast.LENGTH_SHORT).show();
                    leaveLive(false);
                } else {
                    // A live that is still running gets a freshly created player through
                    // initPlayer.
                    initPlayer();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<LiveEntity> entity, int errorNo) {

            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * 处理视频播放器
     */

    public final void initPlayer() {
        // The shared manager creates the player with the progress bar; it scales with aspect fit
        // until the first size report arrives.
        player = LiveShiftManager.INSTANCE.createPlayer(FloatViewService.this, IPlayer.ScaleMode.SCALE_ASPECT_FIT, progressBar);
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                try {
                    floatWidth = (int) Math.ceil(getResources().getDisplayMetrics().widthPixels / 2);//出来的是px值
                    int layoutHeight;
                    // Landscape video: the window is half the screen wide and its height follows
                    // the ratio. On a 1080 px screen the width is 540, and with a ratio of 1.78
                    // the height is ceil(540 / 1.78) = 304. Portrait or square video gets a fixed
                    // 120 by 200 dp window.
                    if (height < width) {
                        float scaleRatio = (float) LiveShiftManager.INSTANCE.divide(width, height, 2);
                        layoutHeight = (int) Math.ceil(floatWidth / scaleRatio);
                    } else {
                        floatWidth = DensityUtil.dp2px(getApplicationContext(), 120.0f);//出来的是px值
                        layoutHeight = DensityUtil.dp2px(getApplicationContext(), 200.0f);//出来的是px值
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(floatWidth, layoutHeight);
                    floatLayout.setLayoutParams(layoutParams);
                    surfaceView.setLayoutParams(layoutParams);
                    // Once the window matches the video shape, the player switches to aspect fill.
                    player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //播放视频
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // 将视频的上下文，赋予播放器
                if (player != null) {
                    player.setDisplay(surfaceHolder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // 当视频显示的等比例缩放时，结合SurfaceView调用
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (player != null) {
                    // Unbinds the surface when it is destroyed; surfaceCreated binds the next one.
                    player.setSurface(null);
                }
            }
        });

        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {

            @Override
            public void onCompletion() {
                // The end of the stream follows the same rule as onEvent.
                if (!(ActivityStack.getTopActivity() instanceof LiveLookFinishActivity)) {
                    leaveLive(false);
                }
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Errors show the player's message and leave without opening the finish page.
                Toast.makeText(getApplicationContext(), errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                leaveLive(true);
            }
        });
        // Playback starts through the shared manager, then the first stay report is sent
        // immediately.
        LiveShiftManager.INSTANCE.playUrl(playUrl);
        AnalyticsProvider.getProvider().reportLiveSession(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(liveId), liveTitle, 60000, 1, 0, "");
        // Starts the 60 s report loop. Each call to initPlayer restarts the single loop.
        handler.removeMessages(102);
        handler.sendEmptyMessageDelayed(102, 60000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts from the full screen width; onVideoSizeChanged replaces it once the video size is
        // known.
        floatWidth = getResources().getDisplayMetrics().widthPixels;

        MyApplication.getBus().register(this);
        // channel keeps its empty default when no channel is available.
        if (!TextUtils.isEmpty(UmengHelper.INSTANCE.getChannel())) {
            channel = UmengHelper.INSTANCE.getChannel();
        }
        // A null intent skips reading the extras, starting the timer and opening the socket, so
        // the fields keep their earlier values.
        if (intent != null) {
            liveId = intent.getIntExtra("liveId", -1);
            roomId = intent.getIntExtra("roomId", -1);
            playUrl = intent.getStringExtra("url");
            webSocketUrl = intent.getStringExtra("websocketUrl");
            userName = intent.getStringExtra("username");
            avatar = intent.getStringExtra("avatar");
            lookNum = intent.getStringExtra("looknum");
            isFollow = intent.getIntExtra("isfollow", 0);
            uid = intent.getIntExtra("uid", -1);
            currentTime = intent.getIntExtra("time", 0);
            expireTime = intent.getIntExtra("expireTime", 0);
            liveTitle = intent.getStringExtra("liveTitle");// 直播标题
            // A new timer is started for each intent that is not null, and an earlier timer is
            // cancelled first.
            if (timer != null) {
                timer.cancel();
            }
            timer = TimerUtils.startTimer(1000L, new EventHandler() {
                @Override
                public void onStateChanged() {
                    // Copies handler to a local so the null check and the send see the same value,
                    // since onAfter can set the field to null between the two.
                    Handler tickHandler = handler;
                    if (!isStopped && tickHandler != null) {
                        tickHandler.sendEmptyMessage(1000);
                    }
                }
            });
            // An existing socket is kept across repeated starts.
            if (webSocket == null) {
                webSocket = LiveSocketManager.INSTANCE.createSocket(webSocketUrl, webSocketListener);
            }
        }

        // Later starts only refresh the fields, timer and socket above; the window and player
        // built below are created once.
        if (floatWindowManager != null) {
            return 1;
        }
        floatView = LayoutInflater.from(this).inflate(R.layout.layout_floatview, null, false);
        // 单击跳转到app
        floatLayout = floatView.findViewById(R.id.layout_floatview);
        progressBar = floatView.findViewById(R.id.progress_floatview);
        surfaceView = floatView.findViewById(R.id.videoView_floatview);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening an activity from the background needs the app in front or the
                // background-start permission; otherwise only a toast appears. The service is
                // stopped first, and NEW_TASK is required because the activity starts from a
                // service context. Ids are passed as strings.
                if (ActivityStack.isAppForeground() || LiveHelper.INSTANCE.hasBackgroundStartPermission(getApplicationContext())) {
                    stopSelf();
                    Intent intent = new Intent(FloatViewService.this, LookLiveActivity.class);
                    intent.putExtra("liveId", String.valueOf(liveId));
                    intent.putExtra("roomId", String.valueOf(roomId));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "未开启后台弹出界面权限，请至应用-设置-权限中开启", Toast.LENGTH_SHORT).show();
                }
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        floatWindowManager = new FloatWindowManager(this, this);

        FloatWindowManager.FloatWindowParams params = new FloatWindowManager.FloatWindowParams();

        params.x = dm.widthPixels / 2;//x初始位置
        params.y = dm.heightPixels / 4;//y初始位置
        // A negative margin of 8 dp converted to pixels, passed to the window manager as it is.
        params.margin = -(int) (dm.density * 8);

        floatWindowManager.show(floatView, params);
        initPlayer();
        // isShowing becomes true only after the window is shown and the player has been set up.
        isShowing = true;
        // Asks the system to redeliver this intent if the process is killed, so the room details
        // come back on restart.
        return START_REDELIVER_INTENT;
    }

    @Override
    public boolean stopService(Intent name) {
        // Clears the flag whenever stopService is called on this service's context.
        isShowing = false;
        return super.stopService(name);
    }
}
