/*
 * Lists short pieces of text taken from BaseJiaoyouEntity items, one TextView per row. The list
 * starts from the constructor argument and can be swapped later with setData, which redraws all
 * rows. A null list shows no rows.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.home.BaseJiaoyouEntity

class DatingHomeBaseInfoAdapter(context: Context, data: List<BaseJiaoyouEntity>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Context = context
    /**
     * Kept as the caller's list reference, so changes the caller makes are seen only after a
     * refresh.
     */
    private var items: List<BaseJiaoyouEntity>? = data

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyHolder
        // A null element gives null text, which leaves the row's TextView empty.
        val data = items?.get(position)
        myHolder.textView.text = data?.text
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_base_info, parent, false)
        return MyHolder(view)
    }

    /**
     * Replaces the whole list, and passing null clears it.
     */
    fun setData(data: List<BaseJiaoyouEntity>?) {
        this.items = data
        notifyDataSetChanged()
    }

    inner class MyHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            this.textView = itemView.findViewById(R.id.tv_dating_baseinfo)
        }
    }
}
