/*
 * Shows a list of strings in a bottom sheet with an optional title, a cancel button and 1-pixel
 * dividers, and reports taps by list position to an ItemClickListener. The constructors chain down
 * to the four-argument one, which stores items, title and fixed before initView builds the UI from
 * them. A fixed dialog uses bottom_list_fix_dialog as laid out. Otherwise bottom_list_dialog is
 * inflated and setupBottomSheet sizes it. updateItems later swaps the list and title and refreshes
 * both the title views and the adapter.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

public class BottomListDialog extends BottomSheetDialog {
    public Context context;
    public List<String> items;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public ItemClickListener itemClickListener;
    public String title;
    public boolean fixed;

    /**
     * Defaults to an empty title, which hides the title row, and to fixed mode through the next
     * constructor.
     */
    public BottomListDialog(@NonNull Context context, List<String> items) {
        this(context,items,"");
    }
    public BottomListDialog(@NonNull Context context, List<String> items, String title) {
        this(context,items,title,true);
    }

    public BottomListDialog(@NonNull Context context, List<String> items, String title, boolean fixed) {
        super(context);
        this.context = context;
        this.items = items;
        this.title = title;
        this.fixed = fixed;
        // Called last, so that context, items, title and fixed are already set when the views are
        // built.
        initView();
    }


    /**
     * Sets the content area to 77% of the screen height, e.g. 1540 pixels on a 2000-pixel-tall
     * display. The same value becomes the peek height, so the sheet opens at full content size.
     * skipCollapsed makes a hiding sheet skip the collapsed state.
     */
    public final void setupBottomSheet(View view) {
        RelativeLayout rlContent = view.findViewById(R.id.rl_content);
        // design_bottom_sheet is the container BottomSheetDialog wraps around the content, so this
        // lookup needs setContentView to have run first.
        if (getWindow() != null) {
            BottomSheetBehavior<ViewGroup> bottomSheetBehavior = BottomSheetBehavior.from((ViewGroup) ((ViewGroup) getWindow().getDecorView()).findViewById(R.id.design_bottom_sheet));
            int height = (int) (0.77f * context.getResources().getDisplayMetrics().heightPixels);
            ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
            layoutParams.height = height;
            rlContent.setLayoutParams(layoutParams);
            // height is already in pixels, so it is used as the peek height as it is.
            bottomSheetBehavior.setPeekHeight(height);
            bottomSheetBehavior.setSkipCollapsed(true);
        }
    }
    /**
     * TextUtils.isEmpty treats null like "", so a null title also hides the title and its divider.
     * If either view is absent from the inflated layout, nothing changes.
     */
    public final void refreshTitle(){
        TextView tvTitle = findViewById(R.id.tv_title);
        View divider = findViewById(R.id.divider_1);
        if(tvTitle != null && divider != null){
            if(TextUtils.isEmpty(title)){
                tvTitle.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }else{
                tvTitle.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
        }
    }
    public final void initView() {
        View view ;
        if(fixed){
            view= LayoutInflater.from(context).inflate(R.layout.bottom_list_fix_dialog, null, false);
        }else {
            view= LayoutInflater.from(context).inflate(R.layout.bottom_list_dialog, null, false);
        }

        // Content must be set before setupBottomSheet and the findViewById calls below, which
        // search this content and its bottom-sheet container.
        setContentView(view);
        if(!fixed){
            setupBottomSheet(view);
        }
        refreshTitle();
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerDecoration(context));
        LinearLayoutManager layout = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layout);
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Also clears the title, so a titled dialog loses its title row when only the items are
     * replaced.
     */
    public void setItems(List<String> items) {
        updateItems(items,"");
    }
    public void updateItems(List<String>items,String title){
        this.items = items;
        this.title= title;
        refreshTitle();
        if (adapter != null) {
            // The adapter reads the items field directly, so notifying it is enough to show the
            // new list.
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @Override
        public int getItemCount() {
            // items must be non-null here, since the count comes straight from it.
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            TextView tvItem = (TextView) holder.getView(R.id.tv_item);
            tvItem.setText(items.get(position));
            // position is captured at bind time, while itemClickListener is read at click time. A
            // listener set after the dialog is shown therefore still receives clicks.
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_list, parent, false);
            return new BaseViewHolder(view);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Reserves a 1-pixel gap below every row in getItemOffsets and paints it in onDraw, starting
     * at each child's bottom edge and spanning the RecyclerView's full width.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {
        public Paint paint;
        public int lineHeight;
        public int lineColor = Color.parseColor("#E5E5E5");

        public DividerDecoration(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(lineColor);
            lineHeight = 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = lineHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only attached children are walked, so dividers are drawn for the rows currently laid
            // out, not for every item in the list.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                recyclerView.getChildAdapterPosition(view);
                int top = view.getBottom();
                int bottom = top + lineHeight;
                c.drawRect(0, top, parent.getWidth(), bottom, paint);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }
}
