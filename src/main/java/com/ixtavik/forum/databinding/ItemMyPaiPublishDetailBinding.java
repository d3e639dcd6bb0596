/*
 * Binds the views of the item_my_pai_publish_detail layout, a LinearLayout whose children include
 * date texts, body text, a video icon, a photo count and an AutoSquaredUpFour grid with its
 * holder. Both inflate overloads inflate that layout and pass the root to bind. bind looks up
 * twelve child IDs in order and either returns a holder of final references or throws, naming the
 * first ID it could not find. Several fields carry names that differ from their IDs, so the lookup
 * in bind, not the field name, decides which view a field holds.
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
import com.ixtavik.forum.wedgit.AutoSquaredUpFour;

public final class ItemMyPaiPublishDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.content; tvContent is a separate view found under R.id.tv_content.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dayText;

  /**
   * Found under R.id.divier and kept as a plain View.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imvVideo;

  /**
   * Found under R.id.ll_right but typed RelativeLayout; a view of another class at that ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout rightOnlyTextLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView photoNumText;

  @NonNull
  public final AutoSquaredUpFour squareupfourAutoview;

  @NonNull
  public final RelativeLayout squareupfourHolderLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToday;

  /**
   * Stores the references without checking them; only bind verifies that each one exists.
   */
  public ItemMyPaiPublishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView dayText, @NonNull View dividerView,
      @NonNull ImageView imvVideo, @NonNull RelativeLayout rightLayout,
      @NonNull RelativeLayout rightOnlyTextLayout, @NonNull TextView monthText,
      @NonNull TextView photoNumText, @NonNull AutoSquaredUpFour squareupfourAutoview,
      @NonNull RelativeLayout squareupfourHolderLayout, @NonNull TextView tvContent,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dayText = dayText;
    this.dividerView = dividerView;
    this.imvVideo = imvVideo;
    this.rightLayout = rightLayout;
    this.rightOnlyTextLayout = rightOnlyTextLayout;
    this.monthText = monthText;
    this.photoNumText = photoNumText;
    this.squareupfourAutoview = squareupfourAutoview;
    this.squareupfourHolderLayout = squareupfourHolderLayout;
    this.tvContent = tvContent;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPaiPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView. Otherwise parent only supplies
   * layout parameters for the root.
   */
  @NonNull
  public static ItemMyPaiPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_pai_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder only when every ID is found. id is updated before each lookup, so the error
   * path after the labeled block knows which lookup failed.
   */
  @NonNull
  public static ItemMyPaiPublishDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.divier;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imv_video;
      ImageView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ll_right_only_text;
      RelativeLayout rightOnlyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightOnlyTextLayout == null) {
        break missingId;
      }

      id = R.id.month;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.photo_num;
      TextView photoNumText = ViewBindings.findChildViewById(rootView, id);
      if (photoNumText == null) {
        break missingId;
      }

      // The widget type comes from the wedgit package; the generic lookup casts to it like any
      // other view.
      id = R.id.squareupfour;
      AutoSquaredUpFour squareupfourAutoview = ViewBindings.findChildViewById(rootView, id);
      if (squareupfourAutoview == null) {
        break missingId;
      }

      id = R.id.squareupfour_holder;
      RelativeLayout squareupfourHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareupfourHolderLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new ItemMyPaiPublishDetailBinding((LinearLayout) rootView, bodyText, dayText,
          dividerView, imvVideo, rightLayout, rightOnlyTextLayout, monthText, photoNumText,
          squareupfourAutoview, squareupfourHolderLayout, tvContent, tvToday);
    }
    // Converts the failed ID to its resource name; for example, a missing tv_today yields a
    // message ending in id/tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
