/*
 * Binds the item_choose_special_topic layout: a RelativeLayout root with seven required children,
 * among them an RImageView, an RRelativeLayout body, a divider View and four text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves every child by id
 * in a fixed order and either builds the binding or throws an error naming the first missing id.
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
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemChooseSpecialTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView article;

  @NonNull
  public final RImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView number;

  @NonNull
  public final RRelativeLayout rlBody;

  /**
   * Refers to the same RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMyTitle;

  /**
   * Parameter order differs from field order: rootAlias is second and article third. Callers must
   * pass arguments positionally in this order, and with four TextView parameters a swap would
   * still compile.
   */
  public ItemChooseSpecialTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootAlias, @NonNull TextView article, @NonNull RImageView ivImage,
      @NonNull View line, @NonNull TextView number, @NonNull RRelativeLayout rlBody,
      @NonNull TextView time, @NonNull TextView tvMyTitle) {
    this.rootView = rootView;
    this.article = article;
    this.ivImage = ivImage;
    this.line = line;
    this.number = number;
    this.rlBody = rlBody;
    this.rootAlias = rootAlias;
    this.time = time;
    this.tvMyTitle = tvMyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSpecialTopicBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup. A root of the wrong type therefore fails with a
    // ClassCastException before the missing-view check can report anything.
    RelativeLayout rootAlias = (RelativeLayout) rootView;

    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent. The
    // order article, iv_image, line, number, rl_body, time, tv_my_title decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.article;
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RRelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      return new ItemChooseSpecialTopicBinding((RelativeLayout) rootView, rootAlias, article,
          ivImage, line, number, rlBody, time, tvMyTitle);
    }
    // Converts the numeric id to its resource name for the exception message. For example, the
    // message is 'Missing required view with ID: ' followed by the full name of tv_my_title when
    // that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
