/*
 * Binds the list-style popup: a LinearLayout root with three ImageViews looked up by id. inflate
 * builds the layout and passes the root to bind. bind tries iv_common_liebiao, iv_number_liebiao
 * and iv_right_align in that order and throws at the first absent one.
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

/**
 * Binds R.layout.popup_text_liebiao. The third icon is looked up by R.id.iv_right_align and
 * stored as rightAlignIcon, the same id and name PopupTextAlignBinding uses.
 */
public final class PopupTextLiebiaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView commonListIcon;

  @NonNull
  public final ImageView numberListIcon;

  @NonNull
  public final ImageView rightAlignIcon;

  /**
   * Parameter order matches the field order and the lookup order in bind.
   */
  public PopupTextLiebiaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonListIcon, @NonNull ImageView numberListIcon,
      @NonNull ImageView rightAlignIcon) {
    this.rootView = rootView;
    this.commonListIcon = commonListIcon;
    this.numberListIcon = numberListIcon;
    this.rightAlignIcon = rightAlignIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextLiebiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextLiebiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding to it is a separate step
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_text_liebiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextLiebiaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A missing iv_common_liebiao is reported before either of the others, even if all three are
    // absent.
    missingId: {
      id = R.id.iv_common_liebiao;
      ImageView commonListIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonListIcon == null) {
        break missingId;
      }

      id = R.id.iv_number_liebiao;
      ImageView numberListIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberListIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_align;
      ImageView rightAlignIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightAlignIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a non-LinearLayout root, after all three
      // lookups succeeded.
      return new PopupTextLiebiaoBinding((LinearLayout) rootView, commonListIcon, numberListIcon,
          rightAlignIcon);
    }
    // Only reached via break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
