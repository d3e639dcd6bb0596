/*
 * Binds the views of the layout_startlive_before_port layout to typed final fields, so callers
 * reach them without repeated findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each required child id in a fixed sequence and passes the
 * results to the constructor, and getRoot then returns that root. The constructor assigns every
 * field once and none can change afterwards. bind throws a NullPointerException naming the first
 * id in its sequence that has no matching descendant.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Holds 31 view references: the root, stored twice, plus one per child id that bind requires.
 */
public final class LayoutStartliveBeforePortBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; when built through bind, rootLayout holds
   * this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etBulletinStartliveBeforePort;

  @NonNull
  public final LinearLayout ivAddCoverStartliveBeforePort;

  @NonNull
  public final ImageView ivAddressStartliveBeforePort;

  @NonNull
  public final RImageView ivCoverStartliveBeforePort;

  @NonNull
  public final ImageView ivFilterStartliveBeforePort;

  @NonNull
  public final ImageView ivFinishStartliveBeforePort;

  @NonNull
  public final ImageView ivScreenStartliveBeforePort;

  /**
   * Bound as a RelativeLayout, so its children can be reached through this field as a ViewGroup.
   */
  @NonNull
  public final RelativeLayout ivStartStartliveBeforePort;

  @NonNull
  public final ImageView ivSwitchStartliveBeforePort;

  @NonNull
  public final ImageView ivTitleStartliveBeforePort;

  @NonNull
  public final RelativeLayout layoutStartliveBeforePort;

  @NonNull
  public final LinearLayout llFilterStartliveBeforePort;

  @NonNull
  public final LinearLayout llLocationSuccessStartliveBeforePort;

  @NonNull
  public final LinearLayout llPrivacyStartliveBeforePort;

  @NonNull
  public final TextView numBulletinStartliveBeforePort;

  @NonNull
  public final LinearLayout rlGoodsStartliveBeforePort;

  @NonNull
  public final VariableStateButton rlReserveStartliveBeforePort;

  @NonNull
  public final RelativeLayout rlStartStartliveBeforePort;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the root rather than one
   * of its descendants.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rootlayutCountdownTimePort;

  @NonNull
  public final RelativeLayout startrlStartliveBeforePort;

  @NonNull
  public final TextView tvAddressStartliveBeforePort;

  @NonNull
  public final TextView tvAdminStartliveBeforePort;

  @NonNull
  public final TextView tvCountdownTimePort;

  @NonNull
  public final TextView tvFilterStartliveBeforePort;

  @NonNull
  public final RTextView tvGoodsNumStartliveBeforePort;

  @NonNull
  public final TextView tvPrivacyStartliveBeforePort;

  @NonNull
  public final TextView tvStartStartliveBeforePort;

  /**
   * Bound as an EditText, so text the user types can be read back through getText.
   */
  @NonNull
  public final EditText tvTitleStartliveBeforePort;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewStartliveBeforePort;

  public LayoutStartliveBeforePortBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBulletinStartliveBeforePort,
      @NonNull LinearLayout ivAddCoverStartliveBeforePort,
      @NonNull ImageView ivAddressStartliveBeforePort,
      @NonNull RImageView ivCoverStartliveBeforePort,
      @NonNull ImageView ivFilterStartliveBeforePort,
      @NonNull ImageView ivFinishStartliveBeforePort,
      @NonNull ImageView ivScreenStartliveBeforePort,
      @NonNull RelativeLayout ivStartStartliveBeforePort,
      @NonNull ImageView ivSwitchStartliveBeforePort,
      @NonNull ImageView ivTitleStartliveBeforePort,
      @NonNull RelativeLayout layoutStartliveBeforePort,
      @NonNull LinearLayout llFilterStartliveBeforePort,
      @NonNull LinearLayout llLocationSuccessStartliveBeforePort,
      @NonNull LinearLayout llPrivacyStartliveBeforePort,
      @NonNull TextView numBulletinStartliveBeforePort,
      @NonNull LinearLayout rlGoodsStartliveBeforePort,
      @NonNull VariableStateButton rlReserveStartliveBeforePort,
      @NonNull RelativeLayout rlStartStartliveBeforePort,
      @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout rootlayutCountdownTimePort,
      @NonNull RelativeLayout startrlStartliveBeforePort,
      @NonNull TextView tvAddressStartliveBeforePort,
      @NonNull TextView tvAdminStartliveBeforePort,
      @NonNull TextView tvCountdownTimePort,
      @NonNull TextView tvFilterStartliveBeforePort,
      @NonNull RTextView tvGoodsNumStartliveBeforePort,
      @NonNull TextView tvPrivacyStartliveBeforePort,
      @NonNull TextView tvStartStartliveBeforePort,
      @NonNull EditText tvTitleStartliveBeforePort,
      @NonNull View viewStartliveBeforePort) {
    this.rootView = rootView;
    this.etBulletinStartliveBeforePort = etBulletinStartliveBeforePort;
    this.ivAddCoverStartliveBeforePort = ivAddCoverStartliveBeforePort;
    this.ivAddressStartliveBeforePort = ivAddressStartliveBeforePort;
    this.ivCoverStartliveBeforePort = ivCoverStartliveBeforePort;
    this.ivFilterStartliveBeforePort = ivFilterStartliveBeforePort;
    this.ivFinishStartliveBeforePort = ivFinishStartliveBeforePort;
    this.ivScreenStartliveBeforePort = ivScreenStartliveBeforePort;
    this.ivStartStartliveBeforePort = ivStartStartliveBeforePort;
    this.ivSwitchStartliveBeforePort = ivSwitchStartliveBeforePort;
    this.ivTitleStartliveBeforePort = ivTitleStartliveBeforePort;
    this.layoutStartliveBeforePort = layoutStartliveBeforePort;
    this.llFilterStartliveBeforePort = llFilterStartliveBeforePort;
    this.llLocationSuccessStartliveBeforePort = llLocationSuccessStartliveBeforePort;
    this.llPrivacyStartliveBeforePort = llPrivacyStartliveBeforePort;
    this.numBulletinStartliveBeforePort = numBulletinStartliveBeforePort;
    this.rlGoodsStartliveBeforePort = rlGoodsStartliveBeforePort;
    this.rlReserveStartliveBeforePort = rlReserveStartliveBeforePort;
    this.rlStartStartliveBeforePort = rlStartStartliveBeforePort;
    this.rootLayout = rootLayout;
    this.rootlayutCountdownTimePort = rootlayutCountdownTimePort;
    this.startrlStartliveBeforePort = startrlStartliveBeforePort;
    this.tvAddressStartliveBeforePort = tvAddressStartliveBeforePort;
    this.tvAdminStartliveBeforePort = tvAdminStartliveBeforePort;
    this.tvCountdownTimePort = tvCountdownTimePort;
    this.tvFilterStartliveBeforePort = tvFilterStartliveBeforePort;
    this.tvGoodsNumStartliveBeforePort = tvGoodsNumStartliveBeforePort;
    this.tvPrivacyStartliveBeforePort = tvPrivacyStartliveBeforePort;
    this.tvStartStartliveBeforePort = tvStartStartliveBeforePort;
    this.tvTitleStartliveBeforePort = tvTitleStartliveBeforePort;
    this.viewStartliveBeforePort = viewStartliveBeforePort;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can pass it
   * to setContentView or addView, or use RelativeLayout members, without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_width and layout_height are not turned into
   * LayoutParams; the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutStartliveBeforePortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's LayoutParams even when attachToParent is false. Passing
   * true requires a non-null parent, since parent.addView would otherwise throw a
   * NullPointerException.
   */
  @NonNull
  public static LayoutStartliveBeforePortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent instead of the inflated
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_startlive_before_port, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater built from parent, so attaching here gives the
      // same sizing as inflating straight into it.
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Checks the 29 required ids in a fixed sequence and stops at the first missing one; the order
   * only decides which id the error names. For example, if et_bulletin is found but iv_add_cover
   * is not, id still holds R.id.iv_add_cover_startlive_before_port at the break, so the message
   * names that entry and no later id is looked up. rootView must be a RelativeLayout; otherwise
   * the rootLayout cast throws a ClassCastException, unless an earlier missing id has already
   * thrown.
   */
  @NonNull
  public static LayoutStartliveBeforePortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each break missingId skips the return and lands on the throw below; only a pass where no
    // lookup is null reaches the constructor call.
    missingId: {
      id = R.id.et_bulletin_startlive_before_port;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its generic result is cast on assignment, so a view of another
      // class under this id throws a ClassCastException here instead of breaking out.
      EditText etBulletinStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (etBulletinStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_add_cover_startlive_before_port;
      LinearLayout ivAddCoverStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoverStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_address_startlive_before_port;
      ImageView ivAddressStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_cover_startlive_before_port;
      RImageView ivCoverStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_filter_startlive_before_port;
      ImageView ivFilterStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_finish_startlive_before_port;
      ImageView ivFinishStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_screen_startlive_before_port;
      ImageView ivScreenStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_start_startlive_before_port;
      RelativeLayout ivStartStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_switch_startlive_before_port;
      ImageView ivSwitchStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.iv_title_startlive_before_port;
      ImageView ivTitleStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.layout_startlive_before_port;
      RelativeLayout layoutStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.ll_filter_startlive_before_port;
      LinearLayout llFilterStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (llFilterStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.ll_location_success_startlive_before_port;
      LinearLayout llLocationSuccessStartliveBeforePort =
          ViewBindings.findChildViewById(rootView, id);
      if (llLocationSuccessStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.ll_privacy_startlive_before_port;
      LinearLayout llPrivacyStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.num_bulletin_startlive_before_port;
      TextView numBulletinStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (numBulletinStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.rl_goods_startlive_before_port;
      LinearLayout rlGoodsStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.rl_reserve_startlive_before_port;
      VariableStateButton rlReserveStartliveBeforePort =
          ViewBindings.findChildViewById(rootView, id);
      if (rlReserveStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.rl_start_startlive_before_port;
      RelativeLayout rlStartStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (rlStartStartliveBeforePort == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is reused by a direct cast; a root
      // that is not a RelativeLayout throws a ClassCastException on this line.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rootlayut_countdown_time_port;
      LinearLayout rootlayutCountdownTimePort = ViewBindings.findChildViewById(rootView, id);
      if (rootlayutCountdownTimePort == null) {
        break missingId;
      }

      id = R.id.startrl_startlive_before_port;
      RelativeLayout startrlStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (startrlStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_address_startlive_before_port;
      TextView tvAddressStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_admin_startlive_before_port;
      TextView tvAdminStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time_port;
      TextView tvCountdownTimePort = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimePort == null) {
        break missingId;
      }

      id = R.id.tv_filter_startlive_before_port;
      TextView tvFilterStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_startlive_before_port;
      RTextView tvGoodsNumStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_privacy_startlive_before_port;
      TextView tvPrivacyStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_start_startlive_before_port;
      TextView tvStartStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.tv_title_startlive_before_port;
      EditText tvTitleStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartliveBeforePort == null) {
        break missingId;
      }

      id = R.id.view_startlive_before_port;
      View viewStartliveBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (viewStartliveBeforePort == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order exactly.
      // Swapping two views of the same type would still compile but would bind each field to the
      // wrong view.
      return new LayoutStartliveBeforePortBinding((RelativeLayout) rootView,
          etBulletinStartliveBeforePort, ivAddCoverStartliveBeforePort,
          ivAddressStartliveBeforePort, ivCoverStartliveBeforePort, ivFilterStartliveBeforePort,
          ivFinishStartliveBeforePort, ivScreenStartliveBeforePort, ivStartStartliveBeforePort,
          ivSwitchStartliveBeforePort, ivTitleStartliveBeforePort, layoutStartliveBeforePort,
          llFilterStartliveBeforePort, llLocationSuccessStartliveBeforePort,
          llPrivacyStartliveBeforePort, numBulletinStartliveBeforePort,
          rlGoodsStartliveBeforePort, rlReserveStartliveBeforePort, rlStartStartliveBeforePort,
          rootLayout, rootlayutCountdownTimePort, startrlStartliveBeforePort,
          tvAddressStartliveBeforePort, tvAdminStartliveBeforePort, tvCountdownTimePort,
          tvFilterStartliveBeforePort, tvGoodsNumStartliveBeforePort,
          tvPrivacyStartliveBeforePort, tvStartStartliveBeforePort, tvTitleStartliveBeforePort,
          viewStartliveBeforePort);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception and nothing in this class catches it, so it passes up through
    // inflate to whoever called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
