/*
 * Wraps the item_post_text_and_image layout: a LinearLayout root, exposed again as container, a
 * ChooseImagesWithDragRecycleView, a RichEditor and four ImageViews. The inflate overloads create
 * the tree and pass its root to bind. bind casts the root, then resolves six children in a fixed
 * order. The first one missing ends bind with a NullPointerException that carries its resource
 * name, so a returned binding never has a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.widget.ChooseImagesWithDragRecycleView;
import com.ixtavik.forum.newforum.widget.RichEditor;

public final class ItemPostTextAndImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this with the root view itself, so container and rootView refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ChooseImagesWithDragRecycleView picChooser;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final ImageView addModuleIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView deleteIcon;

  public ItemPostTextAndImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ChooseImagesWithDragRecycleView picChooser,
      @NonNull RichEditor editor, @NonNull ImageView addModuleIcon, @NonNull ImageView editIcon,
      @NonNull ImageView rewardIcon, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.container = container;
    this.picChooser = picChooser;
    this.editor = editor;
    this.addModuleIcon = addModuleIcon;
    this.editIcon = editIcon;
    this.rewardIcon = rewardIcon;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTextAndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_post_text_and_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTextAndImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout container = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a non-LinearLayout root throws
    // ClassCastException first. The lookup order is choose_pic_view, et_content, iv_add_module,
    // iv_bianji, iv_dashang, iv_delete.
    int id;
    missingId: {
      id = R.id.choose_pic_view;
      // The generic lookup casts implicitly, so a view under choose_pic_view of another type
      // throws ClassCastException instead of counting as missing.
      ChooseImagesWithDragRecycleView picChooser = ViewBindings.findChildViewById(rootView, id);
      if (picChooser == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The same holds for et_content: it must be a RichEditor, or the assignment throws.
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.iv_add_module;
      ImageView addModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addModuleIcon == null) {
        break missingId;
      }

      // The view found under iv_bianji is stored as editIcon, and the one under iv_dashang as
      // rewardIcon.
      id = R.id.iv_bianji;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_dashang;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView and container receive the same
      // object.
      return new ItemPostTextAndImageBinding((LinearLayout) rootView, container, picChooser, editor,
          addModuleIcon, editIcon, rewardIcon, deleteIcon);
    }
    // For example, with the first four views present and iv_dashang absent, id equals
    // R.id.iv_dashang here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
