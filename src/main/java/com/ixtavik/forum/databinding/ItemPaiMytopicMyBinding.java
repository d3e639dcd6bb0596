/*
 * Binds the item_pai_mytopic_my layout: a RelativeLayout root with an image under imageView and
 * two TextViews under tv_description and tv_name. inflate creates the tree and delegates to bind,
 * which looks up the three children, exposes the root a second time as container, and throws on
 * the first child it cannot find.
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

public final class ItemPaiMytopicMyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the very view held in rootView; it is never searched for, so it exists whenever bind
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public ItemPaiMytopicMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout container, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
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
  public static ItemPaiMytopicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiMytopicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends only layout params; attaching happens through addView afterwards,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pai_mytopic_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiMytopicMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no id assignment for container, so a failure reported after this point
      // always concerns tv_description or tv_name.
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

      return new ItemPaiMytopicMyBinding((RelativeLayout) rootView, imageView, container,
          tvDescription, tvName);
    }
    // id names the failed lookup: if imageView is absent the later lookups never run and the
    // message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
