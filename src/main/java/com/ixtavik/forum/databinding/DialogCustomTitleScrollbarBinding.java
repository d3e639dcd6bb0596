/*
 * Binds the dialog_custom_title_scrollbar layout: a LinearLayout root holding cancel and OK
 * buttons, a ScrollView, a content TextView and a title TextView. Both inflate overloads build the
 * tree and route it through bind, which fetches each child by id in order and throws on the first
 * one missing. The layout field is not a separate child; it refers to the root itself, so rootView
 * and layout always hold the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogCustomTitleScrollbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogCustomTitleScrollbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull LinearLayout layout,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layout = layout;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTitleScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTitleScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_title_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTitleScrollbarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException before sv_privacy, tv_content or tv_dialog_title are checked.
      LinearLayout layout = (LinearLayout) rootView;

      // The scrollView field is filled from the sv_privacy id, so the layout must give its scroll
      // container that id.
      id = R.id.sv_privacy;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogCustomTitleScrollbarBinding((LinearLayout) rootView, btnCancel, btnOk,
          layout, scrollView, tvContent, tvDialogTitle);
    }
    // id holds the last id tried, which is the missing one, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
