/*
 * Runs the forgot-password flow by phone: the user enters a number (with a country prefix when
 * national mode is on), fills in an image captcha when the server turns one on, requests an SMS
 * code, then submits that code to open SetNewPasswordActivity. init waits for settings before
 * initViews wires listeners, dialogs and country fields, then fetches captcha status through
 * isAllowOpenImageVerify_v5. That call stores sessKey and allowOpenImageVerify, which the SMS
 * request and the button-state logic then read. countDownTimer gates every change to the get-code
 * label, and progressDialog is shown before each request and dismissed in that request's onAfter.
 * Country choices arrive through onEvent from the application bus, which init registers and
 * onDestroy unregisters.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.PhoneUtil;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import app.share.dialog.ProgressDialogFactory;
import app.api.LoginApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

/**
 * @description 忘记密码-使用手机重置
 **/
public class FindPasswordByPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener  {

    /**
     * Every view field below is null until ButterKnife.bind runs in init, so no method touching
     * them may be called before that.
     */
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear_name)
    LinearLayout linearName;

    @BindView(R.id.divider_phone)
    View dividerPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.divider_country)
    View dividerCountry;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.divider_pic_code)
    View dividerPicCode;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.imv_check)
    ImageView imvCheck;
    @BindView(R.id.icon_check)
    TextView iconCheck;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R.id.et_check_sms)
    EditText etCheckSms;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.btn_next_step)
    VariableStateButton btnNextStep;
    @BindView(R.id.divider_sms_code)
    View dividerSmsCode;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.warningview)
    WarningView warningView;

    // 获取短信验证码的状态
    public static final int STATE_INITIAL = 1;
    public static final int STATE_RESEND = 2;
    public static final int STATE_COUNTDOWN = 3;
    /**
     * Length of the resend lockout in seconds; startCountDown multiplies it by 1000L, giving
     * 90,000 ms with one tick per 1,000 ms.
     */
    public static final int COUNTDOWN_SECONDS = 90;
    // 获取短信验证码的间隔
    public CountDownTimer countDownTimer;
    /**
     * Shared spinner for both the SMS send and the code check; each caller sets its own message
     * and shows it, and that request's onAfter dismisses it.
     */
    public ProgressDialog progressDialog;
    public ProgressDialog verifyDialog;
    // 是否允许打开图片验证
    public int allowOpenImageVerify = 0;
    /**
     * Session key returned with the image captcha; it is sent back on each captcha refresh and
     * with the SMS request so the typed captcha can be matched. initViews makes the first fetch
     * with an empty key instead of this field.
     */
    public String sessKey = "";

    /************************************* 调用接口 ***********************************/
    /**
     * 短信发送
     *
     * @param registCode 手机号
     * @param verifyCode 图片验证码
     */
    public final void sendVerifyCode(final String registCode, final String verifyCode) {
        // Type 5 marks the request as the forgot-password case. verifyCode is null whenever the
        // image captcha is off, because requestSmsCode only reads the captcha field when
        // allowOpenImageVerify is 1.
        final HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("phone",registCode);
        parameters.put("code",verifyCode);
        parameters.put("type",5);   //type 5：忘记密码
        parameters.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(parameters).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                // Closes the spinner that requestSmsCode showed before calling here.
                progressDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<String> data) {
                try {
                    if (data.getRet() == 0) {
                        // Only ret 0 starts the 90-second lockout; setGetMessageState ignores the
                        // request if a countdown is already running.
                        setGetMessageState(STATE_COUNTDOWN);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int id) {
                // For any other ret, a fresh captcha is fetched with the current sessKey and the
                // typed captcha is cleared, so the next request must use the new image.
                isAllowOpenImageVerify_v5(sessKey);
                etCheck.setText("");//清空图片验证码的数据
            }
        });

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set and bound before anything else here, since the later steps read
        // the injected views.
        setContentView(R.layout.activity_find_password_by_phone);
        ButterKnife.bind(this);
        // Registration lets onEvent receive CountryDetailEntity choices from
        // SelectCountryActivity; it is paired with the unregister in onDestroy.
        MyApplication.getBus().register(this);
        setSlideBack();

        // initViews reads settings such as getOpenNational, the tip and the default prefix. When
        // they are not ready yet, a loading view is shown and initViews runs only from the refresh
        // callback.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            initViews();
        } else {
            mLoadingView.showLoading(true);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean previouslySet) {
                    mLoadingView.dismissLoadingView();
                    initViews();
                }
            });
        }
    }

    @Override
    public void setAppTheme() {

    }

    public final void initViews() {
        // 软键盘始终隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Listeners and dialogs come first so later steps can call setGetMessageState and show the
        // loading view. initCountryFields sets tvPhone before setLabels may overwrite it.
        bindListeners();
        setupDialogs();
        initCountryFields();
        // This loading view stays up until the captcha-status callback's onAfter dismisses it, or
        // turns into its failed state if that request fails.
        mLoadingView.showLoadingView();
        // An empty key is sent on this first fetch; the key from the reply is kept in sessKey for
        // later refreshes.
        isAllowOpenImageVerify_v5("");
        setLabels();
        showHint();
    }

    public final void setupDialogs() {
        // The next button starts unclickable; updateNextButton enables it once both the phone and
        // SMS code fields hold text.
        btnNextStep.setClickable(false);
        ResourceUtils.getString(R.string.has_qq);
        ResourceUtils.getString(R.string.has_weixin);
        ResourceUtils.getString(R.string.has_weibo);
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // countDownTimer is still null here, so the label is set to its clickable initial text.
        setGetMessageState(STATE_INITIAL);

        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Tapping the failed loading view retries the captcha-status request with whatever sessKey
        // is stored.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowOpenImageVerify_v5(sessKey);
            }
        });
    }

    public final void showHint() {
        String hintTelSuccess = SettingManager.getInstance().getRetrievePasswordTip();
        // The tip comes from settings. When it is empty, the hint row is hidden; otherwise its
        // links are turned into coloured clickable spans by ContentSpanUtil.getLinkSpan.
        if (TextUtils.isEmpty(hintTelSuccess)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            SpannableStringBuilder spanStr = new SpannableStringBuilder(hintTelSuccess);
            spanStr = ContentSpanUtil.getLinkSpan(mContext, tvHint, spanStr, R.color.color_507daf);
            tvHint.setText(spanStr);
        }
    }

    /************************************* 绑定相关监听 **********************************/
    public final void bindListeners() {
        rlFinish.setOnClickListener(this);
        btnNextStep.setOnClickListener(this);
        tvGetMessage.setOnClickListener(this);
        // 获取短信验证码按钮是否可用的监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                // This runs on every keystroke, so each non-numeric edit shows the toast again;
                // the text itself is not changed.
                if(!ContentSpanUtil.isNumeric(s.toString())){
                    Toast.makeText(mContext,"手机号码必须为纯数字",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With or without the captcha, a non-empty number makes the get-code label
                // clickable and an empty one resets it; both are ignored while a countdown runs.
                if (allowOpenImageVerify == 0) { // 图片验证码隐藏
                    if (!StringUtils2.isEmpty(s.toString())) {
                        setGetMessageState(STATE_RESEND);
                    } else {
                        setGetMessageState(STATE_INITIAL);
                    }
                } else { // 图片验证码显示
                    if (!StringUtils2.isEmpty(s.toString())) {
                        setGetMessageState(STATE_RESEND);
                    } else {
                        setGetMessageState(STATE_INITIAL);
                    }
                }

                updateNextButton();
            }
        });
        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Captcha edits re-check the phone field rather than the captcha text, so the
                    // label state depends only on whether a number is entered.
                    if (!StringUtils2.isEmpty(etPhone.getText().toString())) {
                        setGetMessageState(STATE_RESEND);
                    } else {
                        setGetMessageState(STATE_INITIAL);
                    }

                updateNextButton();
            }
        });
        etCheckSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SMS code field affects only the next button, never the get-code label.
                updateNextButton();
            }
        });

        // 输入框获得焦点监听
        etPhone.setOnFocusChangeListener(this);
        etCheck.setOnFocusChangeListener(this);
        etCheckSms.setOnFocusChangeListener(this);
    }

    /**
     * 修改获取短信验证码按钮的状态，倒计时进行中时不做修改
     *
     * @param state 三种状态
     *              STATE_INITIAL   初始状态，可点击，文字为获取短信验证码
     *              STATE_RESEND    可重新获取的状态，可点击，文字为获取短信验证码
     *              STATE_COUNTDOWN 正在倒计时的状态，不可点击，文字为（n秒后重获）
     */
    public final void setGetMessageState(int state) {
        // Nothing changes while a countdown exists. For that reason onFinish clears countDownTimer
        // before asking for STATE_RESEND, or the label would stay locked.
        if (null == countDownTimer) {
            switch (state) {
                case STATE_RESEND:
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507DAF"));
                    tvGetMessage.setText(R.string.get_sms_code_with_space);
                    break;

                case STATE_COUNTDOWN:
                    tvGetMessage.setClickable(false);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    // Static text for the full 90 seconds until onTick replaces it with the
                    // remaining time.
                    tvGetMessage.setText("90秒后重获");
                    // startCountDown assigns countDownTimer, so every later state change is
                    // skipped until the timer finishes or the screen is destroyed.
                    startCountDown();
                    break;

                case STATE_INITIAL:
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    tvGetMessage.setText(R.string.get_sms_code_with_space);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 根据参数改变界面标签
     */
    public final void setLabels() {
        // In national mode, tvPhone holds the country prefix set by initCountryFields or onEvent,
        // so it is left alone here; otherwise it gets the verify_phone label.
        if (SettingManager.getInstance().getOpenNational() != 1) {
            tvPhone.setText(getString(R.string.verify_phone));
        }
        tvTitle.setText(String.format("%s找回密码", getString(R.string.verify_phone)));
        etPhone.setHint(String.format("请输入%s", getString(R.string.verify_phone)));
        tvSmsCode.setText(String.format("%s验证码", getString(R.string.sms)));
        // Phone input type brings up the dial-pad keyboard for the number field.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * 开始计算倒计时
     */
    public final void startCountDown() {
        // Total 90 × 1000 = 90,000 ms with 1,000 ms ticks. The label shows whole seconds by
        // integer division, so 45,300 ms left shows as 45.
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetMessage.setText(millisUntilFinished / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Cleared first so that setGetMessageState passes its null check and restores the
                // clickable resend label.
                countDownTimer = null;
                setGetMessageState(STATE_RESEND);
            }
        };
        countDownTimer.start();
    }

    /**
     * 验证验证码是否正确
     *
     * @param registCode 手机号码
     * @param verifyCode 验证码
     */
    public final void verifyPhoneCode(final String registCode, String verifyCode) {
        // registCode arrives already assembled by validateAndVerify: prefix, a space and the
        // number in national mode, or the bare number otherwise.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("phone", registCode);
        parameters.put("verifyCode", verifyCode);
        ApiClient.getInstance().create(LoginApi.class).checkVerifyCode(parameters).enqueue(new HttpCallback<BaseEntity<String>>() {

                    @Override
                    public void onAfter() {
                        // Closes the spinner that validateAndVerify showed with its checking
                        // message.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuc(BaseEntity<String> data) {
                        if (data.getRet() == 0) {
                            // Only ret 0 moves on. The phone and a comeType of "phone" go to
                            // SetNewPasswordActivity, and finish removes this screen from the back
                            // stack.
                            Intent intent = new Intent(mContext, SetNewPasswordActivity.class);
                            intent.putExtra("phone", registCode);
                            intent.putExtra("comeType", "phone");
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> data, int id) {
                    }
                });
    }

    /**
     * 更新下一步按钮状态
     */
    public final void updateNextButton() {
        // 获取输入框的内容
        String edPhone = "" + etPhone.getText().toString();
        String edCheckCode = "" + etCheck.getText().toString();
        String smsCode = "" + etCheckSms.getText().toString();
        // In both captcha modes the button becomes clickable only when phone and SMS code are
        // non-empty; the captcha field never gates it.
        if(allowOpenImageVerify == 0){// 图片验证码隐藏
            if (StringUtils2.isEmpty(edPhone) || StringUtils2.isEmpty(smsCode)) {
                // 电话号码或者短信验证码有一个未填写
                btnNextStep.setClickable(false);
            } else {
                btnNextStep.setClickable(true);
            }
        } else {// 图片验证码显示
            if (StringUtils2.isEmpty(edPhone) || StringUtils2.isEmpty(smsCode)) {
                // 电话号码或者短信验证码有一个未填写
                btnNextStep.setClickable(false);
            } else {
                btnNextStep.setClickable(true);
            }
        }
    }

    /**
     * 点击下一步时的相关验证
     */
    public final void validateAndVerify() {
        // National mode joins the displayed prefix and the trimmed number with one space and
        // validates against that prefix. Otherwise the bare number is checked against
        // PhoneUtil.DEFAULT_PREFIX. An invalid number shows a warning and sends nothing.
        String registCode = "";
        if (SettingManager.getInstance().getOpenNational() == 1) {
            registCode = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(tvPhone.getText().toString().trim(), etPhone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            registCode = etPhone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, etPhone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        String verifyCode = etCheckSms.getText().toString().trim();

        // With an empty SMS code the method returns without a message or request.
        if (StringUtils2.isEmpty(verifyCode)) {
            return;
        }
        // The spinner is dismissed in verifyPhoneCode's onAfter.
        progressDialog.setMessage("验证中...");
        progressDialog.show();
        verifyPhoneCode(registCode, verifyCode);
    }

    /************************************* 输入框焦点监听 ***********************************/
    @Override
    public void onFocusChange(View view, boolean inFocus) {
        // Each of the three inputs switches its own divider between the selected and unselected
        // colours; other views are ignored.
        switch (view.getId()) {
            case R.id.et_phone:
                if (inFocus) {
                    dividerPhone.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPhone.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_check:
                if (inFocus) {
                    dividerPicCode.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPicCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_check_sms:
                if (inFocus) {
                    dividerSmsCode.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerSmsCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    /************************************* 按钮点击 ************************************/
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_next_step:
                validateAndVerify();
                break;
            case R.id.tv_get_message:
                // Here only emptiness is checked; number validity and prefix handling are left to
                // requestSmsCode.
                String registCode = etPhone.getText().toString();
                String edCode = etCheck.getText().toString();
                if (StringUtils2.isEmpty(registCode)) {
                    Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // When the captcha is on and its field is empty, the toast is shown and no
                    // request is made.
                    if (allowOpenImageVerify == 1) {
                        if (StringUtils2.isEmpty(edCode)) {
                            Toast.makeText(mContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    requestSmsCode();
                }
                break;
            // tvCountryName gets this listener only in national mode, and the chosen country comes
            // back through onEvent.
            case R.id.tv_country_name://选择国家
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * 校验输入并获取短信验证码
     */
    public final void requestSmsCode() {
        // The number is built the same way as in validateAndVerify, but the national check passes
        // the untrimmed prefix text.
        String originalCode = tvPhone.getText().toString();
        String registCode = "";
        if (SettingManager.getInstance().getOpenNational() == 1) {
            registCode = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(originalCode, etPhone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            registCode = etPhone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, registCode)) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        // verifyCode stays null when the captcha is off, and that null is what sendVerifyCode puts
        // in the code parameter.
        String verifyCode = null;
        //开启图片验证码并请求发送验证码的时候
        if (allowOpenImageVerify == 1) {
            verifyCode = etCheck.getText().toString();
            if (StringUtils2.isEmpty(verifyCode)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }
        }
        // Clearing the old SMS code triggers its watcher, which disables the next button until the
        // new code is typed.
        etCheckSms.setText("");
        // The spinner is dismissed in sendVerifyCode's onAfter.
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();
        sendVerifyCode(registCode, verifyCode);
    }

    public final void initCountryFields() {
        // National mode shows the country row, fills in the default country and prefix, and makes
        // the country name open the picker.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            rlCountry.setVisibility(View.VISIBLE);
            dividerCountry.setVisibility(View.VISIBLE);
            tvCountryName.setText(SettingManager.getInstance().getDefaultNationalCountry());
            tvPhone.setText(SettingManager.getInstance().getDefaultNationalPrefix());
            tvCountryName.setOnClickListener(this);
            // The maximum input length depends on the prefix and is set here from the default
            // prefix. Choosing another country through onEvent replaces this filter.
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(SettingManager.getInstance().getDefaultNationalPrefix()))};
            etPhone.setFilters(filters);
        } else {
            // Without national mode the country row is hidden, tvPhone shows the account label,
            // and the length cap uses PhoneUtil.DEFAULT_PREFIX.
            rlCountry.setVisibility(View.GONE);
            dividerCountry.setVisibility(View.GONE);
            tvPhone.setText(ResourceUtils.getStringById(R.string.login_sms_account));
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(PhoneUtil.DEFAULT_PREFIX))};
            etPhone.setFilters(filters);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running timer is cancelled so its ticks and onFinish no longer touch this screen's
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Paired with the register call in init.
        MyApplication.getBus().unregister(this);
    }

    /* EventBus回调函数
    * @param country
    *
    */
    public void onEvent(CountryDetailEntity country) {
        // A null event is ignored. Otherwise the country name, prefix and length filter are all
        // replaced from the chosen entity.
        if (country != null) {
            tvCountryName.setText(country.getCountry());
            String phone = country.getMobile_prefix();
            tvPhone.setText(phone);
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getMaxLength(phone))};
            etPhone.setFilters(filters);
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 图片验证码
     */
    public void isAllowOpenImageVerify_v5(String key) {
        // Used both for the first status check and for every captcha refresh; the key sent decides
        // which captcha session is continued.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("sessKey", key);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(parameters).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            // Set in onFail so onAfter does not dismiss the loading view after it has switched to
            // its failed state; this keeps the retry click from setupDialogs reachable.
            private boolean failed;

            @Override
            public void onAfter() {
                if (!failed) {
                    mLoadingView.dismissLoadingView();
                }
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> data) {

                try {
                    // The open flag decides everything that follows: 1 shows the captcha row and
                    // makes its field required, any other value hides the row.
                    sessKey = data.getData().getSessKey();
                    allowOpenImageVerify = data.getData().getOpen();
                    if (allowOpenImageVerify == 1) {
                        rlCheck.setVisibility(View.VISIBLE);
                        //开启图片验证码
                        byte[] decode = Base64.decode(data.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), 0);
                        Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        imvCheck.setImageBitmap(bmp);
                        // Tapping the image fetches a new captcha under the stored sessKey.
                        imvCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    } else {
                        rlCheck.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    // Any exception, for example from missing data, is only logged; fields
                    // assigned before the failure keep their new values.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int id) {
                failed = true;
                mLoadingView.showFailed(9999);
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> data, int id) {
            }
        });


    }

}
