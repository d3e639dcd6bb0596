/*
 * Exposes the draft_delete_dialog layout's two buttons and its content text view as typed fields.
 * inflate builds the tree and passes its root to bind. bind resolves the ids cancel, content and
 * ok in that order and throws on the first one that is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/draft_delete_dialog}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class DraftDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from the id cancel, not btn_cancel, because field names and layout ids differ in this
   * binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button btnOk;

  public DraftDeleteDialogBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull TextView tvContent, @NonNull Button btnOk) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DraftDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.draft_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break skips the return and id still names the missing view. For
    // example, if cancel and content exist but ok does not, the exception names ok.
    missingId: {
      id = R.id.cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only when all three children were found; throws ClassCastException if the root
      // view is not a LinearLayout.
      return new DraftDeleteDialogBinding((LinearLayout) rootView, btnCancel, tvContent, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
