/*
 * Runs forum search: a history list of at most eight keywords, a novel card from a cloud-content
 * request, and an embedded web page that shows results from the configured search URL. initView
 * builds the views, the history adapter, the webview tag and the webview (X5 or system, picked by
 * a settings flag) before initListener wires the search bar and history clicks, so that order must
 * hold. A typed search saves the keyword, hides the history and card, and loads the search URL
 * with the keyword appended; links inside the page go through the shouldOverride routing methods.
 * The page talks back through a JS interface and bus events, and most handlers drop events whose
 * tag differs from webviewTag and then answer by calling a named JS callback with a code and a
 * JSON argument. Callback names, share fields and pending order data are kept in fields between
 * events.
 */
package com.ixtavik.forum.activity.Forum;

import app.webview.js.JsCallbackHelper;
import app.webview.js.WebViewSelector;
import app.callback.NovelAdManager;
import app.callback.NovelEntity;
import app.callback.ResultCallback;
import app.analytics.AnalyticsProvider;
import app.api.CloudSearchApi;
import app.dao.DaoProvider;
import app.image.BitmapUtils;
import event.CaptureEvent;
import app.model.LoginSuccessEvent;
import event.WebviewLoginEvent;
import app.params.RequestParams;
import app.settings.UserState;
import app.share.dialog.ShareDialog;
import http.HttpCallback;
import net.ApiClient;
import network.NetworkUtils;
import session.UserManager;
import app.setting.SettingManager;
import event.RewardResultEvent;
import event.RefreshEvent;
import upload.UploadForumFailedEvent;
import upload.UploadPaiFailedEvent;
import upload.UploadPaiSuccessEvent;
import listener.ShareListener;
import webview.IWebView;
import webview.WebviewBuilder;
import webview.WebviewStrategy;
import syswebview.FileChooserListener;
import syswebview.ResourceInterceptor;
import syswebview.WebViewClient2;
import syswebview.ChromeClient;
import x5webview.X5FileChooserListener;
import x5webview.X5ResourceInterceptor;
import x5webview.X5WebViewClient;
import x5webview.X5ChromeClient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.SearchHistoryAdapter;
import com.ixtavik.forum.js.AndroidJsUtil;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.util.ThirdPartyLogin;
import com.ixtavik.forum.util.WebUtils;
import com.ixtavik.forum.webviewlibrary.WebViewConfig;
import com.ixtavik.forum.wedgit.SearchForumBar;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.greendao.SearchHistoryItemEntityDao;
import com.quadalio.module.adapter.novel.NovelModuleAdapter;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CloudConCardEntity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShowEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_StartOtherAppEvent;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.entity.reward.AddressCancelEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.ShareHelper;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.SystemInfoUtil;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumSearchActivity extends BaseActivity {
    @BindView(R.id.search_forum_Bar)
    SearchForumBar searchForumBar;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_history_data)
    RelativeLayout rl_no_history_data;
    @BindView(R.id.web_layout)
    FrameLayout web_layout;
    @BindView(R.id.webviewLayout)
    FrameLayout webviewLayout;
    @BindView(R.id.video_fullView)
    FrameLayout video_fullView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Container of the novel card; loadCloudConCard shows it on a successful response, search
     * hides it, and onClean shows it again only when the novel adapter holds items.
     */
    @BindView(R.id.root_cloud_con)
    LinearLayout rootCloudCon;
    @BindView(R.id.top_cloud_con)
    ClassicModuleTopView topCloudCon;    //头部模版
    @BindView(R.id.line_novel)
    View lineNovel; //分割线
    @BindView(R.id.tv_empty_novel_cloud_con)
    TextView tvEmptyNovelCloudCon;
    @BindView(R.id.rv_novel_cloud_con)
    RecyclerView rvNovelCloudCon;

    /**
     * Read by onActivityResult for request code 1; it is set to null after one delivery so the
     * same callback never receives a second value.
     */
    private ValueCallback<Uri> filePathCallback;
    private boolean firstLoad = true;
    /**
     * Created lazily by initFileChooseDialog the first time either engine asks for a file chooser,
     * then reused for later requests.
     */
    private PhotoDialog photoDialog;    //图片弹窗
    /**
     * Default agent captured once in initWebview; every buildUserAgent call starts from this base,
     * so agents built for different URLs do not pile up on each other.
     */
    private String userAgent;
    /**
     * JS function name set by QfH5_SetShareInfoEvent; the share success, failure and bad-platform
     * replies return early or skip the call while it is empty.
     */
    private  String shareCallbackName;    //分享的回调
    private boolean shareDialogClosed = false;
    /**
     * Set only by PostSideEvent for this tag; both UploadPai handlers return early until it holds
     * a name.
     */
    private  String uploadCallbackName;   //上传的回调
    /**
     * Link copied by the copy-link share; resetAndLoad clears it and prepareShareInfo falls back
     * to the current page URL when it is empty or "undefined".
     */
    private  String shareAppLink;
    /**
     * Set only by PostThreadEvent; RefreshEvent and UploadForumFailedEvent return early until it
     * holds a name.
     */
    private  String postThreadCallbackName;  //发布帖子回调
    /**
     * Loaded in initView newest-first from the database and cut to eight entries before being
     * handed to the history adapter.
     */
    private  List<SearchHistoryItemEntity> searchHistory;
    private SearchHistoryAdapter searchHistoryAdapter;
    private NovelModuleAdapter novelAdapter;
    /**
     * Created on demand by getWebviewStrategy; onDestroy sets it to null after destroying its
     * webview.
     */
    private  WebviewStrategy webviewStrategy;
    /**
     * Identity of this page's webview: it is passed to the builder and compared against the tag
     * carried by bus events, so events raised by other webviews are ignored.
     */
    private  String webviewTag;
    /********* ========分享======开始========= ***********/
    private ShareDialog shareDialog;
    private  String shareUrl;    //分享的URL
    private  String shareTitle;  //分享的标题
    private  String shareDescription;
    private  String shareImage;
    private  WxParams wxParams;       //小程序参数
    /**
     * resetAndLoad sets it back to 1 for each new page; QfH5_SetShareInfoEvent overwrites it with
     * the page's value.
     */
    private  int shareType;
    /**
     * The value 3 is passed to the ShareDialog builder and to every ShareHelper and ShareEntity
     * built here, so all share paths use the same category.
     */
    private  int shareCategory = 3;
    /**
     * When false, share success and failure results are not reported back to the page, even if a
     * callback name is stored.
     */
    private  boolean shareFromNewJs; //jssdk是否是新的
    /**
     * Cached screenshot of the webview used as the share image; cleared by resetAndLoad so a new
     * page gets a fresh capture on its next share.
     */
    private  Bitmap shareBitmap;
    /**
     * Runs on the main looper, so a URL sent to it is loaded on the UI thread; PayResultEvent also
     * uses it to post a delayed reply.
     */
    private Handler locationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 3 is handled, and its obj must be a String URL; that URL goes
            // through resetAndLoad so share state is cleared before loading.
            if (msg.what == 3) {
                String locationUrl = (String) msg.obj;
                LogUtil.e("location_handler", "locationUrl; " + locationUrl);
                resetAndLoad(locationUrl);
            }
            super.handleMessage(msg);
        }
    };
    /********* ==========分享========结束======= ***********/

    private boolean afterShouldOverrideUrlLoading(String url) {
        // Routes a URL the page tries to open: tel links open the dialer, links with the app's own
        // scheme prefix go to AppLinkRouter, http(s) links reload inside this webview through
        // resetAndLoad, and anything else only shows a toast. Every path returns true, so the
        // engine never loads the URL by itself.
        LogUtil.e("bbbbb", "" + url);
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(it);
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            // The prefix is the app_name_pinyin string resource, so in-app deep links are handled
            // natively instead of being loaded as a page.
            AppLinkRouter.openUrl(mContext, url, false);
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Loading through resetAndLoad instead of letting the engine continue also clears
            // share fields and adds a Referer header.
            resetAndLoad(url);
        } else {
            try {
                // An empty URL gets no toast; the try keeps a failed toast from breaking the
                // navigation callback.
                if (!StringUtils2.isEmpty(url)) {
                    Toast.makeText(mContext, "暂不支持当前Url类型==>" + url, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // True tells the engine the URL was handled here, which holds even for unsupported schemes
        // that only produced a toast.
        return true;
    }

    /**
     * 本地工具加载网址
     */
    private void resetAndLoad(String url) {
        // Share fields belong to the page that set them; clearing them before a new load stops the
        // next share from reusing the old page's link, text or screenshot.
        shareUrl = "";
        shareDescription = "";
        shareImage = "";
        shareBitmap = null;
        shareAppLink = "";
        shareType = 1;
        wxParams = null;
        // Cookies for the target URL are synced before the request starts so the first load
        // already carries the forum session.
        SystemCookieUtil.syncBBSCookie(this, url);
        loadWithReferer(url);
    }

    /**
     * 加载网页
     */
    private void loadWithReferer(String url) {
        // The Referer is the target URL itself; "" + url turns a null URL into the text "null"
        // instead of throwing.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", "" + url);
        getIWebview().loadUrlWithHeaders("" + url, extraHeaders);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Translucent format and hardware acceleration are set on the window before the content
        // view is inflated in initView.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Registers every onEvent method below with the app bus; onDestroy unregisters it, so
        // events stop once the page is gone.
        MyApplication.getBus().register(this);
        // initView must run first: initListener calls setListener on searchHistoryAdapter, which
        // initView creates.
        initView();
        initListener();
    }
    public void initFileChooseDialog() {
        // Uses mContext; called lazily from the file chooser callbacks when no dialog exists yet.
        photoDialog = new PhotoDialog(mContext);
    }
    private void initListener() {
        // The back arrow in the search bar steps back in the web history; injectJsBridge turns it
        // on or off from canGoBack after each page finishes.
        searchForumBar.setOnSearchBackListener(new SearchForumBar.OnSearchBackListener() {
            @Override
            public void onBack() {
                webviewOf(ForumSearchActivity.this).goBack();
            }
        });
        searchForumBar.setOnSearchListener(new SearchForumBar.OnSearchListener() {
            @Override
            public void onClean() {
                // Clearing the text swaps the results page for the history list; the card comes
                // back only if the novel adapter exists and has items. View errors are swallowed.
                try {
                    webviewLayout.setVisibility(View.GONE);
                    if (getNovelAdapter(ForumSearchActivity.this) != null && getNovelAdapter(ForumSearchActivity.this).getItemCount() > 0){
                        rootCloudCon.setVisibility(View.VISIBLE);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.smoothScrollToPosition(0);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onTextChange(String keyWord) {

            }

            @Override
            public void onSearch(String keyWord) {
                // The keyboard is hidden before the search starts; a blank or whitespace-only
                // keyword only shows a toast and neither saves nor searches.
                hideKeyboardOf(ForumSearchActivity.this,recyclerView);
                if (!keyWord.trim().isEmpty()) {
                    // The keyword is stored before the search, so it reaches the history even if
                    // the search then stops for lack of network.
                    saveKeywordOf(ForumSearchActivity.this, keyWord);
                    startSearch(ForumSearchActivity.this, keyWord);
                } else {
                    Toast.makeText(ForumSearchActivity.this, "请输入搜索内容……", Toast.LENGTH_SHORT).show();
                }
            }
        });
        searchHistoryAdapter.setListener(new SearchHistoryAdapter.ItemClickListener() {
            @Override
            public void onKeywordClick(SearchHistoryItemEntity item) {
                // A history click fills the bar and searches but does not save the keyword again,
                // so the list does not gain a duplicate entry.
                searchForumBar.setSearchText(item.getKeyword());
                hideKeyboardOf(ForumSearchActivity.this,recyclerView);
                startSearch(ForumSearchActivity.this, item.getKeyword());
            }
        });

    }

    private void initView() {
        // Binding must follow setContentView, and every bound view used below depends on it.
        setContentView(R.layout.activity_forum_search);
        ButterKnife.bind(this);
        setSlideBack();
        ll_root.setFitsSystemWindows(true);
        // The list is loaded and cut to eight before the emptiness check, so the empty-state view
        // reflects the trimmed list; a null list also shows the empty state.
        searchHistory = loadSearchHistory();
        trimSearchHistory();
        if (searchHistory == null || searchHistory.size() == 0) {
            rl_no_history_data.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            webviewLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            rl_no_history_data.setVisibility(View.GONE);
            webviewLayout.setVisibility(View.GONE);
        }
        // The adapter must exist before initListener runs, and saveSearchKeyword later edits it
        // directly.
        searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistory);
        /** 设置此值唯一性tag值 **/
        webviewTag = System.currentTimeMillis() + SettingManager.getInstance().getSearchUrlText();
        initWebview();
        LinearLayoutManager layoutManager = new LinearLayoutManager(ForumSearchActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(searchHistoryAdapter);
        searchForumBar.setActivity(this);
        // Built once with copy and refresh entries; the share events below reuse this dialog and
        // change which items it hides.
        shareDialog = new ShareDialog.Builder(mContext, shareCategory)
                .withCopy(true)
                .withRefresh(true)
                .build();
        // The hint comes from the launching intent's "hint" extra; with no intent it is an empty
        // string.
        String hint=getIntent() != null ?getIntent().getStringExtra("hint"):"";
        EditText search_et = searchForumBar.getSearchEditText();
        if (search_et!=null){
            search_et.setFocusable(true);
            search_et.setFocusableInTouchMode(true);
            search_et.requestFocus();
            search_et.findFocus();
            search_et.setHint(hint);
        }
        // Started last so the card request runs after all views exist; its result arrives later
        // through the HTTP callback.
        loadCloudConCard();
    }

    /**
     * 限制搜索条数
     */
    private void trimSearchHistory() {
        // Removes the last element and calls itself until at most eight remain: a list of 11 loses
        // three tail items over three calls.
        if (searchHistory != null) {
            int historyTrimLength = 8;
            if (searchHistory.size() > historyTrimLength) {
                searchHistory.remove(searchHistory.size() - 1);
                trimSearchHistory();
            }
        }

    }

    /**
     * 获取搜索历史
     *
     * @return 返回搜索历史对象
     */
    private List<SearchHistoryItemEntity> loadSearchHistory() {
        // Only rows whose uid matches the logged-in user's uid are returned, so each account sees
        // its own history.
        List<SearchHistoryItemEntity> list = DaoProvider.getSearchHistoryHelper().queryBuilder().where(SearchHistoryItemEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).list();
        if (list != null) {
            // Reversal puts the query's last rows first, which is the order the list shows; a null
            // result is returned as is.
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * 将搜索内容保存
     *
     * @param keyword 要保存的关键字
     */
    private void saveSearchKeyword(String keyword) {
        // The count is read fresh from the database, not from the adapter, to decide whether the
        // list is full.
        List<SearchHistoryItemEntity> historyItemEntityList = loadSearchHistory();
        int historyTrimLength = 8;
        // When eight or more rows exist and saving is allowed, the row at position 7 (the eighth
        // shown) leaves the adapter before the new entry is added, so the list stays at eight; the
        // database row itself is not deleted.
        if (historyItemEntityList.size() >= historyTrimLength && !MMKV.defaultMMKV().decodeBool("not_save_search_history", false)) {
            searchHistoryAdapter.removeAt(historyTrimLength - 1);
        }
        SearchHistoryItemEntity entity = new SearchHistoryItemEntity();
        entity.setKeyword(keyword);
        entity.setUid(UserManager.getInstance().getUid());
        // With the not_save_search_history flag set in MMKV, nothing is written and the adapter
        // does not change.
        boolean notSave = MMKV.defaultMMKV().decodeBool("not_save_search_history", false);
        if (!notSave) {
            DaoProvider.getSearchHistoryHelper().insert(entity);
            searchHistoryAdapter.addKeyword(entity);
        }
    }

    /**
     * 搜索跳转webview
     */
    private void search(final String keyword) {
        // The search is recorded for analytics before the network check, so offline attempts are
        // counted too.
        AnalyticsProvider.obtainProvider().recordSearch(String.valueOf((UserManager.getInstance().getUid())), keyword);
        //没有网络的情况，交互
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Offline: the loading view shows its failed state with code 9999 on a white
            // background; tapping it shows loading and runs the same search again.
            mLoadingView.showFailed(true, 9999);
            mLoadingView.setBackgroundColor(getResources().getColor(R.color.white));
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRetryLoadingView(ForumSearchActivity.this).showLoading(true);
                    getRetryLoadingBackground(ForumSearchActivity.this).setBackgroundColor(getResources().getColor(R.color.white));
                    startSearch(ForumSearchActivity.this, keyword);
                }
            });
        } else {
            // Online: the card, the empty-state view and the history list are hidden and the web
            // area is shown before the URL is known.
            rootCloudCon.setVisibility(View.GONE);
            rl_no_history_data.setVisibility(View.GONE);
            webviewLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            web_layout.setVisibility(View.VISIBLE);
            /** 关键字搜索传参url **/
            final String searchUrl = SettingManager.getInstance().getSearchUrlText();
            // If the search URL, either token, or the cookie allow-list is empty, settings are
            // refreshed first and a callback built with this keyword continues the search, so no
            // page loads with incomplete configuration.
            if (searchUrl == null || StringUtils2.isEmpty(searchUrl) ||
                    TextUtils.isEmpty(SettingManager.getInstance().getThirdAppToken())
                    || TextUtils.isEmpty(SettingManager.getInstance().getWapToken()) ||
                    SystemCookieUtil.getAllowdomainsIsEmpty()) {  //关键配置信息被清空了
                SettingManager.getInstance().refresh(new SearchUrlCallback(ForumSearchActivity.this, keyword));
            } else {
                // The keyword joins with & when the URL already has a query and with ? otherwise;
                // URLEncoder turns a keyword "a b" into "a+b".
                if (searchUrl.contains("?")) {
                    // The load is posted with a 100 ms delay on the web layout, after the
                    // visibility changes above, and cookies are synced just before loadUrl.
                    web_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SystemCookieUtil.syncBBSCookie(getCookieContextWithQuery(ForumSearchActivity.this), searchUrl);
                            webviewOf(ForumSearchActivity.this).loadUrl(searchUrl + "&keyword=" + URLEncoder.encode(keyword));
                        }
                    }, 100);
                } else {
                    web_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SystemCookieUtil.syncBBSCookie(getCookieContextPlain(ForumSearchActivity.this), searchUrl);
                            webviewOf(ForumSearchActivity.this).loadUrl(searchUrl + "?keyword=" + URLEncoder.encode(keyword));
                        }
                    }, 100);

                }
            }
        }

    }

    //--------------------webview 设置------------------------
    @SuppressLint("ResourceType")
    private void initWebview() {
        // The engine's view fills the web layout; getIWebview creates the webview here on first
        // use.
        web_layout.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Saved before any custom agent is set, so it keeps the engine's default agent.
        userAgent = getIWebview().getUserAgentString();
        getIWebview().setAcceptThirdPartyCookies(true);
        // Both branches set the same options (night mode, agent, tag, cache mode, JS, DOM storage,
        // the "QFNew" JS interface) and differ only in which engine's client, chooser and
        // interceptor types they use.
        if (WebViewSelector.isX5Available(getIWebview())) {
            RomUtils.initX5WebView(getIWebview().getX5WebView());
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setNightMode(UserState.isNightMode())
                    .setUserAgent(WebUtils.buildUserAgent("", userAgent))
                    .setSystemInfo(SystemInfoUtil.getInfo())
                    .setTag(webviewTag)
                    .setCacheMode(getWebviewMode())
                    .setJsEnabled(true)
                    .setDomStorageEnabled(true)
                    .setNotificationConfig(ChatNotificationUtil.getConfig())
                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), true, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                    .setX5WebViewClient(new X5WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                            // Both URL-loading overloads hand off to this activity's routing
                            // methods; the string form always reloads http links itself.
                            return shouldOverrideUrl(ForumSearchActivity.this, url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            return shouldOverrideX5RequestOf(ForumSearchActivity.this, webResourceRequest);
                        }
                    })
                    .setX5FileChooserListener(new X5FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback_x5, WebChromeClient.FileChooserParams fileChooserParams) {
                            LogUtil.e("onShowFileChooser==>", "执行了");
                            // The dialog is created on first use, then handed the engine's
                            // callback and shown; returning true tells the engine the chooser is
                            // being handled.
                            if (getPhotoDialog(ForumSearchActivity.this) == null) {
                                initFileChooseDialog();
                            }
                            getPhotoDialog(ForumSearchActivity.this).onShowFileChooserTbs(filePathCallback_x5, fileChooserParams);
                            getPhotoDialog(ForumSearchActivity.this).show();
                            return true;
                        }
                    })
                    .setX5ChromeClient(new X5ChromeClient() {
                        @Override
                        public void onJsAlert(String url, String text, JsResult jsResult) {
                            //替代alert 提醒
                            AlertDialog.Builder builder = (new AlertDialog.Builder(getAlertContextX5(ForumSearchActivity.this)))
                                    .setTitle("提示").setMessage(text).setPositiveButton("好", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            jsResult.confirm();
                                        }
                                    });
                            // The alert cannot be dismissed without pressing OK, and pressing it
                            // confirms the JsResult, which lets the page's alert call return.
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();

                        }


                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);
                            // Runs after each page load so the JS bridge is injected once per page
                            // and the back arrow follows the history.
                            injectJsOnPageFinished(ForumSearchActivity.this);

                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            // Engine progress is passed to updateProgress, which moves the bar in
                            // three steps.
                            updateLoadingProgress(ForumSearchActivity.this, newProgress);
                        }

                        //SSL证书验证失败时由用户选择继续或取消
                        @Override
                        public void onReceivedSslError(SslErrorHandler handler, SslError error) {
                            // The engine waits until the user picks continue (proceed) or cancel.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getSslAlertContextX5(ForumSearchActivity.this));
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                            builder.create().show();
                        }

                    }).setX5ResourceInterceptor(new X5ResourceInterceptor() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(final WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            // Cookie sync for each requested URL is posted to the UI thread;
                            // returning null lets the engine fetch the resource normally.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + webResourceRequest.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(getCookieContextIntercept(ForumSearchActivity.this), url);
                                }
                            });

                            return null;
                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(final WebView webView, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                            // This overload posts an empty runnable and syncs no cookie; it also
                            // returns null so loading goes on unchanged.
                            return null;
                        }
                    }));

            // Downloads are not handled in-app: the URL goes to whatever activity can VIEW it, and
            // is dropped silently when none resolves.
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.log("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            // System WebView branch: the same builder settings, with android.webkit types for the
            // client, chooser, chrome client and interceptor.
            RomUtils.initWebView(getIWebview().getWebView());
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setNightMode(UserState.isNightMode())
                    .setUserAgent(WebUtils.buildUserAgent("", userAgent))
                    .setSystemInfo(SystemInfoUtil.getInfo())
                    .setTag(webviewTag)
                    .setCacheMode(getWebviewMode())
                    .setJsEnabled(true)
                    .setDomStorageEnabled(true)
                    .setNotificationConfig(ChatNotificationUtil.getConfig())
                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), true, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                    .setWebViewClient(new WebViewClient2() {
                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
                            return shouldOverrideUrl(ForumSearchActivity.this, url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, WebResourceRequest webResourceRequest) {
                            // Request-based overload for the system engine; it goes through
                            // afterShouldOverrideUrlLoading(WebResourceRequest).
                            return shouldOverrideRequest(ForumSearchActivity.this, webResourceRequest);
                        }
                    })
                    .setFileChooserListener(new FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                            LogUtil.e("onShowFileChooser==>", "执行了");
                            if (getPhotoDialog(ForumSearchActivity.this) == null) {
                                initFileChooseDialog();
                            }
                            // Same chooser flow as the X5 branch, using the system engine's
                            // ValueCallback type.
                            getPhotoDialog(ForumSearchActivity.this).onShowFileChooser(filePathCallback, fileChooserParams);
                            getPhotoDialog(ForumSearchActivity.this).show();
                            return true;
                        }

                    })
                    .setChromeClient(new ChromeClient() {
                        @Override
                        public void onJsAlert(String url, String text, android.webkit.JsResult jsResult) {
                            //替代alert 提醒
                            AlertDialog.Builder builder = (new AlertDialog.Builder(getAlertContext(ForumSearchActivity.this)))
                                    .setTitle("提示").setMessage(text).setPositiveButton("好", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            jsResult.confirm();

                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();

                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);
                            injectJsOnPageFinished(ForumSearchActivity.this);

                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            updateLoadingProgress(ForumSearchActivity.this, newProgress);
                        }

                        //SSL证书验证失败时由用户选择继续或取消
                        @Override
                        public void onReceivedSslError(android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                            // Same continue/cancel choice as the X5 branch, built with the system
                            // engine's SslErrorHandler.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getSslAlertContext(ForumSearchActivity.this));
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                            builder.create().show();
                        }

                        @Override
                        public void onReceivedTitle(String title) {  //获取web页面的title标题
                            super.onReceivedTitle(title);
                        }
                    }).setResourceInterceptor(new ResourceInterceptor() {
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(final android.webkit.WebView webView, final WebResourceRequest webResourceRequest) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    // Same cookie sync as the X5 interceptor, posted to the UI
                                    // thread for each request URL.
                                    String url = "" + webResourceRequest.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(getCookieContextNative(ForumSearchActivity.this), url);
                                }
                            });
                            return null;
                        }

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(final android.webkit.WebView webView, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                            return null;
                        }
                    }));

            // Same external-app download hand-off as the X5 branch, on the system WebView's
            // listener.
            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.log("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }
    }


    private int getWebviewMode() {
        // The cached mode is used only when the webview config enables caching; otherwise every
        // load skips the cache.
        if (WebViewConfig.Companion.isCacheEnabled()) {
            return WebSettings.LOAD_DEFAULT;
        }
        return WebSettings.LOAD_NO_CACHE;
    }

    /**
     * 页面加载完成后检查并注入js
     */
    private void injectJsBridge() {
        // The probe asks whether a global QF function exists; only the string "true" counts as
        // already injected, so any other result injects again.
        if (WebViewSelector.isX5Available(getIWebview())) {
            getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new com.tencent.smtt.sdk.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (!"true".equals(value)) {
                        LogUtil.log("未注入过js，开始注入，注入完成调用QFH5ready");
                        // After the Android JS is injected, QFH5ready is called only if the page
                        // defines it. The completion callback is the fourth argument here but the
                        // third in the system branch.
                        JsCallbackHelper.injectJs(webviewOf(ForumSearchActivity.this), AndroidJsUtil.getAndroidJs(getJsContextX5(ForumSearchActivity.this)), null, new com.tencent.smtt.sdk.ValueCallback() {
                            @Override
                            public void onReceiveValue(Object result) {
                                JsCallbackHelper.evaluateJs(webviewOf(ForumSearchActivity.this), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
                            }
                        });
                    } else {
                        LogUtil.log("已经注入过js，无需再注入");
                    }
                }
            });
            // canGoBack is read right away, not inside the JS callback, so the back arrow reflects
            // the history when the page finished.
            boolean canGoBack = getIWebview().canGoBack();
            if (searchForumBar != null) {
                searchForumBar.setSearchBack(canGoBack);
            }
        } else {
            getIWebview().getWebView().evaluateJavascript("javascript:typeof QF == 'function'", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (!"true".equals(value)) {
                        LogUtil.log("未注入过js，开始注入，注入完成调用QFH5ready");
                        JsCallbackHelper.injectJs(webviewOf(ForumSearchActivity.this), AndroidJsUtil.getAndroidJs(getJsContext(ForumSearchActivity.this)), new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object result) {
                                JsCallbackHelper.evaluateJs(webviewOf(ForumSearchActivity.this), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
                            }
                        }, null);
                    } else {
                        LogUtil.log("已经注入过js，无需再注入");
                    }
                }
            });
            boolean canGoBack = getIWebview().canGoBack();
            if (searchForumBar != null) {
                searchForumBar.setSearchBack(canGoBack);
            }
        }
    }

    /**
     * 更新加载进度条
     */
    private void updateProgress(int newProgress) {
        // Progress is rounded up to 80, 90 or 100: 35 shows 80, 85 shows 90, 95 shows 100 with the
        // bar still visible, and only exactly 100 hides the bar and tells the search bar loading
        // finished.
        try {
            if (progressbar != null) {
                if (newProgress <= 80) {
                    progressbar.setProgress(80);
                } else if (newProgress <= 90) {
                    progressbar.setProgress(90);
                } else {
                    progressbar.setProgress(100);
                }
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                    searchForumBar.onLoadFinished();
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The soft keyboard is hidden using the window token of the given view; callers pass the
     * history RecyclerView.
     */
    private void hideKeyboard(View view) {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; a cancelled result or missing data hands null to the
        // callback, otherwise the returned Uri.
        if (requestCode == 1) {
            if (filePathCallback == null) {
                return;
            }
            filePathCallback.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
            LogUtil.e("onActivityResult==>", "" + (data == null || resultCode != RESULT_OK ? null : data.getData()));
            filePathCallback = null;
        }
    }


    private IWebView getIWebview() {
        // Every webview access goes through the strategy, which rebuilds the webview when none
        // exists.
        return getWebviewStrategy().getWebview();
    }

    private WebviewStrategy getWebviewStrategy() {
        // A new strategy is made when none exists or its webview is gone, such as after onDestroy
        // set it to null.
        if (webviewStrategy == null || webviewStrategy.getWebview() == null) {
            // When the settings disabled flag is set the X5 custom webview is built, otherwise the
            // system one; initWebview then branches on whether X5 is available.
            IWebView iWebView = SettingManager.getInstance().isDisabledFlag() ? new CustomWebviewX5(this) : new CustomWebview(this);
            webviewStrategy = new WebviewStrategy(iWebView);
        }
        return webviewStrategy;
    }


    private boolean shouldOverrideX5Request(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        // The agent is rebuilt for each URL before routing, starting from the saved default agent.
        LogUtil.e("aaaa", "" + request.getUrl().toString());
        String url = "" + request.getUrl().toString();
        getIWebview().setUserAgentString(WebUtils.buildUserAgent(url, userAgent));
        boolean shouldStopLoading = true;  //是否判断在本地浏览加载
        // tel and app-scheme URLs return true at once, so the engine does not load them.
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;   //进入本地拨号页面，不关闭网页由本地进行操作
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Below Android O, http(s) links are reloaded here through resetAndLoad; from O on
            // they are left for the engine and only a cookie sync is queued.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                resetAndLoad(url);
                shouldStopLoading = true;
            }
        } else {
            try {
                // Other schemes open an external app when one resolves the VIEW intent; errors
                // from parsing or starting it are printed and the method goes on.
                if (TextUtils.isEmpty(url)) {
                    shouldStopLoading = true;
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        shouldStopLoading = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Below Android O every path ends in true. From O on, an http(s) URL returns false so the
        // engine loads it, and other schemes return true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return shouldStopLoading;
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SystemCookieUtil.syncBBSCookie(getCookieContextX5(ForumSearchActivity.this), url);
                }
            });
            return !url.startsWith("http");
        }

    }

    private boolean afterShouldOverrideUrlLoading(WebResourceRequest request) {
        // Same routing as shouldOverrideX5Request, for request-based calls from the system
        // WebView.
        LogUtil.e("aaaa", "" + request.getUrl().toString());
        String url = "" + request.getUrl().toString();
        getIWebview().setUserAgentString(WebUtils.buildUserAgent(url, userAgent));
        boolean shouldStopLoading = true;  //是否判断在本地浏览加载
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;   //进入本地拨号页面，不关闭网页由本地进行操作
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                resetAndLoad(url);
                shouldStopLoading = true;
            }
        } else {
            try {
                if (TextUtils.isEmpty(url)) {
                    shouldStopLoading = true;
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        shouldStopLoading = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return shouldStopLoading;
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SystemCookieUtil.syncBBSCookie(getCookieContext(ForumSearchActivity.this), url);
                }
            });
            return !url.startsWith("http");
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the search page at once; stepping back in the web history happens only
        // through the search bar's back arrow.
        finish();
    }

    @Override
    public void onDestroy() {
        // After super, the decor view is emptied, the bus is unregistered and the webview
        // destroyed; the try keeps a failure here from crashing teardown.
        super.onDestroy();
        try {
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            MyApplication.getBus().unregister(this);
            if (web_layout != null) {
                // Destroying the webview and nulling the strategy means a later getIWebview would
                // build a new webview.
                getIWebview().destroy();
                webviewStrategy = null;
                web_layout.setVisibility(View.GONE);
                web_layout.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(WebviewLoginEvent loginEvent) {
        // The tag is read from the event first, so an event without a tag throws instead of being
        // skipped.
        if(!loginEvent.getTag().equals(webviewTag)) return;
        LogUtil.e("onEvent", "收到WebviewLoginEvent");
        if (web_layout != null) {
            // Logged in: the current page reloads through resetAndLoad. Not logged in with a
            // callback name: the page gets code 0 and an error object.
            if (UserManager.getInstance().isLogin()) {
                resetAndLoad(getIWebview().getUrl2());
                LogUtil.e("onEvent", "执行完了刷新reload");
            } else if (!TextUtils.isEmpty(loginEvent.getCallbackName())) {
                JSONObject js = new JSONObject();
                js.put("error", "登录失败");
                // With callback name cb this runs javascript:cb(0,{"error":"登录失败"}); through
                // loadUrl instead of the JS helper.
                String callback = "javascript:" + loginEvent.getCallbackName() + "(" + 0 + "," + js.toString() + ");";
                getIWebview().loadUrl(callback);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setAppTheme() {

    }

    public void onEvent(QfH5_RefreshEvent event) {
        LogUtil.e("onEvent", "收到QfH5_RefreshEvent");
        // A refresh re-runs the whole search with the bar's current text rather than reloading the
        // current URL.
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        search(searchForumBar.getSearchText());
    }


    public void onEvent(QfH5_ShowEvent event) {
        // After the tag check nothing is done with this event.
        if (!webviewTag.equals(event.getTag())) {
            return;
        }

    }

    /**
     * 支付结果字段
     */
    private int orderId;
    /**
     * orderId, orderDesc and orderCash are filled by a reward event at step 3 and read and reset
     * by PayResultEvent.
     */
    private String orderDesc;
    private float orderCash;

    public void onEvent(PayResultEvent payEvent) {
        if (!webviewTag.equals(payEvent.getTag())) {
            return;
        }
        // A payment whose order id matches the stored reward order gets the full reply; any other
        // order gets only its id.
        if (orderId == payEvent.getOrderId()) {
            // Result code 9000 takes the success path with code 1; any other code is passed to JS
            // unchanged with the result text as error.
            if (payEvent.getResultCode() == 9000) {
                JSONObject js = new JSONObject();
                js.put("order_id", payEvent.getOrderId());
                js.put("cash", orderCash);
                js.put("gold", 0);
                js.put("desc", orderDesc);
                // The success reply for the matching order carries order_id, the stored cash, gold
                // 0 and the stored description.
                JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), payEvent.getFunctionName());
            } else {
                JSONObject js = new JSONObject();
                js.put("error", payEvent.getResultText());
                JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), payEvent.getResultCode(), js.toString(), payEvent.getFunctionName());
            }
            // Order fields are reset after one reply, so a second event for the same order takes
            // the non-matching branch.
            orderId = 0;
            orderDesc = "";
            orderCash = 0;
        } else {
            if (payEvent.getResultCode() == 9000) {
                // For a non-matching order the success reply is posted 200 ms later on the
                // main-looper handler.
                locationHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject js = new JSONObject();
                        js.put("order_id", payEvent.getOrderId());
                        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), payEvent.getFunctionName());
                    }
                }, 200);

            } else {
                JSONObject js = new JSONObject();
                js.put("error", payEvent.getResultText());
                JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), payEvent.getResultCode(), js.toString(), payEvent.getFunctionName());
            }

        }

    }


    public void onEvent(AddressCancelEvent event) {
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        // Cancelling address selection reports code 0 with an id of 0 to the page's function.
        JSONObject jsMd5 = new JSONObject();
        jsMd5.put("id", 0);
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 0, jsMd5.toString(), event.getFunctionName());
    }

    //--------------------------------扫一扫回调通知--------------------------
    public void onEvent(CaptureEvent captureEvent) {
        LogUtil.e("onCaptureEvent", "收到了onCaptureEvent" + captureEvent.getContent());
        if (!webviewTag.equals(captureEvent.getTag())) {
            return;
        }
        // The content is compared exactly; anything else is returned to the page as scan content
        // with code 1, the marker itself gives code 2.
        if (!captureEvent.getContent().equals("quadalio##1024")) {  //quadalio##1024 表示取消了扫一扫
            JSONObject js = new JSONObject();
            js.put("content", captureEvent.getContent());
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), captureEvent.getCallbackName());
        } else {
            JSONObject js = new JSONObject();
            js.put("error", "取消了扫一扫");
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 2, js.toString(), captureEvent.getCallbackName());
        }
    }

    //---------------------------绑定手机号码回调--------------------------
    public void onEvent(QfH5_JumpBindMobileEvent event) {
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        JSONObject js = new JSONObject();
        // On success the page gets code 1 with the user's uid, name, face URL, device id and
        // phone, all turned into strings, and then the page reloads.
        if (event.isBindSuccess()) {
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind success");
            String Uid = "" + UserManager.getInstance().getUid();
            String etUserName = "" + UserManager.getInstance().getUserName();
            String face = "" + UserManager.getInstance().getFaceUrl();
            String deviceid = "" + AppLinkRouter.getDeviceId();
            String phone = "" + UserManager.getInstance().getPhone();
            js.put("uid", Uid);
            js.put("etUserName", etUserName);
            js.put("face", face);
            js.put("deviceid", deviceid);
            js.put("phone", phone);
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), event.getFunctionName());
            // Reloading after the success reply lets the page fetch state that now includes the
            // bound phone.
            resetAndLoad(getIWebview().getUrl2()); //重新加载网页
        } else {
            js.put("error", "绑定手机失败");
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 0, js.toString(), event.getFunctionName());
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    public void onEvent(RewardResultEvent rewardEvent) {
        if (!rewardEvent.getTag().equals(webviewTag)) {
            return;
        }
        // Only series type 3 is handled; other reward types are ignored here.
        if (rewardEvent.getSeriesType() == 3) {  /**  场景是云控 ***/
            if (rewardEvent.getState() == 1) {
                if (rewardEvent.getStep() == 4) { //只有当 REWARD_STEP= 4 时，才通过给 js 层进行成功回调
                    JSONObject js = new JSONObject();
                    js.put("rewardstep", rewardEvent.getAmount());
                    JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), rewardEvent.getCallbackName());
                } else if (rewardEvent.getStep() == 3) {  //保存信息支付使用
                    // Step 3 sends nothing to JS; it stores the order id, amount and description
                    // for the matching PayResultEvent.
                    orderId = rewardEvent.getOrderId();
                    orderCash = rewardEvent.getAmount();
                    orderDesc = rewardEvent.getDesc();
                }
            } else if (rewardEvent.getState() == 2) {
                // State 2 reports the error message to the page with code 2.
                JSONObject js = new JSONObject();
                js.put("error", "" + rewardEvent.getErrorMsg());
                JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 2, js.toString(), rewardEvent.getCallbackName());
            }
        }
    }

    /****************----------------地址列表js 回调------------**********************/
    public void onEvent(QfH5_AddressEvent event) {
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        JSONObject js = new JSONObject();
        // The chosen address id is returned with code 1.
        js.put("id", event.getId());
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), event.getFunctionName());
    }

    //------------------------拍一拍的页面操作回调-------------------
    public void onEvent(UploadPaiSuccessEvent uploadEvent) {

        // There is no tag check; any upload result reaches the page whose callback name was set by
        // PostSideEvent.
        if (TextUtils.isEmpty(uploadCallbackName)) {
            return;
        }
        String sid = "" + uploadEvent.getSid();
        String uid = "" + UserManager.getInstance().getUid();
        JSONObject js = new JSONObject();
        js.put("sid", sid);
        js.put("uid", uid);
        // Success sends the new sid and the current uid with code 1.
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), uploadCallbackName);
        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功");


    }

    public void onEvent(UploadPaiFailedEvent uploadEvent) {
        if (TextUtils.isEmpty(uploadCallbackName)) {
            return;
        }
        JSONObject js = new JSONObject();
        // The failure text is built from the configured Pai name plus a fixed suffix and sent with
        // code 0.
        String msg = ConfigHelper.getPaiName(mContext) + "发布失败";
        js.put("error", "" + msg);
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 0, js.toJSONString(), uploadCallbackName);
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败");


    }


    public void onEvent(PostSideEvent event) {
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        // Stores the function to call when an upload later succeeds or fails.
        uploadCallbackName = event.getFunctionName();

    }

    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
        // Fields are built with "" +, so a null title, image, URL or description becomes the text
        // "null".
        shareTitle = "" + event.getTitle();
        shareImage = "" + event.getImage();
        shareUrl = "" + event.getUrl();
        shareDescription = ("" + event.getDescription());
        shareFromNewJs = event.isFromNewJS();
        shareCallbackName = event.getFunctionName();
        shareType = event.getShareType();
        // A share link that is empty or the literal "null" or "undefined" falls back to the
        // current page URL.
        if (!TextUtils.isEmpty(event.getShareAppLink()) && !event.getShareAppLink().equals("null") && !event.getShareAppLink().equals("undefined")) {
            shareAppLink = event.getShareAppLink();
        } else {
            shareAppLink = getIWebview().getUrl2();
        }
        // Mini-program parameters are stored as given; resetAndLoad clears them on the next page
        // load.
        wxParams = event.getWxParams();
        LogUtil.e("QfH5_SetShareInfoEvent", "title: " + shareTitle + "; shareImageUrl: " + shareImage + "; shareLink: " + shareUrl + "; content: " + shareDescription);
    }


    public void onEvent(QfH5_HideMenuEvent event) {
        // After the tag check nothing is done with this event.
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
    }

    public void onEvent(QfH5_SetTitleEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
    }

    /***红包结果event
     * ****************/
    public void onEvent(JsOpenRedPacketEvent event) {
        // There is no tag filter here; any red-packet result is sent to the named function.
        try {
            JSONArray array = new JSONArray();
            // A null payload becomes an empty object; "open" and "err" are added to it and it is
            // wrapped in a one-element array.
            JSONObject object = (event.object != null) ? (JSONObject) JSON.toJSON(event.object) : new JSONObject();
            object.put("open", event.open);
            object.put("err", event.err);
            array.add(object);
            // The open value doubles as the JS result code, and errors from converting the payload
            // are only printed.
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), event.open, array.toString(), event.getFunctionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * js调用share
     *
     * @param event
     */
    public void onEvent(QfH5_OpenShareEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_OpenShareEvent===>platform: " + event.getPlatform());
        // Defaults are filled in first so the helper never gets empty title, description, URL or
        // app link.
        prepareShareInfo();

        // The "" + prefixes turn any null share field into "null" before it reaches the helper.
        ShareHelper shareHelper = new ShareHelper(mContext, "0", "" + shareTitle, "" + shareUrl,
                "" + shareDescription, "" + shareImage, shareCategory, shareType, wxParams, null);
        // The webview screenshot is taken only if none is cached; prepareShareInfo has normally
        // filled it just before.
        if (shareBitmap == null) {
            shareBitmap = BitmapUtils.viewToBitmap(getIWebview().getIView());
        }
        shareHelper.setBitmap(shareBitmap);
        // Platforms 1 to 6 map to the helper's share methods and the copy-link action; any other
        // number reports an error with code 0 to the share callback, if one is set.
        switch (event.getPlatform()) {
            case 1://微信好友
                shareHelper.shareToWechat();
                break;
            case 2://微信朋友圈
                shareHelper.shareToWechatMoments();
                break;
            case 3://QQ
                shareHelper.shareToQq();
                break;
            case 4://QQ空间
                shareHelper.shareToQzone();
                break;
            case 5://微博
                shareHelper.shareToWeibo();
                break;
            case 6://复制分享地址
                ShareEntity shareEntity = new ShareEntity("0", "" + shareTitle, "" + shareUrl,
                        "" + shareDescription, "" + shareImage, shareCategory, shareType, shareAppLink);
                AtMentionUtils.copyShareLink(mContext, shareEntity);
                break;
            default:
                if (!StringUtils2.isEmpty(shareCallbackName)) {
                    JSONObject js = new JSONObject();
                    js.put("error", "" + "" + "分享平台错误，platforum:" + event.getPlatform() + "不存在");
                    JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 0, js.toString(), shareCallbackName);
                }
                break;
        }
    }

    /**
     * 展开分享
     */
    public void onEvent(QfH5_OpenShareDialogEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
        try {
            // Defaults are filled before the entity is built, so the dialog always has a title,
            // description, URL and screenshot.
            prepareShareInfo();
            if (shareDialog != null) {
                ShareEntity shareEntity = new ShareEntity("0", shareTitle, shareUrl,
                        shareDescription, shareImage, shareCategory, shareType, shareAppLink, "" + getIWebview().getUrl2(), wxParams, null);
                // The entity also carries the current page URL, used by the dialog's copy and
                // refresh entries.
                shareDialog.shareWithBitmap(shareEntity, shareBitmap);
                shareDialog.setCallBack(new ShareListener() {
                    @Override
                    public void onRefresh() {
                        // The dialog's refresh entry re-runs the search with the bar's text
                        // instead of reloading the current page.
                        shareDialogClosed = true;
                        startSearch(ForumSearchActivity.this, searchForumBar.getSearchText());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 设置可否再浏览器中打开
     */

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.getHideOut());
        // A hideOut value of 1 hides the dialog's open-in-browser entry; any other value shows it.
        if (event.getHideOut() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            if (shareDialog != null) {
                shareDialog.setHideOpenInBrowser(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            if (shareDialog != null) {
                shareDialog.setHideOpenInBrowser(false);
            }
        }
    }

    /**
     * 设置可分享与否
     */

    public void onEvent(QfH5_SetSharableEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.getHide());
        // A hide value of 1 hides the dialog's share platforms; any other value shows them.
        if (event.getHide() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide");
            if (shareDialog != null) {
                shareDialog.setHideSharePlat(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>show");
            if (shareDialog != null) {
                shareDialog.setHideSharePlat(false);
            }
        }
    }


    public void onEvent(LoginSuccessEvent loginEvent) {
        LogUtil.e("onEvent", "收到LoginEvent");
        // Any login success re-runs the current search, with no tag check, so results reflect the
        // new session.
        if (web_layout != null) {
            search(searchForumBar.getSearchText());
            LogUtil.e("onEvent", "执行完了刷新reload");
        }
    }


    //分享成功的回调

    public void onEvent(final QfH5_ShareSuccessEvent event) {
        // Nothing is sent when the page set no share callback.
        if (StringUtils2.isEmpty(shareCallbackName)) {
            return;
        }
        if (web_layout != null) {
            // The reply is posted 500 ms later and sent only when the share info came from the new
            // JS interface; a failure in building it is printed.
            web_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getPlatType());
                        JSONObject js = new JSONObject();
                        js.put("type", event.getPlatType());
                        if (isFromNewJs(ForumSearchActivity.this))
                            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), getShareCallbackName(ForumSearchActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    //分享失败的回调

    public void onEvent(final QfH5_ShareFailedEvent event) {
        if (StringUtils2.isEmpty(shareCallbackName)) {
            return;
        }
        if (web_layout != null) {
            web_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getFailedReason());
                    JSONObject js = new JSONObject();
                    js.put("error", "" + event.getFailedReason());
                    if (isFromNewJs(ForumSearchActivity.this))
                        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 0, js.toString(), getShareCallbackName(ForumSearchActivity.this));
                }
            }, 500);
        }
    }


    public void onEvent(Webview_StartOtherAppEvent event) {
        try {
            // Only this page's requests open another app; the target is the package name from the
            // event, and errors are printed.
            if (!event.getTag().equals(webviewTag)) {
                return;
            }
            ActivityStack.openApp(mContext, event.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //------------------------发布帖子页面操作回调-------------------
    public void onEvent(UploadForumFailedEvent uploadEvent) {
        // Post failure is reported with code 2 to the function stored by PostThreadEvent.
        if (TextUtils.isEmpty(postThreadCallbackName)) {
            return;
        }
        JSONObject js = new JSONObject();
        js.put("error", "帖子发布失败");
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 2, js.toString(), postThreadCallbackName);
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    public void onEvent(RefreshEvent refreshEvent) {

        // A refresh with no stored post callback is ignored.
        if (TextUtils.isEmpty(postThreadCallbackName)) {
            return;
        }
//         uid,tid,fid,title 4个字段返回

        String tid = "" + refreshEvent.getTid();
        String fid = "" + refreshEvent.getFid();
        String title = "" + refreshEvent.getTitle();
        String uid = "" + UserManager.getInstance().getUid();
        JSONObject js = new JSONObject();
        js.put("tid", tid);
        js.put("fid", fid);
        js.put("title", title);
        js.put("uid", uid);
        // The page gets tid, fid, title and uid as strings with code 1.
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toString(), postThreadCallbackName);
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    public void onEvent(GiftResultEvent event) {
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        JSONObject object = new JSONObject();
        // Success sends order id, gift name and count with code 1; failure sends an empty object
        // with code 0.
        if (event.getIsSuccess() == 1) {
            object.put("order_id", event.getOrderId());
            object.put("name", event.getDisplayEntity().getGiftName());
            object.put("num", event.getDisplayEntity().getGiftCount());
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, object.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物成功");
        } else {
            JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 0, object.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物失败");
        }
    }

    public void onEvent(PostThreadEvent event) {
        if (!webviewTag.equals(event.getTag())) {
            return;
        }
        // Stores the function later called by RefreshEvent and UploadForumFailedEvent.
        postThreadCallbackName = event.getFunctionName();
    }

    /**
     * js 上传图片事件
     *
     * @param event
     */
    public void onEvent(JsUploadEvent event) {
        if (!event.getTag().equals(webviewTag)) {
            return;
        }
        LogUtil.e("webview", "收到JsUploadEvent==》" + event.getFunctionName());
        // The event's state is used as the result code and its JSON URL list is passed unchanged.
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), event.getState(), event.getJsonUrls(), event.getFunctionName());
    }

    public void onEvent(Webview_ThirdWebLoginEvent event) {
        // There is no tag check; on success the unionid and openid go to the event's bind callback
        // with code 1, on failure only a toast appears.
        ThirdPartyLogin.login(event, new ThirdPartyLogin.ThirdLoginCallback() {
            @Override
            public void onSuccess(String code, String unionid, String openid) {
                JSONObject js = new JSONObject();
                js.put("unionid", unionid);
                js.put("openid", openid);
                JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, js.toJSONString(), event.getBindThirdPlatformCallbackName());
            }
            @Override
            public void onFailure(String msg) {
                Toast.makeText(getToastContext(ForumSearchActivity.this), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //========cusShareEvent 自定义分享===============
    public void onEvent(CusShareEvent event) {
        // Replaces the share dialog's items and gives it this webview; the dialog is built in
        // initView, so this must not run earlier.
        List<CusShareEntity> mlist = event.getList();
        shareDialog.setShareItems(mlist);
        shareDialog.setWebView(getIWebview());
    }

    //------------------------js回调跳转新页面-------------------
    public void onEvent(QfH5_jumpNewWebviewEvent event) {
        LogUtil.e("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");

        // The name is checked before the tag; only jumps whose fromTag matches this page are
        // answered, with code 1 and an empty argument.
        if (TextUtils.isEmpty("" + event.getFunctionName()))
            return;
        if (!webviewTag.equals(event.getFromTag()))
            return;
        JsCallbackHelper.callJsWithCodeAndArg(getIWebview(), 1, "", event.getFunctionName());
    }

    private void prepareShareInfo() {
        // Fills each empty share field with a fallback: the current URL, the fixed text "搜索" for
        // title and description, and a fresh webview screenshot.
        if (StringUtils2.isEmpty(shareUrl)) {
            shareUrl = getIWebview().getUrl2();
        }
        if (StringUtils2.isEmpty(shareTitle)) {
            shareTitle = "搜索";
        }
        if (StringUtils2.isEmpty(shareDescription)) {
            shareDescription = "搜索";
        }
        if (StringUtils2.isEmpty(shareImage)) {
            shareImage = "";
        }
        if (shareBitmap == null) {
            shareBitmap = BitmapUtils.viewToBitmap(getIWebview().getIView());
        }
        // The app link also falls back to the current URL when the page sent the literal
        // "undefined".
        if (StringUtils2.isEmpty(shareAppLink) || shareAppLink.equals("undefined")) {
            shareAppLink = "" + getIWebview().getUrl2();
        }
    }

    private void loadCloudConCard() {
        // Asks the cloud search API for content in the configured search mode; the card is set up
        // only when the response carries data.
        ApiClient.getInstance().create(CloudSearchApi.class)
                .searchCloudContent(SettingManager.getInstance().getSearchMode())
                .enqueue(new HttpCallback<BaseEntity<CloudConCardEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<CloudConCardEntity> entity) {
                        try {
                            // With data the card header is configured and a horizontal novel
                            // adapter attached; otherwise the card is hidden. Errors while
                            // building it are printed.
                            if (entity != null && entity.getData() != null) {
                                rootCloudCon.setVisibility(View.VISIBLE);
                                String title = "热门小说";
                                // The header jump uses the app's own scheme with a novel path, so
                                // tapping it goes through the in-app router.
                                String titleJump = getResources().getString(R.string.app_name_pinyin) + "://novel";
                                int pageSize = 1;
                                String actionText = "查看更多小说";
                                // The header's action text is passed through setToken, and the
                                // page index and size are both 1.
                                RequestParams params = new RequestParams.Builder()
                                        .setTitle(title)
                                        .setPageIndex(1)
                                        .setUrl(titleJump)
                                        .setPageSize(pageSize)
                                        .setToken(actionText)
                                        .build();
                                topCloudCon.setConfig(params);
                                LinearLayoutManager novelLayoutManager = new LinearLayoutManager(getLayoutContext(ForumSearchActivity.this), LinearLayoutManager.HORIZONTAL, false);
                                novelAdapter = new NovelModuleAdapter(getAdapterContext(ForumSearchActivity.this), NovelModuleAdapter.ItemType.SEARCH_MODULE);
                                rvNovelCloudCon.setLayoutManager(novelLayoutManager);
                                rvNovelCloudCon.setHasFixedSize(true);
                                rvNovelCloudCon.setAdapter(novelAdapter);
                                // Novel items are fetched only after the adapter is attached,
                                // because refreshNovelList writes into it.
                                loadNovelCards(ForumSearchActivity.this);
                            } else {
                                rootCloudCon.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable t, int errType) {

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<CloudConCardEntity> entity, int ret) {

                    }
                });
    }

    /**
     * 加载小说模块数据
     **/
    private void refreshNovelList() {
        // The recommend list arrives on the provider's callback; the views are updated on the UI
        // thread.
        NovelAdManager.getProvider().loadRecommendList(new ResultCallback<List<NovelEntity>>() {
            @Override
            public void onResult(List<NovelEntity> entities) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty list fills the adapter and hides the empty text; a null or
                        // empty list shows the empty text instead.
                        if (entities != null && entities.size() != 0) {  //显示 小说模块
                            tvEmptyNovelCloudCon.setVisibility(View.GONE);
                            rvNovelCloudCon.setVisibility(View.VISIBLE);
                            getNovelAdapter(ForumSearchActivity.this).setData(entities);
                        } else {
                            rvNovelCloudCon.setVisibility(View.GONE);
                            tvEmptyNovelCloudCon.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        });
    }

    /**
     * Static pass-throughs from here down give the anonymous listeners above access to this
     * activity's members; each one forwards to a single method or returns a single field, every
     * Context getter returns mContext and every LoadingView getter returns mLoadingView.
     */
    protected static void updateLoadingProgress(ForumSearchActivity activity, int newProgress) {
        activity.updateProgress(newProgress);
    }

    protected static void hideKeyboardOf(ForumSearchActivity activity, View view) {
        activity.hideKeyboard(view);
    }

    protected static void startSearch(ForumSearchActivity activity, String keyword) {
        activity.search(keyword);
    }

    protected static void injectJsOnPageFinished(ForumSearchActivity activity) {
        activity.injectJsBridge();
    }

    protected static Context getSslAlertContextX5(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getAlertContextX5(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static void saveKeywordOf(ForumSearchActivity activity, String keyword) {
        activity.saveSearchKeyword(keyword);
    }

    protected static NovelModuleAdapter getNovelAdapter(ForumSearchActivity activity) {
        return activity.novelAdapter;
    }

    protected static void setNovelAdapter(ForumSearchActivity activity, NovelModuleAdapter value) {
        activity.novelAdapter = value;
    }

    protected static Context getJsContextX5(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static void setShareDialogClosed(ForumSearchActivity activity, boolean value) {
        activity.shareDialogClosed = value;
    }

    protected static void loadNovelCards(ForumSearchActivity activity) {
        activity.refreshNovelList();
    }

    protected static void resetAndLoadOf(ForumSearchActivity activity, String url) {
        activity.resetAndLoad(url);
    }

    protected static Context getCookieContextX5(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getLayoutContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getSslAlertContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getWebviewStrategyContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getAlertContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static boolean shouldOverrideX5RequestOf(ForumSearchActivity activity, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
        return activity.shouldOverrideX5Request(webResourceRequest);
    }

    protected static Context getCookieContextPlain(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static LoadingView getFailedLoadingView(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    protected static LoadingView getRetryLoadingView(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    protected static Context getCookieContextNative(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static String getShareCallbackName(ForumSearchActivity activity) {
        return activity.shareCallbackName;
    }

    protected static Context getCookieContextWithQuery(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getJsContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static boolean isFromNewJs(ForumSearchActivity activity) {
        return activity.shareFromNewJs;
    }

    protected static Context getCookieContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getSecondaryCookieContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    /** 页面与待同步 Cookie 的 url：CookieSyncRunnable 从这里取页面的 Context 和 url */
    public static class CookieHandler {
        public final ForumSearchActivity activity;

        public CookieHandler(ForumSearchActivity activity) {
            this.activity = activity;
        }

        /**
         * Pairs a CookieHandler with one URL; both fields are final and set only by the
         * constructor.
         */
        public static class Callback {
            public final CookieHandler handler;
            public final String url;

            public Callback(CookieHandler handler, String url) {
                this.handler = handler;
                this.url = url;
            }
        }
    }

    /** 同 CookieHandler，供 SecondaryCookieSyncRunnable 使用 */
    public static class SecondaryCookieHandler {
        public final ForumSearchActivity activity;

        public SecondaryCookieHandler(ForumSearchActivity activity) {
            this.activity = activity;
        }

        /**
         * Same pairing as CookieHandler.Callback, holding a SecondaryCookieHandler and one URL.
         */
        public static class Callback {
            public final SecondaryCookieHandler handler;
            public final String url;

            public Callback(SecondaryCookieHandler handler, String url) {
                this.handler = handler;
                this.url = url;
            }
        }
    }

    protected static PhotoDialog getPhotoDialog(ForumSearchActivity activity) {
        return activity.photoDialog;
    }

    protected static boolean shouldOverrideRequest(ForumSearchActivity activity, WebResourceRequest webResourceRequest) {
        return activity.afterShouldOverrideUrlLoading(webResourceRequest);
    }

    protected static Context getCookieContextIntercept(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static LoadingView getLoadingViewL(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    protected static LoadingView getLoadingViewM(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    protected static boolean shouldOverrideUrl(ForumSearchActivity activity, String url) {
        return activity.afterShouldOverrideUrlLoading(url);
    }

    protected static LoadingView getLoadingViewP(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    protected static LoadingView getLoadingViewO(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    protected static LoadingView getRetryLoadingBackground(ForumSearchActivity activity) {
        return activity.mLoadingView;
    }

    /**
     * Goes through getIWebview, so it builds a new webview when none exists.
     */
    protected static IWebView webviewOf(ForumSearchActivity activity) {
        return activity.getIWebview();
    }

    protected static Context getToastContext(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getContextS(ForumSearchActivity activity) {
        return activity.mContext;
    }

    protected static Context getAdapterContext(ForumSearchActivity activity) {
        return activity.mContext;
    }
}
