/*
 * Binds five children of the item_person_home_content_header layout, rooted in a ConstraintLayout,
 * to typed final fields. inflate creates the view tree and passes its root to bind. bind resolves
 * each id in turn and either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPersonHomeContentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView payImage;

  @NonNull
  public final TextView numView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView contentText;

  public ItemPersonHomeContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull ImageView payImage, @NonNull TextView numView,
      @NonNull View spaceView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.payImage = payImage;
    this.numView = numView;
    this.spaceView = spaceView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomeContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container, so it gets no layout params from
    // one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomeContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; addView below attaches the root when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_home_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomeContentHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The order is content image, pay image, num, space, text; if tv_content_person_home is the
    // only id missing, four lookups succeed before the break.
    missingId: {
      id = R.id.iv_content_person_home;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_person_home;
      ImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.num_content_person_home;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.space_person_home;
      // This is typed as plain View, so any view class carrying space_person_home passes the
      // check.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_content_person_home;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemPersonHomeContentHeaderBinding((ConstraintLayout) rootView, contentImage,
          payImage, numView, spaceView, contentText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
