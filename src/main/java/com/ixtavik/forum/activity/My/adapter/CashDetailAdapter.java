/*
 * Shows a paged list of cash detail rows, each with a number and a time, followed by one footer
 * row that reports the loading state. setData replaces the rows on refresh and addData appends a
 * page; both ignore null and redraw the whole list. The footer always takes the last position. Its
 * look depends on footerState, which setFooterState changes before redrawing just that row.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.gift.GiftCashDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CashDetailAdapter extends RecyclerView.Adapter {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Starts at 1, so a fresh adapter shows the spinner footer. Values outside 1 to 4 leave the
     * footer views as they were last set.
     */
    public int footerState = 1;//1正在加载 ，2没有更多 ， 3 再试一次 ，4 手动点击加载更多
    public Context context;
    public List<GiftCashDetailEntity.DataEntity.CashDetailData> items;

    public LayoutInflater inflater;

    public CashDetailAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 上拉加载更多
     */
    public void addData(List<GiftCashDetailEntity.DataEntity.CashDetailData> data) {
        // A null page is ignored, so the current rows stay and nothing is redrawn.
        if (null != data) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds one slot for the footer, so an empty list still has a count of 1 and shows only the
     * footer.
     */
    @Override
    public int getItemCount() {
        //最后一个item设置为footerView
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 rows the count is 4, so position 3 gives
        // TYPE_FOOTER and positions 0 to 2 give TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 下拉刷新
     */
    public void setData(List<GiftCashDetailEntity.DataEntity.CashDetailData> data) {
        if (null != data) {
            // Clearing first makes a refresh replace the rows instead of adding to them. A null
            // list skips the clear as well.
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof CashDetailAdapter.FooterViewHolder) {
            CashDetailAdapter.FooterViewHolder holder = (CashDetailAdapter.FooterViewHolder) viewHolder;
            // Each state shows exactly one of the four footer views and hides the other three.
            switch (footerState) {
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.againTv.setVisibility(View.GONE);
                    holder.nomoreTv.setVisibility(View.GONE);
                    holder.loadMoreTv.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.againTv.setVisibility(View.GONE);
                    holder.nomoreTv.setVisibility(View.VISIBLE);
                    holder.loadMoreTv.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.againTv.setVisibility(View.VISIBLE);
                    holder.nomoreTv.setVisibility(View.GONE);
                    holder.loadMoreTv.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.loadMoreTv.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.againTv.setVisibility(View.GONE);
                    holder.nomoreTv.setVisibility(View.GONE);
                    break;
            }

        } else {
            // position is below items.size() here because only the last position maps to the
            // footer holder.
            GiftCashDetailEntity.DataEntity.CashDetailData data = items.get(position);
            ((ViewHolder) viewHolder).tv_num.setText(data.getNum());
            ((ViewHolder) viewHolder).tv_time.setText(data.getTime());

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type from getItemViewType picks the layout: the shared footer layout or the
        // cash detail row.
        if (i == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.item_footer, viewGroup, false);
            return new FooterViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_cash_detail, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    /**
     * 改变加载状态 1正在加载 ，2没有更多，3 再试一次，4 手动点击加载更多
     */
    public void setFooterState(int state) {
        footerState = state;
        // Only the footer position, count minus one, is rebound, so the data rows keep their
        // views.
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Row holder whose two text fields are filled by CashDetailAdapter$ViewHolder_ViewBinding
     * through ButterKnife.bind. The fields stay package-private so that class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_time)
        TextView tv_time;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Footer holder that looks up its views directly by id rather than through ButterKnife.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView nomoreTv;
        public TextView againTv;
        public TextView loadMoreTv;

        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterViewHolder(View footerView) {
            super(footerView);
            nomoreTv = footerView.findViewById(R.id.tv_footer_nomore);
            againTv = footerView.findViewById(R.id.tv_footer_again);
            loadMoreTv = footerView.findViewById(R.id.tv_footer_loadmore);
            progressBar = footerView.findViewById(R.id.pro_footer);
            footerLayout = footerView.findViewById(R.id.ll_footer);
        }
    }
}
