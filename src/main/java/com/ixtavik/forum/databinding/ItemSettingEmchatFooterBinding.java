/*
 * Wraps the item_setting_emchat_footer layout, whose LinearLayout root is the only view the holder
 * exposes. bind looks up no children, so it cannot fail on a missing id, only on a null or
 * non-LinearLayout root.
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

public final class ItemSettingEmchatFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSettingEmchatFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingEmchatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingEmchatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent; with attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_setting_emchat_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingEmchatFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds, so without this check a
    // holder with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingEmchatFooterBinding((LinearLayout) rootView);
  }
}
