/*
 * Lets a user who arrived through a third-party sign-in link that identity to an existing account
 * by entering a username and password, then signs in with that third-party identity. init() builds
 * the screen, waiting for a settings refresh if needed, before setupUi() reads the third-party
 * values from the intent and wires the listeners. The login button leads through submitLogin() to
 * bindThirdAccountWithPassword(), and a bind answered with ret 0 calls loginThirdParty(), which
 * logs out any current user, saves the new session, posts a BackEvent and closes the screen. Both
 * requests share progressDialog, toast and the enabled state of the inputs.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import java.util.HashMap;
import java.util.Map;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;
import app.share.dialog.ProgressDialogFactory;
import app.api.LoginApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;
import event.BackEvent;
import com.wangjing.utilslibrary.ActivityStack;

/**
 * 绑定已有账号页面
 */
public class BindAccountActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by ButterKnife.bind in init. The two plain views change background colour to show
     * which input field has focus.
     */
    @BindView(R.id.v_edit_username)
    View v_edit_username;
    @BindView(R.id.v_edit_password)
    View v_edit_password;
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_finish)
    RelativeLayout btn_finish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public boolean canSubmit = true;
    /**
     * Created once in init and reused by both requests with different messages. The swipe-back
     * handler also checks it.
     */
    public ProgressDialog progressDialog;
    /**
     * A single reusable "bind succeeded" toast, shown when the follow-up login starts and
     * cancelled in that request's onAfter.
     */
    public Toast toast;
    /**
     * These defaults are replaced in initView by intent extras, and each becomes null when its
     * extra is absent.
     */
    public String mOpenId = "";
    public String mThirdType = "";
    public String mUnionId = "";
    /**
     * thirdLoginUsername is sent as "nickname" by loginThirdParty, while thirdLoginNickname is
     * sent as "nickname" by the bind request.
     */
    public String thirdLoginUsername = "";
    public String thirdLoginNickname = "";

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_account);
        // A swipe while a request's dialog is showing only closes the dialog, so a second swipe is
        // needed to leave the screen.
        setSlideBack(new SwipePanel.OnSwipeListener() {
            @Override
            public void onSwiped(SwipePanel panel, int position) {
                // 正在显示进度框时先关闭它，否则直接退出
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                } else {
                    BindAccountActivity.this.finish();
                }
            }
        });
        // Must follow setContentView so the bound views exist, and must precede the toolbar call
        // below, which would otherwise hit a null field.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        progressDialog = ProgressDialogFactory.create(BindAccountActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        toast = Toast.makeText(BindAccountActivity.this, "绑定成功", Toast.LENGTH_SHORT);

        // Builds the UI at once when the settings are ready. Otherwise it shows the loading view
        // and builds the UI after the refresh answers, whether or not isSuccess is true.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            setupUi();
        } else {
            mLoadingView.showLoading(true);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccess) {
                    mLoadingView.hideLoading();
                    setupUi();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Called at the end of initView. The first updateLoginButton call sets the button's starting
     * state, so it begins disabled while either field is empty.
     */
    public final void initListener() {
        btn_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);

        updateLoginButton();

        edit_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        // Each edit re-checks both fields, so the button turns on only while both contain text.
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        edit_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * Runs once, from setupUi. The forgot-password link is shown and clickable only when
     * ActivityLauncher reports that it can be opened.
     */
    public final void initView() {
        if (ActivityLauncher.canOpenForgetPassword(mContext)) {
            tv_forget.setVisibility(View.VISIBLE);
            tv_forget.setOnClickListener(this);
        } else {
            tv_forget.setVisibility(View.GONE);
        }

        mOpenId = getIntent().getStringExtra("third_login_open_id");
        mThirdType = getIntent().getStringExtra("third_login_type");
        mUnionId = getIntent().getStringExtra("third_login_unionId");
        thirdLoginUsername = getIntent().getStringExtra("third_login_username");
        thirdLoginNickname = getIntent().getStringExtra("third_login_nickname");

        // setupUi calls setUsernameHint right after initView, which replaces this hint with its
        // own.
        if (SettingManager.getInstance().getOpenNational() > 0) {
            edit_username.setHint("请输用户名");

        }
        LogUtil.e("BindAccountActivity", "initView===>>>mUnionId: " + mUnionId + "\n" + "thirdLoginNickname===>" + thirdLoginNickname);

        initListener();
    }

    /**
     * Dispatches by view id. tv_forget only reaches this handler when initView made it visible and
     * attached the listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            submitLogin();

        } else if (id == R.id.btn_finish) {
            finish();

        } else if (id == R.id.tv_forget) {
            ActivityLauncher.openForgetPassword(mContext);

        }
    }

    /**
     * Closes the screen directly, without finishActivity's step of opening the main tab when this
     * is the last activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 提交登录，进行校验
     */
    public final void submitLogin() {
        // The fields are trimmed here but not in updateLoginButton. For example, a username of two
        // spaces enables the button yet fails this empty check and shows the toast.
        String signName = edit_username.getText().toString().trim();
        String signPwd = edit_password.getText().toString().trim();

        if (StringUtils2.isEmpty(signName)) {
            Toast.makeText(BindAccountActivity.this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
        } else if (StringUtils2.isEmpty(signPwd)) {
            Toast.makeText(BindAccountActivity.this, "密码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            // An empty union id is turned into null, so the bind request and the later login both
            // send null instead of an empty string.
            if (StringUtils2.isEmpty(mUnionId)) {
                mUnionId = null;
            }
            bindThirdAccountWithPassword(mThirdType, mOpenId, mUnionId, thirdLoginNickname, signName + "", signPwd + "");
        }
    }

    /**
     * initView must run before setUsernameHint, because the hint set here is meant to be the final
     * one.
     */
    public final void setupUi() {
        // 设置界面数据
        initView();
        setUsernameHint();
    }

    /**
     * Called with false while a request runs so the form cannot be resubmitted, and with true from
     * the onAfter callbacks.
     */
    public final void setInputsEnabled(boolean enabled) {
        edit_username.setEnabled(enabled);
        edit_password.setEnabled(enabled);
        btn_login.setEnabled(enabled);
        tv_forget.setEnabled(enabled);
    }

    public final void setUsernameHint() {
        // 设置提示
        edit_username.setHint("请输入用户名/" + getString(R.string.verify_phone));
    }

    /**
     * When this is the last activity on the stack, the main tab screen is started first so that
     * finishing does not leave the app with no screen.
     */
    public final void finishActivity() {
        // 界面结束，必要时先回到首页
        if (ActivityStack.isLastActivity()) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        finish();
    }

    //更新处理登录按钮的状态
    public final void updateLoginButton() {
        // TextUtils.isEmpty is true for null or zero-length text, so a field with only spaces
        // still counts as filled.
        if (!TextUtils.isEmpty(edit_username.getText()) && !TextUtils.isEmpty(edit_password.getText())) {
            btn_login.setEnabled(true);
            btn_login.setClickable(true);
        } else {
            btn_login.setEnabled(false);
            btn_login.setClickable(false);
        }
    }

    /**
     * Signs in with the stored third-party identity after a successful bind, keeping the inputs
     * disabled and the dialog up until the request ends.
     */
    public final void loginThirdParty() {
        setInputsEnabled(false);
        toast.show();
        if (progressDialog != null) {
            progressDialog.setMessage("绑定账号成功，正在登录");
            progressDialog.show();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", mThirdType);
        params.put("openId", mOpenId);
        params.put("unionId", mUnionId);
        params.put("nickname", thirdLoginUsername);

        ApiClient.getInstance().create(LoginApi.class)
                .thirdLogin(params)
                .enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
                    @Override
                    public void onSuc(final BaseEntity<UserDataEntity> retData) {
                        // Only ret 0 proceeds to sign-in. With any other value the screen stays
                        // open and onAfter restores the inputs.
                        if (retData.getRet() == 0) {
                            final UserDataEntity userData = retData.getData();
                            // An existing session is logged out first. onSuccess and onFailure run
                            // the same steps, so a failed logout does not stop the new sign-in.
                            if (UserManager.getInstance().isLogin()) {
                                AccountManager.logout(new AccountManager.LogoutCallback() {
                                    @Override
                                    public void onStart() {
                                        //不需要额外操作
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // The session is saved and reported before onLoginSuccess
                                        // and the IM account fetch, and the BackEvent is posted
                                        // just before the screen closes.
                                        AccountManager.saveThirdLogin(userData, mThirdType, mOpenId, mUnionId);
                                        AccountManager.reportProfileSignIn(mThirdType, userData.getUser_id());
                                        AccountManager.onLoginSuccess(userData);
                                        LoginActivity.getImAccount(false, userData.getUser_id());
                                        progressDialog.dismiss();
                                        MyApplication.getBus().post(new BackEvent());
                                        finishActivity();
                                    }


                                    @Override
                                    public void onFailure(String msg) {
                                        AccountManager.saveThirdLogin(userData, mThirdType, mOpenId, mUnionId);
                                        AccountManager.reportProfileSignIn(mThirdType, userData.getUser_id());
                                        AccountManager.onLoginSuccess(userData);
                                        LoginActivity.getImAccount(false, userData.getUser_id());
                                        progressDialog.dismiss();
                                        MyApplication.getBus().post(new BackEvent());
                                        finishActivity();
                                    }
                                });
                            } else {
                                AccountManager.saveThirdLogin(userData, mThirdType, mOpenId, mUnionId);
                                AccountManager.reportProfileSignIn(mThirdType, userData.getUser_id());
                                AccountManager.onLoginSuccess(userData);
                                LoginActivity.getImAccount(false, userData.getUser_id());
                                progressDialog.dismiss();
                                MyApplication.getBus().post(new BackEvent());

                                finishActivity();
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int code) {
                        // A network failure shows the generic request-failed message, and onAfter
                        // then re-enables the form.
                        String string = mContext.getString(R.string.http_request_failed);
                        Toast.makeText(BindAccountActivity.this, "" + string, Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onOtherRet(BaseEntity<UserDataEntity> retData, int ret) {
                    }

                    // Restores the form and removes the dialog and toast. On the successful paths
                    // the screen is already finishing or about to finish.
                    @Override
                    public void onAfter() {
                        setInputsEnabled(true);
                        if (progressDialog != null) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                });
    }

    /**
     * These parameters shadow the fields of the same names, so the map below uses the arguments.
     * submitLogin passes the fields, with an empty union id already turned into null.
     */
    public final void bindThirdAccountWithPassword(String mThirdType, String mOpenId, String mUnionId, String nickName, String username, String password) {
        setInputsEnabled(false);
        progressDialog.setMessage("正在绑定账号");
        progressDialog.show();

        Map<String, Object> args = new HashMap<>();
        args.put("thirdPartyType", mThirdType);
        args.put("openId", mOpenId);
        args.put("unionId", mUnionId);
        args.put("nickname", nickName);
        args.put("username", username);
        args.put("password", password);

        ApiClient.getInstance().create(LoginApi.class)
                .bindPlatformAccount(args)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    // A flag for this one request. It is set only when the bind returns ret 0, so
                    // onAfter leaves the dialog and disabled inputs to loginThirdParty, which has
                    // its own onAfter.
                    private boolean loginStarted = false;

                    @Override
                    public void onSuc(BaseEntity<String> retData) {
                        if (retData.getRet() == 0) {
                            //绑定成功后，自动登录一次
                            loginStarted = true;
                            loginThirdParty();
                        }
                    }

                    // A failed bind shows no message here. onAfter still closes the dialog and
                    // re-enables the inputs because loginStarted is false.
                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> retData, int ret) {

                    }

                    @Override
                    public void onAfter() {
                        // Re-enables the inputs and closes the dialog after every outcome of the
                        // bind request, unless the automatic login has taken over.
                        if (loginStarted) {
                            return;
                        }
                        setInputsEnabled(true);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
