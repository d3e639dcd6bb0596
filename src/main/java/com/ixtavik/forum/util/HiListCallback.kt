/*
 * Adapts the HTTP callback's outcomes into one lambda call, passing the body for success and other
 * return codes and null on failure; onAfter does nothing.
 */
package com.ixtavik.forum.util

import com.ixtavik.forum.entity.pai.PaiHiEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call

/**
 * 打招呼文案列表
 *
 * 0 - 获取到数据
 * 1 - 接口信息提示
 * 2 - 加载失败
 */
class HiListCallback(private val successResult: (bd: BaseEntity<List<PaiHiEntity.PaiHiData?>?>?, resultCode: Int) -> Unit) :
    HttpCallback<BaseEntity<List<PaiHiEntity.PaiHiData?>?>?>() {
    override fun onAfter() {}
    override fun onFail(call: Call<BaseEntity<List<PaiHiEntity.PaiHiData?>?>?>?, t: Throwable?, httpCode: Int) {
        successResult.invoke(null, 2)
    }

    /**
     * The ret value itself is not forwarded, only code 1.
     */
    override fun onOtherRet(bd: BaseEntity<List<PaiHiEntity.PaiHiData?>?>?, ret: Int) {
        successResult.invoke(bd, 1)
    }

    override fun onSuc(bd: BaseEntity<List<PaiHiEntity.PaiHiData?>?>?) {
        successResult.invoke(bd, 0)
    }
}
