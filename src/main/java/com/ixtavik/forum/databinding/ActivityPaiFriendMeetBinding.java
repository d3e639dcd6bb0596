/*
 * Binds the activity_pai_friend_meet layout, a LinearLayout root with buttons, image views, a
 * DragCardsView, a ViewStub, several RelativeLayout sections, an included tips layout, a Toolbar
 * and text views. The inflate overloads create the tree from the layout and pass it to bind. bind
 * resolves each id in a fixed sequence, keeping the current id in a local so that the first miss
 * ends the block and is reported by resource name. Only if all twenty-four lookups succeed is the
 * binding built, and the constructor just stores the references it is given.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.DragCardsView;

public final class ActivityPaiFriendMeetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button againButton;

  /**
   * dislikeButton and likeButton are ImageViews even though their ids start with btn; bind assigns
   * the lookup result to that type, so a different widget under those ids fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final Button openVipCardButton;

  @NonNull
  public final DragCardsView dragCards;

  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final ImageView magnifyingGlassImage;

  @NonNull
  public final ImageView mixImage;

  @NonNull
  public final ImageView paiFriendImage;

  /**
   * Holds the stub itself, not the layout it inflates; ViewStub.inflate() removes the stub from
   * the tree, so use the view that inflate returns for later access.
   */
  @NonNull
  public final ViewStub paiFriendMeetStub;

  /**
   * The same instance as rootLayout; bind casts the root once more to fill it.
   */
  @NonNull
  public final LinearLayout rootLayoutCopy;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RelativeLayout editContentLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final RelativeLayout timeContentLayout;

  /**
   * A nested binding for the included rl_tips layout rather than a view.
   */
  @NonNull
  public final LayoutTipsBinding tips;

  @NonNull
  public final ImageView editDataImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ActivityPaiFriendMeetBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button againButton, @NonNull ImageView dislikeButton, @NonNull Button editButton,
      @NonNull ImageView likeButton, @NonNull Button openVipCardButton,
      @NonNull DragCardsView dragCards, @NonNull ImageView alarmImage,
      @NonNull ImageView magnifyingGlassImage, @NonNull ImageView mixImage,
      @NonNull ImageView paiFriendImage, @NonNull ViewStub paiFriendMeetStub,
      @NonNull LinearLayout rootLayoutCopy, @NonNull RelativeLayout editLayout,
      @NonNull RelativeLayout editContentLayout, @NonNull RelativeLayout finishLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull RelativeLayout timeLayout,
      @NonNull RelativeLayout timeContentLayout, @NonNull LayoutTipsBinding tips,
      @NonNull ImageView editDataImage, @NonNull Toolbar toolbar, @NonNull TextView text,
      @NonNull TextView text3, @NonNull TextView time, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.againButton = againButton;
    this.dislikeButton = dislikeButton;
    this.editButton = editButton;
    this.likeButton = likeButton;
    this.openVipCardButton = openVipCardButton;
    this.dragCards = dragCards;
    this.alarmImage = alarmImage;
    this.magnifyingGlassImage = magnifyingGlassImage;
    this.mixImage = mixImage;
    this.paiFriendImage = paiFriendImage;
    this.paiFriendMeetStub = paiFriendMeetStub;
    this.rootLayoutCopy = rootLayoutCopy;
    this.editLayout = editLayout;
    this.editContentLayout = editContentLayout;
    this.finishLayout = finishLayout;
    this.noDataLayout = noDataLayout;
    this.timeLayout = timeLayout;
    this.timeContentLayout = timeContentLayout;
    this.tips = tips;
    this.editDataImage = editDataImage;
    this.toolbar = toolbar;
    this.text = text;
    this.text3 = text3;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, the same instance as rootLayoutCopy.
    return rootLayout;
  }

  @NonNull
  public static ActivityPaiFriendMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiFriendMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only supplies layout params; the addView below attaches once and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pai_friend_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiFriendMeetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: only the first
      // missing one is named.
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_open_vip_card;
      Button btnOpenVipCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVipCard == null) {
        break missingId;
      }

      id = R.id.dragCardsView;
      DragCardsView dragCardsView = ViewBindings.findChildViewById(rootView, id);
      if (dragCardsView == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_magnifying_glass;
      ImageView ivMagnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifyingGlass == null) {
        break missingId;
      }

      id = R.id.iv_mix;
      ImageView ivMix = ViewBindings.findChildViewById(rootView, id);
      if (ivMix == null) {
        break missingId;
      }

      id = R.id.iv_pai_friend;
      ImageView ivPaiFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiFriend == null) {
        break missingId;
      }

      id = R.id.iv_pai_friend_meet;
      // The stub is looked up like any view, so bind expects the ViewStub itself to still be in
      // the tree under iv_pai_friend_meet.
      ViewStub ivPaiFriendMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiFriendMeet == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a wrong root type surfaces only after the first eleven
      // lookups succeed.
      LinearLayout rootLayoutCopy = (LinearLayout) rootView;

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit_content;
      RelativeLayout rlEditContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEditContent == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_content;
      RelativeLayout rlTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeContent == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      // Found as a plain View and passed to LayoutTipsBinding.bind, whose result is stored instead
      // of the view.
      View rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }
      LayoutTipsBinding tips = LayoutTipsBinding.bind(rlTips);

      id = R.id.sdw_edit_data;
      ImageView sdwEditData = ViewBindings.findChildViewById(rootView, id);
      if (sdwEditData == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The target type is the androidx.appcompat Toolbar from the imports, not
      // android.widget.Toolbar, so the view under tool_bar must be that class or a subclass.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what keeps the constructor's
      // NonNull parameters true.
      return new ActivityPaiFriendMeetBinding((LinearLayout) rootView, btnAgain, btnDislike,
          btnEdit, btnLike, btnOpenVipCard, dragCardsView, ivAlarm, ivMagnifyingGlass, ivMix,
          ivPaiFriend, ivPaiFriendMeet, rootLayoutCopy, rlEdit, rlEditContent, rlFinish, rlNodata,
          rlTime, rlTimeContent, tips, sdwEditData, toolBar, tvText, tvText3, tvTime, tvTitle);
    }
    // For example, if btn_again through btn_like are found but btn_open_vip_card is not, id was
    // last set to R.id.btn_open_vip_card, so the message ends with that name and dragCardsView and
    // the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
