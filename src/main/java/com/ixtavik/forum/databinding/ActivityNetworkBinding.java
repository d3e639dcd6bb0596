/*
 * Binds the network screen's layout, a LinearLayout root with a progress bar, a RecyclerView, a
 * toolbar, a clickable area and a text view, to final typed fields. inflate builds the tree from
 * the layout resource and passes the root to bind. bind finds each child by id and returns the
 * holder only when all five are found. Otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ContentLoadingProgressBar, so the lookup in bind needs a view of that class or a subclass
   * under result_activity_pb.
   */
  @NonNull
  public final ContentLoadingProgressBar resultActivityPb;

  @NonNull
  public final RecyclerView resultActivityRv;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSetting;

  public ActivityNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar resultActivityPb, @NonNull RecyclerView resultActivityRv,
      @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.resultActivityPb = resultActivityPb;
    this.resultActivityRv = resultActivityRv;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach gives the root layout params from parent; adding to
    // the hierarchy is left to the check below.
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so the code after the block knows which view was absent;
    // the order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.result_activity_pb;
      ContentLoadingProgressBar resultActivityPb = ViewBindings.findChildViewById(rootView, id);
      if (resultActivityPb == null) {
        break missingId;
      }

      id = R.id.result_activity_rv;
      RecyclerView resultActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (resultActivityRv == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // This screen has no llContent step, so the root's type is checked only by this cast. A
      // non-LinearLayout root passes all five lookups and then throws ClassCastException here.
      return new ActivityNetworkBinding((LinearLayout) rootView, resultActivityPb, resultActivityRv,
          rlFinish, toolBar, tvSetting);
    }
    // getResourceName maps the int id to its package:type/entry name, for example one ending in
    // id/tv_setting, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
