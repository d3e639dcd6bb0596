/*
 * Binds the item_service_push_template_setting layout: a LinearLayout root holding two TextViews
 * found by the ids tv_key and tv_value. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the two children in that order and returns a holder with all three
 * references, or throws an exception that names the first id it could not find.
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

public final class ItemServicePushTemplateSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView valueView;

  public ItemServicePushTemplateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.keyView = keyView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePushTemplateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePushTemplateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_service_push_template_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePushTemplateSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls to the throw below, with id
    // still set to the lookup that failed; e.g. if tv_key is found but tv_value is not, the
    // message names tv_value.
    missingId: {
      id = R.id.tv_key;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ItemServicePushTemplateSettingBinding((LinearLayout) rootView, keyView, valueView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
