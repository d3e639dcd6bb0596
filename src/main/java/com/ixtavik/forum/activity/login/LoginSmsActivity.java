/*
 * Runs a phone-number and SMS-code login screen that can require an image captcha and a country
 * prefix. Startup picks a layout from the login style, then asks SettingManager to refresh;
 * onBaseSettingReceived applies the country settings and queries whether an image captcha is
 * needed, storing the server's open flag in state and its session key in sessKey. Requesting an
 * SMS code sends the phone, image code and sessKey, and a successful send starts a 90-second
 * countdown on the get-code label. Login posts the phone and SMS code, and on success saves the
 * account, notifies listeners through EventBusHelper and closes the screen.
 */
package com.ixtavik.forum.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.EventBusHelper;
import com.ixtavik.forum.util.LoginBackgroundUtil;
import com.ixtavik.forum.util.PhoneUtil;
import com.ixtavik.forum.util.ThirdPartyLoginHelper;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsProvider;
import app.api.LoginApi;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import app.setting.BaseSettingListener;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;

/**
 * Shared state across the flow: state and sessKey come from the captcha query and gate both the
 * get-code click and the login button, while countDownTimer being non-null freezes the get-code
 * label until it expires.
 */
public class LoginSmsActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener {
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.tv_regist_login)
    TextView registTv;

    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.et_check_sms)
    EditText et_check_sms;
    @BindView(R.id.tv_get_message)
    TextView tv_get_message;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.rl_country)
    RelativeLayout rl_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_check_sms)
    RelativeLayout rlCheckSms;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;

    /**
     * Shown by requestSmsCode and dismissed in the SMS request's onAfter, so it closes on success,
     * failure or other result codes alike.
     */
    public ProgressDialog sendingDialog;
    /**
     * Shown by doLogin just before the network call; the login callbacks dismiss it when they
     * finish the screen or re-enable the inputs.
     */
    public ProgressDialog loginDialog;
    public ThirdPartyLoginHelper presenter;
    public CountDownTimer countDownTimer;
    /**
     * Both point at this activity and are set in init, so anonymous callbacks use them instead of
     * a qualified this.
     */
    public Activity activity;
    public Context context;
    /**
     * These three values are passed to refreshGetCodeButton as label looks; STATE_NORMAL also
     * equals the server's captcha-open value, which is why checks like state == STATE_NORMAL mean
     * an image captcha is required.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_COUNTING_DOWN = 3;
    /**
     * Starts at 0 and is replaced with getOpen() from every successful captcha query, so it reads
     * 1 when the captcha row is shown; refreshGetCodeButton's own state parameter shadows this
     * field and never changes it.
     */
    public int state = 0;
    /**
     * Empty for the first captcha query, then replaced by the key each captcha response returns;
     * sendSmsCode sends it so the server can match the typed image code to the picture it served.
     */
    public String sessKey = "";

    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    /**
     * These underline views exist only in the style "1" layout and stay null otherwise, which is
     * why their focus listeners are attached only for that style.
     */
    public View phoneLine;
    public View checkLine;
    public View smsLine;

    /**
     * Any value other than "1" selects the background layout, where the privacy icon is tinted
     * white and label colors are lighter.
     */
    public String style = "2";

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            // Any exception in this config chain, including a null link, lands in the catch and
            // falls back to the default layout, leaving style at its default.
            Login login = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (login != null) {
                style = login.getStyle();
                if (style.equals("1")) {
                    setContentView(R.layout.activity_sms_login_nobg);
                    phoneLine = findViewById(R.id.v_edit_num);
                    checkLine = findViewById(R.id.v_edit_codeIv);
                    smsLine = findViewById(R.id.v_edit_codeSms);
                } else {
                    setContentView(R.layout.activity_sms_login);
                }
            } else {
                setContentView(R.layout.activity_sms_login);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setContentView(R.layout.activity_sms_login);
        }
        // Binding must follow setContentView, because ButterKnife looks up views in whichever
        // layout was just inflated.
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlideBack();
        activity = this;
        context = this;

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //打开界面时不弹出键盘

        if ("1".equals(style)) {
            // Style "1" shows the raw icon on its plain background; other styles tint it white so
            // it stays visible over the background image.
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
        }
        if (getIntent() != null) {
            // A phone passed by the caller, such as from the registration redirect, prefills the
            // field.
            String phone = getIntent().getStringExtra("phone");
            if (!StringUtils2.isEmpty(phone)) {
                et_phone.setText(phone);
            }
            // Defaults to true, so the privacy checkbox is shown unless the caller explicitly
            // passes false; showPrivacy later decides whether doLogin demands agreement.
            showPrivacy = getIntent().getBooleanExtra("canStPrivacy", true);
            if (showPrivacy) {
                tvDescPrivacy.setText("阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
        }
        // Listeners are attached after the prefill, so the setText above does not fire the
        // watchers; initDialogs then resets the get-code label to its normal look.
        bindListeners();
        initDialogs();
        // The loading view covers the screen until the captcha query's onAfter dismisses it, or
        // until a settings failure swaps it for the retry view.
        mLoadingView.showLoading(false);
        LoginBackgroundUtil.loadLoginBackground(givBg);
        // The refresh answers asynchronously through onBaseSettingReceived, which applies country
        // settings and starts the captcha query.
        SettingManager.getInstance().refresh(this);
    }

    /**
     * Login stays disabled until every required field has text; for example with state 1, a phone
     * and an SMS code but an empty image code keeps the button unclickable.
     */
    public final void refreshLoginButton() {
        String phone = "" + et_phone.getText().toString();
        String codeIv = "" + et_check.getText().toString();
        String code = "" + et_check_sms.getText().toString();
        // State 0 means the captcha query has not answered yet, so the image code is not demanded;
        // any other value, including a server open flag of 0, demands it here.
        if (state == 0) {
            if (!StringUtils2.isEmpty(phone) && !StringUtils2.isEmpty(code)) {
                btn_login.setClickable(true);
            } else {
                btn_login.setClickable(false);
            }
        } else {
            if (!StringUtils2.isEmpty(phone) && !StringUtils2.isEmpty(code) && !StringUtils2.isEmpty(codeIv)) {
                btn_login.setClickable(true);
            } else {
                btn_login.setClickable(false);
            }
        }
    }

    /**
     * 应用国家站点配置到UI
     */
    public final void applyCountryConfig() {
        // National mode shows the country row and prefix label, and makes the row clickable;
        // without it rl_country never gets a listener.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            rl_country.setVisibility(View.VISIBLE);
            tv_country.setText(SettingManager.getInstance().getDefaultNationalCountry());
            tv_phone.setText(SettingManager.getInstance().getDefaultNationalPrefix());
            rl_country.setOnClickListener(this);
            // The extra row shifts the form down, so the button and title get top margins of 25dp
            // and 35dp to keep spacing.
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) btn_login.getLayoutParams();
            llParams.setMargins(0, DisplayUtils.dp2px(this, 25), 0, 0);
            btn_login.setLayoutParams(llParams);
            InputFilter[] inputFilters = new InputFilter[1];
            // The length limit starts from the default prefix. Choosing another country in
            // onEvent resets this filter for the new prefix.
            inputFilters[0] = new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(SettingManager.getInstance().getDefaultNationalPrefix()));
            et_phone.setFilters(inputFilters);

            LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tParams.setMargins(0, DisplayUtils.dp2px(this, 35), 0, 0);
            tvTitle.setLayoutParams(tParams);

        } else {
            // Without national mode the prefix label is hidden, except that style "1" reuses it as
            // a plain field caption.
            rl_country.setVisibility(View.GONE);
            if(style.equals("1")){
                tv_phone.setVisibility(View.VISIBLE);
                tv_phone.setText("手机号");
            }else{
                tv_phone.setVisibility(View.GONE);
            }
            InputFilter[] inputFilters = new InputFilter[1];
            // Domestic numbers are capped at 11 characters regardless of prefix.
            inputFilters[0] = new InputFilter.LengthFilter(11);
            et_phone.setFilters(inputFilters);
        }
    }

    public final void initDialogs() {
        // The login button starts disabled and is enabled only by refreshLoginButton once the text
        // watchers see the required fields.
        btn_login.setClickable(false);
        sendingDialog = ProgressDialogFactory.create(this);
        sendingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendingDialog.setMessage(this.getString(R.string.sending));
        loginDialog = ProgressDialogFactory.create(this);
        loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginDialog.setMessage("正在登录");
        refreshGetCodeButton(STATE_NORMAL);
    }

    /**
     * showPrivacy comes from the intent in init; privacyChecked flips on each tap of the checkbox
     * or when the privacy dialog is confirmed.
     */
    public boolean showPrivacy = false;
    public boolean privacyChecked = false;

    public final void bindListeners() {
        tv_regist.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        registTv.setOnClickListener(this);
        tv_get_message.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The toast fires on every change while the text is not numeric, so pasting a
                // mixed string shows it once per edit.
                String phone = s.toString();
                if(!ContentSpanUtil.isNumeric(phone)){
                    Toast.makeText(LoginSmsActivity.this.context,"手机号码必须为纯数字",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty phone returns the label to its normal look, while any text makes it
                // ready; both are ignored during a countdown.
                if (!StringUtils2.isEmpty(s.toString())) {
                    refreshGetCodeButton(STATE_READY);
                } else {
                    refreshGetCodeButton(STATE_NORMAL);
                }
                // Every phone edit rechecks the login button, because the phone is required in
                // both captcha states.
                refreshLoginButton();
            }
        });

        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Image code edits recompute the get-code look from the phone field, not from this
                // field, so the label shows ready whenever a phone is present.
                if (!StringUtils2.isEmpty(et_phone.getText().toString())) {
                    refreshGetCodeButton(STATE_READY);
                } else {
                    refreshGetCodeButton(STATE_NORMAL);
                }
                refreshLoginButton();
            }
        });

        et_check_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginButton();
            }
        });

        // The underline colors switch between focused and unfocused only in style "1", since only
        // that layout has the underline views.
        if(style.equals("1")){
            et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        phoneLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        phoneLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        checkLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        checkLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        smsLine.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        smsLine.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bus registrations, from init and onCreate, are removed here so events cannot reach
        // a destroyed activity.
        MyApplication.getBus().unregister(this);
        // Cancelling stops onTick from updating a label that no longer exists after the screen
        // closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (presenter != null) {
            presenter.dismissDialog();
        }
        EventBusHelper.getInstance().unregister(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.dismissDialog();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is what lets onEvent receive the chosen country, and it is undone in
        // onDestroy.
        EventBusHelper.getInstance().register(this);
    }

    /**
     * The country picked in SelectCountryActivity arrives here through the event bus registered in
     * onCreate. The labels and the phone length limit are updated.
     */
    public void onEvent(CountryDetailEntity countryDetailEntity) {
        //接收选择的国家信息并更新界面
        if (countryDetailEntity != null) {
            tv_country.setText(countryDetailEntity.getCountry());
            String mobile_prefix = countryDetailEntity.getMobile_prefix();
            tv_phone.setText(mobile_prefix);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(mobile_prefix))});
        }
    }

    /**
     * Apart from the three annotated ids, clicks arrive only from views given this listener in
     * bindListeners or applyCountryConfig.
     */
    @Override
    @OnClick({R.id.tv_service, R.id.tv_privacy, R.id.iv_select_privacy_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_privacy_login:
                // Tapping toggles agreement and swaps the icon; style "1" uses the plain icon and
                // other styles the white-tinted one.
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(style)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(style)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), ContextCompat.getColor(context, R.color.white)));
                    }

                }
                break;
            // Reachable only in national mode, because that is the only path that attaches this
            // listener.
            case R.id.rl_country:
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_get_message:
                // The phone and, when a captcha is required, the image code are checked here for a
                // quick toast; requestSmsCode then validates again and shows warnings in the
                // warning view.
                if (StringUtils2.isEmpty(et_phone.getText().toString())) {
                    Toast.makeText(activity, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (state == STATE_NORMAL) {
                    if (StringUtils2.isEmpty(et_check.getText().toString())) {
                        Toast.makeText(activity, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                requestSmsCode();
                break;
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_privacy:
                ActivityNavigator.openPrivacyPolicy(this.mContext);
                break;
            case R.id.tv_password_login:
                // Switching to password login forwards fill_account, defaulting to true, and marks
                // the target for password mode before this screen finishes.
                Intent intent = new Intent(this, LoginActivity.class);
                if (null != getIntent()) {
                    intent.putExtra("fill_account", getIntent().getBooleanExtra("fill_account", true));
                }
                intent.putExtra("check_login", false);
                intent.putExtra("isPwd", true);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_forget:
                ActivityLauncher.startForgetPassword(this);
                break;
            case R.id.tv_regist_login:
                // Both register links open registration without carrying the typed phone.
                jumpToRegist(false);
                break;
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(this.mContext);
                break;
            case R.id.tv_regist:
                jumpToRegist(false);
                break;
        }
    }

    /**
     * Confirming the dialog ticks the privacy box and calls doLogin again, which then passes the
     * privacy check and proceeds to the network call.
     */
    public final void showPrivacyDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
        privacyDialog.showWithOkListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                privacyChecked = true;
                if ("1".equals(style)) {
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                } else {
                    iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), ContextCompat.getColor(context, R.color.white)));
                }
                doLogin();
                return null;
            }
        });

    }

    /**
     * Builds the phone strings, validates them, checks the SMS code, account and privacy consent,
     * then locks inputs and logs in.
     */
    public final void doLogin() {
        String phone;
        String fullPhone;
        // In national mode, prefix "+1" and number "5551234" give phone "+1" and fullPhone "+1
        // 5551234"; otherwise phone is empty and fullPhone is just the typed number.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tv_phone.getText().toString().trim();
            fullPhone = phone + ' ' + et_phone.getText().toString().trim();
        } else {
            phone = "";
            fullPhone = et_phone.getText().toString().trim();
        }

        // Validation uses the displayed prefix in national mode and PhoneUtil.DEFAULT_PREFIX
        // otherwise, stopping with a warning on an invalid number.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            if (!PhoneUtil.isValidPhone(tv_phone.getText().toString().trim(), et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }

        String code = et_check_sms.getText().toString();

        if (StringUtils2.isEmpty(fullPhone)) {
            warningView.showWarning("手机号不能为空！");
            return;
        } else if (StringUtils2.isEmpty(code)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }

        // When this returns true the login stops here without any message from this method.
        if (AccountManager.canAddPhoneAccount(context, fullPhone)) {
            return;
        }

        // 需要同意隐私协议但尚未勾选时，先弹窗确认
        if (showPrivacy && !privacyChecked) {
            showPrivacyDialog();
            return;
        }

        // Inputs are locked before the request so the phone cannot change mid-login; the failure
        // callbacks re-enable them.
        applyInputsEnabled(false);
        loginDialog.show();
        // The prefix and country label travel with the request so the success path can store them
        // on the user in national mode.
        loginWithSms(fullPhone, code, phone, tv_country.getText().toString());
    }

    /**
     * Posts the SMS-code request; phone is the spaced full number and code is the image code,
     * which is null when no captcha is required.
     */
    public final void sendSmsCode(final String phone, String code) {

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("type", 2);
        map.put("sessKey", sessKey);

        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(map).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int level) {
            }

            @Override
            public void onAfter() {
                // Closes the sending dialog after every outcome, since this hook runs whatever the
                // result.
                if (null != sendingDialog && sendingDialog.isShowing()) {
                    sendingDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int level) {
                // Result level 709 sends the user to registration with the typed phone prefilled
                // instead of treating it as a send failure.
                if (level == 709) {
                    //跳转到注册页面
                    jumpToRegist(true);
                } else {
                    // Any other rejection fetches a fresh captcha under the same sessKey when one
                    // is required, and clears the typed image code so the old answer is not
                    // reused.
                    if (state == STATE_NORMAL) {
                        isAllowOpenImageVerify_v5(sessKey);
                    }
                    et_check.setText("");
                }
            }

            @Override
            public void onSuc(BaseEntity<String> data) {
                try {
                    // Only a ret of 0 starts the countdown; other values leave the label as it
                    // was.
                    if (data.getRet() == 0) {
                        refreshGetCodeButton(STATE_COUNTING_DOWN);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * With 90 seconds the timer runs 90000 ms ticking every 1000 ms; a tick at 89500 ms left shows
     * 89, since the division truncates.
     */
    public final void startCountDown() {
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_message.setText(millisUntilFinished / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Clearing the timer first is required, because refreshGetCodeButton ignores every
                // call while countDownTimer is non-null.
                countDownTimer = null;
                refreshGetCodeButton(STATE_READY);
            }
        };
        countDownTimer.start();
    }

    public static final int COUNT_DOWN_SECONDS = 90;

    /**
     * Sets the get-code label's clickability, color and text for the given look; the parameter
     * shadows the captcha state field.
     */
    public final void refreshGetCodeButton(int state) {
        // While a countdown runs all calls are dropped, so text watchers asking for the ready look
        // cannot re-enable the label early.
        if (countDownTimer == null) {
            switch (state) {
                // The counting look disables the label, shows the full 90-second text at once and
                // starts the timer that updates it.
                case STATE_COUNTING_DOWN:
                    tv_get_message.setClickable(false);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#554c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.WHITE);
                    }
                    tv_get_message.setText(COUNT_DOWN_SECONDS + "秒后重获");
                    startCountDown();
                    break;
                case STATE_READY:
                    tv_get_message.setClickable(true);
                    tv_get_message.setTextColor(Color.parseColor("#507daf"));
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                case STATE_NORMAL:
                    tv_get_message.setClickable(true);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#4c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.parseColor("#99FFFFFF"));
                    }
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Toggles the phone, image code and the register and forget links; the SMS code field and
     * login button are not touched.
     */
    public final void applyInputsEnabled(boolean flag) {
        try {

            if (flag) {
                et_phone.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                et_check.setEnabled(true);
            } else {
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     */
    public final void loginWithSms(final String phone, String code, final String intelCode, final String country) {
        // Only the full phone and SMS code are posted; prefix and country are applied locally on
        // success.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        ApiClient.getInstance().create(LoginApi.class).verifyCodeLogin(map).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {

            @Override
            public void onSuc(final BaseEntity<UserDataEntity> entity) {
                if (entity.getRet() == 0) {
                    // The success handling runs one second later on the button's handler, while
                    // the login dialog keeps showing.
                    btn_login.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            UserDataEntity user = entity.getData();
                            // Country and prefix are stored only in national mode; otherwise they
                            // are blanked so no earlier values remain.
                            if (SettingManager.getInstance().getOpenNational() == 1) {
                                user.setCountry(country + "");
                                user.setIntelcode(intelCode + "");
                            } else {
                                user.setCountry("");
                                user.setIntelcode("");
                            }
                            AdStatUtil.reportLogin(LoginSmsActivity.this.context, user, "phone");
                            AnalyticsProvider.obtainProvider().setUserId(user.getUser_id() + "");
                            // If a session already exists it is logged out first, and the same
                            // save, report, notify and finish steps run whether that logout
                            // succeeds or fails.
                            if (UserManager.getInstance().isLogin()) {
                                AccountManager.logout(new AccountManager.LogoutCallback() {
                                    @Override
                                    public void onFailure(String msg) {
                                        AccountManager.savePhoneLogin(user, phone);
                                        AccountManager.reportProfileSignIn("SMS", user.getUser_id());
                                        AccountManager.onLoginSuccess(user);
                                        LoginActivity.getImAccount(false, user.getUser_id());
                                        EventBusHelper.getInstance().notifyLoginSuccess();
                                        finishActivity();
                                        loginDialog.dismiss();
                                    }

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        AccountManager.reportProfileSignIn("SMS", user.getUser_id());
                                        AccountManager.savePhoneLogin(user, phone);
                                        AccountManager.onLoginSuccess(user);
                                        LoginActivity.getImAccount(false, user.getUser_id());
                                        EventBusHelper.getInstance().notifyLoginSuccess();
                                        finishActivity();
                                        loginDialog.dismiss();
                                    }
                                });
                            } else {
                                AccountManager.savePhoneLogin(user, phone);
                                AccountManager.reportProfileSignIn("SMS", user.getUser_id());
                                AccountManager.onLoginSuccess(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                EventBusHelper.getInstance().notifyLoginSuccess();
                                finishActivity();
                                loginDialog.dismiss();
                            }
                        }
                    }, 1000);


                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> data, int level) {
                // A non-success result level unlocks the inputs so the user can correct the code
                // and retry.
                loginDialog.dismiss();
                applyInputsEnabled(true);
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int level) {
                applyInputsEnabled(true);
                loginDialog.dismiss();
            }

            @Override
            public void onAfter() {
            }
        });
    }

    public final void finishActivity() {
        // When this is the only activity left, the main tab screen is launched first so finishing
        // does not leave the app with nothing open.
        if (ActivityStack.isSingleActivity()) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        // Result code 1001 tells a caller that started this screen for a result that login
        // completed.
        setResult(1001);
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen, with no result set.
        finish();
    }

    /**
     * 跳转到注册页面
     */
    public final void jumpToRegist(boolean needPhone) {
        // Phone registration values 1 and 2 use the one-click flow when available, else the phone
        // verification screen; other values go straight to the user info screen.
        if (SettingManager.getInstance().getOpenPhoneReg() == 1 || SettingManager.getInstance().getOpenPhoneReg() == 2) {
            Intent intent;
            if (ActivityLauncher.isOneClickAvailable(this)) {
                intent = new Intent(this, OneClickRegisterActivity.class);
            } else {
                intent = new Intent(this, RegistIdentifyPhoneActivity.class);
            }
            if (needPhone) {
                intent.putExtra("phone", et_phone.getText().toString());
            }
            startActivity(intent);
        } else {
            // This path never forwards the phone, even when needPhone is true.
            Intent i = new Intent(context, RegistUserInfoActivity.class);
            i.putExtra("canStPrivacy", true);
            startActivity(i);
        }
    }

    /**
     * 刷新验证码
     */
    public void isAllowOpenImageVerify_v5(String sessKey) {
        // The first query sends an empty sessKey; the captcha image and later SMS requests then
        // reuse the key returned here.
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", sessKey);

        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int level) {
            }

            @Override
            public void onAfter() {
                // Dismissing here ends the startup loading view after every outcome of this query.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> data, int level) {

            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> data) {
                try {
                    // Key and open flag are stored before the UI update, so state changes even if
                    // decoding the image below throws.
                    LoginSmsActivity.this.sessKey = data.getData().getSessKey();
                    state = data.getData().getOpen();
                    // Only an open value of 1 shows the captcha row; any other value hides it.
                    if (state == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        String head = "data:image/jpeg;base64,";
                        // The captcha arrives as a JPEG data URI, so its header is stripped before
                        // Base64 decoding the image bytes.
                        String result = data.getData().getCaptcha().replace(head, "");

                        byte[] bytes = android.util.Base64.decode(result, Base64.DEFAULT);
                        imv_check.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        // Tapping the picture requests a new captcha using the latest sessKey.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isAllowOpenImageVerify_v5(LoginSmsActivity.this.sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 点击获取验证码按钮时，向后台请求发送手机验证码
     */
    public final void requestSmsCode() {
        String phone;
        // The number sent to the server is prefix, a space and the digits in national mode, and
        // the bare digits otherwise.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tv_phone.getText().toString().trim() + ' ' + et_phone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(tv_phone.getText().toString().trim(), et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            phone = et_phone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }

        // Stays null when no captcha is required, and sendSmsCode then sends that null as the
        // code.
        String imgCode = null;
        if (state == STATE_NORMAL) {
            imgCode = et_check.getText().toString();
            if (StringUtils2.isEmpty(imgCode)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }
        }

        sendingDialog.show();
        // A new send clears any old SMS code, which also disables the login button through the SMS
        // code watcher.
        et_check_sms.setText("");
        sendSmsCode(phone, imgCode);

    }

    /**
     * Dark status bar icons are used only when the login status bar is configured white and the
     * login style is "1"; otherwise nothing is changed unless that config is white.
     */
    @Override
    public void setAppTheme() {
        //如果是白色主题
        if (ConfigHelper.isLoginStatusWhite(this)) {
            if ("1".equals(LoginActivity.getLoginStyle(this))) {//并且是白底登录
                setStatusBarIconDark(true);
            } else {
                setStatusBarIconDark(false);
            }

        }
    }

    @Override
    public void onBaseSettingReceived(boolean success) {
        // Success applies the country settings first and then starts the captcha query with an
        // empty key.
        if (success) {
            applyCountryConfig();
            isAllowOpenImageVerify_v5("");
        } else {
            mLoadingView.showFailedWithText(false, "数据请求失败");
            // On failure the loading view offers a retry that repeats the settings refresh, which
            // calls back here again.
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingManager.getInstance().refresh(LoginSmsActivity.this);
                }
            });
        }
    }

}
