/*
 * Shows a paid video's detail screen: the video, its hot replies and a paged reply feed, all
 * loaded through VideoApi.getVideoDetail. init binds the views and starts the first getData. On
 * the first page the response builds the whole screen: renderVideo picks a web-view or a native
 * player, and the share, like and reply controls are wired. Later responses only append feed
 * items. The fields page, cursor, loading and hasMore pass state between callbacks and gate the
 * scroll loader. videoInfo, set by renderVideo, is what liking, reply counts and the back-press
 * callback act on.
 */
package com.ixtavik.forum.fragment.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.PayContentVideoDetailAdapter;
import com.ixtavik.forum.entity.infoflowmodule.InfoFlowTitleModelEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.wedgit.playvideo.ContentPayVideoPlayView;
import com.ixtavik.forum.wedgit.playvideo.WebViewPlayView;
import com.ixtavik.forum.wedgit.video.VideoCommentAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.PraiseResult;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ShareDialog;

import java.util.List;

import image2.ImageOptions;
import image2.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.api2.VideoApi;

import retrofit2.Call;

import callback3.DataCallback;

import player.PlayerLifecycle;

import net.ApiClient;

import http.HttpCallback;

import clicks.NoDoubleClickListener;

import loadmore.LoadMoreConfig;

import session.UserManager;

public class PayContentVideoDetailActivity extends BaseActivity {
    public PayContentVideoDetailAdapter adapter;
    /**
     * True from the start of each getData request until its onAfter. The scroll loader reads it,
     * so it won't start a second request while one is in flight.
     */
    public boolean loading = false;
    /**
     * Read by the scroll loader to decide whether reaching the end loads more. It is set false
     * when a response brings no feed items.
     */
    public boolean hasMore = true;
    /**
     * Server cursor sent with each detail request. It starts at "0" and is replaced by
     * getCursors() from every successful response. A full reload resets it to "0" together with
     * page.
     */
    public String cursor = "0";
    /**
     * The value 1 makes getData take the first-page branch, which renders the video, hot replies
     * and section headers. It grows only when a response carries feed items, so a first page with
     * an empty feed stays at 1.
     */
    public int page = 1;
    /**
     * Last orientation reported to onConfigurationChanged. It picks whether the native player
     * enters or exits fullscreen.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public RecyclerView recyclerView;
    public TextView titleView;
    public ContentPayVideoPlayView playView;
    public WebViewPlayView webPlayView;
    public LinearLayout commentLayout;
    public LinearLayout praiseLayout;
    public RelativeLayout bottomPraiseLayout;
    public TextView viewCountView;
    public TextView descriptionView;
    public TextView commentCountView;
    public TextView bottomCommentCountView;
    public TextView praiseCountView;
    public ImageView praiseIcon;
    public ImageView bottomPraiseIcon;
    /**
     * Stays null until renderVideo takes the first head item. Like clicks change this object in
     * place, and it is what the back-press callback receives.
     */
    public ContentPayVideoInfo videoInfo;
    /**
     * Kept in a field so onDestroy can remove it from the main-thread executor. It stays null when
     * the user is not logged in.
     */
    public Runnable heartbeatTask;
    public RLinearLayout commentBar;
    public RelativeLayout commentIconLayout;
    /**
     * Tinted liked icon, built once on first use with the theme's main colour. Both praise icons
     * then reuse it.
     */
    public Drawable likedIcon;
    public String videoId;
    /**
     * Static, so it outlives the activity that set it and every instance shares it. The callback
     * overload of naveToActivity overwrites it, and onBackPressed clears it after invoking it.
     */
    public static DataCallback<ContentPayVideoInfo> callBack;
    public VideoCommentView commentDialog;
    /**
     * Read from the intent. Only when it is true does onBackPressed hand videoInfo to callBack.
     */
    public boolean needCallBack = false;
    public RelativeLayout shareLayout;
    /**
     * Comes from the first-page response's ext block. The share controls are wired only when it is
     * non-null, so showShareDialog can rely on it.
     */
    public ForumPlateShareEntity shareEntity;
    public ShareDialog shareDialog;
    public RImageView avatarView;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Event-bus registration is guarded so that a second call does not register the same
        // instance twice. onEvent depends on this registration.
        setContentView(R.layout.activity_video_view);
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        videoId = getIntent().getStringExtra("videoId");
        // A missing extra gives 0. renderVideo copies this into videoInfo so the player can start
        // from that position.
        currentProgress = getIntent().getLongExtra("currentProgress", 0);
        needCallBack = getIntent().getBooleanExtra("needCallBack", false);
        titleView = findViewById(R.id.tv_title);
        viewCountView = findViewById(R.id.tv_view_count);
        descriptionView = findViewById(R.id.tv_jianjian_title);
        commentCountView = findViewById(R.id.tv_comment_number);
        praiseCountView = findViewById(R.id.tv_praise_number);
        playView = findViewById(R.id.play_video);
        webPlayView = findViewById(R.id.web_play_view);
        commentLayout = findViewById(R.id.ll_comment);
        praiseLayout = findViewById(R.id.ll_praise);
        bottomPraiseLayout = findViewById(R.id.rl_bottom_praise);
        praiseIcon = findViewById(R.id.iv_praise);
        bottomPraiseIcon = findViewById(R.id.iv_bottom_praise);
        recyclerView = findViewById(R.id.rv_list);
        commentBar = findViewById(R.id.rl_comment);
        commentIconLayout = findViewById(R.id.rl_comment_icon);
        bottomCommentCountView = findViewById(R.id.tv_bottom_comments_num);
        shareLayout = findViewById(R.id.rl_share);
        avatarView = findViewById(R.id.iv_avatar); // 自己的头像
        // Loads the logged-in user's avatar into the comment bar as a 200x200 circle. The default
        // avatar is used both while loading and on error.
        ImageLoader.INSTANCE.loadUrlWithOptions(avatarView, UserManager.getInstance().getAvatar(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.mipmap.icon_default_avatar).errorRes(R.mipmap.icon_default_avatar).override(200, 200).circleCrop().build());

        // 初始化列表
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // A zero change duration makes notified items redraw at once, with no cross-fade. Rotation
        // and reply updates call notify methods often.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        adapter = new PayContentVideoDetailAdapter(this, recyclerView.getRecycledViewPool(), virtualLayoutManager, videoId);
        recyclerView.setAdapter(adapter);
        adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(int state) {
                // Footer clicks branch on the state the footer currently shows. 1106 is the error
                // footer set by setRetryListener and retries with the current cursor. 1109 clears
                // the list and reloads from page 1 and cursor "0". 1108, set when the first page
                // has no feed, opens the reply composer.
                if (state == 1106) {
                    getData();
                } else if (state == 1109) {
                    // 重新加载
                    page = 1;
                    cursor = "0";
                    adapter.cleanDataWithNotify();
                    getData();
                    mLoadingView.showLoadingView();
                } else if (state == 1108) {
                    showBottomReplyView();
                }
            }
        });
        //滚动加载监听
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int getPreloadCount() {
                return 0;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isFailed() {
                return false;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                adapter.setFooterState(1103);
                getData();
            }
        }));
        commentBar.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showBottomReplyView();
            }
        });
        // The comment icon only scrolls the list to the comment section. The comment bar instead
        // opens the composer.
        commentIconLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                adapter.scrollToComments();
            }
        });
        // Order matters: the loading view is shown before the first request, and the heartbeat is
        // scheduled once. bindingProperties must exist before the first response reaches
        // renderVideo, because renderVideo enables or disables it.
        mLoadingView.showLoading(true);
        getData();
        startHeartbeat();
        bindingProperties = new PlayerLifecycle(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The orientation is stored before the refresh so that later code sees the new value. The
        // adapter is fully re-bound because item sizes depend on the refreshed screen metrics.
        orientation = newConfig.orientation;
        super.onConfigurationChanged(newConfig);
        com.qianfanyun.base.util.ScreenUtil.refresh(PayContentVideoDetailActivity.this);
        adapter.notifyDataSetChanged();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            if (playView.getVisibility() == View.VISIBLE) {
                playView.enterFullscreen();
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            if (playView.getVisibility() == View.VISIBLE) {
                playView.exitFullscreen();
            }
        }
    }

    /**
     * 视频渲染
     *
     * @param infoFlowVideoEntity
     */
    public final void renderVideo(InfoFlowVideoEntity infoFlowVideoEntity) {
        // An empty item list leaves the screen without a video, and no like or comment listeners
        // get bound. The first item is cast to ContentPayVideoInfo and gets the progress from the
        // intent.
        if (infoFlowVideoEntity.getItems().size() > 0) {
            videoInfo = (ContentPayVideoInfo) infoFlowVideoEntity.getItems().get(0);
            videoInfo.setCurrentProgress(currentProgress);
            // A non-empty url means the video plays as a web page. In that case the player
            // lifecycle binding is disabled. Otherwise the native player gets the video and the
            // binding is enabled.
            if (!StringUtils2.isEmpty(videoInfo.getUrl())) {
                // h5地址
                webPlayView.setVisibility(View.VISIBLE);
                webPlayView.setData(videoInfo.getUrl());
                bindingProperties.disable();
            } else {
                playView.setVisibility(View.VISIBLE);
                playView.bindVideo(videoInfo, videoId);
                bindingProperties.enable();
            }

            titleView.setText(videoInfo.getTitle());
            // Counts are strings. Exactly "0" shows a fixed label instead of a number, so "00" or
            // "" would be shown as-is.
            if (!videoInfo.getView_num().equals("0")) {
                viewCountView.setText("" + videoInfo.getView_num());
            } else {
                viewCountView.setText("播放");
            }
            descriptionView.setText(videoInfo.getDescription());
            setReplyCount(videoInfo.getReply_num());
            updateLikeState(videoInfo);
            // The comment and praise click handlers are attached only here, after the video is
            // known. Taps before the first response do nothing.
            commentLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    showBottomReplyView();
                }
            });
            praiseLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    likeVideo(videoInfo);
                }
            });
            bottomPraiseLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    likeVideo(videoInfo);
                }
            });
        }
    }

    public final void likeVideo(ContentPayVideoInfo contentPayVideoInfo) {
        // Sends a ping for this video. The id is parsed from the videoId string, which throws on a
        // non-numeric id. Only success changes anything; failure and other results are ignored, so
        // the icon never reverts.
        ApiClient.getInstance().create(VideoApi.class).pingVideo(0, Integer.valueOf(videoId)).enqueue(new HttpCallback<BaseEntity<PraiseResult>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<PraiseResult> data) {
                // 点赞成功
                contentPayVideoInfo.setIs_like(true);
                // The like count comes from the server, not from adding one locally. For example,
                // a reply with like_num "13" shows 13 even if the screen showed 11 before.
                contentPayVideoInfo.setLike_num(data.getData().getLike_num());
                updateLikeState(contentPayVideoInfo);
            }

            @Override
            public void onFail(Call<BaseEntity<PraiseResult>> call, Throwable t, int what) {

            }

            @Override
            public void onOtherRet(BaseEntity<PraiseResult> data, int what) {

            }
        });
    }

    public final void setRetryListener(final int what) {
        try {
            // Page 1 means the whole screen failed and the loading view shows the error, whose
            // click calls getData again; on later pages the error moves to the list footer
            // (1106), whose click calls getData again.
            if (page == 1) {
                mLoadingView.showFailed(what);
                mLoadingView.setOnFailedClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mLoadingView.showLoadingView();
                        getData();
                    }
                });
            } else {
                adapter.setFooterState(1106);
                mLoadingView.dismissLoadingView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills both the header and the bottom-bar comment counters. For "0" the header gets a fixed
     * label and the bottom badge is left empty rather than showing 0.
     */
    public final void setReplyCount(String replyNum) {
        if (!replyNum.equals("0")) {
            commentCountView.setText("" + replyNum);
            bottomCommentCountView.setText("" + replyNum);
        } else {
            commentCountView.setText("评论");
            bottomCommentCountView.setText("");
        }
    }

    public final void updateLikeState(final ContentPayVideoInfo contentPayVideoInfo) {
        if (contentPayVideoInfo.getIs_like()) {
            // Built lazily and cached. If the theme colour changes later, the cached drawable
            // keeps the old tint.
            if (likedIcon == null) {
                likedIcon = DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.praise_icon_selected), ConfigHelper.getColorMainInt(mContext));
            }
            praiseIcon.setImageDrawable(likedIcon);
            bottomPraiseIcon.setImageDrawable(likedIcon);
            praiseCountView.setTextColor(ConfigHelper.getColorMainInt(mContext));
        } else {
            praiseIcon.setImageResource(R.mipmap.praise_icon);
            bottomPraiseIcon.setImageResource(R.mipmap.praise_icon);
            // Not-liked state uses the plain icon and a fixed dark text colour. The liked state
            // uses the theme main colour for both icon and count.
            praiseCountView.setTextColor(Color.parseColor("#222222"));
        }
        // Like count follows the same rule as the other counters: exactly "0" shows a fixed label.
        if (!contentPayVideoInfo.getLike_num().equals("0")) {
            praiseCountView.setText("" + contentPayVideoInfo.getLike_num());
        } else {
            praiseCountView.setText("点赞");
        }
    }

    public final void startHeartbeat() {
        // Anonymous users get no heartbeat, and heartbeatTask stays null.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // The task reports one view-experience call for this video. It is posted once, 15 seconds
        // after init, and not re-posted, so each screen sends at most one. Its response is
        // ignored.
        heartbeatTask = new Runnable() {
            @Override
            public void run() {
                ApiClient.getInstance().create(VideoApi.class).addVideoExp(Integer.valueOf(videoId)).enqueue(new HttpCallback<BaseEntity<Void>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onSuc(BaseEntity<Void> data) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int what) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int what) {

                    }
                });
            }
        };
        MainThreadExecutor.getInstance().postDelayed(heartbeatTask, 15000);
    }

    public final void getData() {
        loading = true;
        // Each call requests the page at the current cursor. Success and failure both reach
        // onAfter, which clears loading, so the scroll loader can try again.
        ApiClient.getInstance().create(VideoApi.class).getVideoDetail(videoId, cursor).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                loading = false;
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                // The first page builds the screen in list order. First the video from head's
                // first item, which is removed before the rest of head is added. Then a synthetic
                // title row and the hot replies. Then another title row and the feed. All go
                // through adapter.addData in that order.
                mLoadingView.dismissLoadingView();
                if (page == 1) {
                    // 视频
                    List<ModuleItemEntity> list = data.getData().getHead();
                    if (list.size() > 0) {
                        InfoFlowVideoEntity infoFlowVideoEntity = getInfoFlowEntity(list.get(0).getData(), InfoFlowVideoEntity.class);
                        renderVideo(infoFlowVideoEntity);
                        list.remove(0);
                    }
                    adapter.addData(list);
                    // 热门
                    List<ModuleItemEntity> hotReply = data.getData().getExt() != null ? data.getData().getExt().getHot_reply() : null;
                    if (hotReply != null && hotReply.size() > 0) {
                        ModuleItemEntity hot = new ModuleItemEntity();
                        hot.setLine(0);
                        hot.setType(999999);
                        InfoFlowTitleModelEntity entity = new InfoFlowTitleModelEntity();
                        entity.title = "热门评论";
                        hot.setData(entity);
                        hotReply.add(0, hot);
                        adapter.addData(hotReply);
                    }
                    // 全部
                    List<ModuleItemEntity> feed = data.getData().getFeed();
                    if (feed != null && feed.size() > 0) {
                        ModuleItemEntity hot = new ModuleItemEntity();
                        hot.setLine(0);
                        hot.setType(999999);
                        InfoFlowTitleModelEntity entity = new InfoFlowTitleModelEntity();
                        entity.title = "全部评论";
                        hot.setData(entity);
                        feed.add(0, hot);
                        adapter.addData(feed);

                        // page advances only when the first feed is non-empty. An empty feed marks
                        // the end with footer 1108, whose click opens the reply composer instead
                        // of loading.
                        page++;
                        hasMore = true;
                        adapter.setFooterState(1104);
                    } else {
                        adapter.setFooterState(1108);
                        hasMore = false;
                    }
                    // 分享
                    if (data.getData().getExt() != null) {
                        shareEntity = data.getData().getExt().getShare();
                        if (shareEntity != null) {
                            playView.setShareIconVisiable(new DataCallback() {
                                @Override
                                public void getData(Object obj) {
                                    showShareDialog();
                                }
                            });
                            webPlayView.setShareIconVisiable(new DataCallback() {
                                @Override
                                public void getData(Object obj) {
                                    showShareDialog();
                                }
                            });
                            shareLayout.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    showShareDialog();
                                }
                            });
                        }
                    }
                } else {
                    // Later pages only append the feed. For example, with page 2 and 10 items, the
                    // items are added and page becomes 3. With an empty feed, hasMore turns false
                    // and the footer shows 1105, which ends scroll loading.
                    List<ModuleItemEntity> list = data.getData().getFeed();
                    if (list.size() > 0) {
                        adapter.addData(list);

                        hasMore = true;
                        page++;
                    } else {
                        hasMore = false;
                        adapter.setFooterState(1105);
                    }
                }
                // The server cursor is stored after every successful response, including an empty
                // last page. The next request continues from where this one ended.
                cursor = data.getData().getCursors();
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int what) {
                // Both a transport failure and a non-success server result go to setRetryListener
                // with the same code. The current page decides where the error shows.
                setRetryListener(what);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int what) {
                setRetryListener(what);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Whenever the native player is visible and not in its small window, back only asks the
        // top activity for portrait and stays on this screen. The activity closes only otherwise.
        if (playView.getVisibility() == View.VISIBLE && !playView.getTinyWindow()) {
            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
        // After the activity finishes, the caller's static callback receives videoInfo, which is
        // null if the video never loaded. It is then cleared so it fires at most once.
        if (null != callBack && needCallBack) {
            callBack.getData(videoInfo);
            callBack = null;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending heartbeat so it can't fire after the screen is gone. The player
        // binding is disabled before the base class tears down.
        MainThreadExecutor.getInstance().remove(heartbeatTask);
        bindingProperties.disable();
        super.onDestroy();
    }

    public void onEvent(ReplyInfoEvent event) {
        // Reacts only to bus events for this video whose type is "comment". It opens the composer
        // aimed at the event's reply and user.
        if (event.getSideId() == Integer.valueOf(videoId) && "comment".equals(event.getType())) {
            showReplyView(event.getSideId(), event.getReplyId(), event.getReplyUsername());
        }
    }

    public void showBottomReplyView() {
        // Replies target the video itself with reply id 0, which showReplyView treats as a
        // top-level reply. Anonymous users are sent to login instead.
        if (UserManager.getInstance().isLogin()) {
            showReplyView(Integer.valueOf(videoId), 0, "楼主");
        } else {
            ActivityNavigator.openLogin(mContext);
        }
    }

    public void showReplyView(int id, int replyId, String username) {
        // The face-auth limit check with argument 1 can block the composer entirely. A new dialog
        // is created on every call.
        if (!FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            commentDialog = new VideoCommentView();
            commentDialog.setSourceType(1);
            commentDialog.showDialog(getSupportFragmentManager(), id, replyId, username, "", false, 0);
            commentDialog.setOnReplySuccessListener(new Function1<PaiReplyCallBackEntity, Unit>() {
                @Override
                public Unit invoke(PaiReplyCallBackEntity entity) {
                    // 更新reply列表
                    if (replyId > 0) { //子评论
                        List<VideoCommentAdapter> list = adapter.findAdaptersByType(VideoCommentAdapter.class);
                        for (VideoCommentAdapter commentAdapter : list) {
                            PaiReplyEntity replyEntity = commentAdapter.getReplyEntity();
                            if (replyEntity.getId() == replyId) {
                                List<PaiReplyEntity> itemList = replyEntity.getItems();
                                replyEntity.setReply_num("" + (Integer.valueOf(replyEntity.getReply_num()) + 1));
                                // The new sub-reply is shown only while fewer than three are
                                // listed; beyond that only the count changes. A reply with
                                // attachments gets the image marker appended unless its content
                                // already contains it.
                                if (itemList.size() < 3) {
                                    PaiReplyEntity subReplyEntity = entity.getReply().getData();
                                    if (subReplyEntity.getAttaches() != null && subReplyEntity.getAttaches().size() > 0 && !subReplyEntity.getContent().contains("[图片]")) { // 有图片回复
                                        subReplyEntity.setContent(subReplyEntity.getContent() + "[图片]");
                                    }
                                    itemList.add(subReplyEntity);
                                }
                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                    } else { //主回复
                        // A top-level reply is inserted through the adapter. If the footer showed
                        // the empty state 1108, it is switched to 1105, because the list now has a
                        // reply.
                        adapter.addReply(entity.getReply());
                        if (adapter.getFooterState() == 1108) {
                            adapter.setFooterState(1105);
                        }
                    }
                    // 更新计数
                    setReplyCount(entity.getReply_num());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public void showShareDialog() {
        // The dialog is built once and reused. A fresh ShareEntity with this video's id and the
        // stored share fields is built on every call.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder(mContext, 8).build();
        }
        ShareEntity shareEntity1 = new ShareEntity(videoId + "", shareEntity.getTitle(), shareEntity.getUrl(), shareEntity.getDesc(), shareEntity.getImage(), 8, 0, 0, 1, shareEntity.getDirect());
        LocalShareEntity localShareEntity = new LocalShareEntity(shareEntity.getUrl(), null);
        shareDialog.shareWithLocal(shareEntity1, localShareEntity, null);
    }

    /**
     * Round-trips a fastjson JSONObject through its JSON string to bind it to clazz. Input that is
     * not a JSONObject makes the cast fail and returns null.
     */
    public static <T> T getInfoFlowEntity(Object observable, Class clazz) {
        try {
            JSONObject jsonObject = (JSONObject) observable;
            return (T) JSON.parseObject(jsonObject.toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Start position read from the intent extra in init, with 0 when absent.
     */
    public long currentProgress;
    /**
     * Created at the end of init. renderVideo enables it for the native player and disables it for
     * the web player, and onDestroy disables it.
     */
    public PlayerLifecycle bindingProperties;

    /**
     * Stores the callback in the static callBack before starting the activity. Any callback set by
     * an earlier launch that was never consumed is replaced.
     */
    public static void naveToActivity(Context context, String videoId, long currentProgress, boolean needCallBack, DataCallback<ContentPayVideoInfo> callBack2) {
        Intent intent = new Intent(context, PayContentVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("currentProgress", currentProgress);
        intent.putExtra("needCallBack", needCallBack);
        callBack = callBack2;
        context.startActivity(intent);
    }

    /**
     * Starts the screen without progress or callback. The activity reads currentProgress as 0 and
     * needCallBack as false, and any static callBack is left as it was.
     */
    public static void naveToActivity(Context context, String videoId) {
        Intent intent = new Intent(context, PayContentVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }
}
