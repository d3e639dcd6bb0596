/*
 * Binds the views of the item_chat_history_fashion_top layout, a ConstraintLayout root, to final
 * typed fields. The layout holds four sections (at, comment, fans and like), each with a nested
 * ConstraintLayout, an image and a MessageMarkTextView, plus many Guideline helpers. inflate
 * builds the tree and delegates to bind, which checks all 31 children in the order the fields are
 * declared. bind then returns an instance holding them, or throws with the resource name of the
 * first one absent. Nothing besides these references is stored.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.MessageMarkTextView;

public final class ItemChatHistoryFashionTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of these four nested layouts is found by its own ID among the root's descendants. Its
   * children are bound as direct fields here, not through a nested binding.
   */
  @NonNull
  public final ConstraintLayout atLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final ConstraintLayout likeLayout;

  /**
   * Guideline views are bound like any other view, so bind fails if one is absent from the layout
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The eight mark guidelines come in horizontal and vertical pairs numbered 0 to 3. All eight are
   * required by bind.
   */
  @NonNull
  public final Guideline markGuideline0Horizontal;

  @NonNull
  public final Guideline markGuideline0Vertical;

  @NonNull
  public final Guideline markGuideline1Horizontal;

  @NonNull
  public final Guideline markGuideline1Vertical;

  @NonNull
  public final Guideline markGuideline2Horizontal;

  @NonNull
  public final Guideline markGuideline2Vertical;

  @NonNull
  public final Guideline markGuideline3Horizontal;

  @NonNull
  public final Guideline markGuideline3Vertical;

  /**
   * The eight text guidelines follow the same 0 to 3 horizontal and vertical pairing as the mark
   * guidelines, and all eight are required as well.
   */
  @NonNull
  public final Guideline textGuideline0Horizontal;

  @NonNull
  public final Guideline textGuideline0Vertical;

  @NonNull
  public final Guideline textGuideline1Horizontal;

  @NonNull
  public final Guideline textGuideline1Vertical;

  @NonNull
  public final Guideline textGuideline2Horizontal;

  @NonNull
  public final Guideline textGuideline2Vertical;

  @NonNull
  public final Guideline textGuideline3Horizontal;

  @NonNull
  public final Guideline textGuideline3Vertical;

  /**
   * Only the fans and like images and the at and comment images are bound here. Their resource IDs
   * follow different patterns: ic_chat_fashion_* for fans and like, imv_at and imv_fashion_comment
   * for the other two.
   */
  @NonNull
  public final ImageView fansIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView atImv;

  @NonNull
  public final ImageView commentImv;

  /**
   * Typed as MessageMarkTextView. findChildViewById returns the found view under the requested
   * type, so a view of another class under one of these IDs fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final MessageMarkTextView atMark;

  @NonNull
  public final MessageMarkTextView commentMark;

  @NonNull
  public final MessageMarkTextView fansMark;

  @NonNull
  public final MessageMarkTextView likeMark;

  /**
   * Stores the 32 references unchanged. bind is the caller that guarantees each is non-null, and
   * callers constructing an instance directly must keep that guarantee themselves.
   */
  public ItemChatHistoryFashionTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atLayout, @NonNull ConstraintLayout commentLayout,
      @NonNull ConstraintLayout fansLayout, @NonNull ConstraintLayout likeLayout,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline markGuideline0Horizontal, @NonNull Guideline markGuideline0Vertical,
      @NonNull Guideline markGuideline1Horizontal, @NonNull Guideline markGuideline1Vertical,
      @NonNull Guideline markGuideline2Horizontal, @NonNull Guideline markGuideline2Vertical,
      @NonNull Guideline markGuideline3Horizontal, @NonNull Guideline markGuideline3Vertical,
      @NonNull Guideline textGuideline0Horizontal, @NonNull Guideline textGuideline0Vertical,
      @NonNull Guideline textGuideline1Horizontal, @NonNull Guideline textGuideline1Vertical,
      @NonNull Guideline textGuideline2Horizontal, @NonNull Guideline textGuideline2Vertical,
      @NonNull Guideline textGuideline3Horizontal, @NonNull Guideline textGuideline3Vertical,
      @NonNull ImageView fansIcon, @NonNull ImageView likeIcon, @NonNull ImageView atImv,
      @NonNull ImageView commentImv, @NonNull MessageMarkTextView atMark,
      @NonNull MessageMarkTextView commentMark, @NonNull MessageMarkTextView fansMark,
      @NonNull MessageMarkTextView likeMark) {
    this.rootView = rootView;
    this.atLayout = atLayout;
    this.commentLayout = commentLayout;
    this.fansLayout = fansLayout;
    this.likeLayout = likeLayout;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.markGuideline0Horizontal = markGuideline0Horizontal;
    this.markGuideline0Vertical = markGuideline0Vertical;
    this.markGuideline1Horizontal = markGuideline1Horizontal;
    this.markGuideline1Vertical = markGuideline1Vertical;
    this.markGuideline2Horizontal = markGuideline2Horizontal;
    this.markGuideline2Vertical = markGuideline2Vertical;
    this.markGuideline3Horizontal = markGuideline3Horizontal;
    this.markGuideline3Vertical = markGuideline3Vertical;
    this.textGuideline0Horizontal = textGuideline0Horizontal;
    this.textGuideline0Vertical = textGuideline0Vertical;
    this.textGuideline1Horizontal = textGuideline1Horizontal;
    this.textGuideline1Vertical = textGuideline1Vertical;
    this.textGuideline2Horizontal = textGuideline2Horizontal;
    this.textGuideline2Vertical = textGuideline2Vertical;
    this.textGuideline3Horizontal = textGuideline3Horizontal;
    this.textGuideline3Vertical = textGuideline3Vertical;
    this.fansIcon = fansIcon;
    this.likeIcon = likeIcon;
    this.atImv = atImv;
    this.commentImv = commentImv;
    this.atMark = atMark;
    this.commentMark = commentMark;
    this.fansMark = fansMark;
    this.likeMark = likeMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the only handle to the root, because no child field aliases it.
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryFashionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root receives no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryFashionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attachment happens explicitly below so
    // bind always receives the inflated root itself. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_history_fashion_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the binding is built whether or not the root was added
    // to a parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryFashionTopBinding bind(@NonNull View rootView) {
    int id;
    // Every block below writes id before searching. When a lookup returns null, the break exits
    // with id still naming that view, which the code after the block turns into the error message.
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

      // The three plain guidelines guide_0 to guide_2 are checked first among the guidelines,
      // before the numbered mark and text pairs.
      id = R.id.guide_0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guide_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guide_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // For each index the horizontal guideline is checked before the vertical one, so with both
      // missing the horizontal ID is reported.
      id = R.id.guide_mark_0_horizontal;
      Guideline markGuideline0Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline0Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_mark_0_vertical;
      Guideline markGuideline0Vertical = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline0Vertical == null) {
        break missingId;
      }

      id = R.id.guide_mark_1_horizontal;
      Guideline markGuideline1Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline1Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_mark_1_vertical;
      Guideline markGuideline1Vertical = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline1Vertical == null) {
        break missingId;
      }

      id = R.id.guide_mark_2_horizontal;
      Guideline markGuideline2Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline2Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_mark_2_vertical;
      Guideline markGuideline2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline2Vertical == null) {
        break missingId;
      }

      id = R.id.guide_mark_3_horizontal;
      Guideline markGuideline3Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline3Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_mark_3_vertical;
      Guideline markGuideline3Vertical = ViewBindings.findChildViewById(rootView, id);
      if (markGuideline3Vertical == null) {
        break missingId;
      }

      // The text guidelines are checked only after all eight mark guidelines have been found.
      id = R.id.guide_text_0_horizontal;
      Guideline textGuideline0Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline0Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_0_vertical;
      Guideline textGuideline0Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline0Vertical == null) {
        break missingId;
      }

      id = R.id.guide_text_1_horizontal;
      Guideline textGuideline1Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline1Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_1_vertical;
      Guideline textGuideline1Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline1Vertical == null) {
        break missingId;
      }

      id = R.id.guide_text_2_horizontal;
      Guideline textGuideline2Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline2Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_2_vertical;
      Guideline textGuideline2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline2Vertical == null) {
        break missingId;
      }

      id = R.id.guide_text_3_horizontal;
      Guideline textGuideline3Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline3Horizontal == null) {
        break missingId;
      }

      id = R.id.guide_text_3_vertical;
      Guideline textGuideline3Vertical = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline3Vertical == null) {
        break missingId;
      }

      // The image views are looked up after every guideline, so a layout missing both a guideline
      // and an image reports the guideline.
      id = R.id.ic_chat_fashion_fans;
      ImageView fansIcon = ViewBindings.findChildViewById(rootView, id);
      if (fansIcon == null) {
        break missingId;
      }

      id = R.id.ic_chat_fashion_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.imv_at;
      ImageView atImv = ViewBindings.findChildViewById(rootView, id);
      if (atImv == null) {
        break missingId;
      }

      id = R.id.imv_fashion_comment;
      ImageView commentImv = ViewBindings.findChildViewById(rootView, id);
      if (commentImv == null) {
        break missingId;
      }

      // The four marks are checked last. For example, if only tv_mark_like is absent, all 30
      // earlier lookups succeed and the failure names id/tv_mark_like.
      id = R.id.tv_mark_at;
      MessageMarkTextView atMark = ViewBindings.findChildViewById(rootView, id);
      if (atMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_comment;
      MessageMarkTextView commentMark = ViewBindings.findChildViewById(rootView, id);
      if (commentMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_fans;
      MessageMarkTextView fansMark = ViewBindings.findChildViewById(rootView, id);
      if (fansMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_like;
      MessageMarkTextView likeMark = ViewBindings.findChildViewById(rootView, id);
      if (likeMark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // another class throws ClassCastException instead of the NullPointerException below.
      return new ItemChatHistoryFashionTopBinding((ConstraintLayout) rootView, atLayout,
          commentLayout, fansLayout, likeLayout, guideline0, guideline1, guideline2,
          markGuideline0Horizontal, markGuideline0Vertical, markGuideline1Horizontal,
          markGuideline1Vertical, markGuideline2Horizontal, markGuideline2Vertical,
          markGuideline3Horizontal, markGuideline3Vertical, textGuideline0Horizontal,
          textGuideline0Vertical, textGuideline1Horizontal, textGuideline1Vertical,
          textGuideline2Horizontal, textGuideline2Vertical, textGuideline3Horizontal,
          textGuideline3Vertical, fansIcon, likeIcon, atImv, commentImv, atMark, commentMark,
          fansMark, likeMark);
    }
    // Only a break from the labeled block reaches this point. getResourceName resolves id to its
    // package:type/entry name, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
