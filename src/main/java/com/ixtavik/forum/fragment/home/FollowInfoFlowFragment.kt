/*
 * Shows a paged list of followed-content modules in a swipe-to-refresh RecyclerView and, when that
 * feed comes back empty or flagged with no_feed, loads a paged list of recommended users. feedMode
 * decides which request requestPage sends: 1 calls HomeApi.getTabData with page and cursors, and 0
 * calls FollowApi.getRecommendUsers with page and a size of 20. Both requests and the load-more
 * scroll listener share page, cursors, hasMore and isLoading. loadData registers for bus events,
 * builds the adapter and layout manager, and sends the first request. Later restarts go through
 * reload or swipe refresh, which cancel both in-flight calls and reset paging; most bus events
 * also set feedMode back to 1 first.
 */
package com.ixtavik.forum.fragment.home

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFollowDelegateAdapter
import com.ixtavik.forum.databinding.FragmentFollowInfoFlowBinding
import com.ixtavik.forum.fragment.channel.ChannelFragment
import com.ixtavik.forum.util.ValueUtils
import com.quadalio.module.adapter.a_9002.FollowRecommendAdapter
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.qianfanyun.base.base.FragmentCallbacks
import com.ixtavik.forum.base.BaseColumnFragment
import com.qianfanyun.base.entity.BaseEntity
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity
import com.qianfanyun.base.entity.event.LoginOutEvent
import com.qianfanyun.base.entity.follow.FollowRecommendEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.module.base.ModuleDivider
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance
import com.qianfanyun.skinlibrary.bean.config.Module
import com.wangjing.utilslibrary.LogUtil

import app.api.FollowApi
import app.api2.HomeApi
import app.channel.ChannelTag
import model.ColumnStateEvent
import model.FeedModeEvent
import app.model.LoginSuccessEvent
import app.model.ShowTabParams
import app.model.UserFollowState
import prefs.PreferenceHelper
import loadmore.LoadMoreConfig
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import session.UserManager

class FollowInfoFlowFragment : BaseColumnFragment(), FragmentCallbacks {
    companion object {
        private val TAG = javaClass.simpleName

        @JvmStatic
        fun newInstance(tabId: Int = 1000, channelId: Int, isInChannel: Boolean, channelAuth: ChannelAuthEntity?) = FollowInfoFlowFragment().also {
            val bundle = Bundle()
            bundle.putInt("tab_id", tabId)
            bundle.putInt("channel_id", channelId)
            bundle.putBoolean("is_in_channel", isInChannel)
            bundle.putSerializable("channel_auth", channelAuth)
            it.arguments = bundle
        }
    }

    /**
     * reload, onAfter, getRefreshViewHeight and getScrollableView check rootView before touching
     * binding, so they do nothing harmful once the view is gone.
     */
    private val binding: FragmentFollowInfoFlowBinding by FragmentBindingDelegate<FragmentFollowInfoFlowBinding>(FollowInfoFlowFragmentBindingProvider(this))

    /**
     * A 1-based page number sent with both requests. resetPaging sets it to 1, and most successful
     * responses then increment it.
     */
    private var page = 1
    /**
     * Sent only with feed requests. It starts as "0" and is replaced by the cursors value of each
     * successful feed response, so load-more continues from where the server left off.
     */
    private var cursors = "0"
    private var delegateAdapter: InfoFollowDelegateAdapter? = null
    private var layoutManager: VirtualLayoutManager? = null

    /**
     * Read by the load-more listener through hasMoreData and set by each successful response of
     * either request.
     */
    private var hasMore = false
    /**
     * requestPage sets this to true, and onAfter clears it. It reaches the load-more listener
     * through isLoadingMore.
     */
    private var isLoading = false // 是否正在加载数据
    /**
     * The calls are kept so that reload, swipe refresh and onDestroy can cancel them before
     * starting over or leaving.
     */
    private var feedCall: Call<BaseEntity<ModuleDataEntity.DataEntity>>? = null
    private var recommendCall: Call<BaseEntity<FollowRecommendEntity>>? = null

    //1 正常刷新，0需要滑动到屏幕尽头显示 更多用户页面
    private var feedMode = 1

    private fun initFlowViews() {

        resetPaging()

        layoutManager = VirtualLayoutManager(mContext).apply {
            setRecycleChildrenOnDetach(true)
        }
        delegateAdapter =
            InfoFollowDelegateAdapter(mContext, binding.rlvFollowFlow.recycledViewPool, layoutManager, childFragmentManager)
        binding.rlvFollowFlow.run {
            layoutManager = this@FollowInfoFlowFragment.layoutManager
            adapter = delegateAdapter
            addItemDecoration(ModuleDivider(mContext, delegateAdapter?.adapters))
            // A change duration of zero makes item change updates redraw without a crossfade.
            itemAnimator?.changeDuration = 0L
        }

        binding.qfsFollow.run {
            setColorSchemeResources(
                R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light
            )
            // Unlike reload, this handler leaves the spinner to the swipe gesture and does not
            // scroll. It forces feed mode so a pull always starts again from getTabData.
            setOnRefreshListener {
                releaseGdtViews(delegateAdapter)
                feedMode = 1
                feedCall?.cancel()
                recommendCall?.cancel()
                resetPaging()
                requestPage()
            }
            // Inside a channel, pull-to-refresh is disabled while
            // ChannelFragment.isParentModuleDataLoaded returns true; reload also skips the spinner
            // in that case.
            if (isInChannel) {
                isEnabled = !ChannelFragment.isParentModuleDataLoaded(this@FollowInfoFlowFragment)
            }
        }

        binding.rlvFollowFlow.addOnScrollListener(RecyclerViewMoreLoader(object : LoadMoreConfig {
            override fun isAutoLoadEnabled(): Boolean = true

            override fun isLoadingMore(): Boolean = isLoading

            override fun hasMoreData(): Boolean = hasMore

            // Sets footer state 1103, then asks for the current page, which the last success has
            // already advanced.
            override fun onLoadMore() {
                delegateAdapter?.setFooterState(1103)
                requestPage()
            }

            // Returned to RecyclerViewMoreLoader as its preload count.
            override fun preloadCount(): Int {
                return 4
            }

        }))

    }

    /**
     * Both entry points share reload, so they cancel, reset and scroll in the same way.
     */
    fun onRefreshRequested() {
        reload()
    }

    override fun refreshData() {
        reload()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_info_flow
    }

    override fun onDestroyingBinding(destroyingBinding: ViewBinding) {
        if (destroyingBinding is FragmentFollowInfoFlowBinding) {
            // nothing to release for this binding
        }
    }

    private fun requestFeed() {

        // The stored "select_name" value is sent next to the adcode from
        // ValueUtils.getSelectCityAdcode.
        val adcode = PreferenceHelper.getInstance().getString(
            "select_name",
            ""
        )
        feedCall =
            ApiClient.getInstance().create(HomeApi::class.java).getTabData(
                tabId,
                channelId,
                page, cursors, adcode, ValueUtils.getSelectCityAdcode()

            )

        // The call is captured so that onAfter checks the call this callback belongs to. By then
        // feedCall may already point at a replacement created by reload.
        val currentCall = feedCall
        feedCall?.enqueue(object : HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            override fun onSuc(response: BaseEntity<ModuleDataEntity.DataEntity>?) {

                // hasMore follows hasModuleData, with footer state 1104 when module data is
                // present and 1105 when it is not.
                hasMore = if (response!!.data.hasModuleData()) {
                    delegateAdapter?.setFooterState(1104)
                    true
                } else {
                    delegateAdapter?.setFooterState(1105)
                    false
                }
                // The first page goes to setData below, and later pages go to addData.
                if (page == 1) {

                    applyModuleData(response.data)

                    //混合流数据为空
                    if (!response.data.hasModuleData()) {

                        //加载推荐数据
                        feedMode = 0
                        loadingView.showRefreshLoading()

                        // feedMode is already 0 at this point, so tapping the empty view reloads
                        // through requestRecommend. Inside a channel whose parent data is loaded,
                        // no empty view is shown. In both cases the return skips setData, the
                        // cursors update and dismissLoadingView.
                        if (!UserManager.getInstance().isLogin()) {
                            if (isInChannel) {
                                if (!ChannelFragment.isParentModuleDataLoaded(this@FollowInfoFlowFragment)) {
                                    loadingView.showEmpty(false)
                                    //空页面点击
                                    loadingView.setOnEmptyClickListener {
                                        reload()
                                    }
                                }
                            } else {
                                loadingView.showEmpty(false)
                                //空页面点击
                                loadingView.setOnEmptyClickListener {
                                    reload()
                                }
                            }
                            return
                        }

                        // reload resets paging and, because feedMode is now 0, requests page 1 of
                        // recommended users. This callback then carries on and passes the empty
                        // feed result to setData.
                        reload()
                    } else {
                        // Example: a first page with modules moves page from 1 to 2, so the next
                        // load-more sends page 2 with the cursors returned here.
                        page++
                        MyApplication.getBus().post(ShowTabParams(0, tabId))
                        if (response.data?.ext != null) {
                            shareLink = response.data.ext?.share_url ?: ""
                            shareTitle = response.data.ext?.share_title ?: ""
                            shareType = response.data.ext.share_model

                            val noFeed = response.data.ext.no_feed

                            // When no_feed is non-zero, the feed modules are still passed to
                            // setData, and reload starts the recommended-user request in mode 0.
                            if (noFeed == 0) {
                                feedMode = 1
                            } else {
                                //需要在屏幕尽头出现更多用户页面
                                feedMode = 0
                                loadingView.showRefreshLoading()
                                reload()
                            }
                        }
                    }
                    delegateAdapter?.setData(response.data)

                } else {
                    delegateAdapter?.addData(response.data)
                    page++
                }

                cursors = response.data.cursors
                loadingView.dismissLoadingView()
            }

            // A non-success ret from the server shows the failure view, and tapping it retries
            // through reload.
            override fun onOtherRet(response: BaseEntity<ModuleDataEntity.DataEntity>?, ret: Int) {
                loadingView.showFailed(ret)

                loadingView.setOnFailedClickListener {
                    reload()
                }
            }

            override fun onFail(
                call: Call<BaseEntity<ModuleDataEntity.DataEntity>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                // A call cancelled by reload or swipe refresh is only logged, so replacing a
                // request never shows the failure view.
                if (call != null && !call.isCanceled) {
                    loadingView.showFailed(httpCode)

                    loadingView.setOnFailedClickListener {
                        reload()
                    }
                } else {
                    LogUtil.e("Call", "call is canceled")
                }
            }

            // onAfter clears isLoading for success and failure alike unless the call was cancelled,
            // so the load-more listener can fire again.
            override fun onAfter() {
                // A cancelled call has already been replaced by a new request that set isLoading
                // to true, so clearing the flag here would let load-more fire during that request.
                if (currentCall?.isCanceled != true) {
                    isLoading = false
                }

                onLoadFinished()
                if (!(rootView == null)) {
                    binding.qfsFollow.isRefreshing = false
                }
            }
        })
    }

    /**
     * 推荐流
     */
    private fun requestRecommend() {
        // page is sent as the page index with 20 users per page.
        recommendCall =
            ApiClient.getInstance().create(FollowApi::class.java).getRecommendUsers(page, 20, 1)
        val currentCall = recommendCall
        recommendCall?.enqueue(object : HttpCallback<BaseEntity<FollowRecommendEntity>>() {
            override fun onFail(
                call: Call<BaseEntity<FollowRecommendEntity>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                // Here only a call known to be cancelled is skipped; a null call also shows the
                // failure view.
                if (call != null && call.isCanceled) {
                    LogUtil.e("Call", "call is canceled")
                } else {
                    loadingView.showFailed(httpCode)

                    loadingView.setOnFailedClickListener {
                        reload()
                    }
                }
                LogUtil.e(
                    TAG,
                    "热门活跃用户列表获取失败"
                )
            }

            override fun onOtherRet(response: BaseEntity<FollowRecommendEntity>?, ret: Int) {
                loadingView.showFailed(ret)

                loadingView.setOnFailedClickListener {
                    reload()
                }
                LogUtil.e(
                    TAG,
                    "热门活跃用户列表获取失败"
                )
            }

            override fun onSuc(response: BaseEntity<FollowRecommendEntity>?) {
                // An empty list ends paging with footer 1105 and leaves the loading view up; page
                // still advances at the end.
                if (response?.data?.list.isNullOrEmpty()) {
                    LogUtil.e(
                        TAG,
                        "热门活跃用户列表获取失败"
                    )
                    delegateAdapter?.setFooterState(1105)
                    hasMore = false
                } else {

                    delegateAdapter?.setFooterState(1104)
                    var mutableList = FollowRecommendAdapter.convertPersonList(
                        response?.data?.list,
                        true,
                        1
                    )

                    hasMore = response?.data?.list?.isEmpty() == false


                    // Page 1 replaces the recommended list. Later pages append to whatever
                    // findRecommendAdapter returns, and nothing is appended when it returns null.
                    if (page == 1) {
                        delegateAdapter?.updateRecommendList(mutableList)
                    } else {
                        val findRecommendAdapter =
                            delegateAdapter?.findRecommendAdapter()
                        findRecommendAdapter?.appendRecommends(mutableList)
                    }
                    /**
                     * 更新 新版动态的 更多热门活跃用户的UI数据
                     */
                    delegateAdapter?.notifyDataSetChanged()
                    loadingView.dismissLoadingView()
                }

                // The page advances after every success, including an empty one. For example, a
                // reload into mode 0 sends page 1 and the next load-more sends page 2.
                page++
            }

            override fun onAfter() {
                if (currentCall?.isCanceled != true) {
                    isLoading = false
                }
                dataHasLoad = true
                if (!(rootView == null)) {
                    binding.qfsFollow.isRefreshing = false
                }
            }
        })
    }

    private fun resetPaging() {
        page = 1
        cursors = "0"
    }

    /**
     * Does nothing without a root view. Both calls are cancelled before paging resets, so their
     * callbacks take the cancelled path and leave isLoading and the failure view alone.
     */
    private fun reload() {
        if ((rootView == null)) {
            return
        }
        if (isInChannel) {
            if (!ChannelFragment.isParentModuleDataLoaded(this)) {
                binding.qfsFollow.isRefreshing = true
            }
        } else {
            binding.qfsFollow.isRefreshing = true
        }
        feedCall?.cancel()
        recommendCall?.cancel()
        resetPaging()
        requestPage()
        // When the first visible item is past 20, for example 57, the list first jumps to position
        // 20 and then to 0; otherwise it goes straight to 0.
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()
        if (firstVisiblePosition != null) {
            if (firstVisiblePosition > 20) {
                binding.rlvFollowFlow.scrollToPosition(20)
            }
        }
        binding.rlvFollowFlow.scrollToPosition(0)
    }

    /**
     * isLoading is set before the request goes out, so the load-more listener sees it at once.
     */
    private fun requestPage() {
        isLoading = true
        if (feedMode == 1) {
            requestFeed()
        } else {
            requestRecommend()
        }
    }

    /**
     * The bus check keeps a repeated loadData from registering this fragment twice.
     */
    override fun loadData() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this)
        }

        loadingView.showLoading(false)
        initFlowViews()
        // Views are released before initFlowViews' fresh adapter is filled. feedMode is forced to
        // 1 so the first load always tries the feed.
        releaseGdtViews(delegateAdapter)
        feedMode = 1
        resetPaging()
        requestPage()
    }

    override fun onInvisible() {
    }

    override fun onModuleReady(skinModule: Module?) {
    }

    /**
     * Returns 0 when there is no root view, and otherwise the measured height of the refresh
     * layout.
     */
    fun getRefreshViewHeight(): Int {
        return if ((rootView == null)) {
            0
        } else {
            binding.qfsFollow.measuredHeight
        }
    }

    override fun getFloatEntrance(): FloatEntrance? {
        return floatEntrance
    }

    override fun getShareLink(): String {
        return shareLink
    }

    /**
     * Callers always get a View; a new empty one stands in when the root view is gone.
     */
    override fun getScrollableView(): View {
        return if (!(rootView == null)) {
            binding.qfsFollow
        } else {
            View(mContext)
        }
    }

    /**
     * Both calls are cancelled first so that no callback updates the views afterwards. The
     * fragment leaves the bus before super.onDestroy runs.
     */
    override fun onDestroy() {
        feedCall?.cancel()
        recommendCall?.cancel()
        releaseGdtViews(delegateAdapter)
        MyApplication.getBus().unregister(this)
        super.onDestroy()
    }

    /**
     * These handlers receive events only between register in loadData and unregister in onDestroy.
     * This one reloads only for a channel whose auth tag matches, and it keeps the current
     * feedMode.
     */
    fun onEventMainThread(channelTag: ChannelTag) {
        if (isInChannel && channelAuth != null && channelTag.channelTag == channelAuth.tag) {
            reload()
        }
    }

    /**
     * 登录成功需要通知刷新
     *
     * @param loginSuccessEvent
     */
    fun onEventMainThread(loginSuccessEvent: LoginSuccessEvent) {
        // Login can change which feed applies, so the fragment goes back to mode 1 and reloads
        // from page 1 of getTabData.
        loadingView.showRefreshLoading()
        feedMode = 1
        reload()
    }

    /**
     * 登出成功也需要通知刷新
     *
     * @param loginOutEvent
     */
    fun onEventMainThread(loginOutEvent: LoginOutEvent) {
        // Logout likewise returns to mode 1 and reloads from page 1 of getTabData.
        loadingView.showRefreshLoading()
        feedMode = 1
        reload()
    }

    fun onEventMainThread(userFollowState: UserFollowState) {
        // Only a follow (isFollow equal to 1) triggers a reload; any other value is ignored.
        if (userFollowState.isFollow == 1) {
            loadingView.showRefreshLoading()
            feedMode = 1
            reload()
        }
    }

    fun onEventMainThread(feedModeEvent: FeedModeEvent) {
        // Only mode 1 triggers a reload, and it switches the list back to the feed.
        if (feedModeEvent.mode == 1) {
            loadingView.showRefreshLoading()
            feedMode = 1
            reload()
        }
    }

    fun onEventMainThread(columnStateEvent: ColumnStateEvent) {
        // Only type 1 triggers a reload in feed mode; other column states are ignored.
        if (columnStateEvent.type == 1) {
            loadingView.showRefreshLoading()
            feedMode = 1
            reload()
        }
    }
}
