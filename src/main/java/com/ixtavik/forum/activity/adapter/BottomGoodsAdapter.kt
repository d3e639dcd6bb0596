/*
 * Shows live-stream goods as read-only rows with cover, title and price, and reports a row tap as
 * that product's link text through a lambda. The caller sets rows with setData and must register
 * the lambda with bindListener before any row is tapped. The shared row layout's delete icon is
 * hidden for every holder.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.live.LiveGoodsEntity
import image2.ImageLoader
import image2.ImageOptions

class BottomGoodsAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var goods: List<LiveGoodsEntity>? = null
    /**
     * Because this is lateinit, a row tap before bindListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: (itemData: String) -> Unit

    fun getData(): List<LiveGoodsEntity>? {
        return goods
    }

    override fun getItemCount(): Int {
        return if (goods == null) 0 else goods!!.size
    }

    fun bindListener(listener: (itemData: String) -> Unit) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemHolder = holder as ItemHolder

        // Hides the divider only on the last row. For example, with 4 goods, position 3 matches 4
        // - 1. When goods is null, size 0 gives -1, which no position matches.
        if (i == (goods?.size ?: 0) - 1) {
            itemHolder.divider.visibility = View.GONE
        } else {
            itemHolder.divider.visibility = View.VISIBLE
        }

        val liveGoodsEntity = goods?.get(i)
        val data = liveGoodsEntity?.data
        // When the entry or its cover is missing, no image load is started for this row.
        data?.cover?.let {
            ImageLoader.loadUrlWithOptions(
                itemHolder.itemImage,
                it,
                ImageOptions.centerCropBuilder()
                    .placeholderRes(R.drawable.bg_corner_10_f2f2f2)
                    .errorRes(R.drawable.bg_corner_10_f2f2f2)
                    .roundCorner(10).build()
            )
        }
        itemHolder.nameView.text = data?.title
        itemHolder.priceView.text = data?.price_format
        itemHolder.itemView.setOnClickListener {
            // A missing entry or link is sent as an empty string, so the lambda always receives a
            // non-null value.
            listener(data?.url ?: "")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_bottom_goods, viewGroup, false)
        return ItemHolder(view)
    }

    fun setData(goods: List<LiveGoodsEntity>?) {
        this.goods = goods
        notifyDataSetChanged()
    }

    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemImage: ImageView = itemView.findViewById(R.id.iv_item_bootom_goods)
        var deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete_item_bootom_goods)
        var nameView: TextView = itemView.findViewById(R.id.goodName_item_bootom_goods)
        var priceView: TextView = itemView.findViewById(R.id.goodPrice_item_bootom_goods)
        var divider: View = itemView.findViewById<View>(R.id.line_item_bootom_goods)

        /**
         * This runs once per holder, so the delete icon stays hidden for every row the holder is
         * later bound to.
         */
        init {
            deleteIcon.visibility = View.GONE
        }
    }
}
