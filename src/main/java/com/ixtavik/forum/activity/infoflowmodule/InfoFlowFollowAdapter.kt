/*
 * Shows one follow-feed module as a single linear item in a vlayout list: the view is inflated
 * here and filled by InfoFlowFollowViewHolder, which receives the entity, fragment manager, shared
 * view pool, this adapter and the FeedAdapter. Blacklist events from the item dialog are passed on
 * to the FeedAdapter. updateLikeState changes the entity's like flag and count in place and does
 * not request a rebind itself.
 */
package com.ixtavik.forum.activity.infoflowmodule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.share.dialog.PaiItemDialog2
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ixtavik.forum.R
import com.qianfanyun.base.entity.follow.InfoFollowEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.wangjing.utilslibrary.ValidatorUtils
import feed.FeedAdapter

class InfoFlowFollowAdapter(
    private val context: Context,
    var entity: InfoFollowEntity?,
    private val fragmentManager: FragmentManager,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val delegateAdapter: FeedAdapter,
) : QfModuleAdapter<InfoFollowEntity, InfoFlowFollowViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    /**
     * The count is fixed at one, even when entity is null.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        // view type of the follow module
        return 120
    }

    override fun getData(): InfoFollowEntity? {
        return entity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoFlowFollowViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_follow, parent, false)
        return InfoFlowFollowViewHolder(view)
    }

    override fun onBindViewHolder(holder: InfoFlowFollowViewHolder, position: Int, offsetTotal: Int) {
        holder.bind(context, entity, fragmentManager, this, delegateAdapter, recycledViewPool, object : PaiItemDialog2.PaiItemListener {
            override fun onBlacklisted(uid: Int) {
                // Lets the enclosing feed react to a user blacklisted from this module's dialog.
                delegateAdapter.handleBlacklistedUser(uid)
            }

            override fun onDeleted(id: Int) {
            }

        })
    }

    fun updateLikeState(isLike: Int) {
        entity?.set_like(isLike)
        // The like count is stored as a string, so an empty or non-numeric value counts as 0.
        var likeNum = if (entity?.getLike_num().isNullOrEmpty()) {
            0
        } else {
            if (ValidatorUtils.isNumber(entity?.getLike_num())
            ) entity?.getLike_num()?.toInt()!! else 0
        }
        // For example, "5" becomes "6" on a like and "4" on an unlike, while "0" stays "0" on an
        // unlike, so the count never goes negative.
        if (isLike == 1) {
            entity?.setLike_num((likeNum + 1).toString())
        } else {
            if (likeNum > 0) {
                entity?.setLike_num((likeNum - 1).toString())
            }
        }
    }
}
