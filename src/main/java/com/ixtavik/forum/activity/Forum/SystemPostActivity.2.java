package com.ixtavik.forum.activity.Forum;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.webviewlibrary.WebViewConfig;
import com.ixtavik.forum.wedgit.dialog.JumpPageDialog;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.ShareDialog;

import java.net.MalformedURLException;
import java.net.URL;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

import listener.ShareListener;

import session.UserManager;

import app.draft.store.DraftRepository;

public class SystemPostActivity  extends BaseActivity {

    public static final int DEFAULT_MODE = 2;

    public String pageUrl;
    public FrameLayout webContainer;
    public JumpPageDialog pageJumpDialog;
    public String fileChooserTitle;
    public int fileCount;
    public String postTitle;
    public ShareEntity shareEntity;
    public ImageView likeIcon;
    public LongClickDialog postDialog;
    public int floorNum;
    public WxParams wxParams;
    public long startTime;
    public WapAppInterface jsInterface;
    public JsReplyView jsReplyView;
    public String entityId;
    public int dataManager;
    public String fromSource;
    public String authorName;
    public int forumId;
    public int pageIndex;
    public int pageTotalCount;
    public int canDelete;
    public int viewType;



    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;

    public String channel;
    public String threadId = null;
    public String entry = "0";
    public int commentCount = 0;
    public boolean isCommentMode = false;
    public boolean canReply = true;
    public String authorId;
    public String shareContent;
    public boolean hasShared = false;
    public String shareImage;
    public boolean canFavorite = false;
    public String forumTitle;
    public ShareDialog dataPresenter;
    public boolean replyEnabled = false;
    public boolean isEnabled = true;
    public boolean enabled = true;
    public float scale;

    public boolean isAnonymous = false;
    public int pendingScroll = 0;
    public String content2;
    public ViewStub loadingStub;
    public ProgressDialog progressDialog;
    public Handler handler = new Handler();
    public boolean isPageReady = false;
    public long lastClickTime2 = 0L;
    public boolean isShareEnabled = false;

    public static void setEntry(SystemPostActivity activity, String entry) {
        activity.entry = entry;
    }

    public static Context obtainContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static JsReplyView getJsReplyView(SystemPostActivity activity) {
        return activity.jsReplyView;
    }

    public static void setCommentMode(SystemPostActivity activity, boolean commentMode) {
        activity.isCommentMode = commentMode;
    }

    public static Context fetchContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    /**
     * 切换输入法显示状态
     */
    public final void toggleSoftKeyboard() {
        // HIDE_NOT_ALWAYS means an explicitly requested keyboard is not hidden by this toggle.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void resizeActionButtons() {

        // Button width is 41.551247% of the screen width left after a 43dp inset, shared equally
        // by three buttons. Example: a 1080px screen at density 3 gives (1080 - 129) * 0.41551247
        // ≈ 395.1, so each button is 131px wide after truncation.
        float totalWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(mContext, 43)) * 0.41551247f;
        // Three buttons share the width (comment, like, share), so the divisor must change if a
        // button is added or removed here.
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
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                SystemPostActivity.this.showShareDialog();

            }
        });

        post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                // An empty post id or "0" keeps the reply inside the current page through the page
                // script; any other id opens a new instance of this activity in comment mode.
                if (TextUtils.isEmpty(SystemPostActivity.getPostId(SystemPostActivity.this)) || SystemPostActivity.getPostId(SystemPostActivity.this).equals("0")){
                    if (webContainer != null){
                        SystemPostActivity.setShareEnabled(SystemPostActivity.this,true);
                        SystemPostActivity.setVideoPlaying(SystemPostActivity.this,true);
                        // Runs only while the web container exists, because the script call needs
                        // a loaded page to act on.
                        SystemPostActivity.getIWebviewOf(SystemPostActivity.this).loadUrl("javascript:client_view_reply();");
                    }
                }else{
                    if (webContainer != null){
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        // The "tid" extra carries the page url rather than the post id, so the new
                        // instance receives whatever pageUrl holds.
                        intent.putExtra("tid", "" + SystemPostActivity.getPageUrl(SystemPostActivity.this));
                        intent.putExtra("toComment", true);
                        SystemPostActivity.this.startActivity(intent);
                    }
                }
            }
        });
    }

    public final String getLandlordLabel() {
        // Falls back to the bare label "楼主" when the author name is empty.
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
        if (isFastDoubleClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // A forumId of 0 means the post details have not arrived yet, so replying is blocked
            // with a wait message.
            if (forumId == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }
            // canReply is cleared before the permission and face-auth checks, so it stays false
            // even when one of those checks stops the reply.
            canReply = false;
            if (!PermissionChecker.checkPermission(mContext, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.limiter.isLimited(1)) {
                return;
            }
            // Replies to the first floor use reply id "0", with the landlord label as the target
            // name.
            openReplyView("0", "回复 ", getLandlordLabel(), "" + floorNum, null, 1, null);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Returns an empty string, not null, when the url cannot be parsed, so callers can test the
     * result with TextUtils.isEmpty.
     */
    public final String extractHost(String url) {
        String host = "";
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return host;
    }

    public final void showProgressDialog(String message) {
        // Both branches create the same kind of dialog, and the reference is stored so it can be
        // dismissed later.
        if (ProgressDialogFactory.needsCompatDialog()) {
            progressDialog = ProgressDialog.show(SystemPostActivity.this.mContext, null, message);
        } else {
            progressDialog = ProgressDialog.show(SystemPostActivity.this.mContext, null, message);
        }
    }

    public final int getSavedScrollPosition() {
        // Integer.parseInt throws when threadId is null or not numeric, so this must only run
        // after threadId has been set to a number. A missing saved state gives scroll position 0.
        ForumViewStateEntity viewState = DraftRepository.getForumViewStateByTid(Integer.parseInt(threadId));
        return viewState == null ? 0 : viewState.getScrollY();
    }


    public final int getDisplayMode() {
        // Returns -1 when the WebViewConfig switch is on, and otherwise 2, the value of
        // DEFAULT_MODE.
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
        // Both tokens must be non-empty and the allowed cookie domains must be known before the
        // detail request; otherwise settings are refreshed first and the request is made only in
        // the success callback.
        if (!TextUtils.isEmpty(SettingManager.getInstance().getThirdAppToken()) && !TextUtils.isEmpty(SettingManager.getInstance().getWapToken2()) && !SystemCookieUtil.getAllowdomainsIsEmpty()) {

            requestPostDetail();
        } else {
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    if (success) {
                        try {
                            // Exceptions from the deferred request are caught and logged so a
                            // failure after the settings refresh cannot crash the callback.
                            SystemPostActivity.callRequestPostDetail(SystemPostActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When the refresh fails, the loading view switches to the failed state
                        // with code 9999, and tapping it reloads the post. Nothing happens if
                        // there is no loading view.
                        if (SystemPostActivity.getLoadingView(SystemPostActivity.this) != null) {
                            SystemPostActivity.getLoadingViewToDismiss(SystemPostActivity.this).dismissLoadingView();
                            SystemPostActivity.getLoadingViewToFail(SystemPostActivity.this).showFailed(9999);
                            SystemPostActivity.getLoadingViewForRetry(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SystemPostActivity.reloadPost(SystemPostActivity.this);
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
        dataPresenter = new ShareDialog.Builder(mContext, 0)
                .withManage(SettingManager.getInstance().getShareMode() == 0 ? false : true)
                .withDelete(pageTotalCount == 1 && UserManager.getInstance().getUid() == floorNum ? true : false)
                .withEdit(TextUtils.isEmpty(fileChooserTitle) ? false : true)
                .withAddSharePacket(commentCount <= 0 && UserManager.getInstance().getUid() == floorNum && SettingManager.getInstance().getOpenPay() == 1 && canFavorite && pageIndex == 0)
                .withPacketRecord(commentCount > 0)
                .withMakePoster(canDelete == 0)
                .build();
        // The web view must be attached before the dialog is shown, because the dialog actions act
        // on the page.
        dataPresenter.setWebView(getIWebview());
        dataPresenter.setCallBack(new ShareListener() {
            @Override
            public void onPageChanged(int index) {
                super.onPageChanged(index);
                SystemPostActivity.setLastPage(SystemPostActivity.this,index);
                // A value of 1 shows the collection icon as selected, tinted with the theme main
                // color. Any other value shows the unselected icon in gray.
                if (SystemPostActivity.getLastPage(SystemPostActivity.this) == 1){
                    imvCollect.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(SystemPostActivity.getSelectedIconContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(SystemPostActivity.getMainColorContext(SystemPostActivity.this))));
                }else{
                    imvCollect.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(SystemPostActivity.getUnselectedIconContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_unselected),
                            ContextCompat.getColor(SystemPostActivity.getGrayColorContext(SystemPostActivity.this), R.color.color_666666)));
                }
            }

            @Override
            public void onClose() {
                super.onClose();
                SystemPostActivity.this.finish();
            }

            @Override
            public void onPageJump() {
                super.onPageJump();
                // The page input is cleared each time the dialog opens, and the header shows the
                // current page against the total, in the form "当前x/y页".
                SystemPostActivity.getDialog(SystemPostActivity.this).getPageInput().setText(null);
                String currentPageStr = "当前" + SystemPostActivity.getLoadCount(SystemPostActivity.this) + "/" + SystemPostActivity.getFileChooserMode(SystemPostActivity.this) + "页";
                SystemPostActivity.getDialog(SystemPostActivity.this).getCurrentPageView().setText(currentPageStr);
                // The soft input is forced visible so the page number can be typed as soon as the
                // dialog appears.
                SystemPostActivity.getDialog(SystemPostActivity.this).getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                SystemPostActivity.getDialog(SystemPostActivity.this).show();
            }

            @Override
            public void onSortChanged(int value) {
                super.onSortChanged(value);
                SystemPostActivity.setDisplayCount(SystemPostActivity.this,value);
                // When the file count is 1, the sort order is forced to 2.
                if (SystemPostActivity.getFileCount(SystemPostActivity.this) == 1) {
                    SystemPostActivity.setSortOrder(SystemPostActivity.this,2);
                }
                // Changing the sort restarts from page 1, because the old page index may not exist
                // in the new order.
                SystemPostActivity.setCurrentPage(SystemPostActivity.this,1);
                SystemPostActivity.reloadPost(SystemPostActivity.this);
            }

            @Override
            public void onRefresh() {
                super.onRefresh();

                // Reset and prepare run before the reload, in the same order used by the load
                // toggle below.
                SystemPostActivity.resetBeforeReload(SystemPostActivity.this);
                SystemPostActivity.prepareReload(SystemPostActivity.this);
                SystemPostActivity.reloadPost(SystemPostActivity.this);

            }

            @Override
            public void onLoadToggle() {
                super.onLoadToggle();
                // Flips the load count between 0 and 1; any value other than 0 becomes 0.
                if (SystemPostActivity.getLoadCountValue(SystemPostActivity.this) == 0) {
                    SystemPostActivity.setLoadCount(SystemPostActivity.this,1);
                } else {
                    SystemPostActivity.setLoadCount(SystemPostActivity.this,0);
                }
                SystemPostActivity.resetBeforeReload(SystemPostActivity.this);
                SystemPostActivity.prepareReload(SystemPostActivity.this);
                SystemPostActivity.reloadPost(SystemPostActivity.this);
            }

            @Override
            public void onShareLinkRequested() {
                super.onShareLinkRequested();
                LogUtil.e("cost_time_load",System.currentTimeMillis()+"");
                if (SystemPostActivity.isLoaded(SystemPostActivity.this)){
                    SystemPostActivity.this.loadShareWeb("https://share-api.example/wap/thread/view-thread/tid/"+211583+"/share_user_id/"+1730);
                }else{
                    SystemPostActivity.this.loadShareWeb(SystemPostActivity.getTempTitleText(SystemPostActivity.this));
                }
            }

            @Override
            public void onAwardChanged(int value) {
                super.onAwardChanged(value);
                SystemPostActivity.setTotalAward(SystemPostActivity.this,value);
                // As with sorting, changing the award filter resets the view to page 1 before
                // reloading.
                SystemPostActivity.setCurrentPage(SystemPostActivity.this,1);
                SystemPostActivity.reloadPost(SystemPostActivity.this);
            }
        });
    }

}
