/*
 * A dialog listing the names of the given options. When one is tapped, it posts an
 * AddressSelectEvent on the application bus and closes itself. The constructor copies the names
 * and builds the view. showAtPosition attaches the adapter, records the caller's position and
 * shows the dialog, and a later tap puts that position into the event.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.event.AddressSelectEvent;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.MakeFriendsData;

import java.util.List;

public class OptionsDialog extends Dialog {
    public ListView listView;
    public Context context;
    public List<MakeFriendsData.OptionsEntity> options;

    /**
     * Set by showAtPosition and copied into every event posted from a tap.
     */
    public int position;

    public String[] optionNames;

    public ListView getListView() {
        return listView;
    }

    public OptionsDialog(Context context, List<MakeFriendsData.OptionsEntity> options) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.options = options;

        // options must not be null. Its size sets the length of the name array.
        optionNames = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            MakeFriendsData.OptionsEntity entity = options.get(i);
            optionNames[i] = entity.getName();
        }

        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_custom_list, null);
        LinearLayout.LayoutParams layoutParams;
        // Seven or more options get a fixed height of 7 * 80 + 20 = 580px, so the list scrolls.
        // Smaller lists wrap their content, and the width is always 600px.
        if (options.size() > 6) {
            layoutParams = new LinearLayout.LayoutParams(600, 7 * 80 + 20);
        } else {
            layoutParams = new LinearLayout.LayoutParams(600, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setContentView(view, layoutParams);

        listView = view.findViewById(R.id.lv_content);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MakeFriendsData.OptionsEntity option = options.get(i);
                AddressSelectEvent event = new AddressSelectEvent();
                // The event carries the position passed to showAtPosition, not the index of the
                // tapped row. The row's name and value come from options.get(i).
                event.setPosition(position);
                event.setName(option.getName());
                event.setValue(option.getVal());
                MyApplication.getBus().post(event);
                OptionsDialog.this.dismiss();
            }
        });
    }

    /**
     * A new adapter is built on each call. The position is stored before show, so any tap in this
     * showing reports it.
     */
    public void showAtPosition(int position) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_content_detail, R.id.tv_content, optionNames);
        listView.setAdapter(adapter);
        this.position = position;
        show();
    }
}
