/*
 * Shows a paged list of visitor records fetched from MeetApi for the record type passed in the
 * fragment arguments. init loads page 1. Pull-to-refresh and a reward-success bus event reset to
 * page 1, while scrolling to the bottom or a 1104/1106 message from the adapter advances the page.
 * Every load goes through loadData, and page, isLoading, hasMore and requestSeq are shared between
 * the scroll listener, the handler and the response callbacks. requestSeq stamps each request so
 * that only the latest one clears isLoading or applies its success data.
 */
package com.ixtavik.forum.fragment.my

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.ixtavik.forum.databinding.FragmentDatingFootprintBinding
import com.ixtavik.forum.entity.MeetRecordEntity
import com.ixtavik.forum.fragment.adapter.DatingFootprintAdapter
import com.ixtavik.forum.util.DatingHiUtil
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent

import app.api.MeetApi

import http.HttpCallback

import net.ApiClient

import retrofit2.Call

class DatingFootprintFragment : BaseFragment() {

    // Calls the binding class's static bind method by reflection, looked up under its shipped name
    val binding: FragmentDatingFootprintBinding by FragmentBindingDelegate {
        FragmentDatingFootprintBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, rootView) as FragmentDatingFootprintBinding
    }

    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: DatingFootprintAdapter
    /**
     * Read from the "type" argument and used for both the API query and the adapter; with 1, a
     * response where login_vip is 0 shows the tip view instead of the list.
     */
    private var type: Int = 0
    private var isLoading = false
    /**
     * One-based page number sent with each request, and it also decides whether a success replaces
     * or appends the list.
     */
    private var page = 1
    /**
     * Set only from a response's list size, and checked before the scroll listener requests
     * another page.
     */
    private var hasMore = true
    /**
     * Incremented by every loadData call; each callback compares its captured value with this one
     * to ignore superseded responses.
     */
    private var requestSeq = 0

    override fun getLayoutId() = R.layout.fragment_dating_footprint

    override fun init() {
        // Registered here and unregistered in onDestroy so the onEvent methods only receive events
        // during that span.
        MyApplication.getBus().register(this)
        type = arguments?.getInt("type") ?: 0
        initSwipeRefreshLayout()
        initRecyclerView()
        initListener()
        mLoadingView.showLoading(false)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    private fun initSwipeRefreshLayout() {
        binding.swDatingFootprint.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light
        )
    }

    private fun initRecyclerView() {
        mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvDatingFootprint.layoutManager = mLayoutManager
        // handler is a property initializer, so it already exists when init runs and the adapter
        // can post messages back to this fragment.
        mAdapter = DatingFootprintAdapter(mContext, type, handler)
        binding.rvDatingFootprint.adapter = mAdapter
    }

    override fun initListener() {
        binding.tvOpenvipDatingFootprint.setOnClickListener { openPayMakeFriends(it) }
        binding.swDatingFootprint.setOnRefreshListener { resetAndReload() }
        binding.rvDatingFootprint.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Adding one turns the last index into a count: with 10 items and index 9 fully
                // visible, 10 equals itemCount and a load can start.
                val lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                if (lastVisibleItem == mAdapter.itemCount && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isLoading && hasMore) {
                        // No further pages are requested while the empty view is showing, so an
                        // empty first page stops paging.
                        if (!mLoadingView.isShowEmpty()) {
                            mAdapter.footerState = 1103
                            page++
                            loadData()
                        }
                    }
                }
            }
        })
    }

    private fun onRetryClick(view: View) {
        loadData()
    }

    fun onEvent(event: RewardSuccessEvent) {
        page = 1
        loadData()
    }

    fun onEvent(event: PaiGreetEvent) {
        if (event.tag == "DatingFootprintActivity") {
            DatingHiUtil.sayHi(event.uid, event.notifytext_id)
        }
    }
    private fun resetAndReload() {
        page = 1
        loadData()
    }

    var handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when(msg.what) {
            // A message of 1104 or 1106 from the adapter loads the next page; the callback returns
            // true for every message.
            1104, 1106 -> {
                page++
                loadData()
            }
        }
        true
    })

    fun loadData() {
        isLoading = true
        // The captured seq ties this request's callbacks to this call; a later loadData makes them
        // stale.
        val seq = ++requestSeq
        ApiClient.getRetrofit().create(MeetApi::class.java).getVisitorRecords(type, page)
                ?.enqueue(object : HttpCallback<BaseEntity<MeetRecordEntity>>() {
                    override fun onAfter() {
                        // A stale request must not clear the flag while a newer one is still
                        // running.
                        if (seq == requestSeq) isLoading = false
                    }

                    override fun onFail(call: Call<BaseEntity<MeetRecordEntity>>?, t: Throwable?, httpCode: Int) {
                        showError(httpCode)
                    }

                    override fun onOtherRet(response: BaseEntity<MeetRecordEntity>?, ret: Int) {
                        showError(ret)
                    }

                    override fun onSuc(response: BaseEntity<MeetRecordEntity>?) {
                        if (seq != requestSeq) return
                        if (mLoadingView != null) {
                            if (mLoadingView.isShowing()) {
                                mLoadingView.dismissLoadingView()
                            }
                        }
                        // For type 1 with login_vip 0, the tip replaces the list and no list data
                        // is applied.
                        if (type == 1 && response?.data?.login_vip == 0) {
                            binding.llTipDatingFootprint.visibility = View.VISIBLE
                            binding.swDatingFootprint.visibility = View.GONE
                        } else {
                            binding.llTipDatingFootprint.visibility = View.GONE
                            binding.swDatingFootprint.visibility = View.VISIBLE
                            if (binding.swDatingFootprint.isRefreshing) {
                                binding.swDatingFootprint.isRefreshing = false
                            }
                            // Page 1 replaces the adapter data, and a null or empty list shows the
                            // empty view instead.
                            if (page == 1) {
                                if (response?.data?.list != null) {
                                    if ((response?.data?.list?.size ?: 0) > 0) {
                                        mAdapter.setData(response?.data?.list?.toMutableList())
                                    } else {
                                        mLoadingView.showEmpty(false)
                                    }
                                } else {
                                    mLoadingView.showEmpty(false)
                                }
                            } else {
                                // Later pages append, and an empty page leaves the adapter data as
                                // it was.
                                response?.data?.list?.let { list ->
                                    if (list.size > 0) {
                                        mAdapter.addData(list.toMutableList())
                                    }
                                }
                            }
                            // More than five items means more may follow: 6 items sets footer 1104
                            // and hasMore true, while 5 sets 1105 and false. A null list changes
                            // neither.
                            response?.data?.list?.let { list ->
                                if (list.size > 5) {
                                    mAdapter.footerState = 1104
                                    hasMore = true
                                } else {
                                    mAdapter.footerState = 1105
                                    hasMore = false
                                }
                            }
                        }
                    }

                })
    }

    /**
     * Used for both transport failures and non-success ret codes; the retry click reloads the
     * current page without changing it.
     */
    fun showError(httpCode: Int) {
        mLoadingView.showFailed(false, httpCode)
        mLoadingView.setOnFailedClickListener { onRetryClick(it) }
    }

    private fun openPayMakeFriends(view: View) {
        startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
    }
}
