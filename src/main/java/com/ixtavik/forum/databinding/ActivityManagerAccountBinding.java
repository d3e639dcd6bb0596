/*
 * Holds typed references to the views of the activity_manager_account layout so callers avoid
 * repeated id lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * finds the back button, title text, swipe-menu list and toolbar by id, and fails fast with the
 * resource name of the first missing id. The root LinearLayout is stored twice, as rootView and as
 * container, and all fields are final once the constructor has run.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityManagerAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child id, so this can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityManagerAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull LinearLayout container,
      @NonNull TextView paiParticipateTitle, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.paiParticipateTitle = paiParticipateTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_manager_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast happens after the btn_back check, so a non-LinearLayout root with btn_back
      // missing reports the missing id rather than a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityManagerAccountBinding((LinearLayout) rootView, btnBack, container,
          paiParticipateTitle, recyclerView, toolbar);
    }
    // Reached only through a break; id still holds the last looked-up id, e.g. R.id.toolbar when
    // only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
