/*
 * Shows an item's attached images in a four-column grid that supports dragging through
 * ChooseImageTouchCallback. dealWithData sets up the grid, spacing and drag handling on the first
 * call. Later calls only hand the adapter the item's current attachment list. Each call then
 * scrolls toward the last cell.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.adapter.AddImageAdapter;
import com.ixtavik.forum.newforum.adapter.AddImageGridSpaceItemDecoration;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallback;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

public class ChooseImagesWithDragRecycleView extends LinearLayout {

    public Context mContext;
    private RecyclerView recyclerView;
    private AddImageAdapter addDragImageAdapter;

    public ChooseImagesWithDragRecycleView(Context context) {
        super(context);
        initView(context);
    }

    public ChooseImagesWithDragRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.layout_choose_drag_image, this);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    public void dealWithData(ForumItemEntity image, int style) {
        // The adapter check makes the decoration and touch helper attach only once; calling
        // addItemDecoration again would stack extra spacing.
        if (recyclerView.getAdapter() == null) {
            addDragImageAdapter = new AddImageAdapter(mContext, image.attaches, image);

            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);

            // The spacing decoration takes style, so the gaps follow the style passed on the first
            // call only.
            AddImageGridSpaceItemDecoration decoration1 = new AddImageGridSpaceItemDecoration(mContext, style);
            recyclerView.addItemDecoration(decoration1);

            recyclerView.setLayoutManager(layoutManager);

            // 拖动监听
            ChooseImageTouchCallback callback = new ChooseImageTouchCallback(addDragImageAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);

            recyclerView.setAdapter(addDragImageAdapter);

        } else {
            addDragImageAdapter.updateData(image.attaches);
        }
        // Scrolls only when there are at least two cells: with 5 cells it scrolls to position 4,
        // and with 1 it stays put.
        if (addDragImageAdapter.getItemCount() - 1 > 0) {
            recyclerView.smoothScrollToPosition(addDragImageAdapter.getItemCount() - 1);
        }
    }


}
