/*
 * Runs the pay screen for a single order. init reads the order id from a deep link or from intent
 * extras, then getData loads the pay options into the list adapter. The adapter is given
 * PayHandler, and its messages pick a pay type that requestPayment sends to the server. A paid
 * result shows a success dialog and, after a two-second message 5, posts a PayResultEvent and
 * closes. Otherwise an H5 pay page opens, and a later bus string event ("finish" or a numeric
 * result code) is handled by onEvent, which may re-check the order through checkPayStatus.
 * finish() posts a cancel result unless resultSent was already set.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.H5PayWebActivity;
import com.ixtavik.forum.activity.My.adapter.PayAdapter;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.PayPwdEditText;
import com.ixtavik.forum.wedgit.dialog.PayPasswordDialog;
import com.ixtavik.forum.wedgit.dialog.PayResultDialog;
import com.ixtavik.forum.wedgit.dialog.PaySuccessDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.wallet.PayInfoEntity;
import com.qianfanyun.base.entity.wallet.PayResultEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangjing.utilslibrary.AppInstallUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.PaymentApi;
import app.router.RouteHelper;
import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;

import http.HttpCallback;

import java.lang.ref.WeakReference;

import net.ApiClient;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Des:支付中心
 */
public class PayActivity extends BaseActivity {


    public static final String TAG = "PayActivity";
    //支付类型微信支付
    public static final int PAY_TYPE_WX =4;
    //支付类型支付宝支付
    public static final int PAY_TYPE_ALI = 8;

    //支付类型密码支付
    public static final int PAY_TYPE_PASSWORD = 2;
    /**
     * These values are sent as the type argument of the pay request. requestPayment compares the
     * type only against PAY_TYPE_WX and PAY_TYPE_ALI, to choose which H5 page to open when the
     * order is not yet paid.
     */
    public static final int PAY_TYPE_BALANCE =1;


    public static final int RESULT_TYPE_WX = 4;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView titleView;

    /**
     * Every server callback posts its UI work through this handler. onDestroy sets it to null, and
     * the pay callbacks return early when they see null, so late responses do no UI work after the
     * activity is gone.
     */
    public PayHandler handler = new PayHandler(this);

    public LinearLayoutManager layoutManager;
    public PayAdapter adapter;
    public ProgressDialog progressDialog;

    public Custom2btnDialog exitDialog;

    public IWXAPI wxApi;
    public PayResultEntity.PayResultData.PayResultWX wxPayResult;
    /**
     * Read from the "from_js" extra. When true, code 9000 in sendPayResult builds its text without
     * showing the extra success toast.
     */
    public boolean fromJs = false;
    public PaySuccessDialog paySuccessDialog;

    public PayResultDialog payConfirmDialog;
    public TwoButtonDialog loadingHelper;
    public int orderId;//订单id
    public String tag;
    public String functionName;
    /**
     * Passed unchanged from the "status" extra into each PayResultEvent.
     */
    public int status;

    public SendPacketEntity redPacket;
    public boolean fromClassify = false;
    /**
     * Set only by message 5, after the success event has been posted. It keeps the finish()
     * override from posting a second, cancel-coded event for the same order.
     */
    public boolean resultSent = false;

    /**
     * Shows the failed view with 500 and a toast, then sends message 500 half a second later.
     * PayHandler answers message 500 by calling finish(), so the screen closes and a cancel result
     * is posted.
     */
    public final void showServerError() {
        if (mLoadingView != null) {
            mLoadingView.showFailed(500);
        }
        Toast.makeText(mContext, "接口报500，支付失败", Toast.LENGTH_LONG).show();
        handler.sendEmptyMessageDelayed(500, 500);
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever view
     * currently has focus.
     */
    public final void hide() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public final void bindViews() {

        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.tv_title);
    }


    /**
     * Asks the server whether orderId is paid. If is_pay is 1, it shows the success dialog and
     * schedules message 5. If not, type 0 opens a confirm dialog, and either of its buttons calls
     * this method again with type 1. A type 1 check that still finds the order unpaid only shows a
     * failure toast, so the confirm dialog appears once per chain.
     */
    public final void checkPayStatus(final int type) {

        ApiClient.getInstance().create(PaymentApi.class).queryIsPaid(orderId)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable e, int stats) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> result, int ret) {

                    }

                    @Override
                    public void onSuc(BaseEntity<String> result) {

                        // The activity has been destroyed, so nothing is shown.
                        if (handler == null) {
                            return;
                        }
                        try {
                            // The data field is itself a JSON string. A missing or non-numeric
                            // is_pay throws, is caught below, and no dialog or toast appears.
                            JSONObject object = new JSONObject(result.getData());
                            int isPay = object.getInt("is_pay");
                            if (isPay == 1) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (paySuccessDialog == null) {
                                            paySuccessDialog = new PaySuccessDialog(PayActivity.this);
                                        }
                                        paySuccessDialog.show();
                                    }
                                });
                                // Message 5 arrives two seconds later. It dismisses the dialog,
                                // posts the 9000 result and finishes, giving the user time to see
                                // the success dialog.
                                handler.sendEmptyMessageDelayed(5, 2000);
                            } else {
                                if (type == 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (payConfirmDialog == null) {
                                                payConfirmDialog = new PayResultDialog(PayActivity.this);
                                                // The dialog and its listeners are created once and
                                                // then reused on later type 0 checks. Both buttons
                                                // do the same thing: re-check with type 1 and
                                                // dismiss.
                                                payConfirmDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        checkPayStatus(1);
                                                        payConfirmDialog.dismiss();
                                                    }
                                                });
                                                payConfirmDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        checkPayStatus(1);
                                                        payConfirmDialog.dismiss();
                                                    }
                                                });
                                            }
                                            payConfirmDialog.show();
                                        }
                                    });
                                } else {
                                    // Reached only from a confirm-dialog button, so this is the
                                    // final answer of the re-check.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * An empty href from the pay response only shows a data error toast. Otherwise the Alipay page
     * opens in H5PayWebActivity with comeType "aliPay", passed through a Bundle.
     */
    public final void openAliPayH5(String url) {
        if (TextUtils.isEmpty(url)){
            Toast.makeText(mContext,"数据获取错误",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(PayActivity.this, H5PayWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putString("comeType","aliPay");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The same empty-href guard applies. The WeChat page opens in SystemWebviewActivity instead,
     * with comeType "wxPay" set directly as intent extras.
     */
    public final void openWxPayH5(String url) {
        if (TextUtils.isEmpty(url)){
            Toast.makeText(mContext,"数据获取错误",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mContext, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("comeType", "wxPay");
        startActivity(intent);
    }

    /**
     * Description: 支付、获取微信/支付宝配置参数
     * 支付类型 1.余额 2.支付密码 4.微信 8.支付宝
     *
     * @param type    支付类型
     * @param payData 支付密码摘要，其余类型为空
     */
    public void requestPayment(final int type, String payData) {

        // Created once and reused. Every callback path below dismisses it, so it never stays on
        // screen after a response.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        // payData is the salted password digest for type 2 and "" for every other type. The
        // trailing 3 is passed unchanged.
        ApiClient.getInstance().create(PaymentApi.class)
                .pay(orderId, type, payData, 3)
                .enqueue(new HttpCallback<BaseEntity<PayResultEntity.PayResultData>>() {

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<PayResultEntity.PayResultData>> call, Throwable e, int stats) {

                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(mContext, R.string.errcode_network, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onOtherRet(BaseEntity<PayResultEntity.PayResultData> result, int ret) {
                        // A non-success ret only closes the progress dialog, with no message and
                        // no retry.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuc(BaseEntity<PayResultEntity.PayResultData> result) {

                        // Returns before dismissing the progress dialog, which is safe because the
                        // activity is already destroyed.
                        if (handler == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        PayResultEntity.PayResultData data = result.getData();
                        if (data != null) {

                            // A paid order is handled the same way as in checkPayStatus. When the
                            // order is still unpaid, only WeChat and Alipay have a next step, the
                            // H5 page at href. For balance or password payments, an unpaid result
                            // leaves the user on the list with no message.
                            if (data.getIs_pay() == 1) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (paySuccessDialog == null) {
                                            paySuccessDialog = new PaySuccessDialog(PayActivity.this);
                                        }
                                        paySuccessDialog.show();
                                    }
                                });
                                handler.sendEmptyMessageDelayed(5, 2000);
                            } else if(type == PAY_TYPE_WX){
                                openWxPayH5(result.getData().getHref());
                            }else if (type == PAY_TYPE_ALI){
                                openAliPayH5(result.getData().getHref());
                            }
                        }
                    }
                });
    }

    // 将支付结果码转换为提示文字，b 为 true 时向外发送结果事件
    public final void sendPayResult(int result, boolean b) {
        int resultText = 0;
        // The result code is mapped to a string resource. For example, sendPayResult(6002, b)
        // picks errcode_network. A code that is not listed, such as 4000, falls to
        // errcode_unknown, which is why onEvent converts its 4000 to 6003 before calling this.
        switch (result) {
            case 1:
                resultText = R.string.errcode_success;
                break;
            case 2:
                resultText = R.string.errcode_cancel;
                break;
            case 3:
                resultText = R.string.errcode_deny;
                break;
            case 9000:
                resultText = R.string.errcode_pay;
                // This is the only case that also shows text on its own. The other codes only
                // build text, and that text is used only when b is true.
                if (!fromJs) {
                    Toast.makeText(this, R.string.errcode_pay, Toast.LENGTH_SHORT).show();
                }
                break;
            case 6002:
                resultText = R.string.errcode_network;
                break;
            case 6003:
                resultText = R.string.errcode_ali;
                break;
            default:
                resultText = R.string.errcode_unknown;
                break;
        }
        // When b is false, nothing leaves the activity. onEvent relies on this to react to SDK
        // codes without reporting a final result, because the screen stays open.
        if (b) {
            PayResultEvent event = new PayResultEvent(tag, functionName);
            event.setResultCode(result);
            event.setResultText(getString(resultText));
            event.setOrderId(orderId);
            event.setStatus(status);
            MyApplication.getBus().post(event);
            // The route callback is used once: it is called with the same event as the bus and
            // then cleared, so a later pay screen will not reach an earlier caller.
            if (RouteHelper.PayResultHelper.getCallback() != null){
                RouteHelper.PayResultHelper.getCallback().getData(event);
                RouteHelper.PayResultHelper.setCallback(null);
            }
        }
    }


    /**
     * Toasts go through the handler so that callers on any thread can use this. onEvent uses it
     * for each SDK code it handles.
     */
    public final void showToastMessage(final String info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PayActivity.this, info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the keyboard first, then goes through the same confirm-to-leave dialog as the back
     * key, rather than closing directly.
     */
    public void finish(View v) {
        hide();
        onBackPressed();
    }

    /**
     * Loads the pay options for orderId and passes them to the adapter. Failures show the failed
     * view with a tap-to-retry that calls this method again. Status 500 goes instead through
     * showServerError, which closes the screen.
     */
    public final void getData() {
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        ApiClient.getInstance().create(PaymentApi.class).getPayInfo(orderId, 3)
                .enqueue(new HttpCallback<BaseEntity<PayInfoEntity.PayInfoData>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<PayInfoEntity.PayInfoData>> call, Throwable e, int stats) {

                        // onFail reports 500 through the stats value, while onOtherRet below
                        // checks ret. Both lead to the same server-error path.
                        if (stats == 500) {
                            showServerError();
                        } else {
                            if (mLoadingView != null) {
                                mLoadingView.showFailed(stats);
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getData();
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onOtherRet(BaseEntity<PayInfoEntity.PayInfoData> result, int ret) {
                        if (ret == 500) {
                            showServerError();
                        } else {
                            if (mLoadingView != null) {
                                // The failed view shows the ret from the response body, not the
                                // ret argument.
                                mLoadingView.showFailed(result.getRet());
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getData();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<PayInfoEntity.PayInfoData> result) {

                        // Null data dismisses nothing and leaves the loading view shown.
                        PayInfoEntity.PayInfoData data1 = result.getData();
                        if (data1 != null) {
                            if (mLoadingView != null) {
                                mLoadingView.dismissLoadingView();
                            }
                            adapter.setPayInfo(data1);
                        }
                    }
                });
    }

    /**
     * The bus is registered before the order check. Even when the order id is bad and the screen
     * closes at once, onDestroy still has a matching unregister.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
        MyApplication.getBus().register(this);
        bindViews();
        toolbar.setContentInsetsAbsolute(0,0);
        initView();
        try {
            if (getIntent() != null) {
                // Deep links carry the order id only, as the oid query parameter. tag,
                // functionName, status and fromJs keep their defaults, so the posted event has no
                // tag or function name.
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        String oid = uri.getQueryParameter("oid");
                        // A non-numeric oid makes valueOf throw. The catch below leaves orderId at
                        // 0, and the check after it closes the screen.
                        orderId = StringUtils2.isEmpty(oid) ? 0 : Integer.valueOf(oid);
                    }

                } else {
                    // A missing "pay_info" extra gives 0, which is also rejected below.
                    orderId = getIntent().getIntExtra("pay_info", 0);
                    fromJs = getIntent().getBooleanExtra("from_js", false);
                    tag = getIntent().getStringExtra("tag");
                    functionName = getIntent().getStringExtra("functionName");
                    status = getIntent().getIntExtra("status", 0);
                    if (getIntent().hasExtra("red_packet_entity")) {
                        redPacket = (SendPacketEntity) getIntent().getSerializableExtra("red_packet_entity");
                    }
                    fromClassify = getIntent().getBooleanExtra("from_classify", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ids of zero or less never reach the server. The screen closes right away, and the
        // finish() override posts a cancel result.
        if (orderId <= 0) {
            Toast.makeText(mContext, "订单号获取错误，请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        getData();
        //生/获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(mContext, null);
    }

    public final void initView() {
        //适配器
        adapter = new PayAdapter(this,handler);
        //布局管理器
        layoutManager = new LinearLayoutManager(mContext);
        // The layout manager is set after the adapter. Both are in place before getData can
        // deliver data.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Created here before any payment. The lazy null checks elsewhere only take effect if this
        // step is skipped.
        paySuccessDialog = new PaySuccessDialog(PayActivity.this);
        setUniversalTitle(titleView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 108 from an activity started for a result reloads the pay options.
        // Other codes are ignored.
        if (resultCode == 108) {
            getData();
        }
    }

    /**
     * Created on the first message 2 and reused. Its finish listener is reassigned each time, so
     * only one request is sent per entry.
     */
    public PayPasswordDialog payPwdDialog;

    /**
     * Inner class: a weak reference is kept, but the cases below use the outer activity's fields
     * and methods directly.
     */
    public class PayHandler extends Handler {
        public WeakReference<PayActivity> activityRef;

        public PayHandler(PayActivity activity) {
            activityRef = new WeakReference<PayActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PayActivity activity = activityRef.get();
            // Once the activity is gone or finishing, every pending message and callback is
            // dropped instead of acted on.
            if (activity == null || activity.isFinishing()) {
                this.removeCallbacksAndMessages(null);
                return;
            }

            switch (msg.what) {
                // The order matters here. resultSent is set after the 9000 event is posted and
                // before finish(), so the finish() override does not also post code 2.
                case 5:
                    paySuccessDialog.dismiss();
                    sendPayResult(9000, true);
                    resultSent = true;
                    finish();
                    break;
                // Message 0 pays with PAY_TYPE_ALI.
                case 0:
                    requestPayment(PAY_TYPE_ALI, "");
                    break;
                case 3:
                    requestPayment(PAY_TYPE_BALANCE, "");
                    break;
                // If the install check fails, no request is sent and only the toast is shown.
                case 1:
                    //微信支付
                    if(!AppInstallUtils.isAppInstalled(mContext)){
                        Toast.makeText(mContext, "请检查微信是否安装", Toast.LENGTH_SHORT).show();
                    }else{
                        requestPayment(PAY_TYPE_WX, "");
                    }
                    break;
                // The password is signed by AppLinkRouter.signWithSalt before it is sent. The raw
                // text only reaches requestPayment as the returned digest, with type 2.
                case 2:
                    //使用支付密码
                    if (payPwdDialog == null) {
                        payPwdDialog = new PayPasswordDialog(mContext);
                    }
                    payPwdDialog.setMoneyText(adapter.getPrice());
                    payPwdDialog.getPasswordEditText().setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                        @Override
                        public void onTextFinish(String text) {
                            payPwdDialog.dismiss();
                            String magic = AppLinkRouter.signWithSalt(text);
                            requestPayment(2, magic);
                        }
                    });
                    payPwdDialog.show();
                    break;
                // Sent by showServerError, 500 ms after its toast.
                case 500:
                    finish();
                    break;
                // Any unlisted message code, including 3, pays by balance.
                default:
                    requestPayment(PAY_TYPE_BALANCE, "");
                    break;
            }
        }
    }


    /**
     * Does not call super, so the back key alone never closes the screen. Only the OK button
     * reaches finish(). The dialog is reused, and both listeners are set again on each press.
     */
    @Override
    public void onBackPressed() {

        if (exitDialog == null) {
            exitDialog = new Custom2btnDialog(mContext);
        }

        exitDialog.showInfo("放弃本订单支付？","确定","取消");
        exitDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Clearing the handler is the signal the server callbacks check. The adapter is detached and
     * the bus unregistered, matching init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
        recyclerView.setAdapter(null);
        MyApplication.getBus().unregister(this);
    }

    /**
     * Every way the screen closes, including the bad-id exit and the back dialog, posts code 2
     * (errcode_cancel) unless message 5 already posted the success result.
     */
    @Override
    public void finish() {
        super.finish();
        if (!resultSent) {
            sendPayResult(2, true);
        }
    }


    /**
     * Handles string events from the bus. "finish" starts a status check with type 0, so the
     * confirm dialog may appear. "set_pay_pwd_success" reloads the pay options. Any other string
     * is read as an SDK result code.
     */
    public void onEvent(String event) {
        if(event.equals("finish")){
            checkPayStatus(0);
        }else{
            if(event.equals("set_pay_pwd_success")){
                getData();
            }else{
                try {
                    // A non-numeric string makes parseInt throw. It is caught, so unknown events
                    // are ignored.
                    int result = Integer.parseInt(event);
                    switch (result) {
                        case 5000:
                            //重复请求
                            showToastMessage("重复请求");
                            break;
                        case 6001:
                            //支付取消
                            showToastMessage("支付取消");
                            // 6001 is reported with our own cancel code 2 and 4000 with 6003, so
                            // the mapping in sendPayResult finds a listed entry. None of these
                            // calls posts an event, because b is false.
                            sendPayResult(2, false);
                            break;
                        case 6002:
                            //6002：网络连接出错
                            showToastMessage("网络连接出错");
                            sendPayResult(6002, false);
                            break;
                        case 4000:
                            //支付失败
                            showToastMessage("订单支付失败");
                            sendPayResult(6003, false);
                            break;
                        // Runs the same success path as a paid server response: the dialog, then
                        // message 5 two seconds later.
                        case 9000:
                            //支付成功
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (paySuccessDialog == null) {
                                        paySuccessDialog = new PaySuccessDialog(PayActivity.this);
                                    }
                                    paySuccessDialog.show();
                                }
                            });
                            handler.sendEmptyMessageDelayed(5, 2000);
                            break;
                        // Computes the errcode_success text only. Nothing is posted and the screen
                        // stays open.
                        case 8000:
                            sendPayResult(1, false);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
