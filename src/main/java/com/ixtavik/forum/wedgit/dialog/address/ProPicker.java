/*
 * Shows a list of names as tappable, centred rows inside a fixed-height vertical scroll area.
 * setItems rebuilds every row and highlights the row whose name matches. A tap highlights the
 * tapped row through select and then reports its position and name to the listener. The getters
 * read back the stored selection. The names list and the selected index are shared state that
 * setItems, select and the getters all rely on.
 */
package com.ixtavik.forum.wedgit.dialog.address;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份一列：每个名字一行，点一行选中它（选中的一行高亮）并告诉监听者。
 */
public class ProPicker extends LinearLayout {

    public interface OnPickListener {
        void onPick(int position, String name);
    }

    private final LinearLayout list;
    private final List<String> names = new ArrayList<>();
    /**
     * Index into names of the highlighted row; -1 means none.
     */
    private int selected = -1;
    private OnPickListener onPickListener;

    public ProPicker(Context context) {
        this(context, null);
    }

    public ProPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        scroll.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The scroll area is fixed at 220 dp, converted to pixels with the screen density, e.g.
        // 660 px at density 3.
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (220 * getResources().getDisplayMetrics().density)));
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    /**
     * 换一组名字；名字等于 selectedName 的一行选中（没有时不选）。
     */
    public void setItems(List<String> items, String selectedName) {
        names.clear();
        if (items != null) {
            names.addAll(items);
        }
        list.removeAllViews();
        // indexOf takes the first match, so with duplicate names the first one is selected; a null
        // or absent name gives -1 and no highlight.
        selected = names.indexOf(selectedName);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(names.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights before notifying, so the listener already sees the new state
                    // through getSelectedPosition and getSelectedName.
                    select(position);
                    if (onPickListener != null) {
                        onPickListener.onPick(position, names.get(position));
                    }
                }
            });
            list.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Applies the highlight now that all rows exist.
        select(selected);
    }

    public void select(int position) {
        // Any int is stored, even one out of range; then no row index matches and no row is
        // highlighted.
        selected = position;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            row.setTextColor(i == position ? Color.parseColor("#2E7DF7") : Color.parseColor("#333333"));
            row.setBackgroundColor(i == position ? Color.parseColor("#EEF4FF") : Color.TRANSPARENT);
        }
    }

    public int getSelectedPosition() {
        return selected;
    }

    /** 选中的名字；没选时为空串 */
    public String getSelectedName() {
        // The range check keeps -1 or a position beyond the current names from throwing.
        return selected >= 0 && selected < names.size() ? names.get(selected) : "";
    }
}
