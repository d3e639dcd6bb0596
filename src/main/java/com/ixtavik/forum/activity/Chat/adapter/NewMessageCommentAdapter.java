/*
 * Shows comment messages in a RecyclerView with one extra row at the end, a footer whose look
 * follows a paging state. The adapter keeps the list handed to its constructor, so addData and
 * clear change the caller's list as well. The footer does no loading itself: its buttons post a
 * message to the supplied Handler whose what is a state code, and loading is left to whoever
 * handles those messages, who can report back through addData and setFooterState. getLastId gives
 * the id of the last loaded row.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.chat.ChatCommentMessageEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

public class NewMessageCommentAdapter extends RecyclerView.Adapter {
    /**
     * Two view-type codes; every position before the last is an item and the last one is the
     * footer.
     */
    public static final int itemViewType = 1204, footerViewType = 1203;
    /**
     * Footer states. stateLoadMore and stateLoading are also sent as Handler message codes by the
     * footer buttons.
     */
    public static final int stateLoading = 1103;
    public static final int stateLoadMore = 1104;
    public static final int stateNoMore = 1105;
    public static final int stateRetry = 1106;
    public List<ChatCommentMessageEntity.ChatCommentMessageData> data;
    /**
     * Starts at 0, which matches no state, so the footer keeps its inflated look until
     * setFooterState is called.
     */
    public int footerState;
    public Context context;
    /**
     * Receives the footer button messages; it must be non-null once the footer shows load-more or
     * retry.
     */
    public Handler handler;

    /**
     * Appends a page to the shared list; an empty page only switches the footer to no-more and
     * leaves the rows as they are.
     */
    public void addData(List<ChatCommentMessageEntity.ChatCommentMessageData> data) {
        if (data.size() > 0) {
            int position = this.data.size();
            // When the list starts empty, a full refresh also rebinds the footer. Otherwise every
            // added row is reported as inserted, from the old end of the list.
            if (position == 0) {
                this.data.addAll(data);
                notifyDataSetChanged();
            } else {
                this.data.addAll(position, data);
                // Example: with 10 rows held and 5 added, positions 10 to 14 are reported inserted
                // and the footer moves from position 10 to 15.
                notifyItemRangeInserted(position, data.size());
            }
        } else {
            setFooterState(stateNoMore);
        }
    }

    public NewMessageCommentAdapter(Context context, List<ChatCommentMessageEntity.ChatCommentMessageData> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // A null list still counts one row, the footer, so the footer can show before any data
        // arrives.
        if (data == null) {
            return 1;
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: 3 rows give a count of 4, so positions 0 to 2 are items and 3 is the footer.
        if (position < getItemCount() - 1) {
            return itemViewType;
        } else {
            return footerViewType;
        }

    }

    /**
     * For each known state exactly one of the progress bar and the three texts is visible;
     * llFooter itself is never changed here.
     */
    public final void bindFooter(FooterViewHolder holder) {
        switch (footerState) {
            case stateLoading:
                holder.proFooter.setVisibility(View.VISIBLE);
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case stateLoadMore:
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                // A new listener is set on every bind; it only posts stateLoadMore to the handler.
                holder.tvFooterLoadmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击加载更多
                        handler.sendEmptyMessage(stateLoadMore);
                    }
                });
                break;
            case stateNoMore:
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.VISIBLE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case stateRetry:
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.VISIBLE);
                // Retry posts stateLoading rather than stateRetry as the message code.
                holder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 再次加载
                        handler.sendEmptyMessage(stateLoading);
                    }
                });
                break;

        }

    }

    /**
     * Fills one comment row from data at the same position; item.getUser() must be non-null
     * because several of its fields are read unchecked.
     */
    public final void bindItem(final ItemViewHolder holder, int position) {
        final ChatCommentMessageEntity.ChatCommentMessageData item = data.get(position);
        holder.avatar.loadAvatar(item.getUser().getAvatar(), item.getUser().getBadges());
        holder.username.setText(item.getUser().getUsername());
        holder.des.setText(item.getDesc());
        holder.content.setText(ContentSpanUtil.parseContent(context, holder.content, item.getContent() + "",false,true));
        // The quote box is shown only for a non-empty quote and hidden otherwise, so a reused row
        // does not keep an old quote.
        if (!TextUtils.isEmpty(item.getQuote_content())) {
            holder.replyTv.setVisibility(View.VISIBLE);
            holder.replyTv.setText(ContentSpanUtil.parseQuoteContent(context, holder.replyTv, item.getQuote_content() + "",false,true));
        } else {
            holder.replyTv.setVisibility(View.GONE);
        }
        holder.date.setText(item.getCreated_at());
        // show_type picks the preview: 0 shows the post title as text, 1 with an attachment shows
        // its image, anything else hides both. Attachment type 2 adds the video mark over the
        // image.
        if (item.getShow_type() == 0) {
            // 文字
            holder.img.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(ContentSpanUtil.parseTitle(context, holder.title, item.getPost_title()));
        } else if (item.getShow_type() == 1&&item.getPost_attach() != null) {
            // 图片
            if (item.getPost_attach().getType() == 2) {
                holder.isvideo.setVisibility(View.VISIBLE);
            } else {
                holder.isvideo.setVisibility(View.GONE);
            }
            holder.img.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
            // The image comes from origin_url with a grey placeholder and error colour and a 500
            // ms cross-fade.
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.img, item.getPost_attach().getOrigin_url()+"", ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).crossFade(true).fadeDuration(500).build());
        }else {
            holder.img.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
        }

        // A non-empty user direct link wins; otherwise the poster's profile opens with the uid
        // passed as a string extra.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getUser().getDirect())){
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("uid", item.getUser().getUid() + "");
                    context.startActivity(intent);
                }else {
                    AppLinkRouter.openUrl(context, item.getUser().getDirect(), false);
                }
            }
        });
        // The whole row opens the item's own direct link through AppLinkRouter.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openUrl(context, item.getDirect(), false);
            }
        });

    }


    /**
     * Empties the shared list; the footer stays as the only row.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public List<ChatCommentMessageEntity.ChatCommentMessageData> getData() {
        return data;
    }

    /**
     * Id of the last loaded row; the list must be non-empty, or get(-1) throws
     * IndexOutOfBoundsException.
     */
    public int getLastId() {
        return data.get(data.size() - 1).getId();
    }

    /**
     * Only the footer is rebound. Example: with 20 rows the footer is position 20, and bindFooter
     * then applies the new state.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class, not the position, chooses which bind method runs.
        if (viewHolder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) viewHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields these two codes, so the null after the switch is reached
        // only for other view types.
        switch (viewType) {
            case itemViewType:
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_message_comment_new, parent, false);
                return new ItemViewHolder(itemView);
            case footerViewType:
                View footerView = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(footerView);
        }
        return null;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching view-binding
     * class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.container_msg_comment)
       RelativeLayout root;
       @BindView(R.id.avatar_msg_comment)
        LayerIconsAvatar avatar;
       @BindView(R.id.title_msg_comment)
        TextView title;
       @BindView(R.id.img_msg_comment)
        RImageView img;
       @BindView(R.id.isvideo_msg_comment)
        ImageView isvideo;
       @BindView(R.id.username_msg_comment)
        TextView username;
       @BindView(R.id.des_msg_comment)
        TextView des;
       @BindView(R.id.content_msg_comment)
        TextView content;
       @BindView(R.id.reply_msg_comment)
        RTextView replyTv;
       @BindView(R.id.date_msg_comment)
        TextView date;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The load-more text is set once per footer holder, when it is created.
            tvFooterLoadmore.setText("查看历史信息");
        }
    }
}
