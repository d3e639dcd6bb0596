/*
 * Binds a view tree inflated from the post_bottom_text_nav layout, whose root is a LinearLayout,
 * to an ExpressionView and six RelativeLayout children. The inflate overloads build the tree and
 * delegate to bind. bind looks each id up in a fixed order, throws on the first one missing, and
 * otherwise builds the binding through the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ExpressionView;

public final class PostBottomTextNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpressionView expressionView;

  /**
   * Holds the root LinearLayout itself, the same instance as rootView, not a descendant.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAlign;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlLiebiao;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlStyle;

  public PostBottomTextNavBinding(@NonNull LinearLayout rootView,
      @NonNull ExpressionView expressionView, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAlign, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlFontSize, @NonNull RelativeLayout rlLiebiao,
      @NonNull RelativeLayout rlLink, @NonNull RelativeLayout rlStyle) {
    this.rootView = rootView;
    this.expressionView = expressionView;
    this.llTop = llTop;
    this.rlAlign = rlAlign;
    this.rlColor = rlColor;
    this.rlFontSize = rlFontSize;
    this.rlLiebiao = rlLiebiao;
    this.rlLink = rlLink;
    this.rlStyle = rlStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomTextNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params during inflation. Attachment happens
   * through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static PostBottomTextNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_bottom_text_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomTextNavBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view not found, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.expression_view;
      ExpressionView expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for, because findChildViewById only looks below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, after
      // expressionView was already found.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rl_align;
      RelativeLayout rlAlign = ViewBindings.findChildViewById(rootView, id);
      if (rlAlign == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_font_size;
      RelativeLayout rlFontSize = ViewBindings.findChildViewById(rootView, id);
      if (rlFontSize == null) {
        break missingId;
      }

      id = R.id.rl_liebiao;
      RelativeLayout rlLiebiao = ViewBindings.findChildViewById(rootView, id);
      if (rlLiebiao == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_style;
      RelativeLayout rlStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlStyle == null) {
        break missingId;
      }

      return new PostBottomTextNavBinding((LinearLayout) rootView, expressionView, llTop, rlAlign,
          rlColor, rlFontSize, rlLiebiao, rlLink, rlStyle);
    }
    // Example: a missing rl_link reaches here with id equal to R.id.rl_link, giving a message that
    // ends with id/rl_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
