/*
 * Applies the server's like result for a reply shown by VideoAllReplyAdapter. On success it copies
 * is_liked and liked_num into the adapter's entity and redraws the like state of the given holder.
 * Failures and other return codes change nothing.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.newpai.ReplyLike
import http.HttpCallback
import retrofit2.Call

internal class VideoAllReplyAdapterLikeCallback(
    private val adapter: VideoAllReplyAdapter,
    private val holder: VideoAllReplyAdapter.MainViewHolder
) : HttpCallback<BaseEntity<ReplyLike>>() {
    override fun onAfter() {}
    override fun onSuc(data: BaseEntity<ReplyLike>) {
        adapter.entity.is_liked = data.data.is_liked
        adapter.entity.liked_num = data.data.liked_num
        adapter.updateLikeState(holder)
    }

    override fun onFail(call: Call<BaseEntity<ReplyLike>>, err: Throwable, errCode: Int) {}
    override fun onOtherRet(data: BaseEntity<ReplyLike>, ret: Int) {}
}
