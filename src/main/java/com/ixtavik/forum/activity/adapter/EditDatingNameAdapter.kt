/*
 * Lists name suggestions as tappable chips and reports the tapped text through the constructor's
 * clickListener. setItems replaces the list and rebinds every row. Each bind sets the chip's text
 * and a listener tied to that position's string.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil

class EditDatingNameAdapter(
    context: Context,
    private val clickListener: ((name: String) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = context
    private var items: ArrayList<String> = ArrayList()
    /**
     * Computed once from 15 dp and passed to every holder's rounded background.
     */
    private val spacing = DensityUtil.dp2px(context, 15f)

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_item_edit_datingname)

        // The background is styled once, when the holder is created, not on every bind.
        init {
            ViewUtil.setRoundBackground(textView, Color.parseColor("#E6E6E6"), spacing)
        }
    }

    override fun getItemCount() = items.size

    fun setItems(items: ArrayList<String>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val hold = holder as ItemHold
        hold.textView.text = item

        // Set again on each bind so that a recycled holder reports its current name, not the one
        // it showed before.
        hold.textView.setOnClickListener { clickListener.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHold(
            LayoutInflater.from(context)
                .inflate(R.layout.item_edit_datingname, parent, false)
        )
    }
}
