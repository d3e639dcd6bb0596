/*
 * Wraps the red packet hint layout, whose root RelativeLayout is the only view it exposes. bind
 * does no child lookups; it only checks the root for null and casts it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

/**
 * 分享 -- 红包 -- 提示
 */
public final class LayoutShareRedPacketHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final RelativeLayout contentView;

  public LayoutShareRedPacketHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareRedPacketHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareRedPacketHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. attachToParent true needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.layout_share_red_packet_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareRedPacketHintBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException("rootView") before the cast. A root that is
    // not a RelativeLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShareRedPacketHintBinding((RelativeLayout) rootView,
        (RelativeLayout) rootView);
  }
}
