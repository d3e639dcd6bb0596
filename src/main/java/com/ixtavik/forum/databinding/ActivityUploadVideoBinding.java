/*
 * Inflates the activity_upload_video layout, or takes a root that is already inflated, and exposes
 * that root and four child views through final fields. Every path goes from inflate to bind to the
 * constructor. bind looks up the children by id, fills the last field by casting the root, and
 * fails on the first absent child with a NullPointerException naming its id.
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

public final class ActivityUploadVideoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind also stores it in uploadVideoRoot, so both fields refer to
   * one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not found by id but taken from the cast root in bind. It is always the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout uploadVideoRoot;

  public ActivityUploadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnFinish, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull LinearLayout uploadVideoRoot) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.uploadVideoRoot = uploadVideoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: layout_ attributes on the root element give no layout params
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done by the
    // addView that follows, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_finish;
      // Lookup order is btn_finish, recyclerView, toolbar, tv_title. A view found with the right
      // id but the wrong class fails its cast with ClassCastException.
      RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root's own view comes from this cast. A
      // root of another type throws ClassCastException here.
      LinearLayout uploadVideoRoot = (LinearLayout) rootView;

      return new ActivityUploadVideoBinding((LinearLayout) rootView, btnFinish, recyclerView,
          toolbar, tvTitle, uploadVideoRoot);
    }
    // id keeps the id whose lookup returned null. If toolbar is missing, the message names toolbar
    // and tv_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
