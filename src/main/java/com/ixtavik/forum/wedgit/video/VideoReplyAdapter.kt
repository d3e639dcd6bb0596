/*
 * Lists a short preview of replies under one video comment. When replyNum exceeds 3 it always
 * reports four rows, the last linking to all replies; otherwise it shows as many rows as
 * setReplies supplied. Rows with no reply behind them collapse to zero size. When clicks are
 * enabled, taps open VideoAllReplyView for the comment, with a reply id for a tapped reply or
 * null.
 */
package com.ixtavik.forum.wedgit.video

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity
import com.qianfanyun.base.util.ContentSpanUtil
import com.wangjing.utilslibrary.ClickUtil

class VideoReplyAdapter(
    private var mContext: Context,
    private var fragmentManager: FragmentManager,
    private var replyNum: Int,
    private var commentUser: String,
    private var mSideId: Int,
    private var replyId: Int,
    var comeFrom:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater = LayoutInflater.from(mContext)

    // 添加回复列表
    private var replies:List<PaiReplyEntity>? = null

    // 是否可以点击
    private var clickEnabled = true
    fun setReplies(list:List<PaiReplyEntity>?,isClick:Boolean) {
        replies = list
        clickEnabled = isClick
        notifyDataSetChanged()
    }

    // id为null为查看全部回复点击,否则查看某一条回复
    private fun onReplyItemClick(position:Int,v:View) {
        // Taps flagged by ClickUtil.isFastClick are ignored; a position past the reply list, such
        // as the link row, passes a null reply id.
        if (!ClickUtil.isFastClick()) {
            VideoAllReplyView().show(mContext, fragmentManager, mSideId, replyId,
                if (position < replies?.size?:0) replies?.get(position)?.id else null,comeFrom)
        }
    }

    private fun onMoreRepliesClick(v:View) {
        if (!ClickUtil.isFastClick()) {
            VideoAllReplyView().show(mContext, fragmentManager, mSideId, replyId, null,comeFrom)
        }
    }


    /**
     * Example: replyNum 10 yields 4 rows even if only two replies are set; replyNum 2 with two
     * replies yields 2.
     */
    override fun getItemCount(): Int {
        // 回复数大于3就显示"查看全部回复"
        return if (replyNum > 3) {
            4
        }else {
            replies?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MainViewHolder
        // 第一个item隐藏间隔
        if (position == 0) {
            h.space.visibility = View.GONE
        } else {
            h.space.visibility = View.VISIBLE
        }
        // 设置预览的内容
        if (replyNum > 3 && position == itemCount - 1) {
            // The link row is always the last of the four rows and shows the total replyNum.
            h.textView.setTextColor(Color.parseColor("#4B8DFF"))
            h.textView.text = "查看全部${replyNum}条回复>"
        }else if (position < (replies?.size?:0)) {
            val r = replies?.get(position)
            h.textView.setTextColor(Color.parseColor("#222222"))
            val username = r?.user?.username
            // The target username is passed only when it differs from commentUser; otherwise null.
            val toUsername = if (commentUser != r?.to_user?.username) r?.to_user?.username else null
            h.textView.text = ContentSpanUtil.buildReplyContent(mContext,h.textView,username,toUsername,r?.content,true,true)
        } else {
            // 当空的时候直接隐藏掉
            val layoutParams = h.root.layoutParams
            // With replyNum 5 and two replies set, row 2 lands here and is shrunk to 0x0 and
            // hidden.
            layoutParams.height = 0
            layoutParams.width = 0
            h.root.layoutParams = layoutParams
            h.root.visibility = View.GONE
        }

        // Each listener captures this row's position at bind time.
        if (clickEnabled) {
            // textView的点击有某条子评论的点击和查看全部评论的点击
            h.textView.setOnClickListener { onReplyItemClick(position,it) }
            // 点击空白处查看全部评论
            h.root.setOnClickListener { onMoreRepliesClick(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_video_reply, parent, false)
        return MainViewHolder(view)
    }

    /**
     * Looks up the row's container, spacer and text views once per inflated item_video_reply.
     */
    inner class MainViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        val root:LinearLayout = itemView.findViewById(R.id.root_video_reply)
        val space:Space = itemView.findViewById(R.id.space_video_reply)
        val textView:TextView = itemView.findViewById(R.id.tv_video_reply)
    }
}
