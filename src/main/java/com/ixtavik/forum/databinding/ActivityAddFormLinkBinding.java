/*
 * Binds the add-link form screen. inflate builds the activity_add_form_link tree, and bind finds
 * two EditTexts, an RRelativeLayout and three TextViews beneath the root. The constructor stores
 * them with the LinearLayout root. Lookups run in a fixed order and stop at the first absent view,
 * whose resource name bind reports by throwing, so callers never receive a partly filled binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ActivityAddFormLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDescribeContent;

  @NonNull
  public final EditText etMyAddress;

  @NonNull
  public final RRelativeLayout rlSearchBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvToMyArticle;

  /**
   * Only assigns fields; no lookup or checking happens here, so a direct caller must supply views
   * from one tree.
   */
  public ActivityAddFormLinkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribeContent, @NonNull EditText etMyAddress,
      @NonNull RRelativeLayout rlSearchBar, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvToMyArticle) {
    this.rootView = rootView;
    this.etDescribeContent = etDescribeContent;
    this.etMyAddress = etMyAddress;
    this.rlSearchBar = rlSearchBar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvToMyArticle = tvToMyArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFormLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the root is left
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFormLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the bound view is the layout's own root even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.activity_add_form_link, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFormLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if et_describe_content is found but et_my_address is not, the block is left with id
    // equal to R.id.et_my_address, and the four later lookups are never made.
    missingId: {
      id = R.id.et_describe_content;
      EditText etDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeContent == null) {
        break missingId;
      }

      id = R.id.et_my_address;
      EditText etMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMyAddress == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RRelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_to_my_article;
      TextView tvToMyArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvToMyArticle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAddFormLinkBinding((LinearLayout) rootView, etDescribeContent, etMyAddress,
          rlSearchBar, tvCancel, tvComplete, tvToMyArticle);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
