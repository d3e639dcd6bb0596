package com.ixtavik.forum.activity.Forum;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.cropscreenshare.CropScreenShareDialog;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.JumpPageDialog;
import com.ixtavik.forum.wedgit.dialog.SelectPagePopup;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import ui.like.LikeAnimator;

import in.srain.cube.views.ptr.header.StoreHouseHeader;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

import redpacket.RedPacketTaskManager;

import app.url.PagePaths;

import session.UserManager;

import screenshot.ScreenShotListener;

import prefs.PreferenceHelper;

import debug.DebugFunction;

import webview.IWebView;
import webview.WebviewStrategy;

/**
 * Post detail screen that shows one thread in a web view and wires the native bottom bar (comment,
 * like, collect, share), the page picker and the pull-to-refresh to it.
 */
public class SystemPostActivity extends BaseActivity {
    public ImageView likeIcon;
    public ScreenShotListener screenShotListener;
    public static final int SORT_MODE_DEFAULT = 2;
    public JumpPageDialog pageJumpDialog;
    public SelectPagePopup awardDialog;
    public String threadId = null;
    public String sortOrder = "0";
    public int likeCount = 0;
    public String entityId;
    public String forumTitle;
    public String authorId;
    public int forumId;
    public PhotoDialog photoDialog;
    public FrameLayout webContainer;
    public float scale;
    public WebviewStrategy webviewBuilder;
    public WapAppInterface wapAppInterface;

    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    public boolean isCommentMode = false;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    @BindView(R.id.cover)
    View cover;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    public boolean canReply = true;
    public String shareLink2 = "";
    public String postTitle;
    public String content = "";
    public int collectState;
    public String shareTitle;
    public String shareContent;
    public boolean hasShared = false;
    public String shareUrl;
    public int replyCount;
    public String shareLink;
    public boolean goMainOnBack = false;
    public boolean toComment = false;
    public boolean isEnabled = true;
    public WxParams wxParams;
    public boolean enabled = true;
    public boolean isAnonymous = false;
    public String baseUrl;
    public int sortType = 0;
    public int firstPage = 1;
    public int pendingScroll = 0;
    public long startTime;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public long lastClickTime = 0L;
    public boolean isAscending = false;
    public LongClickDialog postDialog;
    public LikeAnimator likeHelper;
    public boolean isReplying = false;
    public boolean isCommentOpen = false;
    public ViewStub loadingStub;
    public int currentTab;
    public int pageCount;
    public int likeState;
    public int shareCount;
    public int authorUid;
    public int viewCount;

    /**
     * Registers the screenshot-to-share callback at most once; isCommentOpen is set after start so
     * later calls skip registering again.
     */
    public final void initShare() {
        screenShotListener = ScreenShotListener.getInstance(mContext);
        if (!isCommentOpen && screenShotListener != null) {
            screenShotListener.setCallback(new ScreenShotListener.Callback() {
                @Override
                public void onScreenShot(String bitmap) {
                    // While getTempHeight is still zero the post is not ready, so a screenshot
                    // only shows a wait toast and no share dialog opens.
                    if (SystemPostActivity.getTempHeight(SystemPostActivity.this) == 0) {
                        Toast.makeText(SystemPostActivity.getShotToastContext(SystemPostActivity.this), "请稍后操作，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each "" + turns a null value into the text "null" rather than passing null
                    // to ShareEntity.
                    ShareEntity shareEntity = new ShareEntity("" + SystemPostActivity.getPageUrl(SystemPostActivity.this),
                            "" + SystemPostActivity.getRedirectUrl(SystemPostActivity.this),
                            "" + SystemPostActivity.getShareContent(SystemPostActivity.this),
                            "" + SystemPostActivity.getShareUrl(SystemPostActivity.this),
                            "" + SystemPostActivity.getShareTitle(SystemPostActivity.this), 0,
                            SystemPostActivity.getReplyCount(SystemPostActivity.this),
                            SystemPostActivity.getAwardCount(SystemPostActivity.this),
                            SystemPostActivity.getShareFrom(SystemPostActivity.this),
                            "" + SystemPostActivity.getContent2(SystemPostActivity.this),
                            PagePaths.getApiPath(PagePaths.wapViewThreadPath) + SystemPostActivity.getPageUrl(SystemPostActivity.this),
                            SystemPostActivity.getLoadUrl(SystemPostActivity.this),
                            SystemPostActivity.getWxParams(SystemPostActivity.this));
                    CropScreenShareDialog mCropScreenShareDialog = new CropScreenShareDialog();
                    // The dialog is shown on whichever activity is on top of the stack, which may
                    // not be this one if the screenshot was taken elsewhere.
                    mCropScreenShareDialog.showShare((BaseActivity) ActivityStack.getTopActivity(), bitmap, shareEntity);

                }
            });
            screenShotListener.start();
            isCommentOpen = true;
        }

    }

    /**
     * Reports how long the post was open, measured from startTime set in init.
     */
    public final void releaseResources() {
        UmengContentDetailEntity umengEntity = new UmengContentDetailEntity();
        umengEntity.setUM_Key_Content_id(threadId);
        UserManager userManager = UserManager.getInstance();
        // User id and level are only filled in for a logged-in user; anonymous reports carry the
        // content fields only.
        if (userManager.isLogin()) {
            umengEntity.setUM_Key_User_ID(userManager.getUid());
            umengEntity.setUM_Key_User_Level("0");
        }
        umengEntity.setUM_Key_Content_Type("帖子");
        umengEntity.setUM_Key_Content_forum(String.valueOf(forumId));
        // This field takes milliseconds and the next one takes whole seconds; 90500 ms gives 90500
        // here and 90 there.
        umengEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() - startTime);
        umengEntity.setUM_Key_Hold_Duration((System.currentTimeMillis() - startTime) / 1000L);
        AdStatUtil.reportContentDetail(mContext, umengEntity);
    }

    /**
     * Returning true means the web view must not load the URL itself.
     */
    public final boolean afterShouldOverrideUrlLoading(WebResourceRequest url) {
        LogUtil.e("aaaa", "" + url.getUrl().toString());
        String urls = "" + url.getUrl().toString();
        if (urls.startsWith("tel:")) {
            Uri uri = Uri.parse(urls);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        // Links that start with the app's own scheme, taken from the app_name_pinyin string, go to
        // the in-app router instead of the web view.
        if (urls.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, urls, false);
            return true;
        }
        if (urls.startsWith("http") || urls.startsWith("https")) {
            // Below API 26 the page is loaded here through loadPageOrSettings, and the return at
            // the end reports it as handled.
            if (Build.VERSION.SDK_INT < 26) {
                loadPageOrSettings();
            }
        } else {
            // Other schemes open in an external app only when one can handle them; if none can, or
            // parsing fails, the link falls through to the final return.
            try {
                if (!TextUtils.isEmpty(urls)) {
                    Uri uri = Uri.parse(urls);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // On API 26 and above, http links and unhandled schemes return false so the web view loads
        // them itself.
        return Build.VERSION.SDK_INT < 26;
    }


    public final IWebView getIWebview() {
        return getWebviewStrategy().getWebview();
    }

    public final WebviewStrategy getWebviewStrategy() {
        // A new strategy is built when there is none or its web view is gone. The X5 or the system
        // web view is picked from the setting flag at that moment; a later flag change does not
        // swap an existing one.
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
        // When no view has focus, the page jump dialog's input supplies the window token, so
        // pageJumpDialog must already exist, which initView ensures. The 2 is the value of
        // HIDE_NOT_ALWAYS.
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
        // Start of the stay that releaseResources reports.
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_systempost);
        ButterKnife.bind(this);
        setSlideBack();
        postDialog = new LongClickDialog(mContext);
        // A deep link opens the post directly, so Back goes to the main screen when this is the
        // task root or no main activity is on the stack.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    if (isTaskRoot()) {
                        goMainOnBack = true;
                    } else {
                        if (ActivityStack.hasNoMainActivity()) {
                            goMainOnBack = true;
                        } else {
                            goMainOnBack = false;
                        }
                    }
                    // A missing tid or replyid becomes the text "null", not an empty string; only
                    // an exception resets threadId to empty.
                    threadId = "" + uri.getQueryParameter("tid");
                    sortOrder = "" + uri.getQueryParameter("replyid");
                } catch (Exception e) {
                    e.printStackTrace();
                    threadId = "";
                }
            }
        } else {
            // Missing extras throw and are caught, which leaves the field defaults: page 1, scroll
            // point 0, sort "0".
            try {
                threadId = "" + getIntent().getExtras().getString("tid", "");
                sortOrder = "" + getIntent().getExtras().getString("reply_id", "0");
                firstPage = getIntent().getExtras().getInt("target_page", 1);
                pendingScroll = getIntent().getExtras().getInt("point", 0);
                toComment = getIntent().getExtras().getBoolean("toComment", false);
                LogUtil.e("reply_id", "" + sortOrder);
                LogUtil.e("reply_id", "reply_id==>" + sortOrder);
                goMainOnBack = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        webContainer = findViewById(R.id.web_layout);
        // With no thread id the view, loading state and web view are never set up; the red packet
        // task below still runs with the empty id.
        if (!StringUtils2.isEmpty(threadId)) {
            // The current time in milliseconds followed by the thread id, e.g. 1000 and "123" give
            // "1000123".
            baseUrl = System.currentTimeMillis() + threadId;
            initView();
            if (mLoadingView != null) {
                mLoadingView.showLoading(true);
            }
            // The web view is created only after settings arrive, so getWebviewStrategy reads the
            // current X5 flag.
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean enabled) {
                    SystemPostActivity.callInitWebview(SystemPostActivity.this);
                }
            });
        }
        RedPacketTaskManager.getInstance().setTaskId(threadId);
        RedPacketTaskManager.getInstance().setProgressView(circle_task_progress);
        RedPacketTaskManager.getInstance().refreshPreview(true);
    }

    public final void initFileChooseDialog() {
        photoDialog = new PhotoDialog(mContext);
    }

    public final void initListener() {
        llWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPostActivity.openComment(SystemPostActivity.this);
            }
        });

        likeHelper = new LikeAnimator();
        likeHelper.bind(rl_forum_detail_like, new LikeAnimator.ClickListener() {
            @Override
            public void onClick() {
                // Any like tap first clears isCommentOpen.
                SystemPostActivity.setCommentOpen(SystemPostActivity.this, false);
                if (UserManager.getInstance().isLogin()) {
                    if (SystemPostActivity.getTempHeight(SystemPostActivity.this) == 0) {
                        Toast.makeText(SystemPostActivity.getToastContext(SystemPostActivity.this), "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Like type 2 is used when the page position is 0 and type 3 otherwise.
                    if (SystemPostActivity.getPagePosition(SystemPostActivity.this) == 0) {
                        SystemPostActivity.getPostDialogPresenter(SystemPostActivity.this).setLikeType(2);
                    } else {
                        SystemPostActivity.getPostDialogPresenter(SystemPostActivity.this).setLikeType(3);
                    }
                    AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(SystemPostActivity.getAnimatorContext(SystemPostActivity.this), R.animator.btn_like_click);
                    animatorSet.setTarget(likeIcon);
                    animatorSet.start();
                    // The listener is added after start, but the end callback still runs because
                    // the animation finishes later on the UI thread.
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                if (SystemPostActivity.getPagePosition(SystemPostActivity.this) == 0) {
                                    likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(SystemPostActivity.getDrawableContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected),
                                            ConfigHelper.getColorMainInt(SystemPostActivity.getColorContext(SystemPostActivity.this))));
                                } else {
                                    imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                // Any failure while swapping the icon or updating the like is
                                // caught so it cannot crash the animation callback.
                                SystemPostActivity.updateLikeStatus(SystemPostActivity.this, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Guards against opening the login screen twice on a fast double tap.
                    if (isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(SystemPostActivity.getIntentContext(SystemPostActivity.this), LoginActivity.class);
                    SystemPostActivity.this.startActivity(intent);
                }
            }
        });
        //页码跳转对话框的监听
        pageJumpDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String in = SystemPostActivity.getDialog(SystemPostActivity.this).getPageInput().getText().toString();
                if (StringUtils2.isEmpty(in.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text that is not a number leaves toPage at 0, which the range check then
                // rejects.
                int toPage = 0;
                try {
                    toPage = Integer.valueOf(in);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Valid pages are 1 through the value from getFileChooserMode, inclusive; e.g.
                // with 5 pages, 0 and 6 are rejected.
                if (toPage < 1 || toPage > SystemPostActivity.getFileChooserMode(SystemPostActivity.this)) {
                    Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
                } else {
                    SystemPostActivity.setPageIndex(SystemPostActivity.this, toPage);

                    // The keyboard is hidden before dismissing, while the dialog input still has a
                    // window token.
                    SystemPostActivity.hideKeyboardOf(SystemPostActivity.this);
                    SystemPostActivity.getDialog(SystemPostActivity.this).dismiss();
                    SystemPostActivity.reloadPage(SystemPostActivity.this);
                }

            }
        });
        pageJumpDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemPostActivity.hideKeyboardOf(SystemPostActivity.this);
                SystemPostActivity.getDialog(SystemPostActivity.this).dismiss();
            }
        });
    }

    /**
     * Must run before initListener, since that method uses pageJumpDialog created here.
     */
    public final void initView() {
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);
        // 去掉Toolbar左边空白边距
        toolbar.setContentInsetsAbsolute(0, 0);

        likeIcon = (ImageView) findViewById(R.id.imv_like);
        awardDialog = new SelectPagePopup(mContext);
        pageJumpDialog = new JumpPageDialog(mContext);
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
                // The bottom bar is shown again before the refresh resets the page state and
                // reloads.
                ll_bottom.setVisibility(View.VISIBLE);
                SystemPostActivity.prepareRefresh(SystemPostActivity.this);
                SystemPostActivity.resetPageState(SystemPostActivity.this);
                SystemPostActivity.reloadPage(SystemPostActivity.this);
            }
        });
        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemPostActivity.getAwardDialog(SystemPostActivity.this).show(SystemPostActivity.getFileChooserMode(SystemPostActivity.this),
                        SystemPostActivity.getLoadCount(SystemPostActivity.this), toolbar);
            }
        });
        awardDialog.setListener(new SelectPagePopup.PageSelectListener() {
            @Override
            public void onShow() {
                cover.setVisibility(View.VISIBLE);
                cover.startAnimation(SystemPostActivity.getAwardDialog(SystemPostActivity.this)
                        .createShowAnimation(SystemPostActivity.getShowAnimContext(SystemPostActivity.this)));
                Drawable drawable = ContextCompat.getDrawable(SystemPostActivity.getShowDrawableContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDismiss() {
                cover.startAnimation(SystemPostActivity.getAwardDialog(SystemPostActivity.this)
                        .createDismissAnimation(SystemPostActivity.getDismissAnimContext(SystemPostActivity.this)));
                cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(SystemPostActivity.getDismissDrawableContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int index) {
                SystemPostActivity.setPageIndex(SystemPostActivity.this, index);
                // Choosing a page from the popup drops any reply target by setting the parent id
                // to "0".
                SystemPostActivity.setParentId(SystemPostActivity.this, "0");
                SystemPostActivity.reloadPage(SystemPostActivity.this);
            }
        });
        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 1 is treated as already collected, so the tap sends 0 to remove it;
                // otherwise 1 to add it. The page URL must parse as an integer here.
                if (SystemPostActivity.getLastPage(SystemPostActivity.this) == 1) {
                    SystemPostActivity.showCollectStatus(SystemPostActivity.this, "正在取消收藏...");
                    SystemPostActivity.requestCollect(SystemPostActivity.this, Integer.parseInt(SystemPostActivity.getPageUrl(SystemPostActivity.this)), 0);
                } else {
                    SystemPostActivity.showCollectStatus(SystemPostActivity.this, "正在收藏...");
                    SystemPostActivity.requestCollect(SystemPostActivity.this, Integer.parseInt(SystemPostActivity.getPageUrl(SystemPostActivity.this)), 1);
                }
            }
        });
        // Registers this activity on the app event bus.
        MyApplication.getBus().register(this);
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
                imvShareNew.setVisibility(View.GONE);
                // Stores that the share red dot was seen so it is not shown again.
                PreferenceHelper.getInstance().putBoolean("forum_has_show_share_red_point", true);
            }
        });
        // bindClickListeners and initListener run after the dialogs above are created.
        bindClickListeners();
        initListener();
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar taps are ignored until the first load has finished.
                if (!SystemPostActivity.isFirstLoad(SystemPostActivity.this)) {
                    // Two toolbar taps less than 200 ms apart scroll the page to the top; taps at
                    // 1000 and 1150 ms differ by 150 and count. The click time is then reset so a
                    // third tap starts a new pair.
                    if (SystemPostActivity.getClickTime(SystemPostActivity.this) > 0) {
                        SystemPostActivity.setLastRefreshTime(SystemPostActivity.this, System.currentTimeMillis());
                        if ((SystemPostActivity.getLastRefreshTime(SystemPostActivity.this)
                                - SystemPostActivity.getClickTime(SystemPostActivity.this)) < 200) {
                            SystemPostActivity.getPageScroller(SystemPostActivity.this).scrollTo(0, 0);
                            SystemPostActivity.setClickTime(SystemPostActivity.this, 0);
                            SystemPostActivity.setFullScreen(SystemPostActivity.this, true);
                            return;
                        }
                    }
                    SystemPostActivity.setClickTime(SystemPostActivity.this, System.currentTimeMillis());
                    SystemPostActivity.setFullScreen(SystemPostActivity.this, false);
                }
            }
        });
        // Debug entry that toggles the loaded flag and reports which address mode is now active.
        addDebugFunction(new DebugFunction("海报固定地址") {
            @Override
            public String call() throws Exception {
                SystemPostActivity.setLoaded(SystemPostActivity.this, !SystemPostActivity.isLoaded(SystemPostActivity.this));
                return SystemPostActivity.isLoaded(SystemPostActivity.this) ? "固定地址" : "正常地址";
            }
        });
        resizeActionButtons();
    }

}
