/*
 * Lets the user swipe the top card of the meet stack left or right. getMovementFlags allows the
 * gesture only at position 0, and onChildDraw tilts the card while it moves. onSwiped removes the
 * entry from the adapter's item list, refreshes the adapter and reports the direction together
 * with the removed user. clearView and onSwiped both reset the tilt, because a holder's view is
 * reused for other cards.
 */
package com.ixtavik.forum.meet;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.activity.adapter.NewFriendMeetAdapter;
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity;

import java.util.List;

/**
 * 左右滑走最上面的卡片：从列表里移除并告诉页面方向（1 为左滑即不喜欢，0 为右滑即喜欢，与页面的 1、0 号按钮一致）和这张卡片的用户
 */
public class CardSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public interface OnSwipedListener {
        void onSwiped(int direction, PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList user);
    }

    public final Context context;
    public final NewFriendMeetAdapter adapter;
    public final OnSwipedListener listener;

    public CardSwipeCallback(Context context, NewFriendMeetAdapter adapter, OnSwipedListener listener) {
        // There are no drag directions, only swipes to both sides; getMovementFlags narrows this
        // per item.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.context = context;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Reordering is off, so items never trade places.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 只有最上面的卡片能滑
        return viewHolder.getAdapterPosition() == 0 ? makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) : 0;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> items = adapter.getItems();
        int position = viewHolder.getAdapterPosition();
        // A holder with no position (-1) or a list that has already shrunk is ignored, so remove
        // never goes out of range.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        viewHolder.itemView.setRotation(0f);
        // The item is removed before the refresh, so the next card moves to position 0 and becomes
        // swipeable.
        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList user = items.remove(position);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // LEFT maps to 1, and any other direction, which here can only be RIGHT, maps to 0.
            listener.onSwiped(direction == ItemTouchHelper.LEFT ? 1 : 0, user);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        // The tilt follows the drag as a share of half the width, clamped to ±1: with width 1080
        // and dX -270, the ratio is -0.5 and the rotation is -7.5°; any drag past 540 stays at
        // ±15°.
        float ratio = Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() / 2f)));
        itemView.setRotation(ratio * 15f);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
