/*
 * Binds the views of the new_post_content_layout resource to typed fields so callers can reach
 * them without their own id lookups. Callers use one of the two inflate methods, which hand the
 * inflated root to bind, or call bind on a view they already have. bind looks up thirteen child
 * views by id, in a fixed order, and builds the binding only when every lookup succeeds. Otherwise
 * it throws with the name of the first id it failed to find. getRoot returns the RelativeLayout
 * that the layout inflates to.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;

public final class NewPostContentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the view that getRoot returns; bind casts the view it is given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The fields below are final and come from bind's lookups under rootView, so any instance built
   * by bind has all of them set.
   */
  @NonNull
  public final YcNineGridView autosudokuLl;

  @NonNull
  public final ImageView caAvatar;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llPaiContent;

  @NonNull
  public final LinearLayout paiRoot;

  @NonNull
  public final RelativeLayout rlPaiContent;

  @NonNull
  public final RelativeLayout rlShowTotalContentTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvWatchMore;

  @NonNull
  public final UserLevelLayout userLevel;

  @NonNull
  public final WebView webview;

  public NewPostContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull YcNineGridView autosudokuLl, @NonNull ImageView caAvatar,
      @NonNull LinearLayout llContentContainer, @NonNull LinearLayout llPaiContent,
      @NonNull LinearLayout paiRoot, @NonNull RelativeLayout rlPaiContent,
      @NonNull RelativeLayout rlShowTotalContentTip, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSignature, @NonNull TextView tvWatchMore,
      @NonNull UserLevelLayout userLevel, @NonNull WebView webview) {
    this.rootView = rootView;
    this.autosudokuLl = autosudokuLl;
    this.caAvatar = caAvatar;
    this.llContentContainer = llContentContainer;
    this.llPaiContent = llPaiContent;
    this.paiRoot = paiRoot;
    this.rlPaiContent = rlPaiContent;
    this.rlShowTotalContentTip = rlShowTotalContentTip;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.tvWatchMore = tvWatchMore;
    this.userLevel = userLevel;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's LayoutParams from, so the
    // caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the inflater build LayoutParams that suit parent, while
    // passing false keeps the return value the layout root instead of parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.new_post_content_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostContentLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup assigns id before it searches, so the first null breaks out with id still naming
    // that view. For example, if tv_content and webview were both absent, only tv_content would be
    // reported.
    missingId: {
      id = R.id.autosudoku_ll;
      // findChildViewById searches the views under rootView, not rootView itself, so a view with
      // this id must be one of its descendants.
      YcNineGridView autosudokuLl = ViewBindings.findChildViewById(rootView, id);
      if (autosudokuLl == null) {
        break missingId;
      }

      id = R.id.ca_avatar;
      ImageView caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_pai_content;
      LinearLayout llPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (llPaiContent == null) {
        break missingId;
      }

      id = R.id.pai_root;
      LinearLayout paiRoot = ViewBindings.findChildViewById(rootView, id);
      if (paiRoot == null) {
        break missingId;
      }

      id = R.id.rl_pai_content;
      RelativeLayout rlPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPaiContent == null) {
        break missingId;
      }

      id = R.id.rl_show_total_content_tip;
      RelativeLayout rlShowTotalContentTip = ViewBindings.findChildViewById(rootView, id);
      if (rlShowTotalContentTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new NewPostContentLayoutBinding((RelativeLayout) rootView, autosudokuLl, caAvatar,
          llContentContainer, llPaiContent, paiRoot, rlPaiContent, rlShowTotalContentTip, tvContent,
          tvName, tvSignature, tvWatchMore, userLevel, webview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up at bind time with the view's name, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
