/*
 * Holds the nearby_picker layout's LinearLayout root and its single NumberPicker child. inflate
 * builds the layout, optionally appends it to a parent, and passes the root to bind. bind looks up
 * the picker and throws NullPointerException naming nearby_picker when it is absent, so every
 * binding it returns holds a picker.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class NearbyPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker nearbyPicker;

  public NearbyPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker nearbyPicker) {
    this.rootView = rootView;
    this.nearbyPicker = nearbyPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done by addView below, so that bind
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.nearby_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child there is a single break, so the only id the error can report is
   * R.id.nearby_picker.
   */
  @NonNull
  public static NearbyPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nearby_picker;
      NumberPicker nearbyPicker = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPicker == null) {
        break missingId;
      }

      return new NearbyPickerBinding((LinearLayout) rootView, nearbyPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
