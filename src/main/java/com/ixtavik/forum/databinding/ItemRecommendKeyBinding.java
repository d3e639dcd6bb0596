/*
 * Binds the item_recommend_key layout, a LinearLayout root with a single text view. inflate builds
 * the tree from the resource, and bind finds tv_key_word below the root, throwing with its
 * resource name if it is absent. Otherwise bind returns a holder exposing the root and the text
 * view.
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

public final class ItemRecommendKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyWord;

  public ItemRecommendKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyWord) {
    this.rootView = rootView;
    this.tvKeyWord = tvKeyWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the new view; with attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_recommend_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendKeyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_key_word;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ItemRecommendKeyBinding((LinearLayout) rootView, tvKeyWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
