/*
 * Shows the user's chosen columns as labels that can be tapped to select a column or, after a long
 * press, dragged and deleted. selectedPosition marks the current column in the theme's main
 * colour. Columns with is_top 1 are pinned: they are greyed in drag mode and never show the delete
 * icon. A long press turns dragEnabled on, rebinds every row and posts a ButtonEvent on the app
 * bus. While drag mode is on, taps no longer select, touches start a drag through the given
 * DragRecyclerView, and delete taps report the row's layout position to deleteListener.
 * isFastClick drops taps that come within a second of the previous one.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.AutoResizeTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.recyclerview_drag.DragRecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.ButtonEvent;

public class HomePWRecommendAdapter extends RecyclerView.Adapter {

    public List<ColumnEditEntity> columns;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called. That
     * setter does not notify, so colours change only on the next rebind.
     */
    public int selectedPosition;
    public DragRecyclerView dragRecyclerView;
    /**
     * Only setDragEnabled changes this flag; this adapter itself sets it true on a long press.
     */
    public boolean dragEnabled;
    public Context context;
    public HomePWRecommendItemClickListener itemClickListener;
    public HomePWRecommendDeleteListener deleteListener;

    public HomePWRecommendAdapter(Context context, List<ColumnEditEntity> columns, DragRecyclerView dragRecyclerView) {
        this.columns = null;
        this.dragEnabled = false;
        this.context = context;
        this.columns = new ArrayList<>();
        this.dragRecyclerView = dragRecyclerView;
        // A null list becomes an empty one. A non-null list is used by reference.
        if (columns != null) {
            this.columns = columns;
        } else this.columns = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    public void addColumn(ColumnEditEntity column) {
        if (columns == null) {
            columns = new ArrayList<>();
        }
        columns.add(column);
        notifyItemInserted(columns.size() - 1);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            final HomePWRecommendViewHolder viewHolder = (HomePWRecommendViewHolder) holder;
            ColumnEditEntity column = columns.get(position);
            if (column.getIs_top() == 1) {
                if (selectedPosition == position) {
                    viewHolder.nameText.setTextColor(ConfigHelper.getColorMainInt(context));
                } else {
                    viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                }
                // Pinned labels get their background resource cleared.
                viewHolder.nameText.setBackgroundResource(0);
                viewHolder.deleteIcon.setVisibility(View.GONE);
            }
            // This runs for every row, after the pinned block, so outside drag mode a row shows
            // the main colour when selected and 666666 otherwise.
            if (selectedPosition == position) {
                viewHolder.nameText.setTextColor(ConfigHelper.getColorMainInt(context));
            } else {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
            viewHolder.nameText.setText(column.getCol_name());
            viewHolder.nameText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Drag mode is switched on and every row rebinds into its drag layout, and a
                    // "LONG"/"FINISH" event goes to the bus. Returning true consumes the press, so
                    // no click follows it.
                    HomePWRecommendAdapter.this.setDragEnabled(true);
                    HomePWRecommendAdapter.this.notifyDataSetChanged();
                    MyApplication.getBus().post(new ButtonEvent("LONG", "FINISH"));
                    return true;
                }
            });

            viewHolder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click check runs first and records the tap time even when drag mode
                    // then ignores the tap.
                    if (HomePWRecommendAdapter.this.isFastClick()) {
                        return;
                    }
                    if (!HomePWRecommendAdapter.this.isDragEnabled()) {
                        // itemClickListener must be set. position is the one captured when the row
                        // was last bound.
                        HomePWRecommendAdapter.this.itemClickListener.onItemClick(position);
                    }
                }
            });
            if (dragEnabled) {
                dragRecyclerView.startDrag(holder);
                if (column.getIs_top() == 1) {
                    viewHolder.deleteIcon.setVisibility(View.GONE);
                    // In drag mode, pinned labels turn grey whatever the selection.
                    viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                } else {
                    viewHolder.deleteIcon.setVisibility(View.VISIBLE);
                }
                viewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (HomePWRecommendAdapter.this.deleteListener != null) {

                            // The layout position is read at tap time instead of the bound
                            // position, so it matches the row's current place.
                            HomePWRecommendAdapter.this.deleteListener.onDelete(holder.getLayoutPosition());
                        }
                    }
                });
                viewHolder.nameText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (isDragEnabled()) {
                                dragRecyclerView.startDrag(viewHolder);
                            }
                        }
                        // Returning false leaves the touch to the click and long-click listeners
                        // as well.
                        return false;
                    }
                });
            } else {
                // Outside drag mode the delete icon is hidden on every row.
                viewHolder.deleteIcon.setVisibility(View.GONE);
                if (column.getIs_top() == 1) {
                    if (selectedPosition == position) {
                        viewHolder.nameText.setTextColor(ConfigHelper.getColorMainInt(context));
                    } else {
                        viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    viewHolder.deleteIcon.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_pw, parent, false);
        return new HomePWRecommendViewHolder(view);
    }

    /**
     * Shared by all rows, so two quick taps on different rows also count as fast. It starts at 0,
     * so the first tap always passes.
     */
    public long lastClickTime = 0;

    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        // For example, taps at 10000 ms and 10800 ms give 800, so the second is dropped. A third
        // tap at 11500 ms is compared with 10800, gives 700 and is dropped too, because every call
        // records its own time.
        if (timeD <= 1000) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void removeItem(int pos) {
        // pos must be a valid index.
        this.columns.remove(pos);
        notifyItemRemoved(pos);
        // Rebinding all remaining rows refreshes the positions captured by their click listeners
        // after the shift.
        notifyItemRangeChanged(0, this.columns.size());
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setItemClickListener(HomePWRecommendItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(HomePWRecommendDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface HomePWRecommendItemClickListener {
        void onItemClick(int position);
    }

    public interface HomePWRecommendDeleteListener {
        void onDelete(int position);
    }


    public static class HomePWRecommendViewHolder extends RecyclerView.ViewHolder {

        public AutoResizeTextView nameText;
        public ImageView deleteIcon;

        public HomePWRecommendViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            deleteIcon = view.findViewById(R.id.iv_delete);
        }
    }


}
