/*
 * Binds the item_face_linked_phone layout, a ConstraintLayout root with one TextView child. Both
 * inflate overloads go through bind. bind resolves the TextView by id, casts the root, and throws
 * an exception naming the missing id when the TextView cannot be found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemFaceLinkedPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemFaceLinkedPhone;

  public ItemFaceLinkedPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemFaceLinkedPhone) {
    this.rootView = rootView;
    this.tvItemFaceLinkedPhone = tvItemFaceLinkedPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceLinkedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceLinkedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; parent is used for
    // LayoutParams and is attached to below only on request, throwing if null.
    View root = inflater.inflate(R.layout.item_face_linked_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceLinkedPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only tv_item_face_linked_phone is looked up, so a break always reports that id.
    missingId: {
      id = R.id.tv_item_face_linked_phone;
      // The search covers rootView's descendants, not rootView itself.
      TextView tvItemFaceLinkedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaceLinkedPhone == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemFaceLinkedPhoneBinding((ConstraintLayout) rootView, tvItemFaceLinkedPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
