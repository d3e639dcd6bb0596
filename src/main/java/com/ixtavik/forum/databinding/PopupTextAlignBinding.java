/*
 * Binds R.layout.popup_text_align: a LinearLayout root that holds three ImageViews found by
 * iv_center_align, iv_left_align and iv_right_align. The inflate overloads create the layout and
 * defer to bind. bind checks the three ids in that order and throws a NullPointerException naming
 * the first one not found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopupTextAlignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView centerAlignIcon;

  @NonNull
  public final ImageView leftAlignIcon;

  @NonNull
  public final ImageView rightAlignIcon;

  /**
   * Assigns the views as passed. Only bind guarantees that none of them is null.
   */
  public PopupTextAlignBinding(@NonNull LinearLayout rootView, @NonNull ImageView centerAlignIcon,
      @NonNull ImageView leftAlignIcon, @NonNull ImageView rightAlignIcon) {
    this.rootView = rootView;
    this.centerAlignIcon = centerAlignIcon;
    this.leftAlignIcon = leftAlignIcon;
    this.rightAlignIcon = rightAlignIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Asking to attach with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_text_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextAlignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The order center, left, right decides which id the error reports when more than one is
    // absent.
    missingId: {
      id = R.id.iv_center_align;
      ImageView centerAlignIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerAlignIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_align;
      ImageView leftAlignIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftAlignIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_align;
      ImageView rightAlignIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightAlignIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupTextAlignBinding((LinearLayout) rootView, centerAlignIcon, leftAlignIcon,
          rightAlignIcon);
    }
    // getResourceName turns the int id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
