/*
 * Shows a horizontal or vertical list of large photos through a RecyclerView. Each row loads a
 * photo's big_url and can show an optional menu icon. Both taps go to one callback that receives 0
 * or 1 and no position, so the caller cannot tell which photo was tapped. setData replaces the
 * list and redraws it.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import image2.ImageLoader

class DatingBigPhotoAdapter(
    var mContext: Context,
    showMenu: Boolean,
    var itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<DatingBigPhotoAdapter.ViewHolder>() {
    /*1是 点击图片事件 0是点击 菜单事件*/

    var photos: List<PhotoInfoEntity>? = null
    var showMenu = false

    init {
        this.showMenu = showMenu
    }

    override fun getItemCount(): Int {
        return if (photos == null) 0 else photos!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry or null big_url loads an empty string.
        ImageLoader.loadUrl(holder.photoView, photos?.get(position)?.big_url ?: "")

        if (showMenu) {
            holder.menuView.visibility = View.VISIBLE
            // This listener is attached only while the menu is shown. A hidden menu is GONE, so it
            // cannot be tapped.
            holder.menuView.setOnClickListener {
                itemClickListener.invoke(0)
            }
        } else {
            holder.menuView.visibility = View.GONE
        }

        holder.photoView.setOnClickListener {
            itemClickListener.invoke(1)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_bigimg_dating, parent, false)
        return ViewHolder(view)
    }

    fun setData(data: List<PhotoInfoEntity>?) {
        this.photos = data
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var photoView: ImageView = itemView.findViewById(R.id.iv_datingphoto)
        var menuView: ImageView = itemView.findViewById(R.id.iv_menu_datingphoto)
    }
}
