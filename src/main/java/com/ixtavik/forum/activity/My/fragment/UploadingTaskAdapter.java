/*
 * Binds each uploading publish task to a list row and handles three task kinds: old forum, forum
 * and pai. For each one it sets a thumbnail and video badge from the first file, a row tap that
 * opens the detail screen, a progress bar and a done/total text. It also sets a cancel control,
 * which is hidden once every counted file reaches upload state 2 and otherwise opens the matching
 * confirmation dialog. The click listeners get their context through getAdapterContext.
 */
package com.ixtavik.forum.activity.My.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.forum.OldPublishForumTask;
import com.ixtavik.forum.entity.pai.PaiPublishPageData;
import com.ixtavik.forum.entity.pai.PaiPublishTask;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import java.util.Iterator;
import java.util.List;

import image2.ImageLoader;

import app.upload.ForumPublishTask;
import app.upload.UploadTask;

public class UploadingTaskAdapter extends BaseQuickAdapter<UploadTask, BaseView> {
  private final PublishUploadingFragment fragment;

  public UploadingTaskAdapter(PublishUploadingFragment fragment, int layoutResId, List<UploadTask> data) {
    super(layoutResId, data);
    this.fragment = fragment;
  }

  // Lets the item click listeners reach the protected adapter context
  static Context getAdapterContext(UploadingTaskAdapter adapter) {
    return adapter.mContext;
  }

  /**
   * Instance shortcut to the static accessor, called by the listener classes that hold this
   * adapter.
   */
  Context getAdapterContext() {
    return getAdapterContext(this);
  }

  @Override
  public void convert(@NonNull BaseView helper, UploadTask item) {
    TextView progressTip = (TextView) helper.getView(R.id.tv_progress_tip);
    TextView cancel = (TextView) helper.getView(R.id.cancel);
    ImageView videoIcon = (ImageView) helper.getView(R.id.iv_video_begin);
    ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress);
    RImageView iv_pic = (RImageView) helper.getView(R.id.iv_pic);
    // Each bind sets new click listeners, which replace the ones left from whatever task this row
    // showed before.
    if (item instanceof OldPublishForumTask) {
      OldPublishForumTask task = (OldPublishForumTask) item;
      helper.itemView.setOnClickListener(new OldTaskDetailClickListener(this, task));
      OldPublishForumPageData data = task.pageData;
      // The thumbnail needs both a first entry and a file in that entry; type 0 hides the video
      // badge and any other type shows it.
      if (data.mAddList.size() > 0 && data.mAddList.get(0).getImagePath().size() > 0) {
        ImageLoader.INSTANCE.loadUrl(iv_pic, (data.mAddList.get(0).getImagePath().get(0)).getPath());
        if (data.mAddList.get(0).getImagePath().get(0).getType() == 0) {
          videoIcon.setVisibility(View.GONE);
        } else {
          videoIcon.setVisibility(View.VISIBLE);
        }
      }

      int totalCount = 0;

      int progressCount;
      NewAddImgTextEntity entity;
      // The update clause runs after each body, so totalCount adds the file count of the entry
      // just read; entries holding 3 and 2 files give 5.
      for (Iterator addIterator = data.mAddList.iterator(); addIterator.hasNext(); totalCount += entity
          .getImagePath().size()) {
        entity = (NewAddImgTextEntity) addIterator.next();
      }

      progressCount = 0;
      Iterator entityIterator = data.mAddList.iterator();

      while (entityIterator.hasNext()) {
        NewAddImgTextEntity entity2 = (NewAddImgTextEntity) entityIterator.next();
        Iterator fileIterator = entity2.getImagePath().iterator();

        while (fileIterator.hasNext()) {
          FileEntity entity1 = (FileEntity) fileIterator.next();
          // Counts files in upload state 2 across all entries; with 3 of those 5 files in that
          // state, the tip reads 3/5 and cancel stays visible.
          if (entity1.getUploadState() == 2) {
            ++progressCount;
          }
        }
      }

      // Both values are scaled by 100 and truncated to int, so totals of 5.0 and 2.357 give a max
      // of 500 and a progress of 235.
      progressBar.setMax((int) (task.getTotalProgress() * 100.0D));
      progressBar.setProgress((int) (task.getCurrentProgress() * 100.0D));
      progressTip.setText("正在上传中（" + progressCount + "/" + totalCount + ")");
      // With no files at all, both counts are 0, so the cancel control is hidden as well.
      if (progressCount == totalCount) {
        cancel.setVisibility(View.GONE);
      } else {
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new OldTaskCancelClickListener(this, task));
      }
    }

    if (item instanceof ForumPublishTask) {
      ForumPublishTask task = (ForumPublishTask) item;
      helper.itemView.setOnClickListener(new ForumTaskDetailClickListener(this, task));
      PublishForumPageData data = task.publishData;
      // A first file in uploadFiles supplies the thumbnail; only when that list is empty and
      // fujianFiles has items is a fixed icon loaded instead.
      if (data.uploadFiles.size() > 0) {
        ImageLoader.INSTANCE.loadUrl(iv_pic, (data.uploadFiles.get(0)).getPath());
        if (data.uploadFiles.get(0).getType() == 0) {
          videoIcon.setVisibility(View.GONE);
        } else {
          videoIcon.setVisibility(View.VISIBLE);
        }
      } else if (data.fujianFiles.size() > 0) {
        ImageLoader.INSTANCE.loadResId(iv_pic, R.mipmap.fujian_icon);
      }

      int progressCount = 0;
      Iterator fileIterator = data.uploadFiles.iterator();

      while (fileIterator.hasNext()) {
        FileEntity entity1 = (FileEntity) fileIterator.next();
        if (entity1.getUploadState() == 2) {
          ++progressCount;
        }
      }

      // The same counter continues over fujianFiles, so the done count covers both lists just as
      // totalCount does; 2 of 3 uploadFiles plus 1 of 1 fujianFiles give 3/4.
      fileIterator = data.fujianFiles.iterator();

      while (fileIterator.hasNext()) {
        FileEntity entity1 = (FileEntity) fileIterator.next();
        if (entity1.getUploadState() == 2) {
          ++progressCount;
        }
      }

      int totalCount = 0 + data.uploadFiles.size() + data.fujianFiles.size();
      progressBar.setMax((int) (task.getTotalProgress() * 100.0D));
      progressBar.setProgress((int) (task.getCurrentProgress() * 100.0D));
      progressTip.setText("正在上传中（" + progressCount + "/" + totalCount + ")");
      if (progressCount == totalCount) {
        cancel.setVisibility(View.GONE);
      } else {
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new ForumTaskCancelClickListener(this, task));
      }
    }

    if (item instanceof PaiPublishTask) {
      PaiPublishTask task = (PaiPublishTask) item;
      helper.itemView.setOnClickListener(new PaiTaskDetailClickListener(this, task));
      PaiPublishPageData data = task.uploadData;
      // The pai task takes its thumbnail, done count and total from fileEntityList alone; with 4
      // files all in state 2, the tip reads 4/4 and cancel is hidden.
      if (data.fileEntityList.size() > 0) {
        ImageLoader.INSTANCE.loadUrl(iv_pic, (data.fileEntityList.get(0)).getPath());
        if (data.fileEntityList.get(0).getType() == 0) {
          videoIcon.setVisibility(View.GONE);
        } else {
          videoIcon.setVisibility(View.VISIBLE);
        }
      }

      int progressCount = 0;
      Iterator fileIterator = data.fileEntityList.iterator();

      while (fileIterator.hasNext()) {
        FileEntity entity = (FileEntity) fileIterator.next();
        if (entity.getUploadState() == 2) {
          ++progressCount;
        }
      }

      progressBar.setMax((int) (task.getTotalProgress() * 100.0D));
      progressBar.setProgress((int) (task.getCurrentProgress() * 100.0D));
      progressTip.setText("正在上传中（" + progressCount + "/" + data.fileEntityList.size() + ")");
      if (progressCount == data.fileEntityList.size()) {
        cancel.setVisibility(View.GONE);
      } else {
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new PaiTaskCancelClickListener(this, task));
      }
    }
  }
}
