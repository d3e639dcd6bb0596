/*
 * Shows gift log entries in a RecyclerView, followed by one footer row that reflects paging state.
 * Callers fill the list with setNewData, append pages with addData, and move the footer between
 * states with setFooterState. The footer's load-more and retry taps both call the retry function
 * given to the constructor. Each entry row shows an avatar, HTML gift text and charm/gold figures;
 * tapping the row opens the entry's direct link, and its side button opens DatingHomeActivity for
 * that user. sendGift opens a gift dialog when the user is logged in, and the login screen
 * otherwise.
 */
package com.ixtavik.forum.fragment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtavik.forum.R
import com.ixtavik.forum.activity.DatingHomeActivity
import com.ixtavik.forum.entity.LogEntity
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.util.ActivityNavigator
import com.qianfanyun.base.entity.gift.GiftSourceEntity
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog
import com.wangjing.utilslibrary.ClickUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil
import image2.ImageLoader
import image2.ImageOptions
import session.UserManager

/**
 * mode picks which side button each row shows: 1 shows the send button, and any other value shows
 * the give button.
 */
class DatingGiftAdapter(private var mode: Int, private var fragmentManager: FragmentManager, private var context: Context, retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both footer taps, load-more and retry, call this with no arguments.
     */
    private var retryCallback = retry
    /**
     * getItemViewType returns this only for the last position; every other row gets itemType,
     * which defaults to 0.
     */
    private val footerType = 1
    private var cornerRadius: Int = 0
    var itemType: Int = 0
    private var dataList: MutableList<LogEntity>? = null
    /**
     * Starts at 1104, so the footer offers load-more until setFooterState changes it.
     */
    private var footerState = 1104

    private var giftDialog: GiftDialog? = null

    init {
        // Converted from 15dp once here, because each ItemHold reads it when it is created to
        // round its buttons.
        cornerRadius = DensityUtil.dp2px(context, 15f)
    }

    fun addData(data: List<LogEntity>?) {
        data?.let {
            // Inserted rows start where the current list ends. For example, appending four entries
            // to a list of ten notifies positions 10 to 13. Because the footer follows them, it
            // shifts down rather than being rebound; to an empty list the footer is inserted with
            // them, and with no list set nothing is added or announced.
            val start = if (dataList != null) {
                dataList!!.size
            } else {
                0
            }
            val oldCount = itemCount
            // dataList is the same list object passed to setNewData, so appended entries also
            // appear in the caller's list.
            dataList?.addAll(it)
            notifyItemRangeInserted(start, itemCount - oldCount)
        }
    }

    /**
     * Counts the entries plus one footer, but only when there is at least one entry. For example,
     * 10 entries give 11, while a null or empty list gives 0, so no footer is shown.
     */
    override fun getItemCount(): Int {
        var count = if (dataList != null) {
            dataList!!.size
        } else {
            0
        }
        if (count == 0) {
            return 0
        }
        count += 1
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer. With 10 entries, positions 0 to 9 are rows and position
        // 10 is the footer.
        return if (position + 1 == itemCount) {
            footerType
        } else {
            itemType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHold) {
            // The position is used directly as the list index, which is valid because the footer
            // is always last and never reaches this branch.
            val item = dataList?.get(position)
            if (mode == 1) {
                holder.giveView.visibility = View.GONE
                holder.sendView.visibility = View.VISIBLE
                // Listeners are set again on every bind so that a recycled holder acts on its
                // current entry, not on the one it showed before.
                holder.sendView.setOnClickListener {
                    openDatingHomeShowingGift(item)
                }
            } else {
                holder.giveView.visibility = View.VISIBLE
                holder.sendView.visibility = View.GONE
                holder.giveView.setOnClickListener {
                    openDatingHome(item)
                }
            }
            // A null avatar is passed as an empty string; the default avatar is used both as
            // placeholder and as error image.
            ImageLoader.loadUrlWithOptions(holder.avatarView, item?.avatar
                    ?: "", ImageOptions.errorResBuilder(R.mipmap.icon_default_avatar).placeholderRes(R.mipmap.icon_default_avatar).centerCrop().build())
            holder.descView.text = Html.fromHtml(item?.gift_info)
            // Joins the charm_value label, hot_num, a separator, the gold label and cost. A null
            // item or field prints as the text "null" through the string template.
            holder.costView.text = "${context.getString(R.string.charm_value)}${item?.hot_num}丨${context.getString(R.string.gold)}${item?.cost}"
            holder.itemView.setOnClickListener {
                openDirectLink(item)
            }
        } else {
            // onCreateViewHolder only creates ItemHold or FooterHolder, so any holder that is not
            // an ItemHold is the footer.
            holder as FooterHolder
            updateFooter(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemType -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_datinggift, parent, false)
                ItemHold(itemView)
            }
            footerType -> {
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
                FooterHolder(itemView)
            }
            else -> {
                // Any view type other than the two known ones falls back to the entry row layout.
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_datinggift, parent, false)
                ItemHold(itemView)
            }
        }
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: ImageView = itemView.findViewById(R.id.iv_avatar_datinggift)
        var descView: TextView = itemView.findViewById(R.id.tv_des_datinggift)
        var costView: TextView = itemView.findViewById(R.id.tv_cost_datinggift)
        var giveView: TextView = itemView.findViewById(R.id.tv_give_datinggift)
        var sendView: TextView = itemView.findViewById(R.id.tv_send_datinggift)

        init {
            // The grey rounded backgrounds are set once per holder, not on each bind, because they
            // never depend on the entry.
            ViewUtil.setRoundBackground(giveView, Color.parseColor("#F2F2F2"), cornerRadius)
            ViewUtil.setRoundBackground(sendView, Color.parseColor("#F2F2F2"), cornerRadius)
        }
    }

    inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreView: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var againView: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreView: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)

    }

    /**
     * state 1103:正在加载  1104:加载更多  1105:已经全部加载完成 1106:加载失败，点击重新加载
     */
    fun updateFooter(viewHolder: FooterHolder) {
        // Any state value outside these four leaves the footer views as the last bind set them.
        when (footerState) {
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreView.visibility = View.VISIBLE
                viewHolder.loadMoreView.setOnClickListener {
                    onLoadMoreClick(it)
                }
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
            }
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.GONE
            }
            1105 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.VISIBLE
                viewHolder.againView.visibility = View.GONE
            }
            1106 -> {
                viewHolder.loadMoreView.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreView.visibility = View.GONE
                viewHolder.againView.visibility = View.VISIBLE
                viewHolder.againView.setOnClickListener {
                    onAgainClick(it)
                }
            }
        }
    }

    fun setNewData(list: MutableList<LogEntity>?) {
        // The list is kept by reference, not copied, and every row is rebound. A null or empty
        // list hides the footer as well.
        dataList = list
        notifyDataSetChanged()
    }

    fun sendGift(bean: LogEntity?) {
        // When the user is not logged in, no dialog is built and the login screen opens instead.
        if (UserManager.getInstance().isLogined) {
            if (giftDialog == null) {
                giftDialog = GiftDialog()
            }
            val sourceEntity = GiftSourceEntity()
            sourceEntity.type = 7
            // A null user_id gives 0 for both ids. A non-numeric user_id throws
            // NumberFormatException from toInt or parseInt.
            sourceEntity.toUid = bean?.user_id?.toInt() ?: 0
            sourceEntity.targetId = bean?.user_id?.let { Integer.parseInt(it) } ?: 0
            giftDialog?.showGiftDialog(fragmentManager, sourceEntity)
            // The field is cleared right after showing, so the next call builds a new GiftDialog.
            giftDialog = null
        } else {
            ActivityNavigator.openLoginActivity()
        }
    }

    private fun openDirectLink(bean: LogEntity?) {
        // A null entry or null direct link is passed as an empty string.
        AppLinkRouter.openUrl(context, bean?.direct?:"", true)
    }

    private fun openDatingHome(bean: LogEntity?) {
        // Returns without navigating when ClickUtil.isFastClick() reports true.
        if (ClickUtil.isFastClick()) {
            return
        }
        val intent = Intent(context, DatingHomeActivity::class.java)
        intent.putExtra("user_id", bean?.user_id)
        intent.putExtra("isShowGift", true)
        context.startActivity(intent)
    }

    /**
     * Starts DatingHomeActivity with the same extras as openDatingHome, including "isShowGift" set
     * to true.
     */
    private fun openDatingHomeShowingGift(bean: LogEntity?) {
        if (ClickUtil.isFastClick()) {
            return
        }
        val intent = Intent(context, DatingHomeActivity::class.java)
        intent.putExtra("user_id", bean?.user_id)
        intent.putExtra("isShowGift", true)
        context.startActivity(intent)
    }

    fun setFooterState(type: Int) {
        footerState = type
        // Only the last position, which is the footer, is rebound to show the new state.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The clicked view is not used; the shared retry callback is called.
     */
    fun onLoadMoreClick(view: View) {
        retryCallback()
    }

    fun onAgainClick(view: View) {
        retryCallback()
    }
}
