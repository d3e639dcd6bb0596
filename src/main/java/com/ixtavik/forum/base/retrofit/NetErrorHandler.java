/*
 * Reacts to the ret code of a server response by showing a toast or dialog over the current top
 * activity, opening a screen, or handing the code to AuthHelper, ErrorCodeHandler or
 * AccountManager. handleRet switches on body.getRet(). Several listed codes do nothing, and any
 * code not listed falls into the default branch, which toasts the response text unless the request
 * path is muted. Every UI action finds its activity through ActivityStack, so the outcome depends
 * on which activity is on top when the response arrives. Only codes 5 and 4 post their work
 * through runOnUiThread, so callers that reach the other UI branches need to be on the main
 * thread.
 */
package com.ixtavik.forum.base.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.AuthHelper;
import com.ixtavik.forum.util.ErrorCodeHandler;
import com.ixtavik.forum.wedgit.dialog.MakeFriendDialog;
import com.ixtavik.forum.wedgit.BindPhoneDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;

import app.share.dialog.OneButtonDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.setting.SettingManager;

public class NetErrorHandler {
    /**
     * Substrings of request paths whose default-branch errors get no toast; for example, any path
     * containing user/account-del with an unlisted ret code returns silently.
     */
    private static final String[] noToastPath = {"user/account-del", "evnelope/consume-v2", "encourage/view-counts", "site/share-sum"};

    /**
     * body must be non-null because getRet() is read first; path is used only by the default
     * branch.
     */
    public static void handleRet(BaseEntity body, String path) {
        switch (body.getRet()) {
            case 5: //需要登录
                // A non-null getContext() gates the work, and the top activity is looked up again
                // inside the runnable at the moment it actually runs.
                if (ActivityStack.getContext() != null) {
                    ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity mActivity = ActivityStack.getTopActivity();
                            // makeText builds the toast, then its view is replaced with the
                            // inflated toast_login layout, so the text has to be set again on
                            // toastTv to show up centred.
                            Toast toast = Toast.makeText(mActivity, body.getText(), Toast.LENGTH_SHORT);
                            LayoutInflater inflater = LayoutInflater.from(mActivity);
                            View toastView = inflater.inflate(R.layout.toast_login, null, false);
                            toast.setView(toastView);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            TextView tvContent = toast.getView().findViewById(R.id.toastTv);
                            tvContent.setText(body.getText());
                            toast.show();
                        }
                    });
                }
                break;
            case 4: //账号已被冻结
                if (ActivityStack.getContext() != null) {
                    ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity mActivity = ActivityStack.getTopActivity();
                            // Tapping outside does not close this dialog; the ok button's listener
                            // dismisses it.
                            OneButtonDialog unLoginDialog = new OneButtonDialog(mActivity);
                            unLoginDialog.setCanceledOnTouchOutside(false);
                            // With response text, the message gains a bold heading and that text
                            // after two line breaks, all rendered through Html.fromHtml, so any
                            // markup in the text is interpreted.
                            unLoginDialog.showTitleContentAndOk("账号已被冻结", TextUtils.isEmpty("" + body.getText()) ? Html.fromHtml("您的账号存在异常，为保护账号安全，现已冻结，无法登录")
                                    : Html.fromHtml("您的账号存在异常，为保护账号安全，现已冻结，无法登录<br/><br/><b>解冻方法：</b><br/>" + body.getText() + ""), "知道了");
                            unLoginDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    unLoginDialog.dismiss();
                                }
                            });
                        }
                    });
                }
                break;
            // These codes do nothing here, so no toast appears even when the response carries
            // text, unlike the default branch.
            case 2:
            case 404:
            case 705:
            case 1008:
            case 10001:
                break;
            // This group is also silent here.
            case 70004:
            case 1202:
            case 1203:
            case 1204:
            case 1205:
            case 1211:
            case 1301:
            case 815:
                break;
            // 401, 2005, 2006 and 2007 all hand AuthHelper only the code; the response text is not
            // passed on.
            case 401:
                AuthHelper.handleErrorCode(body.getRet());
                break;
            case 2007:
                AuthHelper.handleErrorCode(body.getRet());
                break;
            case 2006:
                AuthHelper.handleErrorCode(body.getRet());
                break;
            case 2005:
                AuthHelper.handleErrorCode(body.getRet());
                break;
            // Offers to open IdentificationInfoActivity; the confirm button is made bold and given
            // a fixed colour before the dialog is shown.
            case 2008:
                if (ActivityStack.getContext() != null) {
                    Custom2btnDialog faceDialog = new Custom2btnDialog(ActivityStack.getTopActivity());
                    faceDialog.getConfirmButton().getPaint().setFakeBoldText(true);
                    faceDialog.getConfirmButton().setTextColor(Color.parseColor("#4B8DFF"));
                    faceDialog.showInfo(body.getText() + "", "去实名", "取消");
                    faceDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            faceDialog.dismiss();
                        }
                    });
                    faceDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            faceDialog.dismiss();
                            // The context is read again at click time, and FLAG_ACTIVITY_NEW_TASK
                            // lets startActivity work even when it is not an activity context.
                            Context context = ActivityStack.getContext();
                            if (context != null) {
                                Intent intent = new Intent(context, IdentificationInfoActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }

                        }
                    });
                }
                break;
            // Same shape as 2008 but opens PersonDetailActivity, and dismisses the dialog only
            // after starting it.
            case 712:

                if (ActivityStack.getContext() != null) {
                    Custom2btnDialog dialog = new Custom2btnDialog(ActivityStack.getTopActivity());
                    dialog.showInfo(body.getText() + "", "去完善", "取消");
                    dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = ActivityStack.getContext();
                            if (context != null) {
                                Intent intent = new Intent(context, PersonDetailActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            // 1561 and 1560 show the same MakeFriendDialog with type 3 and the response text; its
            // callback ignores the Integer it receives and opens PayMakeFriendsActivity from the
            // activity captured when the dialog was built.
            case 1561:
                if (ActivityStack.getContext() != null) {
                    Context mContext = ActivityStack.getTopActivity();
                    MakeFriendDialog dialog = new MakeFriendDialog(mContext, 3, body.getText(), new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer integer) {
                            mContext.startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
                            return null;
                        }
                    });
                    dialog.show();
                }
                break;
            case 1560:
                if (ActivityStack.getContext() != null) {
                    Context mContext = ActivityStack.getTopActivity();
                    MakeFriendDialog dialog = new MakeFriendDialog(mContext, 3, body.getText(), new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer integer) {
                            mContext.startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
                            return null;
                        }
                    });
                    dialog.show();
                }
                break;
            // 80001 and 80002 pass the top activity, the code and the text to ErrorCodeHandler;
            // appending an empty string always yields a String.
            case 80001:
                ErrorCodeHandler.handleErrorCode(ActivityStack.getTopActivity(), 80001, body.getText() + "");
                break;
            case 80002:
                ErrorCodeHandler.handleErrorCode(ActivityStack.getTopActivity(), 80002, body.getText() + "");
                break;
            // Hands the top activity and the text to AccountManager, but only when getContext() is
            // non-null.
            case 10002:
                if(ActivityStack.getContext() != null){
                    AccountManager.handleAccountError(ActivityStack.getTopActivity(),body.getText()+"");
                }
                break;
            case 1009://绑定手机
                // This branch checks getTopActivity() itself rather than getContext().
                if (ActivityStack.getTopActivity() != null) {
                    BindPhoneDialog hasBindPhoneDialog = new BindPhoneDialog(ActivityStack.getTopActivity());
                    hasBindPhoneDialog.showMessage(body.getText() + "", "知道了", "联系管理员");
                    hasBindPhoneDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hasBindPhoneDialog.dismiss();
                        }
                    });
                    hasBindPhoneDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm opens a chat with the admin account stored in
                            // SettingManager, passing the uid as a string extra; when
                            // getAdminUid() is zero or negative, the dialog just closes.
                            int uid = SettingManager.getInstance().getAdminUid();
                            if (uid > 0) {
                                Intent intent = new Intent(ActivityStack.getTopActivity(), ChatActivity.class);
                                intent.putExtra("uid", String.valueOf(uid));
                                intent.putExtra("nickname", SettingManager.getInstance().getAdminUsername());
                                intent.putExtra("headimagename", SettingManager.getInstance().getAdminIcon());
                                ActivityStack.getTopActivity().startActivity(intent);
                            }
                            hasBindPhoneDialog.dismiss();
                        }
                    });
                }
                break;
            // Fallback for any unlisted code: muted paths first, then the verification-code case,
            // then a short toast of the text.
            default: {
                for (String s : noToastPath) {
                    if (path.contains(s)) {
                        return;
                    }
                }
                // Skips the toast for send-verify-code requests while the top activity's class
                // name contains RegistIdentifyPhoneActivity, so a failure of user/send-verify-code
                // on that screen shows nothing here.
                if (path.contains("user/send-verify-code") && ActivityStack.getTopActivity().getLocalClassName().contains("RegistIdentifyPhoneActivity")) {
                    return;
                }
                // A null or empty text shows nothing; the toast uses getContext() rather than the
                // top activity.
                if (!TextUtils.isEmpty(body.getText())) {
                    Toast.makeText(ActivityStack.getContext(), "" + body.getText(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
