/*
 * Holds typed references to the many views of the activity_chat layout, among them three
 * RecyclerViews, a SwipeRefreshLayout, an AndroidX Toolbar and several custom widgets. Callers get
 * an instance from inflate, which builds the tree and passes its root to bind, or call bind on a
 * tree they inflated themselves. bind looks up each required id in the order the fields are
 * declared. It stops at the first one that is absent and throws a NullPointerException naming it,
 * so any binding it returns has every field set. The root is used both as rootView and as
 * contentLayout, and must therefore be a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.GuidePushLine;
import com.ixtavik.forum.wedgit.KeyBoardChangeRelativeLayout;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RFrameLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

/**
 * Every field is public final and set once in the constructor, so an instance stays tied to the
 * single tree it was built from. A new tree needs a new binding.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnMoreDetail;

  /**
   * This is the root itself, not a looked-up child, so this field and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RFrameLayout flUserGuide;

  @NonNull
  public final GuidePushLine guidePushLine;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivUnreadMsg;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Declared with the app's KeyBoardChangeRelativeLayout type, so bind accepts only a view of that
   * class or a subclass under ll_keyboard.
   */
  @NonNull
  public final KeyBoardChangeRelativeLayout llKeyboard;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnreadMsg;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final RelativeLayout recordingContainer;

  @NonNull
  public final TextView recordingHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RRelativeLayout rlTopTipsMeet;

  @NonNull
  public final RecyclerView rlvRecommendKey;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvBakName;

  @NonNull
  public final TextView tvBlacked;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoBlack;

  @NonNull
  public final TextView tvNoFollow;

  @NonNull
  public final TextView tvRecordText;

  @NonNull
  public final TextView tvUnreadMsg;

  @NonNull
  public final ChatExpressionView vPager;

  /**
   * Assigns the arguments with no checks at all. Building an instance directly skips the presence
   * and type checks that bind performs.
   */
  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMoreDetail,
      @NonNull LinearLayout contentLayout, @NonNull RFrameLayout flUserGuide,
      @NonNull GuidePushLine guidePushLine, @NonNull ImageView imvFinish,
      @NonNull ImageView ivGuideClose, @NonNull ImageView ivHorn, @NonNull ImageView ivUnreadMsg,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llChatTop,
      @NonNull LinearLayout llFaceContainer, @NonNull LinearLayout llFollow,
      @NonNull KeyBoardChangeRelativeLayout llKeyboard, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llUnreadMsg, @NonNull ImageView micImage,
      @NonNull LinearLayout more, @NonNull RelativeLayout recordingContainer,
      @NonNull TextView recordingHint, @NonNull RecyclerView recyclerView,
      @NonNull RRelativeLayout rlTopTipsMeet, @NonNull RecyclerView rlvRecommendKey,
      @NonNull RecyclerView rvContainer, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvBakName, @NonNull TextView tvBlacked,
      @NonNull TextView tvFollowed, @NonNull TextView tvGroupNumber, @NonNull TextView tvGuide,
      @NonNull TextView tvName, @NonNull TextView tvNoBlack, @NonNull TextView tvNoFollow,
      @NonNull TextView tvRecordText, @NonNull TextView tvUnreadMsg,
      @NonNull ChatExpressionView vPager) {
    this.rootView = rootView;
    this.btnMoreDetail = btnMoreDetail;
    this.contentLayout = contentLayout;
    this.flUserGuide = flUserGuide;
    this.guidePushLine = guidePushLine;
    this.imvFinish = imvFinish;
    this.ivGuideClose = ivGuideClose;
    this.ivHorn = ivHorn;
    this.ivUnreadMsg = ivUnreadMsg;
    this.llBlack = llBlack;
    this.llChatTop = llChatTop;
    this.llFaceContainer = llFaceContainer;
    this.llFollow = llFollow;
    this.llKeyboard = llKeyboard;
    this.llRecommend = llRecommend;
    this.llTop = llTop;
    this.llUnreadMsg = llUnreadMsg;
    this.micImage = micImage;
    this.more = more;
    this.recordingContainer = recordingContainer;
    this.recordingHint = recordingHint;
    this.recyclerView = recyclerView;
    this.rlTopTipsMeet = rlTopTipsMeet;
    this.rlvRecommendKey = rlvRecommendKey;
    this.rvContainer = rvContainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolBar = toolBar;
    this.tvBakName = tvBakName;
    this.tvBlacked = tvBlacked;
    this.tvFollowed = tvFollowed;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvNoBlack = tvNoBlack;
    this.tvNoFollow = tvNoFollow;
    this.tvRecordText = tvRecordText;
    this.tvUnreadMsg = tvUnreadMsg;
    this.vPager = vPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent from which to produce
   * LayoutParams.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root. A parent, if given,
    // only supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Calls addView on parent, so passing true also requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, whether or not it was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id still set to the id just tried.
    // Example: if btn_more_detail, fl_user_guide and guide_push_line are found but imv_finish is
    // not, the block ends with id equal to R.id.imv_finish and no later id is tried. The error
    // names the first missing id in field order, not in layout order.
    missingId: {
      id = R.id.btn_more_detail;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns the first match, so a duplicated id binds the first view found. The
      // generic result is cast to this variable's type, and a view of the wrong class throws
      // ClassCastException here instead of the missing-id error.
      ImageView btnMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetail == null) {
        break missingId;
      }

      // This cast runs only after btn_more_detail has been found, so a missing btn_more_detail is
      // reported even when the root is of the wrong type.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.fl_user_guide;
      // A view with this id that is not an RFrameLayout fails the cast instead of counting as
      // missing.
      RFrameLayout flUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (flUserGuide == null) {
        break missingId;
      }

      id = R.id.guide_push_line;
      GuidePushLine guidePushLine = ViewBindings.findChildViewById(rootView, id);
      if (guidePushLine == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.iv_guide_close;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.iv_unread_msg;
      ImageView ivUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadMsg == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_chat_top;
      LinearLayout llChatTop = ViewBindings.findChildViewById(rootView, id);
      if (llChatTop == null) {
        break missingId;
      }

      id = R.id.ll_face_container;
      LinearLayout llFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFaceContainer == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      // Fails with ClassCastException when ll_keyboard is a plain RelativeLayout.
      KeyBoardChangeRelativeLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_unread_msg;
      LinearLayout llUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (llUnreadMsg == null) {
        break missingId;
      }

      id = R.id.mic_image;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recording_container;
      RelativeLayout recordingContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingContainer == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = ViewBindings.findChildViewById(rootView, id);
      if (recordingHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This is the first of three RecyclerView lookups, each under its own id. Each one searches
      // the tree again from the root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_tips_meet;
      RRelativeLayout rlTopTipsMeet = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTipsMeet == null) {
        break missingId;
      }

      id = R.id.rlv_recommend_key;
      RecyclerView rlvRecommendKey = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecommendKey == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // The local variable's type requires the AndroidX SwipeRefreshLayout under this id.
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The AndroidX Toolbar type is required. A platform android.widget.Toolbar with this id
      // would fail the cast.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView tvBakName = ViewBindings.findChildViewById(rootView, id);
      if (tvBakName == null) {
        break missingId;
      }

      id = R.id.tv_blacked;
      TextView tvBlacked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacked == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_black;
      TextView tvNoBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBlack == null) {
        break missingId;
      }

      id = R.id.tv_no_follow;
      TextView tvNoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollow == null) {
        break missingId;
      }

      id = R.id.tv_record_text;
      TextView tvRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordText == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg;
      TextView tvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.vPager;
      // This is the last lookup, so a missing vPager is reported only after every other id has
      // been found.
      ChatExpressionView vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for rootView, so it is the
      // same object as contentLayout.
      return new ActivityChatBinding((LinearLayout) rootView, btnMoreDetail, contentLayout,
          flUserGuide, guidePushLine, imvFinish, ivGuideClose, ivHorn, ivUnreadMsg, llBlack,
          llChatTop, llFaceContainer, llFollow, llKeyboard, llRecommend, llTop, llUnreadMsg,
          micImage, more, recordingContainer, recordingHint, recyclerView, rlTopTipsMeet,
          rlvRecommendKey, rvContainer, swiperefreshlayout, toolBar, tvBakName, tvBlacked,
          tvFollowed, tvGroupNumber, tvGuide, tvName, tvNoBlack, tvNoFollow, tvRecordText,
          tvUnreadMsg, vPager);
    }
    // Resolves the last id tried to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
