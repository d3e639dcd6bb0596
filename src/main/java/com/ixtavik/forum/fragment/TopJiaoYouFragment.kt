/*
 * Shows a column built from three lists: a top list laid out by a VirtualLayoutManager, a
 * horizontal strip of choose options, and a two-column grid of feed items, all filled by one paged
 * tab-data request. loadData sends getTabData, or postTabData when a filter string is set, and
 * drops the callbacks of any superseded request by checking loadSeq. page and cursor together hold
 * the paging state. Every reset path sets them to 1 and "0" before calling loadData, and each
 * successful response advances page and replaces cursor. The response's ext block also supplies
 * the share fields and the filter options that the filter dialog reads.
 */
package com.ixtavik.forum.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.FragmentJiaoyouBinding
import com.ixtavik.forum.fragment.adapter.JiaoyouFragmentAdapter
import com.ixtavik.forum.fragment.adapter.JiaoyouFragmentChooseAdapter
import com.ixtavik.forum.fragment.adapter.JiaoyouFragmentTopAdapter
import com.ixtavik.forum.fragment.channel.ChannelFragment
import com.ixtavik.forum.util.DatingHiUtil
import com.ixtavik.forum.util.ValueUtils
import com.ixtavik.forum.wedgit.dialog.FilterDialog
import com.ixtavik.forum.wedgit.dialog.MessageDialog
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.ixtavik.forum.base.BaseColumnFragment
import com.qianfanyun.base.entity.BaseEntity
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.qianfanyun.base.module.base.ModuleDivider
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance
import com.qianfanyun.skinlibrary.bean.config.Module
import app.util2.DisplayUtils
import com.wangjing.utilslibrary.StringUtils2
import app.api2.HomeApi
import app.channel.ChannelTag
import app.model.LoginSuccessEvent
import event.RefreshEvent
import loadmore.LoadMoreConfig
import prefs.PreferenceHelper
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class TopJiaoYouFragment : BaseColumnFragment() {
    /**
     * One-based page number sent with each request; it only grows after a successful response, so
     * a value of 1 still means the first page has not loaded.
     */
    internal var page = 1
    /**
     * Holds the cursors value from the last successful response, or "0" when that value is
     * missing; "0" is sent together with page 1 on every reset.
     */
    internal var cursor = "0"
    /**
     * Replaced from ext.search_options on each successful response that carries ext; the filter
     * button does nothing while this is null or empty.
     */
    internal var searchOptions: MutableList<MakeFriendsData.ListOptionsEntity>? = null
    /**
     * When non-empty, loadData switches to postTabData and sends this string; null and "" both
     * take the getTabData path.
     */
    internal var filterResult: String? = null
    internal var searchAdvancedOptions: MutableList<MakeFriendsData.ListOptionsEntity>? = null
    /**
     * Read once in initView from the "initFilter" argument and passed to the filter dialog when
     * that dialog is first created.
     */
    private var initFilter: String? = null

    override fun onFirstUserVisible() {
        page = 1
        cursor = "0"
        // 交友弹出提示
        if (PreferenceHelper.getInstance().getBoolean("show_friend_alert", true)) {
            val dialog = MessageDialog.create(mContext)
            dialog.setCanceledOnTouchOutside(false)
            dialog
                .setTitleText(resources.getString(R.string.disclaimer_liability))
                .setContentText(resources.getString(R.string.pai_friend_alert))
                .setButtonText(resources.getString(R.string.iknow))
                .setOnButtonClickListener {
                    dialog.dismiss()
                    PreferenceHelper.getInstance().putBoolean("show_friend_alert", false)
                }.show()
        }
        DatingHiUtil.checkChangeMeetName()
        mLoadingView.showLoading(false)
        loadData()
        // The check keeps repeated first-visible calls from registering twice; the onEvent
        // handlers only run after this point, until onDestroy unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this)
        }
    }

    override fun onInvisible() {}
    override fun onModuleChanged(moduleEntity: Module?) {}

    override fun getRefreshHeight(): Int {
        // Returns 0 until the layout has been measured.
        return binding.swipeRefresh.measuredHeight
    }

    override fun getFloatEntrance(): FloatEntrance? {
        return floatEntrance
    }

    override fun getShareLink(): String {
        return shareLink
    }

    override fun getScrollableView(): View {
        return binding.rvConJiaoyou
    }

    /**
     * Unlike onTabReselected, which jumps straight to the top, this animates the scroll before
     * reloading page 1.
     */
    override fun scrollToTopAndRefresh() {
        binding.rvConJiaoyou.smoothScrollToPosition(0)
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    private var virtualLayoutManager: VirtualLayoutManager? = null
    internal var topAdapter: JiaoyouFragmentTopAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_jiaoyou
    }

    override fun onTabReselected() {
        binding.rvConJiaoyou.scrollToPosition(0)
        refreshData()
    }

    internal val binding: FragmentJiaoyouBinding by FragmentBindingDelegate<FragmentJiaoyouBinding>(TopJiaoYouFragmentBindingProvider(this))

    /**
     * In a channel whose parent has already loaded module data, the spinner stays hidden, but
     * paging is still reset and page 1 is still reloaded.
     */
    override fun refreshData() {
        if (isInChannel) {
            if (!ChannelFragment.isParentModuleDataLoaded(this)) {
                binding.swipeRefresh.isRefreshing = true
            }
        } else {
            binding.swipeRefresh.isRefreshing = true
        }
        page = 1
        cursor = "0"
        loadData()
    }

    /**
     * Each loadData increments this and captures the new value; every callback returns early
     * unless its captured value is still current. For example, if a load-more gets 3 and a refresh
     * then gets 4, the late reply for 3 is ignored entirely, and loading stays true until 4
     * finishes.
     */
    private var loadSeq = 0

    override fun loadData() {
        // This flag is what isLoading() reports to the scroll-based load-more listener, so it
        // stays set until the current request's onAfter clears it.
        loading = true
        val seq = ++loadSeq
        val selectName = PreferenceHelper.getInstance().getString("select_name", "")
        // Both branches send the same paging, name and city values; only the filtered branch adds
        // filterResult.
        val call =
            if (!filterResult.isNullOrEmpty()) ApiClient.getInstance().creatBaseApi(HomeApi::class.java).postTabData(
                tabId,
                channelId,
                page,
                cursor,
                selectName,
                ValueUtils.getSelectCityAdcode(),
                filterResult
            ) else ApiClient.getInstance().creatBaseApi(HomeApi::class.java).getTabData(
                tabId, channelId, page, cursor, selectName,
                ValueUtils.getSelectCityAdcode()
            )
        call.enqueue(object : HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            // Stops the spinner and clears loading only for the current request, then calls
            // onLoadFinished.
            override fun onAfter() {
                if (seq != loadSeq) return
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                loading = false
                onLoadFinished()
            }

            override fun onFail(
                call: Call<BaseEntity<ModuleDataEntity.DataEntity>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                if (seq != loadSeq) return
                // A failed call is reported by its HTTP code, and a non-success server reply by
                // its ret value; both go to handleLoadError.
                handleLoadError(httpCode)
            }

            override fun onOtherRet(response: BaseEntity<ModuleDataEntity.DataEntity>?, ret: Int) {
                if (seq != loadSeq) return
                handleLoadError(ret)
            }

            override fun onSuc(response: BaseEntity<ModuleDataEntity.DataEntity>?) {
                if (seq != loadSeq) return
                mLoadingView.dismissLoadingView()
                // The cursor is replaced even when the page turns out empty, falling back to "0"
                // if the response, its data or its cursors is null.
                cursor = response?.data?.cursors ?: "0"
                // A non-empty feed sets footer state 1104 and hasMore true; an empty or missing
                // feed sets 1105 and hasMore false, which stops further load-more calls.
                if (response?.data?.feed != null && (response?.data?.feed?.size ?: 0) > 0) {
                    contentAdapter?.setFooterState(1104)
                    hasMore = true
                } else {
                    contentAdapter?.setFooterState(1105)
                    hasMore = false
                }
                // Page 1 replaces the contents of both adapters; later pages append to them.
                if (page == 1) { //第一页加载
                    // A null response also takes this branch. Returning here skips page++ and the
                    // ext handling, so page stays 1 and the choose strip keeps its previous state.
                    if (response?.data?.hasModuleData() != true) { //没有板块数据
                        if (isInChannel) {
                            // Inside a channel whose parent already shows module data, the loading
                            // view is just dismissed instead of showing the empty state.
                            if (!ChannelFragment.isParentModuleDataLoaded(this@TopJiaoYouFragment)) {
                                mLoadingView.showEmpty(false)
                            } else {
                                mLoadingView.dismissLoadingView()
                            }
                        } else {
                            mLoadingView.showEmpty(false)
                        }
                        return
                    }
                    if (response?.data == null) {
                        mLoadingView.showEmpty(false)
                    } else if (response.data.head.size == 0 && response.data.feed.size == 0) {
                        mLoadingView.showEmpty(false)
                    } else {
                        // The top adapter first gets top as its whole data and then has head
                        // appended, so top items come first.
                        topAdapter?.setData(response.data?.top)
                        topAdapter?.addData(response.data?.head)
                        contentAdapter?.setData(response.data)
                    }
                } else {
                    // Later pages append top and head items to the top list as well, not only feed
                    // items to the grid.
                    topAdapter?.addData(response?.data?.top)
                    topAdapter?.addData(response?.data?.head)
                    contentAdapter?.addData(response?.data)
                }
                // Reached only on success with module data, so a successful first page moves page
                // from 1 to 2.
                page++
                if (response?.data?.ext != null) {

                    // A missing share_url or share_title becomes an empty string; share_model is
                    // copied as is.
                    shareLink = response.data?.ext?.share_url ?: ""
                    shareTitle = response.data?.ext?.share_title ?: ""
                    shareType = response.data?.ext?.share_model
                    binding.rlChooseJiaoyou.visibility = View.VISIBLE
                    // The choose strip is shown and its options replaced on every page whose
                    // response carries ext, not only on page 1.
                    searchChooseOptions = response.data.ext.search_choose
                    chooseAdapter?.setData(searchChooseOptions)
                    searchOptions = response.data.ext.search_options
                    searchAdvancedOptions = response.data.ext.search_advanced_options
                    // loginVip is read only when the filter dialog is created; after that it
                    // reaches the dialog only through setLoginVip in the RewardSuccessEvent
                    // handler.
                    loginVip = response.data.ext.login_vip
                } else {
                    // A response without ext hides the choose strip, even on a later page.
                    binding.rlChooseJiaoyou.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 处理loadData。错误和异常
     */
    fun handleLoadError(code: Int) {
        // page is still 1 only if no page has loaded yet, so the full-screen failure view is used
        // just for the first page; its retry resets paging and reloads.
        if (page == 1) {
            mLoadingView.showFailed(code)
            mLoadingView.setOnFailedClickListener {
                page = 1
                cursor = "0"
                loadData()
            }
        } else {
            // For later pages, the footer returns to the state a non-empty page sets, and hasMore
            // is left as it was.
            contentAdapter?.setFooterState(1104)
        }
    }


    /**
     * Both flags are read by the load-more config in initView: loading blocks overlapping loads,
     * and hasMore allows further pages.
     */
    internal var loading = false
    internal var hasMore = false

    override fun initView() {
        // Copying initFilter into filterResult makes the first request use postTabData.
        if (arguments?.containsKey("initFilter") == true) {
            initFilter = arguments?.getString("initFilter")
            filterResult = initFilter
        }
        virtualLayoutManager = VirtualLayoutManager(mContext)
        // The top adapter shares this RecyclerView's view pool and layout manager, and
        // ModuleDivider gets that adapter's adapters list for spacing.
        binding.rvTopJiaoyou.recyclerView.layoutManager = virtualLayoutManager
        val viewPool = binding.rvTopJiaoyou.recyclerView.recycledViewPool
        topAdapter = JiaoyouFragmentTopAdapter(mContext, viewPool, virtualLayoutManager)
        binding.rvTopJiaoyou.recyclerView.addItemDecoration(ModuleDivider(mContext, topAdapter?.adapters))
        binding.rvTopJiaoyou.recyclerView.adapter = topAdapter
        binding.rvChooseJiaoyou.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Changing a choose option reloads page 1 without the spinner or the loading view.
        chooseAdapter = JiaoyouFragmentChooseAdapter(mContext) {
            page = 1
            cursor = "0"
            loadData()
        }
        binding.rvChooseJiaoyou.adapter = chooseAdapter
        gridLayoutManager = GridLayoutManager(mContext, 2)
        binding.rvConJiaoyou.layoutManager = gridLayoutManager
        binding.rvConJiaoyou.addItemDecoration(GridDecoration())
        contentAdapter = JiaoyouFragmentAdapter(mContext)
        // Load-more from the adapter keeps the current page and cursor, so it fetches the next
        // page.
        contentAdapter?.setLoadMoreListener {
            loadData()
        }
        binding.rvConJiaoyou.adapter = contentAdapter
        binding.swipeRefresh.setColorSchemeResources(
            R.color.holo_blue_bright,
            R.color.holo_green_light,
            R.color.holo_orange_light,
            R.color.holo_red_light
        )
        // Inside a channel, pull-to-refresh is enabled only if the parent has not loaded module
        // data, and this is decided once here; outside a channel, the scroll listener below
        // controls it.
        if (isInChannel) {
            binding.swipeRefresh.isEnabled = !ChannelFragment.isParentModuleDataLoaded(this)
        }
        binding.ivChooseJiaoyou.setOnClickListener {
            // The dialog is built on the first tap with the values held at that moment, and later
            // taps reuse it; each tap toggles it between shown and dismissed.
            if (searchOptions != null && searchOptions!!.size > 0) {
                if (filterDialog == null) {
                    filterDialog = FilterDialog(
                        mContext,
                        loginVip,
                        searchOptions,
                        searchAdvancedOptions,
                        initFilter,
                        TopJiaoYouFilterResultCallback(this)
                    )
                }
                if (filterDialog?.isShowing == true) {
                    filterDialog?.dismiss()
                } else {
                    filterDialog?.show()
                }
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        binding.rvConJiaoyou.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Outside a channel, pull-to-refresh is allowed only while the grid cannot scroll
                // further up, that is, while it is at the top.
                if (!isInChannel) {
                    binding.swipeRefresh.isEnabled = !binding.rvConJiaoyou.canScrollVertically(-1)
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Requests the next page when 4 items remain, provided isLoading() is false and hasMore()
        // is true; the footer is set to 1103 before the request starts.
        binding.rvConJiaoyou.addOnScrollListener(
            RecyclerViewMoreLoader(
                object : LoadMoreConfig {
                    override fun isLoadMoreEnabled(): Boolean {
                        return true
                    }

                    override fun onLoadMore() {
                        contentAdapter?.setFooterState(1103)
                        loadData()
                    }

                    override fun getPreloadCount(): Int {
                        return 4
                    }

                    override fun isLoading(): Boolean {
                        return loading
                    }

                    override fun hasMore(): Boolean {
                        return hasMore
                    }
                }
            )
        )
    }

    private var filterDialog: FilterDialog? = null
    private var gridLayoutManager: GridLayoutManager? = null
    internal var contentAdapter: JiaoyouFragmentAdapter? = null
    internal var chooseAdapter: JiaoyouFragmentChooseAdapter? = null
    internal var loginVip = 0
    internal var searchChooseOptions: MutableList<MakeFriendsData.OptionsEntity> = mutableListOf()

    fun onEvent(event: RefreshEvent) {
    }

    /**
     * Reloads page 1 and, if the filter dialog already exists, sets its loginVip to 1.
     */
    fun onEvent(event: RewardSuccessEvent) {
        refreshData()
        filterDialog?.setLoginVip(1)
    }

    fun onEvent(event: LoginSuccessEvent) {
    }

    /**
     * Refreshes only when this fragment is in a channel and the event's tag matches its
     * channelAuth tag; a null channelAuth ignores the event.
     */
    fun onEvent(event: ChannelTag) {
        if (isInChannel) {
            val selectChannelAuth = channelAuth
            if (selectChannelAuth != null) {
                if (event.channelTag == selectChannelAuth.tag) {
                    refreshData()
                }
            }
        }
    }

    fun onEvent(event: PaiGreetEvent) {
        // Only greet events tagged with this class name are handled, so other screens' events are
        // skipped.
        if (event.tag == "TopJiaoYouFragment") {
            DatingHiUtil.sayHi(event.uid, event.notifytext_id)
        }
    }

    fun onEvent(event: String) {
        // This string event removes the notice adapter from the top list.
        if ("close_meet_notice" == event) {
            topAdapter?.removeNoticeAdapter()
        }
    }

    /**
     * Columns are chosen by the parity of the adapter position: even positions, such as 0, get
     * 14dp left and 5dp right, odd positions such as 1 get the mirror, so the gap between the two
     * columns is 10dp; every item gets 10dp below.
     */
    inner class GridDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = DisplayUtils.dp2px(mContext, 14f)
                outRect.right = DisplayUtils.dp2px(mContext, 5f)
            } else {
                outRect.left = DisplayUtils.dp2px(mContext, 5f)
                outRect.right = DisplayUtils.dp2px(mContext, 14f)
            }
            outRect.bottom = DisplayUtils.dp2px(mContext, 10f)
        }
    }

    companion object FragmentFactory {
        @JvmStatic
        fun newInstance(tabId: Int, channelId: Int, isInChannel: Boolean, channelAuth: ChannelAuthEntity?, meet_filter_data: String?): TopJiaoYouFragment {
            val fragment = TopJiaoYouFragment()
            val bundle = Bundle()
            bundle.putInt("tab_id", tabId)
            bundle.putInt("channel_id", channelId)
            bundle.putBoolean("is_in_channel", isInChannel)
            bundle.putSerializable("channel_auth", channelAuth)
            if (!StringUtils2.isEmpty(meet_filter_data)) {
                bundle.putString("initFilter", meet_filter_data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
