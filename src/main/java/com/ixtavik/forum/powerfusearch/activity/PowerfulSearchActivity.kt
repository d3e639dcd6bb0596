/*
 * Runs a search screen with two states: a pre-search panel with history tags, a two-column
 * top-search grid and a novel row, and an embedded web view that shows the result page for a
 * keyword. Keyword, hint, visibility flags and share data live in LiveData fields of
 * PowerfulSearchModel. init attaches observers that copy those fields onto the layout, then
 * applies their current values once by hand. search() records the keyword, builds a URL from the
 * configured search address and loads it into the web view, which exposes two JavaScript
 * interfaces to the page. Results of native actions the page started come back as bus events; most
 * are filtered by this activity's tag and answered through JsCallbackHelper callbacks into the
 * page.
 */
package com.ixtavik.forum.powerfusearch.activity

import a8.ModuleHeaderConfig
import app.webview.js.JsCallbackHelper
import app.webview.js.WebViewSelector
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.BitmapUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.binding.supersearch.PowerfulSearchModel
import com.binding.supersearch.widget.FlowTagLayoutDelegate
import com.binding.supersearch.widget.GradualColorDelegateSearchBarDelegate
import com.binding.supersearch.widget.SearchBarDelegate
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.ViewHistoryActivity
import com.ixtavik.forum.databinding.ActivityPowerfulSearchBinding
import com.ixtavik.forum.js.AndroidJsUtil
import com.ixtavik.forum.js.WebAppInterface
import com.ixtavik.forum.js.system.SystemCookieUtil
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.util.ChatNotificationUtil
import com.ixtavik.forum.util.ThirdPartyLogin
import com.ixtavik.forum.util.UserAgentHelper
import com.ixtavik.forum.webviewlibrary.PermissionHelper
import com.ixtavik.forum.webviewlibrary.AndroidGeoCallback
import com.ixtavik.forum.webviewlibrary.WebViewConfig
import com.ixtavik.forum.webviewlibrary.X5GeoCallback
import com.ixtavik.forum.wedgit.SearchForumBar
import com.ixtavik.forum.wedgit.dialog.PhotoDialog
import com.quadalio.module.adapter.novel.NovelModuleAdapter
import com.quadalio.module.adapter.topsearch.TopSearchAdapter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.business.powerfulsearch.PowerfulSearchUtils
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CloudConCardEntity
import com.qianfanyun.base.entity.CusShareEntity
import com.qianfanyun.base.entity.TopSearchItemEntity
import com.qianfanyun.base.entity.event.gift.GiftResultEvent
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent
import com.qianfanyun.base.entity.event.my.PayResultEvent
import com.qianfanyun.base.entity.event.webview.CusShareEvent
import com.qianfanyun.base.entity.event.webview.JsUploadEvent
import com.qianfanyun.base.entity.event.webview.PostSideEvent
import com.qianfanyun.base.entity.event.webview.PostThreadEvent
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent
import com.qianfanyun.base.entity.event.webview.QfH5_ShowEvent
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_StartOtherAppEvent
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent
import com.qianfanyun.base.entity.reward.AddressCancelEvent
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.base.util.AppInfoUtil
import com.qianfanyun.base.util.AtMentionUtils
import com.qianfanyun.base.util.ImageSaveUtil
import com.qianfanyun.base.util.RomUtils
import com.qianfanyun.base.util.WindowUtils
import com.qianfanyun.base.wedgit.FlowTagLayout
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.wangjing.dbhelper.model.SearchHistoryItemEntity
import com.wangjing.qfwebview.custom.CustomWebview
import com.wangjing.qfwebview.customx5.CustomWebviewX5
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.MainThreadExecutor
import com.wangjing.utilslibrary.StringUtils
import event.RewardResultEvent
import event.RefreshEvent
import upload.UploadForumFailedEvent
import upload.UploadPaiFailedEvent
import upload.UploadPaiSuccessEvent
import app.share.dialog.ShareDialog
import app.click.OnItemClickListener
import app.callback.NovelAdManager
import java.net.URLEncoder
import kotlin.math.abs
import kotlinx.coroutines.launch
import webevent.SaveImageEvent
import webevent.SearchInputEvent
import http.HttpCallback
import me.jessyan.autosize.AutoSizeConfig
import app.api.CloudSearchApi
import app.analytics.SearchRecorder
import app.settings.AppConfig
import session.UserManager
import app.api2.SearchApi
import retrofit2.Call
import app.setting.SettingManager
import webview.IWebView
import webview.WebviewBuilder
import webview.WebviewStrategy
import network.NetworkUtils
import syswebview.ChromeClient
import syswebview.ResourceInterceptor
import syswebview.WebViewClient2
import x5webview.X5ChromeClient
import x5webview.X5ResourceInterceptor
import x5webview.X5WebViewClient
import event.CaptureEvent
import app.model.LoginEvent
import event.WebviewLoginEvent
import listener.ShareListener
import net.ApiClient

/**
 * 富全局搜索
 */
class PowerfulSearchActivity : BaseActivity() {

    /**
     * View binding for the activity layout. Every view reference in this class, including the
     * search bar, history tags, top-search grid and web container, goes through it.
     */
    private val binding by binding<ActivityPowerfulSearchBinding>()

    /**
     * Exposes the same binding instance to callers outside the class.
     */
    fun requireBinding() = binding

    /**
     * Built directly from its constructor in init rather than looked up, so each init run creates
     * a fresh model. Reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PowerfulSearchModel

    /**
     * Created lazily by initFileChooseDialog the first time the page opens a file chooser, then
     * reused for later requests.
     */
    private var photoDialog: PhotoDialog? = null
    /**
     * Copied from QfH5_SetShareInfoEvent. The share success and failure handlers call back into
     * the page only while this is true.
     */
    private var isFromNewJs = false
    /**
     * Built at the end of initWebView. Share events reach it through ?. calls, so any event that
     * arrives before it exists does nothing.
     */
    private var shareDialog: ShareDialog? = null

    /**
     * Cache used by getWebviewStrategy so every getIWebview call returns the same web view.
     * onDestroy sets it back to null after destroying the view.
     */
    private var currentWebviewStrategy: WebviewStrategy? = null
    /**
     * 打开文件管理器回调
     */
    private var uploadCallback: ValueCallback<Uri>? = null

    private var pendingCallbackName: String? = null

    /**
     * 发帖回调
     */
    private var postThreadCallbackName: String? = null

    /**
     *发布到日常回调
     */
    private var postSideCallbackName: String? = null

    /**
     *分享回调
     */
    private var shareCallbackName: String? = null

    /**
     * 小说模块Adapter
     */
    private var novelAdapter: NovelModuleAdapter? = null

    /**
     * Pending reward payment stored by RewardResultEvent at step 3. PayResultEvent compares its
     * order id with payOrderId, and on a match reports payCash and payDesc, then resets all three.
     * An id of 0 means nothing is pending.
     */
    private var payOrderId = 0
    private var payCash = 0f
    private var payDesc: String? = null

    /**
     * The override is empty, so this screen runs no theme step of its own here.
     */
    override fun setAppTheme() {
    }

    /**
     * Builds the model, registers on the bus for the onEvent handlers, then sets up the bar, tags,
     * grid, novel card and web view before reading the launch intent. readIntentParams can start a
     * search at once, and that search loads a URL into the web view configured by initWebView, so
     * it must run last.
     */
    override fun init(savedInstanceState: Bundle?) {
        val application: Application = ActivityStack.getApp()
        viewModel = PowerfulSearchModel(application)
        MyApplication.getBus().register(this)
        // Starts in the pre-search state before any observer is attached, so the first layout pass
        // shows the history and top-search panel.
        viewModel.showSearchResult().value = false
        // The tag is the current time in milliseconds followed by the configured search URL, for
        // example 1234 plus the URL text. It goes to the web view builder, and the onEvent
        // handlers compare incoming event tags with it so they ignore events meant for other
        // screens.
        viewModel.tag().value = "${System.currentTimeMillis()}${SettingManager.getInstance().getSearchUrl()}"
        initSearchBar()
        initFlowTags()
        initTopSearch()
        loadCloudCard()
        initWebView()
        // Runs after initWebView because a keyword in the intent triggers search(), which loads
        // into the configured web view.
        readIntentParams()
        //弹起键盘
        val searchEditText = binding.searchForumBar.searchEditText
        // Focus is requested only when no keyword was set by the intent. An empty field invites
        // typing; a launched search instead moves straight to results and hides the keyboard.
        if (searchEditText != null) {
            searchEditText.setFocusable(true)
            searchEditText.setFocusableInTouchMode(true)
            if (viewModel.keyword().value.isNullOrEmpty()) {
                searchEditText.requestFocus()
                searchEditText.findFocus()
            }
        }

        /**
         * 绑定监听
         */
        viewModel.searchHint().observe(this, Observer {
            // A hint change also re-evaluates the button, because changeSearchBtn falls back to
            // the hint when the keyword is empty.
            fillHint(binding.searchForumBar, it)
            changeSearchBtn(binding.searchForumBar, viewModel)
        })

        viewModel.keyword().observe(this, Observer {
            // Keeps the edit text in step with the model. search() and SearchInputEvent both write
            // keyword and rely on this observer to show it.
            fillKeyWord(binding.searchForumBar, it)
            changeSearchBtn(binding.searchForumBar, viewModel)
        })

        viewModel.showSearchResult().observe(this, Observer {
            // true means results are showing, so the pre-search panel is hidden. The web container
            // is toggled by a second observer further down.
            if (it) {
                binding.llSearchBefore.visibility = View.GONE
            } else {
                binding.llSearchBefore.visibility = View.VISIBLE
            }
        })
        viewModel.historyEmpty().observe(this, Observer {
            // historyEmpty hides the whole history block. Labels are not cleared here, because
            // fillContent ignores empty lists.
            if (it) {
                binding.llSearchHistory.visibility = View.GONE

            } else {
                binding.llSearchHistory.visibility = View.VISIBLE

            }
        })
        viewModel.historyExpandable().observe(this, Observer {
            // The arrow points one way (0°) while the tags can still expand and is flipped (180°)
            // once they are expanded or cannot grow further.
            if (it) {
                binding.ivArrowIcon.rotation = 0f
            } else {
                binding.ivArrowIcon.rotation = 180f
            }
        })
        viewModel.showHistoryExpand().observe(this, Observer {
            // The arrow is shown only when the history block has more lines than it currently
            // displays, as decided by the model from the draw-listener values.
            if (it) {
                binding.ivArrowIcon.visibility = View.VISIBLE
            } else {
                binding.ivArrowIcon.visibility = View.GONE
            }
        })

        viewModel.searchHistory().observe(this, Observer {
            // Every change in the stored history list redraws the tag layout through fillContent.
            fillContent(binding.ftlHistory, it)
        })

        viewModel.showTopSearch().observe(this, Observer {
            // Shows the ranked grid when the model has top-search data, otherwise the empty
            // placeholder block.
            if (it) {
                binding.llTopSearch.visibility = View.VISIBLE
                binding.llEmptyFollow.visibility = View.GONE
            } else {
                binding.llTopSearch.visibility = View.GONE
                binding.llEmptyFollow.visibility = View.VISIBLE
            }
        })
        viewModel.topSearchInfo().observe(this, Observer {
            // A show_title of exactly 0 hides the title. A null info or null field compares
            // unequal to 0, so the title stays visible by default.
            binding.tvTopSearch.text = viewModel.topSearchInfo().value?.title
            if (viewModel.topSearchInfo().value?.show_title == 0) {
                binding.tvTopSearch.visibility = View.GONE
            } else {
                binding.tvTopSearch.visibility = View.VISIBLE
            }
        })

        viewModel.headerHeight().observe(this, Observer {
            // headerHeight is written by the draw listener in initTopSearch. Each new value
            // resizes the gradient background to match the top-search block.
            viewModel.headerHeight().value?.let {
                changeHeight(binding.gradualColor, it)
            }
        })

        viewModel.topSearchInfo().observe(this, Observer {
            // This is a second observer on topSearchInfo, and both run on each change. desc_status
            // 0 hides the description row, a null value keeps it visible, and an empty direct link
            // hides the jump row.
            if (viewModel.topSearchInfo().value?.desc_status == 0) {
                binding.rlTopSearch.visibility = View.GONE
            } else {
                binding.rlTopSearch.visibility = View.VISIBLE
            }
            binding.tvMoreSearch.text = viewModel.topSearchInfo().value?.desc_content
            if (StringUtils.isEmpty(viewModel.topSearchInfo().value?.direct)) {
                binding.llJumptopsearch.visibility = View.GONE
            } else {
                binding.llJumptopsearch.visibility = View.VISIBLE
            }
        })

        viewModel.showSearchResult().observe(this, Observer {
            // This is a second observer on showSearchResult; it toggles the web container while
            // the first one toggles the pre-search panel.
            if (viewModel.showSearchResult().value == true) {
                binding.webviewLayout.visibility = View.VISIBLE

            } else {
                binding.webviewLayout.visibility = View.GONE
            }
        })

        ///初始赋值
        when {
            // Observers tied to this lifecycle get values only once the activity is at least
            // started. This block applies the current values immediately so the first frame
            // already matches the model, using the same rules as the observers above.
            viewModel.showSearchResult().value == true -> binding.webviewLayout.visibility = View.VISIBLE
            else -> binding.webviewLayout.visibility = View.GONE
        }
        binding.tvMoreSearch.text = viewModel.topSearchInfo().value?.desc_content
        if (StringUtils.isEmpty(viewModel.topSearchInfo().value?.direct)) {
            binding.llJumptopsearch.visibility = View.GONE
        } else {
            binding.llJumptopsearch.visibility = View.VISIBLE
        }
        when {
            viewModel.topSearchInfo().value?.desc_status == 0 -> binding.rlTopSearch.visibility = View.GONE
            else -> binding.rlTopSearch.visibility = View.VISIBLE
        }
        binding.tvTopSearch.text = viewModel.topSearchInfo().value?.title
        when {
            viewModel.topSearchInfo().value?.show_title == 0 -> binding.tvTopSearch.visibility = View.GONE
            else -> binding.tvTopSearch.visibility = View.VISIBLE
        }

        when {
            viewModel.showTopSearch().value == true -> {
                binding.llTopSearch.visibility = View.VISIBLE
                binding.llEmptyFollow.visibility = View.GONE
            }
            else -> {
                binding.llTopSearch.visibility = View.GONE
                binding.llEmptyFollow.visibility = View.VISIBLE
            }
        }
        // A null or empty history leaves the tag layout as it is.
        fillContent(binding.ftlHistory, viewModel.searchHistory().value)
        // headerHeight is null until the top-search block has been drawn once, so the gradient
        // keeps its layout height until then.
        viewModel.headerHeight().value?.let {
            changeHeight(binding.gradualColor, it)
        }
        when {
            viewModel.historyExpandable().value == true -> binding.ivArrowIcon.rotation = 0f
            else -> binding.ivArrowIcon.rotation = 180f
        }
        when {
            viewModel.showHistoryExpand().value == true -> binding.ivArrowIcon.visibility = View.VISIBLE
            else -> binding.ivArrowIcon.visibility = View.GONE
        }
        when {
            viewModel.historyEmpty().value == true -> binding.llSearchHistory.visibility = View.GONE
            else -> binding.llSearchHistory.visibility = View.VISIBLE
        }
        when {
            viewModel.showSearchResult().value == true -> binding.llSearchBefore.visibility = View.GONE
            else -> binding.llSearchBefore.visibility = View.VISIBLE
        }
        fillKeyWord(binding.searchForumBar, viewModel.keyword().value)
        fillHint(binding.searchForumBar, viewModel.searchHint().value)
        // Only large scroll steps hide the keyboard. Going from scrollY 100 to 115 is a change of
        // 15 and hides it; going from 100 to 105 does not.
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (abs(scrollY - oldScrollY) > 10) {
                hideSoftKeyboard()
            }
        })
    }

    /**
     * Called from both file-chooser callbacks when photoDialog is still null; later requests reuse
     * the dialog it creates.
     */
    fun initFileChooseDialog() {
        photoDialog = PhotoDialog(mContext)
    }

    /**
     * Clears share data left from the previous page before navigating: link, content, image,
     * bitmap and app link are emptied, share type goes back to 1 and wxParams to null. shareTitle
     * is not reset here. Cookies are synced for the target URL before the request so the page
     * receives them.
     */
    private fun loadUrl(url: String?) {
        viewModel.shareLink().value = ""
        viewModel.shareContent().value = ""
        viewModel.shareImageUrl().value = ""
        viewModel.shareBitmap().value = null
        viewModel.shareAppLink().value = ""
        viewModel.shareType().value = 1
        viewModel.wxParams().value = null
        SystemCookieUtil.syncBBSCookie(this, url)
        loadUrlWithReferer(url)
    }

    /**
     * 带Referer加载url
     */
    private fun loadUrlWithReferer(url: String?) {
        // The Referer header is the URL being loaded. String templates turn a null url into the
        // text "null" for both the header and the address.
        val header: MutableMap<String, String> = HashMap()
        header["Referer"] = "$url"
        // getIWebview() creates the strategy on demand, so this works even before initWebView has
        // run.
        getIWebview()!!.loadUrl("$url", header)

    }

    /**
     * 执行搜索
     */
    private fun search(keyword: String) {

        // The record is written before the connectivity check, so offline attempts and each retry
        // tap are recorded too.
        SearchRecorder.getInstance().addSearchRecord(UserManager.getInstance().getUid().toString(), keyword)
        // When offline, this shows the failure page with a white background and a retry handler
        // that calls search again with the same keyword; nothing else runs.
        if (!NetworkUtils.isConnected(this)) {
            mLoadingView.showFailed(true, 9999)
            mLoadingView.setBackgroundColor(resources.getColor(R.color.white))
            mLoadingView.setOnFailedClickListener(View.OnClickListener {
                mLoadingView.showLoading(true)
                mLoadingView.setBackgroundColor(resources.getColor(R.color.white))
                search(keyword)
            })
            return
        }
        hideSoftKeyboard()
        // History is saved in the model's coroutine scope, so the URL load below does not wait for
        // it.
        viewModel.viewModelScope.launch {
            viewModel.saveSearchHistory(keyword)
        }
        // Switching to the result state hides the pre-search panel and shows the web container
        // through the observers. Setting keyword refills the bar.
        viewModel.showSearchResult().value = true
        viewModel.keyword().value = keyword

        val domain = SettingManager.getInstance().getSearchUrl()
        // A non-empty searchType selects the longer URL form in buildSearchUrl, which adds type
        // and category_id. With no type, only the keyword is sent.
        val hasCache: Boolean = viewModel.searchType().value?.isNotEmpty() == true
        mLoadingView.showLoadingWithOffset(true, 50)
        PowerfulSearchUtils.saveSearchKeyword(keyword)

        //判断是否可以直接加载，域名，recommendUrl,allowdomain
        if (domain == null || StringUtils.isEmpty(domain) || TextUtils.isEmpty(SettingManager.getInstance().getShareHost()) ||
                TextUtils.isEmpty(SettingManager.getInstance().getSearchUrlText()) || SystemCookieUtil.getAllowdomainsIsEmpty()) {
            // Loading waits for a settings refresh when the search URL, share host or search URL
            // text is empty, or when the allowed-domain list is empty. On success it uses the
            // refreshed search URL; any exception while building or loading closes the activity.
            // On failure it shows the same retry page as the offline case.
            SettingManager.getInstance().refresh { isSuccess ->
                if (isSuccess) {
                    try {
                        val bbsUrl = SettingManager.getInstance().getSearchUrl()
                        loadUrl(buildSearchUrl(bbsUrl, hasCache))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finish()
                    }
                } else {
                    mLoadingView.showFailed(true, 9999)
                    mLoadingView.setBackgroundColor(resources.getColor(R.color.white))
                    mLoadingView.setOnFailedClickListener(View.OnClickListener {
                        mLoadingView.showLoading(true)
                        mLoadingView.setBackgroundColor(resources.getColor(R.color.white))
                        search(keyword)
                    })
                }
            }
        } else {
            // When settings are complete, the load is posted 100 ms later on the web container
            // rather than run at once.
            binding.webLayout.postDelayed({
                loadUrl(buildSearchUrl(domain, hasCache))
            }, 100)
        }
    }

    /**
     * The separator depends on whether the URL already has a query: "S?x=1" gets "&", "S" gets
     * "?". With keyword "a b", type "2" and an empty category, the result is
     * "S?x=1&keyword=a+b&type=2&category_id=0". The keyword is URL-encoded; type and category id
     * are appended as they are. search() sets keyword before this runs.
     */
    private fun buildSearchUrl(searchUrl: String, isFromThread: Boolean): String {
        val separator = if (searchUrl.contains("?")) "&" else "?"
        return if (!isFromThread) {
            "${searchUrl}${separator}keyword=${URLEncoder.encode(viewModel.keyword().value)}"
        } else {
            // A null or empty category id is sent as "0".
            val categoryId = if (viewModel.categoryId().value.isNullOrEmpty()) "0" else viewModel.categoryId().value
            "${searchUrl}${separator}keyword=${URLEncoder.encode(viewModel.keyword().value)}&type=${viewModel.searchType().value}&category_id=$categoryId"
        }
    }

    /**
     * 获取webview模式
     */
    private fun getWebViewMode(): Int {
        // This value goes to WebviewBuilder.setWebviewMode: -1 when X5 is enabled in
        // WebViewConfig, 2 otherwise.
        return if (WebViewConfig.isX5Enabled()) -1 else 2
    }

    /**
     * 注入JSBridge
     */
    private fun injectJsBridge() {
        // Injects the Android bridge script after each page finishes loading. Once injection
        // completes, it calls the page's QFH5ready() if the page defined one. The X5 and system
        // branches pass that follow-up callback in different argument positions of injectJs.
        if (WebViewSelector.isX5(getIWebview())) {
            JsCallbackHelper.injectJs(getIWebview(), AndroidJsUtil.getAndroidJs(mContext), null) {
                JsCallbackHelper.evaluateJs(getIWebview(), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}")
            }
        } else {
            JsCallbackHelper.injectJs(getIWebview(), AndroidJsUtil.getAndroidJs(mContext), {
                JsCallbackHelper.evaluateJs(getIWebview(), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}")
            }
            ,null)
        }
        // The loading view is dismissed here, right after the injection call, so the spinner
        // started in search() ends once a page has finished.
        mLoadingView.dismissLoadingView()
    }

    /**
     * Delegates to getWebviewStrategy, which creates and caches a strategy when needed, so
     * repeated calls return the same web view.
     */
    fun getIWebview(): IWebView? {
        val webviewStrategy = getWebviewStrategy()
        return webviewStrategy!!.getWebview()
    }

    fun getWebviewStrategy(): WebviewStrategy? {
        // The cached strategy is reused only while it still holds a web view. Otherwise a new
        // CustomWebviewX5 or CustomWebview is created, depending on WebViewConfig, and cached.
        // After onDestroy clears the cache, a later call would build a fresh view.
        if (currentWebviewStrategy != null && currentWebviewStrategy!!.getWebview() != null) {
            return currentWebviewStrategy
        }
        val webview: IWebView = if (WebViewConfig.isX5Enabled()) CustomWebviewX5(this) else CustomWebview(this)
        currentWebviewStrategy = WebviewStrategy(webview)
        return currentWebviewStrategy
    }

    private fun initSearchBar() {
        // The back listener steps the web view back through its history instead of closing the
        // screen. onClean clears that history.
        binding.searchForumBar.setBgType(1)
        binding.searchForumBar.setActivity(this)
        binding.searchForumBar.setOnSearchBackListener {
            getIWebview()!!.goBack()
        }
        binding.searchForumBar.setOnSearchListener(object : SearchForumBar.SearchListener {
            override fun onSearch(text: String?) {
                // Typed text is searched as it is. An empty box falls back to the hint as the
                // keyword, and with no hint either, only a toast appears.
                if (!text.isNullOrEmpty()) {
                    search(text)
                } else {
                    if (!StringUtils.isEmpty(viewModel.searchHint().value)) {
                        search(viewModel.searchHint().value!!)
                        viewModel.keyword().value = viewModel.searchHint().value
                    } else {
                        Toast.makeText(this@PowerfulSearchActivity, "请输入搜索内容……", Toast.LENGTH_SHORT).show()
                    }
                }

            }

            override fun onClean() {
                // Returns to the pre-search panel and clears web history, so a later back press
                // cannot step into pages from the cleared search.
                viewModel.showSearchResult().value = false
                if (WebViewSelector.isX5(getIWebview())) {
                    getIWebview()!!.x5WebView.clearHistory()
                } else {
                    getIWebview()!!.webView.clearHistory()
                }
            }

            override fun onTextChange(text: String?) {}
        })
    }

    /**
     * 填充顶部搜索框
     */
    fun fillKeyWord(searchForumBar: SearchBarDelegate, keyWord: String?) {
        // An empty keyword writes "" straight to the edit text. A non-empty one goes through
        // setSearchText.
        if (keyWord.isNullOrEmpty()) {
            searchForumBar.searchEditText.setText("")
        } else {
            searchForumBar.setSearchText(keyWord)
        }
    }

    /**
     * 填充hint
     */
    fun fillHint(searchForumBar: SearchBarDelegate, searchBarHint: String?) {
        // Falls back to the R.string.search_forum text when no hint was supplied by the intent.
        if (searchBarHint.isNullOrEmpty()) {
            searchForumBar.searchEditText.hint = searchForumBar.context.getString(R.string.search_forum)
        } else {
            searchForumBar.searchEditText.hint = searchBarHint
        }
    }

    /**
     * 填充搜索历史标签
     */
    fun fillContent(flowTagLayout: FlowTagLayoutDelegate, historyList: List<SearchHistoryItemEntity>?) {
        // Labels are shown in reverse of the stored list order. A null or empty list leaves the
        // current labels untouched.
        if (!historyList.isNullOrEmpty()) {
            val l = historyList.reversed()
            flowTagLayout.setLabels(l, KeywordTagLabel())
        }
    }

    /**
     * 修改渐变背景高度
     */
    fun changeHeight(view: GradualColorDelegateSearchBarDelegate, height: Int) {
        // Four colours spread across stops 0, 0.1, 0.2 and 1. For a height of 600 px, the first
        // colour fades to the second over the first 60 px, then to white at 120 px, and stays
        // white to the bottom.
        view.setGradientColors(
            intArrayOf(
                Color.parseColor("#E1ECFF"),
                Color.parseColor("#ECF3FF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
            ),
            floatArrayOf(0f, 0.1f, 0.2f, 1f)
        )
        // The new height is written back through layoutParams so the view re-lays out at the
        // top-search block's measured height.
        val lp = view.layoutParams
        lp.height = height
        view.layoutParams = lp
    }

    fun changeSearchBtn(searchForumBar: SearchBarDelegate, powerfulSearchModel: PowerfulSearchModel) {
        // A non-empty keyword or hint makes the button a search action (type 1000, search text).
        // With neither, it becomes a cancel action (type 1001, cancel text).
        when {
            !powerfulSearchModel.keyword().value.isNullOrEmpty() -> {
                searchForumBar.setmTypeSearch(1000)
                searchForumBar.getmSearchTxt().text = searchForumBar.context.getString(R.string.search)
            }
            !powerfulSearchModel.searchHint().value.isNullOrEmpty() -> {
                searchForumBar.setmTypeSearch(1000)
                searchForumBar.getmSearchTxt().text = searchForumBar.context.getString(R.string.search)
            }
            else -> {
                searchForumBar.setmTypeSearch(1001)
                searchForumBar.getmSearchTxt().text = searchForumBar.context.getString(R.string.cancel)
            }
        }
    }

    /**
     * 删除历史
     */
    fun deleteSearchHisory(view: View) {
        // Clearing runs only after the user confirms. Cancel does nothing, and the clear itself
        // runs in the model's coroutine scope.
        val dialog = Custom2btnDialog(mContext)
        dialog.showInfo("确认删除全部历史记录?", "确定", "取消")
        dialog.setOnButtonClickListener(object : Custom2btnDialog.OnButtonClickListener {
            override fun onCancel() {
            }

            override fun onConfirm() {
                viewModel.viewModelScope.launch {
                    viewModel.clearSearchHistory(this@PowerfulSearchActivity)
                }
            }
        })

    }

    /**
     * 历史 bar 上下切换
     */
    fun expandHistory(view: View) {
        // A null flag means the draw listener has not measured the tags yet, so the tap is
        // ignored. An expandable layout opens to 10 lines; otherwise it collapses back to 2. The
        // arrow state then follows from the next draw pass.
        if (viewModel.historyExpandable().value == null) {
            return
        }
        if (viewModel.historyExpandable().value == true) {
            binding.ftlHistory.setMaxLines(10)
        } else {
            binding.ftlHistory.setMaxLines(2)
        }
    }

    /**
     * 初始化搜索历史
     */
    private fun initFlowTags() {
        // History is limited to 10 labels and starts collapsed to 2 lines. Clicking a history
        // label searches its keyword directly.
        binding.ftlHistory.run {
            setLabelBackgroundDrawable(mContext.getDrawable(R.drawable.bg_solid_ececec_corner_13))
            setSelectType(FlowTagLayout.SelectType.SINGLE)
            setMaxLines(2)
            setMaxCount(10)
            setOnLabelClickListener(object : FlowTagLayout.OnLabelClickListener {
                override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                    if (data is SearchHistoryItemEntity) {
                        search(data.keyword)
                    }
                }
            })

            val flowTag = this
            // Runs on every draw of the tag layout. It pushes the current line count and overflow
            // flag into the model, then recomputes expandability. With 3 lines against a limit of
            // 2, overMaxLine is true, so the arrow offers to expand; once 10 lines are reached,
            // expandable becomes false.
            viewTreeObserver.addOnDrawListener {
                val viewModel = this@PowerfulSearchActivity.viewModel
                viewModel.historyLineCount().value = flowTag.linCount
                viewModel.historyOverMaxLine().value = flowTag.overMaxLine
                viewModel.updateHistoryState()
                if (flowTag.linCount < 10) {
                    viewModel.historyExpandable().value = flowTag.overMaxLine
                } else {
                    viewModel.historyExpandable().value = false
                }
            }


            // Loads saved history in the background. The searchHistory observer fills the tags
            // when it arrives.
            viewModel.viewModelScope.launch {
                viewModel.loadSearchHistory()
            }
        }

    }

    /**
     * 填充分享数据
     */
    private fun fillShareFields() {
        // Fills in defaults only where the page set nothing. The link becomes the current page
        // URL, the title and content become "搜索", a null image URL becomes "", and a missing
        // bitmap becomes a snapshot of the web view.
        if (StringUtils.isEmpty(viewModel.shareLink().value)) {
            viewModel.shareLink().value = getIWebview()!!.url2
        }
        if (StringUtils.isEmpty(viewModel.shareTitle().value)) {
            viewModel.shareTitle().value = "搜索"
        }
        if (StringUtils.isEmpty(viewModel.shareContent().value)) {
            viewModel.shareContent().value = "搜索"
        }
        if (StringUtils.isEmpty(viewModel.shareImageUrl().value)) {
            viewModel.shareImageUrl().value = ""
        }
        if (viewModel.shareBitmap().value == null) {
            viewModel.shareBitmap().value = BitmapUtils.viewToBitmap(getIWebview()!!.iView)
        }
        // && binds tighter than ||, so the fallback applies when the app link is empty, or when it
        // holds the literal text "undefined". The "" + prefix turns a null URL into "null".
        if (StringUtils.isEmpty(viewModel.shareAppLink().value)
            || viewModel.shareAppLink().value != null
            && "undefined" == viewModel.shareAppLink().value
        ) {
            viewModel.shareAppLink().value = "" + getIWebview()!!.url2
        }
    }

    /**
     * 热门搜索模块
     */
    private fun initTopSearch() {
        // Two-column grid. A null item, an empty direct link, or a link without "powerfulsearch"
        // opens through AppLinkRouter. Other links search the item's keyword in place, with null
        // treated as "".
        val manager = GridLayoutManager(mContext, 2)
        val recyclerAdapter = TopSearchAdapter(mContext)
        recyclerAdapter.setOnItemClickListener(object : OnItemClickListener<TopSearchItemEntity> {
            override fun onClick(postion: Int?, data: TopSearchItemEntity?) {
                if (data?.direct.isNullOrEmpty() || !data!!.direct.contains("powerfulsearch")) {
                    AppLinkRouter.openUrl(this@PowerfulSearchActivity.mContext, data?.direct, false)
                } else {
                    //直接搜索热搜关键词
                    search(data.keyword ?: "")
                }
            }
        })
        binding.rlvTopSearch.layoutManager = manager
        binding.rlvTopSearch.adapter = recyclerAdapter
        val view = binding.llTopSearch
        // Updates headerHeight on every draw of the top-search block. Through the headerHeight
        // observer, the gradient background keeps matching that block's height.
        view.viewTreeObserver.addOnDrawListener {
            viewModel.headerHeight().value = view.height
        }
        // Fetches the search ranking. TopSearchCallback receives the adapter and this activity to
        // fill the grid.
        val topSearchCallback = TopSearchCallback(recyclerAdapter, this)
        ApiClient.getInstance().create(SearchApi::class.java).getSearchRank()
            .enqueue(topSearchCallback)
    }

    /**
     * 跳转热门搜索
     */
    fun jumpTopSearch(view: View) {
        // Does nothing when topSearchInfo is null or has no direct link.
        if (!TextUtils.isEmpty(viewModel.topSearchInfo().value?.direct)) {
            AppLinkRouter.openUrl(mContext,
                viewModel.topSearchInfo().value!!.direct,
                false
            )
        }
    }

    /**
     * 加载云控小说
     */
    private fun loadCloudCard() {
        // Asks for cloud content using the configured search mode. A null response or null data
        // hides the card. Otherwise it sets the header, attaches a horizontal novel list and
        // starts observeNovelData. Any exception while building hides the card, and onFail leaves
        // visibility as it was.
        ApiClient.getInstance().create(CloudSearchApi::class.java).searchCloudContent(SettingManager.getInstance().getSearchMode())
            .enqueue(object : HttpCallback<BaseEntity<CloudConCardEntity>>() {
                override fun onSuc(response: BaseEntity<CloudConCardEntity>?) {

                    try {
                        if (response == null || response.data == null) {
                            binding.rootCloudCon.visibility = View.GONE
                            return
                        }
                        val cloudConCardEntity = response.data
                        binding.rootCloudCon.visibility = View.VISIBLE

                        binding.topCloudCon.setConfig(
                            ModuleHeaderConfig.Builder()
                                .setTitle("热门小说")
                                .setTitleType(1)
                                .setMoreDirect(resources.getString(R.string.app_name_pinyin) +
                                    "://novel")
                                .setMoreType(1)
                                .setMoreText("查看更多小说")
                                .build()
                        )
                        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        novelAdapter = NovelModuleAdapter(mContext, NovelModuleAdapter.ItemType.SEARCH_MODULE)
                        binding.rvNovelCloudCon.layoutManager = layoutManager
                        binding.rvNovelCloudCon.adapter = novelAdapter
                        observeNovelData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.rootCloudCon.visibility = View.GONE
                    }
                }

                override fun onFail(call: Call<BaseEntity<CloudConCardEntity>>?, t: Throwable?, httpCode: Int) {
                }


                override fun onAfter() {
                }

                override fun onOtherRet(response: BaseEntity<CloudConCardEntity>?, ret: Int) {
                }
            })
    }

    /**
     * 监听小说数据
     */
    private fun observeNovelData() {
        // The provider's callback is posted onto rootCloudCon so that view changes run on the UI
        // thread. A null or empty list hides the row and shows the empty text.
        NovelAdManager.getProvider().loadRecommendList { list ->
            binding.rootCloudCon.post {
                if (list == null || list.size == 0) {
                    binding.rvNovelCloudCon.visibility = View.GONE
                    binding.tvEmptyNovelCloudCon.visibility = View.VISIBLE
                } else {
                    novelAdapter?.setData(list)
                    binding.tvEmptyNovelCloudCon.visibility = View.GONE
                    binding.rvNovelCloudCon.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * 跳转浏览记录
     */
    fun jumpBrowseHistory(view: View) {
        startActivity(Intent(mContext, ViewHistoryActivity::class.java))
    }

    /**
     * 初始化webview
     */
    private fun initWebView() {
        // The web view fills its container. Its default user agent is saved before the builder
        // runs, so each later buildUserAgent call starts from that saved default instead of an
        // already modified string.
        binding.webLayout.addView(getIWebview()!!.iView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewModel.userAgent().value = getIWebview()!!.userAgentString
        getIWebview()!!.setAcceptThirdPartyCookies(true)
        if (WebViewSelector.isX5(getIWebview())) {
            getIWebview()?.let {
                RomUtils.setupX5WebView(it.x5WebView)
            }
            // The X5 setup exposes two WebAppInterface instances, under the names QFNew and QFH5,
            // and passes this activity's tag to the builder. The user agent is first built with an
            // empty URL; the request-based URL handlers rebuild it for each target URL.
            getIWebview()!!.setWebviewBuilderWithBuild(
                WebviewBuilder()
                    .setDebug(AppConfig.isDebug)
                    .setUserAgent(UserAgentHelper.buildUserAgent("", viewModel.userAgent().value))
                    .setAppInfo(AppInfoUtil.getAppInfo())
                    .setTag(viewModel.tag().value)
                    .setWebviewMode(getWebViewMode())
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setCacheMode(ChatNotificationUtil.getCacheMode())
                    .addJavascriptInterface(WebAppInterface(this@PowerfulSearchActivity, getIWebview(), true, 0, DensityUtil.dp2px(this@PowerfulSearchActivity.mContext, 50f)), "QFNew")
                    .addJavascriptInterface(WebAppInterface(this@PowerfulSearchActivity, getIWebview(), true, 0, DensityUtil.dp2px(this@PowerfulSearchActivity.mContext, 50f)), "QFH5")
                    .setX5WebViewClient(object : X5WebViewClient() {
                        // The string-only overload goes to afterShouldOverrideUrlLoading(String),
                        // which always handles the URL itself. The request overload goes to
                        // handleRequestUrl.
                        override fun shouldOverrideUrlLoading(view: WebView?, thisurl: String): Boolean {
                            return afterShouldOverrideUrlLoading(thisurl)
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest
                        ): Boolean {
                            return handleRequestUrl(request)
                        }
                    })
                    //替换webview的file控件
                    .setX5FileChooser { callback, params ->
                        LogUtil.e("onShowFileChooser==>", "执行了")
                        // The dialog receives the X5 callback and params and is shown. Returning
                        // true tells the web view the chooser is being handled.
                        if (photoDialog == null) {
                            initFileChooseDialog()
                        }
                        photoDialog?.onShowFileChooserTbs(callback, params)
                        photoDialog?.show()
                        true
                    }
                    .setX5ChromeClient(object : X5ChromeClient() {
                        override fun onGeolocationPermissionsShowPrompt(
                            origin: String?,
                            callback: GeolocationPermissionsCallback?
                        ) {
                            PermissionHelper.checkGeolocationPermission(origin, X5GeoCallback(callback))
                        }

                        // The dialog cannot be dismissed by back or outside taps, so the page's
                        // alert() resolves only when the button calls result.confirm().
                        override fun onJsAlert(url: String?, message: String?, result: JsResult) {
                            val builder = AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage(message)
                                .setPositiveButton("好") { dialog, which -> result.confirm() }
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            builder.show()
                        }

                        // The bridge is injected after every finished page, including in-page
                        // navigations, so each new page gets QFNew/QFH5 and the QFH5ready call.
                        override fun onPageFinished(url: String?) {
                            super.onPageFinished(url)
                            injectJsBridge()
                        }

                        // The user chooses whether the load continues: handler.proceed() on one
                        // button, handler.cancel() on the other.
                        override fun onReceivedSslError(handler: SslErrorHandler, error: SslError?) {
                            val builder =  AlertDialog.Builder(mContext)
                            builder.setMessage("SSL证书验证失败")
                            builder.setPositiveButton("继续") { dialog, which -> handler.proceed() }
                            builder.setNegativeButton("取消") { dialog, which -> handler.cancel() }
                            val dialog =  builder.create()
                            dialog.show()
                        }


                    })
                    .setX5Interceptor(object : X5ResourceInterceptor() {
                        // Never substitutes a response, since it always returns null. The only
                        // effect is syncing cookies for each request URL, posted to the UI thread.
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest
                        ): WebResourceResponse? {
                            runOnUiThread {
                                LogUtil.e(
                                    "shouldInterceptRequest2",
                                    "执行了shouldInterceptRequest2"
                                )
                                SystemCookieUtil.syncBBSCookie(mContext, "" + request.url)
                            }
                            return null
                        }

                        override fun shouldInterceptRequest(
                            view: WebView?,
                            url: String?
                        ): WebResourceResponse? {
                            runOnUiThread {
                            }
                            return null
                        }
                    })

            )
            // Downloads go to whatever app handles ACTION_VIEW for the URL. If none resolves, the
            // download is silently dropped.
            getIWebview()!!.x5WebView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                LogUtil.print("download url--->$url userAgent--->$userAgent contentDisposition-->$contentDisposition mimetype-->$mimetype contentLength-->$contentLength")
                //开启系统浏览器下载
                val uri = Uri.parse("$url")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }


        } else {
            getIWebview()?.let {
                RomUtils.setupWebView(it.webView)
            }
            // The system web view setup mirrors the X5 one, except that the request overload goes
            // to afterShouldOverrideUrlLoading(request) and the file chooser uses
            // onShowFileChooser.
            getIWebview()!!.setWebviewBuilderWithBuild(
                WebviewBuilder()
                    .setDebug(AppConfig.isDebug)
                    .setUserAgent(UserAgentHelper.buildUserAgent("", viewModel.userAgent().value))
                    .setAppInfo(AppInfoUtil.getAppInfo())
                    .setTag(viewModel.tag().value)
                    .setWebviewMode(getWebViewMode())
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setCacheMode(ChatNotificationUtil.getCacheMode())
                    .addJavascriptInterface(WebAppInterface(this@PowerfulSearchActivity, getIWebview(), true, 0, DensityUtil.dp2px(this@PowerfulSearchActivity.mContext, 50f)), "QFNew")
                    .addJavascriptInterface(WebAppInterface(this@PowerfulSearchActivity, getIWebview(), true, 0, DensityUtil.dp2px(this@PowerfulSearchActivity.mContext, 50f)), "QFH5")
                    .setWebViewClient(object : WebViewClient2() {
                        override fun shouldOverrideUrlLoading(
                            view: android.webkit.WebView?,
                            request: android.webkit.WebResourceRequest
                        ): Boolean {
                            return afterShouldOverrideUrlLoading(request)
                        }

                        override fun shouldOverrideUrlLoading(
                            view: android.webkit.WebView?,
                            thisurl: String
                        ): Boolean {
                            return afterShouldOverrideUrlLoading(thisurl)
                        }

                    })
                    //替换webview的file控件
                    .setFileChooser { callback, params ->
                        LogUtil.e("onShowFileChooser==>", "执行了")
                        if (photoDialog == null) {
                            initFileChooseDialog()
                        }
                        photoDialog?.onShowFileChooser(callback, params)
                        photoDialog?.show()
                        true
                    }
                    .setChromeClient(object : ChromeClient() {
                        override fun onGeolocationPermissionsShowPrompt(
                            origin: String?,
                            callback: GeolocationPermissions.Callback?
                        ) {
                            PermissionHelper.checkGeolocationPermission(origin, AndroidGeoCallback(callback))
                        }

                        override fun onJsAlert(url: String?, message: String?, result: android.webkit.JsResult) {
                            val builder  = AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage(message)
                                .setPositiveButton("好") { dialog, which -> result.confirm() }
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            builder.show()
                        }

                        override fun onPageFinished(url: String?) {
                            super.onPageFinished(url)
                            injectJsBridge()
                        }

                        override fun onReceivedSslError(handler: android.webkit.SslErrorHandler, error: android.net.http.SslError?) {
                            val builder =  AlertDialog.Builder(mContext)
                            builder.setMessage("SSL证书验证失败")
                            builder.setPositiveButton("继续") { dialog, which -> handler.proceed() }
                            builder.setNegativeButton("取消") { dialog, which -> handler.cancel() }
                            val dialog =  builder.create()
                            dialog.show()
                        }


                    })
                    .setInterceptor(object : ResourceInterceptor() {
                        override fun shouldInterceptRequest(
                            view: android.webkit.WebView?,
                            request: android.webkit.WebResourceRequest
                        ): android.webkit.WebResourceResponse? {
                            runOnUiThread {
                                LogUtil.e(
                                    "shouldInterceptRequest2",
                                    "执行了shouldInterceptRequest2"
                                )
                                SystemCookieUtil.syncBBSCookie(mContext, "" + request.url)
                            }
                            return null
                        }

                        override fun shouldInterceptRequest(
                            view: android.webkit.WebView?,
                            url: String?
                        ): android.webkit.WebResourceResponse? {
                            runOnUiThread {
                            }
                            return null
                        }
                    })
            )
            getIWebview()!!.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                LogUtil.print("download url--->$url userAgent--->$userAgent contentDisposition-->$contentDisposition mimetype-->$mimetype contentLength-->$contentLength")
                //开启系统浏览器下载
                val uri = Uri.parse("$url")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }


        }
        // Share dialog with copy and refresh entries. Its refresh action is wired in the
        // QfH5_OpenShareDialogEvent handler to rerun the search.
        shareDialog =
            ShareDialog.Builder(
                mContext,
                3
            )
                .withCopy(true)
                .withRefresh(true)
                .build()
    }

    /**
     * 读取启动参数
     */
    private fun readIntentParams() {
        // A deep link (ACTION_VIEW) supplies keyword, type, category_id and hint as URI query
        // parameters; any other intent supplies them as string extras. Type, category and hint are
        // written even when null. A search starts only for a non-empty keyword.
        var keyword: String? = null
        var type: String? = null
        var categoryId: String? = null
        var hint: String? = null
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent?.data
            if (data != null) {
                keyword = data.getQueryParameter("keyword")
                type = data.getQueryParameter("type")
                categoryId = data.getQueryParameter("category_id")
                hint = data.getQueryParameter("hint")
            }
        } else if (intent != null) {
            keyword = intent?.getStringExtra("keyword")
            type = intent?.getStringExtra("type")
            categoryId = intent?.getStringExtra("category_id")
            hint = intent?.getStringExtra("hint")
        }
        // searchType and categoryId must be set before search() runs, because buildSearchUrl reads
        // them to pick the URL form.
        viewModel.searchType().value = type
        viewModel.categoryId().value = categoryId
        viewModel.searchHint().value = hint
        if (!StringUtils.isEmpty(keyword) && !keyword.isNullOrEmpty()) {
            search(keyword)
        }
    }

    /**
     * 检查APP url跳转
     */
    private fun handleRequestUrl(request: WebResourceRequest): Boolean {
        // Rebuilds the user agent for the target URL before deciding. "tel:" opens the dialer, the
        // app's own scheme goes to AppLinkRouter, and other non-http schemes open an external app
        // when one resolves. Each of those returns true.
        LogUtil.e("aaaa", "" + request.url)
        val thisurl = "" + request.url
        getIWebview()!!.setUserAgentString(UserAgentHelper.buildUserAgent(thisurl, viewModel.userAgent().value))
        if (thisurl.startsWith("tel:")) {
            val uri = Uri.parse(thisurl)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
            return true
        } else if (thisurl.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, thisurl, false)
            return true
        } else if (thisurl.startsWith("http") || thisurl.startsWith("https")) {
            // For http(s) on API levels below 26 (O), the activity loads the URL itself through
            // loadUrl, which resets share data and sets the Referer header, and then returns true.
            // On 26 and above it returns false, so the web view loads the page on its own.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
               loadUrl(thisurl)
            }
        } else {
            try {
                if (!TextUtils.isEmpty(thisurl)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(thisurl))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !thisurl.startsWith("http")

    }

    /**
     * 检查APP url跳转
     */
    private fun afterShouldOverrideUrlLoading(request: android.webkit.WebResourceRequest): Boolean {
        // Same routing as handleRequestUrl, for the system web view's request type.
        LogUtil.e("aaaa", "" + request.url)
        val thisurl = "" + request.url
        getIWebview()!!.setUserAgentString(UserAgentHelper.buildUserAgent(thisurl, viewModel.userAgent().value))
        if (thisurl.startsWith("tel:")) {
            val uri = Uri.parse(thisurl)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
            return true
        } else if (thisurl.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, thisurl, false)
            return true
        } else if (thisurl.startsWith("http") || thisurl.startsWith("https")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                loadUrl(thisurl)
            }
        } else {
            try {
                if (!TextUtils.isEmpty(thisurl)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(thisurl))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !thisurl.startsWith("http")
    }

    private fun afterShouldOverrideUrlLoading(thisurl: String): Boolean {
        // Unlike the request overloads, this one does not rebuild the user agent and loads http(s)
        // through loadUrl at every API level. Unknown schemes only show a toast. It returns true
        // in every branch, so the web view never loads the URL itself.
        LogUtil.e("bbbbb", "" + thisurl)
        if (thisurl.startsWith("tel:")) {
            val uri = Uri.parse(thisurl)
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
            return true
        } else if (thisurl.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, thisurl, false)
            return true
        } else if (thisurl.startsWith("http") || thisurl.startsWith("https")) {
             loadUrl(thisurl)
        } else {
            try {
                if (!StringUtils.isEmpty(thisurl)) {
                    Toast.makeText(mContext, "暂不支持当前Url类型==>$thisurl", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return true
        }
        return true
    }

    //文件选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Request code 1 delivers the picked URI to uploadCallback, or null if the pick was
        // cancelled or returned no data. The callback is then cleared, so each chooser request is
        // answered once.
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1 -> {
                if (uploadCallback == null) {
                    return
                }
                val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                uploadCallback?.onReceiveValue(result)
                LogUtil.e("onActivityResult==>", "" + result)
                uploadCallback = null
            }
        }
    }

    /**
     * Reruns search with whatever text is currently in the bar. This also records the keyword
     * again and reloads the result page.
     */
    fun onEvent(event: QfH5_RefreshEvent) {
        LogUtil.e("onEvent", "收到QfH5_RefreshEvent")
        if (viewModel.tag().value != event.tag) {
            return
        }
        search(binding.searchForumBar.searchText)
    }

    /**
     * Only the tag is checked; nothing else happens.
     */
    fun onEvent(event: QfH5_ShowEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
    }

    /**
     * Writes the page's keyword into the model, which refills the search bar through the observer.
     * It does not start a search, and empty keywords are ignored.
     */
    fun onEvent(event: SearchInputEvent) {
        if (event.tag == viewModel.tag().value) {
            if (event.keyword.isNullOrEmpty()) {
                return
            }
            viewModel.keyword().value = event.keyword
        }
    }

    fun onEvent(event: SaveImageEvent) {
        if (event.tag == viewModel.tag().value) {
            // Saves the image at the event URL and reports the outcome with a toast.
            ImageSaveUtil.saveImage(event.url, object : ImageSaveUtil.SaveListener {
                override fun onError(errorMessage: String?) {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(path: String?) {
                    Toast.makeText(mContext, "图片保存成功", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Before each view is created, scaledDensity is set to AutoSizeConfig's initDensity, so sp
     * sizes in this screen are computed from that value.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val scale = AutoSizeConfig.getInstance().initDensity
        context.resources.displayMetrics.scaledDensity = scale * 1.0f
        return super.onCreateView(name, context, attrs)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Removes all decor views and unregisters from the bus before destroying the web view. The
        // strategy is nulled after destroy, and any exception during teardown is caught and
        // printed.
        super.onDestroy()
        try {
            val viewGroup: ViewGroup = window.decorView as ViewGroup
            viewGroup.removeAllViews()
            if (MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().unregister(this)
            }
            val webviewContainer = binding.webLayout
            getIWebview()!!.destroy()
            currentWebviewStrategy = null
            webviewContainer.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //支付结果回调给网页
    fun onEvent(event: PayResultEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        // When the event matches the stored pending order, result code 9000 sends code 1 with
        // order_id, cash, gold 0 and desc; any other code sends that code with the error text. The
        // pending fields are then reset.
        if (payOrderId == event.orderId) {
            if (event.resultCode == 9000) {
                val `object` = JSONObject()
                `object`["order_id"] = event.orderId
                `object`["cash"] = payCash
                `object`["gold"] = 0
                `object`["desc"] = payDesc
                JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), event.functionName)
            } else {
                val `object` = JSONObject()
                `object`["error"] = event.resultText
                JsCallbackHelper.invokeCallback(getIWebview(), event.resultCode, `object`.toString(), event.functionName)
            }
            payOrderId = 0
            payDesc = ""
            payCash = 0f
        } else {
            // For orders not stored by a RewardResultEvent, success sends only order_id, after a
            // 200 ms delay on the main thread. Failure sends the error at once.
            if (event.resultCode == 9000) {
                MainThreadExecutor.getInstance().postDelayed(Runnable {
                    val o = JSONObject()
                    o["order_id"] = event.orderId
                    JsCallbackHelper.invokeCallback(getIWebview(), 1, o.toString(), event.functionName)
                }, 200)
            } else {
                val `object` = JSONObject()
                `object`["error"] = event.resultText
                JsCallbackHelper.invokeCallback(getIWebview(), event.resultCode, `object`.toString(), event.functionName)
            }
        }
    }

    fun onEvent(addressCancelEvent: AddressCancelEvent) {
        if (viewModel.tag().value != addressCancelEvent.tag) {
            return
        }
        // Cancelling address selection answers the page with code 0 and id 0.
        val `object` = JSONObject()
        `object`["id"] = 0
        JsCallbackHelper.invokeCallback(getIWebview(), 0, `object`.toString(), addressCancelEvent.functionName)
    }

    //扫一扫结果
    fun onEvent(event: CaptureEvent) {
        LogUtil.e("onCaptureEvent", "收到了onCaptureEvent" + event.content)
        if (viewModel.tag().value != event.tag) {
            return
        }
        // Content equal to the fixed marker string is reported as code 2 with an error message.
        // Any other content goes back as code 1 in the content field.
        if ("quadalio##1024" != event.content) {
            val `object` = JSONObject()
            `object`["content"] = event.content
            JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), event.functionName)
        } else {
            val `object` = JSONObject()
            `object`["error"] = "取消了扫一扫"
            JsCallbackHelper.invokeCallback(getIWebview(), 2, `object`.toString(), event.functionName)
        }
    }

    fun onEvent(event: RewardResultEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
        // Only targetType 3 is handled. Status 1 at step 4 reports the amount as rewardstep;
        // status 1 at step 3 only stores the pending payment for PayResultEvent; status 2 reports
        // the error with code 2. Other combinations are ignored.
        if (event.targetType == 3) {
            if (event.status == 1) {
                if (event.step == 4) {
                    val `object` = JSONObject()
                    `object`["rewardstep"] = event.amount
                    JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), event.functionName)
                } else if (event.step == 3) {
                    payOrderId = event.orderId
                    payCash = event.amount
                    payDesc = event.desc
                }
            } else if (event.status == 2) {
                val `object` = JSONObject()
                `object`["error"] = "" + event.errorMessage
                JsCallbackHelper.invokeCallback(getIWebview(), 2, `object`.toString(), event.functionName)
            }
        }
    }

    fun onEvent(event: UploadPaiSuccessEvent) {
        // No tag check. Any success goes to the callback name stored by PostSideEvent, and since
        // the name is never cleared, later uploads also reach that callback.
        if (TextUtils.isEmpty(postSideCallbackName)) {
            return
        }
        val sid = "" + event.sid
        val uid = "" + UserManager.getInstance().getUid()
        val `object` = JSONObject()
        `object`["sid"] = sid
        `object`["uid"] = uid
        JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), postSideCallbackName)
        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功")
    }

    /**
     * 通知浏览器日常发布失败
     * @param event
     */
    fun onEvent(event: UploadPaiFailedEvent?) {
        // Reports failure with code 0 and an error built from the configured name for this content
        // type.
        if (TextUtils.isEmpty(postSideCallbackName)) {
            return
        }
        val `object` = JSONObject()
        `object`["error"] = ConfigHelper.getPaiName(mContext) + "发布失败"
        JsCallbackHelper.invokeCallback(getIWebview(), 0, `object`.toJSONString(), postSideCallbackName)
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败")
    }


    fun onEvent(event: PostSideEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        // Stores the page's callback name; the upload success and failure handlers above use it.
        postSideCallbackName = event.functionName
    }

    fun onEvent(event: GiftResultEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        val `object` = JSONObject()
        // Success sends order_id, gift name and count with code 1. Failure sends an empty object
        // with code 0.
        if (event.isSuccess == 1) {
            `object`["order_id"] = event.orderId
            `object`["name"] = event.displayEntity.giftName
            `object`["num"] = event.displayEntity.giftCount
            JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), event.jsCallbackName)
            LogUtil.d("赠送礼物成功")
        } else {
            JsCallbackHelper.invokeCallback(getIWebview(), 0, `object`.toString(), event.jsCallbackName)
            LogUtil.d("赠送礼物失败")
        }
    }

    fun onEvent(event: WebviewLoginEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
        LogUtil.e("onEvent", "收到WebviewLoginEvent")
        // When logged in, the current page is reloaded through loadUrl, which also resets share
        // data. Otherwise the named page function is called directly as a javascript: URL with 0
        // and an error object, provided a name was given.
        if (UserManager.getInstance().isLogin()) {
            loadUrl(getIWebview()!!.url2)
            LogUtil.e("onEvent", "执行完了刷新reload")
        } else {
            if (!TextUtils.isEmpty(event.functionName)) {
                val `object` = JSONObject()
                `object`["error"] = "登录失败"
                val loginDoCallback = "javascript:" + event.functionName + "(0," + `object` + ");"
                getIWebview()!!.loadJsUrl(loginDoCallback)
            }
        }
    }

    //添加收货地址 异步发送给webview
    fun onEvent(event: QfH5_AddressEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        val `object` = JSONObject()
        `object`["id"] = event.id
        JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), event.functionName)
    }

    fun onEvent(loginEvent: LoginEvent?) {
        LogUtil.e("onEvent", "收到LoginEvent")
        // No tag check. Any login event reruns the current search.
        binding.webLayout?.let {
            search(binding.searchForumBar.searchText)
            LogUtil.e("onEvent", "执行完了刷新reload")
        }
    }

    //通知浏览器绑定手机回调
    fun onEvent(event: QfH5_JumpBindMobileEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        val `object` = JSONObject()
        // On success, the page gets uid, name, avatar URL, device id and phone with code 1, and
        // the page is then reloaded. On failure, it gets code 0 and an error.
        if (event.isBindSuccess) {
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind success")
            val uid = "" + UserManager.getInstance().getUid() //用户id
            val nickName = "" + UserManager.getInstance().getUserName()//用户昵称
            val avatar = "" + UserManager.getInstance().getFaceUrl() //用户头像
            val deviceId = "" + AppLinkRouter.getDeviceId() //当前设备id
            val phoneNumber = "" + UserManager.getInstance().getPhone() //用户手机号码
            `object`["uid"] = uid
            `object`["etUserName"] = nickName
            `object`["face"] = avatar
            `object`["deviceid"] = deviceId
            `object`["phone"] = phoneNumber
            JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), event.functionName)
            loadUrl(getIWebview()!!.url2)
        } else {
            `object`["error"] = "绑定手机失败"
            JsCallbackHelper.invokeCallback(getIWebview(), 0, `object`.toString(), event.functionName)
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind fail")
        }
    }


    fun onEvent(event: PostThreadEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        // Stores the callback name that RefreshEvent and UploadForumFailedEvent answer.
        postThreadCallbackName = event.functionName
    }


    fun onEvent(event: RefreshEvent) {
        // No tag check. It needs a name stored by PostThreadEvent, sends tid, fid, title and uid
        // as strings with code 1, and keeps the name for later events.
        if (TextUtils.isEmpty(postThreadCallbackName)) {
            return
        }
        val tid = "" + event.tid //帖子id
        val fid = "" + event.fid //版块id
        val title = "" + event.title //帖子标题
        val uid = "" + UserManager.getInstance().getUid() //用户id
        val `object` = JSONObject()
        `object`["tid"] = tid
        `object`["fid"] = fid
        `object`["title"] = title
        `object`["uid"] = uid
        JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), postThreadCallbackName)
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功")
    }

    fun onEvent(event: UploadForumFailedEvent?) {
        if (TextUtils.isEmpty(postThreadCallbackName)) {
            return
        }
        // A failed post is reported with code 2.
        val `object` = JSONObject()
        `object`["error"] = "帖子发布失败"
        JsCallbackHelper.invokeCallback(getIWebview(), 2, `object`.toString(), postThreadCallbackName)
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败")
    }

    fun onEvent(event: JsOpenRedPacketEvent) {
        try {
            val payList = JSONArray()
            val jsonObject: JSONObject
            val `object` = event.`object`
            // The event payload is converted through fastjson. A null payload becomes an empty
            // object, and a result that is not a JSONObject throws and is caught. open and err are
            // added, the object is wrapped in a one-element array, and open is used as the
            // callback code.
            jsonObject = if (`object` != null) {
                JSON.toJSON(`object`) as JSONObject
            } else {
                JSONObject()
            }
            jsonObject["open"] = event.open
            jsonObject["err"] = event.err
            payList.add(jsonObject)
            JsCallbackHelper.invokeCallback(getIWebview(), event.open, payList.toString(), event.functionName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onEvent(event: Webview_ThirdWebLoginEvent) {
        // No tag check. On success the page gets unionid and openid with code 1. On failure only a
        // toast appears and the page gets no callback.
        ThirdPartyLogin.login(event, object : ThirdPartyLogin.LoginCallback {
            override fun onSuccess(platformThird: String, unionid: String, openid: String) {
                val `object` = JSONObject()
                `object`["unionid"] = unionid
                `object`["openid"] = openid
                JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toJSONString(), event.bindThirdPlatformCallbackName)
            }

            override fun onFailure(reason: String) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show()
            }
        })

    }

    fun onEvent(event: QfH5_OpenShareDialogEvent) {
        if (viewModel.tag().value != event.tag) {
            return
        }
        try {
            // Share defaults are filled before building the entity. A null shareType throws at !!,
            // and the catch below absorbs it.
            fillShareFields()
            if (shareDialog != null) {
                val shareEntity = ShareEntity(
                    "0",
                    viewModel.shareTitle()
                        .value,
                    viewModel.shareLink().value,
                    viewModel.shareContent()
                        .value,
                    viewModel.shareImageUrl()
                        .value,
                    3,
                    viewModel.shareType()
                        .value!!, viewModel
                        .shareAppLink().value,
                    "" + getIWebview()!!.url2, viewModel.wxParams().value,
                    null
                )
                shareDialog?.shareWithBitmap(
                    shareEntity,
                    viewModel.shareBitmap().value
                )
                // The dialog's refresh action reruns the search with the bar's current text.
                shareDialog?.setCallBack(object : ShareListener() {
                    override fun onRefresh() {
                        val keyword = binding.searchForumBar.searchText
                        search(keyword)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * js css 分享
     * **/
    fun onEvent(event: QfH5_SetShareInfoEvent) {
        if (event.getTag() != viewModel.tag().value) {
            return
        }
        // The page title is written to the activity's own title, not to shareTitle. The other
        // fields are prefixed with "", so null values become the text "null".
        title = "" + event.getTitle()
        viewModel.shareImageUrl().value = "" + event.getImage()
        viewModel.shareLink().value = "" + event.getUrl()
        viewModel.shareContent().value = "" + event.getDescription()
        isFromNewJs = event.isFromNewJS
        shareCallbackName = event.functionName
        viewModel.shareType().value = event.shareType
        // Empty, "null" or "undefined" app links fall back to the current page URL.
        if (!TextUtils.isEmpty(event.shareAppLink) && "null" != event.shareAppLink &&
            "undefined" != event.shareAppLink) {
            viewModel.shareAppLink().value = event.shareAppLink
        } else {
            viewModel.shareAppLink().value = getIWebview()!!.url2
        }
        viewModel.wxParams().value = event.wxParams
        LogUtil.e(
            "QfH5_SetShareInfoEvent",
            "title: $title; shareImageUrl: ${viewModel.shareImageUrl().value}; " +
                "shareLink: ${viewModel.shareLink().value} ; content: ${viewModel.shareContent()
                    .value}"
        )

    }

    fun onEvent(event: QfH5_SetTitleEvent) {
        // Only the tag is checked; nothing else happens. The QfH5_HideMenuEvent handler below is
        // the same.
        if (event.tag != viewModel.tag().value) {
            return
        }
    }

    fun onEvent(event: QfH5_HideMenuEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
    }

    fun onEvent(event: QfH5_ShareSuccessEvent) {
        // Runs only when a share callback name was stored. The report is posted 500 ms later, and
        // it reaches the page with code 1 and the platform type only when isFromNewJs is set.
        if (StringUtils.isEmpty(shareCallbackName)) {
            return
        }
        binding.webLayout?.postDelayed({
            try {
                LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.platType)
                val `object` = JSONObject()
                `object`["type"] = event.platType
                if (isFromNewJs) {
                    JsCallbackHelper.invokeCallback(getIWebview(), 1, `object`.toString(), shareCallbackName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    fun onEvent(event: QfH5_ShareFailedEvent) {
        if (StringUtils.isEmpty(shareCallbackName)) {
            return
        }
        // Same rules as the success handler: a 500 ms delay and code 0 with the failure reason,
        // only when isFromNewJs is set.
        binding.webLayout.postDelayed({
            LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.failedReason)
            val `object` = JSONObject()
            `object`["error"] = "" + event.failedReason
            if (isFromNewJs) {
                JsCallbackHelper.invokeCallback(getIWebview(), 0, `object`.toString(), shareCallbackName)
            }
        }, 500)
    }

    fun onEvent(event: QfH5_SetSharableEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.hide)
        // A hide value of exactly 1 hides the share platforms. Any other value shows them.
        if (event.hide == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide")
            // 隐藏分享相关平台
            shareDialog?.setHideSharePlat(true)
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>show")
            // 展示分享相关平台
            shareDialog?.setHideSharePlat(false)
        }
    }

    fun onEvent(event: QfH5_SetOutOpenEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.hideOut)
        // A hideOut value of 1 hides the open-in-browser entry; any other value shows it.
        if (event.hideOut == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide")
            // 隐藏在其他浏览器打开的图标
            shareDialog?.setHideOpenInBrowser(true)
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>show")
            // 展示在其他浏览器打开的图标
            shareDialog?.setHideOpenInBrowser(false)
        }
    }

    fun onEvent(event: JsUploadEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
        LogUtil.e("webview", "收到JsUploadEvent==》${event.functionName}" )
        // Passes the upload state through as the callback code and the URL list JSON as the data.
        JsCallbackHelper.invokeCallback(getIWebview(),event.state, event.jsonUrls, event.functionName)

    }

    fun onEvent(event: QfH5_OpenShareEvent) {
        if (event.tag != viewModel.tag().value) {
            return
        }
        LogUtil.e("webviewActivity", "QfH5_OpenShareEvent===>platform: " + event.platform)
        // Defaults are filled first, so the WindowUtils helper gets a title, link, content and
        // bitmap even when the page set none.
        fillShareFields()
        val mWindowUtils = with(mContext) {
            WindowUtils(
                this,
                "0",
                viewModel.shareTitle()
                    .value,
                viewModel.shareLink().value,
                viewModel.shareContent()
                    .value,
                viewModel.shareImageUrl().value, 3,
                viewModel.shareType()
                    .value!!,
                viewModel.wxParams().value,null
            )

        }
        if (viewModel.shareBitmap().value == null) {
            viewModel.shareBitmap().value = (BitmapUtils.viewToBitmap(getIWebview()!!.iView))
        }
        mWindowUtils.setBitmap(viewModel.shareBitmap().value)
        // Platforms 1 to 5 each call one WindowUtils share method, and 6 shares through
        // AtMentionUtils. Any other number returns an error to the page, but only when a share
        // callback name was stored.
        when (event.platform) {
            1 -> mWindowUtils.shareToWechat()
            2 -> mWindowUtils.shareToWechatMoments()
            3 -> mWindowUtils.shareToQzone()
            4 -> mWindowUtils.shareToQq()
            5 -> mWindowUtils.shareToWeibo()
            6 -> {
                val shareEntity = ShareEntity(
                    "0",
                    viewModel.shareTitle()
                        .value,
                    viewModel.shareLink().value,
                    viewModel.shareContent()
                        .value,
                    viewModel.shareImageUrl().value,
                    3, viewModel.shareType().value!!, viewModel
                        .shareAppLink().value
                )
                AtMentionUtils.share(mContext, shareEntity)
            }
            else -> if (!StringUtils.isEmpty(shareCallbackName)) {
                val `object` = JSONObject()
                `object`["error"] = "" + "分享平台错误，platforum:" + event.platform + "不存在"
                JsCallbackHelper.invokeCallback(getIWebview(), 0, `object`.toString(), shareCallbackName)
            }
        }
    }

    fun onEvent(event: Webview_StartOtherAppEvent) {
        try {
            // The tag check sits inside the try, so failures while launching the package are
            // caught and printed.
            if (event.tag != viewModel.tag().value) {
                return
            }
            ActivityStack.launchApp(mContext, event.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No tag check. The custom share items and the web view are handed to the share dialog; if it
     * has not been built yet, the calls do nothing.
     */
    fun onEvent(event: CusShareEvent) {
        val list = event.list
        shareDialog?.setShareItems(list as MutableList<CusShareEntity>?)
        shareDialog?.setWebView(getIWebview())
    }


}
