/*
 * Collects a username, password and gender for a new account, checks them locally and posts them
 * with the phone number from the launching intent to the register endpoint. Setup waits for
 * SettingManager when its white domain isn't ready, then reads intent extras, builds the progress
 * dialog and, unless the phone-registration setting is 1 or 2, asks the server whether an image
 * captcha is needed. The captcha call and the register call share sessKey: each successful captcha
 * response replaces it, and the register request sends it back. A successful registration stores
 * the login through AccountManager, logging out any current user first, and moves on to
 * RegistUploadAvatarActivity with the chosen gender.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.EventBusHelper;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.LoginApi;

import debug.DebugFunction;

import app.share.dialog.OneButtonDialog;
import app.share.dialog.ProgressDialogFactory;

import app.model.RefreshEvent2;

import http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ApiClient;

import blackbox.BlackBoxUtils;

import session.UserManager;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

/**
 * Implements OnFocusChangeListener so it can be attached as the focus listener of the text fields;
 * initListener later swaps that registration for per-field listeners.
 */
public class RegistUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;

    @BindView(R.id.btn_next)
    VariableStateButton btn_next;
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;
    @BindView(R.id.username)
    EditText mUsernameEditText;

    @BindView(R.id.password)
    EditText mPasswordEditText;

    @BindView(R.id.imv_check)
    ImageView imv_check;

    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.rl_check)
    RelativeLayout rl_check;

    /**
     * Both hold the trimmed field text captured by validateAndRegister; doRegister and the success
     * callbacks read them, so they must be set before doRegister runs.
     */
    public String username;
    public String password;
    /**
     * Built in initView; doRegister and its callbacks call it directly, so registering requires
     * setupPage to have completed.
     */
    public ProgressDialog progressDialog;
    /**
     * Taken from the "regist_key_phone_number" extra, or empty when the extras are missing, and
     * sent unchanged in the register request.
     */
    public String phone;
    /**
     * After choseGender is called with 0, 1 or 2, exactly one of femaleSelected, maleSelected and
     * baomiSelected is true; validateAndRegister rejects the form when all three are false.
     */
    public boolean femaleSelected = false;
    public boolean maleSelected = false;

    /**
     * Read from SettingManager.getOpenPhoneReg() in setupPage: 1 or 2 hides the captcha row and
     * the terms, and any other value starts the captcha query.
     */
    public int registSetting;

    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;

    @BindView(R.id.v_username_divider)
    View v_username_divider;
    @BindView(R.id.v_password_divider)
    View v_password_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.iv_select_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.tv_des_privacy_register)
    TextView tv_des_privacy;


    /**
     * Toggled by the consent icon in onClick, or set to true when the user accepts PrivacyDialog.
     */
    public boolean privacyChecked = false;//是否阅读并同意
    public boolean baomiSelected = false;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.icon_regist_baomi_userinfo)
    ImageView icon_regist_baomi;
    @BindView(R.id.tv_baomi_label_userinfo)
    TextView tv_baomi_label;
    public boolean canSubmit = true;

    /*
     * it's for  new pop describing how some private data were handled.
     * choose yes.then you access into product features
     * */
    public boolean privacyRequired = false;


    /*
    * 性别女传入2，性别男传入1，性别保密传入0
    * */
    public int gender = 2;

    /*
    * 是否开启图片验证码 返回1代表开启，0为不开启
    * */
    public int open = 0;
    //获取图片验证码时使用
    public String sessKey = "";

    /**
     * 单击提交按钮之后调用
     */
    public final void validateAndRegister() {
        // Checks run in a fixed order, and the first failure shows its message on mWarningView and
        // stops, so one tap shows at most one warning. Any exception thrown inside is printed and
        // swallowed, leaving the form as it was.
        try {
            username = mUsernameEditText.getText().toString().trim();
            password = mPasswordEditText.getText().toString().trim();

            if (StringUtils2.isEmpty(username)) {
                mWarningView.showWarning(getResources().getString(R.string.input_username_empty));
                return;
            }
            if (StringUtils2.isEmpty(password)) {
                mWarningView.showWarning(getResources().getString(R.string.input_password));
                return;
            }

            // setupPage selects female before the form is shown, so this normally passes unless a
            // gender flag was never set.
            if ((!femaleSelected) && (!maleSelected) && (!baomiSelected)) {
                //sex not eletect
                mWarningView.showWarning(getString(R.string.warn_regist_select_gender));
                return;
            }

            // Length is measured after trimming, so leading or trailing spaces don't count toward
            // the allowed range of 6 to 16 characters.
            if (password.length() < 6) {
                mWarningView.showWarning(getResources().getString(R.string.password_min));
                return;
            }

            if (password.length() > 16) {
                mWarningView.showWarning(getResources().getString(R.string.password_max));

                return;
            }

            // Rejects passwords made only of digits or only of ASCII letters: "123456" and
            // "abcdef" fail here, while "abc123" passes. The empty string also matches the digit
            // pattern, but the earlier empty check has already returned for it.
            if (password.matches("[0-9]*")
                    || password.matches("[a-zA-Z]+")) {
                mWarningView.showWarning(getResources().getString(R.string.password_style_msg));
                return;
            }
            // When consent is required but not yet given, registration waits for the dialog. Its
            // OK handler records consent, updates the icon and re-enters this method, which then
            // passes this check and reaches doRegister.
            if (privacyRequired && !privacyChecked) {
                PrivacyDialog dialog = new PrivacyDialog(mContext);
                dialog.showWithOkListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        privacyChecked = true;
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                        validateAndRegister();
                        return null;
                    }
                });
                return;
            }
            doRegister();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void doRegister() {
        // Read whether or not the captcha row is visible, and sent as the "code" value.
        String code = et_check.getText().toString();
        final String blackBox = BlackBoxUtils.getBlackBox(getApplicationContext());

        // The dialog is shown and the inputs are disabled before the request is queued; onFail and
        // the else branch of onOtherRet re-enable the inputs with setViewEnableStatus(true).
        progressDialog.show();

        setViewEnableStatus(false);

        Map<String, Object> map = new HashMap<>();
        map.put("username", username);

        // The password is sent Base64-encoded, and Base64.DEFAULT appends a line break, together
        // with "encode" set to 1. The plain password stays in the field for
        // AccountManager.savePasswordLogin after success.
        String finalPass = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        map.put("password", finalPass);
        map.put("gender", gender);

        // Holds the key from the last successful captcha response, or the empty initial value if
        // none has arrived.
        map.put("sessKey", sessKey);
        map.put("phone", phone);
        map.put("needBindThird", 0);
        map.put("code", code);
        map.put("black_box", blackBox);
        map.put("encode", 1);
        ApiClient.getInstance().create(LoginApi.class).register(map).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<UserDataEntity>> call, Throwable throwable, int errCode) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    setViewEnableStatus(true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> entity, int code) {
                progressDialog.dismiss();
                // For 10004 a one-button dialog is shown; its button posts RefreshEvent2 on the
                // app bus and finishes this activity.
                if (code == 10004) {//验证码已失效
                    final OneButtonDialog dialog = new OneButtonDialog(mContext);
                    dialog.showTitleContentAndOptionalOk("", "验证码已失效，请返回重新获取", "返回去获取");
                    dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            MyApplication.getBus().post(new RefreshEvent2());
                            finish();
                        }
                    });
                } else {
                    // For any other code a new captcha is requested with the current sessKey and
                    // the code field is cleared, so the user retypes against the fresh image.
                    getAllowOpenImageVerify_v5(sessKey);
                    et_check.setText("");
                    setViewEnableStatus(true);
                }
            }


            @Override
            public void onSuc(BaseEntity<UserDataEntity> entity) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only a zero return with data goes on to log in; a zero return with no data shows
                // a toast instead.
                if (entity.getRet() == 0) {
                    if (entity.getData() == null) {
                        Toast.makeText(mContext, "注册失败...", Toast.LENGTH_SHORT).show();
                    } else {
                        UserDataEntity userData = entity.getData();
                        AdStatUtil.reportRegister(mContext, userData, "phone");
                        // When someone is already signed in, that session is logged out first and
                        // the same steps then run from either logout callback, whether it succeeds
                        // or fails. The return keeps the steps below from running a second time.
                        if (UserManager.getInstance().isLogin()) {

                            AccountManager.logout(new AccountManager.LogoutCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess() {

                                    AccountManager.savePasswordLogin(userData, password);
                                    AccountManager.onLoginSuccess(userData);
                                    LoginActivity.getImAccount(false, userData.getUser_id());
                                    Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                                    intent.putExtra("regist_key_gender", gender);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onFailure(String message) {

                                    AccountManager.savePasswordLogin(userData, password);
                                    AccountManager.onLoginSuccess(userData);
                                    LoginActivity.getImAccount(false, userData.getUser_id());
                                    Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                                    intent.putExtra("regist_key_gender", gender);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            return;
                        }

                        // Saves the credentials for password login, marks the login, fetches the
                        // IM account for the new user id and passes gender as "regist_key_gender"
                        // to the avatar screen before closing this one.
                        AccountManager.savePasswordLogin(userData, password);
                        AccountManager.onLoginSuccess(userData);
                        LoginActivity.getImAccount(false, userData.getUser_id());
                        Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                        intent.putExtra("regist_key_gender", gender);
                        startActivity(intent);
                        finish();
                    }
                }
            }

        });
    }

    /**
     * Gives early feedback when the password loses focus. Empty input is left alone, and the rule
     * applied is StringUtils2.isPasswordValid, which is separate from the checks in
     * validateAndRegister.
     */
    public final void validatePassword() {
        String pass = mPasswordEditText.getText().toString().trim();
        if (!StringUtils2.isEmpty(pass)) {
            if (StringUtils2.isPasswordValid(pass)) {
                return;
            }
            mWarningView.showWarning(getString(R.string.warn_password));

        }
    }

    /**
     * 选择性别
     * 0为保密
     * 1为男
     * 2为女
     */
    public void choseGender(int chosegender) {
        // gender is stored before the switch, so any value other than 0, 1 or 2 is kept in gender
        // while the flags and icons stay as they were.
        this.gender = chosegender;
        switch (chosegender) {
            case 0:// 选的是保密
                maleSelected = false;
                femaleSelected = false;
                baomiSelected = true;

                // Each branch resets all three icons and labels, not only the chosen one, so
                // switching choices never leaves two highlighted.
                if (baomiSelected) {
                    icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                    icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                    icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);
                    tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                    tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                    tv_baomi_label.setTextColor(this.getResources().getColor(R.color.color_4B8DFF));
                }
                break;
            case 1:
                // 选的是男性
                maleSelected = true;
                femaleSelected = false;
                baomiSelected = false;
                if (maleSelected) {
                    icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                    icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                    icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                    tv_baomi_label.setTextColor(this.getResources().getColor(R.color.color_gender_unselected));
                    tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                    tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                }

                break;

            case 2:// 选的是女性
                femaleSelected = true;
                maleSelected = false;
                baomiSelected = false;

                if (femaleSelected) {
                    icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                    tv_baomi_label.setTextColor(this.getResources().getColor(R.color.color_gender_unselected));
                    icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                    icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                    tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                    tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                }

                break;
            default:
                break;
        }
    }

    @BindView(R.id.et_check)
    EditText et_check;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 设置屏幕模式和布局
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_info);
        ButterKnife.bind(this);
        setSlideBack();

        // setupPage reads getOpenPhoneReg from the base settings. When they aren't ready, a
        // full-screen loader is shown and setupPage runs once the refresh reports back, whether or
        // not it succeeded.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            setupPage();
        } else {
            mLoadingView.showFullScreenLoading(true);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccess) {
                    mLoadingView.dismissLoadingView();
                    setupPage();
                }
            });
        }
    }

    public final void setupPage() {
        if (getIntent() != null) {
            // The "canStPrivacy" extra sets privacyRequired; when it is false the consent icon is
            // hidden and validateAndRegister skips the privacy check.
            privacyRequired = getIntent().getBooleanExtra("canStPrivacy", false);
            if (privacyRequired) {
                tv_des_privacy.setText("阅读并同意");
                iv_isselect_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_isselect_privacy.setVisibility(View.GONE);
            }
        }

        // Selects female up front, so the gender check passes by default and the icons match
        // gender's initial value of 2.
        choseGender(2);
        // Must run before the captcha request below and before any tap on next, since it creates
        // progressDialog and reads phone.
        initView();
        initListener();
        addDebugFunction(new DebugFunction("显示条款") {
            @Override
            public String call() throws Exception {
                ll_tiaokuan.setVisibility(View.VISIBLE);
                return null;
            }
        });

        registSetting = SettingManager.getInstance().getOpenPhoneReg();
        // With a setting of 1 or 2 no captcha query is made, so sessKey stays empty in the
        // register request.
        if (registSetting == 1 || registSetting == 2) {//不需要验证码
            rl_check.setVisibility(View.GONE);
            ll_tiaokuan.setVisibility(View.GONE);
        } else {//需要验证码
            rl_check.setVisibility(View.VISIBLE);
            ll_tiaokuan.setVisibility(View.VISIBLE);
            // The captcha callbacks dismiss this loader. The first query passes an empty sessKey,
            // and later ones pass the key the server returned.
            mLoadingView.showLoading();
            getAllowOpenImageVerify_v5("");
        }
    }

    /*
    * 是否启用图片验证码接口
    * */
    public final void getAllowOpenImageVerify_v5(String sessKey) {
        // The parameter shadows the field of the same name; only onSuc writes the field.
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", sessKey);

        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable throwable, int ret) {
                try {
                    // On failure the loader shows the error, and tapping it retries with the
                    // field's sessKey, which is still empty if no query has succeeded yet.
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(ret);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(RegistUserInfoActivity.this.sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int ret) {
                // A non-zero return only hides the loader and leaves rl_check as setupPage set it.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    // The returned key replaces the field, so later captcha refreshes and the
                    // register request use it.
                    RegistUserInfoActivity.this.sessKey = entity.getData().getSessKey();
                    open = entity.getData().getOpen();
                    // When open is 1 the data URI prefix is stripped, the remaining Base64 text is
                    // decoded to image bytes and shown as a bitmap, and tapping the image fetches
                    // a new one with the current key. Any other value hides the row.
                    if (open == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        //需要图片验证码
                        String imageStr = entity.getData().getCaptcha().replace("data:image/jpeg;base64,", "");
                        byte[] bytes = Base64.decode(imageStr, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        imv_check.setImageBitmap(bitmap);

                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(RegistUserInfoActivity.this.sessKey);
                            }
                        });


                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    mLoadingView.dismissLoadingView();

                } catch (Exception e) {
                    // Any exception here, such as a response without data, is printed, and the
                    // loader stays up if it was thrown before the dismiss call.
                    e.printStackTrace();
                }
            }
        });
    }

    public final void initListener() {
        mUsernameEditText.setOnFocusChangeListener(this);
        mPasswordEditText.setOnFocusChangeListener(this);
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mUsernameEditText.getText().toString();
            }
        });
        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPasswordEditText.getText().toString();
            }
        });
        //输入框获得焦点时分割线高亮，这里的监听会替换上面设置的 this
        mUsernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    // Losing focus on the password field runs validatePassword here, so the early
                    // password warning still appears after the replacement.
                    validatePassword();
                }
            }
        });
        et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }

    public final void initView() {
        try {

            Bundle extras = getIntent().getExtras();
            // getExtras() returns null when the intent has no extras; the resulting exception is
            // caught and phone becomes empty.
            phone = extras.getString("regist_key_phone_number", "");

        } catch (Exception e1) {
            phone = "";
        }

        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        // Touching outside the dialog doesn't dismiss it, so the form stays blocked until a
        // register callback dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_service, R.id.rl_finish, R.id.btn_next, R.id.tv_male_label, R.id.icon_regist_male, R.id.tv_female_label, R.id.icon_regist_female
            , R.id.iv_select_privacy_register, R.id.tv_baomi_label_userinfo, R.id.icon_regist_baomi_userinfo, R.id.tv_privacy})
    public void onClick(View view) {

        // Each gender icon shares a case with its label and maps to one choseGender value: female
        // 2, male 1, baomi 0.
        switch (view.getId()) {
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(mContext);
                break;
            case R.id.btn_next:
                // 下一步
                validateAndRegister();
                break;
            case R.id.icon_regist_female:
            case R.id.tv_female_label:
                //女
                choseGender(2);
                break;
            case R.id.icon_regist_male:
            case R.id.tv_male_label:
                //男
                choseGender(1);
                break;
            case R.id.icon_regist_baomi_userinfo:
            case R.id.tv_baomi_label_userinfo:
                //保密
                choseGender(0);
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.iv_select_privacy_register:
                // Flips consent and its icon; validateAndRegister consults privacyChecked only
                // when privacyRequired is set.
                if (privacyChecked) {
                    privacyChecked = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyChecked = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.tv_privacy:
                ActivityNavigator.openPrivacyPolicy(mContext);
                break;
            default:
        }
    }


    /**
     * Turns the text fields, the male and female icons, the service link and the next button off
     * or on together while a register request is in flight.
     */
    public final void setViewEnableStatus(boolean status) {
        mUsernameEditText.setEnabled(status);
        mPasswordEditText.setEnabled(status);
        icon_regist_female.setEnabled(status);
        icon_regist_male.setEnabled(status);
        tv_service.setEnabled(status);
        btn_next.setEnabled(status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onFocusChange(View view, boolean focus) {

        if (!focus) {
            switch (view.getId()) {
                case R.id.password:
                    validatePassword();
                    break;
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly through finish.
        finish();
    }
}
