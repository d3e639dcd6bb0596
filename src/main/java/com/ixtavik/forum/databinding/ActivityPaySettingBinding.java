/*
 * Binds the seven child views of the activity_pay_setting layout, plus its LinearLayout root, to
 * typed final fields. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child by id in declaration order, throws naming the first one missing, and
 * otherwise builds the binding from all of them.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvFeiyong;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as the library's RTextView rather than plain TextView, so the layout element under
   * R.id.tv_next has to be an RTextView or a subclass.
   */
  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  public ActivityPaySettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etSummary,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvFeiyong,
      @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull RTextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSummary = etSummary;
    this.rlTitleBar = rlTitleBar;
    this.rvFeiyong = rvFeiyong;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root rather than the parent. Attaching
   * happens by hand below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, skipping the return. For
    // example, a missing R.id.rv_feiyong stops at the third lookup and is what the exception
    // names.
    missingId: {
      id = R.id.et_summary;
      EditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_feiyong;
      RecyclerView rvFeiyong = ViewBindings.findChildViewById(rootView, id);
      if (rvFeiyong == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be a LinearLayout. The
      // arguments follow the constructor's parameter order.
      return new ActivityPaySettingBinding((LinearLayout) rootView, etSummary, rlTitleBar,
          rvFeiyong, tvCancel, tvClear, tvNext, tvTitle);
    }
    // Resolves the failing id to its full resource name for the message; throwing keeps bind from
    // ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
