/*
 * Binds R.layout.layout_jiaoyou_info, whose root is a LinearLayout, to typed fields that come in
 * eight sets: addr, car, education, feeling, income, profession, stature and weight. Each set has
 * a RelativeLayout rl field and two TextView fields, one plain and one ending in Tag. inflate
 * builds the tree and passes its root to bind, which looks up all twenty-four children by id and
 * throws on the first one absent. Only when every lookup succeeds is the constructor called. bind
 * also accepts a tree inflated elsewhere if its root is a LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutJiaoyouInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlAddr;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlFeeling;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlProfession;

  @NonNull
  public final RelativeLayout rlStature;

  @NonNull
  public final RelativeLayout rlWeight;

  /**
   * Each plain tv field is followed by its Tag partner, for example tvAddr then tvAddrTag; both
   * are required, so a layout holding only one of a pair fails in bind.
   */
  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrTag;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTag;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationTag;

  @NonNull
  public final TextView tvFeeling;

  @NonNull
  public final TextView tvFeelingTag;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTag;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfessionTag;

  @NonNull
  public final TextView tvStature;

  @NonNull
  public final TextView tvStatureTag;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTag;

  /**
   * Takes twenty-five views of mostly identical types, so the compiler cannot catch swapped
   * arguments. bind must pass them in exactly this order, for example rlAddr before rlCar and
   * tvIncome before tvIncomeTag, or fields end up holding the wrong views.
   */
  public LayoutJiaoyouInfoBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout rlAddr,
      @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlEducation,
      @NonNull RelativeLayout rlFeeling, @NonNull RelativeLayout rlIncome,
      @NonNull RelativeLayout rlProfession, @NonNull RelativeLayout rlStature,
      @NonNull RelativeLayout rlWeight, @NonNull TextView tvAddr, @NonNull TextView tvAddrTag,
      @NonNull TextView tvCar, @NonNull TextView tvCarTag, @NonNull TextView tvEducation,
      @NonNull TextView tvEducationTag, @NonNull TextView tvFeeling, @NonNull TextView tvFeelingTag,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeTag, @NonNull TextView tvProfession,
      @NonNull TextView tvProfessionTag, @NonNull TextView tvStature,
      @NonNull TextView tvStatureTag, @NonNull TextView tvWeight, @NonNull TextView tvWeightTag) {
    this.rootLayout = rootLayout;
    this.rlAddr = rlAddr;
    this.rlCar = rlCar;
    this.rlEducation = rlEducation;
    this.rlFeeling = rlFeeling;
    this.rlIncome = rlIncome;
    this.rlProfession = rlProfession;
    this.rlStature = rlStature;
    this.rlWeight = rlWeight;
    this.tvAddr = tvAddr;
    this.tvAddrTag = tvAddrTag;
    this.tvCar = tvCar;
    this.tvCarTag = tvCarTag;
    this.tvEducation = tvEducation;
    this.tvEducationTag = tvEducationTag;
    this.tvFeeling = tvFeeling;
    this.tvFeelingTag = tvFeelingTag;
    this.tvIncome = tvIncome;
    this.tvIncomeTag = tvIncomeTag;
    this.tvProfession = tvProfession;
    this.tvProfessionTag = tvProfessionTag;
    this.tvStature = tvStature;
    this.tvStatureTag = tvStatureTag;
    this.tvWeight = tvWeight;
    this.tvWeightTag = tvWeightTag;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view to add to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, and the caller must attach the
   * returned view itself.
   */
  @NonNull
  public static LayoutJiaoyouInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiaoyouInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a non-null parent supplies LayoutParams and
    // inflate returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.layout_jiaoyou_info, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiaoyouInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one sets id first, so a break leaves the id of the
    // first missing view. For example, if the layout lacks tv_car_tag, the eleven lookups before
    // it succeed, id becomes R.id.tv_car_tag, and the exception names that view even if
    // tv_weight_tag is also missing.
    missingId: {
      id = R.id.rl_addr;
      RelativeLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddr == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rl_feeling;
      RelativeLayout rlFeeling = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeling == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_profession;
      RelativeLayout rlProfession = ViewBindings.findChildViewById(rootView, id);
      if (rlProfession == null) {
        break missingId;
      }

      id = R.id.rl_stature;
      RelativeLayout rlStature = ViewBindings.findChildViewById(rootView, id);
      if (rlStature == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      // The text views are checked only after all eight rl containers are found, so a missing
      // container is reported ahead of any missing text view.
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_tag;
      TextView tvAddrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTag == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_tag;
      TextView tvCarTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTag == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_education_tag;
      TextView tvEducationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTag == null) {
        break missingId;
      }

      id = R.id.tv_feeling;
      TextView tvFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling == null) {
        break missingId;
      }

      id = R.id.tv_feeling_tag;
      TextView tvFeelingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTag == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_tag;
      TextView tvIncomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTag == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_profession_tag;
      TextView tvProfessionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionTag == null) {
        break missingId;
      }

      id = R.id.tv_stature;
      TextView tvStature = ViewBindings.findChildViewById(rootView, id);
      if (tvStature == null) {
        break missingId;
      }

      id = R.id.tv_stature_tag;
      TextView tvStatureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatureTag == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_tag;
      TextView tvWeightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTag == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-four lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      return new LayoutJiaoyouInfoBinding((LinearLayout) rootView, rlAddr, rlCar, rlEducation,
          rlFeeling, rlIncome, rlProfession, rlStature, rlWeight, tvAddr, tvAddrTag, tvCar,
          tvCarTag, tvEducation, tvEducationTag, tvFeeling, tvFeelingTag, tvIncome, tvIncomeTag,
          tvProfession, tvProfessionTag, tvStature, tvStatureTag, tvWeight, tvWeightTag);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
