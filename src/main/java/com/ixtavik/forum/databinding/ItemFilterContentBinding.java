/*
 * Binds the item_filter_content layout, a LinearLayout root holding a RecyclerView and a TextView.
 * The inflate overloads create the tree and pass it to bind. bind resolves rv_select and then
 * tv_classify_name, reporting the first one it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemFilterContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvClassifyName;

  public ItemFilterContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Because id is set just before each lookup, the code after the block names rv_select when
    // both children are missing.
    missingId: {
      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemFilterContentBinding((LinearLayout) rootView, rvSelect, tvClassifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
