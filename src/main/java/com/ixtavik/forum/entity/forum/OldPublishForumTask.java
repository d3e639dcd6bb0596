/*
 * Drives one old-style forum post through publishing. setUploadPaiTaskStart loads the draft and
 * page data, starts a FileUploader for each attached file and registers the task with
 * UploadManager. Each uploader reports back through onSuccess and onfail. After every success the
 * page data is serialized back into the draft, and once every file reaches upload state 2 the
 * thread is sent through ForumApi. Type-2 files also wait on a server transcoding poll, repeated
 * every 3 seconds on a Handler, that moves matching state-4 files to state 2. Success deletes the
 * draft and removes the task; a failure marks task and draft state 3, and the shared
 * FakeDataManager fields and event-bus posts report either outcome.
 */
package com.ixtavik.forum.entity.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.ixtavik.forum.newforum.entity.UploadFileInfo;
import com.ixtavik.forum.newforum.entity.UploadPublishContent;
import com.ixtavik.forum.newforum.utils.FakeDataManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QiNiuCompressInfo;
import com.qianfanyun.base.entity.forum.ResultPublishForumEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.umeng.event.UmengPublishEventEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DeviceUtils;
import com.qianfanyun.base.util.ScreenUtil;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import events.OldPublishEvent;
import event.RefreshEvent;

import app.share.dialog.CustomTitleDialog;
import app.share.dialog.TwoButtonDialog;

import prefs.PreferenceHelper;

import app.setting.SettingManager;

import app.analytics.AnalyticsProvider;

import session.UserManager;

import app.api2.ForumApi;
import app.api2.ToolApi;

import net.ApiClient;

import http.HttpCallback;

import retrofit2.Call;

import blackbox.BlackBoxUtils;

import upload.UploadManager;
import app.upload.FileUploader;
import app.upload.UploadTask;

import app.draft.store.DraftRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts both as the UploadTask that UploadManager lists and as the listener set on each of its own
 * FileUploaders, so every per-file callback arrives back here.
 */
public class OldPublishForumTask implements UploadTask, FileUploader.UploadListener {
    //当前任务的每个上传任务
    public List<FileUploader> fileUploadTasks = new ArrayList<>();
    //上传任务的id
    private String taskId;
    /**
     * Set from the argument of setUploadPaiTaskStart; stays -1 until then.
     */
    Long draftId = -1L;
    /**
     * Per-file callbacks do nothing beyond logging until setUploadPaiTaskStart sets this, so an
     * upload that ends earlier neither saves the draft nor triggers publishing.
     */
    boolean uploadForumTaskStart = false;
    /**
     * Loaded in setUploadPaiTaskStart; onSuccess, cancel, the poll callback and publishForumFail
     * all dereference it, so it has to be loaded before any of them runs.
     */
    public NewDraftEntity draftEntity;
    /**
     * Task state returned by getTaskState: 0 at construction, 1 once started or when a file is
     * queued, 2 after the post succeeds and 3 after a failure.
     */
    private int uploadState = 0;
    /**
     * Progress, completion checks, the poll's pid list and the request body are all computed from
     * its mAddList, and it is serialized as JSON into the draft after each file change.
     */
    public OldPublishForumPageData pageData;  //上传的整体信息
    /**
     * The no-argument Handler binds to the looper of the constructing thread; it runs the
     * transcoding poll.
     */
    Handler handler = new Handler();
    /**
     * The poll currently scheduled; dealWithServiceCompress replaces it, and the poll callback
     * compares against it to drop responses from a poll that has been replaced.
     */
    Runnable runnable;

    public OldPublishForumTask(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(FileUploader task) {
        // The early return discards results for a file whose object is no longer in any block,
        // meaning it was removed from the post.
        FileEntity fileEntity = task.getFileEntity();
        if (judgeHasDelete(fileEntity)) return;
        LogUtil.d("文件开始成功++++++++++++++++++++" + fileEntity.getPath());
        if (uploadForumTaskStart) {
            // Saving the page data first lets the draft keep this file's new state even if
            // publishing later fails; UploadManager is then asked to refresh.
            draftEntity.setPublishJson(JSON.toJSONString(pageData));
            DraftRepository.saveNewDraftEntity(draftEntity);
            UploadManager.getInstance().refresh();
            // With every file at state 2 the post goes out now; otherwise the transcoding poll is
            // checked again, and it only starts once every type-2 file has a pid.
            if (isAllFileUploadTaskSuccess()) {
                uploadOldForum(pageData);
            } else {
                dealWithServiceCompress();
            }
        }
    }

    @Override
    public void onfail(FileUploader task, String taskId) {
        FileEntity fileEntity = task.getFileEntity();
        // Unlike onSuccess, this logs before the deleted-file check.
        LogUtil.d("文件上传失败++++++++++++++++++++" + fileEntity.getPath());
        if (judgeHasDelete(fileEntity)) return;
        if (uploadForumTaskStart) {
            // The uploader's taskId, prefixed with a newline, becomes the error text shown in the
            // failure dialog.
            publishForumFail("\n" + taskId);
        }
    }

    /**
     * 添加每个文件上传的任务
     */
    @Override
    public void addEveryUploadFileTask(FileEntity fileEntity) {
        // The uploader starts on the main thread 100 ms later; a file already at state 2 is
        // skipped, and a file object already queued is not queued twice.
        MainThreadExecutor.getInstance().executeDelayed(new Runnable() {
            @Override
            public void run() {
                if (fileEntity.getUploadState() == 2) {
                    return;
                }
                if (!hasAddToTask(fileEntity)) {
                    // Queuing any file puts the whole task back into state 1.
                    setTaskUploadState(OldPublishForumTask.this, 1);
                    FileUploader fileUploadTask = new FileUploader(fileEntity, true);
                    // Stamps the file with this task's id before the upload starts.
                    fileUploadTask.getFileEntity().setTaskId(readTaskId(OldPublishForumTask.this));
                    fileUploadTask.setListener(OldPublishForumTask.this);
                    fileUploadTask.start();
                    fileUploadTasks.add(fileUploadTask);
                }
            }
        }, 100);//上传文件时，要延迟执行
    }

    /**
     * Matches by object identity, not path, so a separate FileEntity with the same path counts as
     * not added.
     */
    public boolean hasAddToTask(FileEntity fileEntity) {
        boolean isAdd = false;
        for (FileUploader fileTask : fileUploadTasks) {
            FileEntity everyFileEntity = fileTask.getFileEntity();
            if (everyFileEntity == fileEntity) {
                isAdd = true;
            }
        }
        return isAdd;
    }

    /**
     * Matches by path, unlike hasAddToTask, and walks backwards so a removal does not shift
     * indices still to be visited; every uploader whose file has that path is dropped.
     */
    public void removeFileTask(FileEntity fileEntity) {
        for (int i = fileUploadTasks.size() - 1; i >= 0; i--) {
            FileEntity fileEntity1 = fileUploadTasks.get(i).getFileEntity();
            if (fileEntity1.getPath().equals(fileEntity.getPath())) {
                fileUploadTasks.remove(i);
            }
        }
    }

    /**
     * Removes the task from UploadManager, resets the draft to state 0 and saves it, cancels any
     * scheduled poll, then shows a toast on the top activity and posts UpdateDraftEvent on the app
     * bus.
     */
    @Override
    public void cancel() {
        UploadManager.getInstance().removeTask(this);
        draftEntity.setState(0);
        DraftRepository.saveNewDraftEntity(draftEntity);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        Toast.makeText(ActivityStack.getTopActivity(), "已保存到待发布", Toast.LENGTH_SHORT).show();
        MyApplication.getBus().post(new UpdateDraftEvent());
    }

    @Override
    public void restartTask(FileEntity fileEntity) {
        // Restarts only an uploader holding this exact file object; a file that was never queued
        // causes nothing.
        for (FileUploader uploadTask : fileUploadTasks) {
            FileEntity fileEntity1 = uploadTask.getFileEntity();
            if (fileEntity1 == fileEntity) {
                uploadTask.start();
            }
        }
    }

    @Override
    public double getTotalProgress() {
        // Counts files, not bytes: two blocks holding 2 and 1 files give a total of 3.0.
        int totalCount = 0;
        for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
            for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {
                totalCount++;
            }
        }
        return totalCount;
    }

    @Override
    public double getCurrentProgress() {
        // Sums each file's own progress value over all blocks, on whatever scale
        // FileEntity.getProgress uses.
        double currentProgress = 0;
        for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
            for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {
                currentProgress += fileEntity.getProgress();
            }
        }
        return currentProgress;
    }

    @Override
    public List<FileEntity> getAllFile() {
        // Flattens the files of every block into a new list in block order; the list holds the
        // same FileEntity references, so changes to them show in pageData.
        List<FileEntity> fileEntities = new ArrayList<>();
        for (NewAddImgTextEntity newAddImgTextEntity : pageData.mAddList) {
            for (FileEntity fileEntity : newAddImgTextEntity.getImagePath()) {
                fileEntities.add(fileEntity);
            }
        }
        return fileEntities;
    }

    @Override
    public List<FileUploader> getFileUploadTasks() {
        return fileUploadTasks;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public int getTaskState() {
        return uploadState;
    }

    /**
     * These static wrappers reach private members for the anonymous callbacks below, which pass
     * OldPublishForumTask.this.
     */
    public static String readTaskId(OldPublishForumTask oldPublishForumTask) {
        return oldPublishForumTask.taskId;
    }

    public static void setTaskUploadState(OldPublishForumTask oldPublishForumTask, int state) {
        oldPublishForumTask.uploadState = state;
    }

    public static void notifyPublishFail(OldPublishForumTask oldPublishForumTask, String taskId) {
        oldPublishForumTask.publishForumFail(taskId);
    }

    public static void showRedPacketDialog(OldPublishForumTask oldPublishForumTask) {
        oldPublishForumTask.showShareRedPacketDialog();
    }

    public static void startOldForumUpload(OldPublishForumTask oldPublishForumTask, OldPublishForumPageData pageData) {
        oldPublishForumTask.uploadOldForum(pageData);
    }

    public static void reportPublishEvent(OldPublishForumTask oldPublishForumTask, int tid, OldPublishForumPageData postInfo, String imageText) {
        oldPublishForumTask.uploadPublishForumEvent(tid, postInfo, imageText);
    }

    /**
     * Builds the short post title used by the failure dialog, either from the typed title or from
     * the first block's text.
     */
    private String getPostTitleInfo(OldPublishForumPageData newPublishForumTask) {
        String postTitle = "";

        try {
            // A null publishTitle becomes the text "null" in this concatenation, so it is not
            // blank and takes the else branch.
            postTitle = postTitle + newPublishForumTask.publishTitle;
            if (StringUtils2.isEmpty(postTitle.trim())) {
                String content = "";
                if (newPublishForumTask.mAddList.size() > 0)
                    content = newPublishForumTask.mAddList.get(0).getInputContent();

                // Removes every [s:N] sticker code from the first block's text before its length
                // is measured.
                Pattern p = Pattern.compile("\\[s:[0-9]+\\]");
                Matcher m = p.matcher(content);
                while (m.find()) {
                    String temp = m.group();
                    content = content.replace(temp, "");
                }

                if (!StringUtils2.isEmpty(content)) {
                    // Text under 5 characters falls back to the author-based title, 5 to 16 is
                    // kept whole, and longer text is cut, e.g. 20 characters become the first 16
                    // plus "...". Stickers are removed first, so "[s:12]hi" measures 2 and gets
                    // the fallback.
                    if (content.length() < 5) {
                        postTitle = "来自" + UserManager.getInstance().getUserName() + "的帖子";
                    } else if (content.length() >= 5 && content.length() <= 16) {
                        postTitle = "" + content;
                    } else {
                        postTitle = content.substring(0, 16) + "...";
                    }
                }
            } else {
                // The typed title loses its sticker codes, is trimmed and is cut past 16
                // characters; unlike the content branch it has no 5-character minimum.
                Matcher titleMatcher = Pattern.compile("\\[s:[0-9]+\\]").matcher(postTitle);
                while (titleMatcher.find()) {
                    postTitle = postTitle.replace(titleMatcher.group(), "");
                }
                postTitle = postTitle.trim();
                if (postTitle.length() > 16) {
                    postTitle = postTitle.substring(0, 16) + "...";
                }
            }
            // Covers a blank title whose first block is empty or holds only stickers, and a title
            // made only of sticker codes.
            if (StringUtils2.isEmpty(postTitle)) {
                postTitle = "来自" + UserManager.getInstance().getUserName() + "的帖子";
            }

        } catch (Exception e) {
            e.printStackTrace();
            // An exception yields an empty title, and showFailDialog shows no dialog for an empty
            // title.
            postTitle = "";
        }

        return postTitle;
    }

    public void showFailDialog(String error) {
        //弹框提醒
        try {
            // A missing top activity throws inside this try and is swallowed by the catch below,
            // so nothing is shown.
            Context context = ActivityStack.getTopActivity();
            String postTitle = getPostTitleInfo(pageData);
            // Default dialog text naming the post title, used when the error argument is empty.
            String postDefaultName = context.getString(R.string.send_fail_content, postTitle);
            // getPostTitleInfo returns an empty title only after an exception, so this check skips
            // the dialog just in that case.
            if (!StringUtils2.isEmpty(postTitle)) {
                TwoButtonDialog dialog = new TwoButtonDialog(context);
                dialog.showTitleContentAndTwoButtons(context.getString(R.string.send_fail_title), StringUtils2.isEmpty(error) ? postDefaultName : error, context.getString(R.string.go_to_draft), context.getString(R.string.send_fail_i_know));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getOkButton().setTextColor(context.getResources().getColor(R.color.color_007aff));
                dialog.getCancelButton().setTextColor(context.getResources().getColor(R.color.color_007aff));
                dialog.getContentView().setGravity(Gravity.CENTER_VERTICAL);
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The OK button opens MyDraftActivity so the user can retry from the draft
                        // list.
                        context.startActivity(new Intent(context, MyDraftActivity.class));
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only when every file in every block is at upload state 2; with no files at all it is
     * true, so setUploadPaiTaskStart posts at once.
     */
    public boolean isAllFileUploadTaskSuccess() {
        boolean success = true;
        for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
            for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {
                if (fileEntity.getUploadState() != 2) {
                    success = false;
                }
            }
        }
        return success;
    }

    /**
     * Shared failure path for uploads, transcoding and posting. It sets task and draft to state 3,
     * saves the draft, sets the shared send status to 2 with tid 0, posts OldPublishEvent, then
     * shows the dialog using the taskId argument as error text.
     */
    private void publishForumFail(String taskId) {
        uploadState = 3;
        draftEntity.setState(3);
        DraftRepository.saveNewDraftEntity(draftEntity);
        FakeDataManager.getInstance().mSendStatus = 2;
        FakeDataManager.getInstance().tid = 0;
        MyApplication.getBus().post(new OldPublishEvent());
        showFailDialog(taskId);
        UploadManager.getInstance().refresh();
    }

    private void showShareRedPacketDialog() {
        // The hint preference is set as soon as the dialog is built, so it appears at most once,
        // and only when the open-pay setting is 1.
        if (!PreferenceHelper.getInstance().getBoolean("share_red_packet_hint", false) && SettingManager.getInstance().getOpenPay() == 1) {
            Activity activity = ActivityStack.getTopActivity();
            if (activity != null) {
                CustomTitleDialog customItemTitleDialog = new CustomTitleDialog(activity);
                customItemTitleDialog.showWithTitle("设置分享红包", "在发布的内容中，设置红包促进内容分享", "查看详情", "我知道了");
                customItemTitleDialog.getItemOneText().getPaint().setFakeBoldText(true);
                customItemTitleDialog.setItemOneListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details button opens the explanation page under the host string
                        // resource.
                        ActivityNavigator.openUrlWithBundle(activity, ResourceUtils.getString(R.string.host) + "html/package_explain.php", null);
                        customItemTitleDialog.dismiss();
                    }
                });
                customItemTitleDialog.setItemTwoListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customItemTitleDialog.dismiss();
                    }
                });
                PreferenceHelper.getInstance().putBoolean("share_red_packet_hint", true);
            }
        }
    }

    /**
     * Starts the transcoding poll only when some file has type 2 and every type-2 file already has
     * a pid; otherwise it returns, and a later onSuccess calls it again.
     */
    public void dealWithServiceCompress() {
        boolean isHasMedia = false;
        boolean isAllMediaSuccess = true;
        //列表里是否有需要后台转码的文件
        for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
            for (int j = 0; j < newAddImgTextEntity1.getImagePath().size(); j++) {
                if (newAddImgTextEntity1.getImagePath().get(j).getType() == 2) {
                    isHasMedia = true;
                }
            }
        }
        if (isHasMedia) {
            //需转码的文件都有pid后才去查询转码结果
            for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
                for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {
                    if (fileEntity.getType() == 2) {
                        if (StringUtils2.isEmpty(fileEntity.getPid())) {
                            isAllMediaSuccess = false;
                        }
                    }
                }
            }
            if (!isAllMediaSuccess) {
                return;
            }
            // Replacing the runnable drops an earlier scheduled poll, and the identity check in
            // onSuc ignores a response to a request already in flight.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Captured so the callback can tell whether this poll is still the current
                    // one.
                    final Runnable self = this;
                    Map<String, Object> map = new HashMap<>();
                    map.put("private", 0);
                    // Every type-2 file's pid is collected afresh on each run.
                    List<String> pids = new ArrayList<>();
                    for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
                        for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {//让后台转码
                            if (fileEntity.getType() == 2) {
                                pids.add(fileEntity.getPid());
                            }
                        }
                    }
                    map.put("pids", pids);
                    ApiClient.getInstance().create(ToolApi.class).getQiniuPfop(map)
                            .enqueue(new HttpCallback<BaseEntity<QiNiuCompressInfo>>() {
                                @Override
                                public void onFail(Call<BaseEntity<QiNiuCompressInfo>> call, Throwable t, int errorNo) {
                                    // A network failure ends the whole publish, with the exception
                                    // message as the dialog text.
                                    notifyPublishFail(OldPublishForumTask.this, t.getMessage());
                                }

                                @Override
                                public void onSuc(BaseEntity<QiNiuCompressInfo> result) {
                                    if (runnable != self) {
                                        return;
                                    }
                                    boolean allSuccess = true;
                                    boolean hasFail = false;
                                    // Any non-zero status keeps the poll going and status 3 ends
                                    // it as a failure, e.g. statuses [0, 1] mark the first file
                                    // done and reschedule, while [0, 3] save the match and then
                                    // fail.
                                    for (QiNiuCompressInfo.ItemsBean itemsBean : result.getData().items) {
                                        if (itemsBean.status != 0) {
                                            allSuccess = false;
                                        }
                                        if (itemsBean.status == 3) {
                                            hasFail = true;
                                        }
                                        // A done item makes every state-4 file whose key matches
                                        // a done item's path count as uploaded.
                                        if (itemsBean.status == 0) {
                                            for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
                                                for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {
                                                    if (fileEntity.getUploadState() == 4) {
                                                        for (QiNiuCompressInfo.ItemsBean itemsBean1 : result.getData().items) {
                                                            if (itemsBean1.status == 0 && fileEntity.getUrlKey().equals(itemsBean1.path)) {
                                                                fileEntity.setUploadState(2);
                                                                fileEntity.setTranscodeFinishTime(System.currentTimeMillis());
                                                                fileEntity.fileResponse = itemsBean1.info;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Saved before branching, so files matched in this response
                                    // stay at state 2 in the draft even when the response also
                                    // reports a failure.
                                    draftEntity.setPublishJson(JSON.toJSONString(pageData));
                                    DraftRepository.saveNewDraftEntity(draftEntity);
                                    if (hasFail) {
                                        notifyPublishFail(OldPublishForumTask.this, result.getText());
                                        return;
                                    }
                                    // When every item is done but another file is still uploading,
                                    // nothing is rescheduled; that file's onSuccess sends the
                                    // post.
                                    if (allSuccess) {
                                        if (isAllFileUploadTaskSuccess()) {
                                            startOldForumUpload(OldPublishForumTask.this, pageData);
                                        }
                                        return;
                                    }
                                    // Re-posts the same runnable, so the next run captures the
                                    // same self and stays current.
                                    handler.postDelayed(runnable, 3 * 1000);
                                }

                                @Override
                                public void onOtherRet(BaseEntity<QiNiuCompressInfo> result, int errorNo) {
                                    notifyPublishFail(OldPublishForumTask.this, result.getText());
                                }

                                @Override
                                public void onAfter() {

                                }
                            });
                }
            };
            // The first query runs 3 seconds after all pids are known.
            handler.postDelayed(runnable, 3 * 1000);
        }
    }

    /**
     * True when the file object is in no block, meaning it was removed from the post; like
     * hasAddToTask it compares by identity.
     */
    public boolean judgeHasDelete(FileEntity fileEntity) {
        boolean hasDeleteFile = true;
        for (NewAddImgTextEntity addImgTextEntity : pageData.mAddList) {
            for (int i = 0; i < addImgTextEntity.getImagePath().size(); i++) {
                if (fileEntity == addImgTextEntity.getImagePath().get(i)) {
                    hasDeleteFile = false;
                }
            }
        }
        return hasDeleteFile;
    }

    private void uploadOldForum(OldPublishForumPageData publishForumTask) {
        // A poll still pending would find every video done and send the post again.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // The full page data is logged to cloud storage before the request body is built.
        String data = JSON.toJSONString(publishForumTask);
        CloudStorageHelper.getInstance().log("老版发帖未替换时候的数据\n" + data);

        String fid = String.valueOf(publishForumTask.fid);
        String title = publishForumTask.publishTitle;
        int anonymous = publishForumTask.anonymous;
        List<UploadPublishContent> addImgTextEntitySendList = new ArrayList<>();
        for (NewAddImgTextEntity e : publishForumTask.mAddList) {
            UploadPublishContent publishContent = new UploadPublishContent();
            // Position is the index indexOf returns, that of the first block equal to this one.
            publishContent.position = publishForumTask.mAddList.indexOf(e);
            publishContent.inputContent = e.getInputContent();
            for (FileEntity fileEntity : e.getImagePath()) {
                UploadFileInfo qiNiuKeyEntity = new UploadFileInfo();
                qiNiuKeyEntity.height = fileEntity.getHeight();
                qiNiuKeyEntity.width = fileEntity.getWidth();
                // Type 0 is sent as 0 and every other type, including 2, as 1; the analytics code
                // later counts 0 as a picture and 1 as a video.
                qiNiuKeyEntity.type = fileEntity.getType() == 0 ? 0 : 1;
                // Each file's url comes from the name in its fileResponse, which the transcoding
                // poll fills for type-2 files.
                qiNiuKeyEntity.url = fileEntity.getFileResponse().name;
                publishContent.imagePath.add(qiNiuKeyEntity);
            }
            addImgTextEntitySendList.add(publishContent);
        }
        String imageText = JSON.toJSONString(addImgTextEntitySendList);
        String classifyInfo = JSON.toJSONString(publishForumTask.classifyInfoList);

        String blackBox = BlackBoxUtils.getBlackBox(ActivityStack.getTopActivity());

        // Mentioned uids from all blocks are parsed as ints, e.g. ["12","7"] becomes {12, 7}; a
        // non-numeric id throws NumberFormatException out of this method.
        List<String> ids = new ArrayList<>();
        for (NewAddImgTextEntity newAddImgTextEntity : publishForumTask.mAddList) {
            ids.addAll(ContentSpanUtil.getAtUids(newAddImgTextEntity.getAtContent()));
        }
        int[] uids = new int[ids.size()];
        if (ids.size() > 0) {
            for (int i = 0; i < ids.size(); i++) {
                String s = ids.get(i);
                uids[i] = Integer.valueOf(s);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("fid", fid);
        params.put("title", title);
        params.put("content", imageText);
        params.put("typeid", publishForumTask.typeId);
        params.put("sortid", publishForumTask.sortId);
        params.put("typeoption", classifyInfo);
        params.put("typeexpiration", 0);
        params.put("lat", String.valueOf(publishForumTask.mLatitude));
        params.put("lng", String.valueOf(publishForumTask.mLongitude));
        params.put("mac", DeviceUtils.getMacAddress());
        params.put("device", DeviceUtils.getDeviceName());
        params.put("net", ScreenUtil.getNetworkType());
        params.put("product_code", "541");
        // at_uid is sent as an int array, while the other values are strings or ints.
        params.put("at_uid", uids);
        params.put("black_box", blackBox);
        params.put("anonymous", anonymous);

        ApiClient.getInstance().create(ForumApi.class).postNewThread(params)
                .enqueue(new HttpCallback<BaseEntity<ResultPublishForumEntity.ResultForumEntity>>() {
                    @Override
                    public void onFail(Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> call,
                                       Throwable t, int errorNo) {
                        // A transport failure passes an empty error, so the dialog shows the
                        // default text naming the post title.
                        notifyPublishFail(OldPublishForumTask.this, "");
                    }

                    @Override
                    public void onSuc(BaseEntity<ResultPublishForumEntity.ResultForumEntity> result) {
                        AnalyticsProvider.getProvider().reportShare(String.valueOf(UserManager.getInstance().getUid()), fid, title, title, "4");
                        // A success without a data field counts as tid 0.
                        int newTid = result.getData() != null ? result.getData().getTid() : 0;
                        // Analytics reporting runs before the tip toast, the hint dialog and the
                        // state changes.
                        reportPublishEvent(OldPublishForumTask.this, newTid, publishForumTask, imageText);
                        if (result.getData() != null) {
                            String tip = result.getData().getTips();
                            if (!StringUtils2.isEmpty(tip)) {
                                // The server's tip, when present, is shown as a long toast on the
                                // main thread.
                                MainThreadExecutor.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ActivityStack.getTopActivity(), tip, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                        // Offered after each success; showShareRedPacketDialog itself limits it to
                        // one showing.
                        showRedPacketDialog(OldPublishForumTask.this);
                        // On success the task is marked 2, the draft is deleted and the task
                        // leaves UploadManager's list; the shared status becomes 1 with the new tid.
                        setTaskUploadState(OldPublishForumTask.this, 2);
                        FakeDataManager.getInstance().mSendStatus = 1;
                        FakeDataManager.getInstance().tid = newTid;
                        // RefreshEvent carries the new tid, fid, title and this task's id to bus
                        // listeners.
                        RefreshEvent ev = new RefreshEvent();
                        ev.setTid(newTid + "");
                        ev.setFid(fid);
                        ev.setTitle(title);
                        ev.setTaskId(getTaskId());
                        MyApplication.getBus().post(
                                ev);
                        DraftRepository.deleteNewDraft(draftEntity);
                        UploadManager.getInstance().removeTask(OldPublishForumTask.this);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ResultPublishForumEntity.ResultForumEntity> result, int errorNo) {
                        // A server rejection shows its text, on a new line, as the dialog error.
                        notifyPublishFail(OldPublishForumTask.this, "\n" + result.getText());
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 发帖统计
     */
    private void uploadPublishForumEvent(final int tid, OldPublishForumPageData postInfo, String imageText) {
        //提交成功后，统计数据
        UmengPublishEventEntity entity = new UmengPublishEventEntity();
        // Fills an analytics publish event from the first block only: its text, picture count and
        // whether it contains a video.
        LogUtil.print("Forum_PublishEntity--->" + postInfo.toString());
        entity.setUM_Key_Content_Type("发帖子");
        entity.setUM_Key_Content_ID(tid + "");
        if (postInfo.mAddList.size() > 0) {
            entity.setUM_Key_Content_Details(postInfo.mAddList.get(0).getInputContent());
        }
        entity.setUM_Key_Content_Forum(String.valueOf(postInfo.fid));
        // Parses the sent content JSON back into AddImgTextEntity; when that yields no blocks,
        // nothing is tracked.
        List<AddImgTextEntity> forumItemEntityList = JSON.parseArray(imageText, AddImgTextEntity.class);
        LogUtil.printObject(forumItemEntityList);
        if (forumItemEntityList != null && forumItemEntityList.size() > 0) {
            int pictureNum = 0;
            boolean hasVideo = false;
            // Only the first block's files are counted; with several type-1 entries, the last
            // one's duration is kept.
            for (ForumQiNiuKeyEntity forumQiNiuKeyEntity : forumItemEntityList.get(0).getImagePath()) {
                if (forumQiNiuKeyEntity.getType() == 0) {
                    pictureNum += 1;
                } else if (forumQiNiuKeyEntity.getType() == 1) {
                    hasVideo = true;
                    entity.setUM_Key_Content_Video_length(String.valueOf(forumQiNiuKeyEntity.getDuration()));
                }
            }
            entity.setUM_Key_Content_Picnum(String.valueOf(pictureNum));
            entity.setUM_Key_Content_Include_Video(hasVideo ? "是" : "否");
            entity.setUM_Key_User_ID(String.valueOf(UserManager.getInstance().getUid()));
            entity.setUM_Key_User_Level("0");
            entity.setUM_Key_Submit_Date(String.valueOf(System.currentTimeMillis()));
            AdStatUtil.trackPublishEvent(ActivityStack.getContext(), entity);
        }
    }

    /**
     * Progress queries, getAllFile and the completion checks all read pageData, so it must be set
     * before they are called.
     */
    public void setPageData(OldPublishForumPageData pageData) {
        this.pageData = pageData;
    }

    /**
     * Entry point: enables callbacks, sets state 1, loads the draft by id and marks it state 1 in
     * memory (saved on the next success or failure), then either posts at once when every file is
     * already uploaded or queues each file and registers with UploadManager.
     */
    public void setUploadPaiTaskStart(boolean start, Long draftId, OldPublishForumPageData newForumPageData) {
        uploadForumTaskStart = start;
        uploadState = 1;
        this.draftId = draftId;
        draftEntity = DraftRepository.getNewDraftByDraftId(draftId);
        draftEntity.setState(1);
        pageData = newForumPageData;
        if (isAllFileUploadTaskSuccess()) {
            uploadOldForum(pageData);
        } else {
            for (NewAddImgTextEntity newAddImgTextEntity1 : pageData.mAddList) {
                for (FileEntity fileEntity : newAddImgTextEntity1.getImagePath()) {
                    addEveryUploadFileTask(fileEntity);
                }
            }
            UploadManager.getInstance().addTask(this);
            // Called here as well, so type-2 files that already hold pids start polling without
            // waiting for an upload to finish.
            dealWithServiceCompress();
        }
    }
}
