/*
 * Inflates the activity_company layout and keeps typed references to its RelativeLayout root and
 * twenty-three required descendants, among them a tab layout, a ViewPager, a ScrollableLayout and
 * a CustomRecyclerView. Both inflate overloads hand the new root to bind, which searches for each
 * ID in a fixed order and stops at the first one missing. Every field is filled only from a
 * successful lookup, so a returned instance holds no nulls. The root is exposed both as rootView
 * and as rootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ActivityCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VariableStateButton btCareTop;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as a plain View, so whatever view class carries divider_bottom is accepted without a
   * cast failure.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FrameLayout flShopContainer;

  @NonNull
  public final ImageView iconArrowLeft;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RImageView ivActiveCompany;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBlackMsg;

  @NonNull
  public final RImageView ivGiftCompany;

  @NonNull
  public final RImageView ivSayhiCompany;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final CustomRecyclerView rvHeader;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  /**
   * Also a plain View, so the class behind space_company is never checked.
   */
  @NonNull
  public final View spaceCompany;

  @NonNull
  public final QFSlidingTabLayout tabs;

  @NonNull
  public final TextView tvBlackMsg;

  @NonNull
  public final TextView tvTitleBakname;

  @NonNull
  public final TextView tvTitleUsername;

  @NonNull
  public final LinearLayout viewActiveCompany;

  @NonNull
  public final ViewPager viewpager;

  public ActivityCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull VariableStateButton btCareTop, @NonNull RelativeLayout rootLayout,
      @NonNull View dividerBottom, @NonNull FrameLayout flShopContainer,
      @NonNull ImageView iconArrowLeft, @NonNull ImageView iconMore,
      @NonNull RImageView ivActiveCompany, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBlackMsg, @NonNull RImageView ivGiftCompany,
      @NonNull RImageView ivSayhiCompany, @NonNull LinearLayout llBlacklist,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlShare,
      @NonNull LinearLayout rlTitle, @NonNull CustomRecyclerView rvHeader,
      @NonNull ScrollableLayout scrollableLayout, @NonNull View spaceCompany,
      @NonNull QFSlidingTabLayout tabs, @NonNull TextView tvBlackMsg,
      @NonNull TextView tvTitleBakname, @NonNull TextView tvTitleUsername,
      @NonNull LinearLayout viewActiveCompany, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btCareTop = btCareTop;
    this.rootLayout = rootLayout;
    this.dividerBottom = dividerBottom;
    this.flShopContainer = flShopContainer;
    this.iconArrowLeft = iconArrowLeft;
    this.iconMore = iconMore;
    this.ivActiveCompany = ivActiveCompany;
    this.ivAvatar = ivAvatar;
    this.ivBlackMsg = ivBlackMsg;
    this.ivGiftCompany = ivGiftCompany;
    this.ivSayhiCompany = ivSayhiCompany;
    this.llBlacklist = llBlacklist;
    this.rlFinish = rlFinish;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.rvHeader = rvHeader;
    this.scrollableLayout = scrollableLayout;
    this.spaceCompany = spaceCompany;
    this.tabs = tabs;
    this.tvBlackMsg = tvBlackMsg;
    this.tvTitleBakname = tvTitleBakname;
    this.tvTitleUsername = tvTitleUsername;
    this.viewActiveCompany = viewActiveCompany;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type from View to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the new root rather than
    // parent, while still giving it layout params built from parent. A true attachToParent
    // therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. It is set before each search, so after a break it
    // names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. The first missing ID ends the search, and later IDs are never tried.
    missingId: {
      id = R.id.bt_care_top;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment instead of the missing-ID error.
      VariableStateButton btCareTop = ViewBindings.findChildViewById(rootView, id);
      if (btCareTop == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a missing bt_care_top is reported before a
      // root of the wrong type would fail here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.fl_shop_container;
      FrameLayout flShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShopContainer == null) {
        break missingId;
      }

      id = R.id.icon_arrow_left;
      ImageView iconArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowLeft == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.iv_active_company;
      RImageView ivActiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveCompany == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_black_msg;
      ImageView ivBlackMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackMsg == null) {
        break missingId;
      }

      id = R.id.iv_gift_company;
      RImageView ivGiftCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCompany == null) {
        break missingId;
      }

      id = R.id.iv_sayhi_company;
      RImageView ivSayhiCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivSayhiCompany == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_header;
      CustomRecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.space_company;
      View spaceCompany = ViewBindings.findChildViewById(rootView, id);
      if (spaceCompany == null) {
        break missingId;
      }

      id = R.id.tabs;
      QFSlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_black_msg;
      TextView tvBlackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_bakname;
      TextView tvTitleBakname = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBakname == null) {
        break missingId;
      }

      id = R.id.tv_title_username;
      TextView tvTitleUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUsername == null) {
        break missingId;
      }

      id = R.id.view_active_company;
      LinearLayout viewActiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveCompany == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. Arguments must follow the
      // constructor's parameter order: several neighbours share a type, such as ivAvatar and
      // ivBlackMsg, so a swap would still compile and bind the wrong views.
      return new ActivityCompanyBinding((RelativeLayout) rootView, btCareTop, rootLayout,
          dividerBottom, flShopContainer, iconArrowLeft, iconMore, ivActiveCompany, ivAvatar,
          ivBlackMsg, ivGiftCompany, ivSayhiCompany, llBlacklist, rlFinish, rlShare, rlTitle,
          rvHeader, scrollableLayout, spaceCompany, tabs, tvBlackMsg, tvTitleBakname,
          tvTitleUsername, viewActiveCompany, viewpager);
    }
    // For example, if everything through tabs is found but tv_black_msg is not, id still holds
    // R.id.tv_black_msg here. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
