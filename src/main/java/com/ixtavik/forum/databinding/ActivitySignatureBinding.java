/*
 * Binds R.layout.activity_signature: a LinearLayout root, exposed as rootLayout and contentLayout,
 * holding a Button, an EditText edit_signature, an rl_finish RelativeLayout and a title TextView.
 * inflate builds the tree, and bind resolves the four ids in order. It throws a
 * NullPointerException naming the first one absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editSignature;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound from R.id.title rather than an id named tv_title, so a search of the layout for tv_title
   * finds nothing.
   */
  @NonNull
  public final TextView tvTitle;

  public ActivitySignatureBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnSave,
      @NonNull EditText editSignature, @NonNull RelativeLayout rlFinish,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnSave = btnSave;
    this.editSignature = editSignature;
    this.rlFinish = rlFinish;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below attaches, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that view's id; for example, a layout
    // without edit_signature reports it even if later views are also absent.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_signature;
      EditText editSignature = ViewBindings.findChildViewById(rootView, id);
      if (editSignature == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // rootView itself under a second name; a root that is not a LinearLayout throws
      // ClassCastException here after the first three lookups succeed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, btnSave, editSignature, rlFinish,
          contentLayout, tvTitle);
    }
    // The failing id's resource name, read from the view's Resources, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
