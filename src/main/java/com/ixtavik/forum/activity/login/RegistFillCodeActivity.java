/*
 * Drives the SMS-code step of registration: it reads the phone number from the launching intent,
 * starts a 90-second countdown on the timer text and lets the commit button be clicked only for a
 * 6-character code. Submitting posts phone and code to checkVerifyCode; ret 0 opens
 * RegistUserInfoActivity with the phone, ret 10004 shows an expired-code dialog and closes the
 * screen. When the countdown ends the timer text becomes a resend link whose successful request
 * restarts the countdown. countDownTimer is the shared state: while it is non-null a countdown
 * runs and updateTimerState ignores every request until onFinish clears it.
 */
package com.ixtavik.forum.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.EventBusHelper;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.share.dialog.OneButtonDialog;

import java.util.HashMap;
import java.util.Map;

import http.HttpCallback;

import retrofit2.Call;

import app.model.RefreshEvent2;

import net.ApiClient;

import app.api.LoginApi;

/**
 * Description: 注册填写验证码界面
 */

public class RegistFillCodeActivity extends BaseActivity {

    /**
     * 填写的短信验证码
     */
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;

    /**
     * 手机号
     */
    public String phone;

    /**
     * State codes passed to updateTimerState; any other value falls through its switch and changes
     * nothing.
     */
    public static final int STATE_RESEND = 2;
    public static final int STATE_COUNTDOWN = 3;

    /**
     * 倒计时
     */
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * 下一步
     */
    @BindView(R.id.regist_commit)
    VariableStateButton regist_commit;


    /**
     * 手机号
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * 提示信息
     */
    @BindView(R.id.warningview)
    WarningView mWarningView;

    /**
     * 返回对话框
     */
    public Custom2btnDialog dialog;

    /**
     * Non-null only while a countdown runs; onFinish sets it back to null and onDestroy cancels
     * it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Countdown length in seconds; startCountDown turns it into 90 * 1000L = 90,000 ms with one
     * tick per second.
     */
    public static final int COUNTDOWN_SECONDS = 90;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_code);
        setSlideBack();

        // Views must be bound before initView and loadPhone, which both use bound fields.
        ButterKnife.bind(this);
        initView();
        loadPhone();
    }

    public final void initView() {
        // The countdown starts as soon as the screen opens, so the resend link stays disabled for
        // the first 90 seconds; countDownTimer is still null here, so the guard in
        // updateTimerState lets the call through.
        updateTimerState(STATE_COUNTDOWN);

        regist_commit.setClickable(false);

        // This watcher sits on the button itself but reads et_sms_code, so a change of the
        // button's text re-applies the same 6-character rule.
        regist_commit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_sms_code.getText().toString().trim().length() == 6) {
                    regist_commit.setClickable(true);
                } else {
                    regist_commit.setClickable(false);
                }
            }
        });


        // One dialog instance is created here and reused by every showBackDialog call.
        dialog = new Custom2btnDialog(this);

        // Only a trimmed code of exactly 6 characters makes the commit button clickable; any other
        // length blocks it again.
        et_sms_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 6) {
                    regist_commit.setClickable(true);
                } else {
                    regist_commit.setClickable(false);
                }
            }
        });
    }

    @Override
    public void setAppTheme() {

    }


    /**
     * The system back key does nothing here; leaving goes through rl_finish and the confirm dialog
     * in showBackDialog.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.regist_commit, R.id.tv_time, R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_commit:
                submitCode();
                break;
            case R.id.tv_time:
                // The timer text is tappable only after the countdown ended: 重获验证码 sends a new code.
                resendCode();
                break;
            case R.id.rl_finish:
                showBackDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the two calls stay paired over
        // the activity's life.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from writing to tv_time after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division: 89,400 ms remaining gives 89400 /
                // 1000 = 89, shown as (89).
                tv_time.setText("(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Must be cleared before updateTimerState, whose null check would otherwise skip
                // the switch to the resend state.
                countDownTimer = null;
                updateTimerState(STATE_RESEND);
            }
        };
        countDownTimer.start();
    }

    public final void showBackDialog() {
        dialog.showInfo(getResources().getString(R.string.back_sms), "返回", "等待");
        // The OK button ("返回") finishes the activity and dismisses the dialog; the cancel button
        // ("等待") only dismisses it, leaving the countdown running.
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 提交短信验证码
     */
    public final void submitCode() {

        // Sent as typed, without the trim the watchers apply, so surrounding spaces reach the
        // request.
        String verifyCode = et_sms_code.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);


        ApiClient.getInstance().create(LoginApi.class)
                .checkVerifyCode(map)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> entity) {
                        try {
                            int result = entity.getRet();
                            // Only ret 0 and 10004 are handled; any other ret value falls out of
                            // the switch and this method does nothing more.
                            switch (result) {
                                case 0:
                                    Bundle fillCodeRegistBundle = new Bundle();
                                    // The phone travels on under a different key,
                                    // regist_key_phone_number, than the regist_phone key that
                                    // loadPhone reads.
                                    fillCodeRegistBundle.putString("regist_key_phone_number", phone);

                                    Intent fillCodeRegistIntent = new Intent(mContext, RegistUserInfoActivity.class);
                                    fillCodeRegistIntent.putExtras(fillCodeRegistBundle);

                                    mContext.startActivity(fillCodeRegistIntent);
                                    RegistFillCodeActivity.this.finish();
                                    break;
                                case 10004:
                                    OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext);
                                    oneButtonDialog.showTitleContentAndOptionalOk("", "验证码已失效，请返回重新获取", "返回去获取");
                                    oneButtonDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            oneButtonDialog.dismiss();
                                            // Posts RefreshEvent2 on the application bus before
                                            // this screen closes.
                                            MyApplication.getBus().post(new RefreshEvent2());
                                            RegistFillCodeActivity.this.finish();
                                        }
                                    });
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Empty: a failed request changes nothing on this screen.
                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int ret) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> entity, int ret) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 重新发送短信验证码，发送成功后重新倒计时
     */
    public final void resendCode() {
        // type 0 is sent with the same phone; only a successful reply restarts the countdown, so a
        // failed request leaves the resend link active.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", 0);
        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(map).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                // onFinish already cleared countDownTimer, so this call passes the null guard and
                // starts a fresh 90-second run.
                updateTimerState(STATE_COUNTDOWN);
            }
        });
    }

    /**
     * phone stays null if the extra is missing, and both request maps then receive that null
     * value.
     */
    public final void loadPhone() {
        try {
            // 获取要注册的手机号
            phone = getIntent().getStringExtra("regist_phone");
            // 显示手机号
            tv_phone.setText(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateTimerState(int state) {
        // 倒计时进行中时不改变状态
        if (countDownTimer == null) {
            switch (state) {
                // Both states use the same color; only the text and the enabled and clickable
                // flags tell them apart.
                case STATE_RESEND:
                    tv_time.setClickable(true);
                    tv_time.setEnabled(true);
                    tv_time.setTextColor(getResources().getColor(R.color.color_507daf));
                    tv_time.setText("重获验证码");
                    break;
                // Disables the link and sets the full (90) text before starting the timer, whose
                // ticks then take over the text.
                case STATE_COUNTDOWN:
                    tv_time.setClickable(false);
                    tv_time.setEnabled(false);
                    tv_time.setTextColor(getResources().getColor(R.color.color_507daf));
                    tv_time.setText("(" + COUNTDOWN_SECONDS + ")");
                    startCountDown();
                    break;
            }
        }
    }
}
