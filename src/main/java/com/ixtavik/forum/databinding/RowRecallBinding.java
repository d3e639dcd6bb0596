/*
 * Binds a row layout with a LinearLayout root and two required TextViews. The layout field is the
 * root itself, so it needs no lookup and cannot be reported missing; only the two text views can
 * cause bind to throw.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowRecallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since both come from the cast root passed to bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvTime;

  public RowRecallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvRecall, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvRecall = tvRecall;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check runs.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowRecallBinding((LinearLayout) rootView, layout, tvRecall, tvTime);
    }
    // Only tv_recall or tv_time can land here, whichever is checked first and absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
