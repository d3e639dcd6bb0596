/*
 * Shows a list of blacklisted dating users in a RecyclerView, with one footer row at the end whose
 * look follows a footer state. Tapping a row opens DatingHomeActivity for that user. Tapping the
 * row's menu sends a remove request; on success the entry is dropped, the list is refreshed and
 * optionCallback reports whether it is now empty. The footer's load-more and retry actions both
 * call retryCallback, and the caller is expected to answer with addData and setFooterState.
 * setData must be given a non-null list first, because addData only appends to a list that already
 * exists.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.DatingHomeActivity
import com.ixtavik.forum.entity.DatingBlackListEntity
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ClickUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import net.ApiClient
import app.api.MeetApi
import retrofit2.Call

/**
 * againGetData is invoked by both footer actions, and optionafter receives true once a removal
 * leaves the list empty.
 */
class MeetBlackListAdapter(
    context: Context,
    againGetData: () -> Unit,
    optionafter: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context = context
    var inflater: LayoutInflater
    var dataList: MutableList<DatingBlackListEntity>? = null
    var retryCallback: () -> Unit = againGetData
    var optionCallback: (Boolean) -> Unit = optionafter
    /**
     * The two view types tell a user row (0) from the footer row (1), which is always the last
     * position.
     */
    var itemType = 0
    val footerType = 1
    /**
     * Starts at LOADMORE, so the footer offers load-more until setFooterState is called.
     */
    private var footerState = FOOTER_STATE_LOADMORE

    init {
        inflater = LayoutInflater.from(context)
    }

    fun addData(data: List<DatingBlackListEntity>) {
        // The old size is where the new rows start: with 10 items and 5 new ones, rows 10 to 14
        // are inserted and the footer moves to position 15.
        val begin = dataList?.size ?: 0
        dataList?.addAll(data)
        notifyItemRangeInserted(begin, data.size)
    }

    override fun getItemCount(): Int {
        // An empty or null list gives 0 rows, so the footer is hidden along with the items; 3
        // items give 4 rows.
        var count = dataList?.size ?: 0
        if (count == 0) {
            return 0
        }
        // one extra row for the footer
        count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items itemCount is 4, so position 3 is the footer and positions 0 to 2 are users.
        return if (position + 1 == itemCount) {
            footerType
        } else itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // bean may be null, and every field below then falls back to its empty or default
            // branch.
            val bean = dataList?.get(position)?.data
            ImageLoader.loadImage(
                holder.avatarImage,
                bean?.avatar ?: "",
                ImageOptions.emptyBuilder()
                    .placeholderRes(R.mipmap.icon_default_avatar)
                    .errorRes(R.mipmap.icon_default_avatar)
                    .build()
            )
            holder.nameView.text = bean?.username

            if (bean?.is_vip == 1) {
                holder.vipIcon.visibility = View.VISIBLE
            } else {
                holder.vipIcon.visibility = View.GONE
            }

            // Only gender 1 gets the blue badge and the boy icon; any other value, including a
            // null bean, gets the pink badge and the girl icon.
            if (bean?.gender == 1) {
                ViewUtil.setRoundRectBackground(
                    holder.sexAgeLayout,
                    Color.parseColor("#3BC9FF"),
                    DensityUtil.dp2px(context, 15f)
                )
                holder.sexIcon.setImageResource(R.mipmap.icon_boy)
            } else {
                ViewUtil.setRoundRectBackground(
                    holder.sexAgeLayout, Color.parseColor("#FF6596"),
                    DensityUtil.dp2px(context, 15f)
                )
                holder.sexIcon.setImageResource(R.mipmap.icon_gril)
            }

            // The whole sex/age badge is hidden when age is empty, so the gender colour only shows
            // together with an age.
            if (bean?.age.isNullOrEmpty()) {
                holder.sexAgeLayout.visibility = View.GONE
            } else {
                holder.sexAgeLayout.visibility = View.VISIBLE
                holder.ageView.text = bean?.age
            }

            if (TextUtils.isEmpty(bean?.height)) {
                holder.heightView.visibility = View.GONE
            } else {
                holder.heightView.visibility = View.VISIBLE
                holder.heightView.text = bean?.height
            }

            if (TextUtils.isEmpty(bean?.education)) {
                holder.educationView.visibility = View.GONE
            } else {
                holder.educationView.visibility = View.VISIBLE
                holder.educationView.text = bean?.education
            }

            // The position is captured at bind time; removeFromBlackList looks up the item by it
            // before sending the request.
            holder.menuView.setOnClickListener { v: View -> onMenuClick(position, bean, v) }

            holder.itemView.setOnClickListener { v: View -> onItemClick(bean, v) }
        } else {
            // Every holder that is not an ItemHolder is treated as the footer.
            bindFooter(holder as FooterHolder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types fall back to the user row layout.
        if (viewType == itemType) {
            val view = inflater.inflate(R.layout.item_dating_blacklist, parent, false)
            return ItemHolder(view)
        } else if (viewType == footerType) {
            val view = inflater.inflate(R.layout.item_footer, parent, false)
            return FooterHolder(view)
        }
        val view = inflater.inflate(R.layout.item_dating_blacklist, parent, false)
        return ItemHolder(view)
    }

    /**
     * Each state shows exactly one of the four footer views; the progress bar is visible only
     * while loading.
     */
    fun bindFooter(viewHolder: FooterHolder) {
        when (footerState) {
            FOOTER_STATE_LOADING -> {
                viewHolder.footerLayout.visibility = View.VISIBLE
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
            }
            FOOTER_STATE_LOADMORE -> {
                viewHolder.footerLayout.visibility = View.GONE
                viewHolder.loadMoreView.visibility = View.VISIBLE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
                // Loading more reuses retryCallback, the same callback used by the retry view.
                viewHolder.loadMoreView.setOnClickListener { v: View ->
                    onLoadMoreClick(
                        v
                    )
                }
            }
            FOOTER_STATE_NOMORE -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.footerLayout.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.VISIBLE
                viewHolder.againView.visibility = View.GONE
            }
            FOOTER_STATE_AGAIN -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.footerLayout.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.VISIBLE
                viewHolder.againView.setOnClickListener { v: View -> onAgainClick(v) }
            }
        }
    }

    fun setData(list: MutableList<DatingBlackListEntity>?) {
        dataList = list
        // Rebinds everything; passing null makes getItemCount return 0, which hides the footer
        // too.
        notifyDataSetChanged()
    }

    /**
     * Removes the entry that was at the given position when the request was sent, wherever it sits
     * once the call returns.
     */
    fun removeFromBlackList(position: Int, uid: Int) {
        // The item is resolved before the call, so a position that is out of range yields null;
        // nothing is removed then, but the list is still refreshed and reported.
        val item = dataList?.getOrNull(position)
        val call= ApiClient.retrofit().create(MeetApi::class.java).removeBlackUser(uid)
        call?.enqueue(object : HttpCallback<BaseEntity<Any>>() {
            override fun onSuc(response: BaseEntity<Any>?) {
                item?.let { dataList?.remove(it) }
                // A full rebind gives the remaining rows fresh positions for their menu listeners.
                notifyDataSetChanged()
                // true only when the list exists and is empty; a null list gives false, because
                // null == 0 is false.
                optionCallback.invoke(dataList?.size ==0)
            }

            // On failures and non-success codes the list and callbacks are left untouched.
            override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {}
            override fun onOtherRet(response: BaseEntity<Any>?, ret: Int) {}
            override fun onAfter() {}
        })

    }

    fun setFooterState(type: Int) {
        footerState = type
        // itemCount - 1 is the footer position, so only the footer row is rebound.
        notifyItemChanged(itemCount - 1)
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarImage: ImageView
        var nameView: TextView = itemView.findViewById(R.id.tv_name_meet_blacklist)
        var vipIcon: ImageView = itemView.findViewById(R.id.iv_vip_meet_blacklist)
        var sexAgeLayout: LinearLayout = itemView.findViewById(R.id.ll_sex_age_meet_blacklist)
        var sexIcon: ImageView = itemView.findViewById(R.id.iv_sex_meet_blacklist)
        var ageView: TextView = itemView.findViewById(R.id.tv_age_meet_blacklist)
        var heightView: TextView = itemView.findViewById(R.id.tv_height_meet_blacklist)
        var educationView: TextView = itemView.findViewById(R.id.tv_education_meet_blacklist)
        var menuView: TextView

        /**
         * The avatar and menu views are looked up here; the other views are looked up in their
         * initializers.
         */
        init {
            avatarImage = itemView.findViewById(R.id.iv_avatar_meet_blacklist)
            menuView = itemView.findViewById(R.id.tv_menu_meet_blacklist)
        }
    }

    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var footerLayout: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreView: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var againView: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreView: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var loadMoreLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
    }

    /**
     * The view argument is ignored; the caller decides what to fetch.
     */
    private fun onLoadMoreClick(view: View) {
        retryCallback.invoke()
    }

    private fun onAgainClick(view: View) {
        retryCallback.invoke()
    }

    private fun onMenuClick(position: Int, bean: DatingHomeHeaderEntity?, view: View) {
        // Rapid repeated taps are dropped, so the remove request is not sent twice.
        if (ClickUtil.isFastClick()) {
            return
        }
        // user_id is converted with toInt(); a null bean or id sends uid 0.
        val uid = bean?.user_id?.toInt() ?: 0
        removeFromBlackList(position, uid)
    }

    /**
     * Repeated fast taps are ignored, as for the menu.
     */
    private fun onItemClick(bean: DatingHomeHeaderEntity?, view: View) {
        if (ClickUtil.isFastClick()) {
            return
        }
        val intent = Intent(context, DatingHomeActivity::class.java)
        // The id goes under the "user_id" extra and may be null when bean is null.
        intent.putExtra("user_id", bean?.user_id)
        context.startActivity(intent)
    }

    companion object {
        // footer states passed to setFooterState
        private const val FOOTER_STATE_LOADING = 1103
        /**
         * LOADMORE is the initial footerState.
         */
        private const val FOOTER_STATE_LOADMORE = 1104
        private const val FOOTER_STATE_NOMORE = 1105
        private const val FOOTER_STATE_AGAIN = 1106
    }
}
