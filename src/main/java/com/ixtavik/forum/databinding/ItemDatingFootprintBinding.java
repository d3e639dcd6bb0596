/*
 * Binds the item_dating_footprint layout, an RRelativeLayout root with twelve child views: five
 * TextViews, four ImageViews, two LinearLayouts and one RTextView. inflate turns the resource into
 * a view tree and passes the root to bind. bind walks the twelve ids in alphabetical order of
 * their names and stores each view. It constructs the binding only once all are found; otherwise
 * it throws with the first missing id's resource name. Instances hold no state beyond these final
 * references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemDatingFootprintBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final TextView ageItemDatingFootprint;

  @NonNull
  public final ImageView avatarItemDatingFootprint;

  @NonNull
  public final TextView educationItemDatingFootprint;

  @NonNull
  public final TextView heightItemDatingFootprint;

  @NonNull
  public final ImageView ivCloseDatingFootprint;

  @NonNull
  public final ImageView ivSexDatingFootprint;

  @NonNull
  public final LinearLayout llAgeDatingFootprint;

  @NonNull
  public final TextView nameItemDatingFootprint;

  @NonNull
  public final TextView numItemDatingFootprint;

  /**
   * Held as a LinearLayout; bind requests id rl_right_dating_footprint with that type, so the
   * layout must declare a LinearLayout or a subclass there.
   */
  @NonNull
  public final LinearLayout rlRightDatingFootprint;

  /**
   * The only child typed with the qfui RTextView class; the other children use platform widget
   * types.
   */
  @NonNull
  public final RTextView tvOptionDatingFootprint;

  @NonNull
  public final ImageView vipItemDatingFootprint;

  /**
   * Parameters follow the same order as bind's lookups. A new child view must be added in matching
   * positions in the fields, in this signature and in the final call in bind.
   */
  public ItemDatingFootprintBinding(@NonNull RRelativeLayout rootView,
      @NonNull TextView ageItemDatingFootprint, @NonNull ImageView avatarItemDatingFootprint,
      @NonNull TextView educationItemDatingFootprint, @NonNull TextView heightItemDatingFootprint,
      @NonNull ImageView ivCloseDatingFootprint, @NonNull ImageView ivSexDatingFootprint,
      @NonNull LinearLayout llAgeDatingFootprint, @NonNull TextView nameItemDatingFootprint,
      @NonNull TextView numItemDatingFootprint, @NonNull LinearLayout rlRightDatingFootprint,
      @NonNull RTextView tvOptionDatingFootprint, @NonNull ImageView vipItemDatingFootprint) {
    this.rootView = rootView;
    this.ageItemDatingFootprint = ageItemDatingFootprint;
    this.avatarItemDatingFootprint = avatarItemDatingFootprint;
    this.educationItemDatingFootprint = educationItemDatingFootprint;
    this.heightItemDatingFootprint = heightItemDatingFootprint;
    this.ivCloseDatingFootprint = ivCloseDatingFootprint;
    this.ivSexDatingFootprint = ivSexDatingFootprint;
    this.llAgeDatingFootprint = llAgeDatingFootprint;
    this.nameItemDatingFootprint = nameItemDatingFootprint;
    this.numItemDatingFootprint = numItemDatingFootprint;
    this.rlRightDatingFootprint = rlRightDatingFootprint;
    this.tvOptionDatingFootprint = tvOptionDatingFootprint;
    this.vipItemDatingFootprint = vipItemDatingFootprint;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatingFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container-derived layout params; the caller has to add it
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the root unattached while still letting the inflater
    // create layout params that match the parent's type.
    View root = inflater.inflate(R.layout.item_dating_footprint, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would fail here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingFootprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup reassigns id before the search, so at any break id is exactly the view that
      // was not found. For example, if num_item_dating_footprint is missing, the first eight
      // checks pass and the message names that id.
      id = R.id.age_item_dating_footprint;
      TextView ageItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ageItemDatingFootprint == null) {
        break missingId;
      }

      id = R.id.avatar_item_dating_footprint;
      ImageView avatarItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (avatarItemDatingFootprint == null) {
        break missingId;
      }

      id = R.id.education_item_dating_footprint;
      TextView educationItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (educationItemDatingFootprint == null) {
        break missingId;
      }

      id = R.id.height_item_dating_footprint;
      TextView heightItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (heightItemDatingFootprint == null) {
        break missingId;
      }

      id = R.id.iv_close_dating_footprint;
      ImageView ivCloseDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDatingFootprint == null) {
        break missingId;
      }

      id = R.id.iv_sex_dating_footprint;
      ImageView ivSexDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivSexDatingFootprint == null) {
        break missingId;
      }

      id = R.id.ll_age_dating_footprint;
      LinearLayout llAgeDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (llAgeDatingFootprint == null) {
        break missingId;
      }

      id = R.id.name_item_dating_footprint;
      TextView nameItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (nameItemDatingFootprint == null) {
        break missingId;
      }

      id = R.id.num_item_dating_footprint;
      TextView numItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (numItemDatingFootprint == null) {
        break missingId;
      }

      id = R.id.rl_right_dating_footprint;
      LinearLayout rlRightDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDatingFootprint == null) {
        break missingId;
      }

      id = R.id.tv_option_dating_footprint;
      RTextView tvOptionDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDatingFootprint == null) {
        break missingId;
      }

      id = R.id.vip_item_dating_footprint;
      ImageView vipItemDatingFootprint = ViewBindings.findChildViewById(rootView, id);
      if (vipItemDatingFootprint == null) {
        break missingId;
      }

      // The root cast runs after all twelve lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new ItemDatingFootprintBinding((RRelativeLayout) rootView, ageItemDatingFootprint,
          avatarItemDatingFootprint, educationItemDatingFootprint, heightItemDatingFootprint,
          ivCloseDatingFootprint, ivSexDatingFootprint, llAgeDatingFootprint,
          nameItemDatingFootprint, numItemDatingFootprint, rlRightDatingFootprint,
          tvOptionDatingFootprint, vipItemDatingFootprint);
    }
    // Runs only after a break, never after the return; the resource name makes the message point
    // to the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
