/*
 * Lets the user set a count and a per-packet amount for equal-share red packets, shows the running
 * total, and sends the packet through ChatShareHelper. initAll binds the views, reads the
 * SendPacketEntity argument to choose wishType and the wish hint, then requests the limits config.
 * Once the config arrives, the limits are stored with defaults for zero values, then input filters
 * are applied, the form is validated once and the listeners are attached. After that, each edit of
 * the count or amount runs validateInput, which updates the hint line, the total and the send
 * button. A tap on send rechecks the limits before sending. getMoneyNumEntity and fillFields let a
 * host read out and restore what was entered.
 */
package com.ixtavik.forum.fragment.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.PackageConfigEntity;
import com.qianfanyun.base.entity.packet.RedPacketMoneyNumEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils2;

import filter.MoneyInputFilter;

import http.HttpCallback;

import java.text.DecimalFormat;

import app.api2.RedPacketApi;

import net.ApiClient;

import retrofit2.Call;

public class AverageRedPacketFragment extends BaseFragment {

    private TextView numHint;
    private EditText etNum;
    private TextView moneyHint;
    private EditText etMoney;
    private TextView tvAllMoney;
    private EditText etWish;
    private TextView bottomText;
    private TextView reasonText;
    private TextView descriptionText;
    private Button sendButton;

    /**
     * Last parsed per-packet amount; validateInput sets it to 0 when the field is empty or cannot
     * be parsed.
     */
    private float money;
    /**
     * Last parsed packet count; validateInput sets it to 0 when the field is empty or cannot be
     * parsed.
     */
    private int num;

    /**
     * Read from the "red_packet_entity" argument in initData; its target type selects wishType,
     * and the send handler writes the wish into it.
     */
    private SendPacketEntity sendPacketEntity;
    /**
     * Two-decimal formatter created in initData; validateInput, applyInputFilters, fillFields and
     * the send handler all format with it.
     */
    private DecimalFormat moneyFormat;
    /**
     * 请求红包配置时使用的类型
     * 0：拍拍、帖子等入口（默认）
     * 1：其他入口（聊天红包）
     */
    private int wishType = 0;
    /**
     * Created on the first too-small amount and reused for later ones.
     */
    private Custom2btnDialog customDialog;
    /**
     * The three limits stay 0 until the config request succeeds, and a server value of 0 is
     * replaced by 100, 200 or 0.01.
     */
    private int maxNum;
    private float maxMoney;
    private float minMoney;

    public AverageRedPacketFragment() {
        // Required empty public constructor
    }

    public static AverageRedPacketFragment newInstance(Bundle args) {
        AverageRedPacketFragment fragment = new AverageRedPacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parses both fields and picks at most one hint to show. A count hint is shown at once. An
     * amount hint can replace the string, but it is displayed only if the count step left
     * reasonText hidden. The minimum amount is not checked here, only when send is tapped.
     */
    private void validateInput() {
        String hint = "";
        try {
            if (!TextUtils.isEmpty(etNum.getText())) {
                num = Integer.parseInt(etNum.getText().toString());
                if (num == 0) {
                    hint = "请选择红包个数";
                } else if (num > maxNum) {
                    hint = "红包个数不能大于" + maxNum;
                }
            } else {
                num = 0;
            }
        } catch (NumberFormatException e) {
            num = 0;
            e.printStackTrace();
        }

        // While the count hint is showing, a later amount hint is not displayed, but the non-empty
        // hint still keeps the button disabled.
        if (!TextUtils.isEmpty(hint)) {
            reasonText.setText(hint);
            reasonText.setVisibility(View.VISIBLE);
        } else {
            reasonText.setVisibility(View.GONE);
        }


        try {
            if (!TextUtils.isEmpty(etMoney.getText())) {
                money = Float.parseFloat(etMoney.getText().toString());
                // With an amount of 2.5 and a count of 4 this shows "¥ 10.00". An empty or zero
                // count multiplies by 1, so the total shows the single amount.
                tvAllMoney.setText("¥ " + moneyFormat.format(money * (num == 0 ? 1 : num)));
                if (money > maxMoney) {
                    hint = "单个红包金额不可超过" + moneyFormat.format(maxMoney) + "元";
                } else if (!TextUtils.isEmpty(etNum.getText())) {
                    // With the default limits the total cap is 200 × 100 = 20000. It is checked
                    // only when the count field has text.
                    if (money * num > maxMoney * maxNum) {
                        hint = "红包总额不可超过" + moneyFormat.format(maxMoney * maxNum) + "元";
                    }
                }
            } else {
                money = 0F;
                tvAllMoney.setText("¥ 0.00");
            }

        } catch (NumberFormatException e) {
            money = 0F;
            tvAllMoney.setText("¥ 0.00");
            e.printStackTrace();
        }
        // Only shown when the count step did not already display a hint.
        if (reasonText.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(hint)) {
                reasonText.setText(hint);
                reasonText.setVisibility(View.VISIBLE);
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // Enabled only when both fields hold positive numbers and no hint was produced.
        if (!TextUtils.isEmpty(etMoney.getText()) && !TextUtils.isEmpty(etNum.getText()) &&
                money > 0 && num > 0 && TextUtils.isEmpty(hint)) {
            sendButton.setEnabled(true);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f));
        } else {
            sendButton.setEnabled(false);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f_40));
        }
    }

    /**
     * Returns the values cached by the last validateInput rather than re-reading the fields; the
     * wish text is not trimmed.
     */
    public RedPacketMoneyNumEntity getMoneyNumEntity() {
        String wish = "";
        if (etWish != null) {
            wish = etWish.getText().toString();
        }
        return new RedPacketMoneyNumEntity(money, num, wish);
    }

    /**
     * Both failure callbacks show the failed state with a retry that calls this method again. When
     * the response has no data, only the loading view is dismissed.
     */
    private void loadPackageConfig() {
        ApiClient.getInstance().create(RedPacketApi.class).getPackageConfig(wishType).enqueue(new HttpCallback<BaseEntity<PackageConfigEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PackageConfigEntity>> call, Throwable t, int errorType) {
                mLoadingView.showFailed(errorType);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPackageConfig();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<PackageConfigEntity> data, int err) {
                mLoadingView.showFailed(err);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPackageConfig();
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<PackageConfigEntity> data) {
                mLoadingView.dismissLoadingView();
                PackageConfigEntity packageConfigEntity = data.getData();
                if (packageConfigEntity != null) {
                    maxNum = packageConfigEntity.share_num;
                    maxMoney = packageConfigEntity.share_max;
                    minMoney = packageConfigEntity.share_min;
                    // Zero from the server falls back to 100 packets, 200 per packet and 0.01
                    // minimum.
                    maxNum = maxNum != 0 ? maxNum : 100;
                    maxMoney = maxMoney != 0 ? maxMoney : 200;
                    minMoney = minMoney != 0 ? minMoney : 0.01f;
                    // Filters need the limits just set, and validateInput runs before the watchers
                    // exist so the initial button state matches the current text.
                    applyInputFilters();
                    validateInput();
                    bindListeners();
                    bottomText.setText(packageConfigEntity.bottom_text);

                    if (!StringUtils2.isEmpty(packageConfigEntity.description_text)) {
                        descriptionText.setVisibility(View.VISIBLE);
                        descriptionText.setText(packageConfigEntity.description_text);
                    } else {
                        descriptionText.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Wires the send button and both text watchers; it is called only after the config has loaded.
     */
    private void bindListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: zero count, count over maxNum, amount below minMoney
                // (dialog), total over maxMoney × maxNum, then amount over maxMoney. The first one
                // that fails stops the send.
                if (!TextUtils.isEmpty(etMoney.getText()) && !TextUtils.isEmpty(etNum.getText())) {
                    if (num == 0) {
                        Toast.makeText(mContext, "请选择红包个数", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (num > maxNum) {
                        Toast.makeText(mContext, "红包个数不能大于" + maxNum, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (money < minMoney) {
                        if (customDialog == null) {
                            customDialog = new Custom2btnDialog(mContext);
                        }
                        customDialog.showInfo("单个红包金额不可低于" + minMoney + "元，请重新填写金额", "确定");
                        customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                            }
                        });
                        return;
                    } else if ((money * num) > maxMoney * maxNum) {
                        Toast.makeText(mContext, "红包总额不可超过" + (maxMoney * maxNum) + "元", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (money > maxMoney) {
                        Toast.makeText(mContext, "单个红包金额不可超过" + maxMoney + "元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The fast-click guard comes after validation, so rejected taps are not
                    // counted as clicks.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    String wish = etWish.getText().toString().trim();
                    // An empty wish falls back to the hint set in initData.
                    if (TextUtils.isEmpty(wish)) {
                        wish = etWish.getHint().toString();
                    }
                    sendPacketEntity.setPacketMsg(wish);
                    // Sends the formatted total, not the per-packet amount; an amount of 1.5 with
                    // a count of 3 sends "4.50".
                    ChatShareHelper.sendRedPacket(getActivity(), 0, num,
                            moneyFormat.format(money * num), sendPacketEntity);
                }
            }
        });

        // 输入金额text设置监听
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Revalidates on each edit; the placeholder hint label is shown only while the
                // field is empty.
                validateInput();
                if (TextUtils.isEmpty(s)) {
                    moneyHint.setVisibility(View.VISIBLE);
                } else {
                    moneyHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 输入个数text设置监听
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the amount watcher, for the count field and its own hint label.
                validateInput();
                if (TextUtils.isEmpty(s)) {
                    numHint.setVisibility(View.VISIBLE);
                } else {
                    numHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Must run before initData, which sets the hint on etWish.
     */
    public void initViews() {
        sendButton = getRootView().findViewById(R.id.btn_send);
        etMoney = getRootView().findViewById(R.id.et_money);
        etNum = getRootView().findViewById(R.id.et_num);
        etWish = getRootView().findViewById(R.id.et_wish);
        moneyHint = getRootView().findViewById(R.id.tv_money_hint);
        numHint = getRootView().findViewById(R.id.tv_num_hint);
        tvAllMoney = getRootView().findViewById(R.id.tv_all_money);
        bottomText = getRootView().findViewById(R.id.tv_bottom);
        reasonText = getRootView().findViewById(R.id.tv_reason);
        descriptionText = getRootView().findViewById(R.id.description_text);
    }

    /**
     * Targets PAI, POST and AGAINAGAIN use the default wish hint and wishType 0; any other target
     * uses the chat hint and wishType 1. Without an argument entity, wishType stays 0.
     */
    public void initData() {
        moneyFormat = new DecimalFormat("0.00");
        if (getArguments() != null) {
            sendPacketEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }

        if (sendPacketEntity != null) {
            if (sendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI ||
                    sendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST ||
            sendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_AGAINAGAIN) {
                etWish.setHint(R.string.red_packet_default_wish);
                wishType = 0;
            } else {
                etWish.setHint(R.string.red_packet_chat_default_wish);
                wishType = 1;
            }
        }

        // The loading view stays up until the config callback dismisses it or shows the failed
        // state.
        mLoadingView.showLoading(false);
        loadPackageConfig();
    }

    /**
     * A zero amount or count clears its field. Once the watchers are bound, each setText triggers
     * validateInput. moneyFormat must already exist, so initData has to run first.
     */
    public void fillFields(RedPacketMoneyNumEntity moneyNumEntity) {
        if (etMoney != null) {
            if (moneyNumEntity.getMoney() != 0F) {
                etMoney.setText(moneyFormat.format(moneyNumEntity.getMoney()));
            } else {
                etMoney.setText("");
            }
        }
        if (etNum != null) {
            if (moneyNumEntity.getNum() != 0) {
                etNum.setText(String.valueOf(moneyNumEntity.getNum()));
            } else {
                etNum.setText("");
            }
        }
        if (etWish != null) {
            etWish.setText(moneyNumEntity.getMsg());
        }
    }

    /**
     * Field widths come from the limits, with a minimum of 3. A maxMoney of 200 formats as
     * "200.00" and gives 6. A maxNum of 100 gives 3, and a maxNum of 5 still gives 3.
     */
    private void applyInputFilters() {
        String moneyMax = moneyFormat.format(maxMoney);
        String numMax = String.valueOf(maxNum);
        InputFilter[] moneyFilters = {new MoneyInputFilter(moneyMax.length() > 3 ? moneyMax.length() : 3)};
        etMoney.setFilters(moneyFilters);
        InputFilter[] numFilters = {new InputFilter.LengthFilter(numMax.length() > 3 ? numMax.length() : 3)};
        etNum.setFilters(numFilters);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_average_red_packet;
    }

    /**
     * Views are bound first because initData uses etWish and starts the config request.
     */
    public void initAll() {
        initViews();
        initData();
    }
}
