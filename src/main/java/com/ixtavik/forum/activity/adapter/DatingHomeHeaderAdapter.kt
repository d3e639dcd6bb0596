/*
 * Binds the single header cell of a dating profile page inside a vlayout module list: a photo
 * pager, the name, VIP, detail, distance, gender and online lines, the like and online-reminder
 * controls, and a declaration and voice-intro section. onQfBindViewHolder reads headerEntity for
 * the profile and extEntity for the viewer's flags and intro data, decides each view's visibility,
 * and wires click handlers. Those handlers call toggleLike, updateOnlineRemind, likeDeclaration
 * and playAudio, which send Retrofit requests with callback objects or play audio. The pager
 * callback keeps releaseArmed and lastOffset across scroll events to detect a drag past the last
 * photo and open DatingalbumActivity. currentPlayer keeps only the most recently started
 * MediaPlayer, so each tap can release the one before it.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.DatingalbumActivity
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.ixtavik.forum.entity.DeclarationLikeEntity
import com.ixtavik.forum.entity.MeetReminderEntity
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity
import com.ixtavik.forum.entity.home.ExtItemEntity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qianfanyun.qfui.rlayout.RTextView
import com.wangjing.utilslibrary.ClickUtils
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.ViewUtil

import java.io.IOException
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

import app.api.MeetApi
import app.api.MeetApi2

import session.UserManager

import retrofit2.Call

import net.ApiClient

/**
 * mContext is used to inflate the layout, read string resources, convert dp values and start
 * activities. Both entities are read on every bind and are not reassigned in this class.
 */
class DatingHomeHeaderAdapter(
        internal var mContext: Context,
        internal var headerEntity: DatingHomeHeaderEntity,
        private var extEntity: ExtItemEntity,
        private var pool: RecyclerView.RecycledViewPool
) : QfModuleAdapter<DatingHomeHeaderEntity, DatingHomeHeaderAdapter.HeaderHolder>() {

    /**
     * Set while the last photo is being dragged more than 200 px further with a growing offset,
     * and consumed by onPageScrollStateChanged. It lives on the adapter, so every registered
     * callback reads and writes the same flag.
     */
    internal var releaseArmed = false
    /**
     * The positionOffset of the previous scroll event on the last photo, compared against the new
     * one to tell whether the drag is still moving forward.
     */
    internal var lastOffset = 0f
    /**
     * Null when nothing is playing, or after the current player has been released by completion or
     * by a failed setDataSource.
     */
    private var currentPlayer: MediaPlayer? = null

    override fun getData(): DatingHomeHeaderEntity {
        return headerEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_datinghome_header, parent, false)
        return HeaderHolder(view)
    }

    /**
     * The module always contributes exactly one row, the header.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * A plain single-column helper, so the header fills one full-width row of the vlayout list.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onQfBindViewHolder(holder: HeaderHolder, position: Int, offsetTotal: Int) {
        // If user_id is null, the comparison never matches and the viewer is treated as someone
        // else.
        val isSelf = UserManager.getInstance().getUid().toString() == headerEntity.user_id
        // The result is passed to the photo adapter and to the album activity, so both use the
        // same visibility rule.
        val isAllVisible = if (isSelf) {
            true
        } else if (extEntity.login_vip == 1) {
            //登录人为vip用户，可以查看
            true
        } else {
            //登录人非vip用户，判断chat_unlock是否为1
            extEntity.chat_unlock == 1
        }
        // The pager and its callback are set up only when at least one photo exists.
        if (headerEntity.attaches != null && headerEntity.attaches?.size ?: 0 > 0) {
            val photoAdapter = DatingHomePhotoAdapter(mContext, headerEntity.attaches, isAllVisible, DatingHomeUnlockListener)
            holder.viewPager.adapter = photoAdapter
            // Each bind removes the callback registered by the previous bind before registering
            // its own, so only the current callback reacts to each scroll.
            holder.pageCallback?.let { holder.viewPager.unregisterOnPageChangeCallback(it) }
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Only a drag that starts on the last photo counts, which is index size - 1.
                    // For example, with 3 photos the check fires only while position is 2.
                    if (position == (headerEntity.attaches?.size ?: 0) - 1) {
                        // Both conditions must hold: more than 200 px of drag, and an offset
                        // larger than the previous event's. A drag that moves back toward the
                        // photo disarms the flag and switches the hint back to the scroll text.
                        if (positionOffsetPixels > 200 && positionOffset > lastOffset) {
                            //最后一页且继续划动，提示松手进入详情
                            releaseArmed = true
                            // The hint text is set on the item after currentItem, which is the
                            // extra page shown after the last photo.
                            photoAdapter.updateItemText(holder.viewPager.currentItem + 1, mContext.resources.getString(R.string.release))
                        } else {
                            //最后一页且滑动取消，提示继续划动进入详情
                            releaseArmed = false
                            photoAdapter.updateItemText(holder.viewPager.currentItem + 1, mContext.resources.getString(R.string.scroll))
                        }
                        // Stored only on the last photo, so drags across earlier pages do not
                        // affect the comparison.
                        lastOffset = positionOffset
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // When the finger lifts after an armed drag, the pager enters SETTLING. The
                    // flag is cleared before starting the activity so a later SETTLING does not
                    // open the album a second time.
                    if (state == ViewPager2.SCROLL_STATE_SETTLING && releaseArmed) {
                        //最后一页，松手后进入SETTLING状态，跳详情
                        releaseArmed = false
                        val intent = Intent(mContext, DatingalbumActivity::class.java)
                        // The photo list is passed as a Serializable extra, so its runtime type
                        // must implement Serializable.
                        intent.putExtra("data", headerEntity.attaches as Serializable?)
                        intent.putExtra("canDrag", false)
                        intent.putExtra("canSelect", false)
                        intent.putExtra("isAllVisible", isAllVisible)
                        intent.putExtra("showMenu", false)
                        mContext.startActivity(intent)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The total comes from attach_num, not from the list size. For example,
                    // selecting position 0 shows "1/" followed by attach_num.
                    holder.pageNumText.text = "${position + 1}/${headerEntity.attach_num}"
                    // Position attaches.size is the extra page after the last photo. For example,
                    // with 3 photos, selecting position 3 resets its text and snaps back to
                    // position 2, so that page is never left selected.
                    if (position == headerEntity.attaches?.size ?: 0) {
                        //最后一页,继续滑动变成滑动至详情
                        photoAdapter.updateItemText(holder.viewPager.currentItem, mContext.resources.getString(R.string.scroll))
                        holder.viewPager.setCurrentItem(position - 1)
                    }
                }
            }
            holder.pageCallback = pageCallback
            holder.viewPager.registerOnPageChangeCallback(pageCallback)
            // Set directly because onPageSelected does not run for the initial page of a freshly
            // attached adapter.
            holder.pageNumText.text = "1/${headerEntity.attach_num}"
        } else {
            holder.pageNumText.text = "0/0"
        }
        //名字
        holder.nickText.text = headerEntity.username
        //vip
        if (headerEntity.is_vip == 1) {
            holder.vipIcon.visibility = View.VISIBLE
        } else {
            holder.vipIcon.visibility = View.GONE
        }
        //详细信息
        val stringBuilder = StringBuilder()
        // The detail line joins habitation, constellation and the charm value with " · ". A
        // separator is added between any two fields that are present. For example, habitation plus
        // hot_num with no constellation gives "city · charm:...".
        val isDetailStart = !headerEntity.habitation.isNullOrEmpty()
        if (isDetailStart) {
            stringBuilder.append(headerEntity.habitation)
        }
        val isConstellation = !headerEntity.constellation.isNullOrEmpty()
        if (isConstellation) {
            if (isDetailStart) {
                stringBuilder.append(" · ")
            }
            stringBuilder.append(headerEntity.constellation)
        }
        val isHotStart = !headerEntity.hot_num.isNullOrEmpty()
        if (isHotStart) {
            if (isDetailStart || isConstellation) {
                stringBuilder.append(" · ")
            }
            stringBuilder.append(mContext.resources.getString(R.string.charm_value) + ":" + headerEntity.hot_num)
        }
        // If none of the three fields is present, the builder is empty and the detail line is
        // hidden.
        setTextOrHide(stringBuilder.toString(), holder.detailText)
        //距离、城市、在线信息
        setTextOrHide(headerEntity.distance, holder.distanceText)
        setTextOrHide(headerEntity.distance_desc, holder.descText)
        val sexTa: String
        // Only gender 1 takes the male branch. Any other value, including 0 or unknown codes, gets
        // the female pronoun, color and icon.
        if (headerEntity.gender == 1) {
            //he
            sexTa = mContext.resources.getString(R.string.he)
            ViewUtil.setShadow(holder.sexLayout, Color.parseColor("#3BC9FF"), DensityUtil.dp2px(mContext, 15f))
            holder.sexIcon.setImageResource(R.mipmap.icon_boy)

        } else {
            //she
            sexTa = mContext.resources.getString(R.string.she)
            ViewUtil.setShadow(holder.sexLayout, Color.parseColor("#FF6596"), DensityUtil.dp2px(mContext, 15f))
            holder.sexIcon.setImageResource(R.mipmap.icon_gril)
        }
        if (headerEntity.is_online == 1) {
            holder.lineText.visibility = View.VISIBLE
            // The status text is the pronoun chosen above followed by the online string.
            holder.lineText.text = sexTa + mContext.resources.getString(R.string.onlining)
        } else {
            holder.lineText.visibility = View.GONE
        }
        // Age is always shown, even when it is empty, unlike height and education.
        holder.ageText.text = headerEntity.age
        setTextOrHide(headerEntity.height, holder.heightText)
        setTextOrHide(headerEntity.education, holder.educationText)
        if (!isSelf) {
            //显示喜欢与提醒
            holder.likeLayout.visibility = View.VISIBLE
            holder.remindIcon.visibility = View.VISIBLE
            //收到喜欢
            if (headerEntity.is_like == 1) {
                holder.likeIcon.setImageResource(R.mipmap.ic_like)
            } else {
                holder.likeIcon.setImageResource(R.mipmap.ic_unlike)
            }
            //提醒
            if (headerEntity.online_reminder == 1) {
                holder.remindIcon.setImageResource(R.mipmap.ic_line_horn)
            } else {
                holder.remindIcon.setImageResource(R.mipmap.ic_line_unhorn)
            }
            // Listeners are set again on each bind, replacing the previous ones, so they always
            // read the current headerEntity.
            holder.likeLayout.setOnClickListener {
                if (ClickUtils.isFastClick())
                    return@setOnClickListener
                // A null user_id sends 0. A non-numeric id makes toInt() throw
                // NumberFormatException.
                toggleLike(headerEntity.user_id?.toInt() ?: 0)
            }
            holder.remindIcon.setOnClickListener {
                if (ClickUtils.isFastClick())
                    return@setOnClickListener
                //1点亮，0灭
                if (headerEntity.online_reminder == 0 && extEntity.login_vip == 0) {
                    //未点亮且非vip,提示开通
                    val dialog = Custom2btnDialog(mContext)
                    // The confirm button dismisses the dialog and opens PayMakeFriendsActivity.
                    // The cancel button only dismisses it.
                    dialog.showInfo(mContext.resources.getString(R.string.online_remind_tip), mContext.resources.getString(R.string.go_open), mContext.resources.getString(R.string.cancel))
                    dialog.getConfirmButton().setOnClickListener {
                        dialog.dismiss()
                        mContext.startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
                    }
                    dialog.getCancelButton().setOnClickListener {
                        dialog.dismiss()
                    }
                } else {
                    // Reached when the reminder is already on, or when login_vip is anything other
                    // than 0. Turning the reminder off therefore never needs VIP.
                    updateOnlineRemind(holder.remindIcon, headerEntity.user_id?.toInt() ?: 0)
                }
            }
        } else {
            holder.likeLayout.visibility = View.GONE
            holder.remindIcon.visibility = View.GONE
        }
        //交友声明与语音自介
        //语音自介
        val isVoiceIntro = extEntity.introduce?.audio == null || StringUtils2.isEmpty(extEntity.introduce?.audio?.url)
        // The whole section is hidden only when both the declaration and the voice intro are
        // missing. Otherwise each part below is shown or hidden on its own.
        if (TextUtils.isEmpty(extEntity.introduce?.declaration) && isVoiceIntro) {
            //没有交友声明与自介音频，隐藏
            holder.declarationLayout.visibility = View.GONE
        } else {
            holder.declarationLayout.visibility = View.VISIBLE
            //交友声明
            if (TextUtils.isEmpty(extEntity.introduce?.declaration)) {
                holder.declarationInfoLayout.visibility = View.GONE
                holder.zanLayout.visibility = View.GONE
            } else {
                holder.declarationInfoLayout.visibility = View.VISIBLE
                holder.declarationText.text = extEntity.introduce?.declaration
                // On your own profile the declaration text shows, but the like count and button do
                // not.
                if (isSelf) {
                    holder.zanLayout.visibility = View.GONE
                } else {
                    holder.zanLayout.visibility = View.VISIBLE
                    holder.zanText.text = extEntity.introduce?.declaration_like_num
                    if (extEntity.introduce?.declaration_is_like == 1) {
                        holder.zanIcon.setImageResource(R.mipmap.ic_zan)
                    } else {
                        holder.zanIcon.setImageResource(R.mipmap.ic_unzan)
                    }
                    holder.zanLayout.setOnClickListener {
                        if (ClickUtils.isFastClick())
                            return@setOnClickListener
                        likeDeclaration(holder.zanText, holder.zanIcon, headerEntity.user_id?.toInt() ?: 0)
                    }
                }
            }
            if (isVoiceIntro) {
                holder.audioInfoLayout.visibility = View.GONE
            } else {
                holder.audioInfoLayout.visibility = View.VISIBLE
                // Shows the duration followed by a seconds mark, using 0 when attach_time is
                // missing.
                holder.audioText.text = "${extEntity.introduce?.audio?.attach_time ?: 0}″"
                holder.audioLayout.setOnClickListener {
                    // The url is checked again at tap time, and a missing or empty url makes the
                    // tap do nothing.
                    if (TextUtils.isEmpty(extEntity.introduce?.audio?.url)) {
                        return@setOnClickListener
                    }
                    playAudio(holder.audioIcon, extEntity.introduce?.audio?.url ?: "")
                }
            }
        }
    }

    /**
     * For null or empty input the view is only hidden, so it keeps whatever text it had before.
     */
    fun setTextOrHide(info: String?, textView: TextView) {
        if (!TextUtils.isEmpty(info)) {
            textView.text = info
            textView.visibility = View.VISIBLE
        } else textView.visibility = View.GONE
    }


    /**
     * Declared inner so the init block can use mContext for dp conversion.
     */
    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewPager: ViewPager2
        var pageNumText: TextView
        var nickText: TextView
        var vipIcon: ImageView
        var lineText: TextView
        var detailText: TextView
        var distanceText: TextView
        var descText: TextView
        var likeLayout: LinearLayout
        var likeIcon: ImageView
        var remindIcon: ImageView
        var sexLayout: LinearLayout
        var sexIcon: ImageView
        var ageText: TextView
        var heightText: RTextView
        var educationText: RTextView

        var declarationLayout: RelativeLayout
        var audioInfoLayout: LinearLayout
        var audioLayout: LinearLayout
        var audioIcon: ImageView
        var audioText: TextView
        var declarationInfoLayout: LinearLayout
        var declarationText: TextView
        var zanLayout: LinearLayout
        var zanIcon: ImageView
        var zanText: TextView
        /**
         * The callback registered by the last bind, kept so the next bind can unregister it before
         * adding a new one.
         */
        var pageCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            viewPager = itemView.findViewById(R.id.vp_dating_header)
            pageNumText = itemView.findViewById(R.id.tv_num_dating_header)
            nickText = itemView.findViewById(R.id.tv_nick_dating_header)
            vipIcon = itemView.findViewById(R.id.iv_vip_dating_header)
            lineText = itemView.findViewById(R.id.tv_line_dating_header)
            detailText = itemView.findViewById(R.id.tv_detail_dating_header)
            distanceText = itemView.findViewById(R.id.tv_distance_dating_header)
            descText = itemView.findViewById(R.id.tv_des_dating_header)
            likeLayout = itemView.findViewById(R.id.ll_like_dating_header)
            likeIcon = itemView.findViewById(R.id.iv_like_dating_header)
            remindIcon = itemView.findViewById(R.id.iv_remind)
            sexLayout = itemView.findViewById(R.id.ll_sex_dating_header)
            sexIcon = itemView.findViewById(R.id.iv_sex_dating_header)
            ageText = itemView.findViewById(R.id.tv_age_dating_header)
            heightText = itemView.findViewById(R.id.tv_height_dating_header)
            educationText = itemView.findViewById(R.id.tv_education_dating_header)
            // The shadows on the online label and page counter do not depend on data, so they are
            // applied once when the holder is created instead of on every bind.
            ViewUtil.setShadow(lineText, Color.parseColor("#B3303030"), DensityUtil.dp2px(mContext, 15f))
            ViewUtil.setShadow(pageNumText, Color.parseColor("#B3303030"), DensityUtil.dp2px(mContext, 25f))

            declarationLayout = itemView.findViewById(R.id.layout_declaration_info)
            audioInfoLayout = itemView.findViewById(R.id.ll_audio_info)
            audioLayout = itemView.findViewById(R.id.ll_audio_dating_header)
            audioIcon = itemView.findViewById(R.id.iv_audio_dating_header)
            audioText = itemView.findViewById(R.id.tv_audio_dating_header)
            declarationInfoLayout = itemView.findViewById(R.id.ll_declaration_info)
            declarationText = itemView.findViewById(R.id.tv_declaration_info)
            zanLayout = itemView.findViewById(R.id.ll_zan_declaration_info)
            zanIcon = itemView.findViewById(R.id.iv_zan_declaration_info)
            zanText = itemView.findViewById(R.id.tv_zan_declaration_info)

        }
    }


    /**
     * Sends 0 to remove a like when is_like is 1, and 1 to like in every other case. The value is
     * passed to FriendChooseCallback in an AtomicReference together with this adapter. is_like
     * itself is not changed here.
     */
    fun toggleLike(user_id: Int) {
        val chooseValue = AtomicReference<Int?>(1)
        if (headerEntity.is_like == 1) {
            //喜欢取消喜欢
            chooseValue.set(0)
        }
        // The !! cannot fail, because chooseValue only ever holds 1 or 0 at this point.
        val call = ApiClient.getInstance().create(MeetApi2::class.java).chooseMeet(user_id, chooseValue.get()!!, 1, 3)
        call.enqueue(FriendChooseCallback(chooseValue, this))
    }

    fun updateOnlineRemind(iv_remind: ImageView, uid: Int) {
        // The returned call is nullable, and a null call means no request is sent.
        val call: Call<BaseEntity<MeetReminderEntity>>? = ApiClient.getInstance().create(MeetApi::class.java).getOnlineReminder(uid)
        call?.enqueue(MeetReminderCallback(iv_remind))
    }

    /**
     * Starts the animated icon before the audio is ready, so the animation runs while the stream
     * buffers.
     */
    fun playAudio(iv: ImageView, audio_path: String) {
        // Each tap releases the previous MediaPlayer and creates a new one, which is released on
        // completion or when setting its source fails.
        currentPlayer?.release()
        val mediaPlayer = MediaPlayer()
        currentPlayer = mediaPlayer
        // The cast on the next line assumes play_audio_anim inflates to an AnimationDrawable.
        iv.setBackgroundResource(R.drawable.play_audio_anim)
        val animation: AnimationDrawable = iv.background as AnimationDrawable
        animation.start()
        mediaPlayer.reset()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer.setDataSource(audio_path)
            // prepareAsync() buffers in the background and playback starts once the stream is ready.
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            animation.stop()
            mediaPlayer.release()
            if (currentPlayer === mediaPlayer) currentPlayer = null
        }
        // The listener is attached after prepareAsync(), before playback has started.
        mediaPlayer.setOnCompletionListener {
            animation.stop()
            mediaPlayer.release()
            if (currentPlayer === mediaPlayer) currentPlayer = null
            iv.setBackgroundResource(R.mipmap.icon_yuyin3)
        }
    }

    /**
     * Hands the count text and icon to LikeStatusCallback. Nothing is changed locally before the
     * response arrives.
     */
    fun likeDeclaration(txt: TextView, iv: ImageView, uid: Int) {
        val call: Call<BaseEntity<DeclarationLikeEntity>>? = ApiClient.getInstance().create(MeetApi::class.java).likeDeclaration(uid)
        call?.enqueue(LikeStatusCallback(txt, iv))
    }
}
