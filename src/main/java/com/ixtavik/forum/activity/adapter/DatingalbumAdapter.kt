/*
 * Lists album photos, lets the user select at most one when canSelect is true, and reports each
 * tap through clickSelect. selectedIndexes holds the selected position. The constructor fills it
 * from selectIndex, and onItemClick toggles or replaces it, then rebinds every cell.
 * onBindViewHolder picks a local or remote source from type. It shows an item plainly only when
 * allVisibled is true or the item is first, and its status is 1. Every other item gets a rounded
 * image under the layer overlay.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtavik.forum.R
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import com.qianfanyun.qfui.rlayout.RRelativeLayout
import com.wangjing.utilslibrary.StringUtils2

import image2.ImageLoader
import image2.ImageOptions

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * selectIndex -1 means nothing is preselected. Any other value is read with list[selectIndex], so
 * it must be a valid index or construction throws.
 */
class DatingalbumAdapter(/*是否全可见*/ private var allVisibled: Boolean, private var context: Context, private var list: List<PhotoInfoEntity>, private var canSelect: Boolean, selectIndex: Int, private val clickSelect: (PhotoInfoEntity, Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each add comes right after clear, so this list never holds more than one position.
     */
    private var selectedIndexes: ArrayList<Int> = arrayListOf()

    init {
        if (selectIndex != -1) {
            selectedIndexes.clear()
            selectedIndexes.add(selectIndex)
            // clickSelect runs inside the constructor, before the caller has the adapter, so the
            // callback must not depend on it.
            clickSelect(list[selectIndex], true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_datingablum, parent, false)
        return MyHold(itemView)
    }


    /**
     * Tapping the selected position deselects it. Tapping another replaces the selection. Example:
     * with [2] selected, tapping 5 leaves [5] and reports true, and tapping 5 again leaves [] and
     * reports false.
     */
    private fun onItemClick(position: Int, photoInfoEntity: PhotoInfoEntity, view: View) {
        if (canSelect) {
            val isSelect: Boolean
            if (selectedIndexes.contains(position)) {
                // The cast to Int? makes this call ArrayList.remove(Object), which removes the
                // value. Without it, remove(int) would remove by index.
                selectedIndexes.remove(position as Int?)
                isSelect = false
            } else {
                selectedIndexes.clear();
                selectedIndexes.add(position)
                isSelect = true
            }
            // A full refresh is needed because the position of the previously checked cell is not
            // kept, and its checkbox must be redrawn.
            notifyDataSetChanged()
            clickSelect(photoInfoEntity, isSelect)

        } else {
            // When selection is off, a tap is still reported, always with false.
            clickSelect(photoInfoEntity, false)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is printed, and the cell keeps whatever state it had
        // before.
        try {
            holder as MyHold
            var entity = list[position]
            var isVideo: Boolean
            var url: String
            // Type 0 items take their path from loaclUrl and their video flag from isLocalVideo.
            // All other types use url and a non-empty video_url.
            if (entity?.type == 0) {
                url = entity.loaclUrl
                isVideo = entity.isLocalVideo
            } else {
                url = entity.url
                isVideo = !StringUtils2.isEmpty(entity.video_url)
            }


            // Status must also be 1 (marked as passed review), so even the first item is overlaid
            // when its status is anything else.
            if (allVisibled || position == 0) {
                if (entity?.status == 1) {//审核通过
                    if (isVideo) {
                        holder.videoIcon.visibility = View.VISIBLE
                    } else {
                        holder.videoIcon.visibility = View.GONE
                    }

                    ImageLoader.loadUrlWithOptions(holder.photo, "$url", ImageOptions.placeholderResBuilder(R.color.color_898989).centerCrop().errorRes(R.color.color_898989).build())
                    holder.layer.visibility = View.GONE;
                } else {//未审核

                    // An item not yet reviewed gets the same dark, 35-pixel rounded image with the
                    // overlay as a locked item.
                    Glide.with(context).load(url).placeholder(R.color.color_333333).error(R.color.color_333333).centerCrop()
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(35))).into(holder.photo)
                    holder.layer.visibility = View.VISIBLE;
                }
            } else {

                Glide.with(context).load(url).placeholder(R.color.color_333333).error(R.color.color_333333).centerCrop()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(35))).into(holder.photo)
                holder.layer.visibility = View.VISIBLE;
            }
            // The checkbox is shown only when selection is on. It is checked only for the one
            // position in selectedIndexes.
            if (canSelect) {
                holder.selectIcon.visibility = View.VISIBLE;
                if (selectedIndexes.contains(position)) {
                    holder.selectIcon.setImageResource(R.mipmap.ic_checkbox_select)
                } else {
                    holder.selectIcon.setImageResource(R.mipmap.picture_unselected)
                }
            } else {
                holder.selectIcon.visibility = View.GONE
            }
            // The listener keeps position and entity from bind time. The notifyDataSetChanged call
            // in onItemClick rebinds every cell, which keeps them current.
            holder.itemView.setOnClickListener {
                onItemClick(position, entity, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    class MyHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var photo: ImageView = itemView.findViewById(R.id.iv_datingablum)

        var videoIcon: ImageView = itemView.findViewById(R.id.iv_isVideo_datingablum)

        var selectIcon: ImageView = itemView.findViewById(R.id.iv_isSelect_datingablum)

        var layer: RRelativeLayout = itemView.findViewById(R.id.layer_datingablum)
    }
}
