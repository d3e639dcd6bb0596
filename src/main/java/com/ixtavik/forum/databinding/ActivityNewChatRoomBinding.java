/*
 * Binds the new chat room screen's layout, with a save button, two text inputs, a toolbar and its
 * title, to final typed fields. inflate builds the tree from the layout resource and calls bind.
 * bind looks up the children by id in field order, taking the root as llContent. It returns a
 * complete holder or throws, naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityNewChatRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Filled from the id edit_chat_room_introduction, not from an id matching the field name; a
   * layout change must keep that id.
   */
  @NonNull
  public final EditText etChatRoomIntroduction;

  /**
   * Likewise bound to the id edit_chat_room_name.
   */
  @NonNull
  public final EditText etChatRoomName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  public ActivityNewChatRoomBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etChatRoomIntroduction, @NonNull EditText etChatRoomName,
      @NonNull LinearLayout llContent, @NonNull Toolbar toolBar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etChatRoomIntroduction = etChatRoomIntroduction;
    this.etChatRoomName = etChatRoomName;
    this.llContent = llContent;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent has to be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-based layout params; attaching is
    // done only on request below.
    View root = inflater.inflate(R.layout.activity_new_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // The exception after the block reports only that first miss.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_chat_room_introduction;
      EditText etChatRoomIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etChatRoomIntroduction == null) {
        break missingId;
      }

      id = R.id.edit_chat_room_name;
      EditText etChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etChatRoomName == null) {
        break missingId;
      }

      // This step needs no id: the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException here, after the first three lookups have passed.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is supplied both as rootView and as llContent, so the two fields share one
      // object.
      return new ActivityNewChatRoomBinding((LinearLayout) rootView, btnSave, etChatRoomIntroduction,
          etChatRoomName, llContent, toolBar, tvToolbarTitle);
    }
    // getResourceName converts the int id to its package:type/entry name, for example one ending
    // in id/tv_toolbar_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
