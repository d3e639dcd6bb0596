/*
 * Binds the item_mu_shipping_address_empty layout, a LinearLayout root with one Button. The
 * container field is the root view itself. bind only needs to find the button, and throws with the
 * button's id name if it is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemMuShippingAddressEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Refers to the root, so rootView and container are the same object.
   */
  @NonNull
  public final LinearLayout container;

  public ItemMuShippingAddressEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuShippingAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuShippingAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container. attachToRoot false keeps
    // the return value the root.
    View root = inflater.inflate(R.layout.item_mu_shipping_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuShippingAddressEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast. A wrong root type therefore fails with
      // ClassCastException rather than with the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemMuShippingAddressEmptyBinding((LinearLayout) rootView, btnAdd, container);
    }
    // Only the button lookup can lead here, so the message always names btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
