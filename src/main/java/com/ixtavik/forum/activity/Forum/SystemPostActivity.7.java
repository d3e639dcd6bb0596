package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsProvider;
import app.settings.UserState;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.js.AndroidJsUtil;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.BrowsePreviewTracker;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.wangjing.utilslibrary.LogUtil;

import event.CaptureEvent;
import app.model.LoginSuccessEvent;
import event.RewardJumpEvent;
import event.WebviewLoginEvent;
import redpacket.RedPacketTaskManager;
import screenshot.ScreenShotListener;
import session.UserManager;
import app.share.dialog.ShareDialog;
import app.url.PagePaths;
import webcore.WebviewStrategy;
import webevent.JsCallbackEvent;
import webevent.PageEvent;
import webevent.ReplyRequestEvent;
import app.webview.js.JsCallbackHelper;
import webjs.X5Detector;

public class SystemPostActivity extends BaseActivity {
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;


    public FrameLayout webContainer;
    public WebView webview;
    public WebviewStrategy webviewBuilder;
    public long startTime;
    public String threadId = null;
    public String author;
    public int commentCount = 0;
    public String content2;
    public int likeCount = 0;
    public String content;
    public String channel;
    public int replyCount;
    public boolean canReply = true;
    public boolean goMainOnBack = false;
    public WxParams wxParams;
    public String baseUrl;
    public ImageView likeIcon;
    public WapAppInterface jsInterface;
    public boolean enabled = true;
    public boolean isAnonymous = false;
    public int mode = 0;
    public int sortType = 0;
    public boolean hasShownTip = false;
    public int floorNum;
    public String title;
    public ShareEntity shareEntity;

    public Handler handler = new Handler();
    public ScreenShotListener screenShotListener;

    public final void onPageLoaded() {
        if (UserState.isNightMode()) {
            JsCallbackHelper.executeJs(getIWebview(), AndroidJsUtil.getVConsoleJs());
        }
        AnalyticsProvider.obtainProvider().reportBrowse(String.valueOf(UserManager.getCurrentUser().getUid()), threadId, author, "", "0", "" + AppLinkRouter.getChannel(), 0, "4", "", "", "");
        try {
            // When the page has no QF object yet, inject the bridge scripts one after another, then call QFH5ready
            if (X5Detector.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            LogUtil.log("\u672a\u6ce8\u5165\u8fc7js\uff0c\u5f00\u59cb\u6ce8\u5165\uff0c\u6ce8\u5165\u5b8c\u6210\u8c03\u7528QFH5ready");
                            JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(x5VideoContextOf(SystemPostActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                                @Override
                                public void onReceiveValue(Object result) {
                                    JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(x5WapContextOf(SystemPostActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object result) {
                                            JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(x5JsContextOf(SystemPostActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object result) {
                                                    JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", null, new com.tencent.smtt.sdk.ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object result) {
                                                            if (isShareEnabled(SystemPostActivity.this)) {
                                                                setShareEnabled(SystemPostActivity.this, false);
                                                                JsCallbackHelper.executeJs(webviewOf(SystemPostActivity.this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript("javascript:typeof QF == 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            LogUtil.log("\u672a\u6ce8\u5165\u8fc7js\uff0c\u5f00\u59cb\u6ce8\u5165\uff0c\u6ce8\u5165\u5b8c\u6210\u8c03\u7528QFH5ready");
                            JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(videoContextOf(SystemPostActivity.this)), new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object result) {
                                    JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(wapContextOf(SystemPostActivity.this)), new ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object result) {
                                            JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(jsContextOf(SystemPostActivity.this)), new ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object result) {
                                                    JsCallbackHelper.evaluateJs(webviewOf(SystemPostActivity.this), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}", new ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object result) {
                                                            if (isShareEnabled(SystemPostActivity.this)) {
                                                                setShareEnabled(SystemPostActivity.this, false);
                                                                JsCallbackHelper.executeJs(webviewOf(SystemPostActivity.this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                            }
                                                        }
                                                    }, null);
                                                }
                                            }, null);
                                        }
                                    }, null);
                                }
                            }, null);

                        }
                    }
                });
            }
            swipeRefreshLayout.setRefreshing(false);
            isAnonymous = true;
            icon_share.setEnabled(true);
            if (enabled) {
                enabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onProgressChanged2(int progress) {
        try {
            if (hasShownTip) {
                return;
            }
            if (progressbar != null) {
                progressbar.setProgress(progress);
            }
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
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setFilePathCallback(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public final boolean onShowFileChooserX5(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                                             com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {

        LogUtil.e("onShowFileChooser==>", "\u6267\u884c\u4e86");
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setX5FilePathCallback(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public final boolean shouldOverrideUrlLoading2(com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
        LogUtil.e("aaaa", "" + webResourceRequest.getUrl().toString());
        String url = "" + webResourceRequest.getUrl().toString();
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (Build.VERSION.SDK_INT < 26) {
                loadPageOrSettings();
            }
        } else {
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
        }
        return Build.VERSION.SDK_INT < 26;
    }

    public final int getPageCount(int replyCount) {
        int pageCount = 1;
        if (replyCount == 0) return pageCount;
        pageCount = replyCount / 10;
        pageCount += (replyCount % 10 > 0) ? 1 : 0;
        return pageCount;
    }

    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_finish) {
            onBackPressed();
        }
    }

    public PhotoDialog photoDialog;
    public ShareDialog dataPresenter;

    public int forumId;
    public int forumId2;

    public String fileChooserTitle;
    public String forumTitle;
    public String pageUrl;

    public boolean isFirstLoad = true;
    public boolean isAscending = false;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public boolean isCommentOpen = false;

    public boolean isReplying = false;

    public final void jumpToReward() {
        getIWebview().loadUrl("javascript:client_reward_jump()");
    }

    public void stopScreenShotListen() {
        if (isCommentOpen && screenShotListener != null) {
            screenShotListener.stopListen();
            isCommentOpen = false;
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
        if (frame_full_video != null && frame_full_video.getVisibility() == View.VISIBLE) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            fl_all.setVisibility(View.VISIBLE);
            frame_full_video.removeAllViews();
            frame_full_video.setVisibility(View.GONE);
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
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            // Seconds spent on the page
            int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
            AnalyticsProvider.obtainProvider().reportBrowse(String.valueOf(UserManager.getCurrentUser().getUid()), threadId, author, "", "1", "" + AppLinkRouter.getChannel(), time, "4", "" + System.currentTimeMillis() / 1000, "", "");
            resetState();
            MyApplication.getBus().unregister(this);
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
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


            handler.removeCallbacksAndMessages(null);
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
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Deprecated
    public void onEvent(PageEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();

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
        initShare();
    }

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
        if (!UserManager.getCurrentUser().isLoggedIn() && !TextUtils.isEmpty(event.getFunctionName())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", "\u767b\u5f55\u5931\u8d25");
            String function = "javascript:" + event.getFunctionName() + "(0," + jsonObject.toString() + ");";
            getIWebview().loadUrl(function);
        }
    }

    public void showShareDialog() {
        if (forumId == 0) {
            Toast.makeText(mContext, "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u64cd\u4f5c...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (dataPresenter == null) {
                initShareDialog();
            }
            shareEntity = new ShareEntity("" + threadId, "" + author, "" + content, "" + forumTitle, "" + content2, 0, commentCount, likeCount, replyCount, "" + channel, PagePaths.getApiPath(PagePaths.wapViewThreadPath) + threadId, title, wxParams);
            LocalShareEntity localShareEntity = new LocalShareEntity("" + threadId, "" + content, 0, forumId, commentCount, likeCount, "" + fileChooserTitle, forumId2, floorNum, (mode == 1) ? true : false, sortType == 0, null);
            localShareEntity.settTitle(author);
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
            sendReply("0", "\u56de\u590d ", getLandlordLabel(), "" + floorNum, null, 1, null);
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
        isReplying = true;
        notifyJsCallback("" + event.getJsCallbackName());
    }

    public void onEvent(RewardJumpEvent event) {
        jumpToReward();
    }

}
