/*
 * Binds item_home_oneimage_normal, a RelativeLayout root with twelve child views: three
 * ImageViews, two LinearLayouts, three RelativeLayouts and four TextViews. Both inflate overloads
 * load the layout and route it to bind, which looks up the twelve children in order and either
 * builds the binding or throws naming the first missing one. The binding then exposes each view as
 * a final field set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemHomeOneimageNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconGif;

  @NonNull
  public final ImageView iconSpread;

  /**
   * Holds the view whose id is image; the field name does not follow the id.
   */
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Assigns the views as given without lookups; only bind ties them to one inflated layout.
   */
  public ItemHomeOneimageNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconGif, @NonNull ImageView iconSpread, @NonNull ImageView imageBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvImageNum, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.iconGif = iconGif;
    this.iconSpread = iconSpread;
    this.imageBg = imageBg;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.relLeft = relLeft;
    this.relTop = relTop;
    this.rlImage = rlImage;
    this.tvImageNum = tvImageNum;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneimageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneimageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_oneimage_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneimageNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // Twelve lookups run in field order, icon_gif first and tv_view_num last; id always holds
      // the id of the lookup in progress, so a break reports exactly that view.
      id = R.id.icon_gif;
      ImageView iconGif = ViewBindings.findChildViewById(rootView, id);
      if (iconGif == null) {
        break missingId;
      }

      id = R.id.icon_spread;
      ImageView iconSpread = ViewBindings.findChildViewById(rootView, id);
      if (iconSpread == null) {
        break missingId;
      }

      // The id here is R.id.image, so a missing view is reported under that name even though the
      // field is imageBg.
      id = R.id.image;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      // For example, if rel_top is found but rl_image is not, the search breaks here after seven
      // successes and tv_image_num onward are never looked up.
      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ItemHomeOneimageNormalBinding((RelativeLayout) rootView, iconGif, iconSpread,
          imageBg, llBottom, llTitle, relLeft, relTop, rlImage, tvImageNum, tvSource, tvTitle,
          tvViewNum);
    }
    // id names the first view not found; getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
