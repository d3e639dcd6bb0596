/*
 * Binds the five named children of the item_person_article layout, rooted in a RelativeLayout, to
 * typed final fields. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and builds the instance only when every lookup succeeds. A layout that lacks one of
 * the ids therefore fails here, not later when a field is used.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemPersonArticleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final RTextView priceView;

  @NonNull
  public final TextView titleView;

  public ItemPersonArticleBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateView,
      @NonNull RImageView imageView, @NonNull TextView numView, @NonNull RTextView priceView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.imageView = imageView;
    this.numView = numView;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent; attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonArticleBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // If date_item_article and title_item_article are both absent, the exception names
    // date_item_article, because that check fails first.
    missingId: {
      id = R.id.date_item_article;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iv_item_article;
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.num_item_article;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.price_item_article;
      RTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title_item_article;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all five
      // children exist.
      return new ItemPersonArticleBinding((RelativeLayout) rootView, dateView, imageView, numView,
          priceView, titleView);
    }
    // This is reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
