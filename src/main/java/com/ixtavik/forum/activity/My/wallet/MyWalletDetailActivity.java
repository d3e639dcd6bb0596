/*
 * Shows the signed-in user's wallet (balance, gold coins, reward money, an optional rebate
 * earnings row and a tip banner) and routes taps to recharge, withdrawal, purchase, detail screens
 * or server-provided URLs. init lays out the views, sends a user who is not logged in to the login
 * screen, and asks SettingManager for a settings refresh with this activity as listener.
 * onBaseSettingReceived, onResume, pull-to-refresh, both payment bus events and result code 109
 * all lead into getData. getData fetches the wallet account and, on success, stores the response
 * plus the URLs, balance and description that onClick and the tip banner read later. Failures show
 * a failed page on the loading view, and tapping it retries the step that failed.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.event.PayRefreshEvent;

import app.api.WalletApi;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.BindPhoneActivity;
import com.ixtavik.forum.activity.My.RedPacketListActivity;
import com.ixtavik.forum.activity.VerifySetPayPwdActivity;
import com.ixtavik.forum.activity.login.OneClickVerifyPhoneActivity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.BaseSettingDataEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.SpanUtils;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtil;

import http.HttpCallback;

import retrofit2.Call;

import app.setting.SettingManager;

import app.setting.BaseSettingListener;

import net.ApiClient;

import session.UserManager;

/**
 * Implements View.OnClickListener so one onClick serves every wired view, and BaseSettingListener
 * so a settings refresh started with this activity reports back through onBaseSettingReceived.
 */
public class MyWalletDetailActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener {
    public static final String TAG = MyWalletDetailActivity.class.getSimpleName();
    public Toolbar toolbar;
    public TextView goldTitle1View, goldTitleView, balanceView, goldView, balance1View, gold1View, tipsView;
    public ConstraintLayout rebateLayout;
    public TextView rebateView, desRebateView;
    /**
     * Copied from the last successful wallet response; openUrl shows a toast instead of navigating
     * while the URL it receives is empty.
     */
    public String storeUrl, goldUrl, recordUrl;
    public TextView consumptionDetailView;
    public TextView rewardDetailView;
    public TextView assetDetailView;
    public ConstraintLayout redPacketRecordLayout;
    public LinearLayout tipsLayout, bottomLayout;
    public TextView title;
    public RelativeLayout jingliGoldLayout;
    public TextView jiangliGoldView;
    public Button withdrawalButton, rechargeButton, purchaseButton, tixianButton;
    public ImageView jiangliQuestionView;
    public LinearLayout goldCenterLayout, goldMallLayout;
    public RelativeLayout balanceLayout, goldLayout, walletLayout;
    public TextView goldCenterView, goldMallView;
    /**
     * balance is forwarded as the withdrawal amount and encourageDesc fills the reward question
     * dialog; both stay null until a load succeeds.
     */
    public String balance, encourageDesc, tixianUrl, tbkUrl, tipText, pendingText, pendingUrl;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last successful wallet response; the asset-detail taps in onClick read its gold name, so
     * they rely on a load having completed.
     */
    public MyWalletDetailEntity.MyWalletDetailData walletDetailData;
    public BaseSettingDataEntity baseSettingData;
    /**
     * Created lazily on the first tip and reused for every later highlight.
     */
    public ForegroundColorSpan highlightSpan;
    public int tipsType; //当前提示的类型
    /**
     * Set to true only when the activity was started by an ACTION_VIEW intent and is the root of
     * its task; onBackPressed then calls finishAndGoToMain instead of finish.
     */
    public boolean isTaskRoot = false; // 默认非主路由

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_detail);
        setSlideBack();
        // Registered here and unregistered in onDestroy, so the two onEvent handlers can reload
        // the wallet after payments while the screen exists.
        MyApplication.getBus().register(this);
        // Must run before initView and bindClickListeners, which dereference the view fields it
        // fills.
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        initView();
        bindClickListeners();
        // The login check runs only when the base class supplies a loading view; a logged-out user
        // is sent to login, and the early return skips the settings refresh and any data load.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
            boolean isLogin = UserManager.getInstance().isLogin();
            if (!isLogin) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            this.isTaskRoot = isTaskRoot();
        }
        // No wallet request is made directly here: this activity is passed as the listener, and
        // its onBaseSettingReceived starts getData once settings arrive.
        SettingManager.getInstance().refresh(this);
    }

    public final void initView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A pull-to-refresh reruns getData, whose onAfter callback stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新监听
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Labels are the configured gold name plus fixed suffixes; onResume rebuilds them, and a
        // non-empty gold_store_name from the server later overrides the mall label.
        goldMallView.setText(SettingManager.getInstance().getGoldName().concat("商城"));
        goldCenterView.setText(SettingManager.getInstance().getGoldName().concat("中心"));
        // Width is screen width divided by 2.7, truncated to int: a 1080 px screen gives 400 px.
        balance1View.setWidth((int) ((float) DisplayUtils.getScreenWidth(mContext) / 2.7f));
        setUniversalTitle(title);
    }

    /**
     * Every listener routes to onClick; balanceView, goldView and jiangliGoldView are wired later
     * in getData, only after a successful load.
     */
    public final void bindClickListeners() {
        withdrawalButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        goldCenterLayout.setOnClickListener(this);
        goldMallLayout.setOnClickListener(this);
        assetDetailView.setOnClickListener(this);
        consumptionDetailView.setOnClickListener(this);
        rewardDetailView.setOnClickListener(this);
        redPacketRecordLayout.setOnClickListener(this);
        tixianButton.setOnClickListener(this);
        jiangliQuestionView.setOnClickListener(this);
        rebateLayout.setOnClickListener(this);

    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        withdrawalButton = findViewById(R.id.btn_withdrawal);
        rechargeButton = findViewById(R.id.btn_recharge);
        purchaseButton = findViewById(R.id.btn_purchase);
        goldCenterLayout = findViewById(R.id.ll_gold_center);
        goldMallLayout = findViewById(R.id.ll_gold_mall);
        tipsLayout = findViewById(R.id.ll_tips);
        balanceLayout = findViewById(R.id.rl_balance);
        goldLayout = findViewById(R.id.rl_gold);
        walletLayout = findViewById(R.id.rl_wallet);
        consumptionDetailView = findViewById(R.id.tv_consumption_detail);
        rewardDetailView = findViewById(R.id.tv_reward_detail);
        assetDetailView = findViewById(R.id.tv_asset_detail);

        goldCenterView = findViewById(R.id.tv_gold_center);
        goldMallView = findViewById(R.id.tv_gold_mall);
        balanceView = findViewById(R.id.tv_balance);
        goldView = findViewById(R.id.tv_gold);
        balance1View = findViewById(R.id.tv_balance1);
        gold1View = findViewById(R.id.tv_gold1);

        tipsView = findViewById(R.id.tv_tips);
        goldTitleView = findViewById(R.id.tv_gold_title);
        goldTitle1View = findViewById(R.id.tv_gold_title1);
        redPacketRecordLayout = findViewById(R.id.cl_red_packet_record);
        bottomLayout = findViewById(R.id.ll_bottom);
        title = findViewById(R.id.tv_title);
        jingliGoldLayout = findViewById(R.id.rl_jingli_gold);
        jiangliGoldView = findViewById(R.id.tv_jiangli_gold);
        tixianButton = (Button) findViewById(R.id.btn_tixian);
        jiangliQuestionView = findViewById(R.id.tv_jiangli_question);
        rebateLayout = findViewById(R.id.cl_rebate);
        rebateView = findViewById(R.id.tv_rebate);
        desRebateView = findViewById(R.id.des_rebate);

    }

    /**
     * Renders the tip with one phrase highlighted and installs a banner click handler, both keyed
     * on tips_type: 1 highlights the last occurrence of the phone-binding phrase and opens the
     * phone-binding step, 2 highlights the settings phrase and opens the pay-password step, 3
     * shows plain text with no action, and any other value shows an error toast.
     */
    public final void showTips(final MyWalletDetailEntity.MyWalletDetailData data) {
        if (highlightSpan == null) {
            highlightSpan = new ForegroundColorSpan(Color.parseColor("#3d8ec1"));
        }
        tipsType = data.getTips_type();
        String tips = data.getTips();
        SpannableString span1 = new SpannableString(tips);
        switch (data.getTips_type()) {
            case 1:
                // The span length 5 equals the character count of the searched phrase; a
                // 12-character tip ending with it gives i = 7 and a span over 7 to 12.
                int i = tips.lastIndexOf("绑定手机号");
                span1.setSpan(highlightSpan, i, i + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                // Same rule with a three-character phrase, so the span covers j to j + 3.
                int j = data.getTips().lastIndexOf("去设置");
                span1.setSpan(highlightSpan, j, j + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:

                break;
            default:
                Toast.makeText(mContext, "提示语类型错误" + data.getTips_type(), Toast.LENGTH_SHORT).show();
                break;
        }
        tipsView.setText(span1);
        // The listener captures this response's data; a later load replaces it only when the new
        // tip is non-empty, since an empty tip just hides the layout.
        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (data.getTips_type()) {
                    case 1:
                        startPhoneStep("bind_newphone", BindPhoneActivity.class);
                        break;
                    case 2:
                        startPhoneStep("verify_phone_setpaypwd", VerifySetPayPwdActivity.class);
                        break;
                    case 3:

                        break;
                    default:
                        Toast.makeText(mContext, "提示语类型错误" + data.getTips_type(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * A tip's phone step: one-click verification with comeType where it is available, otherwise
     * the screen given. Request code 100 is shared by both tip flows; onActivityResult branches
     * only on the result code, never on this value.
     */
    private void startPhoneStep(String comeType, Class<?> fallback) {
        if (ActivityLauncher.isOneClickAvailable(mContext)) {
            Intent intent = new Intent(mContext, OneClickVerifyPhoneActivity.class);
            intent.putExtra("comeType", comeType);
            startActivityForResult(intent, 100);
        } else {
            startActivityForResult(new Intent(mContext, fallback), 100);
        }
    }

    /**
     * Goes through onBackPressed so the task-root rule also applies to this handler.
     */
    public void finish(View view) {
        onBackPressed();
    }

    /**
     * Asynchronous wallet request; each successful response overwrites the stored fields and
     * views, and onAfter stops the pull-to-refresh spinner if it is running.
     */
    public final void getData() {
        ApiClient.getInstance().create(WalletApi.class).getWalletAccount().enqueue(new HttpCallback<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>>() {
            @Override
            public void onSuc(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> data) {
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // A success with no data only dismisses the loading view and leaves the screen as
                // it was.
                if (data.getData() != null) {
                    final MyWalletDetailEntity.MyWalletDetailData walletDetailData = data.getData();
                    MyWalletDetailActivity.this.walletDetailData = data.getData();
                    encourageDesc = walletDetailData.getEncourage_desc();
                    jiangliGoldView.setText(new SpanUtils().append(walletDetailData.getEncourage_coin()).append("元").setFontSize(12, true).create());

                    if (TextUtils.isEmpty(walletDetailData.getTips())) {
                        tipsLayout.setVisibility(View.GONE);
                    } else {
                        showTips(walletDetailData);
                    }

                    if (!TextUtils.isEmpty(walletDetailData.getGold_store_name())) {
                        goldMallView.setText(walletDetailData.getGold_store_name());
                    }
                    goldUrl = walletDetailData.getGold_url();
                    storeUrl = walletDetailData.getStore_url();
                    tixianUrl = walletDetailData.getEncourage_transfer_url();
                    // Swaps walletLayout out for the balance and gold blocks once figures are
                    // present.
                    walletLayout.setVisibility(View.GONE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    goldLayout.setVisibility(View.VISIBLE);
                    goldTitleView.setText(walletDetailData.getGold_name());
                    SpannableStringBuilder sp = new SpanUtils().append(walletDetailData.getBalance()).append("元").setFontSize(12, true).create();
                    balanceView.setText(sp);
                    SpannableStringBuilder sg = new SpanUtils().append(walletDetailData.getGold()).append("个").setFontSize(12, true).create();
                    goldView.setText(sg);
                    // Kept as the raw string so the withdrawal screen receives the same value that
                    // is displayed.
                    balance = walletDetailData.getBalance();
                    // Each capability flag equal to 0 hides its button.
                    if (walletDetailData.getBuy_gold() == 0) {
                        purchaseButton.setVisibility(View.GONE);
                    }
                    if (walletDetailData.getCash() == 0) {
                        withdrawalButton.setVisibility(View.GONE);
                    }
                    if (walletDetailData.getCharge() == 0) {
                        rechargeButton.setVisibility(View.GONE);
                    }

                    // The transfer button is shown only when a transfer URL exists, so openUrl's
                    // empty-URL toast is not reached through it after a load.
                    if (StringUtils2.isEmpty(walletDetailData.getEncourage_transfer_url())) {
                        tixianButton.setVisibility(View.GONE);
                    } else {
                        tixianButton.setVisibility(View.VISIBLE);
                    }

                    // These three become clickable only here, so taps on them before the first
                    // successful load do nothing.
                    balanceView.setOnClickListener(MyWalletDetailActivity.this);
                    goldView.setOnClickListener(MyWalletDetailActivity.this);
                    jiangliGoldView.setOnClickListener(MyWalletDetailActivity.this);
                    // Only a value of 1 shows the bottom store entry; any other value hides it.
                    if (walletDetailData.getShow_store_entry() == 1) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                    recordUrl = walletDetailData.getRecord();

                    // Only a value of 1 shows the rebate row; otherwise the row keeps its current
                    // visibility and tbkUrl keeps its previous value.
                    if (1 == walletDetailData.getOpen_tbk()) {
                        rebateLayout.setVisibility(View.VISIBLE);
                        rebateView.setText(walletDetailData.getTbk_name() + "收益");
                        desRebateView.setText("今日预估收益：" + walletDetailData.getTbk_today_profit() + "元");
                        tbkUrl = walletDetailData.getTbk_url();
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> call, Throwable t, int errorCode) {
                // A transport failure shows the failed page with the client error code.
                showLoadFailed(errorCode);
            }

            @Override
            public void onOtherRet(BaseEntity<MyWalletDetailEntity.MyWalletDetailData> data, int errorCode) {
                // A non-success server reply uses the response's own ret code for the failed page.
                showLoadFailed(data.getRet());
            }

            @Override
            public void onAfter() {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The failed page with code; a tap on it loads again.
     */
    private void showLoadFailed(int code) {
        // Without a loading view, nothing is shown and no retry is offered.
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

    /**
     * 设置主题
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only while the loading view reports it is showing and the user is logged in, so
        // returning to an already-loaded screen does not trigger a reload here.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            boolean isLogin = UserManager.getInstance().isLogin();
            if (isLogin) {
                mLoadingView.showLoading(false);
                // 设置已就绪则直接加载数据，否则先刷新设置，结果在onBaseSettingReceived中处理
                if (SettingManager.getInstance().isWhiteDomainReady()) {
                    goldMallView.setText(SettingManager.getInstance().getGoldName().concat("商城"));
                    goldCenterView.setText(SettingManager.getInstance().getGoldName().concat("中心"));
                    getData();
                } else {
                    SettingManager.getInstance().refresh(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the withdrawal, recharge, purchase, gold center, gold mall and
        // transfer actions are guarded by ClickUtil.isFastClick and return early on a repeated
        // tap.
        switch (v.getId()) {
            case R.id.btn_withdrawal:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(MyWalletDetailActivity.this, MyWalletWithdrawalActivity.class);
                // Passes the balance string from the last successful load, or null if none has
                // completed.
                intent.putExtra("withdrawal_number", balance);
                startActivity(intent);
                break;
            case R.id.btn_recharge:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent rechargeIntent = new Intent(MyWalletDetailActivity.this, MyWalletRechargeActivity.class);
                startActivity(rechargeIntent);
                break;
            case R.id.btn_purchase:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent purchaseIntent = new Intent(MyWalletDetailActivity.this, MyWalletPurchaseActivity.class);
                startActivity(purchaseIntent);
                break;
            case R.id.ll_gold_center:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                openUrl(goldUrl + "");
                break;
            case R.id.ll_gold_mall:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                openUrl(storeUrl + "");
                break;
            case R.id.tv_consumption_detail:
                openUrl(recordUrl);
                break;
            case R.id.tv_reward_detail:
                Intent rewardIntent = new Intent(this, MyRewardDetailActivity.class);
                startActivity(rewardIntent);
                break;
            case R.id.tv_asset_detail:
                // The second argument selects the asset detail view: 0 is used for balance taps, 1
                // for reward money and 2 for gold.
                MyAssetDetailActivity.navToActivity(this, 0, walletDetailData.getGold_name());
                break;
            case R.id.cl_red_packet_record:
                startActivity(new Intent(mContext, RedPacketListActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_jiangli_gold:
                MyAssetDetailActivity.navToActivity(this, 1, walletDetailData.getGold_name());
                break;
            case R.id.btn_tixian:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                openUrl(tixianUrl);
                break;
            case R.id.tv_jiangli_question:
                // With an empty description, the question mark does nothing.
                if (!StringUtils2.isEmpty(encourageDesc)) {
                    final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.getContentTextView().setGravity(Gravity.LEFT);
                    dialog.showInfo(encourageDesc, "确定");
                    dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.cl_rebate:
                // tbkUrl is set only when the rebate row was enabled by a response; otherwise
                // openUrl shows its toast.
                openUrl(tbkUrl);
                break;
            case R.id.tv_balance:
            case R.id.tv_balance1:
                MyAssetDetailActivity.navToActivity(this, 0, walletDetailData.getGold_name());
                break;
            case R.id.tv_gold:
            case R.id.tv_gold1:
                MyAssetDetailActivity.navToActivity(this, 2, walletDetailData.getGold_name());
                break;
            default:
                break;
        }
    }

    // 收到支付结果后重刷数据
    public void onEvent(PayResultEvent payResultEvent) {
        // Handler for the bus registered in init.
        LogUtil.e(TAG, "onEvent---PayResultEvent");
        getData();
    }

    @Override
    public void onBaseSettingReceived(boolean success) {
        LogUtil.e("onBaseSettingReceived", "收到onBaseSettingSucceed ==" + success);
        if (success) { // 基础设置获取成功
            if (UserManager.getInstance().isLogin()) {
                getData();
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().refresh(MyWalletDetailActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in init so the destroyed activity gets no more bus events.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 109) {
            getData();
        } else if (resultCode == 108) {
            tipsLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        if (this.isTaskRoot) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    /**
     * Navigates with a null bundle; a null or empty URL shows a toast instead.
     */
    public final void openUrl(String url) {
        if (!StringUtils2.isEmpty(url)) {
            ActivityNavigator.openUrlWithBundle(mContext, url, null);
        } else {
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    // 收到支付刷新事件后重刷数据
    public void onEvent(PayRefreshEvent payRefreshEvent) {
        // Same reload as the PayResultEvent handler, triggered by a different bus event type.
        LogUtil.e(TAG, "onEvent---PayResultRefreshEvent");
        getData();
    }
}
