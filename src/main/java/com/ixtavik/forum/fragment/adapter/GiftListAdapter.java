/*
 * Feeds a RecyclerView with a ranked list of gift senders, followed by one footer row that shows
 * loading, no-more, retry or load-more status. Callers fill the list with setData or addData and
 * move the footer between states with setFooterState. onBindViewHolder then draws each sender row
 * or the footer from the shared data list and footerState. Tapping the footer's retry text calls
 * the registered OnRetryListener. Tapping a sender row opens that sender's home page unless
 * isFrequentClick reports a tap within the last second.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: 礼物榜适配器
 */
public class GiftListAdapter extends RecyclerView.Adapter {

    /**
     * These are the values getItemViewType returns; only the last adapter position is TYPE_FOOTER.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * onBindViewHolder reads this to draw the footer: 1 shows the progress bar, 2 the no-more
     * text, 3 the retry text and 4 the load-more text. It starts at 1, so a fresh list shows the
     * spinner.
     */
    public int footerState = 1;

    /**
     * The constructor creates this list empty; setData and addData copy rows into it rather than
     * keeping the caller's list.
     */
    public List<GiftHotListEntity> data;
    public OnRetryListener listener;
    public LayoutInflater inflater;
    //当前点击的时间
    public long lastClickTime = 0;
    public Context context;

    public GiftListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * With n rows the adapter reports n+1 items, so position n is the footer; an empty list yields
     * only the footer, at position 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 判断item是哪一类
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //如果是底部布局
        if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_gift_list, parent, false);
        //如果是普通内容
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    /**
     * A null argument is ignored and the current rows stay; an empty list clears them and leaves
     * only the footer.
     */
    public void setData(List<GiftHotListEntity> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page after the current rows, and null is ignored. notifyDataSetChanged rebinds
     * every row, the footer included.
     */
    public void addData(List<GiftHotListEntity> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * getItemCount() - 1 is the footer's position, so only the footer rebinds with the new state.
     */
    public void setFooterState(int state) {
        footerState = state;
        //最后一行改变
        notifyItemChanged(getItemCount() - 1);
    }

    // 设置底部重试监听器
    public interface OnRetryListener {

        void onRetry();

    }

    public void setListener(OnRetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            // Values outside 1 to 4 fall to default and change nothing, so the holder keeps the
            // visibility from its last binding.
            switch (footerState) {
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.retryText.setVisibility(View.GONE);
                    holder.noMoreText.setVisibility(View.GONE);
                    holder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 2:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryText.setVisibility(View.GONE);
                    holder.noMoreText.setVisibility(View.VISIBLE);
                    holder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 3:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryText.setVisibility(View.VISIBLE);
                    holder.noMoreText.setVisibility(View.GONE);
                    holder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 4:
                    holder.loadMoreText.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.retryText.setVisibility(View.GONE);
                    holder.noMoreText.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

            // The listener is read at click time, so one set after binding still gets the tap;
            // with none set, the tap does nothing.
            holder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRetry();
                    }
                }
            });

        } else {
            ViewHolder holder = (ViewHolder) viewHolder;
            GiftHotListEntity gift = data.get(position);
            // Positions 0, 1 and 2 show medal images instead of a number. From position 3 on, the
            // row shows the entity's rank value rather than its position.
            if (position < 3) {
                holder.iv_icon_num.setVisibility(View.VISIBLE);
                holder.tv_text_num.setVisibility(View.GONE);
                //显示图片
                if (position == 0) {
                    holder.iv_icon_num.setImageResource(R.mipmap.icon_gift_no1);
                } else if (position == 1) {
                    holder.iv_icon_num.setImageResource(R.mipmap.icon_gift_no2);
                } else if (position == 2) {
                    holder.iv_icon_num.setImageResource(R.mipmap.icon_gift_no3);
                }

            } else {
                holder.iv_icon_num.setVisibility(View.GONE);
                holder.tv_text_num.setVisibility(View.VISIBLE);
                holder.tv_text_num.setText(gift.getRank() + "");
            }
            // Only an is_vip value of exactly 1 shows the badge; any other value hides it.
            if (gift.getIs_vip() == 1) {
                holder.imv_vip.setVisibility(View.VISIBLE);
            } else {
                holder.imv_vip.setVisibility(View.GONE);
            }
            //加载头像
            if (!StringUtils2.isEmpty(gift.getAvatar())) {
                ImageLoadUtil.INSTANCE.loadImage(holder.img_head, Uri.parse(gift.getAvatar()));
            }

            holder.tv_name.setText(gift.getSender_name());
            holder.tv_value.setText(gift.getHot());
            holder.tv_money_num.setText(gift.getCash_cost());
            holder.tv_gold_num.setText(gift.getGold_cost());

            // A new listener is set on each bind, so the tap acts on the entity this holder was
            // bound to most recently.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 过滤点击过快
                    if (false == isFrequentClick()) {
                        int uid = gift.getSender_id();
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        // The sender id goes in as a string extra under "uid".
                        intent.putExtra("uid", uid + "");
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    //比较快速的点击
    public boolean isFrequentClick() {
        // Returns true when this call comes within 1000 ms of the previous one. lastClickTime is
        // updated on every call, ignored or not, and all rows share it. Example: taps at 5000,
        // 5600 and 6500 ms give false, true, true, because each gap (5000, 600, 900) is measured
        // from the tap just before it.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= 1000) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * This footer holder is built from item_footer, and its views are found with findViewById when
     * the holder is created.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public TextView retryText;
        public TextView loadMoreText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterViewHolder(View view) {
            super(view);
            this.noMoreText = view.findViewById(R.id.tv_footer_nomore);
            this.retryText = view.findViewById(R.id.tv_footer_again);
            this.loadMoreText = view.findViewById(R.id.tv_footer_loadmore);
            this.progressBar = view.findViewById(R.id.pro_footer);
            this.footerLayout = view.findViewById(R.id.ll_footer);
        }
    }


    /**
     * This is the sender-row holder. ButterKnife.bind fills the annotated fields through the
     * generated binding class, which throws if any id is missing from item_gift_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_num)
        ImageView iv_icon_num;
        @BindView(R.id.tv_text_num)
        TextView tv_text_num;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_money_num)
        TextView tv_money_num;
        @BindView(R.id.tv_gold_num)
        TextView tv_gold_num;
        @BindView(R.id.imv_vip)
        ImageView imv_vip;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
