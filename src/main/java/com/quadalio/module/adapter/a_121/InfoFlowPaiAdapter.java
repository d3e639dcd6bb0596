/*
 * Shows one dynamic post (module 121) as a single row in a vlayout list: author, time, text, up to
 * three images, liker avatars, recent replies, and like, comment and share buttons.
 * onBindViewHolder fills the fixed fields, then calls helpers that rebuild the image, avatar and
 * reply parts. The click listeners receive this adapter, and some also receive the holder or
 * FragmentManager. refresh() redraws the row, and removeByUserId() forwards to the outer adapter
 * when it supports that.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.quadalio.module.databinding.ItemAvatorBinding;

import java.util.List;

import app.router.Router;
import feed.FeedAdapter;
import image2.ImageLoader;
import image2.ImageOptions;
import pai.interaction.FreshLikeClickListener;
import pai.interaction.PaiCommentClickListener;
import pai.interaction.PaiDetailClickListener;
import pai.interaction.PaiReplyClickListener;
import pai.interaction.PaiShareClickListener;

/**
 * 一条动态（121）：作者、时间、正文、最多三张图、点赞的人的头像、最近的回复，以及点赞、评论、分享；
 * 点赞、评论、回复某条回复、分享和打开详情交给 pai.interaction 里的各个点击处理，它们改了数据后刷新这一行。
 */
public class InfoFlowPaiAdapter extends QfModuleAdapter<InfoFlowPaiEntity, BaseViewHolder> implements FeedAdapter {

    /**
     * At most this many replies are listed under the post; any extra replies are not shown.
     */
    private static final int MAX_REPLIES = 3;
    /**
     * At most this many liker avatars are shown; any extra likers are not shown.
     */
    private static final int MAX_LIKE_AVATARS = 8;

    private final Context mContext;
    private final InfoFlowPaiEntity entity;
    /**
     * May start as null; getFragmentManager() fills it in from the Context when that Context is a
     * FragmentActivity.
     */
    private FragmentManager fragmentManager;
    /**
     * The outer list adapter, used only to forward removeByUserId.
     */
    private BaseQfDelegateAdapter delegateAdapter;

    public InfoFlowPaiAdapter(Context context, InfoFlowPaiEntity entity, FragmentManager fragmentManager, BaseQfDelegateAdapter delegateAdapter) {
        this.mContext = context;
        this.entity = entity;
        this.fragmentManager = fragmentManager;
        this.delegateAdapter = delegateAdapter;
    }

    public InfoFlowPaiEntity getPaiEntity() {
        return entity;
    }

    /**
     * Returns the same entity as getPaiEntity(); the two names are interchangeable.
     */
    public InfoFlowPaiEntity getInfoFlowPaiEntity() {
        return entity;
    }

    @Override
    public InfoFlowPaiEntity getItemData() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The module is either one row or, with no entity, none at all.
        return entity == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 121, the same as the module number.
        return 121;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_flow_pai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, int offsetTotal) {
        // Resolved once per bind and passed to both the comment listener and each reply listener.
        FragmentManager manager = getFragmentManager();
        // A post without a user gets an empty avatar URL, so the loader shows the grey placeholder
        // or error colour.
        String avatar = entity.getUser() == null ? "" : entity.getUser().getAvatar();
        ImageLoader.INSTANCE.loadUrlWithOptions(holder.<ImageView>getView(R.id.sdv_head), "" + avatar,
                ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
        // The nickname is shown unless it is empty and a user exists; then the username is used.
        // For example, nickname "" with username "abc" shows "abc".
        holder.setText(R.id.tv_name, TextUtils.isEmpty(entity.getNickname()) && entity.getUser() != null ? entity.getUser().getUsername() : entity.getNickname());
        holder.setText(R.id.tv_time, entity.getCreated_at() == null ? "" : entity.getCreated_at());
        holder.setText(R.id.tv_content, entity.getContent() == null ? "" : entity.getContent());
        // Passes true only when the post has text, keeping the content line tied to whether there
        // is content.
        holder.setGone(R.id.tv_content, !TextUtils.isEmpty(entity.getContent()));
        bindImages(holder);
        bindLikes(holder);
        bindReplies(holder, manager);
        // 点赞：图标按是否已赞着色，数字为点赞数
        ImageView likeIcon = holder.getView(R.id.img_zan);
        // A like state of 1 shows the selected icon tinted with the skin's main colour. Any other
        // value shows the plain unselected icon.
        if (entity.getIs_liked() == 1) {
            likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_fresh_side_like_selected), ConfigHelper.getColorMainInt(mContext)));
        } else {
            likeIcon.setImageResource(R.mipmap.icon_fresh_side_like_unselected);
        }
        // A count of 12 shows "12"; a count of 0 or less shows the pai_row_like label instead.
        holder.setText(R.id.tv_zan, entity.getLike_num() > 0 ? String.valueOf(entity.getLike_num()) : mContext.getString(R.string.pai_row_like));
        // With 5 replies, this shows the comment label, a space and "5"; with 0 it shows the label
        // alone.
        holder.setText(R.id.tv_comment, entity.getReply_num() > 0 ? mContext.getString(R.string.pai_row_comment) + " " + entity.getReply_num() : mContext.getString(R.string.pai_row_comment));
        // The like listener receives this adapter and the holder so it can update the row after
        // the like state changes.
        holder.setOnClickListener(R.id.ll_zan_operation, new FreshLikeClickListener(mContext, entity, this, holder));
        holder.setOnClickListener(R.id.tv_comment, new PaiCommentClickListener(entity, mContext, manager, this));
        holder.setOnClickListener(R.id.tv_share, new PaiShareClickListener(mContext, entity));
        // The same detail listener is shared by the text and the whole row, so both open the same
        // page.
        View.OnClickListener detail = detailListener();
        holder.setOnClickListener(R.id.tv_content, detail);
        holder.getConvertView().setOnClickListener(detail);
    }

    /** 最多三张图，没有图时整行不显示 */
    private void bindImages(BaseViewHolder holder) {
        // Shows at most three images. Extra attachments are ignored.
        List<CommonAttachEntity> attaches = entity.getAttaches();
        int count = attaches == null ? 0 : attaches.size();
        // The image strip gets true only when there is at least one image.
        holder.setGone(R.id.ll_images, count != 0);
        int[] ids = {R.id.image_first, R.id.image_second, R.id.image_third};
        for (int i = 0; i < ids.length; i++) {
            ImageView image = holder.getView(ids[i]);
            if (i < count) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadUrlWithOptions(image, "" + attaches.get(i).getUrl(),
                        ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
                // Each image gets its own detail listener and opens the same page as the row.
                image.setOnClickListener(detailListener());
            } else {
                // With 2 images, the third slot is INVISIBLE, so it still takes space and the
                // first two keep their width. With no images, every slot is GONE.
                image.setVisibility(count == 0 ? View.GONE : View.INVISIBLE);
            }
        }
    }

    /** 打开这一行：有 direct 时按 direct 打开（视频动态即视频页），没有时按 id 打开详情 */
    private View.OnClickListener detailListener() {
        // With an empty direct link, the listener opens the detail page by id as a string.
        // Otherwise it jumps to the direct link through Router, reading the link when clicked.
        return TextUtils.isEmpty(entity.getDirect()) ? new PaiDetailClickListener(mContext, "" + entity.getId()) : v -> Router.jump(mContext, entity.getDirect(), false);
    }

    /** 点赞的人的头像（最多 MAX_LIKE_AVATARS 个） */
    private void bindLikes(BaseViewHolder holder) {
        LinearLayout container = holder.getView(R.id.ll_like_avatars);
        // The holder may be reused for another post, so avatars from the previous binding are
        // removed first.
        container.removeAllViews();
        List<InfoFlowPaiEntity.Like> likes = entity.getLikes();
        // For example, 12 likers gives 8 avatars; a null or empty list gives 0 and hides the
        // strip.
        int count = likes == null ? 0 : Math.min(likes.size(), MAX_LIKE_AVATARS);
        for (int i = 0; i < count; i++) {
            // attachToParent is true, so inflating the binding also adds the avatar to the
            // container.
            ItemAvatorBinding avatar = ItemAvatorBinding.inflate(LayoutInflater.from(mContext), container, true);
            ImageLoader.INSTANCE.loadUrlWithOptions(avatar.ivAvatar, "" + likes.get(i).getAvatar(),
                    ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
        }
        container.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /** 最近的几条回复，点一条回复它 */
    private void bindReplies(BaseViewHolder holder, FragmentManager manager) {
        LinearLayout container = holder.getView(R.id.ll_reply);
        // Reply lines are rebuilt on each bind, so the previous post's lines are removed first.
        container.removeAllViews();
        List<InfoFlowPaiEntity.Reply> replies = entity.getReplies();
        int count = replies == null ? 0 : Math.min(replies.size(), MAX_REPLIES);
        for (int i = 0; i < count; i++) {
            InfoFlowPaiEntity.Reply reply = replies.get(i);
            TextView line = new TextView(mContext);
            String name = reply.getNickname() == null ? "" : reply.getNickname();
            if (!TextUtils.isEmpty(reply.getReply_nickname())) {
                // A reply from A to B reads as A, then the pai_row_reply_to text, then B; a reply
                // with no target shows only A.
                name = name + mContext.getString(R.string.pai_row_reply_to) + reply.getReply_nickname();
            }
            // The name and the content are joined with a full-width colon; null content becomes
            // empty.
            line.setText(name + "：" + (reply.getContent() == null ? "" : reply.getContent()));
            line.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            // setTextSize(float) uses sp units, while the padding on the next line is in raw
            // pixels.
            line.setTextSize(13);
            line.setPadding(0, 4, 0, 4);
            // The listener gets the reply's index in the entity's list, the row's window token and
            // this adapter so it can refresh after replying.
            line.setOnClickListener(new PaiReplyClickListener(entity, i, mContext, holder.getConvertView().getWindowToken(), manager, this));
            container.addView(line);
        }
        container.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private FragmentManager getFragmentManager() {
        // Fills in the manager only when the Context is a FragmentActivity; any other Context
        // leaves it null.
        if (fragmentManager == null && mContext instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        }
        return fragmentManager;
    }

    /** 点赞、回复后只重画这一行 */
    @Override
    public void refresh() {
        // This adapter holds only one item, so notifying it redraws just this post's row.
        notifyDataSetChanged();
    }

    @Override
    public void removeByUserId(int userId) {
        // Does nothing unless the outer adapter also implements FeedAdapter.
        if (delegateAdapter instanceof FeedAdapter) {
            ((FeedAdapter) delegateAdapter).removeByUserId(userId);
        }
    }
}
