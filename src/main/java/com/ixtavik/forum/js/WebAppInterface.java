/*
 * Exposes native app features to pages shown in an in-app web view. Each method annotated with
 * JavascriptInterface can be called from page script, moves its work onto the host activity's UI
 * thread with runOnUiThread, and in most cases first passes isInWhiteList, which checks the
 * current page URL only when needCheckHost is set. After that, a method starts an activity, posts
 * an event on the app bus tagged with getTag() so the screen hosting this web view can act, or
 * answers the page at once through JsCallbackHelper with a status code and a JSON string. When the
 * answer comes later from another screen, the callback name and tag travel in the intent as
 * functionName and tag, or inside the posted event. Fields are set only by the constructors and
 * are read, never changed, by the bridge methods.
 */
package com.ixtavik.forum.js;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Chat.JoinGroupConfirmActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.Forum_AllActivity;
import com.ixtavik.forum.activity.Forum.SelectTypeActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.GiftListActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.BindPhoneActivity;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.RedPacketListActivity;
import com.ixtavik.forum.activity.My.wallet.MyShippingAddressActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletDetailActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.activity.NewFriendMeetActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiFriendActivity;
import com.ixtavik.forum.activity.Pai.PaiLikeListActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.activity.Pai.PaiTopicActivity;
import com.ixtavik.forum.activity.Pai.RewardActivity;
import com.ixtavik.forum.activity.Pai.VideoDetailActivity;
import com.ixtavik.forum.activity.VideoFullScreenActivity;
import com.ixtavik.forum.activity.photo.CaptureActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.base.retrofit.QfInterceptor;
import com.ixtavik.forum.entity.JsRewardEntity;
import com.ixtavik.forum.entity.PosEntity;
import com.ixtavik.forum.entity.ThreadFilesPackage;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ErrorCodeHandler;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.util.ThirdPartyLogin;
import com.ixtavik.forum.util.ToastUtil;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.dialog.LocationDialog;
import com.greendao.UserLoginEntityDao;
import com.quadalio.taobaolibrary.AliBcManager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.ForbidEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.event.BaseJsEvent;
import com.qianfanyun.base.entity.event.webview.ClassifyDetailActivityHideLoadingEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QFH5CloseEvent;
import com.qianfanyun.base.entity.event.webview.QFH5IsShowScanEvent;
import com.qianfanyun.base.entity.event.webview.QFH5_Bottom_ReplyEvent;
import com.qianfanyun.base.entity.event.webview.QFH5_Reply_ComponentEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShowEvent;
import com.qianfanyun.base.entity.event.webview.UpdateInsipreTask;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.js.JsChatClassifyParams;
import com.qianfanyun.base.entity.my.Envelope_skin;
import com.qianfanyun.base.entity.packet.ReceiveRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.packet.SharePacketEntity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.entity.reward.RewardInfoEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.util.DeviceUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.util.UmengHelper;
import com.qianfanyun.base.wedgit.dialog.ChatRedPacketDialog;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.NotificationCloseDialog;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.AppInfo;
import com.wangjing.utilslibrary.AppInstallUtils;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.NotificationSettingsOpener;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.DownloadTokenApi;
import app.api.PaymentApi;
import app.api.RewardApi;
import app.api.WalletApi;

import callback3.DataCallback;

import classify.ClassifyInfoEvent;

import app.dao.DbManager;

import app.model2.JsCallbackEvent;

import event.ClassifySetEvent;
import app.model.NameChangedEvent;

import gold.GoldLevelUpdateEvent;

import http.HttpCallback;
import net.ApiClient;

import app.webview.js.JsCallbackHelper;

import location.LocationCallback;
import location.LocationHelper2;

import app.router.RouteHelper;

import redpacket.PopupJsEvent;

import prefs.PreferenceHelper;

import app.api2.RedPacketApi;
import app.api2.UserApi;

import app.setting.SettingManager;

import app.settings.UserState;

import session.UserManager;

import webevent.SaveImageEvent;
import webevent.SearchInputEvent;

import webview.IWebView;

import app.share.dialog.OpenRedPacketDialog;
import app.share.dialog.PhoneIdentifyDialog;
import app.share.dialog.ProgressDialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Headers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Status codes sent through JsCallbackHelper.callback follow one pattern here: 1 for success, 2
 * for most refusals and errors, and 0 in a few failure paths (getDeviceId, jumpPayOrder,
 * openRedPackage, reward, uploadImageOrVideo). Pages must check the code before reading fields,
 * because error replies carry an error key instead of data. callbackData and callbackNoArgs are
 * used only by request and proxyRequest.
 */
public class WebAppInterface {
    /**
     * Log tag for the LogUtil calls below; most bridge methods log their own name under it once
     * the host check has passed.
     */
    private static final String TAG = "WebAppInterface";
    private int mAuthorId;
    /**
     * Thread id, set only by the six-argument constructor. openPacket uses it to build a thread
     * link, and reward parses it with Integer.parseInt as the reward target, so when it is set it
     * has to hold digits.
     */
    private String mTid;
    /**
     * Hosting screen. Bridge calls are marshalled onto its UI thread, and most intents, toasts and
     * dialogs are started from it, so it has to stay alive as long as the page that calls in.
     */
    private BaseActivity activity;
    /**
     * The page this bridge serves. Its URL feeds the host check, its view tag labels bus events
     * and callback intents, and JsCallbackHelper writes results back into it.
     */
    private IWebView iWebView;
    private String responseStr = "";
    /**
     * When false, isInWhiteList lets every call through. It also selects reward target type 3 over
     * 1, the value 1 over 2 in QfH5_HideMenuEvent, and the webview link over the thread link when
     * openPacket rewrites envelope schemes.
     */
    private boolean needCheckHost;
    /**
     * Stored only so that getSystemInfo can echo it back to the page under the key webModel.
     */
    private int webModel;
    /**
     * Passed as the callback name in every Webview_ThirdWebLoginEvent that provideLogin posts.
     */
    private String mBindThirdPlatformCallbackName;
    /**
     * Height in pixels that getSystemInfo subtracts, together with the status bar, from the screen
     * height to report windowHeight. The initial 50 is replaced by the value the constructor
     * receives.
     */
    private int titleHeight = 50;

    /**
     * Constructor for thread pages. It delegates to the five-argument form, whose last parameter
     * is stored as titleHeight, and then records the thread id that openPacket and reward read.
     */
    public WebAppInterface(BaseActivity activity, IWebView iWebView, boolean needCheckHost, String tid, int webModel, int titleSource) {
        this(activity, iWebView, needCheckHost, webModel, titleSource);
        this.mTid = tid;
    }

    /**
     * Binds the bridge to one screen and one web view. Nothing here checks for null; some methods
     * test activity before posting to it, and isInWhiteList and getTag test iWebView.
     */
    public WebAppInterface(BaseActivity activity, IWebView iWebView, boolean needCheckHost, int webModel, int titleHeight) {
        this.activity = activity;
        this.iWebView = iWebView;
        this.needCheckHost = needCheckHost;
        this.webModel = webModel;
        this.titleHeight = titleHeight;
    }

    /**
     * Returns the tag of the web view's underlying view as text. Bus events and callback intents
     * carry this tag so the hosting screen can tell which page sent them. It returns the empty
     * string when no web view is bound.
     */
    private String getTag() {
        if (this.iWebView != null) {
            // The leading "" makes the result a String whatever the tag's type is.
            return "" + iWebView.getIView().getTag().toString();
        }
        return "";
    }


    /**
     * Package-level entry to getTag for helpers in this package that hold a bridge instance.
     */
    static String getTagOf(WebAppInterface webAppInterface) {
        return webAppInterface.getTag();
    }

    /**
     * Package-level entry to the host check for helpers in this package, giving them the same gate
     * the bridge methods use.
     */
    static boolean isWhiteListed(WebAppInterface webAppInterface) {
        return webAppInterface.isInWhiteList();
    }

    /**
     * Host gate used by most bridge methods. With needCheckHost off it returns true straight away.
     * With it on, it returns true only when SystemCookieUtil accepts the current page URL, and
     * false when the URL is rejected or no web view is bound.
     */
    private boolean isInWhiteList() {
        if (!needCheckHost) return true;
        if (iWebView != null) {
            // Concatenating with "" turns a null URL into the text "null", which is then checked
            // against the list like any other string.
            String url = "" + iWebView.getUrl2();
            if (!SystemCookieUtil.isInWhiteList(url)) {
                final Context context = iWebView.getIView().getContext();
                // The warning dialog with a copy-URL button appears only while
                // UserState.isNightMode() reports true and the view has a context. The call is
                // refused either way.
                if (UserState.isNightMode() && context != null) {
                    Custom2btnDialog custom2btnDialog = new Custom2btnDialog(context);
                    custom2btnDialog.showInfo(url + "域名不在白名单内", "复制网址", "关闭");
                    custom2btnDialog.setButtonListener(new Custom2btnDialog.ButtonListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                // The copy runs inside try, so a failure getting or using the
                                // clipboard only prints a stack trace and the dialog button keeps
                                // working.
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("SignLabel", url + ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                // Rejected host: every caller returns on false without acting and without
                // answering the page.
                return false;
            }
            // Accepted host while checking is on.
            return true;
        }
        // Checking is on but no web view is bound, so there is no URL to approve and the call is
        // refused.
        return false;
    }


    /**
     * Creates a payment order from a JSON body that the page supplies and that is passed to
     * WalletApi unchanged. Logged-out users are sent to the login screen and the page gets no
     * reply. Success answers status 1 with order_id; a business error (onOtherRet) answers status
     * 2 with the server's text, and a transport failure answers status 2 with a fixed
     * network-error message.
     */
    @JavascriptInterface
    public void Order(String json, String jsCallbackName) {
        // JavascriptInterface methods are invoked on a WebView background thread, so the work is
        // posted to the host's main thread, where intents, dialogs and the web view may be used.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The host check runs inside the runnable, after the thread hop, so it reads the
                // page URL from the UI thread.
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 Order");
                boolean isLogin = UserManager.getInstance().isLogin();
                if (!isLogin) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    return;
                }

                // The request is asynchronous. Its callbacks run after this runnable has returned,
                // so they reply through the captured iWebView and jsCallbackName.
                ApiClient.getInstance().create(WalletApi.class).createPaymentOrder(json)
                        .enqueue(new HttpCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
                            @Override
                            public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> entity) {
                                JSONObject dataInfo = new JSONObject();
                                dataInfo.put("order_id", entity.getData().getOrder_id());
                                JsCallbackHelper.callback(iWebView, 1, dataInfo.toString(), jsCallbackName);
                            }

                            @Override
                            public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> entity, int errorCode) {
                                JSONObject dataInfo = new JSONObject();
                                // The server's own message is passed on, prefixed with "" so a
                                // null text arrives as "null".
                                dataInfo.put("error", "" + entity.getText());
                                JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                            }

                            @Override
                            public void onFail(retrofit2.Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable error, int reqCode) {
                                JSONObject dataInfo = new JSONObject();
                                dataInfo.put("error", "网络错误");
                                JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                            }

                            // No progress dialog is used in this flow, so nothing has to be closed
                            // once the request ends.
                            @Override
                            public void onAfter() {

                            }
                        });

            }
        });
    }


    /**
     * Applies a rename done by the page to local state: the cached user entity, the legacy user
     * table, the login record matched by uid, and then a NameChangedEvent so open screens refresh.
     * Nothing happens when logged out. An exception is printed and swallowed, which can leave the
     * earlier saves in place without the later ones.
     */
    @JavascriptInterface
    public void afterChangeName(final String newName, final String renameCard) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 afterChangeName");
                try {
                    if (UserManager.getInstance().isLogin()) {
                        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
                        userDataEntity.setUsername(newName);
                        userDataEntity.setRename_card(renameCard);
                        // Sets the name again on whatever getUserDataEntity returns now, so the
                        // name is current even if that call returns a different object from the
                        // one held above.
                        UserManager.getInstance().getUserDataEntity().setUsername(newName);
                        // The legacy user table is written before the login record, so a failure
                        // in the login lookup still leaves the user row renamed.
                        app.dao.DaoProvider.getLegacyUserDataHelper().save(userDataEntity);
                        // unique() returns the single login row for this user id; when there is
                        // none, the null check below skips that update.
                        UserLoginEntity userLoginEntity = (UserLoginEntity) app.dao.DaoProvider.getUserLoginHelper().queryBuilder()
                                .where(UserLoginEntityDao.Properties.Uid.eq(userDataEntity.getUser_id())).unique();
                        if (userLoginEntity != null) {
                            userLoginEntity.setUserName(newName);
                            app.dao.DaoProvider.getUserLoginHelper().save(userLoginEntity);
                        }
                        // Posted only after both saves, so listeners that reload from the database
                        // see the new name along with the rename card.
                        MyApplication.getBus().post(new NameChangedEvent(newName, renameCard));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Runs the host check and logs the call. No over-scroll setting is changed here and the open
     * argument is never read.
     */
    @JavascriptInterface
    public void allowOverScroll(final int open) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 allowOverScroll");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @JavascriptInterface
    public void bottomReplyComponent(final String buttons) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The one-second fast-click guard runs before the host check, so a second call
                // within 1000 ms is dropped even when the first one was then refused by the host.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                LogUtil.e(TAG, "收到button  button==>" + buttons);
                if (!isInWhiteList()) {
                    return;
                }
                // The raw buttons string is forwarded without parsing; the event's subscriber has
                // to interpret it, and the tag restricts it to the screen hosting this page.
                QFH5_Bottom_ReplyEvent event = new QFH5_Bottom_ReplyEvent();
                event.buttons = buttons;
                event.setTag(getTag());
                MyApplication.getBus().post(event);
            }
        });
    }


    /**
     * Closes the page. A SystemWebviewActivity host receives a tagged QFH5CloseEvent and closes
     * the page itself, a MainTabActivity host is never finished from here, and any other host
     * activity is finished.
     */
    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 close");
                    if (activity instanceof Activity) {
                        // The SystemWebviewActivity test comes first, so such a host gets the
                        // event and is not finished directly.
                        if (activity instanceof SystemWebviewActivity) {
                            MyApplication.getBus().post(new QFH5CloseEvent(getTag()));
                        } else if (!(activity instanceof MainTabActivity)) {
                            activity.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates an order from item parameters through PaymentApi and returns only the order id to
     * the page; unlike jumpPay, it does not open the payment screen. Success answers status 1 with
     * order_id, and both business errors and network failures answer status 2 with fixed texts.
     */
    @JavascriptInterface
    public void createOrder(int type, String item, int send_type, String address, int allow_pay_type, String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 createOrder");
                    // The progress dialog is built and titled before the login check, but it is
                    // shown only on the logged-in path; onAfter dismisses it whether the request
                    // succeeds, returns a business error or fails.
                    final ProgressDialog progressDialog = ProgressDialogFactory.create(activity);
                    progressDialog.setTitle("正在生成订单");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (!isLogin) {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "用户未登录");
                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                    } else {
                        // The logged-out branch above answers status 2 at once and never touches
                        // the network or the dialog.
                        progressDialog.show();
                        // The fifth argument is the literal 0 here and in jumpPay, while jumpPayQF
                        // passes 1 in that place and a fixed 0 for allow_pay_type.
                        ApiClient.getInstance().create(PaymentApi.class).createOrder(type, item, send_type, address, 0, allow_pay_type)
                                .enqueue(new HttpCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
                                    @Override
                                    public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> entity) {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("order_id", entity.getData().getOrder_id());
                                        JsCallbackHelper.callback(iWebView, 1, dataInfo.toString(), jsCallbackName);
                                    }

                                    @Override
                                    public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> entity, int errorCode) {
                                        JSONObject dataInfo = new JSONObject();
                                        // Business errors get a fixed failure text here, whereas
                                        // Order passes on the server's text.
                                        dataInfo.put("error", "创建订单失败");
                                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                    }

                                    @Override
                                    public void onFail(retrofit2.Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable error, int reqCode) {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("error", "网络错误");
                                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                    }

                                    // Runs after each of the three outcomes, so the dialog shown
                                    // above never outlives the request.
                                    @Override
                                    public void onAfter() {
                                        progressDialog.dismiss();
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tells the hosting screen to hide its loading state with a tagged
     * ClassifyDetailActivityHideLoadingEvent, which reaches only the screen hosting this page;
     * hideLoading instead posts an untagged string.
     */
    @JavascriptInterface
    public void dismissLoading() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 dismissLoading");
                    MyApplication.getBus().post(new ClassifyDetailActivityHideLoadingEvent(getTag()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens url in whichever app handles ACTION_VIEW for it; source_id, app_name and source are
     * not read. Intent resolution and start use ActivityStack's top activity instead of the host,
     * and nothing happens when no installed app can handle the URI.
     */
    @JavascriptInterface
    public void downloadSource(int source_id, String url, String app_name, String source) {
        // The activity null test here only decides whether the runnable is posted at all.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInWhiteList()) {
                        return;
                    }
                    // The "" prefix makes a null url the string "null" before it is parsed into a
                    // URI.
                    Uri uri = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(ActivityStack.getTopActivity().getPackageManager()) != null) { //resolveActivity找到能处理该intent的组件
                        ActivityStack.getTopActivity().startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Reports a video's width and height to the hosting screen as a tagged FullVideoSizeEvent.
     * There is no host check; the only requirement is a non-null activity.
     */
    @JavascriptInterface
    public void fullVideoSize(int width, int height) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getBus().post(new FullVideoSizeEvent(getTag(), width, height));
                }
            });
        }
    }


    /**
     * Asks the hosting screen for the details of entry infoId through a tagged ClassifyInfoEvent.
     * The screen answers the page later under jsCallbackName; this method sends no reply itself.
     */
    @JavascriptInterface
    public void getClassifyViewInfo(final int infoId, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 getClassifyViewInfo\n" +
                            "infoId=>" + infoId + "\n" +
                            "jsCallbackName=>" + jsCallbackName);
                    MyApplication.getBus().post(new ClassifyInfoEvent(getTag(), infoId, jsCallbackName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the device id as {"deviceid": ...} with status 1, or an error text with status 0
     * when the id is empty.
     */
    @JavascriptInterface
    public void getDeviceId(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 getDeviceId");
                    // Because of the "" prefix, a null id becomes "null" and counts as non-empty,
                    // so the error branch runs only for an empty id.
                    String deviceId = "" + AppLinkRouter.getDeviceId();
                    if (!StringUtils2.isEmpty(deviceId)) {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("deviceid", "" + deviceId);
                        JsCallbackHelper.callback(iWebView, 1, dataInfo.toString(), jsCallbackName);
                    } else {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "获取设备号失败！");
                        JsCallbackHelper.callback(iWebView, 0, dataInfo.toString(), jsCallbackName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks location permission on the top activity and then requests one location result.
     * Success answers status 1 with latitude, longitude and address; a location error or a missing
     * permission answers status 2 with an error text.
     */
    @JavascriptInterface
    public void getLocation(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    PermissionUtil.checkLocationPermission(ActivityStack.getTopActivity(), new PermissionUtil.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            // Location runs against the top activity, which may differ from the
                            // host when another screen is in front.
                            LocationHelper2.getInstance().startLocation(ActivityStack.getTopActivity(), new LocationCallback() {
                                @Override
                                public void locationSuccess(LocationResultEntity entity) {
                                    JSONObject dataInfo = new JSONObject();
                                    // Values are appended to "" so the page receives them as
                                    // strings; a null address arrives as "null".
                                    dataInfo.put("latitude", entity.getLatitude() + "");
                                    dataInfo.put("longitude", entity.getLongitude() + "");
                                    dataInfo.put("address", entity.getAddress() + "");
                                    JsCallbackHelper.callback(iWebView, 1, dataInfo.toString(), jsCallbackName);
                                }

                                @Override
                                public void locationError(String error) {
                                    JSONObject dataInfo = new JSONObject();
                                    dataInfo.put("error", "定位失败");
                                    JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                }

                            });
                        }

                        // With no location permission, only the page is told; no settings prompt
                        // is opened, unlike openMapList.
                        @Override
                        public void noPermission() {
                            JSONObject dataInfo = new JSONObject();
                            dataInfo.put("error", "未获取到定位权限");
                            JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports whether app notifications are enabled as isopen 1 or 0, always with status 1. No
     * host check is done.
     */
    @JavascriptInterface
    public void getNotificationStatus(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int isopen = 0;
                // The check uses the host activity as its context; getSystemNotice uses
                // ActivityStack's context for the same query.
                if (AppInstallUtils.isNotificationEnabled(activity)) {
                    isopen = 1;
                } else {
                    isopen = 0;
                }
                JSONObject dataInfo = new JSONObject();
                dataInfo.put("isopen", isopen);
                JsCallbackHelper.callback(iWebView, 1, dataInfo.toJSONString(), jsCallbackName);
            }
        });
    }

    /**
     * Lets the page read selected request headers the app would send. options goes to
     * QfInterceptor.buildHeaders, and objectKeys is a JSON array of header names. Each requested
     * name gets the matching header value, and a name with no match gets the empty string, so the
     * reply lists every key that was asked for.
     */
    @JavascriptInterface
    public void getRequestParams(final String objectKeys, final String options, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                // The headers are built from the page's options string, so the reply reflects what
                // the interceptor would produce for those options.
                Headers headers = QfInterceptor.buildHeaders(options);
                // objectKeys is parsed as a generic JSON array, and each element is compared
                // through its toString form.
                JSONArray options_JSONArray = JSON.parseArray(objectKeys);

                JSONObject option_JSONJson = new JSONObject();
                // Nested scan of every header against every requested key. If a header name
                // repeats, the later value overwrites the earlier one in the result. Example: keys
                // ["token","x"] with header token=abc give {"token":"abc"} after this loop.
                for (int i = 0; i < headers.size(); i++) {
                    for (int j = 0; j < options_JSONArray.size(); j++) {
                        if (options_JSONArray.get(j).toString().equals(headers.name(i))) {
                            option_JSONJson.put(headers.name(i), headers.value(i));
                        }
                    }
                }
                // Fill pass: keys found among no headers are added with an empty value, so the
                // example above ends as {"token":"abc","x":""}.
                for (int k = 0; k < options_JSONArray.size(); k++) {
                    String key = options_JSONArray.get(k).toString();
                    if (!option_JSONJson.containsKey(key)) {
                        option_JSONJson.put(key, "");
                    }
                }
                // Status 1 is sent even when every value is empty.
                JsCallbackHelper.callback(iWebView, 1, option_JSONJson.toJSONString(), jsCallbackName);
            }
        });

    }

    /**
     * Reports device and layout facts to the page, with no host check. Pixel measures are
     * converted to dp with the density AutoSizeConfig recorded at start-up, so the figures match
     * the app's scaled layout, not necessarily the raw display density.
     */
    @JavascriptInterface
    public void getSystemInfo(final String jsCallbackName) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Status bar and screen height are read in pixels here and converted only
                        // when they are put into the reply.
                        int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);
                        int screenHprix = DensityUtil.getScreenHeight(activity.getWindowManager());
                        float density = AutoSizeConfig.getInstance().getInitDensity();
                        // Any exception while these values are gathered is printed by the catch
                        // below, and then no reply is sent at all.
                        int nav_style = ConfigProvider.getInstance(activity).getConfig().getOther_setting().getH5().getNav_style();


                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("brand", DensityUtil.getBrand());
                        dataInfo.put("model", DensityUtil.getModel() + "");
                        dataInfo.put("pixelRatio", density);
                        dataInfo.put("screenWidth", DensityUtil.px2dp(activity, DensityUtil.getScreenWidth(activity), density));
                        dataInfo.put("screenHeight", DensityUtil.px2dp(activity, screenHprix, density));
                        dataInfo.put("version", AppInfo.getVersionName(activity));
                        dataInfo.put("inneVersion", CameraModeChecker.getInnerVersion());
                        dataInfo.put("systemVersion", DeviceUtils.getSystemVersion());
                        // The platform field is the fixed string "2".
                        dataInfo.put("platform", "2");
                        dataInfo.put("webStyle", nav_style);
                        dataInfo.put("webModel", webModel);
                        // windowHeight subtracts the status bar and titleHeight, all in pixels,
                        // before converting. Example: a 2400 px screen, a 90 px status bar and a
                        // titleHeight of 150 at density 3 give 2160 px, about 720 dp.
                        dataInfo.put("windowHeight", DensityUtil.px2dp(activity, screenHprix - statusBarHeight - titleHeight, density));
                        dataInfo.put("statusBarHeight", DensityUtil.px2dp(activity, statusBarHeight, density));
                        JsCallbackHelper.callback(iWebView, 1, dataInfo.toJSONString(), jsCallbackName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }


    /**
     * Reports notification state with status 1 when notifications are enabled and 2 when they are
     * not; both replies put their state text under the key error. When notifications are off and
     * needAlert is true, NotificationCloseDialog is then opened on the top activity, after the
     * reply.
     */
    @JavascriptInterface
    public void getSystemNotice(boolean needAlert, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                boolean isOpen = AppInstallUtils.isNotificationEnabled(ActivityStack.getContext());
                JSONObject dataInfo = new JSONObject();
                if (isOpen) {
                    dataInfo.put("error", "已经打开");
                } else {
                    dataInfo.put("error", "未打开");
                }
                // The status code, not the text, is what tells the page whether notifications are
                // on.
                JsCallbackHelper.callback(iWebView, isOpen ? 1 : 2, dataInfo.toString(), jsCallbackName);
                // The dialog is opened inside its own try, so a failure to show it does not affect
                // the reply already sent.
                if (!isOpen && needAlert) {
                    try {
                        new NotificationCloseDialog(ActivityStack.getTopActivity(), 0).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Returns the Umeng device token and id from UmengHelper with status 1; values the helper has
     * not filled in are passed through as they are.
     */
    @JavascriptInterface
    public void getUmengInfo(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                JSONObject dataInfo = new JSONObject();
                dataInfo.put("um_devicetoken", UmengHelper.INSTANCE.getDeviceToken());
                dataInfo.put("um_id", UmengHelper.INSTANCE.getUmId());
                JsCallbackHelper.callback(iWebView, 1, dataInfo.toJSONString(), jsCallbackName);
            }
        });
    }

    /**
     * Returns uid, username, face URL, device id and phone with status 1 for the logged-in user,
     * or status 2 with an error text when logged out. Each value is prefixed with "", so null
     * fields arrive as the text "null".
     */
    @JavascriptInterface
    public void getUserInfo(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 getUserInfo jsCallbackName==>" + jsCallbackName);
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        LogUtil.e("getUserInfo", "获取当前用户信息");
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("uid", "" + UserManager.getInstance().getUid());
                        dataInfo.put("username", "" + UserManager.getInstance().getUserName());
                        dataInfo.put("face", "" + UserManager.getInstance().getFaceUrl());
                        dataInfo.put("deviceid", "" + AppLinkRouter.getDeviceId());
                        // When getOpenNational() is 1 and the phone is non-empty, the country code
                        // and a space are put in front; otherwise the bare phone is sent. Example:
                        // code "44" and phone "7700900123" give "44 7700900123", and an empty
                        // phone stays empty.
                        String phone = "" + (SettingManager.getInstance().getOpenNational() == 1 ? TextUtils.isEmpty(UserManager.getInstance().getPhone()) ? UserManager.getInstance().getPhone() : UserManager.getInstance().getCountryCode() + " " + UserManager.getInstance().getPhone() : UserManager.getInstance().getPhone());
                        dataInfo.put("phone", phone);
                        JsCallbackHelper.callback(iWebView, 1, dataInfo.toString(), jsCallbackName);
                    } else {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "您还未登录哦……");
                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the plain string "hideLoading" on the bus. It carries no tag, so any subscriber that
     * takes strings reacts whichever page sent it, and there is no host check.
     */
    @JavascriptInterface
    public void hideLoading() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike most events here, this message carries nothing that identifies the
                    // sending page.
                    MyApplication.getBus().post("hideLoading");
                }
            });
        }

    }


    /**
     * Opens the shipping address screen in JS mode; from_js, tag and functionName let that screen
     * send the chosen address back to this page. Logged-out users are sent to login and the page
     * gets no reply.
     */
    @JavascriptInterface
    public void jumpAddress(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpAddress");
                try {
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {

                        Intent intent = new Intent(activity, MyShippingAddressActivity.class);
                        // The page callback name reaches the address screen only through these
                        // extras.
                        intent.putExtra("from_js", true);
                        intent.putExtra("tag", getTag());
                        intent.putExtra("functionName", jsCallbackName + "");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the bind-phone screen with the callback name and tag so it can report back. Logged-out
     * users get status 2 instead of a login screen.
     */
    @JavascriptInterface
    public void jumpBindMobile(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到jumpBindMobile");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        Intent intent = new Intent(activity, BindPhoneActivity.class);
                        intent.putExtra("webview_bind_phone", true);
                        intent.putExtra("functionName", jsCallbackName + "");
                        intent.putExtra("tag", getTag());
                        activity.startActivity(intent);
                    } else {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "您还未登录哦……");
                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds a third-party account to the logged-in user. Platform 1, 2 and 3 select bindQq,
     * bindWeibo and bindWeixin, each allowed only when its has_* boolean resource is true. Any
     * other value, or a disabled platform, answers status 2. Success answers unionid and openid;
     * the access token is not passed on.
     */
    @JavascriptInterface
    public void jumpBindThirdPlatform(final int platform, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                // Login is checked before the platform switch, so a logged-out caller gets "log in
                // first" even for an unsupported platform.
                if (!UserManager.getInstance().isLogin()) {
                    JSONObject error = new JSONObject();
                    error.put("error", "请先登录");
                    JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                    return;
                }
                // One callback object serves all three platforms, so success and failure replies
                // have the same shape whichever platform was used.
                ThirdPartyLogin.LoginCallback callBack = new ThirdPartyLogin.LoginCallback() {
                    @Override
                    public void onSuccess(String accessToken, String unionId, String openId) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("unionid", unionId);
                        jsonObject.put("openid", openId);
                        JsCallbackHelper.callback(iWebView, 1, jsonObject.toJSONString(), jsCallbackName);
                    }

                    @Override
                    public void onFailure(String message) {
                        JSONObject error = new JSONObject();
                        error.put("error", message);
                        JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                    }
                };
                // A failed bind reports the message given by ThirdPartyLogin under the error key.
                switch (platform) {
                    case 1:
                        if (ResourceUtils.getBoolean(R.string.has_qq)) {
                            ThirdPartyLogin.bindQq(activity, callBack);
                        } else {
                            JSONObject error = new JSONObject();
                            error.put("error", "不支持的三方登录类型");
                            JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        }
                        break;
                    case 2:
                        if (ResourceUtils.getBoolean(R.string.has_weibo)) {
                            ThirdPartyLogin.bindWeibo(activity, callBack);
                        } else {
                            JSONObject error = new JSONObject();
                            error.put("error", "不支持的三方登录类型");
                            JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        }
                        break;
                    case 3:
                        if (ResourceUtils.getBoolean(R.string.has_weixin)) {
                            ThirdPartyLogin.bindWeixin(activity, callBack);
                        } else {
                            JSONObject error = new JSONObject();
                            error.put("error", "不支持的三方登录类型");
                            JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        }
                        break;
                    default:
                        JSONObject error = new JSONObject();
                        error.put("error", "不支持的三方登录类型");
                        JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        break;
                }
            }
        });
    }


    /**
     * Opens the service terms page directly from the calling thread, without runOnUiThread and
     * without the host check.
     */
    @JavascriptInterface
    public void jumpDisclaimer() {
        ActivityNavigator.openServiceProvision(activity);
    }

    /**
     * Opens the red packet list, or the login screen for a logged-out user; no reply goes to the
     * page.
     */
    @JavascriptInterface
    public void jumpEnvelopeList() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpEnvelopeList");
                boolean isLogin = UserManager.getInstance().isLogin();
                if (isLogin) {
                    Intent intent = new Intent(activity, RedPacketListActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }

            }
        });

    }

    /**
     * Opens the all-forums screen; an exception while starting it is printed and ignored.
     */
    @JavascriptInterface
    public void jumpForum() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpForum");
                    Intent intent = new Intent(activity, Forum_AllActivity.class);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Type 17 opens PaiFriendActivity and type 18 opens NewFriendMeetActivity; any other value
     * shows an error toast and nothing else.
     */
    @JavascriptInterface
    public void jumpFriendContainer(final int type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpFriendContainer");
                try {
                    switch (type) {
                        case 17:
                            activity.startActivity(new Intent(activity, PaiFriendActivity.class));
                            break;
                        case 18:
                            activity.startActivity(new Intent(activity, NewFriendMeetActivity.class));
                            break;
                        default:
                            Toast.makeText(activity, "跳转类型错误", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the join-group confirmation for group gid, passed as an int extra.
     */
    @JavascriptInterface
    public void jumpGroup(final int gid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpGroup");
                Intent intent = new Intent(activity, JoinGroupConfirmActivity.class);
                intent.putExtra("gid", gid);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Opens the like list of a post; the id travels as a string under side_id, with list_type
     * fixed at 2.
     */
    @JavascriptInterface
    public void jumpLikeList(final int tid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpLikeList");
                Intent intent = new Intent(activity, PaiLikeListActivity.class);
                intent.putExtra("side_id", tid + "");
                intent.putExtra("list_type", 2);
                activity.startActivity(intent);
            }
        });

    }


    /**
     * When logged out, opens login with isNeedCakkback, functionName and tag so the login screen
     * can answer this page later; FLAG_ACTIVITY_NEW_TASK is set as well. When already logged in,
     * the page is told so with status 2, and then the stored user info and web cookies are
     * cleared.
     */
    @JavascriptInterface
    public void jumpLogin(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到jumpLogin==》" + jsCallbackName);
                boolean isLogin = UserManager.getInstance().isLogin();
                // The extra key isNeedCakkback is spelled as the login screen reads it, and
                // openPacket uses the same key.
                if (!isLogin) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isNeedCakkback", true);
                    intent.putExtra("functionName", jsCallbackName + "");
                    intent.putExtra("tag", getTag());
                    activity.startActivity(intent);
                } else {
                    try {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "您已登录……");
                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                        // These two steps run after the callback, so the page hears that the user
                        // is logged in even though the session is cleared right afterwards.
                        SettingManager.getInstance().clearUserInfo();
                        SystemCookieUtil.removeCookie();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * Type 1 opens the POI picker at lat/lng and reports the choice to the page. Any other type
     * opens a map-app chooser for lat, lng and address and sends no reply.
     */
    @JavascriptInterface
    public void jumpMap(String lat, String lng, String address, int type, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpMap\n" +
                            "lat=>" + lat + "\n" +
                            "lng=>" + lng + "\n" +
                            "jsCallbackName=>" + jsCallbackName);
                    // Only the type-1 path ever calls the page back.
                    if (type == 1) {
                        PaiPublishChoosePoiActivity.startWithCallBack(activity, lat, lng, new DataCallback<MapAddressResultData>() {
                            @Override
                            public void getData(MapAddressResultData poi) {
                                String client_poi_name = poi.poi_name;
                                String client_latitude = poi.latitude;
                                String client_lontitude = poi.lontitude;


                                // The picker result is dropped when no callback name was given.
                                if (!TextUtils.isEmpty(jsCallbackName)) {
                                    // The picker's placeholder name 显示位置 means no place was
                                    // chosen, so status 2 is returned instead of coordinates.
                                    if (client_poi_name.equals("显示位置")) {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("error", "未选择位置");
                                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                    } else {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("address", client_poi_name);
                                        dataInfo.put("latitude", client_latitude);
                                        // The key is spelled lontitude, like the entity field;
                                        // pages must read that exact key.
                                        dataInfo.put("lontitude", client_lontitude);
                                        JsCallbackHelper.callback(iWebView, 1, dataInfo.toString(), jsCallbackName);
                                    }
                                }
                            }
                        });
                    } else {
                        // The chooser's result callback is empty, so whatever the user picks there
                        // goes nowhere.
                        RouteHelper.MapChooserHelper.openMapChooser(activity, lat, lng, address, true, new DataCallback<MapAddressResultData>() {
                            @Override
                            public void getData(MapAddressResultData data) {

                            }
                        });
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Opens a mini program by the given username and path through AtMentionUtils; jsCallbackName
     * is only logged.
     */
    @JavascriptInterface
    public void jumpMiniProgram(String wxUsername, String path, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpMiniProgram\n" +
                            "wxUsername=>" + wxUsername + "\n" +
                            "path=>" + path + "\n" +
                            "jsCallbackName=>" + jsCallbackName);
                    // No reply is sent after the launch, whether it succeeds or fails.
                    AtMentionUtils.openMiniProgram(wxUsername, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Opens the wallet detail screen for a logged-in user; for a logged-out user the call does
     * nothing.
     */
    @JavascriptInterface
    public void jumpMyPackage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpMyPackage");
                boolean isLogin = UserManager.getInstance().isLogin();
                if (isLogin) {
                    Intent intent = new Intent(activity, MyWalletDetailActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

    }


    /**
     * One-argument form: opens url in a new web page with no bundle, so the new page has no link
     * back to this one; an empty url shows a toast. Page scripts choose between this and the
     * two-argument overload by the number of arguments they pass.
     */
    @JavascriptInterface
    public void jumpNewWebview(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpNewWebview");
                    // TextUtils.isEmpty treats null and "" alike, so both end in the toast.
                    if (!TextUtils.isEmpty(url)) {
                        ActivityNavigator.openUrlWithBundle(activity, url, null);
                    } else {
                        Toast.makeText(activity, "链接不能为空哦！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Resolves direct into an intent with AppLinkRouter, starts it, then calls onBackPressed on
     * the host so the calling page is left behind. When the link resolves to null, nothing happens
     * and the page stays.
     */
    @JavascriptInterface
    public void jumpNewWebviewWithClose(final String direct) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpNewWebviewWithClose\n" +
                            "direct=>" + direct);
                    Intent intent;
                    intent = AppLinkRouter.resolveUrlIntent(activity, direct, null);
                    if (intent != null) {
                        activity.startActivity(intent);
                        // Back is pressed only after startActivity, so the new screen is already
                        // launching when the current one pops.
                        activity.onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Opens the system notification settings for the app, with no host check.
     */
    @JavascriptInterface
    public void jumpNotificationSetting() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new NotificationSettingsOpener(activity).open();
            }
        });
    }


    /**
     * Same order creation as createOrder, but on success it opens PayActivity in JS mode with the
     * new order id, tag and callback name, so the payment screen answers this page. Logged-out
     * users get status 2, and the progress dialog is dismissed in onAfter.
     */
    @JavascriptInterface
    public void jumpPay(int type, String item, int send_type, String address, int allow_pay_type, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpPay");
                    final ProgressDialog progressDialog = ProgressDialogFactory.create(activity);
                    progressDialog.setTitle("正在生成订单");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        progressDialog.show();
                        ApiClient.getInstance().create(PaymentApi.class).createOrder(type, item, send_type, address, 0, allow_pay_type)
                                .enqueue(new HttpCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
                                    @Override
                                    public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> entity) {
                                        // The page is answered later by PayActivity, not here, so
                                        // success sends no immediate callback.
                                        Intent intent = new Intent(activity, PayActivity.class);
                                        intent.putExtra("tag", getTag());
                                        intent.putExtra("functionName", jsCallbackName + "");
                                        intent.putExtra("from_js", true);
                                        intent.putExtra("pay_info", entity.getData().getOrder_id());
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> entity, int errorCode) {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("error", "创建订单失败");
                                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                    }

                                    @Override
                                    public void onFail(retrofit2.Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable error, int reqCode) {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("error", "网络错误");
                                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                    }

                                    @Override
                                    public void onAfter() {
                                        progressDialog.dismiss();
                                    }
                                });
                    } else {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "用户未登录");
                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Opens PayActivity for an existing order id. A logged-out caller gets status 0, not the 2
     * that jumpPay uses.
     */
    @JavascriptInterface
    public void jumpPayOrder(final int orderId, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpPayOrder  orderId==>" + orderId);
                try {
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        Intent intent = new Intent(activity, PayActivity.class);
                        intent.putExtra("tag", getTag());
                        intent.putExtra("functionName", jsCallbackName + "");
                        // The order id is sent as an int here, while jumpPay puts in whatever
                        // getOrder_id returns.
                        intent.putExtra("pay_info", orderId);
                        intent.putExtra("from_js", true);
                        activity.startActivity(intent);
                    } else {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "用户未登录");
                        JsCallbackHelper.callback(iWebView, 0, dataInfo.toString(), jsCallbackName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Creates an order with the fifth argument fixed at 1 and allow_pay_type at 0, then opens
     * PayActivity as jumpPay does. A business error answers status 2, while a transport failure
     * only dismisses the dialog and sends no reply.
     */
    @JavascriptInterface
    public void jumpPayQF(final int type, String item, final int send_type, final String address, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpPayQF");
                try {
                    final ProgressDialog progressDialog = ProgressDialogFactory.create(activity);
                    progressDialog.setTitle("正在生成订单");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        progressDialog.show();
                        // Apart from those two constants, the arguments are passed to the same
                        // createOrder call as in jumpPay.
                        ApiClient.getInstance().create(PaymentApi.class).createOrder(type, item, send_type, address, 1, 0)
                                .enqueue(new HttpCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
                                    @Override
                                    public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> entity) {
                                        Intent intent = new Intent(activity, PayActivity.class);
                                        intent.putExtra("tag", getTag());
                                        intent.putExtra("functionName", jsCallbackName + "");
                                        intent.putExtra("pay_info", entity.getData().getOrder_id());
                                        intent.putExtra("from_js", true);
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> entity, int errorCode) {
                                        JSONObject dataInfo = new JSONObject();
                                        dataInfo.put("error", "创建订单失败");
                                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                                    }

                                    // The empty body means a network failure is not reported to
                                    // the page.
                                    @Override
                                    public void onFail(retrofit2.Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable error, int reqCode) {

                                    }

                                    @Override
                                    public void onAfter() {
                                        progressDialog.dismiss();
                                    }
                                });
                    } else {
                        JSONObject dataInfo = new JSONObject();
                        dataInfo.put("error", "用户未登录");
                        JsCallbackHelper.callback(iWebView, 2, dataInfo.toString(), jsCallbackName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an empty, untagged PosEntity to whatever screen subscribes to it.
     */
    @JavascriptInterface
    public void jumpPos() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpPos");
                MyApplication.getBus().post(new PosEntity());
            }
        });
    }

    /**
     * Starts short-post publishing. The tagged PostSideEvent is posted before PaiPublishActivity
     * opens, so the listener already holds the callback name when publishing ends. Logged-out
     * users are sent to login.
     */
    @JavascriptInterface
    public void jumpPostSide(String content, String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpPostSide");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        // When checkLimit(1) returns true the flow stops: nothing is posted or
                        // opened, and the page gets no reply from here.
                        if (FaceAuthLimitUtil.INSTANCE.checkLimit(1)) {
                            return;
                        }
                        // Order matters: the event registers the callback name and tag first, then
                        // the publisher opens with the page text as its initial content.
                        MyApplication.getBus().post(new PostSideEvent(jsCallbackName, getTag()));
                        Intent intent = new Intent(activity, PaiPublishActivity.class);
                        intent.putExtra("webview_publish_pai", true);
                        intent.putExtra("content", content + "");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts thread publishing in forum fid: posts a tagged PostThreadEvent, then opens the type
     * picker with fid and fname as strings along with the callback name and tag. content is not
     * forwarded. Logged-out users go to login.
     */
    @JavascriptInterface
    public void jumpPostThread(int fid, String fname, String content, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpPostThread");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        // The callback name goes out both in the event and in the intent extras.
                        MyApplication.getBus().post(new PostThreadEvent(jsCallbackName, getTag()));
                        Intent intent = new Intent(activity, SelectTypeActivity.class);
                        intent.putExtra("webview_publish_forum", true);
                        intent.putExtra("fid", fid + "");
                        intent.putExtra("fname", fname + "");
                        intent.putExtra("functionName", jsCallbackName + "");
                        intent.putExtra("tag", getTag());
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the personal detail screen, or the login screen when logged out.
     */
    @JavascriptInterface
    public void jumpProfile() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpProfile");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        Intent intent = new Intent(activity, PersonDetailActivity.class);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the reward screen for a user described in JSON. It parses JsRewardEntity, loads that
     * user's reward settings from the server, and decides which reward kinds to offer. Server
     * errors and network failures are ignored, so the page gets no feedback then; a successful
     * reward is reported later by RewardActivity through the tag and callback name.
     */
    @JavascriptInterface
    public void jumpReward(String json, String callbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpReward json==>" + json);
                    if (UserManager.getInstance().isLogin()) {
                        // The page JSON is parsed before the request; a parse failure lands in the
                        // outer catch and nothing is sent.
                        final JsRewardEntity jsRewardEntity = JSON.parseObject(json, JsRewardEntity.class);
                        //获取接口打赏信息
                        ApiClient.getInstance().create(RewardApi.class).getUserRewardInfo(jsRewardEntity.getUid()).enqueue(new HttpCallback<BaseEntity<RewardInfoEntity>>() {
                            @Override
                            public void onSuc(BaseEntity<RewardInfoEntity> entity) {
                                // Both the user part and the reward part of the response are read
                                // here; the reward part supplies the open flags and steps below.
                                RewardInfoEntity.RewradUserInfoEntity userEntity = entity.getData().getUser();
                                RewardInfoEntity.RewardOtherInfoEntity rewardOtherInfoEntity = entity.getData().getReward();

                                // Page text wins over server defaults for both description and
                                // placeholder; an empty page value falls back to the server's
                                // value.
                                String description = StringUtils2.isEmpty(jsRewardEntity.getDesc()) ? userEntity.getDefault_desc() + "" : jsRewardEntity.getDesc() + "";
                                String rewardPlaceHolder = StringUtils2.isEmpty(jsRewardEntity.getDescplaceholder()) ? userEntity.getDefault_placeholder_desc() : jsRewardEntity.getDescplaceholder();
                                //获取后台打赏的状态（支持）
                                int gold = rewardOtherInfoEntity.getGold().getIs_open() == 1 ? 1 : 0;
                                // Each kind counts as open only when the server's is_open is
                                // exactly 1.
                                int cash = rewardOtherInfoEntity.getCash().getIs_open() == 1 ? 1 : 0;
                                final int goldStatus;
                                final int cashStatus;
                                // Reward type 1 needs gold open, 2 needs cash open, and 3 offers
                                // both and needs both open; each mismatch shows a toast and stops.
                                // Example: type 3 with gold open and cash closed reaches the last
                                // else and reports cash as unsupported.
                                switch (jsRewardEntity.getReward_type()) {
                                    case 1:
                                        if (gold == 1) {
                                            goldStatus = 1;
                                            cashStatus = 0;
                                        } else {
                                            Toast.makeText(activity, "不支持金币打赏", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        break;
                                    case 2:
                                        if (cash == 1) {
                                            goldStatus = 0;
                                            cashStatus = 1;
                                        } else {
                                            Toast.makeText(activity, "不支持现金打赏", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        break;
                                    case 3:
                                        // Both closed is tested first, so type 3 with nothing open
                                        // gets the single "reward off" toast and not a per-kind
                                        // one.
                                        if (cash == 0 && gold == 0) {
                                            Toast.makeText(activity, "未开启打赏功能", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else if (gold == 1 && cash == 1) {
                                            goldStatus = 1;
                                            cashStatus = 1;
                                            break;
                                        } else if (gold == 0) {
                                            Toast.makeText(activity, "不支持金币打赏", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            Toast.makeText(activity, "不支持现金打赏", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    default:
                                        Toast.makeText(activity, "不支持的打赏类型", Toast.LENGTH_SHORT).show();
                                        return;
                                }
                                // Self-reward is rejected only after the type checks, so a closed
                                // reward kind is reported first.
                                if (jsRewardEntity.getUid() == UserManager.getInstance().getUid()) {
                                    Toast.makeText(activity, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Login is checked again after the network round trip, and a
                                // logged-out user at this point is sent to login.
                                if (UserManager.getInstance().isLogin()) {
                                    RewardDataEntity rewardBean = new RewardDataEntity();
                                    rewardBean.setFaceUrl(userEntity.getAvatar() + "");
                                    rewardBean.setDesc(description);
                                    rewardBean.setToUid(jsRewardEntity.getUid());
                                    rewardBean.setTargetLink("");
                                    rewardBean.setUserName(userEntity.getUsername() + "");
                                    // Pages on checked hosts use target type 3 and others 1.
                                    if (needCheckHost) {
                                        rewardBean.setTargetType(3);
                                    } else
                                        rewardBean.setTargetType(1);
                                    // The target thread id comes from the page JSON here, whereas
                                    // reward takes it from mTid.
                                    rewardBean.setTargetTid(jsRewardEntity.getTarget_id());
                                    // Step lists come from the server's gold and cash settings
                                    // rather than from the page.
                                    rewardBean.setGoldStep(rewardOtherInfoEntity.getGold().getStep());
                                    rewardBean.setCashStep(rewardOtherInfoEntity.getCash().getStep());
                                    rewardBean.setDefaultReply(rewardPlaceHolder);
                                    rewardBean.setTargetSource(0);
                                    rewardBean.setOpenGold(goldStatus == 1);
                                    rewardBean.setOpenCash(cashStatus == 1);
                                    Intent intent = new Intent(activity, RewardActivity.class);
                                    intent.putExtra("tag", getTag());
                                    intent.putExtra("functionName", callbackName + "");
                                    intent.putExtra("data", rewardBean);
                                    activity.startActivity(intent);
                                } else {
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                }
                            }

                            @Override
                            public void onOtherRet(BaseEntity<RewardInfoEntity> entity, int errorCode) {
                            }

                            @Override
                            public void onFail(retrofit2.Call<BaseEntity<RewardInfoEntity>> call, Throwable error, int reqCode) {

                            }

                            @Override
                            public void onAfter() {

                            }
                        });
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the QR scanner with type 1 plus tag and callback name, so the scan result can be sent
     * back to this page.
     */
    @JavascriptInterface
    public void jumpScan(final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpScan");
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("tag", getTag());
                    intent.putExtra("functionName", jsCallbackName + "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens post detail for sid, passed as a string extra.
     */
    @JavascriptInterface
    public void jumpSide(final int sid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpSide");
                    Intent intent = new Intent(activity, PaiDetailActivity.class);
                    intent.putExtra("id", sid + "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the tag page for tid, passed as a string; source is not read.
     */
    @JavascriptInterface
    public void jumpSideList(final int tid, String source) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpSideList");
                    Intent intent = new Intent(activity, PaiTagActivity.class);
                    intent.putExtra("tag_id", tid + "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens chat with uid, passing name and avatar as strings. A logged-out user sees a toast
     * instead of the login screen, and self-chat is not checked here.
     */
    @JavascriptInterface
    public void jumpTalk(final int uid, final String username, final String avatar) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpTalk");
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (isLogin) {
                        Intent intent = new Intent(activity, ChatActivity.class);
                        intent.putExtra("uid", "" + uid);
                        intent.putExtra("nickname", "" + username);
                        intent.putExtra("headimagename", "" + avatar);
                        activity.startActivity(intent);
                    } else
                        Toast.makeText(activity, "您还没登录哦……", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like jumpTalk, but it attaches parsed classify params to the chat, sends logged-out users to
     * login and refuses messaging oneself. The JSON is parsed before the login check, so a parse
     * exception ends in the catch for any caller.
     */
    @JavascriptInterface
    public void jumpTalkWithClassify(final int uid, final String username, final String avatar, final String jsChatClassifyParams) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    // A null parse result is allowed; the check below then omits the extra.
                    JsChatClassifyParams js_chat_classify_params = JSON.parseObject(jsChatClassifyParams, JsChatClassifyParams.class);
                    LogUtil.e(TAG, "收到 jumpTalkWithParams\n" +
                            "uid=>" + uid + "\n" +
                            "username=>" + username + "\n" +
                            "avatar=>" + avatar + "\n" +
                            "jsChatClassifyParams=>" + jsChatClassifyParams);
                    boolean isLogin = UserManager.getInstance().isLogin();
                    if (!isLogin) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    } else {
                        // Self-chat is refused with a long toast and no reply to the page.
                        if (UserManager.getInstance().getUid() == uid) {
                            Toast.makeText(activity, "不能给自己发消息", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(activity, ChatActivity.class);
                            intent.putExtra("uid", "" + uid);
                            intent.putExtra("nickname", "" + username);
                            intent.putExtra("headimagename", "" + avatar);
                            // The parsed object is put in the intent whole, under classify_params.
                            if (js_chat_classify_params != null) {
                                intent.putExtra("classify_params", js_chat_classify_params);
                            }
                            activity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Shows the phone dialog for TelNum; a null number becomes the text "null".
     */
    @JavascriptInterface
    public void jumpTel(final String TelNum) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 jumpTel");

                new PhoneIdentifyDialog(activity).showPhone(TelNum + "");
            }
        });
    }

    /**
     * Starts third-party login for platform 1, 2 or 3, gated by the same has_* resources as
     * jumpBindThirdPlatform; any other or disabled platform answers status 2. The host activity is
     * passed twice to each ThirdPartyLogin call. No host check is made, and the page gets no
     * success reply from here.
     */
    @JavascriptInterface
    public void jumpThirdLogin(final int platform, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike jumpBindThirdPlatform, there is no login check before the switch.
                switch (platform) {
                    case 1:
                        if (ResourceUtils.getBoolean(R.string.has_qq)) {
                            ThirdPartyLogin.loginQq(activity, activity, false);
                        } else {
                            JSONObject error = new JSONObject();
                            error.put("error", "不支持的三方登录类型");
                            JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        }
                        break;
                    case 2:
                        if (ResourceUtils.getBoolean(R.string.has_weibo)) {
                            ThirdPartyLogin.loginWeibo(activity, activity, false);
                        } else {
                            JSONObject error = new JSONObject();
                            error.put("error", "不支持的三方登录类型");
                            JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        }
                        break;
                    case 3:
                        if (ResourceUtils.getBoolean(R.string.has_weixin)) {
                            ThirdPartyLogin.loginWeixin(activity, activity, false);
                        } else {
                            JSONObject error = new JSONObject();
                            error.put("error", "不支持的三方登录类型");
                            JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        }
                        break;
                    default:
                        JSONObject error = new JSONObject();
                        error.put("error", "不支持的三方登录类型");
                        JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                        break;
                }
            }
        });


    }

    /**
     * Opens the thread screen with tid as a string extra.
     */
    @JavascriptInterface
    public void jumpThread(final int tid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpThread ==>" + tid);
                    Intent intent = new Intent(activity, SystemPostActivity.class);
                    intent.putExtra("tid", tid + "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Opens the gift dialog for thread tid in forum fid, aimed at user uid. Login is required, and
     * gifting oneself shows a toast. The dialog receives the callback name and tag so it can
     * answer this page.
     */
    @JavascriptInterface
    public void jumpThreadGiftDialog(final int tid, final int fid, final int uid, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e("tid------>" + tid + "\t" + "fid---->" + fid + "\t" + "uid----->" + uid, "\t" + "jsCallbackName--->" + jsCallbackName);
                // A logged-out caller is sent to login through ActivityNavigator and the page gets
                // no reply.
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(activity);
                    return;
                }
                //自己对自己是不能送礼物的
                if (UserManager.getInstance().getUid() == uid) {
                    Toast.makeText(activity, "不能给自己送礼哦~", Toast.LENGTH_SHORT).show();
                } else {
                    GiftDialog giftDialog = new GiftDialog();
                    GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                    giftSourceEntity.setTargetId(tid);
                    giftSourceEntity.setToUid(uid);
                    giftSourceEntity.setFid(fid);
                    // Gift source type is fixed at 1 for this thread entry point.
                    giftSourceEntity.setType(1);
                    // The dialog is attached to the top activity's fragment manager; that activity
                    // is cast to FragmentActivity, so it must be one for the dialog to appear.
                    giftDialog.showDialog(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), giftSourceEntity, jsCallbackName, getTag());
                }

            }
        });
    }


    /**
     * Opens the gift ranking for thread tid with from_type 1. The result returns to the host's
     * onActivityResult under request code 564.
     */
    @JavascriptInterface
    public void jumpThreadGiftRank(int tid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }

                Intent intent = new Intent(activity, GiftListActivity.class);
                intent.putExtra("target_id", tid);
                intent.putExtra("from_type", 1);
                // author_id comes from stored preferences, not from the page, and is 0 when never
                // stored.
                intent.putExtra("author_id", PreferenceHelper.getInstance().getInt("author_id", 0));
                activity.startActivityForResult(intent, 564);

            }
        });

    }


    /**
     * Opens the forum board for fid, passed as a string.
     */
    @JavascriptInterface
    public void jumpThreadList(final int fid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpThreadList ==>" + fid);
                    Intent intent = new Intent(activity, ForumPlateActivity.class);
                    intent.putExtra("fid", fid + "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the topic list screen.
     */
    @JavascriptInterface
    public void jumpTopic() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpTopic");
                    Intent intent = new Intent(activity, PaiTopicActivity.class);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the home page of user uid, passed as a string.
     */
    @JavascriptInterface
    public void jumpUser(final int uid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpUser");
                    Intent intent = new Intent(activity, PersonHomeActivity.class);
                    intent.putExtra("uid", uid + "");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * With type "0", logs in through AliBcManager. With type "1", checks login and then opens item
     * itemId. Any other type does nothing. Each success answers status 1 with an empty object, and
     * each error answers status 2 with the message. There is no host check.
     */
    @JavascriptInterface
    public void openAlibc(final String type, final String itemId, final String jsCallbackName) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("type" + type + "itemId" + itemId);
                    // The two tests are independent ifs, but one string cannot equal both, so at
                    // most one path runs.
                    if (type.equals("0")) {
                        AliBcManager.getInstance().login(new AliBcManager.ResultCallback() {
                            @Override
                            public void success() {
                                JsCallbackHelper.callback(iWebView, 1, new JSONObject().toJSONString(), jsCallbackName);
                            }

                            @Override
                            public void error(String msg) {
                                JSONObject dataInfo = new JSONObject();
                                dataInfo.put("error", msg);
                                JsCallbackHelper.callback(iWebView, 2, dataInfo.toJSONString(), jsCallbackName);
                            }
                        });
                    }
                    if (type.equals("1")) {
                        AliBcManager.getInstance().checkLogin(new AliBcManager.ResultCallback() {
                            @Override
                            public void success() {
                                // In the type "1" path the item page opens before the page is told
                                // of success.
                                AliBcManager.getInstance().openDetail(activity, itemId);
                                JsCallbackHelper.callback(iWebView, 1, new JSONObject().toJSONString(), jsCallbackName);
                            }

                            @Override
                            public void error(String msg) {
                                JSONObject dataInfo = new JSONObject();
                                dataInfo.put("error", msg);
                                JsCallbackHelper.callback(iWebView, 2, dataInfo.toJSONString(), jsCallbackName);
                            }
                        });
                    }
                }
            });


        }
    }

    /**
     * Launches an installed app by package name with NEW_TASK and RESET_TASK_IF_NEEDED. A missing
     * app shows a toast, and an empty name is only logged.
     */
    @JavascriptInterface
    public void openApp(final String packagename) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 openApp");
                    if (!StringUtils2.isEmpty(packagename)) {
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity, and that null picks the toast branch.
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packagename);
                        if (intent == null) {
                            Toast.makeText(activity, "App Not Found!", Toast.LENGTH_SHORT).show();
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            activity.startActivity(intent);
                        }
                    } else {
                        LogUtil.e("openApp", "参数不能为空哦……");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Asks the hosting screen to play an incentive video with a tagged InspireVideoEvent, only
     * when the SettingManager flag checked here is 0; otherwise a toast says no video is
     * available. There is no host check.
     */
    @JavascriptInterface
    public void openInspireVideo(final int type, final String jsCallbackName) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same flag decides whether preloadInspireVideo posts its preload event.
                    if (SettingManager.getInstance().getInReview() == 0) {
                        MyApplication.getBus().post(new InspireVideoEvent(getTag(), type, jsCallbackName));
                    } else {
                        Toast.makeText(activity, "暂时没有视频哦~", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

    }


    /**
     * Shows a LocationDialog from the user's current position to the given point. Longitude comes
     * first in this method's arguments, but the dialog receives latitude before longitude. A
     * missing permission or a failed location request opens the settings prompt instead.
     */
    @JavascriptInterface
    public void openMapList(final String longitude, final String latitude) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fast-click guard first, so repeated calls within a second are dropped before
                // logging or the host check.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                LogUtil.e(TAG, "longitude" + longitude);
                LogUtil.e(TAG, "latitude" + latitude);
                if (!isInWhiteList()) {
                    return;
                }
                // Permission and location both run against the top activity, not the host.
                PermissionUtil.checkLocationPermission(ActivityStack.getTopActivity(), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        LocationHelper2.getInstance().startLocation(ActivityStack.getTopActivity(), new LocationCallback() {

                            @Override
                            public void locationSuccess(LocationResultEntity entity) {
                                double myLatitude = entity.getLatitude();
                                double myLongitude = entity.getLongitude();
                                String myAddress = entity.getAddress();

                                // The target coordinates arrive as strings and are parsed only
                                // here, once a location result is in.
                                LocationDialog dialog =
                                        new LocationDialog(ActivityStack.getTopActivity(), myLatitude, myLongitude, myAddress, Double.parseDouble(latitude), Double.parseDouble(longitude), "");
                                dialog.show();
                            }

                            @Override
                            public void locationError(String error) {
                                // Location failure and a missing permission show the same settings
                                // prompt, with no reply to the page.
                                PermissionUtil.createSettingsDialog()
                                        .showInfo("请检查是否开启GPS或Wifi及地理位置权限",
                                                "去设置", "取消");
                            }
                        });
                    }

                    @Override
                    public void noPermission() {
                        PermissionUtil.createSettingsDialog()
                                .showInfo("请检查是否开启GPS或Wifi及地理位置权限",
                                        "去设置", "取消");
                    }
                });
            }
        });

    }


    /**
     * Shows the red packet opening dialog for a JSON list of envelope skins. Each skin's scheme is
     * rewritten to reopen the current place. Only the first skin is shown directly, and the whole
     * list plus functionName is handed to the dialog.
     */
    @JavascriptInterface
    public void openPacket(final String json, final String functionName) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到openPacket");
                LogUtil.e("openPacket==>", "json==>" + json + "\nfunctionName==>" + functionName);
                // Logged-out users get a login screen flagged for a callback, but no function name
                // is sent with it.
                boolean isLogin = UserManager.getInstance().isLogin();
                if (isLogin) {
                    List<Envelope_skin> envelope_skins = null;
                    try {
                        // Each element of the array becomes an Envelope_skin; any parse exception
                        // ends in the catch below with no dialog.
                        envelope_skins = JSON.parseArray(json, Envelope_skin.class);
                        if (envelope_skins != null) {
                            // With host checking on, the scheme is a webview link carrying the
                            // current page URL.
                            if (needCheckHost) {
                                String currentUrl = "" + iWebView.getUrl2();
                                for (Envelope_skin envelope_skin : envelope_skins) {
                                    //设置红包正常的跳转链接
                                    envelope_skin.setScheme(ResourceUtils.getString(R.string.app_name_pinyin) + "://webview/?url=" + currentUrl);
                                }
                            } else {
                                // Without host checking, skins are rewritten only when mTid is
                                // set, to a thread link with that id; otherwise the schemes from
                                // the page stay as they are.
                                if (!StringUtils2.isEmpty(mTid)) {
                                    for (Envelope_skin envelope_skin : envelope_skins) {
                                        //设置红包正常的跳转链接
                                        envelope_skin.setScheme(ResourceUtils.getString(R.string.app_name_pinyin) + "://thread/?tid=" + mTid);
                                    }
                                }
                            }
                        }
                        // An empty list shows nothing and sends no reply.
                        if (envelope_skins.size() > 0) {
                            // The first skin sets the dialog's initial look; setEnvelopeSkins then
                            // supplies the full list and the callback name.
                            OpenRedPacketDialog dialog = new OpenRedPacketDialog(ActivityStack.getTopActivity(), envelope_skins.get(0));
                            dialog.setEnvelopeSkins(envelope_skins, functionName);
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("isNeedCakkback", true);
                    activity.startActivity(intent);
                }
            }
        });
    }


    /**
     * Receives red packet package_id from the server and shows ChatRedPacketDialog with the
     * returned data as a post-type packet. The page hears status 1 when the packet opens, and 0
     * when it does not or the dialog is cancelled, each with empty data. options is only logged,
     * and server or network errors send no reply.
     */
    @JavascriptInterface
    public void openRedPackage(final String package_id, String options, final String openRedPackageCallback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fast-click guard drops a second call within 1000 ms before the host check or
                // any request.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                LogUtil.e(TAG, "openRedPackage==>" + options + "=====" + openRedPackageCallback);
                if (!isInWhiteList()) {
                    return;
                }
                // Integer.valueOf parses the id; the same string is parsed again when the dialog
                // entity is built.
                ApiClient.getInstance().create(RedPacketApi.class).receiveRedPacket(Integer.valueOf(package_id))
                        .enqueue(new HttpCallback<BaseEntity<ReceiveRedPacketEntity.DataBean>>() {
                            @Override
                            public void onSuc(BaseEntity<ReceiveRedPacketEntity.DataBean> entity) {
                                ChatRedPacketDialog dialog = new ChatRedPacketDialog();
                                ReceiveRedPacketEntity.DataBean data = entity.getData();
                                SharePacketEntity.DataEntity js_data = entity.getData().getJs_data();
                                // The target type is fixed to the post kind; the other fields come
                                // from js_data and from the receive response's status and message.
                                ChatRedPacketEntity chat = new ChatRedPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, Integer.valueOf(package_id), js_data.getPid(), data.getStatus(),
                                        js_data.getText(), data.getMsg(), js_data.getUsername(), js_data.getAvatar(), js_data.getUid(), js_data.getNeed_read(), js_data.getRead_time_max(), js_data.getAmt(), js_data.getRead_amt());
                                dialog.showDialog(activity.getSupportFragmentManager(), chat, new ChatRedPacketDialog.OpenResultListener() {
                                    @Override
                                    public void openResult(boolean status) {
                                        // The dialog reports whether the packet opened; only true
                                        // becomes status 1.
                                        if (status) {
                                            JsCallbackHelper.callback(iWebView, 1, "", openRedPackageCallback);
                                        } else {
                                            JsCallbackHelper.callback(iWebView, 0, "", openRedPackageCallback);
                                        }
                                    }

                                    @Override
                                    public void dialogCancel() {
                                        // Cancelling is reported the same way as a failed open.
                                        JsCallbackHelper.callback(iWebView, 0, "", openRedPackageCallback);
                                    }
                                });
                            }

                            @Override
                            public void onOtherRet(BaseEntity<ReceiveRedPacketEntity.DataBean> entity, int errorCode) {

                            }

                            @Override
                            public void onFail(retrofit2.Call<BaseEntity<ReceiveRedPacketEntity.DataBean>> call, Throwable error, int reqCode) {

                            }

                            @Override
                            public void onAfter() {

                            }
                        });
            }
        });
    }

    /**
     * Asks the hosting screen to share to platform with a tagged QfH5_OpenShareEvent. Platform 4
     * is refused with a toast when the has_qq string resource reads "false".
     */
    @JavascriptInterface
    public void openShare(final int platform) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    // The resource is compared as the literal text "false" instead of being read
                    // as a boolean as jumpThirdLogin does.
                    if (4 == platform && activity.getResources().getString(R.string.has_qq).equals("false")) {
                        Toast.makeText(activity, "暂不支持QQ分享", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LogUtil.e(TAG, "收到 openShare platform==>" + platform);
                    QfH5_OpenShareEvent event = new QfH5_OpenShareEvent(platform);
                    event.setTag(getTag());
                    MyApplication.getBus().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Asks the hosting screen to open its share sheet with a tagged QfH5_OpenShareDialogEvent.
     */
    @JavascriptInterface
    public void openShareDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 openShareDialog");

                    QfH5_OpenShareDialogEvent event = new QfH5_OpenShareDialogEvent();
                    event.setTag(getTag());
                    MyApplication.getBus().post(event);
                    LogUtil.e("openShareDialog", "收到openShareDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the short-video feed. Order matters: a tagged PopupJsEvent is posted, the page gets
     * status 1 right away, any open VideoDetailActivity is finished, and then a new one starts
     * with the first target and cursor "0". There is no host check.
     */
    @JavascriptInterface
    public void openSmallVideo(final int mode, final int target_type, final int target_id, final int relate_id, final String smallVideoCallback) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The popup event goes out first so the hosting screen can react before the
                    // video screen covers it.
                    BaseJsEvent baseJsEvent = new PopupJsEvent();
                    baseJsEvent.setTag(getTag());
                    MyApplication.getBus().post(baseJsEvent);
                    // The page is answered before the video screen starts, so success here only
                    // means the request was accepted.
                    JsCallbackHelper.callback(iWebView, 1, new JSONObject().toJSONString(), smallVideoCallback);
                    // Finishing any earlier instance first keeps a single video detail screen on
                    // the stack.
                    ActivityStack.finishActivity(VideoDetailActivity.class);
                    Intent intent = new Intent(activity, VideoDetailActivity.class);
                    intent.putExtra("mode", mode);
                    intent.putExtra("first_target_type", target_type);
                    intent.putExtra("first_target_id", target_id + "");
                    intent.putExtra("first_relate_id", relate_id);
                    // The cursor string "0" starts the feed from the first target passed in.
                    intent.putExtra("mCursor", "0");
                    activity.startActivity(intent);
                }
            });
        }

    }


    /**
     * Opens url in an external app with ACTION_VIEW when an app resolves it; an empty url is only
     * logged.
     */
    @JavascriptInterface
    public void outOpen(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 outOpen");
                    if (!StringUtils2.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Resolution uses the host's package manager here, while downloadSource
                        // uses the top activity's.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) { //resolveActivity找到能处理该intent的组件
                            activity.startActivity(intent);
                        }
                    } else {
                        LogUtil.e("outOpen", "参数不能为空哦……");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the hosting screen to preload an incentive video only when the SettingManager flag
     * checked here is 0; otherwise only a warning is logged and the page gets no reply.
     */
    @JavascriptInterface
    public void preloadInspireVideo(final int type, final String jsCallbackName) {
        if (activity != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same flag as openInspireVideo, so preloading and playing are on or off
                    // together.
                    if (SettingManager.getInstance().getInReview() == 0) {
                        MyApplication.getBus().post(new PreloadInspireEvent(type, getTag(), jsCallbackName));
                    } else {

                        LogUtil.w("InspireVideo", "审核期间激励视频不进行预加载");
                    }
                }
            });

        }

    }


    /**
     * Hands a login completed inside a web page to the app. loginType "qq" and "wechat" map to
     * SHARE_MEDIA.QQ and WEIXIN, and any other value is treated as SHARE_MEDIA.SINA with the name
     * sinaweibo. Each event carries "from_login" and mBindThirdPlatformCallbackName.
     */
    @JavascriptInterface
    public void provideLogin(String loginType, String openid, String unionid, String nickname) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e("privodeLogin", "收到privodeLogin==>" + "loginType==>" + loginType + "\n" + "openid==>" + openid + "\n" + "unionid==>" + unionid + "\n" + "nickname==>" + nickname);

                // The comparisons are exact and case-sensitive, so "QQ" falls through to the last
                // branch.
                if (loginType.equals("qq")) {
                    MyApplication.getBus().post(new Webview_ThirdWebLoginEvent(SHARE_MEDIA.QQ, "qq", "" + openid, "" + unionid, "" + nickname, "from_login", mBindThirdPlatformCallbackName));
                } else if (loginType.equals("wechat")) {
                    MyApplication.getBus().post(new Webview_ThirdWebLoginEvent(SHARE_MEDIA.WEIXIN, "wechat", "" + openid, "" + unionid, "" + nickname, "from_login", mBindThirdPlatformCallbackName));
                } else {
                    MyApplication.getBus().post(new Webview_ThirdWebLoginEvent(SHARE_MEDIA.SINA, "sinaweibo", "" + openid, "" + unionid, "" + nickname, "from_login", mBindThirdPlatformCallbackName));
                }
                // The host is finished after posting, whatever the login type, so this page closes
                // once the event is out.
                if (activity instanceof Activity) {
                    activity.finish();
                }
            }
        });


    }

    /**
     * Performs an HTTP request on the page's behalf. requestStr is JSON with url, method, header,
     * data, timeout in milliseconds, and the names of success, fail and complete functions.
     * Results go back through callbackData as {data, status, statusText, headers}, and complete is
     * called with no arguments when the stream finishes normally.
     */
    @JavascriptInterface
    public void proxyRequest(final String requestStr) {
        if (activity != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInWhiteList()) {
                        LogUtil.w(TAG, "不在白名单中");
                        return;
                    }

                    // An empty argument is logged and dropped, with no reply.
                    if (TextUtils.isEmpty(requestStr)) {
                        LogUtil.w(TAG, "参数为空");
                        return;
                    }

                    LogUtil.i("调用了webAppInterface的 proxyRequest 方法");

                    LogUtil.i("请求参数raw:" + requestStr);


                    LogUtil.json("请求参数", requestStr);

                    JSONObject args = JSON.parseObject(requestStr);
                    // Only a null parse result is handled here; the page hears nothing in that
                    // case.
                    if (args == null) {
                        LogUtil.w(TAG, "参数解析错误");
                        return;
                    }

                    // Missing keys read as null; a null success, fail or complete name means that
                    // reply is skipped.
                    String url = args.getString("url");
                    String method = args.getString("method");
                    // The timeout defaults to 30 * 1000 = 30000 ms when the key is absent.
                    long timeout = args.containsKey("timeout") ? args.getLong("timeout") : 30 * 1000;
                    String successFuncName = args.getString("success");
                    String failFuncName = args.getString("fail");
                    String completeFuncName = args.getString("complete");
                    // getInnerMap returns the parsed object's own backing map, and a missing data
                    // object becomes an empty map.
                    Map<String, Object> data = args.getJSONObject("data") == null ? new HashMap<>() : args.getJSONObject("data").getInnerMap();
                    //请求头
                    Map<String, Object> header = args.getJSONObject("header") == null ? new HashMap<>() : args.getJSONObject("header").getInnerMap();
                    // The HTTP verb travels inside the header map under the key method and
                    // defaults to GET; DownloadTokenApi receives it there, not as its own
                    // argument.
                    header.put("method", TextUtils.isEmpty(method) ? "GET" : method);

                    io.reactivex.Flowable<Response<String>> flowable;
                    // createRaw builds the API from ApiClient's raw factory instead of the create
                    // used by the other requests in this class.
                    DownloadTokenApi toKenApi = ApiClient.getInstance().createRaw(DownloadTokenApi.class);
                    // A non-empty data map selects the body-carrying call, and an empty one the
                    // plain fetch. Example:
                    // {"url":"u","method":"POST","data":{"a":1},"success":"ok"} calls
                    // fetchUrlWithBody with header {method=POST} and body {a=1}.
                    if (data != null && data.size() > 0) {
                        LogUtil.i("调用包含filed的方法");
                        flowable = toKenApi.fetchUrlWithBody(url, header, data);
                    } else {
                        LogUtil.i("调用不包含filed的方法");
                        flowable = toKenApi.fetchUrl(url, header);
                    }
                    // If no response arrives within timeout ms, RxJava's timeout operator signals
                    // a TimeoutException to onError, which reaches the fail function with only
                    // statusText.
                    flowable.compose(RxSchedulers.applySchedulers())
                            .timeout(timeout, TimeUnit.MILLISECONDS)
                            .subscribe(new Subscriber<Response<String>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    // Requests without limit; a Retrofit call stream emits at most
                                    // one response, so this only lets it through.
                                    s.request(Long.MAX_VALUE);
                                }

                                @Override
                                public void onNext(Response<String> stringResponse) {
                                    // Only status 200 counts as success; every other code, other
                                    // 2xx values included, goes to the fail function.
                                    if (stringResponse.code() == 200) {
                                        JSONObject result = new JSONObject();
                                        try {
                                            // The body is parsed as JSON. If parsing throws, data
                                            // is left out and the remaining fields are still sent.
                                            result.put("data", JSON.parse(stringResponse.body()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        result.put("status", stringResponse.code());
                                        result.put("statusText", stringResponse.message());
                                        JSONObject headerObject = new JSONObject();
                                        // OkHttp's Headers.get returns the last value of a
                                        // repeated header, so only that value reaches the page.
                                        for (String key : stringResponse.headers().names()) {
                                            headerObject.put(key, stringResponse.headers().get(key));
                                        }
                                        result.put("headers", headerObject);
                                        if (!TextUtils.isEmpty(successFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), successFuncName);
                                        }
                                    } else {
                                        JSONObject result = new JSONObject();

                                        try {
                                            // For a non-200 response, data is the raw error body
                                            // text instead of parsed JSON.
                                            result.put("data", stringResponse.errorBody().string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                        result.put("status", stringResponse.code());
                                        result.put("statusText", stringResponse.message());
                                        JSONObject headerObject = new JSONObject();
                                        for (String key : stringResponse.headers().names()) {
                                            headerObject.put(key, stringResponse.headers().get(key));
                                        }
                                        result.put("headers", headerObject);
                                        if (!TextUtils.isEmpty(failFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), failFuncName);
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable t) {


                                    // An HttpException keeps the same reply shape as a non-200
                                    // response.
                                    if (t instanceof HttpException) {
                                        HttpException exception = (HttpException) t;

                                        JSONObject result = new JSONObject();

                                        try {
                                            result.put("data", exception.response().errorBody().string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                        result.put("status", exception.code());
                                        result.put("statusText", exception.response().message());
                                        JSONObject headerObject = new JSONObject();
                                        for (String key : exception.response().headers().names()) {
                                            headerObject.put(key, exception.response().headers().get(key));
                                        }
                                        result.put("headers", headerObject);
                                        if (!TextUtils.isEmpty(failFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), failFuncName);
                                        }

                                    } else {
                                        // Any other error, a timeout included, sends only
                                        // statusText holding the exception message.
                                        JSONObject result = new JSONObject();
                                        result.put("statusText", t.getMessage());
                                        if (!TextUtils.isEmpty(failFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), failFuncName);
                                        }
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // Reactive Streams ends a stream with either onError or
                                    // onComplete, so complete runs only on success paths and after
                                    // non-200 replies, not after onError.
                                    if (!TextUtils.isEmpty(completeFuncName)) {
                                        JsCallbackHelper.callbackNoArgs(iWebView, completeFuncName);
                                    }
                                }
                            });
                }
            });
        }

    }

    /**
     * refreshcookie 1 clears stored user info and web cookies and then posts a tagged
     * QfH5_RefreshEvent; 0 reloads the web view in place; other values do nothing.
     */
    @JavascriptInterface
    public void refresh(final int refreshcookie) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The value is logged before the host check, so refused calls still appear in the
                // log.
                LogUtil.e(TAG, "收到refresh  refreshcookie==>" + refreshcookie);
                if (!isInWhiteList()) {
                    return;
                }
                // The event is posted after the clearing, so the screen that handles it already
                // sees the session without cookies.
                if (refreshcookie == 1) {
                    LogUtil.e("refresh", "刷新cookie");
                    SettingManager.getInstance().clearUserInfo();
                    SystemCookieUtil.removeCookie();
                    BaseJsEvent baseJsEvent = new QfH5_RefreshEvent();
                    baseJsEvent.setTag(getTag());
                    MyApplication.getBus().post(baseJsEvent);
                } else if (refreshcookie == 0) {
                    // A plain reload keeps the cookies and the stored user info.
                    iWebView.reload();
                }
            }
        });
    }


    /**
     * Opens the reply component described by replyConfig. After the fast-click guard and the host
     * check, a config that needs login sends a logged-out user to login. Then PermissionChecker
     * type 3 must pass, and the server is asked whether the user is barred for the config's
     * forbid_type. Only an is_forbid of 0 posts the tagged event; otherwise the server's reason is
     * shown as a toast.
     */
    @JavascriptInterface
    public void replyComponent(String replyConfig, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fast-click guard runs before the host check, as in the other reply and red
                // packet calls.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                LogUtil.e(TAG, "replyConfig" + replyConfig);
                if (!isInWhiteList()) {
                    return;
                }
                // The same event object that supplies the config for the checks below is the one
                // posted once the server allows it.
                QFH5_Reply_ComponentEvent event = new QFH5_Reply_ComponentEvent(replyConfig, jsCallbackName);
                event.setTag(getTag());
                //判断是否需要跳转到登录界面
                if (event.getReplyConfig().isNeedLogin()) {
                    // The login screen is started from the top activity, and the page gets no
                    // reply.
                    if (!UserManager.getInstance().isLogin()) {
                        //跳转到登录界面
                        Intent intent = new Intent(ActivityStack.getTopActivity(), LoginActivity.class);
                        ActivityStack.getTopActivity().startActivity(intent);
                        return;
                    }
                }
                // A failed permission check returns without answering the page; any prompt comes
                // from PermissionChecker.
                if (!PermissionChecker.check(ActivityStack.getTopActivity(), 3)) {
                    return;
                }
                // The reply component opens only after this asynchronous round trip, so it appears
                // after a short delay.
                ApiClient.getInstance().create(UserApi.class).isForbid(event.getReplyConfig().getForbid_type()).enqueue(new HttpCallback<BaseEntity<ForbidEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ForbidEntity> entity) {
                        // A nonzero is_forbid shows the server's forbid_reason on the top
                        // activity.
                        if (entity.getData().is_forbid == 0) {
                            MyApplication.getBus().post(event);
                        } else {
                            Toast.makeText(ActivityStack.getTopActivity(), entity.getData().forbid_reason, Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Server errors and network failures are silent; the component does not open
                    // and the page gets no reply.
                    @Override
                    public void onOtherRet(BaseEntity<ForbidEntity> entity, int errorCode) {

                    }

                    @Override
                    public void onFail(retrofit2.Call<BaseEntity<ForbidEntity>> call, Throwable error, int reqCode) {
                    }

                    @Override
                    public void onAfter() {

                    }
                });

            }


        });

    }

    /**
     * Same flow as proxyRequest: JSON argument, a 30000 ms default timeout, the verb carried in
     * the header map, the body call when data is non-empty, and replies through the success, fail
     * and complete function names.
     */
    @JavascriptInterface
    public void request(final String requestStr) {
        if (activity != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInWhiteList()) {
                        LogUtil.w(TAG, "不在白名单中");
                        return;
                    }

                    if (TextUtils.isEmpty(requestStr)) {
                        LogUtil.w(TAG, "参数为空");
                        return;
                    }

                    LogUtil.i("调用了webAppInterface的request方法");

                    LogUtil.i("请求参数raw:" + requestStr);


                    LogUtil.json("请求参数", requestStr);

                    // Parsing and the null check work as in proxyRequest; a null result is logged
                    // and dropped.
                    JSONObject args = JSON.parseObject(requestStr);
                    if (args == null) {
                        LogUtil.w(TAG, "参数解析错误");
                        return;
                    }


                    String url = args.getString("url");
                    String method = args.getString("method");


                    // Example: {"url":"u","timeout":5000} waits 5 seconds for a response; without
                    // the key it waits 30 seconds.
                    long timeout = args.containsKey("timeout") ? args.getLong("timeout") : 30 * 1000;
                    String successFuncName = args.getString("success");
                    String failFuncName = args.getString("fail");
                    String completeFuncName = args.getString("complete");
                    Map<String, Object> data = args.getJSONObject("data") == null ? new HashMap<>() : args.getJSONObject("data").getInnerMap();
                    //请求头
                    Map<String, Object> header = args.getJSONObject("header") == null ? new HashMap<>() : args.getJSONObject("header").getInnerMap();
                    // As in proxyRequest, the verb is stored in the header map under the key
                    // method.
                    header.put("method", TextUtils.isEmpty(method) ? "GET" : method);


                    io.reactivex.Flowable<Response<String>> flowable;
                    // As in proxyRequest, the API comes from createRaw, and the data map's size
                    // picks the call.
                    DownloadTokenApi toKenApi = ApiClient.getInstance().createRaw(DownloadTokenApi.class);
                    if (data != null && data.size() > 0) {
                        LogUtil.i("调用包含filed的方法");
                        flowable = toKenApi.fetchUrlWithBody(url, header, data);
                    } else {
                        LogUtil.i("调用不包含filed的方法");
                        flowable = toKenApi.fetchUrl(url, header);
                    }
                    // The scheduler transform comes before the timeout operator; an expired timer
                    // still ends in onError.
                    flowable.compose(RxSchedulers.applySchedulers())
                            .timeout(timeout, TimeUnit.MILLISECONDS)
                            .subscribe(new Subscriber<Response<String>>() {
                                @Override
                                public void onSubscribe(Subscription s) {
                                    s.request(Long.MAX_VALUE);
                                }

                                @Override
                                public void onNext(Response<String> stringResponse) {
                                    // Only 200 reaches the success function, so a 201 or 204 reply
                                    // is sent to fail.
                                    if (stringResponse.code() == 200) {
                                        JSONObject result = new JSONObject();
                                        try {
                                            result.put("data", JSON.parse(stringResponse.body()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        result.put("status", stringResponse.code());
                                        result.put("statusText", stringResponse.message());
                                        JSONObject headerObject = new JSONObject();
                                        for (String key : stringResponse.headers().names()) {
                                            headerObject.put(key, stringResponse.headers().get(key));
                                        }
                                        result.put("headers", headerObject);
                                        if (!TextUtils.isEmpty(successFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), successFuncName);
                                        }
                                    } else {
                                        JSONObject result = new JSONObject();

                                        try {
                                            // Non-200 replies carry the unparsed error body under
                                            // data.
                                            result.put("data", stringResponse.errorBody().string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                        result.put("status", stringResponse.code());
                                        result.put("statusText", stringResponse.message());
                                        JSONObject headerObject = new JSONObject();
                                        for (String key : stringResponse.headers().names()) {
                                            headerObject.put(key, stringResponse.headers().get(key));
                                        }
                                        result.put("headers", headerObject);
                                        if (!TextUtils.isEmpty(failFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), failFuncName);
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable t) {


                                    // Timeouts and connection errors are not HttpException, so
                                    // fail receives an object holding only statusText.
                                    if (t instanceof HttpException) {
                                        HttpException exception = (HttpException) t;

                                        JSONObject result = new JSONObject();

                                        try {
                                            result.put("data", exception.response().errorBody().string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                        result.put("status", exception.code());
                                        result.put("statusText", exception.response().message());
                                        JSONObject headerObject = new JSONObject();
                                        for (String key : exception.response().headers().names()) {
                                            headerObject.put(key, exception.response().headers().get(key));
                                        }
                                        result.put("headers", headerObject);
                                        if (!TextUtils.isEmpty(failFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), failFuncName);
                                        }

                                    } else {
                                        // Here statusText holds the exception message, and there
                                        // is no status or headers key.
                                        JSONObject result = new JSONObject();
                                        result.put("statusText", t.getMessage());
                                        if (!TextUtils.isEmpty(failFuncName)) {
                                            JsCallbackHelper.callbackData(iWebView, result.toJSONString(), failFuncName);
                                        }
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // complete is skipped after onError, so pages that need
                                    // cleanup after failures must do it in their fail function.
                                    if (!TextUtils.isEmpty(completeFuncName)) {
                                        JsCallbackHelper.callbackNoArgs(iWebView, completeFuncName);
                                    }
                                }
                            });
                }
            });
        }

    }


    /**
     * Opens the reward screen from separate arguments instead of JSON. Self-reward shows a toast
     * and answers status 0 with {"data":{"error":...}}. oriUrl, threadType and fid are not read,
     * and success is reported later by RewardActivity.
     */
    @JavascriptInterface
    public void reward(final int uid, final String username, final String avatar, final String rewarddesc, final String rewardmsgplaceholder, final String oriUrl, final String threadType, final int fid, final int showcashblock, final int showgoldblock, final String[] rewardstep, final String[] cashstep, final String callbackName) {
        //判断是否登录，跳转
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 reward ");
                    // Logged-out users go to login and the page gets no reply.
                    if (UserManager.getInstance().isLogin()) {
                        //转化为float类型
                        float[] goldStepFloat = new float[rewardstep.length];
                        // Steps are parsed one by one; a single non-numeric entry throws, the
                        // outer catch prints it, and neither screen nor reply follows.
                        for (int i = 0; i < rewardstep.length; i++) {
                            goldStepFloat[i] = Float.parseFloat(rewardstep[i]);
                        }
                        float[] cashStepFloat = new float[cashstep.length];
                        for (int i = 0; i < cashstep.length; i++) {
                            cashStepFloat[i] = Float.parseFloat(cashstep[i]);
                        }

                        //由于不能给自己打赏，对自己打赏进行提示
                        if (uid == UserManager.getInstance().getUid()) {
                            // Self-reward is checked after the steps are parsed, so bad steps stop
                            // the call before this toast.
                            Toast.makeText(activity, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                            JSONObject jo = new JSONObject();
                            JSONObject jo2 = new JSONObject();
                            jo2.put("error", "不能给自己打赏");
                            jo.put("data", jo2);
                            // The error sits one level down under data, unlike the flat error
                            // objects used elsewhere.
                            JsCallbackHelper.callback(iWebView, 0, jo.toString(), callbackName + "");
                            return;
                        }


                        // Repeats the login test made above; the else branch opens login.
                        if (UserManager.getInstance().isLogin()) {
                            RewardDataEntity rewardBean = new RewardDataEntity();
                            rewardBean.setFaceUrl("" + avatar);
                            rewardBean.setDesc(rewarddesc);
                            rewardBean.setToUid(uid);
                            rewardBean.setTargetLink("");
                            rewardBean.setUserName(username);
                            // Pages on checked hosts use target type 3 and others 1, as in
                            // jumpReward.
                            if (needCheckHost) {
                                rewardBean.setTargetType(3);
                            } else
                                rewardBean.setTargetType(1);
                            // The target thread comes from mTid when it is set; otherwise it is
                            // left unset.
                            if (!StringUtils2.isEmpty(mTid))
                                rewardBean.setTargetTid(Integer.parseInt(mTid));
                            rewardBean.setGoldStep(goldStepFloat);
                            rewardBean.setCashStep(cashStepFloat);
                            rewardBean.setDefaultReply(rewardmsgplaceholder);
                            rewardBean.setTargetSource(0);
                            // Which blocks appear is taken from the page flags directly, with no
                            // server check as in jumpReward; only the value 1 turns a block on.
                            rewardBean.setOpenGold(showgoldblock == 1);
                            rewardBean.setOpenCash(showcashblock == 1);
                            Intent intent = new Intent(activity, RewardActivity.class);
                            intent.putExtra("tag", getTag());
                            intent.putExtra("functionName", callbackName + "");
                            intent.putExtra("data", rewardBean);
                            activity.startActivity(intent);
                        } else {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        }
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Asks the hosting screen to save the image at url with a tagged SaveImageEvent; there is no
     * host check.
     */
    @JavascriptInterface
    public void saveImage(final String url) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getBus().post(new SaveImageEvent(getTag(), url));
                }
            });
        }
    }


    /**
     * Opens the send-red-packet screen. source is matched to a RedPacketTargetType by its index,
     * and source_id becomes the target id. The screen opens only when PermissionChecker type 1
     * passes and getOpenPay() is 1, and it receives the callback name so it can answer the page.
     * options is only logged.
     */
    @JavascriptInterface
    public void sendRedPackage(final String source, final String source_id, final String options, final String sendRedPackageCallback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fast-click guard drops a second call within 1000 ms before logging or the
                // host check.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                LogUtil.e(TAG, "sendRedPackage==>" + options);
                LogUtil.e(TAG, "sendRedPackageCallback==>" + sendRedPackageCallback);
                if (!isInWhiteList()) {
                    return;
                }
                int target_id;
                try {
                    // A non-numeric source_id falls back to target id 0 instead of stopping the
                    // flow.
                    target_id = Integer.parseInt(source_id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    target_id = 0;
                }
                // Each enum value is tested; on repeated indices the last match wins.
                SendPacketEntity.RedPacketTargetType[] redPacketTargetTypes = SendPacketEntity.RedPacketTargetType.values();
                SendPacketEntity.RedPacketTargetType redPacketTargetType = null;
                // Example: source "3" picks the type whose getIndex() is 3; with no match the
                // entity is built with a null type. Integer.valueOf throws on a non-numeric
                // source.
                for (SendPacketEntity.RedPacketTargetType type : redPacketTargetTypes) {
                    if (type.getIndex() == Integer.valueOf(source))
                        redPacketTargetType = type;
                }
                // Permission is checked against the top activity; a failure returns with no reply.
                boolean isAuthenticated = PermissionChecker.check(ActivityStack.getTopActivity(), 1);
                if (!isAuthenticated) {
                    return;
                }

                // Any getOpenPay() value other than 1 ends the call silently.
                if (SettingManager.getInstance().getOpenPay() == 1) {
                    SendPacketEntity entity = new SendPacketEntity(redPacketTargetType, target_id);
                    entity.setFromJs(true);
                    entity.setFuncationName(sendRedPackageCallback);
                    // Marks in preferences that this flow has been used; the flag is only ever set
                    // to true.
                    if (!PreferenceHelper.getInstance().getBoolean("forum_add_share_red_packet", false)) {
                        PreferenceHelper.getInstance().putBoolean("forum_add_share_red_packet", true);
                    }
                    Intent intent = new Intent(ActivityStack.getTopActivity(), SendRedPacketActivity.class);
                    intent.putExtra("red_packet_entity", entity);
                    ActivityStack.getTopActivity().startActivity(intent);
                }
            }
        });


    }


    /**
     * Opens the SMS app addressed to phone with content as the message body. Empty content is only
     * logged, and callbackName is not used.
     */
    @JavascriptInterface
    public void sendSMS(final String phone, final String content, String callbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 sendSMS");

                    if (!StringUtils2.isEmpty(content)) {
                        // The smsto: URI carries the recipient, and the body travels in the
                        // sms_body extra.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
                        intent.putExtra("sms_body", content);
                        activity.startActivity(intent);
                    } else {
                        LogUtil.e("sendSMS", "参数不能为空哦……");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Passes a classified entry's detail flags to the hosting screen in a tagged ClassifySetEvent.
     */
    @JavascriptInterface
    public void setClassifyDetail(final int source_id, final int author_id, final int is_collect, final int can_get_envelope, final int category_id, final int group_id, final int envelope_id, final int share_envelope) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setClassifyDetail\n" +
                            "source_id=>" + source_id + "\n" +
                            "author_id=>" + author_id + "\n" +
                            "is_collect=>" + is_collect + "\n" +
                            "can_get_envelope=>" + can_get_envelope + "\n" +
                            "category_id=>" + category_id + "\n" +
                            "group_id=>" + group_id + "\n" +
                            "envelope_id=>" + envelope_id + "\n" +
                            "share_envelope=>" + share_envelope);
                    // The values are forwarded unchanged and in argument order; the hosting screen
                    // interprets them.
                    MyApplication.getBus().post(new ClassifySetEvent(
                            getTag(), source_id, author_id, is_collect, can_get_envelope,
                            category_id, group_id, envelope_id, share_envelope
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Both branches post the same tagged QfH5_HideMenuEvent carrying hide and 1 or 2 depending on
     * needCheckHost; they differ only in the log line.
     */
    @JavascriptInterface
    public void setMenu(final int hide) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setMenu");
                    if (hide == 1) {
                        // The raw hide value is passed, so values other than 0 and 1 reach the
                        // subscriber unchanged.
                        QfH5_HideMenuEvent event = new QfH5_HideMenuEvent(hide, needCheckHost ? 1 : 2);
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                        LogUtil.e("setMenu", "隐藏WebView右上角菜单按钮");
                    } else {
                        QfH5_HideMenuEvent event = new QfH5_HideMenuEvent(hide, needCheckHost ? 1 : 2);
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                        LogUtil.e("setMenu", "不隐藏WebView右上角菜单按钮");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Posts hide to the hosting screen as a tagged QfH5_SetOutOpenEvent; as in setMenu, only the
     * log line depends on the value.
     */
    @JavascriptInterface
    public void setOutOpen(final int hide) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setOutOpen");
                    if (hide == 1) {
                        QfH5_SetOutOpenEvent event = new QfH5_SetOutOpenEvent(hide);
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                        LogUtil.e("setOutOpen", "隐藏外部浏览器打开按钮）");
                    } else {
                        QfH5_SetOutOpenEvent event = new QfH5_SetOutOpenEvent(hide);
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                        LogUtil.e("setOutOpen", "不隐藏外部浏览器打开按钮");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Forwards show in a tagged QfH5_ShowEvent to the screen hosting this page.
     */
    @JavascriptInterface
    public void setRefresh(final int show) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setRefresh");
                    QfH5_ShowEvent event = new QfH5_ShowEvent(show);
                    event.setTag(getTag());
                    MyApplication.getBus().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Forwards isShowScan to the hosting screen in a QFH5IsShowScanEvent built with this page's
     * tag.
     */
    @JavascriptInterface
    public void setScan(final int isShowScan) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到setScan ===>" + isShowScan);
                MyApplication.getBus().post(new QFH5IsShowScanEvent(isShowScan, getTag()));
            }
        });

    }

    /**
     * Puts keyword into the hosting screen's search input through a tagged SearchInputEvent; there
     * is no host check.
     */
    @JavascriptInterface
    public void setSearchInpKeyword(final String keyword) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.getBus().post(new SearchInputEvent(getTag(), keyword));
                }
            });
        }
    }


    /**
     * Forwards hide in a tagged QfH5_SetSharableEvent; the branches differ only in their log text.
     */
    @JavascriptInterface
    public void setSharable(final int hide) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setSharable");
                    if (hide == 1) {
                        QfH5_SetSharableEvent event = new QfH5_SetSharableEvent(hide);
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                        LogUtil.e("setSharable", "隐藏分享按钮（同时隐藏复制链接地址）");
                    } else {
                        QfH5_SetSharableEvent event = new QfH5_SetSharableEvent(hide);
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                        LogUtil.e("setSharable", "不隐藏分享按钮（同时隐藏复制链接地址）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the custom share list with a JSON array, converting each element to CusShareEntity.
     * There is no host check and the event carries no tag, so every subscriber receives it.
     */
    @JavascriptInterface
    public void setShareDialog(String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<CusShareEntity> list = new ArrayList<>();
                    // Any parse or conversion error is printed by the catch, and nothing is
                    // posted.
                    JSONArray array = JSON.parseArray(json);
                    for (int i = 0; i < array.size(); i++) {
                        CusShareEntity entity = array.getJSONObject(i).toJavaObject(CusShareEntity.class);
                        list.add(entity);
                    }
                    // The list is posted only after every element has converted.
                    CusShareEvent cusShareEvent = new CusShareEvent();
                    cusShareEvent.setList(list);
                    MyApplication.getBus().post(cusShareEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Five-argument form: sends title, image, description and url to the hosting screen with share
     * type 1 and an empty app link. The eight-argument overload below adds type, app link and
     * mini-program data.
     */
    @JavascriptInterface
    public void setShareInfo(final String title, final String image, final String description, final String url, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setShareInfo");
                    // Each text field is suffixed with "" so a null argument reaches the event as
                    // "null".
                    QfH5_SetShareInfoEvent event = new QfH5_SetShareInfoEvent(getTag(), jsCallbackName, title + "", image + "", description + "", url + "", 1, "");
                    MyApplication.getBus().post(event);
                    LogUtil.e("setShareInfo", "title  " + title + "\n" +
                            "image  " + image + "\n" +
                            "description  " + description + "\n" +
                            "url  " + url + "\n" +
                            "jsCallbackName  " + jsCallbackName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Sets the share passphrase. For a logged-in user with a non-empty word, the user's name and a
     * fixed phrase are put in front: user "amy" with word "K7" becomes "amy分享的口令K7". Otherwise the
     * word is passed unchanged, null included.
     */
    @JavascriptInterface
    public void setShareWord(final String word, final String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setShareWord");

                    String finalWord = word;
                    // Both conditions are needed; a logged-out user's word goes out without the
                    // prefix.
                    if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(word)) {
                        finalWord = UserManager.getInstance().getUserName() + "分享的口令" + word;
                    }
                    QfH5_SetShareWordEvent event = new QfH5_SetShareWordEvent(getTag(), finalWord, jsCallbackName);
                    MyApplication.getBus().post(event);
                    LogUtil.e("QfH5_SetShareWordEvent", "word==》" + word + "\nfinalWord==>" + finalWord);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Sets the hosting screen's title; an empty or null title is ignored and no event is posted.
     */
    @JavascriptInterface
    public void setTitle(final String title) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setTitle");
                    // StringUtils2.isEmpty filters the title before an event is built.
                    if (!StringUtils2.isEmpty(title)) {
                        QfH5_SetTitleEvent event = new QfH5_SetTitleEvent(title + "");
                        event.setTag(getTag());
                        MyApplication.getBus().post(event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an untagged GoldLevelUpdateEvent, so every subscriber reacts, not just this page's
     * host.
     */
    @JavascriptInterface
    public void shouldUpdateGoldLevel() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 shouldUpdateGoldLevel");
                    MyApplication.getBus().post(new GoldLevelUpdateEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Posts a tagged UpdateInsipreTask to the hosting screen; there is no host check.
     */
    @JavascriptInterface
    public void shouldUpdateInsipreTask() {
        if (activity != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseJsEvent updateInsipreTask = new UpdateInsipreTask();
                    updateInsipreTask.setTag(getTag());
                    MyApplication.getBus().post(updateInsipreTask);
                }
            });
        }

    }


    /**
     * Shows a two-button dialog with no host check. Both buttons answer status 1 with an empty
     * object and then close the dialog.
     */
    @JavascriptInterface
    public void showCustomDialog(String title, String text1, String text2, String callback1, String callback2) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built on the host activity, not on the top activity.
                Custom2btnDialog custom2btnDialog = new Custom2btnDialog(activity);
                custom2btnDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JsCallbackHelper.callback(iWebView, 1, new JSONObject().toJSONString(), callback2);
                        custom2btnDialog.dismiss();
                    }
                });
                custom2btnDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JsCallbackHelper.callback(iWebView, 1, new JSONObject().toJSONString(), callback1);
                        custom2btnDialog.dismiss();
                    }
                });
                // showInfo takes the message, then the confirm label, then the cancel label (as
                // isInWhiteList uses it), so text2 labels the confirm button and fires callback2,
                // and text1 labels cancel and fires callback1.
                custom2btnDialog.showInfo(title, text2, text1);
            }
        });

    }

    /**
     * Opens a custom editor by posting a tagged JsCallbackEvent with the request URL, extra
     * params, control string and callback name. Logged-out users get status 2 and a login screen;
     * a failed PermissionChecker type 3 check gets status 2 asking them to bind a phone.
     */
    @JavascriptInterface
    public void showCustomEditor(String requestUrl, String additionalParams, String componentControl, String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.i("showCustomEditor-->" + "requestUrl:" + requestUrl + "\n" +
                        "additionalParams：" + additionalParams + "\n" +
                        "componentControl:" + componentControl
                );
                // In the logged-out case the page is told first and the login screen then opens,
                // so both happen.
                if (!UserManager.getInstance().isLogin()) {
                    JSONObject error = new JSONObject();
                    error.put("error", "请先登录");
                    JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else if (PermissionChecker.check(activity, 3)) {
                    // The editor's result reaches the page later, through whoever handles this
                    // event, using the stored callback name.
                    JsCallbackEvent event = new JsCallbackEvent();
                    event.setTag(getTag());
                    event.setRequestUrl(requestUrl);
                    event.setAdditionalParams(additionalParams);
                    event.setComponentControl(componentControl);
                    event.setJsCallbackName(jsCallbackName);
                    MyApplication.getBus().post(event);
                } else {
                    JSONObject error = new JSONObject();
                    error.put("error", "请先绑定手机号");
                    JsCallbackHelper.callback(iWebView, 2, error.toJSONString(), jsCallbackName);
                }
            }
        });

    }

    /**
     * Shows the notification prompt on the host activity with mode 0; there is no host check.
     */
    @JavascriptInterface
    public void showNotificationDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new NotificationCloseDialog(activity, 0).show();
            }
        });

    }

    /**
     * Shows the blacklist dialog with the given text; there is no host check.
     */
    @JavascriptInterface
    public void showUnTrust(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ErrorCodeHandler.showBlackListDialog(activity, text);
            }
        });
    }


    /**
     * Shows a toast: type 1 in success style, 2 in error style, anything else plain.
     */
    @JavascriptInterface
    public void toast(final int type, final String content, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 toast---->" + content);
                    // A duration of 2 maps to 1 and every other value to 0 before it reaches
                    // ToastUtil.
                    int durationParam = duration == 2 ? 1 : 0;
                    switch (type) {
                        case 1:
                            ToastUtil.showSuccess(content, durationParam);
                            break;
                        case 2:
                            ToastUtil.showError(content, durationParam);
                            break;
                        default:
                            ToastUtil.show(content, durationParam);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Hands a local file path to the upload flow. supportedType 1 or 2 posts an untagged
     * ThreadFilesPackage holding that one file; other types do nothing. The page is not answered
     * from here on the upload path.
     */
    @JavascriptInterface
    public void uploadImageOrVideo(final int supportedType, final String path, final String callbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInWhiteList()) {
                    return;
                }
                LogUtil.e(TAG, "收到 uploadImageOrVideo" + "  supportedType==>" + supportedType + "   path==>" + path);
                // An empty path shows a toast and answers status 0 with a hand-built JSON error.
                if (StringUtils2.isEmpty(path)) {
                    ToastUtil.show("文件不存在哦", Toast.LENGTH_SHORT);
                    // The JSON is written by hand, so the error text must not contain double
                    // quotes.
                    JsCallbackHelper.callback(iWebView, 0, "{\"data\":{\"error\":\"" + "文件不存在" + "\"}}", callbackName);
                    return;
                }
                if (supportedType == 1 || supportedType == 2) {
                    ThreadFilesPackage filesPackage = new ThreadFilesPackage();
                    ArrayList<File> files = new ArrayList<>();
                    // The path is wrapped in a File without checking that the file exists.
                    files.add(new File(path));
                    filesPackage.setFiles(files);
                    MyApplication.getBus().post(filesPackage);
                }
            }
        });


    }


    /**
     * Opens the image viewer at position over the given URLs. A double-click guard and the host
     * check run first, and a null or empty array does nothing.
     */
    @JavascriptInterface
    public void viewImages(final int position, final String[] jsonArray) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // ClickUtils.isDoubleClick drops quick repeats before the host check.
                    if (ClickUtils.isDoubleClick()) {
                        return;
                    }
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 viewImages");
                    List<String> urls = new ArrayList<>();
                    // Each entry is copied as text and becomes a PhotoPreviewEntity with only src
                    // set.
                    if (jsonArray != null && jsonArray.length > 0) {
                        for (int i = 0; i < jsonArray.length; i++) {
                            urls.add("" + jsonArray[i].toString());
                        }
                        List<PhotoPreviewEntity> dataList = new ArrayList<>();
                        for (String url : urls
                        ) {
                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                            photoPreviewEntity.src = url;
                            dataList.add(photoPreviewEntity);
                        }
                        // The tagged PopupJsEvent goes out before the viewer opens, so the hosting
                        // screen can react first.
                        BaseJsEvent baseJsEvent = new PopupJsEvent();
                        baseJsEvent.setTag(getTag());
                        MyApplication.getBus().post(baseJsEvent);
                        // position is passed unchanged; the viewer is opened only when the list is
                        // non-empty.
                        if (dataList.size() > 0)
                            PhotoSeeAndSaveChatActivity.navToActivity(activity, dataList, position, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Like viewImages, but the page sends full PhotoPreviewEntity objects as JSON.
     */
    @JavascriptInterface
    public void viewOriginImages(final int position, final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ClickUtils.isDoubleClick()) {
                        return;
                    }
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 viewImages" + json);
                    // The popup event is posted before parsing, so it goes out even when the list
                    // later turns out empty or cannot be parsed.
                    BaseJsEvent baseJsEvent = new PopupJsEvent();
                    baseJsEvent.setTag(getTag());
                    MyApplication.getBus().post(baseJsEvent);
                    // A parse failure or a null list ends in the catch, and the viewer does not
                    // open.
                    List<PhotoPreviewEntity> dataList = JSON.parseArray(json, PhotoPreviewEntity.class);
                    if (dataList.size() > 0)
                        PhotoSeeAndSaveChatActivity.navToActivity(activity, dataList, position, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Opens url in the full-screen video player with the long-press dialog off, no_loop false and
     * isBackInit true.
     */
    @JavascriptInterface
    public void viewVideo(final String url) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInWhiteList()) {
                        return;
                    }
                    Intent intent = new Intent(activity, VideoFullScreenActivity.class);
                    intent.putExtra("video_path", url);
                    intent.putExtra("show_long_click_dialog", false);
                    intent.putExtra("no_loop", false);
                    intent.putExtra("isBackInit", true);
                    activity.startActivity(intent);
                }
            });
        }
    }


    /**
     * Two-argument form of jumpNewWebview: the bundle carries functionName as newFunctionName and
     * this page's tag as wap_tag, so the new page can call back into this one.
     */
    @JavascriptInterface
    public void jumpNewWebview(final String url, final String functionName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 jumpNewWebview 有functionName==》" + functionName);
                    if (!TextUtils.isEmpty(url)) {
                        // The "" prefix makes a missing functionName the text "null" in the
                        // bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("newFunctionName", "" + functionName);
                        bundle.putString("wap_tag", getTag());
                        ActivityNavigator.openUrlWithBundle(activity, url, bundle);
                    } else {
                        Toast.makeText(activity, "链接不能为空哦！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Full share-info form. Besides the five basic fields, it sends shareType, shareAppLink and
     * mini-program data parsed from WxMiniProgram.
     */
    @JavascriptInterface
    public void setShareInfo(final String title, final String image, final String description, final String url, final String jsCallbackName,
                             final int shareType, final String shareAppLink, String WxMiniProgram) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isInWhiteList()) {
                        return;
                    }
                    LogUtil.e(TAG, "收到 setShareInfo");
                    // wxParams stays null unless parsing succeeds.
                    WxParams wxParams = null;
                    // A parse failure is caught here, so the event is still posted with the other
                    // fields and a null wxParams.
                    try {
                        wxParams = JSON.parseObject(WxMiniProgram, WxParams.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Text fields are suffixed with "" as in the five-argument form, while
                    // shareType and shareAppLink pass through unchanged.
                    QfH5_SetShareInfoEvent event = new QfH5_SetShareInfoEvent(getTag(), jsCallbackName, title + "", image + "", description + "", url + "",
                            shareType, shareAppLink, wxParams);
                    MyApplication.getBus().post(event);
                    LogUtil.e("setShareInfo", "title  " + title + "\n" +
                            "image  " + image + "\n" +
                            "description  " + description + "\n" +
                            "url  " + url + "\n" +
                            "jsCallbackName  " + jsCallbackName + "\n" +
                            "shareType  " + shareType + "\n" +
                            "shareAppLink  " + shareAppLink + "\n" +
                            "WxMiniProgram  " + WxMiniProgram + "\n" +
                            "wxParams  " + wxParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
