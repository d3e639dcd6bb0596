/*
 * Shows a list of strings in a dialog. A tap posts an AddressSelectEvent on the application bus,
 * and then the dialog dismisses itself. The constructors take the strings directly or from a
 * string-array resource and build the list view. The adapter is attached, and the event type
 * stored, only when showListWithType is called.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;

import app.event.AddressSelectEvent;

/**
 * 带有列表项的Dialog
 */

public class ListChoiceDialog extends Dialog {
	public ListView listView;
	public Context context;
	public String[] items;
	public int selectType;

	/**
	 * The int argument is loaded as a string-array resource id, while the dialog theme is always
	 * DialogTheme.
	 */
	public ListChoiceDialog(Context context,int theme) {
		super(context, R.style.DialogTheme);
		this.context = context;
		initList(context.getResources().getStringArray(theme));
	}

	public ListChoiceDialog(Context context, String[] items) {
		super(context, R.style.DialogTheme);
		this.context = context;
		initList(items);
	}

	public static String[] getItems(ListChoiceDialog dialog) {
		return dialog.items;
	}

	public static int getSelectType(ListChoiceDialog dialog) {
		return dialog.selectType;
	}

	public ListView getListView() {
		return listView;
	}
	
	public final void initList(String[] items) {
		
		this.items = items;
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_custom_list, null);
		LinearLayout.LayoutParams lp = null;
		// More than six items get a fixed 600 by 580 pixel box, so the list scrolls; six or fewer
		// items wrap their height. The width is 600 pixels either way. items must be non-null
		// here.
		if(this.items.length > 6){
			lp = new LinearLayout.LayoutParams(600, 580);
		}else{
			lp = new LinearLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		lp.gravity = Gravity.CENTER_HORIZONTAL;
		setContentView(v, lp);
		listView = v.findViewById(R.id.lv_content);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String sel = getItems(ListChoiceDialog.this)[position];
				AddressSelectEvent event = new AddressSelectEvent();
				event.setType(getSelectType(ListChoiceDialog.this));
				event.setContent(sel);
				// The event carries a 1-based position, so tapping the first row reports 1.
				event.setPosition(position + 1);
				MyApplication.getBus().post(event);
				ListChoiceDialog.this.dismiss();
			}
		});
	}
	
	public void showListWithType(int selectType) {
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_content_detail,R.id.tv_content, items);
		listView.setAdapter(adapter);

		this.selectType = selectType;
		show();
	}
}
