/*
 * Shows one membership-purchase row with year, quarter and month price cards and a button that
 * starts the purchase. setPriceData puts a single PriceData into priceData and refreshes, and
 * onBindViewHolder reads it at position 0, fills the three prices and wires the click handlers.
 * The three Boolean selection flags are adapter-wide state: each card tap sets exactly one of them
 * and restyles all three cards, and getSelectedCardType turns them into the type code sent to
 * buyVip when the open button is pressed. When getJoin_status_me() is not 1, the button shows a
 * dialog leading to EditPersonInfoActivity instead of buying.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.PrivilegesPayPriceEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.ViewUtil;

import app.api.WalletApi;
import http.HttpCallback;
import net.ApiClient;
import app.setting.SettingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class PayForPrivilegesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PrivilegesPayPriceEntity.PriceData> priceData;
    /**
     * Selection flags shared by every bound holder. Year starts selected to match the dark year
     * card background the ViewHolder constructor applies, and each card handler sets exactly one
     * flag true.
     */
    public Boolean yearSelected = true, quarterSelected = false, monthSelected = false;
    /**
     * Pixel value from DensityUtil.dp2px for 10, computed once in the constructor and reused for
     * every full-card background.
     */
    public int cornerRadius;
    /**
     * Eight radius values, the first four 0 and the last four cornerRadius. Only the
     * monthly-average labels use them, while the cards use the single cornerRadius.
     */
    public float[] radiusArr;
    /**
     * Kept in a field so the button lambdas can dismiss it. A new instance replaces it on each
     * press when join status is not 1.
     */
    public Custom2btnDialog dialog;
    /**
     * Integer from the buyVip response body, overwritten on each successful request and forwarded
     * to PayActivity as the pay_info extra.
     */
    public int payInfo;

    /**
     * Starts with an empty price list. Until setPriceData supplies an entry, priceData.get(0)
     * throws inside onBindViewHolder's try block and the row keeps its layout defaults.
     */
    public PayForPrivilegesAdapter(Context context) {
        this.context = context;
        priceData = new ArrayList<>();
        cornerRadius = DensityUtil.dp2px(context, 10);
        radiusArr = new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_vip_privileges, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, including an empty priceData or a failed LayoutParams cast,
        // is caught and printed. The row then keeps whatever the layout or an earlier bind left in
        // it.
        try {
            // getItemCount always returns 1, so position is 0 and this reads the single entry set
            // by setPriceData.
            PrivilegesPayPriceEntity.PriceData data = priceData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // A single 12dp size span, reused for the currency sign in all three price strings.
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.dp2px(context, 12));

            // Only the range 0 to 1 is resized. For a year price of 198 the text reads ￥198, with
            // just the sign at 12dp and the digits at the TextView's own size.
            SpannableString yearPriceStr = new SpannableString("￥" + data.getVip_year_price());  //￥
            yearPriceStr.setSpan(absoluteSizeSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.yearPrice.setText(yearPriceStr);

            SpannableString quarterPriceStr = new SpannableString("￥" + data.getVip_quarter_price());
            quarterPriceStr.setSpan(absoluteSizeSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.quarterPrice.setText(quarterPriceStr);

            SpannableString monthPriceStr = new SpannableString("￥" + data.getVip_month_price());
            monthPriceStr.setSpan(absoluteSizeSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.monthPrice.setText(monthPriceStr);

            // The month card's average line shows the month price itself. Quarter and year use
            // their own per-month getters.
            viewHolder.monthMonthlyAverage.setText(context.getString(R.string.monthlyAverage_price)
                    + data.getVip_month_price()
                    + context.getString(R.string.red_packet_yuan));
            viewHolder.quarterMonthlyAverage.setText(context.getString(R.string.monthlyAverage_price)
                    + data.getVip_quarter_price_per_month()
                    + context.getString(R.string.red_packet_yuan));
            viewHolder.yearMonthlyAverage.setText(context.getString(R.string.monthlyAverage_price)
                    + data.getVip_year_price_per_month()
                    + context.getString(R.string.red_packet_yuan));
            // Each card handler first sets the three flags so getSelectedCardType sees the new
            // choice. It then shrinks the other two cards to 95dp with light backgrounds and dark
            // text, and widens the tapped card to 110dp with the dark background and white text.
            // The three handlers differ only in which card is highlighted, so a style change must
            // be made in all three and in the ViewHolder constructor.
            viewHolder.monthCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monthSelected = true;
                    quarterSelected = false;
                    yearSelected = false;
                    // The cast to LinearLayout.LayoutParams holds only while the cards' parent is
                    // a LinearLayout. Otherwise the click throws a ClassCastException, which the
                    // bind-time try block does not cover.
                    LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) viewHolder.yearCard.getLayoutParams();
                    yearParams.width = DensityUtil.dp2px(context, 95);
                    viewHolder.yearCard.setLayoutParams(yearParams);
                    ViewUtil.setCornerBackground(viewHolder.yearCard, Color.parseColor("#DDD8FE"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.yearMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
                    viewHolder.yearCardName.setTextColor(Color.parseColor("#222222"));
                    viewHolder.yearPrice.setTextColor(Color.parseColor("#222222"));
                    viewHolder.yearMonthlyAverage.setTextColor(Color.parseColor("#222222"));

                    LinearLayout.LayoutParams quarterParams = (LinearLayout.LayoutParams) viewHolder.quarterCard.getLayoutParams();
                    quarterParams.width = DensityUtil.dp2px(context, 95);
                    viewHolder.quarterCard.setLayoutParams(quarterParams);
                    ViewUtil.setCornerBackground(viewHolder.quarterCard, Color.parseColor("#DDD8FE"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.quarterMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
                    viewHolder.quarterCardName.setTextColor(Color.parseColor("#222222"));
                    viewHolder.quarterPrice.setTextColor(Color.parseColor("#222222"));
                    viewHolder.quarterMonthlyAverage.setTextColor(Color.parseColor("#222222"));

                    LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) viewHolder.monthCard.getLayoutParams();
                    monthParams.width = DensityUtil.dp2px(context, 110);
                    viewHolder.monthCard.setLayoutParams(monthParams);
                    ViewUtil.setCornerBackground(viewHolder.monthCard, Color.parseColor("#4A3BB1"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.monthMonthlyAverage, Color.parseColor("#D6BEA2"), radiusArr);
                    viewHolder.monthCardName.setTextColor(Color.WHITE);
                    viewHolder.monthPrice.setTextColor(Color.WHITE);
                    viewHolder.monthMonthlyAverage.setTextColor(Color.parseColor("#6C4620"));
                }
            });

            // Quarter variant: only quarterSelected ends up true, so the next purchase sends type
            // 2.
            viewHolder.quarterCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monthSelected = false;
                    quarterSelected = true;
                    yearSelected = false;
                    LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) viewHolder.monthCard.getLayoutParams();
                    monthParams.width = DensityUtil.dp2px(context, 95);
                    viewHolder.monthCard.setLayoutParams(monthParams);
                    ViewUtil.setCornerBackground(viewHolder.monthCard, Color.parseColor("#DDD8FE"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.monthMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
                    viewHolder.monthCardName.setTextColor(Color.parseColor("#222222"));
                    viewHolder.monthPrice.setTextColor(Color.parseColor("#222222"));
                    viewHolder.monthMonthlyAverage.setTextColor(Color.parseColor("#222222"));

                    LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) viewHolder.yearCard.getLayoutParams();
                    yearParams.width = DensityUtil.dp2px(context, 95);
                    viewHolder.yearCard.setLayoutParams(yearParams);
                    ViewUtil.setCornerBackground(viewHolder.yearCard, Color.parseColor("#DDD8FE"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.yearMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
                    viewHolder.yearCardName.setTextColor(Color.parseColor("#222222"));
                    viewHolder.yearPrice.setTextColor(Color.parseColor("#222222"));
                    viewHolder.yearMonthlyAverage.setTextColor(Color.parseColor("#222222"));

                    LinearLayout.LayoutParams quarterParams = (LinearLayout.LayoutParams) viewHolder.quarterCard.getLayoutParams();
                    quarterParams.width = DensityUtil.dp2px(context, 110);
                    viewHolder.quarterCard.setLayoutParams(quarterParams);
                    ViewUtil.setCornerBackground(viewHolder.quarterCard, Color.parseColor("#4A3BB1"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.quarterMonthlyAverage, Color.parseColor("#D6BEA2"), radiusArr);
                    viewHolder.quarterCardName.setTextColor(Color.WHITE);
                    viewHolder.quarterPrice.setTextColor(Color.WHITE);
                    viewHolder.quarterMonthlyAverage.setTextColor(Color.parseColor("#6C4620"));

                }
            });

            // Year variant, which restores the selection the adapter starts with.
            viewHolder.yearCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monthSelected = false;
                    quarterSelected = false;
                    yearSelected = true;
                    LinearLayout.LayoutParams quarterParams = (LinearLayout.LayoutParams) viewHolder.quarterCard.getLayoutParams();
                    quarterParams.width = DensityUtil.dp2px(context, 95);
                    viewHolder.quarterCard.setLayoutParams(quarterParams);
                    ViewUtil.setCornerBackground(viewHolder.quarterCard, Color.parseColor("#DDD8FE"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.quarterMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
                    viewHolder.quarterCardName.setTextColor(Color.parseColor("#222222"));
                    viewHolder.quarterPrice.setTextColor(Color.parseColor("#222222"));
                    viewHolder.quarterMonthlyAverage.setTextColor(Color.parseColor("#222222"));

                    LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) viewHolder.monthCard.getLayoutParams();
                    monthParams.width = DensityUtil.dp2px(context, 95);
                    viewHolder.monthCard.setLayoutParams(monthParams);
                    ViewUtil.setCornerBackground(viewHolder.monthCard, Color.parseColor("#DDD8FE"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.monthMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
                    viewHolder.monthCardName.setTextColor(Color.parseColor("#222222"));
                    viewHolder.monthPrice.setTextColor(Color.parseColor("#222222"));
                    viewHolder.monthMonthlyAverage.setTextColor(Color.parseColor("#222222"));

                    LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) viewHolder.yearCard.getLayoutParams();
                    yearParams.width = DensityUtil.dp2px(context, 110);
                    viewHolder.yearCard.setLayoutParams(yearParams);
                    ViewUtil.setCornerBackground(viewHolder.yearCard, Color.parseColor("#4A3BB1"), cornerRadius);
                    ViewUtil.setCornerRadiiBackground(viewHolder.yearMonthlyAverage, Color.parseColor("#D6BEA2"), radiusArr);
                    viewHolder.yearCardName.setTextColor(Color.WHITE);
                    viewHolder.yearPrice.setTextColor(Color.WHITE);
                    viewHolder.yearMonthlyAverage.setTextColor(Color.parseColor("#6C4620"));
                }
            });

            viewHolder.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps that ClickUtils.isFastClick reports as too quick, so rapid
                    // repeated presses don't each start a request.
                    if (ClickUtils.isFastClick()) return;
                    // Join status 1 goes straight to purchase. Any other value shows the dialog
                    // that can open EditPersonInfoActivity.
                    if (data.getJoin_status_me() == 1) {
                        // The plan type is read from the flags at the moment of the press. A card
                        // tapped after the request is enqueued does not change what is bought.
                        ApiClient.getInstance().create(WalletApi.class).buyVip(getSelectedCardType(), 1).enqueue(new HttpCallback<BaseEntity<Integer>>() {
                            @Override
                            public void onAfter() {

                            }

                            @Override
                            public void onFail(Call<BaseEntity<Integer>> call, Throwable e, int code) {

                            }

                            @Override
                            public void onOtherRet(BaseEntity<Integer> ret, int errCode) {

                            }

                            @Override
                            public void onSuc(BaseEntity<Integer> ret) {
                                // Only the success callback moves on to PayActivity. The response
                                // data is unboxed into payInfo and passed as an int extra.
                                payInfo = ret.getData();
                                Intent intent = new Intent(context, PayActivity.class);
                                intent.putExtra("pay_info", payInfo);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        // A fresh dialog on each press. Cancel only dismisses it, and confirm
                        // dismisses it before deciding where to go.
                        dialog = new Custom2btnDialog(context);
                        dialog.showInfo(context.getString(R.string.no_enter), context.getString(R.string.go_perfect), context.getString(R.string.cancel));
                        dialog.getCancelButton().setOnClickListener(v1 -> dialog.dismiss());
                        dialog.getConfirmButton().setOnClickListener(v2 -> {
                            dialog.dismiss();
                            // When SettingManager reports enterprise flag 1, a long toast replaces
                            // the navigation to EditPersonInfoActivity.
                            if (SettingManager.getInstance().getIsEnterprise() == 1) {
                                Toast.makeText(context, context.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                                return;
                            }
                            Intent intent = new Intent(context, EditPersonInfoActivity.class);
                            context.startActivity(intent);
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Always one row. The three plans live inside that single item rather than as separate
        // rows.
        return 1;
    }

    /**
     * Null is ignored, keeping any earlier entry. Otherwise the list is replaced by exactly this
     * one entry and the whole adapter is redrawn, which rebinds the row and reattaches its
     * listeners.
     */
    public void setPriceData(PrivilegesPayPriceEntity.PriceData data) {
        if (data != null) {
            priceData.clear();
            priceData.addAll(Collections.singleton(data));
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the card, price, name and average views of the single row and applies the starting
     * card backgrounds once, at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView monthPrice, quarterPrice, yearPrice;
        public TextView agreementText, monthCardName, quarterCardName, yearCardName;
        public TextView yearMonthlyAverage, quarterMonthlyAverage, monthMonthlyAverage;
        public LinearLayout monthCard, quarterCard, yearCard;
        public Button openButton;

        public ViewHolder(View itemView) {
            super(itemView);

            yearCard = itemView.findViewById(R.id.rl_year_card);
            quarterCard = itemView.findViewById(R.id.rl_quarter_card);
            monthCard = itemView.findViewById(R.id.rl_month_card);

            yearCardName = itemView.findViewById(R.id.tv_year_card_name);
            quarterCardName = itemView.findViewById(R.id.tv_quarter_card_name);
            monthCardName = itemView.findViewById(R.id.tv_month_card_name);

            yearPrice = itemView.findViewById(R.id.tv_yearCard_price);
            quarterPrice = itemView.findViewById(R.id.tv_quarterCard_price);
            monthPrice = itemView.findViewById(R.id.tv_monthCard_price);

            yearMonthlyAverage = itemView.findViewById(R.id.tv_yearCard_monthlyAverage_price);
            quarterMonthlyAverage = itemView.findViewById(R.id.tv_quarterCard_monthlyAverage_price);
            monthMonthlyAverage = itemView.findViewById(R.id.tv_monthCard_monthlyAverage_price);
            openButton = itemView.findViewById(R.id.btn_open_immediately);

            agreementText = itemView.findViewById(R.id.tv_agreement_vip);

            // Initial backgrounds mirror the default year selection: year dark, quarter and month
            // light. Widths and text colours stay as the layout defines them until a card is
            // tapped.
            ViewUtil.setCornerBackground(yearCard, Color.parseColor("#4A3BB1"), cornerRadius);
            ViewUtil.setCornerRadiiBackground(yearMonthlyAverage, Color.parseColor("#D6BEA2"), radiusArr);
            ViewUtil.setCornerBackground(monthCard, Color.parseColor("#DDD8FE"), cornerRadius);
            ViewUtil.setCornerRadiiBackground(monthMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
            ViewUtil.setCornerBackground(quarterCard, Color.parseColor("#DDD8FE"), cornerRadius);
            ViewUtil.setCornerRadiiBackground(quarterMonthlyAverage, Color.parseColor("#DDD8FE"), radiusArr);
        }
    }

    // 2 = quarter card, 1 = month card, 3 = year card
    public final int getSelectedCardType() {
        // Quarter is checked first, then month. If neither flag is set, the result falls back to
        // 3, the year code.
        if (quarterSelected) {
            return 2;
        } else {
            return monthSelected ? 1 : 3;
        }
    }

    /**
     * Moves a date by whole 24-hour blocks of milliseconds. Because days is long, the product is
     * computed in long. For example, 3 days adds 3 × 86,400,000 = 259,200,000 ms, and negative
     * days move the date back.
     */
    public static Date addDays(Date date, long days) {
        long time = date.getTime();
        time += days * 24 * 60 * 60 * 1000;
        return new Date(time);
    }

}
