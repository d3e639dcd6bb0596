/*
 * Binds the dialog_publish_list layout. The inflate overloads build the view tree and pass it to
 * bind, which fetches the close icon, the list, the top bar, the close frame and four text views
 * by id, in a fixed order, then builds the binding. The first id not found ends binding with a
 * NullPointerException that names it, so no partly filled binding is returned.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogPublishListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Found through the rl_close id, while rlClose is the root itself, so the two fields refer to
   * different views.
   */
  @NonNull
  public final FrameLayout rlClose1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  public DialogPublishListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcList, @NonNull RelativeLayout rlClose, @NonNull FrameLayout rlClose1,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvWeather, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcList = rcList;
    this.rlClose = rlClose;
    this.rlClose1 = rlClose1;
    this.rlTop = rlTop;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so rlClose is the cast root and the same
      // object as rootView; a root of another type throws ClassCastException.
      RelativeLayout rlClose = (RelativeLayout) rootView;

      id = R.id.rl_close;
      FrameLayout rlClose1 = ViewBindings.findChildViewById(rootView, id);
      if (rlClose1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the reported id is the earliest missing one: if tv_date
      // and tv_week are both absent, the error names only tv_date.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new DialogPublishListBinding((RelativeLayout) rootView, ivClose, rcList, rlClose,
          rlClose1, rlTop, tvDate, tvDay, tvWeather, tvWeek);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
