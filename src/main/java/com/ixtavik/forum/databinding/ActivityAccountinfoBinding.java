/*
 * Holds direct references to the account info screen's views so callers do not repeat id lookups.
 * Either inflate overload builds the view tree from the activity_accountinfo layout and passes its
 * root to bind. bind finds thirteen child views by id in a fixed order and hands them, with the
 * root, to the constructor. A binding is returned only when every one of those views is present;
 * otherwise bind throws and names the first id it could not find. The references never change
 * after construction.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityAccountinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goAuth;

  @NonNull
  public final LayerIconsAvatar ivAvatar;

  @NonNull
  public final View linePhone;

  @NonNull
  public final RLinearLayout llCon;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RecyclerView rvAccountinfo;

  @NonNull
  public final TextView tvIpAccountinfo;

  @NonNull
  public final TextView tvNameAccountinfo;

  @NonNull
  public final TextView tvPhoneAccountinfo;

  @NonNull
  public final TextView tvReportAccountinfo;

  @NonNull
  public final TextView tvTypeAccountinfo;

  /**
   * Only stores references and does no lookup or checking, so a caller building a binding directly
   * must itself pass views that belong to one tree.
   */
  public ActivityAccountinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView goAuth,
      @NonNull LayerIconsAvatar ivAvatar, @NonNull View linePhone, @NonNull RLinearLayout llCon,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlAuth, @NonNull RelativeLayout rlFinish,
      @NonNull RecyclerView rvAccountinfo, @NonNull TextView tvIpAccountinfo,
      @NonNull TextView tvNameAccountinfo, @NonNull TextView tvPhoneAccountinfo,
      @NonNull TextView tvReportAccountinfo, @NonNull TextView tvTypeAccountinfo) {
    this.rootView = rootView;
    this.goAuth = goAuth;
    this.ivAvatar = ivAvatar;
    this.linePhone = linePhone;
    this.llCon = llCon;
    this.llPhone = llPhone;
    this.rlAuth = rlAuth;
    this.rlFinish = rlFinish;
    this.rvAccountinfo = rvAccountinfo;
    this.tvIpAccountinfo = tvIpAccountinfo;
    this.tvNameAccountinfo = tvNameAccountinfo;
    this.tvPhoneAccountinfo = tvPhoneAccountinfo;
    this.tvReportAccountinfo = tvReportAccountinfo;
    this.tvTypeAccountinfo = tvTypeAccountinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied
    // against any container; the caller attaches the root itself, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_accountinfo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the absent view. For
    // example, if go_auth_accountinfo is found but iv_avatar_accountinfo is not, the block is left
    // with id equal to R.id.iv_avatar_accountinfo and the eleven later lookups never run.
    missingId: {
      id = R.id.go_auth_accountinfo;
      // findChildViewById searches only beneath rootView, so the root's own id is never matched as
      // a child.
      TextView goAuth = ViewBindings.findChildViewById(rootView, id);
      if (goAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar_accountinfo;
      LayerIconsAvatar ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_phone_accountinfo;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.ll_con_accountinfo;
      RLinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_phone_accountinfo;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_auth_accountinfo;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_finish_accountinfo;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rv_accountinfo;
      RecyclerView rvAccountinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountinfo == null) {
        break missingId;
      }

      id = R.id.tv_ip_accountinfo;
      TextView tvIpAccountinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAccountinfo == null) {
        break missingId;
      }

      id = R.id.tv_name_accountinfo;
      TextView tvNameAccountinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAccountinfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_accountinfo;
      TextView tvPhoneAccountinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAccountinfo == null) {
        break missingId;
      }

      id = R.id.tv_report_accountinfo;
      TextView tvReportAccountinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAccountinfo == null) {
        break missingId;
      }

      id = R.id.tv_type_accountinfo;
      TextView tvTypeAccountinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccountinfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after
      // every child view was found.
      return new ActivityAccountinfoBinding((LinearLayout) rootView, goAuth, ivAvatar, linePhone,
          llCon, llPhone, rlAuth, rlFinish, rvAccountinfo, tvIpAccountinfo, tvNameAccountinfo,
          tvPhoneAccountinfo, tvReportAccountinfo, tvTypeAccountinfo);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view therefore fails here, at bind time, rather than later as a null field inside
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
