/*
 * Binds the item_pai_greet layout: a RelativeLayout root and one required TextView,
 * tv_interspersed_heart. inflate builds the tree and passes its root to bind, which looks up the
 * child, throws if it is absent, and otherwise wraps both references in a new instance.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPaiGreetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvInterspersedHeart;

  public ItemPaiGreetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInterspersedHeart) {
    this.rootView = rootView;
    this.tvInterspersedHeart = tvInterspersedHeart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; adding by hand afterwards keeps bind
    // working on the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_pai_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiGreetBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_interspersed_heart;
      TextView tvInterspersedHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvInterspersedHeart == null) {
        break missingId;
      }

      return new ItemPaiGreetBinding((RelativeLayout) rootView, tvInterspersedHeart);
    }
    // id can only equal R.id.tv_interspersed_heart here, the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
