/*
 * Binds the activity_message_comment layout under a LinearLayout root: a list, a refresh layout, a
 * toolbar, three containers, two labels and a plain view under id zhezhao. Both inflate overloads
 * end in bind, which searches each of the nine child ids in order. The binding is built only when
 * all nine are found; otherwise bind throws with the first missing id's resource name. Root and
 * container refer to the same LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMessageCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout cleanLayout;

  /**
   * Declared as LinearLayout though other bindings type rl_finish as RelativeLayout;
   * findChildViewById returns a generic result, so a mismatched view class in the layout shows as
   * ClassCastException at the assignment, not as a missing id.
   */
  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView chooseTimeText;

  @NonNull
  public final TextView tipText;

  /**
   * Held as a plain View, so any view class under id zhezhao satisfies the binding.
   */
  @NonNull
  public final View maskView;

  public ActivityMessageCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout cleanLayout, @NonNull LinearLayout finishLayout,
      @NonNull RelativeLayout topLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView chooseTimeText, @NonNull TextView tipText,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.cleanLayout = cleanLayout;
    this.finishLayout = finishLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.chooseTimeText = chooseTimeText;
    this.tipText = tipText;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; passing true to
    // the inflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-id exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout cleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView chooseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Last of nine checks: with tv_tip and zhezhao both absent, the message names tv_tip.
      id = R.id.zhezhao;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new ActivityMessageCommentBinding((LinearLayout) rootView, container, recyclerView,
          cleanLayout, finishLayout, topLayout, refreshLayout, toolbar, chooseTimeText, tipText,
          maskView);
    }
    // Reached only by break; id then holds the failing lookup, and getResourceName turns it into a
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
