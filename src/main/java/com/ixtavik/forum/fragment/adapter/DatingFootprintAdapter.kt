/*
 * Shows a list of MeetRecordListEntity rows in a RecyclerView, followed by one footer row whose
 * look is driven by footerState. Rows come in through setData or the entities setter, which redraw
 * everything, or through addData, which inserts at the end. Each item row binds the visitor's
 * profile, a two-part record line with colored spans, and click handlers that open
 * DatingHomeActivity or run a greeting flow through DatingHiUtil and PaiFriendRecommendDialog.
 * Footer clicks only post an empty message to the owner's Handler, so the owner must do the
 * loading and then set footerState to update the footer.
 */
package com.ixtavik.forum.fragment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ixtavik.forum.R
import com.ixtavik.forum.activity.DatingHomeActivity
import com.ixtavik.forum.entity.MeetRecordListEntity
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity
import com.ixtavik.forum.entity.pai.PaiHiEntity
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.DatingHiUtil
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog
import com.wangjing.utilslibrary.ClickUtils
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ViewUtil
import image2.ImageLoader
import image2.ImageOptions
import session.UserManager

import java.util.regex.Pattern

/**
 * type only controls the record line: a value of 1 shows numView on every item row, and any other
 * value hides it.
 */
class DatingFootprintAdapter(
    context: Context,
    var type: Int,
    private val handler: Handler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var mContext = context

    /**
     * Assigning this redraws the whole list. A null or empty list gives zero positions, so no
     * footer is shown either.
     */
    var entities: MutableList<MeetRecordListEntity>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    //普通item类型
    var itemViewType = 0

    //底部item类型
    val footerViewType = 1

    /**
     * Computed once from 15dp into pixels and shared by every stroke border, both in ItemHolder's
     * init block and in the gender-dependent border set during binding.
     */
    private var strokeWidth = DensityUtil.dp2px(mContext, 15f)

    // 默认是上次加载完成
    var footerState = 1104
        set(value) {
            field = value
            // The footer always sits at the last position, so only that row is rebound when the
            // state changes.
            notifyItemChanged(itemCount - 1)
        }


    /**
     * 加载更多
     *
     */
    fun addData(additionalNewsList: MutableList<MeetRecordListEntity>) {
        // oldCount is read before addAll so the inserted range starts at the first new row. When
        // entities was null or empty, the whole list is redrawn, since the footer row comes and
        // goes with the first entity.
        val oldCount = entities?.size ?: 0
        entities?.addAll(additionalNewsList)
        if (oldCount == 0) {
            notifyDataSetChanged()
        } else {
            // For example, with 20 existing rows and 10 added, positions 20 to 29 are inserted and
            // the footer moves from position 20 to 30.
            notifyItemRangeInserted(oldCount, additionalNewsList.size)
        }
    }

    override fun getItemCount(): Int {
        // One extra position is added for the footer only when at least one entity exists; 5
        // entities give 6 positions with the footer at position 5.
        val itemCount = entities?.size ?: 0
        if (itemCount == 0) {
            return 0
        }
        return itemCount + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer; every earlier position maps directly to the
        // entity at the same index.
        if (position + 1 == itemCount) {
            return footerViewType
        }
        return itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Since the footer comes after all entities, the adapter position is used directly as
            // the list index.
            val entity = entities?.get(position)
            if (type == 1) {
                holder.numView.visibility = View.VISIBLE
            } else {
                holder.numView.visibility = View.GONE
            }
            // The catch hides any failure while building this row. The row then keeps whatever
            // the recycled holder showed before.
            try {
                // The profile part, including all three click listeners, is bound only when
                // entity.user.data is non-null.
                entity?.user?.data?.let { data ->
                    ImageLoader.loadUrlWithOptions(
                        holder.avatar,
                        data.avatar ?: "",
                        ImageOptions.circleCropBuilder()
                            .errorRes(R.mipmap.icon_default_avatar)
                            .placeholderRes(R.mipmap.icon_default_avatar)
                            .build()
                    )
                    holder.nameText.text = data.username
                    // A null is_vip compares as not equal to 1, so the VIP icon is hidden in that
                    // case.
                    if (data.is_vip?.toInt() == 1) {
                        holder.vipIcon.visibility = View.VISIBLE
                    } else {
                        holder.vipIcon.visibility = View.GONE
                    }
                    // Only a gender of 1 takes this branch; any other value, including null, gets
                    // the second border color and icon.
                    if (data.gender?.toInt() == 1) {
                        //男
                        ViewUtil.setStrokeColor(
                            holder.ageLayout,
                            Color.parseColor("#3BC9FF"),
                            strokeWidth
                        )
                        holder.sexIcon.setImageResource(R.mipmap.icon_boy)
                    } else {
                        ViewUtil.setStrokeColor(
                            holder.ageLayout,
                            Color.parseColor("#FF6596"),
                            strokeWidth
                        )
                        holder.sexIcon.setImageResource(R.mipmap.icon_gril)
                    }
                    holder.ageText.text = data.age
                    // Visibility is set in both branches because holders are recycled and may
                    // still show another row's state.
                    if (TextUtils.isEmpty(data.height)) {
                        holder.heightText.visibility = View.GONE
                    } else {
                        holder.heightText.visibility = View.VISIBLE
                        holder.heightText.text = data.height
                    }
                    if (TextUtils.isEmpty(data.education)) {
                        holder.educationText.visibility = View.GONE
                    } else {
                        holder.educationText.visibility = View.VISIBLE
                        holder.educationText.text = data.education
                    }
                    holder.optionView.text = mContext.getString(R.string.sayhi)
                    // Listeners are set again on every bind so that each closure captures this
                    // row's data rather than an earlier row's.
                    holder.closeIcon.setOnClickListener {
                        onIgnoredClick(it)
                    }
                    holder.optionView.setOnClickListener { view ->
                        onSayHiClick(data, view)
                    }
                    holder.itemView.setOnClickListener {
                        onItemClick(data, it)
                    }
                }
                // Kotlin's nullable String plus turns a null part into the text "null". The
                // three-character " · " separator explains the +3 offset used below.
                val recordInfo = entity?.times_desc + " · " + entity?.last_access_desc
                val recordTipSpan = SpannableStringBuilder(recordInfo)
                val time = ForegroundColorSpan(Color.parseColor("#757BF7"))
                val colorText = ForegroundColorSpan(Color.parseColor("#999999"))
                // The first run of digits in times_desc gets the highlight color. Its offsets
                // apply directly to recordInfo because times_desc is the prefix of that string.
                // For example, "visited 12 times" matches at 8 to 10.
                val p = Pattern.compile("[0-9]+")
                val m = p.matcher(
                    entity?.times_desc ?: ""
                )
                if (m.find()) {
                    recordTipSpan.setSpan(
                        time,
                        m.start(),
                        m.start() + m.group().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The grey span covers everything after the separator. With times_desc "visited 12
                // times" (16 characters), the separator takes indexes 16 to 18 and the span starts
                // at 19.
                recordTipSpan.setSpan(
                    colorText,
                    (entity?.times_desc ?: "").length + 3,
                    recordInfo.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.numView.text = recordTipSpan
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // onCreateViewHolder only ever builds ItemHolder or FooterHolder, so any holder that
            // is not an ItemHolder is a FooterHolder.
            val footerViewHolder = holder as FooterHolder
            bindFooter(footerViewHolder)
        }
    }

    /**
     * Any view type other than the two known ones falls back to the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemViewType) {
            val itemView = inflater.inflate(R.layout.item_dating_footprint, parent, false)
            return ItemHolder(itemView)
        } else if (viewType == footerViewType) {
            val itemView = inflater.inflate(R.layout.item_footer, parent, false)
            return FooterHolder(itemView)
        }
        val itemView = inflater.inflate(R.layout.item_dating_footprint, parent, false)
        return ItemHolder(itemView)
    }

    fun bindFooter(viewHolder: FooterHolder) {
        // Each handled state sets all four views, so a recycled footer shows exactly one of them.
        // A state value not listed here leaves the views as they were.
        when (footerState) {
            //加载更多
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.retryText.visibility = View.GONE
            }
            //上拉加载更多
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreText.visibility = View.VISIBLE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.retryText.visibility = View.GONE
                viewHolder.loadMoreText.setOnClickListener {
                    onLoadMoreClick(it)
                }
            }
            // 没有更多了
            1105 -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.VISIBLE
                viewHolder.retryText.visibility = View.GONE
            }
            // 加载失败 , 重试
            1106 -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.retryText.visibility = View.VISIBLE
                viewHolder.retryText.setOnClickListener {
                    onRetryClick(it)
                }
            }
        }
    }

    /**
     * 点击了加载更多
     */
    private fun onLoadMoreClick(view: View) {
        // The message's what value equals the footer state being shown. The adapter does not
        // change footerState itself; the owner must do that.
        handler.sendEmptyMessage(1104)
    }

    /**
     * 点击了重试
     */
    private fun onRetryClick(view: View) {
        // As with load more, only the owner's Handler reacts, and it has to set footerState
        // afterwards.
        handler.sendEmptyMessage(1106)
    }

    private fun onIgnoredClick(view: View) {
    }

    /**
     * The fast-click guard runs before the login check, so a quick second tap never opens the
     * login screen twice. Only logged-in users reach sayHi.
     */
    private fun onSayHiClick(bean: DatingHomeHeaderEntity, view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (!UserManager.getInstance().isLogin) {
            ActivityNavigator.openLoginActivity()
            return
        }
        sayHi(bean)
    }

    private fun onItemClick(bean: DatingHomeHeaderEntity, view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val intent = Intent(mContext, DatingHomeActivity::class.java)
        // The extra is passed as a String built from user_id, not as a number.
        intent.putExtra("user_id", bean.user_id.toString() + "")
        mContext.startActivity(intent)
    }

    fun sayHi(bean: DatingHomeHeaderEntity) {
        // A null user_id is sent as 0.
        val user_id = bean.user_id?.toInt() ?: 0
        // Only status 0 is handled. A non-empty data list opens the recommend dialog, while an
        // empty or null list shows the response text as a toast. Any other status does nothing.
        DatingHiUtil.loadHiList(user_id) { response, status ->
            if (status == 0) {
                val relyRecommendList = response?.data
                if (relyRecommendList != null && relyRecommendList.size > 0) {
                    val dialog = PaiFriendRecommendDialog(mContext, "DatingFootprintActivity")
                    val userId = bean.user_id?.toInt() ?: 0
                    // The dialog gets the target's id, avatar, name and VIP flag along with the
                    // fetched list, cast to a MutableList.
                    dialog.showRecommendList(
                        userId, relyRecommendList as MutableList<PaiHiEntity.PaiHiData>, bean.avatar, bean.username,
                        bean.is_vip?.toInt() == 1
                    )
                } else {
                    Toast.makeText(
                        mContext,
                        "" + response?.text,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * This is the same as assigning entities and triggers a full redraw.
     */
    fun setData(list: MutableList<MeetRecordListEntity>?) {
        entities = list
    }

    /**
     * Declared inner so the init block can read the adapter's strokeWidth.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var closeIcon: ImageView = itemView.findViewById(R.id.iv_close_dating_footprint)
        var optionView: TextView = itemView.findViewById(R.id.tv_option_dating_footprint)
        var avatar: ImageView = itemView.findViewById(R.id.avatar_item_dating_footprint)
        var nameText: TextView = itemView.findViewById(R.id.name_item_dating_footprint)
        var vipIcon: ImageView = itemView.findViewById(R.id.vip_item_dating_footprint)
        var ageLayout: LinearLayout = itemView.findViewById(R.id.ll_age_dating_footprint)
        var sexIcon: ImageView = itemView.findViewById(R.id.iv_sex_dating_footprint)
        var ageText: TextView = itemView.findViewById(R.id.age_item_dating_footprint)
        var heightText: TextView = itemView.findViewById(R.id.height_item_dating_footprint)
        var educationText: TextView = itemView.findViewById(R.id.education_item_dating_footprint)

        var numView: TextView = itemView.findViewById(R.id.num_item_dating_footprint)

        init {
            // The height and education borders do not depend on row data, so they are set once per
            // holder. The age border is set in onBindViewHolder because it depends on gender.
            ViewUtil.setStrokeColor(
                heightText,
                Color.parseColor("#7C92FC"),
                strokeWidth
            )
            ViewUtil.setStrokeColor(
                educationText,
                Color.parseColor("#469BFC"),
                strokeWidth
            )
        }
    }

    /**
     * All footer views are looked up once per holder; bindFooter then toggles them by state.
     */
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreText: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var retryText: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreText: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
    }
}
