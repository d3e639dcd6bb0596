/*
 * Assigns PersonHomeActivity's header list, scrollable layout, tab strip, pager and title-bar
 * views, and sends clicks from six views to the activity's single onClick(View). Those views are
 * share, the top follow button, say-hi, gift, the active icon and finish; all but finish are also
 * stored in typed activity fields. Typed lookups check each view against its declared class,
 * including the custom layout, tab, button and image types. Each clickable view is also held in a
 * field of this binding so unbind can remove its debouncing listener after the activity's fields
 * are nulled. A second unbind throws IllegalStateException.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public class PersonHomeActivity_ViewBinding implements Unbinder {
  public PersonHomeActivity target;

  @UiThread
  public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view does not match the requested class,
    // including the custom types such as ScrollableLayout and QFSlidingTabLayout.
    target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mPagerSlidingTabStrip'", QFSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    // Plain View lookups, with no type check, for the spacer and the divider.
    target.topSpace = Utils.findRequiredView(source, R.id.space_company, "field 'topSpace'");
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.divider_bottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider_bottom'");
    View view;
    // A single lookup gives both the typed field and the listener target; the raw view is kept in
    // shareView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_blacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'll_blacklist'", LinearLayout.class);
    target.iv_black_msg = Utils.findRequiredViewAsType(source, R.id.iv_black_msg, "field 'iv_black_msg'", ImageView.class);
    target.tv_black_msg = Utils.findRequiredViewAsType(source, R.id.tv_black_msg, "field 'tv_black_msg'", TextView.class);
    target.icon_arrow_left = Utils.findRequiredViewAsType(source, R.id.icon_arrow_left, "field 'icon_arrow_left'", ImageView.class);
    target.icon_more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'icon_more'", ImageView.class);
    target.ivTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivTopAvatar'", ImageView.class);
    // castView checks that this view is a VariableStateButton before the field is assigned.
    view = Utils.findRequiredView(source, R.id.bt_care_top, "field 'btTopFollow' and method 'onClick'");
    target.btTopFollow = Utils.castView(view, R.id.bt_care_top, "field 'btTopFollow'", VariableStateButton.class);
    careTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
    target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
    target.flShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'flShopContainer'", FrameLayout.class);
    target.activeView = Utils.findRequiredViewAsType(source, R.id.view_active_company, "field 'activeView'", LinearLayout.class);
    // The say-hi, gift and active icons are bound in the same way: a typed field, a view kept in
    // the binding, and a listener routed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_sayhi_company, "field 'ivSayhi' and method 'onClick'");
    target.ivSayhi = Utils.castView(view, R.id.iv_sayhi_company, "field 'ivSayhi'", RImageView.class);
    sayhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_company, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.iv_gift_company, "field 'ivGift'", RImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_active_company, "field 'ivActive' and method 'onClick'");
    target.ivActive = Utils.castView(view, R.id.iv_active_company, "field 'ivActive'", RImageView.class);
    activeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Finish has no activity field; finishView is the only reference kept, used to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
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
    PersonHomeActivity target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity.
    target.rv_header = null;
    target.scrollableLayout = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;
    target.rl_title = null;
    target.topSpace = null;
    target.cl_root = null;
    target.divider_bottom = null;
    target.rl_share = null;
    target.ll_blacklist = null;
    target.iv_black_msg = null;
    target.tv_black_msg = null;
    target.icon_arrow_left = null;
    target.icon_more = null;
    target.ivTopAvatar = null;
    target.btTopFollow = null;
    target.tv_title_username = null;
    target.tv_title_bakname = null;
    target.flShopContainer = null;
    target.activeView = null;
    target.ivSayhi = null;
    target.ivGift = null;
    target.ivActive = null;

    // Listeners are removed through the binding's own references, since each listener captures
    // target.
    shareView.setOnClickListener(null);
    shareView = null;
    careTopView.setOnClickListener(null);
    careTopView = null;
    sayhiView.setOnClickListener(null);
    sayhiView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    activeIconView.setOnClickListener(null);
    activeIconView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }

  /**
   * Clickable views held only so unbind can detach their listeners; each is set in the constructor
   * and nulled in unbind.
   */
  public View shareView;

  public View careTopView;

  public View sayhiView;

  public View giftView;

  public View activeIconView;

  public View finishView;
}
