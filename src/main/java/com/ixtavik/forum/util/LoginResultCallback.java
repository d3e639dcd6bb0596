/*
 * Finishes a third-party login once the server has answered the login request that
 * ThirdPartyLoginHelper.postThirdLogin sends. The helper passes itself and the platform identity
 * in, and the callback reads the helper's context, activity, result handler and finish flag
 * through its static accessors. Result code 0 stores the account and completes the login, first
 * logging out any current session through PostLoginCallback. Code 1008 instead opens a screen to
 * bind a phone or fill in user details. In every case onAfter closes the helper's progress dialog.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.login.OneClickVerifyPhoneActivity;
import com.ixtavik.forum.activity.login.ThirdLoginBindPhoneActivity;
import com.ixtavik.forum.activity.login.ThirdLoginFillUserInfoActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.util.AdStatUtil;
import com.wangjing.dbhelper.model.UserDataEntity;
import http.HttpCallback;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;

public class LoginResultCallback extends HttpCallback<BaseEntity<UserDataEntity>> {
    /**
     * Login type as set by completeThirdLogin ("qq", "wechat" or "sinaweibo"); PostLoginCallback
     * also reads it and the ids below.
     */
    public final String type;
    public final String openId;
    public final String unionId;
    /**
     * Nickname taken from the platform profile, which is separate from the username the server
     * returns in onOtherRet.
     */
    public final String nickname;
    public final String gender;
    public final String userIcon;
    public final ThirdPartyLoginHelper helper;

    public LoginResultCallback(ThirdPartyLoginHelper helper, String type, String openId, String unionId, String nickname, String gender, String userIcon) {
        this.helper = helper;
        this.type = type;
        this.openId = openId;
        this.unionId = unionId;
        this.nickname = nickname;
        this.gender = gender;
        this.userIcon = userIcon;
    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable throwable, int code) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onFail:");
        stringBuilder.append(code);
    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> result, int code) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onOtherRet:");
        stringBuilder.append(code);
        // Only result code 1008 is acted on here; any other non-success code does nothing beyond
        // building the local string above.
        if (result.getRet() == 1008) {
            // The helper's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) ThirdPartyLoginHelper.getContext(helper);
            UserDataEntity userDataEntity = result.getData();
            // The username put into the intent comes from the server's data, not from the platform
            // profile.
            String username = userDataEntity.getNickname();
            Intent intent;
            // The target screen depends on the setting and the device: with phone registration set
            // to 1, a device that passes canOneClickLogin gets OneClickVerifyPhoneActivity and any
            // other gets ThirdLoginBindPhoneActivity; with any other value the user gets
            // ThirdLoginFillUserInfoActivity.
            if (SettingManager.getInstance().getOpenPhoneReg() == 1) {
                if (ActivityLauncher.canOneClickLogin(ThirdPartyLoginHelper.getContext(helper))) {
                    intent = new Intent(ThirdPartyLoginHelper.getContext(helper), OneClickVerifyPhoneActivity.class);
                    intent.putExtra("comeType", "third_bindphone");
                } else {
                    intent = new Intent(ThirdPartyLoginHelper.getContext(helper), ThirdLoginBindPhoneActivity.class);
                }
            } else {
                intent = new Intent(ThirdPartyLoginHelper.getContext(helper), ThirdLoginFillUserInfoActivity.class);
                intent.putExtra("comeType", "phone");
            }
            // Every branch receives the same platform identity extras, so the next screen can
            // finish the login without authorizing again.
            intent.putExtra("third_login_open_id", openId);
            intent.putExtra("third_login_type", type);
            intent.putExtra("third_login_username", username);
            intent.putExtra("third_login_unionId", unionId);
            intent.putExtra("third_login_nickname", nickname);
            intent.putExtra("third_login_gender", gender);
            intent.putExtra("third_login_usericon", userIcon);
            // The server's message is shown only when no result handler is set, matching how the
            // helper itself toasts only in that case.
            if (ThirdPartyLoginHelper.getResultHandler(helper) == null) {
                Toast.makeText(ThirdPartyLoginHelper.getContext(helper), result.getText() + "", Toast.LENGTH_SHORT).show();
            }
            activity.startActivity(intent);
            // The helper's activity is finished only when finishOnSuccess is true, which is the
            // default.
            if (ThirdPartyLoginHelper.isFinishOnSuccess(helper)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onSuc(BaseEntity<UserDataEntity> result) {
        // Only ret 0 counts as success; any other value reaching onSuc is ignored.
        if (result.getRet() == 0) {
            // The login type is turned into the label sent with the login record, for example
            // "sinaweibo" becomes "sina"; an unknown type leaves it empty.
            String from = "";
            if ("qq".equals(type)) {
                from = "qq";
            } else if ("wechat".equals(type)) {
                from = "wechat";
            } else if ("sinaweibo".equals(type)) {
                from = "sina";
            }
            final UserDataEntity userEntity = result.getData();
            AdStatUtil.recordLogin(ThirdPartyLoginHelper.getContext(helper), userEntity, from);

            // A user who is already signed in is logged out first, and PostLoginCallback then runs
            // the same steps as the else branch.
            if (UserManager.getInstance().isLogin()) {
                AccountManager.logout(new PostLoginCallback(this, userEntity));
            } else {
                // The third-party binding is saved before onLoginSuccess, in the same order
                // PostLoginCallback uses.
                AccountManager.saveThirdLogin(userEntity, type, openId, unionId);
                AccountManager.reportProfileSignIn(type, userEntity.getUser_id());
                AccountManager.onLoginSuccess(userEntity);
                LoginActivity.getImAccount(false, userEntity.getUser_id());
                if (ThirdPartyLoginHelper.isFinishOnSuccess(helper)) {
                    ThirdPartyLoginHelper.getActivity(helper).finish();
                }
            }
        }
    }

    /**
     * Runs after the request ends, so the progress dialog opened by showProgress closes whatever
     * the outcome.
     */
    @Override
    public void onAfter() {
        helper.dismissDialog();
    }
}
