/*
 * Drives the password login screen: it validates the typed account and password, sends them to the
 * login API, stores the session on success and then closes the login screen so the user lands on
 * the home tabs. The same fragment also starts third-party login, reacts to the authorization
 * result that arrives as a bus event, and offers a drop-down of previously saved accounts that can
 * fill the inputs or be deleted. Setup runs in a fixed order: getLayoutResId records the login
 * style, initData waits for settings if needed, then initLoginPage builds dialogs, binds listeners
 * and fills the saved account. Shared flags (privacyRequired, privacyAgreed, errorShown) decide
 * whether a tap logs in directly, first shows the privacy dialog, or shows a Snackbar or an
 * SMS-login dialog on failure.
 */
package com.ixtavik.forum.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.adapter.LoginDropDownAdapter;
import com.ixtavik.forum.activity.login.LoginSmsActivity;
import com.ixtavik.forum.activity.login.ThirdLoginBindPhoneActivity;
import com.ixtavik.forum.activity.login.ThirdLoginFillUserInfoActivity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.LoginBackgroundUtil;
import com.ixtavik.forum.util.ThirdPartyLogin;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.BindPhoneDialog;
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.google.android.material.snackbar.Snackbar;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.analytics.AnalyticsProvider;
import app.api.LoginApi;
import app.dao.DaoProvider;
import app.share.dialog.ProgressDialogFactory;
import app.model.AccountDeleteEvent;
import app.model.LoginSuccessEvent;
import event.BackEvent;

import blackbox.BlackBoxUtils;

import http.HttpCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ApiClient;

import prefs.PreferenceHelper;

import retrofit2.Call;

import session.UserManager;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.username)
    ClearableEditText etUserName;
    @BindView(R.id.password)
    ClearableEditText etPassword;
    /**
     * Underline views exist only in login style "1"; initLoginPage looks them up before
     * bindListeners attaches the focus listeners that recolor them, so they stay null in other
     * styles and are never touched there.
     */
    public View usernameUnderline;
    public View passwordUnderline;

    /**
     * False until the first server-side login error; the first error shows a Snackbar, and every
     * later error shows the dialog offering SMS login instead.
     */
    public boolean errorShown = false;
    /**
     * Read from the "fill_account" argument (default true); when true, the first saved account is
     * copied into the inputs on open.
     */
    public boolean fillAccount = true;
    /**
     * Created by showAccountDropDown only when saved accounts exist, so the rl_drop click checks
     * it for null before showing it.
     */
    public PopupWindow dropDownPopup;
    /**
     * Spinner for password login, shown in startLogin and dismissed on every response path of
     * requestLogin.
     */
    public ProgressDialog loginProgressDialog;
    public ProgressDialog authProgressDialog;
    public Toast toast;
    /**
     * Created lazily on the first repeated failure and reused afterwards; its button listeners are
     * reassigned on each show.
     */
    public BindPhoneDialog loginErrorDialog;
    /**
     * Comes from the "canStPrivacy" argument, default true; when set, every login path must pass
     * through checkPrivacyThenLogin until privacyAgreed is true.
     */
    public boolean privacyRequired = false;
    /**
     * Set either by tapping the privacy checkbox, which toggles it, or by confirming the privacy
     * dialog, which only sets it to true.
     */
    public boolean privacyAgreed = false;
    //登录
    @BindView(R.id.forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.regist)
    TextView tvRegister;
    //下拉
    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;
    @BindView(R.id.image_dropdown)
    ImageView imageDropdown;
    @BindView(R.id.linear_name)
    LinearLayout linearName;
    @BindView(R.id.warningview)
    WarningView warningView;

    //第三方登录
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;

    @BindView(R.id.con)
    RelativeLayout rlThirdloginTip;

    //隐私
    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;
    @BindView(R.id.tv_privacy)
    VariableStateButton tvPrivacy;
    @BindView(R.id.tv_service)
    VariableStateButton tvService;

    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.ll_input_password)
    LinearLayout llInputPassword;
    @BindView(R.id.ll_third)
    LinearLayout llThird;

    /**
     * Assigned in getLayoutResId, before the view exists, and read later by the popup dismiss
     * listener and the privacy icon updates to pick plain or white-tinted icons.
     */
    public String loginStyle;

    /**
     * The caller's bundle is kept as-is; later the SMS-login branch of onClick writes "comeType"
     * into this same bundle and passes it on.
     */
    public static LoginFragment newInstance(Bundle args) {
        LoginFragment f = new LoginFragment();
        f.setArguments(args);
        return f;
    }


    /**
     * Uses the raw, untrimmed text, so a password of only spaces makes the button clickable;
     * attemptLogin trims and then rejects it with a warning.
     */
    public final void checkLoginButtonEnabled() {
        String un = etUserName.getText().toString();
        String ps = etPassword.getText().toString();
        if (!StringUtils2.isEmpty(un) && !StringUtils2.isEmpty(ps)) {
            btnLogin.setClickable(true);
        } else {
            btnLogin.setClickable(false);
        }
    }

    /**
     * Runs once the base settings are ready, from initData; it registers for bus events and, only
     * when arguments are present, builds the rest of the page.
     */
    public final void initLoginPage() {
        // This local shadows the loginStyle field but reads the same value getLayoutResId stored
        // there.
        String loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            usernameUnderline = mRootView.findViewById(R.id.v_edit_username);
            passwordUnderline = mRootView.findViewById(R.id.v_edit_pwd);
        }

        // Registration enables the onEvent handlers below; onDestroy unregisters the fragment.
        MyApplication.getBus().register(this);

        if ("1".equals(loginStyle)) {
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
        }
        // Without arguments none of the dialogs, listeners or saved-account setup below are
        // created, so the page expects to be opened with a bundle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fillAccount = bundle.getBoolean("fill_account", true);

            String username = bundle.getString("username", "");
            privacyRequired = bundle.getBoolean("canStPrivacy", true);
            // Only the link label changes here; the tv_sms_login branch of onClick repeats this
            // check to choose between the one-click fragment and the SMS activity.
            if (ActivityLauncher.isOneClickLoginAvailable(mContext)) {
                tvSmsLogin.setText("通过手机号码登录");
            } else {
                tvSmsLogin.setText("短信验证码登录");
            }
            // Runs before the username argument is applied, so a username passed in replaces the
            // saved account filled there, and its saved password is cleared.
            initDropDownAndThirdLogin();
            LoginBackgroundUtil.loadLoginBackground(givBg);
            if (!StringUtils2.isEmpty(username)) {
                etUserName.setText(username);
                //将光标定位在最后
                etUserName.setSelection(username.length());
                etPassword.setText("");
            }

            // When privacy consent is not required the checkbox is hidden and privacyAgreed is
            // never consulted.
            if (privacyRequired) {
                tvDescPrivacy.setText("阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
            this.updateAccountHint();
        }
    }

    /**
     * Validation order is empty username, empty password, privacy consent, then the account check;
     * each failing step stops the attempt, and the privacy step resumes it later through
     * checkPrivacyThenLogin.
     */
    public final void attemptLogin() {
        String un = etUserName.getText().toString().trim();
        String ps = etPassword.getText().toString().trim();
        if (StringUtils2.isEmpty(un)) {
            warningView.showWarning("用户名不能为空！");
            return;
        }

        if (StringUtils2.isEmpty(ps)) {
            warningView.showWarning("密码不能为空！");
            return;
        }
        // The dialog's OK handler performs the login itself, so this tap ends here rather than
        // waiting for the dialog.
        if (privacyRequired && !privacyAgreed) {
            checkPrivacyThenLogin("account");
            return;
        }
        // The request is sent only when AccountManager.canAddUsername returns false for the
        // trimmed name; otherwise the tap does nothing further here.
        if (!AccountManager.canAddUsername(mContext, un)) {
            setInputEnabled(false);
            // Sends the untrimmed text, whereas the emptiness checks above used trimmed copies.
            startLogin(etUserName.getText().toString(), etPassword.getText().toString());
        }
    }

    /**
     * Shared exit for password login, third-party login, the BackEvent handler and the
     * settings-failure retry; any exception is printed and swallowed.
     */
    public final void finishLoginAndGoHome() {
        try {
            // When the login screen is the only activity left, the home tabs are started first so
            // that closing it does not leave the app without a screen.
            if (ActivityStack.isSingleActivity()) {
                startActivity(new Intent(mContext, MainTabActivity.class));
            }
            // Checks isAdded because this can run from delayed callbacks after the fragment has
            // been detached.
            if (isAdded()) {
                if (getActivity() != null && getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).finishActivity();
                } else {
                    getActivity().finish(); //结束Activity 返回首页
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The black box value is fetched synchronously right before the request and sent along with
     * the credentials.
     */
    public final void startLogin(String un, String ps) {
        String blackBox = BlackBoxUtils.getBlackBox(getContext());
        LogUtil.e("LoginFragment", blackBox);

        // loginProgressDialog is created in initDropDownAndThirdLogin, which must have run before
        // any login is started.
        loginProgressDialog.show();
        requestLogin(un, ps, blackBox);
    }

    /**
     * Besides the drop-down, this creates both progress dialogs, decides which third-party buttons
     * are visible, wires every listener and pre-fills the inputs from saved accounts.
     */
    public final void initDropDownAndThirdLogin() {
        authProgressDialog = ProgressDialogFactory.create(mContext);
        authProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        authProgressDialog.setMessage("授权成功，正在登录...");
        loginProgressDialog = ProgressDialogFactory.create(mContext);
        loginProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginProgressDialog.setMessage("登录中...");
        // Keeps the soft keyboard from opening automatically when the screen appears.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        if (ActivityLauncher.isForgetPasswordEnabled(mContext)) {
            tvForget.setVisibility(View.VISIBLE);
        } else {
            tvForget.setVisibility(View.GONE);
        }

        // Each flag comes from a string resource; if all three are false the whole third-party row
        // and its heading are hidden, otherwise each button shows only when its own flag is true.
        boolean hasQq = ResourceUtils.getBoolean(R.string.has_qq);
        boolean hasWeixin = ResourceUtils.getBoolean(R.string.has_weixin);
        boolean hasWeibo = ResourceUtils.getBoolean(R.string.has_weibo);
        if (hasQq || hasWeixin || hasWeibo) {
            rlThirdloginTip.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.VISIBLE);
            if (!hasWeixin) {
                btnWeixin.setVisibility(View.GONE);
            } else {
                btnWeixin.setVisibility(View.VISIBLE);
            }
            if (!hasQq) {
                btnQq.setVisibility(View.GONE);
            } else {
                btnQq.setVisibility(View.VISIBLE);
            }
            if (!hasWeibo) {
                btnWeibo.setVisibility(View.GONE);
            } else {
                btnWeibo.setVisibility(View.VISIBLE);
            }
        } else {
            rlThirdloginTip.setVisibility(View.GONE);
            llThird.setVisibility(View.GONE);
        }

        // Listeners are bound before the inputs are filled, so the text watchers already run for
        // the saved account and update the button state.
        bindListeners();
        checkLoginButtonEnabled();
        // The list of saved accounts, with the first entry used to pre-fill the inputs.
        List<UserLoginEntity> userLoginEntities = AccountManager.getAllLoginEntities();
        // The currently logged-in account is dropped from the list; the loop keeps the last
        // matching index, so with uids [7, 3, 9] and current uid 3 only position 1 is removed,
        // leaving [7, 9].
        if (UserManager.getInstance().isLogin()) {
            int position = -1;
            for (int i = 0; i < userLoginEntities.size(); i++) {
                if (userLoginEntities.get(i).getUid() == UserManager.getInstance().getUid()) {
                    position = i;
                }
            }
            if (position >= 0) {
                userLoginEntities.remove(position);
            }
        }
        // An empty list after that removal hides the drop-down toggle, and the popup is never
        // built.
        if (userLoginEntities != null && userLoginEntities.size() > 0) {
            if (fillAccount) {
                UserLoginEntity entity = userLoginEntities.get(0);
                etUserName.setText(entity.getUserName());
                etUserName.setSelection(entity.getUserName().length());
                // An account marked invalid fills only its username; otherwise the stored password
                // is decoded into the password field with the cursor at its end.
                if (AccountManager.isAccountInvalid(entity.getUid())) {
                    etPassword.setText("");
                } else {
                    etPassword.setText(entity.getDecodeUserPassword());
                    if (entity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(entity.getDecodeUserPassword().length());
                    }
                }
            }
            showAccountDropDown(userLoginEntities);
        } else {
            rlDrop.setVisibility(View.GONE);
        }
    }

    /**
     * The password field's IME action also triggers attemptLogin, and returning false lets the
     * default editor action still run.
     */
    public final void bindListeners() {
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
        rlDrop.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvSmsLogin.setOnClickListener(this);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                attemptLogin();
                return false;
            }
        });
        // Clearing the username clears the password too, since a password without its account is
        // not kept.
        etUserName.setOnClickClearListener(new ClearableEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                etUserName.setText("");
                etPassword.setText("");
            }
        });
        etPassword.setOnClickClearListener(new ClearableEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                etPassword.setText("");
            }
        });
        // Any edit that leaves the username empty also empties the password; both watchers then
        // refresh the login button's clickability.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils2.isEmpty(s.toString())) {
                    etPassword.setText("");
                }
                checkLoginButtonEnabled();
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButtonEnabled();
            }
        });
        // Focus underlines are recolored only in style "1", the one style where initLoginPage
        // found the underline views.
        if ("1".equals(LoginActivity.getLoginStyle(getActivity()))) {
            etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        usernameUnderline.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        usernameUnderline.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        passwordUnderline.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        passwordUnderline.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }

    }

    /**
     * Builds the popup once per call around a list adapter for the given entities; selecting an
     * entry fills the inputs, and the delete control removes the account after confirmation.
     */
    public final void showAccountDropDown(final List<UserLoginEntity> entities) {
        final LoginDropDownAdapter adapter = new LoginDropDownAdapter(mContext, entities);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_loginlist, null, false);
        ListView listDir = view.findViewById(R.id.id_list_dir);
        listDir.setAdapter(adapter);
        // Selecting an invalid account fills only the username and shows a notice that the account
        // information has expired; a valid one also fills the decoded password. The popup closes
        // in both cases.
        adapter.setPhoneSelectListener(new LoginDropDownAdapter.PhoneSelectListener() {
            @Override
            public void onPhoneSelected(int position) {
                UserLoginEntity entity = entities.get(position);
                etUserName.setText(entity.getUserName());
                etUserName.setSelection(entity.getUserName().length());
                if (AccountManager.isAccountInvalid(entity.getUid())) {
                    etPassword.setText("");
                    final MessageDialog messageDialog = MessageDialog.create(mContext);
                    messageDialog.withTitle("安全提示").withContent("账号信息已失效，请重新登录").withContentColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content)).withConfirmText("确定").withConfirmColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                    messageDialog.show();//显示dialog
                    messageDialog.setOnConfirmClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                        }
                    });//监听dialog的确定按钮
                } else {
                    etPassword.setText(entity.getDecodeUserPassword());
                    if (entity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(entity.getDecodeUserPassword().length());
                    }
                }
                dropDownPopup.dismiss();
            }
        });
        // Deletion asks for confirmation with the account name in the message; cancelling only
        // closes the dialog.
        adapter.setDeleteListener(new LoginDropDownAdapter.DeleteListener() {
            @Override
            public void onDelete(final int position) {
                final String userName = entities.get(position).getUserName();
                final Custom2btnDialog deleteDialog = new Custom2btnDialog(mContext);
                deleteDialog.showInfo("确定删除账号" + userName + "?", "确定", "取消");
                deleteDialog.getContentView().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_content));
                deleteDialog.getNegativeButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                deleteDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.getPositiveButton().setTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                deleteDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the deleted account is the one currently typed, both inputs are
                        // cleared so they do not keep a removed account.
                        if (userName.equals(etUserName.getText().toString())) {
                            etUserName.setText("");
                            etPassword.setText("");
                        }
                        // The AccountDeleteEvent is posted before the stored entry is deleted and
                        // before the entity is removed from the list, while position still points
                        // at it.
                        AccountDeleteEvent ev = new AccountDeleteEvent();
                        ev.setUid(entities.get(position).getUid());
                        MyApplication.getBus().post(ev);
                        AccountManager.deleteLoginEntity(entities.get(position).getUid());
                        // Removing from the same list the adapter was built with keeps the
                        // position mapping in step; when it becomes empty the drop-down toggle is
                        // hidden.
                        entities.remove(position);
                        dropDownPopup.dismiss();
                        if (entities.size() == 0) {
                            rlDrop.setVisibility(View.GONE);
                        }
                        deleteDialog.dismiss();
                    }
                });
            }
        });

        // More than four accounts fix the popup at 200 dp tall and the list scrolls inside it, so
        // 5 accounts give 200 dp; four or fewer wrap to their content.
        if (entities.size() > 4) {
            dropDownPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 200), true);
        } else {
            dropDownPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Touches outside close the popup, and the dismiss listener swaps the arrow back to its
        // collapsed icon, matching the icon set when onClick opens it.
        dropDownPopup.setTouchable(true);
        dropDownPopup.setOutsideTouchable(true);
        dropDownPopup.setBackgroundDrawable(new BitmapDrawable());
        ColorDrawable dw = new ColorDrawable(0xC6C2C2);
        dropDownPopup.setBackgroundDrawable(dw);
        dropDownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if ("1".equals(loginStyle)) {
                    imageDropdown.setImageResource(R.mipmap.icon_topic_expand);
                } else {
                    imageDropdown.setImageResource(R.mipmap.icon_login_arrow_down);
                }
            }
        });
    }

    /**
     * Sends the username, the Base64-encoded password, the black box value and encode=1 to the
     * login endpoint; results are handled in the callback below.
     */
    public final void requestLogin(final String username, final String password, final String blackBox) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        // getBytes uses the platform default charset, and Base64.DEFAULT adds a trailing newline
        // to the encoded text.
        params.put("password", android.util.Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        params.put("black_box", blackBox);
        // Marks the password parameter as encoded for the server.
        params.put("encode", 1);
        ApiClient.getInstance().create(LoginApi.class).login(params).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
            }

            // A transport failure restores the inputs and hides the spinner so the user can retry.
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int code) {
                setInputEnabled(true);
                loginProgressDialog.dismiss();
                new StringBuilder().append("onFail:").append(code);
            }

            @Override
            public void onSuc(final BaseEntity<UserDataEntity> baseEntity) {
                // The flag is written at once, while the session work below starts 1000 ms later
                // on the main thread via the login button's handler.
                PreferenceHelper.getInstance().putBoolean("is_logined", true);
                // Analytics and profile reporting, clearing the previous user's settings and
                // cookies, and saving the new login all happen inside this delayed task.
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UserDataEntity user = baseEntity.getData();
                            AdStatUtil.reportLogin(mContext, user, "password");
                            AnalyticsProvider.obtainProvider().setUserId(user.getUser_id() + "");
                            SettingManager.getInstance().clearUserInfo();
                            SystemCookieUtil.removeCookie();
                            //如果已经登录 登出后再登录
                            if (UserManager.getInstance().isLogin()) {
                                // When someone is already logged in, the old account is logged out
                                // first; both the success and failure callbacks then save the new
                                // login, so a failed logout never blocks the new one.
                                AccountManager.logout(new AccountManager.LogoutCallback() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess() {
                                        AccountManager.reportProfileSignIn(null, user.getUser_id());
                                        AccountManager.savePasswordLogin(user, password);
                                        AccountManager.onLoginSuccess(user);
                                        LoginActivity.getImAccount(false, user.getUser_id());
                                        loginProgressDialog.dismiss();
                                        finishLoginAndGoHome();
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        AccountManager.savePasswordLogin(user, password);
                                        AccountManager.reportProfileSignIn(null, user.getUser_id());
                                        AccountManager.onLoginSuccess(user);
                                        LoginActivity.getImAccount(false, user.getUser_id());
                                        loginProgressDialog.dismiss();
                                        finishLoginAndGoHome();
                                    }
                                });
                            } else {
                                // The order here is: save the password login, report the sign-in,
                                // mark the session, fetch the IM account, hide the spinner, then
                                // leave the screen.
                                AccountManager.savePasswordLogin(user, password);
                                AccountManager.reportProfileSignIn(null, user.getUser_id());
                                AccountManager.onLoginSuccess(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                loginProgressDialog.dismiss();
                                finishLoginAndGoHome();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onOtherRet(final BaseEntity<UserDataEntity> baseEntity, int code) {
                // Server-side rejections are also handled 1000 ms later; ret 4 and ret 5 only
                // restore the inputs and hide the spinner, with no message.
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (baseEntity.getRet() == 4) {
                                setInputEnabled(true);
                                loginProgressDialog.dismiss();
                            } else if (baseEntity.getRet() == 5) {
                                setInputEnabled(true);
                                loginProgressDialog.dismiss();
                            } else {
                                // Any other ret shows the server text: the first time as a centred
                                // Snackbar, after which errorShown stays true and later failures
                                // open the SMS-login dialog.
                                if (errorShown) {
                                    showLoginFailDialog(baseEntity.getText());
                                } else {
                                    Snackbar snackbar = Snackbar.make(btnLogin, baseEntity.getText() + "", Snackbar.LENGTH_LONG);
                                    setSnackbarGravity(snackbar, Gravity.CENTER);
                                    snackbar.show();
                                    errorShown = true;
                                }
                                setInputEnabled(true);
                                loginProgressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        });
    }


    /**
     * Entry point used by the authorization event; it passes the same four values on to
     * thirdPartyLogin unchanged.
     */
    public final void loginWithThirdParty(String type, String openId, String unionId, String username) {
        thirdPartyLogin(type, openId, unionId, username);
    }

    /**
     * 控制界面是否可响应输入
     */
    public final void setInputEnabled(boolean enabled) {
        // The login button and the SMS-login link are not part of this toggle; only the inputs,
        // the register and forgot links and the third-party buttons are.
        try {
            if (enabled) {
                etUserName.setEnabled(true);
                etPassword.setEnabled(true);
                tvRegister.setEnabled(true);
                tvForget.setEnabled(true);
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);
            } else {
                etUserName.setEnabled(false);
                etPassword.setEnabled(false);
                tvRegister.setEnabled(false);
                tvForget.setEnabled(false);
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres the Snackbar text by finding its message view through the Material Components id.
     */
    public final void setSnackbarGravity(Snackbar snackbar, int gravity) {
        View view = snackbar.getView();
        TextView text = view.findViewById(R.id.snackbar_text);
        text.setGravity(gravity);
    }

    /**
     * A value of 0 from getOpenNational selects the hint that includes phone login, and any other
     * value selects the hint without it; the SMS login link is shown in both cases.
     */
    public final void updateAccountHint() {
        if (SettingManager.getInstance().getOpenNational() == 0) {
            etUserName.setHint(R.string.login_account_hint);
        } else {
            etUserName.setHint(R.string.login_account_no_phone_hint);
        }
        tvSmsLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Offered after repeated failures; the message prefixes the server error with a suggestion to
     * try SMS quick login.
     */
    public final void showLoginFailDialog(String error) {
        if (loginErrorDialog == null) {
            loginErrorDialog = new BindPhoneDialog(mContext);
        }

        loginErrorDialog.showMessage("登录失败，尝试短信快捷登录\n" + error, "确定", "取消");
        loginErrorDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginErrorDialog.dismiss();
            }
        });
        // Confirming opens SMS login on top of this screen without closing it.
        loginErrorDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LoginSmsActivity.class);
                startActivity(intent);
                loginErrorDialog.dismiss();
            }
        });
    }

    /**
     * Shows the privacy dialog and, only after OK is pressed, resumes the action named by type:
     * "qq", "weibo" and "wechat" start that third-party login, and any other value, such as
     * "account", runs the password login.
     */
    public final void checkPrivacyThenLogin(String type) {
        final String loginType = type;
        final PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
        privacyDialog.showWithOkListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Consent is recorded before resuming, so later taps skip the dialog; the checkbox
                // icon follows the same style rule as the toggle in onClick.
                privacyAgreed = true;
                if ("1".equals(loginStyle)) {
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                } else {
                    iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                }
                if (loginType.equals("qq")) {
                    ThirdPartyLogin.loginQq(mContext, getActivity(), true);
                } else if (loginType.equals("weibo")) {
                    ThirdPartyLogin.loginWeibo(mContext, getActivity(), true);
                } else if (loginType.equals("wechat")) {
                    ThirdPartyLogin.loginWechat(mContext, getActivity(), true);
                } else {
                    // Unlike attemptLogin, the empty-field checks are not repeated here; only the
                    // account check guards the request.
                    if (!AccountManager.canAddUsername(mContext, etUserName.getText().toString().trim())) {
                        setInputEnabled(false);
                        startLogin(etUserName.getText().toString(), etPassword.getText().toString());
                    }
                }
                return null;
            }
        });
    }

    /**
     * Disables input and shows the authorization spinner, then exchanges the third-party
     * identifiers for a forum account through the thirdLogin endpoint.
     */
    public final void thirdPartyLogin(final String thirdPartyType, final String openId, final String unionId, final String nickname) {
        setInputEnabled(false);
        // The spinner is shown only if it exists and is not already showing, so a second
        // authorization event does not stack dialogs.
        if (authProgressDialog != null && !authProgressDialog.isShowing()) {
            authProgressDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdPartyType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nickname", nickname);
        ApiClient.getInstance().create(LoginApi.class).thirdLogin(params).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
                // Restores the inputs, hides the spinner and cancels the toast that the
                // authorization event showed; failures here are caught so the other steps still
                // run.
                try {
                    setInputEnabled(true);
                    if (authProgressDialog != null && authProgressDialog.isShowing()) {
                        authProgressDialog.dismiss();
                    }
                    toast.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int code) {
                new StringBuilder().append("onFail:").append(code);
            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> baseEntity) {
                try {
                    // Only ret 0 counts as success here; other codes arrive in onOtherRet.
                    if (baseEntity.getRet() == 0) {
                        SettingManager.getInstance().clearUserInfo();
                        SystemCookieUtil.removeCookie();
                        // The previous user's settings, cookies, parent forum list and session are
                        // all cleared before the new user's data is saved.
                        MyApplication.getParentForumsList().clear();
                        UserManager.getInstance().clearUser();

                        UserDataEntity user = baseEntity.getData();
                        AccountManager.reportProfileSignIn(thirdPartyType, user.getUser_id());

                        DaoProvider.getLegacyUserDataHelper().saveUserData(user);
                        // The screen is closed first, and LoginSuccessEvent is posted afterwards
                        // for other subscribers.
                        finishLoginAndGoHome();
                        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                        MyApplication.getBus().post(loginSuccessEvent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> baseEntity, int code) {
                new StringBuilder().append("onOtherRet:").append(code);
                // Ret 1008 moves the user to finish registration: the phone-binding screen when
                // getOpenPhoneReg returns 1, otherwise the fill-user-info screen with comeType
                // "phone".
                if (baseEntity.getRet() == 1008) {
                    Intent intent;
                    String nickname = baseEntity.getData().getNickname();
                    // Uses the nickname returned by the server rather than the one passed in.
                    if (SettingManager.getInstance().getOpenPhoneReg() == 1) {
                        intent = new Intent(mContext, ThirdLoginBindPhoneActivity.class);
                    } else {
                        intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                        intent.putExtra("comeType", "phone");
                    }
                    // Both target screens receive the open id, platform type, nickname and union
                    // id so they can complete the same third-party account.
                    intent.putExtra("third_login_open_id", openId);
                    intent.putExtra("third_login_type", thirdPartyType);
                    intent.putExtra("third_login_username", nickname);
                    intent.putExtra("third_login_unionId", unionId);
                    // The server text is shown as a short toast before the next screen opens; this
                    // screen stays open underneath.
                    Toast.makeText(mContext, baseEntity.getText() + "", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(intent);
                }
            }


        });

    }

    @Override
    public int getLayoutResId() {
        // Records the login style before the view is inflated; style "1" uses the layout without a
        // background image, and every other value uses the default layout.
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            return R.layout.fragment_login_nobg;
        }
        return R.layout.fragment_login;
    }

    @Override
    public void initData() {
        // The page is built at once when the domain whitelist is ready; otherwise a loading view
        // is shown and the settings are refreshed first.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            this.initLoginPage();
        } else {
            // If the loading view shows its failed state, tapping it leaves the login screen
            // through the same exit as a successful login.
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishLoginAndGoHome();
                }
            }, 0);
            mLoadingView.showLoading(false);
            // The page is built after the refresh whatever the success flag, so a failed refresh
            // still shows the form.
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean succ) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.hideFailedView();
                    initLoginPage();
                }
            });
        }
    }

    @Override
    @OnClick({R.id.tv_privacy, R.id.tv_service, R.id.rl_finish, R.id.iv_select_privacy_login})
    public void onClick(View v) {
        // Covers views wired in bindListeners (third-party buttons, drop-down, login, forgot,
        // register, SMS link) and the four ids bound through @OnClick.
        switch (v.getId()) {
            case R.id.rl_finish:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.btn_weixin:
                // Each third-party button goes through the privacy dialog while consent is
                // required and missing, passing its type string so the dialog can resume the same
                // login.
                if (privacyRequired && !privacyAgreed) {
                    checkPrivacyThenLogin("wechat");
                } else {
                    ThirdPartyLogin.loginWechat(mContext, getActivity(), true);
                }
                break;
            case R.id.btn_qq:
                if (privacyRequired && !privacyAgreed) {
                    checkPrivacyThenLogin("qq");
                } else {
                    ThirdPartyLogin.loginQq(mContext, getActivity(), true);
                }
                break;
            case R.id.btn_weibo:
                if (privacyRequired && !privacyAgreed) {
                    checkPrivacyThenLogin("weibo");
                } else {
                    ThirdPartyLogin.loginWeibo(mContext, getActivity(), true);
                }
                break;
            // The toggle opens the popup 15 dp below the username field and swaps the arrow icon,
            // or closes it if it is already open, which resets the icon through the dismiss
            // listener.
            case R.id.rl_drop:
                LogUtil.e("linear_dropdown", "linear_dropdown");
                if (dropDownPopup != null) {
                    if (!dropDownPopup.isShowing()) {
                        dropDownPopup.showAsDropDown(etUserName, 0, DensityUtil.dp2px(mContext, 15));
                        if ("1".equals(loginStyle)) {
                            imageDropdown.setImageResource(R.mipmap.icon_topic_collapse);
                        } else {
                            imageDropdown.setImageResource(R.mipmap.icon_login_arrow_up);
                        }
                    } else {
                        dropDownPopup.dismiss();
                    }
                }
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.forget:
                ActivityLauncher.startForgetPassword(mContext);
                break;
            case R.id.regist:
                // Registration opens only when AccountManager.showAccountLimitDialog returns
                // false.
                if (!AccountManager.showAccountLimitDialog(mContext)) {
                    ActivityNavigator.openRegistration(mContext);
                }
                break;
            // Toggles consent in both directions and swaps the icon, plain in style "1" and tinted
            // white otherwise.
            case R.id.iv_select_privacy_login:
                if (!privacyAgreed) {
                    privacyAgreed = true;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                } else {
                    privacyAgreed = false;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;
            case R.id.tv_privacy:
                ActivityNavigator.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(mContext);
                break;
            case R.id.tv_sms_login:
                if (ActivityLauncher.isOneClickLoginAvailable(mContext)) {
                    // Writes "comeType" = "pwd" into this fragment's own argument bundle and hands
                    // it to the one-click fragment.
                    getArguments().putString("comeType", "pwd");
                    openFragment(OneClickLoginFragment.newInstance(getArguments()));
                } else {
                    // Without one-click login, the SMS activity is started and this activity is
                    // closed, through finishActivity when it is a LoginActivity.
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                    if (getActivity() != null && getActivity() instanceof LoginActivity) {
                        ((LoginActivity) getActivity()).finishActivity();
                    } else {
                        getActivity().finish(); //结束Activity 返回首页
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initLoginPage.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * 注册或绑定完成后已登录（头像页、绑定页发出 BackEvent）：登录页随之关闭
     */
    public void onEvent(BackEvent ev) {
        finishLoginAndGoHome();
    }

    public void onEvent(Webview_ThirdWebLoginEvent ev) {
        // Only events tagged "from_login" are handled; the toast is created once and reused, and
        // thirdPartyLogin cancels it when the request ends.
        if ("from_login".equals(ev.getFromType())) {

            String type = ev.getThirdLoginPlatType();
            String openId = ev.getThirdLoginOpenId();
            String unionId = ev.getThirdLoginUnionId();
            // This local holds the event's username string and shadows the input field of the same
            // name inside this method.
            String etUserName = ev.getUsername();
            LogUtil.e("Webview_ThirdWebLoginEvent", "type: " + type + "; openid: " + openId + "; unionId: " + unionId + "; etUserName: " + etUserName);

            if (toast == null) {
                toast = Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT);
            }
            toast.show();

            loginWithThirdParty(type, openId, unionId, etUserName);
        }
    }
}
