/*
 * Holds the every_button_item layout as eleven final view references. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up nine children by id in a fixed order and
 * reuses the root view itself for rootContainer. It then returns the binding, or throws naming the
 * first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/every_button_item}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class EveryButtonItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind and is what getRoot returns; rootContainer refers to the same
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RImageView ivIcon;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final LinearLayout llEdContent;

  @NonNull
  public final RRelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlNormalButton;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and root are always the
   * same instance.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RTextView tvBudge;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigns the references as given. Only bind checks that the views exist, and it passes the root
   * view in both the root and rootContainer positions.
   */
  public EveryButtonItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBadge,
      @NonNull RImageView ivIcon, @NonNull ImageView ivPen, @NonNull LinearLayout llEdContent,
      @NonNull RRelativeLayout rlInput, @NonNull RelativeLayout rlNormalButton,
      @NonNull RelativeLayout rootContainer, @NonNull RTextView tvBudge,
      @NonNull TextView tvHintText, @NonNull TextView tvMessage) {
    this.root = root;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.ivPen = ivPen;
    this.llEdContent = llEdContent;
    this.rlInput = rlInput;
    this.rlNormalButton = rlNormalButton;
    this.rootContainer = rootContainer;
    this.tvBudge = tvBudge;
    this.tvHintText = tvHintText;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EveryButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EveryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached until addView below. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.every_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EveryButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from any null check leaves the missing view's
    // id for the exception message after the block.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.ll_ed_content;
      LinearLayout llEdContent = ViewBindings.findChildViewById(rootView, id);
      if (llEdContent == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RRelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_normal_button;
      RelativeLayout rlNormalButton = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalButton == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException even when tv_budge, tv_hint_text or tv_message is
      // also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Example: if the first six children resolve but tv_budge does not, the block breaks here
      // and the message names tv_budge rather than any later id.
      id = R.id.tv_budge;
      RTextView tvBudge = ViewBindings.findChildViewById(rootView, id);
      if (tvBudge == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new EveryButtonItemBinding((RelativeLayout) rootView, ivBadge, ivIcon, ivPen,
          llEdContent, rlInput, rlNormalButton, rootContainer, tvBudge, tvHintText, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name, throwing
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
