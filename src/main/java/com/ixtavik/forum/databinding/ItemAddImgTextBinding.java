/*
 * Binds the item_add_img_text layout: a LinearLayout root holding a delete control, a
 * RelativeLayout around a paste-aware text input, and a RecyclerView for images. inflate builds
 * the tree and calls bind, which looks up the four children in order and throws on the first one
 * missing, so a binding returned by bind has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.PasteEditText;

public final class ItemAddImgTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final PasteEditText inputContent;

  /**
   * The public constructor stores the views without checks; only bindings created through bind are
   * known to hold views found under the root.
   */
  public ItemAddImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull RelativeLayout textLayout,
      @NonNull RecyclerView imageList, @NonNull PasteEditText inputContent) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.textLayout = textLayout;
    this.imageList = imageList;
    this.inputContent = inputContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; when
   * attachToParent is false, parent only supplies layout params.
   */
  @NonNull
  public static ItemAddImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImgTextBinding bind(@NonNull View rootView) {
    // If rv_image is missing, for example, id is left at R.id.rv_image and the lookup after it is
    // skipped.
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      PasteEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAddImgTextBinding((LinearLayout) rootView, deleteLayout, textLayout, imageList,
          inputContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
