/*
 * Turns the announcement-edit layout, whose root is a LinearLayout, into one object with typed
 * references to its toolbar, finish icon, commit button, notice input field and name label.
 * Inflation goes through the inflate overloads, which both finish in bind. bind checks each
 * required child in a fixed order and builds the instance only if all are present. The constructor
 * sets every final field once.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGroupAnnouncementEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind stores the root itself here, so this field and rootView are the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameView;

  public ActivityGroupAnnouncementEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView commitButton,
      @NonNull EditText noticeEdit, @NonNull ImageView finishIcon, @NonNull Toolbar toolbar,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.container = container;
    this.commitButton = commitButton;
    this.noticeEdit = noticeEdit;
    this.finishIcon = finishIcon;
    this.toolbar = toolbar;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of being passed to the inflater, so the inflated
    // root is returned to bind either way.
    View root = inflater.inflate(R.layout.activity_group_announcement_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnouncementEditBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btn_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.et_notice;
      // The view found under et_notice must be an EditText; a different view type there makes this
      // generic assignment throw ClassCastException.
      EditText noticeEdit = ViewBindings.findChildViewById(rootView, id);
      if (noticeEdit == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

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

      return new ActivityGroupAnnouncementEditBinding((LinearLayout) rootView, container,
          commitButton, noticeEdit, finishIcon, toolbar, nameView);
    }
    // id is the last value assigned before the break, so a missing et_notice with btn_commit
    // present reports et_notice by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
