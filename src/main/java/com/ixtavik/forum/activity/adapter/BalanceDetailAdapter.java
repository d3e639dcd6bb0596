/*
 * Lists balance detail lines as key and amount pairs, one row per entry, using a single holder
 * type. setData reverses the caller's list in place, keeps that same list, and refreshes
 * everything, so rows appear in the opposite order to the one received.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.wallet.MyAssetBalanceDetailEntity;

import java.util.Collections;
import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MyAssetBalanceDetailEntity.MyAssetBalanceDetailData> dataList;

    public LayoutInflater inflater;

    public BalanceDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Stays null until setData is first called, so the list shows no rows.
        if (null == dataList) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding, such as a cast or index error, is printed and swallowed,
        // leaving that row with whatever the holder already showed.
        try {
            AmountViewHolder amountViewHolder = (AmountViewHolder) holder;
            MyAssetBalanceDetailEntity.MyAssetBalanceDetailData data = dataList.get(position);
            amountViewHolder.titleView.setText(data.getKey());
            amountViewHolder.amountView.setText(data.getVal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountViewHolder(inflater.inflate(R.layout.item_balance_detail, parent, false));
    }

    public class AmountViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView amountView;

        public AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_amount_title);
            amountView = itemView.findViewById(R.id.tv_amount);
        }
    }

    public void setData(List<MyAssetBalanceDetailEntity.MyAssetBalanceDetailData> data) {
        // Reverses the argument itself, so the caller's list changes too: [a, b, c] is displayed
        // as c, b, a.
        Collections.reverse(data);
        this.dataList = data;
        notifyDataSetChanged();
    }
}
