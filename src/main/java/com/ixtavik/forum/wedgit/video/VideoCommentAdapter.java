/*
 * Each adapter wraps exactly one comment and yields one row, so a comment list is made of one such
 * adapter per comment. onBindViewHolder fills the row from commentEntity and rewires every click
 * on each bind. Like requests go to callbacks that are given this adapter and the holder, and
 * callUpdateLikeState repaints the like icon and count from the entity. Replies and deletions are
 * announced on the application bus rather than changing any list here.
 */
package com.ixtavik.forum.wedgit.video;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.PopupMenuBuilder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import app.api2.SideApi;
import app.api2.VideoApi;
import clicks.NoDoubleClickListener;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * 视频评论列表里的一条主评论（信息流模块 123，视图类型 1019）：头像、昵称、等级、时间、内容、图片、点赞，
 * 下面是最多三条子回复的预览（{@link VideoReplyAdapter}）。mode 0 为动态（side）的评论，点赞走 side/reply-like；
 * mode 1 为付费视频的评论，点赞走 video/ping。点“回复”发出 type 为 comment 的 {@link ReplyInfoEvent}。
 * mode 0 时长按内容弹出复制与删除（自己的）或举报（别人的）。
 */
public class VideoCommentAdapter extends QfModuleAdapter<PaiReplyEntity, VideoCommentAdapter.MainViewHolder> {

    /**
     * 最近一次建出的评论所属内容的 id，评论的回复变化按它在 PraiseUtil 里归组。
     */
    private static int sideType;

    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * The one comment this adapter shows; getCommentEntity, getReplyEntity, getPaiReplyEntity and
     * getData all return this same object.
     */
    private final PaiReplyEntity commentEntity;
    /**
     * Used as the side id in reply and delete events, for the report call, and for the nested
     * reply adapter.
     */
    private final int videoId;
    /**
     * Any value other than 1 likes through likeReply; only 0 gets the long-press menu.
     */
    private final int mode;
    private final LayoutInflater inflater;
    /**
     * Created once and returned on every call, so the module keeps a single linear layout helper.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public VideoCommentAdapter(Context context, FragmentManager fragmentManager, PaiReplyEntity commentEntity, int videoId, int mode) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.commentEntity = commentEntity;
        this.videoId = videoId;
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
        sideType = videoId;
    }

    public static int getSideType() {
        return sideType;
    }

    public PaiReplyEntity getCommentEntity() {
        return commentEntity;
    }

    public PaiReplyEntity getReplyEntity() {
        return commentEntity;
    }

    public PaiReplyEntity getPaiReplyEntity() {
        return commentEntity;
    }

    @Override
    public PaiReplyEntity getData() {
        return commentEntity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one row: the whole comment, with its reply preview nested inside.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1019;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new MainViewHolder(inflater.inflate(R.layout.item_video_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainViewHolder holder, int position, int offsetTotal) {
        final PaiReplyEntity entity = commentEntity;
        // Without a user, the name is blanked and the level badge is hidden.
        if (entity.getUser() != null) {
            holder.avatarView.setUrlAndBadges(entity.getUser().getAvatar(), entity.getUser().getBadges());
            holder.nameView.setText(entity.getUser().getUsername());
            holder.levelView.setVisibility(View.VISIBLE);
            holder.levelView.setTags(entity.getUser().getTags());
        } else {
            holder.nameView.setText("");
            holder.levelView.setVisibility(View.GONE);
        }
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有链接时按 uid 打开个人主页（匿名的 uid 为 0，不打开）
                if (entity.getUser() != null && !TextUtils.isEmpty(entity.getUser().getDirect())) {
                    AppLinkRouter.openUrl(context, entity.getUser().getDirect(), false);
                } else if (entity.getUser() != null && entity.getUser().getUid() != 0) {
                    context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", entity.getUser().getUid() + ""));
                }
            }
        });
        // Type 1 shows the gold reward icon and type 2 the cash one; any other type hides it.
        holder.rewardIcon.setVisibility(entity.getType() == 1 || entity.getType() == 2 ? View.VISIBLE : View.GONE);
        if (entity.getType() == 1) {
            holder.rewardIcon.setImageResource(R.mipmap.ic_have_reward_gold);
        } else if (entity.getType() == 2) {
            holder.rewardIcon.setImageResource(R.mipmap.ic_have_reward_cash);
        }
        // The gift icon is always hidden for these rows.
        holder.giftIcon.setVisibility(View.GONE);
        holder.timeView.setText(entity.getTime());
        holder.locationView.setText(entity.getIp_location());
        // If building the spans throws, the trace is printed and the content view's text is left
        // as it was.
        try {
            holder.contentView.setText(ContentSpanUtil.buildReplyContent(context, holder.contentView, null, entity.getContent(), true, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the first attachment is shown, loaded from its origin URL with a rounded,
        // center-cropped style.
        if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.imageView, entity.getAttaches().get(0).getOrigin_url(),
                    ImageOptions.Companion.placeholderResBuilder(R.color.color_f2f2f2).errorRes(R.color.color_f2f2f2).roundCorner(6).centerCrop().build());
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // Replying needs a login; otherwise the login screen opens and no event is sent.
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                ReplyInfoEvent event = new ReplyInfoEvent();
                event.setType("comment");
                event.setSideId(videoId);
                event.setReplyId(entity.getId());
                String username = entity.getUser() == null ? "" : entity.getUser().getUsername();
                // A name with is_author 1 becomes name(楼主); a missing user gives an empty name.
                event.setReplyUsername(username + (entity.getIs_author() == 1 ? "(楼主)" : ""));
                MyApplication.getBus().post(event);
            }
        });
        // Only mode 0 sets a long-press handler here.
        if (mode == 0) {
            // A long press on a post's comment offers 复制, and 删除 for one's own (type 0 PaiDeleteReplyEvent once the
            // site deleted it, so the page drops the row and counts one less) or 举报 for another's, as VideoAllReplyAdapter's menu
            holder.contentView.setOnLongClickListener(v -> {
                // Ownership compares the comment's user_id with the signed-in uid; a comment with
                // no user counts as someone else's, so it offers 举报.
                final boolean own = entity.getUser() != null && entity.getUser().getUser_id() == UserManager.getInstance().getUid();
                PopupMenuBuilder.with(context).getOptions().setAnchor(holder.itemView, position)
                        .setItems(new String[]{"复制", own ? "删除" : "举报"})
                        .setIcons(new Integer[]{R.mipmap.ic_copy, own ? R.mipmap.ic_delete : R.mipmap.ic_report})
                        .setOnItemClickListener((anchor, anchorPosition, which) -> {
                            // which 0 is always copy, and it puts the raw content string, not the
                            // span-built text, on the clipboard under the label reply; which 1 is
                            // delete for one's own comment and report otherwise.
                            if (which == 0) {
                                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("reply", entity.getContent()));
                                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                            } else if (own) {
                                // The delete goes to SideApi.deleteReply with the comment id; on
                                // failure only a toast shows and nothing is posted.
                                ApiClient.getInstance().create(SideApi.class).deleteReply(entity.getId()).enqueue(new HttpCallback<BaseEntity<Void>>() {
                                    @Override
                                    public void onSuc(BaseEntity<Void> response) {
                                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                                        MyApplication.getBus().post(new PaiDeleteReplyEvent(videoId, 0, entity, VideoCommentAdapter.this));
                                    }

                                    @Override
                                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else if (UserManager.getInstance().isLogin()) {
                                // Reporting needs a login; without a user, the reported user id is
                                // 0.
                                ChatUtil.openReport(context, videoId, entity.getUser() == null ? 0 : entity.getUser().getUser_id(), entity.getId());
                            } else {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }).show();
                // Returning true consumes the long press, so no click fires after it.
                return true;
            });
        }
        // Like taps require a login first; an anonymous tap opens the login screen instead.
        holder.zanLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // Nothing is repainted at tap time; the callback is given this adapter and the
                // holder.
                if (mode == 1) {
                    ApiClient.getInstance().create(VideoApi.class).pingVideo(1, entity.getId())
                            .enqueue(new VideoCommentPraiseCallback(VideoCommentAdapter.this, holder));
                } else {
                    ApiClient.getInstance().create(SideApi.class).likeReply(entity.getId())
                            .enqueue(new VideoCommentLikeCallback(VideoCommentAdapter.this, holder));
                }
            }
        });
        // Paints the like state from the entity as it stands at bind time.
        callUpdateLikeState(holder);
        int replyNum = 0;
        try {
            // reply_num is a string: "12" gives 12, while null, empty or non-numeric text falls
            // back to 0, since parseInt throws NumberFormatException for all of them.
            replyNum = Integer.parseInt(entity.getReply_num());
        } catch (NumberFormatException e) {
            replyNum = 0;
        }
        // The preview shows only when the comment carries reply items. A new VideoReplyAdapter and
        // layout manager are built on every bind and given the total reply count, the comment
        // author's name, videoId, the comment id and the mode.
        if (entity.getItems() != null && entity.getItems().size() > 0) {
            holder.replyList.setVisibility(View.VISIBLE);
            String commentUser = entity.getUser() == null ? "" : entity.getUser().getUsername();
            VideoReplyAdapter replyAdapter = new VideoReplyAdapter(context, fragmentManager, replyNum, commentUser, videoId, entity.getId(), mode);
            holder.replyList.setLayoutManager(new LinearLayoutManager(context));
            holder.replyList.setAdapter(replyAdapter);
            replyAdapter.setReplies(entity.getItems(), true);
        } else {
            holder.replyList.setVisibility(View.GONE);
        }
    }

    /**
     * 按评论当前的点赞状态与点赞数刷新一行。
     */
    public void callUpdateLikeState(MainViewHolder holder) {
        // When liked (is_liked 1), the icon and count are tinted in the main theme color; any
        // other value shows the black icon and a grey count.
        if (commentEntity.getIs_liked() == 1) {
            holder.zanIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
            holder.zanNum.setTextColor(ConfigHelper.getColorMainInt(context));
        } else {
            holder.zanIcon.setImageResource(R.mipmap.video_zan_black);
            holder.zanNum.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        }
        String num = commentEntity.getLiked_num();
        // A null or "0" count shows no number at all; "15" shows as is.
        holder.zanNum.setText(num == null || "0".equals(num) ? "" : num);
    }

    /**
     * Looks up every view once when the row is created, so binding only sets values.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {
        LayerIconsAvatar avatarView;
        ImageView imageView;
        TextView nameView;
        NewUserLevelLayout levelView;
        TextView timeView;
        TextView locationView;
        TextView contentView;
        ImageView rewardIcon;
        ImageView giftIcon;
        LinearLayout zanLayout;
        ImageView zanIcon;
        TextView zanNum;
        RecyclerView replyList;
        TextView replyText;

        public MainViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_item_video_comment);
            imageView = itemView.findViewById(R.id.rv_image_video);
            nameView = itemView.findViewById(R.id.tv_name_item_video_comment);
            levelView = itemView.findViewById(R.id.level_item_video_comment);
            timeView = itemView.findViewById(R.id.tv_time_item_video_comment);
            locationView = itemView.findViewById(R.id.tv_location_address);
            contentView = itemView.findViewById(R.id.tv_content_item_video_comment);
            // This alternative content view is hidden, and contentView shows the text instead.
            itemView.findViewById(R.id.extv_content_item_video_comment).setVisibility(View.GONE);
            rewardIcon = itemView.findViewById(R.id.iv_reward_item_video_comment);
            giftIcon = itemView.findViewById(R.id.iv_gift_item_video_comment);
            zanLayout = itemView.findViewById(R.id.layout_zan_item_video_comment);
            zanIcon = itemView.findViewById(R.id.iv_zan_item_video_comment);
            zanNum = itemView.findViewById(R.id.tv_zannum_item_video_comment);
            replyList = itemView.findViewById(R.id.rv_reply_item_video_comment);
            replyText = itemView.findViewById(R.id.tv_reply_item_video_comment);
        }
    }
}
