/*
 * Binds a group hint row with a LinearLayout root, exposing a timestamp text and a notice text.
 * Both inflate methods lead to bind, which resolves timestamp and then tv_group_notice by id and
 * throws, naming the first missing one, so a returned binding always has both texts set.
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

public final class RowGroupHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view at {@code R.id.timestamp}.
   */
  @NonNull
  public final TextView timestamp;

  /**
   * The view at {@code R.id.tv_group_notice}.
   */
  @NonNull
  public final TextView noticeText;

  public RowGroupHintBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
      @NonNull TextView noticeText) {
    this.rootLayout = rootView;
    this.timestamp = timestamp;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself for bind; the parent is needed only for
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_group_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // timestamp is looked up first, so with both views absent the exception reports timestamp, not
    // tv_group_notice.
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowGroupHintBinding((LinearLayout) rootView, timestamp, noticeText);
    }
    // The id left by the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
