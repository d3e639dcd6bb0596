/*
 * Runs one forum post from local files to a published thread, with a draft record tracking its
 * state throughout. start loads the draft and either submits at once or launches one FileUploader
 * per unfinished file. Upload callbacks (onSuccess/onfail) and the video transcode poll, which
 * reschedules itself on a Handler every three seconds, all funnel into submitPage. submitPage
 * rewrites local paths in the HTML and attachments to uploaded URLs, sends the post, and ends in
 * handlePublishSuccess, a payment flow, or handlePublishError. publishData, draftEntity and
 * pollRunnable are shared by these paths, so start must run before any callback or poll.
 */
package app.upload;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.utils.FakeDataManager;
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QiNiuCompressInfo;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.umeng.event.UmengPublishEventEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsProvider;
import app.draft.store.DraftRepository;
import events.ForumPublishEvent;
import event.RefreshEvent;
import app.router.RouteHelper;
import app.share.dialog.OneButtonDialog;
import app.api2.ForumApi;
import upload.UploadManager;
import app.api2.ToolApi;
import callback3.DataCallback;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

public class ForumPublishTask implements FileUploader.UploadListener, UploadTask {

    public String taskId;
    /**
     * Post being built; its uploadFiles and fujianFiles lists are scanned by progress, completion
     * and removal checks, and the first items_data entry receives the rewritten HTML.
     */
    public PublishForumPageData publishData;
    /**
     * Created only in start when showProgress is set, so every dismiss call guards against null.
     */
    public ProgressDialog progressDialog;
    /**
     * Only the value 7 changes behaviour: showErrorDialog then shows a single acknowledge button
     * instead of the go-to-drafts choice.
     */
    public int errorType;
    /**
     * One uploader per FileEntity instance; hasUploadTask and restartTask find entries by
     * reference identity, not equals.
     */
    public List<FileUploader> fileUploadTasks = new ArrayList<>();

    public PublishStateListener listener;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this task, so poll
     * runs and their rescheduling happen on that thread.
     */
    public Handler handler = new Handler();
    /**
     * The poll chain currently in force; replacing or removing it makes any response from an older
     * chain be ignored.
     */
    public Runnable pollRunnable;
    /**
     * -1 means no stored draft, which gates deleting the draft after a successful publish.
     */
    public Long draftId = -1L;
    public NewDraftEntity draftEntity;
    public boolean autoPublish = false;  //是否需要导致发帖任务 上传完成后 会自动发帖
    /**
     * Set to 1 while running, 2 after success and 3 after an error; 0 until start or the first
     * uploader is added.
     */
    public int taskState = 0;
    /**
     * True selects foreground mode with a progress dialog and no UploadManager registration; it
     * must be set before start, which reads it first.
     */
    public boolean showProgress = false;

    public ForumPublishTask(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void addEveryUploadFileTask(FileEntity fileEntity) {
        // Files already in upload state 2, the state allFilesUploaded treats as done, and files
        // that already have an uploader are skipped, so calling this again for the same list is
        // harmless.
        if (fileEntity.getUploadState() == 2) return;
        if (hasUploadTask(fileEntity)) return;
        taskState = 1;
        FileUploader fileUploadTask = new FileUploader(fileEntity, true);
        fileUploadTask.getFileEntity().setTaskId(taskId);
        fileUploadTask.setListener(this);  //这里需要设置 否则 他做完后 不能触发提交
        fileUploadTask.start();
        fileUploadTasks.add(fileUploadTask);
    }

    @Override
    public void cancel() {
        // Leaves the post as a draft in state 0 and stops any pending transcode poll; uploaders
        // already running are not stopped here.
        UploadManager.getInstance().removeTask(this);
        draftEntity.setState(0);
        DraftRepository.saveNewDraftEntity(draftEntity);
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
        Toast.makeText(ActivityStack.getTopActivity(), "已保存到待发布", Toast.LENGTH_SHORT).show();
        MyApplication.getBus().post(new UpdateDraftEvent());
    }

    // 判断是否有删除过
    public boolean isFileRemoved(FileEntity it) {
        boolean isRemoved = true;
        for (FileEntity fileEntity : publishData.uploadFiles) {
            if (fileEntity == it) isRemoved = false;
        }
        for (FileEntity fileEntity : publishData.fujianFiles) {
            if (fileEntity == it) isRemoved = false;
        }
        return isRemoved;
    }

    /**
     * Needs at least one entry in items_data, since the first is read without a size check.
     */
    public final void submitPage(PublishForumPageData responseData) {
        final PublishForumPageData data = responseData;

        // 使用七牛返回的url替换掉原文中的路径

        String jsonStr = JSON.toJSONString(responseData);
        // The JSON is logged before path replacement, so the log shows the local paths.
        CloudStorageHelper.getInstance().writeLog("新版发帖未替换时候的数据\n" + jsonStr);

        // Every caller may reach this before all files finish; this check makes the early calls
        // return without doing anything.
        if (!allFilesUploaded()) return;
        // A poll still pending would find nothing left to transcode and send the post again.
        if (pollRunnable != null) handler.removeCallbacks(pollRunnable);

        ForumItemEntity item = data.items_data.get(0);

        for (FileEntity file : data.uploadFiles) {
            if (file.getType() == 0) {
                item.content = item.content.replace("data-qf-origin=\"" + file.getCompressPath(), "data-qf-origin=\"" + file.getFileResponse().name);
                item.content = item.content.replace("data-qf-origin=\"/" + file.getCompressPath(), "data-qf-origin=\"" + file.getFileResponse().name);
                item.content = item.content.replace("data-qf-thumb=\"" + file.getCompressPath(), "data-qf-thumb=\"" + file.getFileResponse().host + file.getFileResponse().name + file.getFileResponse().thumbnail);
                item.content = item.content.replace("data-qf-thumb=\"/" + file.getCompressPath(), "data-qf-thumb=\"" + file.getFileResponse().host + file.getFileResponse().name + file.getFileResponse().thumbnail);
                item.content = item.content.replace("data-qf-thumb-origin=\"" + file.getCompressPath(), "data-qf-thumb-origin=\"" + file.getFileResponse().name + file.getFileResponse().thumbnail);
                item.content = item.content.replace("data-qf-thumb-origin=\"/" + file.getCompressPath(), "data-qf-thumb-origin=\"" + file.getFileResponse().name + file.getFileResponse().thumbnail);
                item.content = item.content.replace("src=\"file://" + file.getCompressPath(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
                item.content = item.content.replace("src=\"file:///" + file.getCompressPath(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
                item.content = item.content.replace("src=\"" + file.getCompressPath(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
                item.content = item.content.replace("src=\"/" + file.getCompressPath(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
            }

            if (file.getType() == 2) {
                item.content = item.content.replace("poster=\"" + file.getCoverImage(), "poster=\"" + file.getFileResponse().host + file.getFileResponse().poster);
                item.content = item.content.replace("poster=\"/" + file.getCoverImage(), "poster=\"" + file.getFileResponse().host + file.getFileResponse().poster);
                item.content = item.content.replace("data-qf-poster-origin=\"" + file.getCoverImage(), "data-qf-poster-origin=\"" + file.getFileResponse().poster);
                item.content = item.content.replace("data-qf-poster-origin=\"/" + file.getCoverImage(), "data-qf-poster-origin=\"" + file.getFileResponse().poster);
                item.content = item.content.replace("src=\"file://" + file.getCoverImage(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
                item.content = item.content.replace("src=\"file:///"+ file.getCoverImage(),"src=\""+file.getFileResponse().host+file.getFileResponse().name);
                item.content = item.content.replace("src=\"" + file.getCoverImage(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
                item.content = item.content.replace("src=\"/" + file.getCoverImage(), "src=\"" + file.getFileResponse().host + file.getFileResponse().name);
                item.content = item.content.replace("data-qf-origin=\"" + file.getCoverImage(), "data-qf-origin=\"" + file.getFileResponse().name);
                item.content = item.content.replace("data-qf-origin=\"/" + file.getCoverImage(), "data-qf-origin=\"" + file.getFileResponse().name);
            }
        }

        // originUrl is read once before the inner loop, so each file is compared against the
        // attachment's original local path even after a match has overwritten its URL.
        for (CommonAttachEntity attach : data.attaches) {
            String originUrl = attach.getUrl();
            for (FileEntity file : data.uploadFiles) {
                if (attach.getType() == 2) {
                    if (originUrl.equals(file.getCoverImage())) {
                        attach.setUrl(file.getFileResponse().host + file.getFileResponse().poster);
                        attach.setOrigin_url(file.getFileResponse().host + file.getFileResponse().poster);

                    }
                } else {
                    if (originUrl.equals(file.getCompressPath())) {
                        attach.setUrl(file.getFileResponse().host + file.getFileResponse().name);
                        attach.setOrigin_url(file.getFileResponse().host + file.getFileResponse().name);
                    }
                }
            }
        }

        // Each attached document becomes a type 4 entry; if it has no origin URL of its own, one
        // is built from the configured storage prefix plus the uploaded name.
        if (data.fujianFiles.size() > 0) {
            for (FileEntity file : data.fujianFiles) {
                CommonAttachEntity tmpFujian = new CommonAttachEntity();
                tmpFujian.setType(4);
                tmpFujian.setName(file.getFileName());
                if (StringUtils2.isEmpty(file.getOrigin_url())) {
                    tmpFujian.setOrigin_url(ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + file.getFileResponse().name);
                } else {
                    tmpFujian.setOrigin_url(file.getOrigin_url());
                }
                data.attach_files.add(tmpFujian);
            }
        }

        // Round-tripping through JSON gives a separate copy, so nulling the local-only fields
        // below leaves publishData, which is still saved into the draft, untouched.
        PublishForumPageData sendData = JSON.parseObject(JSON.toJSONString(data), PublishForumPageData.class);
        sendData.uploadFiles = null;
        sendData.themeTypeEntity = null;
        sendData.forum_name = null;
        sendData.fujianFiles = null;
        if (sendData.items_data.size() > 0) sendData.items_data.get(0).contentWithOutHtml = null;

        // onAfter dismisses the dialog whatever the outcome; transport failures and non-success
        // responses both end in handlePublishError.
        ApiClient.getInstance().create(ForumApi.class).addPublish(sendData).enqueue(new HttpCallback<BaseEntity<ForumPublishResultData>>() {
            @Override
            public void onAfter() {
                if (progressDialog != null) progressDialog.dismiss();
            }

            @Override
            public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable e, int code) {
                handlePublishError(e.getMessage());
            }

            @Override
            public void onOtherRet(BaseEntity<ForumPublishResultData> data, int code) {
                handlePublishError(data.getText());
            }

            @Override
            public void onSuc(BaseEntity<ForumPublishResultData> dataBaseEntity) {
                String uid = String.valueOf(UserManager.getInstance().getUid());
                AnalyticsProvider.getProvider().reportShare(uid, String.valueOf(dataBaseEntity.getData().id), JSON.toJSONString(data.items_data), data.title, "4");
                // A positive order_id in foreground mode means the post needs payment first; the
                // draft deletion, refresh event and navigation run only when the payment callback
                // reports result code 9000, and handlePublishSuccess is not called on this path.
                if (showProgress && dataBaseEntity.getData().order_id > 0) {
                    RouteHelper.PayResultHelper.startPay(ActivityStack.getTopActivity(), dataBaseEntity.getData().order_id, new DataCallback<PayResultEvent>() {
                        @Override
                        public void getData(PayResultEvent event) {
                            if (event.getResultCode() == 9000) {
                                if (draftId != -1) DraftRepository.deleteNewDraftByDraftId(draftId);
                                RefreshEvent refreshEvent = new RefreshEvent();
                                refreshEvent.setTid("" + dataBaseEntity.getData().id);
                                refreshEvent.setFid("" + data.target_fid);
                                refreshEvent.setTitle(data.title);
                                refreshEvent.setTaskId(getTaskId());
                                MyApplication.getBus().post(refreshEvent);
                                Intent intent = new Intent(ActivityStack.getTopActivity(), ForumPlateActivity.class);
                                // Any existing plate screen is finished before the new one is
                                // started, leaving a single instance showing the target forum.
                                ActivityStack.finishActivity(ForumPlateActivity.class);
                                intent.putExtra("fid", "" + data.target_fid);
                                intent.putExtra("FNAME", "" + data.forum_name);
                                FakeDataManager.getInstance().fakeData = null;
                                ActivityStack.getTopActivity().startActivity(intent);
                                ActivityStack.finishActivity(NewForumPublish2Activity.class);
                            }
                        }
                    });
                } else {
                    handlePublishSuccess(dataBaseEntity.getData());
                }
            }
        });
    }

    // 所有视频都拿到pid后，每3秒轮询一次转码状态
    public void pollTranscodeStatus() {
        // Polling starts only when at least one video exists and every video already has a pid;
        // otherwise each later onSuccess call tries again.
        boolean hasVideo = false;
        boolean videoFinish = true;

        for (FileEntity it : publishData.uploadFiles) {
            if (it.getType() == 2) hasVideo = true;
        }
        if (!hasVideo) return;

        for (FileEntity it : publishData.uploadFiles) {
            if (it.getType() == 2) {
                if (StringUtils2.isEmpty(it.getPid())) {
                    videoFinish = false;
                }
            }
        }
        if (!videoFinish) return;

        // Removing the old runnable before replacing it keeps a single chain of delayed polls
        // alive.
        if (pollRunnable != null) handler.removeCallbacks(pollRunnable);
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // Captured so the response can tell whether this runnable is still the current
                // poll.
                final Runnable self = this;
                Map<String, Object> map = new HashMap<>();
                map.put("private", 0);
                List<String> pids = new ArrayList<>();
                for (int i = 0; i < publishData.uploadFiles.size(); i++) {
                    // Only files in upload state 4 send their pid, which matches the state the
                    // response loop updates below.
                    if (publishData.uploadFiles.get(i).getUploadState() == 4) {
                        pids.add(publishData.uploadFiles.get(i).getPid());
                    }
                }
                map.put("pids", pids);

                ApiClient.getInstance().create(ToolApi.class).getQiniuPfop(map).enqueue(new HttpCallback<BaseEntity<QiNiuCompressInfo>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<QiNiuCompressInfo>> call, Throwable e, int code) {
                        handlePublishError(e.getMessage());
                    }

                    @Override
                    public void onOtherRet(BaseEntity<QiNiuCompressInfo> data, int code) {
                        handlePublishError(data.getText());
                    }

                    @Override
                    public void onSuc(BaseEntity<QiNiuCompressInfo> dataBaseEntity) {
                        // A response from a replaced or removed poll is dropped, so it cannot
                        // submit the post twice.
                        if (pollRunnable != self) return;
                        boolean allFinish = true;
                        boolean hasError = false;
                        // Status 0 counts as finished and status 3 as an error; any other value
                        // keeps polling. An empty item list leaves allFinish true, and submitPage
                        // then re-checks the files itself.
                        for (QiNiuCompressInfo.ItemsBean it : dataBaseEntity.getData().items) {
                            if (it.status != 0) allFinish = false;
                            if (it.status == 3) hasError = true;

                            if (it.status == 0) {
                                for (FileEntity fileEntity : publishData.uploadFiles) {
                                    if (fileEntity.getUploadState() == 4) {
                                        for (QiNiuCompressInfo.ItemsBean itemsBean : dataBaseEntity.getData().items) {
                                            // A state-4 file whose urlKey equals a finished item's
                                            // path moves to state 2 and takes that item's info as
                                            // its upload response, which is what submitPage later
                                            // reads.
                                            if (itemsBean.status == 0 && fileEntity.getUrlKey().equals(itemsBean.path)) {
                                                fileEntity.setUploadState(2);
                                                fileEntity.setTranscodeFinishTime(System.currentTimeMillis());
                                                fileEntity.fileResponse = itemsBean.info;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Progress is saved to the draft before acting on the result, so converted
                        // videos stay marked done if the post later fails.
                        draftEntity.setPublishJson(JSON.toJSONString(publishData));
                        DraftRepository.saveNewDraftEntity(draftEntity);

                        if (hasError) {
                            handlePublishError(dataBaseEntity.getText());
                            return;
                        }
                        if (allFinish) submitPage(publishData);
                            //转码成功提交
                        else {
                            // Re-posts the same runnable, which keeps the identity check above
                            // valid for the next response.
                            handler.postDelayed(pollRunnable, 3000);
                        }
                    }
                });
            }
        };
        handler.postDelayed(pollRunnable, 3000);
    }

    @Override
    public List<FileEntity> getAllFile() {
        return publishData.uploadFiles;
    }

    @Override
    public double getCurrentProgress() {
        // Sums each file's own progress value across both lists; compare it with getTotalProgress.
        double total = 0;

        for (FileEntity fileEntity : publishData.uploadFiles) {
            total += fileEntity.getProgress();
        }

        for (FileEntity fileEntity : publishData.fujianFiles) {
            total += fileEntity.getProgress();
        }

        return total;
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
        return taskState;
    }

    @Override
    public double getTotalProgress() {
        // Counts one unit per file in both lists; for example, three images and one attachment
        // give 4.
        double total = 0;
        for (FileEntity fileEntity : publishData.uploadFiles) {
            total += 1;
        }
        for (FileEntity fileEntity : publishData.fujianFiles) {
            total += 1;
        }
        return total;
    }

    public boolean hasUploadTask(FileEntity fileEntity) {
        boolean result = false;

        for (FileUploader fileUploadTask : fileUploadTasks) {
            // Matches by reference, so a different FileEntity with the same data is treated as
            // having no uploader.
            if (fileUploadTask.getFileEntity() == fileEntity) result = true;
        }

        return result;
    }

    /**
     * True when both lists are empty, which is what lets a post without files be submitted
     * straight from start.
     */
    public boolean allFilesUploaded() {
        boolean result = true;

        for (FileEntity fileEntity : publishData.uploadFiles) {
            if (fileEntity.getUploadState() != 2) result = false;
        }
        for (FileEntity fileEntity : publishData.fujianFiles) {
            if (fileEntity.getUploadState() != 2) result = false;
        }

        return result;
    }

    public boolean isAutoPublish() {
        return autoPublish;
    }

    @Override
    public void onSuccess(FileUploader fileUploadTask) {

        // Results for files the user removed from the post are ignored entirely.
        if (isFileRemoved(fileUploadTask.getFileEntity())) return;

        // Without autoPublish, finished uploads are only recorded on the file itself and nothing
        // is submitted.
        if (autoPublish && publishData != null) {
            draftEntity.setPublishJson(JSON.toJSONString(publishData));
            DraftRepository.saveNewDraftEntity(draftEntity);
            if (!showProgress)UploadManager.getInstance().notifyTaskChanged();
            // The post is sent once every file is done; until then pollTranscodeStatus covers
            // videos that still need transcoding.
            if (allFilesUploaded()) submitPage(publishData);
            else pollTranscodeStatus();
        }
    }

    @Override
    public void onfail(FileUploader fileUploadTask, String reason) {
        // The failure is logged before the removal check, so failures of removed files still
        // appear in the log.
        CloudStorageHelper.getInstance().writeLog("有图片上传失败 图片信息" + fileUploadTask.getFileEntity().toString());
        if (isFileRemoved(fileUploadTask.getFileEntity())) {
            CloudStorageHelper.getInstance().writeLog("judgeHasDelete被执行");

            return;
        }

        // The publish JSON set here is saved by handlePublishError, which persists the draft.
        if (autoPublish) {
            draftEntity.setPublishJson(JSON.toJSONString(publishData));
            handlePublishError(reason);
        }

        // The reason is shown as a toast on every failure that is not for a removed file, even
        // without autoPublish.
        Toast.makeText(ActivityStack.getTopActivity(), reason, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void restartTask(FileEntity entity) {
        for (FileUploader fileUploadTask : fileUploadTasks) {
            // Restarts the existing uploader in place; a file that has no uploader is not added
            // here.
            if (fileUploadTask.getFileEntity() == entity) fileUploadTask.start();
        }
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public void setFileUploadTasks(List<FileUploader> fileUploadTasks) {
        this.fileUploadTasks = fileUploadTasks;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setPublishData(PublishForumPageData publishData) {
        this.publishData = publishData;
    }

    /**
     * The draft for draftId must exist, because its state is set without a null check. State 1 is
     * only kept in memory here; it is persisted later by a poll, onSuccess or handlePublishError.
     */
    public void start(boolean autoPublish, Long draftId, PublishForumPageData data) {
        if (showProgress) {
            progressDialog = new ProgressDialog(ActivityStack.getTopActivity());
            progressDialog.setMessage("正在加载...");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        this.autoPublish = autoPublish;
        this.taskState = 1;

        this.draftId = draftId;
        this.draftEntity = DraftRepository.getNewDraftByDraftId(draftId);
        this.draftEntity.setState(1);

        this.publishData = data;

        if (allFilesUploaded()) {
            submitPage(publishData);
        } else {
            // Both lists go through addEveryUploadFileTask, which skips finished files, so a
            // resumed draft only uploads what is missing.
            for (FileEntity it : publishData.uploadFiles) {
                addEveryUploadFileTask(it);
            }
            for (FileEntity it : publishData.fujianFiles) {
                addEveryUploadFileTask(it);
            }
            // Only background tasks are registered with UploadManager; foreground tasks rely on
            // the dialog instead.
            if (!showProgress) UploadManager.getInstance().addTask(this);
            // Videos whose pid is already set, for example from an earlier run of the same draft,
            // start transcode polling without waiting for another upload callback.
            pollTranscodeStatus();
        }
    }

    public final void showErrorDialog(final String text) {
        if (errorType == 7) {
            final OneButtonDialog dialog = new OneButtonDialog(ActivityStack.getTopActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.showTitleContentAndOptionalOk("", text, "知道了");
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // An empty reason falls back to a default message; confirming opens the draft screen
            // on tab index 2.
            String tmpText = StringUtils2.isEmpty(text) ? "内容发送失败，您可前往草稿箱查看" : text;
            final Custom2btnDialog dialog = new Custom2btnDialog(ActivityStack.getTopActivity());
            dialog.showInfo(tmpText, "去草稿箱", "取消");
            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityStack.getTopActivity(), MyDraftActivity.class);
                    intent.putExtra("tabIndex", 2);
                    ActivityStack.getTopActivity().startActivity(intent);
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
    }

    /**
     * Marks both the task and the draft as state 3 and saves the draft, so the post stays listed
     * as failed; it can run more than once per task, since uploads and polls report errors
     * separately.
     */
    public final void handlePublishError(String reason) {
        taskState = 3;

        draftEntity.setState(3);
        DraftRepository.saveNewDraftEntity(draftEntity);

        if (!showProgress) UploadManager.getInstance().notifyTaskChanged();
        showErrorDialog(reason);

        if (progressDialog != null) progressDialog.dismiss();

        // Shared send status 2 with tid 0 marks the pending post as failed for listeners of
        // ForumPublishEvent.
        FakeDataManager.getInstance().mSendStatus = 2;
        FakeDataManager.getInstance().tid = 0;
        MyApplication.getBus().post(new ForumPublishEvent());
    }

    /**
     * Sets the shared send status to 1 with the new thread id, then removes the draft and the task
     * before posting the refresh event.
     */
    public final void handlePublishSuccess(ForumPublishResultData dataBaseEntity) {
        taskState = 2;

        FakeDataManager.getInstance().mSendStatus = 1;
        FakeDataManager.getInstance().tid = dataBaseEntity.id;

        if (draftId != -1) DraftRepository.deleteNewDraft(draftEntity);
        UploadManager.getInstance().removeTask(this);
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setTid("" + dataBaseEntity.id);
        refreshEvent.setTaskId(getTaskId());
        refreshEvent.setFid("" + publishData.target_fid);
        refreshEvent.setTitle(publishData.title);
        MyApplication.getBus().post(refreshEvent);
        // Analytics errors are caught so a reporting failure cannot undo or interrupt a publish
        // that has already succeeded.
        try {
            reportPublishEvent(dataBaseEntity.id, publishData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportPublishEvent(int id, PublishForumPageData publishData) {
        UmengPublishEventEntity umengEventEntity = new UmengPublishEventEntity();
        LogUtil.debug("Forum_PublishEntity--->" + publishData.toString());

        umengEventEntity.setUM_Key_Content_Type("发帖子");
        umengEventEntity.setUM_Key_Content_ID(String.valueOf(id));
        umengEventEntity.setUM_Key_Content_Forum(String.valueOf(publishData.target_fid));
        // Nothing is reported when items_data is empty. Type 0 files are counted as pictures; if
        // several videos exist, the last one's duration is kept.
        if (publishData.items_data.size() > 0) {
            umengEventEntity.setUM_Key_Content_Details(publishData.items_data.get(0).content);
            int picNum = 0;
            boolean video = false;
            for (FileEntity uploadFile : publishData.uploadFiles) {
                if (uploadFile.getType() == 0) {
                    picNum++;
                } else if (uploadFile.getType() == 2) {
                    umengEventEntity.setUM_Key_Content_Video_length(String.valueOf(uploadFile.getDuration()));
                    video = true;
                }
            }

            umengEventEntity.setUM_Key_Content_Picnum(String.valueOf(picNum));
            umengEventEntity.setUM_Key_Content_Include_Video((video == false) ? "否" : "是");
            umengEventEntity.setUM_Key_User_ID(String.valueOf(UserManager.getInstance().getUid()));
            umengEventEntity.setUM_Key_User_Level
                    (String.valueOf(0));
            umengEventEntity.setUM_Key_Submit_Date(String.valueOf(System.currentTimeMillis()));
            AdStatUtil.reportEvent(ActivityStack.getContext(), umengEventEntity);
        }
    }
}
