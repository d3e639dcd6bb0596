/*
 * Binds a step indicator of three ImageViews whose layout is merged into an existing parent rather
 * than having its own root. inflate requires a parent, inflates R.layout.layout_auth_step directly
 * into it and binds the parent. As a result rootView is the caller's ViewGroup, and getRoot
 * returns that container, not a view created here. bind can also be called on any view that
 * already holds the three image ids.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutAuthStepBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivOneArrowIdentification;

  @NonNull
  public final ImageView ivOneIdentification;

  @NonNull
  public final ImageView ivTwoIdentification;

  public LayoutAuthStepBinding(@NonNull View rootView,
      @NonNull ImageView ivOneArrowIdentification, @NonNull ImageView ivOneIdentification,
      @NonNull ImageView ivTwoIdentification) {
    this.rootView = rootView;
    this.ivOneArrowIdentification = ivOneArrowIdentification;
    this.ivOneIdentification = ivOneIdentification;
    this.ivTwoIdentification = ivTwoIdentification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check throws with the message
    // "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is what lets bind
    // find them under parent on the next line.
    inflater.inflate(R.layout.layout_auth_step, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAuthStepBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_one_arrow_identification;
      ImageView ivOneArrowIdentification = ViewBindings.findChildViewById(rootView, id);
      if (ivOneArrowIdentification == null) {
        break missingId;
      }

      id = R.id.iv_one_identification;
      ImageView ivOneIdentification = ViewBindings.findChildViewById(rootView, id);
      if (ivOneIdentification == null) {
        break missingId;
      }

      id = R.id.iv_two_identification;
      ImageView ivTwoIdentification = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoIdentification == null) {
        break missingId;
      }

      return new LayoutAuthStepBinding(rootView, ivOneArrowIdentification, ivOneIdentification,
          ivTwoIdentification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
