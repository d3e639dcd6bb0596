/*
 * Binds the address picker layout: a LinearLayout root holding a CityPicker and a ProPicker.
 * inflate builds the tree and passes it to bind. bind resolves the city picker, then the province
 * picker, and throws a NullPointerException naming the first ID that is absent. On success it
 * returns a binding whose fields are all non-null.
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
import com.ixtavik.forum.wedgit.dialog.address.CityPicker;
import com.ixtavik.forum.wedgit.dialog.address.ProPicker;

/**
 * Builds the root view tree of layout @layout/layout_city.
 */
public final class LayoutCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CityPicker cityPicker;

  @NonNull
  public final ProPicker proPicker;

  public LayoutCityBinding(@NonNull LinearLayout rootView, @NonNull CityPicker cityPicker,
      @NonNull ProPicker proPicker) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.proPicker = proPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind always gets the inflated root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names do not follow the IDs: R.id.city_layout_address is bound to cityPicker,
      // and below, R.id.pro_layout_address to proPicker. A found view of a different type fails
      // with ClassCastException when it is assigned.
      id = R.id.city_layout_address;
      CityPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.pro_layout_address;
      ProPicker proPicker = ViewBindings.findChildViewById(rootView, id);
      if (proPicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both pickers are found.
      return new LayoutCityBinding((LinearLayout) rootView, cityPicker, proPicker);
    }
    // If city_layout_address is missing, for example, the message names it even when
    // pro_layout_address is also absent, since the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
