/*
 * Lets a signed-in user set a six-digit payment password after proving control of their bound
 * phone with an SMS code, optionally gated by an image captcha. init wires the views and
 * listeners, then asks the server whether a captcha is required; that reply fills sessKey and
 * captchaOpen, which the SMS request and the code button's click handler read later. A successful
 * SMS request starts a 90-second countdown that locks the code button. Submitting first verifies
 * the SMS code against phoneNumber, which onResume fills from the signed-in user, and only then
 * sends the new password, so the calls must happen in that order.
 */
package com.ixtavik.forum.activity.Setting;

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

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.BindPhoneActivity;
import com.ixtavik.forum.activity.My.VerifyBindPhoneActivity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;
import app.api.LoginApi;
import app.api.WalletApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.util.HashMap;
import java.util.Map;

public class SetPayPasswordActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public ImageView picCodeImage;
    public EditText picCodeInput;
    public EditText verifyCodeInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public Button nextButton;
    public Button codeButton;
    public LinearLayout picCodeLayout;
    public LinearLayout changePicLayout;
    public TextView changeMobileText;
    public TextView tipsText;
    /**
     * Set from the captcha reply; 1 means an image captcha must be typed before an SMS can be
     * requested, and any other value hides the captcha row.
     */
    public int captchaOpen = 0;
    /**
     * Session key for the captcha exchange; it starts empty and is replaced by the key in each
     * successful captcha reply, and that key is then sent with the SMS request.
     */
    public String sessKey = "";
    /**
     * Filled only in onResume when the signed-in user has a phone; submitPassword sends it with
     * the SMS code.
     */
    public String phoneNumber;
    /**
     * Created once on first need and reused on each later resume.
     */
    public Custom2btnDialog bindPhoneDialog;
    /**
     * Shared by sendSmsCode and submitPassword; whichever runs first creates it, so the spinner
     * style is applied only when sendSmsCode creates it.
     */
    public ProgressDialog progressDialog;

    /**
     * Non-null exactly while a countdown runs; setCodeButtonState ignores every request while it
     * is set.
     */
    public CountDownTimer countDownTimer;
    public static final int STATE_DISABLED = 1;
    public static final int STATE_ENABLED = 2;
    public static final int STATE_COUNTING = 3;
    /**
     * Countdown length; startCountDown turns it into 90 000 ms with one tick per second.
     */
    public static final int SMS_WAIT_SECONDS = 90;

    public void backClick(View view) {
        onBackPressed();
    }

    /**
     * Order matters: views must be found before listeners are attached and before the toolbar
     * insets are changed, and the captcha request comes last because its reply writes to those
     * views.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_pay_password);
        setSlideBack();
        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        bindListeners();
        loadImageVerify();
        setChangeMobileHints();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Runs on every return to the screen, so a user who binds a phone elsewhere gets the masked
     * number on coming back; with no phone the bind prompt reappears each time, and a null user
     * leaves the screen unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserDataEntity me = UserManager.getInstance().getUserDataEntity();
        if (me != null) {
            if (!TextUtils.isEmpty(me.getPhone())) {
                phoneNumber = me.getPhone();
                tipsText.setText("为保障您的支付安全，我们将会发送验证码至您绑定的手机 " + StringUtils2.maskPhone(me.getPhone()));
            } else {
                if (bindPhoneDialog == null) {
                    bindPhoneDialog = new Custom2btnDialog(mContext);
                }
                bindPhoneDialog.showInfo("还没有绑定手机号，是否立即去绑定？", "去绑定", "取消");
                // Listeners are set on each showing, replacing the previous ones on the reused
                // dialog.
                bindPhoneDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindPhoneDialog.dismiss();
                        startActivity(new Intent(mContext, BindPhoneActivity.class));
                    }
                });
                bindPhoneDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindPhoneDialog.dismiss();
                        // Cancelling closes this screen, since no password can be set without a
                        // phone to receive the code.
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Shows the loading view, if present, then starts the captcha request; the loading view is
     * dismissed or switched to a failure state in that request's callbacks.
     */
    public final void loadImageVerify() {
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        this.isAllowOpenImageVerify_v5(sessKey);
    }

    public final void bindListeners() {
        nextButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        changePicLayout.setOnClickListener(this);
        changeMobileText.setOnClickListener(this);
        picCodeInput.addTextChangedListener(this.inputWatcher);
        verifyCodeInput.addTextChangedListener(this.inputWatcher);
        newPasswordInput.addTextChangedListener(this.inputWatcher);
        confirmPasswordInput.addTextChangedListener(this.inputWatcher);
        // A touch on the toolbar hides the soft keyboard; see hideKeyboardListener.
        toolbar.setOnTouchListener(this.hideKeyboardListener);
    }

    public final void bindViews() {
        this.toolbar = findViewById(R.id.toolbar);
        this.picCodeLayout = findViewById(R.id.ll_pic_code);
        this.changePicLayout = findViewById(R.id.ll_change_pic);
        this.picCodeInput = findViewById(R.id.et_pic_code);
        this.verifyCodeInput = findViewById(R.id.et_verify_code);
        this.newPasswordInput = findViewById(R.id.et_password_new);
        this.confirmPasswordInput = findViewById(R.id.et_password_again);
        this.picCodeImage = findViewById(R.id.iv_pic_code);
        this.nextButton = findViewById(R.id.btn_next);
        this.codeButton = findViewById(R.id.btn_code);
        this.tipsText = findViewById(R.id.tv_tips);
        this.changeMobileText = findViewById(R.id.tv_change_mobile);
    }

    /**
     * Enables the submit button only when the SMS code and both password fields are non-empty; the
     * captcha field also triggers this check but is not part of it, and onClick still does the
     * full validation.
     */
    public final void updateNextButton() {
        if (TextUtils.isEmpty(this.verifyCodeInput.getText()) || TextUtils.isEmpty(this.newPasswordInput.getText()) || TextUtils.isEmpty(this.confirmPasswordInput.getText())) {
            this.nextButton.setBackgroundResource(R.drawable.corner_gray);
            this.nextButton.setEnabled(false);
        } else {
            this.nextButton.setBackgroundResource(R.drawable.corner_orange);
            this.nextButton.setEnabled(true);
        }
    }

    /**
     * Two chained requests: the SMS code is checked with type "1" and the phone number, and only
     * on success is the password, passed through AppLinkRouter.signWithSalt, sent as the new
     * payment key.
     */
    public final void submitPassword(String verifyCode, String password) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
        }
        progressDialog.setMessage("正在提交中。。。");
        progressDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("code", verifyCode);
        params.put("phone", "" + phoneNumber);
        ApiClient.getInstance().create(WalletApi.class).verifyMyPhoneCode(params).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> verified) {
                ApiClient.getInstance().create(WalletApi.class).setPaymentKey(AppLinkRouter.signWithSalt(password)).enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onSuc(BaseEntity<String> data) {
                        // On success the dialog is dismissed, result code 108 is set for the
                        // caller, and the screen closes.
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                        setResult(108);
                        finish();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable throwable, int ret) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "支付密码设置失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> data, int ret) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "支付密码设置失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable throwable, int ret) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "支付密码设置失败", Toast.LENGTH_SHORT).show();
            }

            // An unsuccessful return code from the code check only dismisses the dialog; no
            // message is shown here, unlike the network-failure branch.
            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sends the typed captcha (empty when none is required) with the current sessKey; the progress
     * dialog is dismissed in onAfter rather than in each outcome.
     */
    public final void sendSmsCode(final String imgCode) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();

        ApiClient.getInstance().create(WalletApi.class).sendMyVerifyCode(imgCode, sessKey, 1).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable throwable, int ret) {
                Toast.makeText(mContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
            }

            // A rejected request fetches a fresh captcha and clears the typed one, so the user
            // answers the new image.
            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {
                isAllowOpenImageVerify_v5(sessKey);
                picCodeInput.setText("");
            }

            @Override
            public void onSuc(BaseEntity<String> data) {
                // Only a successful send starts the 90-second lockout.
                setCodeButtonState(STATE_COUNTING);
            }
        });
    }

    /**
     * Restyles the code button; while a countdown runs every call is ignored, so the button cannot
     * be re-enabled mid-countdown. STATE_COUNTING sets the full 90S label itself before the first
     * tick.
     */
    public final void setCodeButtonState(int state) {
        if (countDownTimer == null) {
            switch (state) {
                case STATE_DISABLED:
                    this.codeButton.setBackgroundResource(R.drawable.corner_ddd_hollow);
                    this.codeButton.setTextColor(getResources().getColor(R.color.color_999999));
                    this.codeButton.setClickable(false);
                    this.codeButton.setText(R.string.get_sms_code_with_space);
                    break;
                case STATE_ENABLED:
                    this.codeButton.setBackgroundResource(R.drawable.corner_orange_hollow);
                    this.codeButton.setTextColor(getResources().getColor(R.color.color_ff6633));
                    this.codeButton.setClickable(true);
                    this.codeButton.setText(R.string.get_sms_code_with_space);
                    break;
                case STATE_COUNTING:
                    this.codeButton.setBackgroundResource(R.drawable.corner_ddd_hollow);
                    this.codeButton.setTextColor(getResources().getColor(R.color.color_999999));
                    this.codeButton.setClickable(false);
                    this.codeButton.setText(String.format("%dS后重新获取", Integer.valueOf(SMS_WAIT_SECONDS)));
                    startCountDown();
                    break;
            }
        }
    }

    /**
     * Example: 90 × 1000 = 90 000 ms with 1000 ms ticks; a tick at 45 300 ms left shows 45 because
     * of integer division.
     */
    public final void startCountDown() {
        this.countDownTimer = new CountDownTimer((long) (SMS_WAIT_SECONDS * 1000), 1000l) {

            public void onTick(long millisUntilFinished) {
                codeButton.setText(String.format("%dS后重新获取", Long.valueOf(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                // Cleared before the state change, otherwise setCodeButtonState would see a
                // running timer and ignore the request to re-enable the button.
                countDownTimer = null;
                setCodeButtonState(SetPayPasswordActivity.STATE_ENABLED);
            }
        }.start();
    }

    /**
     * Shared by all four inputs; every edit re-runs updateNextButton.
     */
    public TextWatcher inputWatcher = new TextWatcher() {

        public void afterTextChanged(Editable editable) {
            updateNextButton();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    public final void setChangeMobileHints() {
        changeMobileText.setText("更换手机号");
        verifyCodeInput.setHint("请输入短信中的验证码");

    }
    /**
     * Dispatches clicks for the code button, the submit button, the captcha refresh row and the
     * change-phone link.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // With captcha off an empty code is sent; with it on, an empty captcha field stops
                // the request with a message.
                if (captchaOpen == 0) {
                    sendSmsCode("");
                } else {
                    String captcha = this.picCodeInput.getText().toString();
                    if (TextUtils.isEmpty(captcha)) {
                        Toast.makeText(mContext, "请先填写图形验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendSmsCode(captcha);
                }
                break;
            case R.id.btn_next:
                String code = this.verifyCodeInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(mContext, "请填写验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks run in order: both passwords present, then equal, then exactly six
                // characters. Example: "12345" typed twice passes the first two checks and fails
                // on length.
                String password = this.newPasswordInput.getText().toString();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(this.confirmPasswordInput.getText().toString())) {
                    Toast.makeText(mContext, "请填写密码", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!password.equals(this.confirmPasswordInput.getText().toString())) {
                    Toast.makeText(mContext, "输入密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                } else if (password.length() != 6) {
                    Toast.makeText(mContext, "请输入6位支付密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitPassword(code, password);
                break;
            // Refreshing loads a new image with the current sessKey and clears the old answer.
            case R.id.ll_change_pic:
                this.isAllowOpenImageVerify_v5(sessKey);
                picCodeInput.setText("");
                break;
            case R.id.tv_change_mobile:
                startActivity(new Intent(mContext, VerifyBindPhoneActivity.class));
                break;
        }
    }

    /**
     * Fetches the captcha state; every outcome updates the loading view if it exists, and on
     * failure a tap on it retries with the sessKey current at that moment.
     */
    public void isAllowOpenImageVerify_v5(String sessionKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", sessionKey);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable throwable, int ret) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(ret);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAllowOpenImageVerify_v5(sessKey);
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> data, int ret) {
                if (mLoadingView != null) {
                    mLoadingView.showFailedRet(false, data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAllowOpenImageVerify_v5(sessKey);
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> redPackageEntityBaseEntity) {
                // The try block covers a missing captcha string and undecodable Base64, which
                // would otherwise throw from replace or decode; such errors are only printed.
                try {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    ImgVerifyCodeEntity imgVerifyCodeEntity = redPackageEntityBaseEntity.getData();
                    if (imgVerifyCodeEntity != null) {
                        sessKey = imgVerifyCodeEntity.getSessKey();
                        captchaOpen = imgVerifyCodeEntity.getOpen();
                        if (captchaOpen == 1) {
                            // Strips the data-URI prefix so only the Base64 payload is decoded; a
                            // captcha of another image type would keep its prefix.
                            String base64 = imgVerifyCodeEntity.getCaptcha().replace("data:image/jpeg;base64,", "");
                            byte[] imgBytes = Base64.decode(base64, Base64.DEFAULT);
                            picCodeImage.setImageBitmap(BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length));
                        } else {
                            // With no captcha needed the whole captcha row is removed, leaving
                            // only the SMS field.
                            picCodeLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {

        // Acts only on finger-down with a focused view that has a window token; returning false
        // lets the toolbar still handle the touch.
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        }
    };
    /**
     * Looked up lazily on the first toolbar touch and then reused.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks do not update this screen's button after the activity is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
