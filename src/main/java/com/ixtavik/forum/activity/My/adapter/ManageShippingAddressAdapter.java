/*
 * Backs a RecyclerView of the user's shipping addresses, showing name, phone, joined address text
 * and a default marker for each row, and handling the row actions. Binding attaches click
 * handlers: the default area calls setDefaultAddress, the address and edit areas open the edit
 * screen for a result, and the delete area goes through DeleteAddressClickListener and its dialog
 * to deleteAddress. Both server calls share one progress dialog that is created on first use. On
 * success each call updates addressList in place, redraws the whole list and notifies the optional
 * OnAddressChangeListener. The static accessors let the separate click-listener classes reach the
 * delete dialog and deleteAddress.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.wallet.AddShippingAddressActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.share.dialog.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import app.api.WalletApi;

import retrofit2.Call;

import http.HttpCallback;

import net.ApiClient;

public class ManageShippingAddressAdapter extends RecyclerView.Adapter {

    public static final String TAG = "ManageShippingAddressAdapter";
    public Activity activity;
    /**
     * Rows in display order. getItemCount and every bind read this list, and deletes and default
     * changes change it directly.
     */
    public List<MyShippingAddressEntity.MyShippingAddressData> addressList;
    /**
     * Loading dialog shared by both network calls, created on first use and kept for reuse.
     */
    public ProgressDialog progressDialog;
    public LayoutInflater inflater;
    /**
     * Delete confirmation dialog, null until the first delete tap. DeleteAddressClickListener
     * stores it here through setDeleteDialog and reuses it after that.
     */
    public Custom2btnDialog deleteDialog;
    /**
     * Optional; both places that call it check for null first, so the adapter works without one.
     */
    public OnAddressChangeListener listener;

    public ManageShippingAddressAdapter(Activity activity) {
        this.activity = activity;
        addressList = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Static accessors used by the click-listener classes in this package so that one dialog is
     * shared per adapter.
     */
    public static Custom2btnDialog getDeleteDialog(ManageShippingAddressAdapter adapter) {
        return adapter.deleteDialog;
    }

    public static void setDeleteDialog(ManageShippingAddressAdapter adapter, Custom2btnDialog dialog) {
        adapter.deleteDialog = dialog;
    }

    public static void invokeDeleteAddress(ManageShippingAddressAdapter adapter, int aid, int position) {
        adapter.deleteAddress(aid, position);
    }

    /**
     * Replaces the rows rather than appending, because the list is cleared first; passing an empty
     * list empties the screen. The element references are added to the adapter's own list, so
     * later changes to the caller's list are not seen.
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ManageShippingAddressViewHolder) {
            MyShippingAddressEntity.MyShippingAddressData addressData = addressList.get(position);
            ManageShippingAddressViewHolder vh = (ManageShippingAddressViewHolder) holder;
            vh.nameView.setText(addressData.getName());
            vh.phoneView.setText(addressData.getMobile());
            // The parts are joined with no separators, e.g. province A, city B, area C and detail
            // D show as ABCD.
            vh.addressView.setText(addressData.getProvince().concat(addressData.getCity()).concat(addressData.getArea()).concat(addressData.getDetail()));
            // Any value other than 0 counts as default for the icon.
            if (addressData.getIs_default() == 0) {
                vh.defaultIcon.setImageResource(R.mipmap.icon_address_unchoose);
            } else {
                vh.defaultIcon.setImageResource(R.mipmap.icon_address_choose);
            }
            // Listeners are attached again on every bind so they capture this row's data and
            // position rather than those of a recycled row.
            bindItemClicks(position, addressData, vh);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManageShippingAddressViewHolder(inflater.inflate(R.layout.item_manage_address, parent, false));
    }

    /**
     * Deletes on the server by address id. An id of 0 returns at once, with no dialog and no
     * request.
     */
    public final void deleteAddress(int aid, int position) {
        if (aid == 0) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(activity);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        // The request is asynchronous, and the list changes only in onSuc, so a failed delete
        // leaves the row in place.
        ApiClient.getInstance().create(WalletApi.class).deleteAddress(aid).enqueue(new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> result) {
                // Removes by the position captured when the row was bound, then redraws every row
                // instead of animating a single removal.
                addressList.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onAddressDeleted();
                }
                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
            }

            // Any other return code leaves the list untouched and says the delete failed. The
            // dialog is closed in onAfter.
            @Override
            public void onOtherRet(BaseEntity<String> result, int ret) {
                Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int flag) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // The dialog was created before the request was sent, so it is non-null here.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Creates an empty list on demand, since setAddressList can store null. The list returned is
     * the adapter's live list, not a copy.
     */
    public List<MyShippingAddressEntity.MyShippingAddressData> getAddressList() {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        return addressList;
    }

    public final void openEditAddress(MyShippingAddressEntity.MyShippingAddressData data) {
        // Opens the add-address screen in edit mode with this row's entity, and the result comes
        // back to the hosting activity under request code 100.
        Intent intent = new Intent(activity, AddShippingAddressActivity.class);
        intent.putExtra("type_address_edit", true);
        intent.putExtra("data_address_edit", data);
        activity.startActivityForResult(intent, 100);
    }

    public final void bindItemClicks(int position, MyShippingAddressEntity.MyShippingAddressData data,
                                ManageShippingAddressViewHolder holder) {
        // 修改默认地址
        holder.defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already default does nothing, and no request is sent.
                if (data.getIs_default() == 0) {
                    setDefaultAddress(data.getAid(), position);
                }
            }
        });
        // 修改地址
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditAddress(data);
            }
        });
        // 修改地址
        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditAddress(data);
            }
        });
        // 删除地址
        holder.deleteLayout.setOnClickListener(new DeleteAddressClickListener(this, data, position));
    }

    /**
     * Marks one address as default on the server, then updates the local list to match without
     * reloading it.
     */
    public void setDefaultAddress(int aid, int position) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(activity);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        ApiClient.getInstance().create(WalletApi.class).setDefaultAddress(aid).enqueue(new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> result) {
                progressDialog.dismiss();
                // Clears the flag on every row first so only the chosen row is default afterwards,
                // e.g. rows [1,0,0] with position 2 become [0,0,1].
                for (MyShippingAddressEntity.MyShippingAddressData addressData : addressList) {
                    if (addressData.getIs_default() == 1) {
                        addressData.setIs_default(0);
                    }
                }
                addressList.get(position).setIs_default(1);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDefaultChanged();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int ret) {
                // A non-success return only closes the dialog, and the list keeps its old default.
                progressDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int flag) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(activity, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Replaces the list reference itself, unlike addData, and does not notify the RecyclerView, so
     * nothing redraws until a notify call.
     */
    public void setAddressList(List<MyShippingAddressEntity.MyShippingAddressData> addressList) {
        this.addressList = addressList;
    }

    public void setListener(OnAddressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            if (holder instanceof ManageShippingAddressViewHolder) {
                MyShippingAddressEntity.MyShippingAddressData addressData = addressList.get(position);
                ManageShippingAddressViewHolder vh = (ManageShippingAddressViewHolder) holder;
                // Each key refreshes only its own view. Any of the four address parts rebuilds the
                // whole joined address text, and unknown keys are skipped.
                for (String key : bundle.keySet()) {
                    switch (key) {
                        case "name":
                            vh.nameView.setText(addressData.getName());
                            break;
                        case "mobile":
                            vh.phoneView.setText(addressData.getMobile());
                            break;
                        case "province":
                        case "city":
                        case "area":
                        case "detail":
                            vh.addressView.setText(addressData.getProvince().concat(addressData.getCity()).concat(
                                    addressData.getArea()).concat(addressData.getDetail()));
                            break;
                        case "is_default":
                            if (addressData.getIs_default() == 0) {
                                vh.defaultIcon.setImageResource(R.mipmap.icon_address_unchoose);
                            } else {
                                vh.defaultIcon.setImageResource(R.mipmap.icon_address_choose);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Click handlers are bound again even on a partial update so they hold the current
                // position and data.
                bindItemClicks(position, addressData, vh);
            }
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no findViewById
     * calls.
     */
    public class ManageShippingAddressViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public LinearLayout defaultLayout;
        public LinearLayout editLayout;
        public LinearLayout deleteLayout;
        public LinearLayout addressLayout;
        public ImageView defaultIcon;

        public ManageShippingAddressViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
            addressView = itemView.findViewById(R.id.tv_address_detail);
            defaultLayout = itemView.findViewById(R.id.ll_default);
            editLayout = itemView.findViewById(R.id.ll_edit);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            addressLayout = itemView.findViewById(R.id.ll_address);
            defaultIcon = itemView.findViewById(R.id.iv_default);
        }
    }

    /**
     * Called only after the server confirms a delete or a default change. Neither callback
     * receives the affected address.
     */
    public interface OnAddressChangeListener {
        void onAddressDeleted();

        void onDefaultChanged();
    }

}
