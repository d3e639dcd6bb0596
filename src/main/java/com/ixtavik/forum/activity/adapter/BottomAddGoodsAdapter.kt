/*
 * Shows a list of live-stream goods as rows, where position 0 is always an "add goods" entry and
 * every later position is a product with cover, title, price and a delete icon. The caller fills
 * rows with setData and receives add, delete and link taps through the OnGoodsActionListener set
 * with setListener. Each row uses the same layout. The bind step switches which views are visible
 * depending on whether the row is the add entry or a product.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.text.TextUtils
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

class BottomAddGoodsAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setData is called, and getItemCount reports 0 rows while it is null.
     */
    private var goods: List<LiveGoodsEntity>? = null
    private var listener: OnGoodsActionListener? = null

    fun getData(): List<LiveGoodsEntity>? {
        return goods
    }

    override fun getItemCount(): Int {
        return if (goods == null) 0 else goods!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // This cast holds because onCreateViewHolder only ever returns ItemHolder instances.
        val itemHolder = holder as ItemHolder
        // This is null when the list is null or the entry has no data, and the title and price
        // below then show no text.
        val good = goods?.get(i)?.data
        // The first item is the "add goods" entry
        if (i == 0) {
            // Rows are recycled, so each branch sets the visibility of every toggled view, and a
            // row reused at another position doesn't keep the other branch's layout.
            itemHolder.itemImage.visibility = View.VISIBLE
            itemHolder.goodsImage.visibility = View.GONE
            itemHolder.nameView.text = "添加商品"
            itemHolder.deleteIcon.visibility = View.GONE
            itemHolder.priceView.visibility = View.GONE
            itemHolder.itemView.setOnClickListener {
                if (listener != null) {
                    // The add callback always receives 1.
                    listener!!.onAdd(1)
                }
            }
            ImageLoader.loadResIdWithOptions(
                itemHolder.itemImage, R.mipmap.add_good,
                ImageOptions.centerCropBuilder().roundCorner(10).build()
            )
        } else {
            itemHolder.itemImage.visibility = View.GONE
            itemHolder.goodsImage.visibility = View.VISIBLE
            itemHolder.deleteIcon.visibility = View.VISIBLE
            itemHolder.priceView.visibility = View.VISIBLE
            if (good != null) {
                val cover = good.cover
                if (cover != null) {
                    ImageLoader.loadUrlWithOptions(
                        itemHolder.goodsImage,
                        cover,
                        ImageOptions.centerCropBuilder()
                            .placeholderRes(R.drawable.bg_corner_10_f2f2f2)
                            .errorRes(R.drawable.bg_corner_10_f2f2f2)
                            .roundCorner(10).build()
                    )
                }
            }
            itemHolder.nameView.text = good?.title
            itemHolder.priceView.text = good?.price_format
            itemHolder.deleteIcon.setOnClickListener {
                if (listener != null) {
                    // If the row has no data, -1 is sent in place of an id. The position is the
                    // one captured when the row was bound.
                    listener!!.onDelete(good?.id ?: -1, i)
                }
            }
            itemHolder.itemView.setOnClickListener {
                if (good != null) {
                    val url = good.url
                    // The link is passed on only when it is non-empty and is not the literal text
                    // "null".
                    if (!TextUtils.isEmpty(url) && url != "null") {
                        if (listener != null) {
                            listener!!.onUrlClick(url ?: "")
                        }
                    }
                }
            }
        }
        // Hides the divider on the last row. For example, with 3 goods, position 2 gives 2+1 == 3,
        // so it is hidden, while positions 0 and 1 keep it.
        if ((i + 1) == (goods?.size ?: 0)) {
            itemHolder.divider.visibility = View.GONE
        } else {
            itemHolder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_bottom_goods, viewGroup, false)
        return ItemHolder(view)
    }

    fun setListener(deleteListener: OnGoodsActionListener) {
        listener = deleteListener
    }

    /**
     * Keeps the given list reference rather than a copy, and redraws every row.
     */
    fun setData(goods: List<LiveGoodsEntity>?) {
        this.goods = goods
        notifyDataSetChanged()
    }

    /**
     * Looks up all six views once per holder, so binding does no further lookups.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemImage: ImageView = itemView.findViewById(R.id.img_item_bootom_goods)
        var goodsImage: ImageView = itemView.findViewById(R.id.iv_item_bootom_goods)
        var deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete_item_bootom_goods)
        var nameView: TextView = itemView.findViewById(R.id.goodName_item_bootom_goods)
        var priceView: TextView = itemView.findViewById(R.id.goodPrice_item_bootom_goods)
        var divider: View = itemView.findViewById<View>(R.id.line_item_bootom_goods)
    }

    interface OnGoodsActionListener {
        fun onDelete(goodsId: Int, position: Int)
        fun onAdd(isFirst: Int)
        fun onUrlClick(url: String)
    }
}
