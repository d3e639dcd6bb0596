/*
 * Binds the activity_pay layout, a LinearLayout root with a divider view, a RecyclerView, a finish
 * area, a toolbar and a title, into typed fields. The inflate overloads create the root and hand
 * it to bind. bind checks the five children in field order and either returns a binding with all
 * of them or throws an exception naming the first missing ID. The constructor only stores the
 * views it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and lacks parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, which bind expects. The
    // addView call below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it at the ID that failed. For
    // example, if line and recyclerView exist but rl_finish does not, the message names rl_finish.
    missingId: {
      id = R.id.line;
      // line is typed as plain View, so any view type with this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found. The root must be a LinearLayout for this cast to succeed.
      return new ActivityPayBinding((LinearLayout) rootView, line, recyclerView, rlFinish, toolBar,
          tvTitle);
    }
    // The numeric ID that failed is turned into its readable resource name before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
