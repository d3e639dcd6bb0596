/*
 * Lets a signed-in user change their password through three fields: old, new and confirmation. A
 * shared text watcher enables Next only while all three fields hold text. Tapping Next runs the
 * checks in order and then sends the change to the server. On success the stored login record gets
 * the new password, the session is signed out, and a dialog that cannot be cancelled sends the
 * user to the main tabs with a request to log in again. A find-password link appears only when
 * ActivityLauncher allows it.
 */
package com.ixtavik.forum.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.greendao.UserLoginEntityDao;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.WalletApi;
import app.dao.DaoProvider;
import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ChangePasswordActivity";

    /**
     * The field names do not match the inputs they serve: passwordDivider follows the old-password
     * field, confirmAgainDivider the new-password field, and confirmDivider the confirmation
     * field.
     */
    public View passwordDivider;
    public View confirmDivider;
    public View confirmAgainDivider;

    public EditText oldPasswordEdit;
    public EditText newPasswordEdit;
    public EditText confirmPasswordEdit;
    public WarningView warningView;
    public VariableStateButton nextButton;
    public LinearLayout findPasswordLayout;

    /**
     * Fetched lazily by touchListener the first time it needs to hide the keyboard.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Created on the first submit and reused on later ones.
     */
    public ProgressDialog progressDialog;


    public void backClick(View view) {
        onBackPressed();
    }

    /**
     * initViews must run before setListeners, because the listeners are attached to the fields it
     * looks up.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_password);
        setSlideBack();
        initViews();
        setListeners();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Next is disabled before validation, so any failed check leaves it off until the
                // text watcher enables it again on the next edit.
                nextButton.setEnabled(false);
                String oldPassword = oldPasswordEdit.getText().toString();
                String newPassword = newPasswordEdit.getText().toString();
                String confirmPassword = confirmPasswordEdit.getText().toString();

                // The new password has no separate empty check, because an empty value is caught
                // by the all-digits pattern below.
                if (TextUtils.isEmpty(oldPassword)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("密码输入不能为空");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("密码输入不能为空");
                    return;
                }

                //全部是数字或字母
                if (newPassword.matches("[0-9]*")) {
                    // [0-9]* also matches an empty string, so both "123456" and an empty new
                    // password are rejected here.
                    warningView.showWarning(getResources().getString(R.string.password_style_msg));
                    return;
                } else if (newPassword.matches("[a-zA-Z]+")) {
                    // [a-zA-Z]+ needs at least one letter, so "abcdef" lands here, while "abc123"
                    // matches neither pattern and goes on.
                    warningView.showWarning(getResources().getString(R.string.password_style_msg));
                    return;
                }

                if (!newPassword.equals(confirmPassword)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("两次密码输入不一致");
                    return;
                }
                // Reached only after the confirmation matches, so comparing the old password with
                // the new one covers both.
                if (oldPassword.equals(newPassword)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("新密码不能和旧密码一致哦");
                    return;
                }

                // The length check comes last. The message names 6 to 16 characters, so a value
                // like "ab1" passes the style check but fails here.
                if (!StringUtils2.isPasswordLengthValid(newPassword)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("密码输入在6位到16位之间");
                    return;
                }
                // The request is only enqueued here, so Next is re-enabled before the server
                // answers.
                submitPasswordChange(oldPassword, newPassword);
                nextButton.setEnabled(true);
                break;
            case R.id.ll_find_password:
                // Next stays disabled after leaving for password recovery until one of the fields
                // is edited again.
                nextButton.setEnabled(false);
                ActivityLauncher.startFindPassword(this);
                break;
            default:
                break;
        }
    }

    /**
     * All three inputs share one textWatcher, and each focus listener switches only its own
     * divider between the selected and unselected colours.
     */
    public final void setListeners() {
        nextButton.setOnClickListener(this);
        findPasswordLayout.setOnClickListener(this);
        oldPasswordEdit.addTextChangedListener(textWatcher);
        newPasswordEdit.addTextChangedListener(textWatcher);
        confirmPasswordEdit.addTextChangedListener(textWatcher);

        // Highlight the divider under the focused input
        oldPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    passwordDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });

        newPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });

        confirmPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });

    }

    public final void initViews() {
        passwordDivider = findViewById(R.id.v_password_divider);
        confirmDivider = findViewById(R.id.v_confirm);
        confirmAgainDivider = findViewById(R.id.v_confirm_again);
        oldPasswordEdit = findViewById(R.id.et_password_old);
        newPasswordEdit = findViewById(R.id.et_password_new);
        confirmPasswordEdit = findViewById(R.id.et_password_again);
        warningView = findViewById(R.id.warningview);
        nextButton = findViewById(R.id.btn_next);

        findPasswordLayout = findViewById(R.id.ll_find_password);
        // Next starts disabled because all three fields are empty until the watcher sees
        // otherwise.
        nextButton.setEnabled(false);
        // The recovery link is shown or removed entirely, so it takes no space when hidden.
        if (ActivityLauncher.canFindPassword(this)) {
            findPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            findPasswordLayout.setVisibility(View.GONE);
        }
    }


    // Hides the soft keyboard when a touch starts
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (ChangePasswordActivity.this.getCurrentFocus() != null && ChangePasswordActivity.this.getCurrentFocus().getWindowToken() != null) {
                    // The keyboard is hidden only when a focused view with a window token exists.
                    if (inputMethodManager == null)
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(ChangePasswordActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // Returning false leaves the touch unconsumed, so the touched view still handles it.
            return false;
        }
    };

    /**
     * If any of the three fields is empty, Next is dimmed to 0.8 alpha and disabled; otherwise it
     * is fully opaque and enabled.
     */
    public final void updateNextButtonState() {
        if (TextUtils.isEmpty(oldPasswordEdit.getText()) || TextUtils.isEmpty(newPasswordEdit.getText()) || TextUtils.isEmpty(confirmPasswordEdit.getText())) {
            nextButton.setAlpha(0.8f);
            nextButton.setEnabled(false);
        } else {
            nextButton.setAlpha(1.0f);
            nextButton.setEnabled(true);
        }
    }

    /**
     * Only afterTextChanged acts, so every edit in any of the three fields re-evaluates Next.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButtonState();
        }
    };

    /**
     * Shows the spinner and sends the old and new passwords to the server. Only a successful
     * response updates local data and signs out. Other return codes and failures just dismiss the
     * spinner with no message.
     */
    public final void submitPasswordChange(String oldPassword, final String newPassword) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
        }
        progressDialog.setMessage("正在提交中。。。");
        progressDialog.show();
        ApiClient.getInstance().create(WalletApi.class)
                .changePassword(oldPassword, newPassword).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> response) {
                progressDialog.dismiss();
                // Looks up the saved login record for the current uid. When one exists, its
                // password is overwritten so the saved credential matches the new password.
                UserLoginEntity userLoginEntity = DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).unique();
                if (null != userLoginEntity) {
                    userLoginEntity.setUserPassword(newPassword);
                    DaoProvider.getUserLoginHelper().update(userLoginEntity);
                }
                // The sign-out callbacks are empty, so the dialog below appears whatever the
                // sign-out outcome is.
                AccountManager.logout(new AccountManager.LogoutCallback() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String errMsg) {
                    }
                });
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
                // The dialog cannot be cancelled, so its OK button is the only way out.
                twoButtonDialog.setCancelable(false);
                twoButtonDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        intent = new Intent(ChangePasswordActivity.this, MainTabActivity.class);
                        // This extra asks MainTabActivity to start a login, since the old session
                        // has just been signed out.
                        intent.putExtra("should_login", true);
                        startActivity(intent);
                    }
                });
                twoButtonDialog.showContentAndOneButton("修改登录密码成功之后,需要重新登录哟~",
                        "确定");
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {
                progressDialog.dismiss();

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errCode) {
                progressDialog.dismiss();
            }
        });
    }

}
