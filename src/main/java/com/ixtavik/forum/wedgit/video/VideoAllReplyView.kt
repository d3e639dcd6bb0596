/*
 * Shows a bottom-sheet dialog that lists all replies under one comment, with a header for that
 * comment that collapses into a pinned bar as the list scrolls. show() stores the ids and the
 * comeFrom flag and adds the fragment. onViewCreated then builds the list, and loadReplies()
 * fetches pages from one of two APIs, filling the adapter, the header (through bindReply) and the
 * paging fields page, cursor, hasMore and loading. Follow, like and reply actions go through
 * network calls and a VideoCommentView dialog. Event-bus events keep the reply count and list in
 * step with replies added or deleted elsewhere.
 */
package com.ixtavik.forum.wedgit.video

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.LayoutVideoAllReplyBinding
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.AppLinkRouter
import com.google.android.material.appbar.AppBarLayout
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter
import com.qianfanyun.base.base.FragmentBindingDelegate
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.common.CommonAttachEntity
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent
import com.qianfanyun.base.entity.event.pai.PaiNewReplyEvent
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity
import com.qianfanyun.base.util.ContentSpanUtil
import com.qianfanyun.base.util.DrawableTintUtil
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.base.util.PermissionChecker
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader
import com.qianfanyun.base.wedgit.VideoCommentView
import com.qianfanyun.base.wedgit.dialog.BaseBottomDialogFragment
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import com.wangjing.utilslibrary.ColorUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil
import app.api2.SideApi
import app.api2.UserApi
import app.api2.VideoApi
import loadmore.LoadMoreConfig
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import net.ApiClient
import retrofit2.Call
import session.UserManager
import app.setting.SettingManager
import kotlin.math.abs

/**
 * Dialog fragment for the reply list. show() must run before the view is created, because
 * setupLayout reads context, sideId, comeFrom and fragmentManager, which are only assigned there.
 */
class VideoAllReplyView : BaseBottomDialogFragment(), View.OnClickListener {

    /**
     * Set from show(). It is used by setupLayout with `!!`, so showing the fragment by any other
     * path would fail when the layout is built.
     */
    internal var context: Context? = null
    internal var layoutManager: VirtualLayoutManager? = null
    internal var adapter: VideoAllReplyListAdapter? = null
    /**
     * Follow state used by toggleFollow to choose follow or unfollow. bindReply sets it to false
     * only when the author is not followed yet.
     */
    internal var following = false
    /**
     * Selects the data source in loadReplies: 0 uses SideApi.getReplies and 1 uses
     * VideoApi.getVideoReplyInfo. Any other value sends no request at all.
     */
    private var comeFrom = 0
    private var sideId = 0
    private var replyId = 0
    private var fragmentManager: FragmentManager? = null
    private var userId: Int? = null

    private var userDirect: String? = null

    private var commentView: VideoCommentView? = null
    /**
     * Shown as the reply-count label. It starts from reply_num in bindReply, goes up after a
     * successful reply and down on a matching delete event.
     */
    internal var replyCount = 0
    /**
     * Set true when a request starts and cleared in onAfter. The load-more listener reads it
     * through isLoading so that a second page request is not fired while one is in flight.
     */
    internal var loading = false

    //评论id
    private var scrollReplyId: Int? = null
    /**
     * True when the header comment's is_author equals 1. It adds the suffix to the name shown in
     * the reply dialog.
     */
    private var isAuthor = false

    /**
     * One-based page counter. It grows after each non-empty page and decides whether a failure or
     * an empty result updates the full-screen loading view (page 1) or only the footer.
     */
    internal var page = 1

    /**
     * Paging cursor sent back to the server, reset to "0" when a response carries no cursors.
     */
    internal var cursor: String = "0"

    //回复用户名
    private var username: String = ""
    /**
     * Read by the scroll loader. It is set false once a page comes back empty, which stops further
     * automatic loads.
     */
    internal var hasMore = true
    internal val binding: LayoutVideoAllReplyBinding by FragmentBindingDelegate(VideoAllReplyViewBindingProvider(this))

    /**
     * Static state shared across instances, so any code can read the comment and reply target of
     * the most recently bound header.
     */
    companion object {
        var replyUsername: String? = null

        val replyUsernameOrEmpty: String
            get() = replyUsername.orEmpty()

        // Id of the last comment passed to bindReply, kept after the dialog closes until another
        // bindReply overwrites it.
        var currentReplyId: Int = 0

        /** 正在看回复的那条评论（bindReply 时记下），回复增删时按它同步 */
        private var currentComment: PaiReplyEntity? = null

        fun getCommentEntity(): PaiReplyEntity? = currentComment
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_all_reply
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initReplyViews()
    }

    /**
     * Order matters: the adapter and listeners must exist before loadReplies, whose callbacks
     * write into the adapter and the loading view.
     */
    private fun initReplyViews() {
        setupLayout()
        bindClickListeners()
        binding.loadingViewAllReply.showLoading()
        loadReplies()
    }

    /**
     * Window sizing waits until the dialog exists, because setupDialogWindow reads this.dialog and
     * its window.
     */
    override fun onDialogReady(dialog: Dialog?) {
        setupDialogWindow()
    }

    override fun onDialogStart() {
    }

    override fun onDialogStop() {
    }

    override fun onDialogDismiss() {
    }

    /**
     * Sizes the window to full width and 77% of the screen height, anchored to the bottom. For
     * example, a 2000 px tall screen gives a height of (2000 * 0.77).toInt() = 1540 px. The layout
     * is skipped entirely if the activity, its window manager or the dialog window is missing.
     */
    private fun setupDialogWindow() {
        val dialog = this.dialog
        val metrics = DisplayMetrics()
        if (activity != null && activity?.windowManager != null && dialog?.window != null) {
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            dialog.window?.setLayout(metrics.widthPixels, ((context?.resources?.displayMetrics?.heightPixels ?: 0) * 0.77f).toInt())
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Builds the list and its listeners once per view. The adapter receives sideId,
     * fragmentManager and comeFrom as they are at this point, so show() has to set them first.
     */
    private fun setupLayout() {
        binding.layoutZanExpandAllReply.visibility = View.GONE
        binding.layoutZanItemVideoComment.visibility = View.VISIBLE
        val radius = DensityUtil.dp2px(context, 8f).toFloat()
        // The 8 dp radius fills the first four of the eight corner entries and the rest are zero,
        // giving the sheet and the pinned bar rounded corners on one edge only.
        val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        ViewUtil.setCornerBackground(binding.rootCoordinator, Color.WHITE, radii)
        ViewUtil.setCornerBackground(binding.rootTopPinAllReply, Color.parseColor("#FCFCFC"), radii)
        // Uses the configured guide tip as the input hint when one is set, and otherwise the
        // default string resource.
        if (TextUtils.isEmpty(SettingManager.getInstance().getGuideReplyTip())) binding.tvSayAllReply.setText(R.string.video_comment_hint) else binding.tvSayAllReply.text = SettingManager.getInstance().getGuideReplyTip()
        layoutManager = VirtualLayoutManager(context!!)
        binding.rvAllReply.layoutManager = layoutManager
        adapter = VideoAllReplyListAdapter(context!!, sideId, fragmentManager, binding.rvAllReply.recycledViewPool, layoutManager, comeFrom)
        // A zero change duration stops notifyItemChanged (used for highlighting in scrollToTarget)
        // from cross-fading the row.
        binding.rvAllReply.itemAnimator?.changeDuration = 0
        binding.rvAllReply.adapter = adapter
        // Shows the pinned header once the app bar has scrolled at least 60 dp away, and hides it
        // otherwise. For example, an offset of -200 px on a screen where 60 dp is 180 px shows the
        // bar.
        binding.centerAppbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (abs(verticalOffset) >= DensityUtil.dp2px(context, 60f)) {
                    binding.rootTopPinAllReply.visibility = View.VISIBLE
                } else {
                    binding.rootTopPinAllReply.visibility = View.GONE
                }
            }
        })
        // The retry and empty-click handlers both reload whatever page and cursor are current,
        // without resetting them.
        binding.loadingViewAllReply.setOnFailedClickListener(View.OnClickListener {
            binding.loadingViewAllReply.showReloading(false)
            loadReplies()
        })
        binding.loadingViewAllReply.setOnEmptyClickListener(View.OnClickListener {
            binding.loadingViewAllReply.showReloading(false)
            loadReplies()
        })
        // Footer clicks: 1106 retries the load, 1108 opens a reply to the header comment with
        // replyId 0, and 1109 clears the list and paging state before reloading.
        adapter?.setOnFooterClickListener { footerState ->
            when (footerState) {
                1106 -> loadReplies()
                1108 -> showReplyDialog(sideId, 0, username)
                1109 -> {
                    page = 1
                    cursor = "0"
                    sideId = 0
                    adapter?.cleanDataWithNotify()
                    loadReplies()
                    binding.loadingViewAllReply.showReloading(false)
                }
            }
        }
        // Infinite scroll that is never disabled and has no preload offset. It asks for more only
        // while hasMore is true and loading is false, and marks the footer with 1103 before the
        // request.
        binding.rvAllReply.addOnScrollListener(RecyclerViewMoreLoader(object : LoadMoreConfig {
            override fun isDisabled(): Boolean {
                return false
            }

            override fun hasMore(): Boolean {
                return hasMore
            }

            override fun loadMore() {
                adapter?.setFooterState(1103)
                loadReplies()
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun getPreloadOffset(): Int {
                return 0
            }
        }))
    }

    /**
     * Fetches the next page using the current page and cursor. Both branches handle responses the
     * same way: a non-empty feed appends rows, binds the header from the first head item, tries to
     * scroll to the target reply and advances page. An empty feed ends paging with footer 1108 on
     * the first page or 1105 later.
     */
    internal fun loadReplies() {
        loading = true
        if (comeFrom == 0) {
            ApiClient.getInstance().create(SideApi::class.java).getReplies("" + sideId, page, cursor, replyId).enqueue(object : HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                override fun onSuc(data: BaseEntity<ModuleDataEntity.DataEntity>?) {
                    binding.loadingViewAllReply.dismissLoadingView()
                    // Only a non-empty feed counts as data. A response with a head but an empty
                    // feed falls to the empty branch and never binds the header.
                    if (data?.data?.feed != null && data.data.feed.size > 0) {
                        if (data.data?.head != null && data.data.head.size > 0) bindReply(BaseQfDelegateAdapter.getInfoFlowEntity(data.data?.head?.get(0)?.data, PaiReplyEntity::class.java))
                        cursor = if (data.data?.cursors != null) data.data?.cursors!! else "0"
                        adapter?.addData(data.data.feed)
                        // Runs after each appended page, so a target reply that is not on the
                        // first page is found on a later one, because scrollReplyId stays set
                        // until it is matched.
                        scrollToTarget()
                        hasMore = true
                        page++
                        adapter?.setFooterState(1104)
                    } else {
                        if (page == 1) {
                            adapter?.setFooterState(1108)
                            adapter?.notifyDataSetChanged()
                            hasMore = false
                        } else {
                            hasMore = false
                            adapter?.setFooterState(1105)
                        }
                    }
                    // Runs for both the empty and non-empty outcomes, so the cursor always mirrors
                    // the latest response.
                    cursor = if (data?.data?.cursors != null) data?.data?.cursors!! else "0"
                }

                // Runs after success and failure alike, which reopens the loader for the next
                // scroll.
                override fun onAfter() {
                    loading = false
                }

                // First-page failures replace the screen with the failed state. Later failures
                // only set footer 1106, which the footer click handler turns into a retry.
                override fun onFail(call: Call<BaseEntity<ModuleDataEntity.DataEntity>>?, t: Throwable?, errorCode: Int) {
                    if (page == 1)
                        binding.loadingViewAllReply.showFailed(errorCode)
                    else
                        adapter?.setFooterState(1106)
                }

                // A non-success server code is handled like a network failure. A null body reports
                // code 0.
                override fun onOtherRet(data: BaseEntity<ModuleDataEntity.DataEntity>?, ret: Int) {
                    if (page == 1)
                        binding.loadingViewAllReply.showFailed(if (data == null) 0 else data.ret)
                    else
                        adapter?.setFooterState(1106)
                }
            })
        }
        if (comeFrom == 1) {
            // This branch sends only cursor and replyId; sideId and page are not sent, although
            // page still advances locally.
            ApiClient.getInstance().create(VideoApi::class.java).getVideoReplyInfo(cursor, replyId).enqueue(object : HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                override fun onSuc(data: BaseEntity<ModuleDataEntity.DataEntity>?) {
                    binding.loadingViewAllReply.dismissLoadingView()
                    if (data?.data?.feed != null && data.data.feed.size > 0) {
                        if (data.data?.head != null && data.data.head.size > 0) bindReply(BaseQfDelegateAdapter.getInfoFlowEntity(data.data?.head?.get(0)?.data, PaiReplyEntity::class.java))
                        cursor = if (data.data?.cursors != null) data.data?.cursors!! else "0"
                        adapter?.addData(data.data.feed)
                        scrollToTarget()
                        hasMore = true
                        page++
                        adapter?.setFooterState(1104)
                    } else {
                        if (page == 1) {
                            adapter?.setFooterState(1108)
                            adapter?.notifyDataSetChanged()
                            hasMore = false
                        } else {
                            hasMore = false
                            adapter?.setFooterState(1105)
                        }
                    }
                    cursor = if (data?.data?.cursors != null) data?.data?.cursors!! else "0"
                }

                override fun onAfter() {
                    loading = false
                }

                override fun onFail(call: Call<BaseEntity<ModuleDataEntity.DataEntity>>?, t: Throwable?, errorCode: Int) {
                    if (page == 1)
                        binding.loadingViewAllReply.showFailed(errorCode)
                    else
                        adapter?.setFooterState(1106)
                }

                override fun onOtherRet(data: BaseEntity<ModuleDataEntity.DataEntity>?, ret: Int) {
                    if (page == 1)
                        binding.loadingViewAllReply.showFailed(if (data == null) 0 else data.ret)
                    else
                        adapter?.setFooterState(1106)
                }
            })
        }
    }

    /**
     * Finds the sub-adapter whose reply id equals scrollReplyId, flags it as highlighted and
     * refreshes it, using the loop index i as the item position. If that position is past the last
     * fully visible item, it collapses the app bar and smooth-scrolls to it. Clearing
     * scrollReplyId afterwards makes this happen at most once.
     */
    internal fun scrollToTarget() {
        if (scrollReplyId == null) return
        val allReplyAdapters = adapter?.findAdaptersByType(VideoAllReplyAdapter::class.java)
        var i = 0
        val scanIdLeng = allReplyAdapters?.size ?: 0
        while (i < scanIdLeng) {
            val replyAdapter = allReplyAdapters?.get(i) as VideoAllReplyAdapter?
            if (replyAdapter?.data?.id == scrollReplyId) {
                replyAdapter?.data?.setHight(true)
                adapter?.notifyItemChanged(i)
                try {
                    // With a null layout manager this compares against 0, so any index above 0
                    // triggers the scroll.
                    if (i > (layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0)) {
                        val params = binding.centerAppbarLayout.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior
                        if (behavior is AppBarLayout.Behavior) {
                            val height = binding.centerAppbarLayout.height
                            (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(-height)
                            if (abs(height) >= DensityUtil.dp2px(context, 60f)) binding.rootTopPinAllReply.visibility = View.VISIBLE
                        }
                        binding.rvAllReply.smoothScrollToPosition(i)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                scrollReplyId = null
                break
            }
            i++
        }
    }

    /**
     * Copies the head comment into the header views and into the instance and companion fields
     * that later clicks and the reply dialog rely on. It also rewires the like click for this
     * comment, so repeated calls replace the earlier listener.
     */
    internal fun bindReply(data: PaiReplyEntity) {
        currentReplyId = data.id
        currentComment = data
        // reply_num is converted with toInt(), which throws if the value is not an integer.
        replyCount = data.reply_num.toInt()
        userId = data.user.user_id
        userDirect = data.user.direct
        username = data.user.username
        replyUsername = username
        isAuthor = data.is_author == 1
        binding.tvReplynumExpandAllReply.text = replyCount.toString() + "条回复"
        ImageLoadUtil.loadAvatar(binding.ivAvatarExpandAllReply, data.user?.avatar ?: "")
        ImageLoadUtil.loadAvatar(binding.ivAvatarPinAllReply, data.user?.avatar ?: "")
        binding.tvUsernameExpandAllReply.text = username.toString()
        binding.tvUsernamePinAllReply.text = username.toString()
        // Level tags appear only for gender values 0, 1 or 2. A null or other value hides both tag
        // views.
        when (data.user?.gender) {
            0, 1, 2 -> {
                binding.levelExpandAllReply.visibility = View.VISIBLE
                binding.levelExpandAllReply.setTags(data.user?.tags)
                binding.levelPinAllReply.visibility = View.VISIBLE
                binding.levelPinAllReply.setTags(data.user?.tags)
            }
            else -> {
                binding.levelExpandAllReply.visibility = View.GONE
                binding.levelPinAllReply.visibility = View.GONE
            }
        }
        bindLikeState(data)
        // Tapping like sends likeReply for this comment's id. VideoAllReplyViewLikeCallback
        // receives the entity and this view to handle the result.
        binding.layoutZanItemVideoComment.setOnClickListener {
            ApiClient.getInstance().create(SideApi::class.java).likeReply(data.id).enqueue(VideoAllReplyViewLikeCallback(data, this))
        }
        binding.tvContentAllReply.text = ContentSpanUtil.formatContent(context, binding.tvContentAllReply, data.content.toString() + "", true, true)
        binding.tvTimeAllReply.text = data.time
        binding.tvIpAddress.text = data.ip_location
        binding.tvFansPinAllReply.text = data.user.signature.toString()
        // Follow controls appear only when the viewer is not the comment author and the author is
        // not yet followed. Otherwise both the text and the button are hidden.
        val uid: Int = UserManager.getInstance().getUid()
        if (userId == null || uid != userId) {
            binding.tvCareAllReply.visibility = View.VISIBLE
            binding.careAllReplyButton.setBgColor(ColorUtil.withAlpha(ConfigHelper.getColorMainInt(context), 0.5f))
            binding.careAllReplyButton.visibility = View.VISIBLE
            if (data.user?.is_followed == 0) {
                following = false
                binding.tvCareAllReply.text = "关注"
            } else {
                binding.tvCareAllReply.visibility = View.GONE
                binding.careAllReplyButton.visibility = View.GONE
            }
        } else {
            binding.tvCareAllReply.visibility = View.GONE
            binding.careAllReplyButton.visibility = View.GONE
        }
        // Only the first attachment is shown, as a rounded, center-cropped image. Tapping it is
        // handled by ReplyImageClickListener with the whole entity.
        if (data.attaches != null && data.attaches.size > 0) {
            binding.rvImageVideo.visibility = View.VISIBLE
            ImageLoader.loadUrlWithOptions(binding.rvImageVideo,
                    (data.attaches[0] as CommonAttachEntity).origin_url,
                    ImageOptions.placeholderResBuilder(R.color.color_f2f2f2)
                            .errorRes(R.color.color_f2f2f2)
                            .roundCorner(6)
                            .centerCrop()
                            .build())
            binding.rvImageVideo.setOnClickListener(ReplyImageClickListener(data, this))
        } else {
            binding.rvImageVideo.visibility = View.GONE
        }
    }

    /**
     * Liked state: a tinted icon with the count in the theme color. Unliked state: the plain icon
     * with a grey count, and the count is hidden when liked_num is exactly "0".
     */
    internal fun bindLikeState(info: PaiReplyEntity) {
        if (info.is_liked == 1) {
            binding.ivZanItemVideoComment.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context!!, R.mipmap.reply_zan), ConfigHelper.getColorMainInt(context)))
            binding.ivZanItemVideoComment.visibility = View.VISIBLE
            binding.tvZannumItemVideoComment.setTextColor(ConfigHelper.getColorMainInt(context))
            binding.tvZannumItemVideoComment.visibility = View.VISIBLE
            binding.tvZannumItemVideoComment.text = info.liked_num
        } else {
            binding.ivZanItemVideoComment.setImageResource(R.mipmap.reply_cancel_zan)
            if ("0" == info.liked_num) {
                binding.tvZannumItemVideoComment.visibility = View.GONE
            } else {
                binding.tvZannumItemVideoComment.visibility = View.VISIBLE
            }
            binding.tvZannumItemVideoComment.text = info.liked_num
            binding.tvZannumItemVideoComment.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * The toast and button text are chosen before the request from the current following value.
     * They are applied only if the server returns ret 0, and following flips at the same time, so
     * a failed call leaves the state and text unchanged.
     */
    private fun toggleFollow() {
        var toastText = "已取消关注"
        var buttonText = "关注"
        val type: Int
        if (following) {
            type = 0
        } else {
            toastText = "关注成功"
            buttonText = "已关注"
            type = 1
        }
        // The follow text is disabled until onAfter, so repeated taps cannot queue overlapping
        // follow requests.
        binding.tvCareAllReply.isEnabled = false
        val call = ApiClient.getInstance().create(UserApi::class.java).followUser(userId.toString(), type)
        call?.enqueue(object : HttpCallback<BaseEntity<String>>() {
            override fun onAfter() {
                binding.tvCareAllReply.isEnabled = true
            }

            override fun onFail(call: Call<BaseEntity<String>>?, t: Throwable, httpCode: Int) {
            }

            override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {
            }

            override fun onSuc(response: BaseEntity<String>?) {
                if (response != null && response.ret == 0) {
                    following = !following
                    Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                    binding.tvCareAllReply.text = buttonText
                }
            }
        })
    }

    private fun bindClickListeners() {
        binding.ivBackPinAllReply.setOnClickListener(this)
        binding.ivBackExpandAllReply.setOnClickListener(this)
        binding.ivAvatarExpandAllReply.setOnClickListener(this)
        binding.ivAvatarPinAllReply.setOnClickListener(this)
        binding.layoutZanExpandAllReply.setOnClickListener(this)
        binding.tvCareAllReply.setOnClickListener(this)
        binding.laySayAllReply.setOnClickListener(this)
    }

    /**
     * Stores the arguments on every call, even when the fragment is already added. In that case it
     * returns without a transaction, and the view that already exists keeps its earlier adapter.
     * The fragment tag is the side id.
     */
    fun show(context: Context, fragmentManager: FragmentManager, mId: Int, replyId: Int, scrollId: Int?, comeFrom: Int) {
        this@VideoAllReplyView.context = context
        this@VideoAllReplyView.comeFrom = comeFrom
        this@VideoAllReplyView.fragmentManager = fragmentManager
        sideId = mId
        this@VideoAllReplyView.replyId = replyId
        scrollReplyId = scrollId
        if (isAdded) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(this@VideoAllReplyView, "" + mId)
        // Allowing state loss lets the dialog be added even after the host has saved its state, at
        // the cost of losing the transaction if the state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both back buttons (pinned and expanded header) close the dialog.
            R.id.iv_back_pin_all_reply, R.id.iv_back_expand_all_reply -> dismiss()
            R.id.iv_avatar_expand_all_reply, R.id.iv_avatar_pin_all_reply -> {
                AppLinkRouter.openUrl(context, userDirect, false)
            }
            R.id.layout_zan_expand_all_reply -> {
                if (!UserManager.getInstance().isLogin()) {
                    ActivityNavigator.openLogin(context)
                    return
                }
            }
            R.id.tv_care_all_reply -> {
                if (UserManager.getInstance().isLogin()) toggleFollow() else {
                    ActivityNavigator.openLogin(context)
                }
            }
            // Replying requires login and a passing PermissionChecker check. The target is this
            // comment's replyId, and the name gets the author suffix when isAuthor is true.
            R.id.layout_say_all_reply -> {
                if (UserManager.getInstance().isLogin()) {
                    if (!PermissionChecker.check(context, 3))
                        return
                    showReplyDialog(sideId, replyId, "$username${if (isAuthor) "(楼主)" else ""}")
                } else {
                    ActivityNavigator.openLogin(context)
                }
            }
        }
    }

    /**
     * Returns early when FaceAuthLimitUtil reports a limit. Otherwise it creates a new
     * VideoCommentView each time, passing the shared title and anonymous type from
     * VideoCommentListView.
     */
    private fun showReplyDialog(sideId: Int, replyId: Int, replyUsername: String) {
        if (FaceAuthLimitUtil.isLimited(1)) {
            return
        }
        commentView = VideoCommentView()
        commentView!!.setComeFrom(comeFrom)
        commentView?.showComment(fragmentManager, sideId, replyId, replyUsername, VideoCommentListView.ptitle
                ?: "", false, VideoCommentListView.anonymousType)
        // On success the new reply is inserted and the list scrolls to the top. A footer in state
        // 1108 is switched to 1105, and the count label is bumped. The event carries the replyId
        // this dialog was opened with, so other screens can sync.
        commentView?.setOnReplySuccessListener { replyCallBackEntity ->
            adapter?.addNewReply(replyCallBackEntity?.reply)
            layoutManager?.scrollToPosition(0)
            if (adapter?.footerState == 1108) {
                adapter?.setFooterState(1105)
            }
            replyCount++
            binding.tvReplynumExpandAllReply.text = replyCount.toString() + "条回复"
            MyApplication.getBus().post(PaiNewReplyEvent(replyId, replyCallBackEntity))
        }
    }

    override fun onResume() {
        super.onResume()
        // Guards against double registration, since onResume runs each time the dialog returns to
        // the foreground. Registration lasts until onDestroy.
        if (!MyApplication.getBus().isRegistered(this)) MyApplication.getBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * Handles a reply deletion for the same side id only while the dialog is visible: it
     * decrements the count label and drops the row with that reply id.
     */
    fun onEvent(event: PaiDeleteReplyEvent) {
        if (event.sideId == sideId && isVisible) {
            replyCount--
            if (binding.tvReplynumExpandAllReply != null) binding.tvReplynumExpandAllReply.text = replyCount.toString() + "条回复"
            adapter?.removeReplyById(event.getpaiReplyEntity().id)
        }
    }

    /**
     * Opens the reply dialog when another component asks for it with type "allReply" and the same
     * side id, using that event's reply id and user name.
     */
    fun onEvent(event: ReplyInfoEvent) {
        if (event.sideId == sideId && "allReply" == event.type)
            showReplyDialog(event.sideId, event.replyId, event.replyUsername)
    }
}
