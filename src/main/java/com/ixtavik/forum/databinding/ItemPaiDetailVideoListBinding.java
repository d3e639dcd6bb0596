/*
 * Binds the item_pai_detail_video_list layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up 36 descendant views by ID, then
 * hands them, with the root cast to ConstraintLayout, to the constructor. Callers then reach each
 * view through a final field instead of searching the tree themselves. The search stops at the
 * first absent ID and throws a NullPointerException naming it, so a call either yields a complete
 * binding or none. The object keeps no other state and does nothing to the views after
 * construction.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.VideoLikeView;
import com.ixtavik.forum.wedgit.video.ExpandTextView;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemPaiDetailVideoListBinding implements ViewBinding {
  /**
   * The exact View object that was passed to bind, cast to ConstraintLayout; getRoot returns it,
   * so this is the view a caller places in its hierarchy.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VariableStateButton btnFollow;

  @NonNull
  public final VariableStateButton btnFollowBg;

  @NonNull
  public final ImageView caAvatar;

  @NonNull
  public final ConstraintLayout clDecor;

  @NonNull
  public final TextView durationListPlayer;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView imvGift;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvRedPacket;

  @NonNull
  public final ImageView imvReply;

  @NonNull
  public final RelativeLayout imvShare;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutOptionListPlayer;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView llSaySomething;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout pileLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView rvRewardListPlayer;

  @NonNull
  public final ImageView sdvCover;

  @NonNull
  public final AppCompatSeekBar seekListPlayer;

  @NonNull
  public final View spaceVideoList;

  /**
   * This and the next two fields keep pointing at the ViewStub objects themselves; inflating a
   * stub replaces it in the tree but does not update these references.
   */
  @NonNull
  public final ViewStub stubInterceptor;

  @NonNull
  public final ViewStub stubLikeHint;

  @NonNull
  public final ViewStub stubScrollHint;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final RTextView tvLocation;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final VideoLikeView videoLikeView;

  @NonNull
  public final AliyunRenderView videoView;

  /**
   * Stores the references exactly as given, with no checks; bind is the path here that calls it,
   * and it has already verified every view is non-null. The arguments follow the same order as the
   * fields.
   */
  public ItemPaiDetailVideoListBinding(@NonNull ConstraintLayout root,
      @NonNull VariableStateButton btnFollow, @NonNull VariableStateButton btnFollowBg,
      @NonNull ImageView caAvatar, @NonNull ConstraintLayout clDecor,
      @NonNull TextView durationListPlayer, @NonNull FrameLayout flVideoContainer,
      @NonNull ImageView imvGift, @NonNull ImageView imvLike, @NonNull ImageView imvPlay,
      @NonNull ImageView imvRedPacket, @NonNull ImageView imvReply,
      @NonNull RelativeLayout imvShare, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayout layoutOptionListPlayer, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llInfo, @NonNull TextView llSaySomething,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout pileLayout,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView rvRewardListPlayer,
      @NonNull ImageView sdvCover, @NonNull AppCompatSeekBar seekListPlayer,
      @NonNull View spaceVideoList, @NonNull ViewStub stubInterceptor,
      @NonNull ViewStub stubLikeHint, @NonNull ViewStub stubScrollHint,
      @NonNull ExpandTextView tvContent, @NonNull TextView tvIpAddress,
      @NonNull TextView tvLikeNum, @NonNull RTextView tvLocation, @NonNull TextView tvReplyNum,
      @NonNull TextView tvTopic, @NonNull TextView tvUsername, @NonNull VideoLikeView videoLikeView,
      @NonNull AliyunRenderView videoView) {
    this.root = root;
    this.btnFollow = btnFollow;
    this.btnFollowBg = btnFollowBg;
    this.caAvatar = caAvatar;
    this.clDecor = clDecor;
    this.durationListPlayer = durationListPlayer;
    this.flVideoContainer = flVideoContainer;
    this.imvGift = imvGift;
    this.imvLike = imvLike;
    this.imvPlay = imvPlay;
    this.imvRedPacket = imvRedPacket;
    this.imvReply = imvReply;
    this.imvShare = imvShare;
    this.layoutBottom = layoutBottom;
    this.layoutOptionListPlayer = layoutOptionListPlayer;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llSaySomething = llSaySomething;
    this.llTopic = llTopic;
    this.pileLayout = pileLayout;
    this.progressBarLoading = progressBarLoading;
    this.rvRewardListPlayer = rvRewardListPlayer;
    this.sdvCover = sdvCover;
    this.seekListPlayer = seekListPlayer;
    this.spaceVideoList = spaceVideoList;
    this.stubInterceptor = stubInterceptor;
    this.stubLikeHint = stubLikeHint;
    this.stubScrollHint = stubScrollHint;
    this.tvContent = tvContent;
    this.tvIpAddress = tvIpAddress;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvReplyNum = tvReplyNum;
    this.tvTopic = tvTopic;
    this.tvUsername = tvUsername;
    this.videoLikeView = videoLikeView;
    this.videoView = videoView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, so generic code can get the item view
   * without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root have no parent to
   * resolve against and are not applied; the result is never attached anywhere.
   */
  @NonNull
  public static ItemPaiDetailVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams, with attachToRoot false. Attaching
    // is done separately below, so bind always gets the inflated root rather than the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_pai_detail_video_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any of the required IDs.
    return bind(root);
  }

  /**
   * Accepts any view whose layout matches: it must be a ConstraintLayout containing every ID
   * looked up below. A missing ID gives a NullPointerException; a root of another type gives a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ItemPaiDetailVideoListBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error code after it.
    // Success returns from inside the block, so code after the block runs only on failure.
    missingId: {
      // id must be assigned before the lookup; if it were assigned after, a break would report the
      // previous ID instead of the missing one.
      id = R.id.btn_follow;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null if nothing matches, and also if rootView is not a
      // ViewGroup.
      VariableStateButton btnFollow = ViewBindings.findChildViewById(rootView, R.id.btn_follow);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_bg;
      VariableStateButton btnFollowBg = ViewBindings.findChildViewById(rootView, R.id.btn_follow_bg);
      if (btnFollowBg == null) {
        break missingId;
      }

      id = R.id.ca_avatar;
      ImageView caAvatar = ViewBindings.findChildViewById(rootView, R.id.ca_avatar);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.cl_decor;
      ConstraintLayout clDecor = ViewBindings.findChildViewById(rootView, R.id.cl_decor);
      if (clDecor == null) {
        break missingId;
      }

      id = R.id.duration_list_player;
      TextView durationListPlayer = ViewBindings.findChildViewById(rootView, R.id.duration_list_player);
      if (durationListPlayer == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, R.id.fl_video_container);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.imv_gift;
      ImageView imvGift = ViewBindings.findChildViewById(rootView, R.id.imv_gift);
      if (imvGift == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, R.id.imv_like);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, R.id.imv_play);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.imv_red_packet;
      ImageView imvRedPacket = ViewBindings.findChildViewById(rootView, R.id.imv_red_packet);
      if (imvRedPacket == null) {
        break missingId;
      }

      id = R.id.imv_reply;
      ImageView imvReply = ViewBindings.findChildViewById(rootView, R.id.imv_reply);
      if (imvReply == null) {
        break missingId;
      }

      id = R.id.imv_share;
      RelativeLayout imvShare = ViewBindings.findChildViewById(rootView, R.id.imv_share);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_option_list_player;
      LinearLayout layoutOptionListPlayer = ViewBindings.findChildViewById(rootView, R.id.layout_option_list_player);
      if (layoutOptionListPlayer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_say_something;
      TextView llSaySomething = ViewBindings.findChildViewById(rootView, R.id.ll_say_something);
      if (llSaySomething == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, R.id.ll_topic);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      LinearLayout pileLayout = ViewBindings.findChildViewById(rootView, R.id.pileLayout);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, R.id.progressBar_loading);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rv_reward_list_player;
      RecyclerView rvRewardListPlayer = ViewBindings.findChildViewById(rootView, R.id.rv_reward_list_player);
      if (rvRewardListPlayer == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, R.id.sdv_cover);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.seek_list_player;
      AppCompatSeekBar seekListPlayer = ViewBindings.findChildViewById(rootView, R.id.seek_list_player);
      if (seekListPlayer == null) {
        break missingId;
      }

      id = R.id.space_video_list;
      View spaceVideoList = ViewBindings.findChildViewById(rootView, R.id.space_video_list);
      if (spaceVideoList == null) {
        break missingId;
      }

      // The three stub lookups only succeed before the stubs are inflated, because an inflated
      // ViewStub removes itself from the tree; binding a view whose stubs were already inflated
      // fails here.
      id = R.id.stub_interceptor;
      ViewStub stubInterceptor = ViewBindings.findChildViewById(rootView, R.id.stub_interceptor);
      if (stubInterceptor == null) {
        break missingId;
      }

      id = R.id.stub_like_hint;
      ViewStub stubLikeHint = ViewBindings.findChildViewById(rootView, R.id.stub_like_hint);
      if (stubLikeHint == null) {
        break missingId;
      }

      id = R.id.stub_scroll_hint;
      ViewStub stubScrollHint = ViewBindings.findChildViewById(rootView, R.id.stub_scroll_hint);
      if (stubScrollHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, R.id.tv_ip_address);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      RTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, R.id.tv_reply_num);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.videoLikeView;
      VideoLikeView videoLikeView = ViewBindings.findChildViewById(rootView, R.id.videoLikeView);
      if (videoLikeView == null) {
        break missingId;
      }

      // Last of the 36 checks; reaching the return below means every lookup above found a view.
      id = R.id.videoView;
      AliyunRenderView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A layout whose root is not a
      // ConstraintLayout passes every lookup and then fails here with a ClassCastException.
      return new ItemPaiDetailVideoListBinding((ConstraintLayout) rootView, btnFollow, btnFollowBg,
          caAvatar, clDecor, durationListPlayer, flVideoContainer, imvGift, imvLike, imvPlay,
          imvRedPacket, imvReply, imvShare, layoutBottom, layoutOptionListPlayer, llBottom, llInfo,
          llSaySomething, llTopic, pileLayout, progressBarLoading, rvRewardListPlayer, sdvCover,
          seekListPlayer, spaceVideoList, stubInterceptor, stubLikeHint, stubScrollHint, tvContent,
          tvIpAddress, tvLikeNum, tvLocation, tvReplyNum, tvTopic, tvUsername, videoLikeView,
          videoView);
    }
    // Converts the numeric ID into a readable resource name of the form package:id/entry. For
    // example, if tv_content were absent, the lookups through tv_location would succeed, id would
    // equal R.id.tv_content when the break happened, and the message would end with id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, matching the non-null contract
    // of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
