/*
 * Lets the user enter an amount and a wish for a single chat red packet, checks the amount against
 * limits fetched from the server, and hands the packet to ChatShareHelper to send. initData reads
 * the packet entity from the arguments, then loadPackageConfig fetches the limits. Only a
 * successful response with data sets up the input filter, the button state and the listeners, so
 * the send button has no handler before then. refreshSendState is the one place that recomputes
 * the amount, total label, error text and button state, and it reruns on each edit.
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
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import com.qianfanyun.base.wedgit.dialog.ChatRedPacketDialog;
import com.wangjing.utilslibrary.ClickUtils;

import java.text.DecimalFormat;

import app.api2.RedPacketApi;
import filter.MoneyInputFilter;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class sendPersonRedPacketFragment extends BaseFragment {

    public SendPacketEntity packetEntity;
    public DecimalFormat decimalFormat;
    public EditText etWishes;
    public TextView tvHint, tvAllMoney, tvReason;
    public Button btnSend;
    public ChatRedPacketDialog chatRedPacketDialog;
    public EditText etMoney;
    /**
     * Sent as the config type to getPackageConfig.
     */
    public int requestType = 1;
    /**
     * Per-packet limits from the config; a zero value from the server is replaced by 200 for the
     * maximum and 0.01 for the minimum.
     */
    public float maxMoney;
    public float minMoney;
    /**
     * Last parsed amount, written by refreshSendState and read by the send handler; 0 for empty or
     * unparsable input.
     */
    public float money;

    public static sendPersonRedPacketFragment newInstance(Bundle bundle) {
        sendPersonRedPacketFragment instance = new sendPersonRedPacketFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_red_packet;
    }

    @Override
    public void initViews() {
        findViews();
    }

    public final void refreshSendState() {
        // Stays 0 when the field is empty or unparsable, which keeps the send button disabled
        // below.
        float nowMoney = 0.00f;
        String nowReason = "";
        try {
            if (!TextUtils.isEmpty(etMoney.getText())) {
                nowMoney = Float.parseFloat(etMoney.getText().toString());
                tvAllMoney.setText("¥ " + decimalFormat.format(nowMoney));
                if (nowMoney < minMoney) {
                    nowReason = "单个红包金额不可低于" + minMoney + "元，请重新填写金额";
                }
                // Runs after the minimum check, so its message replaces an earlier one. With
                // limits 0.01 and 200, typing 250 shows the over-max message and 0.001 the
                // under-min one.
                if (nowMoney > maxMoney) {
                    nowReason = "单个红包金额不可超过" + maxMoney + "元";
                }
                // Kept even when out of range; the send handler checks the limits again.
                this.money = nowMoney;
            } else {
                tvAllMoney.setText("¥ 0.00");
                this.money = 0f;
            }

        } catch (NumberFormatException e) {
            tvAllMoney.setText("¥ 0.00");
            this.money = 0f;
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(nowReason)) {
            tvReason.setText(nowReason);
            tvReason.setVisibility(View.VISIBLE);
        } else {
            tvReason.setVisibility(View.GONE);
        }
        // Sending is enabled only for a non-empty, positive amount with no range error; the
        // background colour follows the enabled state.
        if (!TextUtils.isEmpty(etMoney.getText()) && nowMoney > 0 && TextUtils.isEmpty(nowReason)) {
            btnSend.setEnabled(true);
            btnSend.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f));
        } else {
            btnSend.setEnabled(false);
            btnSend.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f_40));
        }

    }

    public final void loadPackageConfig() {
        ApiClient.getInstance().create(RedPacketApi.class).getPackageConfig(requestType).enqueue(new HttpCallback<BaseEntity<PackageConfigEntity>>() {
            @Override
            public void onSuc(BaseEntity<PackageConfigEntity> data) {
                mLoadingView.showContent();
                PackageConfigEntity packageConfigEntity = data.getData();
                if (packageConfigEntity != null) {
                    maxMoney = packageConfigEntity.share_max;
                    minMoney = packageConfigEntity.share_min;
                    // Zero limits are replaced only after both values are read from the config.
                    maxMoney = maxMoney != 0 ? maxMoney : 200;
                    minMoney = minMoney != 0 ? minMoney : 0.01f;
                    // The filter needs maxMoney already set. The initial state is computed before
                    // the listeners attach.
                    setInputFilter();
                    refreshSendState();
                    bindViewListeners();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<PackageConfigEntity>> call, Throwable t, int code) {
                // Both failure paths show the failed state, and a tap on it retries the whole
                // request.
                mLoadingView.showFailed(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPackageConfig();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<PackageConfigEntity> data, int code) {
                mLoadingView.showFailed(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPackageConfig();
                    }
                });
            }

            @Override
            public void onAfter() {

            }
        });
    }

    public final void initData() {
        // Two-decimal format, used for the total label and for sizing the input filter.
        decimalFormat = new DecimalFormat("0.00");
        if (getArguments() != null) {
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }
        mLoadingView.setLoading(false);
        loadPackageConfig();
    }

    public final void bindViewListeners() {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limits are checked again at send time against the stored amount, with a
                // toast instead of the inline reason. A fast repeat click is dropped only after
                // these checks.
                if (TextUtils.isEmpty(etMoney.getText())) {
                    return;
                }
                if (money < minMoney) {
                    Toast.makeText(mContext, "单个红包金额不可低于" + minMoney + "元，请重新填写金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (money > maxMoney) {
                    Toast.makeText(mContext, "单个红包金额不可超过" + maxMoney + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A blank wish falls back to the default wish string resource.
                String wish = etWishes.getText().toString().trim();
                if (TextUtils.isEmpty(wish)) {
                    wish = getResources().getString(R.string.red_packet_chat_default_wish);
                }
                // packetEntity must have been supplied in the arguments under red_packet_entity.
                packetEntity.setPacketMsg(wish);
                // The float amount is converted with String.valueOf, so 1.5f is sent as "1.5", not
                // "1.50".
                ChatShareHelper.sendRedPacket(getActivity(), 0, 1, String.valueOf(money), packetEntity);
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the state on every change; the hint shows only while the field is
                // empty.
                refreshSendState();
                if (TextUtils.isEmpty(s)) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public final void findViews() {
        btnSend = getRootView().findViewById(R.id.btn_send);
        etMoney = getRootView().findViewById(R.id.et_money);
        etWishes = getRootView().findViewById(R.id.et_wishs);
        tvHint = getRootView().findViewById(R.id.tv_hint);
        tvAllMoney = getRootView().findViewById(R.id.tv_all_money);
        tvReason = getRootView().findViewById(R.id.tv_reason);
    }

    public final void setInputFilter() {
        // The filter length is the character count of the formatted maximum, with a minimum of 3.
        // For example, a maximum of 200 formats as "200.00", giving 6, and 0.5 formats as "0.50",
        // giving 4.
        String max = decimalFormat.format(maxMoney);
        int length = max.length() > 3 ? max.length() : 3;
        InputFilter[] laLetterFilter = new InputFilter[1];
        laLetterFilter[0] = new MoneyInputFilter(length);
        etMoney.setFilters(laLetterFilter);
    }
}
