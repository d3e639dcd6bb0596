/*
 * HTTP callback for notice responses whose handlers all do nothing, so a request that uses it is
 * sent and its success or failure is ignored.
 */
package com.ixtavik.forum.activity

import com.ixtavik.forum.entity.NoticeEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import retrofit2.Call

class NoticeCallback : HttpCallback<BaseEntity<NoticeEntity.NoticeEntityData>>() {
    override fun onSuc(response: BaseEntity<NoticeEntity.NoticeEntityData>?) {}
    override fun onFail(call: Call<BaseEntity<NoticeEntity.NoticeEntityData>>?, t: Throwable?, httpCode: Int) {}
    override fun onOtherRet(response: BaseEntity<NoticeEntity.NoticeEntityData>?, ret: Int) {}
    override fun onAfter() {}
}
