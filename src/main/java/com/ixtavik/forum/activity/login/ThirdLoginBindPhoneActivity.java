/*
 * Runs the phone-binding step of a third-party login: the user enters a phone number, optionally
 * an image captcha, and an SMS code, then the code is checked with the server. The third-party
 * identity arrives as intent extras in init and is forwarded unchanged to the next screen. The
 * flow first asks the server whether captcha mode is on, which fills sessKey and verifyMode; the
 * text watchers, the get-code button and validateAndSubmit all branch on verifyMode. Country
 * selection events reset the phone prefix and the length limit. A countdown timer locks the
 * get-code button, and while it is set, every other state change for that button is ignored.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.EventBusHelper;
import com.ixtavik.forum.util.PhoneUtil;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.BindPhoneDialog;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import http.HttpCallback;

import app.api.LoginApi;

import app.api2.InitApi;

import retrofit2.Call;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

import net.ApiClient;

import app.model.RefreshEvent2;

import app.share.dialog.ProgressDialogFactory;

import prefs.PreferenceHelper;

/**
 * 第三方登录绑定手机号
 */
public class ThirdLoginBindPhoneActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.v_phone_divider)
    View v_phone_divider;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode; //短信验证码
    @BindView(R.id.et_check_sms)
    EditText etChecksms;
    @BindView(R.id.v_sms_divider)
    View v_sms_divider;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.btn_next)
    VariableStateButton btnNext;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    /**
     * Spinner shown while a verification code is being requested; it is shown here and read
     * through getSendingDialog by outside code.
     */
    private ProgressDialog sendingDialog;
    public static final int PHONE_LENGTH = 11;
    //设置验证时间
    public static final int COUNTDOWN_SECONDS = 90;
    /**
     * Get-code button states handled by setGetMessageState; DEFAULT and READY render the same, and
     * only COUNTDOWN makes the button unclickable.
     */
    public static final int STATE_DEFAULT = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_COUNTDOWN = 3;
    public static final String KEY_PHONE = "phone";
    /**
     * 0 means plain SMS and 1 means image-captcha mode; it is overwritten by the server's "open"
     * value on every captcha response.
     */
    private int verifyMode = 0;
    /**
     * Privacy consent flag, flipped by the checkbox icon or set by accepting PrivacyDialog;
     * bindPhone is only reached once it is true.
     */
    private boolean privacyChecked = false;
    private ProgressDialog loadingDialog;
    /**
     * Non-null only while a countdown is running; setGetMessageState treats non-null as the lock
     * that blocks all state changes.
     */
    private CountDownTimer countDownTimer;
    private BindPhoneDialog commonDialog;
    /**
     * Session key from the captcha response; it is sent with every code request and captcha
     * refresh, and stays null until the first successful response.
     */
    private String sessKey;

    //第三方登录信息
    private String username;
    private String loginType;
    private String openId;
    private String unionId;
    private String gender;
    private String nickname;
    private String userIcon;

    // 供回调类访问
    public static ProgressDialog getSendingDialog(ThirdLoginBindPhoneActivity activity) {
        return activity.sendingDialog;
    }

    public static BindPhoneDialog getCommonDialog(ThirdLoginBindPhoneActivity activity) {
        return activity.commonDialog;
    }

    public static String getSessKey(ThirdLoginBindPhoneActivity activity) {
        return activity.sessKey;
    }

    /**
     * Lets outside code drive the button state, including STATE_COUNTDOWN, which no method in this
     * class requests itself.
     */
    public static void setGetMessageState(ThirdLoginBindPhoneActivity activity, int state) {
        activity.setGetMessageState(state);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout.
        setContentView(R.layout.activity_regist_identify_phone);
        setSlideBack();
        ButterKnife.bind(this);
        // The isRegistered check keeps a second registration from happening if init runs again for
        // the same instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        // initView runs before the extras are read and before startVerifyFlow, so initPhoneHint
        // later overwrites the label that initCountrySelector set.
        initView();
        unionId = getIntent().getStringExtra("third_login_unionId");
        LogUtil.e("ThirdLoginBindPhoneActivity", "init===>>mUnionId: " + unionId);
        username = getIntent().getStringExtra("third_login_username");
        loginType = getIntent().getStringExtra("third_login_type");
        openId = getIntent().getStringExtra("third_login_open_id");
        nickname = getIntent().getStringExtra("third_login_nickname");
        gender = getIntent().getStringExtra("third_login_gender");
        userIcon = getIntent().getStringExtra("third_login_usericon");
        LogUtil.e("ThirdLoginBindPhoneActivity", "init===>mNickname==>" + nickname + "\nthird_login_gender===>" + gender);
        // If the settings are not ready yet, they are refreshed first and the flow starts in the
        // listener whatever status comes back; getTip runs right away in both cases without
        // waiting.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            startVerifyFlow();
        } else {
            mLoadingView.showLoading(true);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean status) {
                    mLoadingView.dismissLoadingView();
                    startVerifyFlow();
                }
            });
        }
        getTip(this);
    }

    private void initView() {

        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);

        // The dialogs are built once here and reused; sendingDialog covers code requests and
        // loadingDialog covers the bind request.
        commonDialog = new BindPhoneDialog(mContext);
        // Next stays unclickable until updateNextButtonState finds both the phone and the SMS code
        // filled.
        btnNext.setClickable(false);
        // The captcha row stays hidden until the server reports captcha mode.
        rl_check.setVisibility(View.GONE);
        sendingDialog = ProgressDialogFactory.create(mContext);
        sendingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendingDialog.setMessage(getString(R.string.sending));
        loadingDialog = ProgressDialogFactory.create(mContext);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("请求中...");
        // 初始化获取短信验证码
        setGetMessageState(STATE_DEFAULT);
        initCountrySelector();
        rlFinish.setOnClickListener(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows a toast on every change while the text holds a non-digit; the text itself
                // is not changed.
                if (ContentSpanUtil.isNumeric(charSequence.toString())) {
                } else {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Both modes take the same path: a non-empty phone makes the button READY and an
                // empty one DEFAULT, which has no visible effect while a countdown runs.
                if (verifyMode == 0) {
                    // 普通SMS
                    if (!StringUtils2.isEmpty(editable.toString())) {
                        setGetMessageState(STATE_READY);
                    } else {
                        setGetMessageState(STATE_DEFAULT);
                    }
                } else if (!StringUtils2.isEmpty(editable.toString())) {
                    setGetMessageState(STATE_READY);
                } else {
                    setGetMessageState(STATE_DEFAULT);
                }
                updateNextButtonState();
            }
        });


        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With a captcha code being typed, the button is READY if a phone exists or the
                // mode is SMS; for example, captcha mode with an empty phone gives DEFAULT.
                if (!StringUtils2.isEmpty(etPhone.getText().toString()) || verifyMode == 0) {
                    setGetMessageState(STATE_READY);
                } else {
                    setGetMessageState(STATE_DEFAULT);
                }
                updateNextButtonState();
            }
        });

        etChecksms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButtonState();
            }
        });

        // The three focus listeners only recolor the divider under their own field to show which
        // field has focus.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        etCheck.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        etChecksms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly, without confirmation.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from both buses and cancels a running timer so its ticks do not update a
        // destroyed view.
        MyApplication.getBus().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    @OnClick({2131300026, 2131296623, 2131300130, 2131300276, 2131300700, 2131300608, 2131297923})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_privacy:
                //隐私协议
                ActivityNavigator.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(mContext);
                break;
            case R.id.tv_get_message:
                // A phone is required first; after that, captcha mode also requires the image
                // code, and the code request goes out through the captcha or the SMS path.
                if (StringUtils2.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (verifyMode == 1) { // 图形验证
                    if (StringUtils2.isEmpty(etCheck.getText().toString())) {
                        Toast.makeText(mContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        validateAndSubmitImageCode();
                    }
                } else if (verifyMode == 0) { // 普通验证
                    sendSmsCode();
                }
                break;
            case R.id.tv_country_name:
                // The chosen country is not returned as a result; it comes back as a
                // CountryDetailEntity event handled in onEvent.
                startActivity(new Intent(this,SelectCountryActivity.class));
                break;
            case R.id.iv_select_privacy_login:
                if (privacyChecked) {
                    privacyChecked = false;
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyChecked = true;
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.btn_next:
                validateAndSubmit();
                break;
            case R.id.tv_bind_account:
                // Forwards the third-party identity extras so the other screen can bind an
                // existing account instead.
                Intent intent = new Intent(mContext, BindAccountActivity.class);
                intent.putExtra("third_login_username", username);
                intent.putExtra("third_login_unionId", unionId);
                intent.putExtra("third_login_open_id", openId);
                intent.putExtra("third_login_type", loginType);
                intent.putExtra("third_login_nickname", nickname);
                intent.putExtra("third_login_gender", gender);
                mContext.startActivity(intent);
                break;


        }
    }

    /**
     * Handles the country picked on the selection screen: it shows the country name and prefix and
     * replaces the phone field's filters with a length limit for that prefix.
     */
    public void onEvent(CountryDetailEntity countryDetailEntity) {
        if (countryDetailEntity != null) {
            tvCountryName.setText(countryDetailEntity.getCountry());
            String prefix = countryDetailEntity.getMobile_prefix();
            tvPhone.setText(prefix);
            // setFilters replaces the whole filter array, so only this length limit stays on the
            // field.
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(prefix))});
        }
    }

    /**
     * Bound by ButterKnife like the fields above and used by initCountrySelector and the country
     * event handler.
     */
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.country_divider)
    View countryDivider;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;

    /**
     * With national mode on (getOpenNational() == 1), the country row shows the default country
     * and prefix and the phone length is limited for that prefix; otherwise the row is hidden and
     * the limit uses PhoneUtil.DEFAULT_PREFIX.
     */
    private void initCountrySelector() {
        if (SettingManager.getInstance().getOpenNational() == 1) {
            rlCountry.setVisibility(View.VISIBLE);
            countryDivider.setVisibility(View.VISIBLE);
            tvCountryName.setText(SettingManager.getInstance().getDefaultNationalCountry());
            tvPhone.setText(SettingManager.getInstance().getDefaultNationalPrefix());
            tvCountryName.setOnClickListener(this);
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(SettingManager.getInstance().getDefaultNationalPrefix()))};
            etPhone.setFilters(filters);
        } else {
            rlCountry.setVisibility(View.GONE);
            countryDivider.setVisibility(View.GONE);
            tvPhone.setText(ResourceUtils.getString(R.string.login_sms_account));
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(PhoneUtil.DEFAULT_PREFIX))};
            etPhone.setFilters(filters);
        }
    }

    /**
     * The empty string prepended makes the value a String; Next becomes clickable only when both
     * the phone and the SMS code are non-empty, in either mode.
     */
    private void updateNextButtonState() {
        String phone = "" + etPhone.getText().toString();
        String imageCode = etCheck.getText().toString();
        String smsCode = "" + etChecksms.getText().toString();
        if (verifyMode == 0) {
            if (!StringUtils2.isEmpty(phone) && !StringUtils2.isEmpty(smsCode)) {
                btnNext.setClickable(true);
            } else {
                btnNext.setClickable(false);
            }
        } else {
            if (!StringUtils2.isEmpty(phone) && !StringUtils2.isEmpty(smsCode)) {
                btnNext.setClickable(true);
            } else {
                btnNext.setClickable(false);
            }
        }
    }

    private void startCountDown() {
        //加载倒计时
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                // Shows the remaining whole seconds; for example, 45300 ms left displays "45秒后重获".
                tvGetMessage.setText((l / 1000) + "秒后重获");
            }

            @Override
            public void onFinish() {
                // The timer reference is cleared before the state change because
                // setGetMessageState ignores every request while countDownTimer is non-null.
                countDownTimer = null;
                setGetMessageState(STATE_READY);
            }
        };
        countDownTimer.start();
    }

    /**
     * The first captcha query goes out before any session key exists; the loading view stays until
     * that response arrives.
     */
    private void startVerifyFlow() {
        mLoadingView.showLoadingView();
        getAllowOpenImageVerify_v5("");
        initPhoneHint();
    }

    /**
     * Builds the phone as prefix, space and digits in national mode, for example "+44" and "7000"
     * give "+44 7000", and sends the current SMS field text as the code.
     */
    private void sendSmsCode() {
        String phone = "";
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        String smsCode = etChecksms.getText().toString();
        sendingDialog.show();
        requestSmsCode(phone, smsCode, true);
    }

    /**
     * Uses the same phone format as sendSmsCode and sends the image code; the SMS field is cleared
     * first so a code from an earlier request cannot be submitted with the new one.
     */
    private void validateAndSubmitImageCode() {
        String phone = "";
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        String imageCode = etCheck.getText().toString();
        if (StringUtils2.isEmpty(imageCode)) {
            warningView.showWarning("请先填写图片验证码");
            return;
        }
        etChecksms.setText("");
        sendingDialog.show();
        requestSmsCode(phone, imageCode, false);
    }

    // 手机发短信 图片验证公用
    private void requestSmsCode(String phone, String code, boolean isSmsMode) {
        // Shared by both request paths: code is the image code or the SMS field text, and
        // isSmsMode tells the callback which path started the request.
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", code);
        param.put("type", 0);
        // sessKey is null here until a captcha response has arrived.
        param.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(param).enqueue(new BindRequestCallback(this, isSmsMode));
    }

    /**
     * Checks the phone format with PhoneUtil for the shown prefix, or the default prefix, then
     * checks for an empty phone and code, then checks privacy consent before binding.
     */
    private void validateAndSubmit() {
        // Assigned exactly once in each branch so it stays effectively final, which the anonymous
        // dialog listener below needs to capture it.
        String phone;
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        String smsCode = etChecksms.getText().toString();
        if (SettingManager.getInstance().getOpenNational() == 1) {
            if (!PhoneUtil.isValidPhone(tvPhone.getText().toString().trim(), etPhone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, etPhone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        if (StringUtils2.isEmpty(phone)) {
            warningView.showWarning("手机号不能为空！");
        } else if (StringUtils2.isEmpty(smsCode)) {
            warningView.showWarning("验证码不能为空！");

        } else {
            if (!privacyChecked) {
                PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
                // If consent is missing, accepting the dialog both records the consent and
                // continues the bind, so the user does not have to tap Next again.
                privacyDialog.showWithOkListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        privacyChecked = true;
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                        bindPhone(phone, smsCode);
                        return null;
                    }
                });
            } else {
                bindPhone(phone, smsCode);
            }
        }
    }

    private void setGetMessageState(int state) {
        // While a countdown runs, every request is ignored, including READY from the text
        // watchers, so the button stays locked until onFinish.
        if (countDownTimer == null) {
            switch (state) {
                case STATE_DEFAULT: {
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    tvGetMessage.setText(R.string.get_sms_code_with_space);
                    break;
                }
                case STATE_COUNTDOWN: {
                    tvGetMessage.setClickable(false);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    tvGetMessage.setText(COUNTDOWN_SECONDS + "秒后重获");
                    // The label is set right away because the first timer tick only updates it
                    // after the timer starts.
                    startCountDown();
                    break;
                }
                case STATE_READY: {
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507DAF"));
                    tvGetMessage.setText(R.string.get_sms_code_with_space);
                    break;
                }
            }
        }
    }

    /**
     * In national mode the prefix text in tvPhone is kept; otherwise the generic label set by
     * initCountrySelector is replaced with the verify_phone string.
     */
    private void initPhoneHint() {
        // 匹配国家
        boolean isChanged = SettingManager.getInstance().getOpenNational() == 1;
        if (isChanged) {
        } else {
            //中文
            tvPhone.setText(getString(R.string.verify_phone));
        }
        etPhone.setHint("输入" + getString(R.string.verify_phone));
        tvSmsCode.setText("短信验证码");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Checks the phone and SMS code with the server; ret 0 marks the user as logged in and opens
     * the profile-fill screen with the phone and all third-party extras.
     */
    private void bindPhone(final String phone, String verifycode) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        //短信验证
        params.put("verifyCode", verifycode);

        ApiClient.getInstance().create(LoginApi.class).checkVerifyCode(params).
                enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> entity) {
                        if (entity.getRet() == 0) {
                            PreferenceHelper.getInstance().putBoolean("is_logined", true);
                            Intent intent = new
                                    Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                            intent.putExtra("comeType", "phone");
                            intent.putExtra(KEY_PHONE, phone);
                            intent.putExtra("third_login_unionId", unionId);
                            intent.putExtra("third_login_open_id", openId);
                            intent.putExtra("third_login_type", loginType);
                            intent.putExtra("third_login_username", username);
                            intent.putExtra("third_login_nickname",nickname);
                            intent.putExtra("third_login_gender", gender);
                            intent.putExtra("third_login_usericon", userIcon);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onAfter() {
                        // onAfter dismisses the loading dialog for both success and failure.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> t, int ret) {
                        // A non-zero ret fetches a new captcha under the current session key and
                        // clears the old image code.
                        getAllowOpenImageVerify_v5(sessKey);
                        etCheck.setText("");
                    }
                });
    }

    /*
  获取是否开启了图形验证
   */
    public void getAllowOpenImageVerify_v5(String requestSessKey) {
        Map<String, Object> param = new HashMap<>();
        param.put("sessKey", requestSessKey);
        ApiClient.getInstance().create(LoginApi.class)
                .getImageVerifyCode(param)
                .enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ImgVerifyCodeEntity> normalEntity) {
                        try {
                            sessKey = normalEntity.getData().getSessKey();
                            verifyMode = normalEntity.getData().getOpen();
                            if (verifyMode == 1) { // 图形验证
                                rl_check.setVisibility(View.VISIBLE);
                                //base64转换位图
                                String base64Img = normalEntity.getData().getCaptcha();
                                // The data-URI prefix is removed so that only the Base64 payload
                                // is decoded into JPEG bytes for BitmapFactory.
                                byte[] bytes = Base64.decode(base64Img.replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                                Bitmap captchaBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                imv_check.setImageBitmap(captchaBmp);
                                imv_check.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAllowOpenImageVerify_v5(sessKey);
                                    }
                                });
                            } else {
                                rl_check.setVisibility(View.GONE);
                            }
                            mLoadingView.dismissLoadingView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> normalEntity, int ret) {
                        mLoadingView.dismissLoadingView();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int code) {
                        // On network failure, the loading view shows the error and a tap on it
                        // repeats the query with the current session key.
                        try {
                            if (mLoadingView != null) {
                                mLoadingView.showFailed(code);
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAllowOpenImageVerify_v5(sessKey);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * A RefreshEvent2 fetches a new captcha and clears both code fields so that no stale code can
     * be submitted.
     */
    public void onEvent(RefreshEvent2 refreshEvent) {
        getAllowOpenImageVerify_v5(sessKey);
        etCheck.setText("");
        etChecksms.setText("");
    }

    /**
     * Loads the login tip from the init API and renders it as HTML; an empty tip hides the view
     * but keeps its space in the layout.
     */
    public void getTip(Context mContext) {
        ApiClient.getInstance().create(InitApi.class).getLoginInit().enqueue(new HttpCallback<BaseEntity<FindPwdEntity>>() {
            @Override
            public void onSuc(BaseEntity<FindPwdEntity> normalEntity) {
                if (!TextUtils.isEmpty(normalEntity.getData().getLogin_tip())) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                    // The link movement method, set last, replaces the scrolling one, so links in
                    // the HTML respond to taps.
                    tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_tip.setText(Html.fromHtml(normalEntity.getData().getLogin_tip()));
                } else {
                    tv_tip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<FindPwdEntity> normalEntity, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable t, int code) {

            }

            @Override
            public void onAfter() {

            }
        });
    }
}
