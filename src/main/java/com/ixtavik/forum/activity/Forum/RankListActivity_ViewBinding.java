/*
 * Binds RankListActivity's views from a layout root into the activity's fields, wires three tap
 * targets to its onClick, and undoes all of it in unbind. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, which fail at once if an id is absent or has
 * another view type, so the layout and this class must change together. The three clickable views
 * are kept in fields only so unbind can detach their listeners. unbind clears target first, so it
 * can run only once.
 */
package com.ixtavik.forum.activity.Forum;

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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CustomScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public class RankListActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; unbind sets it to null, and a second unbind sees
    * that null and throws.
    */
   public RankListActivity target;
   /**
    * These three views are stored only so unbind can remove their click listeners.
    */
   public View viewLlNo2;
   public View viewLlNo3;
   public View viewFlNo1;
   @UiThread
   public RankListActivity_ViewBinding(RankListActivity target) {
      // Uses the window's decor view as the search root, so it must run after the activity has
      // called setContentView, or every required lookup fails.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public RankListActivity_ViewBinding(final RankListActivity target, View source) {
      this.target = target;
      View view;
      // The quoted text only names the field in the exception raised when the id is missing or the
      // view has a different class.
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
      target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
      target.rv_rank_content = Utils.findRequiredViewAsType(source, R.id.rv_rank_content, "field 'rv_rank_content'", CustomRecyclerView.class);
      target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", CustomScrollView.class);
      target.ivNo1 = Utils.findRequiredViewAsType(source, R.id.iv_no1, "field 'ivNo1'", ImageView.class);
      target.ivNo2 = Utils.findRequiredViewAsType(source, R.id.iv_no2, "field 'ivNo2'", ImageView.class);
      target.ivNo3 = Utils.findRequiredViewAsType(source, R.id.iv_no3, "field 'ivNo3'", ImageView.class);
      target.tv_no2_title = Utils.findRequiredViewAsType(source, R.id.tv_no2_title, "field 'tv_no2_title'", TextView.class);
      target.tv_no1_title = Utils.findRequiredViewAsType(source, R.id.tv_no1_title, "field 'tv_no1_title'", TextView.class);
      target.tv_no3_title = Utils.findRequiredViewAsType(source, R.id.tv_no3_title, "field 'tv_no3_title'", TextView.class);
      target.tv_no2_follow = Utils.findRequiredViewAsType(source, R.id.tv_no2_follow, "field 'tv_no2_follow'", TextView.class);
      target.tv_no1_follow = Utils.findRequiredViewAsType(source, R.id.tv_no1_follow, "field 'tv_no1_follow'", TextView.class);
      target.tv_no3_follow = Utils.findRequiredViewAsType(source, R.id.tv_no3_follow, "field 'tv_no3_follow'", TextView.class);
      target.ll_no_reward = Utils.findRequiredViewAsType(source, R.id.ll_no_reward, "field 'll_no_reward'", LinearLayout.class);
      target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
      target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
      target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
      target.fl_user_head2 = Utils.findRequiredViewAsType(source, R.id.fl_user_head2, "field 'fl_user_head2'", FrameLayout.class);
      // Looked up as a plain View because it is used only as a click target, not stored on the
      // activity.
      view = Utils.findRequiredView(source, R.id.ll_no2, "method 'onClick'");
      viewLlNo2 = view;
      // ButterKnife's debouncing listener drops further clicks until the main thread has handled
      // the current one, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // All three targets forward to the same onClick, so the activity tells them apart by
            // the clicked view's id.
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_no3, "method 'onClick'");
      viewLlNo3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.fl_no1, "method 'onClick'");
      viewFlNo1 = view;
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
      RankListActivity target = this.target;
      // Copying target into a local before clearing it lets the activity's fields still be nulled
      // after the binding itself drops the reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      // Nulling the fields means the activity no longer points at the old view hierarchy after
      // unbind.
      target.toolbar = null;
      target.srf_refresh = null;
      target.rv_rank_content = null;
      target.sv_content = null;
      target.ivNo1 = null;
      target.ivNo2 = null;
      target.ivNo3 = null;
      target.tv_no2_title = null;
      target.tv_no1_title = null;
      target.tv_no3_title = null;
      target.tv_no2_follow = null;
      target.tv_no1_follow = null;
      target.tv_no3_follow = null;
      target.ll_no_reward = null;
      target.rl_finish = null;
      target.ivImage = null;
      target.tv_reward = null;
      target.fl_user_head2 = null;
      // The anonymous listeners capture target, so each is removed from its view before the view
      // reference is dropped.
      viewLlNo2.setOnClickListener(null);
      viewLlNo2 = null;
      viewLlNo3.setOnClickListener(null);
      viewLlNo3 = null;
      viewFlNo1.setOnClickListener(null);
      viewFlNo1 = null;
   }
}
