/*
 * Shows a ranked list of RankEntity rows followed by a single footer row that reflects paging
 * state. getItemCount adds the footer only when at least one row exists, and getItemViewType marks
 * the last position as the footer. onCreateViewHolder and onBindViewHolder then split on that type
 * between ItemHold and FooterHolder. The caller fills rows with setNewData (replace) or addData
 * (append), and moves the footer between states with setFooterState. Footer taps call againGetData
 * so the caller can fetch again.
 */
package com.ixtavik.forum.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.RankEntity
import image2.ImageLoader
import image2.ImageOptions

class DatingGiftPopularitAdapter(
    var context: Context,
    var againGetData: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null and empty both count as no rows, and then no footer is shown either.
     */
    var rankList: MutableList<RankEntity>? = null
    /**
     * onCreateViewHolder compares viewType against itemType and footerType; any other value falls
     * back to the row layout.
     */
    var itemType: Int = 0
    val footerType: Int = 1 //加载更多和没有更多布局样式
    /**
     * Starts at 1104, so the first footer bound shows the load-more text.
     */
    private var footerState: Int = 1104

    override fun getItemCount(): Int {
        // Example: 20 entries give 21 items, with rows at positions 0–19 and the footer at 20.
        var orgCount: Int = rankList?.size ?: 0
        if (orgCount == 0) return 0
        return orgCount + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last index matches; with 20 rows that is position 20.
        if (position + 1 == itemCount) {//最后一位
            return footerType
        }
        return itemType
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rankImage: ImageView = itemView.findViewById(R.id.iv_num_datingpopu)
        var rankText: TextView = itemView.findViewById(R.id.tv_num_datingpopu)
        var avatarImage: ImageView = itemView.findViewById(R.id.iv_avatar_datingpopu)
        var nameText: TextView = itemView.findViewById(R.id.tv_name_datingpopu)
        var hotText: TextView = itemView.findViewById(R.id.tv_popu_datingpopu)
        var cashText: TextView = itemView.findViewById(R.id.tv_cash_datingpopu)
        var goldText: TextView = itemView.findViewById(R.id.tv_gold_datingpopu)
    }

    inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreText: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var againText: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreText: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
    }

    /**
     * Each known state shows exactly one of the four footer views and hides the other three. Any
     * other value changes nothing, so a recycled holder keeps its previous look.
     */
    fun bindFooter(viewHolder: FooterHolder) {
        when (footerState) {
            //加载中
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.againText.visibility = View.GONE
            }

            //点击加载更多
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreText.visibility = View.VISIBLE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.againText.visibility = View.GONE
                // The listener is set again on every bind of this state, replacing any earlier one
                // on the same view.
                viewHolder.loadMoreText.setOnClickListener {
                    againGetData.invoke()
                }
            }

            //没有更多
            1105 -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.VISIBLE
                viewHolder.againText.visibility = View.GONE

            }

            //重新加载
            1106 -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.againText.visibility = View.VISIBLE
                viewHolder.againText.setOnClickListener {
                    againGetData.invoke()
                }
            }
        }
    }

    /**
     * Example: rank 4 becomes "04", while rank 10 stays "10"; it is only called from position 3
     * on, so the smallest value padded is "04".
     */
    private fun padZero(num: String): String {
        if (num.length == 1) return "0$num"
        return num
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHold) {
            // Positions 0–2 (ranks 1–3) show medal images. Every branch sets both visibilities
            // because holders are recycled between ranks.
            when (position) {
                0 -> {
                    holder.rankImage.visibility = View.VISIBLE
                    holder.rankText.visibility = View.GONE
                    holder.rankImage.setImageResource(R.mipmap.ic_num_1)
                }
                1 -> {
                    holder.rankImage.visibility = View.VISIBLE
                    holder.rankText.visibility = View.GONE
                    holder.rankImage.setImageResource(R.mipmap.ic_num_2)
                }
                2 -> {
                    holder.rankImage.visibility = View.VISIBLE
                    holder.rankText.visibility = View.GONE
                    holder.rankImage.setImageResource(R.mipmap.ic_num_3)
                }
                else -> {
                    holder.rankImage.visibility = View.GONE
                    holder.rankText.visibility = View.VISIBLE
                    holder.rankText.text = padZero((position + 1).toString())
                }
            }

            // Only the last position is beyond the rows, and that one is bound as the footer, so
            // this index stays within rankList here.
            val entity: RankEntity? = rankList?.get(position)
            // A missing avatar passes an empty URL; the options show the default avatar as
            // placeholder and on error.
            val url = entity?.avatar ?: ""
            ImageLoader.loadUrlWithOptions(
                holder.avatarImage,
                url,
                ImageOptions.errorResBuilder(R.mipmap.icon_default_avatar).placeholderRes(R.mipmap.icon_default_avatar)
                    .centerCrop().build()
            )
            holder.nameText.text = entity?.sender_name
            holder.hotText.text = entity?.hot
            // Cash and gold fall back to "0" when absent, while name and hot are set to whatever
            // the entity holds, including null.
            holder.cashText.text = entity?.cash_cost ?: "0"
            holder.goldText.text = entity?.gold_cost ?: "0"

        } else {
            // onCreateViewHolder only builds ItemHold or FooterHolder, so any holder that is not
            // an ItemHold here is a footer.
            bindFooter(holder as FooterHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemType) {
            val inflate: View = LayoutInflater.from(context)
                .inflate(R.layout.item_datinggiftpopularit, parent, false)
            return ItemHold(inflate)
        } else if (viewType == footerType) {
            val inflate: View =
                LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
            return FooterHolder(inflate)
        } else {
            val inflate: View =
                LayoutInflater.from(context).inflate(R.layout.item_datinggiftpopularit, parent, false)
            return ItemHold(inflate)
        }
    }

    //footer状态切换
    fun setFooterState(type: Int) {
        footerState = type
        // The footer sits at the last adapter position, so only that row is rebound with the new
        // state.
        notifyItemChanged(itemCount - 1)
    }

    fun addData(data: MutableList<RankEntity>?) {
        // A null batch is ignored; if rankList is still null a new list is created to hold the
        // items.
        data?.let {
            val start = rankList?.size ?: 0
            if (rankList == null) rankList = mutableListOf()
            rankList?.addAll(data)
            // The footer shifts down by the inserted count, so the new rows start where the old
            // entries ended; when the list was empty the footer row appears as well.
            notifyItemRangeInserted(start, if (start == 0 && data.isNotEmpty()) data.size + 1 else data.size)
        }
    }

    /**
     * The adapter keeps the passed list object itself, so later addData calls append into that
     * same object; everything is rebound.
     */
    fun setNewData(list: MutableList<RankEntity>?) {
        this.rankList = list
        notifyDataSetChanged()
    }


}
