/*
 * Binds the squareupfour_one layout: a LinearLayout root with img_hasgif, simpleDraweeView_one and
 * tv_num. inflate creates the tree, and bind resolves the three children, throwing on the first
 * missing one, before the constructor stores them.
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

public final class SquareupfourOneBinding implements ViewBinding {
  /**
   * Comes from casting the view handed to bind; a root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHasgif;

  @NonNull
  public final ImageView simpleDraweeViewOne;

  @NonNull
  public final TextView tvNum;

  public SquareupfourOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHasgif,
      @NonNull ImageView simpleDraweeViewOne, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgHasgif = imgHasgif;
    this.simpleDraweeViewOne = simpleDraweeViewOne;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareupfourOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareupfourOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself for bind; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.squareupfour_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareupfourOneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checked in the order img_hasgif, simpleDraweeView_one, tv_num. For example, with only tv_num
    // missing, the first two succeed and id ends as R.id.tv_num.
    missingId: {
      id = R.id.img_hasgif;
      ImageView imgHasgif = ViewBindings.findChildViewById(rootView, id);
      if (imgHasgif == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView_one;
      ImageView simpleDraweeViewOne = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewOne == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new SquareupfourOneBinding((LinearLayout) rootView, imgHasgif, simpleDraweeViewOne,
          tvNum);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
