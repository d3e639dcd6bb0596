/*
 * Shows one forum thread in an embedded web view, either the X5 or the system one, and builds the
 * native bottom bar (reply, like, collect, share, red packet) and the page controls around it.
 * init reads the thread id from a deep link or from extras, and initView binds the controls. After
 * a settings refresh, initWebview builds the web view and calls loadPageOrSettings, which leads to
 * requestPostDetail. That request loads the thread's HTML and copies the returned params into
 * fields read by the share dialog, the like and collect buttons and the page counter. When the
 * page finishes, onPageLoaded injects the bridge scripts in order; page scripts then reach the
 * activity through script interfaces and app-bus events, and most onEvent handlers act only when
 * the event's tag equals baseUrl and answer through JsCallbackHelper.
 */
package com.ixtavik.forum.activity.Forum;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.ixtavik.forum.R;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.wedgit.PostAwardTip;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.JumpPageDialog;
import com.ixtavik.forum.wedgit.dialog.SelectPagePopup;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

import ui.like.LikeAnimator;
import app.share.dialog.ShareDialog;
import screenshot.ScreenShotListener;
import webview.WebviewStrategy;

import poster.GroupInfo;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.webviewlibrary.WebViewConfig;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import app.share.dialog.ProgressDialogFactory;
import java.net.MalformedURLException;
import java.net.URL;
import app.setting.BaseSettingListener;
import app.setting.SettingManager;
import listener.ShareListener;
import session.UserManager;
import app.draft.store.DraftRepository;
import com.ixtavik.forum.util.BrowsePreviewTracker;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.forum.PostData;
import com.qianfanyun.base.wedgit.LoadingView;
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
import com.qianfanyun.base.util.ShareHelper;
import app.url.ApiConfig;
import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;
import app.analytics.AnalyticsProvider;
import app.webview.js.JsCallbackHelper;
import net.ApiClient;
import postercallback.PosterCallback;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import butterknife.ButterKnife;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.cropscreenshare.CropScreenShareDialog;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.AdStatUtil;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ResourceUtils;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import redpacket.RedPacketTaskManager;
import app.url.PagePaths;
import debug.DebugFunction;
import webview.IWebView;
import webview.WebviewStrategy;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.webkit.ValueCallback;
import androidx.appcompat.app.AlertDialog;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.webviewlibrary.AndroidPermissionRequest;
import com.ixtavik.forum.webviewlibrary.PermissionHelper;
import com.ixtavik.forum.webviewlibrary.X5PermissionRequest;
import com.ixtavik.forum.wedgit.postview.NewSharePosterView;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.util.AppInfoUtil;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import offline.OfflineH5Manager;
import app.settings.UserState;
import syswebview.ChromeClient;
import syswebview.FileChooserListener;
import syswebview.ResourceInterceptor;
import syswebview.WebViewClient2;
import webview.ScrollListener;
import webview.WebviewBuilder;
import x5webview.X5ChromeClient;
import x5webview.X5FileChooserListener;
import x5webview.X5ResourceInterceptor;
import x5webview.X5WebViewClient;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.Window;
import butterknife.OnClick;
import com.ixtavik.forum.js.AndroidJsUtil;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import event.CaptureEvent;
import app.model.LoginSuccessEvent;
import event.RewardJumpEvent;
import event.WebviewLoginEvent;
import app.model2.JsCallbackEvent;
import webevent.PageEvent;
import d3.CancelReplyEvent;
import d3.GetParams4AndroidEvent;
import d3.JumpForumCommentEvent;
import d3.JumpFromErrorEvent;
import d3.ReportUserPingEvent;
import d3.TotalPageEvent;
import webevent.ReplyRequestEvent;
import app.webview.js.WebViewSelector;
import android.graphics.BitmapFactory;
import com.alibaba.fastjson.JSONArray;
import com.ixtavik.forum.MainTabActivity;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.util.TaskReporter;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.wangjing.utilslibrary.MainThreadExecutor;
import app.api2.UserApi;
import codec.Base64Util;
import bitmap.BitmapUtil;
import event.CloseEvent;
import jsevent.CommentEvent;
import event.FollowEvent;
import jsevent.PageChangeEvent;
import jsevent.ReplyClickEvent;
import jsevent.RewardListEvent;
import redpacket.RedPacketResultEvent;
import redpacket.TaskJsEvent;
import upload.UploadPaiSuccessEvent;
import app.model.ClearLoginEvent;
import webevent.PageSortEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ixtavik.forum.activity.advertisement.RewardVideoActivity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.JsAddRedPacketEvent;
import com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.UpdateInsipreTask;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import image.ImageSaveEvent;
import crypto.result.EncryptedResult;
import java.util.List;
import model.RedPacketEvent;
import publish.ForumUploadFailedEvent;
import publish.PaiUploadFailedEvent;
import event.RefreshEvent;
import redpacket.PopupJsEvent;

public class SystemPostActivity extends BaseActivity {
    public static final int SORT_NEW = 1;
    public static final int SORT_MODE_DEFAULT = 2;
    public static final int TYPE_POST = 1;
    public static final int TYPE_MOMENT = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int REQUEST_CODE_PHOTO = 520;
    /**
     * Static, so every instance of the screen shares this flag: once one thread has shown the
     * praise tip, later thread screens in the same process skip it. hasShowShareIcon works the
     * same way for the share tip.
     */
    public static boolean hasShowPraise;
    public static boolean hasShowShareIcon;
    /**
     * Set from a red packet result with action 3 and passed back to the page in
     * client_reward_success once the matching payment result arrives.
     */
    public String authorId;
    public String authorName;
    /**
     * Share text from the server params. It is read by the screenshot share and by
     * showShareDialog, and is kept apart from shareContent, which the page script sets.
     */
    public String threadShareContent;
    public String shareTitle;
    public String fromSource;
    public String shareImage;
    public ShareDialog shareDialog;
    /**
     * Kept apart from webviewBuilder, which holds the web view actually in use.
     */
    public WebviewStrategy webViewHolder;
    /**
     * Rebuilt by showShareDialog on each open and by the platform-6 branch of QfH5_OpenShareEvent;
     * loadShareWeb hands this instance to the poster view.
     */
    public ShareEntity shareEntity;
    public ViewStub webViewStub;
    public JumpPageDialog pageJumpDialog;
    /**
     * Declared without being assigned here; the page is shown through getIWebview().
     */
    public WebView webView;
    /**
     * Holds the dialog opened by showProgressDialog, so collectThread and the follow request can
     * dismiss it in onAfter.
     */
    public ProgressDialog progressDialog;
    public ScreenShotListener screenShotListener;
    public String shareWord;
    public SelectPagePopup selectPagePopup;
    /**
     * Found in initView from R.id.imv_like, the same id that is bound to imvLike, so both fields
     * point at one view.
     */
    public ImageView likeIcon;
    public FrameLayout webContainer;
    public String shareLink;
    /**
     * Created in initWebview before the page builder adds it as the "QFNewPost" interface;
     * requestPostDetail later pushes fid, author, anonymous flag and tid into it.
     */
    public WapAppInterface jsInterface;
    /**
     * Server flag is_hide_poster; initShareDialog offers poster making only when it is 0.
     */
    public int hidePoster;
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    @BindView(R.id.cover)
    View cover;
    public LongClickDialog longClickDialog;
    /**
     * Server flag is_can_del; deletion is offered only when it is 1 and the viewer is the thread
     * author.
     */
    public int canDelete;
    public String quoteContent;
    public int collectState;
    /**
     * A non-empty address makes initShareDialog offer the edit entry; it is also handed to
     * LocalShareEntity.
     */
    public String allowEditUrl;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    public PhotoDialog photoDialog;
    public int hotPings;
    public String shareImageUrl;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    public float scale;
    /**
     * Despite its name, holds the callback name of the last QfH5_SetShareWordEvent.
     */
    public String postContent;
    public int forumId;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_novideo)
    LinearLayout ll_novideo;
    /**
     * Reply count shown on the comment badge. The server sets it in requestPostDetail, and each
     * reply raises it by one.
     */
    public int replyCount;
    /**
     * Mirrors the server package_open flag. It must be set before initShareDialog runs, since the
     * red packet entry of the share dialog reads it.
     */
    public boolean isPackageOpen;
    public int threadAuthorUid;
    /**
     * Set at the start of init; onDestroy and releaseResources measure the viewing time from it.
     */
    public long startTime;
    /**
     * Jump address from the server params, passed into every ShareEntity this screen builds.
     */
    public String directUrl;
    /**
     * System web view full-screen callback. onBackPressed and onHideCustomView call it to end
     * full-screen video, and FullVideoSizeEvent acts only while it is set.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Server like state copied by requestPostDetail through threadLikeState; 1 means liked.
     */
    public int praiseState;
    /**
     * X5 counterpart of customViewCallback; only the X5 onHideCustomView calls it.
     */
    public IX5WebChromeClient.CustomViewCallback x5CustomViewCallback;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    public int shareState;
    public int commentState;
    /**
     * Created lazily by showReplyDialog and reused for later replies; CancelReplyEvent dismisses
     * it when it is added.
     */
    public JsReplyView jsReplyView;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    /**
     * Despite its name, holds the callback name from PostThreadEvent, which ForumUploadFailedEvent
     * and RefreshEvent answer.
     */
    public String pageUrl;
    /**
     * Created lazily by showReplyDialog. The anonymity result fills hideUser, and onAfter fills
     * the rest before the reply view is shown.
     */
    public ReplyConfig replyConfig;
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    public String tempTitle;
    public LikeAnimator likeHelper;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    public String shareDescription;
    public String shareUrl;
    public GroupInfo groupInfo;
    public int rewardState;
    /**
     * Mini-program share params from the server, passed into every ShareEntity and ShareHelper.
     */
    public WxParams wxParams;
    public int typeId;
    public String replyHint;
    /**
     * Kept as a string but parsed with Integer.parseInt or Integer.valueOf in several places
     * (resetState, collect, gift, reply), so these need a numeric id. init fills it from the "tid"
     * extra or the deep link query.
     */
    public String threadId = null;
    /**
     * The reply id is a string here, while replyOrder below is an int starting at 1.
     */
    public String viewReplyId = "0";
    public int redPacketId = 0;
    public int redPacketState = 0;
    /**
     * Assigned nowhere in the shown members.
     */
    public boolean hasShared = false;
    /**
     * Cleared by the first onResume. Until then toolbar taps are ignored and the reply task info
     * is not refreshed.
     */
    public boolean isFirstLoad = true;
    public String shareContent = "";
    /**
     * Server share link; the screenshot share, the long-press image dialog and showShareDialog
     * read it.
     */
    public String threadShareLink = "";
    /**
     * When true, back goes to the main screen instead of only finishing. It is set for deep links
     * that opened the screen as task root or with no main activity in the stack, or by the
     * "isGoToMain" extra.
     */
    public boolean goMainOnBack = false;
    public boolean shareEnabled = false;
    /**
     * Guards checkJs against overlapping like requests; set before the request and cleared in its
     * callbacks.
     */
    public boolean isLiking = false;
    /**
     * Lets only the first requestPostDetail call show the loading view; reloads after that keep
     * the page visible.
     */
    public boolean isEnabled = true;
    /**
     * Decides which reply id ForumReplySuccessEvent sends to the page. CommentEvent sets it to
     * reply to a floor, while replyToPost and ReplyRequestEvent clear it to reply to the thread.
     */
    public boolean canReply = true;
    public boolean pageLoaded = false;
    /**
     * onlyAuthor, supportOrder and replyOrder are query params of every thread request;
     * reloadAfterLogin resets them to 0, 2 and 1.
     */
    public int onlyAuthor = 0;
    public int supportOrder = 2;
    public int threadLikeState = 0;
    public int pageIndex = 1;
    public int replyOrder = 1;
    /**
     * Read from the "point" extra in init.
     */
    public int pendingScroll = 0;
    public boolean jumpingToReplies = false;
    /**
     * Runs the delayed tip-hiding tasks; onDestroy clears its queue so they don't run against a
     * destroyed screen.
     */
    public Handler handler = new Handler();
    /**
     * Time of the last isFastDoubleClick check, which updates it on every call.
     */
    public long lastClickTime = 0L;
    public long secondToolbarTapTime = 0L;
    public int cleanFlag = 0;
    public boolean useFixedPosterUrl = false;
    public boolean canFavorite = false;
    /**
     * Set by LoginSuccessEvent. The next onResume then resets the red packet task manager,
     * refreshes its preview and clears the flag.
     */
    public boolean isAscending = false;
    public boolean likeFromPage = false;
    public long firstToolbarTapTime = 0L;
    public boolean canShare = false;
    public boolean isShareEnabled = false;
    public boolean enabled = true;
    /**
     * Tells initShare whether the screenshot callback is registered; stopScreenShotListen clears
     * it in onPause, so each resume registers again.
     */
    public boolean isScreenShotListening = false;
    // set once the web view stub has been inflated
    public boolean webViewInflated = false;


    public static final int DEFAULT_MODE = 2;

    public int hidePosterContent;

    public LongClickDialog postDialog;

    /**
     * Despite its name, holds the callback name from PostSideEvent; the pai upload success and
     * failure events answer it and do nothing while it is empty.
     */
    public String entityId;

    public int dataManager;

    public int viewType;

    /**
     * Assigned nowhere in the shown members.
     */
    public String entry = "0";

    /**
     * The share dialog built by initShareDialog. Each successful thread load rebuilds it, so it
     * carries the latest delete, edit, packet and poster flags; showShareDialog builds it if it is
     * still null.
     */
    public ShareDialog dataPresenter;

    public boolean replyEnabled = false;

    /**
     * Server share image, used by the screenshot share and showShareDialog.
     */
    public String threadShareImage;

    public ViewStub loadingStub;

    public boolean isPageReady = false;

    /**
     * Gives the anonymous listeners the context held in the BaseActivity field mContext.
     */
    public static Context obtainContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static JsReplyView getJsReplyView(SystemPostActivity activity) {
        return activity.jsReplyView;
    }

    public static void setLiking(SystemPostActivity activity, boolean liking) {
        activity.isLiking = liking;
    }

    // Accessors used by the listeners and callbacks below for the fields they read and set. Each
    // reaches the field that the other members of this class read for the same value (the thread
    // params from requestPostDetail, the share dialog, the JS events).
    public static IWebView getIWebviewOf(SystemPostActivity activity) {
        return activity.getIWebview();
    }

    public static JumpPageDialog getPageJumpDialog(SystemPostActivity activity) {
        return activity.pageJumpDialog;
    }

    // Toolbar double tap; kept apart from isFastDoubleClick's lastClickTime.
    public static long getFirstToolbarTapTime(SystemPostActivity activity) {
        return activity.firstToolbarTapTime;
    }

    public static void setFirstToolbarTapTime(SystemPostActivity activity, long time) {
        activity.firstToolbarTapTime = time;
    }

    // The reply id the page was opened on ("reply_id" extra, sent as viewpid).
    public static String getViewReplyId(SystemPostActivity activity) {
        return activity.viewReplyId;
    }

    public static void setViewReplyId(SystemPostActivity activity, String value) {
        activity.viewReplyId = value;
    }

    public static int getForumId(SystemPostActivity activity) {
        return activity.forumId;
    }

    // True while a like was asked for by the page script, which then gets its callback.
    public static boolean isLikeFromPage(SystemPostActivity activity) {
        return activity.likeFromPage;
    }

    public static LoadingView getLoadingView(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static SelectPagePopup getPageSelectPopup(SystemPostActivity activity) {
        return activity.pageSelectPopup;
    }

    public static WebChromeClient.CustomViewCallback getCustomViewCallback(SystemPostActivity activity) {
        return activity.customViewCallback;
    }

    public static Handler getHandler(SystemPostActivity activity) {
        return activity.handler;
    }

    public static long getSecondToolbarTapTime(SystemPostActivity activity) {
        return activity.secondToolbarTapTime;
    }

    public static LongClickDialog getPostDialog(SystemPostActivity activity) {
        return activity.postDialog;
    }

    public static ProgressDialog getProgressDialog(SystemPostActivity activity) {
        return activity.progressDialog;
    }

    public static ReplyConfig getReplyConfig(SystemPostActivity activity) {
        return activity.replyConfig;
    }

    public static WapAppInterface getWapAppInterface(SystemPostActivity activity) {
        return activity.jsInterface;
    }

    /**
     * The web view's own View, which the toolbar double tap scrolls to the top.
     */
    public static View getPageScroller(SystemPostActivity activity) {
        return activity.getIWebview().getIView();
    }

    public static WxParams getWxParams(SystemPostActivity activity) {
        return activity.wxParams;
    }

    public static void setWxParams(SystemPostActivity activity, WxParams value) {
        activity.wxParams = value;
    }

    public static IX5WebChromeClient.CustomViewCallback getX5CustomViewCallback(SystemPostActivity activity) {
        return activity.x5CustomViewCallback;
    }

    // The debug switch between the fixed and the real poster address.
    public static boolean isUseFixedPosterUrl(SystemPostActivity activity) {
        return activity.useFixedPosterUrl;
    }

    public static void setUseFixedPosterUrl(SystemPostActivity activity, boolean value) {
        activity.useFixedPosterUrl = value;
    }

    public static boolean isFirstLoad(SystemPostActivity activity) {
        return activity.isFirstLoad;
    }

    // Set by a tap on the comment button or the "toComment" extra: the loaded page scrolls to the
    // replies once.
    public static boolean isToComment(SystemPostActivity activity) {
        return activity.toComment;
    }

    public static void setToComment(SystemPostActivity activity, boolean value) {
        activity.toComment = value;
    }

    // While set, the load progress bar stays hidden (the page only jumps to its replies).
    public static void setJumpingToReplies(SystemPostActivity activity, boolean value) {
        activity.jumpingToReplies = value;
    }

    // Cleared when a page starts loading and set by onPageLoaded.
    public static void setPageLoaded(SystemPostActivity activity, boolean value) {
        activity.pageLoaded = value;
    }

    public static void setScreenShotListening(SystemPostActivity activity, boolean value) {
        activity.isScreenShotListening = value;
    }

    public static void setCurrentPage(SystemPostActivity activity, int value) {
        activity.currentPage = value;
    }

    public static int getCurrentPage(SystemPostActivity activity) {
        return activity.currentPage;
    }

    public static int getTotalPages(SystemPostActivity activity) {
        return activity.pageCount;
    }

    public static void setTotalPages(SystemPostActivity activity, int value) {
        activity.pageCount = value;
    }

    /**
     * Writes the page counter as current/total, e.g. 2/5.
     */
    public static void updatePageState(SystemPostActivity activity, int totalPage, int currentPage) {
        activity.setPageText(totalPage, currentPage);
    }

    // "clean" of the thread request, switched by the share dialog.
    public static int getCleanFlag(SystemPostActivity activity) {
        return activity.cleanFlag;
    }

    public static void setCleanFlag(SystemPostActivity activity, int value) {
        activity.cleanFlag = value;
    }

    // Reply order, support order and "only the author" of the thread request.
    public static void setReplyOrder(SystemPostActivity activity, int value) {
        activity.replyOrder = value;
    }

    public static int getSupportOrder(SystemPostActivity activity) {
        return activity.supportOrder;
    }

    public static void setSupportOrder(SystemPostActivity activity, int value) {
        activity.supportOrder = value;
    }

    public static void setOnlyAuthor(SystemPostActivity activity, int value) {
        activity.onlyAuthor = value;
    }

    public static void setCustomViewCallback(SystemPostActivity activity, WebChromeClient.CustomViewCallback value) {
        activity.customViewCallback = value;
    }

    public static void setFullScreen(SystemPostActivity activity, boolean value) {
        activity.isFullScreen = value;
    }

    public static void setSecondToolbarTapTime(SystemPostActivity activity, long value) {
        activity.secondToolbarTapTime = value;
    }

    public static void setX5CustomViewCallback(SystemPostActivity activity, IX5WebChromeClient.CustomViewCallback value) {
        activity.x5CustomViewCallback = value;
    }

    public static void setFollowing(SystemPostActivity activity, boolean value) {
        activity.isFollowing = value;
    }

    /**
     * Share success and failure are passed to the page only when the last QfH5_SetShareInfoEvent
     * came from the new script interface.
     */
    public static boolean canCallbackShare(SystemPostActivity activity) {
        return activity.fromNewJS;
    }

    public static String getShareFunctionName(SystemPostActivity activity) {
        return activity.shareFunctionName;
    }

    // The thread params of requestPostDetail, each kept in the field its readers use.
    public static String getThreadId(SystemPostActivity activity) {
        return activity.threadId;
    }

    public static void setThreadId(SystemPostActivity activity, String value) {
        activity.threadId = value;
    }

    public static void setForumId(SystemPostActivity activity, int value) {
        activity.forumId = value;
    }

    public static void setAnonymousFlag(SystemPostActivity activity, int value) {
        activity.anonymous = value;
    }

    public static int getAnonymousFlag(SystemPostActivity activity) {
        return activity.anonymous;
    }

    // The author's uid.
    public static void setThreadAuthorUid(SystemPostActivity activity, int value) {
        activity.threadAuthorUid = value;
    }

    public static int getThreadAuthorUid(SystemPostActivity activity) {
        return activity.threadAuthorUid;
    }

    // The thread title.
    public static void setPostTitle(SystemPostActivity activity, String value) {
        activity.postTitle = value;
    }

    public static String getPostTitle(SystemPostActivity activity) {
        return activity.postTitle;
    }

    // Like state: 1 liked, 0 not.
    public static int getThreadLikeState(SystemPostActivity activity) {
        return activity.threadLikeState;
    }

    public static void setThreadLikeState(SystemPostActivity activity, int value) {
        activity.threadLikeState = value;
    }

    public static LikeAnimator getLikeHelper(SystemPostActivity activity) {
        return activity.likeHelper;
    }

    /**
     * Runs checkJs with the given callback. The like button passes null, and checkJs then calls
     * the page's client_ping_thread instead.
     */
    public static void updateLikeStatus(SystemPostActivity activity, String callback) {
        activity.checkJs(callback);
    }

    // Collect state: 1 collected, 0 not.
    public static int getCollectState(SystemPostActivity activity) {
        return activity.threadCollectState;
    }

    public static void setCollectState(SystemPostActivity activity, int value) {
        activity.threadCollectState = value;
    }

    /**
     * The dialog opened here is closed by collectThread's onAfter.
     */
    public static void showCollectStatus(SystemPostActivity activity, String message) {
        activity.showProgressDialog(message);
    }

    /**
     * The second value goes to collectThread's second parameter; collectThread decides between
     * collect and uncollect from the stored state, not from this value.
     */
    public static void requestCollect(SystemPostActivity activity, int tid, int collect) {
        activity.collectThread(tid, collect);
    }

    // Share data: link, text, image, jump address and share word.
    public static void setShareLink(SystemPostActivity activity, String value) {
        activity.threadShareLink = value;
    }

    public static String getShareLink(SystemPostActivity activity) {
        return activity.threadShareLink;
    }

    public static void setShareContent(SystemPostActivity activity, String value) {
        activity.threadShareContent = value;
    }

    public static String getShareContent(SystemPostActivity activity) {
        return activity.threadShareContent;
    }

    public static void setShareImage(SystemPostActivity activity, String value) {
        activity.threadShareImage = value;
    }

    public static String getShareImage(SystemPostActivity activity) {
        return activity.threadShareImage;
    }

    public static void setDirectUrl(SystemPostActivity activity, String value) {
        activity.directUrl = value;
    }

    public static String getDirectUrl(SystemPostActivity activity) {
        return activity.directUrl;
    }

    public static int getShareType(SystemPostActivity activity) {
        return activity.shareType;
    }

    public static String getShareWord(SystemPostActivity activity) {
        return activity.shareWord;
    }

    // Red packet of the thread: id and state (0 none, 1 to take, 2 taken).
    public static void setRedPacketId(SystemPostActivity activity, int value) {
        activity.redPacketId = value;
    }

    public static int getRedPacketId(SystemPostActivity activity) {
        return activity.redPacketId;
    }

    public static void setRedPacketState(SystemPostActivity activity, int value) {
        activity.redPacketState = value;
    }

    public static int getRedPacketState(SystemPostActivity activity) {
        return activity.redPacketState;
    }

    public static void initShareDialog(SystemPostActivity activity) {
        activity.initShareDialog();
    }

    // Reply counts: the shown count and the total that gives the page count.
    public static void setReplyCount(SystemPostActivity activity, int value) {
        activity.replyCount = value;
    }

    public static int getReplyCount(SystemPostActivity activity) {
        return activity.replyCount;
    }

    public static void setTotalReplies(SystemPostActivity activity, String value) {
        activity.totalReplies = value;
    }

    // Delete allowed, allow-edit address, author name, poster address and the poster flags.
    public static void setCanDelete(SystemPostActivity activity, int value) {
        activity.canDelete = value;
    }

    public static void setAllowEditUrl(SystemPostActivity activity, String value) {
        activity.allowEditUrl = value;
    }

    public static void setAuthorName(SystemPostActivity activity, String value) {
        activity.authorName = value;
    }

    public static void setSharePosterUrl(SystemPostActivity activity, String value) {
        activity.sharePosterUrl = value;
    }

    public static String getSharePosterUrl(SystemPostActivity activity) {
        return activity.sharePosterUrl;
    }

    public static void setHotPings(SystemPostActivity activity, int value) {
        activity.hotPings = value;
    }

    public static void setHidePoster(SystemPostActivity activity, int value) {
        activity.hidePoster = value;
    }

    public static void setHidePosterContent(SystemPostActivity activity, int value) {
        activity.hidePosterContent = value;
    }

    /**
     * Applying the params here only stores a read-history record for the thread.
     */
    public static void applyParams(SystemPostActivity activity, Params params) {
        activity.saveReadHistory(params);
    }

    // Web view callbacks.
    public static void setScrolledToTop(SystemPostActivity activity, boolean atTop) {
        // Pull-to-refresh is enabled only while the web view is at its top, so swipes further down
        // scroll the page.
        activity.setRefreshEnabled(atTop);
    }

    public static void setLoadProgress(SystemPostActivity activity, int progress) {
        activity.showLoadProgress(progress);
    }

    public static boolean shouldOverrideWebRequest(SystemPostActivity activity, WebResourceRequest request) {
        return activity.afterShouldOverrideUrlLoading(request);
    }

    public static boolean shouldOverrideWebRequestX5(SystemPostActivity activity, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return activity.afterShouldOverrideUrlLoadingX5(request);
    }

    /**
     * Anonymous flag of the thread (is_anonymous), handed to the page script.
     */
    public int anonymous;

    /**
     * 切换输入法显示状态
     */
    public final void toggleSoftKeyboard() {
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void resizeActionButtons() {

        // The three action buttons share a fixed fraction of the width left after a 43 dp margin.
        // E.g. a 1080 px screen at density 3: 43 dp is 129 px, (1080 - 129) * 0.41551247 is about
        // 395.2, and a third gives 131 px per button after the int cast.
        float totalWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(mContext, 43)) * 0.41551247f;
        float buttonWidth = totalWidth / 3f;

        ViewGroup.LayoutParams postCommentParams = post_comment.getLayoutParams();
        postCommentParams.width = (int) buttonWidth;
        post_comment.setLayoutParams(postCommentParams);

        ViewGroup.LayoutParams likeParams = rl_forum_detail_like.getLayoutParams();
        likeParams.width = (int) buttonWidth;
        rl_forum_detail_like.setLayoutParams(likeParams);

        ViewGroup.LayoutParams shareParams = post_share.getLayoutParams();
        shareParams.width = (int) buttonWidth;
        post_share.setLayoutParams(shareParams);
    }

    public final void bindClickListeners() {
        // A tap on the share button opens the same dialog as the toolbar share icon.
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemPostActivity.this.showShareDialog();

            }
        });

        post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened on the thread itself (no reply id, or "0"), the current page is scrolled
                // to its replies by the page's client_view_reply. Opened on one reply, a fresh
                // screen for the thread is started instead. Its intent has no "reply_id", so that
                // screen's viewReplyId stays "0", and toComment makes it scroll to the replies
                // after loading.
                if (TextUtils.isEmpty(SystemPostActivity.getViewReplyId(SystemPostActivity.this)) || SystemPostActivity.getViewReplyId(SystemPostActivity.this).equals("0")){
                    if (webContainer != null){
                        SystemPostActivity.setToComment(SystemPostActivity.this,true);
                        SystemPostActivity.setJumpingToReplies(SystemPostActivity.this,true);
                        SystemPostActivity.getIWebviewOf(SystemPostActivity.this).loadUrl("javascript:client_view_reply();");
                    }
                }else{
                    if (webContainer != null){
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        intent.putExtra("tid", "" + SystemPostActivity.getThreadId(SystemPostActivity.this));
                        intent.putExtra("toComment", true);
                        SystemPostActivity.this.startActivity(intent);
                    }
                }
            }
        });
    }

    public final String getLandlordLabel() {
        // The landlord label, with the author name in parentheses once the server has sent it.
        String label = "楼主";
        if (!TextUtils.isEmpty(authorName)) {
            label = "楼主(" + authorName + ")";
        }
        return label;
    }

    /**
     * 回复楼主
     */
    public final void replyToPost() {
        // Checks run in this order: double tap, login, loaded thread (forumId is 0 until the first
        // response), reply permission, face-auth limit. Only then does the reply box open for the
        // thread itself with target "0". A logged-out viewer goes to the login screen.
        if (isFastDoubleClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            if (forumId == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }
            canReply = false;
            if (!PermissionChecker.checkPermission(mContext, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.limiter.isLimited(1)) {
                return;
            }
            // Passes the author's uid in the targetName slot and reply type 1, with no options
            // JSON, so showReplyDialog uses its default emoji, at and attachment settings.
            showReplyDialog("0", "回复 ", getLandlordLabel(), "" + threadAuthorUid, null, 1, null);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    public final void showProgressDialog(String message) {
        // The dialog is kept in progressDialog so the request callbacks can dismiss it.
        if (ProgressDialogFactory.shouldUseSystemDialog()) {
            progressDialog = ProgressDialog.show(SystemPostActivity.this.mContext, null, message);
        } else {
            progressDialog = ProgressDialog.show(SystemPostActivity.this.mContext, null, message);
        }
    }

    public final int getSavedScrollPosition() {
        // Reads the scroll position that resetState saved for this thread; returns 0 when none was
        // saved.
        ForumViewStateEntity viewState = DraftRepository.getForumViewStateByTid(Integer.parseInt(threadId));
        return viewState == null ? 0 : viewState.getScrollY();
    }


    public final int getDisplayMode() {
        // The value is passed to the web view builder's setDisplayMode in newPageBuilder.
        if (WebViewConfig.config.isEnabled()) {
            return -1;
        } else {
            return 2;
        }
    }

    /**
     * 加载网页或者帖子内容
     */
    public final void loadPageOrSettings() {
        // The thread request needs both tokens and the cookie domain list. When any is missing,
        // settings are fetched first and the request follows only on success; a failure shows
        // error 9999 in the loading view, and a tap retries the whole sequence. Every reload in
        // this class goes through this method.
        if (!TextUtils.isEmpty(SettingManager.getInstance().getThirdAppToken()) && !TextUtils.isEmpty(SettingManager.getInstance().getWapToken()) && !SystemCookieUtil.getAllowdomainsIsEmpty()) {

            requestPostDetail();
        } else {
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    if (success) {
                        try {
                            SystemPostActivity.this.requestPostDetail();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (SystemPostActivity.getLoadingView(SystemPostActivity.this) != null) {
                            SystemPostActivity.getLoadingView(SystemPostActivity.this).dismissLoadingView();
                            SystemPostActivity.getLoadingView(SystemPostActivity.this).showFailed(9999);
                            SystemPostActivity.getLoadingView(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SystemPostActivity.this.loadPageOrSettings();
                                }
                            });
                        }
                    }

                }
            });
        }
    }

    /**
     * 初始化分享dialog
     */

    public final void initShareDialog() {
        // Each flag is read from fields that requestPostDetail has just filled, so the dialog must
        // be rebuilt after a load. Manage needs an admin; delete needs is_can_del 1 and the viewer
        // as author; edit needs an edit address; adding a share packet needs no packet yet, the
        // viewer as author, payments on, package_open and a non-anonymous thread; the packet
        // record needs a packet id above 0; poster making needs is_hide_poster 0.
        dataPresenter = new ShareDialog.Builder(mContext, 0)
                .withManage(SettingManager.getInstance().getIsAdmin() == 0 ? false : true)
                .withDelete(canDelete == 1 && UserManager.getInstance().getUid() == threadAuthorUid ? true : false)
                .withEdit(TextUtils.isEmpty(allowEditUrl) ? false : true)
                .withAddSharePacket(redPacketId <= 0 && UserManager.getInstance().getUid() == threadAuthorUid && SettingManager.getInstance().getOpenPay() == 1 && isPackageOpen && anonymous == 0)
                .withPacketRecord(redPacketId > 0)
                .withMakePoster(hidePoster == 0)
                .build();
        // The dialog acts on the same web view instance the page runs in.
        dataPresenter.setWebView(getIWebview());
        dataPresenter.setCallBack(new ShareListener() {
            @Override
            public void onPageChanged(int index) {
                super.onPageChanged(index);
                SystemPostActivity.setCollectState(SystemPostActivity.this,index);
                // Only the value 1 counts as collected.
                showCollectIcon(SystemPostActivity.getCollectState(SystemPostActivity.this) == 1);
            }

            @Override
            public void onClose() {
                super.onClose();
                // Closing from the dialog ends this screen.
                SystemPostActivity.this.finish();
            }

            @Override
            public void onJumpPage() {
                super.onJumpPage();
                // The jump dialog opens with an empty input and a current-page line built from
                // currentPage and pageCount, and requests the soft keyboard as it shows.
                SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).getPageInput().setText(null);
                String currentPageStr = "当前" + SystemPostActivity.getCurrentPage(SystemPostActivity.this) + "/" + SystemPostActivity.getTotalPages(SystemPostActivity.this) + "页";
                SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).getCurrentPageView().setText(currentPageStr);
                SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).show();
            }

            @Override
            public void onSortChanged(int value) {
                super.onSortChanged(value);
                // A new reply order restarts at page 1 so the first page of the new order loads.
                SystemPostActivity.setReplyOrder(SystemPostActivity.this,value);
                // When the support order is 1, it is forced to 2.
                if (SystemPostActivity.getSupportOrder(SystemPostActivity.this) == 1) {
                    SystemPostActivity.setSupportOrder(SystemPostActivity.this,2);
                }
                SystemPostActivity.setCurrentPage(SystemPostActivity.this,1);
                SystemPostActivity.this.loadPageOrSettings();
            }

            @Override
            public void onRefresh() {
                // Like pull-to-refresh: the filters reset to their defaults, the scroll position
                // is saved, and the thread reloads.
                super.onRefresh();

                SystemPostActivity.this.reloadAfterLogin();
                SystemPostActivity.this.resetState();
                SystemPostActivity.this.loadPageOrSettings();

            }

            @Override
            public void onDeleted() {
                super.onDeleted();
                // Flips the clean flag between 0 and 1; any value other than 0 becomes 0.
                if (SystemPostActivity.getCleanFlag(SystemPostActivity.this) == 0) {
                    SystemPostActivity.setCleanFlag(SystemPostActivity.this,1);
                } else {
                    SystemPostActivity.setCleanFlag(SystemPostActivity.this,0);
                }
                SystemPostActivity.this.reloadAfterLogin();
                SystemPostActivity.this.resetState();
                SystemPostActivity.this.loadPageOrSettings();
            }

            @Override
            public void onPostShare() {
                super.onPostShare();
                LogUtil.e("cost_time_load",System.currentTimeMillis()+"");
                // The debug switch picks a fixed poster address; otherwise the poster uses the
                // address from the server params.
                if (SystemPostActivity.isUseFixedPosterUrl(SystemPostActivity.this)){
                    SystemPostActivity.this.loadShareWeb("https://share-api.example/wap/thread/view-thread/tid/"+211583+"/share_user_id/"+1730);
                }else{
                    SystemPostActivity.this.loadShareWeb(SystemPostActivity.getSharePosterUrl(SystemPostActivity.this));
                }
            }

            @Override
            public void onViewMaster(int value) {
                super.onViewMaster(value);
                SystemPostActivity.setOnlyAuthor(SystemPostActivity.this,value);
                // As with sorting, changing the author filter resets the view to page 1 before
                // reloading.
                SystemPostActivity.setCurrentPage(SystemPostActivity.this,1);
                SystemPostActivity.this.loadPageOrSettings();
            }
        });
    }

    /**
     * Assigned in none of the shown members: FIRST_PAGE, firstPage, needsRefresh, repliesText,
     * awardCount, shareLink2, isEnabled1 and customViewCallback2.
     */
    public static final int FIRST_PAGE = 1;

    public int firstPage = 1;

    public boolean needsRefresh = false;

    public String repliesText;

    /**
     * Poster address from the server params, used by the share dialog's poster entry.
     */
    public String sharePosterUrl;

    /**
     * Thread title from the server params, used for sharing, replies, likes, collect analytics and
     * browse reports.
     */
    public String postTitle;

    public int awardCount;

    public String shareLink2 = "";

    public boolean isEnabled1 = true;

    public IX5WebChromeClient.CustomViewCallback customViewCallback2;

    /**
     * Set by toolbar taps: true after a double tap that scrolled to the top, false after a single
     * tap.
     */
    public boolean isFullScreen = false;

    /**
     * reloadAfterLogin resets it to 1.
     */
    public int pageStep = 1;

    public final void requestPostDetail() {
        try {
            // Only the first call shows the full loading view; isEnabled is cleared so later
            // reloads keep the current page on screen.
            if (isEnabled) {
                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }
                isEnabled = false;
            }

            // Admins send 1 as the search flag, everyone else 0.
            int searchFlag = SettingManager.getInstance().getIsAdmin() != 0 ? 1 : 0;
            Map<String, String> params = new HashMap<>();
            params.put("screen-width", AppConfig.DEVICE_ID);
            // The request carries the page, the author filter, both orders, the reply id the
            // screen was opened on and the clean flag, so each of these changes what the server
            // returns.
            Call<BaseEntity<PostData>> call = ApiClient.getInstance().createService(ForumApi.class).viewThreadAdvance(
                    params, threadId, currentPage, onlyAuthor, replyOrder, supportOrder, searchFlag, viewReplyId, cleanFlag);
            call.enqueue(new HttpCallback<BaseEntity<PostData>>() {
                @Override
                public void onSuc(BaseEntity<PostData> data) {
                    if (SystemPostActivity.getLoadingView(SystemPostActivity.this) != null) {
                        SystemPostActivity.getLoadingView(SystemPostActivity.this).dismissLoadingView();
                    }
                    // With empty HTML nothing is loaded and no params are copied, but the loading
                    // view is still dismissed.
                    if (!TextUtils.isEmpty(data.getData().getData())) {
                        // webContainer is null once onDestroy has run, so a late response stops
                        // here.
                        if (webContainer == null) {
                            return;
                        }

                        // The HTML is loaded with the API base address plus "v5_0/" as its base,
                        // so relative addresses in it resolve against the API server.
                        getIWebviewOf(SystemPostActivity.this).loadDataWithBaseURL(ApiConfig.baseUrl + "v5_0/", "" + data.getData().getData(), "text/html", "utf-8", null);
                        Params params = data.getData().getParams();
                        // A deleted thread hides share, collect and the bottom bar and skips every
                        // other update below.
                        if (params.getIs_delete() == 1) {
                            icon_share.setVisibility(View.GONE);
                            rlCollect.setVisibility(View.GONE);
                            ll_bottom.setVisibility(View.GONE);
                        } else {
                            icon_share.setVisibility(View.VISIBLE);
                            rlCollect.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);

                            // The tid and fid sent back by the server replace the values the
                            // screen was opened with, and the script interface gets the same
                            // values.
                            setThreadId(SystemPostActivity.this, params.getTid() + "");//帖子tid==
                            setForumId(SystemPostActivity.this, params.getFid());//板块==fid
                            setAnonymousFlag(SystemPostActivity.this, params.getIs_anonymous());
                            getWapAppInterface(SystemPostActivity.this).setFid(getForumId(SystemPostActivity.this));
                            setThreadAuthorUid(SystemPostActivity.this, params.getTouid());
                            getWapAppInterface(SystemPostActivity.this).setAuthorId(getThreadAuthorUid(SystemPostActivity.this));
                            getWapAppInterface(SystemPostActivity.this).setAnonymous(getAnonymousFlag(SystemPostActivity.this));
                            getWapAppInterface(SystemPostActivity.this).setTid(params.getTid());
                            setPostTitle(SystemPostActivity.this, params.getThreadTitle());

                            // threadLikeState must be set before likeHelper reads it back here.
                            setThreadLikeState(SystemPostActivity.this, params.getIsping());
                            // The like state must be stored before it is given to the dialog
                            // presenter, which reads it back through getThreadLikeState.
                            getLikeHelper(SystemPostActivity.this).setLikeType(getThreadLikeState(SystemPostActivity.this));

                            setCollectState(SystemPostActivity.this, params.getIsfavor());
                            setShareLink(SystemPostActivity.this, params.getSharelink());
                            setShareImage(SystemPostActivity.this, params.getShareimg());
                            setShareContent(SystemPostActivity.this, params.getSharecontent());
                            setWxParams(SystemPostActivity.this, params.getWxMiniProgram());
                            setTotalReplies(SystemPostActivity.this, params.getReplies() + "");
                            setReplyCount(SystemPostActivity.this, params.getTotalReplies());
                            setTotalPages(SystemPostActivity.this, params.getTotalpages());
                            setCanDelete(SystemPostActivity.this, params.getIs_can_del());
                            setRedPacketId(SystemPostActivity.this, params.getPackage_id());
                            setRedPacketState(SystemPostActivity.this, params.getPackage_status());
                            setDirectUrl(SystemPostActivity.this, params.getDirect());
                            setAllowEditUrl(SystemPostActivity.this, params.getAllow_edit_url());
                            setAuthorName(SystemPostActivity.this, params.getAuthor());
                            setSharePosterUrl(SystemPostActivity.this, params.getShare_poster_url());
                            setHotPings(SystemPostActivity.this, params.getIs_hot_pings());
                            setHidePoster(SystemPostActivity.this, params.getIs_hide_poster());
                            setHidePosterContent(SystemPostActivity.this, params.getIs_hide_poster_content());

                            // Stores a read-history record unless the user turned that off.
                            applyParams(SystemPostActivity.this, params);

                            // Zero replies make the badge INVISIBLE, keeping its space; zero likes
                            // make the like badge GONE.
                            if (getReplyCount(SystemPostActivity.this) == 0) {
                                tv_reply_num.setVisibility(View.INVISIBLE);
                            } else {
                                tv_reply_num.setVisibility(View.VISIBLE);
                                tv_reply_num.setText(String.valueOf(getReplyCount(SystemPostActivity.this)));
                                SystemPostActivity.this.adjustCountViews();
                            }
                            if (params.getPingnum() == 0) {
                                post_zan_num.setVisibility(View.GONE);
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(params.getPingnum() + "");
                                SystemPostActivity.this.adjustCountViews();
                            }


                            LogUtil.e("Client_get_paramsEvent", "totalPages==>" + getTotalPages(SystemPostActivity.this));

                            // The like icon follows the server state: 1 shows the tinted selected
                            // icon and 0 the plain unselected one; any other value leaves the icon
                            // as it was.
                            if (getThreadLikeState(SystemPostActivity.this) == 1) {
                                showLikeSelected();
                            } else if (getThreadLikeState(SystemPostActivity.this) == 0) {
                                likeIcon.setImageResource(R.mipmap.ic_forum_like_unselected);
                            }

                            updatePageState(SystemPostActivity.this, getTotalPages(SystemPostActivity.this), getCurrentPage(SystemPostActivity.this));


                            // Only the value 1 counts as collected.
                            showCollectIcon(getCollectState(SystemPostActivity.this) == 1);
                            // 缓存帖子作者id
                            PreferenceHelper.getInstance().putInt("author_id", getThreadAuthorUid(SystemPostActivity.this));

                            // The share red dot is shown only when all of these hold: the viewer
                            // is logged in, the viewer is the stored author, the setting is on,
                            // the dot has never been dismissed, and getAnonymousFlag is 0. Any failing
                            // condition hides it, so a reused screen does not keep a stale dot.
                            if (UserManager.getInstance().isLogin() && getThreadAuthorUid(SystemPostActivity.this) == UserManager.getInstance().getUid()
                                    && SettingManager.getInstance().getPackageShareStatus() == 1
                                    && !PreferenceHelper.getInstance().getBoolean("forum_has_show_share_red_point", false)
                                    && getAnonymousFlag(SystemPostActivity.this) == 0
                            ) {
                                imvShareNew.setVisibility(View.VISIBLE);
                            } else {
                                imvShareNew.setVisibility(View.GONE);
                            }

                            // Packet state 0 hides the packet icon and shows the share-help count
                            // when it is a non-zero number. State 2 shows the empty packet icon or
                            // the count. State 1 also shows the share tip for 5 s the first time
                            // in the process when the app is not in review.
                            if (getRedPacketState(SystemPostActivity.this) == 0) {
                                imvRedPacket.setVisibility(View.GONE);
                                if (!StringUtils2.isEmpty(params.getShare_help_num()) && Integer.valueOf(params.getShare_help_num()) != 0) {
                                    post_share_num.setVisibility(View.VISIBLE);
                                    post_share_num.setText(params.getShare_help_num());
                                } else {
                                    post_share_num.setVisibility(View.GONE);
                                }
                                share_tip.setVisibility(View.GONE);
                            } else {
                                if (getRedPacketState(SystemPostActivity.this) == 2) {
                                    share_tip.setVisibility(View.GONE);
                                    showShareHelpNumOrPacket(params.getShare_help_num(), R.mipmap.icon_pai_red_packet_empty);
                                } else if (getRedPacketState(SystemPostActivity.this) == 1) {
                                    if (!hasShowShareIcon && SettingManager.getInstance().getInReview() == 0) {
                                        share_tip.setVisibility(View.VISIBLE);
                                        share_tip.setText("分享领红包");
                                        // The handler hides the tip after 5000 ms; onDestroy
                                        // removes the task if the screen closes first.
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


                                    showShareHelpNumOrPacket(params.getShare_help_num(), R.mipmap.icon_pai_red_packet);
                                }
                            }

                            // This mirrors the server flag; only the value 1 counts as open. The
                            // flag is set before initShareDialog, which reads isPackageOpen.
                            if (params.package_open == 1) {
                                isPackageOpen = true;
                            } else {
                                isPackageOpen = false;
                            }
                            // Rebuilt after every successful load so the share dialog sees the new
                            // flags.
                            initShareDialog(SystemPostActivity.this);

                            // While the app is in review, the floating packet and reply task UI
                            // are not bound.
                            if (SettingManager.getInstance().getInReview() == 0) {
                                postBottomRedPacket.bindPacket(params.getShow_float_frame(), params.getFloat_frame_icon(), params.getFloat_frame_direct());
                                if (params.getTask_reply_info() != null) {
                                    postBottomRedPacket.bindTaskInfo(params.getTask_reply_info());
                                    postBottomRedPacket.showOpenDialog(params.getTask_reply_info());
                                    // The praise tip appears only when the reply task has
                                    // ping_open 1 and the share tip is not showing, so the two
                                    // tips are not shown at once, and only once per process.
                                    if (params.getTask_reply_info().ping_open == 1 && share_tip.getVisibility() != View.VISIBLE) {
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
                            // Integer.valueOf on the thread id can throw, so the browse tracker
                            // start is wrapped and a failure doesn't stop the updates that follow.
                            try {
                                BrowsePreviewTracker.getInstance().start(1, Integer.valueOf(getThreadId(SystemPostActivity.this)), getForumId(SystemPostActivity.this));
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
                    // Runs for every successful response, deleted or not, and queues a fresh badge
                    // layout.
                    LogUtil.e("onResponse", "" + data.getData().getData());
                    SystemPostActivity.this.adjustCountViews();
                }

                @Override
                public void onOtherRet(BaseEntity<PostData> data, int ret) {
                    // A non-success ret and a network failure both end in the same retry UI, with
                    // the code shown.
                    showLoadFailed(ret);
                }

                @Override
                public void onFail(Call<BaseEntity<PostData>> call, Throwable t, int code) {
                    showLoadFailed(code);
                }

                @Override
                public void onAfter() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // The thread failed to load: the loading view shows the failure, a tap on it loads again.
    private void showLoadFailed(int code) {
        // A null loading view means nothing is shown and there is no retry.
        if (mLoadingView != null) {
            mLoadingView.dismissLoadingView();
            mLoadingView.showFailed(code);
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPageOrSettings();
                }
            });
        }
    }

    // The collect icon: selected in the theme colour, or unselected in grey.
    private void showCollectIcon(boolean collected) {
        if (collected) {
            imvCollect.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(mContext)));
        } else {
            imvCollect.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(mContext, R.color.color_666666)));
        }
    }

    private void showLikeSelected() {
        // The selected like icon is tinted with the theme's main colour; the unselected icon is
        // set without a tint elsewhere.
        likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(mContext)));
    }

    // A non-zero share-help count takes the red packet icon's place; with none the icon shows.
    private void showShareHelpNumOrPacket(String shareHelpNum, int packetIcon) {
        // E.g. "3" shows 3 and hides the packet icon, while an empty string or "0" shows the given
        // packet icon instead.
        if (!StringUtils2.isEmpty(shareHelpNum) && Integer.valueOf(shareHelpNum) != 0) {
            post_share_num.setVisibility(View.VISIBLE);
            imvRedPacket.setVisibility(View.GONE);
            post_share_num.setText(shareHelpNum);
        } else {
            imvRedPacket.setImageResource(packetIcon);
            imvRedPacket.setVisibility(View.VISIBLE);
            post_share_num.setVisibility(View.GONE);
        }
    }

    public final void resetState() {
        // Despite its name, this saves the web view's current scroll position for the thread: the
        // first time it inserts a row, later it updates the same row. Callers run it before full
        // reloads and in onDestroy, and Integer.parseInt means it needs a numeric threadId.
        ForumViewStateEntity forumViewState = DraftRepository.getForumViewStateByTid(Integer.parseInt(threadId));
        if (forumViewState == null) {
            DraftRepository.saveForumViewState(Integer.parseInt(threadId), getIWebview().getScrollY2(), 1);
        } else {
            forumViewState.setScrollY(getIWebview().getScrollY2());
            DaoProvider.getForumViewStateHelper().update(forumViewState);
        }

    }


    public String tempTitleText;

    public SelectPagePopup pageSelectPopup;

    public String redirectUrl;

    public int showUserHeader;

    public int totalAward;

    public int tempHeight;

    public boolean firstLoad = true;

    /**
     * 收藏帖子
     */
    public final void collectThread(int tid, int fid) {
        ApiClient.getInstance().create(ForumApi.class).collectThread(tid, fid).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                // The new state comes from the stored state, not from the request's second
                // argument. On success 0 becomes 1 (collected) and anything else becomes 0, with a
                // toast and an analytics record each way.
                if (SystemPostActivity.getCollectState(SystemPostActivity.this) == 0) {
                    SystemPostActivity.setCollectState(SystemPostActivity.this, 1);
                    showCollectIcon(true);
                    Toast.makeText(SystemPostActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                    AnalyticsProvider.obtainProvider().trackCollect(UserManager.getInstance().getUid() + "", tid + "", SystemPostActivity.getPostTitle(SystemPostActivity.this), "4", true);
                } else {
                    SystemPostActivity.setCollectState(SystemPostActivity.this, 0);
                    showCollectIcon(false);
                    Toast.makeText(SystemPostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    AnalyticsProvider.obtainProvider().trackCollect(UserManager.getInstance().getUid() + "", tid + "", SystemPostActivity.getPostTitle(SystemPostActivity.this), "4", false);
                }
            }

            // Failure leaves the stored state and icon as they were; only the progress dialog is
            // closed.
            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable error, int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int code) {
            }

            @Override
            public void onAfter() {
                // Dismissing is skipped once the activity is finishing.
                if (!SystemPostActivity.this.isFinishing() && SystemPostActivity.getProgressDialog(SystemPostActivity.this) != null) {
                    SystemPostActivity.getProgressDialog(SystemPostActivity.this).dismiss();
                }
            }
        });
    }

    /**
     * 点赞或取消点赞，成功后回调js
     */
    public final void checkJs(String callback) {
        // likeFromPage is read into a local and cleared at once, so the flag applies to this call
        // alone even if it returns early below.
        final boolean fromPage = likeFromPage;
        likeFromPage = false;
        if (isLiking) {
            return;
        }
        // The action is the opposite of the stored state: 1 likes a thread not yet liked, 0
        // removes the like.
        final int action = threadLikeState == 1 ? 0 : 1;
        isLiking = true;
        ForumApi forumService = ApiClient.getInstance().create(ForumApi.class);
        forumService.pingThread(action, threadAuthorUid + "", "" + threadId, postTitle, 3).enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
            @Override
            public void onAfter() {
                SystemPostActivity.setLiking(SystemPostActivity.this, false);
            }

            @Override
            public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable error, int code) {
                // Puts the like animator back to the stored state, undoing the type 2 or 3 set by
                // the tap.
                SystemPostActivity.getLikeHelper(SystemPostActivity.this).setLikeType(SystemPostActivity.getThreadLikeState(SystemPostActivity.this));
                SystemPostActivity.setLiking(SystemPostActivity.this, false);
            }

            @Override
            public void onOtherRet(BaseEntity<ThumbsUpEntity> entity, int code) {
                // A non-success ret restores both the animator and the icon, since the tap's
                // animation already swapped the icon.
                SystemPostActivity.getLikeHelper(SystemPostActivity.this).setLikeType(SystemPostActivity.getThreadLikeState(SystemPostActivity.this));
                if (SystemPostActivity.getThreadLikeState(SystemPostActivity.this) == 0) {
                    likeIcon.setImageResource(R.mipmap.ic_forum_like_unselected);
                } else {
                    showLikeSelected();
                }
            }

            @Override
            public void onSuc(BaseEntity<ThumbsUpEntity> entity) {
                final String uid = "" + UserManager.getInstance().getUid();
                String name = "" + UserManager.getInstance().getUserName();
                String token = "" + UserManager.getInstance().getToken();
                //点赞成功
                PaiPostLikeEvent event = new PaiPostLikeEvent();
                // These steps read threadLikeState before it is flipped further down. The event's
                // like flag is true when the thread was not liked yet, and the counter moves the
                // same way.
                event.setFid(Integer.valueOf(SystemPostActivity.getThreadId(SystemPostActivity.this)));
                event.setLike(SystemPostActivity.getThreadLikeState(SystemPostActivity.this) == 0);
                MyApplication.getBus().post(event);

                if (SystemPostActivity.getThreadLikeState(SystemPostActivity.this) == 0) {
                    post_zan_num.setVisibility(View.VISIBLE);
                    // An empty counter counts as 0. E.g. "7" becomes 8 on a like; on removing a
                    // like, "1" becomes 0, and the counter is hidden and cleared.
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
                SystemPostActivity.this.adjustCountViews();
                // A like asked for by the page calls the page's own callback with the uid and
                // JSON-quoted name and token; a native tap calls the page's client_ping_thread
                // with the same values.
                if (fromPage) {
                    showLikeSelected();
                    JsCallbackHelper.evaluate(SystemPostActivity.getIWebviewOf(SystemPostActivity.this), callback + "(" + uid + "," + JSON.toJSONString(name) + "," + JSON.toJSONString(token) + ");");
                } else {
                    SystemPostActivity.getIWebviewOf(SystemPostActivity.this).loadJsUrl("javascript:client_ping_thread(" + uid + "," + JSON.toJSONString(name) + "," + JSON.toJSONString(token) + ")");
                }

                // The stored state flips only after a success, and the animator follows it.
                if (SystemPostActivity.getThreadLikeState(SystemPostActivity.this) == 0) {
                    SystemPostActivity.setThreadLikeState(SystemPostActivity.this, 1);
                } else {
                    SystemPostActivity.setThreadLikeState(SystemPostActivity.this, 0);
                }
                SystemPostActivity.getLikeHelper(SystemPostActivity.this).setLikeType(SystemPostActivity.getThreadLikeState(SystemPostActivity.this));
                // Analytics records 1 for a like and 2 for removing one.
                if (action == 1) {
                    AnalyticsProvider.obtainProvider().trackLike(String.valueOf(UserManager.getInstance().getUid()), SystemPostActivity.getThreadId(SystemPostActivity.this), SystemPostActivity.getPostTitle(SystemPostActivity.this), 1, "4");
                } else {
                    AnalyticsProvider.obtainProvider().trackLike(String.valueOf(UserManager.getInstance().getUid()), SystemPostActivity.getThreadId(SystemPostActivity.this), SystemPostActivity.getPostTitle(SystemPostActivity.this), 2, "4");
                }

                // Reply task info from the like response is shown only when liking.
                if (action == 1 && entity.getData() != null && entity.getData().task_info != null) {
                    postBottomRedPacket.bindTaskInfo(entity.getData().task_info);
                    postBottomRedPacket.showOpenDialog(entity.getData().task_info);
                }
            }
        });
    }


    public final void reloadAfterLogin() {
        // Despite its name, this resets the query filters and paging to their defaults: all
        // authors, support order 2, reply order 1, page 1. viewReplyId and cleanFlag are left
        // alone. Callers then reload with loadPageOrSettings.
        onlyAuthor = 0;
        supportOrder = 2;
        replyOrder = 1;
        currentPage = 1;
        pageStep = 1;
    }

    /**
     * 保存阅读记录
     */
    public final void saveReadHistory(Params data) {
        // The user's "not_save_read_history" setting in the default MMKV store turns history
        // recording off.
        boolean notSave = MMKV.defaultMMKV().getBoolean("not_save_read_history", false);
        if (notSave) {
            return;
        }
        // The record is stored with type 1 and a like count of -1, with the thread id, title and
        // reply count.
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
        // Each badge waits for the next layout pass, so widths are known, and removes its listener
        // after one run. It then overlaps the right edge of its icon and rises by a quarter of its
        // height. E.g. icon right at 200 px and a 44 px wide badge: x = 200 - 44 / 2.2 = 180. Each
        // call adds a fresh set of one-shot listeners.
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
        // E.g. page 2 of 5 shows "2/5".
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(currentPage + "/" + totalPage);
        tvPage.setVisibility(View.VISIBLE);
    }

    public final void setRefreshEnabled(boolean enabled) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        // Null-checked because the scroll listener can call this at any time.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    /**
     * 先查询匿名设置，再弹出回复框
     */
    public final void showReplyDialog(String targetId, String titlePre, String titleAfter, String targetName, String optionsJson, int replyType, Map<String, String> extraParams) {
        // The reply view and config are created once and reused, so fields set by an earlier reply
        // stay unless overwritten below.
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
        // The forum and thread ids go to the anonymity check. Its result callbacks set hideUser,
        // and onAfter fills the rest of the config and shows the reply view.
        forumService.checkAnonymous(params).enqueue(new HttpCallback<BaseEntity<CheckAnonymous>>() {
            @Override
            public void onAfter() {
                // The title pieces come from the caller; a textPlaceholder in the options JSON
                // replaces them below.
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_pre = titlePre;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_after = titleAfter;
                if (TextUtils.isEmpty(SettingManager.getInstance().getGuideReplyTip())) {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).contentPlaceholder = obtainContext(SystemPostActivity.this)
                            .getResources().getString(R.string.video_comment_hint);
                } else {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).contentPlaceholder = SettingManager.getInstance().getGuideReplyTip();
                }
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).login = 0;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).content = 1;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).style = 0;
                // Without options the box allows emoji and @ and uses attachment mode 3. With
                // options, the emoji, at and section booleans switch each one to 1 or 0.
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
                    // A placeholder replaces the title pieces, with the reply word stripped from
                    // it.
                    if (!TextUtils.isEmpty(placeholder)) {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_pre = "回复给";
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_after = placeholder.replace("回复", "");
                    }
                }
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).filter_type = 0;
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).callBackName = "";
                // Attachment options are fixed: up to 9 pictures, 1280 max size, compression 80
                // and the camera shown.
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).position = 1;
                // The reply view gets the thread's fid and numeric tid, the target id, the target
                // name and the title, and posts through the same web view.
                SystemPostActivity.getJsReplyView(SystemPostActivity.this)
                        .showReply(SystemPostActivity.this.getSupportFragmentManager(),
                                SystemPostActivity.getReplyConfig(SystemPostActivity.this), SystemPostActivity.getIWebviewOf(SystemPostActivity.this),
                                true, replyType, SystemPostActivity.getForumId(SystemPostActivity.this),
                                Integer.parseInt(SystemPostActivity.getThreadId(SystemPostActivity.this)), targetId,
                                "" + SystemPostActivity.getForumId(SystemPostActivity.this), targetName,
                                SystemPostActivity.getPostTitle(SystemPostActivity.this), extraParams);
            }

            @Override
            public void onFail(Call<BaseEntity<CheckAnonymous>> call, Throwable error, int code) {
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
            }

            @Override
            public void onOtherRet(BaseEntity<CheckAnonymous> entity, int code) {
                SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
            }

            @Override
            public void onSuc(BaseEntity<CheckAnonymous> entity) {
                // anonymous 1 with select_anonymous_btn 1 gives hideUser 2 and without it 1;
                // anything else gives 0. The check result itself is also stored on the config.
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


    /**
     * Created lazily by getWebviewStrategy and cleared in onDestroy; every getIWebview call goes
     * through it.
     */
    public WebviewStrategy webviewBuilder;

    public WapAppInterface wapAppInterface;

    public boolean toComment = false;

    /**
     * A per-instance tag, made in init from the current time in ms plus the thread id. It is
     * passed to the script interfaces and the web view builder, and most onEvent handlers compare
     * an event's tag with it so each screen answers only its own page.
     */
    public String baseUrl;

    /**
     * Total pages, taken from the server params, from TotalPageEvent, or recomputed by
     * getPageCount after a reply.
     */
    public int pageCount;

    public int likeState;

    public int shareCount;

    public int authorUid;

    public int viewCount;

    /**
     * Registers the screenshot-to-share callback at most once; isScreenShotListening is set after start so
     * later calls skip registering again.
     */
    public final void initShare() {
        // onResume calls this method and onPause stops the listener, so screenshots are watched
        // only while the screen is in front.
        screenShotListener = ScreenShotListener.getInstance(mContext);
        if (!isScreenShotListening && screenShotListener != null) {
            screenShotListener.setCallback(new ScreenShotListener.Callback() {
                @Override
                public void onScreenShot(String bitmap) {
                    // While the forum id is still zero the post is not ready, so a screenshot
                    // only shows a wait toast and no share dialog opens.
                    if (SystemPostActivity.getForumId(SystemPostActivity.this) == 0) {
                        Toast.makeText(SystemPostActivity.obtainContext(SystemPostActivity.this), "请稍后操作，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The shared entity uses the server share fields, and the crop dialog opens on
                    // whatever activity is on top of the stack.
                    ShareEntity shareEntity = new ShareEntity("" + SystemPostActivity.getThreadId(SystemPostActivity.this),
                            "" + SystemPostActivity.getPostTitle(SystemPostActivity.this),
                            "" + SystemPostActivity.getShareLink(SystemPostActivity.this),
                            "" + SystemPostActivity.getShareContent(SystemPostActivity.this),
                            "" + SystemPostActivity.getShareImage(SystemPostActivity.this), 0,
                            SystemPostActivity.getRedPacketId(SystemPostActivity.this),
                            SystemPostActivity.getRedPacketState(SystemPostActivity.this),
                            SystemPostActivity.getShareType(SystemPostActivity.this),
                            "" + SystemPostActivity.getDirectUrl(SystemPostActivity.this),
                            PagePaths.getApiPath(PagePaths.wapViewThreadPath) + SystemPostActivity.getThreadId(SystemPostActivity.this),
                            SystemPostActivity.getShareWord(SystemPostActivity.this),
                            SystemPostActivity.getWxParams(SystemPostActivity.this));
                    CropScreenShareDialog mCropScreenShareDialog = new CropScreenShareDialog();
                    mCropScreenShareDialog.showShare((BaseActivity) ActivityStack.getTopActivity(), bitmap, shareEntity);

                }
            });
            screenShotListener.start();
            isScreenShotListening = true;
        }

    }

    public final void releaseResources() {
        // Despite its name, this reports content-detail stats for the thread. E.g. a screen opened
        // 95,400 ms ago reports a watch length of 95400 and a hold duration of 95 seconds, plus
        // the user id and level when logged in.
        UmengContentDetailEntity umengEntity = new UmengContentDetailEntity();
        umengEntity.setUM_Key_Content_id(threadId);
        UserManager userManager = UserManager.getInstance();
        if (userManager.isLogin()) {
            umengEntity.setUM_Key_User_ID(userManager.getUid());
            umengEntity.setUM_Key_User_Level("0");
        }
        umengEntity.setUM_Key_Content_Type("帖子");
        umengEntity.setUM_Key_Content_forum(String.valueOf(forumId));
        umengEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() - startTime);
        umengEntity.setUM_Key_Hold_Duration((System.currentTimeMillis() - startTime) / 1000L);
        AdStatUtil.reportContentDetail(mContext, umengEntity);
    }

    public final boolean afterShouldOverrideUrlLoading(WebResourceRequest url) {
        // The system web view's request callback hands its URL to the shared handler.
        return overrideRequestUrl("" + url.getUrl().toString());
    }

    /**
     * The system and the X5 web view's request form of shouldOverrideUrlLoading both end here.
     */
    private boolean overrideRequestUrl(String urls) {
        LogUtil.e("aaaa", urls);
        // tel: links open the dialer and links in the app's own scheme go to the in-app router;
        // both count as handled.
        if (urls.startsWith("tel:")) {
            Uri uri = Uri.parse(urls);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        if (urls.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, urls, false);
            return true;
        }
        // http(s) links below Android O are opened by the string handler in a separate web screen
        // and reported as handled. From O on, false lets this web view load them itself.
        if (urls.startsWith("http") || urls.startsWith("https")) {
            // Below API 26 the link is opened here, and the return at the end reports it as
            // handled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                afterShouldOverrideUrlLoading(urls);
            }
        } else {
            // Other schemes go to an app that can open them; if none can, the final return decides
            // by SDK level.
            if (openInOtherApp(urls)) {
                return true;
            }
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }


    public final IWebView getIWebview() {
        // All callers get the same web view until onDestroy clears the builder.
        return getWebviewStrategy().getWebview();
    }

    public final WebviewStrategy getWebviewStrategy() {
        // A new web view is made only when there is none yet: X5 when the settings' disabled flag
        // is set, the system web view otherwise.
        if (webviewBuilder == null || webviewBuilder.getWebview() == null) {
            IWebView webView;
            if (SettingManager.getInstance().isDisabledFlag()) {
                webView = new CustomWebviewX5(this);
            } else {
                webView = new CustomWebview(this);
            }
            webviewBuilder = new WebviewStrategy(webView);
        }
        return webviewBuilder;
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view, the token of the page-jump input is used, so pageJumpDialog must
        // exist.
        if (imm.isActive()) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                imm.hideSoftInputFromWindow(pageJumpDialog.getPageInput().getWindowToken(), 2);
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The start time feeds the viewing time that onDestroy reports.
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_systempost);
        // Binding comes before any use of the annotated views below.
        ButterKnife.bind(this);
        setSlideBack();
        postDialog = new LongClickDialog(mContext);
        // A deep link carries the thread and reply ids as "tid" and "replyid" query params; a
        // normal start reads them from extras, along with the target page, scroll point and
        // toComment.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // A deep-linked screen with nothing of the app behind it sends back to the
                    // main screen rather than leaving the app.
                    if (isTaskRoot()) {
                        goMainOnBack = true;
                    } else {
                        if (ActivityStack.hasNoMainActivity()) {
                            goMainOnBack = true;
                        } else {
                            goMainOnBack = false;
                        }
                    }
                    threadId = "" + uri.getQueryParameter("tid");
                    viewReplyId = "" + uri.getQueryParameter("replyid");
                } catch (Exception e) {
                    e.printStackTrace();
                    threadId = "";
                }
            }
        } else {
            try {
                threadId = "" + getIntent().getExtras().getString("tid", "");
                viewReplyId = "" + getIntent().getExtras().getString("reply_id", "0");
                currentPage = getIntent().getExtras().getInt("target_page", 1);
                pendingScroll = getIntent().getExtras().getInt("point", 0);
                toComment = getIntent().getExtras().getBoolean("toComment", false);
                LogUtil.e("reply_id", "" + viewReplyId);
                LogUtil.e("reply_id", "reply_id==>" + viewReplyId);
                goMainOnBack = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        webContainer = findViewById(R.id.web_layout);
        // Without a thread id no views are set up and no web view is built.
        if (!StringUtils2.isEmpty(threadId)) {
            baseUrl = System.currentTimeMillis() + threadId;
            initView();
            if (mLoadingView != null) {
                mLoadingView.showLoading(true);
            }
            // The web view is built after the settings refresh returns, whether or not it
            // succeeded.
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean enabled) {
                    SystemPostActivity.this.initWebview();
                }
            });
        }
        // The red packet task manager gets this thread and its progress view even when the id is
        // empty.
        RedPacketTaskManager.getInstance().setTaskId(threadId);
        RedPacketTaskManager.getInstance().setProgressView(circle_task_progress);
        RedPacketTaskManager.getInstance().refreshPreview(true);
    }

    public final void initFileChooseDialog() {
        photoDialog = new PhotoDialog(mContext);
    }

    public final void initListener() {
        // The write box opens a reply to the thread itself.
        llWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.this.replyToPost();
            }
        });

        likeHelper = new LikeAnimator();
        likeHelper.bind(rl_forum_detail_like, new LikeAnimator.ClickListener() {
            @Override
            public void onClick() {
                // Any like tap first clears isScreenShotListening.
                SystemPostActivity.setScreenShotListening(SystemPostActivity.this, false);
                // Logged-in users need a loaded thread (forumId not 0). Logged-out users go to
                // login behind a double-tap guard.
                if (UserManager.getInstance().isLogin()) {
                    if (SystemPostActivity.getForumId(SystemPostActivity.this) == 0) {
                        Toast.makeText(SystemPostActivity.obtainContext(SystemPostActivity.this), "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Animator type 2 is used for a like and 3 for removing one; the stored state
                    // is not changed until the server answers in checkJs.
                    if (SystemPostActivity.getThreadLikeState(SystemPostActivity.this) == 0) {
                        SystemPostActivity.getLikeHelper(SystemPostActivity.this).setLikeType(2);
                    } else {
                        SystemPostActivity.getLikeHelper(SystemPostActivity.this).setLikeType(3);
                    }
                    AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(SystemPostActivity.obtainContext(SystemPostActivity.this), R.animator.btn_like_click);
                    animatorSet.setTarget(likeIcon);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When the animation ends, the icon is swapped right away from the
                            // stored state, and then the request is sent. likeIcon and imvLike are
                            // the same view, so both branches change one icon.
                            super.onAnimationEnd(animation);
                            try {
                                if (SystemPostActivity.getThreadLikeState(SystemPostActivity.this) == 0) {
                                    showLikeSelected();
                                } else {
                                    imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                // A null callback with likeFromPage false makes checkJs call the
                                // page's client_ping_thread.
                                SystemPostActivity.updateLikeStatus(SystemPostActivity.this, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    if (isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(SystemPostActivity.obtainContext(SystemPostActivity.this), LoginActivity.class);
                    SystemPostActivity.this.startActivity(intent);
                }
            }
        });
        //页码跳转对话框的监听
        pageJumpDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String in = SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).getPageInput().getText().toString();
                if (StringUtils2.isEmpty(in.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                    return;
                }
                int toPage = 0;
                try {
                    // Input that isn't a number leaves toPage at 0, which the range check then
                    // rejects.
                    toPage = Integer.valueOf(in);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Valid pages are 1 through the value from getTotalPages, inclusive; e.g.
                // with 5 pages, 0 and 6 are rejected.
                if (toPage < 1 || toPage > SystemPostActivity.getTotalPages(SystemPostActivity.this)) {
                    Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
                } else {
                    // A valid page is loaded with the current filters; the keyboard is hidden
                    // before the dialog closes.
                    SystemPostActivity.setCurrentPage(SystemPostActivity.this, toPage);

                    SystemPostActivity.this.hideKeyboard();
                    SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).dismiss();
                    SystemPostActivity.this.loadPageOrSettings();
                }

            }
        });
        pageJumpDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemPostActivity.this.hideKeyboard();
                SystemPostActivity.getPageJumpDialog(SystemPostActivity.this).dismiss();
            }
        });
    }

    public final void initView() {
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        // 去掉Toolbar左边空白边距
        toolbar.setContentInsetsAbsolute(0, 0);

        // Popups are created here, before initListener, which attaches listeners to
        // pageJumpDialog.
        likeIcon = findViewById(R.id.imv_like);
        pageSelectPopup = new SelectPagePopup(mContext);
        pageJumpDialog = new JumpPageDialog(mContext);
        // In dark mode the comment icon is tinted white.
        if (RomUtils.isDarkMode()) {
            imvComment.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        }
        StoreHouseHeader storeHouseHeader = new StoreHouseHeader(this);
        storeHouseHeader.setPadding(0, DensityUtil.dp2px(this, 20), 0, DensityUtil.dp2px(this, 20));
        storeHouseHeader.initWithString(ResourceUtils.getString(R.string.post_string));
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh shows the bottom bar again, resets filters to page 1, saves the
                // scroll position and reloads.
                ll_bottom.setVisibility(View.VISIBLE);
                SystemPostActivity.this.reloadAfterLogin();
                SystemPostActivity.this.resetState();
                SystemPostActivity.this.loadPageOrSettings();
            }
        });
        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page list opens under the toolbar with the current and total pages.
                SystemPostActivity.getPageSelectPopup(SystemPostActivity.this).show(SystemPostActivity.getTotalPages(SystemPostActivity.this),
                        SystemPostActivity.getCurrentPage(SystemPostActivity.this), toolbar);
            }
        });
        pageSelectPopup.setListener(new SelectPagePopup.PageSelectListener() {
            @Override
            public void onShow() {
                // The cover fades in under the popup, and the arrow on the page counter points up
                // while it is open.
                cover.setVisibility(View.VISIBLE);
                cover.startAnimation(SystemPostActivity.getPageSelectPopup(SystemPostActivity.this)
                        .createFadeInAnimation(SystemPostActivity.obtainContext(SystemPostActivity.this)));
                Drawable drawable = ContextCompat.getDrawable(SystemPostActivity.obtainContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDismiss() {
                cover.startAnimation(SystemPostActivity.getPageSelectPopup(SystemPostActivity.this)
                        .createFadeOutAnimation(SystemPostActivity.obtainContext(SystemPostActivity.this)));
                cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(SystemPostActivity.obtainContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int index) {
                SystemPostActivity.setCurrentPage(SystemPostActivity.this, index);
                // Picking a page clears the reply id the screen was opened on, so the request no
                // longer carries it.
                SystemPostActivity.setViewReplyId(SystemPostActivity.this, "0");
                SystemPostActivity.this.loadPageOrSettings();
            }
        });
        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current collect state decides which progress text shows and whether 0 or 1
                // is passed along.
                if (SystemPostActivity.getCollectState(SystemPostActivity.this) == 1) {
                    SystemPostActivity.showCollectStatus(SystemPostActivity.this, "正在取消收藏...");
                    SystemPostActivity.requestCollect(SystemPostActivity.this, Integer.parseInt(SystemPostActivity.getThreadId(SystemPostActivity.this)), 0);
                } else {
                    SystemPostActivity.showCollectStatus(SystemPostActivity.this, "正在收藏...");
                    SystemPostActivity.requestCollect(SystemPostActivity.this, Integer.parseInt(SystemPostActivity.getThreadId(SystemPostActivity.this)), 1);
                }
            }
        });
        // Registration on the app bus is paired with the unregister in onDestroy; every onEvent
        // method depends on it.
        MyApplication.getBus().register(this);
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
                imvShareNew.setVisibility(View.GONE);
                // Opening the share dialog once hides the new-feature dot for good, through the
                // stored preference.
                PreferenceHelper.getInstance().putBoolean("forum_has_show_share_red_point", true);
            }
        });
        // bindClickListeners and initListener both run after the dialogs and popups above exist.
        bindClickListeners();
        initListener();
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar taps are ignored until the first onResume clears isFirstLoad. A second
                // tap within 200 ms of the first scrolls the page to the top and clears the first
                // tap. E.g. taps at 1000 and 1150 ms: 150 < 200, so it scrolls.
                if (!SystemPostActivity.isFirstLoad(SystemPostActivity.this)) {
                    if (SystemPostActivity.getFirstToolbarTapTime(SystemPostActivity.this) > 0) {
                        SystemPostActivity.setSecondToolbarTapTime(SystemPostActivity.this, System.currentTimeMillis());
                        if ((SystemPostActivity.getSecondToolbarTapTime(SystemPostActivity.this)
                                - SystemPostActivity.getFirstToolbarTapTime(SystemPostActivity.this)) < 200) {
                            SystemPostActivity.getPageScroller(SystemPostActivity.this).scrollTo(0, 0);
                            SystemPostActivity.setFirstToolbarTapTime(SystemPostActivity.this, 0);
                            SystemPostActivity.setFullScreen(SystemPostActivity.this, true);
                            return;
                        }
                    }
                    SystemPostActivity.setFirstToolbarTapTime(SystemPostActivity.this, System.currentTimeMillis());
                    SystemPostActivity.setFullScreen(SystemPostActivity.this, false);
                }
            }
        });
        // Debug entry that toggles the fixed poster address flag and reports which address mode is now active.
        addDebugFunction(new DebugFunction("海报固定地址") {
            @Override
            public String call() throws Exception {
                SystemPostActivity.setUseFixedPosterUrl(SystemPostActivity.this, !SystemPostActivity.isUseFixedPosterUrl(SystemPostActivity.this));
                return SystemPostActivity.isUseFixedPosterUrl(SystemPostActivity.this) ? "固定地址" : "正常地址";
            }
        });
        // Runs after binding, since it reads and sets the three buttons' layout params.
        resizeActionButtons();
    }

    /**
     * Assigned nowhere in the shown members: sourceId, floorId, pagePosition, isVideo,
     * isScrollTop, title, pendingRefresh, fromClick and awardTotal.
     */
    public String sourceId;

    public int floorId;

    public int pagePosition;

    public boolean isVideo = false;

    public boolean isScrollTop = true;

    public String title = "";

    public boolean pendingRefresh = false;

    public boolean fromClick = false;

    public int awardTotal = 0;

    /**
     * The page being viewed. It is set by the jump dialog, the page popup and PageChangeEvent, and
     * reset to 1 by reloadAfterLogin and by sort or author-filter changes.
     */
    public int currentPage = 1;

    public final void initWebview() {
        // The web view fills the container: -1 is MATCH_PARENT for both sides.
        webContainer.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(-1, -1));
        webContainer.setVisibility(View.VISIBLE);
        getIWebview().setAcceptThirdPartyCookies(true);
        // Forum cookies are synced for the whole site domain before anything loads.
        SystemCookieUtil.syncBBSCookie(this, "." + ResourceUtils.getString(R.string.site_domain));
        // The app's agent string is appended to the web view's own user agent.
        String uaString = getIWebview().getUserAgentString() + "; " + AppConfig.userAgent;
        // The script interface must exist before newPageBuilder adds it as "QFNewPost".
        jsInterface = new WapAppInterface(this, getIWebview(), baseUrl);
        if (getIWebview().isX5()) {
            RomUtils.applyX5Settings(getIWebview().getX5WebView());
            // Video params go only to an X5 web view that has its extension.
            if (getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                Bundle videoParams = new Bundle();
                videoParams.putBoolean("standardFullScreen", false);
                videoParams.putBoolean("supportLiteWnd", false);
                videoParams.putInt("DefaultVideoScreen", 2);
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", videoParams);
            }
            // Both branches route the same callbacks to this activity: link handling, page start
            // and finish, full-screen video, alerts, progress, media permissions, SSL errors and
            // request interception. Only the web view classes differ.
            getIWebview().setWebviewBuilderWithBuild(newPageBuilder(uaString)
                    .setX5FileChooser(new X5FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                                com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                            return SystemPostActivity.this.onShowFileChooserX5(filePathCallback, fileChooserParams);

                        }
                    }).setX5WebViewClient(new X5WebViewClient() {
                        // The string form goes to the handler that opens http(s) links in a
                        // separate web screen and always reports them as handled.
                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                            return SystemPostActivity.this.afterShouldOverrideUrlLoading(s);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView,
                                com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            return shouldOverrideWebRequestX5(SystemPostActivity.this, webResourceRequest);
                        }

                    }).setX5ChromeClient(new X5ChromeClient() {

                        @Override
                        public void onPageFinished(String title) {
                            super.onPageFinished(title);
                            SystemPostActivity.this.onPageLoaded();
                        }

                        @Override
                        public void onPageStarted(String url, Bitmap bitmap) {
                            super.onPageStarted(url, bitmap);
                            onPageLoadStarted();
                        }

                        // 视频播放相关的方法
                        @Override
                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                            // The X5 callback is stored so onHideCustomView can end full-screen
                            // video.
                            LogUtil.e("Debug", "onShowCustomViewX5");
                            setX5CustomViewCallback(SystemPostActivity.this, callback);
                            showFullVideo(view);
                        }

                        @Override
                        public void onHideCustomView() {
                            LogUtil.e("Debug", "onHideCustomView");
                            if (getX5CustomViewCallback(SystemPostActivity.this) != null) {
                                getX5CustomViewCallback(SystemPostActivity.this).onCustomViewHidden();
                                setX5CustomViewCallback(SystemPostActivity.this, null);
                            }
                            hideFullVideo();
                        }

                        @Override
                        public void onJsAlert(String url, String message, JsResult result) {
                            // The alert is answered when the user confirms.
                            showJsAlert(message, result::confirm);
                        }

                        @Override
                        public void onProgressChanged(int progress) {
                            super.onProgressChanged(progress);
                            setLoadProgress(SystemPostActivity.this, progress);
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);
                        }

                        @Override
                        public void onPermissionRequest(PermissionRequest permissionRequest) {
                            PermissionHelper.handleMediaPermission(mContext, new X5PermissionRequest(permissionRequest));
                        }

                        @Override
                        public void onReceivedSslError(SslErrorHandler handler, SslError error) {
                            // The user decides whether the page load continues past the
                            // certificate error.
                            showSslErrorDialog(handler::proceed, handler::cancel);
                        }
                    }).setX5ResourceInterceptor(new X5ResourceInterceptor() {

                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, final com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            // Each intercepted request first syncs cookies for its URL on the UI
                            // thread; the offline H5 manager may then answer it from local files.
                            syncCookieOnUiThread(webResourceRequest.getUrl());
                            return OfflineH5Manager.INSTANCE.shouldInterceptRequestX5(webResourceRequest);

                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            // A null response lets the web view load the resource itself.
                            return null;
                        }
                    }));
            // Downloads started by the page open in an app that can view the link.
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    openDownload(url, userAgent, contentDisposition, mimetype, contentLength);
                }
            });
        } else {
            RomUtils.applyWebSettings(getIWebview().getWebView());

            getIWebview().setWebviewBuilderWithBuild(newPageBuilder(uaString)
                    .setFileChooser(new FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                            return SystemPostActivity.this.onShowFileChooser(valueCallback, fileChooserParams);
                        }
                    }).setWebViewClient(new WebViewClient2() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                            return SystemPostActivity.this.afterShouldOverrideUrlLoading(s);

                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                            return shouldOverrideWebRequest(SystemPostActivity.this, webResourceRequest);
                        }


                    }).setChromeClient(new ChromeClient() {

                        @Override
                        public void onPageFinished(String title) {
                            super.onPageFinished(title);
                            SystemPostActivity.this.onPageLoaded();
                        }

                        @Override
                        public void onPageStarted(String url, Bitmap bitmap) {
                            super.onPageStarted(url, bitmap);
                            onPageLoadStarted();
                        }

                        // 视频播放相关的方法
                        @Override
                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                            super.onShowCustomView(view, callback);
                            LogUtil.e("Debug", "onShowCustomView");
                            setCustomViewCallback(SystemPostActivity.this, callback);
                            showFullVideo(view);
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            LogUtil.e("Debug", "onHideCustomView");
                            if (getCustomViewCallback(SystemPostActivity.this) != null) {
                                getCustomViewCallback(SystemPostActivity.this).onCustomViewHidden();
                                setCustomViewCallback(SystemPostActivity.this, null);
                            }
                            // The system path also returns to portrait, which FullVideoSizeEvent
                            // may have switched to landscape.
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            hideFullVideo();
                        }

                        @Override
                        public void onJsAlert(String url, String message, android.webkit.JsResult
                                result) {
                            showJsAlert(message, result::confirm);
                        }

                        @Override
                        public void onProgressChanged(int progress) {
                            super.onProgressChanged(progress);
                            setLoadProgress(SystemPostActivity.this, progress);
                        }

                        @Override
                        public void onPermissionRequest(android.webkit.PermissionRequest permissionRequest) {
                            PermissionHelper.handleMediaPermission(mContext, new AndroidPermissionRequest(permissionRequest));
                        }

                        @Override
                        public void onReceivedSslError(android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                            showSslErrorDialog(handler::proceed, handler::cancel);
                        }
                    }).setResourceInterceptor(new ResourceInterceptor() {

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView,
                                                                                         final android.webkit.WebResourceRequest webResourceRequest) {
                            syncCookieOnUiThread(webResourceRequest.getUrl());
                            return OfflineH5Manager.INSTANCE.shouldInterceptRequest(webResourceRequest);
                        }

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return null;
                        }

                    }));

            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    openDownload(url, userAgent, contentDisposition, mimetype, contentLength);
                }
            });
        }

        // Long press on an image opens the image dialog
        getIWebview().getIView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test is read from whichever web view is in use, and image hits open the
                // image dialog.
                if (SystemPostActivity.getIWebviewOf(SystemPostActivity.this).isX5()) {
                    com.tencent.smtt.sdk.WebView.HitTestResult result = SystemPostActivity.getIWebviewOf(SystemPostActivity.this).getHitTestResult2X5();
                    onLongPressHit(result.getType(), result.getExtra());
                } else {
                    WebView.HitTestResult result = SystemPostActivity.getIWebviewOf(SystemPostActivity.this).getHitTestResult2();
                    onLongPressHit(result.getType(), result.getExtra());
                }
                // Returning false leaves the long press to the web view's own handling too.
                return false;
            }
        });
        // The drawing cache is kept on so the share code can take a bitmap of the page.
        getIWebview().getIView().setDrawingCacheEnabled(true);
        // The thread request starts only once the web view and its interfaces are in place.
        loadPageOrSettings();
    }

    /**
     * The settings, script interfaces and scroll listener the thread page gives both web views
     * (X5 and system); the caller adds its web view's own clients.
     */
    private WebviewBuilder newPageBuilder(String uaString) {
        return new WebviewBuilder().setNightMode(UserState.isNightMode())
                .setUserAgent(uaString).setVersion(AppInfoUtil.getVersion())
                .setBaseUrl(baseUrl).setDisplayMode(getDisplayMode())
                .setShowLoading(true).setShowProgress(true)
                .setNotificationChannels(ChatNotificationUtil.getNotificationChannels())
                .addInterface(new WebAppInterface(this, getIWebview(), false, threadId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                .addInterface(new WebAppInterface(this, getIWebview(), false, threadId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                .addInterface(jsInterface, "QFNewPost")
                .setScrollListener(new ScrollListener() {
                    // Pull-to-refresh is allowed while the page is at most 1 px from the top, e.g.
                    // t = 1 enables it and t = 2 disables it. Every scroll also resumes the red
                    // packet task progress.
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        if (t <= 1) {
                            setScrolledToTop(SystemPostActivity.this, true);
                        } else {
                            setScrolledToTop(SystemPostActivity.this, false);
                        }
                        RedPacketTaskManager.getInstance().resumeProgress();
                    }
                });
    }

    // A page starts loading (either web view): the share icon waits for onPageLoaded.
    private void onPageLoadStarted() {
        // The page-loaded flag is cleared and the share icon disabled until onPageLoaded sets them
        // again.
        try {
            setPageLoaded(this, false);
            if (icon_share != null) {
                icon_share.setEnabled(false);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // The page's full-screen video covers the page in frame_full_video, and gives it back.
    private void showFullVideo(View view) {
        // Clearing first means the container only ever holds the current video view.
        frame_full_video.removeAllViews();
        frame_full_video.addView(view);
        frame_full_video.setVisibility(View.VISIBLE);
        fl_all.setVisibility(View.GONE);
    }

    private void hideFullVideo() {
        fl_all.setVisibility(View.VISIBLE);
        frame_full_video.removeAllViews();
        frame_full_video.setVisibility(View.GONE);
    }

    // A page script's alert(), shown until its one button runs confirm.
    private void showJsAlert(String message, final Runnable confirm) {
        AlertDialog.Builder b = new AlertDialog.Builder(mContext)
                .setTitle("提示").setMessage(message)
                .setPositiveButton("好", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirm.run();
                    }
                });
        // Not cancelable, so the page's alert only ends through the button that confirms it.
        b.setCancelable(false);
        b.create();
        b.show();
    }

    private void showSslErrorDialog(final Runnable proceed, final Runnable cancel) {
        // The same dialog serves both web views; each button runs the action passed in by the
        // caller's SSL handler.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("SSL证书验证失败");
        builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击继续，忽略错误，加载页面
                proceed.run();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击取消，取消加载
                cancel.run();
            }
        });
        builder.create().show();
    }

    // Each page request brings the forum cookies up to date for its url, on the UI thread.
    private void syncCookieOnUiThread(final Uri requestUrl) {
        // Web views call the interception callbacks off the UI thread, so the cookie sync is
        // posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                String url = "" + requestUrl.toString();
                SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
            }
        });
    }

    // A download link from the page opens in the app that can take it.
    private void openDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        LogUtil.debug("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->"
                + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
        Uri uri = Uri.parse("" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app can open the link, nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    // A long press on an image of the page opens the image dialog.
    private void onLongPressHit(int type, String extra) {
        LogUtil.debug("长按事件触发,type=====>" + type + "extra=====>" + extra);
        // Only image and image-link hits react; the dialog gets the thread id and share link so
        // the image can be shared from it.
        if (type == WebView.HitTestResult.IMAGE_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            getPostDialog(this).setShareInfo("" + getThreadId(this), "" + getShareLink(this), 0);
            getPostDialog(this).showForImage(extra);
        }
    }

    // A click within one second of the previous one counts as a double click
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Every call updates lastClickTime, so each check counts as a click. E.g. calls at 0, 900
        // and 2000 ms: the second returns true (900 ≤ 1000) and the third false (1100).
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 1000L;
    }

    public void loadShareWeb(String url) {
        NewSharePosterView posterView = new NewSharePosterView();
        // The poster uses the share entity made by the last showShareDialog, and hides the post
        // content when is_hide_poster_content is 1.
        posterView.initWithWebUrl(url, shareEntity, hidePosterContent == 1);
        posterView.show(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 564 with RESULT_OK opens the gift dialog for the thread author and this
            // thread.
            case 564:
                if (resultCode == RESULT_OK) {
                    GiftDialog giftDialog = new GiftDialog();
                    GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                    giftSourceEntity.setType(1);
                    giftSourceEntity.setToUid(threadAuthorUid);
                    giftSourceEntity.setTargetId(Integer.parseInt(threadId));
                    giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
                }
                break;
            // Request 621 sends the picked location to the page's callback. A fixed text as the
            // address is reported with status 2 and an error; otherwise status 1 with address,
            // latitude and longitude.
            case 621:
                if (null != data) {
                    String address = data.getExtras().getString("poi_name");
                    String latitude = data.getExtras().getString("latitude", "");
                    String lontitude = data.getExtras().getString("lontitude", "");
                    String jsCallbackName = data.getExtras().getString("jsCallbackName", "");
                    if (!TextUtils.isEmpty(jsCallbackName)) {
                        if (address.equals("显示位置")) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("error", "未选择位置");
                            JsCallbackHelper.invoke(getIWebview(), 2, jsonObject.toString(), jsCallbackName);
                        } else {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("address", address);
                            jsonObject.put("latitude", latitude);
                            jsonObject.put("lontitude", lontitude);
                            JsCallbackHelper.invoke(getIWebview(), 1, jsonObject.toString(), jsCallbackName);
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Destroyed in onDestroy when set; the page itself is shown through getIWebview().
     */
    public WebView webview;

    public final void onPageLoaded() {
        // loadStatus 1 lets CommentEvent open the reply box.
        loadStatus = 1;
        // In night mode the script from AndroidJsUtil.getVConsoleJs runs in the page.
        if (UserState.isNightMode()) {
            JsCallbackHelper.executeJs(getIWebview(), AndroidJsUtil.getVConsoleJs());
        }
        // Reports the browse start ("0"); onDestroy reports the end ("1") with the seconds spent.
        AnalyticsProvider.obtainProvider().reportBrowse(String.valueOf(UserManager.getCurrentUser().getUid()), threadId, postTitle, "", "0", "" + AppLinkRouter.getChannel(), 0, "4", "", "", "");
        try {
            // When the page has no QF object yet, inject the bridge scripts one after another, then call QFH5ready
            if (WebViewSelector.isX5(getIWebview())) {
                // The check returns the string "true" when the page already has a QF function;
                // onQfChecked injects the bridge scripts otherwise.
                getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        onQfChecked(value);
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript("javascript:typeof QF == 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        onQfChecked(value);
                    }
                });
            }
            // Stops the refresh spinner, marks the page loaded and re-enables the share icon
            // disabled in onPageLoadStarted.
            swipeRefreshLayout.setRefreshing(false);
            pageLoaded = true;
            icon_share.setEnabled(true);
            if (enabled) {
                enabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onQfChecked(String value) {
        // Only the exact string "true" skips injection; any other result, including null or
        // "false", runs all four scripts.
        if (!"true".equals(value)) {
            LogUtil.log("\u672a\u6ce8\u5165\u8fc7js\uff0c\u5f00\u59cb\u6ce8\u5165\uff0c\u6ce8\u5165\u5b8c\u6210\u8c03\u7528QFH5ready");
            // The video, WAP and main bridge scripts run first, and the last script calls
            // QFH5ready only when the page defines it.
            injectBridgeScripts(new String[]{AndroidJsUtil.getAndroidVideoJs(mContext), AndroidJsUtil.getAndroidWapJs(mContext),
                    AndroidJsUtil.getAndroidJs(mContext), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}"}, 0);
        }
    }

    // Runs the scripts in order, each once the one before has run (in either web view); after the
    // last, a page opened for its replies scrolls to them once.
    private void injectBridgeScripts(final String[] scripts, final int index) {
        if (index == scripts.length) {
            // Once the last script has run, toComment is cleared before the page is scrolled to
            // its replies, so this happens once per request. E.g. with four scripts, indices 0 to
            // 3 run and index 4 ends here.
            if (isToComment(this)) {
                setToComment(this, false);
                JsCallbackHelper.executeJs(getIWebviewOf(this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
            }
            return;
        }
        // Both callback kinds are passed so the chain continues in whichever web view is in use.
        JsCallbackHelper.evaluateJs(getIWebviewOf(this), scripts[index], new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                injectBridgeScripts(scripts, index + 1);
            }
        }, new com.tencent.smtt.sdk.ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                injectBridgeScripts(scripts, index + 1);
            }
        });
    }

    public final void showLoadProgress(int progress) {
        try {
            // While the page is jumping to its replies, progress is not shown.
            if (jumpingToReplies) {
                return;
            }
            if (progressbar != null) {
                progressbar.setProgress(progress);
            }
            // At 100 the bar hides, the bottom bar shows and the refresh spinner stops; any lower
            // value shows the bar.
            if (progress == 100) {
                progressbar.setVisibility(View.GONE);
                linBottom.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                progressbar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback,
                                           WebChromeClient.FileChooserParams fileChooserParams) {

        LogUtil.e("onShowFileChooser==>", "\u6267\u884c\u4e86");
        // The photo dialog is created on first use and then reused.
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.onShowFileChooser(filePathCallback, fileChooserParams);
        photoDialog.show();
        // Returning true tells the web view that the app handles the file callback.
        return true;
    }

    public final boolean onShowFileChooserX5(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                                             com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {

        LogUtil.e("onShowFileChooser==>", "\u6267\u884c\u4e86");
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.onShowFileChooserTbs(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public final boolean afterShouldOverrideUrlLoadingX5(com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
        // The X5 request callback uses the same URL handler as the system one.
        return overrideRequestUrl("" + webResourceRequest.getUrl().toString());
    }

    public final int getPageCount(int replyCount) {
        // Ten replies per page, rounded up, with at least one page. E.g. 0 gives 1, 25 gives 2 + 1
        // = 3, and 30 gives 3.
        int pageCount = 1;
        if (replyCount == 0) return pageCount;
        pageCount = replyCount / 10;
        pageCount += (replyCount % 10 > 0) ? 1 : 0;
        return pageCount;
    }

    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_finish) {
            // The close button goes through onBackPressed, so full-screen video and goMainOnBack
            // apply to it too.
            onBackPressed();
        }
    }

    public int threadCollectState;

    public final void jumpToReward() {
        // Asks the page to run its client_reward_jump function.
        getIWebview().loadUrl("javascript:client_reward_jump()");
    }

    public void stopScreenShotListen() {
        if (isScreenShotListening && screenShotListener != null) {
            screenShotListener.stopListen();
            isScreenShotListening = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScreenShotListen();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video; only the system callback is told that the view is
        // hidden.
        if (frame_full_video != null && frame_full_video.getVisibility() == View.VISIBLE) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            hideFullVideo();
            return;
        }
        if (goMainOnBack) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape goes full screen by swapping the force-not-fullscreen flag for the fullscreen
        // one; portrait swaps them back.
        switch (newConfig.orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }

    }

    public final boolean afterShouldOverrideUrlLoading(String url) {
        LogUtil.e("bbbbb", "" + url);
        // Unlike the request form, this always returns true, so links are never loaded in this web
        // view through this path. tel goes to the dialer, the app scheme to the router, http(s) to
        // a separate web screen started as a new task, and anything else to an outside app.
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
        } else if (url.startsWith("http") || url.startsWith("https")) {
            Intent intent = new Intent(mContext, SystemWebviewActivity.class);
            intent.putExtra("url", "" + url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            openInOtherApp(url);
        }
        return true;
    }

    // Opens a link of another scheme in the app that takes it; true when one did.
    private boolean openInOtherApp(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Every step runs inside the try, so a failure skips the remaining cleanup but
        // super.onDestroy still runs.
        try {
            // Seconds spent on the page
            int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
            AnalyticsProvider.obtainProvider().reportBrowse(String.valueOf(UserManager.getCurrentUser().getUid()), threadId, postTitle, "", "1", "" + AppLinkRouter.getChannel(), time, "4", "" + System.currentTimeMillis() / 1000, "", "");
            // The scroll position is saved in its own try, so a failure there doesn't skip the
            // rest of the cleanup.
            try {
                resetState();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unregistering stops bus events from reaching this screen after it is gone.
            MyApplication.getBus().unregister(this);
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            // The web view is destroyed and detached, and the builder and container fields are
            // cleared, so late callbacks that check webContainer stop.
            if (rel_root != null && webContainer != null) {
                if (webview != null) {
                    webview.destroy();
                }
                getIWebview().destroy();
                webviewBuilder = null;
                webContainer.setVisibility(View.GONE);
                webContainer.removeAllViews();
                rel_root.removeView(webContainer);
                webContainer = null;
            }


            // Removes the delayed tip-hiding tasks queued on the handler.
            handler.removeCallbacksAndMessages(null);
            // Reports the viewing stats, then stops the red packet timer and the browse tracker.
            releaseResources();
            RedPacketTaskManager.getInstance().stopTimer();
            RedPacketTaskManager.getInstance().release();
            BrowsePreviewTracker.getInstance().stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void setAppTheme() {
        // Sets a translucent window format, no title bar and hardware acceleration for the window.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Deprecated
    public void onEvent(PageEvent event) {
        // The app bus reaches every open thread screen, and another can be open (the comment
        // button starts one), so events from other pages are ignored.
        if (!baseUrl.equals(event.getTag())) {//非本页面触发的方法
            return;
        }
        // TotalPageEvent updates the page counter and the like badge from the page.
        if (event instanceof TotalPageEvent) {
            setTotalPages(this, ((TotalPageEvent) event).getTotalpage());
            updatePageState(this, pageCount, currentPage);
            // pingnum: the likes (赞), shown as the thread params show them
            post_zan_num.setVisibility(((TotalPageEvent) event).getPingnum() == 0 ? View.GONE : View.VISIBLE);
            post_zan_num.setText(((TotalPageEvent) event).getPingnum() + "");
        } else if (event instanceof JumpForumCommentEvent) {
            post_comment.performClick();
        } else if (event instanceof JumpFromErrorEvent) {
            onBackPressed();
        } else if (event instanceof CancelReplyEvent) {
            if (jsReplyView != null && jsReplyView.isAdded()) {
                jsReplyView.dismissAllowingStateLoss();
            }
        } else if (event instanceof ReportUserPingEvent) {
            ReportUserPingEvent report = (ReportUserPingEvent) event;
            ChatUtil.openReport(this, 0, Integer.valueOf(report.getR_authorid()), Integer.valueOf(report.getPid()));
        } else if (event instanceof GetParams4AndroidEvent) {
            // Params sent by the page script replace the same fields the server response fills.
            // The share dialog is not rebuilt here; the like and collect icons are.
            GetParams4AndroidEvent params = (GetParams4AndroidEvent) event;
            setForumId(this, params.getFid());
            setThreadId(this, params.getTid() + "");
            setThreadAuthorUid(this, params.getAuthorid());
            setPostTitle(this, params.getThreadTitle());
            setThreadLikeState(this, params.getIsping());
            likeHelper.setLikeType(threadLikeState);
            setCollectState(this, params.getIsfavor());
            setShareLink(this, params.getSharelink());
            setShareImage(this, params.getShareimg());
            setShareContent(this, params.getSharecontent());
            setTotalReplies(this, params.getReplynum());
            setCanDelete(this, params.getCan_del());
            if (threadLikeState == 1) {
                showLikeSelected();
            } else {
                likeIcon.setImageResource(R.mipmap.ic_forum_like_unselected);
            }
            showCollectIcon(threadCollectState == 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume follows init, so reply task info is refreshed only when coming back to
        // the screen.
        if (isFirstLoad) {
            isFirstLoad = false;
        } else {
            postBottomRedPacket.getReplyPackageTaskInfo();
        }

        if (isAscending) {
            RedPacketTaskManager.getInstance().reset();
            RedPacketTaskManager.getInstance().refreshPreview(true);
            isAscending = false;
        }
        // Registers the screenshot listener again after onPause stopped it.
        initShare();
    }

    /**
     * Not tag-filtered: a login reloads every open thread screen from page 1 and schedules the red
     * packet reset for the next resume.
     */
    public void onEvent(LoginSuccessEvent event) {
        LogUtil.e("onEvent", "\u6536\u5230LoginEvent");
        if (webContainer != null) {
            reloadAfterLogin();
            resetState();
            loadPageOrSettings();
        }
        isAscending = true;
    }

    public void onEvent(WebviewLoginEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        LogUtil.e("onEvent", "\u6536\u5230WebviewLoginEvent");
        if (webContainer == null) {
            return;
        }
        // The page's callback is told the login failed only when the user is still logged out and
        // the page gave a function name.
        if (!UserManager.getCurrentUser().isLoggedIn() && !TextUtils.isEmpty(event.getFunctionName())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", "\u767b\u5f55\u5931\u8d25");
            String function = "javascript:" + event.getFunctionName() + "(0," + jsonObject.toString() + ");";
            getIWebview().loadUrl(function);
        }
    }

    public void showShareDialog() {
        // Until the first thread response sets forumId, a wait toast shows instead.
        if (forumId == 0) {
            Toast.makeText(mContext, "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u64cd\u4f5c...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (dataPresenter == null) {
                initShareDialog();
            }
            // The share entity uses the server share fields; the local entity adds the forum,
            // collect state, author, whether only the author is shown and whether reply order is
            // 0.
            shareEntity = new ShareEntity("" + threadId, "" + postTitle, "" + threadShareLink, "" + threadShareContent, "" + threadShareImage, 0, redPacketId, redPacketState, shareType, "" + directUrl, PagePaths.getApiPath(PagePaths.wapViewThreadPath) + threadId, shareWord, wxParams);
            LocalShareEntity localShareEntity = new LocalShareEntity("" + threadId, "" + threadShareLink, 0, forumId, redPacketId, redPacketState, "" + allowEditUrl, threadCollectState, threadAuthorUid, (onlyAuthor == 1) ? true : false, replyOrder == 0, null);
            localShareEntity.settTitle(postTitle);
            // A bitmap of the page from the web view's drawing cache goes along with the share.
            dataPresenter.shareWithLocal(shareEntity, localShareEntity, getIWebview().getIView().getDrawingCache());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(QfH5_JumpBindMobileEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // On success the page gets the user's id, nickname, avatar, device id and phone with
        // status 1, and the thread reloads; on failure it gets status 0 and an error.
        if (event.isBindSuccess()) {
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind success");
            String uid = "" + UserManager.getCurrentUser().getUid();
            String userName = "" + UserManager.getCurrentUser().getNickname();
            String face = "" + UserManager.getCurrentUser().getAvatar();
            String deviceId = "" + AppLinkRouter.getDeviceId();
            String phone = "" + UserManager.getCurrentUser().getPhone();
            jsonObject.put("uid", uid);
            jsonObject.put("etUserName", userName);
            jsonObject.put("face", face);
            jsonObject.put("deviceid", deviceId);
            jsonObject.put("phone", phone);
            JsCallbackHelper.callbackJs(
                    getIWebview(),
                    1,
                    jsonObject.toString(),
                    event.getFunctionName()
            );

            loadPageOrSettings();
        } else {
            jsonObject.put("error", "\u7ed1\u5b9a\u624b\u673a\u5931\u8d25");
            JsCallbackHelper.callbackJs(
                    getIWebview(),
                    0,
                    jsonObject.toString(),
                    event.getFunctionName()
            );
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    public void onEvent(CaptureEvent event) {
        LogUtil.e("onCaptureEvent", "\u6536\u5230\u4e86onCaptureEvent" + event.getContent());
        if (!baseUrl.equals(event.getTag())) {
            return;
        }

        // A fixed sentinel content means the scan was cancelled and is reported with status 2; any
        // other content is returned with status 1.
        if (!event.getContent().equals("quadalio##1024")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", event.getContent());
            JsCallbackHelper.callbackJs(
                    getIWebview(),
                    1,
                    jsonObject.toString(),
                    event.getFunctionName()
            );
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", "\u53d6\u6d88\u4e86\u626b\u4e00\u626b");
            JsCallbackHelper.callbackJs(
                    getIWebview(),
                    2,
                    jsonObject.toString(),
                    event.getFunctionName()
            );
        }
    }

    public void onEvent(ReplyRequestEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }

        // Works like replyToPost for a request from the page, without the double-tap guard;
        // canReply is cleared so the reply targets the thread.
        if (UserManager.getCurrentUser().isLoggedIn()) {
            canReply = false;
            if (forumId == 0) {
                Toast.makeText(mContext, "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u64cd\u4f5c...", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!PermissionChecker.checkPermission(mContext, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.Companion.needFaceAuth(1)) {
                return;
            }
            showReplyDialog("0", "\u56de\u590d ", getLandlordLabel(), "" + threadAuthorUid, null, 1, null);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void onEvent(QfH5_AddressEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", event.getId());
        JsCallbackHelper.callbackJs(
                getIWebview(),
                1,
                jsonObject.toString(),
                event.getFunctionName()
        );
    }

    public void onEvent(QfH5_SetTitleEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
    }

    public void onEvent(JsCallbackEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        // The flag makes checkJs answer through the page's own callback instead of
        // client_ping_thread.
        likeFromPage = true;
        checkJs("" + event.getJsCallbackName());
    }

    public void onEvent(RewardJumpEvent event) {
        jumpToReward();
    }


    public String shareFunctionName;

    public String replyContent;

    public ImageView imageView;

    public int rewardOrderId;

    public float rewardGold;

    public int loadStatus;

    /**
     * Share fields set by QfH5_SetShareInfoEvent (threadTitle, shareImgUrl, shareType,
     * shareAppLink, fromNewJS, shareFunctionName); QfH5_OpenShareEvent shares with these, not with
     * the server fields.
     */
    public String threadTitle;

    public int position;

    public String shareImgUrl;

    /**
     * Total replies as text; ForumReplySuccessEvent parses it, so it must hold a number.
     */
    public String totalReplies;

    public int shareType;

    public String shareAppLink;

    public String statusValue = "0";

    public boolean isFollowing = false;

    /**
     * The floor a reply targets, set by CommentEvent and used by ForumReplySuccessEvent while
     * canReply is set.
     */
    public String replyPid = "";

    public boolean fromNewJS = false;

    public void onEvent(final FollowEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        // The request does the opposite of the event's action: action 1 unfollows (0), anything
        // else follows (1).
        final int action = event.getAction() == 1 ? 0 : 1;
        // A follow request already in flight makes further events do nothing.
        if (isFollowing) {
            return;
        }
        try {
            isFollowing = true;
            if (action == 1) {
                showProgressDialog("正在关注用户...");
            } else if (action == 0) {
                showProgressDialog("正在取消关注用户...");
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The follow request targets the thread author, whatever the page clicked on.
        ApiClient.getInstance().create(UserApi.class).followUser("" + threadAuthorUid, action).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> ret) {
                // Only ret 0 calls the page's callback with the action taken and shows a toast;
                // following also reports task 2.
                if (ret.getRet() == 0) {
                    JsCallbackHelper.evaluate(getIWebviewOf(SystemPostActivity.this), event.getCallbackName() + "(" + action + ");");
                    if (action == 1) {
                        Toast.makeText(SystemPostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();
                        TaskReporter.instance.report(SystemPostActivity.obtainContext(SystemPostActivity.this), 2);
                    } else {
                        Toast.makeText(SystemPostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> ret, int httpStatusCode) {

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int statusCode) {

            }

            @Override
            public void onAfter() {
                try {
                    // The guard is cleared and the dialog closed on the UI thread, whatever the
                    // outcome.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setFollowing(SystemPostActivity.this, false);
                            if (!isFinishing() && getProgressDialog(SystemPostActivity.this) != null) {
                                getProgressDialog(SystemPostActivity.this).dismiss();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onEvent(final ForumReplySuccessEvent event) {
        try {
            // Filtered by thread id rather than baseUrl, so every open screen of the same thread
            // handles the reply.
            if (!event.getTag().equals(threadId)) {
                return;
            }
            TaskReporter.instance.report(mContext, 4);

            String url;

            // A floor reply sends that floor's pid to the page; a reply to the thread sends "0".
            if (canReply) {
                url = replyPid;
            } else {
                url = "0";
            }

            replyContent = event.getReplyContent() + "";

            // 把表情代码替换成内嵌的base64图片
            Pattern replyContentPattern = Pattern.compile("\\[s:[0-9]+\\]");
            // Each emoticon code of the form [s:N] that matches a known expression becomes an
            // inline 24x24 base64 image, read from a local file or loaded as a bitmap. E.g. "hi
            // [s:12]" becomes "hi <img .../>". Line breaks are stripped whenever a code is
            // replaced.
            Matcher matcher = replyContentPattern.matcher(replyContent);
            while (matcher.find()) {
                String group = matcher.group();
                for (ExpressionClassification classification : ExpressionManager.getInstance().getClassifications()) {
                    for (EveryExpression expression : classification.allExpression) {
                        if (expression.getName().equals(group)) {
                            String log_image_url = expression.getLocalSmilePath();

                            String testImgUrl;
                            if (log_image_url.startsWith(ExpressionManager.LOCAL_PREFIX)) {
                                testImgUrl = "<img src='data:image/png;base64," + Base64Util.encode(BitmapFactory.decodeFile(log_image_url)) + "' width='24' height='24' />";
                            } else {
                                testImgUrl = "<img src='data:image/png;base64," + Base64Util.encode(BitmapUtil.loadBitmap(mContext, log_image_url)) + "' width='24' height='24' />";
                            }
                            replyContent = replyContent.replace(group, testImgUrl).replace("\n", "").replace("\r", "");
                        }
                    }

                }
            }


            // Every argument goes through jsString, so quotes and backslashes in names or content
            // can't break the script call.
            String loadUrl = "javascript:client_comment_user(" + jsString(url) + "," + jsString(UserManager.getInstance().getUid())
                    + "," + jsString(UserManager.getInstance().getNickname()) + "," + jsString(replyContent) + "," + jsString(event.getReply_username())
                    + "," + jsString(event.getReply_avatar()) + ")";
            LogUtil.e("ForumReplySuccessEvent", "url: " + loadUrl);
            if (WebViewSelector.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript(loadUrl, new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript(loadUrl, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            }

            // The reply badge and total both rise by one and the page count is recomputed. E.g. 30
            // replies become 31, which needs 4 pages.
            replyCount++;
            tv_reply_num.setText(String.valueOf(replyCount));
            tv_reply_num.setVisibility(View.VISIBLE);

            adjustCountViews();

            totalReplies = (Integer.parseInt(totalReplies) + 1) + "";
            pageCount = getPageCount(Integer.parseInt(totalReplies));
            setPageText(pageCount, currentPage);


            // Reply task info shows 1 s later, through the main-thread executor.
            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(event.getTask_reply_info()!=null) {
                        postBottomRedPacket.bindTaskInfo(event.getTask_reply_info());
                        postBottomRedPacket.showOpenDialog(event.getTask_reply_info());
                    }
                }
            },1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(final ReplyClickEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        // A logged-in tap on a floor opens the floor reply with the thread id, floor and pid as
        // numbers.
        ChatUtil.replyFloor(mContext, Integer.valueOf(threadId), Integer.valueOf(event.getFloor()), Integer.valueOf(event.getPid()));
    }

    public void onEvent(final PageChangeEvent event) {
        try {
            if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
                return;
            }
            // The page's number is taken only while currentPage doesn't exceed pageCount; the
            // counter is redrawn either way.
            if (currentPage <= pageCount) {
                currentPage = event.getPage();
            }
            if (tvPage != null) {
                tvPage.setText(currentPage + "/" + pageCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(CommentEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        // Before onPageLoaded sets loadStatus, a wait toast shows instead.
        if (loadStatus == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PermissionChecker.check(mContext, 3)) {
            return;
        }
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }
        String userName = event.getUserName();
        // 回复楼主时在名字后面加上标记
        String replyName = !TextUtils.isEmpty(event.getUserLabel()) && event.getUserLabel().contains("楼主") ? event.getUserName() + "(楼主)" : userName;
        showReplyDialog(event.getPid(), "回复", replyName, event.getExtra(), null, 1, null);
        // Marks the reply as a floor reply so ForumReplySuccessEvent sends this pid to the page.
        canReply = true;
        replyPid = event.getPid();
    }

    public void onEvent(final RewardListEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.debug("tester", "postActivity rewardlist");
        event.getRewardPage();
        event.getRewardMode();
        String typeHeader = event.getTypeHeader();

        // 打赏排行榜
        Intent intent = new Intent(this, RankListActivity.class);
        // An empty thread id sends 0 as the tid.
        intent.putExtra("tid", StringUtils2.isEmpty(threadId) ? 0 : Integer.valueOf(threadId));
        intent.putExtra("type", 1);
        intent.putExtra("type_header", typeHeader);
        startActivity(intent);
    }


    //刷新
    public void onEvent(QfH5_RefreshEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }

        // Resets the filters and reloads without saving the scroll position first.
        reloadAfterLogin();
        loadPageOrSettings();
    }

    /**
     * Not tag-filtered: clearing the login reloads every open thread screen.
     */
    public void onEvent(ClearLoginEvent event) {
        reloadAfterLogin();
        loadPageOrSettings();
    }


    public void onEvent(QfH5_OpenShareEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.e("PostActivity", "QfH5_OpenShareEvent===>platform: " + event.getPlatform());

        // Shares with the fields set by the page script, together with a bitmap of the page from
        // the drawing cache.
        final ShareHelper shareHelper = new ShareHelper(mContext, getSupportFragmentManager(),
                threadId + "", threadTitle + "", shareLink + "", shareContent + "", shareImgUrl + "",
                0, shareType, wxParams, shareWord);
        shareHelper.setBitmap(getIWebview().getIView().getDrawingCache());
        // Platforms 1 to 5 go to the share helper and 6 to AtMentionUtils; any other value sends
        // an error to the page's share callback when one was set.
        switch (event.getPlatform()) {
            case 1:
                shareHelper.shareToWechat();
                break;
            case 2:
                shareHelper.shareToWechatMoments();
                break;
            case 3:
                shareHelper.shareToQq();
                break;
            case 4:
                shareHelper.shareToQzone();
                break;
            case 5:
                shareHelper.shareToWeibo();
                break;
            case 6:
                shareEntity = new ShareEntity(threadId + "", threadTitle + "", shareLink + "",
                        shareContent + "", shareImgUrl + "", 0, shareType, shareAppLink);
                AtMentionUtils.share(mContext, shareEntity);
                break;
            default: {
                if (!StringUtils2.isEmpty(shareFunctionName)) {
                    JSONObject object = new JSONObject();
                    object.put("error", "" + "分享平台错误，platforum:" + event.getPlatform() + "不存在");
                    JsCallbackHelper.callback(getIWebview(), 0, object.toString(), shareFunctionName);
                }
                break;
            }
        }
    }

    //js设置的分享参数
    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        // Each value is stored for the next platform share; "" + null turns a missing value into
        // the text "null".
        threadTitle = event.getTitle() + "";
        shareLink = event.getUrl() + "";
        shareImgUrl = event.getImage() + "";
        shareContent = event.getDescription() + "";
        shareType = event.getShareType();
        shareAppLink = event.getShareAppLink();
        fromNewJS = event.isFromNewJS();
        shareFunctionName = event.getFunctionName();
        LogUtil.e("PostActivity", "QfH5_SetShareInfoEvent===>threadTitle: " + threadTitle + "; shareLink : " + shareLink + ": sahreimg: " + shareImgUrl + "; sharecontent: " + shareContent + "; fromNewJs: " + fromNewJS + "; shareFunctionName: " + shareFunctionName);
    }


    //分享回调
    public void onEvent(final QfH5_ShareSuccessEvent event) {
        // Not tag-filtered: the page is answered only when it set a share callback, and after a
        // 500 ms delay.
        if (StringUtils2.isEmpty(shareFunctionName)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getPlatType());
                    JSONObject object = new JSONObject();
                    object.put("type", event.getPlatType());
                    // Only a callback set through the new script interface gets the platform type.
                    if (canCallbackShare(SystemPostActivity.this)) {
                        JsCallbackHelper.callback(getIWebviewOf(SystemPostActivity.this), 1, object.toString(),
                                getShareFunctionName(SystemPostActivity.this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    //分享失败回调
    public void onEvent(final QfH5_ShareFailedEvent event) {
        if (StringUtils2.isEmpty(shareFunctionName)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getFailedReason());

                JSONObject obj = new JSONObject();
                obj.put("error", "" + event.getFailedReason());
                if (canCallbackShare(SystemPostActivity.this)) {
                    JsCallbackHelper.callback(getIWebviewOf(SystemPostActivity.this), 0, obj.toString(),
                            getShareFunctionName(SystemPostActivity.this));
                }
            }
        }, 500);


    }

    //隐藏
    public void onEvent(QfH5_HideMenuEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        // Only type 2 toggles the share and collect buttons; other types do nothing here.
        if (event.getType() == 2) {
            if (event.getHideMenu() == 1) {
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    //分享按钮
    public void onEvent(QfH5_SetSharableEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.getHide());
        // Applies only when the share dialog already exists; no value is kept for a dialog built
        // later.
        if (event.getHide() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide");
            if (dataPresenter != null) {
                dataPresenter.setHideSharePlat(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>show");
            if (dataPresenter != null) {
                dataPresenter.setHideSharePlat(false);
            }
        }
    }

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.getHideOut());
        if (event.getHideOut() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            if (dataPresenter != null) {
                dataPresenter.setHideOpenInBrowser(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            if (dataPresenter != null) {
                dataPresenter.setHideOpenInBrowser(false);
            }
        }
    }


    public void onEvent(final CloseEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        // Type 1 opens the main tab screen before this screen finishes.
        if (event.getType() == 1) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    public void onEvent(final RedPacketResultEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        // Only callback type 1 is handled.
        if (event.getCallbackType() != 1) {
            return;
        }
        // js回调结果
        String desc = "";
        // Status 1 with action 4 returns the gold and description to the page; action 3 stores the
        // reward order, gold and author until PayResultEvent arrives; status 2 returns the error.
        if (event.getStatus() == 1) {
            if (event.getAction() == 4) {
                try {
                    String content = event.getData().getContent();
                    if (!StringUtils2.isEmpty(content) || !StringUtils2.isEmpty(content = event.getData().getContent())) {
                        desc = content;
                    }
                    JSONObject object = new JSONObject();
                    object.put("order_id", 0);
                    object.put("cash", 0);
                    object.put("gold", event.getGold());
                    object.put("desc", desc);

                    JsCallbackHelper.callback(getIWebview(), 1, object.toString(), event.getFunctionName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.getAction() == 3) {
                rewardOrderId = event.getOrderId();
                rewardGold = event.getGold();
                authorId = event.getAuthorId();
            }
        } else if (event.getStatus() == 2) {
            JSONObject object = new JSONObject();
            object.put("error", "" + event.getError());

            JsCallbackHelper.callback(getIWebview(), 2, object.toString(), event.getFunctionName());
        }
    }

    public void onEvent(JsOpenRedPacketEvent event) {
        try {
            //js回调：红包状态变更
            JSONArray array = new JSONArray();
            // Not tag-filtered: the packet data, or an empty object, gets the open and err values
            // and is sent inside an array, with open as the status.
            JSONObject object = null;
            if (event.object != null) {
                object = (JSONObject) JSON.toJSON(event.object);
            } else {
                object = new JSONObject();
            }
            object.put("open", event.open);
            object.put("err", event.err);
            array.add(object);
            JsCallbackHelper.callback(getIWebview(), event.open, array.toString(), event.getFunctionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(TaskJsEvent event) {
        // Binds the task progress view to this thread.
        RedPacketTaskManager.getInstance().bindProgress(circle_task_progress, threadId);
    }


    public void onEvent(final PayResultEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // A 9000 result for the stored reward order calls the page's client_reward_success. Other
        // 9000 results send the order id after 200 ms; any other code goes back with the result
        // text, using the code as status.
        if (event.getResultCode() == 9000 && rewardOrderId == event.getOrderId()) {
            String reward = "javascript:client_reward_success(" + UserManager.getInstance().getUserId() + "," + jsString(UserManager.getInstance().getNickname()) + "," + jsString(UserManager.getInstance().getUid()) + ",2," + rewardGold + "," + jsString(authorId) + ")";

            if (webContainer != null) {
                getIWebview().loadUrl(reward);
            }
            return;
        }
        if (event.getResultCode() == 9000) {
            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = new JSONObject();
                    object.put("order_id", event.getOrderId());

                    JsCallbackHelper.callback(getIWebviewOf(SystemPostActivity.this), 1, object.toString(), event.getFunctionName());
                }
            }, 200);
        } else {
            JSONObject object = new JSONObject();
            object.put("error", event.getResultText());

            JsCallbackHelper.callback(getIWebview(), event.getResultCode(), object.toString(), event.getFunctionName());
        }
    }

    private static String jsString(Object value) {
        // The value goes through String.valueOf and is then JSON-quoted for a script argument.
        // E.g. 42 becomes "42" with quotes, and null becomes "null" as a quoted string.
        return JSON.toJSONString(String.valueOf(value));
    }

    public void onEvent(PageSortEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        // Only stores the filters; the next load uses them.
        onlyAuthor = event.getMode();
        supportOrder = event.getPageSize();
        replyOrder = event.getSortType();
    }

    public void onEvent(QfH5_OpenShareDialogEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        try {
            showShareDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用户发布的拍的信息
    public void onEvent(UploadPaiSuccessEvent event) {
        // Does nothing until PostSideEvent has set the callback name.
        if (TextUtils.isEmpty(entityId)) return;
        //上传成功后通知js
        String sid = event.getSid() + "";
        String uid = UserManager.getInstance().getUserId() + "";
        JSONObject object = new JSONObject();
        object.put("sid", sid);
        object.put("uid", uid);
        JsCallbackHelper.callback(getIWebview(), 1, object.toString(), entityId);
        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功");

    }

    public String inspireCallbackName;

    public void onEvent(PaiUploadFailedEvent event) {
        if (TextUtils.isEmpty(entityId)) return;
        JSONObject obj = new JSONObject();
        String msg = ConfigHelper.getPaiName(mContext) + "发布失败";
        obj.put("error", msg + "");
        JsCallbackHelper.invokeJs(getIWebview(), 0, obj.toJSONString(), entityId);
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    public void onEvent(PostSideEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // Stores the callback name that the pai upload events answer.
        entityId = event.getFunctionName();
    }

    public void onEvent(ForumUploadFailedEvent event) {
        // Does nothing until PostThreadEvent has set the callback name.
        if (TextUtils.isEmpty(pageUrl)) return;
        JSONObject obj = new JSONObject();
        obj.put("error", "帖子发布失败");
        JsCallbackHelper.invokeJs(getIWebview(), 2, obj.toString(), pageUrl);
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    public void onEvent(RefreshEvent event) {
        if (TextUtils.isEmpty(pageUrl)) return;
        String tid = event.getTid() + "";
        String fid = event.getFid() + "";
        String title = event.getTitle() + "";
        String uid = UserManager.getInstance().getUid() + "";
        JSONObject json = new JSONObject();
        json.put("tid", tid);
        json.put("fid", fid);
        json.put("title", title);
        json.put("uid", uid);
        JsCallbackHelper.invokeJs(getIWebview(), 1, json.toString(), pageUrl);
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    public void onEvent(QfH5_jumpNewWebviewEvent event) {
        LogUtil.e("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");
        String data = event.getFunctionName() + "";
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Answers only when the event came from this page and carries a function name.
        if (!baseUrl.equals(event.getFromTag())) {
            return;
        }
        JsCallbackHelper.invokeJs(getIWebview(), 1, "", event.getFunctionName());
    }

    public void onEvent(PostThreadEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        pageUrl = event.getFunctionName();
    }

    public void onEvent(GiftResultEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        JSONObject obj = new JSONObject();
        // Success returns the order id, gift name and count with status 1; failure returns an
        // empty object with status 0.
        if (event.getIsSuccess() == 1) {
            obj.put("order_id",event.getOrderId());
            obj.put("name",event.getDisplayEntity().getGiftName());
            obj.put("num",event.getDisplayEntity().getGiftCount());
            JsCallbackHelper.invokeJs(getIWebview(), 1, obj.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物成功");
        } else {
            JsCallbackHelper.invokeJs(getIWebview(), 0, obj.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物失败");
        }
    }

    public void onEvent(RedPacketEvent event) {
        // Only packets for posts count; a packet sent to or received from this thread reloads it.
        if (event.getTargetType() != SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
            return;
        }
        if (threadId.equals(Integer.toString(event.getTargetId()))) {
            loadPageOrSettings();
        }
    }

    public void onEvent(RedPacketReceiveEvent event) {
        if (event.getType() != SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
            return;
        }
        if (threadId.equals(Integer.toString(event.getId()))) {
            loadPageOrSettings();
        }
    }

    public void onEvent(JsUploadEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        LogUtil.e("webview", "收到JsUploadEvent==》" + event.getFunctionName());
        // Passes the upload state and URLs straight to the page's callback.
        JsCallbackHelper.invokeJs(getIWebview(), event.getState(), event.getJsonUrls(), event.getFunctionName());
    }

    public void onEvent(QfH5_SetShareWordEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        LogUtil.e("webview", "收到QfH5_SetShareWordEvent==》" + event.getWord() + "\nJsCallbackName==>"+event.getJsCallbackName());
        // The share word and its callback name are kept in shareWord and postContent. An empty
        // word is answered with status 2 and an error message, not 1.
        shareWord = event.getWord();
        postContent = event.getJsCallbackName();
        if (!TextUtils.isEmpty(shareWord)) {
            JsCallbackHelper.invokeJs(getIWebview(), 1, "", postContent);
        } else {
            JSONObject obj = new JSONObject();
            obj.put("error", "口令不能为空哦");
            JsCallbackHelper.invokeJs(getIWebview(), 2, obj.toString(), postContent);
        }
    }

    public void onEvent(JsAddRedPacketEvent event) {
        JSONObject object = new JSONObject();
        object.put("order_id", event.getOrder_id());
        object.put("package_id", event.getPackage_id());
        // Not tag-filtered: every open screen passes the order and packet ids to the event's
        // callback.
        JsCallbackHelper.invokeJs(getIWebview(), 1, object.toString(), event.getFuncationName());

    }

    public void onEvent(CustomForumReplyEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // The reply counter shown in tv_reply_num; each accepted reply raises it by one, e.g. 4
        // becomes 5.
        replyCount=replyCount+1;
        tv_reply_num.setText(String.valueOf(replyCount));
        // The page's params get is_anonymous added before they are returned to its callback.
        JSONObject json = JSON.parseObject(event.getCallbackParams());
        json.put("is_anonymous", event.getAnonymous());
        JsCallbackHelper.invokeJsWithParams(getIWebview(), json.toString(), event.getCallbackName());
    }

    public void onEvent(UpdateInsipreTask event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // Refreshes the reply task info.
        postBottomRedPacket.getReplyPackageTaskInfo();
    }

    public void onEvent(CusShareEvent event) {
        // The custom share items replace those of the existing share dialog, which acts on the
        // same web view.
        List<CusShareEntity> shareEntityList = event.getList();
        dataPresenter.setShareItems(shareEntityList);
        dataPresenter.setWebView(getIWebview());
    }

    /**
     * 全屏播放
     */
    public void onEvent(FullVideoSizeEvent event) {
        LogUtil.e("Debug", "收到FullVideoSizeEvent==》" + "width==>" + event.getWidth() + " height==>" + event.getHeight());
        // Acts only while a system full-screen callback is set, and turns to landscape when the
        // video is wider than it is tall.
        if (customViewCallback == null) return;
        if (baseUrl.equals(event.getTag())) {
            if (event.getWidth() > event.getHeight()) {//宽>高 为横屏视频
                //横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    public void onEvent(PreloadInspireEvent event) {
        LogUtil.e("webview", "PreloadInspireEvent" + "==》" + event.getType() + event.getJsCallbackName());
        if (baseUrl.equals(event.getTag())) {
            // isShareEnabled records that an incentive video was preloaded; InspireVideoEvent
            // passes it as "has_preload" and the result event clears it.
            isShareEnabled = true;
            AdUtil.INSTANCE.preloadInspireVideo(mContext, event.getType(), baseUrl);
        }
    }

    public void onEvent(InspireVideoEvent event) {
        LogUtil.e("webview", "收到InspireVideoEvent==》" + event.getType() + event.getJsCallbackName());
        if (baseUrl.equals(event.getTag())) {
            // The callback name is kept until EncryptedResult returns the video result to the
            // page.
            inspireCallbackName = event.getJsCallbackName();
            Intent intent = new Intent(mContext, RewardVideoActivity.class);
            intent.putExtra("sign_type", event.getType());
            intent.putExtra("wap_tag", baseUrl);
            intent.putExtra("has_preload", isShareEnabled);
            mContext.startActivity(intent);
        }
    }

    public void onEvent(EncryptedResult result) {
        if (result == null) return;
        if (baseUrl.equals(result.getTag())) {
            // The result and nonce go back to the stored callback.
            isShareEnabled = false;
            AdUtil.INSTANCE.callbackInspireResult(getIWebview(), result.getResult(), result.getNonce(), inspireCallbackName);
        }
    }

    public void onEvent(PopupJsEvent event) {
        if (event == null) return;
        if (baseUrl.equals(event.getTag())) {
            // Resumes the red packet task progress.
            RedPacketTaskManager.getInstance().resumeProgress();
        }
    }

    public void onEvent(ImageSaveEvent event) {
        if (event == null) return;
        if (baseUrl.equals(event.getTag())) {
            // The page's image is saved, with a toast for success or for the error message.
            FileSaveHelper.saveImage(event.getImageUrl(), new FileSaveHelper.SaveCallback() {
                @Override
                public void onSuccess(String message) {
                    Toast.makeText(SystemPostActivity.obtainContext(SystemPostActivity.this), "图片保存成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String message) {
                    Toast.makeText(obtainContext(SystemPostActivity.this), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
