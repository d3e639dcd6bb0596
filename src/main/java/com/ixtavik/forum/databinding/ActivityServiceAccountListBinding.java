/*
 * Binds the views of the activity_service_account_list layout to typed fields, including a
 * RecyclerView, its SwipeRefreshLayout and a Toolbar. inflate builds the layout without attaching
 * it and can then add it to a parent itself before passing the root to bind. bind looks up the
 * four required children by id in a fixed order and then calls the constructor. It fails with a
 * NullPointerException naming the first id it cannot find. The finished instance only holds these
 * references, and getRoot returns the LinearLayout root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityServiceAccountListBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike some other layouts, rl_finish is a RelativeLayout here, and bind requests it with that
   * type.
   */
  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * bind sets this to the same object as rootView through a cast; it is not found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns its arguments. Use bind to get an instance whose views were checked to be
   * present.
   */
  public ActivityServiceAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFinish,
      @NonNull LinearLayout root, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root has no parent and the caller is expected to attach
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout params. The
    // explicit addView then attaches only on request, and bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAccountListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Casts rootView to a LinearLayout; a root of another type throws ClassCastException at this
      // step, before swipeRefreshLayout and toolbar are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityServiceAccountListBinding((LinearLayout) rootView, recyclerView, rlFinish,
          root, swipeRefreshLayout, toolbar);
    }
    // id keeps the value of the lookup that failed. For example, if recyclerView and rl_finish are
    // present but swipeRefreshLayout is not, the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
