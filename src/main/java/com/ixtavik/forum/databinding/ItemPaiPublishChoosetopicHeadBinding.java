/*
 * Binds item_pai_publish_choosetopic_head, a LinearLayout root with one required TextView,
 * choosetopic_tv_head. bind exposes the root twice, as rootView and as container, looks up the
 * text view and throws naming its id if it is absent; inflate creates the root and delegates to
 * bind.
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

public final class ItemPaiPublishChoosetopicHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView choosetopicTvHead;

  public ItemPaiPublishChoosetopicHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView choosetopicTvHead) {
    this.rootView = rootView;
    this.container = container;
    this.choosetopicTvHead = choosetopicTvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiPublishChoosetopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiPublishChoosetopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the result; addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pai_publish_choosetopic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiPublishChoosetopicHeadBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its id.
    int id;
    missingId: {
      // Runs before id is first set, but this cast cannot break out, so id is always assigned by
      // the time a break can occur.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.choosetopic_tv_head;
      TextView choosetopicTvHead = ViewBindings.findChildViewById(rootView, id);
      if (choosetopicTvHead == null) {
        break missingId;
      }

      return new ItemPaiPublishChoosetopicHeadBinding((LinearLayout) rootView, container,
          choosetopicTvHead);
    }
    // choosetopic_tv_head is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
