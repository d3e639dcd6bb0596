/*
 * Shows the meet blacklist as a paged list that MeetApi.getBlackList(page) fills through
 * MeetBlackListAdapter. init builds the views and loads page 1. Pull-to-refresh resets to page 1.
 * Scrolling to the end while idle, or the adapter's own callback, raises page and loads the next
 * one. The fields page, dataLoaded, hasMore and requestSeq carry the paging state between the
 * scroll listener and getData's callback. init must run before getData, because getData's callback
 * uses the lateinit mAdapter.
 */
package com.ixtavik.forum.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MeetApi
import com.ixtavik.forum.activity.adapter.MeetBlackListAdapter
import com.ixtavik.forum.databinding.ActivityMeetblacklistBinding
import com.ixtavik.forum.entity.MeetBlackListEntity
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class MeetBlackListActivity : BaseActivity() {
    // the binding's static factory is looked up by name
    val binding by lazy { (ActivityMeetblacklistBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as ActivityMeetblacklistBinding).run {
        initExtraViews()
        setContentView(root); this
    } }
    /**
     * One-based page number. It is reset to 1 by onRefresh and raised before each next-page
     * request.
     */
    var page = 1
    /**
     * Starts false, so the scroll listener loads nothing more until the first answer's onAfter.
     */
    var dataLoaded = false
    var hasMore = true
    /**
     * Raised by every getData call; each callback compares its own captured value against it to
     * find out whether it is still the latest.
     */
    var requestSeq = 0
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mAdapter: MeetBlackListAdapter

    override fun setAppTheme() {}

    override fun init(savedInstanceState: Bundle?) {
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light, android.R.color.holo_orange_light,
            android.R.color.holo_red_light)
        mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        // The first lambda loads the next page the same way the scroll listener does. The second
        // shows the empty view when the adapter passes true.
        mAdapter = MeetBlackListAdapter(mContext,{ page++; getData() },{
            if (it) mLoadingView.showEmpty(true)
        })
        binding.recyclerView.adapter = mAdapter
        binding.backIcon.setOnClickListener(this::onBackClick)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: with 10 items and position 9 fully visible, 9 + 1 equals itemCount, so
                // an idle scroll asks for more.
                val lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
                val lastItemPosition = lastVisibleItemPosition + 1
                if (lastItemPosition == mAdapter.itemCount && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // No next page while a request is in flight, after a short last page, or while
                    // the loading view is loading.
                    if (!dataLoaded || !hasMore || mLoadingView.isLoading()) {
                        return
                    }
                    mAdapter.setFooterState(1103)
                    page++
                    getData()
                }
            }
        })
        mLoadingView.showLoading(true)
        getData()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // The requestSeq bump in getData drops any older page that answers after this point.
        page = 1
        getData()
    }

    /**
     * 重试
     */
    private fun onRetryClick(view: View) {
       getData()
    }

    /**
     * Marks a request as in flight, so the scroll listener starts no other page until onAfter sets
     * dataLoaded back to true. Only the latest request's answer is used, so a page that answers
     * after a refresh started is dropped.
     */
    fun getData() {
        dataLoaded = false
        val seq = ++requestSeq
        val call = ApiClient.getInstance().create(MeetApi::class.java).getBlackList(page);
        call?.enqueue(object : HttpCallback<BaseEntity<MeetBlackListEntity>>(){
            override fun onSuc(response: BaseEntity<MeetBlackListEntity>?) {
                if (seq != requestSeq) return
                mLoadingView?.apply {
                    if (this.isShowing()) dismissLoadingView()
                }
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.isRefreshing = false
                }
                // Page 1 replaces the list. An empty or missing list shows the empty view instead.
                if(page==1){
                    response?.data?.list?.run {
                        if (size > 0) {
                            mAdapter.setData(this)
                        } else
                            mLoadingView.showEmpty(true)
                    } ?: run {
                        mLoadingView.showEmpty(true)
                    }
                }else{
                    // Later pages append, and an empty list leaves the adapter unchanged.
                    response?.data?.list?.run {
                        if (size > 0) {
                            mAdapter.addData(this)
                        }
                    }
                }
                // More than 6 entries counts as a full page. For example, 7 entries set hasMore
                // true with footer 1104, and 6 set it false with 1105. A null list leaves hasMore
                // and the footer as they were.
                response?.data?.list?.run {
                    if (size > 6) {
                        hasMore = true
                        mAdapter.setFooterState(1104)
                    } else {
                        hasMore = false
                        mAdapter.setFooterState(1105)
                    }
                }
            }

            override fun onFail(call: Call<BaseEntity<MeetBlackListEntity>>?, t: Throwable?, httpCode: Int) {
                if (seq != requestSeq) return
                showFail(httpCode)
            }

            override fun onOtherRet(response: BaseEntity<MeetBlackListEntity>?, ret: Int) {
                if (seq != requestSeq) return
                showFail(ret)
            }

            // A stale onAfter returns early; the newer request's onAfter sets dataLoaded instead.
            override fun onAfter() {
                if (seq != requestSeq) return
                dataLoaded = true
            }
        })
    }

    /**
     * Stops the refresh spinner and shows the failed view with the code. Retrying reloads the
     * current page value.
     */
    fun showFail(code: Int) {
        binding.refreshLayout.isRefreshing = false
        mLoadingView.showFailed(true, code)
        mLoadingView.setOnFailedClickListener(this::onRetryClick)
    }
}
