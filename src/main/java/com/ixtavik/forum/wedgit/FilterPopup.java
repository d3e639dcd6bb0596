/*
 * Shows a full-width drop-down list of sort options below an anchor view and broadcasts the chosen
 * option's id on the shared event bus. setFilterData stores the options and the selected id, then
 * rebuilds the rows. A row tap updates the selection, rebuilds the rows so the highlight moves,
 * posts the event and dismisses the popup. currentTab is only stored and read back here, and
 * nothing in this class acts on it.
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
import android.widget.TextView;

import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;
import com.qianfanyun.base.util.EventBusBridge;

import java.util.List;

import app.model2.ForumFilterParams;

/**
 * 版块页的筛选弹窗：列出版块的排序项，点一项就发出 “fliter_confirm” 的 {@link ForumFilterParams}
 * （position 为排序项 id），当前标签页的帖子列表据此重新加载。
 */
public class FilterPopup extends PopupWindow {

    private final Context context;
    private final LinearLayout container;
    private List<ForumPlateFilterEntity> filters;
    /**
     * Id of the highlighted option, compared with each option id when rows are built; a value that
     * matches no id highlights nothing.
     */
    private int selectedId;
    private int currentTab;

    public FilterPopup(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background, so only the white container is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setFilterData(List<ForumPlateFilterEntity> filters, int selectedId) {
        this.filters = filters;
        this.selectedId = selectedId;
        buildItems();
    }

    /**
     * 记下当前的标签页。
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void buildItems() {
        // Rows are removed first so repeated calls replace the list instead of appending to it; a
        // null list leaves the popup empty.
        container.removeAllViews();
        if (filters == null) {
            return;
        }
        // Sizes are given in dp and turned into pixels with the screen density, e.g. at density 3
        // the 16 dp padding is 48 px and a 44 dp row is 132 px high.
        float density = context.getResources().getDisplayMetrics().density;
        for (final ForumPlateFilterEntity filter : filters) {
            TextView item = new TextView(context);
            item.setText(filter.getName());
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            item.setTextColor(filter.getId() == selectedId ? Color.parseColor("#F93952") : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated and the rows rebuilt before the event is posted, so
                    // reopening the popup shows the new choice highlighted.
                    selectedId = filter.getId();
                    buildItems();
                    ForumFilterParams params = new ForumFilterParams();
                    params.setTitle("fliter_confirm");
                    params.setPosition(filter.getId());
                    // The keyword is sent empty; only the title and the position carry the choice.
                    params.setKeyword("");
                    EventBusBridge.INSTANCE.post(params);
                    dismiss();
                }
            });
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        }
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
