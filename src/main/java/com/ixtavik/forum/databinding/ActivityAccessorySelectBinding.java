/*
 * View binding for the activity_accessory_select layout, whose root is a LinearLayout. The inflate
 * methods inflate the layout detached, add it to the parent if asked, and hand the root to bind.
 * bind looks up eleven child views by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. The root is kept in a single field, with no alias.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityAccessorySelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText renameEditText;

  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RelativeLayout visibilityLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView filenameText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView visibilityText;

  /**
   * Stores the views as given. bind calls it only after every lookup has returned a non-null view.
   */
  public ActivityAccessorySelectBinding(@NonNull LinearLayout root,
      @NonNull EditText renameEditText, @NonNull ImageView accessoryImage,
      @NonNull LinearLayout fileLayout, @NonNull RelativeLayout titleBarLayout,
      @NonNull RelativeLayout visibilityLayout, @NonNull TextView captionText,
      @NonNull TextView completeText, @NonNull TextView filenameText, @NonNull TextView finishText,
      @NonNull TextView titleText, @NonNull TextView visibilityText) {
    this.root = root;
    this.renameEditText = renameEditText;
    this.accessoryImage = accessoryImage;
    this.fileLayout = fileLayout;
    this.titleBarLayout = titleBarLayout;
    this.visibilityLayout = visibilityLayout;
    this.captionText = captionText;
    this.completeText = completeText;
    this.filenameText = filenameText;
    this.finishText = finishText;
    this.titleText = titleText;
    this.visibilityText = visibilityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccessorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. The
    // optional addView afterwards attaches it, and it fails if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_accessory_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessorySelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Only the root's descendants are searched. The checks run in this order, so the id reported
      // on failure is the first missing one in this sequence.
      id = R.id.et_rename;
      EditText renameEditText = ViewBindings.findChildViewById(rootView, id);
      if (renameEditText == null) {
        break missingId;
      }

      id = R.id.iv_accessory;
      ImageView accessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImage == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_visibility;
      RelativeLayout visibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibilityLayout == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView filenameText = ViewBindings.findChildViewById(rootView, id);
      if (filenameText == null) {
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

      id = R.id.tv_visibility;
      TextView visibilityText = ViewBindings.findChildViewById(rootView, id);
      if (visibilityText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new ActivityAccessorySelectBinding((LinearLayout) rootView, renameEditText,
          accessoryImage, fileLayout, titleBarLayout, visibilityLayout, captionText, completeText,
          filenameText, finishText, titleText, visibilityText);
    }
    // Converts the failing numeric id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
