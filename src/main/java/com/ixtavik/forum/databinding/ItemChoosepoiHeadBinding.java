/*
 * Binds the item_choosepoi_head layout: a RelativeLayout root with an image view, a divider View
 * and a text view. These are resolved through the same ids, ic_choose, line and poi_info, that
 * item_choosepoi uses. Both inflate overloads end in bind, which returns a binding or throws an
 * error naming the first missing id.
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

public final class ItemChoosepoiHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icChoose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView poiInfo;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  public ItemChoosepoiHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icChoose,
      @NonNull View line, @NonNull TextView poiInfo, @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.icChoose = icChoose;
    this.line = line;
    this.poiInfo = poiInfo;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosepoiHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosepoiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately and needs
    // a non-null parent if requested.
    View root = inflater.inflate(R.layout.item_choosepoi_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosepoiHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // After a break, id holds whichever of ic_choose, line or poi_info was absent first. Only that
    // one id is reported, even if others are also missing.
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

      // This runs only once all three children were found. A root that is not a RelativeLayout
      // fails here with a ClassCastException.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      return new ItemChoosepoiHeadBinding((RelativeLayout) rootView, icChoose, line, poiInfo,
          rootAlias);
    }
    // getResourceName maps the id back to its full resource name, so the message identifies which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
