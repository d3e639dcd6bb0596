/*
 * Binds the activity_character_tags layout. inflate builds the tree and passes its root to bind.
 * bind uses the root, which must be a LinearLayout, as both rootView and contentLayout, then finds
 * lab_tags and rl_finish beneath it. It throws a NullPointerException that names the first of
 * those ids it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.labelLayout.LabelLayout;

public final class ActivityCharacterTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LabelLayout labTags;

  @NonNull
  public final LinearLayout rlFinish;

  public ActivityCharacterTagsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LabelLayout labTags,
      @NonNull LinearLayout rlFinish) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labTags = labTags;
    this.rlFinish = rlFinish;
  }

  /**
   * Returns the same object that contentLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here. When a parent is given, it only provides LayoutParams until the
    // optional addView below.
    View root = inflater.inflate(R.layout.activity_character_tags, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before either child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // If lab_tags is missing, the block is left with id still equal to R.id.lab_tags, and
      // rl_finish is never looked up.
      id = R.id.lab_tags;
      LabelLayout labTags = ViewBindings.findChildViewById(rootView, id);
      if (labTags == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      LinearLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which gives the same object as
      // contentLayout.
      return new ActivityCharacterTagsBinding((LinearLayout) rootView, contentLayout, labTags,
          rlFinish);
    }
    // getResourceName supplies the readable name of whichever id was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
