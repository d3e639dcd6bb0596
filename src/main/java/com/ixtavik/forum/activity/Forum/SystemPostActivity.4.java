package com.ixtavik.forum.activity.Forum;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.SelectPagePopup;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsProvider;
import app.api2.ForumApi;
import http.HttpCallback;
import app.dao.DaoProvider;
import app.webview.js.JsCallbackHelper;
import net.ApiClient;
import poster.GroupInfo;
import postercallback.PosterCallback;
import session.UserManager;
import app.setting.SettingManager;

public class SystemPostActivity extends BaseActivity {

    public String tempTitleText;
    public SelectPagePopup awardDialog;
    public ImageView likeIcon;
    public FrameLayout webContainer;
    public WapAppInterface jsInterface;
    public LongClickDialog postDialog;
    public String pageUrl;
    public String redirectUrl;
    public int pageIndex;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    public float scale;
    public String channel;
    public int forumId;
    public int showUserHeader;
    public int floorNum;
    public long startTime;
    public String author;
    public int currentTab;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    public int replyCount;
    public JsReplyView jsReplyView;
    public ReplyConfig replyConfig;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    public GroupInfo shareHelper;
    public int totalAward;
    public WxParams wxParams;
    public int tempHeight;
    public String shareTitle;
    public String threadId = null;
    public String sortOrder = "0";
    public boolean isCommentMode = false;
    public boolean isLoaded = false;
    public boolean needsRefresh = false;
    public boolean firstLoad = true;
    public int mode = 0;
    public int pageSize = 2;
    public int sortType = 0;
    public int firstPage = 1;
    public int pageStep = 1;
    public long lastClickTime = 0L;

    /**
     * 收藏帖子
     */
    public final void collectThread(int tid, int fid) {
        ApiClient.getInstance().create(ForumApi.class).favoriteThread(tid, fid).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                if (SystemPostActivity.getCollectState(SystemPostActivity.this) == 0) {
                    SystemPostActivity.setCollectState(SystemPostActivity.this, 1);
                    imvCollect.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(SystemPostActivity.getCollectSelectedContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(SystemPostActivity.getCollectTintContext(SystemPostActivity.this))));
                    Toast.makeText(SystemPostActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                    AnalyticsProvider.obtainProvider().trackCollect(UserManager.getInstance().getUid() + "", tid + "", SystemPostActivity.getRedirectUrl(SystemPostActivity.this), "4", true);
                } else {
                    SystemPostActivity.setCollectState(SystemPostActivity.this, 0);
                    imvCollect.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(SystemPostActivity.getCollectUnselectedContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(SystemPostActivity.getCollectColorContext(SystemPostActivity.this), R.color.color_666666)));
                    Toast.makeText(SystemPostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    AnalyticsProvider.obtainProvider().trackCollect(UserManager.getInstance().getUid() + "", tid + "", SystemPostActivity.getRedirectUrl(SystemPostActivity.this), "4", false);
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<Void>> call, Throwable error, int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int code) {
            }

            @Override
            public void onAfter() {
                if (!SystemPostActivity.this.isFinishing() && SystemPostActivity.getProgressDialogOf(SystemPostActivity.this) != null) {
                    SystemPostActivity.getProgressDialogOf(SystemPostActivity.this).dismiss();
                }
            }
        });
    }

    /**
     * 点赞或取消点赞，成功后回调js
     */
    public final void checkJs(String callback) {
        if (isCommentMode) {
            return;
        }
        final int action = currentTab == 1 ? 0 : 1;
        isCommentMode = true;
        ForumApi forumService = ApiClient.getInstance().create(ForumApi.class);
        forumService.thumbsUpThread(action, floorNum + "", "" + threadId, author, 3).enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
            @Override
            public void onAfter() {
                SystemPostActivity.setCommentMode(SystemPostActivity.this, false);
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<ThumbsUpEntity>> call, Throwable error, int code) {
                SystemPostActivity.getPostOperationDialog(SystemPostActivity.this).updateLikeState(SystemPostActivity.getPagePosition(SystemPostActivity.this));
                SystemPostActivity.setCommentMode(SystemPostActivity.this, false);
            }

            @Override
            public void onOtherRet(BaseEntity<ThumbsUpEntity> entity, int code) {
                SystemPostActivity.getPostOperationDialog(SystemPostActivity.this).updateLikeState(SystemPostActivity.getPagePosition(SystemPostActivity.this));
                if (SystemPostActivity.getPagePosition(SystemPostActivity.this) == 0) {
                    likeIcon.setImageResource(R.mipmap.ic_forum_like_unselected);
                } else {
                    likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(SystemPostActivity.getLikeOtherSelectedContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(SystemPostActivity.getLikeOtherTintContext(SystemPostActivity.this))));
                }
            }

            @Override
            public void onSuc(BaseEntity<ThumbsUpEntity> entity) {
                final String uid = "" + UserManager.getInstance().getUid();
                String name = "" + UserManager.getInstance().getUserName();
                String token = "" + UserManager.getInstance().getToken();
                //点赞成功
                PaiPostLikeEvent event = new PaiPostLikeEvent();
                event.setFid(Integer.valueOf(SystemPostActivity.getPageUrl(SystemPostActivity.this)));
                event.setLike(SystemPostActivity.getPagePosition(SystemPostActivity.this) == 0);
                MyApplication.getBus().post(event);

                if (SystemPostActivity.getPagePosition(SystemPostActivity.this) == 0) {
                    post_zan_num.setVisibility(View.VISIBLE);
                    int num = StringUtils2.isEmpty(post_zan_num.getText().toString()) ? 0 : Integer.parseInt(post_zan_num.getText().toString());
                    num += 1;
                    post_zan_num.setText(String.valueOf(num));
                } else {
                    int num = Integer.parseInt(post_zan_num.getText().toString()) - 1;
                    if (num <= 0) {
                        post_zan_num.setVisibility(View.GONE);
                        post_zan_num.setText("");
                    } else {
                        post_zan_num.setVisibility(View.VISIBLE);
                        post_zan_num.setText(String.valueOf(num));
                    }
                }
                SystemPostActivity.refreshCountViewLayout(SystemPostActivity.this);
                if (SystemPostActivity.isLoadedFlag(SystemPostActivity.this)) {
                    likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(SystemPostActivity.getLikeSelectedContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(SystemPostActivity.getLikeTintContext(SystemPostActivity.this))));
                    JsCallbackHelper.evaluate(SystemPostActivity.getWebView(SystemPostActivity.this), callback + "(" + uid + "," + JSON.toJSONString(name) + "," + JSON.toJSONString(token) + ");");
                } else {
                    SystemPostActivity.getWebView(SystemPostActivity.this).loadJavascript("javascript:client_ping_thread(" + uid + "," + JSON.toJSONString(name) + "," + JSON.toJSONString(token) + ")");
                }

                if (SystemPostActivity.getPagePosition(SystemPostActivity.this) == 0) {
                    SystemPostActivity.setPagePosition(SystemPostActivity.this, 1);
                } else {
                    SystemPostActivity.setPagePosition(SystemPostActivity.this, 0);
                }
                SystemPostActivity.getPostOperationDialog(SystemPostActivity.this).updateLikeState(SystemPostActivity.getPagePosition(SystemPostActivity.this));
                if (action == 1) {
                    AnalyticsProvider.obtainProvider().trackLike(String.valueOf(UserManager.getInstance().getUid()), SystemPostActivity.getPageUrl(SystemPostActivity.this), SystemPostActivity.getRedirectUrl(SystemPostActivity.this), 1, "4");
                } else {
                    AnalyticsProvider.obtainProvider().trackLike(String.valueOf(UserManager.getInstance().getUid()), SystemPostActivity.getPageUrl(SystemPostActivity.this), SystemPostActivity.getRedirectUrl(SystemPostActivity.this), 2, "4");
                }

                if (action == 1 && entity.getData() != null && entity.getData().task_info != null) {
                    postBottomRedPacket.setTaskInfo(entity.getData().task_info);
                    postBottomRedPacket.showTaskInfo(entity.getData().task_info);
                }
            }
        });
    }


    public final void reloadAfterLogin() {
        mode = 0;
        pageSize = 2;
        sortType = 0;
        firstPage = 1;
        pageStep = 1;
    }

    /**
     * 保存阅读记录
     */
    public final void saveReadHistory(Params data) {
        boolean notSave = MMKV.defaultMMKV().getBoolean("not_save_read_history", false);
        if (notSave) {
            return;
        }
        ViewHistoryItemEntity itemEntity = new ViewHistoryItemEntity();
        itemEntity.setUid(UserManager.getInstance().getUid());
        itemEntity.setSide_id(data.getTid());
        itemEntity.setContent(data.getThreadTitle());
        itemEntity.setNum_replay(data.getReplies());
        itemEntity.setType(1);
        itemEntity.setNum_like(-1);
        DaoProvider.getViewHistoryHelper().insert(itemEntity);
    }


    public final void adjustCountViews() {
        tv_reply_num.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tv_reply_num.getViewTreeObserver().
                                removeGlobalOnLayoutListener(this);
                        tv_reply_num.setX(imvComment.getRight() - tv_reply_num.getWidth() / 2.2F);
                        tv_reply_num.setTranslationY(-tv_reply_num.getHeight() / 4);
                    }
                });
        post_zan_num.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        post_zan_num.getViewTreeObserver().
                                removeGlobalOnLayoutListener(this);
                        post_zan_num.setX(imvLike.getRight() - post_zan_num.getWidth() / 2.2F);
                        LogUtil.log("post_zan_num_x===>" + post_zan_num.getX() + "post_zan_num_trans===>" + post_zan_num.getTranslationX() + "width===>" + post_zan_num.getWidth());
                        post_zan_num.setTranslationY(-post_zan_num.getHeight() / 4);
                    }
                });
        post_share_num.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        post_share_num.getViewTreeObserver().
                                removeGlobalOnLayoutListener(this);
                        post_share_num.setX(pai_image_share.getRight() - post_share_num.getWidth() / 2.2F);
                        post_share_num.setTranslationY(-post_share_num.getHeight() / 4);
                    }
                });
    }

    public final void setPageText(int totalPage, int currentPage) {
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(currentPage + "/" + totalPage);
        tvPage.setVisibility(View.VISIBLE);
    }

    public final void setRefreshEnabled(boolean enabled) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    /**
     * 先查询匿名设置，再弹出回复框
     */
    public final void showReplyDialog(String targetId, String titlePre, String titleAfter, String targetName, String optionsJson, int replyType, Map<String, String> extraParams) {
        if (jsReplyView == null) {
            jsReplyView = new JsReplyView();
        }
        if (replyConfig == null) {
            replyConfig = new ReplyConfig();
        }
        ForumApi forumService = ApiClient.getInstance().create(ForumApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("fid", forumId);
        params.put("tid", threadId);
        forumService.checkAnonymous(params).enqueue(new HttpCallback<BaseEntity<CheckAnonymous>>() {
            @Override
            public void onAfter() {
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_pre = titlePre;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_after = titleAfter;
                if (TextUtils.isEmpty(SettingManager.getInstance().getCommentPlaceholder())) {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).contentPlaceholder = SystemPostActivity.getReplyHintContext(SystemPostActivity.this)
                            .getResources().getString(R.string.video_comment_hint);
                } else {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).contentPlaceholder = SettingManager.getInstance().getCommentPlaceholder();
                }
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).login = 0;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).content = 1;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).style = 0;
                if (TextUtils.isEmpty(optionsJson)) {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).emoticon = 1;
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).at = 1;
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).attach = 3;
                } else {
                    JSONObject object = JSON.parseObject(optionsJson);
                    if (object.getBoolean("emoji")) {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).emoticon = 1;
                    } else {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).emoticon = 0;
                    }
                    if (object.getBoolean("at")) {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).at = 1;
                    } else {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).at = 0;
                    }
                    if (object.getBoolean("section")) {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).attach = 1;
                    } else {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).attach = 0;
                    }
                    String placeholder = object.getString("textPlaceholder");
                    if (!TextUtils.isEmpty(placeholder)) {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_pre = "回复给";
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_after = placeholder.replace("回复", "");
                    }
                }
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).filter_type = 0;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).callBackName = "";
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).position = 1;
                SystemPostActivity.getJsReplyView(SystemPostActivity.this)
                        .showReply(SystemPostActivity.this.getSupportFragmentManager(),
                                SystemPostActivity.getReplyConfig(SystemPostActivity.this), SystemPostActivity.getWebView(SystemPostActivity.this),
                                true, replyType, SystemPostActivity.getReplyFlag(SystemPostActivity.this),
                                Integer.parseInt(SystemPostActivity.getPageUrl(SystemPostActivity.this)), targetId,
                                "" + SystemPostActivity.getReplyForumId(SystemPostActivity.this), targetName,
                                SystemPostActivity.getRedirectUrl(SystemPostActivity.this), extraParams);
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<CheckAnonymous>> call, Throwable error, int code) {
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
            }

            @Override
            public void onOtherRet(BaseEntity<CheckAnonymous> entity, int code) {
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
            }

            @Override
            public void onSuc(BaseEntity<CheckAnonymous> entity) {
                if (entity.getData().anonymous == 1) {
                    if (entity.getData().select_anonymous_btn == 1) {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 2;
                    } else {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 1;
                    }
                } else {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
                }
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).setCheckAnonymous(entity.getData());
            }
        });
    }


    public final void onPosterBitmap(Bitmap bitmap) {

    }

    public final void sharePoster(final WebView webView) {
        if (shareHelper == null) {
            shareHelper = new GroupInfo.Builder(this)
                    .webView(webView)
                    .enableLongCapture(true)
                    .captureDelay(10)
                    .callback(new PosterCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Bitmap bitmap, boolean isBigView) {
                            pbPoster.setVisibility(View.GONE);
                            SystemPostActivity.handlePosterBitmap(SystemPostActivity.this, bitmap);
                            LogUtil.logWithTag("cost_time_pic_merg", "" + System.currentTimeMillis());
                            webView.scrollTo(0, 0);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            pbPoster.setVisibility(View.GONE);
                            new StringBuilder().append("onFail = ").append(msg);
                        }
                    })
                    .build();
        }
        shareHelper.start();
    }

}
