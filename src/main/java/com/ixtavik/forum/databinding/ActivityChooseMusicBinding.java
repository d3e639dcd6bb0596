/*
 * Binds the activity_choose_music layout: a LinearLayout root holding two RelativeLayouts, a
 * RecyclerView and five TextViews, all exposed as final fields. inflate builds the layout and
 * delegates to bind. bind looks up the eight children by id in turn, then either constructs the
 * binding or throws with the name of the first id it could not find. Field names differ from their
 * ids; for example, historyMusicList is found under rlv_history_music and cancelLayout under
 * rl_cancel.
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

public final class ActivityChooseMusicBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RecyclerView historyMusicList;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView nowMusicText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uploadMusicText;

  /**
   * Argument order must match the call in bind: the five TextView parameters share one type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  public ActivityChooseMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelLayout, @NonNull RelativeLayout titleBarLayout,
      @NonNull RecyclerView historyMusicList, @NonNull TextView completeText,
      @NonNull TextView finishText, @NonNull TextView nowMusicText, @NonNull TextView titleText,
      @NonNull TextView uploadMusicText) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.titleBarLayout = titleBarLayout;
    this.historyMusicList = historyMusicList;
    this.completeText = completeText;
    this.finishText = finishText;
    this.nowMusicText = nowMusicText;
    this.titleText = titleText;
    this.uploadMusicText = uploadMusicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout attributes are not turned into layout params, because
   * there is no container to build them for.
   */
  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that inflate returns the layout root rather than parent; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_choose_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the search, so only one missing id is
    // ever reported: if both tv_finish and tv_title are absent, the message names tv_finish.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.rlv_history_music;
      RecyclerView historyMusicList = ViewBindings.findChildViewById(rootView, id);
      if (historyMusicList == null) {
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

      id = R.id.tv_now_music;
      TextView nowMusicText = ViewBindings.findChildViewById(rootView, id);
      if (nowMusicText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_upload_music;
      TextView uploadMusicText = ViewBindings.findChildViewById(rootView, id);
      if (uploadMusicText == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityChooseMusicBinding((LinearLayout) rootView, cancelLayout, titleBarLayout,
          historyMusicList, completeText, finishText, nowMusicText, titleText, uploadMusicText);
    }
    // Builds the message from the resource name of id, which the break left pointing at the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
