/*
 * Shows a bottom sheet with a reward rank list for one target id, fetched from LiveApi six entries
 * per request and shown in a RecyclerView through BottomPopularityAdapter. Each constructor runs
 * initView, which inflates the layout through the lazy binding, hooks the sheet behavior, fills an
 * avatar and name header when type is 1, installs a scroll listener and requests page 1. Coming to
 * rest at the last row bumps page and calls loadRanks again. Page 1 replaces the adapter data and
 * later pages append to it. onStart and show then size the sheet and expand it.
 */
package com.ixtavik.forum.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.LiveApi
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.BottomPopularityAdapter
import com.ixtavik.forum.databinding.DialogLiveBottomGoodsBinding
import com.ixtavik.forum.entity.forum.RankInfoEntity
import com.ixtavik.forum.wedgit.Button.VariableStateButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.DensityUtil
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import net.ApiClient
import retrofit2.Call

class BottomPopularityDialog : BottomSheetDialog {
    private var type = 0
    private var targetId = 0
    private lateinit var activity: Activity
    private var peekHeight = 0
    private var avatar: String? = null
    private var displayName: String? = null

    /**
     * The context must be an Activity, or the cast throws. The peekHeight set here is recomputed
     * in onStart, so the second constructor can skip it. Property initializers such as page,
     * dismissOnHide and the lazy binding run before either constructor body, so initView can use
     * them.
     */
    constructor(context: Context, type: Int, id: Int) : super(context) {
        this.type = type
        this.targetId = id
        activity = context as Activity
        peekHeight = DensityUtil.getScreenHeight(activity) / 3 + 100
        initView()
    }

    constructor(context: Context, type: Int, id: Int, avatar: String?, name: String?) : super(context) {
        this.type = type
        this.targetId = id
        this.avatar = avatar
        this.displayName = name;
        activity = context as Activity
        initView()
    }

    /**
     * Looked up on every access; it is null when the inflated content has no view with that id.
     */
    val goodsButton: VariableStateButton?
        get() = findViewById(R.id.btn_bootom_goods)

    fun loadRanks() {
        val api = ApiClient.instance().create(LiveApi::class.java)
        // Each request asks for a page of 6 entries of targetId's reward rank. Failures and other
        // return codes step page back, so the same page is requested again.
        val requestedPage = page
        api.getRewardRank(targetId, 6, requestedPage).enqueue(object : HttpCallback<BaseEntity<RankInfoEntity>>() {
            override fun onAfter() {
            }

            override fun onFail(call: Call<BaseEntity<RankInfoEntity>>?, t: Throwable, httpCode: Int) {
                if (requestedPage > 1 && page == requestedPage) page--
            }

            override fun onOtherRet(response: BaseEntity<RankInfoEntity>?, ret: Int) {
                if (requestedPage > 1 && page == requestedPage) page--
            }

            override fun onSuc(response: BaseEntity<RankInfoEntity>?) {
                val newData = response?.data?.list
                // On page 1 a null list is assigned as is, replacing the old rows. On later pages
                // a null list leaves the data unchanged.
                if (requestedPage == 1) adapter?.data = newData else if (newData != null) adapter?.addData(newData)
            }
        })
    }

    private fun initView() {
        binding.titleDialogLiveBottomGoods.text = "人气贡献榜"
        binding.titleDialogLiveBottomGoods.textSize = 18f
        binding.closeDialogLiveBottomGoods.visibility = View.GONE
        // design_bottom_sheet is the container that BottomSheetDialog wraps the content in, and
        // its behavior is taken from that view.
        bottomSheet = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundColor(context.resources.getColor(R.color.transparent))
        //声明处理背景的View（这里声明为FrameLayout）并修改背景颜色
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // dismissOnHide starts true and is cleared here, so this branch dismisses at most
                // once per dialog instance. Swiping the sheet fully hidden dismisses every time.
                if (dismissOnHide && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismissOnHide = false
                    this@BottomPopularityDialog.dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
        setCanceledOnTouchOutside(true)
        // Only type 1 shows the header with the avatar and the display name passed to the second
        // constructor.
        if (type == 1) {
            binding.rlInfoDialogLiveBottomGoods.visibility = View.VISIBLE
            val iv = findViewById<ImageView>(R.id.iv_bootom_goods)
            if (iv != null) {
                var uri: Uri? = null
                // avatar may be null here; then an empty uri is passed and the placeholder is shown.
                uri = Uri.parse(avatar ?: "")

                ImageLoader.loadUriWithOptions(
                    iv,
                    uri,
                    ImageOptions.circleCropBuilder()
                        .placeholderRes(R.mipmap.icon_default_avatar)
                        .placeholderRes(R.mipmap.icon_default_avatar).build()
                )
            }
            binding.nameDialogLiveBottomGoods.text = displayName
        } else {
            binding.rlInfoDialogLiveBottomGoods.visibility = View.GONE
        }

        //设置显示方式
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        manager.isSmoothScrollbarEnabled = true
        binding.rvDialogLiveBottomGoods.layoutManager = manager
        binding.rvDialogLiveBottomGoods.itemAnimator = DefaultItemAnimator()
        adapter = BottomPopularityAdapter(activity, type)
        binding.rvDialogLiveBottomGoods.adapter = adapter
        binding.rvDialogLiveBottomGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null) {
                        // The last row is on screen when its index plus one equals itemCount.
                        // Example: with 6 rows loaded and index 5 visible, page goes from 1 to 2
                        // and six more rows are requested.
                        if (manager.findLastVisibleItemPosition() + 1 == adapter!!.itemCount) {
                            //加载更多
                            page++
                            loadRanks()
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                //dx:水平滚动距离
                //dy：垂直滚动距离
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        loadRanks()
    }

    /**
     * Nothing is inflated until first access, which happens in initView; that access also sets the
     * root as the dialog content.
     */
    private val binding by lazy {
        DialogLiveBottomGoodsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private lateinit var bottomSheet: FrameLayout

    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var adapter: BottomPopularityAdapter? = null
    private var page = 1
    private var dismissOnHide = true

    /**
     * Resetting to page 1 makes the next response replace the list instead of appending to it.
     */
    fun refresh() {
        page = 1
        loadRanks()
    }

    public override fun onStart() {
        super.onStart()
        // Example: on a 1920 px screen the cap is 1920 / 3 + 100 = 740. It becomes the root's
        // maximum height, and the peek height is the smaller of this cap and the root's current
        // height.
        peekHeight = DensityUtil.getScreenHeight(activity) / 3 + 100
        binding.rootDialogLiveBottomGoods.maxHeight = peekHeight
        if (binding.rootDialogLiveBottomGoods.height < peekHeight) {
            sheetBehavior?.peekHeight = binding.rootDialogLiveBottomGoods.height
        } else {
            sheetBehavior?.peekHeight = peekHeight
        }
        //设置状态
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun show() {
        super.show()
        // Posting defers the expand to the sheet view's message queue, so it runs after super.show
        // has returned.
        bottomSheet.post { sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }
    }
}
