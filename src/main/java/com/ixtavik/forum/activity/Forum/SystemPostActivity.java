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
import webview.WebViewHolder;

import poster.GroupInfo;

/**
 * Activity state for a post page. Fields are public so other classes can read and write them
 * directly, and the ones marked with BindView are filled in when ButterKnife binds this activity's
 * views.
 */
public class SystemPostActivity extends BaseActivity {
    /**
     * SORT_NEW and TYPE_POST share the value 1, as do SORT_MODE_DEFAULT and TYPE_MOMENT, so a sort
     * constant and a type constant must never be compared with each other.
     */
    public static final int SORT_NEW = 1;
    public static final int SORT_MODE_DEFAULT = 2;
    public static final int TYPE_POST = 1;
    public static final int TYPE_MOMENT = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * Request code for a photo result. It stays below 65536 because androidx activities reject
     * request codes outside the lower 16 bits.
     */
    public static final int REQUEST_CODE_PHOTO = 520;
    /**
     * Static, so this flag and the next are shared by every instance of this activity in the
     * process and outlive any single page.
     */
    public static boolean hasShowPraise;
    public static boolean hasShowShareIcon;
    public String authorId;
    public String authorName;
    public String forumTitle;
    public String shareTitle;
    public String fromSource;
    public String shareImage;
    public ShareDialog shareDialog;
    public WebViewHolder webViewHolder;
    public ShareEntity shareEntity;
    public ViewStub webViewStub;
    public JumpPageDialog pageJumpDialog;
    public WebView webView;
    public ProgressDialog progressDialog;
    public ScreenShotListener screenShotListener;
    public String postTitle;
    public SelectPagePopup selectPagePopup;
    public ImageView likeIcon;
    public FrameLayout webContainer;
    public String shareLink;
    public WapAppInterface jsInterface;
    public int canDelete;
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    @BindView(R.id.cover)
    View cover;
    public LongClickDialog longClickDialog;
    public int pageTotalCount;
    public String quoteContent;
    public int collectState;
    public String fileChooserTitle;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    public PhotoDialog photoDialog;
    public int tempWidth;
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
    public int replyCount;
    public boolean isPackageOpen;
    public int floorNum;
    public long startTime;
    public String channel;
    /**
     * Two callback types are kept because the platform WebChromeClient and the X5 client each hand
     * back their own CustomViewCallback.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int praiseState;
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
    public JsReplyView jsReplyView;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    public String pageUrl;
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
    public WxParams wxParams;
    public int typeId;
    public String replyHint;
    /**
     * Null until a thread id is assigned, so readers must handle null.
     */
    public String threadId = null;
    /**
     * The sort order is a string here, while sortType below is an int starting at 1.
     */
    public String sortOrder = "0";
    public int commentCount = 0;
    public int likeCount = 0;
    public boolean hasShared = false;
    public boolean isFirstLoad = true;
    public String shareContent = "";
    public String content = "";
    public boolean goMainOnBack = false;
    public boolean shareEnabled = false;
    public boolean isCommentMode = false;
    public boolean isEnabled = true;
    public boolean canReply = true;
    public boolean isAnonymous = false;
    public int mode = 0;
    public int pageSize = 2;
    public int currentTab = 0;
    public int pageIndex = 1;
    public int sortType = 1;
    public int pendingScroll = 0;
    public boolean hasShownTip = false;
    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, which
     * is the main thread, so posted work runs on the UI thread.
     */
    public Handler handler = new Handler();
    public long lastClickTime = 0L;
    public long lastRefreshTime = 0L;
    public int loadCount = 0;
    public boolean isLoaded = false;
    public boolean canFavorite = false;
    public boolean isAscending = false;
    public boolean isReplying = false;
    /**
     * A second click timestamp, kept apart from lastClickTime so the two click throttles do not
     * reset each other.
     */
    public long lastClickTime2 = 0L;
    public boolean canShare = false;
    public boolean isShareEnabled = false;
    public boolean enabled = true;
    public boolean isCommentOpen = false;
    // set once the web view stub has been inflated
    public boolean webViewInflated = false;
}
