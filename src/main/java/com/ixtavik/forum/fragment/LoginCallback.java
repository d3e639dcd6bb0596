/*
 * HTTP callback for the one-click login request, created with the fragment and the phone number
 * being logged in. A successful response marks the app as logged in, closes the authorization
 * page, and completes the login. If a session already exists, it first logs that session out
 * through AuthListener, which completes the login afterwards. A 1008 return code sends the user to
 * the extra user-info screen and tears down the authorization page and host activity. Any other
 * code shows the server's text. onAfter hides the loading indicator and runs the fragment's
 * post-request step.
 */
package com.ixtavik.forum.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.ixtavik.forum.activity.login.OneClickLoginUserInfoActivity;
import com.ixtavik.forum.util.AccountManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import prefs.PreferenceHelper;

import http.HttpCallback;

import retrofit2.Call;

import session.UserManager;

public class LoginCallback extends HttpCallback<BaseEntity<UserDataEntity>> {
    public final OneClickLoginFragment fragment;
    public final String phone;

    public LoginCallback(OneClickLoginFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int errorType) {
        Toast.makeText(fragment.mContext, "一键登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAfter() {
        OneClickLoginFragment.getAuthHelper(fragment).hideLoginLoading();
        OneClickLoginFragment.afterLoginRequest(fragment);
    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> t, int ret) {
        // Only ret 1008 takes the user-info route; every other non-success code just shows the
        // message.
        if (ret == 1008) {
            Intent intent = new Intent(fragment.mContext, OneClickLoginUserInfoActivity.class);
            intent.putExtra("umeng_record_id", OneClickLoginFragment.accessUmengRecordId(fragment));
            intent.putExtra("carrierName", OneClickLoginFragment.getCarrierName(fragment));
            intent.putExtra("phone", phone);
            // The authorization page is closed before the new activity starts. Its listeners and
            // registered view and XML configs are then removed, and the host activity finishes
            // last.
            OneClickLoginFragment.getAuthHelper(fragment).quitLoginPage();
            fragment.startActivity(intent);
            OneClickLoginFragment.getAuthHelper(fragment).setAuthListener(null);
            OneClickLoginFragment.getAuthHelper(fragment).setUIClickListener(null);
            OneClickLoginFragment.getAuthHelper(fragment).removeAuthRegisterViewConfig();
            OneClickLoginFragment.getAuthHelper(fragment).removeAuthRegisterXmlConfig();
            fragment.getActivity().finish();
        } else {
            // Concatenating with "" means a null text is shown as the string "null" rather than
            // passed as null.
            Toast.makeText(fragment.mContext, "" + t.getText(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuc(BaseEntity<UserDataEntity> response) {
        try {
            // The flag is set before any other step. If anything below throws, the catch sets it
            // back to false.
            PreferenceHelper.getInstance().putBoolean("is_logined", true);
            // 关闭授权页
            OneClickLoginFragment.getAuthHelper(fragment).quitLoginPage();
            UserDataEntity userData = response.getData();
            boolean hasLogin = UserManager.getInstance().isLoggedIn();
            // With an existing session, completion is deferred to AuthListener, which reuses this
            // callback's fragment and phone once logout reports back.
            if (hasLogin) {
                AccountManager.logout(new AuthListener(this, userData));
            } else {
                AccountManager.reportProfileSignIn("Mobile", userData.getUser_id());
                OneClickLoginFragment.accessCompleteLogin(fragment, userData, phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PreferenceHelper.getInstance().putBoolean("is_logined", false);
        }
    }
}
