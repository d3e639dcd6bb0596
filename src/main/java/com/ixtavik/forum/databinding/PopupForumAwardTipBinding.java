/*
 * Binds the popup_forum_award_tip layout, a RelativeLayout root with one TextView, tv_tip. The
 * root also fills the idLayout field. inflate creates the views and passes the root to bind, which
 * casts the root and looks up the text, throwing a NullPointerException naming tv_tip when it is
 * absent.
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

public final class PopupForumAwardTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a separate child: bind passes the root itself, so idLayout and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final TextView tvTip;

  public PopupForumAwardTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForumAwardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForumAwardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. Attaching is done by hand
    // below, which throws when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.popup_forum_award_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForumAwardTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when tv_tip is present.
      RelativeLayout idLayout = (RelativeLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The same root object fills both rootView and idLayout.
      return new PopupForumAwardTipBinding(idLayout, idLayout, tvTip);
    }
    // tv_tip is the only lookup, so id is always R.id.tv_tip here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
