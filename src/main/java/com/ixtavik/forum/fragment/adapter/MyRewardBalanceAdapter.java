/*
 * Shows reward balance records in a RecyclerView followed by one footer row that reflects paging
 * state. The owner fills rows with setData or addData and moves the footer between loading, load
 * more, no more and error with setFooterState. The error footer's retry view posts message 1103 to
 * the Handler passed in. Each row shows the rewarding user, date, description and amount, and a
 * tap opens the reward's source according to its source type.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.entity.my.MyRewardBalanceEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRewardBalanceAdapter extends RecyclerView.Adapter {

    /**
     * Tag for the error logged when an unknown view type reaches onCreateViewHolder.
     */
    private final static String LOG_TAG = MyRewardBalanceAdapter.class.getSimpleName();
    /**
     * The two view types; getItemViewType only ever returns one of these.
     */
    private final static int TYPE_FOOTER = 1203;
    private final static int TYPE_ITEM = 1204;
    // 1103 loading, 1104 load more, 1105 no more, 1106 request error
    private int footerState = 1103;
    private Context context;
    /**
     * Rows shown before the footer; positions 0 to size-1 map into this list.
     */
    private List<MyRewardBalanceEntity.MyRewardBalanceData> items;
    private LayoutInflater inflater;
    /**
     * Receives message 1103 when the error footer's retry view is tapped.
     */
    private Handler handler;
    private final int mode;

    public MyRewardBalanceAdapter(Context context, Handler handler, int mode) {
        this.context = context;
        this.items = new ArrayList<>();
        this.handler = handler;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends a page and redraws every row. data must not be null, since addAll throws
     * NullPointerException on a null list.
     */
    public void addData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Plus one for the footer, so an empty list still shows a single footer row.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position before the last is an item: with 2 items, positions 0 and 1 are items and
        // position 2 is the footer.
        return position < this.getItemCount() - 1 ? TYPE_ITEM : TYPE_FOOTER;
    }

    /**
     * Makes exactly one of the four footer views visible for each known state; any other value
     * leaves a recycled footer's views as they were.
     */
    private void bindFooter(RecyclerView.ViewHolder holder) {
        RewardFooterViewHolder rewardFooterViewHolder = (RewardFooterViewHolder) holder;
        switch (footerState) {
            case 1103:
                rewardFooterViewHolder.progressBar.setVisibility(View.VISIBLE);
                rewardFooterViewHolder.loadMoreView.setVisibility(View.GONE);
                rewardFooterViewHolder.noMoreView.setVisibility(View.GONE);
                rewardFooterViewHolder.retryView.setVisibility(View.GONE);
                break;
            case 1104:
                rewardFooterViewHolder.progressBar.setVisibility(View.GONE);
                rewardFooterViewHolder.loadMoreView.setVisibility(View.VISIBLE);
                rewardFooterViewHolder.noMoreView.setVisibility(View.GONE);
                rewardFooterViewHolder.retryView.setVisibility(View.GONE);
                break;
            case 1105:
                rewardFooterViewHolder.loadMoreView.setVisibility(View.GONE);
                rewardFooterViewHolder.progressBar.setVisibility(View.GONE);
                rewardFooterViewHolder.noMoreView.setVisibility(View.VISIBLE);
                rewardFooterViewHolder.retryView.setVisibility(View.GONE);
                break;
            case 1106:
                rewardFooterViewHolder.loadMoreView.setVisibility(View.GONE);
                rewardFooterViewHolder.progressBar.setVisibility(View.GONE);
                rewardFooterViewHolder.noMoreView.setVisibility(View.GONE);
                rewardFooterViewHolder.retryView.setVisibility(View.VISIBLE);
                // Set each time the error state binds; tapping asks the owner to load again
                // through message 1103.
                rewardFooterViewHolder.retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    /**
     * Replaces all rows. data must not be null: the old rows are cleared first, so a null list
     * throws and leaves the list empty.
     */
    public void setData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Redraws only the footer, which always sits at the last position.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(this.getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RewardItemViewHolder) {
            final MyRewardBalanceEntity.MyRewardBalanceData data = items.get(position);
            RewardItemViewHolder myCollectViewHolder = (RewardItemViewHolder) holder;
            ImageLoadUtil.INSTANCE.loadAvatar(myCollectViewHolder.avatarImage, data.getUser().getAvatar());
            myCollectViewHolder.nameText.setText(data.getUser().getUsername());
            myCollectViewHolder.timeText.setText(data.getDate());
            myCollectViewHolder.contentText.setText(data.getDesc());
            myCollectViewHolder.moneyText.setText(data.getAmount());
            // Visibility is set in both branches so a recycled row never keeps another user's VIP
            // badge.
            if (data.getUser().getIs_vip() == 1) {
                myCollectViewHolder.vipImage.setVisibility(View.VISIBLE);
            } else {
                myCollectViewHolder.vipImage.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so it captures this row's data.
            myCollectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Source type 1 opens SystemPostActivity with the id as "tid", 2 opens
                    // PaiDetailActivity with it as "id", and 3 opens the source link. Any other
                    // type shows a toast ending in that type value.
                    switch (data.getSourcetype()) {
                        case 1:
                            Intent threadIntent = new Intent(context, SystemPostActivity.class);
                            threadIntent.putExtra("tid", String.valueOf(data.getSourceid()));
                            context.startActivity(threadIntent);
                            break;
                        case 2:
                            Intent intent = new Intent(context, PaiDetailActivity.class);
                            intent.putExtra("id", String.valueOf(data.getSourceid()));
                            context.startActivity(intent);
                            break;
                        case 3:
                            ActivityNavigator.openUrlWithBundle(context, data.getSourcelink(), null);
                            break;
                        default:
                            Toast.makeText(context, "跳转类型错误"+data.getSourcetype(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        } else if (holder instanceof RewardFooterViewHolder) {
            bindFooter(holder);
        }
    }

    /**
     * Only the two types from getItemViewType are expected; any other type is logged and null is
     * returned.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_ITEM:
                vh = new RewardItemViewHolder(this.inflater.inflate(R.layout.item_reward_balance, parent, false));
                break;
            case TYPE_FOOTER:
                vh = new RewardFooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
                break;
            default:
                LogUtil.e(LOG_TAG, "onCreateViewHolder,no such type");
                break;
        }
         return vh;
    }

    /**
     * Looks up row views once at creation; its own itemView field holds the same view as the base
     * class field.
     */
    public class RewardItemViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView avatarImage;
        private ImageView vipImage;
        private TextView nameText;
        private TextView timeText;
        private TextView contentText;
        private TextView moneyText;

        public RewardItemViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.avatarImage = view.findViewById(R.id.iv_header);
            this.vipImage = view.findViewById(R.id.imv_vip);
            this.nameText = view.findViewById(R.id.tv_name);
            this.timeText = view.findViewById(R.id.tv_time);
            this.contentText = view.findViewById(R.id.tv_content);
            this.moneyText = view.findViewById(R.id.tv_money);
        }
    }

    /**
     * Holds the footer views that bindFooter toggles, found in the shared footer layout.
     */
    public class RewardFooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView noMoreView;
        private TextView retryView;
        private TextView loadMoreView;//load more
        private LinearLayout footerLayout;
        public RewardFooterViewHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.pro_footer);
            this.noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
            this.retryView = itemView.findViewById(R.id.tv_footer_again);
            this.loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore);
            this.footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

}
