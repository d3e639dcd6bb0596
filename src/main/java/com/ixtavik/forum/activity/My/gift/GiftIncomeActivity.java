/*
 * Shows the cash and gold earned from received gifts and lets each be converted or its history
 * opened. init sets the labels from the configured gold name, wires the click handlers and calls
 * getData. getData stores the server data in income and shows or hides each section by its convert
 * flag. convert(1) or convert(2) sends the request, toasts the amount with the matching unit,
 * posts a RefreshEvent and calls getData again, and a non-success ret toasts the server's text.
 * openDetail passes the same 1/2 type to CashDetailActivity as "cash_type", and the tip icons use
 * the last loaded income.
 */
package com.ixtavik.forum.activity.My.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ActivityGiftIncomeBinding;
import com.ixtavik.forum.wedgit.GenderDialog;

import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftCashEntity;
import com.qianfanyun.base.entity.gift.GiftIncomeEntity;

import app.api2.UserApi;
import app.setting.SettingManager;
import event.RefreshEvent;
import http.HttpCallback;
import net.ApiClient;

/**
 * 礼物收益页面：收到的礼物折算的现金和金币，各自兑换（到钱包余额或金币）并查看兑换记录
 */
public class GiftIncomeActivity extends BaseActivity {

    public static final String TITLE = "礼物收益";

    private ActivityGiftIncomeBinding binding;
    private GiftIncomeEntity.DataEntity income;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityGiftIncomeBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        binding.titleText.setText(TITLE);
        binding.moneyUnitText.setText(getResources().getString(R.string.rmb_unit));
        binding.goldUnitText.setText(SettingManager.getInstance().getGoldName());
        binding.goldLabelText.setText(getString(R.string.gift_income_gold, SettingManager.getInstance().getGoldName()));
        binding.finishLayout.setOnClickListener(v -> finish());
        binding.cashMoneyText.setOnClickListener(v -> convert(1));
        binding.cashGoldText.setOnClickListener(v -> convert(2));
        binding.moneyCashDetailText.setOnClickListener(v -> openDetail(1));
        binding.goldCashDetailText.setOnClickListener(v -> openDetail(2));
        // Until getData has stored a response, income is null and the tip dialog opens with empty
        // text.
        binding.moneyTipsImage.setOnClickListener(v -> showTips(income == null ? "" : income.getCash_tips()));
        binding.goldTipsImage.setOnClickListener(v -> showTips(income == null ? "" : income.getGold_tips()));
        getData();
    }

    private void getData() {
        ApiClient.getInstance().create(UserApi.class).getGiftConvertIndex().enqueue(new HttpCallback<BaseEntity<GiftIncomeEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<GiftIncomeEntity.DataEntity> entity) {
                income = entity.getData();
                // Missing data leaves the views as laid out, and income stays null, so the tips
                // stay empty.
                if (income == null) {
                    return;
                }
                // A section shows only when its flag is exactly 1, and any other value hides it;
                // for example, cash_convert 1 with gold_convert 0 shows only the cash block.
                binding.moneyLayout.setVisibility(income.getCash_convert() == 1 ? View.VISIBLE : View.GONE);
                binding.goldLayout.setVisibility(income.getGold_convert() == 1 ? View.VISIBLE : View.GONE);
                binding.moneyText.setText(income.getCash());
                binding.goldText.setText(income.getGold());
            }
        });
    }

    /**
     * 兑换：type 1 现金到钱包余额，2 金币；成功后刷新本页并让礼物列表重新加载
     */
    private void convert(int type) {
        ApiClient.getInstance().create(UserApi.class).convertGift(type).enqueue(new HttpCallback<BaseEntity<GiftCashEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<GiftCashEntity.DataEntity> entity) {
                // The unit follows the type: 1 uses the rmb_unit string, and any other type uses
                // the configured gold name.
                String unit = type == 1 ? getResources().getString(R.string.rmb_unit) : SettingManager.getInstance().getGoldName();
                Toast.makeText(GiftIncomeActivity.this, getString(R.string.gift_income_converted, entity.getData().getNum(), unit), Toast.LENGTH_SHORT).show();
                MyApplication.getBus().post(new RefreshEvent());
                // Fetching again after the conversion makes the balances and flags on this page
                // come from the server's new state.
                getData();
            }

            @Override
            public void onOtherRet(BaseEntity<GiftCashEntity.DataEntity> entity, int ret) {
                Toast.makeText(GiftIncomeActivity.this, entity.getText(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openDetail(int cashType) {
        Intent intent = new Intent(this, CashDetailActivity.class);
        intent.putExtra("cash_type", cashType);
        startActivity(intent);
    }

    private void showTips(String tips) {
        GenderDialog dialog = new GenderDialog(this);
        // The tips reuse GenderDialog, whose confirm button only dismisses it.
        dialog.setContent(tips, getString(R.string.gift_income_tips_ok));
        dialog.setOnConfirmClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
