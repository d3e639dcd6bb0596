/*
 * Shows one dating announcement as a single row inside a vlayout-based list. The entity passed to
 * the constructor is held for the adapter's life and returned by getData. Binding loads the
 * announcement icon, sets its text, and shows a close button only when the entity's show_close
 * flag asks for it. Tapping close stores a false "show_meet_notice" preference and posts
 * "close_meet_notice" on the application bus; this adapter does not remove its own row.
 */
package com.ixtavik.forum.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.home.DatingAnnouncementEntity
import com.qianfanyun.base.module.base.QfModuleAdapter

import prefs.PreferenceHelper

import image2.ImageLoader
import image2.ImageOptions

/**
 * 交友界面公告通知Adapter
 */
class JiaoyouFragmentNoticeAdapter(mContext: Context, private var announcementEntity: DatingAnnouncementEntity) :
    QfModuleAdapter<DatingAnnouncementEntity, JiaoyouFragmentNoticeAdapter.ItemHold>() {

    /**
     * Created once from the constructor context and reused for every holder inflation.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getData(): DatingAnnouncementEntity {
        return announcementEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val view: View = inflater.inflate(R.layout.item_jiaoyou_notice, parent, false)
        return ItemHold(view)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the entity holds.
        return 1
    }

    override fun onQfBindViewHolder(holder: ItemHold, position: Int, offsetTotal: Int) {
        // A null icon is passed on as an empty string; ic_tip is used both as the loading
        // placeholder and as the error image.
        ImageLoader.loadUrlWithOptions(
            holder.iconView,
            announcementEntity.icon ?: "",
            ImageOptions.placeholderResBuilder(R.mipmap.ic_tip)
                .errorRes(R.mipmap.ic_tip)
                .centerCrop()
                .build()
        )
        holder.textView.text = announcementEntity.content
        // Only the value 1 shows the button; any other value, such as 0 or 2, hides it with GONE
        // so it takes no layout space.
        if (announcementEntity.show_close == 1) {
            holder.closeView.visibility = View.VISIBLE
            holder.closeView.setOnClickListener { v ->
                closeMeetNotice(v)
            }
        } else {
            holder.closeView.visibility = View.GONE
        }
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: ImageView = itemView.findViewById(R.id.iv_tip_jiaoyou)
        var textView: TextView = itemView.findViewById(R.id.tv_tip_jiaoyou)
        var closeView: ImageView = itemView.findViewById(R.id.iv_close_tip_jiaoyou)
    }

    companion object {

        /**
         * Lives in the companion object, so it uses no adapter state.
         */
        private fun closeMeetNotice(view: View) {
            PreferenceHelper.getInstance().putBoolean("show_meet_notice", false)
            MyApplication.getBus().post("close_meet_notice")
        }
    }
}
