/*
 * Holds typed references to a row layout whose root is a LinearLayout with one required TextView.
 * Both inflate overloads end in bind, which also accepts a view inflated elsewhere and throws
 * rather than return a binding with a missing view.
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

public final class RowMeetTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tips;

  public RowMeetTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies LayoutParams; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_meet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeetTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips1;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no child has this ID.
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new RowMeetTipsBinding((LinearLayout) rootView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
