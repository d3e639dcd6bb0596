/*
 * Binds the im_test_item layout, holding its LinearLayout root and the TextView with id tv_msg as
 * final fields. Inflation and lookup are split so bind can also wrap a tree inflated elsewhere.
 * Both inflate overloads end in bind, which fails fast when tv_msg is missing.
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

public final class ImTestItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  public ImTestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params generated for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_msg;
      // findChildViewById skips rootView itself, so tv_msg must be on a descendant, not on the
      // root.
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ImTestItemBinding((LinearLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
