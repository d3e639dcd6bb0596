/*
 * Binds the activity_declaration layout, whose root LinearLayout also serves as the container
 * view, together with an input field, a finish layout and two text views. inflate builds the tree
 * and hands its root to bind. bind checks the four children in order and throws on the first
 * absent ID, so a binding it returns has no null fields. containerLayout is not searched for: it
 * is the root itself, cast directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityDeclarationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView countView;

  /**
   * When built through bind, containerLayout and rootView are the same object; the constructor
   * itself does not enforce this and stores whatever it is given.
   */
  public ActivityDeclarationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull EditText input,
      @NonNull LinearLayout finishLayout, @NonNull TextView title, @NonNull TextView countView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.input = input;
    this.finishLayout = finishLayout;
    this.title = title;
    this.countView = countView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root keeps the layout params from its own XML and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs unattached, so the view returned is the layout's own root, which is
    // what bind expects. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.et_declaration;
      // findChildViewById searches only below the root, and the result is cast to EditText, so a
      // view of another type under et_declaration throws rather than counting as missing.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new ActivityDeclarationBinding((LinearLayout) rootView, containerLayout, input,
          finishLayout, title, countView);
    }
    // Reports the ID held in id at the break, which is the first child in lookup order that could
    // not be found among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
