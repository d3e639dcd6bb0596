/*
 * Runs the forum post composer, where a web-based rich editor holds the body and a title field, a
 * topic-type row, a vote entry and an attachment popup sit around it, all backed by one
 * PublishForumPageData. init reads the ForumPublishPageParmer extra, and getData picks a load path
 * from forumPublishEnterFrom: tid edit (3), new post (4 or 1), draft (2) or publishId (7). On
 * success every path stores a PublishInitConfig in the ForumPublishDataManager singleton and calls
 * dealWithH5. dealWithH5 wires the listeners and loads the editor page, and the editor's ready
 * callback inserts picked media, queues uploads on backgroundPublishTask and runs updataUi. Later
 * edits write back into the page data and call updateOrInsertMyDraft, and dealWithPublishForum
 * validates the page and hands it to the task.
 */
package com.ixtavik.forum.newforum.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Flowable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishSelectActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.Pai.ChoosePraiseAndReplySettingActivity;
import com.ixtavik.forum.entity.ChoosePraiseAndReplyEntity;
import com.ixtavik.forum.entity.forum.Data;
import com.ixtavik.forum.newforum.adapter.TypesBeanAdapter;
import com.ixtavik.forum.newforum.entity.ForumPublishPageParmer;
import com.ixtavik.forum.newforum.utils.FakeDataManager;
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager;
import com.ixtavik.forum.newforum.widget.FileListViewPopup;
import com.ixtavik.forum.newforum.widget.PostDetailBottomTextNav2;
import com.ixtavik.forum.newforum.widget.RichEditor;
import com.ixtavik.forum.util.ToastUtil;
import com.ixtavik.forum.wedgit.dialog.CustomDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpPostThread_CancelEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.retrofit.rx.RxObserver;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.retrofit.rx.RxTransformers;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import app.api2.ForumApi;
import callback3.DataCallback;
import clicks.NoDoubleClickListener;
import app.draft.store.DraftRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import keyboard.ResourceReleaser;
import app.model2.ForumInitParams;
import net.ApiClient;
import app.setting.SettingManager;
import app.upload.ForumPublishTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * mLoadingView, mContext, showToast, setSlideBack and hideSoftKeyboard are not declared here, so
 * they come from the superclass. The activity registers on the application bus, which is how the
 * two onEvent overloads receive ForumInitParams and FileEntity objects.
 */
public class NewForumPublish2Activity extends BaseActivity {
    /**
     * Launch parameters read from the "pageParmer" extra in init. forumPublishEnterFrom chooses
     * the load path and which controls are shown, and getData can change it from 2 to 3 when a
     * draft carries a thread id.
     */
    private ForumPublishPageParmer pageParmer;
    boolean isFromEdit = false;
    /**
     * Body editor. Its text callbacks write HTML and plain text into items_data.get(0), so index 0
     * of items_data always has to exist once data is loaded.
     */
    @BindView(R.id.rich_webView)
    RichEditor mEditor;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.bottom_nav)
    PostDetailBottomTextNav2 bottomNav;
    @BindView(R.id.top_tip)
    RelativeLayout topTip;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_warn_message)
    TextView tvWarnMessage;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    /**
     * Shows the tips.anonymity or tips.publish text, depending on show_range. dealWithPublishForum
     * takes its visibility at tap time as the needPay flag, so hiding it also turns off the
     * payment checks.
     */
    @BindView(R.id.zhifu_tip_message)
    TextView zhifuTipMessage;
    /**
     * Bar for the site-wide posting tip from SettingManager. It is hidden when that tip is empty,
     * and topTip is hidden only when both this bar and the show_range tip are gone.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Entry to AddVotingActivity. It is shown only while items_data has more than one entry,
     * because index 1 is the slot that screen edits.
     */
    @BindView(R.id.rl_tou_piao)
    ImageView rl_tou_piao;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    /**
     * Shows forum_name. Outside mode 7 it gets a drop-down drawable, and tapping it
     * (ll_center_title) may open the forum picker.
     */
    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    /**
     * Horizontal row of topic types from themeTypeEntity. A tap stores the chosen type id in
     * target_sid.
     */
    @BindView(R.id.rv_biao_qian)
    RecyclerView recyclerView;
    /**
     * Reply/like settings row, visible only when the config has allow_reply_like_ban set to 1.
     */
    @BindView(R.id.rl_advance_setting) RelativeLayout rl_advance_setting;
    /**
     * Overlay shown while the attachment popup is open and hidden again by the popup's dismiss
     * listener.
     */
    @BindView(R.id.v_zhe_zhao)
    View v_zhe_zhao;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_forum_publish)
    TextView tvForumPublish;
    /**
     * Word count that the editor's onTextNumber fills. It is hidden in modes 7 and 3.
     */
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    /**
     * Cancelable loading dialog created in initView. onBackPressed closes it before it will close
     * the page.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.tv_draft_state)
    TextView tv_draft_state; @BindView(R.id.web_top_view)
    LinearLayout web_top_view;
    //数据源
    private PublishForumPageData publishForumPageData;
    /**
     * Blocks draft saves until updataUi has run once. Saved HTML restored by setHtml and the first
     * updataUi pass therefore do not rewrite the draft while the page is still loading.
     */
    private boolean isFirstLoad = true;
    /**
     * The dialog most recently built by showDialog. Its OK button dismisses whatever this field
     * holds when tapped.
     */
    private CustomDialog mTipsDialog;
    //草稿相关
    Disposable disposable;
    /**
     * Draft row id, or -1 when there is none. It is seeded from the draft in mode 2, replaced
     * after each save, reset to -1 when an empty draft is deleted, and checked for a value above 0
     * on exit to decide the saved toast.
     */
    Long draftId=-1l;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    /**
     * Points at publishForumPageData.items_data once a load succeeds. The editor-ready callback
     * reads its first entry to restore saved HTML.
     */
    private List<ForumItemEntity> forumItemEntities;
    /**
     * Recomputed on every publish tap from the tip message's visibility. It is not kept across
     * taps in any meaningful way.
     */
    boolean needPay = false;
    /**
     * Attachment popup over publishForumPageData.fujianFiles. It is created lazily by
     * showFliePopup or the file-pick result and reused after that.
     */
    public FileListViewPopup fileListView;
    //添加上传文件相关的
    public ForumPublishTask backgroundPublishTask;

    public static void showAlwaysDenyDialog(Context context) {
    }

    /**
     * Order matters here. Views must be bound before initView touches them, pageParmer must be
     * read before initView and getData branch on it, and the task must exist before dealWithH5
     * passes it the page data.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_forum_publish2);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy. Without it the onEvent handlers for forum
        // changes and upload results never run.
        MyApplication.getBus().register(this);
        setSlideBack();
        // The task id is a fixed prefix plus new Data().getData(). onEvent(FileEntity) compares
        // incoming files against this id, so events from other tasks are ignored.
        backgroundPublishTask = new ForumPublishTask("新版发帖任务Id"+new Data().getData());
        pageParmer = (ForumPublishPageParmer)getIntent().getSerializableExtra("pageParmer");
        // The loading view stays until the editor page reports its first load, or switches to the
        // failed state if a request fails.
        mLoadingView.showLoading(true);
        initView();
        getData();
        // FakeDataManager is reset on entry. A free post fills it again in dealWithPublishForum
        // just before the forum list opens.
        FakeDataManager.getInstance().resetData();
    }

    private void initView() {
        // Modes 7 and 3 (publishId and tid entries) never save drafts, since updateOrInsertMyDraft
        // returns early for them. The label says so and the word count is hidden.
        if (pageParmer.forumPublishEnterFrom==7||pageParmer.forumPublishEnterFrom==3){
            tv_draft_state.setText("本次编辑不保存草稿");
            tvTextNumber.setVisibility(View.GONE);
        }
        else{
            tv_draft_state.setText("草稿已保存");
            tvTextNumber.setVisibility(View.VISIBLE);
        }


        //直接是编辑的
        if(pageParmer.forumPublishEnterFrom==3){
            // The drafts-list button is hidden only for tid edits (mode 3). Every other mode can
            // open MyDraftActivity.
            tvDraft.setVisibility(View.GONE);
        }else{
            tvDraft.setVisibility(View.VISIBLE);
        }
        //重加载button
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs getData again, so the load path for the current mode runs from
                // scratch.
                getData();
            }
        });
        //根据软键盘来判断  表情按钮  是否展示出来。
        ResourceReleaser.registerSoftInputListener(this, new ResourceReleaser.SoftInputListener() {
            @Override
            public void onSoftInputChanged(int heightDiff) {
                //展示
                if (heightDiff>0){
                    // A positive height difference means the keyboard is open. The emoji panel
                    // closes, the bottom nav switches to its keyboard state and the vote icon
                    // hides.
                    bottomNav.hideExpressionView();
                    bottomNav.keyBoardShow();
                    rl_tou_piao.setVisibility(View.GONE);
                }else{
                    bottomNav.keyBoardHidden();
                    //没有键盘 且高度基本一样
                    if (publishForumPageData!=null&&publishForumPageData.items_data!=null&&publishForumPageData.items_data.size()>1)
                    {
                        // When the keyboard closes, the vote icon comes back after 300 ms, but
                        // only if data has loaded and items_data has a second entry. The null
                        // checks cover keyboard changes that happen before any load has finished.
                        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_tou_piao.setVisibility(View.VISIBLE);
                            }
                        },300);

                    }else{
                        rl_tou_piao.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Built once and reused by showProgressDialog, hideProgressDialog and onBackPressed.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在加载...");
        mProgressDialog.setCancelable(true);
        setTips();
    }

    /**
     * Shows the posting tip or hides its bar when the tip is empty. The line count is read in a
     * posted Runnable because a TextView only knows its lines after layout. Longer text is cut to
     * one line and the arrow is shown, and that arrow's visibility is what showTipDialog checks
     * before opening the full text.
     */
    private void setTips() {
        final String postTipes = SettingManager.getInstance().getBbsPostTip();
        if (StringUtils2.isEmpty(postTipes)) {
            llTop.setVisibility(View.GONE);
        } else {
            llTop.setVisibility(View.VISIBLE);
            tvWarnMessage.setVisibility(View.VISIBLE);
            tvWarnMessage.setText(postTipes);
            tvWarnMessage.post(new Runnable() {
                @Override
                public void run() {
                    if (tvWarnMessage.getLineCount() > 1) {
                        tvWarnMessage.setMaxLines(1);
                        iv_arrow.setVisibility(View.VISIBLE);
                    } else {
                        tvWarnMessage.setMaxLines( 1);
                        iv_arrow.setVisibility(View.GONE);
                    }
                }
            });
            llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipDialog(postTipes);
                }
            });
            iv_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipDialog(postTipes);
                }
            });
        }
    }

    /**
     * Builds a new dialog on every call. dealWithPublishForum also uses it to explain why a paid
     * or anonymous post cannot be published.
     */
    private void showDialog(String postTipes) {
        mTipsDialog = new CustomDialog.DialogBuilder(mContext)
                .setLayout(R.layout.dialog_post_tips)
                .setCancelable(true)
                .setText(R.id.tv_content, postTipes)
                .setButton(R.id.tv_ok, "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTipsDialog.dismiss();
                    }
                })
                .create();
        mTipsDialog.show();
    }

    /**
     * Taps on the bar or the arrow open the full tip only when it was cut short (arrow visible). A
     * one-line tip opens nothing.
     */
    private void showTipDialog(String postTipes) {
        if (iv_arrow.getVisibility() == View.VISIBLE) {
            showDialog(postTipes);
        }
    }

    //点击事件
    @OnClick({R.id.tv_cancel,R.id.tv_draft,R.id.tv_forum_publish,R.id.ll_center_title})
    public void onViewClicked(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                // Cancel goes through onBackPressed, so an open progress dialog is closed first
                // instead of the page.
                onBackPressed();
                break;
            case R.id.tv_forum_publish:
                dealWithPublishForum();
                break;
            case R.id.tv_draft:
                startActivity(new Intent(this, MyDraftActivity.class));
                break;
            case R.id.ll_center_title:
                //正常的帖子才跳转
                if (pageParmer.forumPublishEnterFrom==7){
                    return;
                }else{
                    //权限控制
                    if(pageParmer.forumPublishEnterFrom==3){
                        if (SettingManager.getInstance().getAllowChangeForumOnEdit()!=0){
                            Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                            intent.putExtra("fid", publishForumPageData.target_fid);
                            intent.putExtra("has_classify", 0);
                            startActivity(intent);
                        }
                    }else {

                        Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                        intent.putExtra("fid", publishForumPageData.target_fid);
                        intent.putExtra("has_classify", 0);
                        startActivity(intent);
                    }
                }

                break;
        }
    }

    /**
     * Guards run in order: a fast repeat tap, a missing config, and allow_publish equal to 0
     * (which toasts allow_publish_err) each stop early. judgeIsPublishEnable(1) then decides
     * between publishing and toasting unablePublishTip(0). A publishable page is saved as a draft
     * with last argument 1 (each edit uses 0), and the returned draft id is given to the task.
     */
    private void dealWithPublishForum() {
        //只会走进去一次
        if(ClickUtil.isFastClick())return;

        //拦截条件
        if(ForumPublishDataManager.getInstance().publishInitConfig==null){
            return;
        }
        //判断是否是禁止发帖
        if(ForumPublishDataManager.getInstance().publishInitConfig.allow_publish==0){
            showToast(ForumPublishDataManager.getInstance().publishInitConfig.allow_publish_err);
            return;
        }
        CloudStorageHelper.getInstance().log("用户点击了帖子发布按钮");
        if (publishForumPageData.judgeIsPublishEnable(1)) {
            //可以发布
            NewDraftEntity saveNewDraft = DraftRepository.saveNewDraft(draftId, 1, JSON.toJSONString(publishForumPageData), 1);

            // needPay mirrors the tip message's visibility. In mode 7 updataUi hides that tip, so
            // mode 7 never reaches the payment checks.
            if (zhifuTipMessage.getVisibility()==View.VISIBLE){
                needPay = true;
            }else{
                needPay = false;
            }
            boolean starPay;
            if(needPay) {
                // show_range "3" uses the anonymity tip fields, and any other value uses the plain
                // publish fields. For example, with range "3", anonymity_need_pay 1 and
                // anonymity_can 1, starPay becomes true. With anonymity_can 0, the anonymity tip
                // plus the cannot-publish text is shown and nothing is started.
                if (publishForumPageData.show_range.equals("3")) {
                    starPay =  ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity_need_pay == 1;
                    if(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity_can==0){
                        //显示一个不能的tip
                        showDialog(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity+",无法发布帖子");
                        return;
                    }
                } else {
                    //普通的付费
                    starPay = ForumPublishDataManager.getInstance().publishInitConfig.tips.publish_need_pay == 1;
                    if(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish_can==0){
                        //显示一个不能的tip
                        showDialog(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish+",无法发布帖子");
                        return;
                    }
                }
            }else{
                starPay = false;
            }

            // When payment applies, the task runs with progress shown and this page stays open.
            // Otherwise the same task is started without that flag, and the page hands off to the
            // forum list and finishes.
            if (starPay && needPay) {
                backgroundPublishTask.setShowProgress(true);
                backgroundPublishTask.setErrorType(pageParmer.forumPublishEnterFrom);
                backgroundPublishTask.start(true,saveNewDraft.getDraftId(),publishForumPageData);
            }else{
                backgroundPublishTask.setErrorType(pageParmer.forumPublishEnterFrom);
                backgroundPublishTask.start(true,saveNewDraft.getDraftId(),publishForumPageData);
                //不需要付费
                Intent intent = new Intent(mContext, ForumPlateActivity.class);
                // ActivityStack is asked to finish ForumPlateActivity before a new one is opened
                // with this post's fid and forum name as strings.
                ActivityStack.finishActivity(ForumPlateActivity.class);
                intent.putExtra("fid", "" + publishForumPageData.target_fid);
                intent.putExtra("FNAME", "" + publishForumPageData.forum_name);
                //存储假数据 发布
                FakeDataManager.getInstance().fakeData = publishForumPageData;
                FakeDataManager.getInstance().publishEnter = 1;
                FakeDataManager.getInstance().mSendStatus = 0;
                FakeDataManager.getInstance().tid = 0;
                // The keyboard is hidden before finish so it does not stay up over the screen that
                // opens next.
                hideSoftKeyboard();
                startActivity(intent);
                finish();
            }
        } else {
            //判断发帖错误
            showToast(publishForumPageData.unablePublishTip(0));
        }

    }
    /**
     * A back press first closes an open progress dialog. Only a press with no dialog showing
     * leaves through finishForumPublishActivity.
     */
    @Override
    public void onBackPressed() {
        if (mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }else{
            finishForumPublishActivity();
        }
    }

    /**
     * When this page is the task root and the only activity ActivityStack tracks, MainTabActivity
     * is started in a new task so there is a screen behind it. Mode 1 (opened from JS) posts a
     * cancel event with the caller's tag and function name. A draftId above 0 means a draft row
     * exists, so the saved toast is shown.
     */
    private void finishForumPublishActivity() {
        if (isTaskRoot()) {
            if (ActivityStack.getActivityCount() == 1) {
                Intent intent = new Intent(mContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        if(pageParmer.forumPublishEnterFrom==1) {
            // tag + "" makes a string even when tag is null, which gives "null".
            MyApplication.getBus().post(new QfH5_JumpPostThread_CancelEvent(pageParmer.tag + "", pageParmer.functionName));
        }
        if (draftId>0){
            ToastUtil.show("已保存至草稿箱", Toast.LENGTH_SHORT);
        }
        finish();
    }

    @Override
    public void setAppTheme() {
    }

    //需要判断到底是从哪里来的
    private void getData() {
        //多种途径发布
        if(3==pageParmer.forumPublishEnterFrom) {
            //从编辑页面进来的
            ApiClient.getInstance().create(ForumApi.class)
                    .getPublishInfoPage(0,pageParmer.forumId)
                    .compose(RxTransformers.handleResult())
                    .flatMap(new Function<PublishForumPageData, Flowable<PublishInitConfig>>() {
                        // Mode 3 chains two requests: the post by forumId, then the config for its
                        // target_fid and sid. This function runs upstream of ioToMain, so it only
                        // changes data and leaves views alone.
                        @Override
                        public Flowable<PublishInitConfig> apply(PublishForumPageData publishForumPageData) throws Exception {
                            // The outer field is replaced here so that onSuccess and every later
                            // listener work on the loaded post.
                            NewForumPublish2Activity.this.publishForumPageData = publishForumPageData;
                            //扔到fileList中去
                            if (publishForumPageData.attach_files!=null){
                                // Each server attachment becomes a FileEntity of type 4 with
                                // upload state 2 and its origin URL in fujianFiles. attach_files
                                // is then emptied, which leaves fujianFiles as the list the
                                // attachment popup shows.
                                for (CommonAttachEntity commonAttachEntity : publishForumPageData.attach_files) {
                                    FileEntity fileEntity = new FileEntity();
                                    fileEntity.setFileName(commonAttachEntity.getName());
                                    fileEntity.setType(4);
                                    fileEntity.setUploadState(2);//附件必定是已经上传
                                    fileEntity.setOrigin_url(commonAttachEntity.getOrigin_url());
                                    publishForumPageData.fujianFiles.add(fileEntity);
                                }
                                publishForumPageData.attach_files.clear();
                            }
                            // Logs which thread runs the chained request.
                            LogUtil.d("currentthread"+Thread.currentThread());
                            //返回一个getPublishInitBySub数据
                            return ApiClient.getInstance().create(ForumApi.class)
                                    .getPublishInitBySub( publishForumPageData.target_fid ,NewForumPublish2Activity.this.publishForumPageData.sid )
                                    .compose(RxTransformers.handleResult());
                        }
                    })
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new RxObserver<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            // Every load path stores the config in the shared
                            // ForumPublishDataManager, because dealWithH5, updataUi and
                            // dealWithPublishForum read it from there. Mode 3 also takes
                            // forum_type and forum_name from the config.
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            LogUtil.d("publishForumPageData"+publishForumPageData.forum_name);
                            dealWithH5();
                        }

                        @Override
                        public void onFail(Throwable e, int errorNo) {
                            // Both failure callbacks put the loading view into its failed state,
                            // and its click listener reruns getData.
                            mLoadingView.showFailed(errorNo);
                        }

                        @Override
                        public void onAfter() {

                        }

                        @Override
                        public void onOtherRet(BaseEntity entity, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }
                    });
        }
        else if(4==pageParmer.forumPublishEnterFrom||1==pageParmer.forumPublishEnterFrom) {
            // Modes 4 and 1 start from an empty page: target_type 0, with fid, ext and sid from
            // the launch parameters, plus one type-7 item at index 0 that the editor's text
            // callbacks fill.
            publishForumPageData = new PublishForumPageData();
            List<ForumItemEntity> itemsData = publishForumPageData.items_data;
            // forumItemEntities and itemsData are the same list as items_data, so the item added
            // below is visible through all three.
            forumItemEntities = itemsData;
            publishForumPageData.target_type = 0;
            publishForumPageData.target_fid = pageParmer.fid;
            publishForumPageData.ext = pageParmer.ext;
            publishForumPageData.sid = Integer.valueOf(pageParmer.sid);
            // 添加一个类型页面
            ForumItemEntity forumItemEntity = new ForumItemEntity();
            forumItemEntity.setType(7);
            forumItemEntity.attaches = new ArrayList<>();
            itemsData.add(forumItemEntity);

            //发布请求接口
            ApiClient.getInstance().create(ForumApi.class).getPublishInitBySub(publishForumPageData.target_fid, publishForumPageData.sid)
                    .compose(RxTransformers.handleResult())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new RxObserver<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            // Mode 4 and mode 1 take the forum name and topic types from the
                            // config. No post exists yet to supply them.
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            dealWithH5();
                        }

                        @Override
                        public void onFail(Throwable e, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }

                        @Override
                        public void onAfter() {

                        }

                        @Override
                        public void onOtherRet(BaseEntity entity, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }
                    });
        }else if(2==pageParmer.forumPublishEnterFrom) {
            // Mode 2 rebuilds the page from the draft's stored JSON, which is the form
            // updateOrInsertMyDraft writes. A non-zero target_id turns the session into a tid
            // edit: the mode becomes 3 and forumId takes that id, so draft saving stops from here
            // on.
            publishForumPageData=JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);
            int tid = publishForumPageData.target_id;
            if (tid!=0){
                //草稿里面有tid
                pageParmer.forumPublishEnterFrom=3;
                pageParmer.forumId=tid;
            }
            // Later saves pass this id to DraftRepository, so they continue this draft's row
            // instead of starting with -1.
            draftId = pageParmer.myDraftEntity.getDraftId();
            // Only the config is fetched. onSuccess keeps the draft's own forum_name and replaces
            // only themeTypeEntity.
            ApiClient.getInstance().create(ForumApi.class).getPublishInitBySub(publishForumPageData.target_fid, publishForumPageData.sid)
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxTransformers.handleResult())
                    .subscribe(new RxObserver<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            dealWithH5();
                        }

                        @Override
                        public void onFail(Throwable e, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }

                        @Override
                        public void onAfter() {

                        }

                        @Override
                        public void onOtherRet(BaseEntity entity, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }
                    });
        }
        else if(7==pageParmer.forumPublishEnterFrom){
            // Mode 7 loads the page by publishId and then the config for its target_fid and sid,
            // in the same two-step chain as mode 3.
            ApiClient.getInstance().create(ForumApi.class)
                    .getPublishInfoById(pageParmer.publishId)
                    .compose(RxTransformers.handleResult())
                    .flatMap(new Function<PublishForumPageData, Flowable<PublishInitConfig>>() {
                        @Override
                        public Flowable<PublishInitConfig> apply(PublishForumPageData publishForumPageData) throws Exception {
                            NewForumPublish2Activity.this.publishForumPageData = publishForumPageData;
                            //传递
                            publishForumPageData.publish_id = pageParmer.publishId;
                            LogUtil.d("currentthread"+Thread.currentThread());
                            //返回一个getPublishInitBySub数据
                            return ApiClient.getInstance().create(ForumApi.class)
                                    .getPublishInitBySub( publishForumPageData.target_fid ,NewForumPublish2Activity.this.publishForumPageData.sid )
                                    .compose(RxTransformers.handleResult());
                        }
                    })
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new RxObserver<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            // Like mode 3, mode 7 overwrites the forum name and topic types with
                            // the config's values.
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            LogUtil.d("publishForumPageData"+publishForumPageData.forum_name);
                            dealWithH5();
                        }

                        @Override
                        public void onFail(Throwable e, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }

                        @Override
                        public void onAfter() {

                        }

                        @Override
                        public void onOtherRet(BaseEntity entity, int errorNo) {
                            mLoadingView.showFailed(errorNo);
                        }
                    });
        }
    }



    //处理配置和后续
    public void dealWithH5() {
        // Runs once per successful load, on the main thread. The reply/like row depends on the
        // config loaded just before this call.
        if(ForumPublishDataManager.getInstance().publishInitConfig!=null&&ForumPublishDataManager.getInstance().publishInitConfig.allow_reply_like_ban==1){
            //显示
            rl_advance_setting.setVisibility(View.VISIBLE);
        }else{
            rl_advance_setting.setVisibility(View.GONE);
        }
        // The settings screen gets the current allow_reply and allow_like. Its callback writes the
        // chosen values back onto the page data.
        rl_advance_setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //跳转设置界面
                ChoosePraiseAndReplyEntity choosePraiseAndReplyEntity = new ChoosePraiseAndReplyEntity();
                choosePraiseAndReplyEntity .allow_reply = publishForumPageData.allow_reply;
                choosePraiseAndReplyEntity .allow_like= publishForumPageData.allow_like;
                //回调
                ChoosePraiseAndReplySettingActivity.naveToActivity(mContext, choosePraiseAndReplyEntity, new DataCallback<ChoosePraiseAndReplyEntity>() {
                    @Override
                    public void getData(ChoosePraiseAndReplyEntity data) {
                        publishForumPageData.allow_reply = data.allow_reply;
                        publishForumPageData.allow_like = data.allow_like;
                    }
                });
            }
        });
        // The task gets the page data here, before the editor-ready callback queues any uploads on
        // it.
        backgroundPublishTask.setPublishData(publishForumPageData);
        // A server error on the page data and a publish ban are only toasted here, and the page
        // still loads. The ban is checked again on the publish tap.
        if(!StringUtils2.isEmpty(publishForumPageData.error)){
            showToast(publishForumPageData.error);
        }
        //判断是否是禁止发帖
        if(ForumPublishDataManager.getInstance().publishInitConfig.allow_publish==0){
            showToast(ForumPublishDataManager.getInstance().publishInitConfig.allow_publish_err);
        }
        // Fires once the editor page has loaded. Saved HTML in item 0 is restored first, then the
        // loading view closes, then media picked before launch is inserted and queued, and
        // updataUi fills the header last.
        mEditor.setOnInitialLoadListener(new RichEditor.AfterInitialLoadListener() {
            @Override
            public void onAfterInitialLoad(boolean isReady) {
                //可能是草稿进来
                if (forumItemEntities.size()>0&&!StringUtils2.isEmpty(forumItemEntities.get(0).content)){
                    //如果有也显示出来
                    mEditor.setHtml(forumItemEntities.get(0).content);
                }

                //隐藏加载窗口
                mLoadingView.dismissLoadingView();
                mEditor.getText();
                // pageParmer.list is set only by navToActivityWithFidFromAlbum. uploadFiles is
                // refilled from it every time this callback runs, so repeated loads do not stack
                // duplicates.
                if (pageParmer.list != null ) {
                    //webView加载完毕后 处理这个图片  有可能文件已经被删除或有其他问题 需要重新给定一次值
                    publishForumPageData.uploadFiles.clear();
                    publishForumPageData.uploadFiles.addAll(pageParmer.list);

                    //上传图片呀
                    CloudStorageHelper.getInstance().log("发帖页面 选择了图片or视频回调 数量==> "+publishForumPageData.uploadFiles.size());
                    for (FileEntity uploadFile : publishForumPageData.uploadFiles) {
                        // Type 0 files go in as images, one JSON array per file with an empty host
                        // and the local path as name. Type 2 files go in as video, with the cover
                        // image as both poster and name. Each of these is queued on the task, and
                        // other types are neither inserted nor uploaded here.
                        if (uploadFile.getType() == 0) {
                            JSONArray array = new JSONArray();
                            FileResponse item = new FileResponse();
                            item.w = uploadFile.getWidth();
                            item.h = uploadFile.getHeight();
                            item.host = "";
                            item.name = uploadFile.getPath();
                            array.add(item);
                            mEditor.insertAllImages(array.toJSONString());
                            //开始上传呀
                            backgroundPublishTask.addEveryUploadFileTask(uploadFile);
                        } else if (uploadFile.getType() == 2) {
                            FileResponse fileResponse = new FileResponse();
                            fileResponse.w = uploadFile.getWidth();
                            fileResponse.h = uploadFile.getHeight();
                            fileResponse.host = "";
                            fileResponse.poster = uploadFile.getCoverImage();
                            fileResponse.name = uploadFile.getCoverImage();
                            String jsonString = JSON.toJSON(fileResponse).toString();
                            mEditor.insertVideo(jsonString);
                            //开始上传呀
                            backgroundPublishTask.addEveryUploadFileTask(uploadFile);
                        }
                    }
                }
                updataUi();
            }
        });

        // Keeps web_top_view in step with the editor's scroll. A scroll top of 120 gives topMargin
        // -120, which moves the view up by the same amount.
        mEditor.setScrollChangeCallBack(new RichEditor.OnScrollChangeCallBack() {
            @Override
            public void onScroll(int top) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) web_top_view.getLayoutParams();
                layoutParams.topMargin = -top;
                web_top_view.setLayoutParams(layoutParams);
            }
        });
        //设置好html的监听
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            // HTML goes into item 0's content. updateOrInsertMyDraft tests this field to decide
            // whether the draft is empty, and the ready callback restores it.
            @Override
            public void onTextChange(String text) {
                publishForumPageData.items_data.get(0).content = text;
            }


            // Only the plain-text callback triggers a draft save. The HTML callback just stores
            // the text.
            @Override
            public void onTextChangeWithoutHtml(String text) {
                publishForumPageData.items_data.get(0).contentWithOutHtml = text;
                updateOrInsertMyDraft();
            }

            @Override
            public void onTextNumber(int number) {
                tvTextNumber.setText(number + "个字 |");
            }
        });
        // The editor page is loaded last, so the ready, scroll and text listeners above are
        // already attached when it starts reporting.
        mEditor.loadEditUrl(ForumPublishDataManager.getInstance().publishInitConfig.edit_url);
        // The bottom nav gets the page data, the config and the launch parameters. bindWithEditor
        // connects its buttons to this editor.
        bottomNav.setDataAndListener(this, publishForumPageData, ForumPublishDataManager.getInstance().publishInitConfig, pageParmer);
        bottomNav.dealWithSpecialTopic(this, publishForumPageData, ForumPublishDataManager.getInstance().publishInitConfig, pageParmer);
        //适配editor
        bottomNav.bindWithEditor(mEditor);
        // When the bottom nav changes the vote, only the vote icon's visibility is recomputed from
        // items_data size.
        bottomNav.setVoteChangeListener(new PostDetailBottomTextNav2.VoteChangeListener() {
            @Override
            public void change(PublishForumPageData publishData) {
                if (publishForumPageData.items_data.size()>1){
                    rl_tou_piao.setVisibility(View.VISIBLE);
                }else{
                    rl_tou_piao.setVisibility(View.GONE);
                }
            }
        });
        // Sets the starting icon state. A draft or post that already has a second item shows the
        // icon immediately.
        if (publishForumPageData.items_data.size()>1){
            rl_tou_piao.setVisibility(View.VISIBLE);
        }else{
            rl_tou_piao.setVisibility(View.GONE);
        }
        // With a vote at index 1, AddVotingActivity opens on it: a null result removes it, and any
        // other result replaces it. Without one, a new type-3 item is passed in and the result is
        // appended. Both callbacks refresh the icon and the bottom nav, save a draft and hide the
        // keyboard.
        rl_tou_piao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (publishForumPageData.items_data.size()>1){
                   // 进入编辑
                    AddVotingActivity.Instance.navToActivity(mContext, true,true, publishForumPageData.items_data.get(1), new DataCallback<ForumItemEntity>() {
                        @Override
                        public void getData(ForumItemEntity data) {
                            if (data==null){
                                //删除即可
                                publishForumPageData.items_data.remove(1);
                            }else {
                                //替换完成
                                publishForumPageData.items_data.set(1, data);
                            }
                            if (publishForumPageData.items_data.size()>1){
                                rl_tou_piao.setVisibility(View.VISIBLE);
                            }else{
                                rl_tou_piao.setVisibility(View.GONE);
                            }
                            bottomNav.updateUi();
                            updateOrInsertMyDraft();
                            //收起键盘
                            ResourceReleaser.hideSoftInput(NewForumPublish2Activity.this);
                        }
                    });
                }else{
                    //不存在进入添加
                    ForumItemEntity forumItemEntity = new ForumItemEntity();
                    forumItemEntity.setType(3);
                    AddVotingActivity.Instance.navToActivity(mContext, false,false, forumItemEntity, new DataCallback<ForumItemEntity>() {
                        @Override
                        public void getData(ForumItemEntity data) {
                            //添加完成
                            publishForumPageData.items_data.add(data);
                            if (publishForumPageData.items_data.size()>1){
                                rl_tou_piao.setVisibility(View.VISIBLE);
                            }else{
                                rl_tou_piao.setVisibility(View.GONE);
                            }
                            bottomNav.updateUi();
                            updateOrInsertMyDraft();
                            //收起键盘
                            ResourceReleaser.hideSoftInput(NewForumPublish2Activity.this);
                        }
                    });
                }
            }
        });
    }

    /**
     * Undoes init's bus registration and initView's soft-input listener. The keyboard is hidden
     * first so it does not stay up after the page is gone.
     */
    @Override
    public void onDestroy() {
        ResourceReleaser.hideSoftInput(this);
        ResourceReleaser.unregisterSoftInputListener(this);
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }
    /**
     * A bus event from the forum picker. hint text is parsed as the new forum id and sub text is
     * used as its name. The config is fetched again; once it arrives the section is taken, the
     * range resets to "0" and the UI is refreshed, and a failure keeps the old section. A hint
     * that is not a number is caught here and ignored.
     */
    public void onEvent(ForumInitParams params){
        try {
            final int fid=Integer.valueOf(params.getHintText());
            //重新请求接口
            ApiClient.getInstance().create(ForumApi.class).getPublishInitBySub(fid, publishForumPageData.sid)
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxTransformers.handleResult())
                    .subscribe(new RxObserver<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            // The forum fields change only after the new config arrives, so a
                            // failed request leaves the old forum. forum_name and themeTypeEntity
                            // are set from the event and then replaced by the config's forum_name
                            // and forum_type a few lines below.
                            publishForumPageData.target_fid=fid;
                            publishForumPageData.forum_name=params.getSubText();
                            publishForumPageData.themeTypeEntity=params.getThemeType();
                            publishForumPageData.show_range="0";
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            // isFirstLoad is already false at this point, so the updataUi pass
                            // saves a draft unless the mode is 3 or 7.
                            updataUi();
                        }

                        @Override
                        public void onFail(Throwable e, int errorNo) {
                            showToast("加载失败");
                        }

                        @Override
                        public void onAfter() {
                        }

                        @Override
                        public void onOtherRet(BaseEntity entity, int errorNo) {
                            showToast("加载失败");
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

        /**
         * Fills the header from publishForumPageData and the shared config, which must already
         * hold tips. It is called by the editor-ready callback and again after each forum change
         * from onEvent, and each call adds another focus and text listener to the title.
         */
        public void updataUi() {
        //需要留出padding
            if(publishForumPageData.themeTypeEntity!=null&&publishForumPageData.themeTypeEntity.getTypes()!=null&&publishForumPageData.themeTypeEntity.getTypes().size()>0){
                // The editor's top padding is larger when the forum has topic types to show above
                // the body.
                mEditor.setPadding(0, 150, 0, 0);
            }else{
                mEditor.setPadding(0, 85, 0, 0);
            }
        // A getTitleMust value of 1 switches the hint to the required wording. Any other value
        // uses the optional wording.
        if(SettingManager.getInstance().getTitleMust()==1){
            etTitle.setHint("请输入标题");
        }else{
            etTitle.setHint("请输入标题(可不填)");
        }
        // The title is filled before this call adds its watcher, so loading the title here does
        // not go through this call's own watcher.
        etTitle.setText(publishForumPageData.title);
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bottomNav.showZheZao(true);
                }
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                publishForumPageData.title = s.toString();
                updateOrInsertMyDraft();
            }
        });
        if(publishForumPageData.themeTypeEntity==null||publishForumPageData.themeTypeEntity.getTypes()==null){
            line.setVisibility(View.GONE);

        }else{
            // Marks the type whose id equals target_sid. With target_sid 5, only the entry with
            // typeid 5 is selected, and a value of 0 matches only a type with id 0.
            for (TypesBean type : publishForumPageData.themeTypeEntity.getTypes()) {
                if (publishForumPageData.target_sid==type.getTypeid()){
                    type.setSelect(true);
                }
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            if (publishForumPageData.themeTypeEntity.getTypes()!=null&&publishForumPageData.themeTypeEntity.getTypes().size()!=0){
                recyclerView.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.GONE);
            }
            // A tap stores the chosen type id in target_sid and saves a draft.
            recyclerView.setAdapter(new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(), new DataCallback<Integer>() {
                @Override
                public void getData(Integer data) {
                    publishForumPageData.target_sid = data;
                    updateOrInsertMyDraft();
                }
            }));
            if (publishForumPageData.themeTypeEntity.getTypes().size() > 0) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
        //处理头部的提示
        if(publishForumPageData.show_range.equals("3")){
            if (StringUtils2.isEmpty(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity)){
                zhifuTipMessage.setVisibility(View.GONE);
            }else{
                zhifuTipMessage.setVisibility(View.VISIBLE);
                zhifuTipMessage.setText(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity);
            }
            zhifuTipMessage.setText(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity);
        }
        else{
            if (StringUtils2.isEmpty(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish)){
                zhifuTipMessage.setVisibility(View.GONE);
            }else{
                zhifuTipMessage.setVisibility(View.VISIBLE);
                zhifuTipMessage.setText(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish);
            }

        }
        // Outside mode 7, a drop-down drawable is placed to the right of the forum name. Mode 7
        // hides the tip instead, and its title taps do nothing.
        if(pageParmer.forumPublishEnterFrom!=7){
            // 在标题的右边显示一个图片
            Drawable drawable = getResources().getDrawable(R.mipmap.small_xiala_icon);
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            publishForumTitle.setCompoundDrawables(null, null, drawable, null);
        }else{
            zhifuTipMessage.setVisibility(View.GONE);
        }

        publishForumTitle.setText(publishForumPageData.forum_name);
        // hideProgressDialog posts the dismiss, so calling it here is harmless when no dialog is
        // showing.
        hideProgressDialog();
        // On the first pass isFirstLoad is still true, so this call returns at once. It saves only
        // on later passes.
        updateOrInsertMyDraft();
        isFirstLoad=false;
        // The whole top area hides only when both the site tip bar and the show_range tip are
        // gone.
        if (zhifuTipMessage.getVisibility()==View.GONE&&llTop.getVisibility()==View.GONE){
            topTip.setVisibility(View.GONE);
        }else{
            topTip.setVisibility(View.VISIBLE);
        }
        // Passes the possibly changed forum and config to the bottom nav after every header
        // refresh.
        bottomNav.updateDataAndListener(this, publishForumPageData,ForumPublishDataManager.getInstance().publishInitConfig, pageParmer);
    }

    //活动的跳转
    public static void navToActivityWithFid(Context context, int fid) {
        // Every launcher returns without starting anything when the face-auth limit applies.
        // Otherwise it packs a ForumPublishPageParmer with the mode that getData branches on; this
        // one is mode 4 with only a fid.
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.fid = fid;
        forumPublishPageParmer.forumPublishEnterFrom=4;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }

    public static void navToActivityWithFid(Context context, int fid, String ext,int intentFrom) {
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.fid = fid;
        forumPublishPageParmer.forumPublishEnterFrom=4;
        forumPublishPageParmer.ext = ext;
        // intentFrom is stored as sid. Mode 4 turns it into publishForumPageData.sid, which goes
        // to getPublishInitBySub.
        forumPublishPageParmer.sid =  intentFrom;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }
    //来自草稿
    public static void navToActivityFromDraft(Context context,NewDraftEntity myDraftEntity) {
        // Mode 2 carries the whole draft entity. getData parses its publish JSON and takes its
        // draft id.
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.forumPublishEnterFrom=2;
        forumPublishPageParmer.myDraftEntity = myDraftEntity;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }
    /**
     * Mode 1 also keeps tag and function, which finishForumPublishActivity sends back in the
     * cancel event.
     */
    public static void navToActivityWithFidFromJs(Context context, int fid, String tag,String function) {
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.fid = fid;
        forumPublishPageParmer.forumPublishEnterFrom=1;
        forumPublishPageParmer.tag = tag;
        forumPublishPageParmer.functionName=function;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }
    //来自编辑页面
    public static void navToActivityWithTid(Context context,int tid) {
        // Mode 3 stores the thread id in forumId, and getPublishInfoPage loads the post with it.
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.forumId = tid;
        forumPublishPageParmer.forumPublishEnterFrom=3;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }
    public static void navToActivityWithPublishId(Context context, int publishId) {
        // Mode 7 carries only publishId. The forum comes from the loaded page data.
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.forumPublishEnterFrom=7;
        forumPublishPageParmer.publishId= publishId;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }
    //来自相册
    public static void navToActivityWithFidFromAlbum(Context context, int fid, List<FileEntity> list) {
        // Mode 4 with a list of picked files. The editor-ready callback inserts these and queues
        // their uploads.
        if(FaceAuthLimitUtil.Companion.isFaceAuthLimited(0))return;
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer forumPublishPageParmer = new ForumPublishPageParmer();
        forumPublishPageParmer.fid = fid;
        forumPublishPageParmer.forumPublishEnterFrom=4;
        forumPublishPageParmer.list = list;
        intent.putExtra("pageParmer", forumPublishPageParmer);
        context.startActivity(intent);
    }
    /**
     * Fills the given FileEntity from a picked URI and returns it. Content URIs are queried for
     * the first row's size, display name and MIME type, and the type becomes 0 for image, 2 for
     * video and 4 for anything else or an empty MIME. URIs starting with "file" get only the URI
     * string and the attach flag, so no size or type is read for them.
     */
    public FileEntity bindDataWithUri(Uri uri, FileEntity data) {
        data.setFileUri(uri.toString());
        data.setFromAttach(true);
        if (uri.toString().startsWith("file")) {
            uri.getPath();
        } else {
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int pathIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int fileType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                // getColumnIndex returns -1 for a column the provider does not offer, and such a
                // column is skipped.
                if (sizeIndex != -1) {
                    data.setSize(cursor.getLong(sizeIndex));
                }

                if (nameIndex != -1) {
                    data.setFileName(cursor.getString(nameIndex));
                }

                String mimetype = "";
                if (fileType != -1) {
                    mimetype = cursor.getString(fileType);
                } else {
                    // When the MIME column is missing, column 1 is tried instead. Any exception
                    // leaves mimetype as an empty string, which maps to type 4.
                    try {
                        mimetype = cursor.getString(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // The match is by substring: "image/png" gives type 0 and "video/mp4" gives type
                // 2, while "application/pdf" falls through to type 4.
                if (StringUtils2.isEmpty(mimetype)) {
                    data.setType(4);
                } else if (mimetype.contains("image")) {
                    data.setType(0);
                } else if (mimetype.contains("video")) {
                    data.setType(2);
                } else {
                    data.setType(4);
                }

            }
            // The cursor is closed whether or not it had a row.
            if (cursor != null) {
                cursor.close();
            }
        }





        return data;
    }

    public RichEditor getmEditor() {
        return mEditor;
    }

    /**
     * Shows the attachment popup above the bottom nav's ll_daohang, turns on the overlay and
     * darkens the background. The dismiss listener turns the overlay off and sets a white
     * background again.
     */
    public void showFliePopup() {
        if (fileListView==null){
            fileListView = new FileListViewPopup(mContext,this,publishForumPageData.fujianFiles);
        }
        fileListView.showPopup(bottomNav.ll_daohang, bottomNav.ll_daohang.getHeight());
        v_zhe_zhao.setVisibility(View.VISIBLE);
        rl_bg.setBackgroundColor(Color.parseColor("#80000000"));
        fileListView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v_zhe_zhao.setVisibility(View.GONE);
                rl_bg.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            }
        });
    }

    /**
     * Only files whose task id matches this page's task trigger a draft save. Events from other
     * tasks are ignored.
     */
    public void onEvent(FileEntity file){
        if(file.getTaskId().equals(backgroundPublishTask.getTaskId())){
            //上传成功 后存草稿
            updateOrInsertMyDraft();
        }
    }

    //收到文件后
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped before any request code is handled.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //选择文件
            case 1111:
                // Request 1111 is the file pick. The size limit is 20 × 1024 × 1024 = 20971520
                // bytes, so a 25 MB file (26214400 bytes) is refused with a toast and never
                // reaches the list or the task.
                Uri uri = data.getData();
                FileEntity fileEntity = new FileEntity();
                bindDataWithUri(uri, fileEntity);
                //文件大小限制是20M
                if (fileEntity.getSize() > 20 * 1024 * 1024) {
                    showToast("文件大小大于20m无法选择");
                    return;
                }
                // The popup may not exist yet if the user has not opened it before this pick.
                if (fileListView == null) {
                    fileListView = new FileListViewPopup(mContext, this, publishForumPageData.fujianFiles);
                }
                // The file is added to the popup, then the popup is shown, the upload is queued
                // and a draft is saved, in that order.
                fileListView.addData(fileEntity);
                showFliePopup();
                //上传任务添加好
                backgroundPublishTask.addEveryUploadFileTask(fileEntity);

                //存草稿需求
                updateOrInsertMyDraft();
                break;
            default:
                break;
        }
    }
    /**
     * Saves the page as a draft after every edit. It returns early in modes 7 and 3 and while
     * isFirstLoad is true. The save runs right away with last argument 0, and the returned id
     * becomes draftId. A page whose title and item-0 content are both empty has its row deleted
     * and draftId reset to -1, and an UpdateDraftEvent is posted after every save or delete.
     */
    public void updateOrInsertMyDraft() {
        //编辑和第一次加载时不保存草稿
        if(pageParmer.forumPublishEnterFrom==7||pageParmer.forumPublishEnterFrom==3||isFirstLoad){
            return;
        }
        //设置一个Loading
        tv_draft_state.setText("草稿保存中...");

        //取消之前的定时器
        if(disposable!=null){
            disposable.dispose();
        }
        // Only the label is debounced: each call disposes the previous timer. Three edits 0.4 s
        // apart leave only the last timer, which sets the saved text 1 s after the final edit.
        disposable = Flowable.just("").delay(1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                tv_draft_state.setText("草稿已保存");
            }
        });
        // On the first save draftId is -1. After that, the id returned here is passed back on each
        // later save.
        NewDraftEntity saveNewDraft = DraftRepository.saveNewDraft(draftId, 1, JSON.toJSONString(publishForumPageData), 0);
        //成为草稿是必须要存在的.
        LogUtil.d("插入返回的resultId"+saveNewDraft.getDraftId());
        // The id is taken before the emptiness check, so a deleted row still sets draftId for a
        // moment before it is reset below.
        draftId = saveNewDraft.getDraftId();
        //如果标题内容是空就走删除流程
        if (StringUtils2.isEmpty(publishForumPageData.title)  && (StringUtils2.isEmpty(publishForumPageData.items_data.get(0).content))){
            // delete them
            DraftRepository.deleteNewDraft(saveNewDraft);
            draftId = -1L;
        }
        // Posted whether the draft was saved or deleted.
        MyApplication.getBus().post(new UpdateDraftEvent());
    }

    //展示缓冲加载中
    public void showProgressDialog(){
        // Shows the same dialog that initView built. Back presses dismiss it first.
        mProgressDialog.show();
    }
    /**
     * The dismiss is posted through MainThreadExecutor, so it happens on the main thread whichever
     * thread calls this method.
     */
    public void hideProgressDialog(){
        //隐藏掉
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
            }
        });
    }

}
