/*
 * Binds the new_post_style_one layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up six child views by id and uses
 * the root itself as nestedScroll, so nestedScroll and rootView are the same object. If a lookup
 * fails, bind throws with the name of the first missing id.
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

public final class NewPostStyleOneBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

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
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvTopTitle;

  public NewPostStyleOneBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPosterBottomQr, @NonNull ImageView ivPosterTopQr,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOutClick,
      @NonNull LinearLayout llPostContent, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivPosterBottomQr = ivPosterBottomQr;
    this.ivPosterTopQr = ivPosterTopQr;
    this.llContent = llContent;
    this.llOutClick = llOutClick;
    this.llPostContent = llPostContent;
    this.nestedScroll = nestedScroll;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root even when parent is given; attaching
    // happens separately below, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.new_post_style_one, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostStyleOneBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The first null lookup breaks out with id still set to that view's id, which becomes the
    // exception message below.
    missingId: {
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

      // The scroll view is the root itself, so it needs no lookup and cannot be missing. Because
      // this cast comes before the tv_top_title lookup, a root of the wrong type fails with
      // ClassCastException even when that view is also absent.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned non-null.
      return new NewPostStyleOneBinding((NestedScrollView) rootView, ivPosterBottomQr,
          ivPosterTopQr, llContent, llOutClick, llPostContent, nestedScroll, tvTopTitle);
    }
    // Turns the numeric id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
