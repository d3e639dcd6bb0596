/*
 * Shows a province-and-city picker inside a dialog built from the DialogAddressBinding layout. The
 * constructor wires the close icon to dismiss the dialog. It wires the save text to hand the
 * picker's current address to the listener, if one is set, and then dismiss. Last, it seeds the
 * picker with the given province and city.
 */
package com.ixtavik.forum.wedgit.dialog.address;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixtavik.forum.databinding.DialogAddressBinding;

/**
 * 选省市的对话框（dialog_address）：打开时选中给定的省市，点保存把选中的地址交给监听者并关掉，点关闭直接关掉。
 */
public class AddressPickerDialog extends Dialog {

    public interface OnAddressSelectListener {
        void onAddressSelect(String address);
    }

    private final DialogAddressBinding binding;
    private OnAddressSelectListener onAddressSelectListener;

    public AddressPickerDialog(Context context) {
        // Seeds the picker with empty province and city strings.
        this(context, "", "");
    }

    public AddressPickerDialog(Context context, String province, String city) {
        super(context);
        binding = DialogAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSaveDialogAddress.setText("保存");
        binding.ivCloseDialogAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSaveDialogAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: with none set, save only closes the dialog.
                if (onAddressSelectListener != null) {
                    // The address is read at click time, so it reflects whatever has been picked
                    // since the dialog opened.
                    onAddressSelectListener.onAddressSelect(binding.pickerDialogAddress.getAddress());
                }
                dismiss();
            }
        });
        binding.pickerDialogAddress.setAddress(province, city);
    }

    public void setOnAddressSelectListener(OnAddressSelectListener onAddressSelectListener) {
        this.onAddressSelectListener = onAddressSelectListener;
    }
}
