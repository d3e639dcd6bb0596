/*
 * Holds typed references to the views of the popupwindow_redpacket_tip layout. The inflated root
 * is kept as rootView. rootLayout is different: it is the view found by looking up the ID root
 * within that tree, not the outermost view itself. bind checks icon, root and tv_tip in that order
 * and throws on the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class PopupwindowRedpacketTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RTextView tvTip;

  public PopupwindowRedpacketTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout rootLayout, @NonNull RTextView tvTip) {
    this.rootView = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated outer view, not rootLayout. Code that needs the inner container must
    // use that field.
    return rootView;
  }

  @NonNull
  public static PopupwindowRedpacketTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRedpacketTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the next line does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popupwindow_redpacket_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRedpacketTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Although the ID is named root, it is searched for beneath rootView. The layout therefore
      // needs a RelativeLayout with this ID below its outermost element.
      id = R.id.root;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopupwindowRedpacketTipBinding((RelativeLayout) rootView, icon, rootLayout, tvTip);
    }
    // id holds whichever of icon, root or tv_tip failed first, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
