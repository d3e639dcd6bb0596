/*
 * Lets the user buy a number of gold units. On start it registers for pay result events, binds the
 * views and fetches the gold price, which sets the title, the unit price label and the rate used
 * for conversion. As the count is typed, a watcher shows its cost in yuan and enables or disables
 * the next button. A click re-checks the count and requests an order, whose id is handed to
 * PayActivity. A pay result event with code 9000 closes the screen, and the bus registration made
 * in init is undone in onDestroy.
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
import com.qianfanyun.base.entity.wallet.NewGoldInfoEntity;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtil;

import app.share.dialog.ProgressDialogFactory;

import http.HttpCallback;

import app.api.WalletApi;

import retrofit2.Call;

import net.ApiClient;

public class MyWalletPurchaseActivity extends BaseActivity {
    public Toolbar toolbar;
    public TextView titleView;
    public Button nextButton;
    public EditText numberInput;
    public TextView moneyView;
    public TextView goldView;
    public ProgressDialog loadingDialog;
    // Gold units obtained per yuan
    public double goldRate = 10;

    public static final String logTag = MyWalletPurchaseActivity.class.getSimpleName();

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_purchase);
        setSlideBack();
        MyApplication.getBus().register(this);
        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        bindListeners();
        // The index request is asynchronous, so until onSuc runs goldRate keeps its default of 10,
        // and any cost typed before then is computed with it; the empty failure callbacks leave
        // the defaults in place.
        ApiClient.getInstance().create(WalletApi.class).getGoldIndex().enqueue(new HttpCallback<BaseEntity<NewGoldInfoEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<NewGoldInfoEntity>> call, Throwable t, int ret) {

            }

            @Override
            public void onOtherRet(BaseEntity<NewGoldInfoEntity> model, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<NewGoldInfoEntity> entity) {
                try {
                    String rate = entity.getData().getPrice() + "";
                    String goldName = entity.getData().getGold_name();
                    // The price is in yuan per unit, so the rate is its reciprocal: a price of 0.1
                    // gives a goldRate of 10. A price of 0 gives an infinite rate, so every cost
                    // shows 0.00元. An unparsable price is caught below, which leaves the old rate
                    // and skips the two label updates.
                    goldRate = 1 / Double.parseDouble(rate);
                    titleView.setText("购买" + goldName);
                    goldView.setText(rate + "元");
                } catch (Exception e) {
                    e.printStackTrace();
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
     * Pay results arrive through the application bus only while this activity is registered, which
     * is between init and onDestroy; result code 9000 ends the screen and any other code leaves it
     * open.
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
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.btn_next);
        numberInput = findViewById(R.id.et_num);
        moneyView = findViewById(R.id.tv_money);
        goldView = findViewById(R.id.tv_gold);
    }

    public final void bindListeners() {
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled before the count is parsed, so text that fails to parse,
                // such as too many digits for an int, shows a toast but leaves the button enabled;
                // the click handler parses again and rejects it.
                try {
                    if (TextUtils.isEmpty(numberInput.getText().toString())) {
                        moneyView.setText("0.00元");
                        nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_wallet_gray));
                        nextButton.setEnabled(false);
                    } else {
                        nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_ff6633));
                        nextButton.setEnabled(true);

                        int num = Integer.parseInt(numberInput.getText().toString());
                        // Dividing by goldRate turns the count into yuan: with a goldRate of 10,
                        // entering 25 gives 2.5, shown as 2.50元.
                        double gold = num / goldRate;
                        moneyView.setText(String.format("%.2f元", gold));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "输入格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so one press cannot start two order requests.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(numberInput.getText().toString())) {
                    Toast.makeText(mContext, "请输入购买数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                int num;
                try {
                    num = Integer.parseInt(numberInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Zero and negative counts parse without error, so they are rejected here before
                // any request is sent.
                if (num <= 0) {
                    Toast.makeText(mContext, "请输入正确的数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestPayOrder(num);
            }
        });
    }

    public final void requestPayOrder(int num) {
        // The dialog is built on first use and reused for later orders; it is dismissed only in
        // onAfter, not in the outcome callbacks.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogFactory.create(mContext);
            loadingDialog.setMessage("正在加载中。。。");
        }
        loadingDialog.show();
        ApiClient.getInstance().create(WalletApi.class).buyGold(num).enqueue(new HttpCallback<BaseEntity<Integer>>() {
            @Override
            public void onSuc(BaseEntity<Integer> entity) {
                int orderId = entity.getData();
                // Only a positive order id opens PayActivity, with the id under the pay_info key;
                // zero or below shows an error toast instead.
                if (orderId > 0) {
                    Intent payIntent = new Intent(mContext, PayActivity.class);
                    payIntent.putExtra("pay_info", entity.getData());
                    startActivity(payIntent);
                } else {
                    Toast.makeText(mContext, "订单号不能为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Integer> model, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<Integer>> call, Throwable t, int ret) {

            }

            @Override
            public void onAfter() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Has the View parameter that a layout click handler needs and simply closes the screen.
     */
    public void finish(View view) {
        finish();
    }
}
