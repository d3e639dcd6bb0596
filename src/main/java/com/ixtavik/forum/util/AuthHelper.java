/*
 * Turns server error codes into account actions: asking the user to bind a phone, opening the
 * login screen, or logging out. handleErrorCode is the entry point and dispatches to
 * showBindPhoneDialog or logout. logout waits for a chat refresh to succeed, then clears the
 * stored session, cookies and cached forum list, and posts a LoginOutEvent on the app bus.
 */
package com.ixtavik.forum.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.util.BindPhoneUtil;
import com.qianfanyun.base.util.ChatUtils;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;

import app.dao.DaoProvider;
import app.share.dialog.TwoButtonDialog;
import app.setting.SettingManager;
import session.UserManager;

public class AuthHelper {
    public static AlertDialog bindDialog;

    /**
     * Shows the dialog on whatever activity is on top of the stack. With no activity nothing is
     * shown, and any exception while building the dialog is printed and swallowed.
     */
    public static void showBindPhoneDialog() {
        try {
            final Context context = ActivityStack.getTopActivity();
            if (context != null) {
                final TwoButtonDialog dialog = new TwoButtonDialog(context);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showTitleContentAndTwoButtons(context.getString(R.string.bind_phone_num), context.getString(R.string.bing_phone_msg), context.getString(R.string.go_bing_phone_msg), context.getString(R.string.no_bind));
                dialog.show();
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BindPhoneUtil.jumpToBindPhone(context);
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Declining posts the plain string "auth_close" on the app bus so
                        // listeners can react to the refusal.
                        MyApplication.getBus().post("auth_close");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Other codes are only logged. 2006 asks to bind a phone. 2005 logs out any current user and
     * opens login. 2007 logs out without opening login, and 401 logs out and then opens login.
     */
    public static void handleErrorCode(int ret) {
        LogUtil.e("dealwith_ret", "收到dealwith_ret==》" + ret);
        switch (ret) {
            case 2006:
                showBindPhoneDialog();
                break;
            case 2005:
                if (UserManager.getInstance().isLogin()) {
                    UserManager.getInstance().logout();
                }
                ActivityNavigator.openLoginActivity();
                break;
            case 2007:

                logout(false);
                break;

            case 401:

                logout(true);
                break;
            default:
                break;

        }
    }

    /**
     * isLoginOut only decides whether the login screen opens afterwards. All the work runs in the
     * refresh success callback, so if the refresh reports an error nothing is cleared.
     */
    public static void logout(final boolean isLoginOut) {
        ChatUtils.refresh(true, new ChatUtils.RefreshCallback() {
            @Override
            public void onSuccess() {
                try {
                    // Session state is cleared only when the legacy user table has at least one
                    // row. The login screen still opens when requested even if the table is empty.
                    if (DaoProvider.getLegacyUserDataHelper().loadAll().size() > 0) {
                        UserManager.getInstance().logout();
                        SettingManager.getInstance().clearUserInfo();

                        SystemCookieUtil.removeCookie();
                        MyApplication.getParentForumsList().clear();
                        MyApplication.getBus().post(new LoginOutEvent());
                    }
                    if (isLoginOut)
                        ActivityNavigator.openLoginActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });


    }

}
