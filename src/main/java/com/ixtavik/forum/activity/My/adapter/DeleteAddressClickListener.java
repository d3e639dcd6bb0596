/*
 * Per-row delete handler that creates one confirmation dialog on the adapter if there is none,
 * fills its text and buttons, and wires the buttons to the confirm and cancel listeners. Those
 * listeners read the adapter, address and position back from this object, so these three fields
 * decide which row a confirmation deletes.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class DeleteAddressClickListener implements View.OnClickListener {

    public final ManageShippingAddressAdapter adapter;
    public final MyShippingAddressEntity.MyShippingAddressData address;
    public final int position;

    public DeleteAddressClickListener(ManageShippingAddressAdapter adapter,
                                      MyShippingAddressEntity.MyShippingAddressData data, int pos) {
        this.adapter = adapter;
        this.address = data;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // The dialog is created once per adapter and reused, so each click rebinds both buttons to
        // point at the row just tapped.
        if (ManageShippingAddressAdapter.getDeleteDialog(this.adapter) == null) {
            ManageShippingAddressAdapter.setDeleteDialog(this.adapter,
                    new Custom2btnDialog(this.adapter.activity));
        }
        ManageShippingAddressAdapter.getDeleteDialog(this.adapter).showInfo(
                adapter.activity.getString(R.string.address_delete_notes),
                "确定", "取消");
        ManageShippingAddressAdapter.getDeleteDialog(this.adapter).getConfirmButton().
                setOnClickListener(new ConfirmDeleteClickListener(this));
        ManageShippingAddressAdapter.getDeleteDialog(this.adapter).getCancelButton().
                setOnClickListener(new CancelDeleteClickListener(this));
    }
}
