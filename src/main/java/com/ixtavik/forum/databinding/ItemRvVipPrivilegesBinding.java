/*
 * Holds direct references to the views of the item_rv_vip_privileges layout: an action button, an
 * agreement text, and three card rows (month, quarter, year). Each card row carries a container
 * plus name, price and monthly-average-price texts. Callers get an instance by inflating the
 * layout through either inflate method or by passing an already inflated root to bind. Both routes
 * end in bind, which looks up every child by id and builds the object only when all fourteen are
 * found. The fields are final and set once in the constructor, so an instance stays tied to the
 * view tree it was bound from.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemRvVipPrivilegesBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts the view it is given to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOpenImmediately;

  /**
   * Container for the month card; the quarter and year containers below follow the same pattern,
   * each paired with a name, price and monthly-average-price text further down.
   */
  @NonNull
  public final LinearLayout rlMonthCard;

  @NonNull
  public final LinearLayout rlQuarterCard;

  @NonNull
  public final LinearLayout rlYearCard;

  @NonNull
  public final TextView tvAgreementVip;

  @NonNull
  public final TextView tvMonthCardMonthlyAveragePrice;

  @NonNull
  public final TextView tvMonthCardName;

  @NonNull
  public final TextView tvMonthCardPrice;

  @NonNull
  public final TextView tvQuarterCardMonthlyAveragePrice;

  @NonNull
  public final TextView tvQuarterCardName;

  @NonNull
  public final TextView tvQuarterCardPrice;

  @NonNull
  public final TextView tvYearCardMonthlyAveragePrice;

  @NonNull
  public final TextView tvYearCardName;

  @NonNull
  public final TextView tvYearCardPrice;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each
   * argument was actually found in the tree.
   */
  public ItemRvVipPrivilegesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenImmediately, @NonNull LinearLayout rlMonthCard,
      @NonNull LinearLayout rlQuarterCard, @NonNull LinearLayout rlYearCard,
      @NonNull TextView tvAgreementVip, @NonNull TextView tvMonthCardMonthlyAveragePrice,
      @NonNull TextView tvMonthCardName, @NonNull TextView tvMonthCardPrice,
      @NonNull TextView tvQuarterCardMonthlyAveragePrice, @NonNull TextView tvQuarterCardName,
      @NonNull TextView tvQuarterCardPrice, @NonNull TextView tvYearCardMonthlyAveragePrice,
      @NonNull TextView tvYearCardName, @NonNull TextView tvYearCardPrice) {
    this.rootView = rootView;
    this.btnOpenImmediately = btnOpenImmediately;
    this.rlMonthCard = rlMonthCard;
    this.rlQuarterCard = rlQuarterCard;
    this.rlYearCard = rlYearCard;
    this.tvAgreementVip = tvAgreementVip;
    this.tvMonthCardMonthlyAveragePrice = tvMonthCardMonthlyAveragePrice;
    this.tvMonthCardName = tvMonthCardName;
    this.tvMonthCardPrice = tvMonthCardPrice;
    this.tvQuarterCardMonthlyAveragePrice = tvQuarterCardMonthlyAveragePrice;
    this.tvQuarterCardName = tvQuarterCardName;
    this.tvQuarterCardPrice = tvQuarterCardPrice;
    this.tvYearCardMonthlyAveragePrice = tvYearCardMonthlyAveragePrice;
    this.tvYearCardName = tvYearCardName;
    this.tvYearCardPrice = tvYearCardPrice;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemRvVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ItemRvVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for the
    // parent's type while still returning the layout's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_rv_vip_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, writing its id into id before each lookup; the first
   * lookup that returns null breaks out of the labeled block with id still holding that resource.
   * For example, if btn_open_immediately is found but rl_month_card is not, the block exits at the
   * second check, the message names rl_month_card, and the remaining twelve views are never
   * searched.
   */
  @NonNull
  public static ItemRvVipPrivilegesBinding bind(@NonNull View rootView) {
    int id;
    // The return inside this block is its only normal exit, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      id = R.id.btn_open_immediately;
      Button btnOpenImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenImmediately == null) {
        break missingId;
      }

      id = R.id.rl_month_card;
      LinearLayout rlMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthCard == null) {
        break missingId;
      }

      id = R.id.rl_quarter_card;
      LinearLayout rlQuarterCard = ViewBindings.findChildViewById(rootView, id);
      if (rlQuarterCard == null) {
        break missingId;
      }

      id = R.id.rl_year_card;
      LinearLayout rlYearCard = ViewBindings.findChildViewById(rootView, id);
      if (rlYearCard == null) {
        break missingId;
      }

      id = R.id.tv_agreement_vip;
      TextView tvAgreementVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementVip == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_monthlyAverage_price;
      TextView tvMonthCardMonthlyAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCardMonthlyAveragePrice == null) {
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

      id = R.id.tv_quarterCard_monthlyAverage_price;
      TextView tvQuarterCardMonthlyAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterCardMonthlyAveragePrice == null) {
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

      id = R.id.tv_yearCard_monthlyAverage_price;
      TextView tvYearCardMonthlyAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCardMonthlyAveragePrice == null) {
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

      // The cast throws ClassCastException, not the missing-view exception, when the root is not a
      // LinearLayout.
      return new ItemRvVipPrivilegesBinding((LinearLayout) rootView, btnOpenImmediately,
          rlMonthCard, rlQuarterCard, rlYearCard, tvAgreementVip, tvMonthCardMonthlyAveragePrice,
          tvMonthCardName, tvMonthCardPrice, tvQuarterCardMonthlyAveragePrice, tvQuarterCardName,
          tvQuarterCardPrice, tvYearCardMonthlyAveragePrice, tvYearCardName, tvYearCardPrice);
    }
    // getResourceName gives a name of the form package:type/entry, so the message shows which id
    // was absent; it throws Resources.NotFoundException instead if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked exception, so callers are not forced by the compiler to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
