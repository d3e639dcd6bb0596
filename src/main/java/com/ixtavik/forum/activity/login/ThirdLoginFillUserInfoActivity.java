/*
 * Registration screen for a user coming from a third-party login, where the user sets a username
 * and gender. initView reads the intent extras to prefill the name and pick a starting gender. It
 * also decides whether the bind-account link and the privacy row are shown. Pressing next checks
 * privacy consent when that row is visible, then validateAndSubmit checks the input and
 * requestRegister sends the form with a RegisterCallback. That callback shares progressDialog and
 * the enabled state of the inputs with this class, reaching them through the static accessors and
 * setViewEnableStatus. choseGender keeps the gender field, the three selection flags and the icons
 * in step.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.EventBusHelper;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import java.util.HashMap;
import java.util.Map;

import app.api.LoginApi;
import net.ApiClient;
import blackbox.BlackBoxUtils;

public class ThirdLoginFillUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.et_username)
    ClearableEditText mUsernameEditText;
    /**
     * Sent as the gender field of the request and passed to RegisterCallback. initView sets it
     * before first use.
     */
    public int gender = 2;//0 secret; 1 male; 2 female
    @BindView(R.id.icon_regist_baomi)
    ImageView icon_regist_baomi;
    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;

    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.tv_baomi_label)
    TextView tv_baomi_label;

    @BindView(R.id.v_username_divider)
    View v_username_divider;
    @BindView(R.id.btn_next)
    VariableStateButton btn_next;
    @BindView(R.id.iv_privacy_userinfo)
    ImageView iv_isselect_privacy;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_service)
    LinearLayout llService;

    /**
     * The unedited third-party name from the intent. requestRegister sends it as nickname while
     * the edited text goes as username, and the bind-account link forwards it.
     */
    public String thirdLoginUsername;

    /**
     * Consulted only while llService is visible. It is set by the checkbox toggle or by accepting
     * the PrivacyDialog.
     */
    public boolean privacyChecked = false;
    /**
     * Created in initView, shown by requestRegister and dismissed by RegisterCallback through
     * getProgressDialog.
     */
    public ProgressDialog progressDialog;


    /**
     * After choseGender with 0, 1 or 2, exactly one flag is true. updateNextButtonState and
     * validateAndSubmit read them. Any other value only changes the gender field, because the
     * switch has no default.
     */
    public boolean maleSelected = false;
    public boolean femaleSelected = false;
    public boolean secretSelected = false;

    // accessors used by the registration callbacks
    public static ProgressDialog getProgressDialog(ThirdLoginFillUserInfoActivity activity) {
        return activity.progressDialog;
    }

    /**
     * All five context getters below return the same mContext.
     */
    public static Context getSaveContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getSuccessContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getFailureContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getIntentContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getErrorContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    /**
     * Each case sets the flags, swaps the three icons between selected and normal, recolours the
     * three labels, and then re-evaluates the next button. For example, choseGender(1) sets only
     * maleSelected, highlights the male icon and label, and resets the female and secret ones.
     */
    public void choseGender(int gender){
        this.gender = gender;
        switch (gender){
            case 0: //secret
                femaleSelected = false;
                maleSelected = false;
                secretSelected = true;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_4B8DFF));
                updateNextButtonState();
                break;
            case 1:
                maleSelected = true;
                femaleSelected = false;
                secretSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
            case 2:
                femaleSelected = true;
                maleSelected = false;
                secretSelected = false;
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initView, because initView and
        // initListener use the bound views.
        setContentView(R.layout.activity_regist_user_info);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
    }

    public final void initListener() {
        mUsernameEditText.setOnFocusChangeListener(this);
        // The male icon and label map to 1, the female ones to 2 and the secret ones to 0, the
        // same codes choseGender switches on.
        icon_regist_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });
        icon_regist_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });
        tv_male_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });
        tv_female_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });
        icon_regist_baomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);
            }
        });
        tv_baomi_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);
            }
        });
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the name re-checks whether next may be tapped.
                updateNextButtonState();
            }
        });
    }

    public final void initView() {
        String username = getIntent().getStringExtra("third_login_username");
        thirdLoginUsername = username;
        mUsernameEditText.setText(username);
        // The dialog is built once here and reused for every submit attempt.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        // Only the exact value "男" gives 1. Any other non-empty value, such as "女", gives 2, and a
        // missing or empty extra also gives 2.
        String gender = getIntent().getStringExtra("third_login_gender");
        if (!StringUtils2.isEmpty(gender)) {
            if (gender.equals("男")) {
                this.gender = 1;//male
            } else {
                this.gender = 2;//female
            }
        } else {
            this.gender = 2;
        }
        choseGender(this.gender);//默认选择女
        String phoneNum = getIntent().getStringExtra("phone");
        // With no phone extra, the bind-account link and the service row appear. A visible service
        // row makes the next button require privacy consent.
        if(StringUtils2.isEmpty(phoneNum)){
            tvBindAccount.setVisibility(View.VISIBLE);
            llService.setVisibility(View.VISIBLE);
        }else {
            tvBindAccount.setVisibility(View.GONE);
            llService.setVisibility(View.GONE);
        }
        // Listeners are attached last, so the setText above does not fire the text watcher;
        // choseGender has already evaluated the next button.
        initListener();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.btn_next,R.id.rl_finish,R.id.tv_service,R.id.iv_privacy_userinfo,R.id.tv_bind_account})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_account:
                // Forwards the third-party extras and the original username unchanged to
                // BindAccountActivity.
                String thirdLoginType = getIntent().getStringExtra("third_login_type");
                String thirdLoginOpenId = getIntent().getStringExtra("third_login_open_id");
                String thirdLoginUnionId = getIntent().getStringExtra("third_login_unionId");
                String nickName = getIntent().getStringExtra("third_login_nickname");
                String gender = getIntent().getStringExtra("third_login_gender");
                Intent intent = new Intent(mContext,BindAccountActivity.class);
                intent.putExtra("third_login_username", thirdLoginUsername);
                intent.putExtra("third_login_unionId", thirdLoginUnionId);
                intent.putExtra("third_login_open_id", thirdLoginOpenId);
                intent.putExtra("third_login_type", thirdLoginType);
                intent.putExtra("third_login_nickname", nickName);
                intent.putExtra("third_login_gender", gender);
                mContext.startActivity(intent);
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_next:
                /*
                 * 如果不显示隐私协议，点击进行下一步
                 * 如果显示隐私协议 --> 判断是否选中隐私协议
                 * 选中 --> 校验用户输入
                 * 否则 --> 显示隐私协议弹窗
                 * */
                if(llService.getVisibility() == View.VISIBLE){
                    if(privacyChecked){
                        // The inputs are disabled before validating. If validation fails with a
                        // toast, they are re-enabled there; otherwise the callbacks re-enable them.
                        setViewEnableStatus(false);
                        validateAndSubmit();
                    }else {
                        // If the user accepts, the lambda ticks the checkbox and then runs the
                        // same disable-and-submit steps as the already-checked path.
                        PrivacyDialog dialog = new PrivacyDialog(mContext);
                        dialog.showWithOkListener(() -> {
                            //用户同意隐私政策后，数据保护政策设为选中
                            privacyChecked = true;
                            iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                            setViewEnableStatus(false);
                            validateAndSubmit();
                            return null;
                        });

                    }
                }else {
                    // With the service row hidden, no consent is asked for and the form is
                    // submitted directly.
                    setViewEnableStatus(false);
                    validateAndSubmit();
                }
                break;
            case R.id.iv_privacy_userinfo:
                // Flips consent and its icon. This only matters while the service row is visible.
                if(privacyChecked){
                    privacyChecked = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                }else {
                    privacyChecked = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(mContext);
                break;
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy; removing one side leaves
        // the bus holding or missing this activity.
        EventBusHelper.getInstance().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The divider under the name field uses the selected colour while the field has focus and
        // the unselected colour otherwise.
        if (v.getId() == R.id.et_username) {
            if (hasFocus) {
                v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
            } else {
                v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
            }

        }
    }


    /**
     * Requires a chosen gender and a non-empty, untrimmed name. It is called from choseGender
     * and whenever the name text changes.
     */
    public final void updateNextButtonState() {
        // This toggles clickability, separate from the enabled state set by setViewEnableStatus. A
        // name of only spaces, such as "  ", makes the button clickable, but validateAndSubmit
        // trims it to empty and rejects it.
        if(!maleSelected && !femaleSelected && !secretSelected) {
            btn_next.setClickable(false);
            return;
        }
        if (!StringUtils2.isEmpty(mUsernameEditText.getText().toString())) {
            btn_next.setClickable(true);
        } else {
            btn_next.setClickable(false);
        }
    }

    /**
     * Covers the name field, the female and male icons and the next button. The callbacks call it
     * with true after a failed or rejected request.
     */
    public void setViewEnableStatus(boolean status) {
        mUsernameEditText.setEnabled(status);
        icon_regist_female.setEnabled(status);
        icon_regist_male.setEnabled(status);
        btn_next.setEnabled(status);
    }

    public final void validateAndSubmit(){
        // The trimmed name is what gets sent, so " abc " is registered as "abc".
        String userInputUserName = mUsernameEditText.getText().toString().trim();
        if (StringUtils2.isEmpty(userInputUserName)) {
            Toast.makeText(mContext, getResources().getString(R.string.input_username), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        } else if (!femaleSelected && !maleSelected && !secretSelected) {
            Toast.makeText(mContext, getString(R.string.warn_regist_select_gender), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        }
        // The phone may be missing. requestRegister drops it when it is empty or the text "null".
        String phone = getIntent().getExtras().getString("phone");
        // Sent as black_box in the request.
        String anId = BlackBoxUtils.getBlackBox(getApplicationContext());
        String thirdLoginType = getIntent().getStringExtra("third_login_type");
        String thirdLoginOpenId = getIntent().getStringExtra("third_login_open_id");
        String thirdLoginUnionId = getIntent().getStringExtra("third_login_unionId");
        String thirdPartyAvatar = getIntent().getStringExtra("third_login_usericon");
        // The needBindThird argument is 1 on this path, so the request always asks to bind the
        // third-party account.
        requestRegister(userInputUserName, gender, phone, 1, thirdLoginType, thirdLoginOpenId, thirdLoginUnionId, thirdPartyAvatar, anId);

    }
    public final void requestRegister(final String userName, int gender, String number, int needBindThird, String thirdPartyType, String thirdId, String unionId,final String thirdAvatar, String anId) {
        // The dialog is shown before the request starts and is dismissed only by RegisterCallback.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("username", userName);
        map.put("gender", gender);
        // Concatenation turns a missing comeType into "null", so only the exact value "umeng"
        // takes this branch. In that case the record id is sent and the phone is left out, and a
        // missing id is sent as "null".
        if ("umeng".equals("" + getIntent().getStringExtra("comeType"))) {
            map.put("umeng_record_id", "" + getIntent().getStringExtra("umeng_record_id"));
        } else if (!TextUtils.isEmpty(number) && !"null".equals(number)) {
            map.put("phone", "" + number);
        }
        map.put("needBindThird", needBindThird);
        map.put("thirdPartyType", thirdPartyType);
        map.put("openId", thirdId);
        map.put("unionId", unionId);
        map.put("black_box", anId);
        map.put("nickname", thirdLoginUsername);
        // The request runs asynchronously. The callback receives the same type, ids, avatar and
        // gender that were sent, for saving the login and opening the next screen.
        ApiClient.getInstance().create(LoginApi.class).register(map).enqueue(new RegisterCallback(ThirdLoginFillUserInfoActivity.this,thirdPartyType, thirdId, unionId, thirdAvatar, gender));
    }

}
