/*
 * Binds a bar that shows an app name TextView and a button area, with two spacer Views, all inside
 * a LinearLayout root. The inflate overloads create R.layout.layout_appname and delegate to bind.
 * bind looks up the five children in declaration order and stops at the first one that is absent.
 * Callers then reach appnameTv, btnLayout with its btnTv, and the spacers through final fields,
 * and getRoot returns the LinearLayout to place in a hierarchy.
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

public final class LayoutAppnameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appnameTv;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final View spaceAppname;

  @NonNull
  public final View spaceBtn;

  public LayoutAppnameBinding(@NonNull LinearLayout rootView, @NonNull TextView appnameTv,
      @NonNull LinearLayout btnLayout, @NonNull TextView btnTv, @NonNull View spaceAppname,
      @NonNull View spaceBtn) {
    this.rootView = rootView;
    this.appnameTv = appnameTv;
    this.btnLayout = btnLayout;
    this.btnTv = btnTv;
    this.spaceAppname = spaceAppname;
    this.spaceBtn = spaceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes null here, so the inflater applies no parent layout parameters
    // to the root.
    View root = inflater.inflate(R.layout.layout_appname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppnameBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.appnameTv;
      TextView appnameTv = ViewBindings.findChildViewById(rootView, id);
      if (appnameTv == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      // btnLayout is found by id like the others, so btnTv is located by its own lookup under
      // rootView and not through btnLayout.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnTv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.space_appname;
      View spaceAppname = ViewBindings.findChildViewById(rootView, id);
      if (spaceAppname == null) {
        break missingId;
      }

      id = R.id.space_btn;
      View spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      return new LayoutAppnameBinding((LinearLayout) rootView, appnameTv, btnLayout, btnTv,
          spaceAppname, spaceBtn);
    }
    // With the ids used above, a missing spacer yields a name ending in id/space_appname or
    // id/space_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
