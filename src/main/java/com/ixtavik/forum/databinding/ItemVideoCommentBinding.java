/*
 * Gives typed access to the views of the video comment list item: eighteen children found by id,
 * including a nested RecyclerView and several custom view types, plus the LinearLayout root, which
 * is exposed twice, as root and as container. inflate creates item_video_comment and sends it to
 * bind. bind checks the children in a fixed order and throws NullPointerException naming the first
 * id it cannot find. All fields are final and marked non-null, so an instance exists only after
 * every lookup has succeeded.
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
import com.ixtavik.forum.wedgit.video.NewUserLevelLayout;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.video.CommentExpandTextView;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * 视频评论列表子条目布局
 */
public final class ItemVideoCommentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LayerIconsAvatar avatar;

  @NonNull
  public final CommentExpandTextView extvContent;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final NewUserLevelLayout level;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RelativeLayout infoRelative;

  /**
   * This is the same LinearLayout object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * It is looked up under rv_image_video and assigned as an ImageView, so that id must resolve to
   * an ImageView or a subclass.
   */
  @NonNull
  public final ImageView image;

  /**
   * This binding only hands over the nested RecyclerView; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView content;

  @NonNull
  public final RTextView floor;

  /**
   * It is found under tv_location_address. Like rv_image_video, this id lacks the
   * _item_video_comment suffix that every other lookup id here carries.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zanCount;

  /**
   * The arguments follow field order. bind passes the root view again as container, and the
   * constructor itself does not check that the two match.
   */
  public ItemVideoCommentBinding(@NonNull LinearLayout root, @NonNull LayerIconsAvatar avatar,
                                 @NonNull CommentExpandTextView extvContent,
                                 @NonNull ImageView giftIcon, @NonNull ImageView rewardIcon,
                                 @NonNull ImageView zanIcon, @NonNull LinearLayout zanLayout,
                                 @NonNull NewUserLevelLayout level, @NonNull LinearLayout info,
                                 @NonNull RelativeLayout infoRelative,
                                 @NonNull LinearLayout container, @NonNull ImageView image,
                                 @NonNull RecyclerView replyList, @NonNull TextView content,
                                 @NonNull RTextView floor, @NonNull TextView location,
                                 @NonNull TextView name, @NonNull TextView reply,
                                 @NonNull TextView time, @NonNull TextView zanCount) {
    this.root = root;
    this.avatar = avatar;
    this.extvContent = extvContent;
    this.giftIcon = giftIcon;
    this.rewardIcon = rewardIcon;
    this.zanIcon = zanIcon;
    this.zanLayout = zanLayout;
    this.level = level;
    this.info = info;
    this.infoRelative = infoRelative;
    this.container = container;
    this.image = image;
    this.replyList = replyList;
    this.content = content;
    this.floor = floor;
    this.location = location;
    this.name = name;
    this.reply = reply;
    this.time = time;
    this.zanCount = zanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against the parent without attaching, so the call returns the item root
    // that bind expects. The explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eighteen lookups, so on a break it names the failing
    // one.
    missingId:
    {
      id = R.id.avatar_item_video_comment;
      // Each result is assigned to its declared view type. A view of another class at that id
      // throws ClassCastException instead of reaching the missing-id path.
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, R.id.avatar_item_video_comment);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.extv_content_item_video_comment;
      CommentExpandTextView extvContent = ViewBindings.findChildViewById(rootView, R.id.extv_content_item_video_comment);
      if (extvContent == null) {
        break missingId;
      }

      id = R.id.iv_gift_item_video_comment;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, R.id.iv_gift_item_video_comment);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_item_video_comment;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, R.id.iv_reward_item_video_comment);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_zan_item_video_comment;
      ImageView zanIcon = ViewBindings.findChildViewById(rootView, R.id.iv_zan_item_video_comment);
      if (zanIcon == null) {
        break missingId;
      }

      id = R.id.layout_zan_item_video_comment;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, R.id.layout_zan_item_video_comment);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.level_item_video_comment;
      NewUserLevelLayout level = ViewBindings.findChildViewById(rootView, R.id.level_item_video_comment);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_info_item_video_comment;
      LinearLayout info = ViewBindings.findChildViewById(rootView, R.id.ll_info_item_video_comment);
      if (info == null) {
        break missingId;
      }

      id = R.id.rl_info_item_video_comment;
      RelativeLayout infoRelative = ViewBindings.findChildViewById(rootView, R.id.rl_info_item_video_comment);
      if (infoRelative == null) {
        break missingId;
      }

      // The root is cast here, between the ninth and tenth lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only after the first nine children were
      // found. This local is later passed as container.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_image_video;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.rv_image_video);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_reply_item_video_comment;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, R.id.rv_reply_item_video_comment);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.tv_content_item_video_comment;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content_item_video_comment);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_floor_item_video_comment;
      RTextView floor = ViewBindings.findChildViewById(rootView, R.id.tv_floor_item_video_comment);
      if (floor == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView location = ViewBindings.findChildViewById(rootView, R.id.tv_location_address);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_name_item_video_comment;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tv_name_item_video_comment);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_reply_item_video_comment;
      TextView reply = ViewBindings.findChildViewById(rootView, R.id.tv_reply_item_video_comment);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tv_time_item_video_comment;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.tv_time_item_video_comment);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_zannum_item_video_comment;
      TextView zanCount = ViewBindings.findChildViewById(rootView, R.id.tv_zannum_item_video_comment);
      if (zanCount == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so root and container end up referring to
      // the same object.
      return new ItemVideoCommentBinding((LinearLayout) rootView, avatar, extvContent, giftIcon,
          rewardIcon, zanIcon, zanLayout, level, info, infoRelative, root, image, replyList, content,
          floor, location, name, reply, time, zanCount);
    }
    // Example: if only tv_time_item_video_comment is absent, the sixteen lookups before it succeed
    // and id holds R.id.tv_time_item_video_comment. tv_zannum_item_video_comment is never
    // searched, and the message ends with a name of the form
    // package:id/tv_time_item_video_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
