/*
 * Binds the item_cover_style layout, a LinearLayout row whose children are a divider View, a
 * TextView and an ImageView. inflate builds the tree from the layout resource and passes its root
 * to bind. bind looks up each child by id and keeps it in a final field. It fails fast with the
 * resource name of the first child it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCoverStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  public ItemCoverStyleBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView name, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.name = name;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The name field is filled from the view with id iv_name, and selectIcon below from
      // iv_select; the field names here do not follow the ids.
      id = R.id.iv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemCoverStyleBinding((LinearLayout) rootView, bottomLine, name, selectIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/iv_select, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
