/*
 * Shows and edits the signed-in user's profile page: avatar, username and rename card, gender,
 * birthday, signature, phone, real-name auth state, a list of extra auth entries and a
 * server-configured action button. On init the activity binds its views, registers on the
 * application bus, queues the user-data request and asks SettingManager for base settings, whose
 * answer arrives in onBaseSettingReceived. Each onResume reloads the profile summary through
 * loadProfile. Edits go out through updateUserField or uploadAvatar; on success they are written
 * to both the local userData and the UserManager entity and then followed by a fresh loadProfile.
 * Bus events posted elsewhere refresh single fields, and going back posts the on-screen gender and
 * birthday as a BasicInfoEntity.
 */
package com.ixtavik.forum.activity.My;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.event.AddressSelectEvent;
import app.event.StatusHolder;
import app.model.BirthdayChangedEvent;
import app.model.BlacklistChangedEvent;
import app.model.GenderChangedEvent;
import app.model.LoginStatusEvent;
import app.model.NameChangedEvent;
import app.setting.SettingManager;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import app.api2.UserApi;
import app.dao.DaoProvider;
import app.share.dialog.ProgressDialogFactory;
import session.UserManager;
import net.ApiClient;
import http.HttpCallback;
import app.setting.BaseSettingListener;
import task.TimeUtil;
import retrofit2.Call;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.CompanyChatActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity;
import com.ixtavik.forum.activity.My.identification.VerifiedResultActivity;
import com.ixtavik.forum.activity.My.wallet.MyShippingAddressActivity;
import com.ixtavik.forum.entity.my.BasicInfoEntity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.GenderDialog;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.my.AuthPersonListEntity;
import com.qianfanyun.base.entity.my.ProfileEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import avatar.AvatarRefreshEvent;
import avatar.AvatarUploadFailedEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 资料详情(身份认证设置)
 */

public class PersonDetailActivity extends BaseActivity implements BaseSettingListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holder that sends the single-field updates in updateUserField; created in init, so it must
     * not be used before init has run.
     */
    public RequestHolder<ProfileEntity> profileRequest;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_register_time)
    TextView tv_register_time;
    @BindView(R.id.tv_register_name)
    TextView tv_register_name;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.icon_username_forward)
    ImageView imvUserNameForward;
    @BindView(R.id.tv_rename)
    TextView tvRename;
    @BindView(R.id.iv_audit_person_detail)
    ImageView ivAudit;
    /**
     * Completeness label. loadProfile shows it only when the server reports the profile as not
     * done, and tapping it opens the server's profile URL.
     */
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.phone_view)
    RelativeLayout phone_view;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Chat entry. loadProfile makes it visible only for enterprise accounts.
     */
    @BindView(R.id.rl_item_chat)
    RelativeLayout rl_item_chat;
    /**
     * Action button. setupButton sets its visibility, text, tint and click target from the profile
     * response; init only sets an initial visibility.
     */
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.auth_view)
    RelativeLayout rlAuth;
    @BindView(R.id.signature_view)
    RelativeLayout signature_view;
    /**
     * Container that showAuthList refills. While it has rows, the outer short divider is shown in
     * place of the long one.
     */
    @BindView(R.id.ll_auth_list)
    LinearLayout ll_auth_list;
    @BindView(R.id.birthday_view)
    RelativeLayout birthday_view;
    @BindView(R.id.register_time)
    RelativeLayout register_time;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.icon_auth)
    ImageView ivAuth;
    @BindView(R.id.auth_line)
    View lineAuth;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.v_long_line)
    View v_long_line;
    @BindView(R.id.v_short_line)
    View v_short_line;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;

    /**
     * Collects sign, phone, avatar URL, gender and birthday as the page learns them. saveBasicInfo
     * posts it when the user leaves.
     */
    public BasicInfoEntity basicInfo;
    /**
     * Set in init only for a VIEW intent that started this activity as the task root.
     * onBackPressed then goes to the main screen instead of just finishing.
     */
    public boolean isRootEntry = false;//是否是root启动

    /**
     * Formats a date as a four-digit year and two-digit month and day joined by hyphens, the shape
     * that showBirthdayPicker slices by index. Returns an empty string if formatting throws.
     */
    public static String formatDate(Date date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Cuts a timestamp at its first 'T' so only the date part is kept: a value shaped
     * yyyy-MM-ddThh:mm:ss becomes yyyy-MM-dd. Strings without 'T' come back unchanged. A null
     * input throws inside the try and is returned as null.
     */
    public static String trimTimeSuffix(String date) {
        try {
            if (date.contains("T")) {
                return date.substring(0, date.indexOf("T"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Copies the gender and birthday, exactly as the text views show them, into basicInfo and
     * posts it as an AddressSelectEvent of type 18. onBackPressed calls it, so listeners receive
     * the last values on screen. basicInfo must already exist, which init guarantees.
     */
    public final void saveBasicInfo() {
        AddressSelectEvent event = new AddressSelectEvent();
        event.setType(18);
        basicInfo.setSex(tv_gender.getText().toString());
        basicInfo.setBirthday(tv_birthday.getText().toString());
        event.setData(basicInfo);
        MyApplication.getBus().post(event);
    }

    /**
     * Last known face-auth status. -2 hides the row, -1 means unverified, 0 under review, 1
     * verified, 4 forbidden, and anything else rejected. The default 2 only steers onClick until
     * loadProfile or a StatusHolder event replaces it and updateAuthStatus draws it.
     */
    public int authStatus = 2;

    /**
     * Opens the date picker at the birthday currently shown. The text is reduced to its date part,
     * and today's date is used if it is empty. Characters 0–3 give the year, 5–6 the month and 8–9
     * the day, so the hyphen form and the slash form written by updateUserField parse alike. The
     * month is reduced by one because DatePickerDialog counts months from zero: month 03 opens on
     * index 2. Any parse failure, such as a shorter string, is swallowed and no picker appears.
     */
    public final void showBirthdayPicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        String birthday = tv_birthday.getText().toString();
        try {
            String birthdayTrimTS = trimTimeSuffix(birthday);
            if (TextUtils.isEmpty(birthdayTrimTS))
                birthdayTrimTS = formatDate(new Date());
            String year = birthdayTrimTS.substring(0, 4);
            LogUtil.d("pickerlog", "year:" + year);
            // A stored year of 1970 is replaced by the current year minus 23, so the picker opens
            // that many years back. Month and day still come from the stored text.
            if (year.equals("1970")) {
                year = TimeUtil.getCurrentYear() - 23 + "";
                LogUtil.d("pickerlog", "new year:" + year);
            }
            String month = birthdayTrimTS.substring(5, 7);
            String day = birthdayTrimTS.substring(8, 10);
            showDatePicker(onDateSetListener, Integer.parseInt(year),
                    Integer.parseInt(month) - 1, Integer.parseInt(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set from the profile response. A value of 1 makes the gender row send the user to
     * EditPersonInfoActivity instead of changing gender here.
     */
    public int isJoinMeet;

    /**
     * Fetches the profile summary for the current uid and rebuilds the profile-dependent parts of
     * the page: completeness label, action button, auth list, first profile-info row, enterprise
     * chat entry and auth row. It runs on every onResume while logged in and after each successful
     * field update. Failures and non-success replies are ignored, so the previous state stays on
     * screen. An exception while filling views is caught, which skips the steps after it.
     */
    public final void loadProfile() {
        ApiClient.getInstance().create(UserApi.class)
                .judgeProfile(UserManager.getInstance().getUid())
                .enqueue(new HttpCallback<BaseEntity<ProfileEntity.DataEntity>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ProfileEntity.DataEntity>> call, Throwable var, int httpStatusCode) {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ProfileEntity.DataEntity> data, int httpStatusCode) {
                    }

                    @Override
                    public void onSuc(BaseEntity<ProfileEntity.DataEntity> data) {
                        try {
                            // Declared final so the completeness label's click listener can read
                            // profile_url later.
                            final ProfileEntity.DataEntity profile = data.getData();
                            isJoinMeet = profile.getIs_join_meet();
                            // A profile_done of 0 means the profile is incomplete; only then is
                            // the percentage shown and linked.
                            if (profile.getProfile_done() == 0) {
                                String percent = data.getData().getProfile_percent() + "";
                                if (StringUtils2.isEmpty(percent)) {
                                    tv_percent.setVisibility(View.GONE);
                                    percent = "";
                                } else {
                                    tv_percent.setVisibility(View.VISIBLE);
                                }
                                tv_percent.setText(percent);
                                tv_percent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityNavigator.openUrlWithBundle(mContext, profile.getProfile_url(), null);
                                    }
                                });
                            } else {
                                tv_percent.setVisibility(View.GONE);
                            }
                            setupButton(profile.getButtonInfo());
                            showAuthList(profile.getList());
                            // Only the first profile-info entry is used, shown as a name and text
                            // pair in the register_time row.
                            if (profile.getProfile_info() != null && profile.getProfile_info().size() > 0) {
                                register_time.setVisibility(View.VISIBLE);
                                ProfileEntity.DataEntity.ProfileInfo item = profile.getProfile_info().get(0);
                                tv_register_name.setText(item.getName());
                                tv_register_time.setText(item.getText());
                                // The server color may come with or without a leading '#'; FF8800
                                // becomes #FF8800 before Color.parseColor. A value that cannot be
                                // parsed throws and aborts the rest of onSuc.
                                String color = item.getColor();
                                if (!StringUtils2.isEmpty(color)) {
                                    if (color.contains("#")) {
                                        tv_register_time.setTextColor(Color.parseColor(color));
                                    } else {
                                        tv_register_time.setTextColor(Color.parseColor("#" + color));
                                    }
                                }
                            } else {
                                register_time.setVisibility(View.GONE);
                            }
                            // 企业账号显示聊天入口
                            if (profile.getIs_enterprise() == 1) {
                                rl_item_chat.setVisibility(View.VISIBLE);
                                rl_item_chat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(PersonDetailActivity.this, CompanyChatActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                rl_item_chat.setVisibility(View.GONE);
                            }
                            // Stored in the field so onClick routes the auth row by the same
                            // status that is drawn.
                            authStatus = profile.getFace_auth_status();
                            updateAuthStatus(authStatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 认证状态更新：审核中，已认证，未通过，被禁止，未认证
     */
    public final void updateAuthStatus(int authStatus) {
        // -2 hides both the row and its divider. Every other value shows them and picks the icon,
        // label and color; any value outside -1, 0, 1 and 4 is drawn as rejected.
        if (authStatus == -2) { //特殊情况隐藏
            lineAuth.setVisibility(View.GONE);
            rlAuth.setVisibility(View.GONE);
        } else {
            lineAuth.setVisibility(View.VISIBLE);
            rlAuth.setVisibility(View.VISIBLE);
            if (authStatus == -1) {
                ivAuth.setImageResource(R.mipmap.points);
                tvAuth.setText("未认证");
                tvAuth.setTextColor(getResources().getColor(R.color.color_999999));
            } else if (authStatus == 0) {
                ivAuth.setImageResource(R.mipmap.ic_auth_check);
                tvAuth.setText("审核中");
                tvAuth.setTextColor(Color.parseColor("#FEB02A"));
            } else if (authStatus == 1) {
                ivAuth.setImageResource(R.mipmap.icon_authed);
                tvAuth.setText("已认证");
                tvAuth.setTextColor(Color.parseColor("#4ABF5A"));
            } else if (authStatus == 4) {
                ivAuth.setImageResource(R.mipmap.icon_auth_forbid);
                tvAuth.setText("被禁止");
                tvAuth.setTextColor(Color.parseColor("#FF0000"));
            } else {
                ivAuth.setImageResource(R.mipmap.icon_auth_fail);
                tvAuth.setText("未通过");
                tvAuth.setTextColor(Color.parseColor("#FE4E2A"));
            }
        }
    }

    /**
     * URL loaded into img_head. It holds the server avatar even while that avatar awaits review;
     * in that case the UserManager entity gets the old avatar instead (see loadUserData).
     */
    public String avatarUrl;

    /**
     * Fills the user-data views from the UserManager entity and mirrors the signature into
     * basicInfo. An empty phone shows an orange prompt to bind a phone; otherwise the number is
     * masked. An empty signature shows the placeholder string but stores an empty sign in
     * basicInfo, so the placeholder is never posted as the user's text. The rename card is
     * overwritten only when non-empty. Exceptions are caught, so showGender still runs afterwards.
     */
    public final void showUserInfo() {
        try {
            userData = UserManager.getInstance().getUserDataEntity();
            if (userData!=null){
                // The avatar comes from avatarUrl rather than userData, so a pending avatar stays
                // visible on this page.
                ImageLoadUtil.instance.loadAvatar(img_head, avatarUrl);
                tvPhoneNum.setText(userData.getPhone());
            }
            if (userData != null && TextUtils.isEmpty(userData.getPhone())) {
                tvPhoneNum.setText("安全等级低马上绑定手机");
                tvPhoneNum.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff7a40));
            } else {
                tvPhoneNum.setText(StringUtils2.maskPhone(userData.getPhone()));
                tvPhoneNum.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            String sign = userData.getSign();
            if (StringUtils2.isEmpty(sign)) {
                sign = getString(R.string.user_sign_empty);
                basicInfo.setSign("");
            } else {
                basicInfo.setSign(sign);
            }
            tv_signature.setText(sign);
            tv_username.setText("" + userData.getUsername());
            tv_birthday.setText("" + userData.getBirthday());
            if (!StringUtils2.isEmpty(userData.getRename_card())) {
                tvRename.setText("" + userData.getRename_card());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showGender();
    }

    /**
     * Snapshot of the UserManager entity, refreshed by showUserInfo and by the gender and birthday
     * events. updateUserField edits it together with the UserManager entity.
     */
    public UserDataEntity userData;

    /**
     * Requests the current user's data with argument 0 and shows the loading view until onAfter
     * hides it. On success the avatar URL is kept for display. If is_avatar_verify is 1, the
     * entity's avatar is swapped back to old_avatar before being stored in UserManager, and the
     * audit badge is shown. The app thus keeps the approved avatar while this page shows the new
     * one marked as under review. Failures are ignored.
     */
    public final void loadUserData() {
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        ApiClient.getInstance().create(UserApi.class)
                .getUserView(0)
                .enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
                    @Override
                    public void onAfter() {
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable var, int httpStatusCode) {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<UserDataEntity> data, int httpStatusCode) {
                    }

                    @Override
                    public void onSuc(BaseEntity<UserDataEntity> data) {
                        avatarUrl = data.getData().getAvatar();
                        if (data.getData().getIs_avatar_verify() == 1) {
                            data.getData().setAvatar(data.getData().getOld_avatar());
                        }
                        UserManager.getInstance().setUserDataEntity(data.getData());
                        showUserInfo();
                        setAuditVisible(data.getData().getIs_avatar_verify() == 1);

                    }
                });
    }

    /**
     * Rebuilds the auth rows from scratch. removeAllViews comes first because loadProfile runs on
     * every resume and after every edit, and rows would otherwise pile up. Each row shows its name
     * and status text and opens its direct link. The last row gets the long divider and the others
     * the short one: with three items, rows 0 and 1 are short and row 2 is long. A null or empty
     * list hides the container and swaps the outer dividers the other way.
     */
    public final void showAuthList(List<AuthPersonListEntity> list) {
        if (list != null && list.size() > 0) {
            ll_auth_list.setVisibility(View.VISIBLE);
            v_short_line.setVisibility(View.VISIBLE);
            v_long_line.setVisibility(View.GONE);
            ll_auth_list.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_auth_detail_list, null);
                TextView tv_go_auth = view.findViewById(R.id.tv_go_auth);
                TextView tv_auth_name = view.findViewById(R.id.tv_auth_name);
                View long_line = view.findViewById(R.id.long_line);
                View short_line = view.findViewById(R.id.short_line);
                tv_auth_name.setText(list.get(i).getName());
                final String direct = list.get(i).getDirect();
                tv_go_auth.setText(list.get(i).getText());
                // The color must arrive without a leading '#', since one is always prepended here
                // before parsing.
                tv_go_auth.setTextColor(Color.parseColor("#" + list.get(i).getColor()));
                ll_auth_list.addView(view);
                if (i == list.size() - 1) {
                    long_line.setVisibility(View.VISIBLE);
                    short_line.setVisibility(View.GONE);
                } else {
                    long_line.setVisibility(View.GONE);
                    short_line.setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkRouter.openLink(mContext, direct);
                    }
                });
            }
        } else {
            ll_auth_list.setVisibility(View.GONE);
            v_short_line.setVisibility(View.GONE);
            v_long_line.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 完善资料
     */
    public final void setupButton(final ProfileEntity.DataEntity.ButtonInfo button) {
        // A null button hides btn_next, and so does type -1. Types 0–5 each attach a listener that
        // drops taps ClickUtil reports as too fast. Any other type shows the button without
        // replacing a listener set earlier.
        if (button != null) {
            if (button.getType() == -1) {
                btn_next.setVisibility(View.GONE);
            } else {
                btn_next.setVisibility(View.VISIBLE);
                switch (button.getType()) {
                    // Type 0 opens EditPersonInfoActivity with type 1, unless SettingManager
                    // reports an enterprise account, which gets a long toast instead.
                    case 0:
                        btn_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                if (SettingManager.getInstance().getIsEnterprise() == 1) {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();

                                } else {
                                    Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                    // Types 1 and 2 open the auth-center deep link with type 3 and type 1
                    // respectively. The link scheme is the app_name_pinyin string.
                    case 1:
                        btn_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                AppLinkRouter.openLink(mContext, getString(R.string.app_name_pinyin) + "://authcenter?type=3");
                            }
                        });
                        break;
                    case 2:
                        btn_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                AppLinkRouter.openLink(mContext, getString(R.string.app_name_pinyin) + "://authcenter?type=1");
                            }
                        });
                        break;
                    // Types 3 and 4 open the friend and encounter deep links; type 5 opens the URL
                    // the server supplied.
                    case 3:
                        btn_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                AppLinkRouter.openLink(mContext, getString(R.string.app_name_pinyin) + "://friend");
                            }
                        });
                        break;
                    case 4:
                        btn_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                AppLinkRouter.openLink(mContext, getString(R.string.app_name_pinyin) + "://encounter");
                            }
                        });
                        break;
                    case 5:
                        btn_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtil.isFastClick()) {
                                    return;
                                }
                                AppLinkRouter.openLink(mContext, button.getUrl());
                            }
                        });
                        break;
                }
                // An empty text falls back to the built-in label. A non-empty color must already
                // include '#', since none is added here. It tints the background in SRC mode,
                // which replaces the drawable's colors with the flat color.
                if (button.getTxt().equals("")) {
                    btn_next.setText("完善资料，遇见有缘人");
                } else {
                    btn_next.setText(button.getTxt());
                }
                String color = button.getColor();
                if (!TextUtils.isEmpty(color)) {
                    btn_next.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC);
                }
            }
        } else {
            btn_next.setVisibility(View.GONE);
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters. Views are bound before anything touches them, and the activity
        // registers on the bus before any request can answer. basicInfo, the request holders and
        // the progress dialog are created right after loadUserData is queued, ahead of the
        // callbacks that use them.
        setContentView(R.layout.activity_person_detail);
        setSlideBack();
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        loadUserData();
        basicInfo = new BasicInfoEntity();
        profileRequest = new RequestHolder<>();
        avatarRequest = new RequestHolder<>();
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在上传头像...");
        // detailId stays -1 only when there is no intent or the detail extra is -1, because
        // getIntExtra defaults to 0. In every other case btn_next is shown until setupButton
        // decides.
        int detailId = -1;
        if (getIntent() != null) {
            detailId = getIntent().getIntExtra("detail", 0);

            // A VIEW intent means a deep-link launch; isRootEntry records whether this activity
            // started the task.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) { // 冷启动
                if (isTaskRoot()) {
                    isRootEntry = true;
                } else {
                    isRootEntry = false;
                }
            }
        }
        if (detailId == -1) {
            btn_next.setVisibility(View.GONE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
        }
        // The login check runs only when a loading view exists. A logged-out user is sent to
        // LoginActivity and the page finishes before the settings refresh below. The user-data
        // request queued above is not cancelled.
        if (mLoadingView != null) {
            mLoadingView.showLoadingState(false);
            if (!UserManager.getInstance().isLogin()) { // 未登陆则跳走
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                return;
            }
        }
        showPhoneLabel();
        setUniversalTitle(tvTitle);
        // Clears cached user settings and fetches them again. The result arrives in
        // onBaseSettingReceived, which needs this activity as the listener.
        SettingManager.getInstance().clearUserInfo();
        SettingManager.getInstance().refresh(this);
    }

    @Override
    public void onBackPressed() {
        // Posts the on-screen gender and birthday first. It then returns to the main screen if
        // this page opened the task through a deep link, or otherwise just finishes.
        saveBasicInfo();
        if (isRootEntry) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        // On success it hides the loading view and shows the rename arrow and label only when
        // SettingManager reports renaming as open. On failure the loading view shows its failed
        // state and a tap retries the refresh; onResume also retries while logged in.
        if (isSuccess) {
            if (mLoadingView != null) {
                mLoadingView.dismissLoadingView();
            }
            if (SettingManager.getInstance().getIsOpenRename() == 1) {
                imvUserNameForward.setVisibility(View.VISIBLE);
                tvRename.setVisibility(View.VISIBLE);
            } else {
                imvUserNameForward.setVisibility(View.GONE);
                tvRename.setVisibility(View.GONE);
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().refresh(PersonDetailActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void setAppTheme() {

    }

    @OnClick({R.id.phone_view, R.id.avatar_view, R.id.birthday_view, R.id.signature_view, R.id.auth_view,
            R.id.gender_view, R.id.rl_finish, R.id.rl_address, R.id.rl_username})
    public void onClick(View view) {
        // Single handler for the bound rows. The birthday, signature and phone rows make
        // themselves unclickable before opening something, so a second tap cannot open it twice.
        // onResume and the picker's dismiss listener make them clickable again.
        switch (view.getId()) {
            case R.id.auth_view: //去认证
                // Unverified (-1) opens the identification form and verified (1) does nothing. Any
                // other status, including the default 2, opens the result page.
                if (authStatus == -1) {
                    startActivity(new Intent(mContext, IdentificationInfoActivity.class));
                } else if (authStatus != 1) {
                    startActivity(new Intent(mContext, VerifiedResultActivity.class));
                }
                break;
            case R.id.gender_view:
                // While the user takes part in online friend-making, gender can only be changed in
                // that editor. A two-button dialog offers to open it, and the method returns.
                if (isJoinMeet == 1) {   //参与线上交友，修改性别需要前往编辑页面编辑
                    final Custom2btnDialog customDialog = new Custom2btnDialog(mContext);
                    customDialog.showInfo("您当前参与了在线交友，修改性别需前往交友编辑资料", "前往", "取消");
                    customDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                            Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    });
                    customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });
                    return;
                }
                // The labels come from the configured copywriting. The first choice sends gender 1
                // and the second gender 2, the same codes showGender maps back to these labels.
                final GenderDialog genderDialog = new GenderDialog(mContext, R.style.DialogTheme);
                genderDialog.showTwoItems(ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getMale(), ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getFemale());
                genderDialog.show();
                genderDialog.getFirstText().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateUserField(2, "1");
                        genderDialog.dismiss();
                    }
                });
                genderDialog.getSecondText().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateUserField(2, "2");
                        genderDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.birthday_view:
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                birthday_view.setClickable(false);
                showBirthdayPicker(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Acts only while the picker is on screen. The zero-based month is raised
                        // by one, and month and day are zero-padded: year y, month index 2 and day
                        // 5 give y/03/05, which is sent as field type 4.
                        if (view.isShown()) {
                            try {
                                String dateStr = "";
                                dateStr = year + "/";
                                month = month + 1;
                                if (month < 10) {
                                    dateStr += "0" + month + "/";
                                } else {
                                    dateStr += month + "/";
                                }
                                dateStr += (day < 10) ? "0" + day : day;
                                updateUserField(4, dateStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
            case R.id.signature_view:
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                signature_view.setClickable(false);
                Intent intent = new Intent(mContext, SignatureActivity.class);
                // The current sign is passed for editing; it is null when userData has not loaded.
                intent.putExtra("signature", userData != null ? userData.getSign() : null);
                mContext.startActivity(intent);
                break;
            case R.id.avatar_view:
                if (UserManager.getInstance().isLogin()) {
                    // Picks a single image, with camera and cropping allowed, for the user
                    // position. The first file's response name becomes the upload path, and an
                    // empty result shows a toast.
                    MediaUploader.newInstance()
                            .setUploadType(0)
                            .setShowCamera(true)
                            .setUploadNum(1)
                            .setCropMode(true)
                            .setPosition(Position.USER)
                            .launch(new ImagePickListener() {
                                @Override
                                public void onResult(List<FileEntity> files) {
                                    if (files.size() > 0) {
                                        String path = files.get(0)
                                                .getFileResponse().name;
                                        uploadAvatar(path);
                                    } else {
                                        Toast.makeText(PersonDetailActivity.this.mContext, "获取图片失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_address: //常用地址
                startActivity(new Intent(mContext, MyShippingAddressActivity.class));
                break;
            case R.id.rl_username:
                // Opens the rename-card page only when renaming is enabled; otherwise the tap does
                // nothing.
                if (SettingManager.getInstance().getIsOpenRename() == 1) {
                    ActivityNavigator.openUrlWithBundle(this, SettingManager.getInstance().getRenameCardUrl(), null);
                }
                break;
            case R.id.phone_view:
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                phone_view.setClickable(false);
                // With no loaded user data or no bound phone, the bind flow starts directly.
                // Otherwise the current phone must be verified first.
                if (null == userData || TextUtils.isEmpty(userData.getPhone())) { //未绑定或无手机号.直接进绑定
                    ActivityLauncher.startBindPhone(mContext);
                } else { //先验证原有手机
                    startActivity(new Intent(mContext, VerifyBindPhoneActivity.class));
                }
                break;
        }
    }

    /**
     * Shows the progress dialog and uploads the file for the current uid. The dialog is dismissed
     * on failure, on a non-success reply (whose message is toasted), and on a ret-0 success with
     * or without data. With data, cached settings and cookies are cleared, the new avatar loads
     * into img_head, and the audit badge follows is_avatar_verify. basicInfo, avatarUrl and
     * AccountManager also get the new URL, and the toast says whether the change awaits review.
     * AvatarUploadFailedEvent also closes the dialog.
     */
    public final void uploadAvatar(final String path) {
        progressDialog.show();
        avatarRequest
                .uploadAvatar(UserManager.getInstance().getUid() + "", path, new HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> call, Throwable var, int httpStatusCode) {
                        progressDialog.dismiss();
                        Toast.makeText(PersonDetailActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> data, int httpStatusCode) {
                        Toast.makeText(PersonDetailActivity.this, data.getText(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> data) {
                        if (data.getRet() == 0) {
                            if (data.getData() != null) {
                                SettingManager.getInstance().clearUserInfo();
                                SystemCookieUtil.removeCookie();
                                ImageLoadUtil.instance.loadImageUri(img_head, Uri.parse(data.getData().getAvatar()));
                                setAuditVisible(data.getData().getIs_avatar_verify() == 1);
                                basicInfo.setHeader(data.getData().getAvatar());
                                avatarUrl = data.getData().getAvatar();
                                AccountManager.updateUserAvatar(data.getData().getIs_avatar_verify(), data.getData().getAvatar());
                                progressDialog.dismiss();
                                LogUtil.e("UploadUserAvatarEvent", "faceUrl===>" + data.getData().getAvatar());
                                Toast.makeText(PersonDetailActivity.this, data.getData().getIs_avatar_verify() == 1 ? "已提交修改头像申请，请耐心等待管理员审核" : "上传头像成功", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(PersonDetailActivity.this, data.getText(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Spinner dialog created in init with the uploading message; uploadAvatar shows it.
     */
    public ProgressDialog progressDialog;
    public Uri imageUri;
    public File imageFile;
    public RequestHolder<ResultUploadAvatarEntity> avatarRequest;


    /**
     * Maps gender code 1 to the configured male label, 2 to the female label and anything else to
     * the undisclosed label. A null userData throws inside the try and leaves the text unchanged.
     */
    public final void showGender() {
        String man = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getMale();
        String woman = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getFemale();
        try {
            if (userData.getGender() == 1) {
                tv_gender.setText(man);
            } else if (userData.getGender() == 2) {
                tv_gender.setText(woman);
            } else {
                tv_gender.setText("保密");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示手机
    public final void showPhoneLabel() {
        tvPhone.setText("手机");
    }

    public final void setAuditVisible(boolean isVisible) {
        if (isVisible) {
            ivAudit.setVisibility(View.VISIBLE);
        } else {
            ivAudit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init, so bus events stop reaching this activity once it
        // is destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * A blacklist change re-renders the user info from UserManager.
     */
    public void onEvent(BlacklistChangedEvent event) {
        showUserInfo();
    }


    /**
     * Builds the picker in the Holo light dialog theme with a transparent window background. Any
     * kind of dismissal makes birthday_view clickable again, undoing the lock set in onClick.
     */
    public final void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int day) {
        Dialog datePickerDialog = new DatePickerDialog(mContext, android.R.style.Theme_Holo_Light_Dialog, onDateSetListener,
                year, month, day);
        if (datePickerDialog.getWindow() != null) {
            datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                birthday_view.setClickable(true);
            }
        });
        datePickerDialog.show();
    }

    @Override
    public void onResume() {
        // Re-enables the rows locked in onClick when the user returns from the page they opened.
        // If the settings load had failed and the user is now logged in, it retries. While logged
        // in, the profile summary reloads each time the page comes back.
        phone_view.setClickable(true);
        birthday_view.setClickable(true);
        signature_view.setClickable(true);
        if (mLoadingView != null && mLoadingView.isShowFailed() && UserManager.getInstance().isLogin()) {
            mLoadingView.showLoadingState(false);
            SettingManager.getInstance().refresh(this);
        }
        if (UserManager.getInstance().isLogin())
            loadProfile();
        super.onResume();
    }

    public void onEvent(LoginStatusEvent event) {
        // After a login change, the phone display and basicInfo take the number from UserManager.
        tvPhoneNum.setText(StringUtils2.maskPhone(UserManager.getInstance().getPhone()));
        basicInfo.setPhone(UserManager.getInstance().getPhone());
    }

    public void onEvent(NameChangedEvent event) {
        tv_username.setText("" + event.getUsername());
        tvRename.setText("" + event.getRenameCard());
    }

    /**
     * Sends one field change as a string: type 2 is gender, 3 signature and 4 birthday. Only a
     * reply with ret 0 is applied. The new value is written to userData and the UserManager entity
     * and persisted through the legacy user-data helper. Then cached settings and cookies are
     * cleared and loadProfile runs again. Failures are silent, and any exception, such as a null
     * userData, is caught after the toast.
     */
    public final void updateUserField(int type, String value) {
        profileRequest.updateUserInfo(type, value, new HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> call, Throwable var, int httpStatusCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> data, int httpStatusCode) {
            }

            @Override
            public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> data) {
                try {
                    if (data.getRet() == 0) {
                        Toast.makeText(PersonDetailActivity.this.mContext, "修改成功", Toast.LENGTH_SHORT).show();
                        switch (type) {
                            case 2: //性别
                                // For gender, other screens are also notified through
                                // GenderChangedEvent before the entity is persisted.
                                userData.setGender(Integer.valueOf(value));
                                UserManager.getInstance().getUserDataEntity().setGender(Integer.valueOf(value));
                                showGender();
                                MyApplication.getBus().post(new GenderChangedEvent());
                                DaoProvider.getLegacyUserDataHelper().update(UserManager.getInstance().getUserDataEntity());
                                break;
                            case 3: //签名
                                userData.setSign(value);
                                tv_signature.setText(userData.getSign());
                                UserManager.getInstance().getUserDataEntity().setSign(value);
                                DaoProvider.getLegacyUserDataHelper().update(UserManager.getInstance().getUserDataEntity());
                                break;
                            case 4: //生日
                                userData.setBirthday(value);
                                // The birthday shows in its slash-separated form, which
                                // showBirthdayPicker can still slice by index.
                                tv_birthday.setText(userData.getBirthday());
                                UserManager.getInstance().getUserDataEntity().setBirthday(value);
                                DaoProvider.getLegacyUserDataHelper().update(UserManager.getInstance().getUserDataEntity());
                                break;
                        }
                        SettingManager.getInstance().clearUserInfo();
                        SystemCookieUtil.removeCookie();
                        loadProfile(); //更新了信息就刷新一下信息完整度
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void onEvent(GenderChangedEvent event) {
        // Reloads userData from UserManager and re-renders gender, keeping this page in step with
        // changes made elsewhere.
        userData = UserManager.getInstance().getUserDataEntity();
        showGender();
    }

    public void onEvent(BirthdayChangedEvent event) {
        // Reloads userData from UserManager and shows its birthday as stored.
        userData = UserManager.getInstance().getUserDataEntity();
        tv_birthday.setText("" + userData.getBirthday());
    }

    public void onEvent(AvatarUploadFailedEvent event) { //头像上传失败
        // Closes the upload dialog if it is still up, then logs and shows the failure message.
        String message = event.getMessage();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LogUtil.e("PersonDetailActivity", "uploadUserAvatarFailed===>" + message);
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }


    public void onEvent(AvatarRefreshEvent event) {
        // Reloads img_head from avatarUrl, but only while logged in.
        if (UserManager.getInstance().isLogin())
            ImageLoadUtil.instance.loadAvatar(img_head, avatarUrl);
    }

    public void onEvent(UpdateUserInfoEvent event) {
        showUserInfo();
    }

    public void onEvent(StatusHolder statusHolder) {
        // An auth status posted elsewhere replaces authStatus, so both the drawn row and onClick's
        // routing follow it.
        authStatus = statusHolder.getStatus();
        updateAuthStatus(authStatus);
    }
}
