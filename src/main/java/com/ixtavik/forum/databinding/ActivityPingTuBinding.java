/*
 * Binds the activity_ping_tu layout. inflate builds the view tree from that layout, bind looks up
 * nine required child views by id, and the constructor stores them in final fields next to the
 * LinearLayout root. Callers normally call inflate, show the view from getRoot, and then use the
 * fields to reach child views without repeated lookups. If any child id is absent, bind throws
 * before an instance exists, so every field of a built binding refers to a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.PingTuWidget;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityPingTuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView pingtuModelRecycle;

  @NonNull
  public final PingTuWidget pingtuWidget;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final RTextView tvPingtu;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MultiTouchViewPager viewpager;

  public ActivityPingTuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llTop, @NonNull RecyclerView pingtuModelRecycle,
      @NonNull PingTuWidget pingtuWidget, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull RTextView tvPingtu, @NonNull TextView tvTip, @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llTop = llTop;
    this.pingtuModelRecycle = pingtuModelRecycle;
    this.pingtuWidget = pingtuWidget;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvPingtu = tvPingtu;
    this.tvTip = tvTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingTuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingTuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so a null parent works when attachToParent is
    // false but causes a NullPointerException when it is true.
    View root = inflater.inflate(R.layout.activity_ping_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingTuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path. Lookups run in a fixed order, so only the first missing id in that order is reported.
    // For example, with iv_delete present and ll_top absent, id still holds R.id.ll_top when the
    // break happens.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pingtu_model_recycle;
      RecyclerView pingtuModelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (pingtuModelRecycle == null) {
        break missingId;
      }

      id = R.id.pingtu_widget;
      PingTuWidget pingtuWidget = ViewBindings.findChildViewById(rootView, id);
      if (pingtuWidget == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_pingtu;
      RTextView tvPingtu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingtu == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MultiTouchViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityPingTuBinding((LinearLayout) rootView, ivDelete, llTop, pingtuModelRecycle,
          pingtuWidget, tvCancel, tvFinish, tvPingtu, tvTip, viewpager);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // in a form like id/ll_top preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
