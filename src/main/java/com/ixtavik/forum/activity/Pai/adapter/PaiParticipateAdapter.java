/*
 * Lists the users who took part in an activity, followed by one footer row that shows the paging
 * state. Callers append pages through addData and switch the footer between loading, load-more,
 * no-more and error through setFooterState. A tap on the error footer asks the owner to reload by
 * sending message 1204 to the supplied handler. Tapping a user row opens that user's home page,
 * and followUser follows a user through the API while a spinner dialog is shown.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiParticipateActivityEntity;
import com.qianfanyun.base.util.UserActionHelper;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

import app.share.dialog.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class PaiParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Footer states are compared only for equality in bindFooter; a value outside 5 to 8 leaves
     * the footer views as they were last bound.
     */
    public static final int STATE_LOADING = 5;//正在加载
    public static final int STATE_LOAD_MORE = 6;
    public static final int STATE_NO_MORE = 7;
    public static final int STATE_ERROR = 8;
    public static final int REQUEST_CODE_LOGIN = 20;
    public static final int REQUEST_CODE_PUBLISH = 21;

    /**
     * Starts as loading, so the footer shows its progress bar before any page has arrived.
     */
    public int footerState = STATE_LOADING;

    public List<PaiParticipateActivityEntity> activities;
    public Context context;
    public Random random;

    public ProgressDialog followDialog;

    public Handler handler;

    public int sourceType;

    public PaiParticipateAdapter(Context context, Handler handler, int sourceType) {
        this.context = context;
        this.handler = handler;
        this.sourceType = sourceType;
        random = new Random();
        activities = new ArrayList<>();
        // The follow dialog is created once here and reused for every follow request.
        followDialog = ProgressDialogFactory.create(context);
        followDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        followDialog.setMessage(context.getString(R.string.pai_user_following));
    }


    /**
     * A null or empty page means the end of the list: it switches the footer to no-more and leaves
     * the items unchanged. The first non-empty page triggers a full refresh. Later pages are
     * inserted at the old size; for example, 10 existing rows plus 5 new ones inserts 5 at
     * positions 10 to 14, with the footer after them.
     */
    public void addData(List<PaiParticipateActivityEntity> notes) {
        if (notes != null && notes.size() > 0) {
            int oldSize = activities.size();
            if (oldSize == 0) {
                this.activities.addAll(notes);
                notifyDataSetChanged();
            } else {
                activities.addAll(activities.size(), notes);
                notifyItemRangeInserted(oldSize, notes.size());
            }

        } else {
            setFooterState(PaiParticipateAdapter.STATE_NO_MORE);
        }
    }

    /**
     * Clearing the list leaves footerState as it was, so callers reset the footer themselves if
     * they need to.
     */
    public void clear() {
        activities.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so an empty list still shows it.
        return activities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with 3 activities, positions 0 to 2 are items
        // and position 3 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public final void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        switch (footerState) {
            case STATE_LOADING:
                viewHolder.proFooter.setVisibility(View.VISIBLE);
                viewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                viewHolder.tvFooterNomore.setVisibility(View.GONE);
                viewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_MORE:
                viewHolder.proFooter.setVisibility(View.GONE);
                viewHolder.tvFooterLoadMore.setVisibility(View.VISIBLE);
                viewHolder.tvFooterNomore.setVisibility(View.GONE);
                viewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_NO_MORE:
                viewHolder.proFooter.setVisibility(View.GONE);
                viewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                viewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                viewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                viewHolder.proFooter.setVisibility(View.GONE);
                viewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                viewHolder.tvFooterNomore.setVisibility(View.GONE);
                viewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The retry listener is attached only in the error state; the other states hide
                // the retry text instead of removing the listener.
                viewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Message 1204 tells the handler's owner to retry loading, since the
                        // adapter itself does not fetch data.
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
        }
    }

    public final void bindItem(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final PaiParticipateActivityEntity entity = activities.get(position);
        viewHolder.name.setText(entity.getUser_name());
        viewHolder.customAvatar.loadAvatar(entity.getUser_icon(), entity.getUser_badges());
        viewHolder.userLevelLayout.setTags(entity.getTags());
        // An empty or null sign message shows a fixed placeholder line instead.
        if (TextUtils.isEmpty(entity.getUser_sign_message())) {
            viewHolder.number.setText("这人很懒，什么都没有留下...");
        } else {
            viewHolder.number.setText(entity.getUser_sign_message());
        }

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // uid is passed as a string, and active_position is the position captured when
                // this row was bound.
                intent.putExtra("uid", entity.getUser_id() + "");
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_zan_active", true);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Counts as success only when ret is zero: the entry is marked followed, the row is rebound, a
     * toast is shown and the follow action is reported. Failure and other ret codes leave the
     * entry unchanged, and the dialog is dismissed in onAfter.
     */
    public final void followUser(final int position, final PaiParticipateActivityEntity entity) {
        followDialog.show();
        ApiClient.getInstance().create(UserApi.class)
                .followUser(entity.getUser_id() + "", 1)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable error, int code) {
                    }

                    @Override
                    public void onSuc(BaseEntity<String> e) {
                        if (e.getRet() == 0) {
                            entity.setIs_followed(1);
                            notifyItemChanged(position);
                            Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                            UserActionHelper.INSTANCE.report(context,2);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> e, int ret) {
                    }

                    @Override
                    public void onAfter() {
                        followDialog.dismiss();
                    }

                });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type, so any non-item holder is bound as
        // the footer.
        if (holder instanceof ItemViewHolder) {
            bindItem(holder, position);
        } else {
            bindFooter(holder);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM inflates the footer layout.
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pai_participate, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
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
        TextView tvFooterLoadMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ca_avatar)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.name_nearby)
        TextView name;
        @BindView(R.id.sex_nearby)
        UserLevelLayout userLevelLayout;
        @BindView(R.id.sign_message)
        TextView number;

        /**
         * Holds the whole item view so bindItem can attach the row click listener.
         */
        public View rootView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * position indexes activities directly, so it must point at an item row, not at the footer.
     */
    public void setFollowState(int position, int followed) {
        activities.get(position).setIs_followed(followed);
        notifyItemChanged(position);
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // getItemCount() - 1 is the footer's position, so only the footer row is rebound.
        notifyItemChanged(getItemCount() - 1);
    }
}
