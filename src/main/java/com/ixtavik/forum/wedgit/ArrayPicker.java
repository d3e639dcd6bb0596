/*
 * Shows a list dialog of the strings in an array resource and posts the tapped item as an
 * AddressSelectEvent on the event bus, so callers receive the choice by subscribing rather than
 * through a callback.
 */
package com.ixtavik.forum.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.qianfanyun.base.util.EventBusBridge;

import app.event.AddressSelectEvent;

/**
 * 按数组资源列出选项的选择器（身高、体重）：选中一项后在总线上发 {@link AddressSelectEvent}
 * （type 为打开时给的字段类型，text 为选项文字，value 为选项序号加 1）。
 */
public class ArrayPicker {

    private final Context context;
    private final int arrayRes;

    public ArrayPicker(Context context, int arrayRes) {
        this.context = context;
        this.arrayRes = arrayRes;
    }

    public void show(final int type) {
        final String[] items = context.getResources().getStringArray(arrayRes);
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AddressSelectEvent event = new AddressSelectEvent();
                event.setType(type);
                event.setText(items[which]);
                // One-based: tapping the first item (which = 0) posts value 1.
                event.setValue(which + 1);
                EventBusBridge.INSTANCE.post(event);
            }
        }).show();
    }
}
