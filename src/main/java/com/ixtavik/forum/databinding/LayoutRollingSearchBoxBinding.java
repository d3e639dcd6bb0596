/*
 * Binds the rolling search box layout: a LinearLayout root that holds an AutoTextView and a hint
 * TextView. inflate creates the view and may attach it, and then bind finds the two children by
 * ID, with searchBoxLayout set to the root itself. If either child is absent, bind throws a
 * NullPointerException naming the ID that failed.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.AutoTextView;

public final class LayoutRollingSearchBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoTextView rollingTextView;

  @NonNull
  public final LinearLayout searchBoxLayout;

  @NonNull
  public final TextView hintText;

  public LayoutRollingSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AutoTextView rollingTextView, @NonNull LinearLayout searchBoxLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.rollingTextView = rollingTextView;
    this.searchBoxLayout = searchBoxLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRollingSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRollingSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating with false keeps the returned root as the layout's
    // own view; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_rolling_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRollingSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This child is looked up first, so when both children are missing, the message names
      // at_rolling_search.
      id = R.id.at_rolling_search;
      AutoTextView rollingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rollingTextView == null) {
        break missingId;
      }

      // The root cast sits between the two lookups and throws a ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout searchBoxLayout = (LinearLayout) rootView;

      id = R.id.tv_rolling_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new LayoutRollingSearchBoxBinding((LinearLayout) rootView, rollingTextView,
          searchBoxLayout, hintText);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
