/*
 * Shows a list of mention messages followed by one footer row whose look reflects a load state.
 * Positions below the data size are message rows bound from the matching entry, and the last
 * position is always the footer. Callers append pages with addData, and an empty page switches the
 * footer to no-more. They can set the footer state directly and read the last entry's id with
 * getLastId. Tapping retry in the error state posts STATE_LOADING to the caller's handler, which
 * owns the reload.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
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

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;
import session.UserManager;

public class MessageAtAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list is kept, not copied, so addData and clearData change the caller's list
     * too.
     */
    public List<ChatMessageEntity.ChatMessageData> data;

    public static final int STATE_LOADING = 1103;     //正在加载更多
    public static final int STATE_LOAD_MORE = 1104;   //加载更多
    public static final int STATE_NO_MORE = 1105;     //没有更多了
    public static final int STATE_ERROR = 1106;       //点击重试
    /**
     * The footer starts in the loading state, so a spinner shows before the first page arrives.
     */
    public int footerState = STATE_LOADING;
    public Handler handler;
    public static final int TYPE_FOOTER = 1203; // footer类型
    public static final int TYPE_ITEM = 1204; // 正常列表item类型
    /**
     * This is a static field that each constructor sets to the class name, and it is used only as
     * the log tag.
     */
    public static String tag;

    public MessageAtAdapter(Context context, List<ChatMessageEntity.ChatMessageData> data, Handler handler) {
        this.context = context;
        this.data = data;
        this.handler = handler;
        tag = this.getClass().getName();
    }

    public void addData(List<ChatMessageEntity.ChatMessageData> addData) {
        // An empty page means paging has ended and the footer shows no-more; a null page throws
        // here.
        if (addData.size() > 0) {
            int preSize = data.size();
            // With no earlier rows a full refresh is used, and later pages use a range insert so
            // existing rows keep their views.
            if (preSize == 0) {
                data.addAll(addData);
                notifyDataSetChanged();
            } else {
                data.addAll(preSize, addData);
                // Appending 3 rows to 10 reports positions 10 to 12 as inserted, before the footer.
                notifyItemRangeInserted(preSize, addData.size());
            }
        } else {
            setFooterState(STATE_NO_MORE);
        }
    }

    @Override
    public int getItemCount() {
        //多加一项给footer
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries the count is 6, so positions 0 to 4 are items and position 5 is the
        // footer.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOTER;
        }
    }

    public final void updateFooterView(MessageAtAdapter.FooterViewHolder holder) {
        // Each known state shows exactly one of the four footer views, and any other value leaves
        // the visibilities as they were.
        switch (footerState) {
            case STATE_LOADING:
                holder.proFooter.setVisibility(View.VISIBLE);
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_MORE:
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_NO_MORE:
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.VISIBLE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The listener is set again on each bind in the error state and replaces the
                // previous one, and the footer state itself is not changed here.
                holder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handler.sendEmptyMessage(STATE_LOADING);//点击重试重新加载
                    }
                });
                break;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;  //正在加载更多
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;    //没有更多了
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;     //点击重试
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;  //加载更多

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public final void bindItemView(MyViewHolder holder, int position) {
        //头像框
        holder.customAvatar.loadIconAndBadges(data.get(position).getUser_icon(), data.get(position).getUser_badges());
        // The click handlers read the entry at the position captured when the row was bound.
        holder.customAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Signed-in users open the profile, with the user id passed as a string under
                    // uid, and everyone else is sent to the login screen.
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", data.get(position).getUser_id() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        //昵称
        if (!data.get(position).getUser_name().equals("")) {
            holder.name.setText(data.get(position).getUser_name());
        } else {
            LogUtil.e(tag, "没有获取到昵称");
        }
        //时间
        if (!data.get(position).getCreated_at().equals("")) {
            holder.time.setText(data.get(position).getCreated_at());
        } else {
            LogUtil.e(tag, "没有获取到创建时间");
        }
        //回复内容
        if (!data.get(position).getContent().equals("")) {
            // The content is turned into a styled span for the reply view; the same text is passed
            // both as the content and as its string copy.
            SpannableStringBuilder contentBuilder = ContentSpanUtil.buildContentSpan(context, holder.replay, data.get(position).getContent(),
                    "" + data.get(position).getContent(), false, null, 0, 0, false);
            holder.replay.setText(contentBuilder);
        } else {
            holder.replay.setText("回复内容为空");
            LogUtil.e(tag, "没有获取到回复内容");
        }
        //回复配图
        if (!data.get(position).getImg().equals("")) {

            holder.img.setVisibility(View.VISIBLE);
            holder.txt.setVisibility(View.GONE);
            // The same grey color serves as the placeholder and the error image, with a 500 ms
            // fade-in.
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.img, data.get(position).getImg() + "", ImageOptions.Companion.emptyBuilder()
                    .errorRes(R.color.color_c3c3c3)
                    .placeholderRes(R.color.color_c3c3c3)
                    .fadeDuration(500)
                    .build());
        } else if (!data.get(position).getImg_text().equals("")) {

            holder.img.setVisibility(View.GONE);
            holder.txt.setVisibility(View.VISIBLE);
            holder.txt.setText(data.get(position).getImg_text());
        } else {
            LogUtil.e(tag, "没有获取到图片和文字");
            holder.img.setVisibility(View.GONE);
            holder.txt.setVisibility(View.GONE);
        }

        //item,点击跳转
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry's direct link is handed to the app's router, which decides what to
                // open.
                AppLinkRouter.openUrl(context, data.get(position).getDirect(), false);
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ca_avatar)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.message_at_name)
        TextView name;
        @BindView(R.id.message_at_replay)
        TextView replay;
        @BindView(R.id.message_like_time)
        TextView time;
        @BindView(R.id.message_like_txt)
        TextView txt;
        @BindView(R.id.message_like_img)
        ImageView img;
        @BindView(R.id.container)
        RelativeLayout container;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void clearData() {
        // The footer stays as the only row and keeps its current state.
        data.clear();
        notifyDataSetChanged();
    }

    public int getLastId() {
        // This reads the last loaded entry and throws on an empty list, so it is only meaningful
        // after at least one page.
        return data.get(data.size() - 1).getId();
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // The footer is always the last position, for example position 10 with 10 entries, so only
        // that row is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the binding, matching the two types created below.
        if (holder instanceof MyViewHolder) {
            bindItemView((MyViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            updateFooterView((FooterViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only the two types returned by getItemViewType are inflated, and any other type is
        // logged and yields null.
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_message_at, parent, false);
                return new MyViewHolder(view);
            case TYPE_FOOTER:
                view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);
        }
        LogUtil.e(tag, "onCreateViewHolder,no such type");
        return null;
    }
}
