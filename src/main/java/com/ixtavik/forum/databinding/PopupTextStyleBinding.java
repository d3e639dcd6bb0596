/*
 * Binds the inline text style popup: a LinearLayout root with four ImageViews for italic, bold,
 * strike-through and underline. inflate creates the layout and passes the root to bind. bind
 * resolves each icon by id in turn and throws a NullPointerException naming the first id it cannot
 * find, so a binding is either complete or never returned.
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
 * Binds R.layout.popup_text_style. italicIcon uses R.id.italic, unlike the iv_-prefixed ids
 * of the other icons here.
 */
public final class PopupTextStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView italicIcon;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final ImageView deleteLineIcon;

  @NonNull
  public final ImageView underlineIcon;

  /**
   * Italic comes first here, matching both the field order and the lookup order in bind.
   */
  public PopupTextStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView italicIcon,
      @NonNull ImageView boldIcon, @NonNull ImageView deleteLineIcon,
      @NonNull ImageView underlineIcon) {
    this.rootView = rootView;
    this.italicIcon = italicIcon;
    this.boldIcon = boldIcon;
    this.deleteLineIcon = deleteLineIcon;
    this.underlineIcon = underlineIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent; the returned root is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent.addView runs afterward only on request and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.popup_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups stop at the first null. If R.id.italic is missing, it is reported even when other
    // icons are also absent.
    missingId: {
      id = R.id.italic;
      ImageView italicIcon = ViewBindings.findChildViewById(rootView, id);
      if (italicIcon == null) {
        break missingId;
      }

      id = R.id.iv_bold;
      ImageView boldIcon = ViewBindings.findChildViewById(rootView, id);
      if (boldIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_line;
      ImageView deleteLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteLineIcon == null) {
        break missingId;
      }

      id = R.id.iv_underline;
      ImageView underlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (underlineIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupTextStyleBinding((LinearLayout) rootView, italicIcon, boldIcon, deleteLineIcon,
          underlineIcon);
    }
    // getResourceName converts the failing id into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
