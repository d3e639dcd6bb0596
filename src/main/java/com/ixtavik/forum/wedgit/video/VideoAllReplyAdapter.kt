/*
 * Shows one reply as a single row in a vlayout module: a QfModuleAdapter with a linear layout
 * helper and an item count of 1. bindViewHolder fills the row from the reply held since
 * construction: avatar, level tags, reward icon, name, time, location, content, first attachment,
 * like state and a one-time highlight. Tapping the reply text posts a ReplyInfoEvent on the app
 * bus. When comeFrom is 0, long presses go through ReplyLongClickListener to showPopupMenu, which
 * copies the reply, reports it, deletes it through deleteReply or opens its management page. In
 * the same case, the like button sends a likeReply request. Every part reads the one shared
 * entity, and pid is sent as the side id with reply and delete events.
 */
package com.ixtavik.forum.wedgit.video

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.LoginActivity
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.AppLinkRouter
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.base.router.QfRouterClass
import com.qianfanyun.base.util.ChatUtil
import com.qianfanyun.base.util.ContentSpanUtil
import com.qianfanyun.base.util.DrawableTintUtil
import com.qianfanyun.base.util.PermissionChecker
import com.qianfanyun.base.util.PraiseUtil
import com.qianfanyun.base.wedgit.LayerIconsAvatar
import com.qianfanyun.base.wedgit.PopupMenuBuilder
import com.qianfanyun.base.wedgit.video.CommentExpandTextView
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import com.wangjing.utilslibrary.ColorUtil
import com.wangjing.utilslibrary.DensityUtil
import session.UserManager
import app.api2.SideApi
import http.HttpCallback
import net.ApiClient
import image2.ImageLoader
import image2.ImageOptions
import clicks.NoDoubleClickListener
import app.router.Router
import app.setting.SettingManager
import app.url.PagePaths
import retrofit2.Call
import java.io.Serializable

/**
 * Keeps the same reply for its whole life; every bound row, menu action and request reads this
 * entity.
 */
internal class VideoAllReplyAdapter(
    internal var context: Context,
    internal val entity: PaiReplyEntity,
    internal var pid: Int,
    var comeFrom: Int
) :
    QfModuleAdapter<PaiReplyEntity, VideoAllReplyAdapter.MainViewHolder>() {
    /**
     * onCreateLayoutHelper returns this same instance each time, so one LinearLayoutHelper lays
     * out this module.
     */
    val layoutHelper: LayoutHelper =
        LinearLayoutHelper()
    /**
     * getItemCount reports this value; at 1 the module renders the single reply.
     */
    var count = 1
    /**
     * Set in the init block at the end of the class, which runs during construction, before
     * onCreateViewHolder can be called.
     */
    var inflater: LayoutInflater
    override fun getData(): PaiReplyEntity {
        return entity
    }

    override fun getItemCount(): Int {
        return count
    }

    /**
     * Every row reports the same constant type, so any holder this adapter creates can be rebound
     * to its row.
     */
    override fun getItemViewType(position: Int): Int {
        return 123
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainViewHolder {
        // Inflated without attaching to parent; the RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.item_video_comment, parent, false)
        return MainViewHolder(view)
    }

    /**
     * Looks up the row's child views once per inflated view, so binding does no findViewById
     * calls.
     */
    inner class MainViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var avatarView: LayerIconsAvatar
        var imageView: ImageView
        var nameView: TextView
        var levelView: NewUserLevelLayout
        var tvTime: TextView
        var locationView: TextView
        var contentView: TextView
        var rewardIcon: ImageView
        var giftIcon: ImageView
        var zanLayout: LinearLayout
        var zanIcon: ImageView
        var zanNum: TextView
        var replyList: RecyclerView
        var replyText: TextView
        var infoLayout: LinearLayout
        var infoRelativeLayout: RelativeLayout
        var rootLayout: LinearLayout

        init {
            avatarView = itemView.findViewById(R.id.avatar_item_video_comment)
            imageView = itemView.findViewById(R.id.rv_image_video)
            nameView = itemView.findViewById(R.id.tv_name_item_video_comment)
            levelView = itemView.findViewById(R.id.level_item_video_comment)
            tvTime = itemView.findViewById(R.id.tv_time_item_video_comment)
            locationView = itemView.findViewById(R.id.tv_location_address)
            contentView = itemView.findViewById(R.id.tv_content_item_video_comment)
            val extv_content_item_video_comment: CommentExpandTextView =
                itemView.findViewById(R.id.extv_content_item_video_comment)
            // The expandable content view stays hidden; the plain contentView shows the reply text
            // instead.
            extv_content_item_video_comment.setVisibility(View.GONE)
            rewardIcon = itemView.findViewById(R.id.iv_reward_item_video_comment)
            giftIcon = itemView.findViewById(R.id.iv_gift_item_video_comment)
            zanLayout = itemView.findViewById(R.id.layout_zan_item_video_comment)
            zanIcon = itemView.findViewById(R.id.iv_zan_item_video_comment)
            zanNum = itemView.findViewById(R.id.tv_zannum_item_video_comment)
            replyList = itemView.findViewById(R.id.rv_reply_item_video_comment)
            // The nested reply list is always hidden here, because this adapter shows only one
            // reply.
            replyList.setVisibility(View.GONE)
            replyText = itemView.findViewById(R.id.tv_reply_item_video_comment)
            infoLayout = itemView.findViewById(R.id.ll_info_item_video_comment)
            infoRelativeLayout =
                itemView.findViewById(R.id.rl_info_item_video_comment)
            rootLayout = itemView.findViewById(R.id.root_item_video_comment)
        }
    }

    /**
     * Binds every part of the row from entity. position is passed on to the long-press listeners
     * and to the first image-viewer listener.
     */
    override fun bindViewHolder(
        holder: MainViewHolder,
        position: Int,
        offsetTotal: Int
    ) {
        holder.avatarView.setUrlAndBadges(
            entity.getUser().getAvatar(),
            entity.getUser().getBadges()
        )
        // The user's direct link is read when the avatar is tapped, not when the row is bound.
        holder.avatarView.setOnClickListener(View.OnClickListener {
            AppLinkRouter.openUrl(context, entity.getUser()?.getDirect(), false)
        })
        val user = entity.getUser()
        var sex = user?.gender
        // Level tags show only for gender 0, 1 or 2. A null user or any other gender value hides
        // the level view.
        if ((sex == 0 || sex == 1) || (sex == 2)) {
            holder.levelView.setVisibility(View.VISIBLE)
            holder.levelView.setTags(
                entity.getUser()?.getTags()
            )
        } else {
            //性别不显示等级
            holder.levelView.setVisibility(View.GONE)
        }
        // Type 1 shows the gold reward icon and type 2 the cash icon. Type 0 and any other value
        // hide the reward icon. The gift icon is hidden in every case.
        when (entity.getType()) {
            0 -> {
                holder.giftIcon.setVisibility(View.GONE)
                holder.rewardIcon.setVisibility(View.GONE)
            }
            1 -> {
                holder.rewardIcon.setVisibility(View.VISIBLE)
                holder.rewardIcon.setImageResource(R.mipmap.ic_have_reward_gold)
                holder.giftIcon.setVisibility(View.GONE)
            }
            2 -> {
                holder.rewardIcon.setVisibility(View.VISIBLE)
                holder.rewardIcon.setImageResource(R.mipmap.ic_have_reward_cash)
                holder.giftIcon.setVisibility(View.GONE)
            }
            else -> {
                holder.giftIcon.setVisibility(View.GONE)
                holder.rewardIcon.setVisibility(View.GONE)
            }
        }
        holder.nameView.setText(
            (entity.getUser()?.getUsername()).toString()
        )
        holder.tvTime.setText(entity.getTime().toString())
        holder.locationView.setText(entity.getIp_location().toString())
        try {
            // When the target user's name equals VideoAllReplyView.replyUsername, null is passed
            // instead of that name. Any other target name is passed through.
            holder.contentView.setText(
                ContentSpanUtil.buildReplyContent(
                    context,
                    holder.contentView,
                    (if ((VideoAllReplyView.replyUsername == entity.getTo_user()?.getUsername())) null else entity.getTo_user()
                        ?.getUsername()),
                    entity.getContent(),
                    true,
                    true
                )
            )
        } catch (e: Exception) {
            // A failure is only logged, so the content view keeps whatever text it had from an
            // earlier bind of this holder.
            e.printStackTrace()
        }
        holder.replyText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A logged-out user is sent to LoginActivity. A logged-in user also needs
                // PermissionChecker.check with code 3 to pass, or the tap ends without posting
                // anything.
                if (UserManager.getInstance().isLogin()) {
                    if (PermissionChecker.check(context, 3)) {
                        //每次都初始化一下
                        val mReplyInfoEvent = ReplyInfoEvent()
                        mReplyInfoEvent.setType("allReply")
                        mReplyInfoEvent.setReplyId(entity.getId())
                        mReplyInfoEvent.setSideId(pid)
                        // The author suffix is added only when is_author is 1. A null username
                        // becomes an empty string, so the name is never the text null.
                        val isAuthorString: String =
                            if (entity.getIs_author() == 1) "(楼主)" else ""
                        mReplyInfoEvent.setReplyUsername(
                            (entity.getUser()?.getUsername() ?: "") + isAuthorString
                        )
                        MyApplication.getBus().post(mReplyInfoEvent)
                    }
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            LoginActivity::class.java
                        )
                    )
                }
            }
        })
        // This drawable and count are final only when comeFrom is not 0. Otherwise updateLikeState
        // below replaces the icon and restyles the count.
        if (entity.getIs_liked() == 1) {
            holder.zanIcon.setImageDrawable(
                DrawableTintUtil.tint(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.video_zan
                    ), ConfigHelper.getColorMainInt(context)
                )
            )
            holder.zanNum.setText(entity.getLiked_num())
            holder.zanNum.setVisibility(View.VISIBLE)
        } else {
            holder.zanIcon.setImageResource(R.mipmap.video_zan_black)
            holder.zanNum.setText(entity.getLiked_num())
            holder.zanNum.setVisibility(View.VISIBLE)
        }
        // Only comeFrom 0 wires the long-press menus and the like button. Any other value leaves
        // these views without those listeners and keeps the like display set above.
        if (comeFrom == 0) {
            holder.zanLayout.setVisibility(View.VISIBLE)
            // All three long-press targets anchor the menu on infoLayout, so the menu opens at the
            // same spot wherever the press lands.
            holder.contentView.setOnLongClickListener(
                ReplyLongClickListener(
                    entity,
                    position,
                    holder.infoLayout
                )
            )
            holder.infoRelativeLayout.setOnLongClickListener(
                ReplyLongClickListener(
                    entity,
                    position,
                    holder.infoLayout
                )
            )
            holder.infoLayout.setOnLongClickListener(
                ReplyLongClickListener(
                    entity,
                    position,
                    holder.infoLayout
                )
            )
            holder.zanLayout.setVisibility(View.VISIBLE)
            // The like request carries only the reply id. Its callback receives this adapter and
            // the holder bound here.
            holder.zanLayout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ApiClient.getInstance().create(SideApi::class.java)
                        .likeReply(entity.getId())
                        .enqueue(VideoAllReplyAdapterLikeCallback(this@VideoAllReplyAdapter, holder))
                }
            })
            // Runs on every bind, so the icon and count match entity.is_liked before any like
            // request is sent.
            updateLikeState(holder)
        }
        // The highlight is drawn once: the main colour at 20% alpha, then after 1000 ms the
        // background turns white (-1 is opaque white). The flag is cleared at that point, so later
        // rebinds skip it.
        if (entity.isHight()) {
            holder.rootLayout.setBackgroundColor(
                ColorUtil.setAlpha(
                    ConfigHelper.getColorMainInt(context),
                    0.2f
                )
            )
            holder.rootLayout.postDelayed({
                holder.rootLayout.setBackgroundColor(-1)
                entity.setHight(false)
            }, 1000)
        }
        // Only the first attachment appears as a thumbnail. A null or empty attachment list hides
        // the image view.
        if ((entity.getAttaches() != null) && entity.getAttaches()
                .size > 0
        ) {
            holder.imageView.setVisibility(View.VISIBLE)
            ImageLoader.loadUrlWithOptions(
                holder.imageView,
                entity.getAttaches().get(0).getOrigin_url(),
                ImageOptions.placeholderResBuilder(R.color.color_f2f2f2)
                    .errorRes(R.color.color_f2f2f2)
                    .roundCorner(6)
                    .centerCrop()
                    .build()
            )
            // Opens the viewer at the adapter position. The identical block below sets a new
            // listener on the same view, which replaces this one.
            holder.imageView.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    val photoList: MutableList<PhotoPreviewEntity> =
                        ArrayList<PhotoPreviewEntity>()
                    // Every attachment goes into the viewer list. A reply with three images opens
                    // a three-page viewer even though only one thumbnail shows.
                    for (i in 0 until entity.getAttaches().size) {
                        var photoPreviewEntity: PhotoPreviewEntity = PhotoPreviewEntity()
                        photoPreviewEntity.src = entity.getAttaches().get(i).getOrigin_url()
                        photoList.add(photoPreviewEntity)
                    }
                    if (photoList.size > 0) {
                        val intent =
                            Intent(context, Router.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity))
                        intent.putExtra("photo_list", photoList as Serializable)
                        intent.putExtra("position", position)
                        intent.putExtra("hide_num", false)
                        context.startActivity(intent)
                    }
                }
            })
        } else {
            holder.imageView.setVisibility(View.GONE)
        }
        // Repeats the attachment binding. Its click listener is the one left on the image, so a
        // tap opens the viewer at index 0, which is the thumbnail shown.
        if ((entity.getAttaches() != null) && entity.getAttaches()
                .size > 0
        ) {
            holder.imageView.setVisibility(View.VISIBLE)
            ImageLoader.loadUrlWithOptions(
                holder.imageView,
                entity.getAttaches().get(0).getOrigin_url(),
                ImageOptions.placeholderResBuilder(R.color.color_f2f2f2)
                    .errorRes(R.color.color_f2f2f2)
                    .roundCorner(6)
                    .centerCrop()
                    .build()
            )
            holder.imageView.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    val photoList: MutableList<PhotoPreviewEntity> =
                        ArrayList<PhotoPreviewEntity>()
                    for (i in 0 until entity.getAttaches().size) {
                        val photoPreviewEntity: PhotoPreviewEntity = PhotoPreviewEntity()
                        photoPreviewEntity.src = entity.getAttaches().get(i).getOrigin_url()
                        photoList.add(photoPreviewEntity)
                    }
                    if (photoList.size > 0) {
                        val intent =
                            Intent(context, Router.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity))
                        intent.putExtra("photo_list", photoList as Serializable)
                        intent.putExtra("position", 0)
                        intent.putExtra("hide_num", false)
                        context.startActivity(intent)
                    }
                }
            })
        } else {
            holder.imageView.setVisibility(View.GONE)
        }
    }

    /**
     * Deletes the reply by its id through SideApi. Other screens are told only on success, through
     * a bus event and PraiseUtil, and both are given this adapter as the source.
     */
    internal fun deleteReply(reply: PaiReplyEntity, position: Int) {
        val call: Call<BaseEntity<Void?>> =
            ApiClient.getInstance().create(SideApi::class.java).deleteReply(
                reply.getId()
            )
        call.enqueue(object : HttpCallback<BaseEntity<Void?>>() {
            // Other return codes from the server are dropped: no toast, no event, and the row
            // stays as it is.
            override fun onOtherRet(
                response: BaseEntity<Void?>,
                ret: Int
            ) {
            }

            override fun onSuc(response: BaseEntity<Void?>) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show()
                // the reply lists and feeds that show this post drop the reply
                MyApplication.getBus().post(PaiDeleteReplyEvent(pid, 1, reply, this@VideoAllReplyAdapter))
                PraiseUtil.notifyReplyChange(
                    1,
                    VideoCommentAdapter.getSideType(),
                    VideoAllReplyView.getCommentEntity(),
                    reply,
                    this@VideoAllReplyAdapter
                )
            }

            override fun onAfter() {
            }

            override fun onFail(
                call: Call<BaseEntity<Void?>>,
                t: Throwable,
                httpCode: Int
            ) {
                // A network or HTTP failure only shows a toast. The entity and the list are left
                // unchanged.
                Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Item indices follow the arrays built by ReplyLongClickListener: 0 is copy, 1 is delete for
     * menuType 1 or report for menuType 0, and 2 is manage when it is present.
     */
    internal fun showPopupMenu(
        menuType: Int, itemView: View, position: Int, x: Int,
        y: Int, strings: Array<String>, icons: Array<Int>
    ) {
        // Every item gets 17 dp of horizontal padding and 8 dp of vertical padding.
        val iextPadding = DensityUtil.dp2px(context, 17f)
        val vextPadding = DensityUtil.dp2px(context, 8f)
        PopupMenuBuilder.with(context)
            .options.setAnchor(itemView, position)
            .setLocation(x, y)
            .setOffset(20, 20)
            .setItems(strings)
            .setIcons(icons)
            .setIconSize(
                DensityUtil.dp2px(
                    context,
                    18f
                )
            )
            .setDividerVisible(false)
            .setBackgroundColor(0)
            .setTextSize(12)
            .setItemPadding(iextPadding, vextPadding, iextPadding, vextPadding)
            .setOnItemClickListener(object : PopupMenuBuilder.PopupMenuItemListener {
                override fun onItemClick(
                    anchorView: View,
                    anchorViewPosition: Int, which: Int
                ) {
                    // The actions use the adapter's entity, which is the same reply the listener
                    // captured. Any index above 1 opens the management page at sideReplyPath with
                    // the reply id appended, so reply 42 gives ?id=42.
                    when (which) {
                        0 -> {
                            // Copies the raw content string under the label reply, not the span
                            // text that is shown.
                            val clipboard: ClipboardManager = context
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = ClipData.newPlainText(
                                "reply",
                                entity.getContent()
                            )
                            clipboard.primaryClip = clipData
                            Toast.makeText(
                                context,
                                "复制成功",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        1 -> {
                            // menuType 1 is chosen only for the current user's own reply, so
                            // delete is never offered on another user's reply.
                            if (menuType == 1) {
                                //删除
                                deleteReply(
                                    entity,
                                    which
                                )
                            } else {
                                //举报
                                if (UserManager.getInstance().isLogin()) {
                                    // Reporting needs a login. The report names the reply's author
                                    // id and the reply id under VideoCommentAdapter's side type.
                                    ChatUtil.openReport(
                                        context,
                                        VideoCommentAdapter.getSideType(),
                                        entity.getUser().getUser_id(),
                                        entity.getId()
                                    )
                                } else {
                                    val intent = Intent(context, LoginActivity::class.java)
                                    context.startActivity(intent)
                                }
                            }
                        }
                        else -> {
                            //管理
                            ActivityNavigator.openUrlWithBundle(
                                context,
                                PagePaths.getApiPath(PagePaths.sideReplyPath) + "?id=" + entity.getId(),
                                null
                            )
                        }
                    }
                }
            })
            .setOnMenuListener(VideoAllReplyAdapterNoopListener())
            .show()
    }

    /**
     * Captures the reply, the adapter position and the anchor view when the row is bound.
     */
    inner class ReplyLongClickListener(
        var info: PaiReplyEntity,
        var position: Int,
        var itemView: View
    ) :
        View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            try {
                // For example, a view at window (40, 300) that is 600 wide and 100 high gives the
                // point x = 340, y = 350.
                val location = IntArray(2)
                itemView.getLocationInWindow(location)
                //获取在整个窗体的坐标
                val x = location[0] + itemView.getWidth() / 2
                // The anchor is the view's centre: half the width across and half the height down.
                val y = location[1] + itemView.getHeight() / 2
                // If the reply's user id differs from the current uid, the menu is menuType 0 with
                // report. If they match, it is menuType 1 with delete. A nonzero isAdmin adds
                // manage as the third item in both cases.
                if ((info.getUser().getUser_id() !=
                            UserManager.getInstance()
                                .getUid())
                ) {
                    if (SettingManager.getInstance()
                            .getIsAdmin() != 0
                    ) {
                        showPopupMenu(
                            0,
                            itemView,
                            position,
                            x,
                            y,
                            arrayOf("复制", "举报", "管理"),
                            arrayOf(
                                R.mipmap.ic_copy,
                                R.mipmap.ic_report,
                                R.mipmap.ic_manager
                            )
                        )
                    } else {
                        showPopupMenu(
                            0,
                            itemView,
                            position,
                            x,
                            y,
                            arrayOf("复制", "举报"),
                            arrayOf(R.mipmap.ic_copy, R.mipmap.ic_report)
                        )
                    }
                } else {
                    if (SettingManager.getInstance()
                            .getIsAdmin() != 0
                    ) {
                        showPopupMenu(
                            1,
                            itemView,
                            position,
                            x,
                            y,
                            arrayOf("复制", "删除", "管理"),
                            arrayOf(
                                R.mipmap.ic_copy,
                                R.mipmap.ic_delete,
                                R.mipmap.ic_manager
                            )
                        )
                    } else {
                        showPopupMenu(
                            1,
                            itemView,
                            position,
                            x,
                            y,
                            arrayOf("复制", "删除"),
                            arrayOf(R.mipmap.ic_copy, R.mipmap.ic_delete)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception here, such as a null user, is only logged and no menu opens.
                e.printStackTrace()
            }
            // Always returns true, which consumes the press so no click follows it.
            return true
        }

    }

    /**
     * Sets the icon, count and count colour from entity. bindViewHolder calls this on every bind
     * when comeFrom is 0.
     */
    internal fun updateLikeState(repholder: MainViewHolder) {
        if (entity.getIs_liked() == 1) {
            repholder.zanIcon.setImageDrawable(
                DrawableTintUtil.tint(
                    ContextCompat.getDrawable(
                        context, R.mipmap.reply_zan
                    ), ConfigHelper.getColorMainInt(context)
                )
            )
            repholder.zanNum.setText(entity.getLiked_num())
            repholder.zanNum.setVisibility(View.VISIBLE)
            repholder.zanNum.setTextColor(ConfigHelper.getColorMainInt(context))
        } else {
            repholder.zanIcon.setImageResource(R.mipmap.reply_cancel_zan)
            //显示0，不显示点赞数
            if (entity.getLiked_num().equals("0")) {
                repholder.zanNum.setVisibility(View.GONE)
            } else {
                repholder.zanNum.setVisibility(View.VISIBLE)
            }
            repholder.zanNum.setText(entity.getLiked_num())
            // Unliked counts are grey and liked counts use the main colour, so a rebind always
            // restores the colour that matches the like state.
            repholder.zanNum.setTextColor(Color.parseColor("#666666"))
        }
    }

    init {
        // Runs after the property initializers, so the inflater is ready before the adapter is
        // handed to a list.
        inflater = LayoutInflater.from(context)
    }
}
