/*
 * Shows a list of strings as a 100 dp wide popup menu placed centred above an anchor view, with
 * thin dividers between rows. The window inflates a RecyclerView and fills it with
 * ServiceMenuPopItemAdapter. When a row is clicked, the adapter's callback passes its position on
 * to OnMenuItemSelectedListener. showAbove measures the content to find where to put it, and
 * updateData swaps the list in the existing adapter without rebuilding the window.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceMenuPopWindow extends PopupWindow {
    public Context context;
    public RecyclerView recyclerView;
    public OnMenuItemSelectedListener itemSelectedListener;
    public View contentView;
    /**
     * Menu width in px, set once in init and reused by calculateLocation to centre the popup over
     * the anchor.
     */
    public int menuWidth;
    public ServiceMenuPopItemAdapter adapter;

    public ServiceMenuPopWindow(Context context, List<String> data) {
        super();
        this.context = context;
        init(data);
    }

    private void init(List<String> data) {
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuWidth = DensityUtil.dp2px(context, 100.0f);
        this.setWidth(menuWidth);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        // Clipping disabled lets the popup be placed partly off screen instead of being pushed
        // back inside the screen bounds.
        this.setClippingEnabled(false);
        contentView = LayoutInflater.from(context).inflate(R.layout.service_menu_popupwindow, null);
        this.setContentView(contentView);
        recyclerView = contentView.findViewById(R.id.rv_serviceMenu);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new DividerDecoration(context));
        adapter = new ServiceMenuPopItemAdapter(context, data);
        recyclerView.setAdapter(adapter);
        // The adapter's listener is fixed here and reads itemSelectedListener at click time, so a
        // listener set after construction still works; with none set, clicks are ignored.
        // Selection does not dismiss the popup here.
        adapter.setOnItemClickListener(new ServiceMenuPopItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onMenuItemSelected(position);
                }
            }
        });
    }

    /**
     * Returns screen x and y for the popup's top-left corner, so that the popup sits directly
     * above the anchor and is centred on it horizontally.
     */
    public final int[] calculateLocation(View anchorView, View contentView) {
        int[] location = new int[2];
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);

        // Measured unconstrained because the content has not been laid out yet; this gives the
        // height the popup will take above the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();

        // Example: anchor at x 200 and 100 px wide, menu 300 px wide: x = 200 + (100 - 300) / 2 =
        // 100, so the wider menu overhangs both sides equally.
        location[0] = anchorLocation[0] + (anchorView.getWidth() - menuWidth) / 2;
        location[1] = anchorLocation[1] - popupHeight;

        return location;
    }

    /**
     * Replaces the adapter's list and redraws all rows; the popup height still follows
     * WRAP_CONTENT on the next show.
     */
    public void updateData(List<String> list) {
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void showAbove(View anchorView) {
        int[] location = calculateLocation(anchorView, contentView);
        // Positions in absolute screen coordinates from the top-left, matching the
        // getLocationOnScreen values used in calculateLocation.
        showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, location[0], location[1]);
        update();
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(int position);
    }

    public static class ServiceMenuPopItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        // 内部数据仓库
        public List<String> items;
        public Context context;
        public OnItemClickListener itemClickListener;

        public ServiceMenuPopItemAdapter(Context context, List<String> items) {
            // 初始化仓库
            this.context = context;
            // A null list becomes an empty one so getItemCount never meets null at construction.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever the list changes.
            return position;
        }

        public String getItem(int position) {
            return items.get(position);
        }

        /**
         * Takes the caller's list as given and redraws every row.
         */
        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // 填充数据
            TextView nameText = holder.getView(R.id.tv_content_string);
            nameText.setText(getItem(position));
            // The click reports the position captured when this row was bound; setItems calls
            // notifyDataSetChanged, which rebinds rows so the captured values are refreshed.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_menu_poplist, parent, false);
            return new BaseViewHolder(view);
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }
    }

    /**
     * Reserves a 1 px gap under every row and draws a grey line in each gap except below the last
     * attached row, inset 8 dp from both sides.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {

        public Paint paint;
        public int dividerHeight;
        public int paddingLeft;
        public int paddingRight;

        public DividerDecoration(Context context) {
            // 初始化画笔
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#BBBBBB")); // 设置分割线颜色
            dividerHeight = 1; // 设置分割线高度
            paddingLeft = DensityUtil.dp2px(context, 8.0f); // 设置左侧留空像素
            paddingRight = DensityUtil.dp2px(context, 8.0f); // 设置右侧留空像素
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            for (int i = 0; i < parent.getChildCount(); i++) {
                // getChildCount counts attached rows, so the last one here is the last row
                // currently laid out, not necessarily the last data item.
                if (i < parent.getChildCount() - 1) { // 不是最后一个条目才绘制分割线
                    View child = parent.getChildAt(i);
                    // The line fills the 1 px gap that getItemOffsets reserved directly under this
                    // row.
                    int top = child.getBottom();
                    int bottom = top + dividerHeight;
                    c.drawRect(paddingLeft, top, parent.getWidth()-paddingRight, bottom, paint);
                }
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }
}
