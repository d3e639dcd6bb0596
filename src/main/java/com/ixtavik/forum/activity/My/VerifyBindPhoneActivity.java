/*
 * Verifies the signed-in user's current phone number before the number is rebound. Once settings
 * are ready, setupViews looks up the views, attaches listeners, shows the masked number, and asks
 * the server which verification path applies. Type 0 loads an image captcha and SMS-code flow,
 * type 1 shows a full-number entry form, type 2 opens BindPhoneActivity, and type 3 (outside the
 * oneClick entry) may hand off to one-click verification. Each captcha response updates the shared
 * sessKey and captchaMode, which the send-SMS request and the Next-button rules read. Next posts
 * the code and phone, and ret 0 hands off to ActivityLauncher.onPhoneVerified and closes the
 * screen.
 */
package com.ixtavik.forum.activity.My;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.login.OneClickVerifyPhoneActivity;
import com.ixtavik.forum.entity.BaseResultEntity;
import com.ixtavik.forum.entity.login.VerifyMyPhoneTypeEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.ViewUtils;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.FullLineTextView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.api.WalletApi;

import app.api.LoginApi;


import okhttp3.Request;

import session.UserManager;

import retrofit2.Call;

import app.setting.SettingManager;

import app.setting.BaseSettingListener;

import http.HttpCallback;

import callback.StringCallback;

import net.ApiClient;

public class VerifyBindPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener{
    /**
     * Used for both the first countdown label and the timer length: 90 * 1000L gives 90000 ms.
     */
    private static final int countdownSeconds = 90;
    private static final int smsCodeLength = 4;
    private ProgressDialog progressDialog;
    private TextView titleText;
    private LinearLayout changePicLayout;
    private ImageView picCodeImage;
    private EditText picCodeEdit;
    private View picCodeDivider, smsCodeDivider, nationalDivider, line;
    private LinearLayout picCodeLayout;
    private LinearLayout nationalLayout;
    private EditText smsCodeEdit;
    private VariableStateButton nextButton;
    private Button sendSmsButton;
    private TextView nationalText, phoneTitle, managerText,phoneEdit;
    private TextView phoneText;
    private FullLineTextView inputPhoneHint;
    private LinearLayout smsCodeLayout;
    private TextView smsCodeTitle;
    private InputMethodManager inputMethodManager;
    private Toolbar toolbar;
    private LinearLayout managerLayout;
    private CountDownTimer countDownTimer;
    /**
     * A value of 1 means the captcha row is shown and must be filled before an SMS can be
     * requested and before Next is enabled. Any other value hides the row. It is overwritten by
     * each captcha response's getOpen().
     */
    private int captchaMode = 0;
    /**
     * Filled in findViews and hidden as a group by showChangePhoneView, so findViews must run
     * first.
     */
    private View[] hideViews;
    /**
     * Holds the last type the server returned. Only TYPE_NONE makes Next reject an empty SMS code.
     */
    private int verifyType = 0;
    /**
     * Starts empty and is replaced by the key from each captcha response. The next captcha request
     * and sendMyVerifyCode send it back, which ties the SMS request to the captcha currently
     * shown.
     */
    private String sessKey = "";

    /**
     * Attached to the toolbar. It hides the soft keyboard on ACTION_DOWN and returns false, so the
     * toolbar still handles the touch itself. The InputMethodManager is fetched once and cached.
     */
    private View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // getCurrentFocus() is null when no view has focus. Checking it first avoids
                // dereferencing null.
                if (getCurrentFocus() != null
                        && getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            return false;
        }
    };


    private void findViews() {
        nextButton = findViewById(R.id.btn_next);
        sendSmsButton = findViewById(R.id.btn_send_sms);
        phoneText = findViewById(R.id.tv_phone);
        phoneEdit = findViewById(R.id.et_phone);
        inputPhoneHint = findViewById(R.id.tv_input_phone_hint);
        picCodeImage = findViewById(R.id.iv_pic_code);
        picCodeEdit = findViewById(R.id.et_pic_code);
        smsCodeEdit = findViewById(R.id.et_sms_code);
        changePicLayout = findViewById(R.id.ll_change_pic);
        managerLayout = findViewById(R.id.ll_manager);
        picCodeLayout = findViewById(R.id.ll_pic_code);
        nationalLayout = findViewById(R.id.ll_national);
        nationalText = findViewById(R.id.tv_national);
        phoneTitle = findViewById(R.id.tv_phone_title);
        line = findViewById(R.id.line);
        nationalDivider = findViewById(R.id.divider_national);
        picCodeDivider = findViewById(R.id.divider_pic_code);
        smsCodeDivider = findViewById(R.id.divider_sms_code);
        titleText = findViewById(R.id.tv_title);
        smsCodeLayout = findViewById(R.id.ll_sms_code);
        smsCodeTitle = findViewById(R.id.tv_sms_code);
        managerText = findViewById(R.id.tv_manager);
        // Built only after the lookups, so the array holds the found views rather than nulls.
        hideViews = new View[]{phoneText, picCodeLayout, picCodeDivider, smsCodeLayout, smsCodeDivider};
    }

    private void initData() {
        // Runs before the type request, so the masked number is visible while the loading view is
        // up.
        showPhoneInfo();
        fetchVerifyType();
    }

    private void showPhoneInfo() {
        // getPhone() is read without a null check on the user entity, so a signed-in user with
        // data is a precondition here. showNationalInfo does check for null.
        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
        int openNational = SettingManager.getInstance().getOpenNational();
        phoneText.setText(StringUtils2.maskPhone(userDataEntity.getPhone()));
        // The country and prefix row appears only when openNational is positive. onClick uses the
        // same test to decide whether to prefix the phone.
        if (openNational > 0) {
            showNationalInfo();
        }
    }


    private void reloadImage() {
        // Shows the loading state and requests a fresh captcha with the current sessKey. The
        // captcha callback dismisses the loading state.
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        getAllowImageCheck_v5(sessKey);
    }

    /**
     * 验证身份
     */
    private void verifyCode(String code, String phone) {
        // One dialog is created lazily and shared by verifyCode and sendSmsCode.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
        }
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();
        new StringCallback<BaseResultEntity>() {
            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onResponse(BaseResultEntity response) {
                super.onResponse(response);

            }
        };
        // Only onSuc with ret 0 acts: it reports the verified phone and closes the screen. onAfter
        // dismisses the dialog whatever the outcome, so other results leave the user on the form
        // with the dialog closed.
        HttpCallback<BaseEntity<String>> callback = new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> entity) {

                if (entity.getRet() == 0) {
                    ActivityLauncher.onPhoneVerified(mContext);
                    finish();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int retType) {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int type) {
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        };
        // The type is fixed at "8", matching the 8 passed to sendMyVerifyCode. With the national
        // prefix on, phone looks like "+86 13800000000", built in onClick.
        Map<String, Object> paramsMap = new HashMap<>();
        try {
            paramsMap.put("type", "8");
            paramsMap.put("code", code);
            paramsMap.put("phone", "" + phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().create(WalletApi.class).verifyMyPhoneCode(paramsMap).enqueue(callback);
    }

    private void sendSmsCode(String picCode) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
        }
        progressDialog.setMessage("发送中...");
        progressDialog.show();
        new StringCallback<BaseResultEntity>() {
            @Override
            public void onError(Request request, Exception e, int retType) {
                progressDialog.dismiss();
                Toast.makeText(mContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultEntity response) {
                super.onResponse(response);
                progressDialog.dismiss();
                if (response.getRet() == 0) {
                    smsCodeEdit.setText("");
                    updateSendButton(SendState.STATE_COUNTDOWN);
                    getAllowImageCheck_v5(sessKey);
                } else {
                    getAllowImageCheck_v5(sessKey);
                    picCodeEdit.setText("");
                }
            }
        };
        // onAfter is empty here, so each branch dismisses the dialog itself. On success the SMS
        // field is cleared and the countdown starts.
        ApiClient.getInstance().create(WalletApi.class).sendMyVerifyCode(picCode, sessKey, 8).enqueue(new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> entity) {
                progressDialog.dismiss();
                smsCodeEdit.setText("");
                updateSendButton(SendState.STATE_COUNTDOWN);
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int retType) {
                // A non-zero ret requests a new captcha and clears the captcha field, so the next
                // attempt must answer the fresh image.
                progressDialog.dismiss();
                getAllowImageCheck_v5(sessKey);
                picCodeEdit.setText("");
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int type) {
                progressDialog.dismiss();
                Toast.makeText(mContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        });

    }


    /**
     * 请求是否启用图片验证码
     */
    public void getAllowImageCheck_v5(String sessKey) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sessKey", sessKey);
        // The failed flag lives per request and lets onAfter leave a failure view on screen
        // instead of dismissing it.
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(paramsMap).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            private boolean failed;

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                if (entity.getRet() == 0) {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    if (entity.getData() != null) {
                        // Storing the new key and mode before updateNextButton matters because
                        // captchaMode decides whether Next also needs a captcha answer.
                        VerifyBindPhoneActivity.this.sessKey = entity.getData().getSessKey();
                        captchaMode = entity.getData().getOpen();
                        updateNextButton();
                        if (captchaMode == 1) {
                            // Only the JPEG data-URI prefix is removed before Base64 decoding.
                            // BitmapFactory.decodeByteArray returns null for bytes that are not an
                            // image, which leaves the image view empty.
                            String str = entity.getData().getCaptcha()
                                    .replace("data:image/jpeg;base64,", "");//服务器返回的数据需要转一下码
                            byte[] bitmapArray;
                            bitmapArray = Base64.decode(str, Base64.DEFAULT);
                            picCodeImage.setImageBitmap(BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length));
                            // Resets the send button to its grey ready look. This is ignored while
                            // a countdown runs.
                            updateSendButton(SendState.STATE_READY);
                            // On each edit, Next is re-checked and the send button switches
                            // between READY (empty after trim) and RETRY (any text). For example,
                            // typing "a" gives RETRY and clearing it gives READY. Both are ignored
                            // during a countdown.
                            picCodeEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    updateNextButton();
                                    if (s.toString().trim().length() > 0) {
                                        updateSendButton(SendState.STATE_RETRY);
                                    } else {
                                        updateSendButton(SendState.STATE_READY);
                                    }
                                }
                            });
                        } else {
                            // Without a captcha the row is hidden, and onClick skips the captcha
                            // check before sending the SMS.
                            picCodeLayout.setVisibility(View.GONE);
                        }
                    }

                }
            }

            //验证图片加载失败，重新刷新图片
            private void reloadOnFail(View v) {
                // The view argument is not used. This just repeats the captcha request with the
                // current key.
                getAllowImageCheck_v5(VerifyBindPhoneActivity.this.sessKey);
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int retType) {
                // Marking the failure keeps onAfter from hiding the ret-based failure view.
                // Tapping that view repeats the request.
                failed = true;
                if (mLoadingView != null) {
                    mLoadingView.showFailedWithRet(false, entity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAllowImageCheck_v5(VerifyBindPhoneActivity.this.sessKey);
                        }
                    });
                }

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int type) {
                failed = true;
                if (mLoadingView != null) {
                    mLoadingView.showFailed(type);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadOnFail(v);
                        }
                    });
                }
            }


            @Override
            public void onAfter() {
                // When no failure was recorded, the loading view is dismissed after the request
                // completes.
                if (!failed) {
                    mLoadingView.dismissLoadingView();
                }
            }
        });
    }

    private void fetchVerifyType() {
        // Delegates directly to loadVerifyType.
        loadVerifyType();
    }


    /**
     * 显示区号信息
     */
    private void showNationalInfo() {
        // Falls back to the configured default country and prefix when there is no user entity or
        // its country is empty. Otherwise the user's own country and intelcode are shown.
        // phoneTitle's text is the prefix that onClick prepends to the phone.
        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
        String defaultNationalCountry = SettingManager.getInstance().getDefaultNationalCountry();
        String defaultNationalPrefix = SettingManager.getInstance().getDefaultNationalPrefix();
        nationalLayout.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        nationalDivider.setVisibility(View.VISIBLE);
        if (userDataEntity == null || TextUtils.isEmpty(userDataEntity.getCountry())) {
            nationalText.setText(defaultNationalCountry);
            phoneTitle.setText(defaultNationalPrefix);
        } else {
            nationalText.setText(userDataEntity.getCountry());
            phoneTitle.setText(userDataEntity.getIntelcode());
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before the toolbar and other views are looked up.
        setContentView(R.layout.activity_verify_bind_phone);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSlideBack();
        // Views are bound only once settings are ready. Otherwise a loading page is shown and
        // setupViews runs after the refresh whatever isSuccessful is. Until then the view fields
        // stay null.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            setupViews();
        } else {
            mLoadingView.showLoadingPage(true);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccessful) {
                    mLoadingView.dismissLoadingView();
                    setupViews();
                }
            });
        }
    }


    /**
     * SOURCE retention means these constants only let lint check callers of updateSendButton.
     * Nothing is kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SendState.STATE_READY, SendState.STATE_RETRY, SendState.STATE_COUNTDOWN})
    public @interface SendState {
        int STATE_READY = 1;//输入前
        int STATE_RETRY = 2;//重新获取
        int STATE_COUNTDOWN = 3;//倒计时状态
    }

    /**
     * The values match the server's type field read in loadVerifyType. A fourth value, 3, is
     * handled as a literal only in the non-oneClick branch.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VerifyType.TYPE_NONE, VerifyType.TYPE_ONE, VerifyType.TYPE_TWO})
    public @interface VerifyType {
        int TYPE_NONE = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
    }

    private void updateSendButton(@SendState int state) {
        // While a timer exists, every state change is ignored, so text edits cannot override the
        // running countdown. onFinish nulls the timer before asking for RETRY so that call goes
        // through.
        if (countDownTimer != null) {
            return;
        }
        switch (state) {
            case SendState.STATE_READY:
                sendSmsButton.setClickable(true);
                sendSmsButton.setTextColor(getResources().getColor(R.color.color_666666));
                sendSmsButton.setText("获取验证码");
                break;
            case SendState.STATE_RETRY:
                sendSmsButton.setClickable(true);
                sendSmsButton.setTextColor(getResources().getColor(R.color.color_507daf));
                sendSmsButton.setText("获取验证码");
                break;
            case SendState.STATE_COUNTDOWN:
                sendSmsButton.setClickable(false);
                sendSmsButton.setTextColor(getResources().getColor(R.color.color_666666));
                // Shows the full 90 seconds at once, before the timer's first tick.
                sendSmsButton.setText(String.format(Locale.CHINA, "%d秒后重获", countdownSeconds));
                startCountDown();
                break;
        }
    }

    /**
     * Next requires a non-empty SMS code, checked without trimming. In captcha mode 1 it also
     * requires a captcha answer that is non-empty after trim. Otherwise the code alone enables it.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(smsCodeEdit.getText())) {
            nextButton.setEnabled(false);
            nextButton.setClickable(false);
        } else if (captchaMode == 1) {
            String picCode = picCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(picCode)) {
                nextButton.setEnabled(false);
                nextButton.setClickable(false);
            } else {
                nextButton.setClickable(true);
                nextButton.setEnabled(true);
            }
        } else {
            nextButton.setEnabled(true);
            nextButton.setClickable(true);
        }
    }

    private void startCountDown() {
        // Ticks every second for 90 s. The label uses integer division, so 89600 ms remaining
        // shows 89.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendSmsButton.setText(String.format(Locale.CHINA, "%d秒后重获", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Must be cleared first, or updateSendButton's guard would drop the RETRY state.
                countDownTimer = null;
                updateSendButton(SendState.STATE_RETRY);
            }
        };
        countDownTimer.start();
    }

    private void setupViews() {
        // findViews must come first because bindListeners and initData both use the fields it
        // fills.
        findViews();
        bindListeners();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        nextButton.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        changePicLayout.setOnClickListener(this);
        managerLayout.setOnClickListener(this);
        picCodeEdit.setOnFocusChangeListener(this);
        smsCodeEdit.setOnFocusChangeListener(this);
        toolbar.setOnTouchListener(hideKeyboardListener);
        // Re-checks Next after each SMS-code edit.
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The code is sent as typed.
                String smsCodeAfterTrim = smsCodeEdit.getText().toString();
                String phoneInput = phoneEdit.getText().toString();
                if (SettingManager.getInstance().getOpenNational() > 0) {
                    // For example, prefix "+86" and input "13800000000" become "+86 13800000000".
                    phoneInput = phoneTitle.getText().toString() + " " + phoneInput;
                }
                // Only TYPE_NONE demands an SMS code here. Other types send whatever the SMS field
                // holds.
                if (verifyType == VerifyType.TYPE_NONE) {
                    if (TextUtils.isEmpty(smsCodeAfterTrim)) {
                        Toast.makeText(mContext, "请填写验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                verifyCode(smsCodeAfterTrim, phoneInput);
                break;
            case R.id.btn_send_sms:
                String picCode = picCodeEdit.getText().toString();
                // The captcha answer is required only in mode 1. Otherwise picCode is sent as-is,
                // possibly empty.
                if (captchaMode == 1 && StringUtils2.isEmpty(picCode)) {
                    Toast.makeText(mContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendSmsCode(picCode);
                break;
            case R.id.ll_change_pic:
                // A new captcha is requested and the stale answer is cleared.
                getAllowImageCheck_v5(sessKey);
                picCodeEdit.setText("");
                break;
            case R.id.ll_manager:
                // The double-click guard avoids opening two chat screens. With no admin uid (0 or
                // less) the tap does nothing.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                int adminUid = SettingManager.getInstance().getAdminUid();
                if (adminUid > 0) {
                    // The chat is launched from whatever activity is on top of the app's stack,
                    // carrying the admin's id, name and icon.
                    Intent intent = new Intent(ActivityStack.getTopActivity(), ChatActivity.class);
                    intent.putExtra("uid", String.valueOf(adminUid));
                    intent.putExtra("nickname", SettingManager.getInstance().getAdminUsername());
                    intent.putExtra("headimagename", SettingManager.getInstance().getAdminIcon());
                    ActivityStack.getTopActivity().startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to this screen's button after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 输入框获得或失去焦点时切换分割线颜色
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the captcha and SMS fields are registered for focus changes, so other views fall
        // through the switch.
        switch (v.getId()) {
            case R.id.et_pic_code:
                if (hasFocus) {
                    picCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    picCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_sms_code:
                if (hasFocus) {
                    smsCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    smsCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }

    public void backClick(View view) {
        // Routes to onBackPressed, which just finishes.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly. loadVerifyType also calls this when the server answers ret
        // 1.
        finish();
    }

    private void showChangePhoneView() {
        // Like showPhoneInfo, this reads getPhone() without checking the user entity for null.
        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
        phoneEdit.setVisibility(View.VISIBLE);
        inputPhoneHint.setVisibility(View.VISIBLE);
        inputPhoneHint.setMText(String.format("更换新号码前，请输入你的原手机号%s的完整号码以验证身份", StringUtils2.maskPhone(userDataEntity.getPhone())));
        managerText.setText("忘记手机号？请联系");
        // The masked number, captcha rows and SMS rows are hidden. Next then sends the typed full
        // number together with the SMS field's content.
        ViewUtils.setVisibility(hideViews, View.GONE);
    }

    /**
     * 重新获取图片验证码
     */
    private void reloadImageCode() {
        // Delegates to reloadImage, which keeps the loading view up until the captcha response
        // arrives.
        reloadImage();
    }

    private void openBindPhone() {
        // Finishing after the launch means going back from the bind screen does not return here.
        startActivity(new Intent(mContext, BindPhoneActivity.class));
        finish();
    }

    /**
     * 获取当前的状态
     */
    public void loadVerifyType() {
        // The endpoint depends on the comeType extra. "oneClick" uses getVerifyMyPhoneType(0), and
        // anything else, including a missing extra, uses getVerifyMyPhoneTypeInfo.
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        String intentActivity = getIntent().getStringExtra("comeType");
        //oneclick的就去请求oneclick的
        if (intentActivity != null && "oneClick".equals(intentActivity + "")) {
            ApiClient.getInstance().create(LoginApi.class).getVerifyMyPhoneType(0).enqueue(new HttpCallback<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>>() {

                @Override
                public void onSuc(BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData> entity) {
                    if (entity.getRet() == 0) {
                        // Types outside 0 to 2 fall back to the captcha flow, the same as
                        // TYPE_NONE.
                        int type = entity.getData().getType();
                        verifyType = type;
                        switch (type) {
                            case VerifyType.TYPE_NONE:
                                reloadImageCode();
                                break;
                            case VerifyType.TYPE_ONE:
                                // TYPE_ONE dismisses the loading view here because no captcha
                                // request follows to do it.
                                mLoadingView.dismissLoadingView();
                                showChangePhoneView();
                                break;
                            case VerifyType.TYPE_TWO:
                                openBindPhone();
                                break;
                            default:
                                reloadImageCode();
                                break;
                        }
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData> entity, int retType) {
                    // Ret 1 closes the screen. Any other non-zero ret leaves the loading view as
                    // it is.
                    if (entity.getRet() == 1) {
                        onBackPressed();
                    }
                }

                @Override
                public void onFail(Call<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>> call, Throwable t, int type) {
                    // A network failure replaces the loading view with the failure view.
                    mLoadingView.showFailed(type);
                }

                @Override
                public void onAfter() {
                }
            });
        } else {
            ApiClient.getInstance().create(LoginApi.class).getVerifyMyPhoneTypeInfo().enqueue(new HttpCallback<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>>() {

                @Override
                public void onSuc(BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData> entity) {
                    if (entity.getRet() == 0) {
                        // Same dispatch as the oneClick branch, with an extra case for type 3.
                        int type = entity.getData().getType();
                        verifyType = type;
                        switch (type) {
                            case VerifyType.TYPE_NONE:
                                reloadImageCode();
                                break;
                            case VerifyType.TYPE_ONE:
                                mLoadingView.dismissLoadingView();
                                showChangePhoneView();
                                break;
                            case VerifyType.TYPE_TWO:
                                openBindPhone();
                                break;
                            // Type 3 hands off to one-click verification when ActivityLauncher
                            // reports it enabled, passing comeType "verify_phone_changebind" and
                            // finishing. Otherwise it falls back to the captcha flow.
                            case 3:
                                boolean flag = ActivityLauncher.isOneClickEnabled(mContext);
                                if (flag) {
                                    Intent blindPhoneIntent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                                    blindPhoneIntent.putExtra("comeType", "verify_phone_changebind");
                                    startActivity(blindPhoneIntent);
                                    finish();
                                } else {
                                    reloadImageCode();
                                }
                                break;
                            default:
                                reloadImageCode();
                                break;
                        }

                    }
                }

                @Override
                public void onOtherRet(BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData> entity, int retType) {
                    // Ret 1 closes the screen. Other non-zero rets change nothing visible here.
                    if (entity.getRet() == 1) {
                        onBackPressed();
                    }
                }

                @Override
                public void onFail(Call<BaseEntity<VerifyMyPhoneTypeEntity.VerifyMyPhoneTypeData>> call, Throwable t, int type) {
                    // A network failure shows the failure view in place of the loading view.
                    mLoadingView.showFailed(type);
                }

                @Override
                public void onAfter() {
                }

            });
        }

    }

}
