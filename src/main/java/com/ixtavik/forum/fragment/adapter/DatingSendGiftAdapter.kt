/*
 * Displays gifts as rows of a cover image and a count. gifts is the only state: setNewData
 * replaces it and redraws every row, while addData appends and notifies only the inserted range.
 */
package com.ixtavik.forum.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.GiftItemsEntity
import image2.ImageLoader
import image2.ImageOptions

class DatingSendGiftAdapter(
    var context: Context
) : RecyclerView.Adapter<DatingSendGiftAdapter.ItemHold>() {
    /**
     * Null means no rows, since getItemCount treats it as zero.
     */
    var gifts: MutableList<GiftItemsEntity>? = null

    override fun getItemCount(): Int {
        return gifts?.size ?: 0
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var giftImage: ImageView = itemView.findViewById(R.id.iv_send_datinggift)
        var giftNum: TextView = itemView.findViewById(R.id.tv_send_datinggift)
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity: GiftItemsEntity? = gifts?.get(position)
        // A missing cover loads an empty URL; the placeholder and error both show the same color
        // drawable.
        val url: String = entity?.cover ?: ""
        ImageLoader.loadUrlWithOptions(holder.giftImage, url,
            ImageOptions.errorRes(R.color.color_333333).placeholderRes(R.color.color_333333).default().build())
        // The count is shown as given; a null num clears the text.
        holder.giftNum.text = entity?.num
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.item_send_datinggift, parent, false)
        return ItemHold(inflate)
    }

    fun addData(data: MutableList<GiftItemsEntity>?) {
        data?.let {
            // Appends after the current gifts; when gifts is null they start as an empty list.
            val start = gifts?.size ?: 0
            if (gifts == null) gifts = ArrayList()
            gifts?.addAll(data)
            // Example: 5 existing gifts plus 3 new ones notifies positions 5–7 as inserted.
            notifyItemRangeInserted(start, data.size)
        }
    }

    fun setNewData(list: MutableList<GiftItemsEntity>?) {
        // Keeps the caller's list object, so a later addData appends into it.
        this.gifts = list
        notifyDataSetChanged()
    }


}
