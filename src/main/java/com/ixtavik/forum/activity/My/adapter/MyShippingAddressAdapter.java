/*
 * Lists shipping addresses in a swipe-menu RecyclerView so the user can pick one. Each row shows
 * name, phone and the joined address, and the default address gets a colored marker in front.
 * Tapping a row finishes the activity in one of two ways chosen by setSelectionConfig. In
 * selectable mode it posts an address event carrying the event type, the value and the address id
 * on the application bus. Otherwise it returns the whole address entity to the caller as a result.
 * getItem and removeItem give position-based access to the rows.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyShippingAddressAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    public static final String TAG = "MyShippingAddressAdapter";
    public List<MyShippingAddressEntity.MyShippingAddressData> addressList;
    public Activity activity;
    /**
     * One span instance is shared by every default row, and it colors only the marker prefix.
     */
    public ForegroundColorSpan defaultSpan;
    public LayoutInflater inflater;

    public String eventType;
    public String eventValue;
    public boolean selectable = false;

    public MyShippingAddressAdapter(final Activity activity) {
        this.activity = activity;
        defaultSpan = new ForegroundColorSpan(Color.parseColor("#ff8e33"));
        addressList = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Clears before adding, so each call replaces the whole list.
     */
    public void addData(List<MyShippingAddressEntity.MyShippingAddressData> list) {
        addressList.clear();
        addressList.addAll(list);
        this.notifyDataSetChanged();
    }

    // 清楚所有数据
    public void cleanData() {
        addressList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        return inflater.inflate(R.layout.item_my_shipping_address, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyShippingAddressViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyShippingAddressViewHolder) {
            MyShippingAddressEntity.MyShippingAddressData addressData = addressList.get(position);
            MyShippingAddressViewHolder vh = (MyShippingAddressViewHolder) holder;
            vh.nameView.setText(addressData.getName());
            vh.phoneView.setText(addressData.getMobile());

            SpannableString content;
            if (addressData.getIs_default() == 1) {
                content = new SpannableString("[默认地址]".concat(addressData.getProvince())
                        .concat(addressData.getCity())
                        .concat(addressData.getArea())
                        .concat(addressData.getDetail()));
                // The span runs from 0 to the marker's length, so the address text after it keeps
                // the normal color.
                content.setSpan(defaultSpan, 0, "[默认地址]".length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                content = new SpannableString(addressData.getProvince().concat(addressData.getCity()).concat(
                        addressData.getArea()).concat(addressData.getDetail()));
            }
            vh.addressView.setText(content);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selectable mode reports the choice only through the event and finishes
                    // without setting a result.
                    if (selectable) {
                        QfH5_AddressEvent event = new QfH5_AddressEvent(eventType, eventValue);
                        event.setId(addressData.getAid());
                        MyApplication.getBus().post(event);
                        activity.finish();
                        return;
                    }
                    // Reuses the activity's own launching intent as the result data, adds the
                    // chosen address under address_detail and sets result code 107.
                    Intent intent = activity.getIntent();
                    intent.putExtra("address_detail", addressData);
                    activity.setResult(107, intent);
                    activity.finish();
                }
            });
        }
    }

    public MyShippingAddressEntity.MyShippingAddressData getItem(int pos) {
        return addressList.get(pos);
    }

    /**
     * Redraws every row after removing. pos must be a valid index, or remove throws.
     */
    public void removeItem(int pos) {
        addressList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * These fields are read when a row is tapped, so a later call also changes what taps on rows
     * already bound will do.
     */
    public void setSelectionConfig(boolean selectable, String type, String value) {
        this.selectable = selectable;
        eventType = type;
        eventValue = value;
    }

    public class MyShippingAddressViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        /**
         * Holds the same view as the base holder's itemView, so the bind code can set the row
         * click on it.
         */
        public View itemView;

        public MyShippingAddressViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
            addressView = itemView.findViewById(R.id.tv_address_detail);
        }
    }


}
