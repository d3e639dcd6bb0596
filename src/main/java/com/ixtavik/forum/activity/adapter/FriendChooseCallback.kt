/*
 * On a successful reply, copies the choice held in the shared reference into the adapter header's
 * is_like flag and redraws the whole adapter; the response body itself is never read.
 */
package com.ixtavik.forum.activity.adapter

import com.ixtavik.forum.entity.pai.PaiFriendChooseEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class FriendChooseCallback(val ref: AtomicReference<Int?>, val adapter: DatingHomeHeaderAdapter) : HttpCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {
    override fun onSuc(response: BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>?) {
        // The reference is read when the reply arrives: 1 sets is_like to 1, while null or any
        // other value, such as 2, sets it to 0.
        if (ref.get() == 1) {
            adapter.headerEntity.is_like = 1
        } else {
            adapter.headerEntity.is_like = 0
        }
        adapter.notifyDataSetChanged()
    }

    override fun onOtherRet(response: BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>?, ret: Int) {

    }

    override fun onAfter() {

    }

    override fun onFail(call: Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>?, t: Throwable?, httpCode: Int) {

    }

}
