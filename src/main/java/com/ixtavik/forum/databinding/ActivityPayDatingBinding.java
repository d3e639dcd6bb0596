/*
 * Binds the views of the activity_pay_dating layout to typed final fields, so callers reach each
 * view without their own findViewById calls. A caller either inflates through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up 45 child views by id in a fixed order. It stops at the first absent view and throws
 * with that view's resource name; otherwise it hands every view to the constructor in that same
 * order. The finished object holds no state beyond these references and the FrameLayout root that
 * getRoot returns.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityPayDatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so the layout's
   * top element has to be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.iv_avatar_pay_dating. Unlike most fields here, its name does not follow its
   * id, so search by the id when tracing it in the layout.
   */
  @NonNull
  public final RImageView avatarImage;

  /**
   * Bound from R.id.tv_num_card_pay_privileges, another field whose name does not follow its id.
   */
  @NonNull
  public final TextView cardPrivilegesCountText;

  /**
   * Bound from R.id.tv_current_validity_time.
   */
  @NonNull
  public final TextView currentValidityTimeText;

  @NonNull
  public final ImageView ivOpenpayDating;

  @NonNull
  public final ImageView ivTimevipPayDating;

  @NonNull
  public final ImageView ivYearvipPayDating;

  @NonNull
  public final RLinearLayout llDesTimevip;

  @NonNull
  public final RLinearLayout llDesYearvip;

  @NonNull
  public final LinearLayout llMenuPayDating;

  @NonNull
  public final LinearLayout llTimevipPayDating;

  @NonNull
  public final LinearLayout llTimevipPriceDating;

  @NonNull
  public final LinearLayout llVipPayDating;

  @NonNull
  public final LinearLayout llYearvipPayDating;

  @NonNull
  public final LinearLayout llYearvipPriceDating;

  /**
   * Bound from R.id.tv_monthCard_monthlyAverage_price.
   */
  @NonNull
  public final TextView monthCardAveragePriceText;

  /**
   * Bound from R.id.tv_name_pay_dating.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rlBackPayDating;

  /**
   * Each of the six card layouts from here to rlYearCard has name, price and average-price
   * TextView fields bound in this class. For example, rlQuarterCard goes with tvQuarterCardName,
   * tvQuarterCardPrice and tvQuarterMonthlyAveragePrice.
   */
  @NonNull
  public final RelativeLayout rlMonthCard;

  @NonNull
  public final RelativeLayout rlQuarterCard;

  @NonNull
  public final RelativeLayout rlTime10Card;

  @NonNull
  public final RelativeLayout rlTime5Card;

  @NonNull
  public final RelativeLayout rlTimeCard;

  @NonNull
  public final RelativeLayout rlYearCard;

  /**
   * Typed as the library's CustomRecyclerView, so the view declared under R.id.rv_yearvip_detail
   * has to be that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView rvYearvipDetail;

  @NonNull
  public final TextView titlePayDating;

  @NonNull
  public final TextView tvAgreementVip;

  @NonNull
  public final TextView tvMonthCardName;

  @NonNull
  public final TextView tvMonthCardPrice;

  @NonNull
  public final TextView tvQuarterCardName;

  @NonNull
  public final TextView tvQuarterCardPrice;

  @NonNull
  public final TextView tvQuarterMonthlyAveragePrice;

  @NonNull
  public final TextView tvTime10AveragePrice;

  @NonNull
  public final TextView tvTime10CardName;

  @NonNull
  public final TextView tvTime10Price;

  @NonNull
  public final TextView tvTime5AveragePrice;

  @NonNull
  public final TextView tvTime5CardName;

  @NonNull
  public final TextView tvTime5Price;

  @NonNull
  public final TextView tvTimeAveragePrice;

  @NonNull
  public final TextView tvTimeCardName;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final TextView tvTimevipPayDating;

  @NonNull
  public final TextView tvYearCardName;

  @NonNull
  public final TextView tvYearCardPrice;

  @NonNull
  public final TextView tvYearMonthlyAveragePrice;

  @NonNull
  public final TextView tvYearvipPayDating;

  /**
   * Parameters follow bind's lookup order, not the field declaration order above: avatarImage is
   * 2nd and currentValidityTimeText 24th of 46. Most of them are TextViews, so passing two in the
   * wrong order still compiles and silently swaps the views. Keep this list and the call in bind
   * in step.
   */
  public ActivityPayDatingBinding(@NonNull FrameLayout rootView, @NonNull RImageView avatarImage,
      @NonNull ImageView ivOpenpayDating, @NonNull ImageView ivTimevipPayDating,
      @NonNull ImageView ivYearvipPayDating, @NonNull RLinearLayout llDesTimevip,
      @NonNull RLinearLayout llDesYearvip, @NonNull LinearLayout llMenuPayDating,
      @NonNull LinearLayout llTimevipPayDating, @NonNull LinearLayout llTimevipPriceDating,
      @NonNull LinearLayout llVipPayDating, @NonNull LinearLayout llYearvipPayDating,
      @NonNull LinearLayout llYearvipPriceDating, @NonNull RelativeLayout rlBackPayDating,
      @NonNull RelativeLayout rlMonthCard, @NonNull RelativeLayout rlQuarterCard,
      @NonNull RelativeLayout rlTime10Card, @NonNull RelativeLayout rlTime5Card,
      @NonNull RelativeLayout rlTimeCard, @NonNull RelativeLayout rlYearCard,
      @NonNull CustomRecyclerView rvYearvipDetail, @NonNull TextView titlePayDating,
      @NonNull TextView tvAgreementVip, @NonNull TextView currentValidityTimeText,
      @NonNull TextView monthCardAveragePriceText, @NonNull TextView tvMonthCardName,
      @NonNull TextView tvMonthCardPrice, @NonNull TextView nameText,
      @NonNull TextView cardPrivilegesCountText, @NonNull TextView tvQuarterMonthlyAveragePrice,
      @NonNull TextView tvQuarterCardName, @NonNull TextView tvQuarterCardPrice,
      @NonNull TextView tvTime10AveragePrice, @NonNull TextView tvTime10CardName,
      @NonNull TextView tvTime10Price, @NonNull TextView tvTime5AveragePrice,
      @NonNull TextView tvTime5CardName, @NonNull TextView tvTime5Price,
      @NonNull TextView tvTimeAveragePrice, @NonNull TextView tvTimeCardName,
      @NonNull TextView tvTimePrice, @NonNull TextView tvTimevipPayDating,
      @NonNull TextView tvYearMonthlyAveragePrice, @NonNull TextView tvYearCardName,
      @NonNull TextView tvYearCardPrice, @NonNull TextView tvYearvipPayDating) {
    // Plain reference copies with no lookup or null check here. The @NonNull annotations are not
    // enforced at runtime, so a caller other than bind must supply every view itself.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.ivOpenpayDating = ivOpenpayDating;
    this.ivTimevipPayDating = ivTimevipPayDating;
    this.ivYearvipPayDating = ivYearvipPayDating;
    this.llDesTimevip = llDesTimevip;
    this.llDesYearvip = llDesYearvip;
    this.llMenuPayDating = llMenuPayDating;
    this.llTimevipPayDating = llTimevipPayDating;
    this.llTimevipPriceDating = llTimevipPriceDating;
    this.llVipPayDating = llVipPayDating;
    this.llYearvipPayDating = llYearvipPayDating;
    this.llYearvipPriceDating = llYearvipPriceDating;
    this.rlBackPayDating = rlBackPayDating;
    this.rlMonthCard = rlMonthCard;
    this.rlQuarterCard = rlQuarterCard;
    this.rlTime10Card = rlTime10Card;
    this.rlTime5Card = rlTime5Card;
    this.rlTimeCard = rlTimeCard;
    this.rlYearCard = rlYearCard;
    this.rvYearvipDetail = rvYearvipDetail;
    this.titlePayDating = titlePayDating;
    this.tvAgreementVip = tvAgreementVip;
    this.currentValidityTimeText = currentValidityTimeText;
    this.monthCardAveragePriceText = monthCardAveragePriceText;
    this.tvMonthCardName = tvMonthCardName;
    this.tvMonthCardPrice = tvMonthCardPrice;
    this.nameText = nameText;
    this.cardPrivilegesCountText = cardPrivilegesCountText;
    this.tvQuarterMonthlyAveragePrice = tvQuarterMonthlyAveragePrice;
    this.tvQuarterCardName = tvQuarterCardName;
    this.tvQuarterCardPrice = tvQuarterCardPrice;
    this.tvTime10AveragePrice = tvTime10AveragePrice;
    this.tvTime10CardName = tvTime10CardName;
    this.tvTime10Price = tvTime10Price;
    this.tvTime5AveragePrice = tvTime5AveragePrice;
    this.tvTime5CardName = tvTime5CardName;
    this.tvTime5Price = tvTime5Price;
    this.tvTimeAveragePrice = tvTimeAveragePrice;
    this.tvTimeCardName = tvTimeCardName;
    this.tvTimePrice = tvTimePrice;
    this.tvTimevipPayDating = tvTimevipPayDating;
    this.tvYearMonthlyAveragePrice = tvYearMonthlyAveragePrice;
    this.tvYearCardName = tvYearCardName;
    this.tvYearCardPrice = tvYearCardPrice;
    this.tvYearvipPayDating = tvYearvipPayDating;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from. The
   * root's layout_ attributes take effect only once some container adds it with params of its own.
   */
  @NonNull
  public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because inflating with attach set returns the
   * parent instead of the layout root. bind would then search and cast the wrong view.
   */
  @NonNull
  public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_dating, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent; with a null
    // parent this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of activity_pay_dating. Returns a binding only when all 45
   * lookups succeed, and a miss throws before the constructor runs, so no binding is ever
   * partially filled.
   */
  @NonNull
  public static ActivityPayDatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the error path
    // below, with id still naming that view. For example, if R.id.ll_menu_pay_dating is absent,
    // the six earlier lookups succeed, the seventh breaks, and the exception reports
    // ll_menu_pay_dating; lookups after it are not tried.
    missingId: {
      id = R.id.iv_avatar_pay_dating;
      // findChildViewById is generic, so the declared local type decides the cast. If the layout
      // declares a different class under this id, the assignment throws ClassCastException rather
      // than taking the missing-view path.
      RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_openpay_dating;
      ImageView ivOpenpayDating = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenpayDating == null) {
        break missingId;
      }

      id = R.id.iv_timevip_pay_dating;
      ImageView ivTimevipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (ivTimevipPayDating == null) {
        break missingId;
      }

      id = R.id.iv_yearvip_pay_dating;
      ImageView ivYearvipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (ivYearvipPayDating == null) {
        break missingId;
      }

      id = R.id.ll_des_timevip;
      RLinearLayout llDesTimevip = ViewBindings.findChildViewById(rootView, id);
      if (llDesTimevip == null) {
        break missingId;
      }

      id = R.id.ll_des_yearvip;
      RLinearLayout llDesYearvip = ViewBindings.findChildViewById(rootView, id);
      if (llDesYearvip == null) {
        break missingId;
      }

      id = R.id.ll_menu_pay_dating;
      LinearLayout llMenuPayDating = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPayDating == null) {
        break missingId;
      }

      id = R.id.ll_timevip_pay_dating;
      LinearLayout llTimevipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (llTimevipPayDating == null) {
        break missingId;
      }

      id = R.id.ll_timevip_price_dating;
      LinearLayout llTimevipPriceDating = ViewBindings.findChildViewById(rootView, id);
      if (llTimevipPriceDating == null) {
        break missingId;
      }

      id = R.id.ll_vip_pay_dating;
      LinearLayout llVipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (llVipPayDating == null) {
        break missingId;
      }

      id = R.id.ll_yearvip_pay_dating;
      LinearLayout llYearvipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (llYearvipPayDating == null) {
        break missingId;
      }

      id = R.id.ll_yearvip_price_dating;
      LinearLayout llYearvipPriceDating = ViewBindings.findChildViewById(rootView, id);
      if (llYearvipPriceDating == null) {
        break missingId;
      }

      id = R.id.rl_back_pay_dating;
      RelativeLayout rlBackPayDating = ViewBindings.findChildViewById(rootView, id);
      if (rlBackPayDating == null) {
        break missingId;
      }

      id = R.id.rl_month_card;
      RelativeLayout rlMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthCard == null) {
        break missingId;
      }

      id = R.id.rl_quarter_card;
      RelativeLayout rlQuarterCard = ViewBindings.findChildViewById(rootView, id);
      if (rlQuarterCard == null) {
        break missingId;
      }

      id = R.id.rl_time10_card;
      RelativeLayout rlTime10Card = ViewBindings.findChildViewById(rootView, id);
      if (rlTime10Card == null) {
        break missingId;
      }

      id = R.id.rl_time5_card;
      RelativeLayout rlTime5Card = ViewBindings.findChildViewById(rootView, id);
      if (rlTime5Card == null) {
        break missingId;
      }

      id = R.id.rl_time_card;
      RelativeLayout rlTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeCard == null) {
        break missingId;
      }

      id = R.id.rl_year_card;
      RelativeLayout rlYearCard = ViewBindings.findChildViewById(rootView, id);
      if (rlYearCard == null) {
        break missingId;
      }

      id = R.id.rv_yearvip_detail;
      CustomRecyclerView rvYearvipDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvYearvipDetail == null) {
        break missingId;
      }

      id = R.id.title_pay_dating;
      TextView titlePayDating = ViewBindings.findChildViewById(rootView, id);
      if (titlePayDating == null) {
        break missingId;
      }

      id = R.id.tv_agreement_vip;
      TextView tvAgreementVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementVip == null) {
        break missingId;
      }

      id = R.id.tv_current_validity_time;
      TextView currentValidityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentValidityTimeText == null) {
        break missingId;
      }

      // Mixed-case names such as tv_monthCard_monthlyAverage_price come straight from the layout's
      // android:id values, since R.id fields are generated from them. Renaming one in the layout
      // renames the field used here.
      id = R.id.tv_monthCard_monthlyAverage_price;
      TextView monthCardAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_month_card_name;
      TextView tvMonthCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCardName == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_price;
      TextView tvMonthCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_pay_dating;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num_card_pay_privileges;
      TextView cardPrivilegesCountText = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivilegesCountText == null) {
        break missingId;
      }

      id = R.id.tv_quarterCard_monthlyAverage_price;
      TextView tvQuarterMonthlyAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterMonthlyAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_quarter_card_name;
      TextView tvQuarterCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterCardName == null) {
        break missingId;
      }

      id = R.id.tv_quarterCard_price;
      TextView tvQuarterCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_time10_average_price;
      TextView tvTime10AveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTime10AveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_time10_card_name;
      TextView tvTime10CardName = ViewBindings.findChildViewById(rootView, id);
      if (tvTime10CardName == null) {
        break missingId;
      }

      id = R.id.tv_time10_price;
      TextView tvTime10Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTime10Price == null) {
        break missingId;
      }

      id = R.id.tv_time5_average_price;
      TextView tvTime5AveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5AveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_time5_card_name;
      TextView tvTime5CardName = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5CardName == null) {
        break missingId;
      }

      id = R.id.tv_time5_price;
      TextView tvTime5Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5Price == null) {
        break missingId;
      }

      id = R.id.tv_time_average_price;
      TextView tvTimeAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_time_card_name;
      TextView tvTimeCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCardName == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      TextView tvTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_timevip_pay_dating;
      TextView tvTimevipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (tvTimevipPayDating == null) {
        break missingId;
      }

      id = R.id.tv_yearCard_monthlyAverage_price;
      TextView tvYearMonthlyAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthlyAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_year_card_name;
      TextView tvYearCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCardName == null) {
        break missingId;
      }

      id = R.id.tv_yearCard_price;
      TextView tvYearCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearvip_pay_dating;
      TextView tvYearvipPayDating = ViewBindings.findChildViewById(rootView, id);
      if (tvYearvipPayDating == null) {
        break missingId;
      }

      // Only reached when all 45 lookups found their view. None of the lookups checks the root's
      // own type, so a different root class fails at this FrameLayout cast with
      // ClassCastException. The argument order mirrors the constructor's.
      return new ActivityPayDatingBinding((FrameLayout) rootView, avatarImage, ivOpenpayDating,
          ivTimevipPayDating, ivYearvipPayDating, llDesTimevip, llDesYearvip, llMenuPayDating,
          llTimevipPayDating, llTimevipPriceDating, llVipPayDating, llYearvipPayDating,
          llYearvipPriceDating, rlBackPayDating, rlMonthCard, rlQuarterCard, rlTime10Card,
          rlTime5Card, rlTimeCard, rlYearCard, rvYearvipDetail, titlePayDating, tvAgreementVip,
          currentValidityTimeText, monthCardAveragePriceText, tvMonthCardName, tvMonthCardPrice,
          nameText, cardPrivilegesCountText, tvQuarterMonthlyAveragePrice, tvQuarterCardName,
          tvQuarterCardPrice, tvTime10AveragePrice, tvTime10CardName, tvTime10Price,
          tvTime5AveragePrice, tvTime5CardName, tvTime5Price, tvTimeAveragePrice, tvTimeCardName,
          tvTimePrice, tvTimevipPayDating, tvYearMonthlyAveragePrice, tvYearCardName,
          tvYearCardPrice, tvYearvipPayDating);
    }
    // getResourceName gives the full package:type/entry name of the id held at the break, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind and both inflate overloads keep their non-null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
