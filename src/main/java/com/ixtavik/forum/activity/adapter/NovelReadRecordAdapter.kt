/*
 * Lists novel reading records in a RecyclerView, each row showing a cover image and a title.
 * setData replaces records with the given list and redraws everything, and until then the list
 * shows no rows. Tapping a row reports the click and opens the record's readUrl through the
 * provider from NovelAdManager, using the Context given to the constructor.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.NovelAdManager
import app.callback.NovelEntity
import com.ixtavik.forum.R
import image2.ImageLoader
import image2.ImageOptions

class NovelReadRecordAdapter(
    mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context? = mContext

    private var records: MutableList<NovelEntity>? = null

    override fun getItemCount(): Int {
        // A null or an empty records list both give zero rows, so binding only happens after
        // setData has supplied entries.
        if (records.isNullOrEmpty()) return 0
        return records?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).apply {
            val bean = records?.get(position)
            ImageLoader.loadUrlWithOptions(
                cover,
                bean?.imageUrl ?: "",
                ImageOptions.centerCropBuilder().roundCorner(4).build()
            )
            title.text = bean?.name
            // A missing id or readUrl falls back to an empty string; the !! on mContext holds
            // because it is only set in the constructor and never cleared in this class.
            itemView.setOnClickListener {
                NovelAdManager.getProvider().onNovelClicked(bean?.id ?: "")
                NovelAdManager.getProvider().openUrl(
                    mContext!!,
                    bean?.readUrl ?: ""
                )
            }
            NovelAdManager.getProvider().closeNovel(bean?.id ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_novel_record, parent, false)
        return ItemHolder(view)
    }

    fun setData(datas: MutableList<NovelEntity>) {
        this.records = datas
        notifyDataSetChanged()
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_item_novel_record)
        val title: TextView = itemView.findViewById(R.id.title_item_novel_record)
    }
}
