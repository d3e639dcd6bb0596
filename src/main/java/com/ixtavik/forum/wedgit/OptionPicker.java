/*
 * Turns the option list into names for a system list dialog. On a tap, it posts an
 * AddressSelectEvent on the shared event bus carrying the caller's type plus the tapped option's
 * name and value.
 */
package com.ixtavik.forum.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.qianfanyun.base.util.EventBusBridge;
import com.qianfanyun.base.entity.my.MakeFriendsData;

import java.util.List;

import app.event.AddressSelectEvent;

/**
 * 交友资料的选项选择器：列出服务端给的选项，选中一项后在总线上发 {@link AddressSelectEvent}
 * （type 为打开时给的字段类型，text 为选项文字，value 为选项值）。
 */
public class OptionPicker {

    private final Context context;
    private final List<MakeFriendsData.OptionsEntity> options;

    public OptionPicker(Context context, List<MakeFriendsData.OptionsEntity> options) {
        this.context = context;
        this.options = options;
    }

    public void show(final int type) {
        // The name array is built on each show, so changes to the held list between calls are
        // picked up. Dialog rows and list entries share indices, which is how which maps back to
        // an option.
        final String[] items = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            items[i] = options.get(i).getName();
        }
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AddressSelectEvent event = new AddressSelectEvent();
                event.setType(type);
                event.setText(items[which]);
                event.setValue(options.get(which).getVal());
                EventBusBridge.INSTANCE.post(event);
            }
        }).show();
    }
}
