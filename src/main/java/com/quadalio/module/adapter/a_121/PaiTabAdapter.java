/*
 * One row holding a fixed two-tab TabLayout that is built on the first bind and reused on later
 * binds. The chosen index is kept in selectedPosition, so a rebuilt or rebound row shows the same
 * tab. Every select, unselect and reselect event is forwarded to the listener given to the
 * constructor, which may be null.
 */
package com.quadalio.module.adapter.a_121;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.R;
import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态列表的分类标签行：第一个是最新（全部动态），第二个是关注的人的动态；选中时交给页面的 OnTabSelectedListener 切换列表。
 */
public class PaiTabAdapter extends ModuleContentAdapter<String> {

    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    /** 当前选中的 tab，重新绑定时保持 */
    private int selectedPosition;

    public PaiTabAdapter(android.content.Context context, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        super(context, null);
        this.onTabSelectedListener = onTabSelectedListener;
    }

    @Override
    public String getItemData() {
        // The row's data is only the newest-tab label; the tabs take their own text from resources
        // when they are built.
        return mContext.getString(R.string.pai_tab_newest);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ModuleViewHolder holder, int position, int offsetTotal) {
        holder.container.setPadding(0, 0, 0, 0);
        holder.container.setVisibility(android.view.View.VISIBLE);
        // A container whose only child is already a TabLayout was set up by an earlier bind. It is
        // not rebuilt; only the indicator moves to selectedPosition, and no select callback runs.
        if (holder.container.getChildCount() == 1 && holder.container.getChildAt(0) instanceof TabLayout) {
            // 同一行再次绑定：只恢复选中的 tab，不再通知页面
            TabLayout tabLayout = (TabLayout) holder.container.getChildAt(0);
            tabLayout.setScrollPosition(selectedPosition, 0f, true);
            return;
        }
        holder.container.removeAllViews();
        TabLayout tabLayout = new TabLayout(holder.container.getContext());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(holder.container.getContext(), R.color.color_666666), ContextCompat.getColor(holder.container.getContext(), R.color.color_222222));
        // The second argument marks the starting tab, so with selectedPosition 1 the follow tab
        // starts selected. The forwarding listener is added only afterwards, so this preselection
        // does not reach the page.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.pai_tab_newest), selectedPosition == 0);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.pai_tab_follow), selectedPosition == 1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is stored before forwarding, so a rebind caused by the page's reaction
                // already restores the new tab.
                selectedPosition = tab.getPosition();
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabReselected(tab);
                }
            }
        });
        holder.container.addView(tabLayout);
    }
}
