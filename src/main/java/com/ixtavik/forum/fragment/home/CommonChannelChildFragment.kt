/*
 * Shows one channel tab as a paged list of modules: loadData requests a page for the tab and
 * channel from HomeApi and hands it to a ChannelChildDelegateAdapter drawn by a
 * VirtualLayoutManager. Page 1 replaces the list and later pages append, with a server cursor
 * carried from each response into the next request. Pull-to-refresh, scroll preloading, becoming
 * visible, reload, login, logout and matching ChannelTag events all restart from page 1. The
 * isLoading flag, the page and cursor state and the identity of the current call keep overlapping
 * requests from corrupting one another.
 */
package com.ixtavik.forum.fragment.home

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.FragmentCommonChannelChildBinding
import com.ixtavik.forum.fragment.adapter.column.ChannelChildDelegateAdapter
import com.ixtavik.forum.fragment.channel.ChannelFragment
import com.ixtavik.forum.util.ValueUtils
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.ixtavik.forum.base.BaseColumnFragment
import com.qianfanyun.base.entity.BaseEntity
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity
import com.qianfanyun.base.entity.event.LoginOutEvent
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.module.base.ModuleDivider
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance
import com.qianfanyun.skinlibrary.bean.config.Module
import com.wangjing.utilslibrary.LogUtil
import loadmore.LoadMoreConfig
import prefs.PreferenceHelper
import app.api2.HomeApi
import app.channel.ChannelTag
import app.model.LoginSuccessEvent
import app.settings.AppConfig
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class CommonChannelChildFragment : BaseColumnFragment() {

    /**
     * Created in initRecyclerView, so any use before initData has run would throw.
     */
    private lateinit var delegateAdapter: ChannelChildDelegateAdapter
    private lateinit var virtualLayoutManager: VirtualLayoutManager
    /**
     * Holds the newest request so that a later refresh can cancel it and onAfter can tell whether
     * it is finishing the current request or one that was replaced.
     */
    private var call: Call<BaseEntity<ModuleDataEntity.DataEntity>>? = null

    private val bindingDelegate = FragmentBindingDelegate { FragmentCommonChannelChildBinding.bind(viewRoot) }
    private val binding by bindingDelegate

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_channel_child
    }

    override fun getShareLink(): String {
        return shareLink
    }

    override fun getFloatEntrance(): FloatEntrance? {
        return floatEntrance
    }

    override fun createView(): View {
        return View(context)
    }

    override fun getContentHeight(): Int {
        // Returns 0 once the fragment is destroyed or has no root view; otherwise it returns the
        // refresh layout's last measured height.
        return if (!isDestroyed && viewRoot != null) binding.followRefreshLayout.measuredHeight else 0
    }

    override fun onOtherTab() {

    }

    override fun onModuleChanged(module: Module?) {

    }

    /**
     * Each time the tab is shown, it reloads the list from page 1 instead of reusing the rows
     * already shown.
     */
    override fun onVisible() {
        refresh()
    }

    override fun onReload() {
        refresh()
    }

    /** Loads when its view is made (initData); being shown the first time loads nothing more. */
    override fun onFirstUserVisible() {}

    override fun initData() {
        // The check keeps the bus from registering this fragment twice if initData runs again.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this)
        }
        mLoadingView.showLoading(false)
        initRecyclerView()
        resetPaging()
        loadData()
    }

    override fun onDestroy() {
        // The check covers teardown before initData has built the adapter.
        if (::delegateAdapter.isInitialized) {
            releaseGdtViews(delegateAdapter)
        }
        MyApplication.getBus().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            tabId: Int = 1000,
            channelId: Int,
            isInChannel: Boolean,
            channelAuth: ChannelAuthEntity?
        ): CommonChannelChildFragment {
            // Stores the arguments under these keys; channelAuth is serializable and may be null.
            return CommonChannelChildFragment().also {
                val bundle = Bundle()
                bundle.putInt("tab_id", tabId)
                bundle.putInt("channel_id", channelId)
                bundle.putBoolean("is_in_channel", isInChannel)
                bundle.putSerializable("channel_auth", channelAuth)
                it.arguments = bundle
            }
        }

        val tag = javaClass.simpleName
    }

    /**
     * Read by the load-more listener as isRequesting, so scrolling cannot start a second page
     * while one is in flight.
     */
    private var isLoading = false
    /**
     * Set from the last response and read as hasMore, so preloading stops once the server reports
     * no more module data.
     */
    private var hasModuleData = false

    override fun loadData() {
        // Guards against overlapping requests from pull-to-refresh, scroll preloading and events;
        // a refresh issued while a request is in flight cancels that request and starts over.
        if (isLoading) {
            // Example: while a page-3 request is running, a scroll-triggered call returns here. A
            // refresh has already reset page to 1, so it falls through, cancels the old call and
            // sends a new one.
            if (page != 1) {
                return
            }
            call?.cancel()
        }
        isLoading = true
        val selectName: String = PreferenceHelper.getInstance().getString(
            "select_name", "")
        val request = ApiClient.getInstance().create(HomeApi::class.java).getTabData(tabId, channelId, page, cursors, selectName, ValueUtils.getSelectCityAdcode())
        call = request
        call?.enqueue(object : HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            override fun onSuc(response: BaseEntity<ModuleDataEntity.DataEntity>?) {
                hasModuleData = response!!.data.hasModuleData()
                // The footer shows state 1104 when the response has module data and 1105 when it
                // does not.
                if (hasModuleData) {
                    delegateAdapter.setFooterState(1104)
                } else {
                    delegateAdapter.setFooterState(1105)
                }
                if (1 == page) {
                    applyModuleData(response.data)
                    // An empty first page shows the empty view with tap-to-refresh. Inside a
                    // channel whose parent has already loaded module data, it only dismisses the
                    // loading view. It returns before page and cursors change.
                    if (!response.data.hasModuleData()) {
                        mLoadingView.reset()
                        if (isInChannel) {
                            if (!ChannelFragment.isParentModuleDataLoaded(this@CommonChannelChildFragment)) {
                                mLoadingView.showEmpty(false)
                                mLoadingView.setOnEmptyClickListener { v ->
                                    refresh()
                                }
                            } else {
                                mLoadingView.dismissLoadingView()
                            }
                        } else {
                            mLoadingView.showEmpty(false)
                            mLoadingView.setOnEmptyClickListener { v ->
                                refresh()
                            }
                        }
                        return
                    }
                    if (response.data != null && response.data.ext != null) {
                        AppConfig.sdkVersionCode = response.data.ext.content_type
                    }
                    // A non-empty first page clears the old rows before adding the new ones; later
                    // pages append only.
                    delegateAdapter.cleanDataWithNotify()
                    delegateAdapter.addData(response.data)
                    ++page
                } else {
                    delegateAdapter.addData(response.data)
                    ++page
                }
                // The cursor from this response is sent with the next page request, and
                // resetPaging sets it back to "0".
                cursors = response.data.cursors
                mLoadingView.dismissLoadingView()
            }

            override fun onFail(call: Call<BaseEntity<ModuleDataEntity.DataEntity>>?, t: Throwable?, httpCode: Int) {
                // The cancel in loadData lands here, so a replaced request only logs and does not
                // show the failure view.
                if (call == null || call.isCanceled) {
                    LogUtil.e("Call", "call is canceled")
                } else {
                    mLoadingView.showFailed(httpCode)
                    mLoadingView.setOnFailedClickListener {
                        refresh()
                    }
                }
            }

            override fun onOtherRet(response: BaseEntity<ModuleDataEntity.DataEntity>?, ret: Int) {
                mLoadingView.showFailed(ret)
                mLoadingView.setOnFailedClickListener {
                    refresh()
                }
            }

            override fun onAfter() {
                // A request that was cancelled or replaced still calls onAfter. Returning here
                // stops it from clearing isLoading or hiding the spinner while the newer request
                // is still running.
                if (this@CommonChannelChildFragment.call !== request) {
                    return
                }
                isLoading = false
                onLoadFinished()
                if (!isDestroyed) {
                    binding.followRefreshLayout.isRefreshing = false
                }
            }
        })
    }

    private var page = 1
    private var cursors: String = "0"
    private fun initRecyclerView() {
        virtualLayoutManager = VirtualLayoutManager(mContext)
        // The adapter shares the RecyclerView's recycled view pool and is given the layout manager
        // and the child fragment manager.
        virtualLayoutManager.setRecycleChildrenOnDetach(true)
        // 创建嵌套RecyclerView的Adapter
        delegateAdapter = ChannelChildDelegateAdapter(mContext, binding.followRecyclerView.recycledViewPool, virtualLayoutManager, childFragmentManager)

        binding.followRecyclerView.run {
            layoutManager = virtualLayoutManager
            adapter = delegateAdapter
            addItemDecoration(ModuleDivider(mContext, delegateAdapter.adapters))
            // A change duration of 0 makes item-change animations finish at once when rows update.
            itemAnimator?.changeDuration = 0
        }

        binding.followRefreshLayout.run {
            setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                    R.color.holo_orange_light, R.color.holo_red_light);
            setOnRefreshListener {
                // A pull resets paging and reloads. Because page becomes 1, loadData cancels any
                // request in flight instead of skipping.
                releaseGdtViews(delegateAdapter)
                resetPaging()
                loadData()
            }
            if (isInChannel) {
                // Inside a channel, pull-to-refresh stays enabled only while the parent has not
                // loaded its own module data. Outside a channel, the enabled state is left as it
                // is.
                isEnabled = !ChannelFragment.isParentModuleDataLoaded(this@CommonChannelChildFragment)
            }
        }

        binding.followRecyclerView.addOnScrollListener(RecyclerViewMoreLoader(object : LoadMoreConfig {
            override fun getPreloadThreshold(): Int {
                // Loading starts when the user scrolls within 4 items of the end.
                return 4
            }

            override fun isRequesting(): Boolean {
                return isLoading
            }

            override fun isEnabled(): Boolean {
                return true
            }

            override fun hasMore(): Boolean {
                return hasModuleData
            }

            override fun onLoadMore() {
                // Sets footer state 1103 and then loads the current page. Since page is above 1
                // here, loadData will not cancel a running request.
                delegateAdapter.setFooterState(1103)
                // 上拉启动
                loadData()
            }
        }))
    }

    fun onEventMainThread(event: ChannelTag) {
        // 是否需要刷新
        if (isInChannel && channelAuth != null && event.channelTag == channelAuth.tag) {
            // Only a ChannelTag equal to this channel's tag reloads. The spinner is shown only
            // when the parent has not loaded module data.
            refresh(!ChannelFragment.isParentModuleDataLoaded(this))
        }
    }

    private fun resetPaging() {
        page = 1
        cursors = "0"
    }

    /**
     * 刷新
     */
    override fun refresh() = refresh(true)

    /**
     * If needRefresh is null or false, it reloads without showing the spinner. It always resets to
     * page 1 and scrolls to the top, first jumping to position 20 when the first visible item is
     * beyond it.
     */
    fun refresh(needRefresh: Boolean? = true) {
        if (needRefresh == true) {
            binding.followRefreshLayout.isRefreshing = true
        }
        resetPaging()
        loadData()
        if (virtualLayoutManager.findFirstVisibleItemPosition() > 20) binding.followRecyclerView.scrollToPosition(20)
        binding.followRecyclerView.scrollToPosition(0)
    }

    fun onEventMainThread(event: LoginSuccessEvent) {
        // Resetting the loading view first clears any empty or failed state before the reload.
        mLoadingView.reset()
        refresh()
    }

    fun onEventMainThread(event: LoginOutEvent) {
        // A logout resets the loading view and reloads from page 1, the same as a login.
        mLoadingView.reset()
        refresh()
    }
}
