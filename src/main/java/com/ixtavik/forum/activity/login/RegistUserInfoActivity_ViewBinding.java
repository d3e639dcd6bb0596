/*
 * Binds RegistUserInfoActivity to its inflated layout. The text inputs, warning view, gender
 * choices, check parts, dividers and terms and privacy controls are looked up by id, type-checked
 * and written into the activity's fields. Eleven views get a debounced click listener that passes
 * the clicked view to the activity's single onClick. Two of them, rl_finish and tv_privacy, are
 * never stored on the activity. Binding runs on the UI thread after the layout is set; unbind,
 * callable only once, nulls the fields and detaches every listener.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

public class RegistUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  public RegistUserInfoActivity target;

  /**
   * One field per clickable view, kept so unbind can detach the listeners. This includes rl_finish
   * and tv_privacy, which the activity itself never receives.
   */
  public View viewIconRegistMale;

  public View viewIconRegistFemale;

  public View viewTvFemaleLabel;

  public View viewTvMaleLabel;

  public View viewIconRegistBaomi;

  public View viewTvBaomiLabel;

  public View viewBtnNext;

  public View viewTvService;

  public View viewIvIsselectPrivacy;

  public View viewRlFinish;

  public View viewTvPrivacy;

  @UiThread
  public RegistUserInfoActivity_ViewBinding(RegistUserInfoActivity target) {
    // Searches from the decor view, so the content view must be set first; otherwise the username
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistUserInfoActivity_ViewBinding(final RegistUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views that need no click handler use findRequiredViewAsType, which combines the lookup and
    // the type check. A missing id or a wrong class throws IllegalStateException naming the
    // description string.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    view = Utils.findRequiredView(source, R.id.icon_regist_male, "field 'icon_regist_male' and method 'onClick'");
    target.icon_regist_male = Utils.castView(view, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    viewIconRegistMale = view;
    // The debounce flag is shared by all DebouncingOnClickListener instances. Tapping, for
    // example, the male icon and the male label within the same frame delivers only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_regist_female, "field 'icon_regist_female' and method 'onClick'");
    target.icon_regist_female = Utils.castView(view, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    viewIconRegistFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female_label, "field 'tv_female_label' and method 'onClick'");
    target.tv_female_label = Utils.castView(view, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    viewTvFemaleLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male_label, "field 'tv_male_label' and method 'onClick'");
    target.tv_male_label = Utils.castView(view, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    viewTvMaleLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field icon_regist_baomi comes from id icon_regist_baomi_userinfo, and tv_baomi_label
    // comes from tv_baomi_label_userinfo. These ids carry a suffix that the field names lack.
    view = Utils.findRequiredView(source, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi' and method 'onClick'");
    target.icon_regist_baomi = Utils.castView(view, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi'", ImageView.class);
    viewIconRegistBaomi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label' and method 'onClick'");
    target.tv_baomi_label = Utils.castView(view, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label'", TextView.class);
    viewTvBaomiLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    // btn_next is bound as VariableStateButton, so the view at this id must be that class or a
    // subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    // The dividers are bound as plain View with no cast, so any view class under these ids is
    // accepted.
    target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
    target.v_password_divider = Utils.findRequiredView(source, R.id.v_password_divider, "field 'v_password_divider'");
    target.v_check_divider = Utils.findRequiredView(source, R.id.v_check_divider, "field 'v_check_divider'");
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_tiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'", LinearLayout.class);
    // iv_isselect_privacy and tv_des_privacy map to ids ending in _register, not to ids matching
    // the field names.
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    viewIvIsselectPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy_register, "field 'tv_des_privacy'", TextView.class);
    // The description names only the method. The view is found and given a listener but never
    // stored on the activity, so viewRlFinish is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistUserInfoActivity target = this.target;
    // Checking and clearing target first turns a second unbind into this exception rather than a
    // null dereference of the view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity loses its view references here; code in it that runs after unbind sees null.
    target.mUsernameEditText = null;
    target.mPasswordEditText = null;
    target.mWarningView = null;
    target.icon_regist_male = null;
    target.icon_regist_female = null;
    target.tv_female_label = null;
    target.tv_male_label = null;
    target.icon_regist_baomi = null;
    target.tv_baomi_label = null;
    target.rl_check = null;
    target.imv_check = null;
    target.btn_next = null;
    target.et_check = null;
    target.v_username_divider = null;
    target.v_password_divider = null;
    target.v_check_divider = null;
    target.tv_service = null;
    target.ll_tiaokuan = null;
    target.iv_isselect_privacy = null;
    target.tv_des_privacy = null;

    // Detaching the listeners breaks the chain from each view, through its listener's captured
    // target, to the activity. This includes rl_finish and tv_privacy, which are reachable only
    // through this binding's fields.
    viewIconRegistMale.setOnClickListener(null);
    viewIconRegistMale = null;
    viewIconRegistFemale.setOnClickListener(null);
    viewIconRegistFemale = null;
    viewTvFemaleLabel.setOnClickListener(null);
    viewTvFemaleLabel = null;
    viewTvMaleLabel.setOnClickListener(null);
    viewTvMaleLabel = null;
    viewIconRegistBaomi.setOnClickListener(null);
    viewIconRegistBaomi = null;
    viewTvBaomiLabel.setOnClickListener(null);
    viewTvBaomiLabel = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewIvIsselectPrivacy.setOnClickListener(null);
    viewIvIsselectPrivacy = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
