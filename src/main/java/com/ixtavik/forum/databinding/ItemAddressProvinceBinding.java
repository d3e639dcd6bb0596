/*
 * Binds the item_address_province layout, a LinearLayout root with a single name text view.
 * inflate creates the root and passes it to bind, which fails with a NullPointerException naming
 * tv_name if that view is absent.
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

public final class ItemAddressProvinceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  public ItemAddressProvinceBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the inflated root to parent only when asked, after inflation; parent must then be
   * non-null.
   */
  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressProvinceBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; the error path reads the resource name of this one
    // ID.
    int id = R.id.tv_name;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemAddressProvinceBinding((LinearLayout) rootView, nameText);
  }
}
