/*
 * Binds bottom_publish_dialog, a LinearLayout with a first-option LinearLayout, first-option main,
 * hint and photo texts, a second-option text, a cancel text and two dividers. inflate creates the
 * tree and delegates to bind. bind finds eight children by id in declaration order and returns a
 * binding only when all are present; otherwise it throws with the resource name of the first
 * missing id. The fields are public and final, so callers read them directly after binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class BottomPublishDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFirstPhoto;

  @NonNull
  public final TextView tvSecond;

  /**
   * Takes the views in the order bind finds them and stores them unchecked, so code calling it
   * directly must pass non-null views.
   */
  public BottomPublishDialogBinding(@NonNull LinearLayout rootView, @NonNull View dividerTwo,
      @NonNull View dividerOne, @NonNull LinearLayout llFirst, @NonNull TextView tvCancel,
      @NonNull TextView tvFirst, @NonNull TextView tvFirstHint, @NonNull TextView tvFirstPhoto,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.dividerTwo = dividerTwo;
    this.dividerOne = dividerOne;
    this.llFirst = llFirst;
    this.tvCancel = tvCancel;
    this.tvFirst = tvFirst;
    this.tvFirstHint = tvFirstHint;
    this.tvFirstPhoto = tvFirstPhoto;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_publish_dialog, parent, false);
    // With attachToParent true, the root is appended as the parent's last child through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPublishDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups share one id variable. For example, if ll_first is absent after both
    // dividers are found, id is R.id.ll_first at the break and the later ids are never checked.
    missingId: {
      id = R.id.divider_2;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divier_1;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_hint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tv_first_photo;
      TextView tvFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPhoto == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new BottomPublishDialogBinding((LinearLayout) rootView, dividerTwo, dividerOne,
          llFirst, tvCancel, tvFirst, tvFirstHint, tvFirstPhoto, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
