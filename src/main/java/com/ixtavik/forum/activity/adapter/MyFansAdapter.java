/*
 * Shows a paged list of fan entries followed by a single footer row that reports a loading,
 * no-more or error state. Each fan row shows the name, an optional remark name, tags, signature
 * and avatar, plus a button whose look and action depend on is_followed. A followed user's button
 * opens a chat. Otherwise the button sends a follow request while a shared progress dialog shows,
 * and on ret 0 it marks the entry followed and broadcasts the change. The owner drives paging by
 * appending feeds and setting the footer state, and the retry link sends message 1 to the handler
 * it supplied.
 */
package com.ixtavik.forum.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;
import com.qianfanyun.base.util.FollowHelper;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import app.api2.UserApi;

import http.HttpCallback;

import net.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import session.UserManager;

public class MyFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context                     context;
    public LayoutInflater              inflater;
    /**
     * Always one shorter than getItemCount, because the last adapter position is the footer.
     */
    public List<MyFriendsEntity.FeedBean> feeds;
    public ProgressDialog              progressDialog;
    /**
     * The view types returned by getItemViewType and checked again in onCreateViewHolder.
     */
    public static final int            TYPE_ITEM        = 0;
    public static final int            TYPE_FOOTER      = 1;

    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_ERROR   = 3;
    /**
     * Starts at STATE_LOADING, so a new list shows the spinner until the owner calls
     * setFooterState.
     */
    public int              footerState   = STATE_LOADING;
    /**
     * Supplied by the owner, and the footer's retry link is the only place that sends it a message
     * here.
     */
    public              Handler  handler;

    public MyFansAdapter(Context context, Handler handler) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.feeds = new ArrayList<MyFriendsEntity.FeedBean>();
        this.handler = handler;
        // One dialog is created up front and reused for every follow request started from this
        // adapter.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("" + context.getString(R.string.dialog_following));
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still has one row, and position 0 is then
        // the footer.
        return feeds.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 feeds getItemCount is 4, so position 3 is
        // TYPE_FOOTER and positions 0 to 2 are items.
        if (position + 1 == getItemCount()) {
            //最後一項設為footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }
    /**
     * Adds the entries at the end and redraws every row, the footer included.
     */
    public void appendFeeds(List<MyFriendsEntity.FeedBean> feeds) {
        this.feeds.addAll(feeds);
        notifyDataSetChanged();
    }

    public void addFeed(MyFriendsEntity.FeedBean feed) {
        feeds.add(feed);
        // indexOf returns the first equal entry, which is the new end index when no equal feed was
        // already present.
        notifyItemInserted(feeds.indexOf(feed));
    }

    public void insertFeed(MyFriendsEntity.FeedBean feed, int position) {
        // The position must lie in 0..feeds.size(), and inserting at feeds.size() places the entry
        // just before the footer.
        feeds.add(position, feed);
        notifyItemInserted(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder type decides the branch, matching the type chosen in onCreateViewHolder.
        if (holder instanceof FansViewHolder) {
            final MyFriendsEntity.FeedBean feed = feeds.get(position);
            final FansViewHolder fansHolder = (FansViewHolder) holder;
            fansHolder.usernameView.setText("" + feed.getData().getUsername());
            // uid is compared as a string, so the logged-in id is turned into text first. For the
            // user's own entry the button is hidden but still takes up its space.
            if (UserManager.getInstance().isLogin() && feed.getData().getUid().equals("" + UserManager.getInstance().getUserId())) {
                fansHolder.followButton.setVisibility(View.INVISIBLE);
            } else {
                fansHolder.followButton.setVisibility(View.VISIBLE);
            }
            // The remark line is shown only for a non-empty show name, prefixed with the label
            // text, and is GONE otherwise so it takes no room.
            if (!TextUtils.isEmpty(feed.getData().getShow_name())) {
                fansHolder.bakNameView.setVisibility(View.VISIBLE);
                fansHolder.bakNameView.setText(context.getResources().getString(R.string.text_bak_name) + feed.getData().getShow_name());
            } else {
                fansHolder.bakNameView.setVisibility(View.GONE);
            }
            fansHolder.levelView.bindTags(feed.getData().getTags());
            // An empty signature is replaced by a placeholder text.
            String sign = StringUtils2.isEmpty(feed.getData().getSignature()) ?
                    context.getString(R.string.person_no_activity_info) :
                    "" + feed.getData().getSignature();
            fansHolder.signView.setText(sign);
            // Only the values 0 and 1 set a background, and any other value leaves the background
            // the recycled view last had.
            switch (feed.getData().getIs_followed()) {
                case 0:
                    fansHolder.followButton.setBackgroundResource(R.drawable.selector_bg_follow);
                    break;
                case 1:
                    fansHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
                    break;
            }

            fansHolder.avatarView.loadAvatar(feed.getData().getAvatar(), feed.getData().getBadges());
            fansHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at tap time, so after a successful follow the same button
                    // opens the chat without needing a rebind.
                    if (feed.getData().getIs_followed() == 1) {
                        //跳到聊天界面
                        Intent intent = new Intent(MyFansAdapter.this.context, ChatActivity.class);
                        // The empty-string prefixes pass a null value on as the text "null" rather
                        // than as a null extra.
                        intent.putExtra("uid",""+feed.getData().getUid());
                        intent.putExtra("nickname", "" + feed.getData().getUsername());
                        intent.putExtra("headimagename", "" + feed.getData().getAvatar());
                        MyFansAdapter.this.context.startActivity(intent);

                    } else {
                        // The dialog stays up for the request and is closed in onAfter.
                        progressDialog.show();
                        ApiClient.getInstance().create(UserApi.class)
                                .followUser(feed.getData().getUid(),1) //参数为用户id
                                .enqueue(new HttpCallback<BaseEntity<String>>() {
                                    @Override
                                    public void onSuc(BaseEntity<String> response) {
                                        // Only ret 0 counts as success. The entry is marked
                                        // followed, every row is redrawn so the button switches to
                                        // the chat look, and FollowHelper is notified with the
                                        // value 2.
                                        if (response.getRet() == 0) {
                                            feed.getData().setIs_followed(1);
                                            MyFansAdapter.this.notifyDataSetChanged();
                                            FollowHelper.INSTANCE.notifyFollowChanged(MyFansAdapter.this.context, 2);
                                        }

                                    }

                                    @Override
                                    public void onOtherRet(BaseEntity<String> response, int ret) {
                                    }

                                    @Override
                                    public void onAfter() {
                                        // The null and isShowing checks mean the dialog is
                                        // dismissed only while it is on screen.
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int ret) {
                                    }
                                });
                    }
                }
            });
            fansHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyFansAdapter.this.context, PersonHomeActivity.class);
                    intent.putExtra("uid", "" + feed.getData().getUid());
                    MyFansAdapter.this.context.startActivity(intent);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // Each known state shows exactly one of the spinner, the no-more text and the retry
            // link, and an unknown state leaves the views as they were.
            switch (footerState) {
                case STATE_LOADING:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.retryView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    break;
                case STATE_NO_MORE:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryView.setVisibility(View.GONE);
                    footerHolder.noMoreView.setVisibility(View.VISIBLE);
                    break;
                case STATE_ERROR:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryView.setVisibility(View.VISIBLE);
                    footerHolder.noMoreView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            footerHolder.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter only sends message 1, and the owner's handler decides what that
                    // message does.
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type yields null, but getItemViewType never produces one.
        if (viewType == TYPE_ITEM) {
            return new MyFansAdapter.FansViewHolder(inflater.inflate(R.layout.item_fans_detail, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
        } else {
            return null;
        }
    }

    public void clearFeeds() {
        feeds.clear();
        // The footer remains, so a cleared list shows only the footer row.
        notifyDataSetChanged();
    }

    public void removeFeed(int position) {
        // The position must be a feed index below feeds.size(), and it equals the adapter position
        // because feeds come before the footer.
        feeds.remove(position);
        notifyItemRemoved(position);
    }

    public void setFooterState(int state) {
        // Redraws every row even though only the footer changes.
        this.footerState = state;
        notifyDataSetChanged();
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        public View              rootView;
        public LayerIconsAvatar  avatarView;
        public ImageView         followButton;
        public TextView          signView;
        public TextView          usernameView;
        public UserLevelLayout   levelView;
        public TextView          bakNameView;
        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row opens the person's home page, while the follow button handles its own
            // taps.
            rootView = itemView;
            avatarView= itemView.findViewById(R.id.ca_avatar);
            followButton= itemView.findViewById(R.id.follow_participate);
            signView= itemView.findViewById(R.id.tv_sign);
            usernameView= itemView.findViewById(R.id.tv_username);
            levelView = itemView.findViewById(R.id.user_level);
            bakNameView=itemView.findViewById(R.id.tv_bak_name);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView    retryView;
        public TextView    noMoreView;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
             progressBar = itemView.findViewById(R.id.pro_footer);
             noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
             retryView = itemView.findViewById(R.id.tv_footer_again);
        }
    }
}
