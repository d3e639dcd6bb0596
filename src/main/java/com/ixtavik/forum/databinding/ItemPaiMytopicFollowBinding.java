/*
 * Binds the item_pai_mytopic_follow layout, whose RelativeLayout root holds an image and two text
 * views. bind resolves imageView, tv_description and tv_name by id, reuses the root itself as
 * container, and builds the binding; inflate feeds it a freshly inflated root. The first child
 * that cannot be found ends in a NullPointerException naming its resource id.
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

public final class ItemPaiMytopicFollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind fills both from its single root argument.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public ItemPaiMytopicFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout container,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiMytopicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiMytopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, reaches bind; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_pai_mytopic_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiMytopicFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so container can never be the view reported
      // missing and needs no id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPaiMytopicFollowBinding((RelativeLayout) rootView, imageView, container,
          tvDescription, tvName);
    }
    // A root lacking tv_name, for instance, leaves id at R.id.tv_name, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
