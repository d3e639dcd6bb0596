/*
 * Shows a scrollable, full-width drop-down of topic categories and posts the tapped category's
 * name and id as a StringIntPair on the application bus. setTypes copies the given list into types
 * and rebuilds one centered row per entry, coloring entries whose isSelect is true. show and close
 * both check isShowing, so repeated calls neither reopen the popup nor dismiss it twice.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtavik.forum.MyApplication;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.ArrayList;
import java.util.List;

import app.model2.StringIntPair;

/**
 * 版块标题下拉的分类：列出版块的主题分类，点一个就发出 StringIntPair（分类名、分类 id）并收起
 */
public class ForumNamePopup extends PopupWindow {

    public final Context context;
    public final LinearLayout container;
    /**
     * Copy of the last list given to setTypes; each row's click listener captures its own entry
     * from it.
     */
    public final List<TypesBean> types = new ArrayList<>();

    public ForumNamePopup(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        // The container sits inside a ScrollView so a long category list can scroll.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(container);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setTypes(List<TypesBean> list) {
        // Clearing first means a null argument leaves an empty list and no rows.
        types.clear();
        if (list != null) {
            types.addAll(list);
        }
        container.removeAllViews();
        // 14 dp of padding on every side, converted to pixels with the screen density.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (final TypesBean bean : types) {
            TextView item = new TextView(context);
            item.setText(bean.getTypename());
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setTextColor(bean.isSelect() ? Color.parseColor("#FF5B5B") : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringIntPair pair = new StringIntPair();
                    pair.setText(bean.getTypename());
                    pair.setCode(bean.getTypeid());
                    // Nothing here dismisses the popup; callers close it through close.
                    MyApplication.getBus().post(pair);
                }
            });
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void show(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
        }
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
