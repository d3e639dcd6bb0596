/*
 * Runs the first registration step, where the user enters a phone number, optionally solves an
 * image captcha and asks the server for an SMS code. init picks a layout from the login style and,
 * once base settings are ready, loadPage sets up the views, the text watchers, the first captcha
 * request and the labels. The fields imageVerifyMode, sessKey, countryCode and phoneMode are
 * shared by the watchers, the validation and the network callbacks, so the captcha response must
 * arrive before a send can carry a valid session key. A successful send opens
 * RegistFillCodeActivity with the phone number, and a picked country or a refresh arrives through
 * the onEvent handlers.
 */
package com.ixtavik.forum.activity.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.v5_0.ImgVerifyCodeEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.EventBusHelper;
import com.ixtavik.forum.util.LoginBackgroundUtil;
import com.ixtavik.forum.util.PhoneUtil;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;
import com.ixtavik.forum.wedgit.dialog.PrivacyDialog;
import com.ixtavik.forum.wedgit.BindPhoneDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import http.HttpCallback;

import app.api.LoginApi;

import app.api2.InitApi;

import retrofit2.Call;

import app.setting.SettingManager;

import app.setting.BaseSettingListener;

import net.ApiClient;

import app.model.RefreshEvent2;

public class RegistIdentifyPhoneActivity extends BaseActivity {

    public static final int PHONE_LENGTH = 11;
    public static final int CODE_LENGTH = 6;
    public static final int COUNTDOWN_SECONDS = 60;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    public View editNumView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    public View lineEditCode;
    public View nationalEditView;
    public View codeEditView;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.next)
    VariableStateButton next;
    @BindView(R.id.iv_isselect_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.tv_des_privacy)
    TextView tv_des_privacy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.et_national_phone)
    EditText mPhoneEditText;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.rl_select_country)
    RelativeLayout rl_select_country;
    @BindView(R.id.rl_national_phone)
    RelativeLayout rl_national_phone;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.tv_country)
    TextView tv_country;
    /**
     * Set from the captcha response in getAllowOpenImageVerify_v5. Until that response arrives it
     * stays 0, so the text watchers treat the captcha as off.
     */
    public int imageVerifyMode=0; //0关闭 1开启
    /**
     * Flipped by the checkbox icon or by accepting PrivacyDialog, and checked before every send
     * from the Next button.
     */
    public boolean privacyAgreed = false;// 同意隐私协议
    /**
     * Digits only, with any "+" stripped, as PhoneUtil.isValidPhone receives it. It keeps "86"
     * when the configured or picked prefix is empty.
     */
    public String countryCode="86"; //国家代码
    /**
     * Written by validateAndSend from whichever phone field the current phoneMode shows.
     */
    public String phoneNumber; //手机号
    public static final String KEY_TYPE = "type";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_UNIONID = "unionid";
    public static final String CN_CODE="86";
    /**
     * Read once from SettingManager in initView. Later code branches on it to choose between the
     * plain field etPhone and the national field mPhoneEditText.
     */
    public int phoneMode; //是否开启国际区号 0否 1是
    public AlertDialog alertDialog;
    public BindPhoneDialog confirmDialog;
    /**
     * Replaced in init by the configured login style when one is present. It also selects which
     * layout-specific views exist, because the style "1" views are looked up by hand.
     */
    public String style = "2";//1是样式1 其他是样式2
    public LinearLayout llPhone;
    public TextView tvPhone;
    public ProgressDialog progressDialog;
    /**
     * Starts empty, then holds the key returned by each captcha response. It is sent back both
     * when a fresh captcha is requested and with the SMS request.
     */
    public String sessKey="";//校验码会话密钥

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            // Any exception while reading the config, including a missing base setting, falls
            // through to the default layout in the catch block.
            Login loginInfo = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (loginInfo != null) {
                if (loginInfo.getStyle() != null) {
                    style = loginInfo.getStyle();
                }
                // A null style from the config keeps the default "2".
                if (style.equals("1")) {
                    // This layout carries extra rows and underline views that are not bound by
                    // annotation, so they are fetched here. With the other layout these fields
                    // stay null, and later code touches them only when style is "1".
                    setContentView(R.layout.activity_regist_nobg);
                    llPhone = findViewById(R.id.ll_phone);
                    tvPhone = findViewById(R.id.tv_phone);
                    editNumView = findViewById(R.id.v_edit_num);
                    lineEditCode = findViewById(R.id.line_edit_code);
                    nationalEditView = findViewById(R.id.v_edit_nnum);
                    codeEditView = findViewById(R.id.v_edit_code);
                } else {
                    setContentView(R.layout.activity_regist);
                }
            } else {
                setContentView(R.layout.activity_regist);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setContentView(R.layout.activity_regist);

        }
        setSlideBack();
        // Binding must follow setContentView because the annotated fields are resolved from the
        // layout that was just set.
        ButterKnife.bind(this);
        // Guarded so that an activity already registered on this bus is not registered twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // The page is built only after base settings are available. When they are not, a loading
        // view blocks the screen, with a back action that finishes, until the refresh callback
        // builds the page.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            loadPage();
        } else {
            mLoadingView.setOnBackClickListener(view -> finish(), 0);
            mLoadingView.showLoading(false);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean received) {
                    // The callback ignores the received flag and builds the page either way.
                    mLoadingView.dismissLoadingView();
                    mLoadingView.hideBackButton();
                    loadPage();
                }
            });
        }
      // The login tip is requested at once, in parallel with any settings refresh. It fills
      // tv_tip, which is bound above in both cases.
      getTip(this);
    }

    /**
     * The order matters here. initView sets phoneMode and the input filters before the watchers
     * are attached, and the loading overlay stays up until the first captcha response is dismissed
     * in a callback.
     */
    public final void loadPage() {
        initView();
        bindTextWatchers();
        mLoadingView.showLoading(false);
        // The first request sends an empty session key, and the response supplies the key that
        // later requests reuse.
        getAllowOpenImageVerify_v5("");
        setupTexts();
    }

    /**
     * The extra asks LoginActivity not to apply its login check. The caller finishes this screen
     * right after.
     */
    public final void  openLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("check_login", false);
        startActivity(intent);
    }

    /**
     * Checks are made in order, with the first failure shown on the warning view: empty phone,
     * then a number invalid for countryCode, then an empty captcha while the captcha is on.
     */
    public final void validateAndSend() {
        if (phoneMode==1) {
            phoneNumber = mPhoneEditText.getText().toString().trim();
        } else {
            phoneNumber = etPhone.getText().toString().trim();
        }
        // 检查手机号是否为空
        if (StringUtils2.isEmpty(phoneNumber)) {
            mWarningView.showWarning(getResources().getString(R.string.input_phone));
            return;
        }

        // 验证手机号格式是否正确
        if (!PhoneUtil.isValidPhone(countryCode, phoneNumber)) {
            mWarningView.showWarning(getString(R.string.mobile_num_no_full));
            return;
        }

        if (imageVerifyMode==1) {
            if (StringUtils2.isEmpty(et_check.getText().toString())) {
                mWarningView.showWarning(getResources().getString(R.string.input_image_code));
                return;
            }
        }
        // The displayed prefix is sent whenever the country code view holds text, joined with one
        // space. For example, "+44" and "7700900123" become "+44 7700900123".
        if (StringUtils2.isEmpty(tv_country_code.getText().toString())) {
            sendSmsCode(phoneNumber);
        } else {
            sendSmsCode(tv_country_code.getText().toString()+ " " +phoneNumber);
        }
    }

    /**
     * Next is enabled only when a phone field has text and, if the captcha is on, the captcha
     * field has text too. Each watcher recomputes this after its own edit.
     */
    public final void bindTextWatchers() {
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //非纯数字时提示
               boolean  isDigit=  ContentSpanUtil.isDigits(s.toString());
               if (!isDigit) {
                   Toast.makeText(mContext,"手机号码必须为纯数字",Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (imageVerifyMode==1) { //图片验证码打开
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }

                } else {
                    next.setClickable(false);
                }
            }
        });
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the phone watchers, this one accepts text in either phone field. While
                // the captcha is off it always enables Next.
                int codeLength = s.toString().trim().length();
                int phoneLength = mPhoneEditText.getText().toString().length();
                int etLength = etPhone.getText().toString().length();
                if ((codeLength > 0 && phoneLength > 0) || (codeLength > 0 && etLength > 0) ||imageVerifyMode==0) {
                    next.setClickable(true);
                } else {
                    next.setClickable(false);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //非纯数字时提示
                boolean  isDigit=  ContentSpanUtil.isDigits(s.toString());
                if (!isDigit) {
                    Toast.makeText(mContext,"手机号码必须为纯数字",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (imageVerifyMode==1) { //图片验证码打开
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }

                } else {
                    next.setClickable(false);
                }
            }
        });
        // Only style "1" has the underline views, so these focus listeners are attached only then.
        // Each listener colors its own underline while its field has focus.
        if (style.equals("1")) {
            mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        nationalEditView.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        nationalEditView.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        codeEditView.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        codeEditView.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editNumView.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        editNumView.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }
    }

    /**
     * 界面文本内容设置
     */
    public final void setupTexts() {
        // The title and button label are built from string resources, so their wording follows
        // those resources.
        tvTitle.setText(String.format("输入%s", getString(R.string.verify_phone)));

        if (style.equals("1")) {
            etPhone.setHint(getString(R.string.input_phone));
        } else {
            etPhone.setHint(getString(R.string.verify_phone));

        }

        next.setText(String.format("获取%s验证码", getString(R.string.sms)));
        // Set after the hint and the length filter from initView. It affects only the keyboard for
        // the plain field, and digit content is still checked by the watcher.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }
    /**
     * 功能描述:获取是否显示图片验证码
     *
     * @param sessionKey 校验码会话密钥
     */
    public final void getAllowOpenImageVerify_v5(String sessionKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessKey", sessionKey);
        // Every call replaces sessKey and imageVerifyMode with the server's values. A tap on the
        // captcha image calls this again with the stored key to get a new image.
        ApiClient.getInstance().create(LoginApi.class).getImageVerifyCode(params).enqueue(new HttpCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int code) {
                try {
                    if (mLoadingView != null) {
                        // The retry handler uses the field sessKey rather than the parameter, so a
                        // retry after the first load also sends the latest stored key.
                        mLoadingView.showFailed(false,code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int code) {
                // Other return codes only drop the loading overlay, which leaves the captcha row
                // as it was.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    sessKey = entity.getData().getSessKey(); //保存验证码会话key用于校验图形验证码
                    imageVerifyMode = entity.getData().getOpen();
                    if (imageVerifyMode == 1) { //图片验证码打开
                        rl_check.setVisibility(View.VISIBLE);
                        String url = entity.getData().getCaptcha();
                        // Only a JPEG data-URL prefix is stripped before decoding. The remaining
                        // text is decoded as standard Base64 into a bitmap.
                        String imgBase64 = url.replace("data:image/jpeg;base64,", "");// 去除前缀
                        byte[] bytes = Base64.decode(imgBase64, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        imv_check.setImageBitmap(bitmap);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    mLoadingView.dismissLoadingView();
                } catch (Exception e) {
                    // Any failure while reading the data or decoding still removes the loading
                    // overlay, so the page stays usable.
                    e.printStackTrace();
                    mLoadingView.dismissLoadingView();
                }
            }
        });
    }


    /**
     * 获取登录提示
     *
     * @param context
     */
    public void getTip(Context context) {
        // Network failures and other return codes are ignored here. The tip simply stays as the
        // layout has it.
        ApiClient.getInstance().create(InitApi.class).getLoginInit()
                .enqueue(new HttpCallback<BaseEntity<FindPwdEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<FindPwdEntity> entity, int code) {

                    }

                    @Override
                    public void onSuc(BaseEntity<FindPwdEntity> entity) {
                        if (!TextUtils.isEmpty(entity.getData().getLogin_tip())) {
                            tv_tip.setVisibility(View.VISIBLE);
                            tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                            // This call replaces the scrolling method set just before, so the link
                            // method is the one in effect and links in the HTML tip can be tapped.
                            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                            // Newlines become HTML line breaks first, because Html.fromHtml would
                            // otherwise collapse them.
                            tv_tip.setText(Html.fromHtml(entity.getData().getLogin_tip().replace("\n", "<br />")));
                        } else {
                            // INVISIBLE keeps the tip's space in the layout, unlike GONE.
                            tv_tip.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }
    public final void initView() {
        String privacy = "阅读并同意";
        tv_des_privacy.setText(privacy);
        LoginBackgroundUtil.loadLoginBackground(givBg);
        // Next starts disabled and becomes clickable through the text watchers or a prefilled
        // phone.
        next.setClickable(false);
        // A single dialog instance is created here and reused for every 705 reply in sendSmsCode.
        confirmDialog = new BindPhoneDialog(mContext);
        phoneMode=  SettingManager.getInstance().getOpenNational();
        // In national mode the country picker and mPhoneEditText replace etPhone, and style "1"
        // also hides its plain phone row and underline.
        if (phoneMode==1) { //开启全球和国内区分
            etPhone.setVisibility(View.GONE);
            if (style.equals("1")) {
                llPhone.setVisibility(View.GONE);
                editNumView.setVisibility(View.GONE);
            }
            rl_select_country.setVisibility(View.VISIBLE);
            rl_national_phone.setVisibility(View.VISIBLE);
            tv_country.setText(SettingManager.getInstance().getDefaultNationalCountry());
            tv_country_code.setText(SettingManager.getInstance().getDefaultNationalPrefix());
            if (!StringUtils2.isEmpty(SettingManager.getInstance().getDefaultNationalPrefix())) {
                 // The stored code drops the "+". For example, a default prefix of "+852" gives
                 // countryCode "852".
                 countryCode = SettingManager.getInstance().getDefaultNationalPrefix().replace("+","") ;
            }
            // Maximum length follows the default country prefix, and onEvent sets it again for
            // another country picked later.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtil.getMaxLength(SettingManager.getInstance().getDefaultNationalPrefix()))};
            etPhone.setFilters(filters);
            mPhoneEditText.setFilters(filters);
        } else {
            etPhone.setVisibility(View.VISIBLE);
            rl_select_country.setVisibility(View.GONE);
            rl_national_phone.setVisibility(View.GONE);
            if (style.equals("1")) {
                tvPhone.setVisibility(View.VISIBLE);
                lineEditCode.setVisibility(View.GONE);
                nationalEditView.setVisibility(View.GONE);
            }
            // Without national mode the limit comes from PhoneUtil.DEFAULT_PREFIX, and countryCode
            // keeps its "86" default.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtil.getMaxLength(PhoneUtil.DEFAULT_PREFIX))};
            etPhone.setFilters(filters);
            mPhoneEditText.setFilters(filters);
        }

        // The icon starts unselected to match privacyAgreed being false. In the non-"1" style it
        // is tinted white, and the same tinting is repeated wherever the icon changes.
        if ("1".equals(style)) {
            iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        }
        else {
            iv_isselect_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
        }

        Intent cintent = getIntent();
        if (cintent != null) {
            // A prefilled phone goes into the phone field shown for phoneMode, and Next is enabled
            // even when the captcha is on and still empty.
            String  phone=  cintent.getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                if (phoneMode==1) {
                    mPhoneEditText.setText(phone);
                } else {
                    etPhone.setText(phone);
                }
                next.setClickable(true);
            }
        }
    }

    /**
     * One handler serves all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.rl_finish, R.id.next, R.id.tv_service, R.id.iv_isselect_privacy_register, R.id.tv_privacy, R.id.rl_select_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                ActivityNavigator.openServiceProvision(mContext);
                break;
            case R.id.rl_select_country: //点击选择国家
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.next:
                // Without prior agreement, Next opens PrivacyDialog. Accepting it marks agreement,
                // updates the icon and continues the same send, so the user does not have to tap
                // again.
                if (privacyAgreed) {
                    validateAndSend();
                } else {
                    new PrivacyDialog(this.mContext).showWithOkListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            privacyAgreed = true;
                            if ("1".equals(style)) {
                                iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                            }
                            else {
                                iv_isselect_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                            }
                            validateAndSend();
                            // Returning null is what the Java side does for a Kotlin Function0
                            // typed to Unit.
                            return null;
                        }
                    });
                }
                break;
            case R.id.iv_isselect_privacy_register:
                // The icon toggles agreement in both directions, and each branch redraws the icon
                // in the matching state for the current style.
                if (privacyAgreed) {
                    privacyAgreed = false;
                    if ("1".equals(style)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    }
                    else {
                        iv_isselect_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                } else {
                    privacyAgreed = true;
                    if ("1".equals(style)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    }
                    else {
                        iv_isselect_privacy.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;
            case R.id.tv_privacy:
                ActivityNavigator.openPrivacyPolicy(mContext);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back always finishes this screen directly.
        finish();
    }

    /**
     * Called with the country the user picked. It updates the labels, countryCode and the length
     * limit on both phone fields. An empty prefix leaves countryCode at its previous value, but
     * the label and the filter are still updated.
     */
    public void onEvent(CountryDetailEntity countryEntity) {//事件，选择国家
        if (countryEntity != null) {
            tv_country.setText(countryEntity.getCountry());
            String mobilePrefix = countryEntity.getMobile_prefix();
            tv_country_code.setText(mobilePrefix);
            if (!StringUtils2.isEmpty(mobilePrefix)){
                countryCode = mobilePrefix.replace("+","");
            }
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtil.getMaxLength(mobilePrefix))};
            etPhone.setFilters(filters);
            mPhoneEditText.setFilters(filters);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is on a second bus, apart from the one in init. Both are released in
        // onDestroy.
        EventBusHelper.getInstance().register(this);
    }
    /**
     * 功能描述:异步发送短信
     *
     * @param: [phone]
     */
    public final void sendSmsCode(final String phone) {
        String verifyCode = et_check.getText().toString();
        // The progress dialog is created once and reused for later sends. onAfter hides it when
        // the request completes.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage(getString(R.string.sending));
        }
        progressDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", verifyCode);
        // The request carries the entered captcha text and the current sessKey, so the server can
        // check the captcha against the key it issued.
        params.put("type", 0);
        params.put("sessKey",sessKey);
        ApiClient.getInstance().create(LoginApi.class).sendVerifyCode(params).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int code) {
                // A null text becomes an empty message, so the fallbacks below can test for
                // emptiness.
                String msg = entity.getText() == null ? "" : "" + entity.getText();

                // A 705 reply uses the two-button dialog. Confirm opens login and finishes this
                // screen, and any dismissal refreshes the captcha and clears the national phone
                // field and the captcha field.
                if (code == 705) {
                    if (StringUtils2.isEmpty(msg)) {
                        msg = "该手机已被注册";
                    }
                    // The 705 dialog shows the message with its two buttons.
                    confirmDialog.showMessage(msg, "前去登录", "取消");
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openLogin();
                               finish();
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getAllowOpenImageVerify_v5(sessKey);
                            mPhoneEditText.setText("");
                            et_check.setText("");
                        }
                    });

                } else if (code != 1009) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegistIdentifyPhoneActivity.this);
                    builder.setMessage(msg);
                    alertDialog = builder.create();
                    alertDialog.show();
                    handler.sendEmptyMessageDelayed(1, 2000);
                    getAllowOpenImageVerify_v5(sessKey);
                    et_check.setText("");

                }
            }

            @Override
            public void onSuc(BaseEntity<String> entity) {
                try {
                    //注册去获取验证码
                    if (entity.getRet() == 0) {
                        Intent intent = new Intent(RegistIdentifyPhoneActivity.this, RegistFillCodeActivity.class);
                        intent.putExtra("regist_phone", phone);
                        startActivity(intent);
                        finish();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The handler is bound to the looper of the thread that creates the activity. Message 1 only
     * closes the alert shown for other return codes.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed so that the delayed dismiss does not run after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        MyApplication.getBus().unregister(this);
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAppTheme() {
        // The status bar icons change only when the config asks for a white login status bar. The
        // style here is read through LoginActivity, not from this screen's field.
        if (ConfigHelper.isLoginStatusWhite(this)) {
            if ("1".equals(LoginActivity.getLoginStyle(this))) {
                setStatusBarIconDark(true);
            } else {
                setStatusBarIconDark(false);
            }
        }
    }
    /**
     * A refresh event discards the current captcha. It requests a new one with the stored key and
     * clears the captcha input.
     */
    public void onEvent(RefreshEvent2 event) {
        getAllowOpenImageVerify_v5(sessKey);
        et_check.setText("");

    }
}
