/*
 * Login screen that offers WeChat sign-in, or falls back to account-and-password login when WeChat
 * is not installed. getLayoutResId reads the login style, which picks the layout and whether icons
 * are tinted white. initData then sets the button text and visibility according to whether WeChat
 * is installed. onClick handles every tap: it toggles the privacy checkbox, opens the policy
 * pages, closes the screen, or starts WeChat authorization. WeChat authorization starts only after
 * privacy is accepted, either by the checkbox or through PrivacyDialog's OK.
 */
package com.ixtavik.forum.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.LoginBackgroundUtil;
import com.ixtavik.forum.util.ThirdPartyLoginHelper;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.AppInstallUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginWxFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.tv_login_more)
    TextView tvLoginMore;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.iv_select_privacy_loginwx)
    ImageView iv_privacy;

    /**
     * Created anew on each WeChat login attempt and kept so onDestroy can dismiss its dialog.
     */
    public ThirdPartyLoginHelper ssoLogin;
    /**
     * Changed by the checkbox toggle and by the dialog's OK. It starts false for each new
     * fragment.
     */
    public boolean privacyChecked = false;
    /**
     * "1" selects the layout without a background and the untinted checkbox icons; any other value
     * tints the icons white. getLayoutResId replaces the default.
     */
    public String loginStyle = "1";

    /**
     * The arguments are kept so openAccountLogin can pass them on to LoginFragment.
     */
    public static LoginWxFragment newInstance(Bundle args) {
        LoginWxFragment fragment = new LoginWxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        // initData and onClick read the style stored here when they choose icon tinting.
        loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            return R.layout.fragment_login_wx_nobg;
        }
        return R.layout.fragment_login_wx;
    }

    /**
     * Swaps this screen for the account login fragment, carrying over the same arguments.
     */
    public final void openAccountLogin() {
        replaceFragment(LoginFragment.newInstance(getArguments()));
    }

    @Override
    public void initData() {
        // Without WeChat installed, the main button shows the account-password label, and the
        // more-options link and checkbox are hidden. onClick later compares against this label to
        // decide what the button does.
        if (!AppInstallUtils.isAppInstalled(mContext, getString(R.string.wechat_package_name))) {
            btnLogin.setText(getString(R.string.login_account_password));
            tvLoginMore.setVisibility(View.GONE);
            iv_privacy.setVisibility(View.GONE);
        } else {
            btnLogin.setText(getString(R.string.login_wx));
            tvLoginMore.setVisibility(View.VISIBLE);
            iv_privacy.setVisibility(View.VISIBLE);
            if ("1".equals(loginStyle)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                iv_privacy.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
            }
        }
        LoginBackgroundUtil.loadLoginBackground(givBg);
        // Only these three get listeners here. The privacy text, finish area and checkbox are
        // wired by the @OnClick binding.
        btnLogin.setOnClickListener(this);
        tvLoginMore.setOnClickListener(this);
        tvService.setOnClickListener(this);
    }

    @OnClick({R.id.tv_privacy, R.id.rl_finish, R.id.iv_select_privacy_loginwx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips privacyChecked and shows the matching icon. Example: checked with style "2"
            // becomes unchecked, showing the noselected icon tinted white.
            case R.id.iv_select_privacy_loginwx:
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(mContext);
                break;
            case R.id.tv_privacy:
                ActivityNavigator.openPrivacyPolicy(mContext);
                break;
            case R.id.btn_login:
                // The button text was set in initData. The account-password label means WeChat is
                // absent, so the tap opens account login instead of authorization.
                if (btnLogin.getText().equals(getString(R.string.login_account_password))) {
                    openAccountLogin();
                } else {
                    // With privacy unchecked, only the dialog's OK listener goes on. It marks
                    // privacy checked, updates the icon, and then starts authorization exactly as
                    // the checked branch does.
                    if (!privacyChecked) {
                        new PrivacyDialog(mContext).showWithOkListener(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                LoginWxFragment.this.privacyChecked = true;
                                if ("1".equals(loginStyle)) {
                                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                                } else {
                                    iv_privacy.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                                }
                                String supportSso = getString(R.string.support_sso_weixin);
                                // Boolean.valueOf is true only for "true" in any case. So a
                                // resource value of "true" passes false, and any other value
                                // passes true.
                                ssoLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, mContext, !Boolean.valueOf(supportSso), getActivity());
                                ssoLogin.startPlatformAuth();
                                return null;
                            }
                        });
                    } else {
                        String supportSso = getString(R.string.support_sso_weixin);
                        ssoLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, mContext, !Boolean.valueOf(supportSso), getActivity());
                        ssoLogin.startPlatformAuth();
                    }
                }
                break;
            case R.id.rl_finish:
                // getActivity is null when the fragment is detached, and then the tap is ignored.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tv_login_more:
                openAccountLogin();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // ssoLogin stays null until a WeChat login was attempted, hence the check. Its dialog is
        // dismissed before the fragment is destroyed.
        if (ssoLogin != null) {
            ssoLogin.dismissDialog();
        }
        super.onDestroy();
    }
}
