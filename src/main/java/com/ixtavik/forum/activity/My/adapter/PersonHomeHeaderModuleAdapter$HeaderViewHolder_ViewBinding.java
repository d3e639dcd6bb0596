/*
 * Wires the person-home header layout to a PersonHomeHeaderModuleAdapter.HeaderViewHolder. The
 * constructor looks up each of the holder's fields by resource id in the source view, checking its
 * class where one is given, and assigns it. The views include header and avatar images, three
 * option groups with their buttons and icons, an edit button, name and alias texts, counters, a
 * signature, a level list, a spacer and a more-info container. unbind clears every one of those
 * fields and fails with IllegalStateException if called a second time. The constructor must run
 * before unbind, and a layout missing any listed id or holding a view of a different class makes
 * the constructor throw.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ScrollableTextView;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RTextView;

public class PersonHomeHeaderModuleAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public PersonHomeHeaderModuleAdapter.HeaderViewHolder target;

  @UiThread
  public PersonHomeHeaderModuleAdapter$HeaderViewHolder_ViewBinding(
      PersonHomeHeaderModuleAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The header background must be an ImageView, or the typed lookup throws.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivbg_person_home, "field 'ivHeader'", ImageView.class);
    // The untyped lookup stores a plain View. The layout may use any view class for this id, but
    // the holder gets only View methods on it.
    target.flUserHead = Utils.findRequiredView(source, R.id.fl_avatar_person_home, "field 'flUserHead'");
    // LayerIconsAvatar is a custom view, so the element at avatar_person_home must be declared
    // with that exact class (or a subclass) for the cast to succeed.
    target.customAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_person_home, "field 'customAvatar'", LayerIconsAvatar.class);
    target.ivAudit = Utils.findRequiredViewAsType(source, R.id.iv_audit_person_home, "field 'ivAudit'", ImageView.class);
    // The next four fields form one option group: a LinearLayout container, an RTextView, two
    // VariableStateButtons and an ImageView. Their classes must match the layout or binding fails.
    target.optionServiceLl = Utils.findRequiredViewAsType(source, R.id.ll_option_service_person_home, "field 'optionServiceLl'", LinearLayout.class);
    target.followedServiceBt = Utils.findRequiredViewAsType(source, R.id.bt_followed_service_person_home, "field 'followedServiceBt'", RTextView.class);
    target.followServiceBt = Utils.findRequiredViewAsType(source, R.id.bt_follow_service_person_home, "field 'followServiceBt'", VariableStateButton.class);
    target.godetailServiceBt = Utils.findRequiredViewAsType(source, R.id.bt_godetail_service_person_home, "field 'godetailServiceBt'", VariableStateButton.class);
    target.chatServiceIv = Utils.findRequiredViewAsType(source, R.id.iv_chat_service_person_home, "field 'chatServiceIv'", ImageView.class);
    // A second option group follows: container, RTextView button and ImageView icon.
    target.optionChatLl = Utils.findRequiredViewAsType(source, R.id.ll_chat_option_person_home, "field 'optionChatLl'", LinearLayout.class);
    target.chatBt = Utils.findRequiredViewAsType(source, R.id.bt_chat_person_home, "field 'chatBt'", RTextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.iv_follow_person_home, "field 'followIv'", ImageView.class);
    // A third option group: container, VariableStateButton and ImageView icon. The button class
    // here differs from the RTextView used in the previous group.
    target.optionFollowLl = Utils.findRequiredViewAsType(source, R.id.ll_follow_option_person_home, "field 'optionFollowLl'", LinearLayout.class);
    target.followBt = Utils.findRequiredViewAsType(source, R.id.bt_follow_person_home, "field 'followBt'", VariableStateButton.class);
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.iv_chat_person_home, "field 'chatIv'", ImageView.class);
    // The edit control is an RTextView rather than a plain TextView, so a layout change to another
    // class would break this lookup.
    target.editInfoTv = Utils.findRequiredViewAsType(source, R.id.edit_info_person_home, "field 'editInfoTv'", RTextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.username_person_home, "field 'tvUsername'", TextView.class);
    // The next two TextViews sit at ids without the person_home suffix, so they must be unique
    // within the whole inflated header layout.
    target.tvBakname = Utils.findRequiredViewAsType(source, R.id.tv_bakname, "field 'tvBakname'", TextView.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIpAddress'", TextView.class);
    // The four counter and label fields are plain TextViews located by their ids in the header
    // layout.
    target.tvPopularNum = Utils.findRequiredViewAsType(source, R.id.num_popular_person_home, "field 'tvPopularNum'", TextView.class);
    target.tvPopular = Utils.findRequiredViewAsType(source, R.id.tv_popular_person_home, "field 'tvPopular'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.num_follow_person_home, "field 'tvFollowNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.num_fan_person_home, "field 'tvFansNum'", TextView.class);
    // The signature must be a ScrollableTextView, not a plain TextView, for the typed lookup to
    // pass.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.signature_person_home, "field 'tvSign'", ScrollableTextView.class);
    // The view at rv_level_person_home is a RecyclerView that the holder can give an adapter, such
    // as PersonLevelAdapter in this package.
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.rv_level_person_home, "field 'levelLayout'", RecyclerView.class);
    // Like flUserHead, the spacer is bound untyped as a plain View.
    target.space = Utils.findRequiredView(source, R.id.space_person_home_head, "field 'space'");
    target.moreinfoLl = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'moreinfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHomeHeaderModuleAdapter.HeaderViewHolder target = this.target;
    // The null check makes a double unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder no longer references views after unbind.
    target.ivHeader = null;
    target.flUserHead = null;
    target.customAvatar = null;
    target.ivAudit = null;
    target.optionServiceLl = null;
    target.followedServiceBt = null;
    target.followServiceBt = null;
    target.godetailServiceBt = null;
    target.chatServiceIv = null;
    target.optionChatLl = null;
    target.chatBt = null;
    target.followIv = null;
    target.optionFollowLl = null;
    target.followBt = null;
    target.chatIv = null;
    target.editInfoTv = null;
    target.tvUsername = null;
    target.tvBakname = null;
    target.tvIpAddress = null;
    target.tvPopularNum = null;
    target.tvPopular = null;
    target.tvFollowNum = null;
    target.tvFansNum = null;
    target.tvSign = null;
    target.levelLayout = null;
    target.space = null;
    target.moreinfoLl = null;
  }
}
