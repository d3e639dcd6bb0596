/*
 * Handles a praise toggle on VideoCommentAdapter's comment. On success, is_liked is flipped
 * locally rather than read from the response. like_num is then taken from the server and the
 * holder is redrawn. Failures leave the state unchanged.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.PraiseResult
import http.HttpCallback
import retrofit2.Call

class VideoCommentPraiseCallback(
    private val adapter: VideoCommentAdapter,
    private val holder: VideoCommentAdapter.MainViewHolder
) : HttpCallback<BaseEntity<PraiseResult>>() {
    override fun onAfter() {}
    override fun onSuc(data: BaseEntity<PraiseResult>) {
        // Only the value 1 becomes 0; any other value, such as 0, becomes 1.
        if (adapter.commentEntity.is_liked == 1) {
            adapter.commentEntity.is_liked = 0
        } else {
            adapter.commentEntity.is_liked = 1
        }
        adapter.commentEntity.liked_num = data.data.like_num
        adapter.callUpdateLikeState(holder)
    }

    override fun onFail(call: Call<BaseEntity<PraiseResult>>, err: Throwable, errCode: Int) {}
    override fun onOtherRet(data: BaseEntity<PraiseResult>, ret: Int) {}
}
