/*
 * Binds the activity_js_comment layout: a LinearLayout root plus twenty children found by id,
 * among them text inputs, image views, a RecyclerView and a ChatExpressionView. Callers get an
 * instance from either inflate overload, which inflates the layout and passes its root to bind, or
 * by calling bind on a root they inflated. bind casts the root, then checks each id in declaration
 * order, stopping at the first absent one and throwing with its resource name. If all are present
 * it passes every view to the constructor, which only stores them in final fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public final class ActivityJsCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ChatExpressionView emojiViewpager;

  @NonNull
  public final ImageView imgAt;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imvDelAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNiming;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linFace;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final EditText publishEtTitle;

  @NonNull
  public final TextView publishForumTitle;

  @NonNull
  public final RelativeLayout publishForumToolbar;

  @NonNull
  public final TextView rlFinish;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RelativeLayout selectForumsLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvForumPublish;

  /**
   * Typed as PasteEditText, so bind requires the view with id tv_input_content to be that class or
   * a subclass.
   */
  @NonNull
  public final PasteEditText tvInputContent;

  @NonNull
  public final TextView tvTips;

  public ActivityJsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ChatExpressionView emojiViewpager,
      @NonNull ImageView imgAt, @NonNull ImageView imgFace, @NonNull ImageView imvDelAddress,
      @NonNull ImageView ivArrow, @NonNull ImageView ivNiming, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linFace, @NonNull LinearLayout llPosition,
      @NonNull EditText publishEtTitle, @NonNull TextView publishForumTitle,
      @NonNull RelativeLayout publishForumToolbar, @NonNull TextView rlFinish,
      @NonNull RelativeLayout rlTips, @NonNull RecyclerView rvImage,
      @NonNull RelativeLayout selectForumsLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvForumPublish, @NonNull PasteEditText tvInputContent,
      @NonNull TextView tvTips) {
    // Stores the views as given without checks; bind guarantees none is null, and a direct caller
    // must meet the same @NonNull contract.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.emojiViewpager = emojiViewpager;
    this.imgAt = imgAt;
    this.imgFace = imgFace;
    this.imvDelAddress = imvDelAddress;
    this.ivArrow = ivArrow;
    this.ivNiming = ivNiming;
    this.linBottom = linBottom;
    this.linFace = linFace;
    this.llPosition = llPosition;
    this.publishEtTitle = publishEtTitle;
    this.publishForumTitle = publishForumTitle;
    this.publishForumToolbar = publishForumToolbar;
    this.rlFinish = rlFinish;
    this.rlTips = rlTips;
    this.rvImage = rvImage;
    this.selectForumsLayout = selectForumsLayout;
    this.tvAddress = tvAddress;
    this.tvForumPublish = tvForumPublish;
    this.tvInputContent = tvInputContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so bind receives the layout's root even
    // when attaching; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_js_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every search, so breaking out leaves it holding the first absent id in
    // check order; with img_face and tv_tips both absent, img_face is reported.
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than a missing-view message; findChildViewById searches only below the root, which
      // is why the root is cast instead of found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.emoji_viewpager;
      // findChildViewById is generic, so the cast to ChatExpressionView happens on assignment; a
      // view with this id of another class throws ClassCastException instead of being reported
      // missing.
      ChatExpressionView emojiViewpager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewpager == null) {
        break missingId;
      }

      id = R.id.img_at;
      ImageView imgAt = ViewBindings.findChildViewById(rootView, id);
      if (imgAt == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.imv_del_address;
      ImageView imvDelAddress = ViewBindings.findChildViewById(rootView, id);
      if (imvDelAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_niming;
      ImageView ivNiming = ViewBindings.findChildViewById(rootView, id);
      if (ivNiming == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_face;
      LinearLayout linFace = ViewBindings.findChildViewById(rootView, id);
      if (linFace == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      // The search walks the root's children in order, so if two descendants share
      // publish_et_title the first match found is the one bound.
      id = R.id.publish_et_title;
      EditText publishEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishEtTitle == null) {
        break missingId;
      }

      id = R.id.publish_forum_title;
      TextView publishForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishForumTitle == null) {
        break missingId;
      }

      id = R.id.publish_forum_toolbar;
      RelativeLayout publishForumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishForumToolbar == null) {
        break missingId;
      }

      // Typed as a TextView, so a different widget class under rl_finish fails with
      // ClassCastException on this assignment.
      id = R.id.rl_finish;
      TextView rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.select_forums_layout;
      RelativeLayout selectForumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectForumsLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_forum_publish;
      TextView tvForumPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvForumPublish == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      PasteEditText tvInputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContent == null) {
        break missingId;
      }

      // Last of the twenty checks; passing it means every required view exists.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is passed twice, directly as rootView and through the earlier cast as rootLayout.
      return new ActivityJsCommentBinding((LinearLayout) rootView, rootLayout, emojiViewpager,
          imgAt, imgFace, imvDelAddress, ivArrow, ivNiming, linBottom, linFace, llPosition,
          publishEtTitle, publishForumTitle, publishForumToolbar, rlFinish, rlTips, rvImage,
          selectForumsLayout, tvAddress, tvForumPublish, tvInputContent, tvTips);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
