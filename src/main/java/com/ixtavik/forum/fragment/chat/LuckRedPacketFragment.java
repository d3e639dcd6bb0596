/*
 * Builds the form for a random-amount red packet. It reads the target entity from the arguments,
 * fetches per-packet limits from the server, validates amount and count on every keystroke, and
 * sends the packet through ChatShareHelper. The success handler of the config request sets
 * shareNum, shareMax and shareMin, and only after that are input filters applied and the text and
 * click listeners bound. The num and money fields hold the last parsed input and are shared by
 * validateInput, the send handler and buildPacketEntity. A parent pager pairs buildPacketEntity
 * with fillEntity to copy input between tabs.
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
import com.wangjing.utilslibrary.StringUtils;

import java.text.DecimalFormat;

import app.api2.RedPacketApi;
import filter.MoneyInputFilter;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 拼手气红包
 */
public class LuckRedPacketFragment extends BaseFragment {
    public Button sendButton;
    public EditText moneyEdit;
    public EditText numEdit;
    public EditText wishEdit;
    public TextView moneyHint;
    public TextView numHint;
    public TextView allMoneyText;
    public TextView bottomText, description_text;
    public TextView reasonText;
    public SendPacketEntity packetEntity;
    public DecimalFormat moneyFormat;
    /**
     * Last parsed packet count; 0 when the field is empty or not a valid integer.
     */
    public int num;
    /**
     * Last parsed total amount in yuan; 0 when the field is empty or cannot be parsed.
     */
    public float money;
    public PackageConfigEntity packageConfig;
    public Custom2btnDialog dialog;
    /**
     * Limits from the server config: maximum packet count, then maximum and minimum amount per
     * packet. They are zero until the config loads, and a zero from the server becomes 100, 200 or
     * 0.01.
     */
    public int shareNum;
    public float shareMax;
    public float shareMin;
    /**
     * 0 for post targets and 1 for any other target; it is sent with the config request and is set
     * alongside the matching default wish hint.
     */
    public int hintMode = 0;

    public static LuckRedPacketFragment newInstance(Bundle args) {
        LuckRedPacketFragment fragment = new LuckRedPacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_luck_red_packet;
    }

    @Override
    public void setupViews() {
        findViews();
        initData();
    }


    public final void findViews() {
        sendButton = getRootView().findViewById(R.id.btn_send);
        moneyEdit = getRootView().findViewById(R.id.et_money);
        numEdit = getRootView().findViewById(R.id.et_num);
        wishEdit = getRootView().findViewById(R.id.et_wish);
        moneyHint = getRootView().findViewById(R.id.tv_money_hint);
        numHint = getRootView().findViewById(R.id.tv_num_hint);
        allMoneyText = getRootView().findViewById(R.id.tv_all_money);
        bottomText = getRootView().findViewById(R.id.tv_bottom);
        reasonText = getRootView().findViewById(R.id.tv_reason);
        description_text = getRootView().findViewById(R.id.description_text);
    }

    public final void initData() {
        moneyFormat = new DecimalFormat("0.00");
        if (getArguments() != null) {
            // Without this argument packetEntity stays null, and hintMode keeps its default of 0.
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }
        if (packetEntity != null) {
            if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI || packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
                wishEdit.setHint(R.string.red_packet_default_wish);
                hintMode = 0;
            } else {
                wishEdit.setHint(R.string.red_packet_chat_default_wish);
                bottomText.setText(R.string.red_packet_tips_chat);
                hintMode = 1;
            }
        }
        // The form stays behind the loading view until the config request ends; on failure that
        // view becomes a retry screen.
        mLoadingView.showLoading(false);
        loadPackageConfig();
    }

    /**
     * Re-parses both fields and shows at most one reason. A count error found first wins, and a
     * money error is shown only when no count error made reasonText visible, yet any reason from
     * either check still disables the button. Example with the defaults 100 and 200: money 500 and
     * num 2 give 250 per packet, over 200, so the single-amount message appears and the button is
     * disabled.
     */
    public final void validateInput() {
        String reason = "";
        //先更新红包个数
        try {
            // An empty field resets num to 0 without any reason; a parse failure does the same
            // through the catch.
            if (!TextUtils.isEmpty(numEdit.getText())) {
                num = Integer.parseInt(numEdit.getText().toString());
                if (num == 0) {
                    reason = "请选择红包个数";
                } else if (num > shareNum) {
                    reason = "红包个数不能大于" + shareNum;
                }
            } else {
                num = 0;
            }
        } catch (NumberFormatException e) {
            num = 0;
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(reason)) {
            reasonText.setText(reason);
            reasonText.setVisibility(View.VISIBLE);
        } else {
            reasonText.setVisibility(View.GONE);
        }
        //更新红包总金额
        try {
            if (!TextUtils.isEmpty(moneyEdit.getText())) {
                money = Float.parseFloat(moneyEdit.getText().toString());
                allMoneyText.setText("¥ " + moneyFormat.format(money));
                // The total cap is shareMax times shareNum, 20000 with the defaults. In the
                // per-packet check a zero count is treated as one packet.
                if (money > shareMax * shareNum) {
                    reason = "红包总额不可超过" + moneyFormat.format(shareMax * shareNum) + "元";
                } else if (!TextUtils.isEmpty(numEdit.getText())) {
                    if (money / (num == 0 ? 1 : num) > shareMax) {
                        reason = "单个红包金额不可超过" + moneyFormat.format(shareMax) + "元";
                    }
                }
            } else {
                money = 0;
                allMoneyText.setText("¥ 0.00");
            }
        } catch (NumberFormatException e) {
            money = 0;
            allMoneyText.setText("¥ 0.00");
            e.printStackTrace();
        }
        // Reached with a visible reason only when the count check set none, so a count message is
        // never replaced here.
        if (reasonText.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(reason)) {
                reasonText.setText(reason);
                reasonText.setVisibility(View.VISIBLE);
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // Enabled only with both fields filled, positive values and no reason; the colour switches
        // between the full and the 40 variant to show the state.
        if (!TextUtils.isEmpty(moneyEdit.getText()) && !TextUtils.isEmpty(numEdit.getText()) && money > 0 && num > 0 && TextUtils.isEmpty(reason)) {
            sendButton.setEnabled(true);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f));
        } else {
            sendButton.setEnabled(false);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f_40));
        }
    }

    /**
     * Converts the total into a per-packet amount for the other tab, which stores money per
     * packet. A zero count passes the whole total through, and so does a split below shareMin:
     * 0.05 over 10 packets gives 5 - 5 % 10 = 0 cents each, which is under 0.01, so 0.05 is
     * returned. An empty amount field leaves single at 0.
     */
    public RedPacketMoneyNumEntity buildPacketEntity() {
        float single = 0;
        if (!TextUtils.isEmpty(moneyEdit.getText().toString().trim())) {
            if (num != 0) {
                // Works in whole cents, e.g. 10.00 over 3 packets: 1000 - 1000 % 3 = 999 cents,
                // 9.99 / 3 = 3.33 each. The total is rounded to the nearest whole cent.
                int money100 = Math.round(money * 100);
                single = (money100 - money100 % num) / 100F / num;
            } else {
                single = money;
            }
            if (single < shareMin) {
                single = money;
            }
        }
        String wish = wishEdit != null ? wishEdit.getText().toString() : "";
        return new RedPacketMoneyNumEntity(single, num, wish);
    }

    public final void loadPackageConfig() {
        // Both the fail and the other-ret paths install a retry click that reissues this same
        // request.
        ApiClient.getInstance().create(RedPacketApi.class).getPackageConfig(hintMode).enqueue(new HttpCallback<BaseEntity<PackageConfigEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<PackageConfigEntity>> call, Throwable e, int statusCode) {
                mLoadingView.showFailed(statusCode);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPackageConfig();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<PackageConfigEntity> data, int ret) {
                mLoadingView.showFailed(ret);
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
                PackageConfigEntity packageConfig = data.getData();
                if (packageConfig != null) {
                    shareNum = packageConfig.share_num;
                    shareMax = packageConfig.share_max;
                    shareMin = packageConfig.share_min;
                    // The server's zero means unset, so the defaults replace it.
                    shareNum = shareNum != 0 ? shareNum : 100;
                    shareMax = shareMax != 0 ? shareMax : 200;
                    shareMin = shareMin != 0 ? shareMin : (float) 0.01;
                    // Filters need the limits, and validateInput runs once to set the initial
                    // button state before the watchers are attached. When the config data is null
                    // none of this runs and no listeners are bound.
                    applyFilters();
                    validateInput();
                    bindListeners();
                    bottomText.setText(data.getData().bottom_text);
                    if (StringUtils.isEmpty(data.getData().description_text)) {
                        description_text.setVisibility(View.GONE);
                    } else {
                        description_text.setVisibility(View.VISIBLE);
                        description_text.setText(data.getData().description_text);
                    }
                }
            }
        });
    }

    public final void bindListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limits are checked again in a fixed order: empty fields, count, minimum per
                // packet, total cap, maximum per packet. The minimum per packet is only enforced
                // here, through a dialog, because validateInput does not test it.
                if (TextUtils.isEmpty(moneyEdit.getText()) || TextUtils.isEmpty(numEdit.getText())) {
                    return;
                }
                if (num == 0) {
                    Toast.makeText(mContext, "请选择红包个数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (num > shareNum) {
                    Toast.makeText(mContext, "红包个数不能大于" + shareNum, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (money / num < shareMin) {
                    // The dialog is created once and reused on later clicks.
                    if (dialog == null) {
                        dialog = new Custom2btnDialog(mContext);
                    }
                    dialog.showInfo("单个红包金额不可低于" + shareMin + "元，请重新填写金额", "确定");
                    dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                if (money > shareMax * shareNum) {
                    Toast.makeText(mContext, "红包总额不可超过" + shareMax * shareNum + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (money / num > shareMax) {
                    Toast.makeText(mContext, "单个红包金额不可超过" + shareMax + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The double-click guard stops a fast second tap from sending twice. An empty wish
                // falls back to the hint text set in initData.
                if (!ClickUtils.isFastDoubleClick()) {
                    String wish = wishEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(wish)) {
                        wish = wishEdit.getHint().toString();
                    }
                    packetEntity.setPacketMsg(wish);
                    // The amount is sent as the total with two decimals, so 9.999 becomes 10.00.
                    ChatShareHelper.sendRedPacket(getActivity(), 1, num, moneyFormat.format(money), packetEntity);
                }
            }
        });
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change revalidates the form; the hint label shows only while the field is
                // empty.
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
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Fills the form from the other tab's per-packet entity, so the total is rebuilt as money
     * times num: 3.33 and 3 give 9.99. Each view is null-checked because this may run before the
     * views are found. Once the watchers are bound, setText triggers them and the form is
     * revalidated.
     */
    public void fillEntity(RedPacketMoneyNumEntity entity) {
        if (moneyEdit != null) {
            if (entity.getMoney() != 0) {
                if (entity.getNum() != 0) {
                    moneyEdit.setText(moneyFormat.format(entity.getMoney() * entity.getNum()));
                } else {
                    moneyEdit.setText(moneyFormat.format(entity.getMoney()));
                }
            } else {
                moneyEdit.setText("");
            }
        }
        if (numEdit != null) {
            if (entity.getNum() != 0) {
                numEdit.setText(String.valueOf(entity.getNum()));
            } else {
                numEdit.setText("");
            }
        }
        if (wishEdit != null) {
            wishEdit.setText(entity.getMsg());
        }
    }

    /**
     * Limits input length from the config. With 200 and 100 the total formats as 20000.00, 8
     * characters, so MoneyInputFilter gets 8, and the count 100 gets a length limit of 3; the
     * floors are 6 and 3.
     */
    public final void applyFilters() {
        String num = String.valueOf(shareNum);
        String money = moneyFormat.format(shareMax * shareNum);
        InputFilter[] moneyFilter = new InputFilter[]{new MoneyInputFilter(money.length() > 6 ? money.length() : 6)};
        moneyEdit.setFilters(moneyFilter);
        InputFilter[] numFilter = new InputFilter[]{new InputFilter.LengthFilter(num.length() > 3 ? num.length() : 3)};
        numEdit.setFilters(numFilter);
    }
}
