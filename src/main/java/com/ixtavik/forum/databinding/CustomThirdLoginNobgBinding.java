/*
 * Holds references to the three third-party login buttons, their row container, a spacer, a label
 * and an inner RelativeLayout of the custom_third_login_nobg layout, under a RelativeLayout root.
 * The inflate methods build the tree and then bind it, while bind checks a tree the caller already
 * has. The bind method requires all seven children and throws a NullPointerException naming the
 * first id that is missing. No separate container field exists, so rootView is the only reference
 * to the root.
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

public final class CustomThirdLoginNobgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnQqCuslogin;

  @NonNull
  public final ImageView btnWeiboCuslogin;

  @NonNull
  public final ImageView btnWeixinCuslogin;

  @NonNull
  public final LinearLayout llThirdCuslogin;

  /**
   * An inner RelativeLayout looked up by id, distinct from the root view even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlThirdCuslogin;

  /**
   * Typed as plain View, so only general View methods apply to it without a cast.
   */
  @NonNull
  public final View spaceCuslogin;

  @NonNull
  public final TextView tvThirdCuslogin;

  public CustomThirdLoginNobgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnQqCuslogin, @NonNull ImageView btnWeiboCuslogin,
      @NonNull ImageView btnWeixinCuslogin, @NonNull LinearLayout llThirdCuslogin,
      @NonNull RelativeLayout rlThirdCuslogin, @NonNull View spaceCuslogin,
      @NonNull TextView tvThirdCuslogin) {
    this.rootView = rootView;
    this.btnQqCuslogin = btnQqCuslogin;
    this.btnWeiboCuslogin = btnWeiboCuslogin;
    this.btnWeixinCuslogin = btnWeixinCuslogin;
    this.llThirdCuslogin = llThirdCuslogin;
    this.rlThirdCuslogin = rlThirdCuslogin;
    this.spaceCuslogin = spaceCuslogin;
    this.tvThirdCuslogin = tvThirdCuslogin;
  }

  /**
   * Returns the RelativeLayout root, which the caller adds to a window or parent when inflate was
   * not asked to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomThirdLoginNobgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only affects layout parameters; the root is added by hand
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static CustomThirdLoginNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_third_login_nobg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in a fixed order, from btn_qq_cuslogin to tv_third_cuslogin, and stops
   * at the first child that is not found, so later missing views are not reported in the same
   * failure.
   */
  @NonNull
  public static CustomThirdLoginNobgBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it names the view that was not found; for
    // example, a missing btn_weixin_cuslogin leaves id equal to R.id.btn_weixin_cuslogin.
    int id;
    missingId: {
      id = R.id.btn_qq_cuslogin;
      ImageView btnQqCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQqCuslogin == null) {
        break missingId;
      }

      id = R.id.btn_weibo_cuslogin;
      ImageView btnWeiboCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeiboCuslogin == null) {
        break missingId;
      }

      id = R.id.btn_weixin_cuslogin;
      ImageView btnWeixinCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeixinCuslogin == null) {
        break missingId;
      }

      id = R.id.ll_third_cuslogin;
      LinearLayout llThirdCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdCuslogin == null) {
        break missingId;
      }

      id = R.id.rl_third_cuslogin;
      RelativeLayout rlThirdCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdCuslogin == null) {
        break missingId;
      }

      id = R.id.space_cuslogin;
      View spaceCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (spaceCuslogin == null) {
        break missingId;
      }

      id = R.id.tv_third_cuslogin;
      TextView tvThirdCuslogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCuslogin == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CustomThirdLoginNobgBinding((RelativeLayout) rootView, btnQqCuslogin,
          btnWeiboCuslogin, btnWeixinCuslogin, llThirdCuslogin, rlThirdCuslogin, spaceCuslogin,
          tvThirdCuslogin);
    }
    // Converts the failing id into its resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
