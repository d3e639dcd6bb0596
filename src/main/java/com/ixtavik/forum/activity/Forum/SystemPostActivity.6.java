package com.ixtavik.forum.activity.Forum;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.webviewlibrary.AndroidPermissionRequest;
import com.ixtavik.forum.webviewlibrary.PermissionHelper;
import com.ixtavik.forum.webviewlibrary.X5PermissionRequest;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.JumpPageDialog;
import com.ixtavik.forum.wedgit.dialog.SelectPagePopup;
import com.ixtavik.forum.wedgit.postview.NewSharePosterView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AppInfoUtil;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import ui.like.LikeAnimator;

import offline.OfflineH5Manager;

import presenter.DataPresenter;

import redpacket.RedPacketTaskManager;

import app.settings.AppConfig;
import app.settings.UserState;

import syswebview.ChromeClient;
import syswebview.FileChooserListener;
import syswebview.ResourceInterceptor;
import syswebview.WebViewClient2;

import webcore.ScrollListener;
import webcore.WebviewBuilder;
import webcore.WebviewStrategy;

import app.webview.js.JsCallbackHelper;
import webutil.X5Helper;

import x5webview.X5ChromeClient;
import x5webview.X5FileChooserListener;
import x5webview.X5ResourceInterceptor;
import x5webview.X5WebViewClient;

public class SystemPostActivity extends BaseActivity {
    public static final int TYPE_MOMENT = 2;
    public static final int TYPE_VIDEO = 3;
    public String authorName;
    public DataPresenter dataPresenter;
    public WebviewStrategy webviewBuilder;
    public ShareEntity shareEntity;
    public JumpPageDialog pageJumpDialog;
    public SelectPagePopup awardDialog;
    public ImageView likeIcon;
    public FrameLayout webContainer;
    public WapAppInterface jsInterface;
    public LongClickDialog postDialog;
    public String sourceId;
    public int fileCount;
    public String authorId;

    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;

    public int floorId;
    public String baseUrl;

    @BindView(R.id.icon_share)
    RelativeLayout icon_share;

    public int pagePosition;
    public int floorNum;
    public LikeAnimator likeHelper;
    public WxParams wxParams;
    public int replyCount;
    public String threadId = null;
    public boolean isVideo = false;
    public boolean isScrollTop = true;
    public String title = "";
    public String content = "";
    public boolean hasShared = false;
    public boolean goMainOnBack = false;
    public boolean pendingRefresh = false;
    public boolean firstLoad = true;
    public boolean canShare = true;
    public boolean fromClick = false;
    public int sortType = 0;
    public int mode = 2;
    public int awardTotal = 0;
    public int currentPage = 1;
    public long lastClickTime = 0L;

    public final void initWebview() {
        webContainer.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(-1, -1));
        webContainer.setVisibility(View.VISIBLE);
        getIWebview().setAcceptThirdPartyCookies(true);
        SystemCookieUtil.syncBBSCookie(this, "." + ResourceUtils.getString(R.string.site_domain));
        String uaString = getIWebview().getUserAgentString() + "; " + AppConfig.userAgent;
        jsInterface = new WapAppInterface(this, getIWebview(), baseUrl);
        if (X5Helper.isX5(getIWebview())) {
            RomUtils.applyX5Settings(getIWebview().getX5WebView());
            if (getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                Bundle data2 = new Bundle();
                data2.putBoolean("standardFullScreen", false);
                data2.putBoolean("supportLiteWnd", false);
                data2.putInt("DefaultVideoScreen", 2);
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", data2);
            }
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder().setNightMode(UserState.isNightMode())
                    .setUserAgent(uaString).setVersion(AppInfoUtil.getVersion())
                    .setBaseUrl(baseUrl).setDisplayMode(getDisplayMode())
                    .setShowLoading(true).setShowProgress(true)
                    .setNotificationChannels(ChatNotificationUtil.getNotificationChannels())
                    .addInterface(new WebAppInterface(this, getIWebview(), false, threadId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                    .addInterface(new WebAppInterface(this, getIWebview(), false, threadId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                    .addInterface(jsInterface, "QFNewPost")
                    .setScrollListener(new ScrollListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            if (t <= 1) {
                                setScrolledToTop(SystemPostActivity.this, true);
                            } else {
                                setScrolledToTop(SystemPostActivity.this, false);
                            }
                            RedPacketTaskManager.getInstance().resumeProgress();
                        }
                    })

                    .setX5FileChooser(new X5FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                                com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                            return handleFileChooserX5(SystemPostActivity.this, filePathCallback, fileChooserParams);

                        }
                    }).setX5WebViewClient(new X5WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                            return shouldOverrideUrl(SystemPostActivity.this, s);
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
                            onPageLoadFinished(SystemPostActivity.this);
                        }

                        @Override
                        public void onPageStarted(String url, Bitmap bitmap) {
                            super.onPageStarted(url, bitmap);
                            try {
                                setIsVideo(SystemPostActivity.this, false);
                                if (icon_share != null) {
                                    icon_share.setEnabled(false);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }

                        // 视频播放相关的方法
                        @Override
                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                            LogUtil.e("Debug", "onShowCustomViewX5");
                            setX5CustomViewCallback(SystemPostActivity.this, callback);
                            frame_full_video.removeAllViews();
                            frame_full_video.addView(view);
                            frame_full_video.setVisibility(View.VISIBLE);
                            fl_all.setVisibility(View.GONE);
                        }

                        @Override
                        public void onHideCustomView() {
                            LogUtil.e("Debug", "onHideCustomView");
                            if (getX5CustomViewCallback(SystemPostActivity.this) != null) {
                                getX5CustomViewCallback(SystemPostActivity.this).onCustomViewHidden();
                                setX5CustomViewCallback(SystemPostActivity.this, null);
                            }
                            fl_all.setVisibility(View.VISIBLE);
                            frame_full_video.removeAllViews();
                            frame_full_video.setVisibility(View.GONE);
                        }

                        @Override
                        public void onJsAlert(String url, String message, JsResult result) {
                            AlertDialog.Builder b = new AlertDialog.Builder(getAlertContextX5(SystemPostActivity.this))
                                    .setTitle("提示").setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            result.confirm();
                                        }
                                    });
                            b.setCancelable(false);
                            b.create();
                            b.show();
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
                            PermissionHelper.request(getPageContext(SystemPostActivity.this), new X5PermissionRequest(permissionRequest));
                        }

                        @Override
                        public void onReceivedSslError(SslErrorHandler handler, SslError error) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getSslContextX5(SystemPostActivity.this));
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击继续，忽略错误，加载页面
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击取消，取消加载
                                    handler.cancel();
                                }
                            });
                            builder.create().show();
                        }
                    }).setX5ResourceInterceptor(new X5ResourceInterceptor() {

                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, final com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + webResourceRequest.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
                                }
                            });
                            return OfflineH5Manager.INSTANCE.shouldInterceptRequestX5(webResourceRequest);

                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return null;
                        }
                    }));
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.debug("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->"
                            + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            RomUtils.applyWebSettings(getIWebview().getWebView());

            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder().setNightMode(UserState.isNightMode())
                    .setUserAgent(uaString).setVersion(AppInfoUtil.getVersion())
                    .setBaseUrl(baseUrl).setDisplayMode(getDisplayMode())
                    .setShowLoading(true).setShowProgress(true)
                    .setNotificationChannels(ChatNotificationUtil.getNotificationChannels())
                    .addInterface(new WebAppInterface(this, getIWebview(), false, threadId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                    .addInterface(new WebAppInterface(this, getIWebview(), false, threadId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                    .addInterface(jsInterface, "QFNewPost")
                    .setScrollListener(new ScrollListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            if (t <= 1) {
                                setScrolledToTop(SystemPostActivity.this, true);
                            } else {
                                setScrolledToTop(SystemPostActivity.this, false);
                            }
                            RedPacketTaskManager.getInstance().resumeProgress();
                        }
                    })

                    .setFileChooser(new FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                            return handleFileChooser(SystemPostActivity.this, valueCallback, fileChooserParams);
                        }
                    }).setWebViewClient(new WebViewClient2() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                            return shouldOverrideUrl(SystemPostActivity.this, s);

                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                            return shouldOverrideWebRequest(SystemPostActivity.this, webResourceRequest);
                        }


                    }).setChromeClient(new ChromeClient() {

                        @Override
                        public void onPageFinished(String title) {
                            super.onPageFinished(title);
                            onPageLoadFinished(SystemPostActivity.this);
                        }

                        @Override
                        public void onPageStarted(String url, Bitmap bitmap) {
                            super.onPageStarted(url, bitmap);
                            try {
                                setIsVideo(SystemPostActivity.this, false);
                                if (icon_share != null) {
                                    icon_share.setEnabled(false);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }

                        // 视频播放相关的方法
                        @Override
                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                            super.onShowCustomView(view, callback);
                            LogUtil.e("Debug", "onShowCustomView");
                            setCustomViewCallback(SystemPostActivity.this, callback);
                            frame_full_video.removeAllViews();
                            frame_full_video.addView(view);
                            frame_full_video.setVisibility(View.VISIBLE);
                            fl_all.setVisibility(View.GONE);
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            LogUtil.e("Debug", "onHideCustomView");
                            if (getCustomViewCallback(SystemPostActivity.this) != null) {
                                getCustomViewCallback(SystemPostActivity.this).onCustomViewHidden();
                                setCustomViewCallback(SystemPostActivity.this, null);
                            }
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            fl_all.setVisibility(View.VISIBLE);
                            frame_full_video.removeAllViews();
                            frame_full_video.setVisibility(View.GONE);
                        }

                        @Override
                        public void onJsAlert(String url, String message, android.webkit.JsResult
                                result) {
                            AlertDialog.Builder b = new AlertDialog.Builder(getAlertContext(SystemPostActivity.this))
                                    .setTitle("提示").setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            result.confirm();
                                        }
                                    });
                            b.setCancelable(false);
                            b.create();
                            b.show();
                        }

                        @Override
                        public void onProgressChanged(int progress) {
                            super.onProgressChanged(progress);
                            setLoadProgress(SystemPostActivity.this, progress);
                        }

                        @Override
                        public void onPermissionRequest(android.webkit.PermissionRequest permissionRequest) {
                            PermissionHelper.request(getPermissionContext(SystemPostActivity.this), new AndroidPermissionRequest(permissionRequest));
                        }

                        @Override
                        public void onReceivedSslError(android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getSslContext(SystemPostActivity.this));
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击继续，忽略错误，加载页面
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击取消，取消加载
                                    handler.cancel();
                                }
                            });
                            builder.create().show();
                        }
                    }).setResourceInterceptor(new ResourceInterceptor() {

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView,
                                                                                         final android.webkit.WebResourceRequest webResourceRequest) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + webResourceRequest.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
                                }
                            });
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
                    LogUtil.debug("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->"
                            + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }

        // Long press on an image opens the image dialog
        getIWebview().getIView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (X5Helper.isX5(getCurrentIWebview(SystemPostActivity.this))) {
                    com.tencent.smtt.sdk.WebView.HitTestResult result = getCurrentIWebview(SystemPostActivity.this).getHitTestResult2X5();
                    LogUtil.debug("长按事件触发,type=====>" + result.getType() + "extra=====>" + result.getExtra());
                    if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                            || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        getPostDialog(SystemPostActivity.this).setShareOptions("" + getPageUrl(SystemPostActivity.this),
                                "" + getShareLink(SystemPostActivity.this), 0);
                        getPostDialog(SystemPostActivity.this).showForImage(result.getExtra());
                    }
                } else {
                    WebView.HitTestResult result = getCurrentIWebview(SystemPostActivity.this).getHitTestResult2();
                    LogUtil.debug("长按事件触发,type=====>" + result.getType() + "extra=====>" + result.getExtra());
                    if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                            || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        getPostDialog(SystemPostActivity.this).setShareOptions("" + getPageUrl(SystemPostActivity.this),
                                "" + getShareLink(SystemPostActivity.this), 0);
                        getPostDialog(SystemPostActivity.this).showForImage(result.getExtra());
                    }
                }
                return false;
            }
        });
        getIWebview().getIView().setDrawingCacheEnabled(true);
        loadPageOrSettings();
    }

    // A click within one second of the previous one counts as a double click
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 1000L;
    }

    public void loadShareWeb(String url) {
        NewSharePosterView posterView = new NewSharePosterView();
        posterView.initWithWebUrl(url, shareEntity, fileCount == 1);
        posterView.show2(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 564:
                if (resultCode == RESULT_OK) {
                    GiftDialog giftDialog = new GiftDialog();
                    GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                    giftSourceEntity.setType(1);
                    giftSourceEntity.setToUid(floorNum);
                    giftSourceEntity.setTargetId(floorNum);
                    giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
                }
                break;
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

}
