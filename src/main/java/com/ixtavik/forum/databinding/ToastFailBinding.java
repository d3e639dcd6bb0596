/*
 * Binds toast_fail to a ViewBinding holding its LinearLayout root and a TextView looked up by
 * num_add_experience, the same id the experience-up toast uses. bind returns the binding once that
 * TextView is found and otherwise throws. Both inflate overloads route through bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ToastFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up in toast_fail under R.id.num_add_experience, the same id name as in
   * ToastExperienceUpBinding.
   */
  @NonNull
  public final TextView numAddExperience;

  public ToastFailBinding(@NonNull LinearLayout rootView, @NonNull TextView numAddExperience) {
    this.rootView = rootView;
    this.numAddExperience = numAddExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the parent's layout params while leaving addView to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastFailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // If toast_fail lacks num_add_experience, control leaves this block and the exception names
    // that id.
    missingId: {
      id = R.id.num_add_experience;
      TextView numAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (numAddExperience == null) {
        break missingId;
      }

      return new ToastFailBinding((LinearLayout) rootView, numAddExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
