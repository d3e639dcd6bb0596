/*
 * Binds the new_post_style_two layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind checks seven child views by id in a fixed
 * order and throws with the name of the first one that is absent. Only after all of them are found
 * does bind take the root itself as nestedScroll, so nestedScroll and rootView refer to the same
 * object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class NewPostStyleTwoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView ivPosterBottomQr;

  @NonNull
  public final ImageView ivPosterTopQr;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOutClick;

  @NonNull
  public final LinearLayout llPostContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  public NewPostStyleTwoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView appIcon,
      @NonNull ImageView ivPosterBottomQr, @NonNull ImageView ivPosterTopQr,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOutClick,
      @NonNull LinearLayout llPostContent, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.ivPosterBottomQr = ivPosterBottomQr;
    this.ivPosterTopQr = ivPosterTopQr;
    this.llContent = llContent;
    this.llOutClick = llOutClick;
    this.llPostContent = llPostContent;
    this.llTop = llTop;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root even with a parent. That way bind
    // sees the root, and a parent is only used to build the right LayoutParams.
    View root = inflater.inflate(R.layout.new_post_style_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostStyleTwoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The first lookup to return null exits here with id still set, so app_icon is reported ahead
    // of any later missing view.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster_bottom_qr;
      ImageView ivPosterBottomQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBottomQr == null) {
        break missingId;
      }

      id = R.id.iv_poster_top_qr;
      ImageView ivPosterTopQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterTopQr == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_out_click;
      LinearLayout llOutClick = ViewBindings.findChildViewById(rootView, id);
      if (llOutClick == null) {
        break missingId;
      }

      id = R.id.ll_post_content;
      LinearLayout llPostContent = ViewBindings.findChildViewById(rootView, id);
      if (llPostContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The scroll view is the root, so no id lookup applies. Here the cast comes after every
      // lookup, so a missing child is reported before a wrong root type would cause
      // ClassCastException.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      // The same object goes in as both rootView and nestedScroll.
      return new NewPostStyleTwoBinding((NestedScrollView) rootView, appIcon, ivPosterBottomQr,
          ivPosterTopQr, llContent, llOutClick, llPostContent, llTop, nestedScroll);
    }
    // getResourceName gives the readable resource name of the id that the failed lookup left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
