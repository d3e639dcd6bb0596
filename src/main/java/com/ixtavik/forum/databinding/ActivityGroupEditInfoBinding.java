/*
 * Turns the group-info editing layout, whose root is a LinearLayout, into one object with typed
 * references to its toolbar, back and finish controls, group avatar, name and description inputs,
 * their counters, a name label and a VariableStateButton for committing. The inflate overloads
 * build the view tree and pass it to bind. bind resolves ten children by id in a fixed order, uses
 * the root itself as contentLayout, and throws on the first missing child. The constructor sets
 * each final field once, so the references never change afterwards.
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
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityGroupEditInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under btn_commit must be a VariableStateButton, because the generic lookup result is
   * assigned to that type.
   */
  @NonNull
  public final VariableStateButton commitButton;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Set by bind to the root itself, so contentLayout and rootView are one object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionCountView;

  @NonNull
  public final TextView nameView;

  /**
   * A separate counter from descriptionCountView; the two are read from different ids, tv_name_num
   * and tv_description_num.
   */
  @NonNull
  public final TextView nameCountView;

  public ActivityGroupEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton commitButton, @NonNull EditText descriptionEdit,
      @NonNull EditText nameEdit, @NonNull LinearLayout contentLayout,
      @NonNull ImageView finishIcon, @NonNull ImageView avatarView,
      @NonNull LinearLayout backLayout, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionCountView, @NonNull TextView nameView,
      @NonNull TextView nameCountView) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.descriptionEdit = descriptionEdit;
    this.nameEdit = nameEdit;
    this.contentLayout = contentLayout;
    this.finishIcon = finishIcon;
    this.avatarView = avatarView;
    this.backLayout = backLayout;
    this.toolbar = toolbar;
    this.descriptionCountView = descriptionCountView;
    this.nameView = nameView;
    this.nameCountView = nameCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; adding to parent is done below only on request.
    View root = inflater.inflate(R.layout.activity_group_edit_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEditInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      // Lookups run in the order written, and each one updates id first, so after a break id names
      // exactly the view that was null.
      id = R.id.btn_commit;
      VariableStateButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.et_group_description;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // Cast after three lookups: a non-LinearLayout root fails here with ClassCastException only
      // if btn_commit, et_group_description and et_group_name were all found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.imv_finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // A LinearLayout found by id, distinct from the root that fills contentLayout.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_num;
      TextView descriptionCountView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCountView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView nameCountView = ViewBindings.findChildViewById(rootView, id);
      if (nameCountView == null) {
        break missingId;
      }

      return new ActivityGroupEditInfoBinding((LinearLayout) rootView, commitButton,
          descriptionEdit, nameEdit, contentLayout, finishIcon, avatarView, backLayout, toolbar,
          descriptionCountView, nameView, nameCountView);
    }
    // Maps the failing id to its resource name; if only tv_name_num is absent, the message ends in
    // id/tv_name_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
