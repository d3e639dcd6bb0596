/*
 * Binds activity_choose_watch_limits: a RecyclerView, a RelativeLayout title bar and three
 * TextViews under a LinearLayout root. inflate builds the layout and hands its root to bind. bind
 * looks up the five children in order and either returns the binding or throws naming the first
 * missing id.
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

public final class ActivityChooseWatchLimitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.recyclerView; because lookup is confined to this root's descendants, other
   * layouts using that same id do not affect it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView titleText;

  /**
   * The three TextView parameters share one type, so their order must match the call in bind or
   * the fields would silently hold the wrong views.
   */
  public ActivityChooseWatchLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView completeText, @NonNull TextView finishText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.completeText = completeText;
    this.finishText = finishText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWatchLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWatchLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_watch_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWatchLimitsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a null triggers the break, id names exactly that
    // view; for example, a missing tv_complete leaves id as R.id.tv_complete.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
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

      // Reached only when all five lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ActivityChooseWatchLimitsBinding((LinearLayout) rootView, recyclerView,
          titleBarLayout, completeText, finishText, titleText);
    }
    // Converts the leftover id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
