/*
 * Holds the views of the share poster's footer layout as final fields, so callers look each one up
 * only once. inflate builds the view tree from layout_share_poster_footer and hands its root to
 * bind. bind finds each required child by ID in a fixed order and throws with the resource name of
 * the first one it cannot find. The nested header is bound by LayoutSharePosterHeaderBinding.bind,
 * so the header's own required views must also be present.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 分享 -- 海报 -- 分享内容 - 底部
 */
public final class LayoutSharePosterFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Binding for the nested view with ID cl_head_in_foot; its fields come from that subtree, not
   * from this root.
   */
  @NonNull
  public final LayoutSharePosterHeaderBinding header;

  /**
   * Same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView siteName;

  public LayoutSharePosterFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LayoutSharePosterHeaderBinding header,
      @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout footerFrame,
      @NonNull ImageView qrImage, @NonNull ImageView siteIcon, @NonNull TextView descText,
      @NonNull TextView siteName) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.footerLayout = footerLayout;
    this.footerFrame = footerFrame;
    this.qrImage = qrImage;
    this.siteIcon = siteIcon;
    this.descText = descText;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_poster_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view not found, and later views are never looked up.
    missingId: {
      // 分享内容
      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // 头部
      id = R.id.cl_head_in_foot;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here means a header without iv_site_icon or tv_site_name throws from
      // the header's bind, before the footer's remaining views are checked.
      LayoutSharePosterHeaderBinding headerBinding = LayoutSharePosterHeaderBinding.bind(header);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      // 底部
      id = R.id.fl_foot_foot;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // 二维码
      id = R.id.iv_poster_qr;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // 站点图标
      id = R.id.iv_site_ic;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      // 描述
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // 站点名
      id = R.id.tv_site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      return new LayoutSharePosterFooterBinding(footerLayout, content, headerBinding,
          footerLayout, footerFrame, qrImage, siteIcon, descText, siteName);
    }
    // For example, if tv_desc is absent, id still holds R.id.tv_desc and the message ends in
    // "id/tv_desc", in the "package:type/entry" form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
