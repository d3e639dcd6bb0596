/*
 * Shows a bottom-sheet dialog that lists the comments for one item, identified by sideId, and
 * opens a separate composer for new replies. show() stores the caller's parameters and adds the
 * fragment. onViewCreated then builds the list and starts the first loadComments(). That call's
 * callbacks update page, cursors, hasMore and the adapter's footer state, which the scroll
 * listener and footer clicks rely on to load further pages. Event-bus handlers, registered in
 * onResume and unregistered in onDestroy, keep the count label and the list in step when replies
 * are added or deleted.
 */
package com.ixtavik.forum.wedgit.video

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.LayoutVideoCommentListBinding
import com.ixtavik.forum.util.ActivityNavigator
import com.quadalio.module.adapter.gdt.InfoFlowGdtAdapter
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent
import com.qianfanyun.base.entity.event.pai.PaiNewReplyEvent
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.util.ResourceUtils
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader
import com.qianfanyun.base.wedgit.VideoCommentView
import com.qianfanyun.base.wedgit.dialog.BaseBottomDialogFragment
import app.util2.DisplayUtils
import com.wangjing.utilslibrary.ViewUtil
import loadmore.LoadMoreConfig
import http.HttpCallback
import net.ApiClient
import retrofit2.Call
import app.api2.SideApi
import app.setting.SettingManager
import session.UserManager

/**
 * description: 视频评论
 */
class VideoCommentListView : BaseBottomDialogFragment(), View.OnClickListener {
    /**
     * Starts at 1 and advances only after a load that leaves comment entries in the adapter while
     * replyId <= 0; footer 1109 resets it to 1.
     */
    internal var page = 1
    /**
     * "0" is the starting cursor; every successful response overwrites it with the server's value,
     * or with "0" when none is sent.
     */
    internal var cursors = "0"
    /**
     * Set at the start of each request and cleared in onAfter; the scroll listener reads it so
     * that requests do not overlap.
     */
    internal var loading = false
    internal var hasMore = true
    private var context: Context? = null
    internal val binding: LayoutVideoCommentListBinding by FragmentBindingDelegate<LayoutVideoCommentListBinding>(VideoCommentListViewBindingProvider(this))
    internal var layoutManager: VirtualLayoutManager? = null
    internal var adapter: VideoCommentListAdapter? = null
    private var sideId = 0
    internal var replyNum = 0
    /**
     * When above zero, paging stops after the first successful page (footer 1109); footer 1109's
     * click resets it to 0 to reload the full list.
     */
    internal var replyId = 0
    private var fragmentManager: FragmentManager? = null

    /**
     * Detaches the view group of each InfoFlowGdtAdapter entity that still has a parent, then
     * clears the reference; returns early on a null adapter or adapter list.
     */
    fun recycleAdGdt(delegateAdapter: BaseQfDelegateAdapter?) {
        if (delegateAdapter == null) {
            return
        }
        if (delegateAdapter.adapters == null) {
            return
        }
        val len = delegateAdapter.adapters.size
        for (i in 0 until len) {
            if (delegateAdapter.adapters[i] is InfoFlowGdtAdapter) {
                val gdtAdapter = delegateAdapter.adapters[i] as InfoFlowGdtAdapter
                if (gdtAdapter.getGdtAdEntity() != null && gdtAdapter.getGdtAdEntity().viewGroup != null) {
                    val viewGroup = gdtAdapter.getGdtAdEntity().viewGroup
                    if (viewGroup != null && ResourceUtils.hasParent(viewGroup)) {
                        ResourceUtils.removeFromParent(viewGroup)
                        gdtAdapter.getGdtAdEntity().viewGroup = null
                    }
                }
            }
        }
    }


    /**
     * Requests one page using sideId (as text), page, cursors and replyId, and leaves the outcome
     * to the callbacks below.
     */
    internal fun loadComments() {
        this.loading = true
        ApiClient.getInstance().create(SideApi::class.java)
                .getReplyList("" + sideId, page, cursors, replyId)
                .enqueue(object : HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    override fun onSuc(response: BaseEntity<ModuleDataEntity.DataEntity>?) {
                        binding.loadingViewCommentList.dismissLoadingView()
                        // On a non-empty feed the data is appended, and the footer depends on
                        // whether the adapter then holds any VideoCommentAdapter; for example, a
                        // first page with comments and replyId 0 sets page to 2, hasMore true and
                        // footer 1104.
                        if (response?.data?.feed != null && response.data.feed.size > 0) {
                            cursors = response.data?.cursors ?: "0"
                            adapter?.addData(response.data)
                            val gAdapterItems = adapter?.findAdaptersByType(VideoCommentAdapter::class.java)
                            val size = gAdapterItems?.size ?: 0
                            if (size > 0) {
                                if (replyId <= 0) {
                                    hasMore = true
                                    page++
                                    adapter?.setFooterState(1104)
                                } else {
                                    hasMore = false
                                    adapter?.setFooterState(1109)
                                }
                            } else {
                                hasMore = false
                                adapter?.setFooterState(1108)
                            }
                        } else {
                            // An empty feed stops paging: on page 1 the footer becomes 1108 and
                            // the list is refreshed, and on later pages it becomes 1105.
                            if (page == 1) {
                                adapter?.setFooterState(1108)
                                adapter?.notifyDataSetChanged()
                                hasMore = false
                            } else {
                                hasMore = false
                                adapter?.setFooterState(1105)
                            }
                        }
                        // Runs after both branches, so an empty response also replaces the cursor.
                        cursors = response?.data?.cursors ?: "0"
                    }

                    // On page 1 the loading view shows the failure with the HTTP code, and its
                    // failed-click handler retries; on later pages footer 1106 is shown, and
                    // clicking it retries with the same page and cursor.
                    override fun onFail(call: Call<BaseEntity<ModuleDataEntity.DataEntity>>?, t: Throwable?, httpCode: Int) {
                        try {
                            binding.loadingViewCommentList?.let {
                                if (page == 1) {
                                    it.showFailed(httpCode)
                                } else {
                                    adapter?.setFooterState(1106)
                                    it.dismissLoadingView()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Mirrors onFail, but passes the response's ret to showFailed, or 0 when there
                    // is no response.
                    override fun onOtherRet(response: BaseEntity<ModuleDataEntity.DataEntity>?, ret: Int) {
                        try {
                            binding.loadingViewCommentList?.let {
                                if (page == 1) {
                                    it.showFailed(response?.ret ?: 0)
                                } else {
                                    adapter?.setFooterState(1106)
                                    it.dismissLoadingView()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Clearing the flag here lets the scroll listener or a footer click start the
                    // next request.
                    override fun onAfter() {
                        loading = false
                    }
                })
    }

    /**
     * initCommentViews must run first, because the load callbacks reach the adapter through safe
     * calls, and results would be dropped while it is still null.
     */
    private fun initAndRefresh() {
        initCommentViews()
        binding.loadingViewCommentList.showLoading(false)
        loadComments()
    }

    private fun initCommentViews() {
        // 背景设置圆角
        val conner = DisplayUtils.dp2px(this@VideoCommentListView.context, 8f).toFloat()
        // The first four values are the x/y radii of the two top corners in the usual eight-value
        // order, so only the top of the sheet is rounded, by 8dp.
        val outerRadii = floatArrayOf(
                conner,
                conner,
                conner,
                conner,
                0f,
                0f,
                0f,
                0f)
        ViewUtil.setCornerBackground(binding.containerLayout, Color.WHITE, outerRadii)
        binding.tvNumCommentList.text = replyNum.toString() + "条评论"
        binding.ivCloseCommentList.setOnClickListener(this)
        binding.laySayCommentList.setOnClickListener(this)
        // A non-empty guide tip from settings replaces the default hint string.
        if (TextUtils.isEmpty(SettingManager.getInstance().getGuideReplyTip())) {
            binding.tvSayCommentList.setText(R.string.video_comment_hint)
        } else {
            binding.tvSayCommentList.text = SettingManager.getInstance().getGuideReplyTip()
        }
        // Both the failed and the empty retry reuse the current page and cursor.
        binding.loadingViewCommentList.setOnFailedClickListener {
            binding.loadingViewCommentList.showLoading(false)
            loadComments()
        }
        binding.loadingViewCommentList.setOnEmptyClickListener {
            binding.loadingViewCommentList.showLoading(false)
            loadComments()
        }
        binding.rvCommentList.visibility = View.VISIBLE
        layoutManager = VirtualLayoutManager(context!!)
        binding.rvCommentList.layoutManager = layoutManager
        // The adapter shares the list's recycled view pool and the same VirtualLayoutManager.
        adapter = VideoCommentListAdapter(context, sideId, fragmentManager,
                binding.rvCommentList.recycledViewPool,
                layoutManager)
        // A zero change duration makes the frequent notifyDataSetChanged calls apply without a
        // change animation.
        binding.rvCommentList.itemAnimator?.changeDuration = 0
        binding.rvCommentList.adapter = adapter
        // 1106 retries the last page, and 1108 opens the composer for a top-level reply to author.
        // 1109 clears page, cursor, replyId and the list, then reloads from the first page.
        adapter?.setOnFooterClickListener { footer ->
            when (footer) {
                1106 -> loadComments()
                1108 -> showReplyView(sideId, 0, author ?: "")
                1109 -> {
                    page = 1
                    cursors = "0"
                    replyId = 0
                    adapter?.cleanDataWithNotify()
                    loadComments()
                    binding.loadingViewCommentList.showLoading(false)
                }
            }
        }
        // The loader asks hasMore and isLoading before calling onLoadMore, which sets footer 1103
        // and then requests the next page.
        binding.rvCommentList.addOnScrollListener(RecyclerViewMoreLoader(object : LoadMoreConfig {
            override fun hasMore(): Boolean {
                return this@VideoCommentListView.hasMore
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun onLoadMore() {
                adapter?.setFooterState(1103)
                loadComments()
            }

            override fun getPreloadOffset(): Int {
                return 0
            }

            override fun isRefreshing(): Boolean {
                return false
            }
        }))
    }

    interface ReplyListener {
        fun onReply(callBackEntity: PaiReplyCallBackEntity?)
    }

    var replyListener: ReplyListener? = null
    fun setOnReplyListener(onReplyListener: ReplyListener?) {
        this.replyListener = onReplyListener
    }

    private var replyView: VideoCommentView? = null

    private var author: String? = null

    /**
     * Does nothing when FaceAuthLimitUtil.isLimited(1) is true. Otherwise each call creates a
     * fresh composer, passing ptitle as text ("null" when unset) and the shared anonymousType, and
     * attaches a VideoCommentReplyCallback for this replyId and this list.
     */
    fun showReplyView(sideId: Int, replyId: Int, replyUsername: String) {
        if (FaceAuthLimitUtil.isLimited(1)) {
            return
        }
        replyView = VideoCommentView()
        replyView?.showComment(fragmentManager, sideId, replyId, replyUsername, "" + ptitle, false, anonymousType)
        replyView?.setOnReplyListener(VideoCommentReplyCallback(replyId, this))
    }

    /**
     * Stores every argument before adding the fragment, tagged with sideId as text. If the
     * fragment is already added, only the fields change and the views are not rebuilt. ptitle and
     * anonymousType go into the companion, so the most recent call sets them for every instance.
     */
    fun show(context: Context, fragmentManager: FragmentManager, sideId: Int, replyNum: Int, replyId: Int, ptitle: String?, anonymous_type: Int, author: String?) {
        this.context = context
        this.fragmentManager = fragmentManager
        this.sideId = sideId
        this.replyNum = replyNum
        this.replyId = replyId
        VideoCommentListView.ptitle = ptitle
        VideoCommentListView.anonymousType = anonymous_type
        this.author = author
        if (!this.isAdded) {
            val ft = fragmentManager.beginTransaction()
            ft.add(this, "" + this.sideId)
            ft.commitAllowingStateLoss()
        }
    }

    override fun initData() {}
    override fun initListener() {}
    override fun loadData() {}
    override fun getLayoutRes(): Int {
        return R.layout.layout_video_comment_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAndRefresh()
    }

    /**
     * Width is the full display and height is 77% of the context's display height, so 2000 px
     * gives 1540. The transparent window background lets the rounded container show, and a touch
     * outside cancels the dialog.
     */
    override fun adjustDialogSize(dialog: Dialog?) {
        val dm = DisplayMetrics()
        activity?.let {
            it.windowManager?.let { windowsManager ->
                if (dialog != null && dialog.window != null) {
                    windowsManager.defaultDisplay?.getMetrics(dm)
                    val window = dialog.window
                    window?.setLayout(dm.widthPixels, ((context?.resources?.displayMetrics?.heightPixels ?: 0) * 0.77f).toInt())
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * onResume can run many times, so the isRegistered check avoids registering this fragment
     * twice.
     */
    override fun onResume() {
        super.onResume()
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this)
        }
    }

    /**
     * Logged-out users are sent to login instead of the composer.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.iv_close_comment_list -> dismiss()
            R.id.layout_say_comment_list -> if (UserManager.getInstance().isLogin()) {
                showReplyView(sideId, 0, author ?: "")
            } else {
                ActivityNavigator.openLogin(context)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Opens the composer only for events with this sideId and type "comment".
     */
    fun onEvent(event: ReplyInfoEvent) {
        if (event.sideId == sideId && "comment" == event.type) {
            showReplyView(event.sideId, event.replyId, event.replyUsername)
        }
    }

    /**
     * Ignores other sideIds and type 1. For type 0 it subtracts one for the deleted comment plus
     * whatever removeCommentById returns, so 10 with a return of 2 becomes 7.
     */
    fun onEvent(event: PaiDeleteReplyEvent) {
        if (event.sideId == sideId && event.type != 1) {
            if (event.type == 0) {
                replyNum--
                replyNum -= adapter?.removeCommentById(event.getpaiReplyEntity().id) ?: 0
                binding.tvNumCommentList.setText(replyNum.toString() + "条评论")
            }
        }
    }

    /**
     * 弹窗状态下评论
     */
    fun onEvent(replyEvent: PaiNewReplyEvent) {
        // The count grows on every PaiNewReplyEvent. The loop then looks for the first comment
        // whose entity id equals the event's sideId.
        replyNum++
        binding.tvNumCommentList.setText(replyNum.toString() + "条评论")
        val gAdapterItems = adapter?.findAdaptersByType(VideoCommentAdapter::class.java)
        val size = gAdapterItems?.size ?: 0
        for (i in 0 until size) {
            val item = gAdapterItems?.get(i) as VideoCommentAdapter?
            val sideId = replyEvent.sideId
            if (item != null && item.getPaiReplyEntity() != null && item.getPaiReplyEntity().id == sideId) {
                // A null reply_num counts as "0"; "4" becomes "5".
                var rely_num = item.getPaiReplyEntity()?.getReply_num()
                if (rely_num == null) {
                    rely_num = "0"
                }
                item.getPaiReplyEntity()?.setReply_num((rely_num.toInt() + 1).toString() + "")
                val items = item.getPaiReplyEntity()?.items
                // A reply is appended to the inline preview only while it holds fewer than 3
                // items. The click flag is set to false when the previous count was "0" or the
                // flag was already false.
                if ((items?.size ?: 0) < 3) {
                    if ("0" == rely_num || !item.getPaiReplyEntity().isClickReplyItem()) {
                        item.getPaiReplyEntity().setClickReplyItem(false)
                    }
                    items?.add(replyEvent.getReplyCallBackEntity().reply?.data)
                }
                // Refreshes the whole list and stops at the first matching comment.
                adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // Detaches the ad views every time the dialog stops.
        recycleAdGdt(adapter)
    }

    /**
     * These two fields belong to the companion and are shared by all instances. show() writes them
     * and showReplyView reads them.
     */
    companion object {
        var ptitle: String? = null
        var anonymousType = 0
    }
}
