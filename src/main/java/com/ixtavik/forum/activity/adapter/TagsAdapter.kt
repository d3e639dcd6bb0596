/*
 * Shows each tag's name as one text row in a RecyclerView, and setData swaps the whole list and
 * redraws every row.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtavik.forum.R
import com.qianfanyun.base.entity.my.TagsData

class TagsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var tags: List<TagsData>? = null


    /**
     * A null list counts as empty, so no rows are bound until setData gives one.
     */
    override fun getItemCount() = tags?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates MyHolder.
        val hd: MyHolder = holder as MyHolder
        val data = tags?.get(position)
        hd.tagView.text = data?.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vw = LayoutInflater.from(context).inflate(R.layout.item_tags_edit_info, parent, false)
        return MyHolder(vw)
    }

    fun setData(data: List<TagsData>?) {
        this.tags = data
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tagView: TextView = itemView.findViewById(R.id.tv_tag_edit_info)
    }

}
