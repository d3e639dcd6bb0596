/*
 * Holds typed references to the views of the fragment_chat_history layout, so callers can reach
 * them without repeated id lookups. Either inflate overload inflates the layout and hands its root
 * to bind, and callers may also call bind directly on a tree they inflated themselves. bind
 * resolves each child id in a fixed order and passes the results, with the root, to the
 * constructor. All fields are final and set once, so an instance reflects one inflated tree. If
 * any required child is absent, bind throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.GuidePushLine;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class FragmentChatHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in container as
   * well.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout atLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so container and rootView
   * are one object and a change made through either shows on both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final RRelativeLayout atRelativeLayout;

  @NonNull
  public final LinearLayout errorItemLayout;

  @NonNull
  public final Guideline guide0;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final RelativeLayout likeRelativeLayout;

  @NonNull
  public final Guideline textGuide0Horizontal;

  @NonNull
  public final Guideline textGuide0Vertical;

  @NonNull
  public final Guideline textGuide1Horizontal;

  @NonNull
  public final Guideline textGuide1Vertical;

  @NonNull
  public final Guideline textGuide2Horizontal;

  @NonNull
  public final Guideline textGuide2Vertical;

  @NonNull
  public final Guideline textGuide3Horizontal;

  @NonNull
  public final Guideline textGuide3Vertical;

  @NonNull
  public final ImageView fashionCommentImage;

  @NonNull
  public final ImageView fashionFansIcon;

  @NonNull
  public final ImageView fashionLikeIcon;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final RRelativeLayout fansRelativeLayout;

  @NonNull
  public final LinearLayout freshNoLoginLayout;

  @NonNull
  public final ConstraintLayout noLoginLayout;

  @NonNull
  public final RecyclerView noLoginRecyclerView;

  @NonNull
  public final TextView errorMessageText;

  /**
   * Resolved from R.id.guideline and typed as the app's GuidePushLine rather than Guideline; if
   * the view under that id is of another class, bind fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final GuidePushLine pushLine;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout replyRelativeLayout;

  public FragmentChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout atLayout, @NonNull ConstraintLayout commentLayout,
      @NonNull ConstraintLayout fansLayout, @NonNull ConstraintLayout likeLayout,
      @NonNull ConstraintLayout noLoginLayout, @NonNull RelativeLayout container,
      @NonNull Guideline guide0, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull Guideline textGuide0Horizontal, @NonNull Guideline textGuide0Vertical,
      @NonNull Guideline textGuide1Horizontal, @NonNull Guideline textGuide1Vertical,
      @NonNull Guideline textGuide2Horizontal, @NonNull Guideline textGuide2Vertical,
      @NonNull Guideline textGuide3Horizontal, @NonNull Guideline textGuide3Vertical,
      @NonNull GuidePushLine pushLine, @NonNull ImageView fashionFansIcon,
      @NonNull ImageView fashionLikeIcon, @NonNull ImageView atImage,
      @NonNull ImageView fashionCommentImage, @NonNull LinearLayout errorItemLayout,
      @NonNull LinearLayout freshNoLoginLayout, @NonNull RecyclerView recyclerView,
      @NonNull RRelativeLayout atRelativeLayout, @NonNull RRelativeLayout fansRelativeLayout,
      @NonNull RelativeLayout likeRelativeLayout, @NonNull RelativeLayout replyRelativeLayout,
      @NonNull RecyclerView noLoginRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView errorMessageText) {
    this.rootView = rootView;
    this.atLayout = atLayout;
    this.commentLayout = commentLayout;
    this.container = container;
    this.atImage = atImage;
    this.atRelativeLayout = atRelativeLayout;
    this.errorItemLayout = errorItemLayout;
    this.guide0 = guide0;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.likeLayout = likeLayout;
    this.likeRelativeLayout = likeRelativeLayout;
    this.textGuide0Horizontal = textGuide0Horizontal;
    this.textGuide0Vertical = textGuide0Vertical;
    this.textGuide1Horizontal = textGuide1Horizontal;
    this.textGuide1Vertical = textGuide1Vertical;
    this.textGuide2Horizontal = textGuide2Horizontal;
    this.textGuide2Vertical = textGuide2Vertical;
    this.textGuide3Horizontal = textGuide3Horizontal;
    this.textGuide3Vertical = textGuide3Vertical;
    this.fashionCommentImage = fashionCommentImage;
    this.fashionFansIcon = fashionFansIcon;
    this.fashionLikeIcon = fashionLikeIcon;
    this.fansLayout = fansLayout;
    this.fansRelativeLayout = fansRelativeLayout;
    this.freshNoLoginLayout = freshNoLoginLayout;
    this.noLoginLayout = noLoginLayout;
    this.noLoginRecyclerView = noLoginRecyclerView;
    this.errorMessageText = errorMessageText;
    this.pushLine = pushLine;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.replyRelativeLayout = replyRelativeLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and the caller must
   * attach it to a container.
   */
  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies LayoutParams, and the
   * root is added by hand when attachToParent is true. Passing attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, bind writes the id into id, and the first null result leaves the labeled
   * block with id still naming that view. For example, if ctl_at and ctl_comment are found but
   * ctl_fans is not, the block exits with id equal to R.id.ctl_fans, and no later id is tried. A
   * view that is found but is of the wrong class fails with ClassCastException at its own
   * assignment instead.
   */
  @NonNull
  public static FragmentChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctl_at;
      ConstraintLayout atLayout = ViewBindings.findChildViewById(rootView, id);
      if (atLayout == null) {
        break missingId;
      }

      id = R.id.ctl_comment;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ctl_fans;
      ConstraintLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.ctl_like;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ctl_nologin;
      ConstraintLayout noLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoginLayout == null) {
        break missingId;
      }

      // The root doubles as container, and this cast throws ClassCastException if the layout's
      // root is not a RelativeLayout. It runs only after the five ctl_ lookups above have
      // succeeded, so a missing one of those is reported first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.guide_0;
      Guideline guide0 = ViewBindings.findChildViewById(rootView, id);
      if (guide0 == null) {
        break missingId;
      }

      id = R.id.guide_1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide_text_0_horizontal;
      Guideline textGuide0Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuide0Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_0_vertical;
      Guideline textGuide0Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuide0Vertical == null) {
        break missingId;
      }

      id = R.id.guide_text_1_horizontal;
      Guideline textGuide1Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuide1Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_1_vertical;
      Guideline textGuide1Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuide1Vertical == null) {
        break missingId;
      }

      id = R.id.guide_text_2_horizontal;
      Guideline textGuide2Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuide2Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_2_vertical;
      Guideline textGuide2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuide2Vertical == null) {
        break missingId;
      }

      id = R.id.guide_text_3_horizontal;
      Guideline textGuide3Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuide3Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_3_vertical;
      Guideline textGuide3Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuide3Vertical == null) {
        break missingId;
      }

      id = R.id.guideline;
      // GuidePushLine is taken from the id named guideline, unlike the Guideline fields, which use
      // the guide_ ids.
      GuidePushLine pushLine = ViewBindings.findChildViewById(rootView, id);
      if (pushLine == null) {
        break missingId;
      }

      id = R.id.ic_chat_fashion_fans;
      ImageView fashionFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (fashionFansIcon == null) {
        break missingId;
      }

      id = R.id.ic_chat_fashion_like;
      ImageView fashionLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fashionLikeIcon == null) {
        break missingId;
      }

      id = R.id.imv_at;
      ImageView atImage = ViewBindings.findChildViewById(rootView, id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.imv_fashion_comment;
      ImageView fashionCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (fashionCommentImage == null) {
        break missingId;
      }

      id = R.id.ll_error_item;
      LinearLayout errorItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_fresh_no_login;
      LinearLayout freshNoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (freshNoLoginLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RRelativeLayout atRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (atRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RRelativeLayout fansRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout likeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout replyRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rlv_nologin;
      RecyclerView noLoginRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noLoginRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_connect_errormsg;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here for the rootView
      // argument, so it is the same object as container.
      return new FragmentChatHistoryBinding((RelativeLayout) rootView, atLayout, commentLayout,
          fansLayout, likeLayout, noLoginLayout, container, guide0, guide1, guide2,
          textGuide0Horizontal, textGuide0Vertical, textGuide1Horizontal, textGuide1Vertical,
          textGuide2Horizontal, textGuide2Vertical, textGuide3Horizontal, textGuide3Vertical,
          pushLine, fashionFansIcon, fashionLikeIcon, atImage, fashionCommentImage,
          errorItemLayout, freshNoLoginLayout, recyclerView, atRelativeLayout,
          fansRelativeLayout, likeRelativeLayout, replyRelativeLayout, noLoginRecyclerView,
          refreshLayout, errorMessageText);
    }
    // id still holds the lookup that failed; getResourceName turns that integer into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks any id
    // listed above fails here on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
