/*
 * Holds typed references to the views of the item_live_barrage layout: a LinearLayout root with
 * one ImageView and two TextViews. Callers get an instance from inflate, which builds the layout
 * and hands it to bind, or from bind alone when the view tree already exists. bind resolves each
 * child by id and either returns a complete binding or throws, so every field of a returned object
 * is non-null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemLiveBarrageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView giftIvItemLiveBarrage;

  @NonNull
  public final TextView giftNumItemLiveBarrage;

  @NonNull
  public final TextView tvItemLiveBarrage;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure they exist.
   */
  public ItemLiveBarrageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftIvItemLiveBarrage, @NonNull TextView giftNumItemLiveBarrage,
      @NonNull TextView tvItemLiveBarrage) {
    this.rootView = rootView;
    this.giftIvItemLiveBarrage = giftIvItemLiveBarrage;
    this.giftNumItemLiveBarrage = giftNumItemLiveBarrage;
    this.tvItemLiveBarrage = tvItemLiveBarrage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view. Attaching is done separately below, so the inflated root is
    // returned either way.
    View root = inflater.inflate(R.layout.item_live_barrage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBarrageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gift_iv_item_live_barrage;
      ImageView giftIvItemLiveBarrage = ViewBindings.findChildViewById(rootView, id);
      if (giftIvItemLiveBarrage == null) {
        break missingId;
      }

      id = R.id.gift_num_item_live_barrage;
      TextView giftNumItemLiveBarrage = ViewBindings.findChildViewById(rootView, id);
      if (giftNumItemLiveBarrage == null) {
        break missingId;
      }

      id = R.id.tv_item_live_barrage;
      TextView tvItemLiveBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveBarrage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemLiveBarrageBinding((LinearLayout) rootView, giftIvItemLiveBarrage,
          giftNumItemLiveBarrage, tvItemLiveBarrage);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. The lookups stop at that first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
