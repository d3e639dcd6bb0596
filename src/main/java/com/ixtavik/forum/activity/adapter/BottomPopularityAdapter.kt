/*
 * Shows a ranked list of users, where each row has a rank badge, avatar, name, level tags, a VIP
 * mark and an optional amount. Data comes in through the data setter or addData, and each of these
 * refreshes the whole list. onCreateViewHolder inflates rows into ItemHolder, and onBindViewHolder
 * fills them by position. The constructor's type flag only controls spacing after the last row.
 * Tapping a row opens that user's home page, or shows a toast when the uid is 0.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.PersonHomeActivity
import com.ixtavik.forum.entity.forum.RankDetailEntity
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.base.wedgit.UserLevelLayout

class BottomPopularityAdapter(context: Context, type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    private var type = 0 //为 1 时最后一项显示底部间距
    /**
     * Built from the constructor context, so every row is inflated with that same context.
     */
    private var inflater = LayoutInflater.from(mContext)

    /**
     * Assigning a new list redraws everything. Because assigning null empties the list, addData
     * will then do nothing until a list is set again.
     */
    var data : MutableList<RankDetailEntity>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        this.type = type
    }

    /**
     * Appends in place to the current list and redraws all rows. If data is null nothing is added,
     * but the refresh still runs.
     */
    fun addData(data: List<RankDetailEntity>) {
        this.data?.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    /**
     * Every visibility is set on both branches because holders are recycled, so a row must not
     * keep state left over from another position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as ItemHolder

        if (position == 0) {
            myHolder.topSpaceView.visibility = View.VISIBLE
        } else {
            myHolder.topSpaceView.visibility = View.GONE
        }

        // Example: with type 1 and 10 entries, only position 9 shows the bottom spacer. With data
        // null the computed last index is -1, so no row matches.
        if (type == 1 && position == (data?.size ?: 0) - 1) {
            myHolder.bottomSpaceView.visibility = View.VISIBLE
        } else {
            myHolder.bottomSpaceView.visibility = View.GONE
        }
        // The first three positions show medal images in place of a number.
        when (position) {
            0 -> {
                myHolder.numImageView.visibility = View.VISIBLE
                myHolder.numTextView.visibility = View.GONE
                myHolder.numImageView.setImageResource(R.mipmap.icon_gift_no1)
            }
            1 -> {
                myHolder.numImageView.visibility = View.VISIBLE
                myHolder.numTextView.visibility = View.GONE
                myHolder.numImageView.setImageResource(R.mipmap.icon_gift_no2)
            }
            2 -> {
                myHolder.numImageView.visibility = View.VISIBLE
                myHolder.numTextView.visibility = View.GONE
                myHolder.numImageView.setImageResource(R.mipmap.icon_gift_no3)
            }
            else -> {
                myHolder.numImageView.visibility = View.GONE
                myHolder.numTextView.visibility = View.VISIBLE
                myHolder.numTextView.text = (position + 1).toString()
            }
        }

        val bean = data?.get(position)

        // Sets the number text from the entry's floor value. A null entry or floor leaves the text
        // null.
        myHolder.numTextView.text = bean?.floor?.toString()
        ImageLoadUtil.loadImage(
            myHolder.iconView,
            Uri.parse(bean?.user?.avatar),
            R.mipmap.icon_default_avatar_female
        )
        myHolder.nameView.text = bean?.user?.username
        myHolder.levelLayout.setUserTags(bean?.user?.tags)
        // Only an is_vip value of exactly 1 counts as VIP. A null entry or user gives false.
        val isVip = bean?.user?.is_vip == 1
        if (isVip) {
            myHolder.vipIconView.visibility = View.VISIBLE
        } else {
            myHolder.vipIconView.visibility = View.GONE
        }

        val amount = bean?.amount
        // TextUtils.isEmpty is true for both null and "", so a missing amount hides the price
        // view.
        if (TextUtils.isEmpty(amount)) {
            myHolder.priceView.visibility = View.GONE
        } else {
            myHolder.priceView.visibility = View.VISIBLE
            myHolder.priceView.text = amount ?: ""
        }

        // The listener is replaced on each bind and captures this position's bean. If bean or user
        // is null, uid compares unequal to 0, so the else branch runs and passes "-1" as the uid
        // extra.
        myHolder.itemView.setOnClickListener {
            if (bean?.user?.uid == 0) {
                Toast.makeText(mContext, bean?.user?.username ?: "", Toast.LENGTH_LONG).show()
            } else {
                val intent = Intent(mContext, PersonHomeActivity::class.java)
                // The extra is sent as a String, not an Int.
                intent.putExtra("uid", (bean?.user?.uid ?: -1).toString())
                mContext.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_bottom_popularity, parent, false)
        return ItemHolder(view)
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var topSpaceView: View
        var numImageView: ImageView
        var numTextView: TextView
        var iconView: ImageView
        var vipIconView: ImageView
        var nameView: TextView
        var levelLayout: UserLevelLayout
        var bottomSpaceView: View
        var priceView: TextView

        init {
            topSpaceView = view.findViewById(R.id.topspace_dialog_live_bottom_popularity)
            numImageView = view.findViewById(R.id.numiv_dialog_live_bottom_popularity)
            numTextView = view.findViewById(R.id.numtv_dialog_live_bottom_popularity)
            iconView = view.findViewById(R.id.iv_dialog_live_bottom_popularity)
            vipIconView = view.findViewById(R.id.iv_vip_dialog_live_bottom_popularity)
            nameView = view.findViewById(R.id.name_dialog_live_bottom_popularity)
            levelLayout = view.findViewById(R.id.user_level_dialog_live_bottom_popularity)
            bottomSpaceView = view.findViewById(R.id.bottomspace_dialog_live_bottom_popularity)
            priceView = view.findViewById(R.id.price_dialog_live_bottom_popularity)
        }
    }
}
