/*
 * Binds item_search_history, a LinearLayout root containing a RelativeLayout container, two images
 * and a text. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * looks up the four children in order and returns a binding holding them, or throws naming the
 * first that is absent. The fields are final and set once by the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child RelativeLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView searchHistoryImgDel;

  @NonNull
  public final TextView searchHistoryTx;

  public ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivHistory,
      @NonNull ImageView searchHistoryImgDel, @NonNull TextView searchHistoryTx) {
    this.rootView = rootView;
    this.container = container;
    this.ivHistory = ivHistory;
    this.searchHistoryImgDel = searchHistoryImgDel;
    this.searchHistoryTx = searchHistoryTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because attaching calls addView on
   * it.
   */
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // If container is missing, the block exits before any image or text is searched, so the
    // exception reports container even when others are also absent.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.search_history_img_del;
      ImageView searchHistoryImgDel = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryImgDel == null) {
        break missingId;
      }

      id = R.id.search_history_tx;
      TextView searchHistoryTx = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTx == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, container, ivHistory,
          searchHistoryImgDel, searchHistoryTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
