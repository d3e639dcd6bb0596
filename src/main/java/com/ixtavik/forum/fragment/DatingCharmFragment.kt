/*
 * Shows a paged ranking list fetched from MeetApi by type and page. Pull-to-refresh reloads page
 * 1, while reaching the list end or the adapter's callback loads the next page. init must run
 * before loadData, because loadData uses sw and mAdapter. The fields loading, hasMore and page
 * decide when scroll paging fires. Page 1 replaces the list and later pages append to it.
 */
package com.ixtavik.forum.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.MeetApi
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.MeetListEntity
import com.ixtavik.forum.fragment.adapter.DatingCharmAdapter
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class DatingCharmFragment : BaseFragment() {
    private lateinit var sw: SwipeRefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: DatingCharmAdapter
    /**
     * Set true when a request starts and cleared in onAfter; the scroll listener starts no new
     * page while it is true.
     */
    private var loading = false
    private var type = 0

    //当前不是最后一页
    private var hasMore = true
    /**
     * Starts at 1, is raised before each next-page load and is reset to 1 on refresh.
     */
    private var page = 1

    override fun getLayoutRes(): Int {
        return R.layout.fragment_datingcharm
    }

    override fun init() {
        sw = getViewRoot().findViewById(R.id.sw_datingcharm)
        rv = getViewRoot().findViewById(R.id.rv_datingcharm)
        sw.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rv.layoutManager = mLayoutManager
        rv.setHasFixedSize(true)
        // The adapter callback raises page and fetches without checking loading or hasMore.
        mAdapter = DatingCharmAdapter(mContext) {
            page++
            loadData()
        }
        rv.adapter = mAdapter
        // Falls back to 0 when there are no arguments or no "type" key; the value is sent with
        // every request.
        type = arguments?.getInt("type", 0) ?: 0
        sw.setOnRefreshListener {
            page = 1
            loadData()
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastPos = mLayoutManager.findLastCompletelyVisibleItemPosition()
                // With 20 items, lastPos 19 makes 19 + 1 == 20, so the end is reached; scrolling
                // must also be idle, with no request running and hasMore still true.
                if (lastPos + 1 == mAdapter.itemCount && newState == RecyclerView.SCROLL_STATE_IDLE && !loading && hasMore) {
                    //到底了
                    if (!mLoadingView.isShowEmpty()) {
                        mAdapter.setFooterState(1103)
                        page++
                        loadData()
                    }
                }
            }
        })
        mLoadingView.showLoading(false)
        loadData()
    }

    fun loadData() {
        loading = true
        val call = ApiClient.getInstance().create(MeetApi::class.java).getMeetRankList(type, page)
        call?.enqueue(object : HttpCallback<BaseEntity<MeetListEntity?>?>() {
            override fun onAfter() {
                loading = false
            }

            override fun onSuc(response: BaseEntity<MeetListEntity?>?) {
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    mLoadingView.dismiss()
                }
                if (sw.isRefreshing) {
                    sw.isRefreshing = false
                }
                sw.visibility = View.VISIBLE
                // On page 1, a null or empty rank hides the list and shows the empty view, and the
                // empty view then stops scroll paging.
                if (page == 1) {
                    val users = response?.data?.rank
                    if (users != null && users.isNotEmpty()) {
                        mAdapter.setNewData(users.toMutableList())
                    } else {
                        sw.visibility = View.GONE
                        mLoadingView.showEmpty(false)
                    }
                } else {
                    mAdapter.addData(response?.data?.rank?.toMutableList())
                }
                // Six or more items keep hasMore true, while five or fewer end paging; a null rank
                // leaves hasMore and the footer unchanged.
                response?.data?.rank?.let {
                    if (it.size > 5) {
                        mAdapter.setFooterState(1104)
                        hasMore = true
                    } else {
                        mAdapter.setFooterState(1105)
                        hasMore = false
                    }
                }
            }

            override fun onFail(
                call: Call<BaseEntity<MeetListEntity?>?>?,
                t: Throwable?,
                httpCode: Int
            ) {
                showError(httpCode)
            }

            override fun onOtherRet(response: BaseEntity<MeetListEntity?>?, ret: Int) {
                showError(ret)
            }
        })
    }

    /**
     * The code is the HTTP code from onFail or ret from onOtherRet. A retry reloads the current
     * page, so a failed next page is fetched again rather than skipped.
     */
    fun showError(code: Int) {
        sw.visibility = View.GONE
        mLoadingView.showFailed(false, code)
        mLoadingView.setOnFailedClickListener {
            loadData()
        }
    }
}
