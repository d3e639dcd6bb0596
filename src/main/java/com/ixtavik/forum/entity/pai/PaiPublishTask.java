/*
 * Publishes a post with images or a video. It uploads each attached file, polls the server until
 * any video is transcoded, then sends the post and removes its draft. setUploadPaiTaskStart loads
 * the draft and either posts at once, when every file is already in upload state 2, or starts one
 * FileUploader per file and registers the task with UploadManager. Each uploader calls back into
 * onSuccess or onfail, which save progress into the draft and then post, start a transcoding poll,
 * or fail. A failure keeps the draft with state 3 and offers the draft box, while a success
 * deletes the draft and posts bus events for sharing and the new post's detail.
 */
package com.ixtavik.forum.entity.pai;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QiNiuCompressInfo;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.pai.Pai_PublishSuccessEntity;
import com.qianfanyun.base.entity.pai.Pai_Publish_ImagesEntity;
import com.qianfanyun.base.entity.pai.Pai_Upload_Parmer_Entity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.umeng.event.UmengPublishEventEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.DeviceUtils;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.PublishVideoEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import events.PaiPublishEvent;
import publish.PublishSuccessEvent;
import event.SharePublishEvent;

import app.share.dialog.CustomTitleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api2.SideApi;
import app.api2.ToolApi;

import retrofit2.Call;

import app.setting.SettingManager;

import app.upload.FileUploader;
import app.upload.UploadTask;
import upload.UploadManager;

import app.draft.store.DraftRepository;

import net.ApiClient;

import prefs.PreferenceHelper;

import http.HttpCallback;

import app.analytics.AnalyticsProvider;

import session.UserManager;

/**
 * Acts both as the UploadTask that UploadManager lists and as the listener of its own
 * FileUploaders, so file callbacks and task state meet in one object.
 */
public class PaiPublishTask implements UploadTask, FileUploader.UploadListener {

    /**
     * Loaded from DraftRepository in setUploadPaiTaskStart, so every method that touches it needs
     * that call first; its state is set to 1 on start, 3 on failure and 0 on cancel, and its
     * publish JSON is rewritten after each upload or poll result.
     */
    public NewDraftEntity draftEntity;
    /**
     * Holds one uploader per file started by addEveryUploadFileTask; files already in upload state
     * 2 never get one.
     */
    public List<FileUploader> fileUploadTasks = new ArrayList<>();
    public PaiPublishPageData uploadData;
    Long draftId = -1L;
    /**
     * 上传动态任务是否已经开始
     **/
    boolean uploadForumTaskStart = false;
    /**
     * 0 未开始 1 上传中 2 发布成功 3 发布失败
     **/
    private int uploadState = 0;
    /**
     * A Handler built with no arguments uses the looper of the thread that creates the task, so
     * the transcoding polls run on that thread.
     */
    Handler handler = new Handler();
    /**
     * The poll currently scheduled; each new poll replaces it, and responses that belong to an
     * older poll are ignored by comparing against this field.
     */
    Runnable runnable;

    /**
     * Stamped on every file handed to an uploader and on the success event, so listeners can match
     * them to this task.
     */
    private String taskId;

    public PaiPublishTask(String taskId) {
        this.taskId = taskId;
    }


    /**
     * Sets task and draft state to 3 (failed) and saves the draft so that it stays in the draft
     * box; PaiPublishEvent signals the failure to the uploading list.
     */
    private void PaiPublishFail(String strMsg) {
        uploadState = 3;
        draftEntity.setState(3);
        // The toast is shown before the draft is saved; the dialog comes after, and only if an
        // activity is in front.
        showUploadFailToast(strMsg);

        DraftRepository.saveNewDraftEntity(draftEntity);

        showPublishFailureDialog(strMsg);
        UploadManager.getInstance().refresh();


        MyApplication.getBus().post(new PaiPublishEvent());
    }

    /**
     * An empty message falls back to a default built from the configured post name.
     */
    private void showUploadFailToast(String strMsg) {
        if (StringUtils2.isEmpty(strMsg)) {
            strMsg = "发布" + ConfigHelper.getPaiName(ActivityStack.getContext()) + "失败！";
        }
        Toast.makeText(ActivityStack.getContext(), strMsg, Toast.LENGTH_SHORT).show();
    }

    private void showPublishFailureDialog(String strMsg) {
        Activity currentActivity = ActivityStack.getCurrentActivity();

        // With message "timeout" the tip reads the message, a full-width comma, then the draft-box
        // hint; with an empty message only the hint is shown.
        String tip = TextUtils.isEmpty(strMsg) ? "内容发送失败,您可前往草稿箱查看" : strMsg + "，内容发送失败,您可前往草稿箱查看";
        if (currentActivity != null) {
            // Dialog views must be built on the UI thread, and failures can arrive from network
            // callbacks, so the dialog is posted to the current activity's UI thread.
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Custom2btnDialog customDialog = new Custom2btnDialog(currentActivity);
                    customDialog.showInfo(tip, "去草稿箱", "取消");
                    customDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The OK button opens the draft screen on tab index 2 and closes the
                            // dialog; cancel only closes it.
                            Intent intent = new Intent(currentActivity, MyDraftActivity.class);
                            intent.putExtra("tabIndex", 2);
                            currentActivity.startActivity(intent);
                            customDialog.dismiss();
                        }
                    });
                    customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });
                }
            });

        }
    }

    public void setUploadPaiTaskStart(boolean uploadForumTaskStart, Long draftId,
                                      PaiPublishPageData uploadData) {
        // The flag makes onSuccess and onfail act; before this call, uploader callbacks are
        // ignored.
        this.uploadForumTaskStart = uploadForumTaskStart;
        this.uploadState = 1;
        this.draftId = draftId;
        // Replaces any earlier draft object; the state 1 set next reaches storage only with a
        // later save in onSuccess, the poll or a failure.
        this.draftEntity = DraftRepository.getNewDraftByDraftId(draftId);
        draftEntity.setState(1);
        this.uploadData = uploadData;
        // An empty file list also passes this check, so a text-only post goes straight to the
        // server without being registered with UploadManager.
        if (isAllFileUploadTaskSuccess()) {
            uploadPai(this.uploadData);
        } else {
            for (FileEntity fileEntity : this.uploadData.fileEntityList) {
                addEveryUploadFileTask(fileEntity);
            }
            // Registering and then checking the poll at once lets videos that already have pids
            // start transcoding polls without waiting for an upload callback.
            UploadManager.getInstance().addTask(this);
            dealWithServiceCompress();
        }
    }

    /**
     * Fetches the detail of the post just created, reports an analytics publish event from it, and
     * posts PublishSuccessEvent; failed requests post nothing.
     */
    private void requestDetailData(PaiPublishPageData uploadData, int id) {
        SideApi sideApi = ApiClient.getInstance().create(SideApi.class);
        Call<BaseEntity<ModuleDataEntity.DataEntity>> dataEntityCall = sideApi.getSideView(id + "", 0, "0", 0, "video-publish");
        dataEntityCall.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                // Only the first feed item is read and converted to the detail type.
                PaiNewDetailEntity infoFlowEntity = BaseQfDelegateAdapter.getInfoFlowEntity(entity.getData().getFeed().get(0).getData(), PaiNewDetailEntity.class);
                if (null != infoFlowEntity) {
                    UmengPublishEventEntity umengPublishEventEntity = new UmengPublishEventEntity();
                    umengPublishEventEntity.setUM_Key_Content_Type("发圈子");
                    umengPublishEventEntity.setUM_Key_Content_ID(String.valueOf(id));
                    List<TopicEntity.DataEntity> topicsList = infoFlowEntity.getTopics();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    // Topics are joined as "#name# " pieces, so topics A and B give "#A# #B# ".
                    for (TopicEntity.DataEntity s : topicsList) {
                        stringBuilder2.append("#");
                        stringBuilder2.append(s.getName());
                        stringBuilder2.append("# ");
                    }
                    umengPublishEventEntity.setUM_Key_Content_Talk(stringBuilder2.toString());
                    umengPublishEventEntity.setUM_Key_Content_Details(infoFlowEntity.getContent());
                    umengPublishEventEntity.setUM_Key_Content_Picnum(String.valueOf(infoFlowEntity.getAttaches() != null ? infoFlowEntity.getAttaches().size() : 0));

                    // Whether a video was included comes from the first local file: type 2 marks a
                    // video, and its duration is reported as the length.
                    if (uploadData.fileEntityList.size() > 0) {
                        if (uploadData.fileEntityList.get(0).getType() == 2) {
                            umengPublishEventEntity.setUM_Key_Content_Include_Video("是");
                            umengPublishEventEntity.setUM_Key_Content_Video_length(String.valueOf(uploadData.fileEntityList.get(0).getDuration()));
                        } else {
                            umengPublishEventEntity.setUM_Key_Content_Include_Video("否");
                        }
                    } else {
                        umengPublishEventEntity.setUM_Key_Content_Include_Video("否");
                        umengPublishEventEntity.setUM_Key_Content_Video_length("0");
                    }
                    umengPublishEventEntity.setUM_Key_User_ID(String.valueOf(UserManager.getInstance().getUid()));
                    umengPublishEventEntity.setUM_Key_User_Level("0");
                    umengPublishEventEntity.setUM_Key_Submit_Date(String.valueOf(System.currentTimeMillis()));
                    AdStatUtil.reportPublish(ActivityStack.getContext(), umengPublishEventEntity);
                }
                // Posted even when the feed item could not be converted and no analytics event was
                // sent.
                PublishSuccessEvent publishDetailEvent = new PublishSuccessEvent(entity.getData());
                MyApplication.getBus().post(publishDetailEvent);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int what) {

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int what) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * 单独处理服务器-七牛转码的情况
     */
    public void dealWithServiceCompress() {

        // Polling only matters when at least one file has type 2; image-only posts skip it.
        boolean isVideo = false;
        for (FileEntity entityFile : uploadData.fileEntityList) {
            if (entityFile.getType() == 2) {
                isVideo = true;
            }
        }

        if (isVideo) {
            // Each video must already carry a pid; with two videos where one pid is still empty,
            // no poll starts, and a later onSuccess call checks again.
            boolean allFinish = true;
            for (FileEntity entityFile : uploadData.fileEntityList) {
                if (entityFile.getType() == 2) {
                    if (StringUtils2.isEmpty(entityFile.getPid())) {
                        allFinish = false;
                    }
                }
            }
            if (allFinish) {
                // Cancelling a pending poll first keeps only one poll chain scheduled at a time.
                if (null != runnable) {
                    handler.removeCallbacks(runnable);
                }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Captured so the response can tell whether this poll is still the current
                        // one.
                        final Runnable self = this;
                        Map<String, Object> params = new HashMap<>();
                        params.put("private", 0);
                        List<String> pids = new ArrayList<>();
                        for (int i = 0; i < uploadData.fileEntityList.size(); i++) {
                            // Only files in upload state 4 are queried; files already finished in
                            // state 2 are not sent again.
                            if (uploadData.fileEntityList.get(i).getUploadState() == 4) {
                                pids.add(uploadData.fileEntityList.get(i).getPid());
                            }
                        }
                        params.put("pids", pids);
                        ApiClient.getInstance().create(ToolApi.class).getQiniuPfop(params).enqueue(new HttpCallback<BaseEntity<QiNiuCompressInfo>>() {

                            @Override
                            public void onSuc(BaseEntity<QiNiuCompressInfo> entity) {
                                // A newer poll has replaced this one, so this response is dropped
                                // to keep two chains from both acting.
                                if (runnable != self) {
                                    return;
                                }
                                boolean allCompress = true;
                                boolean isFail = false;
                                // Every item must have status 0 for the post to go out, and any
                                // status 3 fails it; statuses 0 and 1 give allCompress false and
                                // isFail false, so the poll repeats.
                                for (QiNiuCompressInfo.ItemsBean itemsBean : entity.getData().items) {
                                    if (itemsBean.status != 0) {
                                        allCompress = false;
                                    }
                                    if (itemsBean.status == 3) {
                                        isFail = true;
                                    }
                                    for (FileEntity fileEntity : uploadData.fileEntityList) {
                                        if (fileEntity.getUploadState() == 4) {
                                            for (QiNiuCompressInfo.ItemsBean item : entity.getData().items) {
                                                // A finished item is matched to its file by
                                                // comparing the file's urlKey with the item path;
                                                // the match moves the file to state 2 and stores the
                                                // item info as its file response, which uploadPai
                                                // later reads.
                                                if (item.status == 0 && fileEntity.getUrlKey().equals(item.path)) {
                                                    fileEntity.setUploadState(2);
                                                    fileEntity.setTranscodeFinishTime(System.currentTimeMillis());
                                                    fileEntity.fileResponse = item.info;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Saved before branching, so transcoding results persist whether
                                // the task fails, posts or polls again.
                                draftEntity.setPublishJson(JSON.toJSONString(uploadData));
                                DraftRepository.saveNewDraftEntity(draftEntity);
                                if (isFail) {
                                    PaiPublishFail(entity.getText());
                                } else {
                                    if (allCompress) {
                                        //请求成功的数据，给后台接口
                                        uploadPai(uploadData);

                                    } else {
                                        // Reposting the same runnable keeps the stale-response
                                        // check passing for the next reply.
                                        handler.postDelayed(runnable, 3000);
                                    }
                                }

                            }

                            @Override
                            public void onFail(Call<BaseEntity<QiNiuCompressInfo>> call, Throwable t, int what) {
                                // A network error fails the task with the exception message; a
                                // non-success reply below uses the server text instead.
                                PaiPublishFail(t.getMessage());
                            }

                            @Override
                            public void onOtherRet(BaseEntity<QiNiuCompressInfo> baseEntity, int what) {
                                PaiPublishFail(baseEntity.getText());
                            }

                            @Override
                            public void onAfter() {

                            }
                        });
                    }
                };
                // The first poll runs three seconds after this point, like each repeat.
                handler.postDelayed(runnable, 3000);
            }
        }
    }


    private void uploadPai(PaiPublishPageData uploadData) {
        // Does nothing unless every file is in state 2, so onSuccess and the poll can both call
        // this safely while files are still pending.
        if (isAllFileUploadTaskSuccess()) {
            // A poll still pending would find nothing left to transcode and send the post again.
            if (null != runnable) {
                handler.removeCallbacks(runnable);
            }
            String s = JSON.toJSONString(uploadData);
            // Logs the page data as JSON before it is turned into the request payload.
            CloudStorageHelper.getInstance().log("本地圈未替换时候的数据\n" + s);
            try {
                Pai_Upload_Parmer_Entity uploadEntity = new Pai_Upload_Parmer_Entity();
                uploadEntity.content = "" + uploadData.content;
                uploadEntity.longitude = "" + uploadData.longitude;
                uploadEntity.latitude = "" + uploadData.latitude;
                uploadEntity.address = "" + uploadData.address;
                List<Pai_Publish_ImagesEntity> listAttacher = new ArrayList<>();
                // In the video case only the first file is used: its cover becomes the single
                // attachment and its transcoded response supplies the video size, URL and duration
                // cast to int.
                if (uploadData.fileEntityList.size() > 0 && uploadData.fileEntityList.get(0).getType() == 2) {
                    Pai_Publish_ImagesEntity attacher = new Pai_Publish_ImagesEntity();
                    attacher.setW(uploadData.fileEntityList.get(0).getCoverImageResponse().w);
                    attacher.setH(uploadData.fileEntityList.get(0).getCoverImageResponse().h);
                    attacher.setUrl(uploadData.fileEntityList.get(0).getCoverImageResponse().name);
                    listAttacher.add(attacher);

                    PublishVideoEntity videoEntity = new PublishVideoEntity();
                    videoEntity.setH(uploadData.fileEntityList.get(0).getFileResponse().h);
                    videoEntity.setW(uploadData.fileEntityList.get(0).getFileResponse().w);
                    videoEntity.setUrl(uploadData.fileEntityList.get(0).getFileResponse().name);
                    videoEntity.setTime_length((int) uploadData.fileEntityList.get(0).getDuration());
                    uploadEntity.video = videoEntity;
                } else {
                    // Without a video, every file becomes an image attachment built from its
                    // uploaded response's width, height and name.
                    for (FileEntity file : uploadData.fileEntityList) {
                        Pai_Publish_ImagesEntity attacher = new Pai_Publish_ImagesEntity();
                        attacher.setW(file.getFileResponse().w);
                        attacher.setH(file.getFileResponse().h);
                        attacher.setUrl(file.getFileResponse().name);
                        listAttacher.add(attacher);
                    }
                    uploadEntity.video = null;
                }
                uploadEntity.attaches = listAttacher;
                uploadEntity.at_uid = uploadData.getAtUserIdsList();

                uploadEntity.lat = uploadData.lat;
                uploadEntity.lng = uploadData.lng;
                uploadEntity.mac = DeviceUtils.getMacAddress();
                uploadEntity.device = DeviceUtils.getDevice();
                uploadEntity.net = ScreenUtil.getNetworkType();
                uploadEntity.product_code = "541";
                // The edit flag is sent as its text form.
                uploadEntity.module_from = uploadData.isFromEdit + "";
                uploadEntity.like_ban = uploadData.like_ban;
                uploadEntity.reply_ban = uploadData.reply_ban;

                SideApi sideApi = ApiClient.getInstance().create(SideApi.class);
                // On success the order is analytics, detail fetch, state 2, draft deletion,
                // removal from UploadManager, the one-time hint dialog, then the share event.
                Call<BaseEntity<Pai_PublishSuccessEntity.DataEntity>> call = sideApi.createSide(uploadEntity);
                call.enqueue(new HttpCallback<BaseEntity<Pai_PublishSuccessEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<Pai_PublishSuccessEntity.DataEntity> paiPublishSuccessDataEntityBaseEntity) {
                        AnalyticsProvider.getProvider().reportShare(UserManager.getInstance().getUid() + "", paiPublishSuccessDataEntityBaseEntity.getData().getId() + "", uploadData.content, uploadData.content, 6 + "");
                        requestDetailData(uploadData, paiPublishSuccessDataEntityBaseEntity.getData().getId());
                        // Set only after the server accepted the post; getTaskState reports 2 from
                        // here on.
                        uploadState = 2;
                        //发布成功，删除数据库以及资源
                        LogUtil.debug("删除数据库  以及資源id=====>" + draftEntity.getDraftId());
                        // Deleting the draft here means a successful post leaves nothing in the
                        // draft box.
                        DraftRepository.deleteNewDraft(draftEntity);

                        UploadManager.getInstance().removeTask(PaiPublishTask.this);
                        showShareRedPacketDialog();

                        SharePublishEvent stringTaskEntity = new SharePublishEvent(
                                paiPublishSuccessDataEntityBaseEntity.getData().getId(),
                                "" + paiPublishSuccessDataEntityBaseEntity.getData().getShare_url(),
                                "" + paiPublishSuccessDataEntityBaseEntity.getData().getShare_img(),
                                paiPublishSuccessDataEntityBaseEntity.getData().getDirect()
                        );
                        stringTaskEntity.setData(paiPublishSuccessDataEntityBaseEntity.getData());
                        // The task id lets listeners link the share event to the uploading item
                        // that produced it.
                        stringTaskEntity.setTaskId(getTaskId());


                        MyApplication.getBus().post(stringTaskEntity);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<Pai_PublishSuccessEntity.DataEntity>> call, Throwable t, int what) {
                        // A network failure gets a built message such as "publish <post name>
                        // failed, network request failed" rather than the exception text.
                        StringBuilder builder = new StringBuilder();
                        String strMsg;
                        builder.append("发布");
                        builder.append(ConfigHelper.getPaiName(ActivityStack.getContext()));
                        builder.append("失败,网络请求失败");
                        strMsg = builder.toString();
                        PaiPublishFail(strMsg);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Pai_PublishSuccessEntity.DataEntity> paiPublishSuccessDataEntityBaseEntity, int what) {
                        // A non-success reply fails the task with the server's own message.
                        PaiPublishFail(paiPublishSuccessDataEntityBaseEntity.getText());
                    }

                    @Override
                    public void onAfter() {

                    }
                });
            } catch (Exception e) {
                // Any exception while building the payload, such as a NullPointerException from a
                // missing cover or file response, ends in the normal failure path with the
                // exception message.
                e.printStackTrace();
                PaiPublishFail(e.getMessage());
            }
        }
    }

    /**
     * 展示分享红包设置提示弹窗
     */
    private void showShareRedPacketDialog() {
        // Shown only if the hint flag is still false and paid features are on (open pay equals 1).
        if (!PreferenceHelper.getInstance().getBoolean("share_red_packet_hint", false) && SettingManager.getInstance().getOpenPay() == 1) {
            Activity activity = ActivityStack.getCurrentActivity();
            if (activity != null) {
                CustomTitleDialog itemTitleDialog = new CustomTitleDialog(activity);
                itemTitleDialog.showWithTitle("设置分享红包", "在发布的内容中，设置红包促进内容分享", "查看详情", "我知道了");
                itemTitleDialog.getItemOneText().getPaint().setFakeBoldText(true);
                itemTitleDialog.setItemOneListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openUrlWithBundle(activity, ResourceUtils.getString(R.string.host) + "html/package_explain.php",null);
                        itemTitleDialog.dismiss();
                    }
                });
                itemTitleDialog.setItemTwoListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemTitleDialog.dismiss();
                    }
                });
                // The flag is set only when an activity was there to show the dialog, so with no
                // activity the hint can still appear after a later post.
                PreferenceHelper.getInstance().putBoolean("share_red_packet_hint", true);
            }
        }
    }

    @Override
    public void onSuccess(FileUploader task) {
        // Callbacks for a file that the user removed from the page data are ignored.
        if (judgeHasDelete(task.getFileEntity())) {
            return;
        }
        if (uploadForumTaskStart) {
            // Saving the publish JSON after each upload keeps finished files recorded in the draft
            // if publishing stops later.
            draftEntity.setPublishJson(JSON.toJSONString(uploadData));
            DraftRepository.saveNewDraftEntity(draftEntity);
            UploadManager.getInstance().refresh();
            // The post is sent once every file is in state 2; until then dealWithServiceCompress
            // starts polling for files that still wait on transcoding.
            if (isAllFileUploadTaskSuccess()) {
                uploadPai(uploadData);
            } else {
                dealWithServiceCompress();
            }
        }
    }

    @Override
    public void onfail(FileUploader task, String errorMsg) {
        // As in onSuccess, a removed file's failure is ignored, and before the task starts
        // failures change nothing.
        if (judgeHasDelete(task.getFileEntity())) {
            return;
        }
        if (uploadForumTaskStart) {
            PaiPublishFail(errorMsg);
        }
    }


    /**
     * Compares by reference, not equals, so a file counts as deleted unless that exact object is
     * still in the list; with an empty list every file counts as deleted.
     */
    public boolean judgeHasDelete(FileEntity fileEntity) {
        boolean isRemove = true;
        for (FileEntity entity : uploadData.fileEntityList) {
            if (fileEntity == entity) {
                isRemove = false;
                break;
            }
        }
        return isRemove;
    }

    /**
     * True only when every file is in upload state 2, and true for an empty list; state 4 files
     * waiting on transcoding keep it false.
     */
    public boolean isAllFileUploadTaskSuccess() {
        boolean allSuccess = true;
        for (FileEntity fileUploadTask : uploadData.fileEntityList) {
            if (fileUploadTask.getUploadState() != 2) {
                allSuccess = false;
            }
        }
        return allSuccess;
    }

    /**
     * Reads files through their uploaders, so only files that got an uploader appear; states 0 and
     * 1 both count as still uploading.
     */
    public List<FileEntity> getUploadingFileList() {
        List<FileEntity> resultList = new ArrayList<>();
        for (FileUploader fileUploadTaskInfo : fileUploadTasks) {
            if (fileUploadTaskInfo.getFileEntity().getUploadState() == 1 || fileUploadTaskInfo.getFileEntity().getUploadState() == 0) {
                resultList.add(fileUploadTaskInfo.getFileEntity());
            }
        }
        return resultList;
    }


    /**
     * 判断是否已经添加到Task中
     */
    public boolean hasAddToTask(FileEntity fileEntity) {
        boolean retValue = false;
        for (FileUploader task : fileUploadTasks) {
            if (task.getFileEntity() == fileEntity) {
                retValue = true;
            }
        }
        return retValue;

    }


    /**
     * 添加上传项
     */
    @Override
    public void addEveryUploadFileTask(FileEntity fileEntity) {
        // Files already in state 2 need no upload, and a file with an uploader is not given a
        // second one.
        if (fileEntity.getUploadState()==2) {
            return;
        }
        if (hasAddToTask(fileEntity)) {
            return;
        }

        // Adding a file moves the task back to state 1, so a task that had failed shows as
        // uploading again.
        uploadState = 1;
        //新增上传文件任务
        FileUploader task = new FileUploader(fileEntity,false);

        // The listener is set before start so no callback from this uploader is missed.
        task.getFileEntity().setTaskId(taskId);

        task.setListener(this);
        task.start();
        fileUploadTasks.add(task);

    }


    @Override
    public int getTaskState() {
        return uploadState;
    }

    /**
     * Matches by path rather than reference and walks backwards so removing an entry does not skip
     * the next one; every uploader with that path is dropped, while the page data list is left
     * unchanged.
     */
    public void removeFileTask(FileEntity fileEntity) {
        for (int i = fileUploadTasks.size() - 1; i >= 0; i--) {
            if (fileUploadTasks.get(i).getFileEntity().getPath().equals(fileEntity.getPath())) {
                fileUploadTasks.remove(i);
            }
        }
    }


    /**
     * Each file counts as 1, so three files give a total of 3.0, against which
     * getCurrentProgress's sum of per-file progress is measured.
     */
    @Override
    public double getTotalProgress() {
        double totalProgress = 0.0d;
        for (FileEntity fileEntity : uploadData.fileEntityList) {
            totalProgress += 1;
        }
        return totalProgress;
    }


    @Override
    public double getCurrentProgress() {
        double currentProgress = 0.0d;
        for (FileEntity fileEntity : uploadData.fileEntityList) {
            currentProgress += fileEntity.getProgress();
        }
        return currentProgress;
    }

    /**
     * Builds a new list from the uploaders, whereas getAllFile returns the page data's own list.
     */
    public List<FileEntity> getFileList(){
        List<FileEntity> data = new ArrayList<>();
        for (FileUploader task : fileUploadTasks) {
            data.add(task.getFileEntity());
        }
        return data;
    }

    @Override
    public List<FileEntity> getAllFile() {
        return uploadData.fileEntityList;
    }

    /**
     * Restarts only the uploader holding that exact file object; a file without an uploader, such
     * as one already in state 2, is left as is.
     */
    @Override
    public void restartTask(FileEntity fileEntity) {
        for (FileUploader fileUploadTaskInfo : fileUploadTasks) {
            if (fileUploadTaskInfo.getFileEntity() == fileEntity) {
                fileUploadTaskInfo.start();
            }
        }
    }

    /**
     * Saves the draft with state 0 and stops any pending transcoding poll, so no late poll result
     * can post the cancelled content.
     */
    @Override
    public void cancel() {
        UploadManager.getInstance().removeTask(this);
        draftEntity.setState(0);
        DraftRepository.saveNewDraftEntity(draftEntity);
        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }
        Toast.makeText(ActivityStack.getCurrentActivity(), "已保存到待发布", Toast.LENGTH_SHORT).show();
        MyApplication.getBus().post(new UpdateDraftEvent());
    }

    /**
     * judgeHasDelete checks callbacks against this list, so files missing from the new data have
     * their upload results ignored.
     */
    public void setUploadData(PaiPublishPageData uploadData) {
        this.uploadData = uploadData;
    }

    @Override
    public List<FileUploader> getFileUploadTasks() {
        return fileUploadTasks;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }
}
