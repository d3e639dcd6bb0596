/*
 * Wraps the item_leaderboard_video_list layout, a FrameLayout root holding an image view, an
 * RLinearLayout, an RTextView and a TextView, each kept as a final field. Either inflate overload
 * passes the inflated root to bind, which resolves the four children in declaration order and
 * builds the binding only if all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemLeaderboardVideoListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemLeaderboardVideo;

  @NonNull
  public final RLinearLayout llRewardNumListPlayer;

  @NonNull
  public final RTextView tvItemLeaderboardVideo;

  @NonNull
  public final TextView tvRewardNumListPlayer;

  public ItemLeaderboardVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemLeaderboardVideo, @NonNull RLinearLayout llRewardNumListPlayer,
      @NonNull RTextView tvItemLeaderboardVideo, @NonNull TextView tvRewardNumListPlayer) {
    this.rootView = rootView;
    this.ivItemLeaderboardVideo = ivItemLeaderboardVideo;
    this.llRewardNumListPlayer = llRewardNumListPlayer;
    this.tvItemLeaderboardVideo = tvItemLeaderboardVideo;
    this.tvRewardNumListPlayer = tvRewardNumListPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching, so the root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself, which bind needs; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_leaderboard_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardVideoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item_leaderboard_video;
      ImageView ivItemLeaderboardVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLeaderboardVideo == null) {
        break missingId;
      }

      // If ll_reward_num_list_player is absent the search stops here, so tv_item_leaderboard_video
      // is not looked up even if present, and the error names ll_reward_num_list_player.
      id = R.id.ll_reward_num_list_player;
      RLinearLayout llRewardNumListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRewardNumListPlayer == null) {
        break missingId;
      }

      id = R.id.tv_item_leaderboard_video;
      // The RTextView type is enforced by this assignment; a view of another class under this id
      // throws ClassCastException instead of breaking out.
      RTextView tvItemLeaderboardVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeaderboardVideo == null) {
        break missingId;
      }

      id = R.id.tv_reward_num_list_player;
      TextView tvRewardNumListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNumListPlayer == null) {
        break missingId;
      }

      return new ItemLeaderboardVideoListBinding((FrameLayout) rootView, ivItemLeaderboardVideo,
          llRewardNumListPlayer, tvItemLeaderboardVideo, tvRewardNumListPlayer);
    }
    // id still holds the last id tried, which is the one that failed, so getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
