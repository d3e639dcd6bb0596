/*
 * Binds the header of layout_onclick_top: a back icon, title and description texts, a
 * RelativeLayout and a plain View, under a LinearLayout root. The inflate overloads create the
 * root and pass it to bind. bind checks five IDs in the order the constructor takes them and
 * returns an instance only when all resolve; otherwise it throws naming the first ID it could not
 * find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutOnclickTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backTitleOneclickAc;

  @NonNull
  public final TextView desOneclickAc;

  @NonNull
  public final RelativeLayout rlFinishTitleOneclickAc;

  @NonNull
  public final TextView titleOneclickAc;

  /**
   * Typed only as View, so bind accepts any view class for view_title_oneclick_ac.
   */
  @NonNull
  public final View viewTitleOneclickAc;

  public LayoutOnclickTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTitleOneclickAc, @NonNull TextView desOneclickAc,
      @NonNull RelativeLayout rlFinishTitleOneclickAc, @NonNull TextView titleOneclickAc,
      @NonNull View viewTitleOneclickAc) {
    this.rootView = rootView;
    this.backTitleOneclickAc = backTitleOneclickAc;
    this.desOneclickAc = desOneclickAc;
    this.rlFinishTitleOneclickAc = rlFinishTitleOneclickAc;
    this.titleOneclickAc = titleOneclickAc;
    this.viewTitleOneclickAc = viewTitleOneclickAc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnclickTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnclickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind requires; attaching
    // here would return the parent.
    View root = inflater.inflate(R.layout.layout_onclick_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnclickTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every lookup, a break leaves it at the first failing ID, for
    // example view_title_oneclick_ac when only that view is absent.
    missingId: {
      id = R.id.back_title_oneclick_ac;
      ImageView backTitleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (backTitleOneclickAc == null) {
        break missingId;
      }

      id = R.id.des_oneclick_ac;
      TextView desOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (desOneclickAc == null) {
        break missingId;
      }

      id = R.id.rl_finish_title_oneclick_ac;
      RelativeLayout rlFinishTitleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishTitleOneclickAc == null) {
        break missingId;
      }

      id = R.id.title_oneclick_ac;
      TextView titleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (titleOneclickAc == null) {
        break missingId;
      }

      id = R.id.view_title_oneclick_ac;
      View viewTitleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleOneclickAc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOnclickTopBinding((LinearLayout) rootView, backTitleOneclickAc,
          desOneclickAc, rlFinishTitleOneclickAc, titleOneclickAc, viewTitleOneclickAc);
    }
    // Produces a name such as package:id/des_oneclick_ac from the int ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
