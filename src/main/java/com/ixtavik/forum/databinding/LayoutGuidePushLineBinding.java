/*
 * Binds R.layout.layout_guide_push_line, whose root is a LinearLayout, to three typed child
 * fields. inflate builds the tree and passes the root to bind. bind finds iv_guide_push_close,
 * tv_guide_text and tv_open_push in that order and throws, naming the first one absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutGuidePushLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivGuidePushClose;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvOpenPush;

  public LayoutGuidePushLineBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivGuidePushClose, @NonNull TextView tvGuideText,
      @NonNull TextView tvOpenPush) {
    this.rootLayout = rootLayout;
    this.ivGuidePushClose = ivGuidePushClose;
    this.tvGuideText = tvGuideText;
    this.tvOpenPush = tvOpenPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutGuidePushLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePushLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a non-null parent only supplies LayoutParams and the returned view is
    // this layout's root; attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_guide_push_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePushLineBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so if tv_guide_text is absent, the break leaves
    // R.id.tv_guide_text in id for the message below.
    missingId: {
      id = R.id.iv_guide_push_close;
      ImageView ivGuidePushClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePushClose == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tv_open_push;
      TextView tvOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPush == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutGuidePushLineBinding((LinearLayout) rootView, ivGuidePushClose, tvGuideText,
          tvOpenPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
