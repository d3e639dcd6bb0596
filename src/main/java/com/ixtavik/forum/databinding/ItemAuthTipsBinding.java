/*
 * Holds the views of one item_auth_tips layout: its LinearLayout root, kept as both rootView and
 * innerLayout, and the tv_content TextView. inflate creates the layout and passes it to bind,
 * which finds the text view and throws if it is absent.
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

public final class ItemAuthTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout innerLayout;

  public ItemAuthTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_tips, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthTipsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    missingId: {
      // The cast runs before the only lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before tv_content is checked.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed for both layout parameters, so in an instance made by bind, rootView
      // and innerLayout refer to the same object.
      return new ItemAuthTipsBinding(innerLayout, innerLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
