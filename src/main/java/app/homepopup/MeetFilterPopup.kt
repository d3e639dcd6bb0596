/*
 * Shows a popup with three filter rows (online status, distance, like time), highlights the picked
 * row and reports its label and zero-based index through the checkedTxt callback. Row clicks go
 * through onClick to select, which restyles all three rows on every call, so at most one row looks
 * selected. The online-status row depends on the vip flag from setVip; without it the popup closes
 * and a dialog offers the paid page instead. The init block runs initView, which binds the
 * lateinit views that select reads.
 */
package app.homepopup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.ActivityStack

/**
 * checkedTxt receives the row's string resource text and an index of 0, 1 or 2, one less than the
 * position passed to select.
 */
class MeetFilterPopup(
    private val mContext: Context
    , var checkedTxt: (filter: String, position: Int) -> Unit
) : PopupWindow(mContext), View.OnClickListener {

    private val mView = LayoutInflater.from(mContext).inflate(R.layout.pop_meet, null)
    lateinit var onlineStatus: TextView
    lateinit var onlineImg: ImageView
    lateinit var distanceInfo: TextView
    lateinit var distanceImg: ImageView
    lateinit var likeTime: TextView
    lateinit var likeImg: ImageView
    /**
     * Stays false until setVip is called with 1; onClick checks it before selecting the
     * online-status row.
     */
    private var vip = false


    init {
        contentView = mView ///设置View
        setBackgroundDrawable(ColorDrawable()) ///设置背景
        elevation = 90F
        isOutsideTouchable = false
        // Must run in init, because select reads the lateinit views and would throw if they were
        // not bound yet.
        initView()
    }

    private fun initView() {
        val onlineStatusLl: LinearLayout = mView.findViewById(R.id.ll_online_status_pop)
        onlineStatus = mView.findViewById(R.id.tv_online_status_pop)
        onlineImg = mView.findViewById(R.id.iv_online_status_pop)
        val distanceInfoLl: LinearLayout = mView.findViewById(R.id.ll_distance_pop)
        distanceInfo = mView.findViewById(R.id.tv_distance_pop)
        distanceImg = mView.findViewById(R.id.iv_distance_pop)
        val likeTimeLl: LinearLayout = mView.findViewById(R.id.ll_like_time_pop)
        likeTime = mView.findViewById(R.id.tv_like_time_pop)
        likeImg = mView.findViewById(R.id.iv_like_time_pop)
        onlineStatusLl.setOnClickListener(this)
        distanceInfoLl.setOnClickListener(this)
        likeTimeLl.setOnClickListener(this)
    }

    /**
     * checkedPos is one-based (1 online, 2 distance, 3 like time), and the callback gets
     * checkedPos minus one, e.g. select(2) reports the distance_info text with 1. Any other value
     * greys all three rows and fires no callback.
     */
    fun select(checkedPos: Int) {
        if (checkedPos == 1) {
            onlineStatus.setTextColor(Color.parseColor("#222222"))
            // The unselected branch resets the typeface, so only the picked row stays bold.
            onlineStatus.typeface = Typeface.DEFAULT_BOLD
            onlineImg.visibility = View.VISIBLE
            val filter = mContext.getString(com.ixtavik.forum.R.string.online_status)
            checkedTxt.invoke(filter, 0)
        } else {
            onlineStatus.setTextColor(Color.parseColor("#999999"))
            onlineStatus.typeface = Typeface.DEFAULT
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when it
            // is selected again.
            onlineImg.visibility = View.INVISIBLE
        }
        if (checkedPos == 2) {
            distanceInfo.setTextColor(Color.parseColor("#222222"))
            distanceInfo.typeface = Typeface.DEFAULT_BOLD
            distanceImg.visibility = View.VISIBLE
            val filter = mContext.getString(com.ixtavik.forum.R.string.distance_info)
            checkedTxt.invoke(filter, 1)
        } else {
            distanceInfo.setTextColor(Color.parseColor("#999999"))
            distanceInfo.typeface = Typeface.DEFAULT
            distanceImg.visibility = View.INVISIBLE
        }
        if (checkedPos == 3) {
            likeTime.setTextColor(Color.parseColor("#222222"))
            likeTime.typeface = Typeface.DEFAULT_BOLD
            likeImg.visibility = View.VISIBLE
            val filter = mContext.getString(com.ixtavik.forum.R.string.like_time)
            checkedTxt.invoke(filter, 2)
        } else {
            likeTime.setTextColor(Color.parseColor("#999999"))
            likeTime.typeface = Typeface.DEFAULT
            likeImg.visibility = View.INVISIBLE
        }
    }

    /**
     * Only exactly 1 counts as VIP; any other value, e.g. 0 or 2, clears the flag.
     */
    fun setVip(loginVip: Int) {
        vip = loginVip == 1
    }

    /**
     * Distance and like time are selected without the VIP check; a null view or any other id does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_online_status_pop -> {
                if (vip) {
                    select(1)
                } else {
                    showVipDialog()
                }
            }
            R.id.ll_like_time_pop -> {
                select(3)
            }
            R.id.ll_distance_pop -> {
                select(2)
            }
        }

    }

    /**
     * Dismisses the popup first, then builds the dialog on the activity from
     * ActivityStack.currentActivity() rather than on mContext. The button listeners are attached
     * after showDialog; the positive one closes the dialog and opens the paid page, and the
     * negative one only closes it.
     */
    fun showVipDialog() {
        this.dismiss()
        val curActivity = ActivityStack.currentActivity()
        val dialog = Custom2btnDialog(curActivity)
        dialog.setCanceledOnTouchOutside(false)
        val content = curActivity.getString(com.ixtavik.forum.R.string.meet_vip_tip)
        val ok = curActivity.getString(com.ixtavik.forum.R.string.go_open)
        val cancel = curActivity.getString(com.ixtavik.forum.R.string.cancel)
        dialog.showDialog(content, ok, cancel)
        dialog.positiveButton.setOnClickListener {
            dialog.dismiss()
            startPayMakeFriends(curActivity)
        }
        dialog.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Starts the activity with an explicit intent that carries no extras and expects no result.
     */
    private fun startPayMakeFriends(activity: Activity) {
        activity.startActivity(Intent(activity, PayMakeFriendsActivity::class.java))
    }
}
