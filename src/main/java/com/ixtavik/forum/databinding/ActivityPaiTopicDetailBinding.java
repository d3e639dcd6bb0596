/*
 * Wraps the view tree of the activity_pai_topic_detail layout in an object holding a typed,
 * non-null reference to the root and to each of 36 views found by id. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated root straight to bind. bind looks each view up in a fixed order and either builds the
 * instance through the constructor or throws on the first view it cannot find, so a binding it
 * returns has no null field. The root must be a LinearLayout and is stored twice, as rootView and
 * as rootContainer.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MaxHeightLinearLayout;
import com.ixtavik.forum.wedgit.TouchWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

public final class ActivityPaiTopicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; when built by bind it is the very
   * object also stored in rootContainer, since both come from the one cast root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flPaiLike;

  @NonNull
  public final FloatingActionButton iconPaiPhoto;

  @NonNull
  public final ImageView ivTopicLike;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final AspectRatioImageView imgAuthor;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final ImageView ivJoinGroup;

  @NonNull
  public final LinearLayout llParticipants;

  @NonNull
  public final MaxHeightLinearLayout llChat;

  @NonNull
  public final LinearLayout llViewTopicDetail;

  @NonNull
  public final MaxHeightLinearLayout llTopicDetail;

  /**
   * Not found by id: bind fills it by casting the root itself, so for a binding from bind it and
   * rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final DoubleTapRelativeLayout rlTopDoubletap;

  @NonNull
  public final ImageView sdvHeadFive;

  @NonNull
  public final ImageView sdvHeadFour;

  @NonNull
  public final ImageView sdvHeadOne;

  @NonNull
  public final ImageView sdvHeadThree;

  @NonNull
  public final ImageView sdvHeadTwo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaxHeightLinearLayout topView;

  @NonNull
  public final AspectRatioImageView topicImageBg;

  @NonNull
  public final TouchWebView touchWebview;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvParticipantsNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicParticipateNum;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvViewOperate;

  @NonNull
  public final View viewWebviewTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument in the field of the same name without checks. Parameters follow the
   * lookup order in bind, not the field declaration order (ivTopicLike comes after ivJoinGroup
   * here but right after iconPaiPhoto among the fields), and many share a type such as ImageView
   * or TextView, so swapping two positional arguments still compiles and silently binds the wrong
   * views.
   */
  public ActivityPaiTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout flPaiLike, @NonNull FloatingActionButton iconPaiPhoto,
      @NonNull ImageView imgArrow, @NonNull AspectRatioImageView imgAuthor,
      @NonNull ImageView ivGroupHead, @NonNull ImageView ivJoinGroup,
      @NonNull ImageView ivTopicLike, @NonNull MaxHeightLinearLayout llChat,
      @NonNull LinearLayout llParticipants, @NonNull MaxHeightLinearLayout llTopicDetail,
      @NonNull LinearLayout llViewTopicDetail, @NonNull LinearLayout rootContainer,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlShare,
      @NonNull DoubleTapRelativeLayout rlTopDoubletap, @NonNull ImageView sdvHeadFive,
      @NonNull ImageView sdvHeadFour, @NonNull ImageView sdvHeadOne,
      @NonNull ImageView sdvHeadThree, @NonNull ImageView sdvHeadTwo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull MaxHeightLinearLayout topView,
      @NonNull AspectRatioImageView topicImageBg, @NonNull TouchWebView touchWebview,
      @NonNull TextView tvFill, @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName,
      @NonNull TextView tvParticipantsNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicParticipateNum, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvViewOperate, @NonNull View viewWebviewTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flPaiLike = flPaiLike;
    this.iconPaiPhoto = iconPaiPhoto;
    this.ivTopicLike = ivTopicLike;
    this.imgArrow = imgArrow;
    this.imgAuthor = imgAuthor;
    this.ivGroupHead = ivGroupHead;
    this.ivJoinGroup = ivJoinGroup;
    this.llChat = llChat;
    this.llParticipants = llParticipants;
    this.llTopicDetail = llTopicDetail;
    this.llViewTopicDetail = llViewTopicDetail;
    this.rootContainer = rootContainer;
    this.rlFinish = rlFinish;
    this.rlShare = rlShare;
    this.rlTopDoubletap = rlTopDoubletap;
    this.sdvHeadFive = sdvHeadFive;
    this.sdvHeadFour = sdvHeadFour;
    this.sdvHeadOne = sdvHeadOne;
    this.sdvHeadThree = sdvHeadThree;
    this.sdvHeadTwo = sdvHeadTwo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.topicImageBg = topicImageBg;
    this.touchWebview = touchWebview;
    this.tvFill = tvFill;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.tvParticipantsNum = tvParticipantsNum;
    this.tvTitle = tvTitle;
    this.tvTopicParticipateNum = tvTopicParticipateNum;
    this.tvTopicTitle = tvTopicTitle;
    this.tvViewOperate = tvViewOperate;
    this.viewWebviewTop = viewWebviewTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * build params from; use the three-argument form when the root will go into a known ViewGroup.
   */
  @NonNull
  public static ActivityPaiTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; when it
   * is false, parent may be null and only informs inflation.
   */
  @NonNull
  public static ActivityPaiTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent: the parent then only supplies layout params,
    // and inflate returns the layout's own root rather than the parent, which bind needs in order
    // to cast it to LinearLayout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pai_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry every required id, normally the root
   * of this layout.
   */
  @NonNull
  public static ActivityPaiTopicDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup sets id first, then breaks out of this block on null; reaching the return at its
    // end means all 36 lookups succeeded. For example, if the layout lacks tv_fill, the 26 lookups
    // before it succeed, the 27th returns null, id is left at R.id.tv_fill, the nine after it are
    // never tried, and the message carries the full resource name of tv_fill.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // assigning its generic result to a specific type inserts a cast, so a view with the right
      // id but another class throws ClassCastException instead of the missing-id exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_pai_like;
      FrameLayout flPaiLike = ViewBindings.findChildViewById(rootView, id);
      if (flPaiLike == null) {
        break missingId;
      }

      id = R.id.icon_pai_photo;
      FloatingActionButton iconPaiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPaiPhoto == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_author;
      AspectRatioImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.iv_group_head;
      ImageView ivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.iv_join_group;
      ImageView ivJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroup == null) {
        break missingId;
      }

      id = R.id.iv_topic_like;
      ImageView ivTopicLike = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicLike == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      MaxHeightLinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_participants;
      LinearLayout llParticipants = ViewBindings.findChildViewById(rootView, id);
      if (llParticipants == null) {
        break missingId;
      }

      id = R.id.ll_topic_detail;
      MaxHeightLinearLayout llTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTopicDetail == null) {
        break missingId;
      }

      id = R.id.ll_view_topic_detail;
      LinearLayout llViewTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llViewTopicDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, after twelve successful lookups; a root that is
      // not a LinearLayout throws ClassCastException here unless one of those earlier lookups
      // already broke out.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_top_doubletap;
      DoubleTapRelativeLayout rlTopDoubletap = ViewBindings.findChildViewById(rootView, id);
      if (rlTopDoubletap == null) {
        break missingId;
      }

      id = R.id.sdv_head_five;
      ImageView sdvHeadFive = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadFive == null) {
        break missingId;
      }

      id = R.id.sdv_head_four;
      ImageView sdvHeadFour = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadFour == null) {
        break missingId;
      }

      id = R.id.sdv_head_one;
      ImageView sdvHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadOne == null) {
        break missingId;
      }

      id = R.id.sdv_head_three;
      ImageView sdvHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadThree == null) {
        break missingId;
      }

      id = R.id.sdv_head_two;
      ImageView sdvHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (sdvHeadTwo == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      MaxHeightLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topic_image_bg;
      AspectRatioImageView topicImageBg = ViewBindings.findChildViewById(rootView, id);
      if (topicImageBg == null) {
        break missingId;
      }

      id = R.id.touch_webview;
      TouchWebView touchWebview = ViewBindings.findChildViewById(rootView, id);
      if (touchWebview == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_participants_num;
      TextView tvParticipantsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_participate_num;
      TextView tvTopicParticipateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicParticipateNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_operate;
      TextView tvViewOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOperate == null) {
        break missingId;
      }

      id = R.id.view_webview_top;
      View viewWebviewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewWebviewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast root goes in both as rootView and as
      // rootContainer.
      return new ActivityPaiTopicDetailBinding((LinearLayout) rootView, appBar, flPaiLike,
          iconPaiPhoto, imgArrow, imgAuthor, ivGroupHead, ivJoinGroup, ivTopicLike, llChat,
          llParticipants, llTopicDetail, llViewTopicDetail, rootContainer, rlFinish, rlShare,
          rlTopDoubletap, sdvHeadFive, sdvHeadFour, sdvHeadOne, sdvHeadThree, sdvHeadTwo,
          swipeRefreshLayout, tabLayout, toolbar, topView, topicImageBg, touchWebview, tvFill,
          tvGroupDesc, tvGroupName, tvParticipantsNum, tvTitle, tvTopicParticipateNum,
          tvTopicTitle, tvViewOperate, viewWebviewTop, viewPager);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name, and the NullPointerException reports a layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
