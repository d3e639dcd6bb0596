/*
 * Shows a system list dialog of age ranges and reports the tapped row's index to the listener.
 */
package com.ixtavik.forum.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 附近的人筛选里的年龄段选择：不限、18-23、24-29、30-34、35 以上，选中后把序号（0 到 4）交给监听。
 */
public class NearbyPicker {

    /**
     * The listener receives indices in this order, so inserting or reordering entries changes the
     * meaning of every reported number.
     */
    private static final String[] AGES = {"不限", "18岁到23岁", "24岁到29岁", "30岁到34岁", "35岁以上"};

    private final Context context;
    private AgeSelectListener ageSelectListener;

    public NearbyPicker(Context context) {
        this.context = context;
    }

    public interface AgeSelectListener {
        void onAgeSelected(int age);
    }

    public void setAgeSelectListener(AgeSelectListener ageSelectListener) {
        this.ageSelectListener = ageSelectListener;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(AGES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener, a tap just closes the dialog.
                if (ageSelectListener != null) {
                    ageSelectListener.onAgeSelected(which);
                }
            }
        }).show();
    }
}
