// Stand-in for the SwipeMenuAdapter of recyclerview-swipe 1.0.x (the served 1.1.4 no longer has
// it): an adapter that makes each item from a content view. The served SwipeMenuRecyclerView adds
// the swipe menus around the items itself.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Makes the item's own view. */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /** Makes the view holder for an item's own view. */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }
}
