/*
 * Shows the account-deletion agreement, lets the user tick a checkbox that enables the submit
 * button, and sends a deletion request to the server. The agreement HTML and its link come from
 * the launching intent or, when the intent gives no text, from the privacy-settings API through
 * getData. A signed-out user is told to log in and the screen closes before any of this is set up.
 * An accepted request shows a review notice whose OK button runs logoutAccount. That signs the
 * user out locally, broadcasts refresh and logout events on the app bus, and closes the screen.
 */
package com.ixtavik.forum.activity.Setting;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.my.PrivateStatusEntity;
import com.qianfanyun.base.util.AdStatUtil;

import app.api.AccountDeleteApi;
import app.api2.UserApi;
import event.RefreshEvent;
import app.share.dialog.OneButtonDialog;
import app.share.dialog.ProgressDialogFactory;

import http.HttpCallback;

import net.ApiClient;

import redpacket.RedPacketTaskManager;

import retrofit2.Call;

import session.UserManager;

public class AccountLogoutActivity extends BaseActivity {

    /**
     * These four views are assigned by ButterKnife.bind in init, so they are null until that call.
     */
    @BindView(R.id.toolbar_logout)
    Toolbar toolbar;

    @BindView(R.id.tv_con)
    TextView conTv;

    @BindView(R.id.iv_check)
    ImageView checkIv;

    @BindView(R.id.applyBtn_logout)
    TextView btn_logout;

    /**
     * HTML text of the agreement; it stays null until the intent or getData supplies it, and an
     * empty value at the end of init triggers getData.
     */
    public String agreement = null;
    /**
     * URL opened by agreeClick; until the intent or getData provides it, tapping the agreement
     * does nothing.
     */
    public String agreementLink;
    /**
     * Mirrors the checkbox. It starts false and is flipped only by the checkIv click listener.
     */
    public boolean agreed = false;
    /**
     * Created in init and shown by submitLogoutApplication, so init must run before any submit.
     */
    public ProgressDialog progressDialog;

    @Override
    public void setAppTheme() {

    }

    /**
     * Opens the agreement in the in-app web view, but only when a link is known, for example after
     * getData has answered.
     */
    public void agreeClick(View view) {
        if (TextUtils.isEmpty(agreementLink)) {
            return;
        }
        SystemWebviewActivity.jump(AccountLogoutActivity.this, agreementLink);
    }

    public void backClick(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_accountlogout);
        setSlideBack();
        // Binding must follow setContentView so the views it looks up already exist in the window.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Checked before reading extras; finish plus return stops the rest of init from running
        // for a signed-out user.
        if (!UserManager.getInstance().isLogin()) {
            Toast.makeText(mContext, "未登录用户不可注销,请先登录", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (getIntent() != null) {
            getIntent().getIntExtra("delete_user_mobile",0);
            agreement = getIntent().getStringExtra("delete_user_agreement");
            agreementLink = getIntent().getStringExtra("delete_user_agreement_link");
            // A missing extra becomes an empty string, so Html.fromHtml always receives text.
            conTv.setText(Html.fromHtml(agreement == null ? "" : agreement));
        }
        // The spinner is prepared here but only shown while the deletion request is in flight.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("注销中...");


        // A disabled view receives no clicks, so this fires only while the checkbox toggle has
        // left the button enabled.
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLogout();
            }
        });

        // Each tap flips agreed and updates the icon, the button's enabled state and its text
        // colour together, so the four stay in step.
        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agreed) {
                    agreed = false;
                    checkIv.setImageResource(R.mipmap.icon_checkbox_unselect);
                    btn_logout.setEnabled(false);
                    btn_logout.setTextColor(Color.parseColor("#CCCBCB"));
                } else {
                    agreed = true;
                    checkIv.setImageResource(R.mipmap.icon_checked);
                    btn_logout.setEnabled(true);
                    btn_logout.setTextColor(Color.parseColor("#4B8DFF"));
                }
            }
        });

        // Falls back to the server only when the intent gave null or empty agreement text.
        if(TextUtils.isEmpty(agreement))
        {
            getData();
        }
    }


    /**
     * Local sign-out, run once the user acknowledges that the deletion request was accepted. On
     * success it resets red-packet tasks, posts RefreshEvent then LoginOutEvent, and closes the
     * screen. On failure it shows a toast and the screen stays open.
     */
    public final void logoutAccount() {
        // Runs before AccountManager.logout, while the session still holds the logged-in user.
        AdStatUtil.onLogout(mContext,UserManager.getInstance().getLoginUser());
        AccountManager.logout(new AccountManager.LogoutCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                RedPacketTaskManager.getInstance().reset();

                MyApplication.getBus().post(new RefreshEvent());
                MyApplication.getBus().post(new LoginOutEvent());

                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                // runOnUiThread puts the toast on the main thread whichever thread delivers the
                // failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String tip;
                        // An empty error message gives the generic text; otherwise the server's
                        // message is appended after a comma.
                        if (TextUtils.isEmpty(errMsg)) {
                            tip = "退出登录失败...";
                        } else {
                            tip = "退出登录失败," + errMsg;
                        }
                        Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Fetches the privacy settings and, on success, replaces both agreement fields and re-renders
     * the text. Other return codes and failures are ignored, leaving whatever text was shown
     * before.
     */
    public final void getData() {
        ApiClient.getInstance().create(UserApi.class).getPrivacyList().enqueue(new HttpCallback<BaseEntity<PrivateStatusEntity.Data>>() {
            @Override
            public void onSuc(BaseEntity<PrivateStatusEntity.Data> response) {
                agreement = response.getData().getDelete_user_agreement();
                agreementLink = response.getData().getDelete_user_agreement_link();
                conTv.setText(Html.fromHtml(""+agreement));
            }

            @Override
            public void onOtherRet(BaseEntity<PrivateStatusEntity.Data> response, int ret) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PrivateStatusEntity.Data>> call, Throwable t, int errCode) {

            }
        });
    }

    /**
     * The button's entry point; it delegates straight to submitLogoutApplication.
     */
    public final void requestLogout() {
        submitLogoutApplication();
    }

    /**
     * Shows the spinner and posts the deletion request, and every outcome except onAfter dismisses
     * it. Success shows a dialog saying the application will be reviewed within 2 to 15 working
     * days. Another return code shows the server's text and leaves the user signed in. A network
     * failure shows a toast.
     */
    public final void submitLogoutApplication() {
        progressDialog.show();
        ApiClient.getInstance().create(AccountDeleteApi.class)
                .logout()
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> response) {
                        progressDialog.dismiss();
                        final OneButtonDialog dialog = new OneButtonDialog(mContext);
                        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // The local sign-out waits until the user taps OK, so the notice
                                // is read first.
                                logoutAccount();
                            }
                        });
                        dialog.showTitleContentAndOptionalOk("审核中", "您的申请我们已经收到，我们会在2-15个工作日内审核完成。", "好的");
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> response, int ret) {
                        progressDialog.dismiss();
                        String data = response.getText();
                        final OneButtonDialog dialog = new OneButtonDialog(mContext);
                        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.showTitleContentAndOptionalOk("提示", data, "好的");
                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int errCode) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "注销账号出错了", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
