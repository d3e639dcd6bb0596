/*
 * Closes the adapter's shared delete-confirmation dialog when its cancel button is tapped, leaving
 * the address list and the server untouched.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

public class CancelDeleteClickListener implements View.OnClickListener {

    public final DeleteAddressClickListener deleteListener;

    public CancelDeleteClickListener(DeleteAddressClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public void onClick(View view) {
        ManageShippingAddressAdapter.getDeleteDialog(deleteListener.adapter).dismiss();
    }
}
