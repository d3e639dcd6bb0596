/*
 * Binds the dialog_report_shield layout, a LinearLayout root holding three RTextView children.
 * inflate creates the views, and bind fetches the three ids in a fixed order and builds the
 * binding. It throws a NullPointerException that names the first id it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class DialogReportShieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView tvDialogReportShield;

  @NonNull
  public final RTextView tvReportDialog;

  @NonNull
  public final RTextView tvShieldDialog;

  public DialogReportShieldBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvDialogReportShield, @NonNull RTextView tvReportDialog,
      @NonNull RTextView tvShieldDialog) {
    this.rootView = rootView;
    this.tvDialogReportShield = tvDialogReportShield;
    this.tvReportDialog = tvReportDialog;
    this.tvShieldDialog = tvShieldDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does when asked, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportShieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_dialog_report_shield;
      // The result type RTextView is inferred from the assignment, so a view with this id but of
      // another type fails here with ClassCastException.
      RTextView tvDialogReportShield = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReportShield == null) {
        break missingId;
      }

      id = R.id.tv_report_dialog;
      RTextView tvReportDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDialog == null) {
        break missingId;
      }

      // If tv_report_dialog is missing, this lookup never runs and the error names
      // tv_report_dialog instead.
      id = R.id.tv_shield_dialog;
      RTextView tvShieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShieldDialog == null) {
        break missingId;
      }

      return new DialogReportShieldBinding((LinearLayout) rootView, tvDialogReportShield,
          tvReportDialog, tvShieldDialog);
    }
    // getResourceName turns id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
