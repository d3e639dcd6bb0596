/*
 * Runs after a reply is posted. It adds one to the shared reply count, writes the new count to the
 * feed entity as a string and to the comment TextView, then passes the entity's target id and the
 * reply data to PraiseUtil.
 */
package com.ixtavik.forum.activity.infoflowmodule

import android.widget.TextView
import com.qianfanyun.base.entity.follow.InfoFollowEntity
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity
import com.qianfanyun.base.util.PraiseUtil
import java.util.concurrent.atomic.AtomicReference

/**
 * 评论回调
 * @property replyNum AtomicReference
 * @property entity InfoFollowEntity
 * @property tvComment TextView
 */
class InfoFlowFollowCommentCallback(private val replyNum: AtomicReference<Int?>, private val entity: InfoFollowEntity, private val tvComment: TextView) : (PaiReplyCallBackEntity?) -> Unit {
    override fun invoke(callBackEntity: PaiReplyCallBackEntity?) {
        // A null count counts as 0, so the first reply shows 1, and the caller holding the same
        // AtomicReference sees the new value.
        replyNum.set((replyNum.get() ?: 0) + 1)
        entity.reply_num = "" + replyNum.get()
        tvComment.text = "${entity.reply_num}"
        PraiseUtil.notifyReplyAdded(entity.target_id, callBackEntity?.reply?.data)
    }
}
