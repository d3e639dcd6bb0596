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

/**
 * View binding for item_pai_mytopic_head; container is the root itself, so it and rootView always
 * refer to the same LinearLayout.
 */
public final class ItemPaiMytopicHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvHead;

  public ItemPaiMytopicHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout container, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.container = container;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiMytopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiMytopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pai_mytopic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiMytopicHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so a non-LinearLayout root fails here with
      // ClassCastException before tv_head is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      return new ItemPaiMytopicHeadBinding((LinearLayout) rootView, llHeader, container, tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
