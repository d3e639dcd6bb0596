/*
 * Binds title_onclicklogin to public final fields: a LinearLayout root holding two ImageViews, a
 * RelativeLayout and a plain View. bind searches the root for the four ids in the order the fields
 * are declared and returns a binding only when all four are present; otherwise it throws for the
 * first one missing. Both inflate overloads end in bind, so freshly inflated and existing roots
 * get the same check.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class TitleOnclickloginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backTitleOneclick;

  @NonNull
  public final ImageView backivTitleOneclick;

  @NonNull
  public final RelativeLayout rlFinishTitleOneclick;

  @NonNull
  public final View viewTitleOneclick;

  public TitleOnclickloginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTitleOneclick, @NonNull ImageView backivTitleOneclick,
      @NonNull RelativeLayout rlFinishTitleOneclick, @NonNull View viewTitleOneclick) {
    this.rootView = rootView;
    this.backTitleOneclick = backTitleOneclick;
    this.backivTitleOneclick = backivTitleOneclick;
    this.rlFinishTitleOneclick = rlFinishTitleOneclick;
    this.viewTitleOneclick = viewTitleOneclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Actual attachment happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_onclicklogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleOnclickloginBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The first null lookup stops the chain, so only one missing id is ever reported. If
    // back_title_oneclick and backiv_title_oneclick are found but rl_finish_title_oneclick is not,
    // id is left at R.id.rl_finish_title_oneclick and view_title_oneclick is never searched.
    missingId: {
      id = R.id.back_title_oneclick;
      ImageView backTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (backTitleOneclick == null) {
        break missingId;
      }

      id = R.id.backiv_title_oneclick;
      ImageView backivTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (backivTitleOneclick == null) {
        break missingId;
      }

      id = R.id.rl_finish_title_oneclick;
      RelativeLayout rlFinishTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishTitleOneclick == null) {
        break missingId;
      }

      id = R.id.view_title_oneclick;
      View viewTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleOneclick == null) {
        break missingId;
      }

      return new TitleOnclickloginBinding((LinearLayout) rootView, backTitleOneclick,
          backivTitleOneclick, rlFinishTitleOneclick, viewTitleOneclick);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like :id/rl_finish_title_oneclick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
