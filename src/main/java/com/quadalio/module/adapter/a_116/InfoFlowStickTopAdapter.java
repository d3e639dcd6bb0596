/*
 * Builds the pinned-post module (116) in code: each binding rebuilds one row per post, with a red
 * "pinned" tag, a one-line title and a click that opens the post's direct link. The row count is
 * capped by show, and the whole container is hidden when there are no rows. The view pool and
 * stick position are stored but not read in bind.
 */
package com.quadalio.module.adapter.a_116;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.quadalio.module.base.ModuleContentAdapter;

import java.util.List;

/**
 * 置顶帖模块（116）：版块的置顶帖各占一行（“置顶”标签和标题），最多 show 条，点一行打开帖子。
 */
public class InfoFlowStickTopAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;
    private int show;
    private int stickPosition;

    public InfoFlowStickTopAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool, int show, int stickPosition) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
        this.show = show;
        this.stickPosition = stickPosition;
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        // The container may be bound again, so old rows are removed first; otherwise rows would
        // pile up on each rebind.
        container.removeAllViews();
        List<InfoFlowListEntity> items = entity == null ? null : entity.getItems();
        // For example, 5 items with show 3 gives 3 rows. A null entity, null items or an empty
        // list gives 0.
        int count = items == null ? 0 : Math.min(items.size(), show);
        for (int i = 0; i < count; i++) {
            // Each row's lambda captures its own final item, so a click opens that row's post and
            // not the last one built.
            final InfoFlowListEntity item = items.get(i);
            LinearLayout row = new LinearLayout(container.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // dp() converts density-independent units to pixels, so the 6 dp vertical padding
            // scales with the screen.
            row.setPadding(0, dp(mContext, 6), 0, dp(mContext, 6));
            TextView tag = new TextView(container.getContext());
            tag.setText(R.string.stick_top_tag);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tag.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F26B4E"));
            // The tag background is a 2 dp rounded rectangle in a fixed colour, built new for each
            // row because a drawable holds its own state.
            background.setCornerRadius(dp(mContext, 2));
            tag.setBackground(background);
            tag.setPadding(dp(mContext, 4), 0, dp(mContext, 4), 0);
            row.addView(tag);
            TextView title = new TextView(container.getContext());
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(Color.parseColor("#222222"));
            // Long titles stay on one line and are cut off at the end with an ellipsis, so each
            // row keeps the same height.
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setPadding(dp(mContext, 8), 0, 0, 0);
            row.addView(title);
            row.setOnClickListener(v -> openLink(v.getContext(), item.getDirect()));
            container.addView(row);
        }
        // When there are no rows, the container is GONE so it takes no space; otherwise it is
        // VISIBLE.
        container.setVisibility(count == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
