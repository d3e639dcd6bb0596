/*
 * Shows a deck of people-to-meet cards in a RecyclerView, one per PaiFriendMeetList entry in
 * items. The list starts null, is set by setNewData and grown by addData or prependItem, and every
 * change redraws the whole list with notifyDataSetChanged. Binding fills the avatar, distance,
 * name, VIP and liked marks and a joined info line, and wires the icons to optionListener using
 * the type codes noted below. Like and close remove the card from items before calling the
 * listener, while refresh and hi only call it. Tapping a card opens DatingHomeActivity for that
 * user.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.DatingHomeActivity
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList
import image2.ImageLoader
import image2.ImageOptions

class NewFriendMeetAdapter(context: Context, var optionListener: (type: Int, PaiFriend: PaiFriendMeetList?) -> Unit) :
    RecyclerView.Adapter<NewFriendMeetAdapter.ItemHold>() {

    var mContext: Context = context

    // optionListener 操作类型：0 喜欢，1 不喜欢，2 刷新，3 Hi

    fun addData(data: MutableList<PaiFriendMeetList>?) {
        // A null argument is ignored, and while items is still null the addAll call is skipped
        // too, so nothing shows until setNewData has set a list.
        if (data != null) {
            items?.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun getDataList(): MutableList<PaiFriendMeetList>? {
        return items
    }

    fun prependItem(bean: PaiFriendMeetList) {
        // Index 0 makes the new entry the first card; like addData, this does nothing while items
        // is null.
        items?.add(0, bean)
        notifyDataSetChanged()
    }

    /**
     * setNewData stores the caller's list itself, so that list and getDataList's result both see
     * the removals made by the like and close clicks.
     */
    var items: MutableList<PaiFriendMeetList>? = null

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val friendMeetBean = items?.get(position)
        ImageLoader.loadUrlWithOptions(
            holder.avatar,
            friendMeetBean?.user_avatar ?: "",
            ImageOptions.placeholderResBuilder(R.drawable.corner_cd)
                .errorRes(R.drawable.corner_cd)
                .centerCrop()
                .roundCorner(15)
                .build()
        )
        // Distance is hidden with INVISIBLE rather than GONE, so its layout keeps its space and
        // the rest of the card does not shift when it is missing.
        if (friendMeetBean?.distance.isNullOrEmpty()) {
            holder.distanceLayout.visibility = View.INVISIBLE
        } else {
            holder.distanceLayout.visibility = View.VISIBLE
            holder.distanceText.text = friendMeetBean?.distance
        }
        holder.nameText.text = friendMeetBean?.user_name

        if (friendMeetBean?.is_vip == 1) {
            holder.vipIcon.visibility = View.VISIBLE
        } else {
            holder.vipIcon.visibility = View.GONE
        }

        if (friendMeetBean?.like_me == 1) {
            holder.likedIcon.visibility = View.VISIBLE
        } else {
            holder.likedIcon.visibility = View.GONE
        }
        // Joins age, height and job with a middle dot, adding a dot only when an earlier part was
        // written; e.g. age 25, no height and job teacher gives 25·teacher, and only a job gives
        // just the job.
        val builder = StringBuilder()
        var hasInfo = false
        if (!friendMeetBean?.age.isNullOrEmpty()) {
            builder.append(friendMeetBean?.age)
            hasInfo = true
        }
        if (!friendMeetBean?.height.isNullOrEmpty()) {
            if (hasInfo) {
                builder.append("·")
            }
            builder.append(friendMeetBean?.height)
            hasInfo = true
        }
        if (!friendMeetBean?.job.isNullOrEmpty()) {
            if (hasInfo) {
                builder.append("·")
            }
            builder.append(friendMeetBean?.job)
        }

        holder.infoText.text = builder

        holder.refreshIcon.setOnClickListener {
            optionListener.invoke(2, friendMeetBean)
        }
        holder.likeIcon.setImageDrawable(mContext.getDrawable(R.drawable.img_heart_meet))
        holder.closeIcon.setImageDrawable(mContext.getDrawable(R.drawable.img_heart_close))
        holder.likeIcon.setOnClickListener {
            // Tag 2 marks a liked card and 1 a closed one; the entry is removed from items and the
            // list redrawn before the listener gets type 0 with the removed entry.
            holder.itemView.tag = 2
            items?.removeAt(position)
            notifyDataSetChanged()
            optionListener.invoke(0, friendMeetBean)
        }
        holder.closeIcon.setOnClickListener {
            holder.itemView.tag = 1
            items?.removeAt(position)
            notifyDataSetChanged()
            optionListener.invoke(1, friendMeetBean)
        }
        holder.hiIcon.setOnClickListener {
            optionListener.invoke(3, friendMeetBean)
        }

        // user_id is passed as a String extra, or null when the entry has no id.
        holder.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, DatingHomeActivity::class.java).apply {
                    putExtra("user_id", friendMeetBean?.user_id?.toString())
                }
            )
        }
    }

    fun setNewData(list: MutableList<PaiFriendMeetList>?) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_friendmeet_new, parent, false)
        return ItemHold(view)
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatar: ImageView = itemView.findViewById(R.id.iv_item_meet)
        var likedIcon: ImageView = itemView.findViewById(R.id.iv_liked_item_meet)
        var distanceLayout: LinearLayout = itemView.findViewById(R.id.ll_distance_item_meet)
        var distanceText: TextView = itemView.findViewById(R.id.tv_distance_item_meet)
        var nameText: TextView = itemView.findViewById(R.id.tv_name_item_meet)
        var vipIcon: ImageView = itemView.findViewById(R.id.iv_vip_item_meet)
        var infoText: TextView = itemView.findViewById(R.id.tv_info_item_meet)
        var refreshIcon: ImageView = itemView.findViewById(R.id.iv_reflesh_item_meet)
        var likeIcon: ImageView = itemView.findViewById(R.id.iv_like_item_meet)
        var closeIcon: ImageView = itemView.findViewById(R.id.iv_close_item_meet)
        var hiIcon: ImageView = itemView.findViewById(R.id.iv_hi_item_meet)
    }
}
