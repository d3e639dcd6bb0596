/*
 * Binds the dialog_addpic_note layout, whose root is an RLinearLayout holding a cancel text view,
 * an EditText for the note and an ok text view. bind looks these three up under the root and wraps
 * them with the root in a new binding, throwing if any is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogAddpicNoteBinding implements ViewBinding {
  /**
   * The root is an RLinearLayout, so the cast in bind needs the layout's top-level element to be
   * of that class.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView ok;

  public DialogAddpicNoteBinding(@NonNull RLinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etNote, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etNote = etNote;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddpicNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddpicNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_addpic_note, parent, false);
    // Only reached with attachToParent true; a null parent here throws NullPointerException on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddpicNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is checked first, then et_note, then ok, and the first null stops the search.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogAddpicNoteBinding((RLinearLayout) rootView, cancel, etNote, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
