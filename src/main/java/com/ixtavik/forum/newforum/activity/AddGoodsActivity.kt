/*
 * Runs a goods picker: the user searches goods by keyword, selects some and returns them to the
 * caller. navToActivity puts the already-chosen list and a result callback in companion fields
 * before starting the screen. The adapter reads those fields, and confirm passes the selection to
 * the callback. Each text change resets paging and reloads, and a sequence counter drops replies
 * from superseded requests. The callback is cleared once the activity finishes for good.
 */
package com.ixtavik.forum.newforum.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import callback3.DataCallback
import app.api2.ForumApi
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityAddGoodsBinding
import com.ixtavik.forum.entity.live.LiveGoodsEntity
import com.ixtavik.forum.newforum.adapter.AddGoodsAdapter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import http.HttpCallback
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import net.ApiClient
import retrofit2.Call
import java.net.URLEncoder

class AddGoodsActivity : BaseActivity(), View.OnClickListener {
    private var keyWord = ""
    /**
     * The first access inflates the layout and calls setContentView, so the layout is set whenever
     * viewBinding is first touched; initExtraViews runs before the content view is set.
     */
    private val viewBinding: ActivityAddGoodsBinding by lazy {
        ActivityAddGoodsBinding.inflate(layoutInflater).apply {
            initExtraViews()
            setContentView(root)
        }
    }
    private lateinit var addGoodsAdapter: AddGoodsAdapter
    /**
     * Each getData call captures its own number, and callbacks whose number is no longer current
     * return early. Typing "a" then "ab" sends requests 1 and 2, and a late reply to request 1 is
     * ignored.
     */
    private var requestSeq = 0


    /**
     * The chosen list and the callback travel through these static fields, not through Intent
     * extras. A second navToActivity call replaces the first caller's callback.
     */
    companion object Instance {
        @JvmField
        var hasChooseList: List<LiveGoodsEntity>? = null
        @JvmField
        var callBack: DataCallback<List<ForumItemEntity>>? = null

        @JvmStatic
        fun navToActivity(context: Context, hasChooseList: List<LiveGoodsEntity>?, callBack: DataCallback<List<ForumItemEntity>>?) {
            val intent = Intent(context, AddGoodsActivity::class.java)
            Instance.callBack = callBack
            Instance.hasChooseList = hasChooseList
            context.startActivity(intent)
        }
    }

    private fun getData() {
        // The keyword is URL-encoded as UTF-8 before it is sent, and the current page comes from
        // the list view; a new keyword sets it back to page one first.
        val seq = ++requestSeq
        ApiClient.getInstance().create(ForumApi::class.java).getGoodsList(URLEncoder.encode(keyWord, "utf-8") , viewBinding.rlvGoods.getmPage()).enqueue(object : HttpCallback<BaseEntity<List<ForumItemEntity>>>() {
            override fun onSuc(response: BaseEntity<List<ForumItemEntity>>?) {
                // Only the reply to the latest request may touch the list or the loading view.
                if (seq != requestSeq) return
                try {
                    // Null data shows the empty state, while a non-null empty list still goes to
                    // loadData; exceptions are only printed.
                    if (null != response?.data) {
                        viewBinding.rlvGoods.loadData(response.data)
                        mLoadingView.dismissLoadingView()
                    } else {
                        mLoadingView.showEmpty("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAfter() {}

            override fun onOtherRet(response: BaseEntity<List<ForumItemEntity>>?, ret: Int) {
                if (seq != requestSeq) return
                mLoadingView.showFailed(ret)
            }

            override fun onFail(call: Call<BaseEntity<List<ForumItemEntity>>>?, t: Throwable?, httpCode: Int) {
                if (seq != requestSeq) return
                mLoadingView.showFailed(httpCode)
            }
        })
    }

    private fun initListeners() {
        viewBinding.tvFinish.setOnClickListener(this)
        viewBinding.tvConfirm.setOnClickListener(this)
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null and empty text both become "".
                keyWord = if (s?.length == 0 || s == null) "" else s.toString()
                viewBinding.rlvGoods.resetPage()
                getData()
            }

        })
    }

    private fun initView() {

        addGoodsAdapter = AddGoodsAdapter(hasChooseList,  R.layout.item_newforum_goods, ArrayList(), object : AddGoodsAdapter.GoodsSelectListener{
            @SuppressLint("SetTextI18n")
            override fun goodsSelect(goodsEntitities: List<ForumItemEntity>) {
                // The count is read from the adapter rather than the passed list and shown out of
                // 10.
                viewBinding.tvChooseNum.text = "${addGoodsAdapter.getSelectedGoods().size}/10"
            }
        })


        // Load-more reuses getData, so it pages through results for the current keyword.
        viewBinding.rlvGoods.bindAdapter(addGoodsAdapter) { _, _ -> getData() }.setLoadMoreEnabled(true).setmPageSize(1)

    }

    /**
     * initView binds the adapter before the first getData, so replies always have a list to load
     * into.
     */
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        initView()
        initListeners()
        mLoadingView.showLoading()
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_finish -> {
                onBackPressed()
            }
            R.id.tv_confirm -> {
                val selectedGoods = addGoodsAdapter.getSelectedGoods()
                // Each item is rewritten before handover: for example, id "57" becomes target_id
                // "57", id becomes "0", and type becomes 4.
                selectedGoods.forEach {
                    it.type = 4
                    it.target_id = it.id
                    it.id = "0"
                }
                // With no callback set, the selection is dropped but the screen still closes.
                callBack?.getData(selectedGoods)
                finish()
            }
        }
    }

    override fun setAppTheme() {

    }

    override fun onDestroy() {
        // The callback is kept when the activity is only being recreated, so a new instance can
        // still deliver the result.
        if (isFinishing) callBack = null
        super.onDestroy()
    }
}
