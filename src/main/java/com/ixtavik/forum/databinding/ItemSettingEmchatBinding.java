/*
 * Binds the item_setting_emchat layout: a LinearLayout root with a TextView at setting_title and a
 * ToggleButton at setting_togglebutton. inflate creates the tree from the layout resource and
 * passes the root to bind. bind finds the title first and then the toggle, returning a holder of
 * all three views, or throwing with the name of the first id that has no matching child.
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
import com.ixtavik.forum.wedgit.ToggleButton;

public final class ItemSettingEmchatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ToggleButton toggleButton;

  public ItemSettingEmchatBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingEmchatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingEmchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root; when attachToParent is true the root is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_setting_emchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingEmchatBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Any break here skips the return and reaches the throw, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.setting_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.setting_togglebutton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a LinearLayout.
      return new ItemSettingEmchatBinding((LinearLayout) rootView, titleView, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
