/*
 * Shows short videos as a vertical pager, loaded page by page from the server, and plays only the
 * page that is snapped into view, through the shared VideoPlayerManager singleton. The pager's
 * callbacks drive playback: onInitComplete and onPageSelected call bindPlayingPage, which calls
 * playWithNetworkCheck and then setupVideoPlayer. onPageRelease calls releasePlayerAt, which calls
 * recordPlayLog. Watch entries collect in playLogs and are sent by submitPlayLogs when the
 * fragment is destroyed. Event-bus onEvent handlers patch the snapped item's reward, reply, follow
 * and red-packet state, and publish and upload callbacks drive the top progress bar. The methods
 * share currentIndex, lastIndex, autoPlayStartTime and the static playerState, so the order of
 * release, record and bind matters.
 */
package com.ixtavik.forum.fragment.pai;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.video.VideoRecommendActivity;
import com.ixtavik.forum.fragment.pai.adapter.NewDetailVideoAdapter;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.wedgit.DragOutLayout;
import com.ixtavik.forum.wedgit.VideoLikeHintView;
import com.ixtavik.forum.wedgit.pagerlayoutmanager.ViewPagerLayoutManager;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.BaseFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent;
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent;
import com.qianfanyun.base.entity.event.pai.SendShareRedPacketEvent;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.PaiShareEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiRecommendVideoEntity;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.entity.video.VideoLog;
import com.qianfanyun.base.entity.video.VideoShareInfoEntity;
import com.qianfanyun.base.entity.wallet.SendShareRedPacketEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.PraiseUtil;
import com.qianfanyun.base.util.ResourceUtils;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import app.reward.AdManager;
import app.analytics.AnalyticsProvider;
import app.api2.SideApi;
import debug.DebugFunction;
import app.model.FollowUserEvent;
import app.model.LoginSuccessEvent;
import http.HttpCallback;
import app.live3.LiveShiftManager;
import loadmore.LoadMoreConfig;
import net.ApiClient;
import pager.OnViewPagerListener;
import prefs.PreferenceHelper;
import publish.PublishFailureEvent;
import publish.PublishSuccessEvent;
import redpacket.RedPacketTaskManager;
import redpacket.TaskJsEvent;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;
import app.share.dialog.ShareDialog;
import listener.ShareListener;
import statusbar.StatusBarUtil;
import task.TimeUtil;
import app.audio.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the pager's page listener and as the click listener for the back button, the
 * share buttons and the adapter's video views, so all page changes and taps arrive at this one
 * instance.
 */
public class NewDetailVideoFragment extends BaseFragment implements OnViewPagerListener, View.OnClickListener {
    /**
     * mode is sent to the feed request as it stands; inside this class only MODE_DETAIL is
     * compared, and it turns off the red-packet task progress.
     */
    public static final int MODE_LIST = 1;
    public static final int MODE_DETAIL = 2;
    public static final int MODE_FEED = 3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_share)
    FrameLayout flShare;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.dragOutLayout)
    DragOutLayout dragOutLayout;

    /**
     * The same view goes to the adapter and to RedPacketTaskManager; bindPlayingPage shows it only
     * on the first page of a target-type-1 item outside detail mode.
     */
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;

    /**
     * Its snap position stands for "the current page" in most handlers below, which look up the
     * holder and item at that position.
     */
    public ViewPagerLayoutManager layoutManager;

    public NewDetailVideoAdapter adapter;
    /**
     * Read only when recommendMode is on and the last page is reached, to build the list passed to
     * VideoRecommendActivity.
     */
    public List<PaiNewDetailEntity> entityList;
    /**
     * Set true when a feed request starts and false in its onAfter, so the load-more listener does
     * not send a second request while one is in flight.
     */
    public boolean loading = false;
    /**
     * Cleared by an empty page or a failed request, which stops further paging; set again by any
     * non-empty page.
     */
    public boolean hasMore = true;
    public boolean fromRecommend;
    /**
     * When true, reaching the last page opens the recommendation screen instead of showing the
     * end-of-list toast.
     */
    public boolean recommendMode = false;
    /**
     * Upload mode: shows the top progress bar, suppresses the scroll and like hints and the end
     * toast, and makes the first loaded page replace the adapter data.
     */
    public boolean showUpload = false;
    /**
     * Set after the current video is deleted and the list scrolls back one page; the next
     * onPageSelected then removes the item just below.
     */
    public boolean needScrollNext = false;
    public UpLoadService.LocalBinder uploadService;
    /**
     * Consumed by the first successful load in upload mode, so only that load replaces the data
     * and later ones append.
     */
    public boolean firstLoad = true;
    /**
     * Stored by SendShareRedPacketEvent for the snapped item and matched against a later payment
     * result by order id.
     */
    public SendShareRedPacketEntity.DataEntity redPacketData;

    /**
     * 记录自动播放开始时间
     */
    public long autoPlayStartTime = 0;
    /**
     * Each recordPlayLog call appends one entry; the array is emptied only after a successful
     * submit, so a failed submit leaves the entries in place.
     */
    public JSONArray playLogs = new JSONArray();
    /**
     * Position of the page released last, -1 for none; onPageSelected uses it to tell a genuine
     * re-selection of a released page from a repeated callback.
     */
    public int lastIndex = -1;

    /**
     * Static, so every instance shares it. It is written by the player's state listener and set to
     * 4 by pausePlayerAt and 5 by releasePlayerAt; playWithNetworkCheck and onResume skip their
     * work while it equals 3.
     */
    public static int playerState;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so only drags by the user
     * seek the player.
     */
    public boolean seeking = false;
    /**
     * Starts as "0" unless given in the arguments, and is replaced by the server's cursors after
     * each successful load, then sent back with the next request.
     */
    public String cursor = "0";
    /**
     * Starts at 1 and is incremented only after a non-empty page.
     */
    public int page = 1;

    /**
     * The first-target fields are passed to every feed request; prependInitFeed overwrites
     * firstTargetId with the init data's cursors.
     */
    public int firstRelateId;
    public String firstTargetId;

    public int firstTargetType;

    public int mode;
    /**
     * In milliseconds, from the player's CurrentPosition reports; the like-hint timer compares it
     * to 6000, and the "video_init" event seeks back to it.
     */
    public long playPosition; // 记录播放进度
    /**
     * Kept so that a dialog that is still showing is not stacked with a second one.
     */
    public Custom2btnDialog wifiDialog; // 非wifi环境提示对话框
    public Timer likeHintTimer; // 点赞提示定时器
    /**
     * A value above zero makes onInitComplete open the reply panel of the first page.
     */
    public int replyId; // 默认点击评论Id
    /**
     * Taken from the ext block of each feed response; the same value is also handed to the adapter
     * with setPageUrl.
     */
    public String viewMd5;

    /**
     * Optional; told the selected position on init (always 0) and on each page change.
     */
    public PageChangeListener pageListener;
    public ModuleDataEntity.DataEntity initData;
    /**
     * watchStartTime is reset on every page selection, and holdStartTime only in onInitComplete,
     * so the hold duration spans the whole stay on this screen.
     */
    public long watchStartTime;
    public long holdStartTime;

    /**
     * Passed through to the share-info request.
     */
    public String scenario;

    /**
     * 显示顶部进度栏，并将内容区下移
     */
    public final void showTopBar() {
        // The bar becomes visible first, and the content is shifted in a posted runnable, because
        // the bar's height is only known after layout.
        llTop.setVisibility(View.VISIBLE);
        llTop.post(new Runnable() {
            @Override
            public void run() {
                flContent.animate().translationY(llTop.getHeight()).setDuration(400).start();
            }
        });
    }

    /**
     * 开始执行定时任务，与AutoPlayStart命令配合使用
     */
    public final void startLikeHintTimer(final NewDetailVideoAdapter.VideoViewHolder holder) {
        // A cancelled Timer cannot be scheduled again, so the old one is cancelled and a new Timer
        // is created for each start.
        if (likeHintTimer != null) {
            likeHintTimer.cancel();
            likeHintTimer.purge();
        }
        likeHintTimer = new Timer();
        TimerTask likeHintTask = new TimerTask() {
            @Override
            public void run() {
                // 播放超过6s且还未展示过点赞提示时显示
                if (playPosition > 6000 && PreferenceHelper.getInstance().getBoolean("show_video_like_hint", true) && !showUpload) {
                    // The task runs on the timer thread, so view work is posted to the UI thread;
                    // while the fragment is detached the check simply repeats on the next tick.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The preference is written before the hint is shown, so the hint
                                // appears once across app runs and not once per video.
                                PreferenceHelper.getInstance().putBoolean("show_video_like_hint", false);
                                // The inflate listener is set before setVisibility, because making
                                // the stub visible is what inflates it. show() is posted so that
                                // it runs after the new view has been laid out.
                                holder.likeHintStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                                    @Override
                                    public void onInflate(ViewStub viewStub, View view) {
                                        final VideoLikeHintView videoLikeHintView = view.findViewById(R.id.videoLikeHintView);
                                        videoLikeHintView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                videoLikeHintView.show();
                                            }
                                        });
                                    }
                                });
                                holder.likeHintStub.setVisibility(View.VISIBLE);
                            }
                        });
                        // Cancelled on the timer thread right after posting, so one timer shows
                        // the hint at most once.
                        cancelLikeHintTimer();
                    }
                }
            }
        };
        // No delay and a 100 ms period: for example, the hint appears on the first tick after
        // playPosition passes 6000 ms.
        likeHintTimer.schedule(likeHintTask, 0, 100);
    }

    /**
     * Starts playback for one page. While the scroll hint has never been shown (and not in upload
     * mode), only the hint stub is inflated and playback is not started here. Otherwise it resets
     * the bar, prepares the player view, attaches the listeners, and then plays the page's URL.
     */
    public final void setupVideoPlayer(final NewDetailVideoAdapter.VideoViewHolder holder, final int position) {
        if (PreferenceHelper.getInstance().getBoolean("show_video_scroll_hint", true) && !showUpload) {
            holder.scrollHintStub.setOnInflateListener(new HintInflateListener(this, holder, position));
            holder.scrollHintStub.setVisibility(View.VISIBLE);
        } else {
            holder.progressSeekBar.setProgress(0);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(adapter.getPlayUrl(position));
            // The first scale mode comes from the attachment's stored size; onVideoSizeChanged
            // recomputes it from the real decoded size.
            VideoPlayerManager.INSTANCE.setupView(mContext, holder.videoView, resolveScaleMode(adapter.getAttachWidth(position), adapter.getAttachHeight(position)), true);
            holder.videoView.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(int width, int height) {
                    //根据返回的分辨率 设置播放窗口
                    if (width > height) {
                        holder.videoView.setScaleModel(resolveScaleMode(width, height));
                    } else {
                        holder.videoView.setScaleModel(resolveScaleMode(width, height));
                    }
                }
            });

            holder.videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                @Override
                public void onStateChanged(int i) {
                    playerState = i;
                }
            });

            holder.videoView.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {
                    // Only the first AutoPlayStart after a reset is taken as the watch start;
                    // recordPlayLog resets the field to 0 so the next video can record its own
                    // start.
                    if (infoBean.getCode() == InfoCode.AutoPlayStart && autoPlayStartTime == 0) {
                        autoPlayStartTime = System.currentTimeMillis();
                        // 如果还未展示过点赞提示，则开始计时显示
                        if (PreferenceHelper.getInstance().getBoolean("show_video_like_hint", true) && !showUpload &&
                                adapter.getItem(position).likeEnable()) {
                            startLikeHintTimer(holder);
                        }
                    }
                    if (infoBean.getCode() == InfoCode.CurrentPosition) {
                        playPosition = infoBean.getExtraValue();
                        // Playback reports only move the bar forward, so a looping video would
                        // stay at its maximum; the LoopingStart branch below resets it to 0 for
                        // that case.
                        if (playPosition > holder.progressSeekBar.getProgress()) {
                            holder.progressSeekBar.setProgress((int) playPosition);
                        }
                    }
                    if (infoBean.getCode() == InfoCode.LoopingStart) {
                        holder.progressSeekBar.setProgress(0);
                    }
                }
            });
            holder.videoView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    // The cover stays over the view until the first frame renders. The bar's max
                    // becomes the duration in milliseconds so that progress values match
                    // CurrentPosition.
                    holder.coverView.setVisibility(View.GONE);
                    holder.progressSeekBar.setMax((int) holder.videoView.getDuration());
                }
            });
            holder.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
                        String progressText = progress + "";
                        String currentTime = TimeUtil.formatTime(Long.valueOf(progressText), "mm:ss");
                        String duration = TimeUtil.formatTime(holder.videoView.getDuration(), "mm:ss");
                        holder.durationText.setText(currentTime + "/" + duration);
                        // setProgress calls from playback also land here with fromUser false, and
                        // they must not seek, or the player would seek to its own position on
                        // every report.
                        if (seeking && fromUser) {
                            holder.videoView.seekTo(progress, IPlayer.SeekMode.Inaccurate);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // While dragging, the padding is 7dp top and 9dp bottom against 10dp and 6dp
                    // when idle. Both sum to 16dp, so the bar keeps its height while the touch
                    // thumb and track drawables are shown.
                    holder.progressSeekBar.setPadding(
                            DensityUtil.dp2px(mContext, 0.5f),
                            DensityUtil.dp2px(mContext, 7),
                            DensityUtil.dp2px(mContext, 0.5f),
                            DensityUtil.dp2px(mContext, 9)
                    );
                    holder.progressSeekBar.setThumb(getActivity().getDrawable(R.drawable.seekbar_thumb_touch));
                    holder.progressSeekBar.setProgressDrawable(getActivity().getDrawable(R.drawable.seekbar_style_video_touch));
                    seeking = true;
                    holder.durationText.setVisibility(View.VISIBLE);
                    // The reward list, info and option layouts are hidden during a drag so the
                    // time text stands alone; onStopTrackingTouch restores all three.
                    holder.rewardList.setVisibility(View.GONE);
                    holder.infoLayout.setVisibility(View.GONE);
                    holder.optionLayout.setVisibility(View.GONE);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    holder.progressSeekBar.setPadding(
                            DensityUtil.dp2px(mContext, 0.5f),
                            DensityUtil.dp2px(mContext, 10),
                            DensityUtil.dp2px(mContext, 0.5f),
                            DensityUtil.dp2px(mContext, 6)
                    );
                    holder.progressSeekBar.setThumb(getActivity().getDrawable(R.drawable.seekbar_thumb_video));
                    holder.progressSeekBar.setProgressDrawable(getActivity().getDrawable(R.drawable.seekbar_style_video));
                    seeking = false;
                    holder.durationText.setVisibility(View.GONE);
                    holder.rewardList.setVisibility(View.VISIBLE);
                    holder.infoLayout.setVisibility(View.VISIBLE);
                    holder.optionLayout.setVisibility(View.VISIBLE);
                }
            });
            // Listeners are attached before the source is played, so early callbacks such as
            // AutoPlayStart reach them.
            VideoPlayerManager.INSTANCE.pauseRendering(true);
            VideoPlayerManager.INSTANCE.playSource(urlSource);

            // The play mark is hidden once playback is requested; playWithNetworkCheck shows it
            // instead when it waits for the mobile-data answer.
            holder.playButton.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the field set to the cancelled timer; cancelling it again is harmless, and
     * startLikeHintTimer replaces it.
     */
    public final void cancelLikeHintTimer() {
        if (likeHintTimer != null) {
            likeHintTimer.cancel();
            likeHintTimer.purge();
        }
    }

    /**
     * Builds one content-detail stat for the item at the position and reports it through
     * AdStatUtil. Watch length is milliseconds since watchStartTime; hold duration is whole
     * seconds since holdStartTime. Any exception is caught so that a stats problem never
     * interrupts paging.
     */
    public final void reportVideoStats(int position) {
        try {
            PaiNewDetailEntity paiNewDetailEntity = adapter.getItem(position);
            if (paiNewDetailEntity == null) {
                return;
            }
            UmengContentDetailEntity entity = new UmengContentDetailEntity();
            UserManager userManager = UserManager.getInstance();
            entity.setUM_Key_Content_id(String.valueOf(paiNewDetailEntity.getTarget_id()));
            if (userManager.isLogin()) {
                entity.setUM_Key_User_ID(userManager.getUserId());
                // For a logged-in user the level is always sent as "0".
                entity.setUM_Key_User_Level("0");
            }
            entity.setUM_Key_Content_Type("小视频");
            StringBuilder topicsStr = new StringBuilder();
            if (paiNewDetailEntity.getTags() != null) {
                for (TopicEntity.DataEntity topic : paiNewDetailEntity.getTags()) {
                    // Each topic becomes "#name# ", so two topics give "#a# #b# ".
                    topicsStr.append("#").append(topic.getName()).append("# ");
                }
            }
            entity.setUM_Key_Content_talk(topicsStr.toString());
            entity.setUM_Key_Content_details(paiNewDetailEntity.getContent());
            entity.setUM_Key_Content_picnum(paiNewDetailEntity.getAttaches().size());
            entity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() - watchStartTime);
            entity.setUM_Key_Hold_Duration((System.currentTimeMillis() - holdStartTime) / 1000);
            AdStatUtil.reportContentDetail(mContext, entity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新打赏列表和评论数，用于打赏之后
     */
    public final void updateRewardAndReply() {
        // Runs after a gift or reward event and updates only the snapped video page; logged-out
        // users and ad pages are skipped.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        int position = layoutManager.getSnapPosition();
        if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
            NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
            PaiNewDetailEntity entity = adapter.getItem(position);

            // 如果没打赏过，则把自己加入打赏列表
            boolean hasRewarded = false;
            if (entity.getReward_list() != null) {
                for (CommonUserEntity user : entity.getReward_list()) {
                    if (user.getUser_id() == UserManager.getInstance().getUserId()) {
                        hasRewarded = true;
                        break;
                    }
                }
            } else {
                // A null reward list is replaced with an empty one, so the add below always has a
                // list.
                entity.setReward_list(new ArrayList<>());
            }
            if (!hasRewarded) {
                CommonUserEntity userEntity = new CommonUserEntity();
                userEntity.setUser_id(UserManager.getInstance().getUserId());
                userEntity.setAvatar(UserManager.getInstance().getAvatar());
                entity.getReward_list().add(userEntity);
                int rewardNum;
                try {
                    // The count comes from the server string plus one, for example "12" gives 13.
                    // If it cannot be parsed, the list size after adding oneself is used instead.
                    rewardNum = Integer.parseInt(entity.getReward_str()) + 1;
                } catch (Exception exception) {
                    rewardNum = entity.getReward_list().size();
                }
                adapter.setRewardUsers(entity.getReward_list(), rewardNum);
            }
            // The reply count goes up by one on every call, whether or not the user was already in
            // the reward list.
            entity.setReply_num(entity.getReply_num() + 1);
            holder.setReplyNum(entity.getReply_num() + "");
        }
    }

    /**
     * 统计观看时长
     */
    public void submitPlayLogs() {
        // Sends every entry collected so far in one request; only onSuc clears them, and other
        // results and failures keep them in memory.
        VideoLog videoLog = new VideoLog(playLogs.toString());
        ApiClient.getInstance().create(SideApi.class).countSmallVideos(videoLog).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity>>() {
            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity> baseEntity, int p1) {
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity> baseEntity) {
                playLogs.clear();
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity>> call, Throwable th, int errorType) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Acts only when the released page is the one being played. The player is released first,
        // because that records the watch log from autoPlayStartTime. lastIndex marks the page as
        // released so that selecting it again rebinds it.
        if (currentIndex == position) {
            lastIndex = position;
            releasePlayerAt(position);
            reportVideoStats(position);
            PaiNewDetailEntity itemData = adapter.getItem(position);
            // The final true marks this playback report as the end of a view; bindPlayingPage
            // sends false when playback begins.
            AnalyticsProvider.getProvider().reportPlayback(String.valueOf(UserManager.getInstance().getUserId()),
                    String.valueOf(itemData.getTarget_id()),
                    itemData.getContent(),
                    0,
                    true);
        }
    }

    @Override
    public void onInitComplete() {
        // The first visible position becomes currentIndex when there is one, while binding and the
        // page listener always use position 0.
        int positionByTarget = layoutManager.findFirstVisibleItemPosition();
        if (positionByTarget != -1) {
            currentIndex = positionByTarget;
        }
        bindPlayingPage(0);
        if (pageListener != null) {
            pageListener.onPageSelected(0);
        }
        // Opens the reply panel of the first page when a reply id was passed in.
        if (replyId > 0) {
            clickCurrentPlay();
        }
        watchStartTime = System.currentTimeMillis();
        holdStartTime = System.currentTimeMillis();
        // Cleared so that no page counts as released at the start.
        lastIndex = -1;
    }

    /**
     * Position of the page being played; recordPlayLog reads the feed and attachment ids of the
     * item at this index.
     */
    public int currentIndex;

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Ad pages have no share target, so the share button is hidden on them and shown on every
        // other page.
        if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.GdtViewHolder) {
            flShare.setVisibility(View.GONE);
        } else {
            flShare.setVisibility(View.VISIBLE);
        }
        // 相同位置且未被释放时不处理
        if (currentIndex == position && lastIndex != position) {
            return;
        }
        bindPlayingPage(position);
        // 播放下一条时删除原内容
        if (needScrollNext) {
            // After a delete, the list scrolls to the previous item, so the deleted one sits just
            // below: deleting position 5 scrolls to 4, and onPageSelected(4) removes item 5.
            adapter.removeItem(position + 1);
        }
        needScrollNext = false;

        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }

        watchStartTime = System.currentTimeMillis();
        currentIndex = position;
    }

    /**
     * Ad pages fail the holder check and get no player. For a video page it sets the task progress
     * visibility, binds the red-packet mark, starts playback and reports the start.
     */
    public final void bindPlayingPage(int position) {
        if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
            NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
            PaiNewDetailEntity entity = adapter.getItem(position);

            // 第一个且不是详情模式，显示红包任务进度
            if (position == 0 && entity.getTarget_type() == 1 && mode != MODE_DETAIL) {
                if (circle_task_progress.isProgressReady() && entity.getTarget_type() == 1) {
                    circle_task_progress.setVisibility(View.VISIBLE);
                } else {
                    circle_task_progress.setVisibility(View.GONE);
                }
            }else{
                circle_task_progress.setVisibility(View.GONE);
            }

            adapter.bindRedPacket(holder, entity.getHas_package());

            playWithNetworkCheck(position, holder);

            AnalyticsProvider.getProvider().reportPlayback(String.valueOf(UserManager.getInstance().getUserId()),
                    String.valueOf(entity.getTarget_id()),
                    entity.getContent(),
                    0,
                    false);
        }
    }

    /**
     * Creates the vertical pager layout manager and the adapter, wires the clicks, and adds a
     * touch guard plus two scroll listeners: one for load-more and one for the end of the list.
     */
    public final void setupRecyclerView() {
        flBack.setOnClickListener(this);
        flShare.setOnClickListener(this);
        layoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The fail callback drops an ad that could not load. If that leaves the list empty the
        // screen closes; otherwise the share button returns when the snapped page is a video.
        adapter = new NewDetailVideoAdapter(mContext, recyclerView, circle_task_progress, getActivity(), getFragmentManager(), new NewDetailVideoAdapter.AdLoadFailListener() {
            @Override
            public void onLoadFail(int position) {
                adapter.getData().remove(position);
                adapter.notifyItemRangeRemoved(position, 1);
                if (adapter.getData().size() == 0) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                } else {
                    int pos = layoutManager.getSnapPosition();
                    if (recyclerView.findViewHolderForLayoutPosition(pos) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                        flShare.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger-up during a drag on the first page, when its top is at y 0 and the
                // list can still scroll down, the scroll is stopped. The listener returns false so
                // the list still handles the event.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && layoutManager.getSnapPosition() == 0 && recyclerView.getChildAt(0).getY() == 0) {
                        if (recyclerView.canScrollVertically(1)) {
                            recyclerView.stopScroll();
                        }
                    }
                }
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int getThreshold() {
                return 4;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void loadMore() {
                loadFeed();
            }
        }));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 如果已滑到最后一条
                    if (layoutManager.getSnapPosition() + 1 == adapter.getItemCount()) {
                        if (recommendMode) {
                            List<PaiRecommendVideoEntity> list = new ArrayList<>();

                            for (PaiNewDetailEntity entity : entityList) {
                                PaiRecommendVideoEntity paiRecommendVideoEntity = new PaiRecommendVideoEntity();
                                paiRecommendVideoEntity.setId(entity.getTarget_id());
                                if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                                    paiRecommendVideoEntity.setImgUrl(entity.getAttaches().get(0).getUrl());
                                }
                                list.add(paiRecommendVideoEntity);
                            }
                            // The fast-click guard keeps repeated idle events from opening the
                            // recommendation screen twice.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(mContext, VideoRecommendActivity.class);
                            intent.putExtra("recommendList", (ArrayList<PaiRecommendVideoEntity>) list);
                            startActivity(intent);
                            if (getActivity() != null) {
                                getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
                            }
                        } else if (!hasMore && !showUpload) {
                            // In upload mode the end toast is suppressed even when no more pages
                            // exist.
                            Toast.makeText(mContext, "没有更多内容啦!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ids other than fl_back and fl_share come from views wired by adapter.setClickListener. A
        // tap on a video view retries playback for its holder through the same network check.
        switch (view.getId()) {
            case R.id.fl_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.fl_share:
            case R.id.imv_share:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.videoView:
                NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findContainingViewHolder(view);
                playWithNetworkCheck(holder.getLayoutPosition(), holder);
                break;
        }
    }

    public ShareDialog shareDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().post(new TaskJsEvent());
        MyApplication.getBus().unregister(this);
        getActivity();
        if (layoutManager != null) {
            int position = layoutManager.getSnapPosition();
            if (position >= 0 && recyclerView != null) {
                if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                    NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if (holder != null) {
                        recordPlayLog(holder.videoView.getDuration());
                        submitPlayLogs();
                        VideoPlayerManager.INSTANCE.release();
                    }
                } else if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.GdtViewHolder) {
                    AdManager.getInstance().release();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The red-packet task manager is released with the view, matching the setProgressView call
        // made in initViews.
        RedPacketTaskManager.getInstance().release();
        super.onDestroyView();
    }

    // 作为事件接收器
    public void onEvent(String msg) {
        if (TextUtils.equals(msg, "video_init")) {
            int position = layoutManager.getSnapPosition();
            if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                setupVideoPlayer((NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position), position);
                VideoPlayerManager.INSTANCE.seekTo(playPosition);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        int position = layoutManager.getSnapPosition();
        if (position >= 0) {
            pausePlayerAt(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int position = layoutManager.getSnapPosition();
        if (position >= 0) {
            if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if (holder != null && playerState != 3) {
                    VideoPlayerManager.INSTANCE.restoreView();
                    holder.playButton.setVisibility(View.GONE);
                }
                adapter.resetFlags();
            } else if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.GdtViewHolder) {
                AdManager.getInstance().resume();
            }
        }
        StatusBarUtil.updateStatusBar(getActivity());
    }

    /**
     * Packs every start parameter into the arguments bundle; initViews reads them back with the
     * same keys.
     */
    public static NewDetailVideoFragment newInstance(int mode, int firstTargetType, String firstTargetId, int firstRelateId, String cursor, int replyId, boolean fromRecommend, boolean showUpload, ModuleDataEntity.DataEntity initData,
                                                     int targetX, int targetY, int targetWidth, int targetHeight, String scenario) {
        NewDetailVideoFragment fragment = new NewDetailVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        bundle.putInt("first_target_type", firstTargetType);
        bundle.putString("first_target_id", firstTargetId);
        bundle.putInt("first_relate_id", firstRelateId);
        bundle.putString("cursor", cursor);
        bundle.putInt("REPLY_ID", replyId);
        bundle.putBoolean("FROM_RECOMMEND", fromRecommend);
        bundle.putBoolean("SHOW_UPLOAD", showUpload);
        bundle.putSerializable("INIT_DATA", initData);
        bundle.putInt("target_x", targetX);
        bundle.putInt("target_y", targetY);
        bundle.putInt("target_width", targetWidth);
        bundle.putInt("target_height", targetHeight);
        bundle.putString("SCENARIO", scenario);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only acts on init data with at least one feed item. In head mode the first item becomes the
     * adapter's single entity, typed 127 like feed videos. In both modes firstTargetId becomes the
     * init cursors, so the next request continues from there.
     */
    public final void prependInitFeed(ModuleDataEntity.DataEntity initData, boolean headMode) {
        if (initData != null && initData.getFeed() != null && initData.getFeed().size() > 0) {
            if (headMode) {
                PaiNewDetailEntity entity = parseEntity(initData.getFeed().get(0).getData(), PaiNewDetailEntity.class);
                if (entity != null) {
                    entity.setType(127);
                    adapter.setSingleEntity(entity);
                }
            }
            firstTargetId = initData.getCursors();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_detail_video;
    }

    /**
     * Reads the arguments, registers on the bus, and sets up the list before prependInitFeed,
     * which needs the adapter. The feed is loaded here except in upload or from-recommend mode.
     */
    @Override
    public void initViews() {

        if (getArguments() != null) {
            initData = (ModuleDataEntity.DataEntity) getArguments().getSerializable("INIT_DATA");
            replyId = getArguments().getInt("REPLY_ID");
            fromRecommend = getArguments().getBoolean("FROM_RECOMMEND");
            showUpload = getArguments().getBoolean("SHOW_UPLOAD");
            int targetX = getArguments().getInt("target_x");
            int targetY = getArguments().getInt("target_y");
            int targetWidth = getArguments().getInt("target_width");
            int targetHeight = getArguments().getInt("target_height");
            // A width above zero is taken as a sign that drag-out target bounds were passed.
            if (targetWidth > 0) {
                applyTargetBounds(targetX, targetY, targetWidth, targetHeight);
            }
            mode = getArguments().getInt("mode");
            firstTargetType = getArguments().getInt("first_target_type");
            firstTargetId = getArguments().getString("first_target_id");
            firstRelateId = getArguments().getInt("first_relate_id");
            cursor = getArguments().getString("cursor");
            scenario = getArguments().getString("SCENARIO");
        }
        MyApplication.getBus().register(this);
        if (showUpload) {
            showTopBar();
        }
        setupRecyclerView();
        if (initData != null) {
            prependInitFeed(initData, true);
        }
        if (!showUpload && !fromRecommend) {
            mLoadingView.showLoading(false);
            loadFeed();

        }

        addLikeHintDebugFunction();

        // The red-packet task progress is set up for every mode except detail.
        if (mode != MODE_DETAIL) {
            // 初始化红包任务进度相关管理器
            RedPacketTaskManager.getInstance().setProgressView(circle_task_progress);
            RedPacketTaskManager.getInstance().refreshPreview(false);
        }

        // 根据状态栏高度设置标题栏上边距
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) titleLayout.getLayoutParams();
        lp.topMargin = ScreenUtil.getStatusBarHeight(getActivity());
        titleLayout.setLayoutParams(lp);
    }

    /**
     * 设置目标区域
     */
    public final void applyTargetBounds(int targetX, int targetY, int targetWidth, int targetHeight) {
        dragOutLayout.setTargetX(targetX);
        dragOutLayout.setTargetY(targetY);
        dragOutLayout.setTargetWidth(targetWidth);
        dragOutLayout.setTargetHeight(targetHeight);
        dragOutLayout.applyTarget();
        dragOutLayout.setOnArriveTargetListener(new DragOutLayout.OnArriveTargetListener() {
            @Override
            public void onArriveTarget() {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                    getActivity().overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onLeaveTarget() {

            }
        });
    }

    /**
     * Requests the next page with the mode, the first-target fields, page and cursor. Success maps
     * the feed into adapter items and advances paging. Failure stops paging. onAfter always clears
     * loading, hides the loading view and calls onDataLoaded.
     */
    public void loadFeed() {
        loading = true;
        Call<BaseEntity<ModuleDataEntity.DataEntity>> call = ApiClient.getInstance().create(SideApi.class).getSmallVideos(mode, firstTargetType, firstTargetId, firstRelateId, page, cursor);
        call.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(final BaseEntity<ModuleDataEntity.DataEntity> entity) {
                cursor = entity.getData().getCursors();
                final List<ModuleItemEntity> feed = entity.getData().getFeed();
                // An empty first response on an empty list shows the "no data" toast and closes
                // the screen.
                if (feed.size() == 0 && adapter.getItemCount() == 0 && getActivity() != null) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }
                // 将feed中的bean转换为PaiNewDetailEntity
                List<PaiNewDetailEntity> pais = new ArrayList<>();
                for (ModuleItemEntity itemEntity : feed) {
                    // Type 127 is parsed into PaiNewDetailEntity; type 501 is parsed into
                    // GdtAdEntity and wrapped in an empty PaiNewDetailEntity; any other type is
                    // dropped.
                    switch (itemEntity.getType()) {
                        case 127:
                            PaiNewDetailEntity entity1 = parseEntity(itemEntity.getData(), PaiNewDetailEntity.class);
                            entity1.setType(itemEntity.getType());

                            pais.add(entity1);
                            break;
                        case 501:
                            GdtAdEntity gdtEntity = parseEntity(itemEntity.getData(), GdtAdEntity.class);
                            PaiNewDetailEntity gdtPai = new PaiNewDetailEntity();
                            gdtPai.setType(itemEntity.getType());
                            gdtPai.setGdtAdEntity(gdtEntity);
                            pais.add(gdtPai);
                            break;
                        default:
                            break;
                    }
                }

                viewMd5 = entity.getData().getExt().getView_md5();
                // Only the first load in upload mode replaces the data; every other load appends.
                if (showUpload && firstLoad) {
                    firstLoad = false;
                    adapter.replaceData(pais);
                } else {
                    adapter.addData(pais);
                }

                // For example, page 1 returning 10 items moves page to 2, and an empty reply
                // leaves page as it is and ends paging.
                if (feed.size() == 0) {
                    hasMore = false;
                } else {
                    page++;
                    hasMore = true;
                }

                adapter.setPageUrl(entity.getData().getExt().getView_md5());
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int p1) {
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable th, int errorType) {
                hasMore = false;
            }

            @Override
            public void onAfter() {
                loading = false;
                if (mLoadingView != null && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                onDataLoaded();
            }
        });
    }

    /**
     * Turns a JSONObject into an instance of the given class by writing it as JSON text and
     * parsing that text again. Input that is not a JSONObject throws ClassCastException, which is
     * caught, so the result is null. The cast to T is unchecked.
     */
    public <T> T parseEntity(Object object, Class mClass) {
        T t = null;
        try {
            t = (T) JSON.parseObject(((JSONObject) object).toJSONString(), mClass);
        } catch (ClassCastException e) {
        }
        return t;
    }

    /**
     * Skips null holders and playerState 3. On mobile data without the stored consent, it shows
     * the play mark and asks first; otherwise it plays at once.
     */
    public final void playWithNetworkCheck(final int position, final NewDetailVideoAdapter.VideoViewHolder holder) {
        if (holder == null || holder.videoView == null) {
            return;
        }

        if (playerState == 3) {
            return;
        }

        if (ScreenUtil.isMobileNetwork() && !MyApplication.getPlayVideoAnyway()) {
            holder.playButton.setVisibility(View.VISIBLE);

            // Each check asks about its own video, unless a question is already showing.
            if (wifiDialog == null || !wifiDialog.isShowing()) {
                wifiDialog = new Custom2btnDialog(mContext);
                wifiDialog.showInfo("当前为非wifi环境，是否使用流量继续观看视频", "继续播放", "暂停播放");
                // 暂停播放 (the cancel button) stores false and leaves the cover and play mark.
                wifiDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.setPlayVideoAnyway(false);
                        wifiDialog.dismiss();
                    }
                });
                wifiDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing to continue stores consent, so later checks on mobile data play
                        // without asking.
                        MyApplication.setPlayVideoAnyway(true);
                        setupVideoPlayer(holder, position);
                        wifiDialog.dismiss();
                    }
                });
            }
        } else {
            setupVideoPlayer(holder, position);
        }
    }

    /**
     * Stops the shared player and sets playerState to 4 for video pages; the like-hint timer is
     * cancelled even when the holder is null.
     */
    public final void pausePlayerAt(int position) {
        if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
            NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                VideoPlayerManager.INSTANCE.stop();
                playerState = 4;
            }
            cancelLikeHintTimer();
        }
    }

    /**
     * Records the watch log before the release, while the view still reports the duration. It then
     * shows the cover again, releases the player, sets playerState to 5 and hides any like hint.
     */
    public final void releasePlayerAt(int position) {
        if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
            NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null && holder.videoView != null) {
                recordPlayLog(holder.videoView.getDuration());
                holder.coverView.setVisibility(View.VISIBLE);
                VideoPlayerManager.INSTANCE.release();
                playerState = 5;
                if (holder.likeHintStub != null) {
                    holder.likeHintStub.setVisibility(View.GONE);
                }
            }
            cancelLikeHintTimer();
        }
    }

    /**
     * Classifies the watch against the video length with threshold 2. For a 30000 ms video, under
     * 15000 ms gives mode 1, over 75000 ms (30000*2+15000) gives mode 3, and anything between
     * gives mode 2.
     */
    public final void recordPlayLog(long totalVideoDurationMs) {
        // If autoPlayStartTime is still 0 because AutoPlayStart never fired, nothing was watched
        // and no entry is logged.
        if (autoPlayStartTime == 0) {
            return;
        }
        long duration = System.currentTimeMillis() - autoPlayStartTime;
        int mode;
        int threshold = 2;
        if (duration < (totalVideoDurationMs / threshold)) {
            mode = 1;
        } else if (duration > totalVideoDurationMs * threshold + totalVideoDurationMs / threshold) {
            mode = 3;
        } else {
            mode = 2;
        }

        JSONObject log = new JSONObject();
        // The ids come from the item at currentIndex and its first attachment, not from a position
        // argument.
        log.put("feed_id", adapter.getData().get(currentIndex).getFeed_id());
        log.put("relate_id", adapter.getData().get(currentIndex).getAttaches().get(0).getAid());
        log.put("mode", mode);
        // Time is in whole seconds, so 40500 ms is logged as 40.
        log.put("time", duration / 1000);
        playLogs.add(log);
        // Reset so that the next AutoPlayStart can set a new start time.
        autoPlayStartTime = 0;
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Implemented by the host to follow page changes; it gets 0 on init and the new position on
     * each selection.
     */
    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * 点击当前条目的评论按钮
     */
    public final void clickCurrentPlay() {
        int currentPosition = layoutManager.getSnapPosition();
        if (currentPosition >= 0) {
            if (recyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(currentPosition);
                if (holder != null) {
                    holder.replyButton.callOnClick();
                }
            }
        }
    }

    /**
     * Removes the ad's view from its parent and clears the entity's reference, but only when the
     * view exists and is attached.
     */
    public void releaseGdtView(int position) {
        GdtAdEntity gdtAdEntity = adapter.getItem(position).getGdtAdEntity();
        ViewGroup gdtView = gdtAdEntity.getViewGroup();
        if (gdtView != null && ResourceUtils.isAttached(gdtView)) {
            ResourceUtils.removeFromParent(gdtView);
            gdtAdEntity.setViewGroup(null);
        }
    }

    /**
     * Shows the dialog at once with only the red-packet status, then requests the share info and
     * fills in the full share data when it arrives. A null item or any exception ends it quietly.
     */
    public final void showShareDialog() {
        try {
            final int position = layoutManager.getSnapPosition();
            final PaiNewDetailEntity detailEntity = adapter.getItem(position);
            if (detailEntity == null) {
                return;
            }
            // Despite its name, this flag controls the add-share-packet option: the logged-in user
            // must be the author, payment and package sharing must be on, and the item must have
            // no packet yet.
            boolean showDeleteOption = UserManager.getInstance().isLogin() && detailEntity.getAuthor().getUser_id() == UserManager.getInstance().getUserId() && SettingManager.getInstance().getOpenPay() == 1 && SettingManager.getInstance().getPackageShareStatus() == 1 && detailEntity.getHas_package() == 0;
            boolean hasSendRedPacket = detailEntity.getHas_package() != 0;
            shareDialog = new ShareDialog.Builder(mContext, 1).withCollect(true)
                    .withReport(true).withManage(SettingManager.getInstance().getIsAdmin() != 0)
                    .withDelete(UserManager.getInstance().isLogin() && detailEntity.getAuthor().getUser_id() == UserManager.getInstance().getUserId() && SettingManager.getInstance().getAllowSideDelete() == 1)
                    .withAddSharePacket(showDeleteOption)
                    .withPacketRecord(hasSendRedPacket)
                    .withSavePhoto(true)
                    .build();
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setRedPacketStatus(detailEntity.getHas_package());
            shareDialog.showWithShare(shareEntity);
            Call<BaseEntity<VideoShareInfoEntity>> call = ApiClient.getInstance().create(SideApi.class).getSideShareInfo(detailEntity.getTarget_type(), detailEntity.getTarget_id(), scenario);
            call.enqueue(new HttpCallback<BaseEntity<VideoShareInfoEntity>>() {
                @Override
                public void onOtherRet(BaseEntity<VideoShareInfoEntity> baseEntity, int p1) {
                }

                @Override
                public void onSuc(BaseEntity<VideoShareInfoEntity> entity) {
                    VideoShareInfoEntity data = entity.getData();
                    PaiShareEntity share = data.getShare();
                    String title;
                    String desc;
                    // The description is taken from the holder of the current page.
                    NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    String sideId = detailEntity.getTarget_id() + "";
                    if (holder != null && holder.contentText != null) {
                        desc = holder.contentText.getText().toString();
                    } else {
                        desc = detailEntity.getContent();
                    }
                    if (share != null) {
                        if (!TextUtils.isEmpty(share.getTitle())) {
                            title = share.getTitle();
                        } else {
                            // Without a server title, the title is built from the author's
                            // username and the configured name for this content.
                            title = "来自" + detailEntity.getAuthor().getUsername() + "的" + ConfigHelper.getPaiName(mContext);
                        }
                        String url = "";
                        if (!TextUtils.isEmpty(share.getUrl())) {
                            url = share.getUrl();
                        }
                        String image = "";
                        if (!TextUtils.isEmpty(share.getImage())) {
                            image = share.getImage();
                        }
                        // The video URL for saving is the first attachment's origin URL.
                        String videoUrl = detailEntity.getAttaches().get(0).getOrigin_url();
                        int redPackageId = 0;
                        if (data.getRed_package() != null) {
                            redPackageId = data.getRed_package().getId();
                        }

                        int hasRedPacket = detailEntity.getHas_package();

                        ShareEntity shareEntity = new ShareEntity(sideId,
                                title,
                                url,
                                desc,
                                image,
                                detailEntity.getTarget_type() == 1 ? 0 : 1,
                                redPackageId,
                                hasRedPacket, 1, share
                                .getUrl(),
                                share.getShareAppLink()
                        );
                        shareEntity.setWxParams(share.getWxMiniProgram());
                        LocalShareEntity localShareEntity = new LocalShareEntity(sideId,
                                url,
                                detailEntity.getTarget_type() == 1 ? 0 : 1,
                                redPackageId,
                                hasRedPacket,
                                data.getCollect(), null);
                        localShareEntity.setReportUid(detailEntity.getAuthor().getUser_id());
                        localShareEntity.setAuthorId(detailEntity.getAuthor().getUser_id());
                        localShareEntity.setReportType(1);
                        localShareEntity.setReportBelongId(detailEntity.getTarget_id());
                        localShareEntity.setVideoUrl(videoUrl);
                        localShareEntity.setPid(redPackageId);
                        localShareEntity.setVideoAllow(data.getDownload());
                        localShareEntity.settTitle(title);

                        shareDialog.shareWithoutBitmap(shareEntity, localShareEntity);
                        shareDialog.setCallBack(new ShareListener() {
                            @Override
                            public void onCollectStateChanged(int isCollect) {
                                super.onCollectStateChanged(isCollect);
                                // The collect state is written back to the item, so a later dialog
                                // shows the new state.
                                detailEntity.setIs_collected(isCollect);
                            }

                            @Override
                            public void onDeleted() {
                                super.onDeleted();
                                PraiseUtil.markCollected(detailEntity.getTarget_id());
                                // With a single item, or when the snapped page is the first, the
                                // screen closes. Otherwise it scrolls to the item above the
                                // deleted one and sets needScrollNext so the deleted item is
                                // removed there.
                                if (adapter.getData().size() == 1 || layoutManager.getSnapPosition() == 0) {
                                    if (getActivity() != null) {
                                        getActivity().onBackPressed();
                                    }
                                } else {
                                    int itemPosition = adapter.indexOfTarget(detailEntity.getTarget_id());
                                    if (itemPosition >= 1) {
                                        recyclerView.smoothScrollToPosition(itemPosition - 1);
                                        needScrollNext = true;
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFail(Call<BaseEntity<VideoShareInfoEntity>> call, Throwable th, int errorType) {
                }

                @Override
                public void onAfter() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addLikeHintDebugFunction() {
        // Only BaseActivity hosts get a debug action, which sets the like-hint preference back to
        // true so the hint can show again.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addDebugFunction(new DebugFunction("显示引导动画") {
                @Override
                public String call() throws Exception {
                    PreferenceHelper.getInstance().putBoolean("show_video_like_hint", true);
                    return null;
                }
            });
        }
    }

    /**
     * Gift and reward results both run the same refresh of the reward list and reply count.
     */
    public void onEvent(final GiftResultEvent event) {
        updateRewardAndReply();
    }

    public void onEvent(final RewardSuccessEvent event) {
        updateRewardAndReply();
    }

    /**
     * The red-packet data is kept only when the event's side id matches the snapped item.
     */
    public void onEvent(final SendShareRedPacketEvent event) {
        int position = layoutManager.getSnapPosition();
        if (position >= 0) {
            PaiNewDetailEntity entity = adapter.getItem(position);
            if (event.getSideId() == entity.getTarget_id()) {
                redPacketData = event.getDataEntity();
            }
        }
    }

    public void onEvent(final PayResultEvent event) {
        // Acts only with stored red-packet data, result code 9000 and a matching order id; it then
        // marks the snapped item as having a packet and rebinds the mark.
        if (redPacketData == null || event.getResultCode() != 9000 || redPacketData.getOrder_id() != event.getOrderId()) {
            return;
        }
        int position = layoutManager.getSnapPosition();
        if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
            PaiNewDetailEntity entity = adapter.getItem(position);
            NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                entity.setHas_package(1);
                adapter.bindRedPacket(holder, 1);
            }
        }
    }

    public void onEvent(final PaiDeleteReplyEvent event) {
        // Events of type 1 are ignored here.
        if (event.getType() == 1) {
            return;
        }
        int position = layoutManager.getSnapPosition();
        if (position >= 0) {
            PaiNewDetailEntity entity = adapter.getItem(position);
            if (entity == null) {
                return;
            }
            if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                // The reply count is clamped at zero, so a count of 0 stays 0.
                entity.setReply_num(entity.getReply_num() - 1 < 0 ? 0 : entity.getReply_num() - 1);
                NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView
                        .findViewHolderForLayoutPosition(position);
                if (holder != null) {
                    holder.setReplyNum(entity.getReply_num() + "");
                }
            }
        }
    }

    /**
     * After login, replays a follow or like that the adapter held back for login on the snapped
     * page. Outside detail mode the red-packet task is reset and its preview refreshed.
     */
    public void onEvent(final LoginSuccessEvent event) {
        if (adapter != null && adapter.isFollowNeedsLogin()) {
            int position = layoutManager.getSnapPosition();
            if (position >= 0) {
                if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                    NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    adapter.toggleFollow(adapter.getItem(position), holder);
                }
            }
        }

        if (adapter != null && adapter.isLikeNeedsLogin()) {
            int position = layoutManager.getSnapPosition();
            if (position >= 0) {
                if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                    NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    adapter.doLike(adapter.getItem(position), holder, true);
                }
            }
        }

        if (UserManager.getInstance().isLogin() && mode != MODE_DETAIL) {
            RedPacketTaskManager.getInstance().reset();
            RedPacketTaskManager.getInstance().refreshPreview(false);
        }
    }

    public void onEvent(final FollowUserEvent event) {
        int position = layoutManager.getSnapPosition();
        PaiNewDetailEntity entity = adapter.getItem(position);
        // component1 is compared with the author's user id and component2 is stored as the follow
        // state. The snapped holder's view is updated first, then every loaded item by the same
        // author.
        if (entity.getAuthor() != null && entity.getAuthor().getUser_id() == event.component1()) {
            entity.getAuthor().setIs_followed(event.component2());
            if (recyclerView.findViewHolderForLayoutPosition(position) instanceof NewDetailVideoAdapter.VideoViewHolder) {
                NewDetailVideoAdapter.VideoViewHolder holder = (NewDetailVideoAdapter.VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                holder.updateFollowState(event.component2(), true, entity, holder);
            }
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            PaiNewDetailEntity item = adapter.getData().get(i);
            if (item.getAuthor() != null && item.getAuthor().getUser_id() == event.component1()) {
                item.getAuthor().setIs_followed(event.component2());
            }
        }
    }

    public void onEvent(PublishFailureEvent event) {
        LogUtil.log("yccconPublishFailure");
        // The adapter is marked at once; the toast and bar change are posted to the UI thread.
        adapter.markPublishFailed();
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "发布失败", Toast.LENGTH_SHORT).show();
                    hideTopBar();
                }
            });
        }
    }

    /**
     * On success the bar goes to 100 and hides. prependInitFeed with headMode false only moves
     * firstTargetId to the new cursors, and in upload mode the following loadFeed replaces the
     * list because firstLoad is still true.
     */
    public void onEvent(final PublishSuccessEvent event) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(100);
                    hideTopBar();
                    initData = event.getEntity();
                    Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
                    prependInitFeed(event.getEntity(), false);
                    loadFeed();
                }
            });
        }
    }

    /**
     * The content slides back to 0 and the bar becomes INVISIBLE, not GONE.
     */
    public final void hideTopBar() {
        flContent.animate().translationY(0).setDuration(400).start();
        llTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Pads and landscape or square videos always fit. For portrait, the height scaled to the
     * screen width plus 32dp is compared with the screen height minus 85dp: for example, a ratio
     * of 1.5 on a 1280-high video gives 1920 plus 32dp. Fill is used when that is not below the
     * available height.
     */
    public final IPlayer.ScaleMode resolveScaleMode(int width, int height) {
        IPlayer.ScaleMode scaleMode;

        if (DensityUtil.isPad(mContext)) {
            return IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        }
        if (width >= height) {
            return IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        }
        int screenWidthPixels = DensityUtil.getScreenWidth(getActivity());

        int screenHeightPixels = DensityUtil.getScreenHeight(getActivity()) - DensityUtil.dp2px(mContext, 85);
        double computed = LiveShiftManager.INSTANCE.divide(screenWidthPixels, width, 1) * height + DensityUtil.dp2px(mContext, 32);
        if (computed < screenHeightPixels) {
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        } else {
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
        }
        return scaleMode;
    }

    /**
     * Encoding uses the first half of the bar: p of 0.4 shows 20, and any p above 1 shows 50.
     */
    public void updateEncodeProgress(long task, double p) {
        encodeProgressShown = true;
        progressBar.setProgress(p <= 1.0 ? (int) (p * 50.0) : 50);
    }

    /**
     * volatile because updateEncodeProgress writes it directly, while the upload update reads it
     * inside a UI-thread runnable.
     */
    private volatile boolean encodeProgressShown = false;

    /**
     * After encoding, the upload fills 50 to 90, so p of 0.5 shows 70; without encoding it fills 0
     * to 90, so 0.5 shows 45. Either way 90 is the cap until the publish success sets 100.
     */
    public void updateUploadProgress(long task, final double p) {
        LogUtil.log("yccconVideoUploadProgress");
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag tells whether an encoding phase ran before the upload.
                    if (encodeProgressShown) {
                        progressBar.setProgress(p <= 1.0 ? (int) (p * 40.0 + 50.0) : 90);
                    } else {
                        progressBar.setProgress(p <= 1.0 ? (int) (p * 90.0) : 90);
                    }
                }
            });
        }
    }

}
