/*
 * Handles the result of a hot-search request for the search activity. A non-empty item list goes
 * to the adapter and to the view model's topSearchData. An empty result, a failed request or
 * another return code sets topSearchLoadFailed to true and puts a message in tvMessage.
 */
package com.ixtavik.forum.powerfusearch.activity

import com.quadalio.module.adapter.topsearch.TopSearchAdapter
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity

import http.HttpCallback

import retrofit2.Call

class TopSearchCallback(
    private val adapter: TopSearchAdapter,
    private val activity: PowerfulSearchActivity
) : HttpCallback<BaseEntity<InfoFlowTopSearchEntity>>() {

    override fun onAfter() {
        // do nothing
    }

    override fun onSuc(response: BaseEntity<InfoFlowTopSearchEntity>?) {
        // A null response, data or item list all count as empty here.
        if (response?.data?.items.isNullOrEmpty()) {
            activity.viewModel.topSearchLoadFailed().value = true
            activity.requireBinding().tvMessage.text = "热搜数据获取失败"
        } else {
            adapter.setData(response?.data?.items)
            activity.viewModel.topSearchData().value = response?.data
        }
    }

    override fun onFail(
        call: Call<BaseEntity<InfoFlowTopSearchEntity>>?,
        t: Throwable?,
        httpCode: Int
    ) {
        activity.viewModel.topSearchLoadFailed().value = true
        activity.requireBinding().tvMessage.text = "热搜数据获取失败"
    }

    override fun onOtherRet(response: BaseEntity<InfoFlowTopSearchEntity>?, ret: Int) {
        activity.viewModel.topSearchLoadFailed().value = true
        // Other return codes show the response's own text rather than the fixed failure message.
        activity.requireBinding().tvMessage.text = response?.text
    }

}
