/*
 * Gives direct references to the views of the item_forum_heard layout: a title EditText, a line
 * view, a RecyclerView, a LinearLayout, a RelativeLayout and two TextViews, all under a
 * LinearLayout root. Either inflate method ends in bind. bind checks for all seven views in order
 * and throws a NullPointerException naming the first absent one, so callers get an instance only
 * when every view was found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemForumHeardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This class only holds the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBiaoQian;

  @NonNull
  public final RelativeLayout topTip;

  @NonNull
  public final TextView tvWarnMessage;

  @NonNull
  public final TextView zhifuTipMessage;

  public ItemForumHeardBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull View line, @NonNull LinearLayout llTop, @NonNull RecyclerView rvBiaoQian,
      @NonNull RelativeLayout topTip, @NonNull TextView tvWarnMessage,
      @NonNull TextView zhifuTipMessage) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.line = line;
    this.llTop = llTop;
    this.rvBiaoQian = rvBiaoQian;
    this.topTip = topTip;
    this.tvWarnMessage = tvWarnMessage;
    this.zhifuTipMessage = zhifuTipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only lends layout parameters; attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forum_heard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumHeardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    // Order matters for the error only: with both line and top_tip absent, the message names line,
    // because it is checked first.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_biao_qian;
      RecyclerView rvBiaoQian = ViewBindings.findChildViewById(rootView, id);
      if (rvBiaoQian == null) {
        break missingId;
      }

      id = R.id.top_tip;
      RelativeLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tv_warn_message;
      TextView tvWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMessage == null) {
        break missingId;
      }

      id = R.id.zhifu_tip_message;
      TextView zhifuTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (zhifuTipMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemForumHeardBinding((LinearLayout) rootView, etTitle, line, llTop, rvBiaoQian,
          topTip, tvWarnMessage, zhifuTipMessage);
    }
    // Converts the stored id into its resource name so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
