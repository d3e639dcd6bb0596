/*
 * Wraps one inflated participate_list_item layout, a LinearLayout root holding an avatar, name and
 * number text, level view, rank and follow icons, a divider, a head layout and four aspect-ratio
 * pictures inside a picture container. Callers either inflate, which creates the views and then
 * hands the root to bind, or call bind on a root they already have. bind resolves every child in a
 * fixed order and builds the binding only when all are present. The first absent child ends the
 * lookups with a NullPointerException naming its resource.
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
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

/**
 * Every field is final and set once by the constructor, and bind calls the constructor only after
 * all lookups succeed, so a binding it returns never holds a null view.
 */
public final class ParticipateListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayerIconsAvatar caAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView followParticipate;

  @NonNull
  public final UserLevelLayout levelView;

  @NonNull
  public final TextView nameParticipate;

  @NonNull
  public final TextView numberParticipate;

  /**
   * This is not a separate child: bind passes the root view here too, so participateFollowLayout
   * and rootView refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout participateFollowLayout;

  @NonNull
  public final AspectRatioImageView participateListPic01;

  @NonNull
  public final AspectRatioImageView participateListPic02;

  @NonNull
  public final AspectRatioImageView participateListPic03;

  @NonNull
  public final AspectRatioImageView participateListPic04;

  @NonNull
  public final LinearLayout participatePicContainer;

  @NonNull
  public final ImageView rankParticipate;

  @NonNull
  public final RelativeLayout rlHead;

  public ParticipateListItemBinding(@NonNull LinearLayout rootView, @NonNull LayerIconsAvatar caAvatar,
      @NonNull View divider, @NonNull ImageView followParticipate,
      @NonNull UserLevelLayout levelView, @NonNull TextView nameParticipate,
      @NonNull TextView numberParticipate, @NonNull LinearLayout participateFollowLayout,
      @NonNull AspectRatioImageView participateListPic01,
      @NonNull AspectRatioImageView participateListPic02,
      @NonNull AspectRatioImageView participateListPic03,
      @NonNull AspectRatioImageView participateListPic04,
      @NonNull LinearLayout participatePicContainer, @NonNull ImageView rankParticipate,
      @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.caAvatar = caAvatar;
    this.divider = divider;
    this.followParticipate = followParticipate;
    this.levelView = levelView;
    this.nameParticipate = nameParticipate;
    this.numberParticipate = numberParticipate;
    this.participateFollowLayout = participateFollowLayout;
    this.participateListPic01 = participateListPic01;
    this.participateListPic02 = participateListPic02;
    this.participateListPic03 = participateListPic03;
    this.participateListPic04 = participateListPic04;
    this.participatePicContainer = participatePicContainer;
    this.rankParticipate = rankParticipate;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout parameters for, so the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ParticipateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // is false, so the returned view is the layout's own root, and attaching is done by hand
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.participate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the order written below. A root that
   * is not a LinearLayout fails with ClassCastException at the cast further down, but only after
   * the first six lookups have passed.
   */
  @NonNull
  public static ParticipateListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and the return at
    // its end is the only way out on success.
    missingId: {
      id = R.id.ca_avatar;
      LayerIconsAvatar caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.follow_participate;
      ImageView followParticipate = ViewBindings.findChildViewById(rootView, id);
      if (followParticipate == null) {
        break missingId;
      }

      id = R.id.level_view;
      UserLevelLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.name_participate;
      TextView nameParticipate = ViewBindings.findChildViewById(rootView, id);
      if (nameParticipate == null) {
        break missingId;
      }

      id = R.id.number_participate;
      TextView numberParticipate = ViewBindings.findChildViewById(rootView, id);
      if (numberParticipate == null) {
        break missingId;
      }

      // Unlike the other fields this one needs no lookup, because it is the root itself. The cast
      // throws ClassCastException rather than the missing-view error if the root is another type.
      LinearLayout participateFollowLayout = (LinearLayout) rootView;

      id = R.id.participate_list_pic_01;
      AspectRatioImageView participateListPic01 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic01 == null) {
        break missingId;
      }

      id = R.id.participate_list_pic_02;
      AspectRatioImageView participateListPic02 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic02 == null) {
        break missingId;
      }

      id = R.id.participate_list_pic_03;
      AspectRatioImageView participateListPic03 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic03 == null) {
        break missingId;
      }

      id = R.id.participate_list_pic_04;
      AspectRatioImageView participateListPic04 = ViewBindings.findChildViewById(rootView, id);
      if (participateListPic04 == null) {
        break missingId;
      }

      id = R.id.participate_pic_container;
      LinearLayout participatePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (participatePicContainer == null) {
        break missingId;
      }

      id = R.id.rank_participate;
      ImageView rankParticipate = ViewBindings.findChildViewById(rootView, id);
      if (rankParticipate == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // The same object is passed twice, first as rootView and again as participateFollowLayout.
      return new ParticipateListItemBinding(participateFollowLayout, caAvatar, divider,
          followParticipate, levelView, nameParticipate, numberParticipate, participateFollowLayout,
          participateListPic01, participateListPic02, participateListPic03, participateListPic04,
          participatePicContainer, rankParticipate, rlHead);
    }
    // For example, if ca_avatar is found but divider is not, id still equals R.id.divider here, so
    // the message gives divider's full resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the return type of bind non-null for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
