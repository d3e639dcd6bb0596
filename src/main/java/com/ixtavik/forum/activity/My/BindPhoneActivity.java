/*
 * Lets a logged-in user bind a phone number to the account, or replace the one already bound, by
 * proving ownership with an SMS code. Startup runs init, which refreshes the base settings.
 * onBaseSettingReceived then loads the current phone, sets up the country-prefix row, wires the
 * inputs in initView and asks the server whether a picture code is needed. The send button goes
 * through requestPhoneSms or requestSmsWithPicCode into requestSmsCode, whose success starts a
 * 90-second countdown that makes other setSmsButtonState calls do nothing. The bind button runs
 * attemptBind, then checkBindStatus, then either submitBindPhone or a hand-off to
 * BindExceptionActivity. When the screen was opened from a web page, finish reports the outcome
 * there.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.login.BindExceptionActivity;
import com.ixtavik.forum.activity.login.SelectCountryActivity;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.v5_0.BindInfoEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.PhoneUtil;
import com.ixtavik.forum.wedgit.BindPhoneDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.HashMap;
import java.util.Map;

import app.api.LoginApi;
import app.api2.InitApi;
import app.api2.UserApi;
import app.dao.DaoProvider;
import app.model.LoginStatusEvent;
import app.setting.SettingManager;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import app.setting.BaseSettingListener;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * The activity is its own click, focus and base-settings listener, so one onClick switch serves
 * the annotated buttons and also ll_manager and tv_national, which are registered by hand.
 */
public class BindPhoneActivity extends BaseActivity implements
        View.OnClickListener, View.OnFocusChangeListener, BaseSettingListener {

    @BindView(R.id.line)
    View line;

    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.edit_sms_code)
    TextView edit_sms_code;

    @BindView(R.id.edit_check)
    EditText edit_check;

    @BindView(R.id.img_check)
    ImageView img_check;

    @BindView(R.id.btn_bind)
    Button btn_bind;

    @BindView(R.id.btn_send_sms)
    Button btn_send_sms;

    @BindView(R.id.ll_manager)
    LinearLayout ll_manager;

    @BindView(R.id.divider_national)
    View divider_national;

    /**
     * Holds the open value from the last picture-code response. A value of 1 shows the
     * picture-code row and makes the picture code required for both sending and binding; 0, the
     * start value, sends without it.
     */
    public int picCodeMode = 0;
    @BindView(R.id.ll_pic_code)
    LinearLayout ll_pic_code;

    @BindView(R.id.ll_change_pic)
    LinearLayout ll_change_pic;

    @BindView(R.id.divider_pic_code)
    View divider_pic_code;

    @BindView(R.id.divider_sms_code)
    View divider_sms_code;

    @BindView(R.id.divider_phone)
    View divider_phone;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Send-button states: IDLE and READY are both clickable and differ only in text colour, while
     * COUNTDOWN is not clickable and starts the timer.
     */
    public static final int SMS_STATE_IDLE = 1;
    public static final int SMS_STATE_READY = 2;
    public static final int SMS_STATE_COUNTDOWN = 3;

    // 90 秒之后才可重发
    public static final int COUNTDOWN_SECONDS = 90;

    public static final int MOBILE_NUMBER_LENGTH = 11;

    @BindView(R.id.ll_national)
    LinearLayout ll_national;
    @BindView(R.id.tv_national)
    TextView tv_national;
    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Non-null only from startCountDown until onFinish; setSmsButtonState checks it to ignore
     * every state change during the countdown, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created once in init. It is shown by checkBindStatus and requestSmsCode and dismissed from
     * their callbacks.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from the webview_bind_phone extra; when true, finish posts a QfH5_JumpBindMobileEvent
     * carrying tag, functionName and the outcome.
     */
    public boolean webviewBindPhone = false;

    public String functionName;
    /**
     * Turned on in onBaseSettingReceived when getOpenNational() is above 0. It decides whether the
     * prefix is sent with the number and whether country and prefix are saved after a bind.
     */
    public boolean nationalEnabled = false;//是否是国际版
    /**
     * Picture-code session key. It starts empty, is replaced by each successful picture-code
     * response, and is sent back with every SMS request and picture reload.
     */
    public String sessKey = "";

    public String tag;
    /**
     * Set to 0 when bind is tapped and to 1 only after the server accepts the bind, so finish
     * reports success only for a completed bind.
     */
    public int bindResult = 0;
    /**
     * Filled from the user-view request in onBaseSettingReceived. While it is null or empty,
     * attemptBind sends bind type 1 instead of 3.
     */
    public String currentPhone;
    public BindPhoneDialog dialog;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    /**
     * True when the screen was opened by an ACTION_VIEW intent as the root of its task, so back
     * goes to the main screen instead of leaving an empty task.
     */
    public boolean backToMain = false;


    /**
     * Validates input in order: login, non-blank number, number format, SMS code. The first
     * failure shows a toast and stops; nothing is sent to the server unless every check passes.
     */
    public final void attemptBind() {

        // 检查登录态
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // The country name and the prefix are read from labels that onBaseSettingReceived or
        // onEvent filled. In the non-international layout the prefix label holds prompt text and
        // is not used.
        String mobilePhone = edit_phone.getText().toString();
        String national = tv_national.getText().toString();
        String phone_title = tv_phone_title.getText().toString();
        String verifyCode = edit_sms_code.getText().toString();
        // 未绑定过手机号为绑定，否则为换绑
        int bindType = TextUtils.isEmpty(currentPhone) ? 1 : 3;
        if (StringUtils2.isEmpty(mobilePhone.trim())) {
            Toast.makeText(mContext, R.string.input_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (nationalEnabled) {
            if (!PhoneUtil.isValidPhone(phone_title, mobilePhone)) {
                Toast.makeText(mContext, R.string.mobile_num_no_full, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, mobilePhone)) {
                Toast.makeText(mContext, R.string.mobile_num_no_full, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (StringUtils2.isEmpty(verifyCode)) {
            Toast.makeText(mContext, R.string.input_sms_code, Toast.LENGTH_SHORT).show();
            return;
        }

        // In the international layout the prefix and number are joined with one space, so prefix
        // "+44" and number "7700900123" become "+44 7700900123". Otherwise the bare number is
        // sent.
        String phone = nationalEnabled ? phone_title + " " + mobilePhone : mobilePhone;

        checkBindStatus(verifyCode, bindType, phone, national, phone_title);
    }

    /*
     * 刷新绑定按钮的可用状态
     */
    public final void updateBindButtonState() {

        // 手机号和短信验证码都填写后才可以点击绑定
        if (TextUtils.isEmpty(edit_phone.getText())
                || TextUtils.isEmpty(edit_sms_code.getText())) {

            // With either the phone or the SMS code empty, binding is disabled whatever the
            // picture-code state.
            btn_bind.setEnabled(false);
            btn_bind.setClickable(false);

        }  else {

            // In picture mode a blank or whitespace-only picture code keeps binding disabled. For
            // example, a phone and SMS code with "  " typed as the picture code still leaves the
            // button off.
            if (picCodeMode == 1) {

                if (!TextUtils.isEmpty(edit_check.getText().toString().trim())) {
                    btn_bind.setClickable(true);
                    btn_bind.setEnabled(true);
                } else {
                    btn_bind.setEnabled(false);
                    btn_bind.setClickable(false);
                }


            } else {

                btn_bind.setEnabled(true);
                btn_bind.setClickable(true);

            }
        }
    }

    /**
     * Sends the SMS code, bind type and number to changeMobile. It runs only after checkBindStatus
     * found no other account using the number, and it reuses the progress dialog that
     * checkBindStatus opened.
     */
    public final void submitBindPhone(String phone_code, int bindType, String currentNumber,
                                 String national, String phonePrefix) {

        Map<String, Object> params = new HashMap<>();
        params.put("code", phone_code);
        params.put("type", bindType);
        params.put("phone", currentNumber);
        ApiClient.getInstance().create(LoginApi.class).changeMobile(params).enqueue(new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> entity) {

                // Only ret 0 changes any state; any other outcome leaves the screen open with the
                // typed values so the user can retry.
                if (entity.getRet() == 0) {

                    UserDataEntity user = UserManager.getInstance().getUserDataEntity();
                    user.setPhone("" + currentNumber);

                    if (nationalEnabled) {
                        user.setCountry("" + national);
                        user.setIntelcode("" + phonePrefix);
                    } else {
                        // Country and dialling code are cleared for a domestic bind so a stale
                        // international prefix is not kept on the stored user.
                        user.setCountry("");
                        user.setIntelcode("");
                    }
                    // The updated user is saved locally, the settings are refreshed, web cookies
                    // are dropped and a LoginStatusEvent is posted so other screens reload the
                    // user.
                    DaoProvider.getLegacyUserDataHelper().update(user);
                    SettingManager.getInstance().refresh(BindPhoneActivity.this);
                    SystemCookieUtil.removeCookie();
                    MyApplication.getBus().post(new LoginStatusEvent());
                    Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                    // Set before finish, because finish reads bindResult when it builds the web
                    // page event.
                    bindResult = 1;
                    // Result code 109 tells the calling screen that the number was bound.
                    setResult(109);
                    finish();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int errorCode) {

            }

            @Override
            public void onAfter() {
                // Closes the dialog opened in checkBindStatus for every outcome of the bind
                // request.
                progressDialog.dismiss();

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable e, int errorCode) {

            }

        });

    }


    /**
     * 启动倒计时
     */
    public final void startCountDown() {
        // 90 × 1000 = 90000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000,
                1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Shows whole seconds left by integer division; for example, 45300 ms remaining
                // shows 45.
                btn_send_sms.setText(String.format("%d秒后重获", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Cleared before the state change, because setSmsButtonState ignores every call
                // while a timer is set and would otherwise drop READY.
                countDownTimer = null;
                setSmsButtonState(SMS_STATE_READY);

            }
        };

        countDownTimer.start();
    }


    /**
     * 加载验证码
     */
    public final void loadImageCheck() {
        // Uses the current sessKey, which is empty on the first load and the server-issued key
        // after that.
        getAllowImageCheck_v5(sessKey);
    }


    /*
     * 打开客服
     */
    public final void openCustomerService() {
        // A fast double click is ignored, so a second tap cannot open the chat twice.
        if (ClickUtils.isFastDoubleClick())
            return;

        // 检查登录态
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // 判断是否已初始化
        int admin_uid = SettingManager.getInstance().getAdminUid();
        // A uid above 0 means the settings have supplied a support account; its uid, name and
        // avatar are passed to ChatActivity.
        if (admin_uid > 0) {

            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", String.valueOf(admin_uid));
            intent.putExtra("nickname", SettingManager.getInstance().getAdminUsername());
            intent.putExtra("headimagename", SettingManager.getInstance().getAdminIcon());

            mContext.startActivity(intent);

        } else {
            Toast.makeText(mContext, "数据初始化失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks changePlatformPre whether the number already belongs to another user. A user_id of 0
     * continues straight to submitBindPhone; any other id moves the flow to BindExceptionActivity.
     */
    public final void checkBindStatus(String phone_code, int bindType, String currentNumber,
                                 String national, String phonePrefix) {
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", currentNumber);
        params.put("phone_code", phone_code);
        ApiClient.getInstance().create(LoginApi.class).changePlatformPre(params).enqueue(new HttpCallback<BaseEntity<BindInfoEntity>>() {

            @Override
            public void onSuc(BaseEntity<BindInfoEntity> entity) {
                // The progress dialog stays open here and is dismissed by submitBindPhone's
                // onAfter.
                if (entity.getData().getUser_id() == 0) {

                    submitBindPhone(phone_code, bindType, currentNumber, national, phonePrefix);
                } else {

                    // Everything the exception screen needs to finish the bind or report back to a
                    // web page is copied into the entity, because this screen closes right after.
                    progressDialog.dismiss();
                    BindInfoEntity data = entity.getData();

                    data.setPhone(currentNumber);
                    data.setPhone_code(phone_code);
                    data.setBindType(bindType);
                    data.setOpen_national(nationalEnabled);
                    data.setCountry(national);
                    data.setPhonePrefix(phonePrefix);
                    data.setWebview_bind_phone(webviewBindPhone);
                    data.setFunctionName(functionName);
                    data.setTag(tag);

                    Intent intent = new Intent(mContext, BindExceptionActivity.class);
                    intent.putExtra("beanData", data);
                    startActivity(intent);
                    // This finish also fires the web page event, with bindResult still 0.
                    finish();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<BindInfoEntity> entity, int errorCode) {
                // This callback's onAfter is empty, so each error path dismisses the dialog
                // itself.
                progressDialog.dismiss();
            }

            @Override
            public void onAfter() {


            }

            @Override
            public void onFail(Call<BaseEntity<BindInfoEntity>> call, Throwable e, int errorCode) {
                progressDialog.dismiss();
            }

        });
    }

    /**
     * Validates the number and sends an SMS request without reloading the picture code on failure.
     * It is used when picCodeMode is 0.
     */
    public final void requestPhoneSms() {

        String titlePhone = tv_phone_title.getText().toString();
        String imageCode = edit_check.getText().toString();
        String phone = "";
        if (SettingManager.getInstance().getOpenNational() > 0) {
            // This sending path is chosen for any getOpenNational() value > 0, the same rule
            // onBaseSettingReceived uses to turn the international UI on. The prefix is trimmed
            // here, unlike in attemptBind.
            phone = tv_phone_title.getText().toString().trim() + " " + edit_phone.getText().toString().trim();
            // Validation gets the untrimmed prefix and number, while the value sent is built from
            // trimmed text.
            if (!PhoneUtil.isValidPhone(titlePhone, edit_phone.getText().toString())) {
                Toast.makeText(mContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            phone = edit_phone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, phone)) {
                Toast.makeText(mContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Type 4 is passed through as the request type; false means a failed send does not fetch a
        // new picture.
        requestSmsCode(phone, imageCode, 4, false);

    }

    /**
     * Same checks and request as requestPhoneSms, except that a failed send reloads the picture
     * code and clears the typed one.
     */
    public final void requestSmsWithPicCode() {

        String edit = edit_phone.getText().toString().trim();
        String titlePhone = tv_phone_title.getText().toString();
        String imageCode = edit_check.getText().toString();
        String phone = "";
        if (SettingManager.getInstance().getOpenNational() > 0) {
            phone = tv_phone_title.getText().toString().trim() + " " + edit_phone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(titlePhone, edit_phone.getText().toString())) {
                Toast.makeText(mContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            phone = edit_phone.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(PhoneUtil.DEFAULT_PREFIX, phone)) {
                Toast.makeText(mContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        requestSmsCode(phone, imageCode, 4, true);

    }

    /**
     * Sends the number, picture code, type, sessKey and ver 2 to sendVerifyCode. Success starts
     * the countdown; failure re-enables the button unless the error code is 1009.
     */
    public final void requestSmsCode(String phone, String imageCodeText, int type,
                   boolean isPicDisable) {
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", imageCodeText);
        params.put("type", type);
        params.put("sessKey", sessKey);
        params.put("ver", 2);
        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(params).enqueue(new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> entity) {
                if (entity.getRet() == 0) {

                    // Goes through setSmsButtonState, which creates the timer only when none is
                    // running.
                    setSmsButtonState(SMS_STATE_COUNTDOWN);

                }

            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int errorCode) {
                String message = entity.getText();
                // An errorCode of 1009 leaves the button and picture as they are; any other code
                // falls through to the reset below.
                if (errorCode == 1009) {

                } else {
                    // In picture mode the old picture code is treated as used: a fresh picture is
                    // fetched and the typed code is cleared.
                    if (isPicDisable) {
                        getAllowImageCheck_v5(sessKey);
                        edit_check.setText("");
                    }
                    setSmsButtonState(SMS_STATE_READY);
                }

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable e, int errorCode) {

            }

        });

    }

    /**
     * 设置发验证码按钮的状态
     *
     * @param state 状态
     */
    public final void setSmsButtonState(int state) {
        // 计时期间不改变按钮状态
        if (countDownTimer != null)
            return;
        // The early return above means text changes during a countdown cannot make the button
        // clickable again.
        switch (state) {
            case SMS_STATE_IDLE:
                btn_send_sms.setClickable(true);
                btn_send_sms.setTextColor(getResources().getColor(R.color.color_666666));
                btn_send_sms.setText("获取验证码");
                break;
            case SMS_STATE_READY:
                btn_send_sms.setClickable(true);
                btn_send_sms.setTextColor(getResources().getColor(R.color.color_507daf));
                btn_send_sms.setText("获取验证码");
                break;
            case SMS_STATE_COUNTDOWN:
                btn_send_sms.setClickable(false);
                btn_send_sms.setTextColor(getResources().getColor(R.color.color_666666));
                btn_send_sms.setText(String.format("%d秒后重获", COUNTDOWN_SECONDS));
                // The 90-second label is set before the timer starts so the button does not
                // briefly show the old text. The guard above passed because countDownTimer was
                // still null.
                startCountDown();
                break;
        }
    }


    /**
     * Sets labels and phone input type after settings load.
     */
    public final void refreshTexts() {
        // 顶部标题
        tvTitle.setText(String.format("绑定%s", getString(R.string.verify_phone)));
        //绑定手机号
        if (!nationalEnabled) {
            // Skipped in the international layout, where tv_phone_title holds the dialling prefix
            // that attemptBind and the SMS requests read back.
            tv_phone_title.setText(String.format("请输入%s", getString(R.string.verify_phone)));
        }
        // 验证码文本
        tvVerifyCode.setText(String.format("%s验证码", getString(R.string.sms)));
        tvManager.setText(R.string.phone_can_not_receive_code);
        edit_phone.setHint("请输入手机号码");
        edit_phone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Every exit path goes through here, including back, the finish button, a successful bind and
     * the hand-off to BindExceptionActivity, so the web page always hears about the outcome when
     * webviewBindPhone is set.
     */
    @Override
    public void finish() {
        super.finish();
        LogUtil.e("BindPhoneActivity", "finish");

        if (webviewBindPhone) {

            QfH5_JumpBindMobileEvent event = new QfH5_JumpBindMobileEvent(tag);
            if (bindResult == 1) {

                event.setBindSuccess(true);
            } else if (bindResult == 0) {

                event.setBindSuccess(false);
            }
            // Concatenating with "" turns a null functionName into the text "null" instead of
            // passing null.
            event.setFunctionName("" + functionName);
            MyApplication.getBus().post(event);
        }

    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Fetches the picture-code state for the given session key. When the server requires a picture
     * code, it shows the decoded image and wires the reload and input handlers; load errors show
     * the loading view's failure screen with a retry.
     */
    public void getAllowImageCheck_v5(String sessKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(params).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            // Each request's callback has its own flag, so a failure keeps its error screen from
            // being dismissed by onAfter.
            private boolean failed;

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                if (entity.getRet() == 0) {
                    // picCodeMode and sessKey are replaced together, so later SMS requests send
                    // the key that belongs to the picture now shown.
                    picCodeMode = entity.getData().getOpen();
                    BindPhoneActivity.this.sessKey = entity.getData().getSessKey();
                    // Re-run now because switching into picture mode adds the picture-code
                    // requirement to the bind button.
                    updateBindButtonState();

                    if (picCodeMode == 1) {
                        ll_pic_code.setVisibility(View.VISIBLE);
                        // The data-URI header is removed so only the Base64 JPEG body is decoded
                        // into bytes for BitmapFactory.
                        byte[] b = Base64.decode(entity.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                        img_check.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
                        // Tapping the reload area clears the typed code and requests a new picture
                        // with the current sessKey.
                        ll_change_pic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edit_check.setText("");
                                getAllowImageCheck_v5(BindPhoneActivity.this.sessKey);
                            }
                        });

                        // Typing a picture code re-enables sending when a phone is present and
                        // refreshes the bind button.
                        edit_check.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (!StringUtils2.isEmpty(edit_phone.getText().toString())) {
                                    setSmsButtonState(SMS_STATE_READY);
                                } else {
                                    setSmsButtonState(SMS_STATE_IDLE);
                                }
                                updateBindButtonState();
                            }
                        });
                    } else {
                        ll_pic_code.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int errorCode) {
                failed = true;
                // The server's ret code is shown on the failure screen, and its retry button
                // reloads the picture.
                mLoadingView.showFailed(entity.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getAllowImageCheck_v5(BindPhoneActivity.this.sessKey);
                    }
                });
            }

            @Override
            public void onAfter() {
                // Dismissing the loading view only on success keeps the failure screen and its
                // retry button visible.
                if (!failed) {
                    mLoadingView.dismissLoadingView();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable e, int errorCode) {
                failed = true;
                mLoadingView.showFailed(errorCode);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getAllowImageCheck_v5(BindPhoneActivity.this.sessKey);
                    }
                });
            }

        });
    }

    /**
     * Loads the login tip from the init endpoint and shows it as HTML; an empty tip hides the
     * label.
     */
    public void getTip(Context mContext) {
        ApiClient.getInstance().create(InitApi.class).getLoginInit().enqueue(new HttpCallback<BaseEntity<FindPwdEntity>>() {

            @Override
            public void onSuc(BaseEntity<FindPwdEntity> entity) {

                if (!TextUtils.isEmpty(entity.getData().getLogin_tip())) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                    // This call replaces the scrolling method set just before, so the label ends
                    // up with link handling and tapping links works.
                    tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_tip.setText(Html.fromHtml(entity.getData().getLogin_tip()));
                } else {
                    // INVISIBLE rather than GONE keeps the label's space in the layout.
                    tv_tip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<FindPwdEntity> entity, int errorCode) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<FindPwdEntity>> call,
                               Throwable e, int errorCode) {

            }
        });


    }


    /**
     * Sets up the screen in order: view binding, bus registration, intent extras, progress dialog,
     * login check, then a settings refresh whose result arrives in onBaseSettingReceived.
     */
    @Override
    public void init(final Bundle savedInstanceState) {

        // 加载布局

        setContentView(R.layout.activity_bindphone);
        // Views must be bound before any field such as toolbar is touched.
        ButterKnife.bind(this);
        // Registers for bus events such as onEvent; onDestroy unregisters.
        MyApplication.getBus().register(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSlideBack();

        // These extras are only echoed back through finish or BindExceptionActivity.
        webviewBindPhone = getIntent().getBooleanExtra("webview_bind_phone", false);
        functionName = getIntent().getStringExtra("functionName");
        tag = getIntent().getStringExtra("tag");
        // 进度
        if (progressDialog == null) {
            // Created only when null, so a repeated init keeps the existing dialog.
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage(getString(R.string.sending));
        }

        if (mLoadingView != null) {

            mLoadingView.showLoading(false);

            // 检查登录态，未登录时提示请先登录
            if (!UserManager.getInstance().isLogin()) {
                // When logged out, the failure screen shows code 1122 and its button opens the
                // login screen.
                mLoadingView.showFailed(1122);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                });

                // Returning here skips the settings refresh, so the form is not set up until
                // onResume sees a login and retries.
                return;
            }
        }

        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // Being the task root means nothing is underneath to return to, which is why back must
            // open the main screen.
            if (isTaskRoot()) {
                backToMain = true;
            } else {
                backToMain = false;
            }
        }
        //获取数据
        SettingManager.getInstance().refresh(this);
        // The tip request runs in parallel with the settings refresh and does not wait for it.
        getTip(this);
    }

    /**
     * Attaches the input watchers and focus listeners and puts the send button in its idle state.
     * It is called from onBaseSettingReceived after a successful settings load.
     */
    public final void initView() {
        edit_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke that leaves non-digit text shows a toast; the text itself is not
                // changed.
                if (!ContentSpanUtil.isNumeric(s.toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both picture-code branches below apply the same rule: READY when a number is
                // typed, IDLE when the field is empty.
                updateBindButtonState();
                if (picCodeMode == 0) {
                    if (!StringUtils2.isEmpty(s.toString())) {
                        setSmsButtonState(SMS_STATE_READY);
                    } else {
                        setSmsButtonState(SMS_STATE_IDLE);
                    }
                } else {
                    if (!StringUtils2.isEmpty(s.toString())) {
                        setSmsButtonState(SMS_STATE_READY);
                    } else {
                        setSmsButtonState(SMS_STATE_IDLE);
                    }

                }
            }
        });

        edit_sms_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBindButtonState();
            }
        });

        // ll_manager is not in the @OnClick list, so it is registered by hand to reach onClick.
        ll_manager.setOnClickListener(this);

        edit_phone.setOnFocusChangeListener(this);
        edit_check.setOnFocusChangeListener(this);
        edit_sms_code.setOnFocusChangeListener(this);

        // With no timer yet running, this call is not blocked and the button starts grey but
        // clickable.
        setSmsButtonState(SMS_STATE_IDLE);
    }


    @Override
    public void onBackPressed() {
        // Also used by the finish button, so both exits follow the same rule.
        if (backToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @OnClick({R.id.btn_bind, R.id.btn_finish, R.id.btn_send_sms})
    @Override
    public void onClick(View v) {
        // The send case checks the phone first, then the picture-code requirement, then picks the
        // request path.
        switch (v.getId()) {
            case R.id.btn_send_sms:
                if (TextUtils.isEmpty(edit_phone.getText())) {
                    Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A picCodeMode other than 0 or 1 sends nothing.
                if (picCodeMode == 1) {
                    if (TextUtils.isEmpty(edit_check.getText().toString())) {
                        Toast.makeText(mContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    requestSmsWithPicCode();
                } else if (picCodeMode == 0) {
                    requestPhoneSms();
                }
                break;
            case R.id.btn_bind:
                // Reset so that a failed or abandoned attempt reports failure from finish.
                bindResult = 0;
                attemptBind();
                break;
            case R.id.ll_manager:
                openCustomerService();
                break;
            case R.id.btn_finish:
                onBackPressed();
                break;

            // Only reachable after onBaseSettingReceived registers this listener in the
            // international layout.
            case R.id.tv_national:

                Intent intent = new Intent(this, SelectCountryActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // Cancelling stops ticks from touching the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Applies a country posted on the app bus: shows its name, puts its prefix in tv_phone_title
     * and caps the phone input at the length PhoneUtil gives for that prefix. A null event is
     * ignored.
     */
    public void onEvent(CountryDetailEntity rsp) {
        if (rsp != null) {
            tv_national.setText(rsp.getCountry());
            String phone_start = rsp.getMobile_prefix();
            tv_phone_title.setText(phone_start);
            //手机号可以输入的长度
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(rsp.getMobile_prefix()))};
            edit_phone.setFilters(filters);
        }
    }


    @Override
    public void onFocusChange(View view, boolean isFocus) {
        // Highlights the divider under whichever of the three inputs has focus.
        switch (view.getId()) {//EditText选中与没选中时底边框的颜色
            case R.id.edit_phone:
                if (isFocus) {
                    divider_phone.setBackgroundColor(getResources().
                            getColor(R.color.color_divider_selected));
                } else {
                    divider_phone.setBackgroundColor(getResources().
                            getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.edit_check:
                if (isFocus) {
                    divider_pic_code.setBackgroundColor(getResources().
                            getColor(R.color.color_divider_selected));
                } else {
                    divider_pic_code.setBackgroundColor(getResources().
                            getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.edit_sms_code:
                if (isFocus) {
                    divider_sms_code.setBackgroundColor(getResources().
                            getColor(R.color.color_divider_selected));
                } else {
                    divider_sms_code.setBackgroundColor(getResources().
                            getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 失败图层显示中且已登录
        if (mLoadingView != null && mLoadingView.isShowFailed() && UserManager.getInstance().isLogin()) {
            // Retries the settings load after returning from login; a success then runs the full
            // form setup in onBaseSettingReceived.
            mLoadingView.showLoading(false);
            // 重新获取数据
            SettingManager.getInstance().refresh(this);
        }
    }

    /**
     * Builds the form once the base settings are known. Success starts the current-phone request,
     * applies the international layout if enabled, sets the phone length limit, then calls
     * initView, loadImageCheck and refreshTexts in that order. Failure shows code 9998 with a
     * retry that refreshes the settings again.
     */
    @Override
    public void onBaseSettingReceived(boolean success) {
        if (success) {
            ApiClient.getInstance().create(UserApi.class).getUserView(0).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {

                @Override
                public void onSuc(BaseEntity<UserDataEntity> entity) {
                    // The phone from the server is stored in UserManager and then read back into
                    // currentPhone, which attemptBind uses to choose between bind and rebind.
                    String phone = entity.getData().getPhone();
                    UserManager.getInstance().setPhone(phone);

                    currentPhone = UserManager.getInstance().getPhone();
                }

                @Override
                public void onOtherRet(BaseEntity<UserDataEntity> entity, int errorCode) {

                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable e, int errorCode) {

                }

            });


            // 国际区号入口
            if (SettingManager.getInstance().getOpenNational() > 0) {

                // Enables the country row, fills it with the default country and prefix, and makes
                // the country label open the country picker through onClick.
                nationalEnabled = true;
                ll_national.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);

                tv_national.setText(SettingManager.getInstance().getDefaultNationalCountry());
                tv_phone_title.setText(SettingManager.getInstance().getDefaultNationalPrefix());
                tv_national.setOnClickListener(this);
                divider_national.setVisibility(View.VISIBLE);

            } else {
                divider_national.setVisibility(View.GONE);
            }

            // The length limit comes from the default national prefix even when the international
            // layout is off; onEvent replaces it when another country is chosen.
            InputFilter[] filters = {new InputFilter.LengthFilter(PhoneUtil.getPhoneLength(SettingManager.getInstance().getDefaultNationalPrefix()))};
            edit_phone.setFilters(filters);

            // initView runs before refreshTexts, so the phone watcher exists when the hint and
            // input type change, and refreshTexts sees nationalEnabled already set.
            initView();
            loadImageCheck();
            refreshTexts();
        } else {
            if (mLoadingView != null) {
                // On failure, the retry button refreshes the settings, which calls back here.
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().refresh(BindPhoneActivity.this);
                    }
                });
            }

        }
    }

}
