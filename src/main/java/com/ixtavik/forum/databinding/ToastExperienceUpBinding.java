/*
 * Binds toast_experience_up, a LinearLayout root with one TextView num_add_experience, into a
 * ViewBinding. inflate builds the view and delegates to bind, which returns the binding when the
 * TextView is found and throws otherwise.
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

public final class ToastExperienceUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the root by R.id.num_add_experience; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView numAddExperience;

  public ToastExperienceUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numAddExperience) {
    this.rootView = rootView;
    this.numAddExperience = numAddExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastExperienceUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastExperienceUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.toast_experience_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastExperienceUpBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.num_add_experience;
      TextView numAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (numAddExperience == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root class raises
      // ClassCastException here, after the child lookup has already succeeded.
      return new ToastExperienceUpBinding((LinearLayout) rootView, numAddExperience);
    }
    // With only one required child, this path runs only when num_add_experience is absent, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
