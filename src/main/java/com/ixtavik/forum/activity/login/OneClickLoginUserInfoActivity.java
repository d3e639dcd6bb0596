/*
 * Registers an account for a phone number after one-click login: the user enters a name and picks
 * a gender, and validateAndSubmit sends both with the intent's umeng_record_id to
 * LoginApi.register. On success, any current session is logged out first, then
 * loginAndUploadAvatar stores the login with the intent's phone and opens
 * RegistUploadAvatarActivity. The gender field is shared by choseGender, the request body and the
 * next screen's extra. The view fields are filled by ButterKnife.bind in init, so every method
 * that uses them needs init to have run.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.databinding.ActivityOneclickloginUserInfoBinding;

import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.HashMap;
import java.util.Map;

import app.api.LoginApi;
import app.share.dialog.ProgressDialogFactory;
import butterknife.ButterKnife;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * 完善资料页面：一键登录的号码还没有账号时，填用户名、选性别（必选）后注册（带 umeng_record_id），
 * 注册成功后同第三方登录补资料页一样登录并去上传头像
 */
public class OneClickLoginUserInfoActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in init and are null before it.
     */
    public RelativeLayout backRl;
    public TextView tvPhone;
    public ClearableEditText mUsernameEditText;
    public ImageView icon_regist_male;
    public ImageView icon_regist_female;
    public TextView tv_female_label;
    public TextView tv_male_label;
    public ImageView icon_regist_baomi;
    public TextView tv_baomi_label;
    public VariableStateButton btn_next;
    public View v_username_divider;

    public static final String TITLE = "完善资料";

    /** 0 保密，1 男，2 女；-1 还没选 */
    public int gender = -1;
    /**
     * Created in init; shown while the register request is in flight and dismissed in every
     * callback.
     */
    public ProgressDialog progressDialog;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binding searches the
        // window's views for the ids.
        ActivityOneclickloginUserInfoBinding binding = ActivityOneclickloginUserInfoBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setSlideBack();
        // The phone comes from the launching intent; the same extra is saved again in
        // loginAndUploadAvatar.
        tvPhone.setText(getIntent().getStringExtra("phone"));
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setMessage(getString(R.string.registering));
        backRl.setOnClickListener(v -> finish());
        icon_regist_male.setOnClickListener(v -> choseGender(1));
        tv_male_label.setOnClickListener(v -> choseGender(1));
        icon_regist_female.setOnClickListener(v -> choseGender(2));
        tv_female_label.setOnClickListener(v -> choseGender(2));
        icon_regist_baomi.setOnClickListener(v -> choseGender(0));
        tv_baomi_label.setOnClickListener(v -> choseGender(0));
        // The divider under the name field switches between the selected and unselected colour as
        // focus changes.
        mUsernameEditText.setOnFocusChangeListener((v, focused) -> v_username_divider.setBackgroundColor(
                ContextCompat.getColor(this, focused ? R.color.color_divider_selected : R.color.color_divider_unselected)));
        btn_next.setOnClickListener(v -> validateAndSubmit());
        // Passing -1 draws every option unselected and leaves gender at -1, so submit stays
        // blocked until one is picked.
        choseGender(-1);
    }

    /**
     * Stores the choice and redraws all three options; each icon and label is selected only when
     * gender equals its own value. For example, choseGender(2) marks female selected and male and
     * the 0 option normal, while -1 matches none.
     */
    public void choseGender(int gender) {
        this.gender = gender;
        icon_regist_baomi.setBackgroundResource(gender == 0 ? R.mipmap.icon_new_regist_baomi_selected : R.mipmap.icon_new_regist_baomi_normal);
        icon_regist_male.setBackgroundResource(gender == 1 ? R.mipmap.icon_new_regist_male_selected : R.mipmap.icon_new_regist_male_normal);
        icon_regist_female.setBackgroundResource(gender == 2 ? R.mipmap.icon_new_regist_female_selected : R.mipmap.icon_new_regist_female_normal);
        tv_baomi_label.setTextColor(ContextCompat.getColor(this, gender == 0 ? R.color.color_4B8DFF : R.color.color_gender_unselected));
        tv_male_label.setTextColor(ContextCompat.getColor(this, gender == 1 ? R.color.color_male_selected : R.color.color_gender_unselected));
        tv_female_label.setTextColor(ContextCompat.getColor(this, gender == 2 ? R.color.color_female_selected : R.color.color_gender_unselected));
    }

    /**
     * Toggles the name field, the male and female icons and the next button, so a second submit
     * can't start while one is running.
     */
    public void setViewEnableStatus(boolean status) {
        mUsernameEditText.setEnabled(status);
        icon_regist_female.setEnabled(status);
        icon_regist_male.setEnabled(status);
        btn_next.setEnabled(status);
    }

    public final void validateAndSubmit() {
        // The name is trimmed, so a name of only spaces is rejected like an empty one.
        String userName = mUsernameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, getString(R.string.input_username), Toast.LENGTH_SHORT).show();
            return;
        } else if (gender < 0) {
            Toast.makeText(this, getString(R.string.warn_regist_select_gender), Toast.LENGTH_SHORT).show();
            return;
        }
        // Inputs are disabled and the dialog shown before the request goes out; each callback
        // below undoes this.
        setViewEnableStatus(false);
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("username", userName);
        map.put("gender", gender);
        // String concatenation turns a missing extra into the text "null" instead of a null value.
        map.put("umeng_record_id", "" + getIntent().getStringExtra("umeng_record_id"));
        // The request runs asynchronously: onSuc on success, onOtherRet when the server answers
        // with another ret code, onFail on transport or HTTP failure.
        ApiClient.getInstance().create(LoginApi.class).register(map).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                progressDialog.dismiss();
                UserDataEntity userData = entity.getData();
                // The registration is reported with the source "umeng" before any login happens.
                AdStatUtil.reportRegister(OneClickLoginUserInfoActivity.this, userData, "umeng");
                // 已登录着别的账号时先退出，再登录新账号
                if (UserManager.getInstance().isLogin()) {
                    // Whether logout succeeds or fails, the flow goes on to log in the new
                    // account; onStart does nothing.
                    AccountManager.logout(new AccountManager.LogoutCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess() {
                            loginAndUploadAvatar(userData);
                        }

                        @Override
                        public void onFailure(String message) {
                            loginAndUploadAvatar(userData);
                        }
                    });
                } else {
                    loginAndUploadAvatar(userData);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int ret) {
                // Inputs are enabled again so the user can change the name and retry; the server's
                // message is shown.
                progressDialog.dismiss();
                setViewEnableStatus(true);
                Toast.makeText(OneClickLoginUserInfoActivity.this, entity.getText(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int httpCode) {
                // On a failed call, no message is shown; only the dialog and inputs are reset.
                progressDialog.dismiss();
                setViewEnableStatus(true);
            }
        });
    }

    public final void loginAndUploadAvatar(UserDataEntity userData) {
        // Saves the login with the phone from the intent, marks the user as logged in, then
        // fetches the IM account for the new user id.
        AccountManager.savePhoneLogin(userData, getIntent().getStringExtra("phone"));
        AccountManager.onLoginSuccess(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        Intent intent = new Intent(this, RegistUploadAvatarActivity.class);
        // The chosen gender is passed on to the avatar screen; finish keeps this screen out of the
        // back stack.
        intent.putExtra("regist_key_gender", gender);
        startActivity(intent);
        finish();
    }
}
