/*
 * Binds a list of users to a RecyclerView, with one extra footer row at the end that shows
 * loading, no-more or retry. Feeds whose show_name is non-empty use a second layout with a
 * show-name label and VIP icon; the rest use the plain layout. The follow button opens chat with
 * an already-followed user, or else sends a follow request and marks the feed followed. Rows of
 * deleted accounts show an unfollow control; its listener and callback classes remove the row by
 * finding its feed in the list. Those classes reach the shared feed list and the single progress
 * dialog through the static getters.
 */
package com.ixtavik.forum.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;
import com.qianfanyun.base.util.ActionReportUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;
import app.api2.UserApi;
import http.HttpCallback;
import net.ApiClient;
import session.UserManager;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class MyFollowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types: TYPE_FANS for feeds with an empty show_name, TYPE_FANS_BAK for feeds with
     * one, and TYPE_FOOTER for the last adapter position.
     */
    public static final int TYPE_FANS = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_FANS_BAK = 2;
    public final LayoutInflater inflater;
    /**
     * Backing list. Adapter position p below feeds.size() maps to feeds.get(p), and the footer
     * sits at position feeds.size(). The cancel-follow callbacks also remove items from it.
     */
    public final List<MyFriendsEntity.FeedBean> feeds;
    public final Context context;
    /**
     * Owned by the host; the footer's retry text sends it an empty message with what set to 1.
     */
    public final Handler handler;
    /**
     * Footer states read by onBindViewHolder; footerState starts at STATE_LOADING.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_LOAD_AGAIN = 3;

    /**
     * A value other than the three STATE_ constants matches no case, so the footer views keep
     * whatever visibility they already had.
     */
    public int footerState = 1;
    /**
     * One dialog for the whole adapter. It is shown before each follow request and dismissed in
     * the onAfter of that request and of the cancel-follow callbacks.
     */
    public final ProgressDialog progressDialog;

    public MyFollowsAdapter(Context context, Handler handler) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        feeds = new ArrayList<>();
        this.handler = handler;
        // Built once here and reused; every request that shows it displays the dialog_following
        // text.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("" + context.getString(R.string.dialog_following));
    }

    /**
     * Static accessors through which the listener and callback classes in this package reach the
     * adapter's fields.
     */
    public static ProgressDialog getProgressDialog(MyFollowsAdapter adapter) {
        return adapter.progressDialog;
    }

    public static List<MyFriendsEntity.FeedBean> getFeeds(MyFollowsAdapter adapter) {
        return adapter.feeds;
    }

    public static Context getContext(MyFollowsAdapter adapter) {
        return adapter.context;
    }

    public static Handler getHandler(MyFollowsAdapter adapter) {
        return adapter.handler;
    }

    /**
     * One row per feed plus the footer, so an empty list still yields 1. With 3 feeds the count is
     * 4 and the footer is position 3.
     */
    @Override
    public int getItemCount() {
        return feeds.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test must come first, because feeds.get at the last position would be out of
        // range. With 3 feeds, position 3 gives 3 + 1 == 4 and returns TYPE_FOOTER.
        int itemCount = getItemCount();
        if ((position + 1) == itemCount) {
            return TYPE_FOOTER;
        }
        String showName = feeds.get(position).getData().getShow_name();
        // A show_name that StringUtils2.isEmpty rejects picks the second layout; any other value
        // falls through to TYPE_FANS.
        if (!StringUtils2.isEmpty(showName)) {
            return TYPE_FANS_BAK;
        }
        return TYPE_FANS;
    }

    public void addFeeds(List<MyFriendsEntity.FeedBean> feeds) {
        // Appends after the existing feeds and rebinds every row, so the footer stays last.
        this.feeds.addAll(feeds);
        notifyDataSetChanged();
    }

    public void addFeed(MyFriendsEntity.FeedBean feed) {
        feeds.add(feed);
        // indexOf finds the first element equal to feed. That is the new last index unless an
        // equal feed was already in the list.
        notifyItemInserted(feeds.indexOf(feed));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class that onCreateViewHolder built for this position's view
        // type.
        if (holder instanceof FansViewHolder) {
            // The click listeners below capture the feed object rather than the position, so they
            // act on this user even after rows shift.
            final MyFriendsEntity.FeedBean feed = feeds.get(position);
            final FansViewHolder fansViewHolder = (FansViewHolder) holder;

            // The logged-in user's own row hides the follow button but keeps its space. The uid is
            // compared as a string against the current uid, and a null uid never matches.
            if (UserManager.getInstance().isLogin() && feed.getData().getUid() != null && feed.getData().getUid().equals("" + UserManager.getInstance().getUid())) {
                fansViewHolder.followButton.setVisibility(View.INVISIBLE);
            } else {
                // is_delete == 1 marks a deleted account, whose row swaps the follow button for
                // the cancel-follow text.
                if (feed.getData().getIs_delete() == 1) {
                    fansViewHolder.cancelFollowText.setVisibility(View.VISIBLE);
                    fansViewHolder.followButton.setVisibility(View.GONE);
                } else {
                    fansViewHolder.cancelFollowText.setVisibility(View.GONE);
                    fansViewHolder.followButton.setVisibility(View.VISIBLE);
                }
            }
            fansViewHolder.levelLayout.setTags(feed.getData().getTags());

            String sign;
            // An empty signature falls back to the person_no_activity_info string.
            if (StringUtils2.isEmpty(feed.getData().getSignature())) {
                sign = context.getString(R.string.person_no_activity_info);
            } else {
                sign = "" + feed.getData().getSignature();
            }

            fansViewHolder.signText.setText(sign);

            if (feed.getData().getIs_delete() == 1) {
                // Deleted accounts show a fixed label in place of the username, with no signature.
                fansViewHolder.usernameText.setText("该用户已注销");
                fansViewHolder.signText.setText("");
            } else {
                fansViewHolder.usernameText.setText("" + feed.getData().getUsername());
                fansViewHolder.signText.setText("" + feed.getData().getSignature());
                // Overwrites the raw signature just set, so a null or empty signature shows the
                // fallback instead of the text null or nothing.
                fansViewHolder.signText.setText(sign);
            }

            //是否关注 0未关注 1已关注
            switch (feed.getData().getIs_followed()) {
                // is_followed 0 gets the follow background and 1 the chat background. Any other
                // value leaves whatever background a recycled holder already had.
                case 0:
                    fansViewHolder.followButton.setBackgroundResource(R.drawable.selector_bg_follow);
                    break;
                case 1:
                    fansViewHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
                    break;
            }

            fansViewHolder.avatarView.loadAvatar(feed.getData().getAvatar(), feed.getData().getBadges());

            // is_followed is read at click time, so once a follow succeeds the same button opens
            // chat instead.
            fansViewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feed.getData().getIs_followed() == 1) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        // Each extra is concatenated with an empty string, so a null uid, name or
                        // avatar arrives as the text null.
                        intent.putExtra("uid", feed.getData().getUid() + "");
                        intent.putExtra("nickname", feed.getData().getUsername() + "");
                        intent.putExtra("headimagename", feed.getData().getAvatar() + "");
                        context.startActivity(intent);
                    } else {
                        // Shown before the request; the callback's onAfter hides it.
                        progressDialog.show();
                        // A second argument of 1 asks to follow; the cancel-follow listeners send
                        // 0 for the same uid.
                        ApiClient.getInstance().create(UserApi.class).followUser(feed.getData().getUid(), 1).enqueue(new HttpCallback<BaseEntity<String>>() {
                            @Override
                            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorCode) {

                            }

                            @Override
                            public void onOtherRet(BaseEntity<String> data, int code) {

                            }

                            @Override
                            public void onSuc(BaseEntity<String> data) {
                                // Only ret 0 counts. The flag flips to 1, every row is rebound so
                                // this button shows the chat background, and action code 2 is
                                // reported.
                                if (data.getRet() == 0) {
                                    //修改已订阅
                                    feed.getData().setIs_followed(1);
                                    MyFollowsAdapter.this.notifyDataSetChanged();
                                    ActionReportUtil.INSTANCE.report(context, 2);
                                }
                            }

                            @Override
                            public void onAfter() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                }
            });

            // The listener gets the feed so its callback can find the row by object after earlier
            // removals.
            fansViewHolder.cancelFollowText.setOnClickListener(new CancelFollowListener(this, feed, position));

            // Tapping elsewhere on the row opens the user's profile, passing the uid as a string.
            fansViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("uid", "" + feed.getData().getUid());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof FansBakViewHolder) {
            // Same flow as the plain row, but with a show-name label, a VIP icon, and a plain head
            // image in place of the badge avatar.
            final MyFriendsEntity.FeedBean feed = feeds.get(position);
            final FansBakViewHolder fansBakViewHolder = (FansBakViewHolder) holder;

            // Deleted accounts get the fixed label and a blank signature; the show-name label is
            // filled again further down for every row.
            if (feed.getData().getIs_delete() == 1) {
                fansBakViewHolder.usernameText.setText("该用户已注销");
                fansBakViewHolder.signText.setText("");
                fansBakViewHolder.bakNameText.setText("");
            } else {
                fansBakViewHolder.usernameText.setText("" + feed.getData().getUsername());
                // Unlike the plain row, no fallback string is used, so a null signature is
                // concatenated as null.
                fansBakViewHolder.signText.setText("" + feed.getData().getSignature());
                fansBakViewHolder.bakNameText.setText(feed.getData().getShow_name());
            }

            // Like the plain row, a null uid is checked before comparing.
            if (UserManager.getInstance().isLogin() && feed.getData().getUid() != null && feed.getData().getUid().equals("" + UserManager.getInstance().getUid())) {
                fansBakViewHolder.followButton.setVisibility(View.INVISIBLE);
            } else {
                // Deleted accounts show the no-follow control in place of the follow button.
                if (feed.getData().getIs_delete() == 1) {
                    fansBakViewHolder.noFollowButton.setVisibility(View.VISIBLE);
                    fansBakViewHolder.followButton.setVisibility(View.GONE);
                } else {
                    fansBakViewHolder.noFollowButton.setVisibility(View.GONE);
                    fansBakViewHolder.followButton.setVisibility(View.VISIBLE);
                }
            }
            fansBakViewHolder.levelLayout.setTags(feed.getData().getTags());

            //是否关注 0未关注 1已关注
            switch (feed.getData().getIs_followed()) {
                case 0:
                    fansBakViewHolder.followButton.setBackgroundResource(R.drawable.selector_bg_follow);
                    break;
                case 1:
                    fansBakViewHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
                    break;
            }

            // is_vip == 1 shows the VIP icon. Other values hide it, which clears state left in a
            // recycled holder.
            if (feed.getData().getIs_vip() == 1) {
                fansBakViewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                fansBakViewHolder.vipIcon.setVisibility(View.GONE);
            }
            // Runs after the deleted-account branch, so every row of this type ends with the
            // text_bak_name prefix followed by its show_name.
            fansBakViewHolder.bakNameText.setText(context.getResources().getString(R.string.text_bak_name) + feed.getData().getShow_name());

            // The avatar is passed as a string, so a null avatar becomes the text null.
            ImageLoadUtil.INSTANCE.load(fansBakViewHolder.headImage, "" + feed.getData().getAvatar());

            // Behaves as in the plain row: chat when already followed, otherwise a follow request
            // with the dialog shown.
            fansBakViewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feed.getData().getIs_followed() == 1) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("uid", feed.getData().getUid() + "");
                        intent.putExtra("nickname", feed.getData().getUsername() + "");
                        intent.putExtra("headimagename", feed.getData().getAvatar() + "");
                        context.startActivity(intent);
                    } else {
                        progressDialog.show();
                        ApiClient.getInstance().create(UserApi.class).followUser(feed.getData().getUid(), 1).enqueue(new HttpCallback<BaseEntity<String>>() {
                            @Override
                            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorCode) {

                            }

                            @Override
                            public void onOtherRet(BaseEntity<String> data, int code) {

                            }

                            @Override
                            public void onSuc(BaseEntity<String> data) {
                                // On ret 0 the feed is marked followed, all rows are rebound, and
                                // action code 2 is reported.
                                if (data.getRet() == 0) {
                                    //修改已订阅
                                    feed.getData().setIs_followed(1);
                                    MyFollowsAdapter.this.notifyDataSetChanged();
                                    ActionReportUtil.INSTANCE.report(context, 2);
                                }
                            }

                            @Override
                            public void onAfter() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }
                }
            });

            // Unfollow for this layout goes through BakCancelFollowListener, which looks the feed
            // up by object when the reply arrives.
            fansBakViewHolder.noFollowButton.setOnClickListener(new BakCancelFollowListener(this, feed, position));

            fansBakViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("uid", "" + feed.getData().getUid());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Each known state shows exactly one of the spinner, the no-more text and the retry
            // text.
            switch (footerState) {
                case STATE_LOADING:
                    //正在加载
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case STATE_NO_MORE:
                    //没有更多了
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    break;
                case STATE_LOAD_AGAIN:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
            }

            // The retry text only signals the host: it sends empty message 1 to the handler and
            // changes no state in this adapter.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新加载
                    handler.sendEmptyMessage(1);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for a view type outside the three constants.
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_FANS) {
            View view = inflater.inflate(R.layout.item_follows_detail, parent, false);
            FansViewHolder fansViewHolder = new FansViewHolder(view);
            holder = fansViewHolder;
        } else if (viewType == TYPE_FANS_BAK) {
            View view = inflater.inflate(R.layout.item_bak_follows_detail, parent, false);
            FansBakViewHolder fansBakViewHolder = new FansBakViewHolder(view);
            holder = fansBakViewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            // The footer's inflated layout params are replaced with full-width, wrap-content ones.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            holder = footerViewHolder;
        }

        return holder;
    }

    /**
     * position may range from 0 to feeds.size(); inserting at feeds.size() puts the row just above
     * the footer.
     */
    public void insertFeed(MyFriendsEntity.FeedBean feedBean, int position) {
        feeds.add(position, feedBean);
        notifyItemInserted(position);
    }

    /**
     * The footer remains, so the item count drops to 1.
     */
    public void clearFeeds() {
        feeds.clear();
        notifyDataSetChanged();
    }

    /**
     * pos must be below feeds.size(). The footer position is not in the list, and List.remove
     * throws for it.
     */
    public void removeFeed(int pos) {
        feeds.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Holder for TYPE_FANS rows; its itemView field hides the base class field but holds the same
     * view.
     */
    public class FansViewHolder extends RecyclerView.ViewHolder {
        public ImageView followButton;
        public TextView signText;
        public TextView usernameText;
        public UserLevelLayout levelLayout;
        public View itemView;
        public LayerIconsAvatar avatarView;
        public RTextView cancelFollowText;

        public FansViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            followButton = itemView.findViewById(R.id.follow_participate);
            signText = itemView.findViewById(R.id.tv_sign);
            usernameText = itemView.findViewById(R.id.tv_username);
            levelLayout = itemView.findViewById(R.id.user_level);
            avatarView = itemView.findViewById(R.id.ca_avatar);
            cancelFollowText = itemView.findViewById(R.id.tv_cancle_follow);
        }
    }

    /**
     * Holder for TYPE_FANS_BAK rows, with a plain head image, VIP icon, show-name label and
     * no-follow control.
     */
    public class FansBakViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public ImageView followButton;
        public TextView signText;
        public TextView usernameText;
        public UserLevelLayout levelLayout;
        public ImageView vipIcon;
        public TextView bakNameText;
        public View itemView;
        public RTextView noFollowButton;

        public FansBakViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            headImage = itemView.findViewById(R.id.img_head);
            followButton = itemView.findViewById(R.id.follow_participate);
            signText = itemView.findViewById(R.id.tv_sign);
            usernameText = itemView.findViewById(R.id.tv_username);
            levelLayout = itemView.findViewById(R.id.user_level);
            vipIcon = itemView.findViewById(R.id.imv_vip);
            bakNameText = itemView.findViewById(R.id.tv_bak_name);
            noFollowButton = itemView.findViewById(R.id.tv_no_follow);
        }
    }

    /**
     * Holder for the footer row.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView againText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            againText = itemView.findViewById(R.id.tv_footer_again);
        }
    }

    /**
     * Stores one of the STATE_ constants and rebinds every row so the footer picks up the new
     * state.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }
}
