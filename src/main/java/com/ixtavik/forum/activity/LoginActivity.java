/*
 * Hosts either the one-click login page or the account-and-password login page in one container,
 * and passes the launching Intent's extras to whichever page it picks. Pages call finishActivity
 * when they are done; it announces a successful login on the app bus if the user is now logged in.
 * finish also notifies a web page that opened this screen and asked for a callback. Static helpers
 * read the configured login style and start instant-messaging setup after login.
 */
package com.ixtavik.forum.activity;

import android.content.Context;
import android.os.Bundle;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityPasswordLoginBinding;
import com.ixtavik.forum.fragment.LoginFragment;
import com.ixtavik.forum.fragment.OneClickLoginFragment;
import com.quadalio.qfim.core.ImAccountVerifier;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import app.chat.push.ImSyncManager;
import app.model.LoginSuccessEvent;
import event.WebviewLoginEvent;
import session.UserManager;

/**
 * 登录页：承载账号密码登录（LoginFragment）或一键登录（OneClickLoginFragment），
 * Intent 里的参数（username、fill_account、check_login ...）原样交给页面。
 */
public class LoginActivity extends BaseActivity {

    public ActivityPasswordLoginBinding binding;

    @Override
    public void setAppTheme() {
        // 白色主题下白底登录页用深色状态栏图标
        setStatusBarIconDark(ConfigHelper.isLoginStatusWhite(this) && "1".equals(getLoginStyle(this)));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPasswordLoginBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        // After a restore, the fragment manager brings back the earlier page, so adding one again
        // would stack a second fragment in the container.
        if (savedInstanceState != null) {
            return;
        }
        // Copying the extras gives the fragment its own Bundle, and a launch without extras still
        // yields an empty Bundle rather than null.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        BaseFragment fragment;
        // An isOneClick extra set to true forces the one-click page; otherwise that page is chosen
        // whenever the launcher reports one-click login as available. The password page loads only
        // when both are false.
        if (args.getBoolean("isOneClick", false) || ActivityLauncher.isOneClickLoginAvailable(this)) {
            fragment = OneClickLoginFragment.newInstance(args);
        } else {
            fragment = LoginFragment.newInstance(args);
        }
        loadRootFragment(R.id.fl_container, fragment);
    }

    /**
     * 登录完成后由登录页面调用：通知各页面（网页等）登录成功
     */
    public void finishActivity() {
        // Closing without a logged-in user posts nothing, so listeners receive LoginSuccessEvent
        // only after a real login.
        if (UserManager.getInstance().isLogin()) {
            MyApplication.getBus().post(new LoginSuccessEvent());
        }
        finish();
    }

    /**
     * 由网页打开（QFH5.jumpLogin，Intent 带 isNeedCakkback、functionName、tag）时，关闭后告诉那个网页
     */
    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("isNeedCakkback", false)) {
            // Concatenating with "" turns a missing tag into the text "null" rather than a null
            // reference.
            MyApplication.getBus().post(new WebviewLoginEvent("" + getIntent().getStringExtra("tag"), getIntent().getStringExtra("functionName")));
        }
        super.finish();
    }

    /**
     * 登录页样式：配置里 base_setting.login.style，"1" 为白底登录；取不到时为 "2"
     */
    public static String getLoginStyle(Context context) {
        try {
            // Any exception along the config chain, such as a missing login section, makes the
            // method return "2".
            return String.valueOf(ConfigProvider.getInstance(context).getConfig().getBase_setting().getLogin().getStyle());
        } catch (Exception e) {
            return "2";
        }
    }

    /**
     * 登录成功后取当前账号的 IM 账号（user/im-account）并登录即时通讯
     */
    public static void getImAccount(boolean isRegister, int uid) {
        // A uid of zero or less skips IM setup entirely.
        if (uid <= 0) {
            return;
        }
        // The token fetch is started before the sync.
        ImAccountVerifier.INSTANCE.fetchToken();
        ImSyncManager.INSTANCE.startSync();
    }
}
