/*
 * Binds the views of the activity_test layout, which has a LinearLayout root, to typed fields.
 * bind finds the chat_expression and edittext children in that order, throwing
 * NullPointerException naming the first missing one. It then casts the root and stores it in both
 * rootLayout and rootAlias.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ChatExpressionView chatExpression;

  @NonNull
  public final EditText editText;

  /**
   * Set in bind from the same cast as rootLayout, so both fields hold one object.
   */
  @NonNull
  public final LinearLayout rootAlias;

  public ActivityTestBinding(@NonNull LinearLayout rootLayout,
      @NonNull ChatExpressionView chatExpression, @NonNull EditText editText,
      @NonNull LinearLayout rootAlias) {
    this.rootLayout = rootLayout;
    this.chatExpression = chatExpression;
    this.editText = editText;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_expression;
      ChatExpressionView chatExpression = ViewBindings.findChildViewById(rootView, id);
      if (chatExpression == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast rather than found by id. If rootView is not a LinearLayout, this throws
      // ClassCastException after both lookups have succeeded.
      LinearLayout rootAlias = (LinearLayout) rootView;

      return new ActivityTestBinding((LinearLayout) rootView, chatExpression, editText, rootAlias);
    }
    // Reached only through a break, with id holding chat_expression or edittext, whichever was
    // checked last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
