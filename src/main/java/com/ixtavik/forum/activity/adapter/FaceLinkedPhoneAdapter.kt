/*
 * Shows a list of strings, one TextView row each, inflated from item_face_linked_phone. A null
 * entry is shown as empty text.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R

class FaceLinkedPhoneAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<String>? = null


    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_item_face_linked_phone)


    }

    /**
     * Created once from the constructor's context and reused for every row.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)


    fun getData(): List<String>? {
        return items
    }


    /**
     * Replaces the list without notifying the adapter, so the rows on screen don't change until a
     * notify call; setItems does both.
     */
    fun setData(data: List<String>?) {
        this.items = data
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(data: List<String>?) {
        this.items = data
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as ItemHolder
        val textView: TextView = hold.textView
        // items is non-null here, since getItemCount returns 0 while it is null.
        val bean: String? = items?.get(position)

        textView.text = bean ?: ""

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            inflater.inflate(R.layout.item_face_linked_phone, parent, false)
        )
    }

}
