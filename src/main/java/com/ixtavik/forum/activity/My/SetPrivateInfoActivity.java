/*
 * Shows the signed-in user's privacy settings and lets them change them. On start it fetches the
 * current values with getPrivacyList and shows each one as a check mark. Each tap on an option
 * sends one setter request, and the marks change only after the server reports success. The int
 * fields mirror the values last loaded or saved, and the delete-user fields keep load results for
 * the account-deletion button. A single progressDialog is shared by every save. The screen is
 * registered on the application bus in init and unregistered in onDestroy, and any RefreshEvent
 * received in between closes it.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.MeetBlackListActivity;
import com.ixtavik.forum.activity.Setting.AccountLogoutActivity;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.SettingPrivacyEntity;
import com.qianfanyun.base.entity.my.PrivateStatusEntity;
import com.qianfanyun.base.wedgit.LoadingView;

import app.share.dialog.ProgressDialogFactory;

import app.api2.UserApi;

import http.HttpCallback;

import app.setting.SettingManager;

import event.RefreshEvent;

import net.ApiClient;

import com.wangjing.utilslibrary.LogUtil;

/**
 * 设置个人隐私信息
 */
public class SetPrivateInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;//返回按钮
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_protect)
    ToggleButton toggleButton;//保护开关
    @BindView(R.id.imv_check_open)
    ImageView imvCheckOpen;//交友隐私 公开 对勾
    @BindView(R.id.imv_check_friend)
    ImageView imvCheckFriend;//交友隐私 仅借友可见 对勾
    @BindView(R.id.imv_check_private)
    ImageView imvCheckPrivate;//交友隐私 私密对勾
    @BindView(R.id.imv_check_exit)
    ImageView imvCheckExit;//交友隐私 退出 对勾
    @BindView(R.id.tv_black_list)
    TextView tvBlackList;//黑名单
    @BindView(R.id.tv_meetblack_list)
    TextView tvMeetBlack;//交友中心黑名单
    @BindView(R.id.tv_des_meetblack_list)
    TextView tvDesMeetBlack;//交友中心黑名单提示

    /**
     * 交友中心设置
     */
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;//交友中心设置
    @BindView(R.id.rl_friend_open)
    RelativeLayout rlFriendOpen;//交友隐私 公开
    @BindView(R.id.rl_friend_only)
    RelativeLayout rlFriendOnly;//交友隐私 仅借友可见
    @BindView(R.id.rl_friend_private)
    RelativeLayout rlFriendPrivate;//交友隐私 私密
    @BindView(R.id.rl_friend_exit)
    RelativeLayout rlFriendExit;//交友隐私 退出

    @BindView(R.id.tv_chat_all)
    TextView tvChatAll;//对话设置 允许所有用户
    @BindView(R.id.tv_chat_follow_fans)
    TextView tvChatFollowFans;//对话设置 仅关注的和粉丝可和你沟通
    @BindView(R.id.tv_chat_follow)
    TextView tvChatFollow;//对话设置 仅你关注的用户可沟通
    @BindView(R.id.tv_chat_none)
    TextView tvChatNone;//对话设置 不允许任何人沟通

    @BindView(R.id.tv_all_user)
    TextView tvAllUser;//可见对象 所有用户
    @BindView(R.id.tv_follow_fans)
    TextView tvFollowFans;//可见对象 关注和粉丝
    @BindView(R.id.tv_follow)
    TextView tvFollow;//可见对象 关注
    @BindView(R.id.tv_login)
    TextView tvLogin;//可见对象 登录用户
    @BindView(R.id.tv_self)
    TextView tvSelf;//可见对象 仅自己

    @BindView(R.id.tv_ten_day)
    TextView tvTenDay;//可见时间 10天内
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;//可见时间 一个月内
    @BindView(R.id.tv_half_year)
    TextView tvHalfYear;//可见时间 半年内
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;//可见时间 全部

    @BindView(R.id.ll_private)
    LinearLayout ll_private;//账号注销
    @BindView(R.id.tv_account_logout)
    TextView btn_logout;//账号注销
    @BindView(R.id.ll_video_download)
    LinearLayout llVideoDownload;
    @BindView(R.id.tv_allow_down)
    TextView tvAllowDown;//允许
    @BindView(R.id.tv_forbid_down)
    TextView tvForbidDown;//禁止
    @BindView(R.id.ll_time_range)
    LinearLayout ll_time_range;//可见时间
    @BindView(R.id.ll_home_page)
    LinearLayout ll_home_page;//可见对象
    @BindView(R.id.tv_open_vip_for_private_msg)
    TextView tv_open_vip_for_private_msg;

    /**
     * Shared by savePrivacyStatus, saveUserListSetting and saveChatPrivacy: each shows it before
     * enqueuing its request and dismisses it in onAfter.
     */
    public ProgressDialog progressDialog;
    /**
     * Chat permission code taken from the last load: 0 all users, 1 follows and fans, 2 follows
     * only, 9 nobody, matching the cases in updateChatIcon. Only loadPrivacyStatus assigns it.
     */
    public int chatPrivacyStatus;

    /**
     * When 1, the deletion button opens deleteUserUrl in a web view. Any other value opens
     * AccountLogoutActivity with the mobile and agreement fields below. All five are filled only
     * by a load that returns ret 0, so before then they are 0 or null.
     */
    public int deleteUserCustom;
    public String deleteUserUrl;
    public int deleteUserMobile;
    public String deleteUserAgreement;
    public String deleteUserAgreementLink;
    /**
     * 1 means downloads are allowed. updateDownloadIcon treats every other value as forbidden.
     */
    public int videoDownload;
    /**
     * Codes 0 to 4: all users, signed-in users, follows and fans, follows, self only.
     */
    public int userListWho;//可见对象
    /**
     * Codes run in reverse of the on-screen order: 0 all time, 1 half year, 2 one month, 3 ten
     * days.
     */
    public int userListHowLong;//可见时间
    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, because bind looks up every
        // @BindView id in it.
        setContentView(R.layout.activity_set_private_info);
        setSlideBack();
        ButterKnife.bind(this);
        // Needed so onEvent can close this screen. It must stay balanced with the unregister in
        // onDestroy.
        MyApplication.getBus().register(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Created before initListener so that no save can run before the dialog exists.
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setMessage("设置中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // A value of 1 shows the meet-center blacklist entry and its hint, and leaves only the
        // open and exit meet options. Any other value hides the blacklist entry and shows all four
        // options.
        if (SettingManager.getInstance().getOpenJiaoyouAdvanced() == 1) {
            tvMeetBlack.setVisibility(View.VISIBLE);
            tvDesMeetBlack.setVisibility(View.VISIBLE);
            rlFriendOnly.setVisibility(View.GONE);
            rlFriendPrivate.setVisibility(View.GONE);
        } else {
            tvMeetBlack.setVisibility(View.GONE);
            tvDesMeetBlack.setVisibility(View.GONE);
            rlFriendOnly.setVisibility(View.VISIBLE);
            rlFriendPrivate.setVisibility(View.VISIBLE);
        }
        initView();

        // The request is only enqueued here. Until its response arrives, the option views show
        // whatever the layout defines.
        loadPrivacyStatus();
        // Listeners are attached right after enqueuing. The response's setClickable(false) on chat
        // options therefore lands after setOnClickListener, which would otherwise make those views
        // clickable again.
        initListener();
        // The deletion button reads the delete-user fields when it is tapped, so a tap after the
        // load sees the loaded values.
        bindLogoutClick();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public final void initView() {
        // Setting mode "1" hides both the deletion text and its container. Any other value,
        // including null, shows them.
        if ("1".equals(SettingManager.getInstance().getSettingMode())) {
            btn_logout.setVisibility(View.GONE);
            ll_private.setVisibility(View.GONE);
        } else {
            btn_logout.setVisibility(View.VISIBLE);
            ll_private.setVisibility(View.VISIBLE);
        }
    }

    public final void loadPrivacyStatus() {
        // mLoadingView comes from the base activity, and showLoading is skipped when it is null.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        // The response drives all initial state. The fields and check marks are written only
        // inside the ret == 0 block below.
        ApiClient.getInstance().create(UserApi.class).getPrivacyList().enqueue(new HttpCallback<BaseEntity<PrivateStatusEntity.Data>>() {
            @Override
            public void onSuc(BaseEntity<PrivateStatusEntity.Data> result) {
                try {
                    // The whole body sits inside a try. An exception such as a null getData() is
                    // printed, and the views are left with whatever had been applied up to that
                    // point.
                    if (result.getRet() == 0) {
                        mLoadingView.dismissLoadingView();
                        //普通隐私
                        if (result.getData().isProtect()) {
                            // Sets the protect switch from the server flag. Its listener later
                            // sends setProtect on each change.
                            toggleButton.setToggle(true);
                        } else {
                            toggleButton.setToggle(false);
                        }

                        // admin_need_vip 0 fills who, time range, download and chat marks, and
                        // decides the meet section from join status. Any other value hides the
                        // meet section and leaves the chat marks to the show_meet_vip_direct block
                        // below.
                        if (result.getData().getAdmin_need_vip() == 0) {
                            //可见对象
                            updateUserListIcon(result.getData().getUser_list_who());
                            userListWho = result.getData().getUser_list_who();
                            //可见时间
                            updateTimeRangeIcon(result.getData().getUser_list_how_long());
                            userListHowLong = result.getData().getUser_list_how_long();
                            //视频下载
                            updateDownloadIcon(result.getData().getVideo_download());
                            videoDownload = result.getData().getVideo_download();
                            tv_open_vip_for_private_msg.setVisibility(View.GONE);
                            //交友中心隐私
                            if (result.getData().getJoin_status_me() == 1|| result.getData().getJoin_status_me() == 2) {
                                llFriend.setVisibility(View.VISIBLE);

                                updatePrivacyIcon(result.getData().getPrivacy_status());
                            } else if (result.getData().getJoin_status_me() == 0) {
                                llFriend.setVisibility(View.GONE);
                            }

                            // The chat status may be assigned again below. The
                            // show_meet_vip_direct block runs in both admin_need_vip branches and
                            // sets the final value.
                            chatPrivacyStatus = result.getData().getChat_privacy_status();
                            updateChatIcon(result.getData().getChat_privacy_status());
                            //如果是企业版控制显示
                            if (result.getData().getIs_enterprise() == 1) {
                                llFriend.setVisibility(View.GONE);
                                ll_home_page.setVisibility(View.GONE);
                                ll_time_range.setVisibility(View.GONE);
                            }
                        } else {
                            llFriend.setVisibility(View.GONE);
                            //可见对象
                            updateUserListIcon(result.getData().getUser_list_who());
                            userListWho = result.getData().getUser_list_who();
                            //可见时间
                            updateTimeRangeIcon(result.getData().getUser_list_how_long());
                            userListHowLong = result.getData().getUser_list_how_long();
                            //视频下载权限开关
                            updateDownloadIcon(result.getData().getVideo_download());
                            videoDownload = result.getData().getVideo_download();

                            //如果是企业版控制显示
                            if (result.getData().getIs_enterprise() == 1) {
                                llFriend.setVisibility(View.GONE);
                                ll_home_page.setVisibility(View.GONE);
                                ll_time_range.setVisibility(View.GONE);
                            }
                        }


                        //私聊设置
                        if (result.getData().getShow_meet_vip_direct() == 1) {
                            SpannableString spanString =
                                    new SpannableString("开通会员进行设置");
                            // Colours characters 0 to 3, the first four of the prompt, with the
                            // VIP colour. INCLUSIVE_EXCLUSIVE means text inserted at the start
                            // takes the colour and text inserted at the end does not.
                            spanString.setSpan(new ForegroundColorSpan
                                    (ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_go_to_vip)
                                    ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_open_vip_for_private_msg.setText(spanString);
                            tv_open_vip_for_private_msg.setVisibility(View.VISIBLE);


                            Drawable drawable = ContextCompat.getDrawable(SetPrivateInfoActivity.this, R.mipmap.icon_private_no_check);
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // bounds are sized to the drawable's minimum width and height.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                    drawable.getMinimumHeight());
                            // Only tvChatAll gets the explicit unchecked icon. The other three
                            // just have their icons cleared through setCheckIcon.
                            tvChatAll.setCompoundDrawables(null, null, drawable, null);
                            tvChatAll.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                            tvChatAll.setClickable(false);
                            setCheckIcon(tvChatFollowFans, false);
                            tvChatFollowFans.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                            tvChatFollowFans.setClickable(false);
                            setCheckIcon(tvChatFollow, false);
                            tvChatFollow.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                            tvChatFollow.setClickable(false);
                            setCheckIcon(tvChatNone, false);
                            tvChatNone.setTextColor(ContextCompat.getColor(SetPrivateInfoActivity.this, R.color.color_cccccc));
                            tvChatNone.setClickable(false);

                            // Kept even while the options are locked, so the field still holds the
                            // server's chat setting.
                            chatPrivacyStatus = result.getData().getChat_privacy_status();
                        } else {
                            tv_open_vip_for_private_msg.setVisibility(View.GONE);
                            // When not locked, the chat marks follow the server value. A value
                            // outside 0, 1, 2 and 9 clears all four marks.
                            chatPrivacyStatus = result.getData().getChat_privacy_status();
                            updateChatIcon(result.getData().getChat_privacy_status());
                        }



                        // Stored only for the deletion button. Nothing else on this screen reads
                        // these five fields.
                        deleteUserCustom = result.getData().getDelete_user_custom();
                        deleteUserUrl = result.getData().getDelete_user_url();
                        deleteUserMobile = result.getData().getDelete_user_mobile();
                        deleteUserAgreement = result.getData().getDelete_user_agreement();
                        deleteUserAgreementLink = result.getData().getDelete_user_agreement_link();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<PrivateStatusEntity.Data>> call, Throwable t, int errorNo) {
                // Shows the loading view's failed state. Tapping it calls loadPrivacyStatus again
                // through the listener set in initListener.
                mLoadingView.showFailed(false, errorNo);
            }

            @Override
            public void onOtherRet(BaseEntity<PrivateStatusEntity.Data> t, int ret) {
                // A response with a nonzero ret is shown as a failure using the response's own ret
                // code.
                mLoadingView.showFailed(false, t.getRet());
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * The activity is the single click listener for every option view, and onClick dispatches by
     * view id.
     */
    public final void initListener() {
        btnBack.setOnClickListener(this);
        tvBlackList.setOnClickListener(this);

        tvAllUser.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvFollowFans.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvSelf.setOnClickListener(this);

        tvTenDay.setOnClickListener(this);
        tvOneMonth.setOnClickListener(this);
        tvHalfYear.setOnClickListener(this);
        tvTimeAll.setOnClickListener(this);

        rlFriendOpen.setOnClickListener(this);
        rlFriendOnly.setOnClickListener(this);
        rlFriendPrivate.setOnClickListener(this);
        rlFriendExit.setOnClickListener(this);

        tvChatAll.setOnClickListener(this);
        tvChatFollowFans.setOnClickListener(this);
        tvChatFollow.setOnClickListener(this);
        tvChatNone.setOnClickListener(this);
        tv_open_vip_for_private_msg.setOnClickListener(this);

        tvAllowDown.setOnClickListener(this);
        tvForbidDown.setOnClickListener(this);
        tvMeetBlack.setOnClickListener(this);

        // Retry from the failed state repeats the whole load and re-applies every mark.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPrivacyStatus();
            }
        });

        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {

            @Override
            public void onToggleChanged(final boolean state) {
                // The toggle stays disabled until onAfter, so a second flip cannot send an
                // overlapping setProtect request. The toggle's own state is rolled back when the
                // request fails.
                toggleButton.setEnabled(false);
                // The switch state is sent as 1 for on and 0 for off.
                ApiClient.getInstance().create(UserApi.class).setProtect(state ? 1 : 0).enqueue(new HttpCallback<BaseEntity<Void>>() {

                    @Override
                    public void onSuc(BaseEntity<Void> result) {
                        // The success toast appears only for ret 0.
                        if (result.getRet() == 0) {
                            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call<BaseEntity<Void>> call, Throwable t, int errorNo) {
                        // Rolls the switch back to its state before the tap so it matches the
                        // server again.
                        toggleButton.setToggle(!state);
                        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> t, int ret) {
                        // A nonzero ret also rolls the switch back, but without a toast.
                        toggleButton.setToggle(!state);
                    }

                    @Override
                    public void onAfter() {
                        toggleButton.setEnabled(true);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each option maps to one setter call. saveUserListSetting's type selects the group: 0
        // visible-to, 1 time range, 2 video download.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_black_list:
                Intent intent = new Intent(this, BlackListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_meetblack_list:
                //交友中心黑名单
                Intent intentmeet = new Intent(this, MeetBlackListActivity.class);
                startActivity(intentmeet);
                break;
            // Visible-to codes follow updateUserListIcon: all users 0, signed-in 1, follows and
            // fans 2, follows 3, self 4.
            case R.id.tv_all_user://所有用户
                saveUserListSetting(0, 0);
                break;
            case R.id.tv_login://登录用户
                saveUserListSetting(0, 1);
                break;
            case R.id.tv_follow_fans://关注和粉丝
                saveUserListSetting(0, 2);
                break;
            case R.id.tv_follow://关注
                saveUserListSetting(0, 3);
                break;
            case R.id.tv_self://仅自己
                saveUserListSetting(0, 4);
                break;
            // Time-range codes shrink as the range grows. For example, ten days sends type 1 with
            // value 3, and the success path then checks tvTenDay through updateTimeRangeIcon case
            // 3.
            case R.id.tv_ten_day:
                saveUserListSetting(1, 3);
                break;
            case R.id.tv_one_month:
                saveUserListSetting(1, 2);
                break;
            case R.id.tv_half_year:
                saveUserListSetting(1, 1);
                break;
            case R.id.tv_time_all:
                saveUserListSetting(1, 0);
                break;
            // Meet privacy codes 0 to 3 match the cases in updatePrivacyIcon: open, friends only,
            // private, exit.
            case R.id.rl_friend_open:
                savePrivacyStatus(0);
                break;
            case R.id.rl_friend_only:
                savePrivacyStatus(1);
                break;
            case R.id.rl_friend_private:
                savePrivacyStatus(2);
                break;
            case R.id.rl_friend_exit:
                savePrivacyStatus(3);
                break;
            case R.id.tv_chat_all:
                saveChatPrivacy(0);
                break;
            case R.id.tv_chat_follow_fans:
                saveChatPrivacy(1);
                break;
            case R.id.tv_chat_follow:
                saveChatPrivacy(2);
                break;
            case R.id.tv_chat_none:
                // "Nobody" is code 9, not 3, matching case 9 in updateChatIcon.
                saveChatPrivacy(9);
                break;
            case R.id.tv_open_vip_for_private_msg:
                // The VIP prompt opens the payment screen instead of saving anything.
                startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
                break;
            case R.id.tv_allow_down://允许
                // Download permission: allow sends 1 and forbid sends 0, the same encoding
                // updateDownloadIcon reads.
                saveUserListSetting(2, 1);
                break;
            case R.id.tv_forbid_down://禁止
                saveUserListSetting(2, 0);
                break;
        }
    }

    /**
     * The check is drawn as the right-hand compound drawable. Unchecking clears all four compound
     * drawables, which also removes the grey unchecked icon placed on tvChatAll while chat is
     * locked.
     */
    public final void setCheckIcon(TextView tv, boolean isCheck) {
        if (isCheck) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_private_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Exactly one of the four meet check images is visible for codes 0 to 3. Any other code hides
     * all four.
     */
    public final void updatePrivacyIcon(int privacyStatus) {
        switch (privacyStatus) {
            case 0:
                imvCheckOpen.setVisibility(View.VISIBLE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.GONE);
                imvCheckExit.setVisibility(View.GONE);
                break;
            case 1:
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.VISIBLE);
                imvCheckPrivate.setVisibility(View.GONE);
                imvCheckExit.setVisibility(View.GONE);
                break;
            case 2:
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.VISIBLE);
                imvCheckExit.setVisibility(View.GONE);
                break;
            case 3:
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.GONE);
                imvCheckExit.setVisibility(View.VISIBLE);
                break;
            default:
                imvCheckOpen.setVisibility(View.GONE);
                imvCheckFriend.setVisibility(View.GONE);
                imvCheckPrivate.setVisibility(View.GONE);
                imvCheckExit.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only 1 checks "allow". Every other value, including the field default 0, checks "forbid".
     */
    public final void updateDownloadIcon(int downStatus) {
        if (downStatus == 1) {
            setCheckIcon(tvAllowDown, true);
            setCheckIcon(tvForbidDown, false);
        } else {
            setCheckIcon(tvAllowDown, false);
            setCheckIcon(tvForbidDown, true);
        }
    }

    /**
     * Checks exactly one chat option for 0, 1, 2 or 9 and clears all four for any other value.
     * Locked colours and clickability are not touched.
     */
    public final void updateChatIcon(int chatPrivacy) {
        switch (chatPrivacy) {
            case 0:
                setCheckIcon(tvChatAll, true);
                setCheckIcon(tvChatFollowFans, false);
                setCheckIcon(tvChatFollow, false);
                setCheckIcon(tvChatNone,false);
                break;
            case 1:
                setCheckIcon(tvChatAll, false);
                setCheckIcon(tvChatFollowFans, true);
                setCheckIcon(tvChatFollow, false);
                setCheckIcon(tvChatNone,false);
                break;
            case 2:
                setCheckIcon(tvChatAll, false);
                setCheckIcon(tvChatFollowFans, false);
                setCheckIcon(tvChatFollow, true);
                setCheckIcon(tvChatNone,false);
                break;
            case 9:
                setCheckIcon(tvChatAll, false);
                setCheckIcon(tvChatFollowFans, false);
                setCheckIcon(tvChatFollow, false);
                setCheckIcon(tvChatNone,true);
                break;
            default:
                setCheckIcon(tvChatAll, false);
                setCheckIcon(tvChatFollowFans, false);
                setCheckIcon(tvChatFollow, false);
                setCheckIcon(tvChatNone,false);
                break;
        }
    }

    /**
     * Maps the time-range code to its view: 0 tvTimeAll, 1 tvHalfYear, 2 tvOneMonth, 3 tvTenDay.
     * Any other code leaves none checked.
     */
    public final void updateTimeRangeIcon(int timeRange) {
        switch (timeRange) {
            case 0://全部
                setCheckIcon(tvTenDay, false);
                setCheckIcon(tvOneMonth, false);
                setCheckIcon(tvHalfYear, false);
                setCheckIcon(tvTimeAll, true);
                break;
            case 1://半年内
                setCheckIcon(tvTenDay, false);
                setCheckIcon(tvOneMonth, false);
                setCheckIcon(tvHalfYear, true);
                setCheckIcon(tvTimeAll, false);
                break;
            case 2://一个月内
                setCheckIcon(tvTenDay, false);
                setCheckIcon(tvOneMonth, true);
                setCheckIcon(tvHalfYear, false);
                setCheckIcon(tvTimeAll, false);
                break;
            case 3://10天内
                setCheckIcon(tvTenDay, true);
                setCheckIcon(tvOneMonth, false);
                setCheckIcon(tvHalfYear, false);
                setCheckIcon(tvTimeAll, false);
                break;
            default:
                setCheckIcon(tvTenDay, false);
                setCheckIcon(tvOneMonth, false);
                setCheckIcon(tvHalfYear, false);
                setCheckIcon(tvTimeAll, false);
                break;
        }
    }

    /**
     * Checks the one visible-to option matching the code 0 to 4 and clears the other four. Any
     * other code clears all five.
     */
    public final void updateUserListIcon(int who) {
        switch (who) {
            case 0://所有用户
                setCheckIcon(tvAllUser, true);
                setCheckIcon(tvLogin, false);
                setCheckIcon(tvFollowFans, false);
                setCheckIcon(tvFollow, false);
                setCheckIcon(tvSelf, false);
                break;
            case 1://登录用户
                setCheckIcon(tvAllUser, false);
                setCheckIcon(tvLogin, true);
                setCheckIcon(tvFollowFans, false);
                setCheckIcon(tvFollow, false);
                setCheckIcon(tvSelf, false);
                break;
            case 2://关注和粉丝
                setCheckIcon(tvAllUser, false);
                setCheckIcon(tvLogin, false);
                setCheckIcon(tvFollowFans, true);
                setCheckIcon(tvFollow, false);
                setCheckIcon(tvSelf, false);
                break;
            case 3://关注
                setCheckIcon(tvAllUser, false);
                setCheckIcon(tvLogin, false);
                setCheckIcon(tvFollowFans, false);
                setCheckIcon(tvFollow, true);
                setCheckIcon(tvSelf, false);
                break;
            case 4://仅自己
                setCheckIcon(tvAllUser, false);
                setCheckIcon(tvLogin, false);
                setCheckIcon(tvFollowFans, false);
                setCheckIcon(tvFollow, false);
                setCheckIcon(tvSelf, true);
                break;
            default:
                setCheckIcon(tvAllUser, false);
                setCheckIcon(tvLogin, false);
                setCheckIcon(tvFollowFans, false);
                setCheckIcon(tvFollow, false);
                setCheckIcon(tvSelf, false);
                break;
        }
    }

    public final void bindLogoutClick() {
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // deleteUserCustom is read at tap time. Before a successful load it is 0, so the
                // tap opens AccountLogoutActivity with default extras.
                if (deleteUserCustom == 1) {
                    Intent i = new Intent(mContext, SystemWebviewActivity.class);
                    // The web view receives the URL under "url" and a "comeType" of "logout".
                    i.putExtra("url", deleteUserUrl);
                    i.putExtra("comeType","logout");
                    mContext.startActivity(i);
                } else {
                    Intent intent = new Intent(SetPrivateInfoActivity.this, AccountLogoutActivity.class);
                    // The extra keys repeat the server field names. The mobile flag is an int and
                    // the two agreement values are strings, possibly null.
                    intent.putExtra("delete_user_mobile", deleteUserMobile);
                    intent.putExtra("delete_user_agreement", deleteUserAgreement);
                    intent.putExtra("delete_user_agreement_link", deleteUserAgreementLink);
                    startActivity(intent);
                }


            }
        });
    }

    /**
     * 修改隐私设置--交友隐私
     */
    public final void savePrivacyStatus(final int status) {
        // The marks change only on ret 0. A failure or any other ret just dismisses the dialog and
        // keeps the previous mark.
        progressDialog.show();
        ApiClient.getInstance().create(UserApi.class).setMeetPrivacy(status).enqueue(new HttpCallback<BaseEntity<SettingPrivacyEntity.Data>>() {

            @Override
            public void onSuc(BaseEntity<SettingPrivacyEntity.Data> result) {
                try {
                    if (result.getRet() == 0) {
                        // Uses the tapped status captured by the callback, not a value echoed by
                        // the server.
                        updatePrivacyIcon(status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<SettingPrivacyEntity.Data>> call, Throwable t, int errorNo) {

            }

            @Override
            public void onOtherRet(BaseEntity<SettingPrivacyEntity.Data> t, int ret) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 修改隐私设置--普通隐私
     */
    public final void saveUserListSetting(final int type, final int value) {
        progressDialog.show();
        // type selects which setting value applies to. The same request shape serves all three
        // groups.
        ApiClient.getInstance().create(UserApi.class).setPrivacy(type, value).enqueue(new HttpCallback<BaseEntity<SettingPrivacyEntity.Data>>() {

            @Override
            public void onSuc(BaseEntity<SettingPrivacyEntity.Data> result) {
                try {
                    // Both ret 0 and the data's success flag are required. A type other than 0, 1
                    // or 2 updates nothing, even on success.
                    if (result.getRet() == 0 && result.getData().isIs_success()) {
                        if (type == 0) {
                            // The field is written before the marks are redrawn from it, so field
                            // and marks stay equal.
                            userListWho = value;
                            updateUserListIcon(userListWho);
                        }else if (type == 1) {
                            userListHowLong = value;
                            updateTimeRangeIcon(userListHowLong);
                        }else if(type == 2){
                            videoDownload = value;
                            updateDownloadIcon(videoDownload);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<SettingPrivacyEntity.Data>> call, Throwable t, int errorNo) {

            }

            @Override
            public void onOtherRet(BaseEntity<SettingPrivacyEntity.Data> t, int ret) {

            }

            @Override
            public void onAfter() {
                // onAfter is the only place the dialog is dismissed, so it closes on every
                // outcome.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 修改隐私设置--添加私聊权限
     */
    public final void saveChatPrivacy(final int status) {
        progressDialog.show();
        // Sends the chosen code directly: 0, 1, 2 or 9 from onClick.
        ApiClient.getInstance().create(UserApi.class).setChatPermissions(status).enqueue(new HttpCallback<BaseEntity<SettingPrivacyEntity.Data>>() {

            @Override
            public void onSuc(BaseEntity<SettingPrivacyEntity.Data> result) {
                try {
                    if (result.getRet() == 0) {
                        // On success the chat marks switch to the tapped code.
                        updateChatIcon(status);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<SettingPrivacyEntity.Data>> call, Throwable t, int errorNo) {

            }

            @Override
            public void onOtherRet(BaseEntity<SettingPrivacyEntity.Data> t, int ret) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from calling onEvent on a destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Runs for each RefreshEvent posted on the application bus while this screen is registered,
     * and closes it whatever the event holds.
     */
    public void onEvent(RefreshEvent event) {
        LogUtil.e("===注销成功", "关闭SetPrivateInfoActivity");
        finish();
    }
}
