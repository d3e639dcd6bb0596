/*
 * Exposes the views of the item_dating_blacklist layout, whose root is an RRelativeLayout from the
 * qfui rlayout package. bind finds nine child views by id: three ImageViews, a LinearLayout, two
 * TextViews and three RTextViews. It stores them in final fields through the constructor. The
 * inflate overloads inflate the resource and pass the root to bind, so all three entry points
 * share one lookup sequence and one failure rule. The first id not found stops the sequence and is
 * reported by resource name in a NullPointerException.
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

public final class ItemDatingBlacklistBinding implements ViewBinding {
  /**
   * Declared as RRelativeLayout, so bind only succeeds on a root of that type, and getRoot returns
   * it with the same type.
   */
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView avatarMeetBlacklist;

  @NonNull
  public final ImageView sexMeetBlacklist;

  @NonNull
  public final ImageView vipMeetBlacklist;

  @NonNull
  public final LinearLayout llSexAgeMeetBlacklist;

  @NonNull
  public final TextView tvAgeMeetBlacklist;

  /**
   * These three labels use RTextView rather than a plain TextView, matching the types that bind
   * requests for their ids.
   */
  @NonNull
  public final RTextView tvEducationMeetBlacklist;

  @NonNull
  public final RTextView tvHeightMeetBlacklist;

  @NonNull
  public final RTextView tvMenuMeetBlacklist;

  @NonNull
  public final TextView tvNameMeetBlacklist;

  public ItemDatingBlacklistBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView avatarMeetBlacklist, @NonNull ImageView sexMeetBlacklist,
      @NonNull ImageView vipMeetBlacklist, @NonNull LinearLayout llSexAgeMeetBlacklist,
      @NonNull TextView tvAgeMeetBlacklist, @NonNull RTextView tvEducationMeetBlacklist,
      @NonNull RTextView tvHeightMeetBlacklist, @NonNull RTextView tvMenuMeetBlacklist,
      @NonNull TextView tvNameMeetBlacklist) {
    this.rootView = rootView;
    this.avatarMeetBlacklist = avatarMeetBlacklist;
    this.sexMeetBlacklist = sexMeetBlacklist;
    this.vipMeetBlacklist = vipMeetBlacklist;
    this.llSexAgeMeetBlacklist = llSexAgeMeetBlacklist;
    this.tvAgeMeetBlacklist = tvAgeMeetBlacklist;
    this.tvEducationMeetBlacklist = tvEducationMeetBlacklist;
    this.tvHeightMeetBlacklist = tvHeightMeetBlacklist;
    this.tvMenuMeetBlacklist = tvMenuMeetBlacklist;
    this.tvNameMeetBlacklist = tvNameMeetBlacklist;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatingBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks, so the inflater only borrows the
    // parent for layout params and the attach happens in the following step.
    View root = inflater.inflate(R.layout.item_dating_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, avatar first and name last. If both the height and name
      // views are missing, id still holds tv_height_meet_blacklist at the break, and that is the
      // one reported.
      id = R.id.iv_avatar_meet_blacklist;
      ImageView avatarMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (avatarMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_sex_meet_blacklist;
      ImageView sexMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (sexMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_vip_meet_blacklist;
      ImageView vipMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (vipMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_sex_age_meet_blacklist;
      LinearLayout llSexAgeMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llSexAgeMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_age_meet_blacklist;
      TextView tvAgeMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_education_meet_blacklist;
      // The lookup returns the view typed to match the variable, so a view with this id that is
      // not an RTextView fails with ClassCastException here rather than taking the break.
      RTextView tvEducationMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_height_meet_blacklist;
      RTextView tvHeightMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_menu_meet_blacklist;
      RTextView tvMenuMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMeetBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_name_meet_blacklist;
      TextView tvNameMeetBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMeetBlacklist == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root cast is the last point where bind
      // can fail.
      return new ItemDatingBlacklistBinding((RRelativeLayout) rootView, avatarMeetBlacklist,
          sexMeetBlacklist, vipMeetBlacklist, llSexAgeMeetBlacklist, tvAgeMeetBlacklist,
          tvEducationMeetBlacklist, tvHeightMeetBlacklist, tvMenuMeetBlacklist,
          tvNameMeetBlacklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
