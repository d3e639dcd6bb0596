/*
 * Wraps the views of the activity_make_friend_photo layout behind typed final fields. Bind casts
 * the root to LinearLayout, stores it as both rootView and contentLayout, and then requires two
 * child ids.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 文件描述：交友照片界面的ViewBinding封装类
 */
public final class ActivityMakeFriendPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final RecyclerView contentList;

  /**
   * The first two parameters receive the same LinearLayout from bind, so rootView and
   * contentLayout are one object.
   */
  public ActivityMakeFriendPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout finishLayout,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.finishLayout = finishLayout;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeFriendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeFriendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_friend_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeFriendPhotoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if both child views are present.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rl_finish;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // rootView2 is passed twice, as root and as contentLayout; the two fields cannot diverge.
      return new ActivityMakeFriendPhotoBinding(rootView2, rootView2, finishLayout, contentList);
    }
    // Only rl_finish or rv_content can be named here, since those are the only ids checked in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
