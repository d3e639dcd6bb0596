/*
 * Binds the activity_pai_neardynamic layout: it inflates the layout or wraps an existing view of
 * it, then keeps typed references to the LinearLayout root and five children. These are a
 * QfPullRefreshRecycleView, two relative layouts, a toolbar and a name text. The inflate methods
 * hand the new root to bind, which resolves the children one by one in a fixed order. bind returns
 * a binding only when all five are present; otherwise it throws naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class ActivityPaiNeardynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same view as rootView; bind fills both fields from its argument.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout paiLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  public ActivityPaiNeardynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull QfPullRefreshRecycleView recyclerView,
      @NonNull RelativeLayout finishLayout, @NonNull RelativeLayout paiLayout,
      @NonNull Toolbar toolbar, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.finishLayout = finishLayout;
    this.paiLayout = paiLayout;
    this.toolbar = toolbar;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiNeardynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiNeardynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of the parent, so bind receives
    // the view it expects to cast.
    View root = inflater.inflate(R.layout.activity_pai_neardynamic, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiNeardynamicBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // Lookups run in field order, so with rl_pai and tv_name both absent the message names rl_pai.
    missingId: {
      // The cast comes first, so a root of any other type throws ClassCastException before any
      // child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rl_pai;
      RelativeLayout paiLayout = ViewBindings.findChildViewById(rootView, id);
      if (paiLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ActivityPaiNeardynamicBinding((LinearLayout) rootView, rootLayout, recyclerView,
          finishLayout, paiLayout, toolbar, nameText);
    }
    // Resolves the ID to its resource name for the message; a NullPointerException marks a
    // required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
