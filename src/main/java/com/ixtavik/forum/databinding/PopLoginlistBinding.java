/*
 * Binds the pop_loginlist layout, a RelativeLayout root holding one ListView with id id_list_dir.
 * inflate creates the views and hands the root to bind, which finds the list or throws a
 * NullPointerException naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopLoginlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView idListDir;

  public PopLoginlistBinding(@NonNull RelativeLayout rootView, @NonNull ListView idListDir) {
    this.rootView = rootView;
    this.idListDir = idListDir;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done by hand below, so
    // passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_loginlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginlistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.id_list_dir;
      ListView idListDir = ViewBindings.findChildViewById(rootView, id);
      if (idListDir == null) {
        break missingId;
      }

      // The cast runs after the list is found and throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new PopLoginlistBinding((RelativeLayout) rootView, idListDir);
    }
    // With only one lookup, id is always R.id.id_list_dir when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
