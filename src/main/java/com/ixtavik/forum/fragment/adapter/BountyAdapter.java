/*
 * Binds wallet balance rows to item_bounty_item, showing title, date, amount and balance text plus
 * an optional tips line. Rows with a positive id also get an arrow, and tapping such a row opens
 * MyAssetBalanceDetailActivity with that id as asset_detail_id.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.ixtavik.forum.entity.my.MyAssetBalanceEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.List;

public class BountyAdapter extends BaseQuickAdapter<MyAssetBalanceEntity.MyAssetBalanceData, BaseViewHolder> {
    public BountyAdapter(@Nullable List<MyAssetBalanceEntity.MyAssetBalanceData> data) {
        super(R.layout.item_bounty_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyAssetBalanceEntity.MyAssetBalanceData item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_price, item.getAmount());
        helper.setText(R.id.tv_balance, item.getBalance());
        TextView tvTips = helper.getView(R.id.tv_tips);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Any amount text containing "-", such as "-5.00", is shown in color_222222; every other
        // amount uses color_FFB648.
        if (item.getAmount().contains("-")) {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else {
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_FFB648));
        }
        // Both branches set visibility for the tips and for the arrow below, because holders are
        // reused across rows and would otherwise keep the previous row's state.
        if (!TextUtils.isEmpty(item.getTips())) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(item.getTips());
        } else {
            tvTips.setVisibility(View.GONE);
        }
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        if (item.getId() > 0) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        // The listener is attached to every row, but it does nothing when the id is 0 or less,
        // which matches the hidden arrow.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getId() > 0) {
                    Intent intent = new Intent(mContext, MyAssetBalanceDetailActivity.class);
                    intent.putExtra("asset_detail_id", item.getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
