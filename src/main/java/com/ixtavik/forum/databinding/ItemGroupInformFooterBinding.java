/*
 * Binds the item_group_inform_footer layout, a FrameLayout root holding the LinearLayout llFooter
 * and the ProgressBar proFooter. inflate loads the layout and hands it to bind, which resolves
 * both children and returns a binding, or throws naming the first child it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemGroupInformFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ProgressBar proFooter;

  public ItemGroupInformFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull ProgressBar proFooter) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.proFooter = proFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInformFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInformFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_inform_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInformFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // llFooter is checked before proFooter, so when both are absent the error names ll_footer.
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pro_footer;
      ProgressBar proFooter = ViewBindings.findChildViewById(rootView, id);
      if (proFooter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type; any other root type
      // throws ClassCastException.
      return new ItemGroupInformFooterBinding((FrameLayout) rootView, llFooter, proFooter);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
