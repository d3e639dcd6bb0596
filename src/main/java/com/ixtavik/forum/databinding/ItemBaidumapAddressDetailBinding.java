/*
 * Holds the views of one item_baidumap_address_detail layout: a choose icon, a line view and two
 * TextViews for poi_info and poi_location. inflate builds the layout and delegates to bind, which
 * resolves the four children in order and throws on the first missing one. The RelativeLayout root
 * is kept both as rootLayout and as container.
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

public final class ItemBaidumapAddressDetailBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView poiInfo;

  /**
   * When built by bind, this is the root RelativeLayout itself, the same object as rootLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView poiLocation;

  public ItemBaidumapAddressDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView chooseIcon, @NonNull View line, @NonNull TextView poiInfo,
      @NonNull RelativeLayout container, @NonNull TextView poiLocation) {
    this.rootLayout = rootLayout;
    this.chooseIcon = chooseIcon;
    this.line = line;
    this.poiInfo = poiInfo;
    this.container = container;
    this.poiLocation = poiLocation;
  }

  @NonNull
  public static ItemBaidumapAddressDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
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

      // Cast after the first three lookups, so a missing ic_choose, line or poi_info is reported
      // before a non-RelativeLayout root raises ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.poi_location;
      TextView poiLocation = ViewBindings.findChildViewById(rootView, id);
      if (poiLocation == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the root field and container. poiInfo and
      // poiLocation are both TextViews, so swapping their positions would still compile.
      return new ItemBaidumapAddressDetailBinding(rootLayout, icChoose, line,
          poiInfo, rootLayout, poiLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBaidumapAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaidumapAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the item root that
    // bind expects, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_baidumap_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
