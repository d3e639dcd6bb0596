/*
 * Collects a new password twice, checks it locally and sends it through LoginApi.findPassword,
 * identified by either an umeng_record_id or a phone number taken from the starting Intent. The
 * submit button becomes clickable only once the first field has at least six trimmed characters. A
 * click then runs validateAndSubmit, which shows the progress dialog and calls submitPassword. On
 * return code 0, the stored UserLoginEntity, found by the signed-in uid or else by phone, gets the
 * new password before the success screen opens and this one closes.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.greendao.UserLoginEntityDao;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.LoginApi;

import app.dao.DaoProvider;

import app.share.dialog.ProgressDialogFactory;

import http.HttpCallback;

import net.ApiClient;

import session.UserManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Description: 设置密码
 */
public class SetNewPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.divider_password)
    View dividerPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.divider_confirm_password)
    View dividerConfirmPassword;
    @BindView(R.id.btn_set_password)
    VariableStateButton btnSetPassword;
    @BindView(R.id.warningview)
    WarningView warningview;

    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_confirm_password)
    TextView tvConfirmPassword;

    public String comeType = "";

    public ProgressDialog progressDialog; // 加载动画

    public String phone;
    public String umengRecordId;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_new_password);
        ButterKnife.bind(this);
        setSlideBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // comeType decides which identifier submitPassword sends. Any value other than "umeng",
        // including null, sends phone.
        comeType = getIntent().getStringExtra("comeType");
        phone = getIntent().getStringExtra("phone");
        umengRecordId = getIntent().getStringExtra("umeng_record_id");

        // Created once here and shown only after validation passes; the request's onAfter
        // dismisses it.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("设置中...");

        bindListeners();
        // Must follow bindListeners, because setOnClickListener makes a View clickable and the
        // button would otherwise start enabled. It stays unclickable until the watcher sees six
        // characters.
        btnSetPassword.setClickable(false);
    }

    /**
     * Only the first field's trimmed length counts, even when the confirm field's watcher calls
     * this. For example, " abc12 " trims to 5 and stays unclickable, while "abc123" enables the
     * button. Strength and matching are checked later, in validateAndSubmit.
     */
    public final void updateSubmitButton() {
        String passWord = etPassword.getText().toString().trim();
        if (passWord.length() >= 6) {
            btnSetPassword.setClickable(true);
        } else {
            btnSetPassword.setClickable(false);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_set_password:
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    public final void submitPassword(final String password) {
        Map<String, Object> requestBodyPayload = new HashMap<>();
        // Exactly one identifier is sent: umeng_record_id for the "umeng" flow, phone otherwise.
        // String concatenation turns either value into a String.
        if ("umeng".equals(comeType)) {
            requestBodyPayload.put("umeng_record_id", "" + umengRecordId);
        } else {
            requestBodyPayload.put("phone", "" + phone);
        }
        requestBodyPayload.put("password", password);
        ApiClient.getInstance().create(LoginApi.class).findPassword(requestBodyPayload).enqueue(new HttpCallback<BaseEntity<String>>() {

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {

            }

            @Override
            public void onSuc(BaseEntity<String> response) {
                // Only ret 0 acts in this callback; for any other code, the local update, the
                // success screen and finish are all skipped.
                if (response.getRet() == 0) {
                    // When signed in, the local row is looked up by the current uid; otherwise it
                    // is looked up by the phone extra, and the step is skipped if phone is empty.
                    // unique() yields at most one row, and a missing row just skips the update.
                    if (UserManager.getInstance().isLogin()) {
                        UserLoginEntity userLoginEntity = (UserLoginEntity) DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).unique();
                        if (userLoginEntity != null) {
                            userLoginEntity.setUserPassword(password);
                            DaoProvider.getUserLoginHelper().update(userLoginEntity);
                        }
                    } else {
                        if (!TextUtils.isEmpty(phone)) {
                            UserLoginEntity userLoginEntity = (UserLoginEntity) DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Phone.eq(phone)).unique();
                            if (userLoginEntity != null) {
                                userLoginEntity.setUserPassword(password);
                                DaoProvider.getUserLoginHelper().update(userLoginEntity);
                            }
                        }
                    }
                    // mContext comes from BaseActivity; the success screen is started before this
                    // activity finishes.
                    Intent intent = new Intent(mContext, PswUpdateSuccessActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {

            }

        });
    }

    public final void bindListeners() {
        rlFinish.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);
        // Both fields re-evaluate the button after every edit.
        etPassword.addTextChangedListener(new TextWatcher() {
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
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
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
        // One listener serves both fields; onFocusChange picks the divider by view id.
        etPassword.setOnFocusChangeListener(this);
        etConfirmPassword.setOnFocusChangeListener(this);
    }


    /**
     * Checks run in order and stop at the first failure. An all-digit password (the pattern [0-9]*
     * also matches an empty string) or an all-letter one gets the style message. Next,
     * StringUtils2.isValidPassword decides the length message, and then both trimmed fields must
     * match. For example, "123456" fails the first check, "abcdef" the second, and "abc123" with
     * confirm "abc124" the last.
     */
    public final void validateAndSubmit() {
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        if (password.matches("[0-9]*")) {
            warningview.showWarning(getResources().getString(R.string.password_style_msg));
            return;
        } else if (password.matches("[a-zA-Z]+")) {
            warningview.showWarning(getResources().getString(R.string.password_style_msg));
            return;
        } else if (!StringUtils2.isValidPassword(password)) {
            warningview.showWarning("密码输入在6位到16位之间");
            return;
        }
        if (!password.equals(confirmPassword)) {
            warningview.showWarning("两次输入密码不同");
            return;
        } else {
            progressDialog.show();
            submitPassword(password);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_password:
                if (hasFocus) {
                    dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_confirm_password:
                if (hasFocus) {
                    dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setAppTheme() {
    }

}
