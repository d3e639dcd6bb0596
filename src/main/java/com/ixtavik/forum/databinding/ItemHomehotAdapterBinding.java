/*
 * Binds the item_homehot_adapter layout: a LinearLayout root holding a RecyclerView, an image view
 * and two text views. inflate produces the view tree and hands it to bind. bind finds the four
 * children by id in declaration order and constructs the binding only when each one is present,
 * throwing otherwise. The binding keeps only these final references.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemHomehotAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final RImageView hotSimpleDraweeView;

  @NonNull
  public final TextView tvHotTime;

  @NonNull
  public final TextView tvHotTitle;

  /**
   * Plain field assignment with no lookup, so views passed here directly are not checked against
   * the layout.
   */
  public ItemHomehotAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecyclerview, @NonNull RImageView hotSimpleDraweeView,
      @NonNull TextView tvHotTime, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.hotRecyclerview = hotRecyclerview;
    this.hotSimpleDraweeView = hotSimpleDraweeView;
    this.tvHotTime = tvHotTime;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomehotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomehotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_homehot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomehotAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The four lookups share this exit. The first null result breaks out before the constructor
    // and leaves id naming that child.
    missingId: {
      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.hot_simpleDraweeView;
      RImageView hotSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (hotSimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_hot_time;
      TextView tvHotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTime == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      return new ItemHomehotAdapterBinding((LinearLayout) rootView, hotRecyclerview,
          hotSimpleDraweeView, tvHotTime, tvHotTitle);
    }
    // The id is resolved to a name only on failure, so the successful path does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
