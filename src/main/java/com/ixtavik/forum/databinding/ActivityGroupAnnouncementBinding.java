/*
 * Turns the group-announcement layout, whose root is a LinearLayout, into one object with typed
 * references to its toolbar, finish icon, edit button and three text views. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves every child by id and either returns a
 * complete instance or throws. The fields are final, so the references stay fixed for the life of
 * the instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGroupAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind with the root itself, so container and rootView refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView recordView;

  public ActivityGroupAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView editButton,
      @NonNull ImageView finishIcon, @NonNull Toolbar toolbar, @NonNull TextView nameView,
      @NonNull TextView noticeView, @NonNull TextView recordView) {
    this.rootView = rootView;
    this.container = container;
    this.editButton = editButton;
    this.finishIcon = finishIcon;
    this.toolbar = toolbar;
    this.nameView = nameView;
    this.noticeView = noticeView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the method adds the view itself only when asked, so bind
    // always receives the detached-or-added root.
    View root = inflater.inflate(R.layout.activity_group_announcement, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btn_edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view under tool_bar is not an androidx Toolbar,
      // this assignment throws ClassCastException instead of returning null.
      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      return new ActivityGroupAnnouncementBinding((LinearLayout) rootView, container, editButton,
          finishIcon, toolbar, nameView, noticeView, recordView);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null, and
    // that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
