/*
 * Binds the activity_selectphoto layout: a FrameLayout root holding a pager, a top bar, a finish
 * area, a select label and a delete button. bind finds five ids below the root and also casts the
 * root into the root field, so root and rootView are the same FrameLayout. Any absent id stops
 * binding with a NullPointerException that names it, and a root of another type fails the cast.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;

public final class ActivitySelectphotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final MultiTouchViewPager viewpager;

  public ActivitySelectphotoBinding(@NonNull FrameLayout rootView, @NonNull Button btnDel,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlTop, @NonNull FrameLayout root,
      @NonNull TextView tvSelect, @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.rlFinish = rlFinish;
    this.rlTop = rlTop;
    this.root = root;
    this.tvSelect = tvSelect;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_selectphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectphotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The first lookup returning null leaves the block, so later ids go unchecked and only the
    // earliest missing one is reported.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // root comes from this cast, not from a lookup; a root that is not a FrameLayout passes the
      // first three checks and then throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The unchecked generic return means a view of another class under this id fails with
      // ClassCastException at this assignment.
      MultiTouchViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySelectphotoBinding((FrameLayout) rootView, btnDel, rlFinish, rlTop, root,
          tvSelect, viewpager);
    }
    // id holds the failed lookup, for example R.id.viewpager if the pager was missing, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
