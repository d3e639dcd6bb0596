/*
 * Finds the module's views and builds one FollowRecommendAdapter for each holder, with a null
 * third argument, on a vertical RecyclerView. The outer adapter fills it with data and listeners
 * on each bind.
 */
package com.ixtavik.forum.followinfoflow

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.quadalio.module.adapter.a_9002.FollowRecommendAdapter
import com.qianfanyun.base.BaseView
import s8.FollowConstants

class InfoFlowFollowRecommendHolder(val itemView: View) : BaseView(itemView) {
    private val recyclerView: RecyclerView = getView(R.id.rlv_follow_recommend)

    val hintLayout: LinearLayout = getView(R.id.ll_hint)
    val messageView: TextView = getView(R.id.tv_message)

    var adapter: FollowRecommendAdapter? = null

    init {
        val context = itemView.context
        adapter = FollowRecommendAdapter(context, FollowConstants.TYPE_INFO_FLOW, null)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // With a change duration of zero, rows redrawn after a follow update in place without the
        // default change fade.
        recyclerView.itemAnimator?.changeDuration = 0L
    }
}
