/*
 * Lets the user send a reward to another user, either in gold or in cash, for a target identified
 * by type, id, link and source. Settings come from the launching Intent's "data" extra, or from
 * the server when that entity asks for it, and only then are the view and listeners set up. The
 * amount lives in two places: selectedIndex marks a preset slot and etGoldNum holds a typed value,
 * and the listeners keep these two apart. Results go out on the application bus as
 * RewardResultEvent carrying the caller's tag and functionName; gold rewards finish at once, while
 * cash rewards open a payment screen and finish when a PayResultEvent arrives.
 */
package com.ixtavik.forum.activity.Pai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.entity.VideoRewardEntity;
import com.ixtavik.forum.entity.pai.PaiDetailsEntity;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent;
import com.qianfanyun.base.entity.gold.ResultGoldLevelEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.entity.reward.RewardResultEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.NumberUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ViewUtils;

import app.share.dialog.ProgressDialogFactory;

import app.api.RewardApi;

import app.api2.SideApi;

import event.RewardResultEvent;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

import app.setting.SettingManager;

import java.util.List;

/**
 * Registers itself on the application bus in init and unregisters in onDestroy, so onEvent only
 * fires while the screen is alive; it also listens to the gold/cash tabs when both modes are open.
 */
public class RewardActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.sdv_user_head)
    ImageView sdvUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_reward_publish)
    TextView tvRewardPublish;
    /**
     * The three bound lists below are parallel, one entry per preset slot, and selectedIndex
     * indexes all of them at once.
     */
    @BindViews({R.id.tv_gold_cash_name_0, R.id.tv_gold_cash_name_1, R.id.tv_gold_cash_name_2, R.id.tv_gold_cash_name_3, R.id.tv_gold_cash_name_4})
    List<TextView> tvGoldCashNames;
    @BindViews({R.id.tv_gold_num_0, R.id.tv_gold_num_1, R.id.tv_gold_num_2, R.id.tv_gold_num_3, R.id.tv_gold_num_4})
    List<TextView> tvSteps;
    @BindViews({R.id.ll_gold_num_0, R.id.ll_gold_num_1, R.id.ll_gold_num_2, R.id.ll_gold_num_3, R.id.ll_gold_num_4})
    List<LinearLayout> llGoldNums;
    @BindView(R.id.et_gold_num)
    EditText etGoldNum;
    @BindView(R.id.et_reward_des)
    EditText etRewardDes;
    @BindView(R.id.ll_et_gold_num)
    LinearLayout llEtGoldNum;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.btn_reward)
    Button btnReward;

    public int targetType;//打赏的类型
    /**
     * Target id, recipient, link and source are copied from the Intent in init and sent unchanged
     * with the reward request.
     */
    public int targetTid;
    public int toUid;//给谁打赏
    public String targetLink;
    public int targetSource;

    /**
     * Index of the chosen preset slot, or NO_SELECTION; it also indexes goldStep or cashStep in
     * parseRewardAmount, depending on payType.
     */
    public int selectedIndex = -1;
    /**
     * Sentinels returned by parseRewardAmount: UNSET_AMOUNT means no amount chosen and
     * INVALID_AMOUNT means the typed text could not be parsed; both are below zero, so
     * updateRewardButton disables the button for either.
     */
    public static final int UNSET_AMOUNT = -1;
    public static final int INVALID_AMOUNT = -2;
    public static final int NO_SELECTION = -1;

    /**
     * Preset amounts per mode, shown in the first slots; these may be null, and any slot past an
     * array's length has no amount behind it.
     */
    public float[] goldStep;
    public float[] cashStep;
    public String desc;
    public String faceUrl;
    public String userName;
    /**
     * Message sent with the reward; the reward button replaces it with the user's own text when
     * the message field is not empty.
     */
    public String defaultReply;

    public String tag;
    public String functionName;

    /**
     * Decides which step array parseRewardAmount reads and which branch submitReward's success
     * handler takes.
     */
    public int payType;
    public static final int PAY_TYPE_GOLD = 1;//金币打赏
    public static final int PAY_TYPE_CASH = 2;//现金打赏

    /**
     * Most digits allowed after the dot in the typed amount, enforced by onTextChanged.
     */
    public int decimalDigits = 2;

    /**
     * Together these pick the layout in initView: both true shows two tabs, only cash shows cash
     * mode, and anything else falls back to gold mode.
     */
    public boolean openCash = false;
    public boolean openGold = true;

    public RequestHolder<ResultGoldLevelEntity> goldLevelHolder = new RequestHolder<>();

    /**
     * Shows a spinner, sends the reward with the current payType and amount, and reports every
     * outcome on the bus under the caller's tag and functionName, with status 1 for success and 2
     * for failure.
     */
    public final void submitReward() {
        final ProgressDialog progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("打赏中...");
        progressDialog.show();
        ApiClient.getInstance().create(RewardApi.class).submitReward(payType, targetTid, targetType, targetLink, targetSource, toUid, parseRewardAmount(), defaultReply).enqueue(new HttpCallback<BaseEntity<RewardResultEntity>>() {
            @Override
            public void onAfter() {
                // onAfter closes the spinner whatever the outcome.
                progressDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<RewardResultEntity> baseEntity) {
                // In gold mode the payment is already settled, so a local reply entity is built
                // from the current user's data for the caller to show before any reload, then this
                // screen closes.
                if (payType == PAY_TYPE_GOLD) {
                    Toast.makeText(RewardActivity.this, "打赏成功", Toast.LENGTH_SHORT).show();
                    UserDataEntity userDataEntity = UserManager.getCurrent().getUserData();
                    PaiDetailsEntity.DataEntity.RepliesEntity newEntity = new PaiDetailsEntity.DataEntity.RepliesEntity();
                    newEntity.setAvatar(userDataEntity.getAvatar());
                    newEntity.setContent(defaultReply);
                    newEntity.setCreated_at("刚刚");
                    newEntity.setNickname(userDataEntity.getUsername());
                    newEntity.setGender(userDataEntity.getGender());
                    if (baseEntity.getData() != null) {
                        newEntity.setId(baseEntity.getData().getGold());
                    }
                    newEntity.setUser_id(userDataEntity.getUser_id());
                    newEntity.setGender(userDataEntity.getGender());
                    newEntity.setIsMock(2);
                    // Action 4 marks a gold reward; functionName + "" turns a null name into the
                    // text "null" rather than passing null.
                    RewardResultEvent event = new RewardResultEvent(tag, functionName + "");
                    event.setStatus(1);
                    event.setTargetType(targetType);
                    event.setAction(4);
                    event.setReply(newEntity);
                    event.setAmount(parseRewardAmount());
                    MyApplication.getBus().post(event);

                    // RewardSuccessEvent is posted separately from the tagged result, so listeners
                    // that do not filter by tag still learn of the success.
                    MyApplication.getBus().post(new RewardSuccessEvent());
                    RewardActivity.this.finish();
                } else if (payType == PAY_TYPE_CASH) {

                    // In cash mode the screen stays open behind PayActivity; it closes later
                    // through onEvent once a PayResultEvent comes in.
                    RewardResultEvent event = new RewardResultEvent(tag, functionName + "");
                    event.setStatus(1);
                    event.setTargetType(targetType);
                    event.setAction(3);
                    event.setCash(baseEntity.getData().getCash());
                    // The answer's cash is the order to pay; the page that asked hears of it by tag.
                    int orderId = Integer.parseInt(baseEntity.getData().getCash());
                    event.setOrderId(orderId);
                    event.setContent(getRewardContent());
                    event.setAmount(parseRewardAmount());
                    MyApplication.getBus().post(event);

                    Intent intent = new Intent(RewardActivity.this, PayActivity.class);
                    intent.putExtra("pay_info", orderId);
                    intent.putExtra("tag", tag);
                    intent.putExtra("functionName", functionName + "");
                    startActivity(intent);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<RewardResultEntity>> call, Throwable throwable, int i) {
                progressDialog.dismiss();

                // Transport failures send the throwable's text as the error message; server
                // refusals in onOtherRet send the server's own text instead.
                RewardResultEvent event = new RewardResultEvent(tag, functionName + "");
                event.setTargetType(targetType);
                event.setStatus(2);

                event.setErrorMessage(throwable.toString());
                MyApplication.getBus().post(event);
            }

            @Override
            public void onOtherRet(BaseEntity<RewardResultEntity> ret, int code) {
                RewardResultEvent event = new RewardResultEvent(tag, functionName + "");
                event.setTargetType(targetType);
                event.setStatus(2);

                event.setErrorMessage(ret.getText());
                MyApplication.getBus().post(event);
            }
        });

    }

    /**
     * Typed text always wins over a preset slot. For example, "3.5" in the field returns 3.5
     * whatever slot is set; with an empty field, slot 1 in gold mode and goldStep {1, 5, 10}, it
     * returns 5.
     */
    public final float parseRewardAmount() {
        if (!StringUtils2.isEmpty(etGoldNum.getText().toString())) {
            // Starts at INVALID_AMOUNT, so text that Float.parseFloat rejects (such as a lone ".")
            // comes back as -2 after the toast.
            float amount = INVALID_AMOUNT;
            try {
                amount = Float.parseFloat(etGoldNum.getText().toString());
            } catch (Exception e) {
                Toast.makeText(this, "打赏太多啦", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            return amount;
        } else {
            // A null step array or a slot past the array's end throws here and is caught, so the
            // result reads as UNSET_AMOUNT rather than crashing.
            try {
                if (selectedIndex == NO_SELECTION) {
                    return UNSET_AMOUNT;
                }
                if (payType == PAY_TYPE_GOLD) {

                    return goldStep[selectedIndex];

                } else {
                    return cashStep[selectedIndex];
                }

            } catch (Exception e) {
                e.printStackTrace();
                return UNSET_AMOUNT;
            }

        }
    }

    /**
     * Used when no server lookup is needed; it copies the display and step settings from the
     * "data" extra, which must be present or the cast result is null and the first getter throws.
     */
    public final void loadIntentData() {
        tag = getIntent().getStringExtra("tag");
        functionName = getIntent().getStringExtra("functionName");
        RewardDataEntity rewardDataEntity = (RewardDataEntity) getIntent().getSerializableExtra("data");

        goldStep = rewardDataEntity.getGoldStep();
        cashStep = rewardDataEntity.getCashStep();
        desc = rewardDataEntity.getDesc();
        faceUrl = rewardDataEntity.getFaceUrl();
        userName = rewardDataEntity.getUserName();
        defaultReply = rewardDataEntity.getDefaultReply();

        openGold = rewardDataEntity.isOpenGold();
        openCash = rewardDataEntity.isOpenCash();

    }

    /**
     * Switches to cash: sets payType, writes the unit label into all five slots, fills the amounts
     * and resets the colours of the slots that have an amount, which clears any white highlight
     * left from a selection.
     */
    public final void selectCashMode() {
        payType = PAY_TYPE_CASH;
        for (TextView tvGoldCashName : tvGoldCashNames) {
            tvGoldCashName.setText("元");
        }
        fillCashSteps();
        if (cashStep != null) {

            for (int i = 0; i < cashStep.length; i++) {

                if (i < tvSteps.size()) {

                    tvSteps.get(i).setTextColor(ConfigHelper.getColorMainInt(mContext));

                }
                if (i < tvGoldCashNames.size()) {
                    tvGoldCashNames.get(i).setTextColor(ConfigHelper.getColorMainInt(mContext));
                }
            }
        }
    }

    /**
     * Mirror of selectCashMode for gold, using the gold name from settings as the unit label.
     */
    public final void selectGoldMode() {
        payType = PAY_TYPE_GOLD;
        for (TextView tvGoldCashName : tvGoldCashNames) {
            tvGoldCashName.setText(SettingManager.getInstance().getGoldName());
        }
        fillGoldSteps();
        if (goldStep != null) {

            for (int i = 0; i < goldStep.length; i++) {

                if (i < tvSteps.size()) {

                    tvSteps.get(i).setTextColor(ConfigHelper.getColorMainInt(mContext));

                }
                if (i < tvGoldCashNames.size()) {
                    tvGoldCashNames.get(i).setTextColor(ConfigHelper.getColorMainInt(mContext));
                }

            }
        }
    }

    /**
     * Resets the selected slot's background, empties the typed amount and drops the selection;
     * text colours are left as they are, so callers follow with a select*Mode call to repaint
     * them.
     */
    public final void clearGoldSelection() {

        if (selectedIndex != NO_SELECTION) {

            llGoldNums.get(selectedIndex).setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_normal));

        }

        // Emptying the field triggers afterTextChanged, which runs before selectedIndex is reset
        // on the next line; that has no effect here because the field is already empty at that
        // point.
        etGoldNum.setText("");

        selectedIndex = NO_SELECTION;
    }

    /**
     * The button is enabled only for a positive amount; UNSET_AMOUNT, INVALID_AMOUNT and a typed 0
     * or negative value all grey it out.
     */
    public final void updateRewardButton() {
        if (parseRewardAmount() <= 0) {

            btnReward.setBackgroundResource(R.drawable.btn_grey);
            btnReward.setEnabled(false);
        } else {

            btnReward.setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.btn_color_theme));
            btnReward.setEnabled(true);
        }
    }

    /**
     * Writes amounts into the slot labels only up to the smaller of the array length and the five
     * labels, so extra steps are dropped and unused slots keep their old text.
     */
    public final void fillCashSteps() {

        if (cashStep != null) {
            for (int i = 0; i < cashStep.length; i++) {
                if (i < tvSteps.size()) {
                    tvSteps.get(i).setText(NumberUtils.format(cashStep[i]));
                }

            }
        }
    }

    public final void fillGoldSteps() {

        if (goldStep != null) {
            for (int i = 0; i < goldStep.length; i++) {
                if (i < tvSteps.size()) {
                    tvSteps.get(i).setText(NumberUtils.format(goldStep[i]));
                }

            }
        }
    }

    /**
     * Returns the message as it stands when called, which after the reward button has run may be
     * the user's typed text.
     */
    public String getRewardContent() {
        return defaultReply;
    }

    /**
     * The Intent's "data" extra must be a RewardDataEntity; the target fields are always read from
     * it, while the display settings come either from it or from a server lookup of the recipient.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reward);
        ButterKnife.bind(this);
        setSlideBack();
        MyApplication.getBus().register(this);
        if (getIntent() != null) {
            RewardDataEntity rewardDataEntity = (RewardDataEntity) getIntent().getSerializableExtra("data");
            targetType = rewardDataEntity.getTargetType();
            toUid = rewardDataEntity.getToUid();
            targetTid = rewardDataEntity.getTargetTid();
            targetLink = rewardDataEntity.getTargetLink();
            targetSource = rewardDataEntity.getTargetSource();
            // With the server path, initView and initListener run only after a successful answer,
            // and any failure closes the screen, so the listeners are never attached to empty
            // data.
            if (rewardDataEntity.isNeedUrl()) {
                mLoadingView.showLoading();
                ApiClient.getInstance().create(SideApi.class).getRewardUserInfo(toUid).enqueue(new HttpCallback<BaseEntity<VideoRewardEntity>>() {
                    @Override
                    public void onAfter() {
                        mLoadingView.dismissLoading();
                    }

                    @Override
                    public void onSuc(BaseEntity<VideoRewardEntity> videoRewardEntityBaseEntity) {
                        VideoRewardEntity videoRewardEntity = videoRewardEntityBaseEntity.getData();
                        List<String> goldStr = videoRewardEntity.getReward().getGold();
                        // A missing gold list turns gold mode off. Server amounts arrive as
                        // strings, for example ["1","5"] becoming {1.0f, 5.0f}; a string that is
                        // not a number throws out of this callback.
                        if (goldStr != null) {
                            float[] goldStep = new float[goldStr.size()];
                            for (int i = 0; i < goldStr.size(); i++) {
                                goldStep[i] = Float.parseFloat(goldStr.get(i));
                            }
                            RewardActivity.this.goldStep = goldStep;
                            openGold = true;
                        } else {
                            openGold = false;
                        }
                        List<String> cashStr = videoRewardEntity.getReward().getCash();
                        if (cashStr != null) {
                            float[] cashStep = new float[cashStr.size()];
                            for (int i = 0; i < cashStr.size(); i++) {
                                cashStep[i] = Float.parseFloat(cashStr.get(i));
                            }
                            RewardActivity.this.cashStep = cashStep;
                            openCash = true;
                        } else {
                            openCash = false;
                        }

                        desc = videoRewardEntity.getReward().getBeg_text();
                        defaultReply = videoRewardEntity.getReward().getDefault_text();
                        faceUrl = videoRewardEntity.getUser().getAvatar();
                        userName = videoRewardEntity.getUser().getUsername();
                        initView();
                        initListener();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<VideoRewardEntity>> call, Throwable throwable, int i) {
                        finish();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<VideoRewardEntity> ret, int code) {
                        finish();
                    }
                });
            } else {
                loadIntentData();
                initView();
                initListener();
            }
        }
    }

    /**
     * Wires every preset slot, the amount field, its wrapper, the reward button, the root view and
     * the close button; it must run after the steps are filled, because clicks read the step
     * arrays straight away.
     */
    public final void initListener() {

        // Loops over all five slots even when fewer steps exist; clicking a slot with no step
        // gives UNSET_AMOUNT from parseRewardAmount, so the button stays disabled.
        for (int i = 0; i < tvSteps.size(); i++) {

            final int position = i;

            final LinearLayout linearLayout = llGoldNums.get(i);

            linearLayout.setOnClickListener(new GoldItemClickListener(position, linearLayout));
        }

        // Tapping the field drops any preset selection and repaints that slot as normal, so the
        // typed value becomes the only source of the amount.
        etGoldNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedIndex != NO_SELECTION) {
                    llGoldNums.get(selectedIndex).setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_normal));
                    tvSteps.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                    tvGoldCashNames.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                    selectedIndex = NO_SELECTION;
                }

            }
        });

        etGoldNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Only gaining focus matters; on losing focus both the selection and the button
                // are left as they are.
                if (hasFocus) {
                    if (selectedIndex != NO_SELECTION) {
                        llGoldNums.get(selectedIndex).setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_normal));
                        tvSteps.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                        tvGoldCashNames.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                        selectedIndex = NO_SELECTION;
                    }
                    updateRewardButton();
                }
            }
        });
        // Keeps the typed amount to decimalDigits places after the dot; setText calls this watcher
        // again, but by then the text is within the limit, so the loop stops.
        etGoldNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot == -1) {
                    //小数点不存在
                } else {

                    // For example, with decimalDigits 2 and "3.456", posDot is 1 and 5 - 1 - 1 = 3
                    // > 2; typing at the end gives start 4, so the text is cut to subSequence(0,
                    // 4), which is "3.45".
                    if (temp.length() - 1 - posDot > decimalDigits) {//小数超出两位

                        if (start == temp.length() - 1) {
                            //截掉多输入的最后一个
                            etGoldNum.setText(s.subSequence(0, posDot + decimalDigits + 1));
                            etGoldNum.setSelection(temp.length() - 1);
                        } else {
                            //截掉中间输入的字符
                            etGoldNum.setText(s.subSequence(0, start).toString() + s.subSequence(start + 1, temp.length()));
                            etGoldNum.setSelection(temp.length() - 1);
                        }

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Non-empty typed text clears a preset selection; the button state is refreshed after
            // every change, including the change to empty.
            @Override
            public void afterTextChanged(Editable s) {

                if (selectedIndex != NO_SELECTION && !StringUtils2.isEmpty(etGoldNum.getText().toString())) {
                    llGoldNums.get(selectedIndex).setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_normal));
                    tvSteps.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                    tvGoldCashNames.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                    selectedIndex = NO_SELECTION;
                }
                updateRewardButton();
            }
        });
        // Tapping around the field repaints the selected slot and moves focus to the field; the
        // focus listener then clears selectedIndex when focus actually arrives.
        llEtGoldNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedIndex != NO_SELECTION) {
                    llGoldNums.get(selectedIndex).setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_normal));
                    tvSteps.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                    tvGoldCashNames.get(selectedIndex).setTextColor(ConfigHelper.getColorMainInt(mContext));
                }
                etGoldNum.requestFocus();
            }
        });
        // Checks run in order: unparsable text stops silently, since parseRewardAmount has already
        // shown a toast; no amount asks the user to pick one; then zero, negative and above 10000
        // are refused. For example 10000 is sent but 10000.5 is not.
        btnReward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (parseRewardAmount() == (INVALID_AMOUNT)) {
                    return;
                }
                if (parseRewardAmount() == (UNSET_AMOUNT)) {
                    Toast.makeText(RewardActivity.this, "亲，请选择金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (parseRewardAmount() == 0) {
                    Toast.makeText(RewardActivity.this, "打赏金额不能为0哦 ", Toast.LENGTH_SHORT).show();

                } else if (parseRewardAmount() < 0) {
                    Toast.makeText(RewardActivity.this, "打赏金额不能小于0哦", Toast.LENGTH_SHORT).show();
                } else if (parseRewardAmount() > 10000) {
                    Toast.makeText(RewardActivity.this, "土豪请手下留情，打赏金额只能小于10000哦", Toast.LENGTH_SHORT).show();
                } else {
                    // An empty message field keeps the defaultReply set from the Intent or the
                    // server.
                    if (!StringUtils2.isEmpty(etRewardDes.getText().toString())) {
                        defaultReply = etRewardDes.getText().toString();
                    }
                    submitReward();
                }
            }
        });

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.handleClick(v);

            }
        });
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the header and picks the mode. With both modes open, cash is tab 0 and gold is tab 1,
     * which matches the position test in onTabSelected.
     */
    public final void initView() {

        if (!StringUtils2.isEmpty(faceUrl)) {
            ImageLoadUtil.INSTANCE.display(sdvUserHead, Uri.parse(faceUrl));
        }
        tvUserName.setText(userName);
        tvRewardPublish.setText(desc + "");
        etRewardDes.requestFocus();
        etRewardDes.setHint("" + defaultReply);
        if (openCash && openGold) {

            TabLayout.Tab cashTab = tabLayout.newTab();
            TabLayout.Tab goldTab = tabLayout.newTab();
            cashTab.setText("现金打赏");
            goldTab.setText(SettingManager.getInstance().getGoldName() + "打赏");
            tabLayout.addTab(cashTab);
            tabLayout.addTab(goldTab);
            fillCashSteps();
            payType = PAY_TYPE_CASH;
            // The listener is added after both tabs exist, so adding them does not fire
            // onTabSelected; selectCashMode is then called by hand to set up the first tab.
            tabLayout.addOnTabSelectedListener(this);
            selectCashMode();
        } else if (openCash) {
            fillCashSteps();
            tvTitle.setText("现金打赏");
            tabLayout.setVisibility(View.GONE);
            selectCashMode();
        } else {
            fillGoldSteps();
            tvTitle.setText(SettingManager.getInstance().getGoldName() + "打赏");
            tabLayout.setVisibility(View.GONE);
            payType = PAY_TYPE_GOLD;
            selectGoldMode();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

        setStatusBarIconDark(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Any payment result received while registered counts as finished: it passes the success on
     * and closes the screen.
     */
    public void onEvent(PayResultEvent event) {
        MyApplication.getBus().post(new RewardSuccessEvent());
        finish();
    }

    /**
     * Switching tabs first clears the old selection and typed amount, since a slot index or value
     * from one currency would mean something else in the other.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewUtils.handleClick(tabLayout);
        clearGoldSelection();
        if (tab.getPosition() == 0) {
            selectCashMode();
        } else {
            selectGoldMode();
        }
        updateRewardButton();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        ViewUtils.handleClick(tabLayout);
    }

    /**
     * Handles a click on one preset slot; clicking the selected slot again deselects it, and
     * clicking another slot moves the selection there.
     */
    public class GoldItemClickListener implements View.OnClickListener {
        public int position;
        public LinearLayout linearLayout;

        public GoldItemClickListener(int position, LinearLayout linearLayout) {
            this.position = position;
            this.linearLayout = linearLayout;
        }

        @Override
        public void onClick(View v) {
            // For example, with slot 2 selected, clicking slot 2 sets it pressed, the reset below
            // returns it to normal and selectedIndex becomes -1; clicking slot 3 instead leaves 3
            // pressed, 2 normal and selectedIndex 3.
            ViewUtils.handleClick(v);

            //点击项设置成选中态
            linearLayout.setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_pressed));
            //上次选中态与这次点击激活态相同，直接置为未选中状态
            if (selectedIndex != NO_SELECTION) {
                llGoldNums.get(selectedIndex).setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.bg_gold_reward_normal));
            }
            if (selectedIndex != position) {
                selectedIndex = position;
            } else {
                selectedIndex = NO_SELECTION;
            }

            // The selected slot's number and unit turn white on the pressed background, and all
            // others get the theme colour.
            for (int i = 0; i < tvSteps.size(); i++) {

                if (i == selectedIndex) {
                    tvSteps.get(i).setTextColor(Color.WHITE);
                    tvGoldCashNames.get(i).setTextColor(Color.WHITE);
                } else {
                    tvSteps.get(i).setTextColor(ConfigHelper.getColorMainInt(mContext));
                    tvGoldCashNames.get(i).setTextColor(ConfigHelper.getColorMainInt(mContext));
                }

            }

            // The text is cleared after selectedIndex is set; afterTextChanged then sees empty
            // text and keeps the selection, so the preset becomes the only amount.
            if (!StringUtils2.isEmpty(etGoldNum.getText().toString())) {
                etGoldNum.setText("");
            }
            updateRewardButton();
        }
    }
}
