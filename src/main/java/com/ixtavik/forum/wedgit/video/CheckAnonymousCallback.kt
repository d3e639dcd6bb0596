/*
 * Handles the anonymity check run before replying to a comment. The result sets config.hideUser.
 * onAfter then opens the reply dialog with that config and registers onReplyPosted, so every
 * posted reply bumps the comment count.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.forum.CheckAnonymous
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity
import com.qianfanyun.base.wedgit.custom.ReplyConfig
import http.HttpCallback
import retrofit2.Call

class CheckAnonymousCallback(private val config: ReplyConfig, private val view: JsCommentListView) :
    HttpCallback<BaseEntity<CheckAnonymous?>>() {
    override fun onAfter() {
        val replyView = view.replyView
        replyView?.showReplyDialog(view.mFragmentManager, config, view.tid2)
        view.replyView?.setReplyCallback { onReplyPosted(view, it) }
    }

    override fun onSuc(data: BaseEntity<CheckAnonymous?>?) {
        // hideUser is 2 when anonymity is allowed and the anonymous button is preselected, 1 when
        // it is only allowed, and 0 otherwise. For example, anonymous=1 with
        // select_anonymous_btn=0 gives 1.
        if (data!!.data!!.anonymous == 1 && data.data!!.select_anonymous_btn == 1) {
            config.hideUser = 2
        } else if (data.data!!.anonymous == 1) {
            config.hideUser = 1
        } else {
            config.hideUser = 0
        }
        config.setCheckAnonymous(data.data)
    }

    override fun onFail(call: Call<BaseEntity<CheckAnonymous?>>?, err: Throwable?, errCode: Int) {
        // A failed check, like an unexpected return code, falls back to non-anonymous replying.
        config.hideUser = 0
    }

    override fun onOtherRet(data: BaseEntity<CheckAnonymous?>?, ret: Int) {
        config.hideUser = 0
    }

    companion object {
        @JvmStatic
        fun onReplyPosted(view: JsCommentListView, entity: PaiReplyCallBackEntity?) {
            try {
                view.count = view.count + 1
                view.binding.tvNumJsCommentList.text = "${view.count}条评论"
                view.mJsReplyListener.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
