/*
 * Lists wallet balance records in a RecyclerView, with one footer row after them that shows
 * loading, load more, no more or retry. setData replaces the records and addData appends them, and
 * both redraw the whole list, while setFooterState stores a footer code and refreshes only the
 * last row. Tapping retry posts message 1103 to the owner's Handler instead of loading anything
 * here. Tapping a record with a positive id opens its detail screen.
 */
package com.ixtavik.forum.fragment.adapter;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.ixtavik.forum.entity.my.MyAssetBalanceEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包余额适配器
 *
 */
public class MyAssetBalanceAdapter extends RecyclerView.Adapter {
    public static final String TAG = MyAssetBalanceAdapter.class.getSimpleName();
    public List<MyAssetBalanceEntity.MyAssetBalanceData> data;
    public LayoutInflater inflater;
    /**
     * Footer code read by updateFooter, one of 1103, 1104, 1105 or 1106.
     */
    public int footerState = 1103; // 初始状态为加载中
    /**
     * Supplied by the owner; here it only receives the footer's retry message.
     */
    public Handler handler;
    public Context context;

    public MyAssetBalanceAdapter(Context context, Handler handler) {
        this.context = context;
        this.data = new ArrayList<>();
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The types match getItemViewType: 1204 for records and 1203 for the footer.
        switch (viewType) {
            case 1204://数据项
                return new ItemHolder(inflater.inflate(R.layout.item_bounty_item, parent, false));
            case 1203://footer
                return new FooterHolder2(inflater.inflate(R.layout.item_footer, parent, false));
            default:
                // An unknown type is logged and no holder is created for it.
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                break;
        }
        return null;
    }

    public void addData(List<MyAssetBalanceEntity.MyAssetBalanceData> data) {
        this.data.addAll(data);
        // The whole list is redrawn rather than just the new range, so existing rows are rebound
        // too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the record count for the footer; with no records only the footer remains.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position before the last is a record; with 3 records, positions 0 to 2 get 1204
        // and position 3 gets 1203.
        if (position < getItemCount() - 1) {
            return 1204;
        } else {
            return 1203;
        }
    }

    /**
     * Each state shows one of the progress bar and the three texts and hides the rest; any other
     * code leaves the footer views unchanged.
     */
    public final void updateFooter(RecyclerView.ViewHolder holder) {
        final FooterHolder2 footerHolder = (FooterHolder2) holder;
        switch (footerState) {
            case 1103://加载中
                footerHolder.progress.setVisibility(View.VISIBLE);
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1104://点击加载更多
                footerHolder.progress.setVisibility(View.GONE);
                footerHolder.tvLoadMore.setVisibility(View.VISIBLE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1105://没有更多
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.progress.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.VISIBLE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1106://重新加载
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.progress.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.VISIBLE);
                // The tap is wired only in the retry state, and it posts what=1103, the same code
                // as the loading state, to the owner's handler.
                footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setData(List<MyAssetBalanceEntity.MyAssetBalanceData> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // Without a payload the footer row is fully rebound, which goes through onBindViewHolder
        // to updateFooter.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The holder type decides the branch, and record holders only sit at positions below
            // data.size().
            final MyAssetBalanceEntity.MyAssetBalanceData item = data.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.title.setText(item.getTitle());
            itemHolder.price.setText(item.getAmount());
            itemHolder.date.setText(item.getDate());
            itemHolder.balance.setText(item.getBalance());
            // An amount containing a minus sign, such as "-12.00", is drawn in color_222222; any
            // other, such as "5.00", in color_FFB648.
            if (item.getAmount().contains("-")) {
                itemHolder.price.setTextColor(context.getResources().getColor(R.color.color_222222));
            } else {
                itemHolder.price.setTextColor(context.getResources().getColor(R.color.color_FFB648));
            }
            // Only a positive id opens a detail screen, so the arrow shows only then; the click
            // listener below repeats the same check.
            if (item.getId() > 0) {
                itemHolder.arrow.setVisibility(View.VISIBLE);
            } else {
                itemHolder.arrow.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null and empty the same, so the tips line is hidden for
            // both.
            if (!TextUtils.isEmpty(item.getTips())) {
                itemHolder.tips.setVisibility(View.VISIBLE);
                itemHolder.tips.setText(item.getTips());
            } else {
                itemHolder.tips.setVisibility(View.GONE);
            }
            itemHolder.balance.setText(item.getBalance());
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getId() > 0) {
                        Intent intent = new Intent(context, MyAssetBalanceDetailActivity.class);
                        // The record id reaches the detail activity as the "asset_detail_id"
                        // extra.
                        intent.putExtra("asset_detail_id", item.getId());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof FooterHolder2) {
            updateFooter(holder);
        }
    }

    /**
     * Looks up the record row's views once, when the holder is created, so binding does no view
     * lookups.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView title;
        public ImageView arrow;
        public TextView price;
        public TextView date;
        public TextView balance;
        public TextView tips;

        public ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            arrow = itemView.findViewById(R.id.iv_arrow);
            price = itemView.findViewById(R.id.tv_price);
            date = itemView.findViewById(R.id.tv_date);
            balance = itemView.findViewById(R.id.tv_balance);
            tips = itemView.findViewById(R.id.tv_tips);
            this.itemView = itemView;
        }
    }

    /**
     * Holds the footer views that updateFooter switches between.
     */
    public class FooterHolder2 extends RecyclerView.ViewHolder {
        public TextView tvNoMore;
        public TextView tvAgain;
        public TextView tvLoadMore;
        public ProgressBar progress;
        public LinearLayout footerLayout;

        public FooterHolder2(View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.pro_footer);
            tvNoMore = itemView.findViewById(R.id.tv_footer_nomore);
            tvAgain = itemView.findViewById(R.id.tv_footer_again);
            tvLoadMore = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }
}
