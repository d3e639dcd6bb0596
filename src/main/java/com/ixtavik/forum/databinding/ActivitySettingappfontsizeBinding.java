/*
 * Binds R.layout.activity_settingappfontsize, whose LinearLayout root holds an RImageView, a
 * RelativeLayout, a SeekBar, a Toolbar and four text views. inflate produces the tree and hands it
 * to bind. bind resolves eight child ids in field order and throws on the first absent one, so a
 * broken layout reports only one missing id at a time. The root fills both rootLayout and
 * contentLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ActivitySettingappfontsizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment; bind is the path that ensures every argument is non-null and of the
   * right type.
   */
  public ActivitySettingappfontsizeBinding(@NonNull LinearLayout rootLayout,
      @NonNull RImageView ivUserhead, @NonNull RelativeLayout rlFinish, @NonNull SeekBar seekBar,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolBar, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivUserhead = ivUserhead;
    this.rlFinish = rlFinish;
    this.seekBar = seekBar;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingappfontsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingappfontsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that attaching happens only through addView when asked; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settingappfontsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingappfontsizeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any null lookup breaks to the shared error path
    // with id still holding the id just tried. For example, a layout lacking tv_content2 stops
    // after tv_content1 succeeded and reports tv_content2.
    missingId: {
      id = R.id.iv_userhead;
      RImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after iv_userhead, rl_finish and seekBar were found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySettingappfontsizeBinding((LinearLayout) rootView, ivUserhead, rlFinish,
          seekBar, contentLayout, toolBar, tvContent1, tvContent2, tvContent3, tvTitle);
    }
    // The resource name of the failing id, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
