/*
 * Shows a bottom sheet with the goods of a live stream. When type is 0 it is an editable list
 * whose first row is a placeholder for adding goods, and any other type shows a read-only list of
 * all goods. A liveId of -1 keeps the edit list as JSON in preferences under "goods" and
 * "goodsList"; any other liveId reads, adds and removes goods through LiveApi requests. Adding
 * goes through AddGoodsActivity, and each change ends by reloading or updating the adapter. On
 * every dismiss the number of real rows, not counting the placeholder, is reported to the
 * GoodsNumListener.
 */
package com.ixtavik.forum.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.BottomAddGoodsAdapter
import com.ixtavik.forum.activity.adapter.BottomGoodsAdapter
import com.ixtavik.forum.databinding.DialogLiveBottomGoodsBinding
import com.ixtavik.forum.entity.live.LiveGoodsEntity
import com.ixtavik.forum.entity.live.goodDataBean
import com.ixtavik.forum.newforum.activity.AddGoodsActivity
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.wangjing.utilslibrary.DensityUtil
import callback3.DataCallback
import prefs.PreferenceHelper
import http.HttpCallback
import net.ApiClient
import app.api.LiveApi
import app.live3.LiveApiUrls
import retrofit2.Call
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The context must be an Activity, because the property initializers below cast it, and a
 * ClassCastException is thrown during construction otherwise.
 */
class BottomAddGoodsDialog(
    context: Context,
    private val type: Int,
    private var liveId: Int
) :
    BottomSheetDialog(context) {
    /**
     * Called from dismiss with the row count, if a listener has been set.
     */
    interface GoodsNumListener {
        fun onGoodsNumChanged(num: Int)
    }

    /**
     * The first access inflates the layout and installs it with setContentView, and initView makes
     * that first access during construction.
     */
    private val binding: DialogLiveBottomGoodsBinding by lazy {
        DialogLiveBottomGoodsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Half the screen height, recomputed in onStart before it is applied as the sheet's limit.
     */
    private var maxSheetHeight = DensityUtil.getScreenHeight(context as Activity) / 2   //屏幕的一半
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * One-shot flag, so only the first COLLAPSED state closes the dialog and later collapses do
     * not.
     */
    private var autoDismissEnabled = true
    /**
     * Assigned in initView and used by show to queue the expand.
     */
    private lateinit var bottomSheetView: FrameLayout

    /**
     * Backs the editable list and is created only when type is 0; its index 0 is always the
     * placeholder row.
     */
    private var goodsAdapter: BottomAddGoodsAdapter? = null
    /**
     * Backs the read-only list used for other types, and holds no placeholder.
     */
    private var selectedGoodsAdapter: BottomGoodsAdapter? = null
    private val activity: Activity = context as Activity
    private var goodsNumListener: GoodsNumListener? = null


    /**
     * Properties and init blocks run in declaration order, and every field initView uses is
     * declared above, so all of them are set before it runs.
     */
    init {
        initView()
    }

    private fun expandSheet() {
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Counts the rows before closing, for example 4 rows gives 3 and 1 row gives 0. For types
     * other than 0 goodsAdapter stays null, so 0 is reported.
     */
    override fun dismiss() {
        if (goodsNumListener != null) {
            if (goodsAdapter?.getData() != null) {
                var num: Int

                //首位是添加商品的条目，不计入数量
                if ((goodsAdapter?.getData()?.size ?: 1) > 1) {
                    num = (goodsAdapter?.getData()?.size ?: 1) - 1

                } else {
                    num = 0
                }
                goodsNumListener?.onGoodsNumChanged(num)

            } else {
                goodsNumListener?.onGoodsNumChanged(0)
            }
        }
        super.dismiss()
    }

    /**
     * Passes the current rows to the picker; the callback gets only the newly chosen items and
     * either merges them into stored JSON or sends them to the server.
     */
    fun openAddGoodsPage() {
        AddGoodsActivity.Instance.navToActivity(activity, goodsAdapter?.getData(), object : DataCallback<List<ForumItemEntity>> {
            override fun getData(messageList: List<ForumItemEntity>) {
                // Local mode keeps two parallel arrays: "goods" holds bare target_id values and
                // "goodsList" holds objects that loadGoods later parses.
                if (liveId == -1) {

                    //暂存商品列表
                    var goods = JSONArray()
                    var goodsList = JSONArray()
                    val goodsStr = PreferenceHelper.getInstance().getString("goods", null)
                    val goodsListStr =
                        PreferenceHelper.getInstance().getString("goodsList", null)
                    // Stored arrays are parsed only when "goods" exists; if parsing throws, any
                    // array not yet replaced stays empty and is written back that way.
                    if (goodsStr != null) {
                        try {
                            goods = JSONArray(goodsStr)
                            goodsList = JSONArray(goodsListStr)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Each chosen item is appended to both arrays, so earlier entries are kept and
                    // new ones follow them in picker order.
                    for (i in 0 until messageList.size) {
                        try {
                            val id = messageList[i].target_id

                            goods.put(id)
                            val good = JSONObject()
                            good.put("id", Integer.parseInt(id))
                            good.put("cover", messageList[i].cover)
                            good.put("title", messageList[i].title)
                            good.put("price", messageList[i].price)
                            good.put("url", messageList[i].url.toString() + "")
                            goodsList.put(good)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Both keys are rewritten, and the list is then rebuilt from "goodsList" by
                    // reloadGoods.
                    PreferenceHelper.getInstance().putString("goods", goods.toString())
                    PreferenceHelper.getInstance().putString("goodsList", goodsList.toString())
                    reloadGoods()
                } else {
                    // Server mode sends every chosen id in one addLiveGoods request, and the list
                    // is refetched only when that request succeeds.
                    val goods = IntArray(messageList.size)
                    for (i in 0 until messageList.size) {
                        goods[i] = Integer.parseInt(messageList[i].target_id)
                    }

                    ApiClient.getInstance().create(LiveApi::class.java).addLiveGoods(
                        LiveApiUrls.productCreateUrl, liveId, goods
                    ).enqueue(ShowGoodsCallback(this@BottomAddGoodsDialog))

                }

            }
        })
    }

    /**
     * A nested class that holds the dialog explicitly. Success reloads the list, another return
     * code shows the server's text, and failures are ignored.
     */
    class ShowGoodsCallback(val mDialog: BottomAddGoodsDialog) :
        HttpCallback<BaseEntity<String>>() {
        override fun onAfter() {
        }

        override fun onFail(
            call: Call<BaseEntity<String>>?,
            t: Throwable,
            httpStatusCode: Int
        ) {
        }

        override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {
            Toast.makeText(mDialog.activity, "" + response?.text, Toast.LENGTH_SHORT).show()
        }

        override fun onSuc(response: BaseEntity<String>?) {
            mDialog.reloadGoods()
        }


    }

    /**
     * Caps the sheet at half the screen. With a 2000 px screen the cap is 1000, so 600 px of
     * content gives a peek of 600 and 1400 px gives 1000.
     */
    override fun onStart() {
        super.onStart()
        //设置最高度
        maxSheetHeight = DensityUtil.getScreenHeight(activity) / 2
        binding.rootDialogLiveBottomGoods.setMaxHeight(maxSheetHeight)
        if (binding.rootDialogLiveBottomGoods.height < maxSheetHeight) {
            sheetBehavior?.peekHeight = binding.rootDialogLiveBottomGoods.height
        } else {
            sheetBehavior?.peekHeight = maxSheetHeight
        }
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Local mode drops the row at position and rewrites both preference keys from the remaining
     * rows. Server mode deletes by id and removes the row only when the request succeeds.
     */
    fun removeGoods(id: Int, position: Int) {
        if (liveId == -1) {
            (goodsAdapter?.getData() as MutableList<LiveGoodsEntity>?)?.removeAt(position)
            goodsAdapter?.notifyDataSetChanged()
            var goods = JSONArray()
            var goodsList = JSONArray()
            //从1开始，跳过首位的添加商品条目
            for (i in 1 until (goodsAdapter?.getData()?.size ?: 1)) {
                try {
                    val good = goodsAdapter?.getData()?.get(i)?.data

                    goods.put(good?.id)

                    val g = JSONObject()
                    g.put("id", good?.id)
                    g.put("cover", good?.cover)
                    g.put("title", good?.title)
                    // The "price" key is filled from price_format here, while openAddGoodsPage
                    // fills it from price; loadGoods reads it back as a string either way.
                    g.put("price", good?.price_format)
                    g.put("url", good?.url.toString() + "")
                    goodsList.put(g)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            PreferenceHelper.getInstance().putString("goods", goods.toString())
            PreferenceHelper.getInstance().putString("goodsList", goodsList.toString())

        } else {

            // Captured now, so the success callback removes this entity and not whatever sits at
            // position later.
            val item = goodsAdapter?.getData()?.get(position)
            ApiClient.getInstance().create(LiveApi::class.java)
                .removeLiveGoods(LiveApiUrls.productDeleteUrl, liveId, id)
                .enqueue(object : HttpCallback<BaseEntity<String>>() {
                    override fun onSuc(data: BaseEntity<String>?) {
                        // The row was captured when the delete was tapped, so it is removed by
                        // identity even if the list changes before the reply arrives.
                        item?.let { (goodsAdapter?.getData() as MutableList<LiveGoodsEntity>?)?.remove(it) }
                        goodsAdapter?.notifyDataSetChanged()
                    }

                    override fun onAfter() {
                    }

                    override fun onFail(
                        call: Call<BaseEntity<String>>?,
                        t: Throwable,
                        httpStatusCode: Int
                    ) {
                    }

                    override fun onOtherRet(data: BaseEntity<String>?, ret: Int) {
                        Toast.makeText(activity, "" + data?.text, Toast.LENGTH_SHORT).show()
                    }
                })

        }


    }

    /**
     * Each call replaces the adapter data with a new list. Type 0 with liveId -1 builds it from
     * preferences, and every other case requests it from the server.
     */
    fun loadGoods() {
        if (type == 0) {
            //如果是直播商品，从暂存的数据里初始化
            if (liveId == -1) {
                initAdapter()
                //含有一个添加商品的首位
                val list: MutableList<LiveGoodsEntity> = ArrayList()
                // The placeholder row has all fields null and is inserted before any stored goods.
                val tempData = LiveGoodsEntity(null, null, null)

                list.add(0, tempData)

                val goodsListStr =
                    PreferenceHelper.getInstance().getString("goodsList", null)
                // With no stored list only the placeholder is shown; if parsing throws, the rows
                // read before the error are kept.
                if (goodsListStr != null) {
                    try {

                        val goodsList = JSONArray(goodsListStr)
                        for (i in 0 until goodsList.length()) {
                            val good = goodsList.getJSONObject(i)
                            // getInt and getString throw JSONException when a key is missing,
                            // which ends the loop at that entry.
                            val goodsData = goodDataBean(
                                good.getInt("id"),
                                good.getString("title"),
                                good.getString("cover"),
                                good.getString("price"),
                                good.getString("url")
                            )
                            val data = LiveGoodsEntity(null, null, null)
                            data.data = goodsData
                            list.add(data)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                goodsAdapter?.setData(list)

            } else {
                requestGoodsList()
            }
        } else {
            requestGoodsList()

        }
    }

    /**
     * Counts only the read-only list, so it returns 0 in edit mode or before that list has loaded.
     */
    fun getGoodsCount(): Int {
        return selectedGoodsAdapter?.getData()?.size ?: 0
    }

    /**
     * The expand is posted to the sheet view, so it runs after show returns and not inside it.
     */
    override fun show() {
        super.show()
        bottomSheetView.post {
            expandSheet()
        }
    }

    /**
     * Safe to call more than once, because the adapter and its listener are created only the first
     * time. Row taps map to removeGoods, openAddGoodsPage, or a web page opened with the "url"
     * extra.
     */
    fun initAdapter() {
        if (goodsAdapter == null) {
            goodsAdapter = BottomAddGoodsAdapter(activity)
            binding.rvDialogLiveBottomGoods.adapter = goodsAdapter
            goodsAdapter?.setListener(object : BottomAddGoodsAdapter.OnGoodsActionListener {
                override fun onDelete(id: Int, pos: Int) {
                    removeGoods(id, pos)
                }

                override fun onAdd(id: Int) {
                    openAddGoodsPage()

                }

                override fun onUrlClick(url: String) {
                    val bundle = Bundle().apply {
                        putString("url", url)
                    }
                    val intent = Intent(activity, SystemWebviewActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)

                }


            })
        }
    }


    private fun initView() {
        binding.rlInfoDialogLiveBottomGoods.setVisibility(View.GONE)
        // This needs the binding access on the line above, whose setContentView builds the
        // Material design_bottom_sheet container found here.
        bottomSheetView = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheetView.setBackgroundColor(context.resources.getColor(R.color.transparent))
        sheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        setCanceledOnTouchOutside(false)   //点击外部不消失

        if (type == 0) {
            binding.titleDialogLiveBottomGoods.setText("添加商品")
        } else {
            binding.titleDialogLiveBottomGoods.setText("全部商品")

        }

        binding.closeDialogLiveBottomGoods.setOnClickListener(View.OnClickListener { v: View? -> onCloseClicked(v) })

        val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        lm.isSmoothScrollbarEnabled = true
        binding.rvDialogLiveBottomGoods.setLayoutManager(lm)
        binding.rvDialogLiveBottomGoods.setItemAnimator(DefaultItemAnimator())


        // Loads during construction with the constructor's liveId; a later setLiveId takes effect
        // only on the next load.
        loadGoods()

        // The first collapse closes the dialog once, and hiding always closes it; both go through
        // the overridden dismiss and so report the count.
        sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (autoDismissEnabled && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    autoDismissEnabled = false
                    dismiss()
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()

                }


            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * Kept as its own entry point for ShowGoodsCallback and the picker callback.
     */
    fun reloadGoods() {
        loadGoods()

    }

    /**
     * Fetches the goods for the current liveId. Only success changes the views; a failure or
     * another return code leaves the list as it was.
     */
    fun requestGoodsList() {
        ApiClient.getInstance().create(LiveApi::class.java).getLiveGoodsList(
            LiveApiUrls.productIndexUrl, liveId
        ).enqueue(
            object : HttpCallback<BaseEntity<List<LiveGoodsEntity>?>?>() {
                override fun onSuc(data: BaseEntity<List<LiveGoodsEntity>?>?) {
                    if (type == 0) {
                        initAdapter()
                        // The server list is reused as a mutable list so the placeholder can be
                        // put in front of it; null data leaves only the placeholder.
                        val list = (data?.data as MutableList<LiveGoodsEntity>?) ?: ArrayList<LiveGoodsEntity>()
                        list.add(0, LiveGoodsEntity(null, null, null))
                        goodsAdapter?.setData(list)
                    } else {

                        if ((data?.data?.size ?: 0) > 0) {
                            // goodsAdapter is created only when type is 0, so here the check holds
                            // and each successful load builds and attaches a new
                            // BottomGoodsAdapter.
                            if (goodsAdapter == null) {
                                selectedGoodsAdapter = BottomGoodsAdapter(activity)
                                binding.rvDialogLiveBottomGoods.adapter = selectedGoodsAdapter
                                // A row tap closes the dialog and posts "start_floatingView:"
                                // followed by the tapped value on the application bus.
                                selectedGoodsAdapter?.bindListener {
                                    this@BottomAddGoodsDialog.dismiss()
                                    MyApplication.getBus().post("start_floatingView:${it}")


                                }

                            }
                            selectedGoodsAdapter?.setData(data?.data)
                            binding.llEmptyDialogLiveBottomGoods.setVisibility(View.GONE)
                            binding.rvDialogLiveBottomGoods.setVisibility(View.VISIBLE)


                        } else {
                            // An empty or missing list shows the empty view and hides the list.
                            binding.llEmptyDialogLiveBottomGoods.setVisibility(View.VISIBLE)
                            binding.rvDialogLiveBottomGoods.setVisibility(View.GONE)


                        }
                    }

                }


                override fun onAfter() {
                }

                override fun onFail(
                    call: Call<BaseEntity<List<LiveGoodsEntity>?>?>?,
                    t: Throwable,
                    httpStatusCode: Int
                ) {
                }

                override fun onOtherRet(data: BaseEntity<List<LiveGoodsEntity>?>?, ret: Int) {

                }
            }
        )
    }

    fun setGoodsNumListener(goodsNum: GoodsNumListener?) {
        goodsNumListener = goodsNum
    }

    /**
     * Only stores the id, and the list is not refreshed until reloadGoods or loadGoods runs.
     */
    fun setLiveId(liveId: Int) {
        this.liveId = liveId

    }
}
