/*
 * Binds R.layout.popup_text_size, whose LinearLayout root holds three ImageViews found by iv_big,
 * iv_middle and iv_small. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the ids in that order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class PopupTextSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView smallIcon;

  /**
   * Keeps the given references unchecked; bind is where their presence is verified.
   */
  public PopupTextSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIcon,
      @NonNull ImageView middleIcon, @NonNull ImageView smallIcon) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.middleIcon = middleIcon;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflation, and only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.popup_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The big, middle, small order fixes the reported id. For example, if iv_middle and iv_small
    // are both missing, iv_middle is named.
    missingId: {
      id = R.id.iv_big;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView middleIcon = ViewBindings.findChildViewById(rootView, id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new PopupTextSizeBinding((LinearLayout) rootView, bigIcon, middleIcon, smallIcon);
    }
    // id is the last value assigned before the break, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
