/*
 * Holds typed references to the views of the layout_pai_poster_content layout, including a nested
 * binding for one included sub-layout. inflate creates the view tree and passes its root to bind.
 * bind looks up 15 children by id in a fixed order and wraps the ll_to_watch view in
 * LayoutPosterWatchMoreBinding. It throws an exception naming the first id not found. The root
 * LinearLayout is held both as rootView and as llPaiRoot.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;

public final class LayoutPaiPosterContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a YcNineGridView or a subclass, because bind assigns the lookup result to that type.
   * Another class under this id fails with ClassCastException.
   */
  @NonNull
  public final YcNineGridView autosudokuLl;

  @NonNull
  public final ImageView caAvatar;

  @NonNull
  public final ConstraintLayout clPaiFoot;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final AspectRatioImageView ivPosterQr;

  @NonNull
  public final AspectRatioImageView ivSiteIc;

  @NonNull
  public final LinearLayout llPaiContent;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llPaiRoot;

  /**
   * A binding, not a view. Its own root is the view found under ll_to_watch, and its views are
   * reached through it.
   */
  @NonNull
  public final LayoutPosterWatchMoreBinding llToWatch;

  @NonNull
  public final RelativeLayout rlPaiContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final UserLevelLayout userLevel;

  /**
   * Stores the arguments without checking them. Only bind ensures that each one was found, and
   * that llToWatch wraps the view under ll_to_watch.
   */
  public LayoutPaiPosterContentBinding(@NonNull LinearLayout rootView,
      @NonNull YcNineGridView autosudokuLl, @NonNull ImageView caAvatar,
      @NonNull ConstraintLayout clPaiFoot, @NonNull FrameLayout flCover,
      @NonNull AspectRatioImageView ivPosterQr, @NonNull AspectRatioImageView ivSiteIc,
      @NonNull LinearLayout llPaiContent, @NonNull LinearLayout llPaiRoot,
      @NonNull LayoutPosterWatchMoreBinding llToWatch, @NonNull RelativeLayout rlPaiContent,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvSignature, @NonNull TextView tvSiteName,
      @NonNull UserLevelLayout userLevel) {
    this.rootView = rootView;
    this.autosudokuLl = autosudokuLl;
    this.caAvatar = caAvatar;
    this.clPaiFoot = clPaiFoot;
    this.flCover = flCover;
    this.ivPosterQr = ivPosterQr;
    this.ivSiteIc = ivSiteIc;
    this.llPaiContent = llPaiContent;
    this.llPaiRoot = llPaiRoot;
    this.llToWatch = llToWatch;
    this.rlPaiContent = rlPaiContent;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.tvSiteName = tvSiteName;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaiPosterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaiPosterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_pai_poster_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaiPosterContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: the first null lookup breaks out with id set to that view's id, skips the
    // return and reaches the exception below. When several views are absent, the one earliest in
    // this sequence is reported.
    missingId: {
      id = R.id.autosudoku_ll;
      YcNineGridView autosudokuLl = ViewBindings.findChildViewById(rootView, id);
      if (autosudokuLl == null) {
        break missingId;
      }

      id = R.id.ca_avatar;
      ImageView caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.cl_pai_foot;
      ConstraintLayout clPaiFoot = ViewBindings.findChildViewById(rootView, id);
      if (clPaiFoot == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_poster_qr;
      AspectRatioImageView ivPosterQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterQr == null) {
        break missingId;
      }

      id = R.id.iv_site_ic;
      AspectRatioImageView ivSiteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteIc == null) {
        break missingId;
      }

      id = R.id.ll_pai_content;
      LinearLayout llPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (llPaiContent == null) {
        break missingId;
      }

      // Cast, not looked up, since the root is not one of its own children. A root of another type
      // throws ClassCastException here, after the first seven lookups have passed.
      LinearLayout llPaiRoot = (LinearLayout) rootView;

      id = R.id.ll_to_watch;
      // Kept as a plain View because it is only handed to the nested binding's bind, not stored
      // directly.
      View llToWatch = ViewBindings.findChildViewById(rootView, id);
      if (llToWatch == null) {
        break missingId;
      }
      // Runs before the later lookups. Whatever the nested bind raises therefore surfaces before
      // rl_pai_content and the ids after it are checked.
      LayoutPosterWatchMoreBinding binding_llToWatch = LayoutPosterWatchMoreBinding.bind(llToWatch);

      id = R.id.rl_pai_content;
      RelativeLayout rlPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPaiContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeeded. The root is cast again for rootView, which
      // gives the same object as llPaiRoot.
      return new LayoutPaiPosterContentBinding((LinearLayout) rootView, autosudokuLl, caAvatar,
          clPaiFoot, flCover, ivPosterQr, ivSiteIc, llPaiContent, llPaiRoot, binding_llToWatch,
          rlPaiContent, tvContent, tvDesc, tvName, tvSignature, tvSiteName, userLevel);
    }
    // id still holds the id that caused the break. The resource name, such as one ending in
    // id/tv_name when that view is absent, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
