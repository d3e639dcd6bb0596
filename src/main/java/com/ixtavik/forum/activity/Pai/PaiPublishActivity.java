/*
 * Runs the screen for composing a local-circle post: text with #topic# and @user spans, up to nine
 * images or a video, an optional place, and reply/like switches. init builds a PaiPublishTask
 * bound to publishData, checks login, reads intent extras and asks SettingManager for settings.
 * onBaseSettingReceived then restores a draft, builds the views and listeners, and loads the
 * server topic list. All media, whether picked, sent as an emoji or downloaded from shared URLs,
 * goes into publishData.fileEntityList, and uploadFileEntities hands it to the task. A text
 * watcher keeps selectedTopics and the TopicView in step with the topics typed in the editor.
 * Publishing writes publishData to a draft row through DraftRepository and starts the task with
 * that row's id; leaving the screen offers to save the draft or delete it.
 */
package com.ixtavik.forum.activity.Pai;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.Pai.adapter.PaiPublishAddImageAdapter;
import com.ixtavik.forum.activity.photo.PhotoAndVideoPreviewActivity;
import com.ixtavik.forum.entity.ChoosePraiseAndReplyEntity;
import com.ixtavik.forum.entity.PaiNetFileEntity;
import com.ixtavik.forum.entity.pai.PaiPublishPageData;
import com.ixtavik.forum.entity.pai.PaiPublishTask;
import com.ixtavik.forum.newforum.adapter.AddImageGridSpaceItemDecoration;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallback;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.wedgit.MyScrollView;
import com.ixtavik.forum.wedgit.dialog.CustomDialog;
import com.ixtavik.forum.wedgit.topicview.TopicView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.event.my.SelectContactsEvent;
import com.qianfanyun.base.entity.event.pai.TopicSelectEvent;
import com.qianfanyun.base.entity.pai.PublishMatchTopicEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.video.VideoUtils;

import location.LocationCallback;
import location.LocationHelper2;

import app.image.BitmapUtils;
import app.settings.AppConfig;
import app.download2.CachedHttpClient;
import app.download2.DownloadCallback;
import app.model.ExpressionCloseEvent;
import app.draft.store.DraftRepository;
import atuser.AtUserSpan;
import app.api2.SideApi;
import callback3.DataCallback;
import clicks.NoDoubleClickListener;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import app.setting.BaseSettingListener;
import net.ApiClient;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import session.UserManager;
import app.setting.SettingManager;
import task.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements BaseSettingListener because loadSettings passes this activity to
 * SettingManager.refresh, so the settings result arrives in onBaseSettingReceived.
 */
public class PaiPublishActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.imv_face)
    ImageView imvFace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hot_topic)
    TextView tvHotTopic;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.photo_gridview)
    RecyclerView photoGrid;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.pai_publish_et_input)
    PasteEditText paiPublishEtInput;
    @BindView(R.id.ll_hide_keyboard)
    LinearLayout llHideKeyBoard;
    @BindView(R.id.emoji_viewpager)
    ChatExpressionView emojiViewPager;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.ll_face)
    LinearLayout llFace;
    @BindView(R.id.ll_at)
    LinearLayout llAt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topicView)
    TopicView topicView;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.progressBar)
    JsReplyProgressBar jsReplyProgressBar;
    @BindView(R.id.imv_play)
    ImageView imvPlay;
    @BindView(R.id.imv_del_address)
    ImageView imvDelAddress;
    @BindView(R.id.sdv_video_cover)
    ImageView sdvCover;
    @BindView(R.id.iv_go_to_advance)
    ImageView iv_go_to_advance;


    /**
     * Created only in the successful branch of onBaseSettingReceived, and used afterwards for the
     * delayed keyboard and emoji-panel runnables.
     */
    PublishHandler handler;

    /**
     * Device coordinates from requestLocation, kept as strings and copied into publishData.lat/lng
     * on save; separate from latitude/longitude, which hold the place the user picks.
     */
    private String lat;
    private String lng;

    /**
     * Finishes the screen after a draft-saved toast when it receives MSG_SAVE_SUCCESS; it ignores
     * every other message code.
     */
    public class PublishHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_SAVE_SUCCESS) {
                //保存到草稿箱成功
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }

    public final static int MSG_SAVE_PROMPT = 0x3F3;
    public final static int MSG_SAVE_SUCCESS = 0x3F4;//保存草稿成功
    /**
     * Built in initPhotoGrid from publishData.fileEntityList, so it must be built after
     * loadDraftForEdit has swapped in the draft's publishData.
     */
    public PaiPublishAddImageAdapter mPhotoAdapter;

    /**
     * Topics matched in the editor text on the previous watcher pass; the next pass compares
     * against it to see whether the set of topics changed.
     */
    public List<TopicEntity.DataEntity> textTopics;
    /**
     * Server topic list shown by topicView; positions from indexOf on this list are passed to
     * topicView.setTopicSelected, so its order must match the view's.
     */
    public List<TopicEntity.DataEntity> serverTopics;
    /**
     * Topics the post currently carries. updateTopicSelection adds the ones found in the text and
     * drops the ones no longer there.
     */
    public List<TopicEntity.DataEntity> selectedTopics;

    private boolean hasLocation = false;
    private boolean fromWebview = false; //判断是否从webview过来
    private PaiPublishTask publishTask;
    private String shareVideoKey; //分享视频的key
    private boolean longClickPublish = false; //长按发帖
    private boolean isEditingDraft = false; //是否是在编辑草稿箱
    private String shareText = null;//分享语
    private boolean shareFromExternal = false;//分享至本地圈

    private String latitude = "";
    private String longitude = "";
    public ProgressDialog progressDialog;
    private String initialText = "";
    private NewDraftEntity draftEntity = new NewDraftEntity();
    private List<TopicEntity.DataEntity> topicRanges = new ArrayList<>();
    /**
     * Set by addTopic just before it rewrites the text, so the watcher pass that follows (or
     * loadTopicList) skips updateTopicSelection once and then clears the flag.
     */
    private boolean topicAddPending = false;
    /**
     * Number of topics matched in the text on the last watcher pass; onActivityResult and
     * resolveTopicId compare it with maxTopicSize.
     */
    private int currentTopicSize = 0;
    /**
     * Unlimited until loadTopicList receives a positive tag limit from SettingManager.
     */
    private int maxTopicSize = Integer.MAX_VALUE;
    private CustomDialog topicReminderDialog;
    /**
     * Set only for ACTION_VIEW launches in finishActivity; when true, leaving the screen goes to
     * the main screen instead of just finishing.
     */
    private boolean finishToHome = false;

    /**
     * Holds everything the post will send. It is serialised to JSON as the draft body, and
     * loadDraftForEdit may replace it with a parsed draft.
     */
    public PaiPublishPageData publishData = new PaiPublishPageData();

    @Override
    public void setAppTheme() {

    }

    /**
     * Nothing runs past the login check for a signed-out user. Most view setup waits for the
     * settings callback rather than happening here.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // 设置布局
        setContentView(R.layout.activity_paipublish);
        // A full swipe closes the panel and then goes through the same back handling as the
        // hardware back button, including the save-draft prompt.
        setSlideBack(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel panel, int direction) {
                panel.close(true);
                onBackPressed();
            }
        });
        // The task id is a fixed text followed by the value of TimeUtil.now(). publishData is
        // bound here and bound again in uploadFileEntities, because loadDraftForEdit may replace
        // the object.
        publishTask = new PaiPublishTask("当前本地圈任务id" + TimeUtil.now());
        publishTask.setUploadData(publishData);

        ButterKnife.bind(this);
        // Registered before the login check; onDestroy unregisters it, and that also runs when the
        // check below finishes the activity.
        MyApplication.getBus().register(this);
        //要先判断用户有没有登录，没有登录的话跳到登录页面
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }

        //读取参数
        readIntentExtras();

        // Sends the settings request; its result comes back through onBaseSettingReceived.
        loadSettings();
    }

    @Override
    public void onBaseSettingReceived(boolean success) {
        if (success) {

            requestLocation();

            //保存至草稿箱成功的handler
            handler = new PublishHandler();
            //本身包含的话题
            selectedTopics = new ArrayList<>();
            //分享功能
            applyShareText();
            //从草稿箱编辑
            loadDraftForEdit();
            //初始化各视图
            initViews();
            //表情面板
            initEmojiPanel();
            //初始化各点击事件
            initListeners();
            //加载话题数据
            loadTopicList();
            //长按直接发帖
            if (longClickPublish) {
                // Long-press text posts open with the keyboard already up, shown 200 ms after
                // setup.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftKeyboard();
                    }
                }, 200);
            }

            if (mLoadingView != null) {
                mLoadingView.dismissLoadingView();
            }
        } else {
            // 9998 is the failure code handed to the loading view; tapping the failure view asks
            // SettingManager for settings again, which calls back here.
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().refresh(PaiPublishActivity.this);
                    }
                });
            }
        }

        // Runs whether or not settings arrived. It binds the task to the current publishData and
        // registers every file from the intent or the draft.
        uploadFileEntities();
    }

    /**
     * Loads the topics offered for publishing, applies the server's topic limit, and then, with
     * the watcher detached, re-matches #topic# spans in the text already present.
     */
    private void loadTopicList() {

        ApiClient.getInstance().create(SideApi.class).getPublishTagList().enqueue(new HttpCallback<BaseEntity<List<TopicEntity.DataEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<TopicEntity.DataEntity>> dataEntityBaseEntity) {
                // 1.保存话题数据
                if (serverTopics == null) {
                    serverTopics = new ArrayList<>();
                }
                // A tag limit of zero or less leaves maxTopicSize unlimited.
                int size = SettingManager.getInstance().getTagLimit();

                serverTopics = dataEntityBaseEntity.getData();

                // The topic row is hidden when the server returns no topics or a null list.
                if (serverTopics == null || serverTopics.size() == 0) {
                    llTopic.setVisibility(View.GONE);
                } else {
                    llTopic.setVisibility(View.VISIBLE);
                }

                topicView.setTopic(serverTopics);


                if (size > 0) {
                    topicView.setMaxSize(size);
                    maxTopicSize = size;
                }
                // The watcher is detached while the text is replaced with its spanned form;
                // otherwise setText would run the whole watcher logic on its own output. The
                // cursor is moved to the end afterwards.
                paiPublishEtInput.removeTextChangedListener(textWatcher);
                PublishMatchTopicEntity topicEntity = ContentSpanUtil.matchTopics(mContext, paiPublishEtInput, "" + paiPublishEtInput.getText());
                paiPublishEtInput.setText(topicEntity.getSpannableString());
                paiPublishEtInput.setSelection(topicEntity.getSpannableString().length());
                paiPublishEtInput.addTextChangedListener(textWatcher);

                //分析内容
                List<TopicEntity.DataEntity> textTopics = topicEntity.getTopics();
                // If addTopic has just set the flag, its pending skip is used up here instead of
                // in the watcher.
                if (!topicAddPending) {
                    updateTopicSelection(textTopics);
                } else {
                    topicAddPending = false;
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<TopicEntity.DataEntity>> entity, int code) {
                if (serverTopics == null) {
                    serverTopics = new ArrayList<>();
                }
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<List<TopicEntity.DataEntity>>> calls, Throwable t, int responseCode) {

            }
        });
    }

    /**
     * 表情面板
     */
    private void initEmojiPanel() {
        // Picking a big emoji adds it as an image attachment instead of inserting text.
        emojiViewPager.init(getSupportFragmentManager(), paiPublishEtInput, new DataCallback<EveryBigSmileExpression>() {
            @Override
            public void getData(EveryBigSmileExpression data) {
                // The emoji counts against the same nine-file limit as pictures. With seven files
                // already present one more is accepted; with nine, the toast says images may not
                // exceed nine.
                if (9 - publishData.fileEntityList.size() > 0) {
                    List<FileEntity> list = new ArrayList<>();

                    FileEntity fileEntity = new FileEntity();
                    fileEntity.setUploadSuccessTime(System.currentTimeMillis());
                    fileEntity.setUploadStartTime(System.currentTimeMillis());
                    fileEntity.setPath(data.getUrl());
                    fileEntity.setWidth(data.getWidth());
                    fileEntity.setHeight(data.getHeight());
                    // State 2 is the state loadDraftForEdit keeps and updateUploadButton treats as
                    // finished. Together with the prefilled FileResponse (emoji path, width,
                    // height) the entry already counts as uploaded.
                    fileEntity.setUploadState(2);
                    fileEntity.setType(0);

                    FileResponse fileResponse = new FileResponse();
                    fileResponse.name = data.getPath();
                    fileResponse.w = data.getWidth();
                    fileResponse.h = data.getHeight();

                    fileEntity.fileResponse = fileResponse;

                    list.add(fileEntity);


                    publishData.fileEntityList.addAll(list);
                    // Every entity in the list goes to the task again, not only the new emoji.
                    uploadFileEntities();
                    if (list.size() > 0) {
                        if (list.get(0).getType() == 2) {
                            list.get(0).setNeedUploadVideoCover(true);
                            photoGrid.setVisibility(View.GONE);
                            refreshVideoCover();
                        } else {
                            photoGrid.setVisibility(View.VISIBLE);
                            refreshVideoCover();
                        }

                        mPhotoAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("图片不能超过九张");
                }
            }
        });
    }

    /**
     * 显示表情面板
     */
    private void showEmojiPanelView() {
        emojiViewPager.setVisibility(View.VISIBLE);
        imvFace.setImageResource(R.mipmap.ic_text_on);

    }

    /**
     * 隐藏表情面板
     */
    private void hideEmojiPanelView() {
        emojiViewPager.setVisibility(View.GONE);
        imvFace.setImageResource(R.mipmap.ic_posting_expression);
    }

    /**
     * 分享功能
     */
    private void applyShareText() {
        //描述文本
        if (shareText != null && !TextUtils.isEmpty(shareText)) {
            paiPublishEtInput.setText(shareText);
        }
    }

    /**
     * 从草稿箱过来时
     */
    private void loadDraftForEdit() {
        //判断是否是从【草稿箱】进入本地圈发布页
        if (isEditingDraft) {
            // A missing extra gives id 0. The id also becomes draftId, so later saves and deletes
            // act on this draft row.
            draftId = getIntent().getLongExtra("edit_draft_database_id", 0);

            draftEntity = DraftRepository.getNewDraftByDraftId(draftId);
            if (draftEntity != null) {//自己有数据
                //草稿数据
                publishData = JSON.parseObject(draftEntity.getPublishJson(), PaiPublishPageData.class);
                // initialText is set as well as the editor text, so initViews applies the draft
                // text again with topic spans.
                initialText = publishData.atContent;
                paiPublishEtInput.setText(ContentSpanUtil.matchTopics(PaiPublishActivity.this, paiPublishEtInput, initialText).getSpannableString());
                paiPublishEtInput.setSelection(paiPublishEtInput.getText().length());
                //如果有@用户，就把@的数组添加进去
                List<AtUserSpan> spans = publishData.getAtUsersList();
                // Each @ user stored in the draft is attached to the editor again as a span
                // object.
                for (AtUserSpan span : spans) {
                    paiPublishEtInput.setObject(span);
                }
            }
            // The draft's stored flag replaces the share_from value read from the intent. This
            // runs even when the draft lookup returned null, and then reads the default
            // publishData.
            if(publishData.isFromEdit == 1){
                shareFromExternal = true;
            }else {
                shareFromExternal = false;
            }
            for (FileEntity fileEntity : publishData.fileEntityList) {
                // State 2 is kept as uploaded; any other state, such as in progress or failed, is
                // reset to 0.
                if (fileEntity.getUploadState() != 2) {
                    //除了上传成功的保留状态，其余的全部恢复待上传
                    fileEntity.setUploadState(0);
                }
            }
        }
    }

    /**
     * 分享至本地圈时接收
     */
    private void loadIntentFiles() {
        //接收Share传递来的图片
        if (getIntent().getSerializableExtra("NETFILEDATA") != null) {
            PaiNetFileEntity paiNetFileEntity = (PaiNetFileEntity) getIntent().getSerializableExtra("NETFILEDATA");
            //判断文件地址的正确性
            boolean valid = true;
            // Every shared address has to start with "http"; a single one that does not cancels
            // the whole import without a message.
            for (String file : paiNetFileEntity.files) {
                if (!file.startsWith("http")) {
                    valid = false;
                }
            }
            if (!valid) {
                return;
            }
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载...");
            progressDialog.setCancelable(true);
            progressDialog.show();

            // Type 0 means a list of network images saved locally by FileSaveHelper; type 2 means
            // one video at paiNetFileEntity.video.
            if (paiNetFileEntity.type == 0) {
                FileSaveHelper.saveNetImages(paiNetFileEntity.files, new FileSaveHelper.FileSaveCallback() {
                    @Override
                    public void onFailure() {
                        showToast("图片保存到本地出错");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<FileEntity> files) {
                        progressDialog.dismiss();

                        publishData.fileEntityList.addAll(files);
                        uploadFileEntities();
                        if (mPhotoAdapter != null) {
                            mPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            if (paiNetFileEntity.type == 2) {
                //下载视频到本地
                String videoUrl = paiNetFileEntity.video;
                CachedHttpClient.getInstance().download(videoUrl, new DownloadCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onStartDownload(Call call) {

                    }

                    @Override
                    public void onDownloadFailure(String msg) {
                        //保存失败
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            topActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    Toast.makeText(ActivityStack.getAppContext(), "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDownloadProgress(long totalSize, long progress, boolean done) {

                    }

                    @Override
                    public void onDownloadSuccess(final String localPath) {
                        MainThreadExecutor.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();

                                List<FileEntity> files = new ArrayList<>();

                                FileEntity fileEntity = new FileEntity();
                                fileEntity.setType(2);
                                fileEntity.setPath(localPath);

                                // Width and height stay 0 when reading the video metadata throws;
                                // the finally block stores whatever values were obtained.
                                int w = 0;
                                int h = 0;
                                try {
                                    Pair<Integer, Integer> wAndh = VideoUtils.getVideoWidthAndHeight(fileEntity.getPath());
                                    w = wAndh.first;
                                    h = wAndh.second;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    fileEntity.setWidth(w);
                                    fileEntity.setHeight(h);
                                }
                                // A new entity has no cover, so a thumbnail is written as a JPEG
                                // at quality 100 into AppConfig.videoCoverCacheDir, named by the
                                // current time in milliseconds. If writing fails the cover stays
                                // empty.
                                if (StringUtils2.isEmpty(fileEntity.getCoverImage())) {
                                    //生成缩略图
                                    String filePath = AppConfig.videoCoverCacheDir + System.currentTimeMillis() + ".jpg";
                                    Bitmap video_thumb = VideoUtils.getVideoThumbnail(fileEntity.getPath());
                                    try {
                                        BitmapUtils.saveBitmapToFile(video_thumb, new File(filePath), 100, true);
                                        fileEntity.setCoverImage(filePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                long videoLen = VideoUtils.getVideoDuration(fileEntity.getPath());
                                fileEntity.setDuration(videoLen);

                                files.add(fileEntity);

                                publishData.fileEntityList.addAll(files);
                                uploadFileEntities();
                                // refreshVideoCover switches to the single-video layout when this
                                // video is the first entry in the list.
                                refreshVideoCover();
                                if (mPhotoAdapter != null) {
                                    mPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Binds the task to the current publishData and passes every file entity to it, marking videos
     * (type 2) so their cover is uploaded as well. Callers run it after each change to the file
     * list.
     */
    private void uploadFileEntities() {

        publishTask.setUploadData(publishData);

        for (FileEntity fileEntity : publishData.fileEntityList) {
            if (fileEntity.getType() == 2) {
                fileEntity.setNeedUploadVideoCover(true);
            }
            publishTask.addEveryUploadFileTask(fileEntity);
        }
    }


    /**
     * 读取传递的参数
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            //初始内容
            initialText = ActivityNavigator.getContentFromIntent(this);
            //判断是否是从webview跳过来
            fromWebview = getIntent().getBooleanExtra("webview_publish_pai", false);
            //分享视频的key
            shareVideoKey = getIntent().getStringExtra("share_video_key");
            //长按发帖时
            longClickPublish = getIntent().getBooleanExtra("long_click_publish_text", false);
            //从草稿箱进来时
            isEditingDraft = getIntent().getBooleanExtra("edit_draft_pai", false);
            //分享语
            shareText = getIntent().getStringExtra("share_text");
            //是否是从本地圈编辑
            shareFromExternal = getIntent().getBooleanExtra("share_from", false);

            //发布时传入的文件列表
            if (getIntent().getSerializableExtra("BEFORESELECTLIST") != null) {
                // A pre-selected file list is appended to publishData before any draft is loaded.
                // In draft mode loadDraftForEdit later replaces publishData entirely.
                List<FileEntity> beforeSelectList = (List<FileEntity>) getIntent().getSerializableExtra("BEFORESELECTLIST");
                publishData.fileEntityList.addAll(beforeSelectList);
            }

            loadIntentFiles();

        }
    }

    private void initViews() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // The topic label comes from remote config, so both captions use the configured topic
        // name.
        String name = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        tvHotTopic.setText("热门" + name);
        tvTopic.setText("更多" + name);

        // Clearing the place resets the label to the "显示位置" placeholder and empties the chosen
        // coordinates; saveDraftData stores that placeholder as an empty address.
        imvDelAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imvDelAddress.setVisibility(View.GONE);

                Drawable drawTop = ContextCompat.getDrawable(PaiPublishActivity.this, R.mipmap.icon_address_unpress);
                drawTop.setBounds(0, 0, drawTop.getMinimumWidth(), drawTop.getMinimumHeight());
                tvAddress.setCompoundDrawables(drawTop, null, null, null);
                tvAddress.setText("显示位置");
                hasLocation = false;
                latitude = "";
                longitude = "";
            }
        });
        initPhotoGrid();

        // Shows the video cover layout if the first file is a video, otherwise the image grid.
        refreshVideoCover();

        //先赋值，等setting的时候，再添加监听
        if (!StringUtils2.isEmpty(initialText)) {
            paiPublishEtInput.setText(ContentSpanUtil.matchTopics(PaiPublishActivity.this, paiPublishEtInput, initialText).getSpannableString());
            paiPublishEtInput.setSelection(paiPublishEtInput.getText().length());
        }
        setUniversalTitle(tvTitle);
    }

    /**
     * Sets up the four-column attachment grid with drag-to-reorder, and an add button that opens
     * the media picker for the free slots.
     */
    private void initPhotoGrid() {
        mPhotoAdapter = new PaiPublishAddImageAdapter(this, publishData.fileEntityList, publishTask);
        mPhotoAdapter.setOnAddClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int uploadType;
                // 没有媒体文件且支持拍摄时使用本地圈拍摄模式
                if (publishData.fileEntityList.size() > 0 || !CameraModeChecker.isCameraEnabled(CameraConfig.CAMERA_USE_MODE.PAI)) {
                    uploadType = 0;
                } else {
                    uploadType = -1;
                }

                boolean needAudio = uploadType == -1;
                MediaUploader.newInstance().setUploadType(uploadType).setNeedAudio(needAudio)
                        .setNeedToken(false).setUploadNum(9 - publishData.fileEntityList.size()).launch(new ImagePickListener() {
                    @Override
                    public void onResult(List<FileEntity> list) {
                        publishData.fileEntityList.addAll(list);
                        uploadFileEntities();
                        if (list.size() > 0) {
                            // If the first returned item is a video, the grid is hidden and the
                            // video cover layout is shown instead.
                            if (list.get(0).getType() == 2) {
                                list.get(0).setNeedUploadVideoCover(true);
                                photoGrid.setVisibility(View.GONE);
                                refreshVideoCover();
                            } else {
                                photoGrid.setVisibility(View.VISIBLE);
                                refreshVideoCover();
                            }

                            mPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        photoGrid.addItemDecoration(new AddImageGridSpaceItemDecoration(mContext, 5));
        photoGrid.setLayoutManager(layoutManager);
        //设置拖拽item监听
        ChooseImageTouchCallback callback = new ChooseImageTouchCallback(mPhotoAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(photoGrid);

        photoGrid.setAdapter(mPhotoAdapter);
    }

    /**
     * Counts the topics in the current text with the same matcher the watcher uses. With a limit
     * of 3, text holding four #...# topics returns true.
     */
    private boolean isTopicOverLimit() {
        PublishMatchTopicEntity topicEntity = ContentSpanUtil.matchTopics(mContext, paiPublishEtInput, "" + paiPublishEtInput.getText().toString());
        List<TopicEntity.DataEntity> textTopics = topicEntity.getTopics();
        return textTopics.size() > maxTopicSize;
    }

    /**
     * Wires every control on the screen. It runs after the views are built and a draft is
     * restored, and is the place where the text watcher is attached.
     */
    private void initListeners() {

        // 退出按钮
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // The text counts as empty after trimming, so whitespace alone with no files exits
                // without asking.
                boolean noContent = StringUtils2.isEmpty(paiPublishEtInput.getText().toString().trim())
                        && publishData.fileEntityList.size() <= 0;

                if (noContent) {
                    finishActivity();
                } else {//有内容提示存草稿
                    final Custom2btnDialog dialog = new Custom2btnDialog(PaiPublishActivity.this.mContext);
                    dialog.showInfo(PaiPublishActivity.this.mContext.getString(R.string.publish_finish_remind_draft), PaiPublishActivity.this.mContext.getString(R.string.ok), PaiPublishActivity.this.mContext.getString(R.string.cancel));
                    dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // 存草稿并退出
                            saveDraftAndExit();
                            finishActivity();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 直接退出,不需要显示保存草稿成功
                            deleteDraftIfEditing();
                            dialog.dismiss();
                            finishActivity();
                        }
                    });
                }
            }
        });

        // 发布按钮
        btnPublish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //发布

                doPublish();
            }
        });

        //点击更多话题后，跳转话题选择页面
        tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                Intent intent = new Intent(PaiPublishActivity.this, Pai_Publish_ChooseTopicActivity.class);
                // Request code 1314 is handled in onActivityResult, which appends the chosen topic
                // to the text.
                startActivityForResult(intent, 1314);
            }
        });

        // 点击表情按钮，弹出表情选择面板
        llFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果已经显示，点击时隐藏。反之弹出键盘
                if (emojiViewPager.getVisibility() == View.VISIBLE) {
                    hideEmojiPanelView();
                    showSoftKeyboard();
                } else { // 未显示
                    // 隐藏输入法
                    hideSoftKeyboard();
                    //延时显示表情面板
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showEmojiPanelView();
                        }
                    }, 100);
                }
            }
        });

        //点击输入框时，隐藏emoji面板
        paiPublishEtInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("selection position===>" + paiPublishEtInput.getSelectionStart());
                int mSelectPosition = paiPublishEtInput.getSelectionStart();
                for (TopicEntity.DataEntity topicSpan : topicRanges) {
                    if (mSelectPosition > topicSpan.getStartPosition() && mSelectPosition < topicSpan.getEndPosition()) {
                        break;
                    }
                }
                // Tapping the editor always switches back from the emoji panel to the keyboard.
                hideEmojiPanelView();
                showSoftKeyboard();
            }
        });

        //百度地图需要检测key
        if ("baidu".equals(mContext.getString(R.string.lbs_type))) {
            String appKey = getResources().getString(R.string.location_baidu_appkey);
            if (StringUtils2.isEmpty(appKey)) {
                tvAddress.setVisibility(View.GONE);
            }
        }

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current chosen coordinates. A returned name of "显示位置"
                // means no place, so the delete icon stays hidden.
                PaiPublishChoosePoiActivity.startWithCallBack(mContext, latitude, longitude, new DataCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData data) {
                        latitude = data.latitude;
                        longitude = data.lontitude;
                        String name = data.poi_name;
                        if (name.equals("显示位置")) {
                            imvDelAddress.setVisibility(View.GONE);
                            Drawable drawTop = ContextCompat.getDrawable(PaiPublishActivity.this, R.mipmap.icon_address);
                            drawTop.setBounds(0, 0, drawTop.getMinimumWidth(), drawTop.getMinimumHeight());
                            tvAddress.setCompoundDrawables(drawTop, null, null, null);
                            tvAddress.setText("" + name);
                        } else {
                            imvDelAddress.setVisibility(View.VISIBLE);

                            Drawable drawTop = ContextCompat.getDrawable(PaiPublishActivity.this, R.mipmap.icon_address);
                            drawTop.setBounds(0, 0, drawTop.getMinimumWidth(), drawTop.getMinimumHeight());
                            tvAddress.setCompoundDrawables(drawTop, null, null, null);
                            tvAddress.setText("" + name);
                        }
                        // hasLocation is true only when both coordinates came back non-empty.
                        if (StringUtils2.isEmpty(latitude) || StringUtils2.isEmpty(longitude)) {
                            hasLocation = false;
                        } else {
                            hasLocation = true;
                        }
                    }
                });
            }
        });


        paiPublishEtInput.addTextChangedListener(textWatcher);

        // 切换为不显示软键盘
        llHideKeyBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmojiPanelView();
                hideSoftKeyboard();
            }
        });

        //软键盘的弹出收回的监听
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LogUtil.d("oldBottom----->" + oldBottom + "bottom------->" + bottom);
                //收回
                if (oldBottom < bottom && emojiViewPager.getVisibility() == View.GONE) {
                    llHideKeyBoard.setVisibility(View.GONE);
                }
                //弹起
                else if (oldBottom > bottom) {
                    llHideKeyBoard.setVisibility(View.VISIBLE);
                }
            }
        });


        // At用户
        llAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's class name serves as the tag; the chosen contact comes back
                // through onEvent(SelectContactsEvent), which checks that tag.
                AtMentionUtils.selectContacts(PaiPublishActivity.this, PaiPublishActivity.this.getClass().getName());
            }
        });

        // 跳转到点赞和评论设置页面
        if (SettingManager.getInstance().getAllowReplyLikeBan() == 1) {
            iv_go_to_advance.setVisibility(View.VISIBLE);
        } else {
            iv_go_to_advance.setVisibility(View.GONE);
        }
        iv_go_to_advance.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ChoosePraiseAndReplyEntity choosePraiseAndReplyEntity = new ChoosePraiseAndReplyEntity();
                // publishData stores bans while the settings screen works with permissions, so the
                // values are inverted both ways: reply_ban 0 becomes allow_reply 1, and allow_like
                // 0 comes back as like_ban 1.
                if (publishData.reply_ban == 0) {
                    choosePraiseAndReplyEntity.allow_reply = 1;
                } else {
                    choosePraiseAndReplyEntity.allow_reply = 0;
                }

                if (publishData.like_ban == 0) {
                    choosePraiseAndReplyEntity.allow_like = 1;
                } else {
                    choosePraiseAndReplyEntity.allow_like = 0;
                }

                ChoosePraiseAndReplySettingActivity.naveToActivity(mContext, choosePraiseAndReplyEntity, new DataCallback<ChoosePraiseAndReplyEntity>() {
                    @Override
                    public void getData(ChoosePraiseAndReplyEntity data) {
                        if (data.allow_like == 1) {
                            publishData.like_ban = 0;
                        } else {
                            publishData.like_ban = 1;
                        }

                        if (data.allow_reply == 1) {
                            publishData.reply_ban = 0;
                        } else {
                            publishData.reply_ban = 1;
                        }
                    }
                });
            }
        });

    }

    /**
     * Needs both fine and coarse location already granted, since it never asks for them. On
     * success it stores the coordinates as strings in lat/lng; errors are ignored and the fields
     * stay null.
     */
    private void requestLocation() {
        // 检查系统权限
        boolean permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        permission = permission && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permission) {
            LocationHelper2.getInstance().startLocation(this, new LocationCallback() {
                @Override
                public void locationSuccess(LocationResultEntity locationEntity) {
                    lat = locationEntity.getLatitude() + "";
                    lng = locationEntity.getLongitude() + "";
                }

                @Override
                public void locationError(String error) {

                }
            });
        }
    }

    /**
     * Adds a topic chosen in the topic view. For example, with text "hello" and topic "cat" the
     * text becomes "hello#cat#". The flag is set before setText so the watcher pass it triggers
     * does not run updateTopicSelection.
     */
    private void addTopic(TopicEntity.DataEntity dataEntity) {
        String allString = paiPublishEtInput.getText().toString();

        if (!selectedTopics.contains(dataEntity)) {
            selectedTopics.add(dataEntity);
            //如果不包含才可以添加#xxx#
            if (!paiPublishEtInput.getText().toString().contains("#" + dataEntity.getName() + "#")) {
                topicAddPending = true;
                paiPublishEtInput.setText(allString + "#" + dataEntity.getName() + "#");
            }
        }
    }

    /**
     * Deletes every occurrence of #name#, so "a#cat#b#cat#" becomes "ab", then drops the topic and
     * sets the re-spanned text. The watcher stays attached and sees that change.
     */
    private void removeTopic(TopicEntity.DataEntity dataEntity) {
        String allString = paiPublishEtInput.getText().toString();
        String findKey = "#" + dataEntity.getName() + "#";
        while (allString.contains(findKey)) {
            int startPosition = allString.indexOf(findKey);
            LogUtil.d("start position:" + startPosition);
            allString = allString.substring(0, startPosition) + allString.substring(startPosition + findKey.length(), allString.length());
        }
        selectedTopics.remove(dataEntity);
        paiPublishEtInput.setText(ContentSpanUtil.matchTopics(PaiPublishActivity.this, paiPublishEtInput, allString).getSpannableString());
    }

    /**
     * Runs on each edit, with itself detached while it changes the text. It re-matches topics,
     * re-applies spans when the topic set changes or the text ends in ']', syncs the selected
     * topics, moves the cursor back after rewrites, and opens the contact picker when a single '@'
     * is typed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.e("onTextChanged", "start=>" + start + "==before==>" + before + "==count==>" + count);
            paiPublishEtInput.removeTextChangedListener(textWatcher);
            //匹配话题
            PublishMatchTopicEntity topicEntity = ContentSpanUtil.matchTopics(mContext, paiPublishEtInput, "" + s.toString());
            List<TopicEntity.DataEntity> textTopics = topicEntity.getTopics();
            currentTopicSize = textTopics.size();
            // topicRanges keeps the topics matched by this pass; doPublish's required-topic check
            // also counts it.
            topicRanges = textTopics;
            topicView.setmCurrentTopicSize(currentTopicSize);
            boolean editTopics = false;
            if (PaiPublishActivity.this.textTopics != null) {
                // A change is seen when the new topics are not all in the previous list or the
                // counts differ; the first pass, with no previous list, never counts as a change.
                editTopics = !PaiPublishActivity.this.textTopics.containsAll(textTopics) || PaiPublishActivity.this.textTopics.size() != textTopics.size();
            }
            boolean appendsTopic = s.toString().endsWith("]");
            if (editTopics || appendsTopic) {
                paiPublishEtInput.setText(topicEntity.getSpannableString());
            }

            // Going over the limit only shows a toast; the text is kept, and doPublish blocks the
            // post through isTopicOverLimit.
            if (editTopics && textTopics.size() > maxTopicSize) {
                Toast.makeText(mContext, "最多可添加" + maxTopicSize + "个话题", Toast.LENGTH_SHORT).show();

            }
            PaiPublishActivity.this.textTopics = textTopics;

            if (!topicAddPending) {
                updateTopicSelection(textTopics);
            } else {
                topicAddPending = false;
            }

            // setText moves the cursor, so it is put back at the end of the inserted text. Typing
            // one character at index 5 gives start 5 and count 1, so the cursor goes to 6; if the
            // rewrite made the text shorter, it goes to the end.
            int editEnd = start + count;

            LogUtil.d("start+count:" + (start + count));
            LogUtil.d("length:" + paiPublishEtInput.getText().length());
            if (start + count > paiPublishEtInput.getText().length()) {
                paiPublishEtInput.setSelection(paiPublishEtInput.length());
            } else {
                paiPublishEtInput.setSelection(editEnd);
            }

            // Opens the contact picker only for a single inserted '@'; pasting longer text that
            // contains '@' does not.
            if (!StringUtils2.isEmpty(s.toString()) && start >= 0 && start < paiPublishEtInput.getText().length() && s.toString().charAt(start) == '@' && count == 1) {
                AtMentionUtils.selectContacts(mContext, PaiPublishActivity.this.getClass().getName());
            }

            paiPublishEtInput.addTextChangedListener(textWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };

    /**
     * Makes selectedTopics equal the topics in newTopics. New ones get their server id through
     * resolveTopicId, and topics no longer in the text are removed and deselected in the topic
     * view by their server position.
     */
    private void updateTopicSelection(List<TopicEntity.DataEntity> newTopics) {
        for (int i = 0; i < newTopics.size(); i++) {
            TopicEntity.DataEntity newEntity = newTopics.get(i);
            if (!selectedTopics.contains(newEntity)) {
                newEntity.setId(resolveTopicId(newEntity));
                // resolveTopicId can itself add the entity through addTopic, so the check is
                // repeated to avoid adding it twice.
                if (!selectedTopics.contains(newEntity)) {
                    selectedTopics.add(newEntity);
                }
            }
        }
        List<TopicEntity.DataEntity> removedTopics = new ArrayList<>();
        for (int i = 0; i < selectedTopics.size(); i++) {
            TopicEntity.DataEntity existEntity = selectedTopics.get(i);
            if (!newTopics.contains(existEntity)) {
                removedTopics.add(existEntity);
                int index = serverTopics.indexOf(existEntity);

                topicView.setTopicSelected(index, false);
            }
        }
        selectedTopics.removeAll(removedTopics);

    }

    /**
     * Returns the id of the matching server topic, or 0 for topics the server does not list. A
     * matched topic is highlighted in the topic view, except when the text already has more topics
     * than the limit, in which case addTopic is called instead.
     */
    private int resolveTopicId(TopicEntity.DataEntity newEntity) {

        if (serverTopics == null) {
            serverTopics = new ArrayList<>();
        }

        if (serverTopics.contains(newEntity)) {

            int index = serverTopics.indexOf(newEntity);
            if (currentTopicSize > maxTopicSize) {
                addTopic(newEntity);
            } else {
                topicView.setTopicSelected(index, true);
            }
            newEntity = serverTopics.get(index);
            return newEntity.getId();
        }
        return 0;

    }

    private void showSoftKeyboard() {
        // 显示软键盘
        paiPublishEtInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) PaiPublishActivity.this.getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even when the editor got focus from code rather than a
        // touch.
        inputMethodManager.showSoftInput(paiPublishEtInput, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onPause() {
        // 暂停时隐藏输入法
        this.hideSoftKeyboard();
        super.onPause();
    }

    /**
     * 开始发布
     */
    private void doPublish() {
        try {
            // 未登录时跳转登录页
            if (!UserManager.getInstance().isLogin()) {
                Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                // 跳转到登录页
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                return;
            } else if (isTopicOverLimit()) {
                Toast.makeText(mContext, "最多可添加" + maxTopicSize + "个话题", Toast.LENGTH_SHORT).show();
                return;
            } else if (StringUtils2.isEmpty(paiPublishEtInput.getText().toString().trim()) && publishData.fileEntityList.size() == 0) {
                Toast.makeText(mContext, "内容不能为空！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (!longClickPublish) {
                    LogUtil.e("PaiPublishActivity", "Publish_Operate_longClickPublishText: " + longClickPublish);

                    // Without the long-press flag a post needs media: text alone produces the
                    // "please choose an image" toast.
                    if (publishData.fileEntityList.size() == 0) {
                        Toast.makeText(this, "请选择需要上传的图片", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                CloudStorageHelper.getInstance().log("点击了本地圈发布按钮" + publishTask.getTaskId());
            }

            //话题数量验证
            if (SettingManager.getInstance().getTopicRequired() == 1 && selectedTopics.size() <= 0 && topicRanges.size() <= 0) {
                if (topicReminderDialog == null) {
                    String name = ConfigProvider.getInstance(PaiPublishActivity.this).getConfig().getOther_setting().getCopywriting().getTopic_name();
                    topicReminderDialog = new CustomDialog.DialogBuilder(mContext)
                            .setLayout(R.layout.dialog_custom_one_button)
                            .setCancelable(true)
                            .setTitle(R.id.title, "注意")
                            .setContent(R.id.content, "请至少选择一个" + name + "才可发布")
                            .setButton(R.id.ok, "知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    topicReminderDialog.dismiss();
                                }
                            }).create();
                }
                topicReminderDialog.show();
                return;
            }

            //回收键盘
            hideSoftKeyboard();

            //保存草稿数据
            saveDraftData(1);

            //发布 开始任务
            publishTask.setUploadPaiTaskStart(true, draftId, publishData);

            if (!fromWebview) {
                Intent intent = new Intent(this, PaiDetailActivity.class);
                intent.putExtra("upload_entity_id", draftId);
                startActivity(intent);
            }
            finish();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 520 only brings the keyboard back 200 ms after the result arrives.
            if (requestCode == 520) {
                LogUtil.e("PaiPublishActivity", "requestCode==520");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftKeyboard();
                    }
                }, 200);
            } else if (requestCode == 1314) {
                LogUtil.e("PaiPublishActivity", "requestCode==1314");
                try {
                    String topicName = data.getExtras().getString("pai_name");
                    TopicEntity.DataEntity dataEntity = new TopicEntity.DataEntity();
                    // The topic used for the duplicate check has '#' removed, while the raw name
                    // is appended to the text. The count check uses >=, so with a limit of 3 and 3
                    // topics already present the toast appears.
                    dataEntity.setName(topicName.replace("#", ""));
                    if (currentTopicSize >= maxTopicSize) {
                        Toast.makeText(mContext, "最多可添加" + maxTopicSize + "个话题", Toast.LENGTH_SHORT).show();
                    } else if (selectedTopics.contains(dataEntity)) {
                        Toast.makeText(mContext, "已添加", Toast.LENGTH_SHORT).show();
                    } else {
                        paiPublishEtInput.setText(ContentSpanUtil.matchTopics(PaiPublishActivity.this, paiPublishEtInput, paiPublishEtInput.getText().toString() + topicName).getSpannableString());
                        paiPublishEtInput.setSelection(paiPublishEtInput.getText().toString().length());
                        paiPublishEtInput.requestFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            LogUtil.e("PaiPublishActivity", "resultCode!=RESULT_OK");
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit rule as the back button: ask about the draft only when there is text or at
        // least one file. Here the dialog buttons read "保存" and "不保存".
        if (StringUtils2.isEmpty(paiPublishEtInput.getText().toString().trim()) && publishData.fileEntityList.size() <= 0) {
            finishActivity();
        } else {//有内容提示存草稿
            final Custom2btnDialog dialog = new Custom2btnDialog(PaiPublishActivity.this);
            dialog.showInfo(mContext.getString(R.string.publish_finish_remind_draft), "保存", "不保存");
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // 存草稿并退出
                    saveDraftAndExit();
                    finishActivity();
                }
            });
            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 直接退出,不需要显示保存草稿成功
                    deleteDraftIfEditing();
                    dialog.dismiss();
                    finishActivity();
                }
            });
        }
    }

    private void finishActivity() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // An ACTION_VIEW launch that is the only activity in its task goes to the main screen on
        // exit, so leaving does not close the app.
        if (Intent.ACTION_VIEW.equals(action)) {
            if (isTaskRoot()) {
                finishToHome = true;
            } else {
                finishToHome = false;
            }
        }
        if (finishToHome) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    private void deleteDraftIfEditing() {
        if (isEditingDraft) {
            //删除对应的草稿数据
            deleteDraft(draftId);
        }
    }

    /**
     * 删除草稿数据
     */
    private void deleteDraft(long draftId) {
        DraftRepository.deleteNewDraftByDraftId(draftId);
    }

    /**
     * 存草稿并提示保存成功
     */
    private void saveDraftAndExit() {
        saveDraftData(0);
        MyApplication.getBus().post(new UpdateDraftEvent());
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 草稿数据库id
     */
    public Long draftId = -1L;

    /**
     * Copies the editor and location state into publishData and stores it as JSON under draft type
     * 3 with the given state: 0 from saveDraftAndExit, 1 from doPublish. Any exception is printed
     * and draftId keeps its old value.
     */
    private void saveDraftData(int state) {
        try {
            // content is the editor's abbreviated form, while atContent keeps the full text that
            // loadDraftForEdit later re-parses for spans.
            publishData.content = paiPublishEtInput.getAbbContent();
            publishData.atContent = paiPublishEtInput.getText().toString();
            publishData.typeString = ConfigHelper.getPaiName(mContext);
            publishData.address = tvAddress.getText().toString();
            publishData.latitude = latitude;
            publishData.longitude = longitude;
            if(shareFromExternal) {
                publishData.isFromEdit = 1;
            }else {
                publishData.isFromEdit = 0;
            }
            // The "显示位置" placeholder means no place was chosen, so the address is stored as empty.
            if (tvAddress.getText().toString().equals("显示位置")) {
                publishData.address = "";
            } else {
                publishData.address = tvAddress.getText().toString();

            }
            publishData.isLongClickPublish = longClickPublish;

            //保存@的用户
            List<AtUserSpan> atUserRanges = paiPublishEtInput.getObjects();
            publishData.setAtUsersArray(atUserRanges);

            publishData.lat = lat;
            publishData.lng = lng;

            //保存到数据库
            draftId = DraftRepository.saveNewDraft(draftId, 3, JSON.toJSONString(publishData), state).getDraftId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载设置
     */
    private void loadSettings() {
        // 先设置加载状态信息
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                mLoadingView.showFailed(1122);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
        }
        // 获取配置
        SettingManager.getInstance().refresh(this);
    }

    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时，登录后自动获取配置
        if (mLoadingView != null && mLoadingView.isShowFailed() && UserManager.getInstance().isLogin()) {
            mLoadingView.showLoading(false);
            SettingManager.getInstance().refresh(this);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the bus registration made in init and stops the location helper started by
        // requestLocation.
        MyApplication.getBus().unregister(this);
        LocationHelper2.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        hideSoftKeyboard();
        super.onStop();
        // When the inherited isActive flag is false at stop, the post is saved as a draft with the
        // saved toast.
        if (!isActive) {
            saveDraftAndExit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the video cover opens the preview for the video entry at index 0. The
            // callback removes that entry and switches back to the image grid.
            case R.id.sdv_video_cover:
                if (publishData.fileEntityList.size() > 0 && publishData.fileEntityList.get(0).getType() == 2) {
                    PhotoAndVideoPreviewActivity.navToActivity(mContext, publishData.fileEntityList, 0, new DataCallback<Integer>() {
                        @Override
                        public void getData(Integer data) {
                            //退出预览页面,需要更新数据
                            publishData.fileEntityList.remove(0);

                            photoGrid.setVisibility(View.VISIBLE);
                            rlVideo.setVisibility(View.GONE);

                        }
                    });
                }
                break;
        }
    }

    /**
     * With a video as the first file, it shows the cover layout, loads the cover with a grey
     * placeholder, and links upload progress and state changes to the play button and progress
     * bar. Otherwise it shows the grid.
     */
    private void refreshVideoCover() {
        if (publishData.fileEntityList.size() > 0 && publishData.fileEntityList.get(0).getType() == 2) {
            sdvCover.setOnClickListener(this);
            rlVideo.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadUrlWithOptions(sdvCover, publishData.fileEntityList.get(0).getCoverImage(), ImageOptions.Companion.emptyBuilder().errorRes(R.color.color_grey_no_image).placeholderRes(R.color.color_grey_no_image).build());

            publishData.fileEntityList.get(0).setUploadListener(new FileEntity.UploadListener() {
                @Override
                public void onProgressUpdate(double progress) {
                    //上传进度
                    jsReplyProgressBar.setMProgress(100);
                    // Progress arrives as a fraction with the bar's maximum set to 100, so 0.42
                    // shows as 42.
                    jsReplyProgressBar.setProgress((int) (progress * 100));
                }

                @Override
                public void onUploadStateChange(FileEntity fileEntity) {
                    //上传状态
                    if (publishData.fileEntityList.size() > 0) {
                        updateUploadButton(publishData.fileEntityList.get(0));
                    }

                }
            });
            updateUploadButton(publishData.fileEntityList.get(0));
        } else {
            photoGrid.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Maps upload states to the overlay. States 2 and 4 show a play icon for videos, state 1 shows
     * the progress bar, and state 3 shows a resend button that restarts the upload from zero. Any
     * other state only disables the button.
     */
    private void updateUploadButton(final FileEntity fileEntity) {
        switch (fileEntity.getUploadState()) {
            case 2:
            case 4:

                imvPlay.setClickable(false);

                if (fileEntity.getType() == 2) {
                    //播放按钮
                    imvPlay.setImageResource(R.mipmap.ic_js_reply_attach_play);
                    imvPlay.setVisibility(View.VISIBLE);
                } else {
                    imvPlay.setVisibility(View.GONE);
                }
                jsReplyProgressBar.setVisibility(View.GONE);
                break;
            case 1:
                jsReplyProgressBar.setVisibility(View.VISIBLE);
                imvPlay.setVisibility(View.GONE);
                break;
            case 3:
                //重新上传
                imvPlay.setImageResource(R.mipmap.ic_js_attach_resend);
                imvPlay.setVisibility(View.VISIBLE);
                imvPlay.setClickable(true);
                imvPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jsReplyProgressBar.setProgress(0);
                        publishTask.restartTask(fileEntity);
                    }
                });
                jsReplyProgressBar.setVisibility(View.GONE);
                break;
            default:
                imvPlay.setClickable(false);
                break;
        }
    }

    /**
     * Handles a picked contact. The tag is matched by suffix against this class name, so picks
     * made for other screens only close the emoji panel and bring the keyboard back.
     */
    public void onEvent(SelectContactsEvent event) {
        //Tag为当前activity的名字，判断不是同一个activity则取消
        if (getClass().getName().endsWith(event.getTag())) {
            if (event.getEntity() != null) {
                // A '@' the user typed just before the cursor is deleted first, so the span's own
                // "@" is not doubled. For "hi @" with the cursor at 4, index 3 holds '@' and is
                // removed.
                int currentCursorPosition = paiPublishEtInput.getSelectionStart() - 1;

                String content = paiPublishEtInput.getText().toString();
                if (currentCursorPosition >= 0 && currentCursorPosition < content.length()) {
                    if (content.charAt(currentCursorPosition) == '@') {
                        paiPublishEtInput.getText().delete(currentCursorPosition, currentCursorPosition + 1);
                    }
                }

                AtUserSpan span = new AtUserSpan();
                span.setSymbol("@");
                span.setNickname(event.getEntity().getNickname());
                span.setUserId(event.getEntity().getUser_id());
                paiPublishEtInput.setObject(span);
            }
        }
        hideEmojiPanelView();
        handler.postDelayed(showKeyboardRunnable, 300);
    }

    /**
     * Follows a topic chip being toggled: selecting appends #name#, and deselecting removes every
     * occurrence of it.
     */
    public void onEvent(TopicSelectEvent event) {
        if (event.isSlected()) {
            addTopic(event.getDataEntity());
        } else {
            removeTopic(event.getDataEntity());
        }

    }

    /**
     * Closing the expression panel from elsewhere hands focus back to the keyboard after 300 ms,
     * through the same shared runnable used after picking a contact.
     */
    public void onEvent(ExpressionCloseEvent event) {
        hideEmojiPanelView();
        handler.postDelayed(showKeyboardRunnable, 300);
    }
}
