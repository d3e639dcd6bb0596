/*
 * Edits the reward text held by MyApplication and sends it to the server. init loads the current
 * text into the edit field. A text watcher there switches the save button between a grey and an
 * active look. A save click checks the text, shows a spinner dialog and calls
 * UserApi.setRewardText. Only the success callback stores the text back in MyApplication and
 * closes the screen, and onAfter hides the dialog if it is still showing.
 */
package com.ixtavik.forum.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.wangjing.utilslibrary.StringUtils2;

import app.api2.UserApi;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class SettingRewardActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.reward_content)
    EditText reward_content;

    /**
     * Holds the text last loaded or submitted; submitReward overwrites it with the field content
     * before the request, so onSuc stores the value that was sent.
     */
    private String rewardText;
    /**
     * Built once in initView and reused for every save.
     */
    private ProgressDialog progressDialog;

    /**
     * Starts this screen with an Intent that carries no extras.
     */
    public static void navToActivity(Context context) {
        Intent intent = new Intent(context, SettingRewardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_reward);
        // Binding must come after setContentView, because the fields are looked up in the layout
        // just set; initView and initListener then use them.
        ButterKnife.bind(this);
        setSlideBack();
        initView();
        initListener();

    }

    private void initListener() {
        rl_finish.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    private void initView() {
        // Any exception while reading the stored text falls back to an empty string, so the screen
        // still opens.
        try {
            rewardText = MyApplication.getRewardTxt();
        } catch (Exception e) {
            rewardText = "";

        }
        // Empty or whitespace-only text is cleared; for example, three spaces become an empty
        // field.
        if (StringUtils2.isEmpty(rewardText) || StringUtils2.isEmpty(rewardText.trim())) {
            rewardText = "";
        }
        // The watcher is added before the setText call below, so loading the initial text already
        // runs afterTextChanged and the button starts in the matching style.
        reward_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty field greys the button; whitespace-only text still gets the active
                // look, though submitReward rejects it.
                if (StringUtils2.isEmpty(editable.toString())) {
                    btn_save.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                } else {
                    btn_save.setBackgroundResource(R.drawable.shape_can_send_btn);
                    // This replaces the background set just above with the skinned drawable for
                    // the same resource id.
                    btn_save.setBackground(ResourcesHelper.getSkinDrawableByAppResId
                            (mContext, R.drawable.shape_can_send_btn));
                    btn_save.setTextColor(ContextCompat.getColor
                            (mContext, R.color.white));
                }
            }
        });
        reward_content.setText(rewardText);
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("\u6b63\u5728\u4fee\u6539...");
        tv_toolbar_title.setText("\u6253\u8d4f\u8bbe\u7f6e");
        btn_save.setText("\u4fdd\u5b58");
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {
        // The close area and the save button share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_save:
                submitReward();
                break;
        }
    }

    private void submitReward() {
        // The field is read again on each save, so edits made after loading are what gets sent.
        rewardText = reward_content.getText().toString();
        // Blank or whitespace-only input shows a toast and sends no request.
        if (StringUtils2.isEmpty(rewardText) || StringUtils2.isEmpty(rewardText.trim())) {
            Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u6587\u6848", Toast.LENGTH_SHORT).show();
            return;
        }
        // A dialog still showing from an earlier save is dismissed and then shown again.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }

        // The request runs asynchronously, and the screen stays open until onSuc closes it.
        ApiClient.getInstance().create(UserApi.class).setRewardText(rewardText).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> ret) {
                // The local copy is updated only here, after the server has answered with success.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    MyApplication.setRewardTxt(rewardText);
                    finish();
                }
            }

            // On failure or another result code, nothing is shown and the screen stays open with
            // the typed text.
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable err, int code) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> ret, int code) {

            }

            @Override
            public void onAfter() {
                // The isShowing check is needed because onSuc may already have dismissed the
                // dialog.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
