/*
 * Binds the one header row of a user's home page in a vlayout list: cover image, avatar, name,
 * remark name, IP city, counters, signature and tag chips. The action area shown depends on who is
 * viewed: a placeholder user with id -1, the logged-in user, a service account, or another user.
 * Follow and unfollow taps go through toggleFollow, which calls UserApi.followUser and posts a
 * UserFollowState on the application bus on success. Chat, login, photo and popularity screens are
 * opened with Intents from the adapter's context, which must be an Activity. The adapter shares
 * one progress dialog, the static scrollLayout, and the scroll fields that startScroll uses.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.AccountInfoActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.PersonBgActivity;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.PopularityListActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ScrollableTextView;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils2;

import screen.ScreenUtil;

import app.share.dialog.ProgressDialogFactory;

import image2.ImageLoader;
import image2.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import app.api2.UserApi;

import retrofit2.Call;

import http.HttpCallback;

import net.ApiClient;

import session.UserManager;

import app.model.UserFollowState;

import module.ModuleViewTypes;

public class PersonHomeHeaderModuleAdapter extends QfModuleAdapter<PersonHeadItemEntity, PersonHomeHeaderModuleAdapter.HeaderViewHolder> {

    public Context context;
    /**
     * Number of signature lines; startScroll auto-scrolls only when this is above 3, and with the
     * default 0 it just resets the scroll.
     */
    public int lineCount = 0;
    public int totalHeight;
    public int lineHeight;
    public int headerIndex = 0;
    public PersonHeadItemEntity personHeadItem;
    public CompanyActivityEntity.ExtItemEntity extItem;
    public RecyclerView.RecycledViewPool viewPool;
    /**
     * Static, so the constructor call replaces it for every instance; the signature touch listener
     * reads whichever layout was assigned last.
     */
    public static ScrollableLayout scrollLayout;
    /**
     * Built-in cover images; the entity's cover value is 1-based, so cover n maps to index n-1
     * (cover 3 gives bg_webp_3).
     */
    public int[] backgroundImages = new int[]{R.mipmap.bg_webp_1,
            R.mipmap.bg_webp_2, R.mipmap.bg_webp_3,
            R.mipmap.bg_webp_4, R.mipmap.bg_webp_5,
            R.mipmap.bg_webp_6, R.mipmap.bg_webp_7,
            R.mipmap.bg_webp_8, R.mipmap.bg_webp_9,
            R.mipmap.bg_webp_10, R.mipmap.bg_webp_11, R.mipmap.bg_webp_12};//背景图片


    /**
     * Scrolls the EditText a third of a line every 1.5 s and loops back once the whole text has
     * passed. Example: lineHeight 30 and lineCount 5 give totalHeight 150 and steps of 10; it
     * steps while scrollDistance < 140, so after 14 steps it resets.
     */
    public final void startScroll(final EditText editText) {
        if (lineCount > 3) {
            lineHeight = editText.getLineHeight();
            totalHeight = lineHeight * lineCount;
            // The runnable is built only once and keeps the EditText from the first call; later
            // calls reuse it with the shared scrollDistance.
            if (scrollRunnable == null) {
                scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Integer division: a lineHeight of 31 gives steps of 10, so the step can
                        // be slightly less than a third of a line.
                        if (scrollDistance < totalHeight - lineHeight / 3) {
                            editText.scrollBy(0, lineHeight / 3);
                            scrollDistance += lineHeight/3;

                        } else {
                            // Jumps to a negative offset of two lines, so the text restarts from
                            // below the top edge, and clears the counter for the next pass.
                            editText.scrollTo(0, -lineHeight * 2);
                            scrollDistance = 0;

                        }
                        // Re-enters startScroll, which posts the same runnable again; this makes
                        // the 1.5 s loop, which runs while lineCount stays above 3.
                        PersonHomeHeaderModuleAdapter.this.startScroll(editText);
                    }
                };
            }
            editText.postDelayed(scrollRunnable, 1500);

        } else {
            // Three lines or fewer fit without scrolling, so the view is simply put back at the
            // top.
            editText.scrollTo(0, 0);
        }
    }


    /**
     * Created once in the constructor and reused for every follow request; toggleFollow dismisses
     * any showing instance before showing it again.
     */
    public ProgressDialog progressDialog;

    /**
     * The context is later cast to Activity, both for the status-bar height and for
     * startActivityForResult, so it must be an Activity.
     */
    public PersonHomeHeaderModuleAdapter(Context context, PersonHeadItemEntity personHeadItem, CompanyActivityEntity.ExtItemEntity extItem, RecyclerView.RecycledViewPool viewPool, ScrollableLayout scrollLayout) {
        this.context = context;
        this.personHeadItem = personHeadItem;
        this.extItem = extItem;
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.viewPool = viewPool;
        this.scrollLayout = scrollLayout;
    }

    /**
     * Opens a chat with the given user after a fast-click guard; the uid goes into the Intent as a
     * String, and a logged-out user is sent to login.
     */
    public final void startChat(int uid, String userName, String avatar) {
        // 防止暴力连续点击
        if(ClickUtils.isFastClick()){
            return;
        }
        if (UserManager.getInstance().isLogin()) {

            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("uid", uid + "");
            intent.putExtra("nickname", userName);
            intent.putExtra("headimagename", avatar);
            context.startActivity(intent);
        } else {
            openLogin();
        }
    }

    /**
     * The PERSON_HOME extra with value 1 tells LoginActivity that the request came from this page.
     */
    public final void openLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);

        context.startActivity(intent);
    }

    /**
     * toggle is 1 to follow and 0 to unfollow, as the click handlers pass it. All four follow
     * controls are disabled until onAfter, so a request in flight cannot be sent twice from this
     * header.
     */
    public final void toggleFollow(final int toggle, final int uid, final HeaderViewHolder holder) {
        if (!UserManager.getInstance().isLogin()) {
            openLogin();
            return;
        }
        holder.followServiceBt.setEnabled(false);
        holder.followedServiceBt.setEnabled(false);
        holder.followBt.setEnabled(false);
        holder.followIv.setEnabled(false);

        // Dismissing first keeps a dialog already on screen from a prior call from being shown
        // twice.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
        // The uid is sent as a String; the outcome is reported only through the callbacks below.
        ApiClient.getInstance().create(UserApi.class).followUser(uid + "", toggle).enqueue(new HttpCallback<BaseEntity<String>>() {

            // The header UI is not changed here; it is changed by whatever listens for
            // UserFollowState on the bus, with the uid as a String and the toggle value.
            @Override
            public void onSuc(BaseEntity<String> data) {
                //更新关注状态
                MyApplication.getBus().post(new UserFollowState(String.valueOf(uid), toggle, true));
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                Toast.makeText(context, "操作失败，请重试", Toast.LENGTH_SHORT).show();
            }

            // Runs after success or failure, so the dialog closes and the four follow controls are
            // enabled again in every outcome.
            @Override
            public void onAfter() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                holder.followServiceBt.setEnabled(true);
                holder.followedServiceBt.setEnabled(true);
                holder.followBt.setEnabled(true);
                holder.followIv.setEnabled(true);
            }
        });
    }

    @Override
    public PersonHeadItemEntity getData() {
        return this.personHeadItem;
    }

    /**
     * One linear column, matching the single header item from getItemCount.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_home_header, parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(view);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.space.getLayoutParams();
        // The spacer takes the status-bar height so the header content starts below a translucent
        // status bar.
        lp.height = ScreenUtil.getStatusBarHeight((Activity) context);
        holder.space.setLayoutParams(lp);
        return holder;
    }
    /**
     * Nothing is bound when the entity or its user is null, and the view keeps whatever it showed
     * before. Everything else runs inside one try, so an exception part-way leaves the later views
     * unbound.
     */
    @Override
    public void bindData(@NonNull HeaderViewHolder holder, int position, int realPos) {
        if (personHeadItem == null) {
            return;
        }

        try {
            final CommonUserEntity user = personHeadItem.getUser();
            if (user == null) {
                return;
            }
            // A custom cover URL wins over the built-in set; bg_webp_1 is the error fallback in
            // both branches.
            if (personHeadItem.getAttach() != null && !TextUtils.isEmpty(personHeadItem.getAttach().getOrigin_url())) {
                ImageLoader.INSTANCE.loadUrlWithOptions(holder.ivHeader, personHeadItem.getAttach().getOrigin_url(), ImageOptions.Companion.emptyBuilder().crossFade(true).errorRes(R.mipmap.bg_webp_1).build());
            } else {
                // If cover is out of 1..12 (for example 0 gives index -1), the array access throws
                // and the catch loads the first image.
                try {
                    ImageLoader.INSTANCE.loadResIdWithOptions(holder.ivHeader, backgroundImages[personHeadItem.getCover()-1], ImageOptions.Companion.emptyBuilder().crossFade(true).errorRes(R.mipmap.bg_webp_1).build());
                } catch (Exception e) {
                    ImageLoader.INSTANCE.loadResIdWithOptions(holder.ivHeader, backgroundImages[0], ImageOptions.Companion.emptyBuilder().crossFade(true).errorRes(R.mipmap.bg_webp_1).build());
                }
            }
            holder.ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the owner of the page can open PersonBgActivity, which gets the current
                    // cover id; other taps do nothing.
                    if (UserManager.getInstance().isLogin()) {
                        if (user.getUser_id()==UserManager.getInstance().getUid()){
                            Intent intent = new Intent(context, PersonBgActivity.class);
                            intent.putExtra("cover_id", personHeadItem.getCover());
                            context.startActivity(intent);
                        }
                    }
                }
            });

            holder.customAvatar.loadAvatar(user.getAvatar(), user.getBadges());
            holder.customAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick()) return;

                    // Negative user ids skip the viewer. Otherwise the avatar URL goes into both
                    // the big and normal URL of a one-item photo list.
                    if (user.getUser_id() < 0) return;
                    ArrayList<AttachesEntity> attachesEntities = new ArrayList<>();
                    AttachesEntity photo = new AttachesEntity();
                    photo.setBig_url(user.getAvatar());
                    photo.setUrl(user.getAvatar());
                    attachesEntities.add(photo);

                    Intent intent = new Intent(context, PhotoSeeAndSaveActivity.class);
                    intent.putExtra("photo_list", attachesEntities);
                    intent.putExtra("view_avator", true);
                    context.startActivity(intent);
                }
            });

            // The avatar-review frame and badge appear only on the user's own page, and only while
            // is_avatar_verify is 1.
            if (user.getUser_id() == UserManager.getInstance().getUid()) {  // 自己
                if (user.getIs_avatar_verify() == 1) {
                    holder.flUserHead.setVisibility(View.VISIBLE);
                    holder.ivAudit.setVisibility(View.VISIBLE);
                } else {
                    holder.flUserHead.setVisibility(View.GONE);
                    holder.ivAudit.setVisibility(View.GONE);
                }
            } else {//别人
                holder.flUserHead.setVisibility(View.GONE);
                holder.ivAudit.setVisibility(View.GONE);
            }

            // The checks run in order: id -1 hides every action, the own id shows only the edit
            // button, and any other id goes on to the service-account check.
            if (user.getUser_id() == -1) {  // 都隐藏
                holder.editInfoTv.setVisibility(View.GONE);
                holder.optionServiceLl.setVisibility(View.GONE);
                holder.optionChatLl.setVisibility(View.GONE);
                holder.optionFollowLl.setVisibility(View.GONE);
            } else if (user.getUser_id() == UserManager.getInstance().getUid()) {  // 自己
                holder.editInfoTv.setVisibility(View.VISIBLE);
                holder.optionServiceLl.setVisibility(View.GONE);
                holder.optionChatLl.setVisibility(View.GONE);
                holder.optionFollowLl.setVisibility(View.GONE);
                holder.editInfoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ClickUtils.isFastClick()){
                            return;
                        }
                        if (UserManager.getInstance().isLogin()) {
                            // Users with is_join_meet of 1 edit through EditPersonInfoActivity
                            // with type 3; others go to PersonDetailActivity.
                            if (extItem.getIs_join_meet() == 1) {
                                Intent intent = new Intent(context, EditPersonInfoActivity.class);
                                intent.putExtra("type", 3);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, PersonDetailActivity.class);
                                context.startActivity(intent);
                            }

                        } else {
                            openLogin();
                        }
                    }
                });

            } else {
                holder.editInfoTv.setVisibility(View.GONE);
                // Service accounts get their own action row with follow or followed, detail and
                // chat; the normal chat and follow rows are hidden.
                if (extItem.getIs_service_account() == 1) { // 客服
                    holder.optionServiceLl.setVisibility(View.VISIBLE);
                    holder.optionChatLl.setVisibility(View.GONE);
                    holder.optionFollowLl.setVisibility(View.GONE);
                    if (user.getIs_followed() == 1) {
                        holder.followedServiceBt.setVisibility(View.VISIBLE);
                        holder.followServiceBt.setVisibility(View.GONE);
                    } else {
                        holder.followedServiceBt.setVisibility(View.GONE);
                        holder.followServiceBt.setVisibility(View.VISIBLE);
                    }
                    holder.followServiceBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ClickUtils.isFastClick()){
                                return;
                            }
                            if (UserManager.getInstance().isLogin()) {
                                // in_her_blacklist of 1 stops the request and shows a notice
                                // instead of calling toggleFollow.
                                if (extItem.getIn_her_blacklist() == 1) {
                                    Toast.makeText(context, "对方拒绝了你的关注", Toast.LENGTH_LONG).show();
                                } else {
                                    progressDialog.setMessage("正在关注...");
                                    toggleFollow(1, user.getUser_id(), holder);
                                }
                            } else {
                                openLogin();
                            }
                        }
                    });
                    holder.followedServiceBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleFollow(0, user.getUser_id(), holder);
                        }
                    });
                    holder.godetailServiceBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ClickUtils.isFastClick()){
                                return;
                            }
                            // A logged-out viewer gets AppLinkRouter.openUrl with an empty URL; a
                            // logged-in viewer opens a chat through ActivityNavigator.
                            if (!UserManager.getInstance().isLogin()) {
                                AppLinkRouter.openUrl(context, "",true);
                            } else {
                                ActivityNavigator.openChat(context, user.getUser_id(), user.getUsername(), user.getAvatar());
                            }
                        }
                    });
                    holder.chatServiceIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startChat(user.getUser_id(), user.getUsername(), user.getAvatar());
                        }
                    });

                } else {
                    holder.optionServiceLl.setVisibility(View.GONE);
                    // For ordinary users a followed profile shows the chat row and an unfollowed
                    // one shows the follow row. Listeners are set on both rows either way.
                    if (user.getIs_followed() == 1) {
                        holder.optionChatLl.setVisibility(View.VISIBLE);
                        holder.optionFollowLl.setVisibility(View.GONE);
                    } else {
                        holder.optionFollowLl.setVisibility(View.VISIBLE);
                        holder.optionChatLl.setVisibility(View.GONE);
                    }
                    holder.chatBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startChat(user.getUser_id(), user.getUsername(), user.getAvatar());
                        }
                    });
                    holder.followIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // followIv unfollows (0) and followBt follows (1); any visibility
                            // change after the call comes from the bus event, not from this
                            // adapter.
                            toggleFollow(0, user.getUser_id(), holder);
                        }
                    });
                    holder.followBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleFollow(1, user.getUser_id(), holder);
                        }
                    });
                    holder.chatIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startChat(user.getUser_id(), user.getUsername(), user.getAvatar());
                        }
                    });
                }
            }

            holder.tvUsername.setText(user.getUsername());
            // The remark name is shown in parentheses next to the username, for example "(Bob)",
            // and hidden when empty.
            if (TextUtils.isEmpty(personHeadItem.getRemark_name())) {
                holder.tvBakname.setVisibility(View.GONE);
            } else {
                holder.tvBakname.setVisibility(View.VISIBLE);
                holder.tvBakname.setText("(" + personHeadItem.getRemark_name() + ")");
            }
            // An empty IP city hides both the city text and the more-info row that holds it; the
            // click listener below is still set on the hidden row.
            if (TextUtils.isEmpty(personHeadItem.getIp_city())) {
                holder.tvIpAddress.setVisibility(View.GONE);
                holder.moreinfoLl.setVisibility(View.GONE);
            } else {
                holder.tvIpAddress.setVisibility(View.VISIBLE);
                holder.tvIpAddress.setText(personHeadItem.getIp_city());
                holder.moreinfoLl.setVisibility(View.VISIBLE);
            }
            holder.moreinfoLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AccountInfoActivity.class);
                    intent.putExtra("isService", extItem.getIs_service_account() == 1);
                    intent.putExtra("phone", extItem.getPhone());
                    intent.putExtra("data", personHeadItem);
                    context.startActivity(intent);
                }
            });
            holder.tvPopularNum.setText(personHeadItem.getHot());
            holder.tvPopularNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPopularityList(user.getUser_id());
                }
            });
            holder.tvPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPopularityList(user.getUser_id());
                }
            });
            holder.tvFollowNum.setText(personHeadItem.getFollows());
            holder.tvFansNum.setText(personHeadItem.getFans());

            // 个性签名
            String signature = user.getSignature();
            // The default text depends on the viewer: the owner sees a prompt to fill in a
            // signature, and others see the no-info string. This check compares user.getUid(),
            // while the branches above compare getUser_id().
            if (StringUtils2.isEmpty(signature)) {
                // 如果自己的签名为空 提醒用户去完善
                if (user.getUid() == UserManager.getInstance().getUid()) {
                    signature = context.getResources().getString(R.string.empty_signature_tip);
                } else {
                    signature = context.getResources().getString(R.string.person_no_activity_info);
                }
            }
            // getLineCount is only valid after layout, so the line check waits for the next global
            // layout pass.
            holder.tvSign.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on first call so the check runs once per bind and listeners do not
                    // pile up when the view is bound again.
                    holder.tvSign.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (holder.tvSign.getLineCount() > 3) { // 超过三行就添加滚动手势
                        if (scrollLayout != null) {
                            holder.tvSign.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {
                                    // Outer scrolling is turned off for every touch event except
                                    // ACTION_UP, so a drag inside a long signature scrolls the
                                    // text rather than the page.
                                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                        scrollLayout.setCanScroll(true);
                                    } else {
                                        scrollLayout.setCanScroll(false);
                                    }
                                    // Returning false lets the text view still handle the event
                                    // itself.
                                    return false;
                                }
                            });
                        }
                    }
                }
            });
            holder.tvSign.setText(signature);
            List<UserTagEntity.GroupsBean> groupList = new ArrayList<>();
            // Only tag groups with non-empty text are kept; getTags() and getGroups() are used
            // without null checks, so a null there ends in the catch.
            for (UserTagEntity.GroupsBean groupsBean : user.getTags().getGroups()) {
                if (!StringUtils2.isEmpty(groupsBean.getText())) {
                    groupList.add(groupsBean);
                }
            }

            // A null entry is added at the end when is_join_meet is 1; PersonLevelAdapter receives
            // it as a list element.
            if (user.getTags().getIs_join_meet() == 1) {
                groupList.add(null);
            }

            // A new horizontal layout manager and adapter are made on each bind. The shared
            // viewPool lets the chip views be reused across binds.
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            PersonLevelAdapter levelAdapter = new PersonLevelAdapter(context, groupList);
            holder.levelLayout.setLayoutManager(manager);
            holder.levelLayout.setRecycledViewPool(viewPool);
            holder.levelLayout.setAdapter(levelAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemViewType(int position) {
        ModuleViewTypes moduleViewTypes = ModuleViewTypes.INSTANCE;
        return 134;
    }

    /**
     * The module always holds exactly one header row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Same fast-click guard as startChat. Negative uids are ignored, and the list opens for a
     * result so PersonHomeActivity gets REQUEST_CODE_LIST back.
     */
    public final void openPopularityList(int uid) {
        // 防止暴力连续点击
        if(ClickUtils.isFastClick()){
            return;
        }
        if (uid < 0) return;
        Intent intent = new Intent(context, PopularityListActivity.class);
        intent.putExtra("uid", uid);
        ((Activity) context).startActivityForResult(intent, PersonHomeActivity.REQUEST_CODE_LIST);
    }


    /**
     * ButterKnife fills each annotated field from the inflated item_person_home_header layout in
     * the constructor, so the fields are valid once the holder exists.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivbg_person_home)
        ImageView ivHeader;
        @BindView(R.id.ll_more_info)
        LinearLayout moreinfoLl;
        @BindView(R.id.username_person_home)
        TextView tvUsername;
        @BindView(R.id.ll_chat_option_person_home)
        LinearLayout optionChatLl;
        @BindView(R.id.ll_follow_option_person_home)
        LinearLayout optionFollowLl;
        @BindView(R.id.bt_chat_person_home)
        RTextView chatBt;
        @BindView(R.id.bt_follow_person_home)
        VariableStateButton followBt;
        @BindView(R.id.avatar_person_home)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.tv_bakname)
        TextView tvBakname;
        @BindView(R.id.tv_ip_address)
        TextView tvIpAddress;
        @BindView(R.id.signature_person_home)
        ScrollableTextView tvSign;
        @BindView(R.id.num_popular_person_home)
        TextView tvPopularNum;
        @BindView(R.id.tv_popular_person_home)
        TextView tvPopular;
        @BindView(R.id.num_follow_person_home)
        TextView tvFollowNum;
        @BindView(R.id.num_fan_person_home)
        TextView tvFansNum;
        @BindView(R.id.space_person_home_head)
        View space;
        @BindView(R.id.edit_info_person_home)
        RTextView editInfoTv;
        @BindView(R.id.rv_level_person_home)
        RecyclerView levelLayout;
        @BindView(R.id.ll_option_service_person_home)
        LinearLayout optionServiceLl;
        @BindView(R.id.bt_followed_service_person_home)
        RTextView followedServiceBt;
        @BindView(R.id.bt_follow_service_person_home)
        VariableStateButton followServiceBt;
        @BindView(R.id.bt_godetail_service_person_home)
        VariableStateButton godetailServiceBt;
        @BindView(R.id.iv_chat_service_person_home)
        ImageView chatServiceIv;
        @BindView(R.id.iv_follow_person_home)
        ImageView followIv;
        @BindView(R.id.iv_chat_person_home)
        ImageView chatIv;
        @BindView(R.id.fl_avatar_person_home)
        View flUserHead;
        @BindView(R.id.iv_audit_person_home)
        ImageView ivAudit;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared with startScroll: the runnable is built lazily and reused, and scrollDistance is the
     * pixels scrolled in the current pass, set back to 0 at each wrap.
     */
    public Runnable scrollRunnable = null;
    public int scrollDistance = 0;
}
