/*
 * Binds a red packet hint row with a LinearLayout root, exposing a timestamp text and a notice
 * text. Inflation goes through bind, which resolves the views with ids timestamp and
 * tv_group_notice, in that order, inside row_hint_red_packet. It throws on the first missing one,
 * so a returned binding always has both texts set.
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

public final class RowHintRedPacketBinding implements ViewBinding {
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

  public RowHintRedPacketBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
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
  public static RowHintRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHintRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the row root rather than the parent; attaching is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_hint_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHintRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so on a break id names the view that was not found; with
    // only tv_group_notice absent, that name is reported.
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

      // The root cast runs after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new RowHintRedPacketBinding((LinearLayout) rootView, timestamp, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
