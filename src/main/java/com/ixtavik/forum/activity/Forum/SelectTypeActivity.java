/*
 * Lets a logged-in user pick a post type for a forum section and then opens the matching publish
 * screen, or skips the choice when it can be made without the user. init reads the section id,
 * name and wanted sort id from a deep-link URI or from extras, then asks SettingManager to
 * refresh; on success onBaseSettingReceived calls setupViews, which fills defaults, reads any
 * draft and calls loadForumInit. loadForumInit uses section data passed in PUBLISH_DATA or fetches
 * it, and openTypesOrPublish either shows the type list and may pick a type 300 ms later, or goes
 * straight to publishing. Taps on the list go to publishWithType, and onDestroy cancels the
 * delayed pick through the shared uiHandler.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.SelectTypeAdapter;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.activity.NewForumPublishActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtils2;

import app.api2.ForumApi;
import app.draft.store.DraftRepository;
import app.model2.ForumInitParams;
import app.setting.SettingManager;
import http.HttpCallback;
import app.setting.BaseSettingListener;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *功能：选择帖子类型
 */

public class SelectTypeActivity extends BaseActivity implements BaseSettingListener {
    /**
     * Static handler on the main looper. A pending delayed runnable holds the activity until it
     * runs or onDestroy removes it.
     */
    public static Handler uiHandler = new Handler();
    @BindView(R.id.rv_select_content)
    RecyclerView rv_select_content;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;
    @BindView(R.id.tv_forum_commit)
    TextView tv_forum_commit;
    /**
     * Sent as the "fid" extra; the NewForumPublish2Activity paths parse it with Integer.valueOf,
     * so it must be a decimal integer there, and "" throws NumberFormatException.
     */
    public String forumId = "";
    public String forumName = "";
    /**
     * -1 means no type was asked for; a sortid that fails to parse also resets it to -1.
     */
    public int sortId = -1;
    public SelectTypeAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is filled in place and followed by
     * notifyDataSetChanged.
     */
    public List<SortTypeEntity> sortTypes;
    /**
     * Null until it arrives in the PUBLISH_DATA extra or from the init request; once set,
     * loadForumInit sends no request.
     */
    public ForumInitEntity.DataEntity initData;
    public String publishTag = "";
    public String functionName = "";
    public boolean editDraft = false;
    /**
     * Stays null unless a draft is being edited, and then the extra is still put as a null Long.
     */
    public Long draftDatabaseId;
    public String draftLabel;
    public MyDraftEntity draftEntity = new MyDraftEntity();
    /**
     * Created in setupViews; publishWithType and the delayed pick dismiss it, so both rely on
     * setupViews having run first.
     */
    public Custom2btnDialog confirmDialog;
    public boolean webviewPublish;
    public List<FileEntity> beforeSelectList;
    public int pendingPosition;
    /**
     * Set only for deep-link intents; onBackPressed reads it.
     */
    public boolean goToMain = false;
    /**
     * Only the most recently posted pick is kept here, and that is the one onDestroy removes.
     */
    private Runnable pendingTypeRunnable;

    /**
     * Opens publishing for the type at position in the section's type list. If a
     * ForumPublishActivity is already on the stack, the choice is posted on the application bus as
     * ForumInitParams with that index and this screen closes, rather than a second publish screen
     * starting. Otherwise both newer publish screens are closed first, and ForumPublishActivity
     * starts only when the permission check passes and no face auth is needed; in the other two
     * cases this screen stays open.
     */
    public final void publishWithType(int position) {
        if (ActivityStack.getActivity(ForumPublishActivity.class) != null) {
            ForumInitParams data = new ForumInitParams();
            data.setHintText(forumId);
            data.setSubText(forumName);
            data.setCount(1);
            // initData is dereferenced here, so this branch needs section data to have been
            // loaded.
            data.setThemeType(initData.getType());
            data.setInitData(initData);
            data.setIndex(position);
            MyApplication.getBus().post(data);
            confirmDialog.dismiss();
            finish();
        } else {
            ActivityStack.finishActivity(NewForumPublish2Activity.class);
            ActivityStack.finishActivity(NewForumPublishActivity.class);
            if (PermissionChecker.check(mContext, 1)) {
                if (FaceAuthLimitUtil.INSTANCE.needFaceAuth(0)) {
                    return;
                }
                Intent intent = new Intent(this, ForumPublishActivity.class);
                intent.putExtra("fid", forumId);
                intent.putExtra("fname", forumName);
                intent.putExtra("type_position", position);
                if (initData != null) {
                    intent.putExtra("PUBLISH_DATA", initData);
                }
                intent.putExtra("webview_publish_forum", webviewPublish);
                intent.putExtra("tag", publishTag);
                // Appending "" always passes a String; a null functionName becomes the text
                // "null".
                intent.putExtra("functionName", functionName + "");
                intent.putExtra("isGoToMain", goToMain);
                intent.putExtra("edit_draft_forum", editDraft);
                intent.putExtra("edit_draft_database_id", draftDatabaseId);
                if (beforeSelectList != null) {
                    // The list came in through getSerializableExtra, so it is passed on the same
                    // way.
                    intent.putExtra("beforeselectlist", (Serializable) beforeSelectList);
                }
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * In draft mode forumId is replaced by the draft's typeId; setupViews calls this after filling
     * the default section, so the draft's section wins. A missing id extra reads as 0, and the
     * result of getMyDraftById is used straight away.
     */
    public final void readEditDraftIntent() {
        // 获取当前 Intent 对象
        editDraft = getIntent().getBooleanExtra("edit_draft_forum", false);
        if (editDraft) {
            draftDatabaseId = getIntent().getLongExtra("edit_draft_database_id", 0);
            draftEntity = DraftRepository.getMyDraftById(draftDatabaseId);
            forumId = draftEntity.getTypeId();
        }
    }


    /**
     * 研判跳转类型选择或者是发帖界面
     */
    public final void openTypesOrPublish() {

        // Types are listed only when the section data has a sort block whose types list is
        // non-null; the other two cases publish without a type and close this screen.
        if (initData != null && initData.getSort() != null) {
            final List<SortTypeEntity> types = initData.getSort().getTypes();
            if (types != null) {
                // Appends to what sortTypes already holds, so each call adds the types again.
                sortTypes.addAll(types);
                adapter.notifyDataSetChanged();

                // The pick runs 300 ms later on the main-looper handler, after the list has been
                // shown; the runnable is kept so onDestroy can cancel it if the screen closes
                // first.
                uiHandler.postDelayed(pendingTypeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // With exactly one type, index 0 is chosen whatever sortId is.
                        if (types.size() == 1) {
                            // Same launch as publishWithType, but without the tag, functionName,
                            // webview flag or beforeselectlist extras.
                            if (ActivityStack.getActivity(ForumPublishActivity.class) == null) {
                                if (PermissionChecker.check(mContext, 1)) {
                                    if (FaceAuthLimitUtil.INSTANCE.needFaceAuth(0)) {
                                        return;
                                    }
                                    Intent intent = new Intent(SelectTypeActivity.this, ForumPublishActivity.class);
                                    intent.putExtra("fid", forumId);
                                    intent.putExtra("fname", forumName);
                                    intent.putExtra("type_position", 0);
                                    if (initData != null) {
                                        intent.putExtra("PUBLISH_DATA", initData);
                                    }
                                    intent.putExtra("isGoToMain", goToMain);
                                    intent.putExtra("edit_draft_forum", editDraft);
                                    intent.putExtra("edit_draft_database_id", draftDatabaseId);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // A publish screen is already open, so the single type is posted
                                // on the bus with index 0, as in publishWithType.
                                ForumInitParams data = new ForumInitParams();
                                data.setHintText(forumId);
                                data.setSubText(forumName);
                                data.setCount(1);
                                data.setThemeType(initData.getType());
                                data.setInitData(initData);
                                data.setIndex(0);
                                MyApplication.getBus().post(data);
                                confirmDialog.dismiss();
                                finish();
                            }
                        } else {
                            // Example: sortids 5, 7, 9 with sortId 7 gives indexOf 1 and
                            // publishWithType(1). If no sortid equals sortId, nothing runs and the
                            // list waits for a tap.
                            for (SortTypeEntity item : types) {
                                if (item.getSortid() == Integer.valueOf(sortId)) {
                                    int positionIndex = types.indexOf(item);
                                    publishWithType(positionIndex);
                                }
                            }
                        }
                    }
                }, 300);

            } else {
                // A sort block with a null types list is handled like no sort block at all.
                ActivityStack.finishActivity(NewForumPublish2Activity.class);
                ActivityStack.finishActivity(NewForumPublishActivity.class);
                // Publish mode 0 opens ForumPublishActivity; any other mode opens
                // NewForumPublish2Activity with forumId parsed as an int.
                if (SettingManager.getInstance().getPublishMode() == 0) {
                    if (PermissionChecker.check(mContext, 1)) {
                        // When face auth is needed the method returns before finish, so this
                        // screen stays open with the loading view hidden.
                        if (FaceAuthLimitUtil.INSTANCE.needFaceAuth(0)) {
                            if (mLoadingView.isLoading()) {
                                mLoadingView.dismissLoadingView();
                            }
                            return;
                        }
                        Intent intent = new Intent(this, ForumPublishActivity.class);
                        intent.putExtra("fid", forumId);
                        intent.putExtra("fname", forumName);
                        intent.putExtra("tag", publishTag);
                        intent.putExtra("functionName", functionName + "");
                        intent.putExtra("isGoToMain", goToMain);
                        // 发帖主题内容
                        if (initData != null && initData.getType() != null) {
                            intent.putExtra("PUBLISH_DATA", initData);
                        }
                        intent.putExtra("webview_publish_forum", webviewPublish);
                        intent.putExtra("edit_draft_forum", editDraft);
                        intent.putExtra("edit_draft_database_id", draftDatabaseId);
                        startActivity(intent);
                    }
                } else {
                    // Only the web-launched variant forwards publishTag and functionName.
                    if (webviewPublish) {
                        NewForumPublish2Activity.navToActivityWithFidFromJs(mContext, Integer.valueOf(forumId), publishTag, functionName);
                    } else {
                        NewForumPublish2Activity.navToActivityWithFid(mContext, Integer.valueOf(forumId));
                    }
                }
                // Runs even when the permission check failed and nothing was started.
                finish();

            }
            // In the list case this reveals the list; after the paths that called finish it only
            // hides the spinner.
            if (mLoadingView.isLoading()) {
                mLoadingView.dismissLoadingView();
            }
        } else {
            // No sort data: same mode choice and launches as the null-types case.
            ActivityStack.finishActivity(NewForumPublish2Activity.class);
            ActivityStack.finishActivity(NewForumPublishActivity.class);
            if (SettingManager.getInstance().getPublishMode() == 0) {
                if (PermissionChecker.check(mContext, 1)) {
                    if (FaceAuthLimitUtil.INSTANCE.needFaceAuth(0)) {
                        if (mLoadingView.isLoading()) {
                            mLoadingView.dismissLoadingView();
                        }
                        return;
                    }
                    Intent intent = new Intent(this, ForumPublishActivity.class);
                    intent.putExtra("fid", forumId);
                    intent.putExtra("fname", forumName);
                    intent.putExtra("tag", publishTag);
                    intent.putExtra("functionName", functionName + "");
                    intent.putExtra("isGoToMain", goToMain);
                    // 发帖主题内容
                    if (initData != null && initData.getType() != null) {
                        intent.putExtra("PUBLISH_DATA", initData);
                    }
                    intent.putExtra("webview_publish_forum", webviewPublish);
                    intent.putExtra("edit_draft_forum", editDraft);
                    intent.putExtra("edit_draft_database_id", draftDatabaseId);
                    startActivity(intent);
                }
            } else {
                if (webviewPublish) {
                    NewForumPublish2Activity.navToActivityWithFidFromJs(mContext, Integer.valueOf(forumId), publishTag, functionName);
                } else {
                    NewForumPublish2Activity.navToActivityWithFid(mContext, Integer.valueOf(forumId));
                }
            }
            finish();
        }
    }

    /**
     * With initData already present it decides at once; otherwise it requests the section's init
     * data for forumId and decides in onSuc. Both failure callbacks replace the spinner with a
     * failed state whose tap calls this method again, and that sends the request again because
     * initData is still null.
     */
    public final void loadForumInit() {
        if (initData != null) {
            openTypesOrPublish();
            if (mLoadingView.isLoading()) {
                mLoadingView.dismissLoadingView();
            }
        } else {
            ForumApi api = ApiClient.getInstance().create(ForumApi.class);
            Map<String, String> fields = new HashMap<>();
            // forumId here is the value after setupViews' defaults and any draft override.
            fields.put("fid", forumId);
            Call<BaseEntity<ForumInitEntity.DataEntity>> task = api.getForumInit(fields);
            task.enqueue(new HttpCallback<BaseEntity<ForumInitEntity.DataEntity>>() {
                @Override
                public void onSuc(BaseEntity<ForumInitEntity.DataEntity> baseEntity) {
                    // This success path leaves mLoadingView showing. openTypesOrPublish hides it
                    // on the paths that keep this screen open.
                    initData = baseEntity.getData();
                    // If the body carries no data, initData stays null and openTypesOrPublish
                    // takes the no-sort branch.
                    openTypesOrPublish();
                }

                @Override
                public void onFail(Call<BaseEntity<ForumInitEntity.DataEntity>> call, Throwable e, int code) {
                    if (mLoadingView.isLoading()) {
                        mLoadingView.dismissLoadingView();
                    }
                    // Shows the code passed to onFail.
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadForumInit();
                        }
                    });
                }

                @Override
                public void onOtherRet(BaseEntity<ForumInitEntity.DataEntity> baseEntity, int code
                ) {
                    if (mLoadingView.isLoading()) {
                        mLoadingView.dismissLoadingView();
                    }
                    // Shows the ret from the response body, not the code argument.
                    mLoadingView.showFailed(baseEntity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadForumInit();
                        }
                    });
                }

                @Override
                public void onAfter() {
                }
            });
        }
    }

    /**
     * 初始化列表并加载版块发帖数据
     */
    public final void setupViews() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        try {
            // A name from the intent is kept; only an empty one takes the setting's default, and
            // any exception leaves "".
            if (StringUtils2.isEmpty(forumName)) {
                forumName = SettingManager.getInstance().getDefaultFname() + "";
            }
        } catch (Exception e) {
            forumName = "";
        }
        try {
            if (StringUtils2.isEmpty(forumId)) {
                forumId = SettingManager.getInstance().getDefaultFid() + "";
            }
        } catch (Exception e) {
            forumId = "";
        }

        confirmDialog = new Custom2btnDialog(this);
        webviewPublish = getIntent().getBooleanExtra("webview_publish_forum", false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_select_content.setLayoutManager(manager);
        sortTypes = new ArrayList<>();
        adapter = new SelectTypeAdapter(this, sortTypes);
        rv_select_content.setAdapter(adapter);
        // Must follow the defaults so a draft's section overrides them.
        readEditDraftIntent();
        loadForumInit();
        // Taps can only come after the list has been filled, so setting the listener after
        // loadForumInit still catches them.
        adapter.setListener(new SelectTypeAdapter.SelectTypeItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                publishWithType(position);
            }
        });
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through onBackPressed, so a deep-link launch still returns to the
                // main screen.
                onBackPressed();
            }
        });
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_type_select);
        ButterKnife.bind(this);
        setSlideBack();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        tv_forum_commit.setVisibility(View.GONE);
        // A logged-out user is sent to LoginActivity and this screen closes before any intent data
        // is read.
        if (!UserManager.getInstance().isLogin()) {// 还没登录就跳转到登录界面
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }

        try {
            /**
             * 获取路由参数
             */
            if (null != getIntent()) {
                if (Intent.ACTION_VIEW.equals(this.getIntent().getAction())) {
                    Uri uri = this.getIntent().getData();
                    if (null != uri) {
                        // getQueryParameter returns null for an absent parameter, so forumId and
                        // forumName may be null at this point.
                        forumId = uri.getQueryParameter("fid");
                        forumName = uri.getQueryParameter("fname");
                        String string = uri.getQueryParameter("sortid");
                        try {
                            // Example: sortid=abc throws NumberFormatException, and sortId falls
                            // back to -1.
                            if (!TextUtils.isEmpty(string)) sortId = Integer.parseInt(string);
                        } catch (NumberFormatException e) {
                            sortId = -1;
                            e.printStackTrace();
                        }

                        String str_is_sort = uri.getQueryParameter("is_sort");
                        // A missing is_sort counts as 1. A non-numeric value throws to the outer
                        // catch, which skips the goToMain step below, so goToMain stays false.
                        int is_sort = !TextUtils.isEmpty(str_is_sort) ? Integer.parseInt(str_is_sort) : 1;
                        // is_sort=0 with both fid and fname hands the whole link to AppLinkRouter
                        // and closes this screen instead of showing types.
                        if (is_sort == 0 && !TextUtils.isEmpty(forumId) && !TextUtils.isEmpty(forumName)) {
                            AppLinkRouter.openUrl(mContext, uri.toString(), true);
                            finish();
                            return;
                        }

                    }
                    // When this activity is the task root, nothing is beneath it, so back must go
                    // to the main screen.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                } else {
                    if (null != getIntent().getExtras()) {
                        forumId = getIntent().getExtras().getString("fid", "");
                        forumName = getIntent().getExtras().getString("fname", "");
                        // tag and functionName have no defaults and may be null.
                        publishTag = getIntent().getStringExtra("tag");
                        // Read as a String extra; an int-typed sortid extra reads as null here and
                        // leaves sortId at -1.
                        String string = getIntent().getStringExtra("sortid");
                        try {
                            if (!TextUtils.isEmpty(string)) sortId = Integer.parseInt(string);
                        } catch (NumberFormatException e) {
                            sortId = -1;
                            e.printStackTrace();
                        }
                        functionName = getIntent().getStringExtra("functionName");
                        beforeSelectList = (List<FileEntity>) getIntent().getSerializableExtra("beforeselectlist");
                        // Passing section data here lets loadForumInit skip the network request.
                        initData = (ForumInitEntity.DataEntity) getIntent().getSerializableExtra("PUBLISH_DATA");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading is only printed; the screen goes on with whatever fields
            // were already set.
            e.printStackTrace();
        }

        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                // Tapping the failed state opens login, and onResume retries once the user is
                // logged in.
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
        // This activity is passed as the listener, so the outcome arrives in
        // onBaseSettingReceived.
        SettingManager.getInstance().refresh(this);
    }

    @Override
    public void onBackPressed() {
        // finishAndGoToMain comes from BaseActivity and is used only for deep-link launches at the
        // task root.
        if (goToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    /**
     * 基础配置获取结果回调
     */
    @Override
    public void onBaseSettingReceived(boolean success) {
        if (success) {
            setupViews();
        } else {
            if (mLoadingView != null) {
                // The retry tap refreshes settings again, which leads back to this callback.
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().refresh(SelectTypeActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        if (pendingTypeRunnable != null) {
            // Removing the stored runnable stops a pending pick from starting activities or
            // finishing this screen after it is destroyed.
            uiHandler.removeCallbacks(pendingTypeRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from LoginActivity: a failed state plus a now logged-in user restarts
        // the settings refresh. Intent data read earlier in init is kept and not read again.
        if (mLoadingView != null && mLoadingView.isFailedShowing()) {
            if (UserManager.getInstance().isLogin()) {// 已经登录
                mLoadingView.showLoading(false);
                SettingManager.getInstance().refresh(this);
            }
        }
    }
}
