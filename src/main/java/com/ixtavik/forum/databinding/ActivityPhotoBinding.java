/*
 * Binds the photo-picking screen's views to typed fields: a grid, a toolbar with title, a commit
 * button, a folder-name button, a preview label, and an original-picture toggle made of an image
 * and its layout. inflate builds the tree from R.layout.activity_photo and then calls bind. bind
 * looks up ten children by id in order, casts the root for one more field, and constructs the
 * instance. A missing child stops binding with an exception that names its id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLy;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button idDirName;

  @NonNull
  public final GridView idGridView;

  @NonNull
  public final ImageView ivShowOrginal;

  @NonNull
  public final LinearLayout llOrginalPic;

  /**
   * bind fills this with the root itself, so rlContent and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYulan;

  public ActivityPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLy, @NonNull Button btnCommit, @NonNull Button idDirName,
      @NonNull GridView idGridView, @NonNull ImageView ivShowOrginal,
      @NonNull LinearLayout llOrginalPic, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvYulan) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.btnCommit = btnCommit;
    this.idDirName = idDirName;
    this.idGridView = idGridView;
    this.ivShowOrginal = ivShowOrginal;
    this.llOrginalPic = llOrginalPic;
    this.rlContent = rlContent;
    this.rlFinish = rlFinish;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvYulan = tvYulan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent is passed only so the inflater can
    // generate layout params from it, and the branch below adds the view. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and id is overwritten before each one, so the thrown
    // message names the first absent view. For example, if bottom_ly, btn_commit and id_dir_name
    // are found but id_gridView is not, the four lookups after it never run and the message names
    // id_gridView.
    missingId: {
      id = R.id.bottom_ly;
      RelativeLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.id_dir_name;
      Button idDirName = ViewBindings.findChildViewById(rootView, id);
      if (idDirName == null) {
        break missingId;
      }

      id = R.id.id_gridView;
      GridView idGridView = ViewBindings.findChildViewById(rootView, id);
      if (idGridView == null) {
        break missingId;
      }

      id = R.id.iv_show_orginal;
      ImageView ivShowOrginal = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOrginal == null) {
        break missingId;
      }

      id = R.id.ll_orginal_pic;
      LinearLayout llOrginalPic = ViewBindings.findChildViewById(rootView, id);
      if (llOrginalPic == null) {
        break missingId;
      }

      // This cast assumes the root is a RelativeLayout. It comes after the first six lookups, so a
      // view missing among those produces the NullPointerException before the root's type is
      // checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yulan;
      TextView tvYulan = ViewBindings.findChildViewById(rootView, id);
      if (tvYulan == null) {
        break missingId;
      }

      // The root is cast once more for rootView. It is passed alongside rlContent, so the instance
      // holds the same view in both fields.
      return new ActivityPhotoBinding((RelativeLayout) rootView, bottomLy, btnCommit, idDirName,
          idGridView, ivShowOrginal, llOrginalPic, rlContent, rlFinish, toolbar, tvTitle, tvYulan);
    }
    // Reached only through a break, so id here is the id of the lookup that returned null, never
    // one that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
