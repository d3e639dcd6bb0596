/*
 * Lets a signed-in user prove they control their bound phone before setting a payment password. On
 * start it fetches an image captcha with a session key. When the server reports the captcha as on,
 * the decoded image is shown and its text must go with the SMS code request; otherwise the captcha
 * row is hidden. A successful SMS request starts a 90-second countdown on the get-code view, and
 * submitting the SMS code with the stored phone opens NewSetPayPwdActivity. The session key is
 * shared state: each captcha response replaces it, and later captcha and SMS-code requests send
 * the newest value.
 */
package com.ixtavik.forum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.VerifyBindPhoneActivity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import java.util.HashMap;
import java.util.Map;

import http.HttpCallback;

import app.api.LoginApi;
import app.api.WalletApi;

import retrofit2.Call;

import net.ApiClient;

import session.UserManager;

public class VerifySetPayPwdActivity extends BaseActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public LinearLayout picCodeLayout;
    public LinearLayout changePicLayout;
    public EditText picCodeInput;
    public ImageView picCodeImage;
    public EditText smsCodeInput;
    public VariableStateButton nextButton;
    public TextView changeMobileView;
    /**
     * Non-null only while a countdown runs; updateGetCodeButton treats it as a lock, so no state
     * change and no second timer can start until onFinish clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the server's captcha flag from the last captcha response: 1 means the image is shown
     * and must be typed, 0 lets a get-code click send an empty picture code. It stays 0 until the
     * first response arrives.
     */
    public int countdownState = 0;
    /**
     * Starts empty, so the first captcha request goes out without a key; each successful captcha
     * response replaces it, and it is sent with captcha and SMS-code requests.
     */
    public String sessKey = "";
    public ProgressDialog progressDialog;
    public Custom2btnDialog bindDialog;
    public TextView getCodeView;
    public InputMethodManager inputMethodManager;
    public TextView tipsView;

    public static final int STATE_PIC_CODE = 1;
    public static final int STATE_RESET = 2;
    public static final int STATE_COUNTDOWN = 3;

    /**
     * In int arithmetic 60 * 3 / 2 is 90, so the timer below runs for 90000 ms.
     */
    public static final int COUNTDOWN_SECONDS = 60 * 3 / 2;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Both code inputs share this watcher, but updateNextButton looks only at the SMS input,
        // so typing the picture code just re-applies the same button state.
        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    /**
     * Hides the soft keyboard when the toolbar is touched down, fetching the input service lazily
     * on first use.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getCurrentFocus() != null
                        && getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // Returning false leaves the event unconsumed, so the toolbar's own touch handling
            // still runs.
            return false;
        }
    };

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Views must be bound before the insets, listeners and text updates below touch them; the
        // phone tip itself is filled in onResume.
        setContentView(R.layout.activity_verify_set_pay_pwd);
        setSlideBack();
        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        bindListeners();
        showLoadingAndLoadCaptcha();
        updateMobileTexts();
    }

    /**
     * Dims the next button and blocks clicks while the SMS code is empty; onClick checks for an
     * empty code again as a second guard.
     */
    public final void updateNextButton() {
        if (TextUtils.isEmpty(smsCodeInput.getText())) {
            nextButton.setAlpha(0.8f);
            nextButton.setClickable(false);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setClickable(true);
        }
    }

    /**
     * Ticks once a second for COUNTDOWN_SECONDS; the shown number is millisUntilFinished / 1000,
     * truncated, so 89500 ms left shows 89.
     */
    public final void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText(String.format("%dS后重获", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Cleared before updateGetCodeButton runs, because that method returns early while
                // a timer is set; without this line the view would stay unclickable.
                countDownTimer = null;
                updateGetCodeButton(STATE_RESET);
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows the loading view, which the captcha callbacks later dismiss or turn into a retryable
     * failure.
     */
    public final void showLoadingAndLoadCaptcha() {
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        isAllowOpenImageVerify_v5(sessKey);
    }

    public final void bindListeners() {
        nextButton.setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        changeMobileView.setOnClickListener(this);
        changePicLayout.setOnClickListener(this);
        picCodeInput.addTextChangedListener(textWatcher);
        smsCodeInput.addTextChangedListener(textWatcher);
        toolbar.setOnTouchListener(touchListener);
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        changePicLayout = findViewById(R.id.ll_change_pic);
        picCodeLayout = findViewById(R.id.ll_pic_code);
        getCodeView = findViewById(R.id.get_code);
        picCodeInput = findViewById(R.id.et_pic_code);
        smsCodeInput = findViewById(R.id.et_sms_code);
        picCodeImage = findViewById(R.id.iv_pic_code);
        nextButton = findViewById(R.id.btn_next);
        tipsView = findViewById(R.id.tv_tips);
        changeMobileView = findViewById(R.id.tv_change_mobile);
    }

    /**
     * Sends the typed picture code with the current session key and type 1. The progress dialog is
     * created once and reused, including by the next button.
     */
    public final void requestSmsCode(String picCode) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();

        ApiClient.getInstance().create(WalletApi.class)
                .sendMyVerifyCode(picCode, sessKey, 1)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onAfter() {
                        // Closes the sending spinner; no other branch of this callback dismisses
                        // it.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorNo) {
                        Toast.makeText(mContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> data, int ret) {
                        // A rejected request reloads the captcha, which also refreshes the session
                        // key, and clears the old picture text so the user has to read the new
                        // image.
                        isAllowOpenImageVerify_v5(sessKey);
                        picCodeInput.setText("");
                    }

                    @Override
                    public void onSuc(BaseEntity<String> data) {
                        // Only a successful send locks the get-code view and starts the countdown.
                        updateGetCodeButton(STATE_COUNTDOWN);
                    }
                });
    }

    /**
     * Switches the get-code view between gray-disabled, clickable and counting states. Any call is
     * ignored while a timer runs, so a repeated success cannot restart or cut short the countdown.
     */
    public final void updateGetCodeButton(int state) {
        if (countDownTimer != null) {
            return;
        }
        switch (state) {
            case STATE_PIC_CODE:
                getCodeView.setTextColor(getResources().getColor(R.color.color_999999));
                getCodeView.setClickable(false);
                getCodeView.setText(R.string.get_sms_code_with_space);
                break;
            case STATE_RESET:
                getCodeView.setTextColor(getResources().getColor(R.color.color_507DAF));
                getCodeView.setClickable(true);
                getCodeView.setText(R.string.get_sms_code_with_space);
                break;
            case STATE_COUNTDOWN:
                getCodeView.setTextColor(getResources().getColor(R.color.color_999999));
                getCodeView.setClickable(false);
                // Sets the starting count right away, so the view shows the number before the
                // timer's first tick.
                getCodeView.setText(String.format("%dS后重获", COUNTDOWN_SECONDS));
                startCountDown();
                break;
            default:
                break;
        }
    }

    public final void updateMobileTexts() {
        changeMobileView.setText("更换手机号");
        smsCodeInput.setHint("输入短信验证码");
    }

    /**
     * Requests a new image captcha. The parameter shadows the field, and the retry handlers read
     * the field instead, so a retry sends whatever key the last success stored.
     */
    public void isAllowOpenImageVerify_v5(final String sessKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessKey", sessKey);
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(params).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int errorNo) {
                // On a network failure the loading view shows the failed state with a tap-to-retry
                // handler; if there is no loading view, nothing is shown.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(errorNo);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isAllowOpenImageVerify_v5(VerifySetPayPwdActivity.this.sessKey);
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> data, int ret) {
                // A non-success ret is handled the same way, using the ret carried in the
                // response.
                if (mLoadingView != null) {
                    mLoadingView.showRetFailed(false, data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isAllowOpenImageVerify_v5(VerifySetPayPwdActivity.this.sessKey);
                        }
                    });
                }

            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> data) {
                try {

                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    // A success with no data leaves the key, the flag and the views as they were.
                    if (data.getData() != null) {
                        //刷新SESSKEY值
                        VerifySetPayPwdActivity.this.sessKey = data.getData().getSessKey();
                        //图形验证码是否开启
                        countdownState = data.getData().getOpen();
                        if (countdownState == 1) {
                            // The captcha arrives as a data URI, so the JPEG prefix is stripped
                            // before the remaining Base64 is decoded into a bitmap; any exception
                            // here is caught below and only printed.
                            String img = data.getData().getCaptcha().replace("data:image/jpeg;base64,", "");
                            byte[] bitmapArray;
                            bitmapArray = Base64.decode(img, Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                            picCodeImage.setImageBitmap(bitmap);
                        } else {
                            // When the captcha is off the whole row is hidden, and nothing in this
                            // class makes it visible again.
                            picCodeLayout.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With the captcha off, the SMS request goes out with an empty picture code; otherwise
            // an empty picture field stops the request with a toast.
            case R.id.get_code:
                //防止 不启用 图文验证码，获取短信验证码
                if (countdownState == 0) {
                    requestSmsCode("");
                } else {
                    String picCode = picCodeInput.getText().toString();
                    if (TextUtils.isEmpty(picCode)) {
                        Toast.makeText(mContext, "请先填写图形验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    requestSmsCode(picCode);
                }
                break;
            case R.id.btn_next:
                String smsCode = smsCodeInput.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    Toast.makeText(mContext, "请填写验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (progressDialog == null) {
                    progressDialog = ProgressDialogFactory.create(mContext);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                progressDialog.setMessage(getString(R.string.sending));
                progressDialog.show();

                // The phone comes from the stored user, not from any input; with no user it stays
                // empty and is sent as an empty string.
                UserDataEntity user = UserManager.getInstance().getUserDataEntity();
                String phone = "";

                if (user != null) {
                    phone = user.getPhone();
                    LogUtil.d("http_log", user.getPhone());
                }

                Map<String, Object> params = new HashMap<>();
                try {
                    // Type 1 is the same value passed to sendMyVerifyCode in requestSmsCode.
                    params.put("type", "1");
                    params.put("code", smsCode + "");
                    params.put("phone", phone + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ApiClient.getInstance().create(WalletApi.class)
                        .verifyMyPhoneCode(params)
                        .enqueue(new HttpCallback<BaseEntity<String>>() {
                            @Override
                            public void onAfter() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            // A network failure adds no message of its own here.
                            @Override
                            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorNo) {

                            }

                            @Override
                            public void onOtherRet(BaseEntity<String> data, int ret) {
                                // A rejected code also forces a fresh captcha and session key and
                                // clears the picture field.
                                isAllowOpenImageVerify_v5(sessKey);
                                picCodeInput.setText("");
                            }

                            @Override
                            public void onSuc(BaseEntity<String> data) {
                                // Finishing keeps this screen out of the back stack once the phone
                                // is verified.
                                Intent intent = new Intent(mContext, NewSetPayPwdActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                break;
            case R.id.tv_change_mobile:
                startActivity(new Intent(mContext, VerifyBindPhoneActivity.class));
                break;
            case R.id.ll_change_pic:
                // Tapping the captcha area fetches a new image and session key and clears the
                // typed text.
                isAllowOpenImageVerify_v5(sessKey);
                picCodeInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on every resume, so coming back from a phone-binding screen
        // updates either the tip or the prompt.
        UserDataEntity localUser = UserManager.getInstance().getUserDataEntity();
        if (null != localUser) {
            if (!TextUtils.isEmpty(localUser.getPhone())) {
                tipsView.setText("为保障您的支付安全，我们将会发送验证码至您绑定的手机 " + StringUtils2.formatPhone(localUser.getPhone()));
            } else {
                // The dialog is built once and reused, and its button handlers are set again on
                // each resume.
                if (bindDialog == null) {
                    bindDialog = new Custom2btnDialog(mContext);
                }
                bindDialog.showInfo("还没有绑定手机号，是否立即去绑定？", "去绑定", "取消");
                bindDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindDialog.dismiss();
                        ActivityLauncher.startBindPhone(mContext);

                    }
                });
                bindDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindDialog.dismiss();
                        // Declining to bind also closes this screen.
                        finish();
                    }
                });
            }
        }


    }
}
