/*
 * Inflates or wraps the item_info_flow_mode_subject_foot layout and holds typed references to its
 * LinearLayout root and its tv_subject text view. Both inflate overloads end in bind, which looks
 * the child up once and builds the instance, so callers read the fields rather than searching the
 * tree again.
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

public final class ItemInfoFlowModeSubjectFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubject;

  public ItemInfoFlowModeSubjectFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowModeSubjectFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the root is
    // attached by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_flow_mode_subject_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectFootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemInfoFlowModeSubjectFootBinding((LinearLayout) rootView, tvSubject);
    }
    // Only reached after a failed lookup, so id is tv_subject and the message ends in its
    // package:id/tv_subject resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
