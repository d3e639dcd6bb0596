/*
 * Lists address areas by name in a RecyclerView and reports a tapped row to a registered listener.
 * addData replaces the whole list and redraws it, and onCreateViewHolder inflates one row layout.
 * onBindViewHolder fills in the name and attaches a click handler that passes that row's entry to
 * the listener set through setListener.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.wallet.AddressAreaEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressProvinceAdapter extends RecyclerView.Adapter {
    public static final String TAG = "AddressProvinceAdapter";
    public Context context;
    public List<AddressAreaEntity.AddressAreaData> addresses;
    public LayoutInflater inflater;
    public OnAddressSelectedListener listener;


    public AddressProvinceAdapter(Context context) {
        this.context = context;
        this.addresses = new ArrayList<>();
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Replaces rather than appends: previous entries are dropped before the new ones are copied,
     * so an empty list clears the view.
     */
    public void addData(List<AddressAreaEntity.AddressAreaData> data) {
        this.addresses.clear();
        this.addresses.addAll(data);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            AddressViewHolder addressHolder = (AddressViewHolder) holder;
            AddressAreaEntity.AddressAreaData addressData = addresses.get(position);
            addressHolder.nameView.setText(addressData.getName());
            // The click handler captures this bind's entry and is set again on every rebind, so a
            // recycled row reports its current entry. A tap with no listener set does nothing.
            addressHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddressSelected(addressData);
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(inflater.inflate(R.layout.item_address_province, parent, false));
    }

    /**
     * Keeps the row root for the click handler and the name view, so binding does not look them up
     * again.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View rootView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressAreaEntity.AddressAreaData data);
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }
}
