/*
 * Wraps the payment result layout, binding only its root LinearLayout; inflate builds the view
 * tree and bind wraps it with no child lookups.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ActivityWxpayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWxpayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. The root is added to it by the addView call
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxpay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityWxpayResultBinding((LinearLayout) rootView);
  }
}
