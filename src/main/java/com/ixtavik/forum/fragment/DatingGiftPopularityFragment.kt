/*
 * Shows a paged ranking list for the uid and type passed in the fragment arguments, fetched with
 * MeetApi.getHotMeetList. Pull-to-refresh, the adapter's footer action and reaching the end of the
 * list all change page and then call loadData. loadData sets loading until onAfter clears it. A
 * successful page 1 replaces the list and passes user_send to the callback, while later pages are
 * appended. How many rows a page returns decides hasMore and the footer state. A failed request
 * hides the list and shows a failed view whose click calls loadData again with the current page.
 */
package com.ixtavik.forum.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MeetApi
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.FragmentDatingcharmBinding
import com.ixtavik.forum.entity.MeetListEntity
import com.ixtavik.forum.entity.UserSend
import com.ixtavik.forum.fragment.adapter.DatingGiftPopularitAdapter
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class DatingGiftPopularityFragment : BaseFragment() {
    private var loading = false
    private var hasMore = true
    private var type: Int = 0
    private var page: Int = 1
    private var uid: String = "0"
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: DatingGiftPopularitAdapter
    private val binging: FragmentDatingcharmBinding by FragmentBindingDelegate {
        FragmentDatingcharmBinding.bind(viewRoot)
    }

    /**
     * Called only when page 1 loads successfully, with the response's user_send, which may be
     * null; set it before the first load to receive the first result.
     */
    private var callback: ((hasGetData: UserSend?) -> Unit)? = null
    fun setCallback(hasGetData: (hasGetData: UserSend?) -> Unit) {
        this.callback = hasGetData
    }

    /**
     * The retry keeps page unchanged, so a failure on page 3 asks for page 3 again.
     */
    fun showError(code: Int) {
        binging.swDatingcharm.visibility = View.GONE
        loadingView.showFailed(false, code)
        loadingView.setOnFailedClickListener(View.OnClickListener {
            loadData()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_datingcharm
    }

    override fun initView() {
        // loadData parses uid with toInt, so it must hold an integer string such as the default
        // "0".
        uid = arguments?.getString("uid", "0") ?: "0"
        type = arguments?.getInt("type", 0) ?: 0
        binging.swDatingcharm.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light)
        mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binging.rvDatingcharm.layoutManager = mLayoutManager
        binging.rvDatingcharm.setHasFixedSize(true)
        // The adapter's lambda moves to the next page before loading it.
        mAdapter = DatingGiftPopularitAdapter(mContext) {
            page++
            loadData()
        }
        binging.rvDatingcharm.adapter = mAdapter
        binging.swDatingcharm.setOnRefreshListener {
            // Going back to page 1 makes onSuc replace the list and call the callback again.
            page = 1
            loadData()
        }
        binging.rvDatingcharm.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Position plus one equals itemCount only when the last item is fully shown, e.g.
                // last index 9 with 10 items gives 10 == 10.
                val visibleItemCount = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                if (visibleItemCount == mAdapter.itemCount && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Blocks a second request while one is still running, and any request once the
                    // last page has arrived.
                    if (!loading && hasMore) {
                        if (!loadingView.isLoading) {
                            mAdapter.setFooterState(1103)
                            page++
                            loadData()
                        }
                    }
                }
            }
        })
        loadingView.setLoadingEnabled(false)
        loadData()
    }


    fun loadData() {
        loading = true
        ApiClient.instance().create(MeetApi::class.java)
            .getHotMeetList(type, uid.toInt(), page)?.enqueue(object : HttpCallback<BaseEntity<MeetListEntity?>?>() {
            override fun onSuc(response: BaseEntity<MeetListEntity?>?) {
                // loadingView is checked for null before hide is called on it.
                if (loadingView != null && loadingView.isShowing) {
                    loadingView.hide()
                }
                binging.swDatingcharm.visibility = View.VISIBLE
                if (binging.swDatingcharm.isRefreshing) {
                    binging.swDatingcharm.isRefreshing = false
                }
                // If page 1 returns a null or empty rank, the adapter keeps its old rows.
                if (page == 1) {
                    callback?.invoke(response?.data?.user_send)
                    response?.data?.rank?.let {
                        if (it.size > 0) {
                            mAdapter.setNewData(it)
                        } else {
                            loadingView.setLoadingEnabled(false)
                        }
                    } ?: loadingView.setLoadingEnabled(false)
                } else {
                    mAdapter.addData(response?.data?.rank)
                }
                // 本页超过 6 条时认为还有更多数据
                response?.data?.rank?.let {
                    // If rank is null, this block is skipped and hasMore and the footer stay as
                    // they were. For example, 7 rows give state 1104 and allow another page, while
                    // exactly 6 give 1105 and stop paging.
                    if (it.size > 6) {
                        mAdapter.setFooterState(1104)
                        hasMore = true
                    } else {
                        mAdapter.setFooterState(1105)
                        hasMore = false
                    }
                }
            }

            override fun onFail(call: Call<BaseEntity<MeetListEntity?>?>?, t: Throwable?, httpCode: Int) {
                showError(httpCode)
            }

             override fun onOtherRet(response: BaseEntity<MeetListEntity?>?, ret: Int) {
                 showError(ret)
             }

            // Clearing loading here lets the scroll listener ask for the next page.
            override fun onAfter() {
                loading = false
            }
        })
    }
}
