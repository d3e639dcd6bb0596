package com.ixtavik.forum.activity.Forum;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.ixtavik.forum.R;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.util.BrowsePreviewTracker;
import com.ixtavik.forum.wedgit.PostAwardTip;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.dialog.JumpPageDialog;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.forum.PostData;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.api2.ForumApi;
import app.settings.AppConfig;
import app.dao.DaoProvider;
import http.HttpCallback;
import java.util.HashMap;
import java.util.Map;
import net.ApiClient;
import prefs.PreferenceHelper;
import retrofit2.Call;
import screenshot.ScreenShotListener;
import session.UserManager;
import app.setting.SettingManager;
import share.ShareHelper;
import app.draft.store.DraftRepository;
import app.url.ApiConfig;

public class SystemPostActivity extends BaseActivity {
    public static final int FIRST_PAGE = 1;
    public static final int SORT_NEW = 1;

    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;

    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    public static boolean hasShowShareIcon;
    public static boolean hasShowPraise;
    public String threadId = null;
    public String sortOrder = "0";
    public int mode = 0;
    public int pageSize = 2;
    public int sortType = 0;
    public int firstPage = 1;
    public int loadCount = 0;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    public boolean hasShownTip;
    public FrameLayout webContainer;

    // 仅首次加载时显示加载中
    public boolean isEnabled = true;

    public boolean isReplying = false;
    public boolean needsRefresh = false;
    public String shareImageUrl;
    public String postTitle;
    public String entityId;

    public String repliesText;
    public String sharePosterUrl;

    public int currentTab;

    public WebView webView;

    public ImageView likeIcon;

    public boolean canFavorite = false;
    public boolean canShare = false;
    public LongClickDialog postDialog;
    public String authorId;
    public String author;
    public int awardCount;
    public String pageUrl;
    public int commentCount = 0;
    public String fromSource;
    public boolean isShareEnabled = false;
    public ShareHelper shareHelper;
    public String shareLink;
    public String shareLink2 = "";
    public long lastRefreshTime = 0L;
    public int collectState;
    public boolean hasShared = false;
    public boolean isEnabled1 = true;
    public String tempTitle;
    public int replyCount;
    public boolean enabled = true;
    public IX5WebChromeClient.CustomViewCallback customViewCallback2;
    public PhotoDialog photoDialog;
    public boolean isFullScreen = false;
    public int forumId;
    public boolean isPackageOpen = false;
    public JsReplyView jsReplyView;
    public JumpPageDialog pageJumpDialog;
    public int tempWidth;
    public int pageTotalCount;
    public int canDelete;
    public boolean isAnonymous = false;
    public int pageStep = 1;
    public String shareContent;
    public long startTime;
    public ReplyConfig replyConfig;
    public WapAppInterface jsInterface;
    public WxParams wxParams;
    public ScreenShotListener screenShotListener;

    /**
     * Fetches the thread page and applies its params to the toolbar, bottom bar and
     * share/red-packet views. Only the first call shows the loading view, because isEnabled is
     * cleared here and never set back in this class. Any exception while building or sending the
     * request is caught and printed, so a bad threadId or config silently leaves the screen as it
     * was.
     */
    public final void requestPostDetail() {
        try {
            if (isEnabled) {
                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }
                isEnabled = false;
            }

            // The server takes the search flag as 0 or 1, so any non-zero setting is collapsed to
            // 1.
            int searchFlag = SettingManager.getInstance().getSearchFlag() != 0 ? 1 : 0;
            Map<String, String> params = new HashMap<>();
            // The value sent under "screen-width" is AppConfig.DEVICE_ID; the key and value are
            // passed through as they stand.
            params.put("screen-width", AppConfig.DEVICE_ID);
            Call<BaseEntity<PostData>> call = ApiClient.getInstance().createService(ForumApi.class).viewThreadAdvance(
                    params, threadId, firstPage, mode, sortType, pageSize, searchFlag, sortOrder, loadCount);
            call.enqueue(new HttpCallback<BaseEntity<PostData>>() {
                @Override
                public void onSuc(BaseEntity<PostData> data) {
                    if (getSucCheckLoadingView(SystemPostActivity.this) != null) {
                        getSucHideLoadingView(SystemPostActivity.this).dismissLoadingView();
                    }
                    // An empty HTML body skips all view updates, but the log line and refreshViews
                    // below still run.
                    if (!TextUtils.isEmpty(data.getData().getData())) {
                        // If the web container is gone (for example after the screen was torn
                        // down), nothing is loaded or bound, including the params.
                        if (webContainer == null) {
                            return;
                        }

                        // The base URL lets relative links and assets in the returned HTML resolve
                        // against the API's "v5_0/" path. The "" + concatenation turns a null body
                        // into the text "null" rather than passing null.
                        getIWebviewOf(SystemPostActivity.this).loadDataWithBaseUrl(ApiConfig.baseUrl + "v5_0/", "" + data.getData().getData(), "text/html", "utf-8", null);
                        Params params = data.getData().getParams();
                        // A deleted thread hides share, collect and the whole bottom bar, and none
                        // of the params below are applied. The views shown for a previous
                        // non-deleted load stay as they were set.
                        if (params.getIs_delete() == 1) {
                            icon_share.setVisibility(View.GONE);
                            rlCollect.setVisibility(View.GONE);
                            ll_bottom.setVisibility(View.GONE);
                        } else {
                            // These three views are set back to visible on every load, so a thread
                            // that is no longer deleted shows them again after a refresh.
                            icon_share.setVisibility(View.VISIBLE);
                            rlCollect.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);

                            setThreadId(SystemPostActivity.this, params.getTid() + "");//帖子tid==
                            setForumId(SystemPostActivity.this, params.getFid());//板块==fid
                            setAnonymousFlag(SystemPostActivity.this, params.getIs_anonymous());
                            // The order matters here: each setter on the JS interface reads a
                            // field that the static setter just before it has written. Moving a
                            // line above its matching setter would hand stale values to the page's
                            // script.
                            getWapAppInterface(SystemPostActivity.this).setFid(getTempHeight(SystemPostActivity.this));
                            setPageCount(SystemPostActivity.this, params.getTouid());
                            getWapAppInterface(SystemPostActivity.this).setAuthorId(getLoadPageNo(SystemPostActivity.this));
                            getWapAppInterface(SystemPostActivity.this).setAnonymous(getPageCount(SystemPostActivity.this));
                            getWapAppInterface(SystemPostActivity.this).setTid(params.getTid());
                            setPostTitle(SystemPostActivity.this, params.getThreadTitle());

                            setPagePosition(SystemPostActivity.this, params.getIsping());
                            // The like state must be stored before it is given to the dialog
                            // presenter, which reads it back through getPagePosition.
                            getPostDialogPresenter(SystemPostActivity.this).setPosition(getPagePosition(SystemPostActivity.this));

                            setLastPage(SystemPostActivity.this, params.getIsfavor());
                            setShareLink(SystemPostActivity.this, params.getSharelink());
                            setShareImage(SystemPostActivity.this, params.getShareimg());
                            setShareContent(SystemPostActivity.this, params.getSharecontent());
                            setWxParams(SystemPostActivity.this, params.getWxMiniProgram());
                            setSharePostId(SystemPostActivity.this, params.getReplies() + "");
                            setTotalReplies(SystemPostActivity.this, params.getTotalReplies());
                            setTotalPages(SystemPostActivity.this, params.getTotalpages());
                            setReplyPage(SystemPostActivity.this, params.getIs_can_del());
                            setAwardCount(SystemPostActivity.this, params.getPackage_id());
                            setShareCount(SystemPostActivity.this, params.getPackage_status());
                            setRedirectUrl(SystemPostActivity.this, params.getDirect());
                            setFileChooserTitle(SystemPostActivity.this, params.getAllow_edit_url());
                            setFileChooserAccept(SystemPostActivity.this, params.getAuthor());
                            setSharePosterUrl(SystemPostActivity.this, params.getShare_poster_url());
                            setTempWidth(SystemPostActivity.this, params.getIs_hot_pings());
                            setTempHeight(SystemPostActivity.this, params.getIs_hide_poster());
                            setFileCount(SystemPostActivity.this, params.getIs_hide_poster_content());

                            applyParams(SystemPostActivity.this, params);

                            // A count of 0 makes the counter INVISIBLE rather than GONE, so the
                            // icon layout keeps its space.
                            if (getAwardTotal(SystemPostActivity.this) == 0) {
                                tv_reply_num.setVisibility(View.INVISIBLE);
                            } else {
                                tv_reply_num.setVisibility(View.VISIBLE);
                                tv_reply_num.setText(String.valueOf(getAwardTotal(SystemPostActivity.this)));
                                refreshViews(SystemPostActivity.this);
                            }
                            // A like count of 0 uses GONE, unlike the reply counter above, so the
                            // surrounding layout collapses.
                            if (params.getPingnum() == 0) {
                                post_zan_num.setVisibility(View.GONE);
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(params.getPingnum() + "");
                                refreshViews(SystemPostActivity.this);
                            }


                            LogUtil.e("Client_get_paramsEvent", "totalPages==>" + getFileChooserMode(SystemPostActivity.this));

                            // 1 means liked and gets the theme-tinted icon. 0 means not liked. Any
                            // other value leaves the icon untouched.
                            if (getPagePosition(SystemPostActivity.this) == 1) {
                                likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(getLikeContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(getActivityContext(SystemPostActivity.this))));
                            } else if (getPagePosition(SystemPostActivity.this) == 0) {
                                likeIcon.setImageResource(R.mipmap.ic_forum_like_unselected);
                            }

                            updatePageState(SystemPostActivity.this, getFileChooserMode(SystemPostActivity.this), getLoadCount(SystemPostActivity.this));


                            // Only the value 1 counts as collected; every other value falls
                            // through to the grey unselected icon.
                            if (getFavorState(SystemPostActivity.this) == 1) {
                                imvCollect.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(getCollectedContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(getCollectedThemeContext(SystemPostActivity.this))));
                            } else {
                                imvCollect.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(getUncollectedContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(getUncollectedThemeContext(SystemPostActivity.this), R.color.color_666666)));
                            }
                            // 缓存帖子作者id
                            PreferenceHelper.getInstance().putInt("author_id", getLoadPageNo(SystemPostActivity.this));

                            // The share red dot is shown only when all of these hold: the viewer
                            // is logged in, the viewer is the stored author, the setting is on,
                            // the dot has never been dismissed, and getPageCount is 0. Any failing
                            // condition hides it, so a reused screen does not keep a stale dot.
                            if (UserManager.getInstance().isLogin() && getLoadPageNo(SystemPostActivity.this) == UserManager.getInstance().getUid()
                                    && SettingManager.getInstance().getShowShareRedPoint() == 1
                                    && !PreferenceHelper.getInstance().getBoolean("forum_has_show_share_red_point", false)
                                    && getPageCount(SystemPostActivity.this) == 0
                            ) {
                                imvShareNew.setVisibility(View.VISIBLE);
                            } else {
                                imvShareNew.setVisibility(View.GONE);
                            }

                            // The red-packet state chooses the layout. With 0, there is no packet
                            // icon. With 2, the empty-packet icon is shown. With 1, the full
                            // packet icon is shown, plus a one-time tip. Other values change none
                            // of these views. In each case a non-zero share-help count replaces
                            // the packet icon with the number.
                            if (getAwardCount(SystemPostActivity.this) == 0) {
                                imvRedPacket.setVisibility(View.GONE);
                                // Integer.valueOf throws on a non-numeric count. That exception
                                // escapes onSuc, and it is not caught by the try around enqueue,
                                // because that try only covers building and sending the call.
                                if (!StringUtils2.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                    post_share_num.setVisibility(View.VISIBLE);
                                    post_share_num.setText(params.getShare_help_num());
                                } else {
                                    post_share_num.setVisibility(View.GONE);
                                }
                                share_tip.setVisibility(View.GONE);
                            } else {
                                if (getAwardCount(SystemPostActivity.this) == 2) {
                                    share_tip.setVisibility(View.GONE);
                                    if (!StringUtils2.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(params.getShare_help_num());
                                    } else {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    }
                                } else if (getAwardCount(SystemPostActivity.this) == 1) {
                                    // hasShowShareIcon is static, so the "share for a red packet"
                                    // tip appears at most once per process across all instances of
                                    // this screen. It is suppressed while the app is in review
                                    // mode.
                                    if (!hasShowShareIcon && SettingManager.getInstance().getInReview() == 0) {
                                        share_tip.setVisibility(View.VISIBLE);
                                        share_tip.setText("分享领红包");
                                        // Hides the tip after 5 seconds (5000 ms). The runnable
                                        // holds a reference to this screen until it runs.
                                        getHandler(SystemPostActivity.this).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                share_tip.setVisibility(View.GONE);
                                            }
                                        }, 5000);

                                        hasShowShareIcon = true;
                                    } else {
                                        share_tip.setVisibility(View.GONE);
                                    }


                                    if (!StringUtils2.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(params.getShare_help_num());
                                    } else {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // This mirrors the server flag; only the value 1 counts as open. The
                            // flag is set before updatePackageView, which reads isPackageOpen.
                            if (params.package_open == 1) {
                                isPackageOpen = true;
                            } else {
                                isPackageOpen = false;
                            }
                            updatePackageView(SystemPostActivity.this);

                            // Float frame, task info and the like tip are all skipped in review
                            // mode. When skipped, these views keep whatever state they had before.
                            if (SettingManager.getInstance().getInReview() == 0) {
                                postBottomRedPacket.showFloatFrame(params.getShow_float_frame(), params.getFloat_frame_icon(), params.getFloat_frame_direct());
                                if (params.getTask_reply_info() != null) {
                                    postBottomRedPacket.setTaskReplyInfo(params.getTask_reply_info());
                                    postBottomRedPacket.refreshTaskView(params.getTask_reply_info());
                                    // The like tip is held back while the share tip is visible, so
                                    // the two tips never overlap on the same load.
                                    if (params.getTask_reply_info().ping_open == 1 && share_tip.getVisibility() != View.VISIBLE) {
                                        // hasShowPraise is static, so like the share tip, this tip
                                        // is shown at most once per process.
                                        if (hasShowPraise) {
                                            praise_tip.setVisibility(View.GONE);
                                        } else {

                                            praise_tip.setText("点赞有礼");
                                            praise_tip.setVisibility(View.VISIBLE);
                                            getHandler(SystemPostActivity.this).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    praise_tip.setVisibility(View.GONE);
                                                }
                                            }, 5000);

                                            hasShowPraise = true;
                                        }

                                    } else {
                                        praise_tip.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // The tracker needs a numeric id. The parse is wrapped in its own
                            // try/catch so that a non-numeric value skips tracking without
                            // stopping the visibility updates that follow.
                            try {
                                BrowsePreviewTracker.getInstance().start(1, Integer.valueOf(getPageUrl(SystemPostActivity.this)), getTempHeight(SystemPostActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //点赞
                            if (params.getAllow_like() == 1) {
                                rl_forum_detail_like.setVisibility(View.VISIBLE);
                            } else {
                                rl_forum_detail_like.setVisibility(View.GONE);
                            }
                            //回复
                            if (params.getAllow_reply() == 1) {
                                post_comment.setVisibility(View.VISIBLE);
                                if (StringUtils2.isEmpty(SettingManager.getInstance().getGuideReplyTip())) {
                                    tvWriteComment.setText("说点什么吧...");
                                } else {
                                    tvWriteComment.setText(SettingManager.getInstance().getGuideReplyTip());
                                }
                                llWriteComment.setEnabled(true);

                            } else {
                                post_comment.setVisibility(View.GONE);
                                tvWriteComment.setText(SettingManager.getInstance().getReplyBanTip());
                                llWriteComment.setEnabled(false);
                            }
                        }
                    }
                    // Runs for every successful response, including ones with an empty body or a
                    // deleted thread. A null getData() here would throw.
                    LogUtil.e("onResponse", "" + data.getData().getData());
                    refreshViews(SystemPostActivity.this);
                }

                @Override
                public void onOtherRet(BaseEntity<PostData> data, int ret) {
                    if (getOtherCheckLoadingView(SystemPostActivity.this) != null) {
                        getOtherHideLoadingView(SystemPostActivity.this).dismissLoadingView();
                        getOtherErrorLoadingView(SystemPostActivity.this).showFailed(ret);
                        getOtherRetryLoadingView(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reloadPostDetail(SystemPostActivity.this);
                            }
                        });
                    }
                }

                @Override
                public void onFail(Call<BaseEntity<PostData>> call, Throwable t, int code) {
                    if (getFailCheckLoadingView(SystemPostActivity.this) != null) {
                        getFailHideLoadingView(SystemPostActivity.this).dismissLoadingView();
                        getFailErrorLoadingView(SystemPostActivity.this).showFailed(code);
                        getFailRetryLoadingView(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reloadPostDetail(SystemPostActivity.this);
                            }
                        });
                    }
                }

                @Override
                public void onAfter() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Saves the web view's current scroll offset for this thread so it can be restored later. It
     * creates the record on the first save and updates it in place afterwards, giving one record
     * per thread id. Integer.parseInt throws if threadId is null or not numeric, so call this only
     * after a thread id has been set.
     */
    public final void resetState() {
        ForumViewStateEntity forumViewState = DraftRepository.getForumViewStateByTid(Integer.parseInt(threadId));
        if (forumViewState == null) {
            // A new record is saved with the current scroll and a trailing value of 1.
            DraftRepository.saveForumViewState(Integer.parseInt(threadId), getIWebview().getScrollY2(), 1);
        } else {
            forumViewState.setScrollY(getIWebview().getScrollY2());
            DaoProvider.getForumViewStateHelper().update(forumViewState);
        }

    }


}
