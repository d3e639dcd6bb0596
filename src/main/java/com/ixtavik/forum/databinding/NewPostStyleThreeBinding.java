/*
 * Binds the new_post_style_three layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind looks up five child views by id
 * and reuses the root as nestedScroll, so nestedScroll and rootView are the same object. A failed
 * lookup makes bind throw with the name of that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class NewPostStyleThreeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPosterBottomQr;

  @NonNull
  public final LinearLayout llOutClick;

  @NonNull
  public final LinearLayout llPostContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTip;

  public NewPostStyleThreeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPosterBottomQr, @NonNull LinearLayout llOutClick,
      @NonNull LinearLayout llPostContent, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivPosterBottomQr = ivPosterBottomQr;
    this.llOutClick = llOutClick;
    this.llPostContent = llPostContent;
    this.nestedScroll = nestedScroll;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent LayoutParams are built for the root, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, so bind gets the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.new_post_style_three, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostStyleThreeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order written; the first null exits the block with id holding that view's
    // id.
    missingId: {
      id = R.id.iv_poster_bottom_qr;
      ImageView ivPosterBottomQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBottomQr == null) {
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

      // The root itself is the scroll view, so no lookup is needed. Because the cast runs before
      // the tv_bottom_title and tv_tip lookups, a root of another type throws ClassCastException
      // before either of those views is checked.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new NewPostStyleThreeBinding((NestedScrollView) rootView, ivPosterBottomQr,
          llOutClick, llPostContent, nestedScroll, tvBottomTitle, tvTip);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
