/*
 * Shows a ranked list of users in a RecyclerView, with a load-state footer after the last entry.
 * Callers append pages with addData or swap the whole list with replaceData, and report loading
 * progress through setFooterState, which rebinds only the footer row. getItemCount and
 * getItemViewType together put the footer at the last position, and onCreateViewHolder picks the
 * holder by that type. onBindViewHolder then fills user rows from items and sets the footer's
 * visibility from footerState.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.forum.RankDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.UserLevelLayout;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Footer state read in onBindViewHolder: 1 shows the progress bar, 2 hides all three footer
     * views, and 3 shows the retry text; any other value leaves the footer views as they were.
     */
    public int footerState = 1;
    public List<RankDetailEntity> items = new ArrayList<>();

    public RankAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the existing rows; the argument must not be null, since addAll would throw.
     */
    public void addData(List<RankDetailEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The footer is counted only when there is data: three items give four rows (positions 0 to 2
     * are users, 3 is the footer), while an empty list gives zero rows and no footer.
     */
    @Override
    public int getItemCount() {
        if (items == null) return 0;

        if (items.size() > 0) {
            return items.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * The last position maps to type 0 (footer) and every other position to type 1 (user row);
     * with four rows, position 3 is type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    public void replaceData(List<RankDetailEntity> items) {
        this.items.clear();
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder2) {
            FooterHolder2 footerHolder = (FooterHolder2) holder;
            switch (footerState) {
                case 1:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.againText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 3:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againText.setVisibility(View.VISIBLE);
                    footerHolder.noMoreText.setVisibility(View.GONE);

                    break;
            }
        } else {
            // Non-footer positions run from 0 to items.size() - 1, so this index picks the user
            // shown in this row.
            final RankDetailEntity entity = items.get(position);
            if (holder instanceof ViewHolder) {
                ViewHolder itemHolder = (ViewHolder) holder;
                // Concatenating with an empty string turns the floor number into text, so 5
                // becomes "5".
                itemHolder.tv_num.setText(entity.getFloor() + "");
                itemHolder.tv_name.setText(entity.getUser().getUsername());
                itemHolder.tv_follow.setText(entity.getAmount());
                itemHolder.user_level.setTags(entity.getTags());
                ImageLoadUtil.INSTANCE.loadImage(itemHolder.sdv_image, entity.getUser().getAvatar());

                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a uid of 0 no activity is started and the username is shown in a
                        // toast; any other uid is passed to PersonHomeActivity as a string extra
                        // named "uid".
                        if (entity.getUser().getUid() != 0) {
                            Intent intent = new Intent(context, PersonHomeActivity.class);
                            intent.putExtra("uid", entity.getUser().getUid() + "");
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, entity.getUser().getUsername(), Toast.LENGTH_LONG).show();

                        }
                    }
                });

                // Both branches set visibility because holders are reused; without the GONE
                // branch, a recycled row could keep the icon from an earlier VIP user.
                if (entity.getUser().getIs_vip() == 1) {
                    itemHolder.imv_vip.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.imv_vip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The type values match getItemViewType; inflating with the parent but without attaching gives
     * each row the RecyclerView's layout parameters.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == 1) {
            View itemView = inflater.inflate(R.layout.item_rank, parent, false);
            return new ViewHolder(itemView);
        } else if (type == 0) {
            View footView = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterHolder2(footView);
        }
        return null;
    }


    /**
     * The fields are package-private so that the binding class in the same package can assign them
     * when ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.sdv_image)
        ImageView sdv_image;
        @BindView(R.id.imv_vip)
        ImageView imv_vip;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_follow)
        TextView tv_follow;
        @BindView(R.id.user_level)
        UserLevelLayout user_level;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FooterHolder2 extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public TextView againText;
        public ProgressBar progressBar;
        public LinearLayout container;

        public FooterHolder2(View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            againText = itemView.findViewById(R.id.tv_footer_again);
            progressBar = itemView.findViewById(R.id.pro_footer);
            container = itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Stores the new state and rebinds only the last row, which is the footer whenever the list
     * holds data.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }
}
