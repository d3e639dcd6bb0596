/*
 * Binds one followed-feed entry (InfoFollowEntity) into a list row and wires its taps to routes,
 * dialogs and network calls. bind() is the entry point: it fills the header, then calls
 * bindExpandText, bindMedia, bindAddress and bindLikeState in turn, and attaches the click
 * handlers. bindMedia chooses between a video cover (bindVideo), a three-column image grid
 * (bindImageGrid) or no media. The image RecyclerView and grid decoration are created once per
 * holder and reused on every bind. The comment flow writes new counts back into the entity, so
 * later binds and clicks see the updated value.
 */
package com.ixtavik.forum.activity.infoflowmodule

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SideApi
import app.feed.ui.InfoLongClickListener
import app.feed.ui.LikeClickListener
import app.image.BitmapUtils2
import app.router.Router
import app.setting.SettingManager
import app.share.dialog.PaiItemDialog
import app.share.dialog.PaiItemDialog2
import app.share.dialog.ShareDialog
import com.ixtavik.forum.R
import com.qianfanyun.base.business.followinfoflow.FollowFlowImageAdapter
import com.qianfanyun.base.entity.follow.Content
import com.qianfanyun.base.entity.follow.InfoFollowEntity
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.base.util.ContentSpanUtil
import com.qianfanyun.base.util.DrawableTintUtil
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.wedgit.CustomRecyclerView
import com.qianfanyun.base.wedgit.JsReplyView
import com.qianfanyun.base.wedgit.LayerIconsAvatar
import com.qianfanyun.base.wedgit.TextTopicGridSpaceItemDecoration
import com.qianfanyun.base.wedgit.UserLevelLayout
import com.qianfanyun.base.wedgit.VideoCommentView
import com.qianfanyun.base.wedgit.custom.ReplyConfig
import com.qianfanyun.base.wedgit.video.CommentExpandTextView
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder
import com.qianfanyun.qfui.rlayout.RImageView
import com.qianfanyun.skinlibrary.helper.ConfigHelper
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.ValidatorUtils
import feed.FeedAdapter
import image2.ImageLoader
import image2.ImageOptions
import net.ApiClient
import session.UserManager
import java.util.concurrent.atomic.AtomicReference

class InfoFlowFollowViewHolder constructor(private val rootView: View) : BaseViewHolder(rootView) {
    /**
     * Looked up once when the holder is built and reused across binds; bindMedia and
     * getImageRecyclerView both use this same instance.
     */
    private val imageRecyclerView = getView<CustomRecyclerView>(R.id.clv_images)
    /**
     * Built once per holder with 6dp converted to pixels for this context; it is handed out
     * through getGridSpaceDecoration.
     */
    private val gridSpaceDecoration =
        TextTopicGridSpaceItemDecoration(rootView.context, DensityUtil.dp2px(rootView.context, 6f))

    /**
     * 绑定点赞状态
     */
    fun bindLikeState(context: Context, entity: InfoFollowEntity) {
        val imgLike = getView<ImageView>(R.id.img_zan)
        val tvLike = getView<TextView>(R.id.tv_zan)
        // like_num is parsed only when it is non-empty and numeric, so toInt cannot throw here:
        // "12" gives 12, while null, "" or "1k" give 0.
        val likeNum = if (entity.like_num.isNullOrEmpty() || !ValidatorUtils.isNumeric(entity.like_num)) {
            0
        } else {
            entity.like_num!!.toInt()
        }
        // A positive count shows the raw string (e.g. "12"); zero or unparsable values show the
        // "点赞" label instead of a number.
        val likeNumShow = if (likeNum > 0) entity.like_num ?: "" else "点赞"
        tvLike.text = likeNumShow
        // is_like() == 1 gives a selected icon and text tinted with the theme's main color; any
        // other value resets both to the unselected look, which clears state left on a recycled
        // row.
        if (entity.is_like() == 1) {
            imgLike.setImageDrawable(
                DrawableTintUtil.tint(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_follow_flow_like_selected
                    ),
                    ConfigHelper.getColorMainInt(context)
                )
            )

            tvLike.setTextColor(ConfigHelper.getColorMainInt(context))
        } else {
            imgLike.setImageResource(R.mipmap.ic_forum_like_unselected)
            tvLike.setTextColor(context.resources.getColor(R.color.color_222222))
        }
    }

    fun bindAddress(context: Context, infoFollowEntity: InfoFollowEntity) {
        val address = infoFollowEntity.address
        val imvLocationLo = getView<ImageView>(R.id.imv_location)
        //图层设置
        imvLocationLo.setBackgroundResource(R.mipmap.icon_location_trainangle)
        // side_id is 0 for target_type 1 and target_id for every other type; latitude and
        // longitude are read from the address when the tap happens.
        setOnClickListener(R.id.address_Layout) {
            Router.newBuilder("paineardynamic")
                .withParam(
                    "side_id",
                    if (infoFollowEntity.target_type == 1) 0 else infoFollowEntity.target_id
                )
                .withParam("is_need_locate", false) //是否需要定位
                .withParam("latitude", address?.lat!!) //纬度
                .withParam("longitude", address?.lng!!) //经度
                .withParam("address", "" + address?.string) //地点
                .navigate(context)
        }
        // A null or empty address string takes the setGone branch; any text makes the layout
        // visible and shows that text.
        if (TextUtils.isEmpty(address?.string)) {
            setGone(R.id.address_Layout, false)
        } else {
            setVisible(R.id.address_Layout, true)
            setText(R.id.tv_address, address?.string ?: "")
        }
    }

    fun bindVideo(
        context: Context,
        direct: String?,
        url: String?,
        coverUrl: String?,
        width: Int,
        height: Int
    ): BaseViewHolder {
        val sdvCover = getView<ImageView>(R.id.sdv_cover)
        val imvPlay = getView<ImageView>(R.id.imv_play)
        val rlVideo = getView<RelativeLayout>(R.id.rl_video)
        val layoutParams = rlVideo.layoutParams as FrameLayout.LayoutParams
        // Landscape sources (width > height) get the long width dimension; portrait and square
        // sources get the small one.
        if (width > height) {
            layoutParams.width =
                ResourceUtils.getDimension(R.dimen.list_video_long_width).toInt()
        } else {
            layoutParams.width =
                ResourceUtils.getDimension(R.dimen.list_video_small_width).toInt()
        }
        // Height keeps the source aspect ratio. For example, a 300px box width and a 1280x720
        // source give 300 * 0.5625 = 168px.
        layoutParams.height =
            (layoutParams.width * (height.toFloat() / width.toFloat())).toInt()

        rlVideo.layoutParams = layoutParams

        // The same gray color serves as both the loading placeholder and the error image.
        val errorResId = R.color.color_c3c3c3
        // Only an RImageView cover gets the rounded-corner option; other ImageView types load
        // without corners.
        if (getView<ImageView>(R.id.sdv_cover) is RImageView) {
            ImageLoader.loadUriWithOptions(
                sdvCover,
                BitmapUtils2.parseImageUri(context, coverUrl),
                ImageOptions.placeholderResBuilder(errorResId)
                    .errorRes(errorResId)
                    .roundCorner(context.resources.getDimension(R.dimen.info_flow_gradient_corner).toInt())
                    .build()
            )
        } else {
            ImageLoader.loadUriWithOptions(
                sdvCover,
                BitmapUtils2.parseImageUri(context, coverUrl),
                ImageOptions.placeholderResBuilder(errorResId)
                    .errorRes(errorResId).build()
            )
        }

        sdvCover.visibility = View.VISIBLE
        imvPlay.visibility = View.VISIBLE
        // Tapping anywhere on the video area routes to the entry's direct link. The holder itself
        // does not start playback.
        rlVideo.setOnClickListener {
            Router.jump(context, direct, false)
        }
        // Returns the holder so the call can be chained.
        return this
    }

    fun showCommentDialog(
        context: Context,
        entity: InfoFollowEntity,
        tvComment: TextView,
        fragmentManager: FragmentManager
    ) {
        // shared with the reply callbacks, which bump it after each new comment
        val commentNum = AtomicReference<Int?>(
            if (StringUtils2.isEmpty(entity.reply_num ?: "")) 0 else (entity.reply_num
                ?: "").toInt()
        )
        // Nothing happens for a logged-out user or when the face-auth limit check for type 1
        // returns true.
        if (UserManager.getInstance().isLogin) {
            if (FaceAuthLimitUtil.isLimited(1)) {
                return
            }
            // target_type 1 opens the general reply sheet and target_type 2 opens the video
            // comment sheet; any other type shows nothing.
            if (entity.target_type == 1) {
                val jsReplyView = JsReplyView()
                val replyConfig = ReplyConfig()
                replyConfig.page_title_pre = "回复"
                // The sheet title is built from two parts, "回复" before and the author's name plus
                // "(楼主)" after.
                replyConfig.page_title_after = entity.user.username + "(楼主)"
                // The server-provided guide tip is preferred as the input placeholder; the local
                // string resource is used only when the tip is empty.
                if (TextUtils.isEmpty(SettingManager.getInstance().guideReplyTip)) {
                    replyConfig.contentPlaceholder =
                        context.resources.getString(R.string.video_comment_hint)
                } else {
                    replyConfig.contentPlaceholder = SettingManager.getInstance().guideReplyTip
                }
                replyConfig.hideUser = 0
                replyConfig.login = 0
                replyConfig.content = 1
                replyConfig.style = 0
                replyConfig.emoticon = 1
                replyConfig.at = 1
                replyConfig.attach = 3
                replyConfig.filter_type = 1
                replyConfig.callBackName = ""
                // Attachment limits for the reply are passed as a JSON string that the reply view
                // parses; the keys cover picture format, size, compression, count, upload type and
                // camera.
                replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}"
                jsReplyView.showReply(
                    fragmentManager,
                    replyConfig,
                    null,
                    true,
                    1, entity.target_id, entity.target_id, "0", entity.user.uid.toString(), "0", entity.feed.title!!, null
                )
                // Each posted reply bumps the shared counter and writes it back to
                // entity.reply_num and the label. For example, 0 becomes 1, so the next tap on the
                // label opens the detail page instead of this sheet.
                jsReplyView.setReplyCallback {
                    val newNum = commentNum.get()!! + 1
                    commentNum.set(newNum)
                    entity.reply_num = newNum.toString()
                    tvComment.text = entity.reply_num
                }
            } else if (entity.target_type == 2) {
                val videoCommentView = VideoCommentView()
                videoCommentView.showComment(
                    fragmentManager,
                    entity.target_id,
                    0,
                    entity.user.username + "(楼主)",
                    entity.feed.title!!,
                    true,
                    0
                )
                // The video sheet shares the same counter, entity and label through its callback,
                // so both comment paths update the count the same way.
                videoCommentView.setCommentCallback(
                    InfoFlowFollowCommentCallback(commentNum, entity, tvComment)
                )
            }
        }
    }

    fun share(context: Context, entity: InfoFollowEntity) {
        try {
            // Takes the first attachment's url when attachments exist and "" otherwise; the value
            // is handed to ShareInfoCallback.
            var url = if ((entity.feed.attaches == null || entity.feed.attaches!!.isEmpty())) {
                ""
            } else {
                if (entity.feed.attaches!!.isNotEmpty()) {
                    entity.feed.attaches!![0].url
                } else {
                    ""
                }
            }

            // Delete is offered only when the logged-in user is the entry's author.
            var delete = UserManager.getInstance().isLogin && entity.user.user_id == UserManager.getInstance().getUserId()
            val hasRedPkg = entity.feed.redpkg != 0
            val manageSwitch = SettingManager.getInstance().isAdmin != 0
            val shareDialog: ShareDialog = ShareDialog.Builder(context, 1)
                .withCollect(true)
                .withReport(true)
                .withManage(manageSwitch)
                .withDelete(delete)
                .withAddSharePacket(
                    UserManager.getInstance().isLogin && entity.user.user_id == UserManager.getInstance().getUserId()
                            && SettingManager.getInstance().openPay == 1
                            && SettingManager.getInstance().packageShareStatus == 1
                            && entity.feed.redpkg == 0
                )
                .withPacketRecord(hasRedPkg)
                .withSavePhoto(false)
                .build()

            val shareEntity = ShareEntity()
            shareEntity.redPacketStatus = entity.feed.redpkg
            // The dialog is shown at once with only the red-packet status set. The share details
            // arrive later from getSideShareInfo and are applied by ShareInfoCallback, which
            // receives the dialog and the url.
            shareDialog.showWithShare(shareEntity)
            val sideApi: SideApi = ApiClient.getInstance().createService(SideApi::class.java)
            sideApi.getSideShareInfo(entity.target_type, entity.target_id, null)
                .enqueue(ShareInfoCallback(entity, context, url, shareDialog))
        } catch (e: Exception) {
            // Any exception while building or requesting is only printed, so the share silently
            // does nothing.
            e.printStackTrace()
        }
    }

    fun bind(context: Context, entity: InfoFollowEntity?, mFragmentManager: FragmentManager, infoFlowFollowAdapter: InfoFlowFollowAdapter, adapter: FeedAdapter, recycledViewPool: RecyclerView.RecycledViewPool, listener: PaiItemDialog2.PaiItemListener) {
        // A null entity returns early, so the views keep whatever the recycled holder showed
        // before.
        if (entity == null) {
            return
        }
        val user = entity.user
        val feed = entity.feed
        rootView.setOnClickListener {
            Router.jump(context, feed.direct, false)
        }

        val laAvatar = getView<LayerIconsAvatar>(R.id.la_avatar)
        // Tapping the avatar opens the user profile only for non-advert entries (advert_id 0);
        // adverts ignore the tap.
        laAvatar.bindAvatar(user.avatar, user.badges) {
            if (feed.advert_id == 0) {
                Router.newBuilder("user/").withParam("uid", "" + user.user_id).navigate(context)
            }
        }

        setText(R.id.tv_name, user.username ?: "")
        setText(R.id.tv_time, feed.time_text ?: "")
        val userLevelLayout = getView<UserLevelLayout>(R.id.level_view)
        userLevelLayout.bindTags(user.tags)
        val layoutParams = userLevelLayout.layoutParams as LinearLayout.LayoutParams
        // The level tags sit 2dp below a non-empty name; with no name the margin is reset to 0 so
        // the tags close the gap.
        if (StringUtils2.isNotEmpty(user.username)) {
            layoutParams.topMargin = DensityUtil.dp2px(context, 2f)
        } else {
            layoutParams.topMargin = DensityUtil.dp2px(context, 0f)
        }
        setOnClickListener(R.id.ll_below) {
            // The more-actions dialog gets the entry and the caller's listener, which handles item
            // actions from the dialog.
            val twoShareDialog = PaiItemDialog(context, entity,listener)
            twoShareDialog.show()
        }
        // Text and media are bound before the address and like state; these binders only touch
        // their own views.
        bindExpandText(context, entity)
        bindMedia(context, feed, recycledViewPool)

        //地址
        bindAddress(context, entity)

        //点赞
        bindLikeState(context, entity)

        // Like taps go to LikeClickListener, which receives both adapters and this holder,
        // presumably so it can refresh the row after toggling.
        setOnClickListener(R.id.ll_zan_operation, LikeClickListener(context, entity, infoFlowFollowAdapter, adapter, this))

        //分享
        setOnClickListener(R.id.tv_share) {
            share(context, entity)
        }

        //红包
        val imvRedPacket = getView<ImageView>(R.id.imv_red_packet)
        // Any non-zero redpkg value shows the red-packet icon.
        imvRedPacket.visibility = if (feed.redpkg == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val tvComment = getView<TextView>(R.id.tv_comment)
        // Null, empty or "0" shows the "评论" label; any other value shows the raw count string.
        tvComment.text = if ((entity.reply_num.isNullOrEmpty()) || ("0" == entity.reply_num)) "评论" else entity.reply_num
            ?: ""
        tvComment.setOnClickListener {
            // The count is re-read from the entity at tap time, because the reply callbacks may
            // have changed reply_num since bind. Zero opens the in-place sheet. Otherwise the
            // detail page opens with "&toComment=1" appended, e.g. "x?id=5" becomes
            // "x?id=5&toComment=1".
            val entityCommentNum = if ((entity.reply_num.isNullOrEmpty()) || ("0" == entity.reply_num)) 0 else (entity.reply_num
                ?: "").toInt()
            if (entityCommentNum == 0) {
                showCommentDialog(context, entity, tvComment, mFragmentManager)
            } else {
                Router.jump(context, feed.direct?.plus("&toComment=1"), true)
            }
        }
    }

    fun getImageRecyclerView(): CustomRecyclerView {
        return imageRecyclerView
    }

    fun getGridSpaceDecoration(): TextTopicGridSpaceItemDecoration {
        return gridSpaceDecoration
    }

    /**
     * Tapping the expand control opens the detail page instead of expanding the text inline;
     * collapse needs no action.
     */
    class ExpandListener(private val context: Context, private val entity: InfoFollowEntity) :
        CommentExpandTextView.ExpandStateListener {
        override fun onExpandClick(expandTextView: CommentExpandTextView?) {
            Router.jump(context, entity.feed.direct, false)
        }

        override fun onCollapse(expandTextView: CommentExpandTextView?) {
        }
    }

    fun getRootView(): View {
        return rootView
    }

    fun bindExpandText(context: Context, entity: InfoFollowEntity) {
        val expandTextView = getView<CommentExpandTextView>(R.id.expand_text_view)
        expandTextView.setExpandEnabled(true)
        // Builds the styled title with the entry's tags and author id, using the blue color for
        // the highlighted spans.
        val mixString = ContentSpanUtil.buildContentSpan(
            context,
            expandTextView,
            entity.feed.title,
            true,
            entity.feed.tags,
            0,
            1,
            entity.user.user_id,
            true,
            R.color.blue_3d8ec1,
            false
        )
        // The content is laid out against a fixed 290dp width, which decides where the text is cut
        // and the expand control appears.
        expandTextView.setContent(
            mixString,
            DensityUtil.dp2px(context, 290f),
            false,
            context.resources.getColor(R.color.color_222222)
        )
        expandTextView.setOnClickListener {
            Router.jump(context, entity.feed.direct, false)
        }

        expandTextView.setExpandListener(ExpandListener(context, entity))
        // The long-click handler gets the text as it stood at bind time, so a later rebind
        // installs a new listener with the new text.
        expandTextView.setOnLongClickListener(
            InfoLongClickListener(
                context,
                expandTextView.text.toString()
            )
        )
    }


    fun bindMedia(context: Context, content: Content, recycledViewPool: RecyclerView.RecycledViewPool) {
        val rlVideo = getView<RelativeLayout>(R.id.rl_video)
        val rlPlay = getView<RelativeLayout>(R.id.rl_play)
        // Every row's grid shares the caller's pool, so image item views can be reused across
        // rows.
        imageRecyclerView.setRecycledViewPool(recycledViewPool)
        // play_button 1 takes the video path. If there are no attachments, neither media view's
        // visibility is changed on that path.
        if (content.play_button == 1) {
            if (content.attaches!!.isNotEmpty()) {  //封面
                imageRecyclerView.setVisibility(View.GONE)
                rlVideo.setVisibility(View.VISIBLE)
                val entity = content.attaches!![0]
                // The cover comes from the first attachment's url, width and height; the video url
                // argument is passed as null.
                bindVideo(context, content.direct, null, entity.url, entity.width, entity.height)
                rlPlay.setVisibility(View.VISIBLE)
            }
        } else if (content.attach_num > 0) {   //图片
            imageRecyclerView.setVisibility(View.VISIBLE)
            rlVideo.setVisibility(View.GONE)
            bindImageGrid(context, imageRecyclerView, content)
        } else {
            imageRecyclerView.setVisibility(View.GONE)
            rlVideo.setVisibility(View.GONE)
        }
    }

    fun bindImageGrid(context: Context, clvImages: RecyclerView, content: Content) {
        // A new three-column layout manager and adapter are created on every bind, replacing those
        // from the previous entry.
        val gridLayoutManager = GridLayoutManager(context, 3)
        val imageAdapter = FollowFlowImageAdapter(context, content.attaches, content.direct)
        clvImages.setLayoutManager(gridLayoutManager)
        clvImages.setAdapter(imageAdapter)
        clvImages.setOnClickListener {
            Router.jump(context, content.direct, false)
        }
        // Touch events are forwarded to the row's root view, and the grid returns the root's
        // result, so touches on the grid behave like touches on the row itself.
        clvImages.setOnTouchListener { v, event -> rootView.onTouchEvent(event) }
    }

}
