/*
 * Shows the publish tasks that are currently uploading and keeps that list up to date. After the
 * lazy load it registers on the app bus, builds the list and adapter once, and then polls the
 * upload manager every three seconds. Bus events and becoming visible trigger the same reload.
 * Every path refills one shared list with the tasks whose state is 1 and shows or hides the empty
 * tip.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.os.Handler;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.LinearSpacesBottomItemDecoration;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.utilslibrary.DensityUtil;

import upload.UploadManager;
import app.upload.UploadTask;

import events.ForumPublishEvent;
import events.OldPublishEvent;
import events.PaiPublishEvent;
import event.RefreshEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PublishUploadingFragment extends BaseLazyFragment {
  @BindView(R.id.pull_recyclerView)
  PullRefreshRecycleView pullRecyclerView;
  /**
   * Cleared and refilled in place by reloadTasks and never reassigned, so it stays the same object
   * passed to the adapter in initRecyclerView.
   */
  public List<UploadTask> uploadingTasks = new ArrayList();
  /**
   * Set only in afterLazyLoad, so onFragmentVisible ignores visibility until then.
   */
  public boolean resumed = false;
  public Handler refreshHandler;
  public Runnable refreshTask;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_publish_uploading;
  }

  @Override
  public void onLazyLoad() {
    MyApplication.getBus().register(this);
    this.mLoadingView.setRefreshEnabled(false);
    this.initRecyclerView();
    // Created without a looper argument, so it posts to the looper of the thread that runs
    // onLazyLoad.
    this.refreshHandler = new Handler();
    this.refreshTask = new Runnable() {
      @Override
      public void run() {
        PublishUploadingFragment.this.reloadTasks();
        // Because the runnable reposts itself after each reload, it becomes a repeating
        // three-second poll that lasts until onDestroy removes it.
        PublishUploadingFragment.this.refreshHandler.postDelayed(this, 3000L);
      }
    };
    this.refreshHandler.postDelayed(this.refreshTask, 3000L);
  }

  @Override
  public void afterLazyLoad() {
    super.afterLazyLoad();
    this.resumed = true;
  }

  @Override
  public void onFragmentVisible() {
    if (this.resumed) {
      this.pullRecyclerView.resetState();
      this.reloadTasks();
    }

  }

  @Override
  public void initWidgets() {
  }

  public final void initRecyclerView() {
    Iterator iterator = UploadManager.getInstance().tasks.iterator();

    while(iterator.hasNext()) {
      UploadTask task = (UploadTask)iterator.next();
      if (task.getTaskState() == 1) {
        this.uploadingTasks.add(task);
      }
    }

    if (this.uploadingTasks.size() == 0) {
      this.mLoadingView.showEmptyTip("取消发送或发送失败的内容可以被存为草稿", false);
    } else {
      this.mLoadingView.hideEmptyTip();
    }

    this.pullRecyclerView.getRecycleView().setBackgroundColor(this.getResources().getColor(R.color.color_f7f7f7));
    this.pullRecyclerView.setAdapter(new UploadingTaskAdapter(this, R.layout.item_my_draft_uploading, this.uploadingTasks));
    this.pullRecyclerView.setmPageSize(999);
    this.pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dpToPx(this.getActivity(), 14.0F), true));
  }

  /**
   * Rebuilds the list from the upload manager's current tasks, keeping only those in state 1, then
   * notifies the view and toggles the empty tip. For example, manager tasks with states 1, 2, 1
   * leave two rows.
   */
  public final void reloadTasks() {
    this.uploadingTasks.clear();
    Iterator iterator = UploadManager.getInstance().tasks.iterator();

    while(iterator.hasNext()) {
      UploadTask task = (UploadTask)iterator.next();
      if (task.getTaskState() == 1) {
        this.uploadingTasks.add(task);
      }
    }

    this.pullRecyclerView.notifyDataSetChanged();
    if (this.uploadingTasks.size() == 0) {
      this.mLoadingView.showEmptyTip("取消发送或发送失败的内容可以被存为草稿", false);
    } else {
      this.mLoadingView.hideEmptyTip();
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MyApplication.getBus().unregister(this);
    // The null checks cover a fragment destroyed before onLazyLoad created the handler and
    // runnable. Removing the callback stops the poll from reloading after destruction.
    if (this.refreshHandler != null && this.refreshTask != null) {
      this.refreshHandler.removeCallbacks(this.refreshTask);
    }

  }

  /**
   * Bus handlers: a file entity, a refresh, or any of the three publish events each causes a full
   * reload.
   */
  public void onEvent(FileEntity event) {
    this.reloadTasks();
  }

  public void onEvent(RefreshEvent event) {
    this.reloadTasks();
  }

  public void onEvent(ForumPublishEvent event) {
    this.reloadTasks();
  }

  public void onEvent(OldPublishEvent event) {
    this.reloadTasks();
  }

  public void onEvent(PaiPublishEvent event) {
    this.reloadTasks();
  }
}
