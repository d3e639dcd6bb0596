/*
 * Butter Knife binding that looks up the search screen's views in a source view, stores them into
 * ForumSearchActivity fields, and clears those fields on unbind. Each lookup is required, so a
 * missing id or a view of the wrong type fails construction instead of leaving a null field. The
 * binding holds its target reference until unbind, which may run only once.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SearchForumBar;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public class ForumSearchActivity_ViewBinding implements Unbinder {
  public ForumSearchActivity target;

  @UiThread
  public ForumSearchActivity_ViewBinding(ForumSearchActivity target) {
    // With no explicit source, the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumSearchActivity_ViewBinding(ForumSearchActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the id is absent or the
    // type does not match.
    target.searchForumBar = Utils.findRequiredViewAsType(source, R.id.search_forum_Bar, "field 'searchForumBar'", SearchForumBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerView'", RecyclerView.class);
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", FrameLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.rl_no_history_data = Utils.findRequiredViewAsType(source, R.id.rl_no_history_data, "field 'rl_no_history_data'", RelativeLayout.class);
    target.video_fullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'video_fullView'", FrameLayout.class);
    target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.webviewLayout, "field 'webviewLayout'", FrameLayout.class);
    target.rootCloudCon = Utils.findRequiredViewAsType(source, R.id.root_cloud_con, "field 'rootCloudCon'", LinearLayout.class);
    target.topCloudCon = Utils.findRequiredViewAsType(source, R.id.top_cloud_con, "field 'topCloudCon'", ClassicModuleTopView.class);
    // lineNovel is fetched untyped, so it stays a plain View with no cast check.
    target.lineNovel = Utils.findRequiredView(source, R.id.line_novel, "field 'lineNovel'");
    target.rvNovelCloudCon = Utils.findRequiredViewAsType(source, R.id.rv_novel_cloud_con, "field 'rvNovelCloudCon'", RecyclerView.class);
    target.tvEmptyNovelCloudCon = Utils.findRequiredViewAsType(source, R.id.tv_empty_novel_cloud_con, "field 'tvEmptyNovelCloudCon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumSearchActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the references to the view tree, matching the thirteen
    // fields set in the constructor.
    target.searchForumBar = null;
    target.recyclerView = null;
    target.web_layout = null;
    target.progressbar = null;
    target.ll_root = null;
    target.rl_no_history_data = null;
    target.video_fullView = null;
    target.webviewLayout = null;
    target.rootCloudCon = null;
    target.topCloudCon = null;
    target.lineNovel = null;
    target.rvNovelCloudCon = null;
    target.tvEmptyNovelCloudCon = null;
  }
}
