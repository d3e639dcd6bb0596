/*
 * Holds typed references to the emoji pager, its page indicator and the face container of the
 * layout_expression layout. inflate builds the tree and hands it to bind. bind finds the three
 * children and wraps them together with the RelativeLayout root, or throws naming the first absent
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CircleIndicator;

public final class LayoutExpressionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ViewPager emojiViewpager;

  @NonNull
  public final LinearLayout linFace;

  public LayoutExpressionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull ViewPager emojiViewpager,
      @NonNull LinearLayout linFace) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.emojiViewpager = emojiViewpager;
    this.linFace = linFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached manually only when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressionBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked first, then the pager, then the face container. id always holds the
    // id of the view currently being sought.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.emoji_viewpager;
      ViewPager emojiViewpager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = R.id.lin_face;
      LinearLayout linFace = ViewBindings.findChildViewById(rootView, id);
      if (linFace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new LayoutExpressionBinding((RelativeLayout) rootView, circleIndicator,
          emojiViewpager, linFace);
    }
    // Example: a root without emoji_viewpager throws with that resource name, and lin_face is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
