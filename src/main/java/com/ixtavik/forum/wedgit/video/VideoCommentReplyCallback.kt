/*
 * Applies a posted reply to the video comment list: a positive replyId adds it under the matching
 * comment, otherwise it is inserted as a new top-level comment. Both paths then raise listView's
 * reply count, refresh its header text and notify replyListener.
 */
package com.ixtavik.forum.wedgit.video

import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity

internal class VideoCommentReplyCallback(
        private val replyId: Int,
        private val listView: VideoCommentListView
) :(PaiReplyCallBackEntity?)->Unit{

        override fun invoke(entity: PaiReplyCallBackEntity?) {
            var newData = entity?.reply?.data
            // If no adapter's replyEntity id equals replyId, no data changes here, but the count
            // below still increases.
            if (replyId > 0) {
                //回复子评论
                val findAdaptersByType = listView.adapter?.findAdaptersByType(VideoCommentAdapter::class.java)
                findAdaptersByType?.let {
                    for (i in it.indices) {
                        if (it[i].replyEntity?.id == replyId) {
                            val commentBeans = it[i].replyEntity?.items
                            // reply_num is a numeric string; a missing value counts as "0", so it
                            // becomes "1".
                            val reply_num = it[i].replyEntity?.reply_num?:"0"
                            it[i].replyEntity?.reply_num = (reply_num.toInt()+1).toString()
                            // At most three inline replies are kept; with three or more, only the
                            // count rises.
                            if ((commentBeans?.size?:0) < 3) {
                                if (reply_num == "0" || it[i].replyEntity?.isClickReplyItem == false) {
                                    it[i].replyEntity?.isClickReplyItem = false
                                }
                                newData?.let {
                                    reply ->
                                    // 拼接图片占位符
                                    if (reply.attaches.size > 0 && !reply.content.contains("[图片]")) {
                                        reply.content = reply.content + "[图片]"
                                    }
                                }
                                commentBeans?.add(newData)
                            }
                            listView.adapter?.notifyDataSetChanged()
                            // Stops the search at the first matching comment.
                            return@let
                        }
                    }
                }
            } else {
                //回复主评论
                newData?.items = ArrayList()
                newData?.reply_num = "0"
                listView.adapter?.addNewComment(entity?.reply)
                listView.layoutManager?.scrollToPosition(0)
                // The footer state changes only from 1108 to 1105; other states stay as they are.
                if (listView.adapter?.footerState == 1108) {
                    listView.adapter?.setFooterState(1105)
                }
            }
            listView.replyNum++
            listView.binding.tvNumCommentList.text = "${listView.replyNum}条评论"
            listView.replyListener?.onReply(entity)
        }

}
