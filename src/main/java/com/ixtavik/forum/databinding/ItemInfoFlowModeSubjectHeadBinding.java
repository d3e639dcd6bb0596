/*
 * Wraps the item_info_flow_mode_subject_head layout, whose root is a RelativeLayout, and exposes
 * its divider_top view and its tv_subject and tv_tag text views as final fields. Either inflate
 * overload hands the new tree to bind, which finds all three children or throws, so a binding
 * returned by bind never holds a null view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemInfoFlowModeSubjectHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTag;

  public ItemInfoFlowModeSubjectHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerTop, @NonNull TextView tvSubject, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.tvSubject = tvSubject;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowModeSubjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_mode_subject_head, parent, false);
    // Attaching is done here rather than by inflate so bind receives the inflated root and not
    // parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id: if divider_top is present but
      // tv_subject is not, the message names tv_subject and tv_tag is never searched.
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemInfoFlowModeSubjectHeadBinding((RelativeLayout) rootView, dividerTop,
          tvSubject, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
