/*
 * Binds the video view screen, whose LinearLayout root holds a RecyclerView list and a bar of
 * avatar, praise, comment and share controls with a comment-count TextView. inflate builds the
 * activity_video_view tree and hands its root to bind. bind finds each of the nine views by ID, in
 * field order, and passes them to the constructor, after which the object only holds those
 * references. If any view is missing, bind throws and no binding is created. No field repeats the
 * root.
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the qfui RImageView; the view under iv_avatar must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivBottomPraise;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RelativeLayout rlBottomPraise;

  /**
   * Named with rl but typed as an RLinearLayout; the layout must put that class under rl_comment.
   */
  @NonNull
  public final RLinearLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentIcon;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottomCommentsNum;

  public ActivityVideoViewBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull ImageView ivBottomPraise, @NonNull ImageView ivComment,
      @NonNull RelativeLayout rlBottomPraise, @NonNull RLinearLayout rlComment,
      @NonNull RelativeLayout rlCommentIcon, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView rvList, @NonNull TextView tvBottomCommentsNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBottomPraise = ivBottomPraise;
    this.ivComment = ivComment;
    this.rlBottomPraise = rlBottomPraise;
    this.rlComment = rlComment;
    this.rlCommentIcon = rlCommentIcon;
    this.rlShare = rlShare;
    this.rvList = rvList;
    this.tvBottomCommentsNum = tvBottomCommentsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root itself for bind; parent, if any, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a miss it identifies the absent view for the message below.
    int id;
    // Any failed lookup leaves this block early and falls through to the throw; only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_praise;
      ImageView ivBottomPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.rl_bottom_praise;
      RelativeLayout rlBottomPraise = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomPraise == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RLinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_icon;
      RelativeLayout rlCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentIcon == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comments_num;
      TextView tvBottomCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentsNum == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVideoViewBinding((LinearLayout) rootView, ivAvatar, ivBottomPraise,
          ivComment, rlBottomPraise, rlComment, rlCommentIcon, rlShare, rvList, tvBottomCommentsNum);
    }
    // Maps the numeric ID to its package:type/entry name so the error names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
