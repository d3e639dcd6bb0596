package com.ixtavik.forum.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import app.event.AddressSelectEvent;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.util.EventBusUtil;

import java.util.List;

/**
 * 资料选项选择框：列出服务端给的选项，选中后发 AddressSelectEvent（type 为打开时给的类型，text 为选项文字，
 * value 为选项的 val）。
 */
public class OptionPicker {

    private final Context context;
    private final List<MakeFriendsData.OptionsEntity> options;

    public OptionPicker(Context context, List<MakeFriendsData.OptionsEntity> options) {
        this.context = context;
        this.options = options;
    }

    public void show(final int type) {
        final String[] texts = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            MakeFriendsData.OptionsEntity option = options.get(i);
            texts[i] = TextUtils.isEmpty(option.getText()) ? option.getName() : option.getText();
        }
        new AlertDialog.Builder(context).setItems(texts, (dialog, which) -> {
            AddressSelectEvent event = new AddressSelectEvent();
            event.setType(type);
            event.setText(texts[which]);
            event.setValue(options.get(which).getVal());
            EventBusUtil.post(event);
        }).show();
    }
}
