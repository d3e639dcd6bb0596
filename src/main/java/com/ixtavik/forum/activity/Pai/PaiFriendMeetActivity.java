/*
 * Shows a stack of user cards that the signed-in user swipes left (dislike) or right (like), and
 * reports each choice to the meet API. init binds views, registers on the event bus and calls
 * getData, which starts two independent requests: a location lookup that feeds the notice banner
 * in getGpsData, and a card page request keyed by page and lastUserId. Each dismissed card is sent
 * by sendChoice and then removed from the front of meetList, the list the adapter also reads. When
 * the adapter nears empty, more cards come from getData, or from loadMoreData once the user has
 * pressed btn_again. A response can instead show a profile-edit prompt or a countdown panel, and
 * both of these stop further automatic fetching.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.NoticeEntity;
import com.ixtavik.forum.entity.pai.PaiFriendChooseEntity;
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity;
import com.ixtavik.forum.fragment.pai.adapter.PaiFriendMeetAdapter;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.CircularTranslateAnimation;
import com.ixtavik.forum.wedgit.DragCardsView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.event.pai.PaiFriendRefreshEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;

import location.LocationCallback;
import location.LocationHelper;
import location.LocationHelper2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import http.HttpCallback;

import app.api.MeetApi2;

import app.model.LoginSuccessEvent;

import net.ApiClient;

import image2.ImageLoader;
import image2.ImageOptions;

import prefs.PreferenceHelper;

import retrofit2.Call;

import session.UserManager;

public class PaiFriendMeetActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = PaiFriendMeetActivity.class.getSimpleName();
    /**
     * Request code for the system location settings screen; onActivityResult matches it and
     * refetches everything once the user comes back.
     */
    public static final int REQUEST_LOCATION_SETTINGS = 1;

    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.btn_open_vip_card)
    Button btn_open_vip_card;
    @BindView(R.id.iv_pai_friend)
    ImageView ivPaiFriend;
    @BindView(R.id.sdw_edit_data)
    ImageView sdw_edit_data;
    @BindView(R.id.dragCardsView)
    DragCardsView mDragCardsView;
    @BindView(R.id.btn_dislike)
    ImageView btn_dislike;
    @BindView(R.id.btn_like)
    ImageView btn_like;
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_again)
    Button btn_again;
    @BindView(R.id.rl_edit)
    RelativeLayout rl_edit;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_pai_friend_meet)
    ViewStub iv_pai_friend_meet;
    @BindView(R.id.iv_magnifying_glass)
    ImageView iv_magnifying_glass;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The same list instance is handed to the adapter, so it is only changed in place (clear,
     * addAll, remove) and each change is followed by notifyDataSetChanged. Index 0 is the card on
     * top: sendChoice reads it before onCardDismissed removes it.
     */
    private List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetList = new ArrayList<>();
    /**
     * Created in init after getData has been called, but before any response callback can use it.
     */
    private PaiFriendMeetAdapter adapter;
    /**
     * Filled with LocationHelper2.get() on each getData call; used only to request the position
     * for the notice banner.
     */
    public LocationHelper locationHelper;
    /**
     * Page counter for the "again" feed (getMeetViewAgain). btn_again and PaiFriendRefreshEvent
     * reset it to 1. It advances only after a non-empty page, so an empty response asks for the
     * same page next time.
     */
    private int morePage = 1;
    /**
     * Page counter for the first-pass feed. It is sent to getMeetView together with lastUserId. A
     * successful page 1 replaces the list, and the counter advances only when cards were returned.
     */
    private int page = 1;
    /**
     * Set true by btn_again. It makes onAdapterAboutToEmpty call loadMoreData instead of getData,
     * and makes sendChoice send click_style 2. Only PaiFriendRefreshEvent clears it.
     */
    private boolean reloading = false;
    /**
     * Set false when a card page request is enqueued and true again in its onAfter callback.
     */
    private boolean canLoadMore = true;
    /**
     * Measured against the button's own height in ACTION_MOVE to decide whether the finger has
     * left the button.
     */
    public float dislikeDownX, dislikeDownY; //按下时的坐标
    /**
     * Becomes true once the finger drifts farther than the button's height or the gesture is
     * cancelled. While true, ACTION_UP does not swipe.
     */
    public boolean dislikeCancelled;
    public float likeDownX, likeDownY; //按下时的坐标
    public boolean likeCancelled; //是否取消了动作
    /**
     * Created lazily the first time the list runs empty and then reused. searching records whether
     * it is running on the magnifier, so clearAnimation is called only when needed.
     */
    private CircularTranslateAnimation searchAnimation;
    private boolean searching;
    /**
     * Created on first use and kept, so repeated login prompts reuse one dialog.
     */
    private Custom2btnDialog loginDialog;

    private Timer countdownTimer; // 定时器线程
    private TimerTask countdownTask; // 定时器任务
    /**
     * Decremented once per tick by countdownHandler. A new countdown reloads it from the server's
     * last_time.
     */
    private int remainingSeconds = 0; // 当前时间  秒

    /**
     * User id of the last card in the latest getMeetView page, sent with the next request. Login
     * and refresh events reset it to 0.
     */
    private int lastUserId = 0;

    /**
     * True only when the activity was opened by an ACTION_VIEW intent as the root of its task.
     * Back then calls finishAndGoToMain instead of finish.
     */
    private boolean launchedFromView = false;

    /**
     * 倒计时
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                remainingSeconds--;
                if (remainingSeconds > 0) {
                    tv_time.setText(formatTimeOf(remainingSeconds));
                } else {
                    tv_time.setText("00:00:00");
                }
            }
        }

    };

    /**
     * Treats the seconds as milliseconds since the epoch in GMT, so the HH:mm:ss pattern prints an
     * elapsed time. Example: 3725 becomes 3725000 ms, which prints 01:02:05. The formatter is
     * built on the first call and cached in timeFormat.
     */
    private String formatTimeOf(int time) {
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("HH:mm:ss");
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return timeFormat.format(time * 1000);
    }

    private SimpleDateFormat timeFormat;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_friend_meet);
        // Must run before any bound view field is touched; every @BindView field is null until
        // then.
        ButterKnife.bind(this);

        // Lets the two onEvent methods receive login and refresh events; onDestroy unregisters.
        MyApplication.getBus().register(this);
        tool_bar.setContentInsetsAbsolute(0, 0);
        // Only an ACTION_VIEW launch changes launchedFromView; any other launch leaves it false.
        if (getIntent() != null && "android.intent.action.VIEW".equals(getIntent().getAction())) {
            if (isTaskRoot()) {
                launchedFromView = true;
            } else {
                launchedFromView = false;
            }
        }

        setSlideBack();
        // The loading view stays up until the first card response: onSuc dismisses it, and
        // onOtherRet reports failure only while it is still shown.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        btn_open_vip_card.setOnClickListener(this);
        btn_again.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        sdw_edit_data.setOnClickListener(this);
        rl_nodata.setVisibility(View.VISIBLE);
        // Only enqueues requests. Their callbacks use adapter, which the next lines assign during
        // this same init call.
        getData();
        adapter = new PaiFriendMeetAdapter(mContext, meetList);
        mDragCardsView.setAdapter(adapter);
        // Links the like and dislike buttons to the card view; what the link does is inside
        // DragCardsView.
        mDragCardsView.bindButtons(btn_dislike, btn_like);

        ImageLoader.INSTANCE.loadImage(ivPaiFriend, R.mipmap.bg_pai_meet, ImageOptions.Companion.emptyBuilder()
                .build());

        initCardListeners();

        // One-time guide overlay. The stub is inflated while the preference is true (its default),
        // and then the flag is written false so later openings skip it. Tapping the overlay hides
        // it.
        if (PreferenceHelper.getInstance().getBoolean("pai_friend_meet", true)) {
            iv_pai_friend_meet.inflate();
            findViewById(R.id.iv_pai_friend_meet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                }
            });
            PreferenceHelper.getInstance().putBoolean("pai_friend_meet", false);
        }
        setUniversalTitle(tvTitle);
    }

    /**
     * Overrides the base hook with an empty body, so nothing is applied here.
     */
    @Override
    public void setAppTheme() {

    }

    /**
     * 查询数据
     */
    private void getData() {
        // A fresh helper instance is fetched on every call, including retries from the failure
        // view.
        locationHelper = LocationHelper2.get();
        // The location outcome goes only to getGpsData. A failed lookup or a missing permission
        // falls back to empty coordinates, so the banner request is always made. The card request
        // below does not wait for any of this.
        PermissionUtil.checkLocationPermission(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                locationHelper.requestLocation(mContext, new LocationCallback() {
                    @Override
                    public void locationError(String errorStr) {
                        getGpsData("", "");
                    }

                    @Override
                    public void locationSuccess(LocationResultEntity result) {
                        getGpsData("" + result.getLongitude(), "" + result.getLatitude());
                    }
                });
            }

            @Override
            public void noPermission() {
                getGpsData("", "");
            }
        });
        LogUtil.e(TAG, "getMoreData");
        canLoadMore = false;
        // Sends the current page and lastUserId; both change only in the success path below.
        ApiClient.getInstance().create(MeetApi2.class).getMeetView(page, lastUserId).enqueue(new HttpCallback<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>() {
            @Override
            public void onAfter() {
                canLoadMore = true;
            }

            @Override
            public void onFail(Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> call, Throwable t, int errorNo) {
                // The retry listener reruns the whole of getData, so the location lookup and
                // banner request repeat as well.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(errorNo);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData> data) {
                if (mLoadingView != null && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                if (data.getData() != null) {
                    PaiFriendMeetEntity.PaiFriendMeetData meets = data.getData();
                    // A meet_allow of 0 skips list handling entirely. The flags below are still
                    // applied.
                    if (meets.getMeet_allow() != 0) {
                        //有数据
                        if (meets.getList() != null && meets.getList().size() > 0) {
                            // Page 1 replaces any earlier cards; later pages append to them.
                            if (page == 1) {
                                if (meetList != null)
                                    meetList.clear();
                            }
                            List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetLists = meets.getList();
                            meetList.addAll(meetLists);
                            adapter.notifyDataSetChanged();
                            // The next request continues after this id, so it must come from the
                            // last item of the page just added.
                            lastUserId = meetLists.get(meetLists.size() - 1).getUser_id();
                            btn_like.setVisibility(View.VISIBLE);
                            btn_dislike.setVisibility(View.VISIBLE);
                            page++;
                        } else if (meetList.size() == 0) {
                            btn_like.setVisibility(View.INVISIBLE);
                            btn_dislike.setVisibility(View.INVISIBLE);
                        }
                    }
                    // is_full 0 shows the profile-edit prompt to signed-in users. While that
                    // prompt or the countdown panel is visible, onAdapterAboutToEmpty stops
                    // fetching.
                    if (meets.getIs_full() == 0) {
                        if (UserManager.getInstance().isLogin()) {
                            rl_edit.setVisibility(View.VISIBLE);
                        } else {
                            rl_edit.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (meets.getHave_more() == 0) {
                            tv_time.setText(formatTimeOf(meets.getLast_time()));
                            rl_time.setVisibility(View.VISIBLE);
                            // cancelTimer must come first. getTimer and getTask return cached
                            // instances, and a TimerTask that was already scheduled, or a
                            // cancelled Timer, cannot be scheduled again. Nulling them forces
                            // fresh ones. The first tick comes after one second, so the text set
                            // just above shows the full value first.
                            if (meets.getLast_time() > 0) {
                                remainingSeconds = 0;
                                cancelTimer();
                                remainingSeconds = meets.getLast_time();
                                getTimer().schedule(getTask(), 1000, 1000); // 开始定时器任务
                            }
                        }
                    }
                    // The VIP button follows the server flag on every first-pass response;
                    // loadMoreData never changes it.
                    if (meets.getShow_meet_vip_direct() == 0) {
                        btn_open_vip_card.setVisibility(View.INVISIBLE);
                    } else {
                        btn_open_vip_card.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData> data, int errorNo) {
                // Failures on later pages, when the loading view is already gone, are ignored.
                if (mLoadingView != null && mLoadingView.isShown()) {
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns true for a tap within 500 ms of the last accepted one. lastClickTime moves only on
     * accepted taps. Example: taps at 0, 300 and 600 ms give false, true, false, because 600 is
     * measured from 0. A zero or negative gap counts as accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 定时任务
     */
    public TimerTask getTask() {
        // Built once and cached until cancelTimer or btn_again nulls it. Each run posts a what 1
        // message from the Timer thread to countdownHandler.
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    countdownHandler.sendMessage(msg);
                }
            };
        }
        return countdownTask;

    }

    /**
     * Cached the same way as the task, and discarded by cancelTimer.
     */
    public Timer getTimer() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        return countdownTimer;
    }

    private long lastClickTime;

    /**
     * Fetches the notice banner for the given coordinates; empty strings are passed when the
     * location is unknown. Any non-success result hides the banner.
     */
    private void getGpsData(String longitude, String latitude) {
        ApiClient.getInstance().create(MeetApi2.class).getMeetNotice(longitude, latitude).enqueue(new HttpCallback<BaseEntity<NoticeEntity.NoticeEntityData>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<NoticeEntity.NoticeEntityData>> call, Throwable t, int errorNo) {
                rl_tips.setVisibility(View.GONE);
            }

            @Override
            public void onOtherRet(BaseEntity<NoticeEntity.NoticeEntityData> data, int errorNo) {
                rl_tips.setVisibility(View.GONE);
            }

            @Override
            public void onSuc(BaseEntity<NoticeEntity.NoticeEntityData> data) {
                // Number 0, empty text or a dismissed banner (friend_tips false) would hide it.
                // Number 2 overrides this and is shown anyway. Example: a previously dismissed
                // banner with number 2 still appears.
                if (data.getData().getNumber() == 0 || TextUtils.isEmpty(data.getData().getTxt()) || !PreferenceHelper.getInstance().getBoolean("friend_tips", true)) {
                    if (data.getData().getNumber() != 2) {
                        rl_tips.setVisibility(View.GONE);
                        return;
                    }
                    rl_tips.setVisibility(View.VISIBLE);
                }
                ImageView iv_delete = rl_tips.findViewById(R.id.iv_delete);
                // Number 2 has no delete icon, so it cannot be dismissed. Other numbers can, which
                // writes friend_tips false for later visits.
                if (data.getData().getNumber() == 2) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
                rl_tips.setVisibility(View.VISIBLE);
                tv_tips.setText(data.getData().getTxt());
                rl_tips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Numbers 1 and 2 open profile editing and 3 opens location settings; any
                        // other number makes the tap do nothing.
                        switch (data.getData().getNumber()) {
                            case 1:
                                goToEditActivity();
                                break;
                            case 2:
                                goToEditActivity();
                                break;
                            case 3:
                                openLocationSettings();
                                break;
                        }
                    }
                });
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceHelper.getInstance().putBoolean("friend_tips", false);
                        rl_tips.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Signed-in users go to the profile editor with type 2 and refresh set. With
     * FLAG_ACTIVITY_SINGLE_TOP, an editor already on top is reused. Guests are sent to login.
     */
    public void goToEditActivity() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("refresh", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    private void openLocationSettings() {
        // If no activity handles the settings intent, startActivityForResult throws, and the catch
        // refetches directly instead.
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        } catch (Exception ignored) {
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            getData();
        }
    }

    private void initCardListeners() {
        mDragCardsView.setFlingListener(new DragCardsView.FlingListener() {
            @Override
            public void onCardExited() {
            }

            @Override
            public void onLeftExit(double leanyy) {

            }

            @Override
            public void onRightExit(double leanyy) {

            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                LogUtil.e(TAG, "onAdapterAboutToEmpty：" + itemsInAdapter);
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                if (rl_edit.getVisibility() != View.VISIBLE && rl_time.getVisibility() != View.VISIBLE) {
                    if (reloading) {
                        loadMoreData();
                    } else {
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(double scrollProgressPercent) {
            }

            @Override
            public void onCardDismissed(boolean isSwipedLeft) {
                if (UserManager.getInstance().isLogin()) {
                    if (isSwipedLeft) {
                        // Must run before meetList.remove(0) below, because sendChoice reads the
                        // top card from index 0.
                        sendChoice(0);
                    } else {
                        sendChoice(1);
                    }
                    if (meetList.size() > 0) {
                        meetList.remove(0);
                    }
                    if (meetList.isEmpty()) {
                        btn_like.setVisibility(View.INVISIBLE);
                        btn_dislike.setVisibility(View.INVISIBLE);

                        if (searchAnimation == null) {
                            searchAnimation = new CircularTranslateAnimation();
                            searchAnimation.setDuration(1000);
                            searchAnimation.setRepeatCount(Animation.INFINITE);
                            searchAnimation.setInterpolator(new LinearInterpolator());
                        }
                        // The searching animation plays only when neither the edit prompt nor the
                        // countdown explains the empty stack.
                        if (rl_edit.getVisibility() != View.VISIBLE && rl_time.getVisibility() != View.VISIBLE) {
                            iv_magnifying_glass.startAnimation(searchAnimation);
                            searching = true;
                        }
                    } else {
                        if (searchAnimation != null && searching) {
                            iv_magnifying_glass.clearAnimation();
                            searching = false;
                        }

                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    showLoginDialog();
                }

            }
        });
        mDragCardsView.setOnItemClickListener(new DragCardsView.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition, Object dataObject) {
                // Besides ignoring fast repeat taps, any exception is caught, including an index
                // past the current list size.
                if (ClickUtils.isFastClick()) return;
                try {
                    Intent intent = new Intent(mContext, PersonHomeActivity.class);
                    intent.putExtra("uid", String.valueOf(meetList.get(itemPosition).getUser_id()));
                    intent.putExtra("enter_type", "enter_jiayou");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // fillAfter keeps the button enlarged while it is held until clearAnimation. smallAnim
        // plays on a valid release.
        final Animation bigAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_big_slow);
        bigAnim.setFillAfter(true);
        final Animation smallAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_small_to_big);
        btn_dislike.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event is consumed, and the button tracks its own press state: down starts
                // the press, move or cancel may void it, up swipes.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_dislike.startAnimation(bigAnim);
                        dislikeDownX = event.getX();
                        dislikeDownY = event.getY();
                        dislikeCancelled = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Straight-line distance from the down point, compared with the button
                        // height in pixels. Example: height 120 and a move from (0,0) to (90,90)
                        // gives about 127, which voids the press.
                        double v1 = Math.sqrt(Math.pow(event.getX() - dislikeDownX, 2) + Math.pow(event.getY() - dislikeDownY, 2));
                        if (((int) v1) > btn_dislike.getHeight()) {
                            //移动的距离大于控件的高度，说明已经移动到了这个View的外部
                            dislikeCancelled = true;
                            btn_dislike.clearAnimation();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        dislikeCancelled = true;
                        btn_dislike.clearAnimation();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!dislikeCancelled) {
                            btn_dislike.clearAnimation();
                            btn_dislike.startAnimation(smallAnim);
                            // A swipe needs a card on screen and a tap that is not a fast repeat;
                            // the view then fires onCardDismissed.
                            if (mDragCardsView != null && meetList.size() > 0) {
                                if (!isFastDoubleClick()) {
                                    mDragCardsView.swipeLeft();
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
        btn_like.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_like.startAnimation(bigAnim);
                        likeDownX = event.getX();
                        likeDownY = event.getY();
                        likeCancelled = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        double v1 = Math.sqrt(Math.pow(event.getX() - likeDownX, 2) + Math.pow(event.getY() - likeDownY, 2));
                        if (((int) v1) > btn_like.getHeight()) {
                            //移动的距离大于控件的高度，说明已经移动到了这个View的外部
                            likeCancelled = true;
                            btn_like.clearAnimation();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        likeCancelled = true;
                        btn_like.clearAnimation();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!likeCancelled) {
                            btn_like.clearAnimation();
                            btn_like.startAnimation(smallAnim);
                            if (mDragCardsView != null && meetList.size() > 0) {
                                if (!isFastDoubleClick()) {
                                    mDragCardsView.swipeRight();
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * "动作类型  0：左滑 1：右滑
     *
     * @param action
     */
    private void sendChoice(int action) {
        if (meetList.size() == 0) {
            return;
        }
        int click_style = 1;
        if (reloading) {
            click_style = 2;
        }
        ApiClient.getInstance().create(MeetApi2.class).chooseMeet(meetList.get(0).getUser_id(), action, 1, click_style)
                .enqueue(new HttpCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> tempCall, Throwable t, int errorNo) {
                    }

                    @Override
                    public void onSuc(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data) {
                        if (data.getData() != null) {
                            PaiFriendChooseEntity.PaiFriendChooseData chooseData = data.getData();
                            // The pair screen opens only when the response has like_yet 1,
                            // is_like_both 0 and a non-empty like_name. Its fields are passed as
                            // extras.
                            if (chooseData.getLike_yet() == 1 && chooseData.getIs_like_both() == 0 && !TextUtils.isEmpty(chooseData.getLike_name())) {
                                Intent intent = new Intent(mContext, PaiFriendPairActivity.class);
                                intent.putExtra("uid", chooseData.getUid());
                                intent.putExtra("user_name", chooseData.getLike_name());
                                intent.putExtra("user_avater", chooseData.getUser_icon());
                                intent.putExtra("is_join", chooseData.getIs_join());
                                intent.putExtra("age", chooseData.getAge());
                                intent.putExtra("distance", chooseData.getDistance());
                                intent.putExtra("height", chooseData.getHeight());

                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data, int errorNo) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // An ACTION_VIEW launch that is the task root goes through finishAndGoToMain; every other
        // case just finishes.
        if (launchedFromView) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_finish:
                // The close button behaves exactly like the back key.
                onBackPressed();
                break;
            case R.id.btn_like:
                if (!UserManager.getInstance().isLogin()) {
                    showLoginDialog();
                    return;
                }
                if (mDragCardsView != null && meetList.size() > 0) {
                    if (!isFastDoubleClick()) {
                        mDragCardsView.swipeRight();
                    }
                }
                break;
            case R.id.btn_dislike:
                if (!UserManager.getInstance().isLogin()) {
                    showLoginDialog();
                    return;
                }
                if (mDragCardsView != null && meetList.size() > 0) {
                    if (!isFastDoubleClick()) {
                        mDragCardsView.swipeLeft();
                    }
                }
                break;
            case R.id.btn_edit:
            case R.id.sdw_edit_data:
                goToEditActivity();
                break;
            case R.id.btn_open_vip_card:
                if (!UserManager.getInstance().isLogin()) {
                    showLoginDialog();
                    return;
                }
                intent = new Intent(mContext, PayMakeFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_again:
                if (!UserManager.getInstance().isLogin()) {
                    showLoginDialog();
                    return;
                }
                if (countdownTask != null) {
                    // Stops the countdown the same way cancelTimer does, leaving no cached
                    // instances for the next schedule.
                    countdownTask.cancel();
                    countdownTask = null;
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                // Both blocking panels are hidden first. This is why the visibility check below
                // passes, and why onAdapterAboutToEmpty can fetch again.
                rl_time.setVisibility(View.INVISIBLE);
                rl_edit.setVisibility(View.INVISIBLE);

                if (meetList.isEmpty()) {

                    btn_like.setVisibility(View.INVISIBLE);
                    btn_dislike.setVisibility(View.INVISIBLE);

                    if (searchAnimation == null) {
                        searchAnimation = new CircularTranslateAnimation();
                        searchAnimation.setDuration(1000);
                        searchAnimation.setRepeatCount(Animation.INFINITE);
                        searchAnimation.setInterpolator(new LinearInterpolator());
                    }
                    if (rl_edit.getVisibility() != View.VISIBLE && rl_time.getVisibility() != View.VISIBLE) {
                        iv_magnifying_glass.startAnimation(searchAnimation);
                        searching = true;
                    }
                }
                // Switches to the "again" feed from its first page; morePage 1 makes the first
                // result replace the list.
                reloading = true;
                morePage = 1;
                loadMoreData();
                break;
        }
    }

    /**
     * Both objects are cancelled and nulled, so the next countdown builds a new Timer and
     * TimerTask.
     */
    private void cancelTimer() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus and stops the timer, so no further events arrive and no further
        // ticks are posted to countdownHandler.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        remainingSeconds = 0;
        cancelTimer();
    }

    /**
     * Button listeners are set again on each call, on the same dialog. OK dismisses and opens
     * login; cancel only dismisses.
     */
    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new Custom2btnDialog(mContext);
        }
        loginDialog.showInfo("想看照片，也先登录一下嘛～", "立即登录", "残忍拒绝");
        loginDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            }
        });
        loginDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
    }


    /**
     * Requests the "again" feed by morePage alone; it never reads or updates lastUserId or page.
     * Network failures are ignored.
     */
    private void loadMoreData() {
        LogUtil.e(TAG, "getMoreData");
        canLoadMore = false;
        ApiClient.getInstance().create(MeetApi2.class).getMeetViewAgain(morePage).enqueue(new HttpCallback<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>() {
            @Override
            public void onAfter() {
                canLoadMore = true;
            }

            @Override
            public void onFail(Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> call, Throwable t, int errorNo) {

            }

            @Override
            public void onSuc(BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData> data) {
                if (mLoadingView != null && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                if (data.getData() != null) {
                    PaiFriendMeetEntity.PaiFriendMeetData meets = data.getData();
                    if (meets.getMeet_allow() != 0) {
                        //有数据
                        if (meets.getList() != null && meets.getList().size() > 0) {
                            // Page 1 of the again feed replaces the current cards, including any
                            // still unswiped from the first pass.
                            if (morePage == 1) {
                                meetList.clear();
                            }
                            List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> meetLists = meets.getList();
                            // New cards stop the searching animation started when the stack
                            // emptied.
                            if (searchAnimation != null && searching) {
                                iv_magnifying_glass.clearAnimation();
                                searching = false;
                            }
                            meetList.addAll(meetLists);
                            adapter.notifyDataSetChanged();
                            btn_like.setVisibility(View.VISIBLE);
                            btn_dislike.setVisibility(View.VISIBLE);
                            morePage++;

                        } else if (meetList.size() == 0) {
                            btn_like.setVisibility(View.INVISIBLE);
                            btn_dislike.setVisibility(View.INVISIBLE);
                        }
                    }
                    if (meets.getIs_full() == 0) {
                        if (UserManager.getInstance().isLogin()) {
                            rl_edit.setVisibility(View.VISIBLE);
                        } else {
                            rl_edit.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (meets.getHave_more() == 0) {
                            tv_time.setText(formatTimeOf(meets.getLast_time()));
                            rl_time.setVisibility(View.VISIBLE);
                            // Same restart order as in getData: the cached timer and task are
                            // cancelled before new ones are scheduled.
                            if (meets.getLast_time() > 0) {
                                remainingSeconds = 0;
                                cancelTimer();
                                remainingSeconds = meets.getLast_time();
                                getTimer().schedule(getTask(), 1000, 1000); // 开始定时器任务
                            }
                        }
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData> data, int errorNo) {
                if (mLoadingView != null && mLoadingView.isShown()) {
                    // A retry from here calls getData, the first-pass feed, not loadMoreData.
                    mLoadingView.showFailed(data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
        });
    }


    /**
     * After login, the guest view is cleared and reloaded. page and lastUserId are reset so the
     * reload starts over at the first page; reloading is kept.
     */
    public void onEvent(LoginSuccessEvent event) {

        LogUtil.e(TAG, "LoginEvent");

        // Showing the loading view again lets getData's success dismiss it and lets a non-success
        // result display the failure view.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        btn_like.setVisibility(View.INVISIBLE);
        btn_dislike.setVisibility(View.INVISIBLE);

        // Clearing and notifying before the fetch removes the guest-state cards at once rather
        // than when the response arrives.
        meetList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        lastUserId = 0;
        getData();
    }

    /**
     * Resets both feeds to their first page and leaves reload mode. Hiding the edit prompt and
     * countdown panel lets onAdapterAboutToEmpty fetch again once the stack runs low.
     */
    public void onEvent(PaiFriendRefreshEvent event) {
        page = 1;
        morePage = 1;
        reloading = false;
        lastUserId = 0;
        remainingSeconds = 0;
        rl_edit.setVisibility(View.INVISIBLE);
        rl_time.setVisibility(View.INVISIBLE);

        getData();
    }
}
