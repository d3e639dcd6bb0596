/*
 * Shows a list of PhotoInfoEntity images followed by one trailing "more" cell, and keeps every
 * photo except the first behind a lock layer unless isAllVisible is set. The constructor sets
 * entries of type 0 to type 1. onBindViewHolder records each holder in holders and binds it as the
 * more cell, an open photo or a locked photo. A tap on a locked photo calls unlockListener, and a
 * tap on an open one starts a video or photo activity. After binding, callers use updateItemText
 * to change the more cell's label and arrow through the recorded holders.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.DatingPhotoActivity
import com.ixtavik.forum.activity.VideoFullScreenActivity
import com.qianfanyun.base.entity.my.PhotoInfoEntity

import java.io.Serializable

import image2.ImageLoader
import image2.ImageOptions

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * onBindViewHolder and the click listeners read isAllVisible each time they run, so after changing
 * it the caller must trigger a rebind before the cells change.
 */
class DatingHomePhotoAdapter(
    var mContext: Context,
    attaches: List<PhotoInfoEntity>?,
    var isAllVisible: Boolean = false,
    var unlockListener: () -> Unit
) :
    RecyclerView.Adapter<DatingHomePhotoAdapter.ViewHolder>() {

    var photos: List<PhotoInfoEntity>? = null

    /**
     * photos and attaches are the same list, so changing the type here changes the caller's
     * PhotoInfoEntity objects in place.
     */
    init {
        this.photos = attaches
        for (i in 0 until (photos?.size ?: 0)) {
            val photoInfoEntity = photos?.get(i)
            if (photoInfoEntity?.type == 0) {
                photoInfoEntity?.type = 1
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_datinghome_photo, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * This maps each adapter position to the holder bound there most recently. A recycled holder
     * can stay under an old position, so updateItemText skips a holder that now shows a
     * different row.
     */
    var holders: MutableMap<Int, ViewHolder> = LinkedHashMap();

    /**
     * The label is text followed by the read_more string. The arrow is ad_arrow_white_rigtht only
     * when text equals the release string, and btn_back for any other text. Only the last position
     * shows moreLayout, so calls for other positions change views that stay hidden. When nothing
     * is recorded for the position, the call does nothing.
     */
    public fun updateItemText(position: Int, text: String) {
        if (holders[position]?.adapterPosition != position) return
        holders[position]?.moreText?.text = "$text${mContext.resources.getString(R.string.read_more)}"
        if (text.equals(mContext.resources.getString(R.string.release))) {
            holders[position]?.moreIcon?.setImageResource(R.mipmap.ad_arrow_white_rigtht)
        } else {
            holders[position]?.moreIcon?.setImageResource(R.mipmap.btn_back)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The holder is recorded before branching, so updateItemText can reach both the more cell
        // and photo cells.
        holders[position] = holder
        // The last position has no photo behind it; with 3 photos, getItemCount is 4 and position
        // 3 is the "more" cell. Its lock layer, video icon, image and click listener are cleared.
        if (position == itemCount - 1) {
            holder.itemView.setOnClickListener(null)
            holder.lockLayout.visibility = View.GONE
            holder.videoIcon.visibility = View.GONE
            // Clearing the Glide request stops a locked-photo load started for this recycled
            // holder from filling the more cell later.
            Glide.with(mContext).clear(holder.photo)
            holder.photo.setImageDrawable(null)
            holder.moreLayout.visibility = View.VISIBLE;
        } else {
            // Here bean is null only when photos is null, and getItemCount then returns 0. That
            // case is the reason for the "" fallback.
            val bean = photos?.get(position)
            val url = bean?.big_url ?: ""
            // Whether a photo counts as a video depends only on video_url being non-empty. The
            // image always comes from big_url.
            val isVideo = !TextUtils.isEmpty(bean?.video_url)
            if (isAllVisible) {
                holder.lockLayout.visibility = View.GONE
                ImageLoader.loadUrlWithOptions(
                    holder.photo,
                    url,
                    ImageOptions.emptyBuilder().placeholderRes(R.color.color_c5c5c5).errorRes(R.color.color_c5c5c5).build()
                )
                if (isVideo) {
                    holder.videoIcon.visibility = View.VISIBLE
                } else {
                    holder.videoIcon.visibility = View.GONE
                }
            } else {
                // The first photo always stays open as a preview, even when isAllVisible is false.
                if (position == 0) {
                    holder.lockLayout.visibility = View.GONE
                    ImageLoader.loadUrlWithOptions(
                        holder.photo,
                        url,
                        ImageOptions.emptyBuilder().placeholderRes(R.color.color_c5c5c5).errorRes(R.color.color_c5c5c5).build()
                    )
                    if (isVideo) {
                        holder.videoIcon.visibility = View.VISIBLE
                    } else {
                        holder.videoIcon.visibility = View.GONE
                    }
                } else {
                    // A locked cell hides the video icon for videos too. Its image gets a dark
                    // placeholder and 45-pixel rounded corners under the lock layer.
                    holder.lockLayout.visibility = View.VISIBLE;
                    holder.videoIcon.visibility = View.GONE
                    Glide.with(mContext).load(url).placeholder(R.color.color_333333).error(R.color.color_333333).centerCrop()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(45))).into(holder.photo)
                }
            }

            // The listener keeps position, bean, url and isVideo from bind time. It uses the same
            // test as the lock layer, so a cell that shows locked always calls unlockListener.
            holder.itemView.setOnClickListener {
                if (!isAllVisible && position != 0) {
                    unlockListener();
                } else {
                    if (isVideo) {
                        val intent = Intent(mContext, VideoFullScreenActivity::class.java)
                        intent.putExtra("video_path", bean?.video_url)
                        intent.putExtra("cover_url", bean?.big_url)
                        intent.putExtra("", false)
                        intent.putExtra("", false)
                        mContext?.startActivity(intent)
                    } else {
                        // The cast needs the runtime photos list to implement Serializable.
                        // ArrayList does.
                        val intent = Intent(mContext, DatingPhotoActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("showMenu", true)
                        intent.putExtra("data", photos as Serializable?)
                        intent.putExtra("canDrag", false)
                        intent.putExtra("canSelect", false)
                        intent.putExtra("isAllVisible", isAllVisible)
                        mContext?.startActivity(intent)
                    }
                }
            }

            // The holder may have been the more cell before it was recycled, so moreLayout must be
            // hidden again here.
            holder.moreLayout.visibility = View.GONE;
        }
    }

    override fun getItemCount(): Int {
        // the extra last item is the "more" entry
        val realCount = (photos?.size ?: 0);
        // An empty or null list gives 0 items, with no lone more cell. For 1 photo the count is 2.
        if (realCount == 0) {
            return 0
        } else {
            return realCount + 1;
        }
    }

    /**
     * Each view is looked up once, when the holder is created, and then reused on every rebind.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var photo: ImageView = itemView.findViewById(R.id.iv_datinghome_photo)
        var videoIcon: ImageView = itemView.findViewById(R.id.iv_video_datinghome_photo)
        var lockLayout: RelativeLayout = itemView.findViewById(R.id.rl_lock_datinghome_photo)
        var moreLayout: LinearLayout = itemView.findViewById(R.id.ll_more_datinghome_photo)
        var moreIcon: ImageView = itemView.findViewById(R.id.iv_more_datinghome_photo)
        var moreText: TextView = itemView.findViewById(R.id.tv_more_datinghome_photo)
    }
}
