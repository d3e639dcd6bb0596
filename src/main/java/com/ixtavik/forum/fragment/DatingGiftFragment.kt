/*
 * Shows a paged list of gifts, either sent (type 1) or received, with swipe-to-refresh and paging
 * on scroll. initViews picks which header to show, sets up a horizontal adapter for items and a
 * vertical adapter for the log, then loads page 1. loadData picks the endpoint by type. Its
 * callback updates the count text, then replaces the adapter data on page 1 or appends it on later
 * pages, and sets the footer and hasMore from the size of the returned log. The fields loading,
 * page and hasMore are shared by the scroll listener, the refresh listener, the adapter's
 * load-more callback and the response handler.
 */
package com.ixtavik.forum.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MeetApi
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.FragmentDatinggiftBinding
import com.ixtavik.forum.entity.MeetGiftEntity
import com.ixtavik.forum.fragment.adapter.DatingGiftAdapter
import com.ixtavik.forum.fragment.adapter.DatingSendGiftAdapter
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.entity.BaseEntity
import app.util2.DisplayUtils
import com.wangjing.utilslibrary.ViewUtil
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class DatingGiftFragment : BaseFragment() {
    private val binding by binding<FragmentDatinggiftBinding>()
    /**
     * Set true when a request starts and cleared in onAfter, so the scroll listener does not start
     * a second request while one is running.
     */
    private var loading = false
    /**
     * 1 selects the sent-gifts endpoint and layout, and any other value selects received.
     */
    private var type = 0
    private var hasMore = true
    /**
     * One-based page number, raised before each next-page request and reset to 1 on refresh.
     */
    private var page = 1
    private lateinit var mAdapter: DatingGiftAdapter
    private lateinit var mSendAdapter: DatingSendGiftAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.fragment_datinggift

    override fun initViews() {
        // Missing arguments fall back to 0, which gives the received view.
        type = arguments?.getInt("type", 0) ?: 0
        if (type == 1) {
            binding.tvNumReceiveDatinggift.visibility = View.GONE
            binding.llSendDatinggift.visibility = View.VISIBLE
        } else {
            binding.tvNumReceiveDatinggift.visibility = View.VISIBLE
            binding.llSendDatinggift.visibility = View.GONE
        }
        ViewUtil.setRoundBackground(binding.layoutDatinggift, Color.WHITE, DisplayUtils.dp2px(mContext, 15f));
        binding.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        )
        binding.rvSenditemDatinggift.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvSenditemDatinggift.setHasFixedSize(true)
        mSendAdapter = DatingSendGiftAdapter(mContext)
        binding.rvSenditemDatinggift.adapter = mSendAdapter
        mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvDatinggift.layoutManager = mLayoutManager
        binding.rvDatinggift.setHasFixedSize(true)
        // The adapter calls this lambda to load the next page, the same step as the scroll path
        // but without setting the footer first.
        mAdapter = DatingGiftAdapter(type, parentFragmentManager, mContext) {
            page++
            loadData()
        }
        binding.rvDatinggift.adapter = mAdapter
        // Resetting page to 1 makes onSuc replace the list instead of appending to it.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.rvDatinggift.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
                // Only acts when the last fully visible row is the adapter's final position, for
                // example position 9 when itemCount is 10.
                if (lastVisibleItemPosition + 1 == mAdapter.itemCount) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading) {
                        // No paging while the empty view is showing, so an empty result does not
                        // keep requesting pages.
                        if (hasMore && !loadingView.isEmptyShowing()) {
                            // footer: loading
                            mAdapter.setFooterState(1103)
                            page++
                            loadData()
                        }
                    }
                }
            }
        })
        loadingView.showLoading(false)
        loadData()
    }

    fun showError(code: Int) {
        loadingView.showFailed(false, code)
        // Retry reloads whatever page is current.
        loadingView.setOnFailedClickListener { loadData() }
    }

    fun loadData() {
        loading = true
        val call =
                if (type == 1) ApiClient.getInstance().create(MeetApi::class.java).getMySentGifts(page) else ApiClient.getInstance()
                        .create(MeetApi::class.java).getMyGiftReceived(page)
        call?.enqueue(object : HttpCallback<BaseEntity<MeetGiftEntity?>?>() {
            override fun onAfter() {
                loading = false
            }

            override fun onFail(
                    call: Call<BaseEntity<MeetGiftEntity?>?>?, t: Throwable?,
                    httpCode: Int
            ) {
                showError(httpCode)
            }

            override fun onOtherRet(
                    response: BaseEntity<MeetGiftEntity?>?,
                    ret: Int
            ) {
                showError(ret)
            }

            override fun onSuc(response: BaseEntity<MeetGiftEntity?>?) {
                if (loadingView?.isLoading() == true) {
                    loadingView?.dismissLoadingView()
                }
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.isRefreshing = false
                }
                // The text is the total label, a space, the count, a space and the gift label.
                val info =
                        resources.getString(R.string.total_receive) + " " + response?.data?.gifts_num + " " + resources.getString(
                                R.string.gift
                        )
                // The span covers indices 3 up to 4 plus the count's length, so a count of "12"
                // colors indices 3 to 6.
                val style = SpannableStringBuilder(info)
                // highlight the gift count together with the space before it
                style.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FC3843")),
                        3,
                        4 + (response?.data?.gifts_num?.length ?: 0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                binding.tvNumReceiveDatinggift.text = style
                // Page 1 replaces both adapters' data. A null or empty log shows the empty view
                // and leaves the adapters unchanged.
                if (page == 1) {
                    if (response?.data?.log != null) {
                        if (response.data?.log?.size ?: 0 > 0) {
                            mAdapter.setNewData(response.data?.log)
                            mSendAdapter.setNewData(response.data?.items)
                        } else {
                            loadingView.showEmpty(false)
                        }
                    } else {
                        loadingView.showEmpty(false)
                    }
                } else {
                    // Later pages append to both adapters, so refresh must reset page first or the
                    // list would duplicate.
                    mSendAdapter.addData(response?.data?.items)
                    mAdapter.addData(response?.data?.log)
                }

                response?.data?.log?.let {
                    // More than 6 log entries means another page is expected: 7 entries set
                    // hasMore true and 6 set it false. A null log leaves the footer and hasMore as
                    // they were.
                    if (it.size > 6) {
                        // footer: more to load
                        mAdapter.setFooterState(1104)
                        hasMore = true
                    } else {
                        // footer: no more
                        mAdapter.setFooterState(1105)
                        hasMore = false
                    }
                }


            }
        })
    }
}
