/*
 * Wraps the views of the activity_local_musics layout so callers reach them through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind, which finds five child views by id, casts the root to LinearLayout and passes
 * everything to the constructor. Bind can also be called on a view tree that was inflated
 * elsewhere.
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

/**
 * 文件描述：本地音乐界面的ViewBinding封装类
 */
public final class ActivityLocalMusicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final RecyclerView localMusicList;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order than the fields are declared, and bind passes them by
   * position; three of them are TextViews, so swapping two would still compile but store the wrong
   * views.
   */
  public ActivityLocalMusicsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar,
      @NonNull RecyclerView localMusicList, @NonNull TextView completeText,
      @NonNull TextView finishText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.finishText = finishText;
    this.localMusicList = localMusicList;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMusicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMusicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by hand below and needs a non-null parent whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_local_musics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMusicsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out while id still holds the id just tried, so only a complete run
    // reaches the return inside the block.
    missingId: {
      id = R.id.rl_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rlv_local_music;
      RecyclerView localMusicList = ViewBindings.findChildViewById(rootView, id);
      if (localMusicList == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityLocalMusicsBinding((LinearLayout) rootView, titleBar, localMusicList,
          completeText, finishText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
