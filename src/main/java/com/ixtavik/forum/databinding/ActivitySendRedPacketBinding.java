/*
 * Binds the views of the activity_send_red_packet layout to typed fields so an activity can reach
 * them without repeated lookups. A caller either uses inflate, which builds the layout and passes
 * its root to bind, or calls bind on a view it has already inflated. bind resolves every required
 * child by id and only then calls the constructor, so an instance is built only once all five
 * children were found. After that the references stay fixed, and getRoot returns the layout root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySendRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView rlFinish;

  /**
   * bind does not look this up as a separate child; it holds the same LinearLayout object as
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the views exactly as given and checks nothing itself; bind is the path that makes sure
   * none of them is null.
   */
  public ActivitySendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView rlFinish, @NonNull LinearLayout root,
      @NonNull Toolbar toolBar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlFinish = rlFinish;
    this.root = root;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // shapes the layout params, and attaching is done below, so bind always receives the layout
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedPacketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      TextView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when fl_container and rl_finish were both found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivitySendRedPacketBinding((LinearLayout) rootView, flContainer, rlFinish, root,
          toolBar, tvToolbarTitle);
    }
    // At this point id still holds the last id tried, which is the missing one, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
