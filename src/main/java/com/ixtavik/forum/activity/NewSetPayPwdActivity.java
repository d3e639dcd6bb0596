/*
 * Shows a screen where the user, whose phone number has already been verified, sets a six-digit
 * payment password that is then sent to the wallet API. init lays out the views, shows only the
 * two pay password fields, and calls bindListeners, which wires text watchers and click handlers
 * back to this activity. Each edit reruns updateSubmitButton, which decides whether the button is
 * clickable. A click on the button runs submitPayPassword, which checks the input locally before
 * making the network call. On success the activity posts an event on the application bus and
 * closes; on a failure it shows a toast and stays open.
 */
package com.ixtavik.forum.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import app.api.WalletApi;

import session.UserManager;

import retrofit2.Call;

import http.HttpCallback;

import net.ApiClient;

public class NewSetPayPwdActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.warningview)
    WarningView warningview;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_confirm_password_pay)
    EditText etConfirmPasswordPay;
    @BindView(R.id.et_password_pay)
    EditText etPasswordPay;
    @BindView(R.id.btn_set_password)
    VariableStateButton btnSetPassword;
    @BindView(R.id.divider_password)
    View dividerPassword;
    @BindView(R.id.divider_confirm_password)
    View dividerConfirmPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_confirm_password)
    TextView tvConfirmPassword;
    @BindView(R.id.des)
    TextView des;
    /**
     * Created and set to a spinner with a message in init.
     */
    public ProgressDialog progressDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_new_password);
        ButterKnife.bind(this);
        setSlideBack();
        // Keeps the soft keyboard hidden when the screen opens, so no field takes input until the
        // user taps it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("设置中...");
        title.setText("设置支付密码");
        // The verified-phone line is shown only when a user entity exists; otherwise des keeps the
        // visibility it has in the layout.
        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
        if (userDataEntity != null) {
            des.setVisibility(View.VISIBLE);
            des.setText("手机号" + StringUtils2.formatPhone(userDataEntity.getPhone()) + "已通过验证，请设置支付密码");
        }
        // The layout holds both a login password pair and a pay password pair; this screen hides
        // the login pair with GONE and shows only the pay pair.
        etPassword.setVisibility(View.GONE);
        etConfirmPassword.setVisibility(View.GONE);
        etPasswordPay.setVisibility(View.VISIBLE);
        etConfirmPasswordPay.setVisibility(View.VISIBLE);
        btnSetPassword.setText("完成");
        bindListeners();
        // This must run after bindListeners, because setOnClickListener makes a view clickable
        // again; from here only updateSubmitButton can enable the button.
        btnSetPassword.setClickable(false);
    }



    /**
     * Counts the trimmed characters of the first pay field only. For example, "12345" (5) leaves
     * the button unclickable and "123456" (6) makes it clickable. Lengths above six also enable
     * it, so submitPayPassword does the exact-length check.
     */
    public final void updateSubmitButton() {
        int pwdLen = etPasswordPay.getText().toString().trim().length();
        if (pwdLen >= 6) {
            btnSetPassword.setClickable(true);
        } else {
            btnSetPassword.setClickable(false);
        }
    }

    public final void bindListeners() {
        rlFinish.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);
        // Both watchers call the same check, so an edit in either field recomputes clickability
        // from the first field's length.
        etPasswordPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        etConfirmPasswordPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        // Focus changes on the two pay fields are routed to onFocusChange.
        etPasswordPay.setOnFocusChangeListener(this);
        etConfirmPasswordPay.setOnFocusChangeListener(this);

    }

    /**
     * The checks run in order: both fields non-empty, then equal, then exactly six characters. A
     * failing check shows a toast and returns before any request is made. For example, "123456"
     * and "123465" stop at the equality check, and "12345" entered in both fields stops at the
     * length check.
     */
    public final void submitPayPassword() {
        String payPwd = etPasswordPay.getText().toString();
        String confirmPayPwd = etConfirmPasswordPay.getText().toString();
        if (TextUtils.isEmpty(payPwd) || TextUtils.isEmpty(confirmPayPwd)) {
            Toast.makeText(mContext, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!payPwd.equals(confirmPayPwd)) {
            Toast.makeText(mContext, "输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if(payPwd.length()!=6){
            Toast.makeText(mContext, "请输入6位支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password is passed through AppLinkRouter.signWithSalt before it is sent. The failure
        // callbacks show a short message and keep the screen open.
        ApiClient.getInstance().create(WalletApi.class)
            .setPaymentKey(AppLinkRouter.signWithSalt(payPwd))
            .enqueue(new HttpCallback<BaseEntity<String>>() {

                // Posts the event string to listeners on the application bus before closing, so
                // other screens can react to the new password.
                @Override
                public void onSuc(BaseEntity<String> data) {
                    Toast.makeText(mContext, "支付密码设置成功", Toast.LENGTH_SHORT).show();
                    MyApplication.getBus().post("set_pay_pwd_success");
                    finish();
                }

                @Override
                public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                    Toast.makeText(mContext, "支付密码设置失败", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onOtherRet(BaseEntity<String> intentEntity, int ret) {
                    Toast.makeText(mContext, "支付密码设置失败", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onAfter() {

                }
            });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button and the rl_finish container are registered here; any other id is
        // ignored.
        int id = v.getId();
        if (id == R.id.btn_set_password) {
            submitPayPassword();
        } else if (id == R.id.rl_finish) {
            finish();
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int i = v.getId();
        if (i == R.id.et_password) {
            if (hasFocus) {
                dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
            } else {
                dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
            }

        } else if (i == R.id.et_confirm_password) {
            if (hasFocus) {
                dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
            } else {
                dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
            }
        }
    }
}
