/*
 * Handles the server reply to a third-party login request. Each failure path reports to the
 * optional LoginCallback, and ret 1008 also shows a dialog that leads back to the login screen. On
 * ret 0 it either completes the login directly, or, when a user is already signed in, logs that
 * user out first and lets UserLoginCallback finish the same steps with these fields.
 */
package com.ixtavik.forum.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import http.HttpCallback;
import retrofit2.Call;
import session.UserManager;

public class LoginRequestCallback extends HttpCallback<BaseEntity<UserDataEntity>> {
    /**
     * UserLoginCallback reads these fields when it finishes a login after the logout.
     */
    public final String loginName;
    public final String openId;
    public final String accessToken;
    public final AccountManager.LoginCallback loginCallback;
    public final Context context;
    public final UserLoginEntity loginEntity;

    public LoginRequestCallback(String loginName, String openId, String accessToken, AccountManager.LoginCallback loginCallback, Context context, UserLoginEntity loginEntity) {
        this.loginName = loginName;
        this.openId = openId;
        this.accessToken = accessToken;
        this.loginCallback = loginCallback;
        this.context = context;
        this.loginEntity = loginEntity;
    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable e, int flag) {
        if (loginCallback != null) {
            // Transport failures always report this fixed message, not the error's own text.
            loginCallback.onFailure("网络请求失败");
        }

    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> response, int flag) {
        // Ret 4 and 5 fail with an empty message and show nothing to the user.
        if (response.getRet() == 4) {
            if (loginCallback != null) {
                loginCallback.onFailure("");
            }
        } else if (response.getRet() == 5) {
            if (loginCallback != null) {
                loginCallback.onFailure("");
            }
        } else if (response.getRet() == 1008) {
            // The failure is reported at once, before the user taps confirm. Confirming opens
            // LoginActivity with the stored user name filled in and check_login set to false.
            final MessageDialog dialog = MessageDialog.newInstance(context);
            dialog.setTitleText("安全提示").setContentText("账号信息已失效，请重新登录").setContentTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).setConfirmText("确定").setConfirmTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.show();
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("username", loginEntity.getUserName());
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            if (loginCallback != null) {
                loginCallback.onFailure("");
            }

        } else {
            // Other codes show the server text as a toast and pass the same text on. The prefix
            // turns a null text into the string "null".
            Toast.makeText(context, "" + response.getText(), Toast.LENGTH_SHORT).show();
            if (loginCallback != null) {
                loginCallback.onFailure(response.getText());
            }
        }
    }

    @Override
    public void onSuc(BaseEntity<UserDataEntity> response) {
        // Only ret 0 is acted on here. Other ret values reaching this method are ignored.
        if (response.getRet() == 0) {
            final UserDataEntity data = response.getData();
            // An existing session is logged out first, and UserLoginCallback runs the save,
            // login-success, IM, callback and report steps once the logout returns.
            if (UserManager.getInstance().isLogin()) {
                AccountManager.logout(new UserLoginCallback(this, data));
            } else {
                AccountManager.saveThirdLogin(data, loginName, openId, accessToken);
                AccountManager.onLoginSuccess(data);
                LoginActivity.getImAccount(false, data.getUser_id());
                if (loginCallback != null) {
                    loginCallback.onSuccess();
                }
                AccountManager.reportProfileSignIn(loginName, data.getUser_id());
            }
        }
    }
}
