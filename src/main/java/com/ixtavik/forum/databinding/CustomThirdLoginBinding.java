/*
 * Holds references to the three third-party login buttons, their row container, a spacer, a label
 * and an inner RelativeLayout of the custom_third_login layout. The root is a RelativeLayout and
 * is also exposed as containerLayout. The inflate methods build the tree and pass it to bind. The
 * bind method requires all six looked-up children and throws with the name of the first id it
 * cannot find.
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

public final class CustomThirdLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnQqCuslogin;

  @NonNull
  public final ImageView btnWeiboCuslogin;

  @NonNull
  public final ImageView btnWeixinCuslogin;

  /**
   * The same object as rootView; bind assigns it from the root without any id lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout llThirdCuslogin;

  @NonNull
  public final RelativeLayout rlThirdCuslogin;

  /**
   * Typed as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View spaceCuslogin;

  @NonNull
  public final TextView tvThirdCuslogin;

  public CustomThirdLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnQqCuslogin,
      @NonNull ImageView btnWeiboCuslogin, @NonNull ImageView btnWeixinCuslogin,
      @NonNull RelativeLayout containerLayout, @NonNull LinearLayout llThirdCuslogin,
      @NonNull RelativeLayout rlThirdCuslogin, @NonNull View spaceCuslogin,
      @NonNull TextView tvThirdCuslogin) {
    this.rootView = rootView;
    this.btnQqCuslogin = btnQqCuslogin;
    this.btnWeiboCuslogin = btnWeiboCuslogin;
    this.btnWeixinCuslogin = btnWeixinCuslogin;
    this.containerLayout = containerLayout;
    this.llThirdCuslogin = llThirdCuslogin;
    this.rlThirdCuslogin = rlThirdCuslogin;
    this.spaceCuslogin = spaceCuslogin;
    this.tvThirdCuslogin = tvThirdCuslogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true; that path requires a non-null parent.
   */
  @NonNull
  public static CustomThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the buttons first, then ll_third_cuslogin, rl_third_cuslogin, space_cuslogin and
   * tv_third_cuslogin; for example, if only space_cuslogin is absent, the five lookups before it
   * succeed and the error names space_cuslogin.
   */
  @NonNull
  public static CustomThirdLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the code after the labeled block can report
    // it.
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

      // Reuses the root rather than searching, so id is not changed; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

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

      // Reached only when every lookup succeeded; rootView is cast a second time for the root
      // field, so both fields hold the same object.
      return new CustomThirdLoginBinding((RelativeLayout) rootView, btnQqCuslogin,
          btnWeiboCuslogin, btnWeixinCuslogin, containerLayout, llThirdCuslogin, rlThirdCuslogin,
          spaceCuslogin, tvThirdCuslogin);
    }
    // Builds the error text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
