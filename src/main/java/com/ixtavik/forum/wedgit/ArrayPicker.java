package com.ixtavik.forum.wedgit;

import android.app.AlertDialog;
import android.content.Context;

import app.event.AddressSelectEvent;
import com.qianfanyun.base.util.EventBusUtil;

/**
 * 数组资源选择框（身高、体重）：选中后发 AddressSelectEvent（type 为打开时给的类型，text 为选项文字，
 * value 为选项序号，从 1 起）。
 */
public class ArrayPicker {

    private final Context context;
    private final int arrayRes;

    public ArrayPicker(Context context, int arrayRes) {
        this.context = context;
        this.arrayRes = arrayRes;
    }

    public void show(final int type) {
        final String[] texts = context.getResources().getStringArray(arrayRes);
        new AlertDialog.Builder(context).setItems(texts, (dialog, which) -> {
            AddressSelectEvent event = new AddressSelectEvent();
            event.setType(type);
            event.setText(texts[which]);
            event.setValue(which + 1);
            EventBusUtil.post(event);
        }).show();
    }
}
