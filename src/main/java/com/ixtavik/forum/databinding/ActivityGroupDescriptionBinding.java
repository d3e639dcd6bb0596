/*
 * Turns the group-description layout, whose root is a LinearLayout, into one object with typed
 * references to its toolbar, title, finish icon, confirm button, description input and description
 * counter. The inflate overloads create the view tree and hand it to bind. bind resolves the
 * children by id in a fixed order, takes the root itself as contentLayout, and throws on the first
 * missing child. All fields are final and set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityGroupDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as Button, so the view under btn_sure must be a Button or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button sureButton;

  @NonNull
  public final EditText descriptionEdit;

  /**
   * Not looked up by id: bind passes the root itself, so contentLayout and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionCountView;

  @NonNull
  public final TextView titleView;

  public ActivityGroupDescriptionBinding(@NonNull LinearLayout rootView, @NonNull Button sureButton,
      @NonNull EditText descriptionEdit, @NonNull LinearLayout contentLayout,
      @NonNull ImageView finishIcon, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionCountView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.sureButton = sureButton;
    this.descriptionEdit = descriptionEdit;
    this.contentLayout = contentLayout;
    this.finishIcon = finishIcon;
    this.toolbar = toolbar;
    this.descriptionCountView = descriptionCountView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's XML layout params unresolved and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the method adds the root itself
    // just below.
    View root = inflater.inflate(R.layout.activity_group_description, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDescriptionBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      // The first null among the lookups below ends the block, so only the earliest missing id in
      // this order is reported.
      id = R.id.btn_sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.et_group_description;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      // The cast comes after two lookups, so with a non-LinearLayout root and a missing btn_sure,
      // the NullPointerException for btn_sure is thrown first; with both buttons present, the same
      // root throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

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

      id = R.id.tv_description_num;
      TextView descriptionCountView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCountView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityGroupDescriptionBinding((LinearLayout) rootView, sureButton,
          descriptionEdit, contentLayout, finishIcon, toolbar, descriptionCountView, titleView);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message
    // names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
