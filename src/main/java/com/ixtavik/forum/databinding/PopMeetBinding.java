/*
 * Binds the pop_meet layout, a LinearLayout root whose nine children form three matching sets of
 * image, container and text views, for distance, like time and online status. inflate creates the
 * views and passes the root to bind. bind resolves all nine in a fixed order and throws a
 * NullPointerException naming the first one absent. The constructor only stores the references, so
 * the fields are usable as soon as a binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopMeetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDistancePop;

  @NonNull
  public final ImageView ivLikeTimePop;

  @NonNull
  public final ImageView ivOnlineStatusPop;

  @NonNull
  public final LinearLayout llDistancePop;

  @NonNull
  public final LinearLayout llLikeTimePop;

  @NonNull
  public final LinearLayout llOnlineStatusPop;

  @NonNull
  public final TextView tvDistancePop;

  @NonNull
  public final TextView tvLikeTimePop;

  @NonNull
  public final TextView tvOnlineStatusPop;

  /**
   * Takes the nine children grouped by view type, the three images first, then the three
   * containers, then the three texts, not grouped by set; callers other than bind must keep this
   * argument order.
   */
  public PopMeetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDistancePop,
      @NonNull ImageView ivLikeTimePop, @NonNull ImageView ivOnlineStatusPop,
      @NonNull LinearLayout llDistancePop, @NonNull LinearLayout llLikeTimePop,
      @NonNull LinearLayout llOnlineStatusPop, @NonNull TextView tvDistancePop,
      @NonNull TextView tvLikeTimePop, @NonNull TextView tvOnlineStatusPop) {
    this.rootView = rootView;
    this.ivDistancePop = ivDistancePop;
    this.ivLikeTimePop = ivLikeTimePop;
    this.ivOnlineStatusPop = ivOnlineStatusPop;
    this.llDistancePop = llDistancePop;
    this.llLikeTimePop = llLikeTimePop;
    this.llOnlineStatusPop = llOnlineStatusPop;
    this.tvDistancePop = tvDistancePop;
    this.tvLikeTimePop = tvLikeTimePop;
    this.tvOnlineStatusPop = tvOnlineStatusPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned, and the parent only supplies
    // layout parameters. The manual attach below throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.pop_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups follow the same type-first order as the constructor, not set by set. So if both
    // iv_like_time_pop and tv_distance_pop are absent, the jump happens at iv_like_time_pop, which
    // is the id reported, and the distance text is never searched.
    missingId: {
      id = R.id.iv_distance_pop;
      ImageView ivDistancePop = ViewBindings.findChildViewById(rootView, id);
      if (ivDistancePop == null) {
        break missingId;
      }

      id = R.id.iv_like_time_pop;
      ImageView ivLikeTimePop = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeTimePop == null) {
        break missingId;
      }

      id = R.id.iv_online_status_pop;
      ImageView ivOnlineStatusPop = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatusPop == null) {
        break missingId;
      }

      // The containers are looked up separately from their image and text views, so the order of
      // lookups says nothing about the nesting of views in the layout.
      id = R.id.ll_distance_pop;
      LinearLayout llDistancePop = ViewBindings.findChildViewById(rootView, id);
      if (llDistancePop == null) {
        break missingId;
      }

      id = R.id.ll_like_time_pop;
      LinearLayout llLikeTimePop = ViewBindings.findChildViewById(rootView, id);
      if (llLikeTimePop == null) {
        break missingId;
      }

      id = R.id.ll_online_status_pop;
      LinearLayout llOnlineStatusPop = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStatusPop == null) {
        break missingId;
      }

      id = R.id.tv_distance_pop;
      TextView tvDistancePop = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePop == null) {
        break missingId;
      }

      id = R.id.tv_like_time_pop;
      TextView tvLikeTimePop = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTimePop == null) {
        break missingId;
      }

      id = R.id.tv_online_status_pop;
      TextView tvOnlineStatusPop = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatusPop == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new PopMeetBinding((LinearLayout) rootView, ivDistancePop, ivLikeTimePop,
          ivOnlineStatusPop, llDistancePop, llLikeTimePop, llOnlineStatusPop, tvDistancePop,
          tvLikeTimePop, tvOnlineStatusPop);
    }
    // id holds whichever of the nine ids failed first in the order above, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
