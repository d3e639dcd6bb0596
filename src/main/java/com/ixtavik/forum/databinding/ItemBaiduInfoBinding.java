/*
 * Holds the views of one item_baidu_info layout: a top RelativeLayout with tv_title and tv_right
 * texts, a mark_topic view and a RecyclerView. Both inflate methods create the layout and hand the
 * root to bind. bind looks up the five children by id, throws on the first missing one, and only
 * then casts the root to LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemBaiduInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View markTopic;

  /**
   * Only the view reference is kept here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public ItemBaiduInfoBinding(@NonNull LinearLayout rootView, @NonNull View markTopic,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topLayout,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.markTopic = markTopic;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaiduInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaiduInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baidu_info, parent, false);
    // attachToParent must be false when parent is null, as the one-argument inflate passes,
    // because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaiduInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // Lookups run in the order mark_topic, recyclerView, top, tv_right, tv_title, so when several
    // views are missing only the first of these is named.
    missingId: {
      id = R.id.mark_topic;
      View markTopic = ViewBindings.findChildViewById(rootView, id);
      if (markTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after every child is found, so a wrong root type is reported
      // only when all five ids resolve.
      return new ItemBaiduInfoBinding((LinearLayout) rootView, markTopic, recyclerView, top,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
