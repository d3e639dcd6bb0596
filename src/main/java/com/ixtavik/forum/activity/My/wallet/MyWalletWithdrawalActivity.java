/*
 * Runs a wallet withdrawal screen: getData loads the balance, limits, fee rates and linked payout
 * accounts, the user picks a WeChat or Alipay payout, the button text previews the fee and net
 * amount while they type, and a pay-password dialog then sends the request through
 * submitWithdrawal. WeChat binding starts with a platform auth whose result reaches
 * ThirdLoginHandler, which calls bindThirdAccount; its pre-check either binds through
 * bindWechatAccount or offers the bind-conflict screen. withdrawalData, withdrawType and wxBound
 * are shared by the text watcher, the click handler and refreshAccountViews. The watcher, the
 * payout-choice clicks and refreshAccountViews read withdrawalData without a null check, so they
 * rely on getData having stored it first.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.event.PayRefreshEvent;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.VerifySetPayPwdActivity;
import com.ixtavik.forum.activity.login.BindExceptionActivity;
import com.ixtavik.forum.activity.login.OneClickVerifyPhoneActivity;
import com.ixtavik.forum.entity.login.v5_0.BindInfoEntity;
import com.ixtavik.forum.entity.my.ThirdLoginType;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ThirdPartyLoginHelper;
import com.ixtavik.forum.wedgit.PayPwdEditText;
import com.ixtavik.forum.wedgit.dialog.PayPasswordDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyWithdrawalEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangjing.utilslibrary.AppInstallUtils;

import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import account.ThirdPartyLoginApi;

import http.HttpCallback;

import app.api.LoginApi;
import app.api.WalletApi;

import retrofit2.Call;

import app.model.StringPair;

import net.ApiClient;

import session.UserManager;

public class MyWalletWithdrawalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Payout type codes; the current one is sent as the type argument of applyCash and also
     * decides which account fields are shown and required.
     */
    public static final int WITHDRAW_TYPE_WX = 4;
    public static final int WITHDRAW_TYPE_ALIPAY = 8;

    public Toolbar toolbar;

    public TextView purchaseButton;
    public EditText moneyInput;
    public TextView withdrawalTips;
    public TextView wxAccountText;
    public TextView accountBindButton;
    public RelativeLayout mainLayout;
    public TextView feeText;
    public LinearLayout nameLayout;
    public ImageView wxIcon;
    public ImageView alipayIcon;
    public LinearLayout wxLayout;
    public LinearLayout alipayLayout;
    public EditText nameInput;
    public LinearLayout wxAccountLayout;
    public LinearLayout alipayAccountLayout;
    public EditText alipayAccountInput;
    public LinearLayout chooseWayLayout;

    public TextView titleView;
    public TextView desText;

    public String balance;
    public ProgressDialog progressDialog;
    /**
     * Starts true so a withdrawal is blocked until the server reports a pay password (getPwd() !=
     * 0) or the password-setup screen returns result code 108.
     */
    public boolean needSetPayPwd = true;
    public InputMethodManager inputMethodManager;
    /**
     * Server settings for this screen: min, max, fee percentage, fee bounds, balance, tips,
     * enabled payout types and bound account names; null until getData succeeds.
     */
    public MyWithdrawalEntity.MyWithdrawalData withdrawalData;
    public PayPasswordDialog payPwdDialog;
    public TwoButtonDialog tipDialog;
    public Custom2btnDialog bindDialog;

    public ThirdPartyLoginHelper shareHelper;
    /**
     * True once a WeChat account is linked; set from the nickname in refreshAccountViews, after a
     * bind succeeds, or from a bus event, and it chooses bind type 2 (rebind) or 0 (first bind).
     */
    public boolean wxBound;
    public ThirdLoginHandler handler = new ThirdLoginHandler(this);
    public ThirdPartyLoginApi thirdPartyBinder;
    /**
     * Set in init only for an ACTION_VIEW launch that made this activity the task root, so that
     * back then goes to the main screen instead of just closing.
     */
    public boolean launchedFromView = false;

    /**
     * Defaults to WeChat; getData and the payout-choice clicks overwrite it.
     */
    public int withdrawType = WITHDRAW_TYPE_WX;

    /**
     * Receives the third-party auth result as a Bundle in msg.obj. The activity is held through a
     * WeakReference so a late message cannot keep a destroyed screen alive, and only a WeChat
     * result leads to a bind call.
     */
    public class ThirdLoginHandler extends Handler {
        public WeakReference<MyWalletWithdrawalActivity> activityRef;

        public ThirdLoginHandler(MyWalletWithdrawalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyWalletWithdrawalActivity theActivity = activityRef.get();
            // Once the activity is gone or finishing, every queued message is dropped so nothing
            // reaches a dead screen.
            if (theActivity == null || theActivity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }

            // A message without a Bundle is ignored.
            Bundle bundle = (Bundle) msg.obj;
            if (bundle != null) {
                String openId = bundle.getString("third_login_open_id");
                String unionId = bundle.getString("third_login_unionId");
                String thirdLoginType = bundle.getString("third_login_type");
                String nickname = bundle.getString("third_login_nickname");
                if (SHARE_MEDIA.QQ.getName().equals(thirdLoginType)) {
                } else if (SHARE_MEDIA.WEIXIN.getName().equals(thirdLoginType)) {
                    // Uses "wechat" as the type string for both the pre-check and the later bind
                    // call.
                    theActivity.bindThirdAccount(theActivity, "wechat", openId, unionId, nickname);
                } else if (SHARE_MEDIA.SINA.getName().equals(thirdLoginType)) {
                }
            }
        }
    }

    /**
     * Shared by the amount, Alipay account and name fields, so an edit to any of them re-checks
     * whether the submit button should be enabled.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButtonState();
        }
    };

    /**
     * Hides the soft keyboard when the toolbar or background is pressed; it returns false so the
     * touch still reaches the view's normal handling.
     */
    public View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            return false;
        }
    };

    /**
     * Stops with a toast when the WeChat app is missing; otherwise the helper runs the platform
     * auth and posts its result to handler, which continues in bindThirdAccount.
     */
    public final void startWechatAuth() {
        if (!AppInstallUtils.isAppInstalled(mContext, getString(R.string.wechat_package_name))) {
            Toast.makeText(mContext, "" + getString(R.string.remind_install_wechat), Toast.LENGTH_SHORT).show();
            return;
        }
        shareHelper = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, mContext, false, this);
        shareHelper.setResultHandler(handler);
        shareHelper.startPlatformAuth();
    }

    /**
     * Enables the submit button only when the required fields are filled and the amount is within
     * the server limits. WeChat mode needs only an amount, while Alipay mode also needs a
     * non-blank account and name. A valid amount updates both the button text and the fee line.
     */
    public final void updateSubmitButtonState() {
        if ((withdrawType == WITHDRAW_TYPE_WX && !TextUtils.isEmpty(moneyInput.getText()))
                || (withdrawType == WITHDRAW_TYPE_ALIPAY && (!TextUtils.isEmpty(moneyInput.getText())) && (!TextUtils.isEmpty(alipayAccountInput.getText().toString().trim())) && !TextUtils.isEmpty(nameInput.getText().toString().trim()))) {
            double moneyRaw;
            double maxMoney;
            // If either number fails to parse, both fall back: the amount becomes 0, which is
            // below any positive minimum, and the maximum becomes 10000000.
            try {
                moneyRaw = Double.parseDouble(moneyInput.getText().toString());
                maxMoney = Double.parseDouble(withdrawalData.getMax());
            } catch (NumberFormatException e) {
                moneyRaw = 0;
                maxMoney = 10000000;
            }
            // The minimum comes straight from withdrawalData, while the maximum is parsed from a
            // string, which is why only the maximum has a fallback.
            if (moneyRaw < withdrawalData.getMin() || moneyRaw > maxMoney) {
                purchaseButton.setBackgroundResource(R.drawable.corner_wallet_gray);
                purchaseButton.setEnabled(false);
                purchaseButton.setText("提现");
                feeText.setText("");
            } else {
                // getFee() is a percentage. For example, 100 at a rate of 0.6 gives 0.6; with
                // fee_min 1 the fee is raised to 1.00, and the button then reads a net amount of
                // 99.00.
                Double feeDouble = moneyRaw * withdrawalData.getFee() / 100;
                // Rounds half-up to two places before the fee bounds are applied, so the bounds
                // are compared with the rounded fee.
                double fee = new BigDecimal(feeDouble).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (fee < withdrawalData.getFee_min()) {
                    fee = withdrawalData.getFee_min();
                } else if (fee > withdrawalData.getFee_max()) {
                    fee = withdrawalData.getFee_max();
                }
                double moneyFinal = moneyRaw - fee;
                // The net amount is rounded again because subtracting doubles can leave digits
                // past the cent.
                moneyFinal = new BigDecimal(moneyFinal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                purchaseButton.setText("确认可到账" + String.format("%.2f", moneyFinal) + "元");
                purchaseButton.setBackgroundResource(R.drawable.corner_ff6633);
                purchaseButton.setEnabled(true);
                feeText.setText("已扣除手续费" + String.format("%.2f", fee) + "元");
            }
        } else {
            purchaseButton.setBackgroundResource(R.drawable.corner_wallet_gray);
            purchaseButton.setEnabled(false);
            purchaseButton.setText("提现");
            feeText.setText("");
        }
    }

    /**
     * Switches the selection icons and visible account sections to match withdrawType. In WeChat
     * mode it also works out wxBound from whether a nickname is present and sets the bind button
     * to bind or rebind. Alipay mode leaves wxBound unchanged.
     */
    public final void refreshAccountViews() {
        if (withdrawType == WITHDRAW_TYPE_WX) {
            wxIcon.setImageResource(R.mipmap.icon_address_choose);
            alipayIcon.setImageResource(R.mipmap.icon_address_unchoose);
            wxAccountLayout.setVisibility(View.VISIBLE);
            alipayAccountLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(withdrawalData.getNickname())) {
                wxAccountText.setText("还没有绑定微信");
                accountBindButton.setText("前去绑定");
                wxBound = false;
            } else {
                wxBound = true;
                wxAccountText.setText(withdrawalData.getNickname());
                accountBindButton.setText("换绑账号");
            }
        } else {
            wxIcon.setImageResource(R.mipmap.icon_address_unchoose);
            alipayIcon.setImageResource(R.mipmap.icon_address_choose);
            alipayAccountLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            wxAccountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires clicks, the shared text watcher, keyboard hiding and the amount input filter; init
     * calls it before getData, so setText calls made by getData already trigger the watcher.
     */
    public final void bindListeners() {
        purchaseButton.setOnClickListener(this);
        accountBindButton.setOnClickListener(this);
        wxIcon.setOnClickListener(this);
        wxIcon.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);

        moneyInput.addTextChangedListener(amountWatcher);
        alipayAccountInput.addTextChangedListener(amountWatcher);
        nameInput.addTextChangedListener(amountWatcher);

        toolbar.setOnTouchListener(hideKeyboardListener);
        mainLayout.setOnTouchListener(hideKeyboardListener);

        // Numeric keyboard that allows a decimal point.
        moneyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);        //小数点
        // Returning null accepts the typed text, and returning "" rejects it. A deletion has an
        // empty source, so returning "" still lets it through, and the rules below only block new
        // characters.
        moneyInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A dot typed into an empty field becomes "0.", so the amount never starts with a
                // bare point.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }

                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // Measures the dot and the digits after it. For "12.34" the substring is ".34"
                    // with length 3, so further input is rejected. The insert position is not
                    // checked, so this also blocks typing before the dot.
                    int length = dest.toString().substring(index).length();
                    if (length == 3) {
                        return "";
                    }
                }

                // Caps the text at 10 characters before the insertion.
                if (dest.toString().length() >= 10) {
                    return "";
                }
                return null;
            }
        }});

    }

    /**
     * Looks up every view this screen uses; it must run right after setContentView, since all
     * later methods use these fields.
     */
    public final void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        purchaseButton = findViewById(R.id.btn_purchase);
        moneyInput = findViewById(R.id.et_money);
        withdrawalTips = findViewById(R.id.tv_withdrawal_tips);
        wxAccountText = findViewById(R.id.tv_account_wx);
        accountBindButton = findViewById(R.id.tv_account_bind);
        mainLayout = findViewById(R.id.ll_main);
        feeText = findViewById(R.id.tv_fee);
        nameLayout = findViewById(R.id.ll_name);
        wxIcon = findViewById(R.id.iv_wx);
        alipayIcon = findViewById(R.id.iv_alipay);
        wxLayout = findViewById(R.id.ll_wx);
        alipayLayout = findViewById(R.id.ll_alipay);
        nameInput = findViewById(R.id.et_name);
        wxAccountLayout = findViewById(R.id.ll_wx_account);
        alipayAccountLayout = findViewById(R.id.ll_alipay_account);
        alipayAccountInput = findViewById(R.id.et_alipay_account);
        chooseWayLayout = findViewById(R.id.ll_choose_way);
        titleView = findViewById(R.id.tv_title);
        desText = findViewById(R.id.tv_des);

        setUniversalTitle(titleView);
    }

    /**
     * Routes through onBackPressed so that a view-intent launch still returns to the main screen.
     */
    public void finish(View view) {
        this.onBackPressed();
    }

    /**
     * Asks the server whether the WeChat account is already tied to another user before binding. A
     * user_id of 0 means it is free: the progress dialog stays up and bindWechatAccount binds with
     * type 2 when rebinding or 0 when binding for the first time. Any other id dismisses the
     * dialog and offers the bind-conflict screen. The nickname is not part of the pre-check
     * request.
     */
    public final void bindThirdAccount(Context context, String type, String openId, String unionId, String nickname) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", type);
        params.put("openId", openId);
        params.put("unionId", unionId);
        // The progress dialog is created lazily and shared with bindWechatAccount and
        // submitWithdrawal.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        progressDialog.show();
        ApiClient.getInstance().create(LoginApi.class).changePlatformPre(params).enqueue(new HttpCallback<BaseEntity<BindInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<BindInfoEntity> entity) {
                if (entity.getData().getUser_id() == 0) {
                    if (wxBound) {
                        bindWechatAccount("wechat", 2, openId, unionId, nickname);
                    } else {
                        bindWechatAccount("wechat", 0, openId, unionId, nickname);
                    }
                } else {
                    progressDialog.dismiss();
                    Custom2btnDialog mCustom2btnDialog = new Custom2btnDialog(mContext);
                    mCustom2btnDialog.showInfo("该三方账号已绑定了其他用户", "查看绑定", "取消");
                    mCustom2btnDialog.setOnButtonClickListener(new Custom2btnDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            // Fills the server's bind info with the third-party details and the
                            // bind type the direct path would have used, so the conflict screen
                            // has everything it needs to continue.
                            BindInfoEntity mBindInfoEntity = entity.getData();
                            mBindInfoEntity.setThirdPartyType(type);
                            mBindInfoEntity.setThirdBindType(wxBound ? 2 : 0);
                            mBindInfoEntity.setOpenId(openId);
                            mBindInfoEntity.setUnionId(unionId);
                            mBindInfoEntity.setNickname(nickname);
                            // Launches with the context passed in by the handler rather than
                            // mContext.
                            Intent intent = new Intent(context, BindExceptionActivity.class);
                            intent.putExtra("beanData", mBindInfoEntity);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }


            @Override
            public void onFail(Call<BaseEntity<BindInfoEntity>> call, Throwable t, int code) {
                progressDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<BindInfoEntity> entity, int code) {
                progressDialog.dismiss();
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Loads the withdrawal settings, stores them in withdrawalData and balance, picks the payout
     * type, fills the saved Alipay fields, and refreshes the account views. Network or server
     * failures show a retry view that calls getData again.
     */
    public final void getData() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        ApiClient.getInstance().create(WalletApi.class).getCashIndex().enqueue(new HttpCallback<BaseEntity<MyWithdrawalEntity.MyWithdrawalData>>() {
            @Override
            public void onSuc(BaseEntity<MyWithdrawalEntity.MyWithdrawalData> entity) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // With a null payload the screen keeps its loading state cleared but stays
                // unfilled.
                if (entity.getData() != null) {
                    withdrawalData = entity.getData();
                    balance = withdrawalData.getBalance();
                    moneyInput.setHint(String.format("可提现余额%s元", balance));
                    // A pwd of 0 means no pay password is set, so submit first leads to the setup
                    // prompt.
                    needSetPayPwd = withdrawalData.getPwd() == 0;
                    // WeChat wins when both types are enabled. When neither is enabled,
                    // withdrawType keeps its previous value.
                    if (entity.getData().getIs_wx() == 1) {
                        withdrawType = WITHDRAW_TYPE_WX;
                        if (TextUtils.isEmpty(withdrawalData.getNickname())) {
                            // Adds an extra prompt line only when no WeChat nickname is bound yet.
                            withdrawalTips.setText("请输入您的微信提现资料\n" + withdrawalData.getTips());
                        } else {
                            withdrawalTips.setText(withdrawalData.getTips());
                        }
                    } else if (entity.getData().getIs_ali() == 1) {
                        withdrawType = WITHDRAW_TYPE_ALIPAY;
                        withdrawalTips.setText("请输入您的支付宝提现资料\n" + withdrawalData.getTips());
                    }
                    // The payout chooser is shown only when both types are enabled.
                    if (entity.getData().getIs_wx() == 1 && entity.getData().getIs_ali() == 1) {
                        chooseWayLayout.setVisibility(View.VISIBLE);
                    } else {
                        chooseWayLayout.setVisibility(View.GONE);
                    }
                    // These setText calls run the shared watcher, so the button state is worked
                    // out again with the loaded limits.
                    alipayAccountInput.setText(entity.getData().getAccount());
                    nameInput.setText(entity.getData().getAli_nickname());

                    refreshAccountViews();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyWithdrawalEntity.MyWithdrawalData>> call, Throwable t, int code) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyWithdrawalEntity.MyWithdrawalData> entity, int code) {
                if (mLoadingView != null) {
                    mLoadingView.showRetFailed(false, entity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Performs the actual bind. The progress dialog is only created here, not shown; on the usual
     * path bindThirdAccount has already shown it, and onAfter dismisses it for every outcome. On
     * success the WeChat row shows the new nickname and switches to rebind, and then
     * AccountManager.clearLoginState is called.
     */
    public final void bindWechatAccount(@ThirdLoginType String thirdPartyType, int thirdBindType, String openId, String unionId, String nickname) {
        if (thirdPartyBinder == null) {
            thirdPartyBinder = new ThirdPartyLoginApi();
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        thirdPartyBinder.bindAccount(thirdPartyType, thirdBindType, openId, unionId, nickname, new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> stringBaseEntity) {
                wxAccountText.setText("" + nickname);
                accountBindButton.setText("换绑账号");
                wxBound = true;
                AccountManager.clearLoginState();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> stringBaseEntity, int i) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the withdrawal after the pay-password dialog finishes. The password is signed with
     * AppLinkRouter.signWithSalt and never sent as typed. Success posts PayRefreshEvent on the app
     * bus and closes the screen.
     */
    public void submitWithdrawal(float amount, String payPwd, String account, String name) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        progressDialog.show();

        String signedPwd = AppLinkRouter.signWithSalt(payPwd);
        ApiClient.getInstance().create(WalletApi.class).applyCash(amount, signedPwd, withdrawType, account, name).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> stringBaseEntity) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
                MyApplication.getBus().post(new PayRefreshEvent());
                MyWalletWithdrawalActivity.this.finish();
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                progressDialog.dismiss();
            }

            // On a server-side rejection the message goes under the form and the button is
            // disabled; the next edit to a watched field runs updateSubmitButtonState and can
            // enable it again.
            @Override
            public void onOtherRet(BaseEntity<String> stringBaseEntity, int code) {
                progressDialog.dismiss();
                desText.setText("提示：" + stringBaseEntity.getText());
                purchaseButton.setBackgroundResource(R.drawable.corner_wallet_gray);
                purchaseButton.setEnabled(false);
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Order matters here: the layout is set before the views are looked up, the listeners are
     * bound before getData fills the fields, and a logged-out user is sent to login and this
     * screen is closed without loading data.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_withdrawal);
        setSlideBack();
        initViews();

        // Registers for bus events such as the StringPair bind update handled by onEvent.
        MyApplication.getBus().register(this);

        toolbar.setContentInsetsAbsolute(0, 0);

        bindListeners();

        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else {
            if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                launchedFromView = isTaskRoot();
            }
            getData();
        }
    }

    /**
     * Prompts the user to activate the wallet. The go button opens one-click phone verification
     * when ActivityLauncher allows it, and otherwise opens the pay-password verify screen. Both
     * use request code 100, and onActivityResult watches for result code 108.
     */
    public final void showSetPayPwdTip() {
        if (tipDialog == null) {
            tipDialog = new TwoButtonDialog(mContext);
        }
        tipDialog.showTitleContentAndTwoButtons("提示", "钱包尚未激活", "去设置", "取消");
        tipDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (ActivityLauncher.canUseOneClickVerify(mContext)) {
                    Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
                    intent.putExtra("comeType", "verify_phone_setpaypwd");
                    startActivityForResult(intent, 100);
                } else {
                    startActivityForResult(new Intent(mContext, VerifySetPayPwdActivity.class), 100);
                }
            }
        });
        tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a 108 from any request clears the setup requirement.
        if (resultCode == 108) {
            needSetPayPwd = false;
        }
    }

    /**
     * For a view-intent launch at the task root, finishAndGoToMain is called so the user does not
     * leave the app with no screen behind.
     */
    @Override
    public void onBackPressed() {
        if (launchedFromView) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    /**
     * The submit path checks, in order: WeChat bound (in WeChat mode), Alipay account and name (in
     * Alipay mode), phone bound, pay password set, then an amount that is non-empty, parseable,
     * positive, within the balance, at least the minimum and at most the maximum. Only then does
     * it open the pay-password dialog. Each failed check shows a dialog or toast and stops.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_purchase:
                // An unbound WeChat account offers to start the auth flow instead of submitting.
                if (withdrawType == WITHDRAW_TYPE_WX && !wxBound) {
                    if (tipDialog == null) {
                        tipDialog = new TwoButtonDialog(mContext);
                    }
                    tipDialog.showTitleContentAndTwoButtons("提示", "微信尚未绑定", "去绑定", "取消");
                    tipDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                            startWechatAuth();
                        }
                    });
                    tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    return;
                }

                // Read in both modes and sent with the request; they only have to be non-empty in
                // Alipay mode.
                final String account = alipayAccountInput.getText().toString().trim();
                final String name = nameInput.getText().toString().trim();

                if (withdrawType == WITHDRAW_TYPE_ALIPAY) {
                    if (TextUtils.isEmpty(account)) {
                        Toast.makeText(mContext, "请输入支付宝提现账号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(mContext, "请输入支付宝提现姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // A phone value of 0 sends the user to phone binding first; the check is skipped
                // while withdrawalData is null.
                if (withdrawalData != null && withdrawalData.getPhone() == 0) {
                    if (tipDialog == null) {
                        tipDialog = new TwoButtonDialog(mContext);
                    }
                    tipDialog.showTitleContentAndTwoButtons("提示", "尚未绑定手机号", "去设置", "取消");
                    tipDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                            ActivityLauncher.openBindPhone(mContext);
                        }
                    });
                    tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    return;
                }

                if (needSetPayPwd) {
                    showSetPayPwdTip();
                    return;
                }

                if (TextUtils.isEmpty(moneyInput.getText().toString())) {
                    Toast.makeText(mContext, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                final float amount;
                try {
                    amount = Float.parseFloat(moneyInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                    // break leaves the switch just as return would, so an unparsable amount ends
                    // the click.
                    break;
                }
                if (amount <= 0) {
                    Toast.makeText(mContext, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // balance is the server string stored by getData.
                if (amount > Float.parseFloat(balance)) {
                    Toast.makeText(mContext, "余额不足哦~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (withdrawalData != null) {
                    if (amount < withdrawalData.getMin()) {
                        Toast.makeText(mContext, "提现金额过低哦~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An unparsable maximum skips only the upper-limit check.
                    try {
                        if (amount > Float.parseFloat(withdrawalData.getMax())) {
                            Toast.makeText(mContext, "提现金额超过单次限制哦~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (NumberFormatException e) {

                    }

                }

                if (payPwdDialog == null) {
                    payPwdDialog = new PayPasswordDialog(mContext);
                }
                // Shows the amount in the dialog.
                payPwdDialog.setMoney(amount);

                // The listener is set again on every submit, so the reused dialog always sends the
                // amount, account and name captured on this click.
                payPwdDialog.getPasswordEditText().setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                    @Override
                    public void onTextFinish(String payPwd) {
                        payPwdDialog.dismiss();
                        submitWithdrawal(amount, payPwd, account, name);
                    }
                });
                payPwdDialog.show();
                break;
            // Switching to WeChat resets the tips, adding the binding prompt when no nickname
            // exists, and runs refreshAccountViews, which also works out wxBound again.
            case R.id.ll_wx:
                if (withdrawType != WITHDRAW_TYPE_WX) {
                    withdrawType = WITHDRAW_TYPE_WX;
                    if (TextUtils.isEmpty(withdrawalData.getNickname())) {
                        withdrawalTips.setText("请输入您的微信提现资料\n" + withdrawalData.getTips());
                    } else {
                        withdrawalTips.setText(withdrawalData.getTips());
                    }

                    refreshAccountViews();
                }
                break;
            case R.id.ll_alipay:
                // Switching to Alipay moves focus to the first empty field among account, name and
                // amount, so the user lands where input is still needed.
                if (withdrawType != WITHDRAW_TYPE_ALIPAY) {
                    withdrawType = WITHDRAW_TYPE_ALIPAY;
                    withdrawalTips.setText("请输入您的支付宝提现资料\n" + withdrawalData.getTips());
                    refreshAccountViews();
                    if (TextUtils.isEmpty(alipayAccountInput.getText())) {
                        alipayAccountInput.requestFocus();
                    } else if (TextUtils.isEmpty(nameInput.getText())) {
                        nameInput.requestFocus();
                    } else {
                        moneyInput.requestFocus();
                    }
                }
                break;
            case R.id.tv_account_bind:
                // Rebinding asks for confirmation first, because the new WeChat account replaces
                // the old one; a first bind starts the auth at once.
                if (wxBound) {
                    if (bindDialog == null) {
                        bindDialog = new Custom2btnDialog(mContext);
                    }

                    bindDialog.showInfo("换绑后，您绑定的微信号切换为新微信号，您只能使用新微信号登录", "换绑", "取消");
                    bindDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bindDialog.dismiss();
                            startWechatAuth();
                        }
                    });
                    bindDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bindDialog.dismiss();
                        }
                    });
                } else {
                    startWechatAuth();
                }
                break;
            default:
        }
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Closes any open dialog from the auth helper and leaves the bus before the base teardown. The
     * handler reference is cleared afterwards, but ThirdLoginHandler also drops messages for a
     * finishing activity.
     */
    @Override
    public void onDestroy() {
        if (shareHelper != null) {
            shareHelper.dismissDialog();
        }
        MyApplication.getBus().unregister(mContext);
        super.onDestroy();
        handler = null;
    }

    /**
     * Bus callback for a completed bind elsewhere: the first value of the pair is shown as the
     * WeChat account name, and the screen then counts as bound.
     */
    public void onEvent(StringPair bindEvent) {
        wxAccountText.setText("" + bindEvent.getFirst());
        accountBindButton.setText("换绑账号");
        wxBound = true;
    }

    /**
     * Retries the load on return only when the previous attempt left the loading view in its
     * failed state and the user is still logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLoadingView != null && mLoadingView.isFailed()) {
            if (UserManager.getInstance().isLoggedIn()) {
                getData();
            }
        }
    }
}
