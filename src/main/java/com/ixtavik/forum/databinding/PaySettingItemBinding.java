/*
 * Binds the pay_setting_item layout, a LinearLayout root holding one RTextView with id item.
 * inflate creates the views and passes the root to bind, which looks up the single child and
 * throws a NullPointerException naming the id when it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class PaySettingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView item;

  public PaySettingItemBinding(@NonNull LinearLayout rootView, @NonNull RTextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters while attachToRoot stays false; attaching happens
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pay_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySettingItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.item;
      RTextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast runs only after item is found, and it throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new PaySettingItemBinding((LinearLayout) rootView, item);
    }
    // Only a missing item leads here, so id always equals R.id.item and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
