/*
 * Binds the share-poster dialog layout to typed fields so callers reach its views without
 * searching by ID. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up each required child in a fixed order, wraps the cl_pai child in its own binding, and
 * passes everything to the constructor. A missing child makes bind throw a NullPointerException
 * that names its ID, so a returned instance always has every field filled. The fields are final,
 * so one binding stays tied to one inflated tree.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentDialogSharePosterBinding implements ViewBinding {
  /**
   * rootView and clPoster hold the same ConstraintLayout object, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbHideContent;

  @NonNull
  public final CheckBox cbStoreImage;

  /**
   * Holds a nested binding built from the cl_pai child, not the view itself, so that layout's
   * views are reached through this object's fields.
   */
  @NonNull
  public final LayoutPaiPosterContentBinding clPai;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final FrameLayout flTemp;

  /**
   * header, footer and vbWatchMore keep the ViewStub objects themselves. Once a stub is inflated
   * it leaves the hierarchy, so these fields still point to the detached stub and not to the view
   * that replaced it.
   */
  @NonNull
  public final ViewStub footer;

  @NonNull
  public final ViewStub header;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final LinearLayout llHideContent;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llStoreImage;

  @NonNull
  public final RecyclerView rvSharePlat;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ViewStub vbWatchMore;

  public FragmentDialogSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbHideContent, @NonNull CheckBox cbStoreImage,
      @NonNull LayoutPaiPosterContentBinding clPai, @NonNull ConstraintLayout clPoster,
      @NonNull ConstraintLayout clShare, @NonNull FrameLayout flTemp, @NonNull ViewStub footer,
      @NonNull ViewStub header, @NonNull ImageView ivCapture,
      @NonNull LinearLayout llHideContent, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llStoreImage, @NonNull RecyclerView rvSharePlat,
      @NonNull SeekBar seekbar, @NonNull ScrollView svContent, @NonNull ViewStub vbWatchMore) {
    this.rootView = rootView;
    this.cbHideContent = cbHideContent;
    this.cbStoreImage = cbStoreImage;
    this.clPai = clPai;
    this.clPoster = clPoster;
    this.clShare = clShare;
    this.flTemp = flTemp;
    this.footer = footer;
    this.header = header;
    this.ivCapture = ivCapture;
    this.llHideContent = llHideContent;
    this.llOperate = llOperate;
    this.llStoreImage = llStoreImage;
    this.rvSharePlat = rvSharePlat;
    this.seekbar = seekbar;
    this.svContent = svContent;
    this.vbWatchMore = vbWatchMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // that adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false even when attachToParent is true. The parent still supplies
    // layout params, and inflate returns the layout root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_share_poster, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before it searches, so at a break id names the view that was missing.
      // For example, with cb_hide_content present and cb_store_image absent, the first check
      // passes and id ends as R.id.cb_store_image.
      id = R.id.cb_hide_content;
      // The lookup returns a generic type, so a view with this ID that is not a CheckBox fails
      // here with ClassCastException rather than at the null check.
      CheckBox cbHideContent = ViewBindings.findChildViewById(rootView, id);
      if (cbHideContent == null) {
        break missingId;
      }

      id = R.id.cb_store_image;
      CheckBox cbStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreImage == null) {
        break missingId;
      }

      id = R.id.cl_pai;
      // Found as a plain View because only the nested binding below depends on what it contains.
      View clPai = ViewBindings.findChildViewById(rootView, id);
      if (clPai == null) {
        break missingId;
      }
      LayoutPaiPosterContentBinding binding_clPai = LayoutPaiPosterContentBinding.bind(clPai);

      // The root is cast rather than searched for, so there is no null check and id is not
      // updated. A root that is not a ConstraintLayout throws ClassCastException here instead of
      // the missing-ID message.
      ConstraintLayout clPoster = (ConstraintLayout) rootView;

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.fl_temp;
      FrameLayout flTemp = ViewBindings.findChildViewById(rootView, id);
      if (flTemp == null) {
        break missingId;
      }

      id = R.id.footer;
      ViewStub footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ViewStub header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ll_hide_content;
      LinearLayout llHideContent = ViewBindings.findChildViewById(rootView, id);
      if (llHideContent == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_store_image;
      LinearLayout llStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (llStoreImage == null) {
        break missingId;
      }

      id = R.id.rv_share_plat;
      RecyclerView rvSharePlat = ViewBindings.findChildViewById(rootView, id);
      if (rvSharePlat == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.vb_watch_more;
      ViewStub vbWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (vbWatchMore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentDialogSharePosterBinding((ConstraintLayout) rootView, cbHideContent,
          cbStoreImage, binding_clPai, clPoster, clShare, flTemp, footer, header, ivCapture,
          llHideContent, llOperate, llStoreImage, rvSharePlat, seekbar, svContent, vbWatchMore);
    }
    // getResourceName returns the package:id/entry form, so the message ends with something like
    // id/cb_store_image. An id with no resource name would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
