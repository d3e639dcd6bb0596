/*
 * Holds typed references to the seven id-bearing children of the layout_pai_reply_list layout,
 * whose root is a LinearLayout. inflate builds the tree and passes the root to bind. bind looks up
 * each child by id and returns the binding only if all seven are found. Otherwise it throws with
 * the resource name of the first missing id. Unlike some bindings, the root is held only as
 * rootView.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LoadingView;

public final class LayoutPaiReplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * Assigns the arguments with no checks. bind is the path that ensures each view was found under
   * its id.
   */
  public LayoutPaiReplyListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReply,
      @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvReplyNum) {
    this.rootView = rootView;
    this.llReply = llReply;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.tvReplyNum = tvReplyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaiReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaiReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind gets the layout's
    // own root instead of the parent the inflater would return with true.
    View root = inflater.inflate(R.layout.layout_pai_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaiReplyListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks out with id holding that view's id, skips the return and
    // reaches the exception below. The first missing id in this order is the one reported.
    missingId: {
      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Must be a LoadingView or a subclass, because the result is assigned to that type. A
      // different class under this id throws ClassCastException.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a LinearLayout
      // therefore throws ClassCastException only once all seven lookups have passed.
      return new LayoutPaiReplyListBinding((LinearLayout) rootView, llReply, loadingView,
          recyclerView, rlClose, rlContent, rlTop, tvReplyNum);
    }
    // Reached only through a break. The missing id becomes its full resource name, for example one
    // ending in id/rl_top, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
