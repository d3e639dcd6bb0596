/*
 * Shows hot-post cards (cover image or video, author, like count, text) and runs an optimistic
 * like toggle for each card. Rows live in `entities`; setData, addData and clear change that list
 * and then notify the view, with toEntities turning raw module items into InfoFlowPaiHotEntity
 * objects. A logged-in tap on the like area plays a click animation, and LikeAnimationListener
 * then flips the count and icon locally and calls sendLikeRequest. Its LikeRequestCallback reports
 * analytics on success and rolls back the flag, count text and icon on failure or another return
 * code. onAfter re-enables the like area.
 */
package com.ixtavik.forum.activity.Pai.adapter

import app.analytics.AnalyticsProvider
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api2.SideApi
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.LoginActivity
import com.ixtavik.forum.activity.My.PersonHomeActivity
import com.ixtavik.forum.util.AppLinkRouter
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity
import com.qianfanyun.base.util.ContentSpanUtil
import com.qianfanyun.base.util.DrawableTintUtil
import com.qianfanyun.base.util.ImageLoadUtil
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import com.wangjing.utilslibrary.ClickUtils
import com.wangjing.utilslibrary.DensityUtil
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import java.util.Random
import json.JsonUtil
import net.ApiClient
import retrofit2.Call
import session.UserManager

class PaiHotVedioAdapter(var layoutResId: Int, infoFlowPaiHotEntities: ArrayList<InfoFlowPaiHotEntity>) :
    BaseQuickAdapter<InfoFlowPaiHotEntity, BaseView>(layoutResId, infoFlowPaiHotEntities) {
    /**
     * Holds the same list reference that the constructor hands to BaseQuickAdapter.
     */
    var entities: ArrayList<InfoFlowPaiHotEntity> = infoFlowPaiHotEntities
    /**
     * Placeholder and error colours for covers. One is picked at random on each bind, so a rebound
     * row can show a different colour.
     */
    private  val colors = intArrayOf(R.color.color_1,R.color.color_2,R.color.color_3,R.color.color_4,R.color.color_5,R.color.color_6,R.color.color_7,R.color.color_8)

    /**
     * Finds the row by id and ignores unknown ids. The count moves by one from its current value
     * whatever the old flag was; for example, like_num 5 becomes 6 on like and 4 on unlike.
     */
    fun updateLikeStatus(sideId: Int, like: Boolean) {
        val index = indexOfId(sideId)
        if (index >= 0) {
            var like_num: Int = entities.get(index).like_num
            if (like) {
                entities.get(index).setIs_liked(1)
                entities.get(index).setLike_num(++like_num)
            } else {
                entities.get(index).setIs_liked(0)
                entities.get(index).setLike_num(--like_num)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The position must lie inside entities. Only the flag changes here, not the count.
     */
    fun setLikedAt(position: Int, is_like: Int) {
        entities[position].setIs_liked(is_like)
        notifyDataSetChanged()
    }

    /**
     * The old size is read before appending, so the inserted range starts at the old end. For
     * example, 10 rows plus 4 new items notifies positions 10 to 13.
     */
    fun addData(items: MutableList<out ModuleItemEntity>?) {
        val len = entities.size
        entities.addAll(toEntities(items))
        notifyItemRangeInserted(len, toEntities(items).size)
    }

    fun clear() {
        entities.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseView, item: InfoFlowPaiHotEntity) {
        val ll_zan: LinearLayout = holder.getView(R.id.ll_zan)
        //内容
        val tv_content: TextView = holder.getView(R.id.tv_content)
        //点赞数
        val tv_zan_num: TextView = holder.getView(R.id.tv_zan_num)
        //点赞图标
        val iv_zan: ImageView = holder.getView(R.id.imv_zan)
        //图片内容
        val riv_content: ImageView = holder.getView(R.id.riv_content)
        // Used as both placeholder and error image, so a failed or missing cover shows a solid
        // colour.
        var colorRes:Int = colors[Random().nextInt(colors.size)]
        if (item.attaches != null && item.attaches.size > 0) {
            // The cover keeps the first attachment's width/height ratio, clamped between 0.33 and
            // the column width divided by 116dp. With a 480px column and 116dp = 348px, the
            // maximum is about 1.38. A 1000x500 image (ratio 2.0) is clamped to 348px high. A
            // 300x1200 image (ratio 0.25) is clamped to about 1454px high. A zero height gives an
            // infinite ratio, which is clamped to the maximum.
            var radio: Float = 0.33f
            var tempRadio: Float = item.attaches[0].width * 1.0f / item.attaches[0].height
            val maxRadio: Float = ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 35f)) / 2) * 1.0f / DensityUtil.dp2px(mContext, 116f)
            if (tempRadio > maxRadio) {
                tempRadio = maxRadio
            }
            if (tempRadio < radio) {
                tempRadio = radio
            }
            val width: Float = ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 35f)) / 2) * 1.0f
            val layoutParams: ViewGroup.LayoutParams = riv_content.layoutParams
            layoutParams.height = (width / tempRadio).toInt()
            riv_content.layoutParams = layoutParams
            ImageLoader.loadUrlWithOptions(riv_content,"" + item.attaches[0].url ,
                ImageOptions.placeholderResBuilder(colorRes)
                    .errorRes(colorRes).roundCornerDp(4)
                    .centerCrop().build())
            // Type 2 shows the video_time badge. The badge is set in both branches because the
            // view may be reused from another row.
            if (item.attaches[0].type == 2) {
                holder.setText(R.id.tv_video, item.video_time)
                holder.setVisible(R.id.tv_video, true)
            } else {
                holder.setVisible(R.id.tv_video, false)
            }
        } else {
            // With no attachments the badge is hidden, and the image still goes through
            // ImageLoader with the random colour as placeholder and error image.
            holder.setVisible(R.id.tv_video, false)
            ImageLoader.loadUrlWithOptions(riv_content,"",
                ImageOptions.placeholderResBuilder(colorRes)
                    .errorRes(colorRes).roundCornerDp(4)
                    .centerCrop().build())
        }

        val image: ImageView = holder.getView(R.id.sdv_head)
        // Without an author, the avatar and name are left as they were set on the reused view.
        tv_zan_num.text = "" + item.like_num
        // A liked row shows the pressed icon tinted with the theme's main colour; otherwise the
        // white outline is shown.
        if (!item.hasLiked()) {
            iv_zan.setImageResource(R.mipmap.icon_home_like_white)
        } else {
            iv_zan.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(mContext,
                R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(mContext)))
        }
        // Tapping the avatar opens PersonHomeActivity, with the author's uid passed as a string
        // extra named uid.
        if (item.author != null) {
            val uri: Uri = Uri.parse("" + item.author.avatar)
            ImageLoadUtil.loadImage(image, uri)
            image.setOnClickListener {
                val intent: Intent = Intent(mContext, PersonHomeActivity::class.java)
                intent.putExtra("uid","" + item.author.uid)
                mContext.startActivity(intent)
            }
            holder.setText(R.id.tv_name, item.author.username)
            // The friend badge shows only when is_join_meet is 1, and it is hidden when there is
            // no author.
            if (item.author.tags.is_join_meet == 1) {
                holder.setVisible(R.id.iv_friend, true)
            } else {
                holder.setVisible(R.id.iv_friend, false)
            }
        } else {
            holder.setVisible(R.id.iv_friend, false)
        }
        holder.setVisible(R.id.ll_zan, true)


        // The area becomes unclickable at once so repeated taps are blocked. The fast-click branch
        // and the login branch make it clickable again themselves. On the animation path,
        // LikeRequestCallback.onAfter restores it once the request ends.
        holder.getView<View>(R.id.ll_zan).setOnClickListener {
            //增加时间判断
            holder.getView<View>(R.id.ll_zan).setClickable(false)
            if (UserManager.getInstance().isLogin()) {
                if (ClickUtils.isFastClick()) {
                    holder.getView<View>(R.id.ll_zan).setClickable(true)
                    return@setOnClickListener
                }
                holder.getView<View>(R.id.ll_zan).setEnabled(false)
                // The flag is captured before the animation so the listener knows which way to
                // toggle: 1 means unlike and 0 means like.
                val old_is_like = item.is_liked
                val animator = AnimatorInflater.loadAnimator(mContext,
                            R.animator.btn_like_click) as AnimatorSet
                animator.setTarget(iv_zan)
                animator.start()
                animator.addListener(LikeAnimationListener(item,old_is_like,holder,iv_zan,this,ll_zan,tv_zan_num))
                    ll_zan.setEnabled(true)
            } else {
                mContext.startActivity(Intent(mContext,
                    LoginActivity::class.java))
                ll_zan.setClickable(true)
            }
        }
        // The cover and the whole row both open item.direct through AppLinkRouter.
        riv_content.setClickable(true)
        riv_content.setOnClickListener {
            AppLinkRouter.openUrl(mContext, item.direct, false)
        }
        tv_content.setText(ContentSpanUtil.getContentSpan(mContext, tv_content, item.content))
        tv_content.setText(ContentSpanUtil.getContentSpanWithOptions(mContext,
            tv_content,
            "" + item.content,
            "" + item.content,
            false,
            null,
            0,
            0,
            false))
        holder.itemView.setOnClickListener {
            AppLinkRouter.openUrl(mContext,item.direct,false)
        }
    }

    fun setData(items: MutableList<out ModuleItemEntity>?) {
        entities.clear()
        entities.addAll(toEntities(items))
        // All rows are re-bound after the list is replaced, whatever its new length.
        notifyDataSetChanged()
    }
    /**
     * Null or empty input gives a new empty list. Otherwise each item's data is converted by
     * JsonUtil, one entity per item, in the same order.
     */
    fun toEntities(items: MutableList<out ModuleItemEntity>?): List<InfoFlowPaiHotEntity> {
        if (items == null || items.isEmpty()) {
            return java.util.ArrayList()
        }
        val list: MutableList<InfoFlowPaiHotEntity> = java.util.ArrayList()
        for (moduleEntity in items) {
            list.add(JsonUtil.convert(moduleEntity.data,
                InfoFlowPaiHotEntity::class.java))
        }
        return list
    }

    /**
     * Linear scan that returns the first index whose id matches, or -1 when none does.
     */
    fun indexOfId(sideId: Int): Int {
        val size = entities.size
        for (i in 0 until size) {
            if (sideId == entities[i].id) {
                return i
            }
        }
        return -1
    }

    /**
     * 点赞
     */
    private fun sendLikeRequest(
        tid: Int,
        ll_zan: LinearLayout,
        tv_zan_num: TextView,
        old_like_num: String,
        infoFlowPaiHotEntity: InfoFlowPaiHotEntity
    ) {
        // The like area stays disabled while the request is in flight. The tid is sent as a
        // string.
        ll_zan.setEnabled(false)
        ApiClient.getInstance().create(SideApi::class.java).likeSide("" + tid, 0, 2)
            .enqueue(LikeRequestCallback(infoFlowPaiHotEntity, tid, tv_zan_num, old_like_num, ll_zan))
    }


    /**
     * Runs when the like click animation ends. It applies the toggle to the entity and views first
     * and only then sends the request.
     */
    private class LikeAnimationListener(private val entity:InfoFlowPaiHotEntity,
                                        private val isLiked:Int,
                                        private val holder: BaseView,
                                        private val likeIcon:ImageView,
                                        private val adapter: PaiHotVedioAdapter,
                                        private val layout:LinearLayout,
                                        private val likeNumView:TextView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // 更新赞数
            var like_num: Int = 0
            // The count text from before the change is kept so the callback can restore it.
            val old_count = "" + entity.like_num
            try {
                // The count is only adjusted when its text has no "w". If parsing fails, the
                // exception is printed and the count is left unchanged. For example, with isLiked
                // 0 a count of 12 becomes 13, and with isLiked 1 it becomes 11.
                if (!("" + entity.like_num).contains("w")) {
                    like_num = ("" + entity.like_num).toInt()
                    if (isLiked == 1) {
                        like_num = like_num - 1
                    } else if (isLiked == 0) {
                        like_num = like_num + 1
                    }
                    entity.like_num = like_num
                    holder.setText(R.id.tv_zan_num, like_num.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 更新赞图标
            if (isLiked == 1) {
                likeIcon.setImageResource(R.mipmap.icon_home_like_white)
                entity.setIs_liked(0)
            } else if (isLiked == 0) {
                likeIcon.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(adapter.mContext,
                    R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(adapter.mContext)))
                entity.setIs_liked(1)
            }
            adapter.sendLikeRequest(entity.getId(), layout, likeNumView, old_count, entity)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }
    }
    /**
     * Keeps the count text from before the tap and the views of the row that was tapped, so a
     * failed request can undo the optimistic change.
     */
    private class LikeRequestCallback(
        private val entity: InfoFlowPaiHotEntity,
        private val tid: Int,
        private val tv_zan_num: TextView,
        private val old_like_num: String,
        private val ll_zan : LinearLayout
    ) : HttpCallback<BaseEntity<Void>>() {
        override fun onSuc(response: BaseEntity<Void>?) {
            //传递视频id，type，标题 给后台
            if(this.entity.is_liked == 0){
                AnalyticsProvider.getProvider().reportOperation(
                    java.lang.String.valueOf(UserManager.getInstance().getUid()),
                    java.lang.String.valueOf(tid), this.entity.title, 1, "6")
            }else{
                AnalyticsProvider.getProvider().reportOperation(
                    java.lang.String.valueOf(UserManager.getInstance().getUid()),
                    java.lang.String.valueOf(tid), this.entity.title, 2, "6")
            }
        }

        /**
         * On failure, the shown count text and the liked flag are rolled back. The stored like_num
         * and the icon are restored as well.
         */
        override fun onFail(call: Call<BaseEntity<Void>>?, t: Throwable?, httpCode: Int) {
            tv_zan_num.text = old_like_num
            if (entity.hasLiked()) {
                entity.setIs_liked(0)
            } else {
                entity.setIs_liked(1)
            }
            restoreLikeState()
        }

        /**
         * The saved text is parsed back into like_num only when it is a plain integer, so
         * abbreviated counts leave the stored number as it is. The icon is looked up inside ll_zan
         * and redrawn from the flag just restored, but only if it is found.
         */
        private fun restoreLikeState() {
            old_like_num.toIntOrNull()?.let { entity.like_num = it }
            val icon: ImageView? = ll_zan.findViewById(R.id.imv_zan)
            if (icon != null) {
                if (entity.hasLiked()) {
                    icon.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(ll_zan.context,
                        R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(ll_zan.context)))
                } else {
                    icon.setImageResource(R.mipmap.icon_home_like_white)
                }
            }
        }

        /**
         * A non-success return code gets the same rollback as a network failure.
         */
        override fun onOtherRet(response: BaseEntity<Void>?, ret: Int) {
            tv_zan_num.text = old_like_num
            if (entity.hasLiked()) {
                entity.setIs_liked(0)
            } else {
                entity.setIs_liked(1)
            }
            restoreLikeState()
        }

        /**
         * Makes the like area enabled and clickable again.
         */
        override fun onAfter() {
            ll_zan.setEnabled(true)
            ll_zan.setClickable(true)
        }
    }

}
