/*
 * Binds views of the layout into fields of AnonymousPersonHomeActivity and routes clicks on
 * rl_share and rl_finish to target.onClick. The constructor looks up each id under the source view
 * and fails at once if a view is missing or has the wrong class. unbind undoes all of this and may
 * run only once. The two clickable views are held here because unbind must take their listeners
 * off after the target's fields are nulled.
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
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

public class AnonymousPersonHomeActivity_ViewBinding implements Unbinder {
  public AnonymousPersonHomeActivity target;

  /**
   * Holds the rl_share view only so that unbind can remove its click listener.
   */
  public View rlShareView;

  public View rlFinishView;

  @UiThread
  public AnonymousPersonHomeActivity_ViewBinding(AnonymousPersonHomeActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnonymousPersonHomeActivity_ViewBinding(final AnonymousPersonHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so a layout without one of these ids fails
    // here rather than later with a null.
    target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mPagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    // Plain findRequiredView keeps the result as View, so topSpace and divider_bottom get no class
    // check.
    target.topSpace = Utils.findRequiredView(source, R.id.space_company, "field 'topSpace'");
    target.ll_sayhi = Utils.findRequiredViewAsType(source, R.id.view_active_company, "field 'll_sayhi'", LinearLayout.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.divider_bottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider_bottom'");
    // rl_share is looked up once and serves both the typed field and the click listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    // DebouncingOnClickListener drops further clicks on any debouncing listener until the main
    // thread runs the re-enable it posts, so a quick double tap reaches onClick once.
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
    target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
    target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
    target.flShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'flShopContainer'", FrameLayout.class);
    // rl_finish has no field in the target, only a click binding, so rlFinishView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    rlFinishView = view;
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
    AnonymousPersonHomeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling fields on
    // an activity this binding no longer holds.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the layout once unbound.
    target.rv_header = null;
    target.scrollableLayout = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;
    target.rl_title = null;
    target.topSpace = null;
    target.ll_sayhi = null;
    target.cl_root = null;
    target.divider_bottom = null;
    target.rl_share = null;
    target.ll_blacklist = null;
    target.iv_black_msg = null;
    target.tv_black_msg = null;
    target.icon_arrow_left = null;
    target.icon_more = null;
    target.tv_title_username = null;
    target.tv_title_bakname = null;
    target.flShopContainer = null;

    // The anonymous listeners capture target, so they are removed from the held views to stop
    // those views from keeping the activity reachable.
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
