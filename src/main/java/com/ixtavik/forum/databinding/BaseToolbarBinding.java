/*
 * Binds a toolbar layout whose root is itself a Toolbar, holding finish and publish areas and a
 * title text. inflate builds the tree and passes it to bind, which resolves the three children by
 * id and fails, naming the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout publishLayout;

  /**
   * Same object as rootView; bind fills both fields from one cast of the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  public BaseToolbarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout finishLayout,
      @NonNull RelativeLayout publishLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.finishLayout = finishLayout;
    this.publishLayout = publishLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching is done separately by the addView
    // below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // rl_finish is tried first, so when it is missing the error names it whatever the state of
      // the other two views.
      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rl_publish;
      RelativeLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      // This cast takes place between lookups, so a root that is not a Toolbar throws
      // ClassCastException before tv_toolbar_title is checked, even if that id is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BaseToolbarBinding((Toolbar) rootView, finishLayout, publishLayout, toolbar,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
