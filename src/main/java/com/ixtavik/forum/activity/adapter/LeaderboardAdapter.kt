/*
 * Shows a row of user avatars for a gift leaderboard, using a video or a live layout chosen by
 * isVideo. setUsers and setUsersWithCount store the users in reversed order for display, and
 * getOriginalUsers returns the reference passed in. Binding writes each shown user's uid into the
 * caller's giftUser map. Any item click fires the one listener given to setClickListener. In video
 * mode the first row shows a reward-count label instead of an avatar.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtavik.forum.R
import com.ixtavik.forum.entity.live.userBean
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.qfui.rlayout.RLinearLayout
import com.qianfanyun.qfui.rlayout.RTextView
import com.wangjing.utilslibrary.DensityUtil
import java.util.Collections

class LeaderboardAdapter (private val mContext: Context, private var giftUser:  MutableMap<Int, Int>, private var isVideo: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var list: List<userBean>? = null
    private var originalUsers: List<userBean>? = null
    /**
     * Only setUsersWithCount sets this; after setUsers alone it stays 0.
     */
    private var rewardCount: Int = 0
    override fun getItemCount(): Int = list?.size?:0

    fun getOriginalUsers(): List<userBean>? {
        return originalUsers
    }

    /**
     * Must be set before any item is clicked, because invoking an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: (() -> Unit)

    fun setClickListener(mClickListener: (() -> Unit)) {
        clickListener = mClickListener
    }


    fun setUsers(list: List<userBean>?) {
        val copy = list?.toMutableList()
        this.list = copy
        originalUsers = list
        if (copy != null) {
            // Collections.reverse reverses a copy, so the caller's list and originalUsers keep
            // their original order.
            Collections.reverse(copy)
        }
        notifyDataSetChanged()
    }

    fun setUsersWithCount(list: List<userBean>?, num: Int) {
        rewardCount = num
        this.list = list
        originalUsers = list
        if (list != null) {
            // This reverses the passed list itself, so list, originalUsers and the caller's list
            // all end up in the same reversed order.
            Collections.reverse(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemHolder
        if (isVideo) {
          // Position 0 holds the label, so the user at list[0] is never drawn as an avatar in
          // video mode.
          if (position == 0) {
            // The first item in video mode shows the reward count instead of an avatar
            viewHolder.rewardLayout?.visibility = View.VISIBLE
            viewHolder.avatar.visibility = View.GONE
            viewHolder.videoText?.visibility = View.GONE
            // More than three rewarders gives the prefixed wording: rewardCount 5 gives "等5人已打赏",
            // while 3 gives "3人已打赏".
            val rewardNumText =
              if (rewardCount > 3) "等${rewardCount}人已打赏" else  "${rewardCount}人已打赏"
            viewHolder.rewardNum?.text = rewardNumText
          } else {
              viewHolder.rewardLayout?.visibility = View.GONE
              viewHolder.avatar.visibility = View.VISIBLE
              viewHolder.videoText?.visibility = View.VISIBLE
            ImageLoadUtil.loadImage(
              viewHolder.avatar,
              Uri.parse(list?.get(position)?.avatar ?: "")
            )
          }
        } else {
          ImageLoadUtil.loadImage(viewHolder.avatar ,Uri.parse(list?.get(position)?.avatar ?:""))
        }

        // Every item except the last gets a -10dp left margin so the avatars overlap. With 4
        // users, positions 0 to 2 shift left and position 3 does not. Both branches set the
        // margin, so a recycled view never keeps an old value.
        if (position == ((list?.size?:0) - 1))
        {
            setMargins(viewHolder.itemView, 0, 0, 0, 0);
        } else {
            setMargins(viewHolder.itemView,
                DensityUtil.dp2px(mContext, -10f), 0, 0, 0);
        }

        val uid = list?.get(position)?.uid
        // Records each bound uid as both key and value. The containsValue check skips uids already
        // present, and a null uid is never stored.
        if (!giftUser.containsValue(uid) && uid != null) {
            giftUser.put(uid, uid);
        }

        // A new listener is set on each bind, and it does not pass on which position was clicked.
        viewHolder.itemView.setOnClickListener(){
            clickListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isVideo) {
            return ItemHolder(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_leaderboard_video_list, parent, false)
            )
        } else {
            return ItemHolder(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_leaderboard_live, parent, false)
            )
        }
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var videoText: RTextView? = null
         val avatar: ImageView
         var rewardNum: TextView? = null
         var rewardLayout: RLinearLayout? = null

        /**
         * In live mode only avatar is looked up, so videoText, rewardNum and rewardLayout stay
         * null. This is why onBindViewHolder uses safe calls on them.
         */
        init {
            if (isVideo) {
                videoText = itemView.findViewById(R.id.tv_item_leaderboard_video)
                avatar = itemView.findViewById(R.id.iv_item_leaderboard_video)
                rewardNum = itemView.findViewById(R.id.tv_reward_num_list_player)
                rewardLayout = itemView.findViewById(R.id.ll_reward_num_list_player)
            } else {
                 avatar = itemView.findViewById(R.id.iv_item_leaderboard_live)
            }
        }
    }

    /**
     * Does nothing when the view's layout params carry no margins. The requestLayout call makes
     * the new margins take effect.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            val p = v.getLayoutParams() as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
