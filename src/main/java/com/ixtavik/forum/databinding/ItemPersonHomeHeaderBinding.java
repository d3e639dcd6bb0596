/*
 * Binds thirty-one child views of the item_person_home_header layout, rooted in a FrameLayout, to
 * typed final fields. inflate builds the view tree and hands its root to bind, which resolves the
 * ids one at a time in the same order as the constructor's parameters and creates the binding only
 * after the last lookup succeeds. One missing id stops binding with a NullPointerException naming
 * it, so a returned instance has every field set. Each lookup result is cast to its local
 * variable's type, so a layout that puts an id on a view of another class fails with
 * ClassCastException.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ScrollableTextView;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemPersonHomeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, which must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayerIconsAvatar avatar;

  /**
   * Found by bll_level_person_home, as distinct from levelList, the RecyclerView found by
   * rv_level_person_home.
   */
  @NonNull
  public final RLinearLayout levelLayout;

  @NonNull
  public final RTextView chatButton;

  @NonNull
  public final VariableStateButton followButton;

  /**
   * A VariableStateButton from bt_follow_service_person_home; followedServiceButton comes from its
   * own id and is an RTextView, so the two are separate views.
   */
  @NonNull
  public final VariableStateButton followServiceButton;

  @NonNull
  public final RTextView followedServiceButton;

  /**
   * Found by bt_godetail_service_person_home, so searching the ids for this field's name finds
   * nothing.
   */
  @NonNull
  public final VariableStateButton detailServiceButton;

  @NonNull
  public final RTextView editInfoButton;

  /**
   * Typed as plain View, so any view class carrying fl_avatar_person_home passes bind.
   */
  @NonNull
  public final View avatarFrame;

  @NonNull
  public final ImageView auditIcon;

  @NonNull
  public final ImageView chatIcon;

  /**
   * Found by iv_chat_service_person_home, separate from chatIcon's iv_chat_person_home.
   */
  @NonNull
  public final ImageView chatServiceIcon;

  @NonNull
  public final ImageView followIcon;

  /**
   * Found by ivbg_person_home, which has no underscore after iv, unlike the other image ids.
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * Found by line_ip_after and typed as plain View.
   */
  @NonNull
  public final View ipLine;

  @NonNull
  public final LinearLayout chatOptionLayout;

  @NonNull
  public final LinearLayout followOptionLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final LinearLayout serviceOptionLayout;

  @NonNull
  public final TextView fanNumView;

  @NonNull
  public final TextView followNumView;

  @NonNull
  public final TextView popularNumView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView levelList;

  /**
   * Typed as ScrollableTextView, so the layout must declare that class, or a subclass, under
   * signature_person_home.
   */
  @NonNull
  public final ScrollableTextView signature;

  /**
   * Found by space_person_home_head; like avatarFrame and ipLine, it accepts any view class.
   */
  @NonNull
  public final View headSpace;

  /**
   * Found by tv_bakname, one of the ids that omit the person_home suffix.
   */
  @NonNull
  public final TextView bakNameView;

  /**
   * Found by tv_ip_address and, like tv_bakname, has no person_home suffix.
   */
  @NonNull
  public final TextView ipAddressView;

  @NonNull
  public final TextView popularTextView;

  @NonNull
  public final TextView usernameView;

  /**
   * Only assigns references; the non-null arguments are guaranteed when bind calls this, and
   * nothing is checked here.
   */
  public ItemPersonHomeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LayerIconsAvatar avatar, @NonNull RLinearLayout levelLayout,
      @NonNull RTextView chatButton, @NonNull VariableStateButton followButton,
      @NonNull VariableStateButton followServiceButton, @NonNull RTextView followedServiceButton,
      @NonNull VariableStateButton detailServiceButton, @NonNull RTextView editInfoButton,
      @NonNull View avatarFrame, @NonNull ImageView auditIcon, @NonNull ImageView chatIcon,
      @NonNull ImageView chatServiceIcon, @NonNull ImageView followIcon,
      @NonNull ImageView bgImage, @NonNull View ipLine, @NonNull LinearLayout chatOptionLayout,
      @NonNull LinearLayout followOptionLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout moreInfoLayout, @NonNull LinearLayout serviceOptionLayout,
      @NonNull TextView fanNumView, @NonNull TextView followNumView,
      @NonNull TextView popularNumView, @NonNull RelativeLayout topLayout,
      @NonNull RecyclerView levelList, @NonNull ScrollableTextView signature,
      @NonNull View headSpace, @NonNull TextView bakNameView, @NonNull TextView ipAddressView,
      @NonNull TextView popularTextView, @NonNull TextView usernameView) {
    // The field assignments follow the parameter order, which is also the lookup order in bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.levelLayout = levelLayout;
    this.chatButton = chatButton;
    this.followButton = followButton;
    this.followServiceButton = followServiceButton;
    this.followedServiceButton = followedServiceButton;
    this.detailServiceButton = detailServiceButton;
    this.editInfoButton = editInfoButton;
    this.avatarFrame = avatarFrame;
    this.auditIcon = auditIcon;
    this.chatIcon = chatIcon;
    this.chatServiceIcon = chatServiceIcon;
    this.followIcon = followIcon;
    this.bgImage = bgImage;
    this.ipLine = ipLine;
    this.chatOptionLayout = chatOptionLayout;
    this.followOptionLayout = followOptionLayout;
    this.infoLayout = infoLayout;
    this.moreInfoLayout = moreInfoLayout;
    this.serviceOptionLayout = serviceOptionLayout;
    this.fanNumView = fanNumView;
    this.followNumView = followNumView;
    this.popularNumView = popularNumView;
    this.topLayout = topLayout;
    this.levelList = levelList;
    this.signature = signature;
    this.headSpace = headSpace;
    this.bakNameView = bakNameView;
    this.ipAddressView = ipAddressView;
    this.popularTextView = popularTextView;
    this.usernameView = usernameView;
  }

  /**
   * Returns the same FrameLayout as rootView, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; addView then
    // attaches it, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_person_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The first check is avatar_person_home, so a root with no children reports that id.
    missingId: {
      id = R.id.avatar_person_home;
      LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bll_level_person_home;
      RLinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.bt_chat_person_home;
      RTextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // This lookup and the ones for the follow-service and go-detail ids need a
      // VariableStateButton, or a subclass, under that id in the layout.
      id = R.id.bt_follow_person_home;
      VariableStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.bt_follow_service_person_home;
      VariableStateButton followServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (followServiceButton == null) {
        break missingId;
      }

      id = R.id.bt_followed_service_person_home;
      RTextView followedServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (followedServiceButton == null) {
        break missingId;
      }

      id = R.id.bt_godetail_service_person_home;
      VariableStateButton detailServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (detailServiceButton == null) {
        break missingId;
      }

      id = R.id.edit_info_person_home;
      RTextView editInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editInfoButton == null) {
        break missingId;
      }

      id = R.id.fl_avatar_person_home;
      View avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_audit_person_home;
      ImageView auditIcon = ViewBindings.findChildViewById(rootView, id);
      if (auditIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_person_home;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_service_person_home;
      ImageView chatServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_follow_person_home;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.ivbg_person_home;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // line_ip_after is followed by the ll_ ids; the order of checks matters only for which
      // missing id gets reported.
      id = R.id.line_ip_after;
      View ipLine = ViewBindings.findChildViewById(rootView, id);
      if (ipLine == null) {
        break missingId;
      }

      id = R.id.ll_chat_option_person_home;
      LinearLayout chatOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOptionLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow_option_person_home;
      LinearLayout followOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (followOptionLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_person_home;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // ll_more_info lacks the person_home suffix, so each id string must match the layout as
      // written rather than a naming pattern.
      id = R.id.ll_more_info;
      LinearLayout moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_option_service_person_home;
      LinearLayout serviceOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionLayout == null) {
        break missingId;
      }

      // The three counter TextViews are found by num_ ids; bind only finds them and sets no text.
      id = R.id.num_fan_person_home;
      TextView fanNumView = ViewBindings.findChildViewById(rootView, id);
      if (fanNumView == null) {
        break missingId;
      }

      id = R.id.num_follow_person_home;
      TextView followNumView = ViewBindings.findChildViewById(rootView, id);
      if (followNumView == null) {
        break missingId;
      }

      id = R.id.num_popular_person_home;
      TextView popularNumView = ViewBindings.findChildViewById(rootView, id);
      if (popularNumView == null) {
        break missingId;
      }

      id = R.id.rl_top_person_home;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // bind only finds the RecyclerView; it sets no adapter or layout manager, which are left to
      // whoever uses the binding.
      id = R.id.rv_level_person_home;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      // A view of a class other than ScrollableTextView under this id fails the implicit cast
      // rather than returning null.
      id = R.id.signature_person_home;
      ScrollableTextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.space_person_home_head;
      View headSpace = ViewBindings.findChildViewById(rootView, id);
      if (headSpace == null) {
        break missingId;
      }

      id = R.id.tv_bakname;
      TextView bakNameView = ViewBindings.findChildViewById(rootView, id);
      if (bakNameView == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView ipAddressView = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressView == null) {
        break missingId;
      }

      id = R.id.tv_popular_person_home;
      TextView popularTextView = ViewBindings.findChildViewById(rootView, id);
      if (popularTextView == null) {
        break missingId;
      }

      // Passing this last check means all thirty-one lookups returned views.
      id = R.id.username_person_home;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups, so a wrong root type still costs
      // thirty-one searches before it throws.
      return new ItemPersonHomeHeaderBinding((FrameLayout) rootView, avatar, levelLayout,
          chatButton, followButton, followServiceButton, followedServiceButton,
          detailServiceButton, editInfoButton, avatarFrame, auditIcon, chatIcon, chatServiceIcon,
          followIcon, bgImage, ipLine, chatOptionLayout, followOptionLayout, infoLayout,
          moreInfoLayout, serviceOptionLayout, fanNumView, followNumView, popularNumView,
          topLayout, levelList, signature, headSpace, bakNameView, ipAddressView, popularTextView,
          usernameView);
    }
    // id still holds the failed lookup's id because every step assigns it before searching;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
