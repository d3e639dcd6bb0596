/*
 * Binds the activity_chat_room_detail layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods, which
 * hand the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * every required child by ID in a fixed order and throws as soon as one is absent, so a returned
 * binding has a non-null reference in each field. The root view must be a LinearLayout, and it is
 * stored twice, as rootView and as contentLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public final class ActivityChatRoomDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the same object as contentLayout, because bind passes the
   * cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnCanSearch;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final Button btnExitGroup;

  @NonNull
  public final ToggleButton btnMsgBlocked;

  /**
   * Not looked up by ID. bind sets it to the root view itself, so changes made through it act on
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flMemberMore;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivNoticeArrow;

  @NonNull
  public final ImageView ivNoticeEmptyArrow;

  @NonNull
  public final LinearLayout llAnnouncementEmpty;

  @NonNull
  public final LinearLayout llCanSearch;

  @NonNull
  public final RelativeLayout llDescription;

  @NonNull
  public final LinearLayout llGroupQr;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSearchContacts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroupNotice;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvClearConversion;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionEmpty;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIntroName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeEmpty;

  @NonNull
  public final TextView tvNoticeName;

  /**
   * Stores the given views as they are, with no checks. bind is the path that confirms each one
   * exists before it calls this.
   */
  public ActivityChatRoomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnCanSearch, @NonNull TextView btnEdit, @NonNull Button btnExitGroup,
      @NonNull ToggleButton btnMsgBlocked, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout flMemberMore, @NonNull ImageView imvFinish,
      @NonNull ImageView ivGroupAvatar, @NonNull ImageView ivNoticeArrow,
      @NonNull ImageView ivNoticeEmptyArrow, @NonNull LinearLayout llAnnouncementEmpty,
      @NonNull LinearLayout llCanSearch, @NonNull RelativeLayout llDescription,
      @NonNull LinearLayout llGroupQr, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llSearchContacts, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlGroupNotice, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvClearConversion,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionEmpty,
      @NonNull TextView tvGroupName, @NonNull TextView tvIntroName, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeEmpty,
      @NonNull TextView tvNoticeName) {
    this.rootView = rootView;
    this.btnCanSearch = btnCanSearch;
    this.btnEdit = btnEdit;
    this.btnExitGroup = btnExitGroup;
    this.btnMsgBlocked = btnMsgBlocked;
    this.contentLayout = contentLayout;
    this.flMemberMore = flMemberMore;
    this.imvFinish = imvFinish;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivNoticeArrow = ivNoticeArrow;
    this.ivNoticeEmptyArrow = ivNoticeEmptyArrow;
    this.llAnnouncementEmpty = llAnnouncementEmpty;
    this.llCanSearch = llCanSearch;
    this.llDescription = llDescription;
    this.llGroupQr = llGroupQr;
    this.llReport = llReport;
    this.llSearchContacts = llSearchContacts;
    this.recyclerView = recyclerView;
    this.rlGroupNotice = rlGroupNotice;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvClearConversion = tvClearConversion;
    this.tvDescription = tvDescription;
    this.tvDescriptionEmpty = tvDescriptionEmpty;
    this.tvGroupName = tvGroupName;
    this.tvIntroName = tvIntroName;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvNoticeEmpty = tvNoticeEmpty;
    this.tvNoticeName = tvNoticeName;
  }

  /**
   * Returns the layout root typed as LinearLayout, not as the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build layout
   * params from, and the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false keeps
    // the inflater from attaching, so the root is added at most once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_chat_room_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Checks the views in the order the fields are declared and stops at the first miss. If btn_edit
   * and tv_name were both absent, only btn_edit would be reported.
   */
  @NonNull
  public static ActivityChatRoomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.btn_can_search;
      // Searches under rootView for this ID. A null result means the layout has no such child.
      ToggleButton btnCanSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCanSearch == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_exit_group;
      Button btnExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGroup == null) {
        break missingId;
      }

      id = R.id.btn_msg_blocked;
      ToggleButton btnMsgBlocked = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgBlocked == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child lookup, so no id is recorded for it. This
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.fl_member_more;
      FrameLayout flMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (flMemberMore == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_notice_arrow;
      ImageView ivNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.iv_notice_empty_arrow;
      ImageView ivNoticeEmptyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeEmptyArrow == null) {
        break missingId;
      }

      id = R.id.ll_announcement_empty;
      LinearLayout llAnnouncementEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncementEmpty == null) {
        break missingId;
      }

      id = R.id.ll_can_search;
      LinearLayout llCanSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCanSearch == null) {
        break missingId;
      }

      id = R.id.ll_description;
      RelativeLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_group_qr;
      LinearLayout llGroupQr = ViewBindings.findChildViewById(rootView, id);
      if (llGroupQr == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_search_contacts;
      LinearLayout llSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContacts == null) {
        break missingId;
      }

      // The view under this ID must be an androidx RecyclerView. Any other class under it fails
      // the cast at this assignment.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_group_notice;
      RelativeLayout rlGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNotice == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // tool_bar must be the androidx Toolbar. A view of a different class with this ID fails the
      // cast at this assignment rather than returning null.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_conversion;
      TextView tvClearConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvClearConversion == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_empty;
      TextView tvDescriptionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_intro_name;
      TextView tvIntroName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_empty;
      TextView tvNoticeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeEmpty == null) {
        break missingId;
      }

      id = R.id.tv_notice_name;
      TextView tvNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and also passed in
      // as contentLayout.
      return new ActivityChatRoomDetailBinding((LinearLayout) rootView, btnCanSearch, btnEdit,
          btnExitGroup, btnMsgBlocked, contentLayout, flMemberMore, imvFinish, ivGroupAvatar,
          ivNoticeArrow, ivNoticeEmptyArrow, llAnnouncementEmpty, llCanSearch, llDescription,
          llGroupQr, llReport, llSearchContacts, recyclerView, rlGroupNotice, swipeRefreshLayout,
          toolBar, tvClearConversion, tvDescription, tvDescriptionEmpty, tvGroupName, tvIntroName,
          tvName, tvNotice, tvNoticeEmpty, tvNoticeName);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message ends
    // in something like id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a crash at binding time, never as a null field read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
