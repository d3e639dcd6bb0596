/*
 * Copies the server's like status and count into VideoCommentAdapter's commentEntity, then
 * refreshes the given holder through callUpdateLikeState. Failures and other return codes leave
 * the entity and the view as they were.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.newpai.ReplyLike
import http.HttpCallback
import retrofit2.Call

class VideoCommentLikeCallback(
    private val adapter: VideoCommentAdapter,
    private val holder: VideoCommentAdapter.MainViewHolder
) : HttpCallback<BaseEntity<ReplyLike>>() {
    override fun onAfter() {}
    override fun onSuc(data: BaseEntity<ReplyLike>) {
        adapter.commentEntity.is_liked = data.data.is_liked
        adapter.commentEntity.liked_num = data.data.liked_num
        adapter.callUpdateLikeState(holder)
    }

    override fun onFail(call: Call<BaseEntity<ReplyLike>>, err: Throwable, errCode: Int) {}
    override fun onOtherRet(data: BaseEntity<ReplyLike>, ret: Int) {}
}
