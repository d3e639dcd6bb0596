/*
 * Holds typed references to the views of the layout_classify_info_text layout. Either inflate
 * overload produces the root and hands it to bind. bind resolves each required child in turn and
 * returns a filled holder, or throws naming the first id it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutClassifyInfoTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNumContent;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final TextView tvNum;

  public LayoutClassifyInfoTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumContent, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout rlNum, @NonNull TextView tvNotNull, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etNumContent = etNumContent;
    this.llContainer = llContainer;
    this.rlNum = rlNum;
    this.tvNotNull = tvNotNull;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent still supplies layout params, then attached by
    // hand. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_classify_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first missing view.
    missingId: {
      id = R.id.et_num_content;
      EditText etNumContent = ViewBindings.findChildViewById(rootView, id);
      if (etNumContent == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up, so llContainer and rootView are the
      // same LinearLayout. A root of another type throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutClassifyInfoTextBinding((LinearLayout) rootView, etNumContent, llContainer,
          rlNum, tvNotNull, tvNum);
    }
    // Example: if tv_not_null is absent, id holds R.id.tv_not_null and its resource name goes into
    // the message. tv_num is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
