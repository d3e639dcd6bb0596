/*
 * Drives a RecyclerView that lists RankEntity rows and then one footer row. Data arrives through
 * setNewData or addData. getItemCount adds one slot for the footer, and getItemViewType gives that
 * type to the last position, so onBindViewHolder fills rank rows from dataList and sends the
 * footer to bindFooter. The footer's look follows footerState, which only setFooterState changes
 * after construction. Tapping the load-more or retry text runs the callback passed to the
 * constructor.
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
import com.ixtavik.forum.util.AppLinkRouter
import image2.ImageLoader
import image2.ImageOptions

class DatingCharmAdapter(
    context: Context,
    againGetData: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val footerViewType: Int = 1
    private val itemViewType: Int = 0
    /**
     * Starts as FOOTER_LOADMORE, so the first footer shown offers load-more until setFooterState
     * is called.
     */
    private var footerState: Int = FOOTER_LOADMORE

    private var context: Context = context
    private var dataList: MutableList<RankEntity>? = null
    /**
     * Running this callback does not touch footerState, so the footer keeps its current look until
     * setFooterState is called.
     */
    private var retryCallback: () -> Unit = againGetData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemViewType) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_datingcharm, parent, false)
            return ItemHold(itemView)
        }

        if (viewType == footerViewType) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
            return FooterHolder(itemView)
        }

        // getItemViewType only returns the two types above, so this fallback row is not reached by
        // this adapter's own types.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_datingcharm, parent, false)
        return ItemHold(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHold) {
            // Only the last position is the footer, so every position here indexes dataList; with
            // 5 rows, itemCount is 6 and positions 0 to 4 reach this branch.
            val entity = dataList?.get(position)

            // The first three ranks show a medal image, the rest show the rank as text
            if (position == 0) {
                holder.numImage.visibility = View.VISIBLE
                holder.numText.visibility = View.GONE
                holder.numImage.setImageResource(R.mipmap.ic_num_1)
            } else if (position == 1) {
                holder.numImage.visibility = View.VISIBLE
                holder.numText.visibility = View.GONE
                holder.numImage.setImageResource(R.mipmap.ic_num_2)
            } else if (position == 2) {
                holder.numImage.visibility = View.VISIBLE
                holder.numText.visibility = View.GONE
                holder.numImage.setImageResource(R.mipmap.ic_num_3)
            } else {
                holder.numImage.visibility = View.GONE
                holder.numText.visibility = View.VISIBLE
                holder.numText.text = entity?.rank
            }

            // The default avatar resource serves both as the placeholder while loading and as the
            // image on error.
            ImageLoader.loadUrlWithOptions(holder.avatarImage, entity?.avatar ?: "",
                ImageOptions.errorResBuilder(R.mipmap.icon_default_avatar)
                    .placeholderRes(R.mipmap.icon_default_avatar).centerCrop().build())
            holder.nameText.text = entity?.receiver_name
            holder.countText.text = entity?.hot

            // The listener captures this binding's entity, and each rebind replaces it, so a
            // recycled row never opens an old row's link.
            holder.itemView.setOnClickListener {
                AppLinkRouter.openUrl(context, entity?.direct, false)
            }
        } else {
            bindFooter(holder as FooterHolder)
        }
    }

    // One extra slot for the footer whenever there is data
    override fun getItemCount(): Int {
        var count = dataList?.size ?: 0
        // For example, 10 rows give 11 slots, while a null or empty list gives 0, so no footer is
        // shown at all.
        return if (count == 0) 0 else ++count
    }

    override fun getItemViewType(position: Int): Int {
        // With 11 slots, only position 10 satisfies position + 1 == itemCount and becomes the
        // footer.
        return if (position + 1 == itemCount) footerViewType else itemViewType
    }

    fun bindFooter(viewHolder: FooterHolder) {
        when (footerState) {
            FOOTER_LOADMORE -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.againText.visibility = View.GONE
                viewHolder.loadMoreText.visibility = View.VISIBLE
                // The listener is set again on each bind, replacing the previous one on the
                // recycled view.
                viewHolder.loadMoreText.setOnClickListener { retryCallback() }
            }

            FOOTER_LOADING -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.againText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.VISIBLE
            }

            FOOTER_NOMORE -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.againText.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.VISIBLE
            }

            FOOTER_AGAIN -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.againText.visibility = View.VISIBLE
                viewHolder.againText.setOnClickListener { retryCallback() }
            }
        }
    }

    fun setNewData(list: MutableList<RankEntity>?) {
        dataList = list
        // The caller's list reference is stored as is, so a later addData appends into that same
        // list.
        notifyDataSetChanged()
    }

    fun addData(data: MutableList<RankEntity>?) {
        // A null argument is ignored and triggers no notification.
        data?.run {
            val size = dataList?.size ?: 0
            // When no list was set yet, a new one is created to hold the rows.
            if (dataList == null) dataList = mutableListOf()
            dataList?.addAll(data)
            // An empty adapter had no footer slot, so a full refresh is used. Otherwise, with 10
            // old rows plus 5 new ones, positions 10 to 14 are inserted and the footer moves from
            // 10 to 15.
            if (size == 0) notifyDataSetChanged() else notifyItemRangeInserted(size, data.size)
        }
    }

    fun setFooterState(type: Int) {
        this.footerState = type
        // The footer always sits at itemCount - 1, so this rebinds it and bindFooter applies the
        // new state.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Row views are looked up once, when the holder is created, and are reused on every rebind.
     */
    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var numImage: ImageView = itemView.findViewById(R.id.iv_num_item_datingcharm)
        var numText: TextView = itemView.findViewById(R.id.tv_num_item_datingcharm)
        var avatarImage: ImageView = itemView.findViewById(R.id.iv_avatar_item_datingcharm)
        var nameText: TextView = itemView.findViewById(R.id.tv_name_item_datingcharm)
        var countText: TextView = itemView.findViewById(R.id.tv_count_item_datingcharm)
    }

    inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreText: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var againText: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreText: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
    }

    // Footer states passed to setFooterState
    private companion object {
        /**
         * bindFooter compares footerState only against these four values, so any other value
         * leaves the footer views as they were last bound.
         */
        const val FOOTER_LOADING = 1103
        const val FOOTER_LOADMORE = 1104
        const val FOOTER_NOMORE = 1105
        const val FOOTER_AGAIN = 1106
    }
}
