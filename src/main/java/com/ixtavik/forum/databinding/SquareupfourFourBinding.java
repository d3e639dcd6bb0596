/*
 * Maps the squareupfour_four layout to typed fields under a LinearLayout root: four img_hasgif
 * ImageViews, four simpleDraweeView ImageViews and one tv_num TextView. Both inflate overloads end
 * in bind. bind resolves the nine children one by one and throws on the first missing one, so
 * every field of a returned object is set. The fields are final and the class keeps no other
 * state.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class SquareupfourFourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHasgifFour;

  @NonNull
  public final ImageView imgHasgifOne;

  @NonNull
  public final ImageView imgHasgifThree;

  @NonNull
  public final ImageView imgHasgifTwo;

  /**
   * Declared as ImageView, so the lookup accepts any ImageView subclass placed under this ID.
   */
  @NonNull
  public final ImageView simpleDraweeViewFour;

  @NonNull
  public final ImageView simpleDraweeViewOne;

  @NonNull
  public final ImageView simpleDraweeViewThree;

  @NonNull
  public final ImageView simpleDraweeViewTwo;

  @NonNull
  public final TextView tvNum;

  public SquareupfourFourBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHasgifFour,
      @NonNull ImageView imgHasgifOne, @NonNull ImageView imgHasgifThree,
      @NonNull ImageView imgHasgifTwo, @NonNull ImageView simpleDraweeViewFour,
      @NonNull ImageView simpleDraweeViewOne, @NonNull ImageView simpleDraweeViewThree,
      @NonNull ImageView simpleDraweeViewTwo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgHasgifFour = imgHasgifFour;
    this.imgHasgifOne = imgHasgifOne;
    this.imgHasgifThree = imgHasgifThree;
    this.imgHasgifTwo = imgHasgifTwo;
    this.simpleDraweeViewFour = simpleDraweeViewFour;
    this.simpleDraweeViewOne = simpleDraweeViewOne;
    this.simpleDraweeViewThree = simpleDraweeViewThree;
    this.simpleDraweeViewTwo = simpleDraweeViewTwo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareupfourFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareupfourFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching means the root's layout params come from parent, while the
    // returned view is still this layout's root.
    View root = inflater.inflate(R.layout.squareupfour_four, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareupfourFourBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the order of the fields, not the numbering in the names: img_hasgif_four
    // comes before img_hasgif_one. So if img_hasgif_two and img_hasgif_four are both missing, the
    // error names img_hasgif_four.
    missingId: {
      id = R.id.img_hasgif_four;
      ImageView imgHasgifFour = ViewBindings.findChildViewById(rootView, id);
      if (imgHasgifFour == null) {
        break missingId;
      }

      id = R.id.img_hasgif_one;
      ImageView imgHasgifOne = ViewBindings.findChildViewById(rootView, id);
      if (imgHasgifOne == null) {
        break missingId;
      }

      id = R.id.img_hasgif_three;
      ImageView imgHasgifThree = ViewBindings.findChildViewById(rootView, id);
      if (imgHasgifThree == null) {
        break missingId;
      }

      id = R.id.img_hasgif_two;
      ImageView imgHasgifTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHasgifTwo == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView_four;
      ImageView simpleDraweeViewFour = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewFour == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView_one;
      ImageView simpleDraweeViewOne = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewOne == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView_three;
      ImageView simpleDraweeViewThree = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewThree == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView_two;
      ImageView simpleDraweeViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewTwo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; swapping two ImageViews here would
      // still compile but would wire the wrong view to a field.
      return new SquareupfourFourBinding((LinearLayout) rootView, imgHasgifFour, imgHasgifOne,
          imgHasgifThree, imgHasgifTwo, simpleDraweeViewFour, simpleDraweeViewOne,
          simpleDraweeViewThree, simpleDraweeViewTwo, tvNum);
    }
    // id holds the ID of the null lookup, for example R.id.tv_num when only tv_num is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
