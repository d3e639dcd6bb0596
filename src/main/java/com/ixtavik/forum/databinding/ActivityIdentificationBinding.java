/*
 * Binds the activity_identification layout, a ConstraintLayout root, into seventeen typed fields:
 * eight TextView labels, two EditText inputs, an ImageView, a VariableStateButton, a nested
 * ConstraintLayout, three plain View lines and a RecyclerView. The inflate overloads build the
 * tree and call bind. bind resolves each id in the same order as the fields and stops at the first
 * one that is missing. Only when all seventeen are found does it call the constructor. Callers
 * then reach views through the final fields and the root through getRoot, with no further lookups.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityIdentificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView areaIdentification;

  @NonNull
  public final ImageView backIdentification;

  @NonNull
  public final VariableStateButton btIdentification;

  @NonNull
  public final TextView cerareaIdentification;

  @NonNull
  public final TextView desAreaIdentification;

  @NonNull
  public final TextView desIdentification;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for the
   * two line fields below.
   */
  @NonNull
  public final View dottedLineIdentification;

  @NonNull
  public final EditText etIdcardIdentification;

  @NonNull
  public final EditText etNameIdentification;

  @NonNull
  public final TextView idcardIdentification;

  /**
   * A ConstraintLayout found among the root's children, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout infoIdentification;

  @NonNull
  public final View line1Identification;

  @NonNull
  public final View line2Identification;

  @NonNull
  public final TextView linkPhoneIdentification;

  @NonNull
  public final TextView nameIdentification;

  @NonNull
  public final TextView nolinkPhoneIdentification;

  @NonNull
  public final RecyclerView rvIdentification;

  public ActivityIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaIdentification, @NonNull ImageView backIdentification,
      @NonNull VariableStateButton btIdentification, @NonNull TextView cerareaIdentification,
      @NonNull TextView desAreaIdentification, @NonNull TextView desIdentification,
      @NonNull View dottedLineIdentification, @NonNull EditText etIdcardIdentification,
      @NonNull EditText etNameIdentification, @NonNull TextView idcardIdentification,
      @NonNull ConstraintLayout infoIdentification, @NonNull View line1Identification,
      @NonNull View line2Identification, @NonNull TextView linkPhoneIdentification,
      @NonNull TextView nameIdentification, @NonNull TextView nolinkPhoneIdentification,
      @NonNull RecyclerView rvIdentification) {
    this.rootView = rootView;
    this.areaIdentification = areaIdentification;
    this.backIdentification = backIdentification;
    this.btIdentification = btIdentification;
    this.cerareaIdentification = cerareaIdentification;
    this.desAreaIdentification = desAreaIdentification;
    this.desIdentification = desIdentification;
    this.dottedLineIdentification = dottedLineIdentification;
    this.etIdcardIdentification = etIdcardIdentification;
    this.etNameIdentification = etNameIdentification;
    this.idcardIdentification = idcardIdentification;
    this.infoIdentification = infoIdentification;
    this.line1Identification = line1Identification;
    this.line2Identification = line2Identification;
    this.linkPhoneIdentification = linkPhoneIdentification;
    this.nameIdentification = nameIdentification;
    this.nolinkPhoneIdentification = nolinkPhoneIdentification;
    this.rvIdentification = rvIdentification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout params, with attaching off, so the returned view
    // is the layout root that bind needs. It is added to parent below only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // With seventeen sequential checks, the reported id is the first missing one in this order. If
    // et_name_identification and rv_identification are both absent, the block breaks at
    // et_name_identification and that name is thrown.
    missingId: {
      id = R.id.area_identification;
      TextView areaIdentification = ViewBindings.findChildViewById(rootView, id);
      if (areaIdentification == null) {
        break missingId;
      }

      id = R.id.back_identification;
      ImageView backIdentification = ViewBindings.findChildViewById(rootView, id);
      if (backIdentification == null) {
        break missingId;
      }

      id = R.id.bt_identification;
      // Assigning the lookup result to this type throws ClassCastException if some other widget
      // has this id, instead of taking the missing-id path.
      VariableStateButton btIdentification = ViewBindings.findChildViewById(rootView, id);
      if (btIdentification == null) {
        break missingId;
      }

      id = R.id.cerarea_identification;
      TextView cerareaIdentification = ViewBindings.findChildViewById(rootView, id);
      if (cerareaIdentification == null) {
        break missingId;
      }

      id = R.id.des_area_identification;
      TextView desAreaIdentification = ViewBindings.findChildViewById(rootView, id);
      if (desAreaIdentification == null) {
        break missingId;
      }

      id = R.id.des_identification;
      TextView desIdentification = ViewBindings.findChildViewById(rootView, id);
      if (desIdentification == null) {
        break missingId;
      }

      id = R.id.dotted_line_identification;
      // Looked up as a View, so any widget type under this id satisfies the check.
      View dottedLineIdentification = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineIdentification == null) {
        break missingId;
      }

      id = R.id.et_idcard_identification;
      // Both EditText inputs are required like every other view here. No lookup is optional, so a
      // layout variant without either one fails bind.
      EditText etIdcardIdentification = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardIdentification == null) {
        break missingId;
      }

      id = R.id.et_name_identification;
      EditText etNameIdentification = ViewBindings.findChildViewById(rootView, id);
      if (etNameIdentification == null) {
        break missingId;
      }

      id = R.id.idcard_identification;
      TextView idcardIdentification = ViewBindings.findChildViewById(rootView, id);
      if (idcardIdentification == null) {
        break missingId;
      }

      id = R.id.info_identification;
      ConstraintLayout infoIdentification = ViewBindings.findChildViewById(rootView, id);
      if (infoIdentification == null) {
        break missingId;
      }

      id = R.id.line1_identification;
      View line1Identification = ViewBindings.findChildViewById(rootView, id);
      if (line1Identification == null) {
        break missingId;
      }

      id = R.id.line2_identification;
      View line2Identification = ViewBindings.findChildViewById(rootView, id);
      if (line2Identification == null) {
        break missingId;
      }

      id = R.id.link_phone_identification;
      TextView linkPhoneIdentification = ViewBindings.findChildViewById(rootView, id);
      if (linkPhoneIdentification == null) {
        break missingId;
      }

      id = R.id.name_identification;
      TextView nameIdentification = ViewBindings.findChildViewById(rootView, id);
      if (nameIdentification == null) {
        break missingId;
      }

      id = R.id.nolink_phone_identification;
      TextView nolinkPhoneIdentification = ViewBindings.findChildViewById(rootView, id);
      if (nolinkPhoneIdentification == null) {
        break missingId;
      }

      id = R.id.rv_identification;
      // This is the last check; passing it means every constructor argument below is non-null.
      RecyclerView rvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (rvIdentification == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A different root
      // type throws ClassCastException, not the missing-view exception.
      return new ActivityIdentificationBinding((ConstraintLayout) rootView, areaIdentification,
          backIdentification, btIdentification, cerareaIdentification, desAreaIdentification,
          desIdentification, dottedLineIdentification, etIdcardIdentification,
          etNameIdentification, idcardIdentification, infoIdentification, line1Identification,
          line2Identification, linkPhoneIdentification, nameIdentification,
          nolinkPhoneIdentification, rvIdentification);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
