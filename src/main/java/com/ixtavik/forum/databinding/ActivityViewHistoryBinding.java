/*
 * Binds the view history screen: inflate builds the activity_view_history tree and bind collects
 * the root, the list, the clear and finish containers, the toolbar and the title into final
 * fields. bind casts the root first, then looks up the five children by ID in order, and throws
 * naming the first one absent.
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

public final class ActivityViewHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClearMsg;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The field is named title but holds the view with ID tv_title.
   */
  @NonNull
  public final TextView title;

  public ActivityViewHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlClearMsg, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rlClearMsg = rlClearMsg;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs; a non-null parent is
    // required when attachToParent is true, because the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and never breaks out, so id need not be set yet; a root
      // that is not a LinearLayout throws ClassCastException before any missing child is reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // From here on id is set before each search, so a break leaves it naming the view that was
      // not found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_clear_msg;
      RelativeLayout rlClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlClearMsg == null) {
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found, so every field is non-null.
      return new ActivityViewHistoryBinding((LinearLayout) rootView, rootLayout, recyclerView,
          rlClearMsg, rlFinish, toolBar, title);
    }
    // Converts the ID to its resource name for the message, then throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
