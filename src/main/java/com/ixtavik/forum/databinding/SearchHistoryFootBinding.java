/*
 * Wraps the search_history_foot layout, a RelativeLayout root with one required TextView, in a
 * typed binding. inflate builds the tree, and bind checks the single child before constructing the
 * object.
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

public final class SearchHistoryFootBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView searchHistoryTxFoot;

  public SearchHistoryFootBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchHistoryTxFoot) {
    this.rootView = rootView;
    this.searchHistoryTxFoot = searchHistoryTxFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens on the next lines
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.search_history_foot, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryFootBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.search_history_tx_foot;
      TextView searchHistoryTxFoot = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTxFoot == null) {
        break missingId;
      }

      return new SearchHistoryFootBinding((RelativeLayout) rootView, searchHistoryTxFoot);
    }
    // With only one lookup, any failure here names search_history_tx_foot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
