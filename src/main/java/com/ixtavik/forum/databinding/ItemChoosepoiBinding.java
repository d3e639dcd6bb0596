/*
 * Binds the item_choosepoi layout: a RelativeLayout root containing an image view, a divider View
 * and two text views. bind is reached from both inflate overloads. It finds each child by id and
 * returns a binding, or throws an error naming the first id it could not resolve.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChoosepoiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icChoose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView poiInfo;

  /**
   * Same RelativeLayout instance as rootView, taken from the root cast inside bind.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvPoiLocation;

  /**
   * poiInfo and tvPoiLocation are both TextView, so the compiler cannot detect them being passed
   * in the wrong order.
   */
  public ItemChoosepoiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icChoose,
      @NonNull View line, @NonNull TextView poiInfo, @NonNull RelativeLayout rootAlias,
      @NonNull TextView tvPoiLocation) {
    this.rootView = rootView;
    this.icChoose = icChoose;
    this.line = line;
    this.poiInfo = poiInfo;
    this.rootAlias = rootAlias;
    this.tvPoiLocation = tvPoiLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosepoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosepoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the explicit addView below does. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choosepoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosepoiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in the order ic_choose, line, poi_info, poi_location. The id set just before a
    // failed lookup is the one the error reports.
    missingId: {
      id = R.id.ic_choose;
      ImageView icChoose = ViewBindings.findChildViewById(rootView, id);
      if (icChoose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.poi_info;
      TextView poiInfo = ViewBindings.findChildViewById(rootView, id);
      if (poiInfo == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that has the first three children but is not a
      // RelativeLayout fails here with a ClassCastException and never reaches the poi_location
      // check.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.poi_location;
      // The field tvPoiLocation is filled from the id poi_location.
      TextView tvPoiLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiLocation == null) {
        break missingId;
      }

      return new ItemChoosepoiBinding((RelativeLayout) rootView, icChoose, line, poiInfo,
          rootAlias, tvPoiLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
