/*
 * Writes the server's like status and count into the given PaiReplyEntity, then asks
 * VideoAllReplyView to rebind its like display from that entity. Failures and other return codes
 * leave both the entity and the view untouched.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity
import com.qianfanyun.base.entity.pai.newpai.ReplyLike
import http.HttpCallback
import retrofit2.Call

class VideoAllReplyViewLikeCallback(
    private val entity: PaiReplyEntity,
    private val view: VideoAllReplyView
) : HttpCallback<BaseEntity<ReplyLike>>() {
    override fun onAfter() {}
    override fun onSuc(data: BaseEntity<ReplyLike>) {
        entity.is_liked = data.data.is_liked
        entity.liked_num = data.data.liked_num
        view.bindLikeState(entity)
    }

    override fun onFail(call: Call<BaseEntity<ReplyLike>>, err: Throwable, errCode: Int) {}
    override fun onOtherRet(data: BaseEntity<ReplyLike>, ret: Int) {}
}
