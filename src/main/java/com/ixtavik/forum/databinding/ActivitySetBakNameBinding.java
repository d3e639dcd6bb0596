/*
 * Binds the views of the activity_set_bak_name layout to typed fields: a toolbar with its title,
 * an EditText for the entered name, and cancel and finish text views. inflate builds the layout
 * without letting the inflater attach it, adds it to the parent only on request, and passes the
 * root to bind. bind checks the five required children in order before calling the constructor. A
 * missing id ends in a NullPointerException that names it. getRoot returns the root LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySetBakNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bakNameTitle;

  @NonNull
  public final Toolbar bakNameToolbar;

  @NonNull
  public final EditText etBakName;

  /**
   * Despite its prefix, bind requests this view as a TextView, like tvFinish.
   */
  @NonNull
  public final TextView rlCancel;

  /**
   * This is the same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFinish;

  /**
   * Assigns its arguments unchecked; bind is the path that makes sure each view exists.
   */
  public ActivitySetBakNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bakNameTitle, @NonNull Toolbar bakNameToolbar, @NonNull EditText etBakName,
      @NonNull TextView rlCancel, @NonNull LinearLayout root, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.bakNameTitle = bakNameTitle;
    this.bakNameToolbar = bakNameToolbar;
    this.etBakName = etBakName;
    this.rlCancel = rlCancel;
    this.root = root;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBakNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBakNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only provides layout params. The
    // addView below attaches on request, so bind always gets the layout root. Using attachToParent
    // true with a null parent is not supported.
    View root = inflater.inflate(R.layout.activity_set_bak_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBakNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bak_name_title;
      TextView bakNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bakNameTitle == null) {
        break missingId;
      }

      id = R.id.bak_name_toolbar;
      Toolbar bakNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bakNameToolbar == null) {
        break missingId;
      }

      id = R.id.et_bak_name;
      EditText etBakName = ViewBindings.findChildViewById(rootView, id);
      if (etBakName == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      TextView rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      // The cast runs after four lookups. A root that is not a LinearLayout throws
      // ClassCastException only when those four views exist, and tv_finish is checked after it.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivitySetBakNameBinding((LinearLayout) rootView, bakNameTitle, bakNameToolbar,
          etBakName, rlCancel, root, tvFinish);
    }
    // id is whatever the failed lookup set last. For example, if et_bak_name is absent, the
    // message names et_bak_name, and rl_cancel and tv_finish are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
