/*
 * Feeds a RecyclerView with message rows followed by exactly one footer row that reports paging
 * state. Each row shows an author avatar, name, time, content and either an image or image text.
 * Rows come from a list supplied by the caller and kept by reference. addData appends to that list
 * in place, and setFooterState switches the footer between spinner, load-more, no-more and retry
 * views. Footer taps load nothing themselves: they post a code to the caller's Handler and leave
 * the loading to its owner. Row taps open the author's home page (or login) and the row's link.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.chat.ChatMessageEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.wangjing.utilslibrary.LogUtil;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.List;

import session.UserManager;

public class MessageLikeAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes; only their distinctness matters, because getItemViewType and
     * onCreateViewHolder compare them against each other.
     */
    public static final int TYPE_ITEM = 1204;
    public static final int TYPE_FOOTER = 1203;
    /**
     * Starts at 0, which matches no case in bindFooter, so until setFooterState is first called
     * the footer keeps the visibility its layout inflates with.
     */
    public int footerState;
    public Handler handler;
    public Context context;
    public List<ChatMessageEntity.ChatMessageData> data;
    /**
     * Footer state codes; STATE_LOAD_MORE and STATE_LOADING are also the Handler message codes
     * posted by footer taps.
     */
    public static final int STATE_LOADING = 1103;
    /**
     * Static, yet reassigned by every constructor, so it stays null until the first adapter is
     * built.
     */
    public static String TAG;
    public static final int STATE_LOAD_MORE = 1104;
    public static final int STATE_NO_MORE = 1105;
    public static final int STATE_RETRY = 1106;

    public MessageLikeAdapter(
            Context context, List<ChatMessageEntity.ChatMessageData> data, Handler handler) {
        this.context = context;
        // Kept by reference: addData, clear and getData all act on the caller's own list, so
        // changes made elsewhere need a matching notify call.
        this.data = data;
        this.handler = handler;
        TAG = this.getClass().getName();
    }

    /**
     * The list must be non-null, since size() is called on it. An empty batch is taken as the end
     * of paging and switches the footer to the no-more state without touching rows.
     */
    public void addData(List<ChatMessageEntity.ChatMessageData> chatMessageDatas) {
        if (chatMessageDatas.size() > 0) {

            int position = data.size();
            if (position == 0) {
                data.addAll(chatMessageDatas);
                notifyDataSetChanged();
            } else {
                // For 20 existing rows and 10 new ones, the new rows land at 20-29 and the footer
                // slides from position 20 to 30. With no rows yet, the branch above does a full
                // refresh instead.
                data.addAll(position, chatMessageDatas);
                // Every added row is announced as inserted, from the old end of the list.
                notifyItemRangeInserted(position, chatMessageDatas.size());
            }
        } else {
            setFooterState(STATE_NO_MORE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, always last; an empty list still yields a count of 1, the
        // footer alone.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 rows the count is 4, so positions 0-2 are items and 3 is the footer.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    /**
     * Each known state sets all four views so that exactly one is visible. A reused holder would
     * otherwise keep the previous state's visibility.
     */
    public final void bindFooter(FooterViewHolder footerViewHolder) {
        switch (footerState) {
            case STATE_LOADING:
                footerViewHolder.proFooter.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_MORE:
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                // A tap posts STATE_LOAD_MORE to the Handler; the adapter fetches nothing itself.
                footerViewHolder.tvFooterLoadmore.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handler.sendEmptyMessage(STATE_LOAD_MORE);
                            }
                        });
                break;
            case STATE_NO_MORE:
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_RETRY:
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // Retry posts STATE_LOADING rather than STATE_RETRY, so the Handler receives the
                // same code it would get for a fresh load.
                footerViewHolder.tvFooterAgain.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handler.sendEmptyMessage(STATE_LOADING);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * The click handlers below capture position and look the row up again in data when tapped.
     */
    public final void bindItem(final MyViewHolder myViewHolder, final int position) {
        // Content, user name and creation time are each written only when non-empty; an empty name
        // or time is logged instead.
        if (!data.get(position).getContent().isEmpty()) {
            myViewHolder.conTv.setText(data.get(position).getContent());
        }


        myViewHolder.customAvatar.setAvatar(data.get(position).getUser_icon(), data.get(position).getUser_badges());

        myViewHolder.customAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动个人中心页面，传递uid
                //判断是否登录
                try {
                    // Logged-in users reach the author's home page, with the user id turned into a
                    // String extra under uid; everyone else is sent to login. Any exception from
                    // starting either activity is caught and printed, so the tap then has no
                    // visible effect.
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", data.get(position).getUser_id() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        if (!data.get(position).getUser_name().equals("")) {
            myViewHolder.name.setText(
                    data.get(position).getUser_name());
        } else {
            LogUtil.e(TAG, "没有获取到昵称");
        }
        if (!data.get(position).getCreated_at().equals("")) {
            myViewHolder.time.setText(
                    data.get(position).getCreated_at());
        } else {
            LogUtil.e(TAG, "没有获取到创建时间");
        }
        // The image takes precedence over the image text. A non-empty image URL shows only img;
        // otherwise non-empty image text shows only txt; with neither, both are hidden.
        if (!data.get(position)
                .getImg()
                .equals("")) {
            myViewHolder.img.setVisibility(View.VISIBLE);
            myViewHolder.txt.setVisibility(View.GONE);
            ImageLoader.INSTANCE
                    .loadUrlWithOptions(myViewHolder.img,
                            "" + data.get(position)
                                    .getImg(),
                            ImageOptions.Companion
                                    .emptyBuilder()
                                    .placeholderRes(R.color.color_c3c3c3)
                                    .errorRes(R.color.color_c3c3c3)
                                    .fadeDuration(500)
                                    .build());
        } else if (!data.get(position)
                .getImg_text()
                .equals("")) {
            myViewHolder.img.setVisibility(View.GONE);
            myViewHolder.txt.setVisibility(View.VISIBLE);
            myViewHolder.txt.setText(
                    ContentSpanUtil.buildSpannable(
                            context,
                            myViewHolder.txt,
                            data.get(position)
                                    .getImg_text()));
        } else {
            LogUtil.e(TAG, "没有获取到图片和文字");
            myViewHolder.img.setVisibility(View.GONE);
            myViewHolder.txt.setVisibility(View.GONE);
        }

        // A tap on the row body hands the row's direct value to AppLinkRouter.openUrl, which
        // decides what it opens.
        myViewHolder.container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkRouter.openUrl(
                                context, data.get(position).getDirect(), false);
                    }
                });
    }

    /**
     * Empties the caller's list itself and redraws; the footer row remains, because getItemCount
     * never drops below 1.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public List<ChatMessageEntity.ChatMessageData> getData() {
        return data;
    }

    /**
     * Rebinds only the last position, the footer, so bindFooter reruns with the new state while
     * rows stay as they are.
     */
    public void setFooterState(int i) {
        footerState = i;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type; a holder of any other class is left
        // unbound.
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View item =
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_chat_message_like, parent, false);
                return new MyViewHolder(item);
            case TYPE_FOOTER:
                View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ca_avatar)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.message_like_name)
        TextView name;
        @BindView(R.id.message_like_time)
        TextView time;
        @BindView(R.id.message_like_from)
        TextView from;
        @BindView(R.id.message_like_txt)
        TextView txt;
        @BindView(R.id.message_like_img)
        ImageView img;
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.message_like_con)
        TextView conTv;

        public MyViewHolder(View itemView) {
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
            // The load-more label is set once per footer holder, so it is already in place
            // whenever STATE_LOAD_MORE makes it visible.
            tvFooterLoadmore.setText("查看历史信息");
        }
    }
}
