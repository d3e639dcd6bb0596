/*
 * Holds the views of the share poster's header layout, used on its own or nested inside the footer
 * binding. bind requires the root to be a ConstraintLayout and finds the site icon and the site
 * name beneath it. It throws with the resource name of the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 分享 -- 海报 -- 分享内容 - 头部
 */
public final class LayoutSharePosterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView siteName;

  public LayoutSharePosterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView siteIcon, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.content = content;
    this.siteIcon = siteIcon;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_share_poster_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterHeaderBinding bind(@NonNull View rootView) {
    // 根布局同时作为内容布局
    ConstraintLayout content = (ConstraintLayout) rootView;
    // The root cast above runs first, so a wrong root type throws ClassCastException before any
    // lookup. id is set before each lookup, so on a break it names the view not found; a missing
    // tv_site_name gives a message ending in "id/tv_site_name".
    int id;
    missingId: {
      // 站点图标
      id = R.id.iv_site_icon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      // 站点名
      id = R.id.tv_site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      return new LayoutSharePosterHeaderBinding(content, content, siteIcon, siteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
