/*
 * Shows the signed-in user's account settings: the bound phone number, QQ, WeChat and Weibo
 * binding buttons, and entry points to the password, payment, address and verification screens.
 * init wires up the views and starts two requests: one for the user profile and one for
 * third-party binding flags. Three int fields hold each platform's binding flag, where 1 means
 * bound. These fields are shared by the request callbacks, the click handler and the event-bus
 * handlers, and setBindState turns them into button labels. Phone-dependent actions read the
 * userData field, which onResume fills from UserManager. The event bus is registered in init and
 * unregistered in onDestroy.
 */
package com.ixtavik.forum.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.AuthApplyListActivity;
import com.ixtavik.forum.activity.My.VerifyBindPhoneActivity;
import com.ixtavik.forum.activity.My.wallet.ManageShippingAddressActivity;
import com.ixtavik.forum.util.ThirdPartyLogin;
import com.ixtavik.forum.util.ThirdPartyLoginHelper;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.entity.wallet.BindThirdEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.WalletApi;
import app.model.LoginStatusEvent;
import app.model.LoginSuccessEvent;
import app.model.StringPair;
import app.setting.SettingManager;
import app.share.dialog.TwoButtonDialog;

import app.api2.UserApi;

import http.HttpCallback;

import account.ThirdPartyLoginApi;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

/**
 * A single onClick serves every row registered in bindClickListeners, and it picks the action by
 * the clicked view's id.
 */
public class SettingAccountActivity extends BaseActivity implements View.OnClickListener {
    public ThirdPartyLoginHelper thirdPartyBinder;
    public LinearLayout changePasswordLayout;
    public LinearLayout bindMobileLayout;
    public LinearLayout bindQqLayout;
    public LinearLayout settingPayLayout;
    public LinearLayout bindWxLayout;
    public LinearLayout bindWeiboLayout;
    public LinearLayout findPayLayout;

    public TextView settingPayText;
    public TextView bindMobileText;

    public TextView bindQqText;
    public TextView bindWxText;
    public TextView bindWeiboText;


    /**
     * Cached profile of the signed-in user, copied from UserManager in onResume. While it is null,
     * the phone, unbind and payment actions only show a data-fetch-failed toast.
     */
    public UserDataEntity userData;

    /**
     * Binding flags, one per platform, where 1 means bound and 0 means unbound. The unbind guard
     * adds the three together to count bound platforms, so they must stay 0 or 1.
     */
    public int qqBindState;
    public int wxBindState;
    public int weiboBindState;
    public LinearLayout manageAddressLayout;
    public LinearLayout personAuthLayout;
    public LinearLayout companyAuthLayout;
    public LinearLayout addressLayout;
    public LinearLayout authLayout;
    public LinearLayout companyAuthGroup;
    public LinearLayout payLayout;
    public Custom2btnDialog dialog;
    public Toolbar toolbar;
    public TextView mobileText;
    public ThirdPartyLoginApi loadingHelper;
    /**
     * Display states passed to setBindState. They are separate from the 0/1 flags above, which are
     * compared with literal numbers.
     */
    public static final int STATE_BIND = 0; //未绑定
    public static final int STATE_BINDING = 1; //绑定中
    public static final int STATE_BOUND = 2; //已绑定
    public static final int STATE_UNBINDING = 3; //解绑中

    /**
     * Created lazily and reused for all three platforms. Each show replaces the OK and cancel
     * listeners, so only the last platform's handlers stay attached.
     */
    public TwoButtonDialog confirmDialog;
    public View qqLine;
    public View weiboLine;
    public BindThirdEntity.BindThirdData bindThirdData;
    public TextView bindPhoneText;
    public TextView changeMobileText;
    public View authLine;

    /**
     * STATE_BIND and STATE_BINDING use the green background, and STATE_BOUND and STATE_UNBINDING
     * use the gray one. Only the two in-progress states disable the text view. Any value other
     * than 0, 1 or 2 falls through to the unbinding look.
     */
    public void setBindState(TextView textView, int state) {
        if (state == STATE_BIND) {
            textView.setEnabled(true);
            textView.setBackgroundResource(R.drawable.corner_green_25);
            textView.setText("绑定");
        } else if (state == STATE_BINDING) {
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.corner_green_25);
            textView.setText("绑定中");
        } else if (state == STATE_BOUND) {
            textView.setEnabled(true);
            textView.setBackgroundResource(R.drawable.corner_gray_25);
            textView.setText("已绑");
        } else {
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.corner_gray_25);
            textView.setText("解绑中");
        }
    }

    /**
     * Must run after bindViews, since it dereferences the layout fields that bindViews assigns.
     * Every row routes to this activity's onClick.
     */
    public final void bindClickListeners() {
        bindMobileLayout.setOnClickListener(this);
        bindQqLayout.setOnClickListener(this);
        bindWxLayout.setOnClickListener(this);
        bindWeiboLayout.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);
        settingPayLayout.setOnClickListener(this);
        findPayLayout.setOnClickListener(this);
        manageAddressLayout.setOnClickListener(this);
        personAuthLayout.setOnClickListener(this);
        companyAuthLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
    }

    /**
     * Has to run right after setContentView and before any other method here, because every field
     * it assigns is null until then.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        changePasswordLayout = findViewById(R.id.ll_change_password);
        bindMobileLayout = findViewById(R.id.ll_bind_mobile);
        bindQqLayout = findViewById(R.id.ll_bind_qq);
        bindWxLayout = findViewById(R.id.ll_bind_wx);
        bindWeiboLayout = findViewById(R.id.ll_bind_weibo);
        settingPayLayout = findViewById(R.id.ll_setting_pay);
        findPayLayout = findViewById(R.id.ll_find_pay);
        manageAddressLayout = findViewById(R.id.ll_manage_address);
        personAuthLayout = findViewById(R.id.ll_person_auth_center);
        companyAuthLayout = findViewById(R.id.ll_company_auth_center);
        payLayout = findViewById(R.id.ll_pay);
        mobileText = findViewById(R.id.tv_mobile);
        settingPayText = findViewById(R.id.tv_setting_pay);
        bindMobileText = findViewById(R.id.tv_bind_mobile);
        bindQqText = findViewById(R.id.tv_bind_qq);
        bindWxText = findViewById(R.id.tv_bind_wx);
        bindWeiboText = findViewById(R.id.tv_bind_weibo);
        changeMobileText = findViewById(R.id.tv_change_mobile);
        bindPhoneText = findViewById(R.id.tv_bind_phone);
        qqLine = findViewById(R.id.line_qq);
        weiboLine = findViewById(R.id.line_weibo);
        addressLayout = findViewById(R.id.ll_address);
        authLayout = findViewById(R.id.ll_auth);
        companyAuthGroup = findViewById(R.id.ll_company_auth);
        authLine = findViewById(R.id.line_auth);
    }

    /**
     * Requests the profile with argument 0, copies the returned phone into UserManager, and then
     * redraws the phone row. The redraw reads the cached userData field, not the response. A
     * failed request leaves the row unchanged, and onAfter hides the loading view either way. init
     * calls this method, and so does a LoginStatusEvent.
     */
    public final void loadUserData() {
        //Get userdata
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        ApiClient.getInstance().create(UserApi.class).getUserView(0).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> response) {
                // Assumes the successful response carries data. A null body here would throw
                // before the row is redrawn.
                String phone = response.getData().getPhone();
                UserManager.getInstance().updatePhone(phone);
                //显示手机号
                if (userData != null && !TextUtils.isEmpty(userData.getPhone())) {
                    changeMobileText.setVisibility(View.VISIBLE);
                    bindMobileText.setVisibility(View.GONE);
                    mobileText.setText(StringUtils2.formatPhone(userData.getPhone()));
                } else {
                    changeMobileText.setVisibility(View.GONE);
                    bindMobileText.setVisibility(View.VISIBLE);
                    mobileText.setText("");
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int id) {
            }

            @Override
            public void onAfter() {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> response, int id) {
            }
        });
    }

    //刷新第三方绑定状态
    public final void refreshThirdBindStates() {
        //qq
        if (getString(R.string.has_qq).equals("true")) {
            // Only the value 1 counts as bound. Every other value draws the bind label.
            if (qqBindState == 1) {
                setBindState(bindQqText, STATE_BOUND);
            } else {
                setBindState(bindQqText, STATE_BIND);
            }
        }

        //微信
        if (getString(R.string.has_weixin).equals("true")) {
            if (wxBindState == 1) {
                setBindState(bindWxText, STATE_BOUND);
            } else {
                setBindState(bindWxText, STATE_BIND);
            }
        }
        //微博
        if (getString(R.string.has_weibo).equals("true")) {
            if (weiboBindState == 1) {
                setBindState(bindWeiboText, STATE_BOUND);
            } else {
                setBindState(bindWeiboText, STATE_BIND);
            }
        }

    }

    /**
     * Builds the change label by formatting the verify_phone resource string into a fixed prefix.
     */
    public final void initPhoneTexts() {
        bindPhoneText.setText("绑定手机");
        changeMobileText.setText(String.format("更换%s", getString(R.string.verify_phone)));
    }

    public final void onEmptyHook() {
    }

    /**
     * Delegates to onBackPressed, which finishes the activity.
     */
    public void backClick(View v) {
        onBackPressed();
    }

    /**
     * Asks the wallet API which platforms the account is bound to. This method only ever raises
     * flags to 1: a platform reported as unbound keeps whatever flag and label it already had.
     */
    public final void getData() {
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        ApiClient.getInstance().create(WalletApi.class).getPlatformAccount().enqueue(new HttpCallback<BaseEntity<BindThirdEntity.BindThirdData>>() {
            @Override
            public void onSuc(BaseEntity<BindThirdEntity.BindThirdData> response) {
                // The loading view is dismissed only on success. The failure paths replace it with
                // a failed view instead, which is why onAfter has no body.
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // With a null payload the loading view is still dismissed, but no button label
                // changes.
                if (response.getData() != null) {
                    BindThirdEntity.BindThirdData bindThirdData = response.getData();

                    //QQ
                    if (bindThirdData.getQq() == 1 && getString(R.string.has_qq).equals("true")) {
                        qqBindState = 1;
                        setBindState(bindQqText, STATE_BOUND);
                    }
                    //WX
                    if (bindThirdData.getWechat() == 1 && getString(R.string.has_weixin).equals("true")) {
                        wxBindState = 1;
                        setBindState(bindWxText, STATE_BOUND);
                    }
                    //WeiBo
                    if (bindThirdData.getWeibo() == 1 && getString(R.string.has_weibo).equals("true")) {
                        weiboBindState = 1;
                        setBindState(bindWeiboText, STATE_BOUND);
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<BindThirdEntity.BindThirdData>> call, Throwable t, int id) {

                // Tapping the failed view calls getData again, which shows loading once more and
                // re-sends the request.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(id);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<BindThirdEntity.BindThirdData> response, int id) {
                // A response with a non-success return code shows its ret value in the failed view
                // and offers the same retry.
                if (mLoadingView != null) {
                    mLoadingView.showFailedWithRet(false, response.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
        });


    }

    /**
     * The order matters here: the layout is set, views are bound, visibility rules applied, and
     * click listeners attached before any request starts. The isRegistered check keeps the bus
     * from registering this activity twice. Both requests share mLoadingView and run at the same
     * time.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_account);
        setSlideBack();
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        bindViews();

        // Zeroes the toolbar's start and end content insets so its custom content begins at the
        // edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        initView();
        bindClickListeners();
        loadUserData();
        getData();
        // Runs after bindViews, so both phone-row text views exist when their labels are set.
        initPhoneTexts();
    }

    /**
     * Decides which rows are visible from SettingManager flags and the platform resource strings.
     * Nothing here is reversed later in this class.
     */
    public final void initView() {
        if (SettingManager.getInstance().getOpenPay() != 1) {
            payLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(SettingManager.getInstance().getSettingMode())) {
                payLayout.setVisibility(View.GONE);
            } else {
                payLayout.setVisibility(View.VISIBLE);
            }
        }

        // This in-review check runs last and overwrites the result above, so the pay row ends up
        // depending only on getInReview. For example, with openPay 0 and inReview 0, the row is
        // first hidden and then shown.
        if (SettingManager.getInstance().getInReview() == 0) {
            payLayout.setVisibility(View.VISIBLE);
        } else {
            payLayout.setVisibility(View.GONE);
        }
        //hide qq or weibo button
        if (getString(R.string.has_qq).equals("false")) {
            bindQqLayout.setVisibility(View.GONE);
            qqLine.setVisibility(View.GONE);
        }
        if (getString(R.string.has_weixin).equals("false")) {
            bindWxLayout.setVisibility(View.GONE);
            weiboLine.setVisibility(View.GONE);
        }
        if (getString(R.string.has_weibo).equals("false")) {
            bindWeiboLayout.setVisibility(View.GONE);
            weiboLine.setVisibility(View.GONE);
        }
        // Setting mode "1" uses INVISIBLE rather than GONE. The address and verification rows stay
        // blank but still take up space in the layout.
        if ("1".equals(SettingManager.getInstance().getSettingMode())) {
            addressLayout.setVisibility(View.INVISIBLE);
            authLayout.setVisibility(View.INVISIBLE);
            companyAuthGroup.setVisibility(View.INVISIBLE);
            authLine.setVisibility(View.INVISIBLE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            authLayout.setVisibility(View.VISIBLE);
            companyAuthGroup.setVisibility(View.VISIBLE);
            authLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that ClickUtils reports as a fast click, so a double tap cannot open two
        // screens or start two bind flows.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_bind_mobile://绑定手机
                // With no cached profile, only a toast appears. An empty phone starts the
                // bind-phone flow. An existing phone opens VerifyBindPhoneActivity, which is the
                // path for changing the number.
                UserDataEntity userDataEntity = userData;
                if (userDataEntity == null) {
                    Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(userDataEntity.getPhone())) {
                        ActivityLauncher.jumpBindPhone(mContext);//去绑定
                    } else {
                        intent = new Intent(mContext, VerifyBindPhoneActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.ll_bind_qq: //绑定qq
                // A flag of 0 starts authorization. Any other value takes the unbind branch.
                if (qqBindState == 0) { //绑定
                    //让用户去授权
                    ThirdPartyLogin.bindQq(this, new ThirdPartyLogin.Callback() {
                        @Override
                        public void onFailure(String message) {
                            // An empty failure message falls back to a generic QQ failure toast.
                            if (!TextUtils.isEmpty(message)) {
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "qq绑定失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onSuccess(String platform, String id, String action) {

                            qqBindState = 1;
                            setBindState(bindQqText, STATE_BOUND);
                        }
                    });
                } else { //解绑
                    if (confirmDialog == null) {
                        confirmDialog = new TwoButtonDialog(mContext);
                    }
                    UserDataEntity userDataEntity1 = userData;
                    if (userDataEntity1 == null) {
                        Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // With no phone and exactly one bound platform, the dialog offers to bind
                        // a phone instead of unbinding. For example, QQ 1, WeChat 0 and Weibo 0
                        // with an empty phone gives a sum of 1, so the bind-phone offer appears.
                        // If WeChat is also 1, the sum is 2 and the ordinary unbind confirmation
                        // shows.
                        if (TextUtils.isEmpty(userDataEntity1.getPhone()) && qqBindState + weiboBindState + wxBindState == 1) {//没有绑定手机 ,且只绑定了当前平台,则不能解绑
                            confirmDialog.showTitleContentAndTwoButtons("解绑账号", "解绑后，你将不能再用QQ登录，如要解绑，请先绑定手机号，立即去绑定？", "确定", "取消");
                            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    ActivityLauncher.jumpBindPhone(mContext);
                                }
                            });
                            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                        } else {
                            // Ordinary confirmation: OK starts the unbind, and cancel only closes
                            // the dialog.
                            confirmDialog.showTitleContentAndTwoButtons("解绑账号", "解绑后，你将不能再用QQ登录这个账号哦~要继续解绑吗？", "确定", "取消");
                            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    // The button is disabled before the request starts. unbindQq's
                                    // onFailure shows a toast and restores STATE_BOUND.
                                    setBindState(bindQqText, STATE_UNBINDING);
                                    ThirdPartyLogin.unbindQq(new ThirdPartyLogin.Callback() {
                                        @Override
                                        public void onFailure(String message) {
                                            Toast.makeText(SettingAccountActivity.this, message, Toast.LENGTH_SHORT).show();
                                            setBindState(bindQqText, STATE_BOUND);
                                        }

                                        @Override
                                        public void onSuccess(String platform, String id, String action) {
                                            // Resetting the flag to 0 sends the next tap down the
                                            // bind branch.
                                            qqBindState = 0;
                                            setBindState(bindQqText, STATE_BIND);
                                        }
                                    });
                                }
                            });
                            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                        }
                    }
                }
                break;
            // Same flow as QQ. The bind failure toast shows the message as given, with no generic
            // fallback text.
            case R.id.ll_bind_weibo: //绑定微博
                if (weiboBindState == 0) { //绑定
                    //让用户去授权
                    ThirdPartyLogin.bindWeibo(this, new ThirdPartyLogin.Callback() {
                        @Override
                        public void onFailure(String message) {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String platform, String id, String action) {
                            // Marks Weibo bound in both the flag and the label, so the unbind
                            // guard counts it from now on.
                            weiboBindState = 1;
                            setBindState(bindWeiboText, STATE_BOUND);
                        }
                    });
                } else { //解绑
                    if (confirmDialog == null) {
                        confirmDialog = new TwoButtonDialog(mContext);
                    }
                    UserDataEntity userDataEntity1 = userData;
                    if (userDataEntity1 == null) {
                        Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // Same single-login-method guard as QQ: with no phone, unbinding the only
                        // bound platform is replaced by an offer to bind a phone.
                        if (TextUtils.isEmpty(userDataEntity1.getPhone()) && qqBindState + weiboBindState + wxBindState == 1) {//没有绑定手机 ,且只绑定了当前平台,则不能解绑
                            confirmDialog.showTitleContentAndTwoButtons("解绑账号", "解绑后，你将不能再用微博登录，如要解绑，请先绑定手机号，立即去绑定？", "确定", "取消");
                            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    ActivityLauncher.jumpBindPhone(mContext);
                                }
                            });
                            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                        } else {
                            confirmDialog.showTitleContentAndTwoButtons("解绑账号", "解绑后，你将不能再用微博登录这个账号哦~要继续解绑吗？", "确定", "取消");
                            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    // The button is disabled while the request runs. On failure
                                    // the button is restored to STATE_BOUND.
                                    setBindState(bindWeiboText, STATE_UNBINDING);
                                    ThirdPartyLogin.unbindWeibo(new ThirdPartyLogin.Callback() {
                                        @Override
                                        public void onFailure(String message) {
                                            Toast.makeText(SettingAccountActivity.this, message, Toast.LENGTH_SHORT).show();
                                            setBindState(bindWeiboText, STATE_BOUND);
                                        }

                                        @Override
                                        public void onSuccess(String platform, String id, String action) {
                                            // A flag of 0 both re-enables the bind branch and
                                            // lowers the sum used by the guard on the other
                                            // platforms.
                                            weiboBindState = 0;
                                            setBindState(bindWeiboText, STATE_BIND);
                                        }
                                    });
                                }
                            });

                            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });

                        }
                    }
                }
                break;
            // Same flow as QQ. The bind failure shows a toast only when the message is non-empty,
            // so an empty message fails silently.
            case R.id.ll_bind_wx: //绑定微信
                if (wxBindState == 0) { //绑定
                    //让用户去授权
                    ThirdPartyLogin.bindWechat(this, new ThirdPartyLogin.Callback() {
                        @Override
                        public void onFailure(String message) {
                            if (!TextUtils.isEmpty(message))
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String platform, String id, String action) {
                            wxBindState = 1;
                            setBindState(bindWxText, STATE_BOUND);
                        }
                    });
                } else { //解绑
                    if (confirmDialog == null) {
                        confirmDialog = new TwoButtonDialog(mContext);
                    }
                    UserDataEntity userDataEntity1 = userData;
                    if (userDataEntity1 == null) {
                        Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // Same guard as the other platforms: no phone and a flag sum of 1 leads to
                        // the bind-phone offer.
                        if (TextUtils.isEmpty(userDataEntity1.getPhone()) && qqBindState + weiboBindState + wxBindState == 1) {//没有绑定手机 ,且只绑定了当前平台,则不能解绑
                            confirmDialog.showTitleContentAndTwoButtons("解绑账号", "解绑后，你将不能再用微信号登录，如要解绑，请先绑定手机号，立即去绑定？", "确定", "取消");
                            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    ActivityLauncher.jumpBindPhone(mContext);
                                }
                            });
                            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                        } else {
                            confirmDialog.showTitleContentAndTwoButtons("解绑账号", "解绑后，你将不能再用微信号登录这个账号哦~要继续解绑吗？", "确定", "取消");
                            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    // The button is disabled while the request runs. On failure
                                    // the button is restored to STATE_BOUND.
                                    setBindState(bindWxText, STATE_UNBINDING);
                                    ThirdPartyLogin.unbindWechat(new ThirdPartyLogin.Callback() {
                                        @Override
                                        public void onFailure(String message) {
                                            Toast.makeText(SettingAccountActivity.this, message, Toast.LENGTH_SHORT).show();
                                            setBindState(bindWxText, STATE_BOUND);
                                        }

                                        @Override
                                        public void onSuccess(String platform, String id, String action) {
                                            // Clears the WeChat flag, so the sum check on later
                                            // unbinds counts one fewer bound platform.
                                            wxBindState = 0;
                                            setBindState(bindWxText, STATE_BIND);
                                        }
                                    });
                                }
                            });

                            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                }
                            });
                        }
                    }

                }
                break;
            case R.id.ll_change_password://修改密码
                // Opens the password screen with no checks on userData or the phone.
                Intent pwdintent = new Intent(mContext, ChangePasswordActivity.class);
                startActivity(pwdintent);
                break;
            // Both payment rows share this handler and need a bound phone first. Without one, a
            // two-button dialog offers the bind-phone flow.
            case R.id.ll_setting_pay: //设置支付方式
            case R.id.ll_find_pay: //找回支付密码
                //判断是否绑定了手机
                UserDataEntity userData1 = userData;
                if (userData1 == null) {
                    Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(userData1.getPhone())) {
                        // The dialog is created once and reused. Its OK and cancel listeners are
                        // reattached on each show.
                        if (dialog == null) {
                            dialog = new Custom2btnDialog(mContext);
                        }
                        dialog.showContentAndTwoButtons("还没有绑定手机号，是否立即去绑定？", "去绑定", "取消");
                        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ActivityLauncher.jumpBindPhone(mContext);
                            }
                        });
                        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    } else {
                        // Both rows open the same payment settings screen once a phone is present.
                        ActivityLauncher.jumpPaySetting(mContext);
                    }
                }
                break;
            case R.id.ll_manage_address://地址管理
                intent = new Intent(mContext, ManageShippingAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_person_auth_center://个人认证
                // Personal verification opens the list screen without extras.
                intent = new Intent(mContext, AuthApplyListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_company_auth_center://企业认证
                intent = new Intent(mContext, AuthApplyListActivity.class);
                // Company verification opens the same list screen with TYPE set to 3.
                intent.putExtra("TYPE", 3);
                startActivity(intent);
                break;
            default:
                break;
        }

    }


    @Override
    public void onDestroy() {
        // The binder is dismissed only when set, and the bus unregistration matches the
        // registration in init.
        if (thirdPartyBinder != null) {
            thirdPartyBinder.dismissDialog();
        }
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Handles a web-based third-party login result through ThirdPartyLogin. A failure message is
     * shown as a toast as given.
     */
    public void onEvent(Webview_ThirdWebLoginEvent event) {
        ThirdPartyLogin.handleWebLogin(event, new ThirdPartyLogin.Callback() {
            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String platform, String id, String action) {
                //刷新绑定状态
                if (platform.equals("qq")) {
                    qqBindState = 1;
                    setBindState(bindQqText, STATE_BOUND);
                } else if (platform.equals("wechat")) {
                    wxBindState = 1;
                    setBindState(bindWxText, STATE_BOUND);
                } else {
                    weiboBindState = 1;
                    setBindState(bindWeiboText, STATE_BOUND);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The profile is copied from UserManager only while userData is null, so later resumes
        // keep the first object.
        super.onResume();
        //返回再更新状态
        if (userData == null) {
            userData = UserManager.getInstance().getUserDataEntity();
        }
        //显示手机号
        if (userData != null && !TextUtils.isEmpty(userData.getPhone())) {
            changeMobileText.setVisibility(View.VISIBLE);
            bindMobileText.setVisibility(View.GONE);
            mobileText.setText(StringUtils2.formatPhone(userData.getPhone()));
        }
    }

    /**
     * An empty override, so no theme change is applied by this screen.
     */
    @Override
    public void setAppTheme() {
    }

    /**
     * A successful login event closes this screen.
     */
    public void onEvent(LoginSuccessEvent event) {
        finish();
    }

    /**
     * A login status change re-fetches the profile and redraws the phone row.
     */
    public void onEvent(LoginStatusEvent event) {
        loadUserData();
    }


    /**
     * Marks a platform bound based on the pair's type, using the same mapping as the web login
     * handler. Anything other than "qq" or "wechat" counts as Weibo.
     */
    public void onEvent(StringPair pair) {
        String source = pair.getType();
        if (source.equals("qq")) {
            qqBindState = 1;
            setBindState(bindQqText, STATE_BOUND);
        } else if (source.equals("wechat")) {
            wxBindState = 1;
            setBindState(bindWxText, STATE_BOUND);
        } else {
            weiboBindState = 1;
            setBindState(bindWeiboText, STATE_BOUND);
        }
    }
}
