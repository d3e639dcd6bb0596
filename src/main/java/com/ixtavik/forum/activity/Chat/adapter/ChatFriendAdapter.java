/*
 * Lists friend entries with a trailing load-more footer whose look is set by a numeric state. The
 * item count is always one more than the entry count, and the last position is the footer. The
 * entry list is the caller's own, so the caller changes it and notifies the adapter.
 * setFooterState stores the state and rebinds only the footer row; in the failed state, a tap on
 * the retry text posts message 1103 to the caller's Handler. Tapping an entry opens the login
 * screen when logged out, or one of two profile screens chosen by a setting.
 */
package com.ixtavik.forum.activity.Chat.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.DatingHomeActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.chat.ChatFriendEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import session.UserManager;
import app.setting.SettingManager;

public class ChatFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = ChatFriendAdapter.class.getSimpleName();

    /**
     * View type codes that only need to differ from each other; getItemViewType maps every
     * position but the last to NORMAL_ITEM.
     */
    private static final int NORMAL_ITEM = 1204;
    private static final int FOOTER_ITEM = 1203;

    /**
     * Starts at 1103, so a newly created footer shows the progress bar until setFooterState
     * changes the state.
     */
    public int footerState = 1103;
    public final LayoutInflater inflater;
    /**
     * Held by reference, not copied; the caller adds or removes entries and must notify the
     * adapter itself.
     */
    public List<ChatFriendEntity.ChatFriendData> entities;
    public Context context;

    public Handler handler;

    public ChatFriendAdapter(Context context, List<ChatFriendEntity.ChatFriendData> entities, Handler mHandler) {
        this.context = context;
        this.entities = entities;
        this.handler = mHandler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still gives one row; 3 entries give 4
        // rows, with positions 0 to 2 as friends and 3 as the footer.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getItemCount() - 1) {
            return NORMAL_ITEM;
        }
        return FOOTER_ITEM;
    }

    /**
     * Each known state shows exactly one of the four footer views and hides the other three. A
     * state outside 1103 to 1106 changes none of them, so a recycled holder keeps the look of its
     * previous state.
     */
    public final void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        switch (footerState) {
            case 1103: // loading
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104: // load more hint
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreText.setVisibility(View.VISIBLE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105: // nothing more
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.VISIBLE);
                viewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106: // load failed, tap to retry
                viewHolder.loadMoreText.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreText.setVisibility(View.GONE);
                viewHolder.retryText.setVisibility(View.VISIBLE);
                // The retry listener is set only in state 1106 and stays on the view afterwards,
                // but the retry text is hidden in every other state.
                viewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the loading state code as the message, leaving the actual reload
                        // to whoever owns the Handler.
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;

        }
    }

    public void setFooterState(int state) {
        footerState = state;
        // The footer is always the last position, so only that row is rebound instead of the whole
        // list.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class; onCreateViewHolder builds each class from the matching
        // view type, so the two always agree.
        if (holder instanceof FriendViewHolder) {
            final FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
            final ChatFriendEntity.ChatFriendData entity = entities.get(position);
            ImageLoadUtil.INSTANCE.loadImage(friendViewHolder.avatar, entity.getUser_icon() + "");
            friendViewHolder.nameText.setText(entity.getUser_name());
            friendViewHolder.contentText.setText(entity.getContent());
            friendViewHolder.timeText.setText(entity.getCreated_at());

            friendViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (UserManager.getInstance().isLogin()) {
                            // A setting value of 1 opens DatingHomeActivity with a user_id extra;
                            // any other value opens PersonHomeActivity with uid and an enter_type
                            // extra.
                            if (SettingManager.getInstance().getOpenJiaoyouAdvanced() == 1) {
                                Intent datingIntent = new Intent(context, DatingHomeActivity.class);
                                datingIntent.putExtra("user_id", entity.getUser_id() + "");
                                context.startActivity(datingIntent);
                            } else {
                                Intent it = new Intent(context, PersonHomeActivity.class);
                                it.putExtra("uid", String.valueOf(entity.getUser_id()));
                                it.putExtra("enter_type", "enter_jiayou");
                                context.startActivity(it);
                            }
                        } else {
                            Intent it = new Intent(context, LoginActivity.class);
                            context.startActivity(it);
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_ITEM: {
                View view = inflater.inflate(R.layout.item_chat_friend, parent, false);
                return new FriendViewHolder(view);
            }
            case FOOTER_ITEM: {
                View view = inflater.inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);
            }
            default:
                // getItemViewType only yields the two codes above, so this branch logs and returns
                // null only for a type from elsewhere.
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView contentText;
        public TextView timeText;
        public View itemView;

        public FriendViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            avatar=itemView.findViewById(R.id.iv_header);
            nameText=itemView.findViewById(R.id.tv_name);
            contentText=itemView.findViewById(R.id.tv_content);
            timeText=itemView.findViewById(R.id.tv_time);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView loadMoreText;
        public TextView retryText;
        public LinearLayout container;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar=itemView.findViewById(R.id.pro_footer);
            noMoreText=(TextView)(itemView).findViewById(R.id.tv_footer_nomore);
            retryText=(TextView)(itemView).findViewById(R.id.tv_footer_again);
            loadMoreText=(TextView)(itemView).findViewById(R.id.tv_footer_loadmore);
            container=(LinearLayout)(itemView).findViewById(R.id.ll_footer);

        }
    }

}
