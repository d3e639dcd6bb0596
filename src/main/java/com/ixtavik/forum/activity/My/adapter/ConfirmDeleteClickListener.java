/*
 * Handles the confirm button of the delete dialog by closing the shared dialog and asking the
 * adapter to delete the address and position held by the originating DeleteAddressClickListener.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

public class ConfirmDeleteClickListener implements View.OnClickListener {

    public final DeleteAddressClickListener deleteListener;

    public ConfirmDeleteClickListener(DeleteAddressClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public void onClick(View view) {
        ManageShippingAddressAdapter.getDeleteDialog(this.deleteListener.adapter).dismiss();
        ManageShippingAddressAdapter.invokeDeleteAddress(deleteListener.adapter, deleteListener.address.getAid(),
                deleteListener.position);
    }
}
