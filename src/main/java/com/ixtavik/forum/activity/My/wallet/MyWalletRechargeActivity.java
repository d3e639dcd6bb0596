/*
 * Lets the user top up the wallet with an amount of money. Init registers for pay result events,
 * binds the views and fetches the recharge settings, whose minimum is stored in minAmount and
 * shown in a hint. The watcher only switches the next button on whether any text is present. A
 * click parses the amount, checks that it is above zero and at least minAmount, then requests an
 * order whose id is passed to PayActivity. A pay result event with code 9000 closes the screen,
 * and the bus registration from init is undone in onDestroy.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.wallet.NewAccountRechargeInfoEntity;
import com.wangjing.utilslibrary.LogUtil;

import app.share.dialog.ProgressDialogFactory;

import http.HttpCallback;

import app.api.WalletApi;

import retrofit2.Call;

import net.ApiClient;

public class MyWalletRechargeActivity extends BaseActivity {
    public Toolbar toolbar;
    public EditText amountInput;
    public Button nextButton;
    public TextView minHintView;
    /**
     * Smallest allowed single top-up in yuan; it stays 0 until the settings response arrives, so a
     * click before then only needs an amount above zero.
     */
    public float minAmount;
    public ProgressDialog loadingDialog;

    public static final String logTag = MyWalletRechargeActivity.class.getSimpleName();

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_recharge);
        setSlideBack();
        MyApplication.getBus().register(this);
        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        bindListeners();
        ApiClient.getInstance().create(WalletApi.class).getChargeIndex().enqueue(new HttpCallback<BaseEntity<NewAccountRechargeInfoEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<NewAccountRechargeInfoEntity>> call, Throwable t, int ret) {

            }

            @Override
            public void onOtherRet(BaseEntity<NewAccountRechargeInfoEntity> model, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<NewAccountRechargeInfoEntity> entity) {
                try {
                    // The minimum is parsed as a float, so a decimal value such as "10.5" is kept.
                    // If parsing fails, the catch resets the minimum to 0.
                    minAmount = Float.parseFloat(entity.getData().getMin());
                    // Two-decimal formatting makes a minimum of 10.5 read as 不得低于10.50元.
                    minHintView.setText(String.format("提示：单次充值不得低于%.2f元", minAmount));
                } catch (Exception e) {
                    e.printStackTrace();
                    minAmount = 0;
                }
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Pay results come through the application bus only while this activity is registered; result
     * code 9000 closes the screen and other codes keep it open.
     */
    public void onEvent(PayResultEvent event) {
        LogUtil.e(logTag, "onEvent---PayResultEvent");
        if (event.getResultCode() == 9000) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        amountInput = findViewById(R.id.et_recharge);
        nextButton = findViewById(R.id.btn_next);
        minHintView = findViewById(R.id.tv_pay_charge_min);
    }

    public final void bindListeners() {
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // No parsing happens here, so any non-empty text, even text that is not a number,
                // enables the button; all validation is left to the click handler.
                if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_wallet_gray));
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_ff6633));
                    nextButton.setEnabled(true);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    Toast.makeText(mContext, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                float amount;
                try {
                    // Parsing as a float accepts fractional amounts such as 12.5; text that is not
                    // a number shows a toast and stops the click.
                    amount = Float.parseFloat(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (amount <= 0) {
                    Toast.makeText(mContext, "提示：单次充值不得低于0元", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With a minimum of 10.5, an amount of 10 is stopped here. The toast joins the
                // float directly into the text, so it shows 10.5 rather than the hint's 10.50.
                if (amount < minAmount) {
                    Toast.makeText(mContext, "提示：单次充值不得低于" + minAmount + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestRechargeOrder(amount);
            }
        });
    }

    public final void requestRechargeOrder(float amount) {
        // Created on first use and reused across later orders.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogFactory.create(mContext);
            loadingDialog.setMessage("正在加载中。。。");
        }
        loadingDialog.show();
        // The dialog is dismissed separately in onSuc, onOtherRet and onFail, while onAfter does
        // nothing.
        ApiClient.getInstance().create(WalletApi.class).recharge(amount).enqueue(new HttpCallback<BaseEntity<NewAccountRechargeInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<NewAccountRechargeInfoEntity> entity) {
                loadingDialog.dismiss();
                // The order id comes from getOrder_id on the returned data; only a positive id
                // opens PayActivity under pay_info, and zero or below shows an error toast.
                if (entity.getData().getOrder_id() > 0) {
                    Intent payIntent = new Intent(mContext, PayActivity.class);
                    payIntent.putExtra("pay_info", entity.getData().getOrder_id());
                    startActivity(payIntent);
                } else {
                    Toast.makeText(mContext, "订单号不能为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<NewAccountRechargeInfoEntity> model, int ret) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<NewAccountRechargeInfoEntity>> call, Throwable t, int ret) {
                loadingDialog.dismiss();
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Gives a layout click handler with a View argument a way to close the screen.
     */
    public void finish(View view) {
        finish();
    }
}
