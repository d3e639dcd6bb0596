/*
 * Fills the view fields of PaiTagActivity from its layout by resource id and nulls them all again
 * on unbind. The rest of the tag screen uses these fields directly: TagDetailCallback toggles
 * rl_share, webview, view_webview_top, flPaiLike and ivTopicLike and stops swiperefreshlayout, and
 * both FAB listeners show or hide icon_pai_photo. Code that reads these fields after unbind sees
 * null, which is why those listeners and onAfter check for it first. Both constructors must run on
 * the UI thread, and the one-argument form needs the content view to be attached to the window
 * already.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.TouchWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

public class PaiTagActivity_ViewBinding implements Unbinder {
  public PaiTagActivity target;

  @UiThread
  public PaiTagActivity_ViewBinding(PaiTagActivity target) {
    // Looking views up from the decor view covers the whole window, including the toolbar and app
    // bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiTagActivity_ViewBinding(PaiTagActivity target, View source) {
    this.target = target;

    // Every binding here is required, so a layout that lacks any one id makes the constructor
    // throw, naming the quoted field.
    target.pai_topic_detail = Utils.findRequiredViewAsType(source, R.id.pai_topic_detail, "field 'pai_topic_detail'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_view_topic_detail = Utils.findRequiredViewAsType(source, R.id.ll_view_topic_detail, "field 'll_view_topic_detail'", LinearLayout.class);
    target.ll_topic_detail = Utils.findRequiredViewAsType(source, R.id.ll_topic_detail, "field 'll_topic_detail'", LinearLayout.class);
    // Several field names differ from their ids: tip_arrow reads img_arrow, sdv_head_thress reads
    // sdv_head_three, webview reads touch_webview and appBarLayout reads appBar. Renaming either
    // side means changing the id argument or the quoted name here.
    target.tip_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'tip_arrow'", ImageView.class);
    target.tv_view_operate = Utils.findRequiredViewAsType(source, R.id.tv_view_operate, "field 'tv_view_operate'", TextView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.tv_topic_participate_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_participate_num, "field 'tv_topic_participate_num'", TextView.class);
    target.topic_image_bg = Utils.findRequiredViewAsType(source, R.id.topic_image_bg, "field 'topic_image_bg'", AspectRatioImageView.class);
    target.img_author = Utils.findRequiredViewAsType(source, R.id.img_author, "field 'img_author'", ImageView.class);
    target.tv_participants_num = Utils.findRequiredViewAsType(source, R.id.tv_participants_num, "field 'tv_participants_num'", TextView.class);
    target.ll_participants = Utils.findRequiredViewAsType(source, R.id.ll_participants, "field 'll_participants'", LinearLayout.class);
    // Five avatar image views are bound one by one to separate fields, so a layout with fewer
    // avatar slots fails at bind time.
    target.sdv_head_one = Utils.findRequiredViewAsType(source, R.id.sdv_head_one, "field 'sdv_head_one'", ImageView.class);
    target.sdv_head_two = Utils.findRequiredViewAsType(source, R.id.sdv_head_two, "field 'sdv_head_two'", ImageView.class);
    target.sdv_head_thress = Utils.findRequiredViewAsType(source, R.id.sdv_head_three, "field 'sdv_head_thress'", ImageView.class);
    target.sdv_head_four = Utils.findRequiredViewAsType(source, R.id.sdv_head_four, "field 'sdv_head_four'", ImageView.class);
    target.sdv_head_five = Utils.findRequiredViewAsType(source, R.id.sdv_head_five, "field 'sdv_head_five'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The field is typed TouchWebView, so the view with id touch_webview must be that class or a
    // subclass; a plain WebView fails the type check.
    target.webview = Utils.findRequiredViewAsType(source, R.id.touch_webview, "field 'webview'", TouchWebView.class);
    // findRequiredView applies no cast, so view_webview_top may be any View. TagDetailCallback
    // hides or shows it together with webview.
    target.view_webview_top = Utils.findRequiredView(source, R.id.view_webview_top, "field 'view_webview_top'");
    // TagDetailCallback.onAfter reads this field to stop the refresh spinner once a request ends.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", LinearLayout.class);
    target.rl_top_doubletap = Utils.findRequiredViewAsType(source, R.id.rl_top_doubletap, "field 'rl_top_doubletap'", DoubleTapRelativeLayout.class);
    // The two FAB listeners read this field, and TagDetailCallback makes it visible on success.
    target.icon_pai_photo = Utils.findRequiredViewAsType(source, R.id.icon_pai_photo, "field 'icon_pai_photo'", FloatingActionButton.class);
    // Chat-group header views, bound as plain image and text views.
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    target.ivGroupHead = Utils.findRequiredViewAsType(source, R.id.iv_group_head, "field 'ivGroupHead'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
    target.ivJoinGroup = Utils.findRequiredViewAsType(source, R.id.iv_join_group, "field 'ivJoinGroup'", ImageView.class);
    target.tvFill = Utils.findRequiredViewAsType(source, R.id.tv_fill, "field 'tvFill'", TextView.class);
    // TagDetailCallback shows flPaiLike on success and swaps the ivTopicLike image and tint by
    // follow state.
    target.ivTopicLike = Utils.findRequiredViewAsType(source, R.id.iv_topic_like, "field 'ivTopicLike'", ImageView.class);
    target.flPaiLike = Utils.findRequiredViewAsType(source, R.id.fl_pai_like, "field 'flPaiLike'", FrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiTagActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pai_topic_detail = null;
    target.tvTitle = null;
    target.ll_view_topic_detail = null;
    target.ll_topic_detail = null;
    target.tip_arrow = null;
    target.tv_view_operate = null;
    target.tv_topic_title = null;
    target.tv_topic_participate_num = null;
    target.topic_image_bg = null;
    target.img_author = null;
    target.tv_participants_num = null;
    target.ll_participants = null;
    target.sdv_head_one = null;
    target.sdv_head_two = null;
    target.sdv_head_thress = null;
    target.sdv_head_four = null;
    target.sdv_head_five = null;
    target.toolbar = null;
    target.rl_finish = null;
    target.rl_share = null;
    target.viewpager = null;
    target.tabLayout = null;
    target.webview = null;
    target.view_webview_top = null;
    target.swiperefreshlayout = null;
    target.top_view = null;
    target.rl_top_doubletap = null;
    // After this line the FAB listeners' null checks turn show and hide into no-ops.
    target.icon_pai_photo = null;
    target.llChat = null;
    target.ivGroupHead = null;
    target.tvGroupName = null;
    target.tvGroupDesc = null;
    target.ivJoinGroup = null;
    target.tvFill = null;
    target.ivTopicLike = null;
    target.flPaiLike = null;
    target.appBarLayout = null;
  }
}
