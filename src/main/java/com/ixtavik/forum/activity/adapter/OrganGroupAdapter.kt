/*
 * Shows a list of title/value pairs in a RecyclerView, one row per entry of groups, and setData
 * replaces that list and forces every row to rebind. Each row is styled by its position: the first
 * row hides its divider line, and only the last row shows the extra text view.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtavik.forum.R
import com.qianfanyun.base.entity.my.GrouEntity

class OrganGroupAdapter(val context: Context) : RecyclerView.Adapter<OrganGroupAdapter.ItemHold>() {


    var groups: List<GrouEntity>? = null


    /**
     * A null list counts as empty, so no rows exist until setData supplies a list.
     */
    override fun getItemCount() = groups?.size ?: 0

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        // Both visibilities are set in each branch because recycled holders keep whatever state an
        // earlier row gave them.
        if (position == 0) holder.lineView.visibility = View.GONE else holder.lineView.visibility = View.VISIBLE
        // The size equals position + 1 only for the final row, so with 3 entries only position 2
        // shows ipView.
        if (groups?.size?.equals(position + 1) == true) holder.ipView.visibility = View.VISIBLE else holder.ipView.visibility = View.GONE
        val entity = groups?.get(position)
        holder.nameView.text = entity?.title
        holder.valueView.text = entity?.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val vw = LayoutInflater.from(context).inflate(R.layout.item_organ_group, parent, false)
        return ItemHold(vw)
    }

    fun setData(data: List<GrouEntity>?) {
        this.groups = data
        notifyDataSetChanged()
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lineView: View = itemView.findViewById(R.id.line_item_organgroup)
        var nameView: TextView = itemView.findViewById(R.id.name_item_organgroup)
        var valueView: TextView = itemView.findViewById(R.id.tv_item_organgroup)
        var ipView: TextView = itemView.findViewById(R.id.tv_ip_item_organgroup)

    }

}
