/*
 * Binds R.layout.activity_simile_image_detail, a RelativeLayout root holding one PhotoImageView
 * with the id image. inflate builds the tree, and bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;

public final class ActivitySimileImageDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PhotoImageView image;

  public ActivitySimileImageDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull PhotoImageView image) {
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySimileImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimileImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so only the addView below attaches, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_simile_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimileImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // image is the only lookup, so a break always leaves id equal to R.id.image.
    missingId: {
      id = R.id.image;
      PhotoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a root of another type fails with
      // ClassCastException only once image was found.
      return new ActivitySimileImageDetailBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
