/*
 * Shows a paged list of nearby people followed by a single footer row whose look follows a load
 * state. addData appends a page while skipping entries already present by equals. An empty page
 * switches the footer to no-more. setState stores a state and redraws only the last row. Tapping a
 * person opens PersonHomeActivity for that user, and in the error state the footer's retry text
 * posts message 1204 to the supplied Handler. The footer always sits at position items.size(), so
 * item positions equal list indexes.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatNearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * These four values only choose which footer view is visible, and the adapter starts in
     * STATE_LOADING.
     */
    public static final int STATE_LOADING = 5;
    public static final int STATE_LOAD_MORE = 6;
    public static final int STATE_NO_MORE = 7;
    public static final int STATE_ERROR = 8;

    public int state = STATE_LOADING;
    public List<InfoFlowNearByPeople> items;
    public Context context;
    /**
     * Used only by the footer's retry tap.
     */
    public Handler handler;

    public ChatNearbyAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.items = new ArrayList<InfoFlowNearByPeople>();
    }

    /**
     * A non-empty page leaves state as it was, even when every entry was a duplicate.
     */
    public void addData(List<InfoFlowNearByPeople> items) {
        int oldCount = this.items.size();
        if (items.size() > 0) {
            for (InfoFlowNearByPeople item : items) {
                // Duplicates are skipped by equals.
                if (!this.items.contains(item)) {
                    this.items.add(item);
                }
            }
            // With 3 items and 1 of 2 new entries a duplicate, one insert is reported at position
            // 3, and none for a page of duplicates. When the list was empty the whole list is
            // redrawn instead.
            if (oldCount == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(oldCount, this.items.size() - oldCount);
            }
        } else {
            // An empty page changes no item rows and only turns the footer to no-more.
            setState(STATE_NO_MORE);
        }
    }
    /**
     * state is not reset, so after clear the lone footer still shows the last state.
     */
    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The extra slot is the footer, so with no items the count is 1 and position 0 is the
        // footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4: position 3 is the footer and positions 0 to 2 are items.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.la_avatar)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.name_nearby)
        TextView name;
        @BindView(R.id.sex_nearby)
        UserLevelLayout userLevelLayout;
        @BindView(R.id.sign_message)
        TextView signMessage;
        @BindView(R.id.nearby_time)
        TextView nearbyTime;
        @BindView(R.id.nearby_distance)
        TextView nearbyDistance;
        @BindView(R.id.nearby_List_item_container)
        RelativeLayout listItemContainer;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;
        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setState(int state) {
        this.state = state;
        // The last position is always the footer, and notifyItemChanged rebinds just that row with
        // the new state.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Checking the holder class matches the view type chosen in onCreateViewHolder.
        if (viewHolder instanceof ItemViewHolder) {
            bindItem(viewHolder, i);
        } else {
            bindFooter(viewHolder);
        }
    }

    public final void bindItem(RecyclerView.ViewHolder vh, int i) {
        ItemViewHolder holder = (ItemViewHolder) vh;
        // i indexes items directly because the footer comes after every item.
        final InfoFlowNearByPeople people = items.get(i);
        holder.name.setText(people.getUser_name());
        holder.customAvatar.loadAvatar(people.getUser_icon(), people.getBadges());
        holder.userLevelLayout.setTags(people.getTags());
        people.getUser_gender();
        // An empty sign message shows the fixed placeholder text, while a null one leaves the text
        // view as it was.
        if (people.getUser_sign_message() != null) {
            if (people.getUser_sign_message().equals("")) {
                holder.signMessage.setText("这人很懒，什么都没有留下...");
            } else {
                holder.signMessage.setText(people.getUser_sign_message());
            }
        }
        holder.listItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The user id is passed as a String extra under "uid".
                intent.putExtra("uid", "" + people.getUser_id());
                context.startActivity(intent);
            }
        });
        holder.nearbyTime.setText(people.getNear_last_time());
        holder.nearbyDistance.setText(people.getNear_distance());
    }

    public final void bindFooter(RecyclerView.ViewHolder vh) {
        FooterViewHolder holder = (FooterViewHolder) vh;
        // Each known state shows exactly one of the four footer views, and any other value leaves
        // the footer unchanged.
        switch (state) {
            case STATE_LOADING:
                holder.proFooter.setVisibility(View.VISIBLE);
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_MORE:
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_NO_MORE:
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.VISIBLE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The retry listener is attached only when the error state is bound.
                holder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ask the owner of the handler to retry loading
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (i == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.nearby_list_item, viewGroup, false));
        }
        return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, viewGroup, false));
    }
}
