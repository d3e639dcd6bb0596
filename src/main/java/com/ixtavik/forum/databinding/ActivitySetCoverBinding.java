/*
 * Turns the activity_set_cover layout into one object holding typed references to its views, so
 * callers reach each view through a final field and not by repeated id lookups. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up 22 ids below that root and
 * passes the views it finds, with the root itself, to the constructor. The result holds no state
 * beyond those references. The root view must be a LinearLayout, or the final cast in bind fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ChooseCoverStyleRecycleView;
import com.ixtavik.forum.newforum.widget.SetCoverRecycleView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

/**
 * Once built, an instance only exposes the view tree it was bound to, and none of its fields can
 * be reassigned. A new layout needs a new instance from inflate or bind.
 */
public final class ActivitySetCoverBinding implements ViewBinding {
  /**
   * The top view of the bound tree, cast from the View handed to bind. getRoot returns the same
   * object, and it is the view to pass to setContentView or add to a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView singlePlayIcon;

  @NonNull
  public final RecyclerView recyclerViewMulity;

  @NonNull
  public final RLinearLayout rlMulityOrNopic;

  @NonNull
  public final RRelativeLayout rlSetCover;

  @NonNull
  public final RRelativeLayout rlSinglePic;

  @NonNull
  public final RelativeLayout rlSingleTip;

  @NonNull
  public final RelativeLayout rlSingleWrap;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlVideoStyle;

  /**
   * This field and setCoverRecycler are declared as the app's own widget types and not as plain
   * RecyclerView, so callers can use those classes' methods without a cast.
   */
  @NonNull
  public final ChooseCoverStyleRecycleView chooseStyleRecycler;

  @NonNull
  public final SetCoverRecycleView setCoverRecycler;

  @NonNull
  public final RImageView singleImageCover;

  @NonNull
  public final TextView singlePicTitle;

  @NonNull
  public final RImageView singleVideoCover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSetCover;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameSingle;

  /**
   * The constructor stores each reference exactly as given and checks nothing. The non-null
   * guarantee on the fields only holds when an instance comes from bind, which refuses to build
   * one with a missing view.
   */
  public ActivitySetCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView singlePlayIcon, @NonNull RecyclerView recyclerViewMulity,
      @NonNull RLinearLayout rlMulityOrNopic, @NonNull RRelativeLayout rlSetCover,
      @NonNull RRelativeLayout rlSinglePic, @NonNull RelativeLayout rlSingleTip,
      @NonNull RelativeLayout rlSingleWrap, @NonNull RelativeLayout rlTip,
      @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout rlVideoStyle,
      @NonNull ChooseCoverStyleRecycleView chooseStyleRecycler,
      @NonNull SetCoverRecycleView setCoverRecycler, @NonNull RImageView singleImageCover,
      @NonNull TextView singlePicTitle, @NonNull RImageView singleVideoCover,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvData, @NonNull TextView tvSetCover, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameSingle) {
    this.rootView = rootView;
    this.singlePlayIcon = singlePlayIcon;
    this.recyclerViewMulity = recyclerViewMulity;
    this.rlMulityOrNopic = rlMulityOrNopic;
    this.rlSetCover = rlSetCover;
    this.rlSinglePic = rlSinglePic;
    this.rlSingleTip = rlSingleTip;
    this.rlSingleWrap = rlSingleWrap;
    this.rlTip = rlTip;
    this.rlTitleBar = rlTitleBar;
    this.rlVideoStyle = rlVideoStyle;
    this.chooseStyleRecycler = chooseStyleRecycler;
    this.setCoverRecycler = setCoverRecycler;
    this.singleImageCover = singleImageCover;
    this.singlePicTitle = singlePicTitle;
    this.singleVideoCover = singleVideoCover;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvData = tvData;
    this.tvSetCover = tvSetCover;
    this.tvUserName = tvUserName;
    this.tvUserNameSingle = tvUserNameSingle;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use layout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container. Use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params suited to that
    // container. attachToRoot is always false here, so the inflater never adds the view itself and
    // the returned root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_set_cover, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it. The
    // view is added before binding, so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partial binding. Each required view is looked up in a fixed
   * order, and the first one that cannot be found ends the method with an exception.
   */
  @NonNull
  public static ActivitySetCoverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. Only a full
    // set of views reaches the return inside it.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that was
      // not found.
      id = R.id.iv_single_play_icon;
      ImageView singlePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (singlePlayIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView_mulity;
      RecyclerView recyclerViewMulity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMulity == null) {
        break missingId;
      }

      id = R.id.rl_mulity_or_nopic;
      RLinearLayout rlMulityOrNopic = ViewBindings.findChildViewById(rootView, id);
      if (rlMulityOrNopic == null) {
        break missingId;
      }

      id = R.id.rl_set_cover;
      RRelativeLayout rlSetCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSetCover == null) {
        break missingId;
      }

      id = R.id.rl_single_pic;
      RRelativeLayout rlSinglePic = ViewBindings.findChildViewById(rootView, id);
      if (rlSinglePic == null) {
        break missingId;
      }

      id = R.id.rl_single_tip;
      RelativeLayout rlSingleTip = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleTip == null) {
        break missingId;
      }

      id = R.id.rl_single_wrap;
      RelativeLayout rlSingleWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleWrap == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_video_style;
      RelativeLayout rlVideoStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoStyle == null) {
        break missingId;
      }

      id = R.id.rv_choose_style;
      ChooseCoverStyleRecycleView chooseStyleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chooseStyleRecycler == null) {
        break missingId;
      }

      id = R.id.set_cover_recycleview;
      SetCoverRecycleView setCoverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (setCoverRecycler == null) {
        break missingId;
      }

      id = R.id.single_image_cover;
      RImageView singleImageCover = ViewBindings.findChildViewById(rootView, id);
      if (singleImageCover == null) {
        break missingId;
      }

      id = R.id.single_pic_title;
      TextView singlePicTitle = ViewBindings.findChildViewById(rootView, id);
      if (singlePicTitle == null) {
        break missingId;
      }

      id = R.id.single_video_cover;
      RImageView singleVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoCover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_set_cover;
      TextView tvSetCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCover == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_single;
      TextView tvUserNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSingle == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup succeeds. A root of another
      // type therefore raises ClassCastException here, not the missing-view error.
      return new ActivitySetCoverBinding((LinearLayout) rootView, singlePlayIcon,
          recyclerViewMulity, rlMulityOrNopic, rlSetCover, rlSinglePic, rlSingleTip,
          rlSingleWrap, rlTip, rlTitleBar, rlVideoStyle, chooseStyleRecycler, setCoverRecycler,
          singleImageCover, singlePicTitle, singleVideoCover, title, tvCancel, tvComplete,
          tvData, tvSetCover, tvUserName, tvUserNameSingle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tv_cancel
    // is absent, the lookups for the 16 ids before it succeed, id is left as R.id.tv_cancel, and
    // the message ends with "<package>:id/tv_cancel". The remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
