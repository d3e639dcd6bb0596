/*
 * Shows a two-pane picker where the user chooses a parent forum in one list and then one of its
 * child forums in the other, and passes that choice on to a publishing screen. The parent list
 * comes from the process-wide cache in MyApplication or, when that is empty, from a network
 * request. Either path ends by posting EVENT_CLICK_PARENT_FORUM to the shared handler, which fills
 * the child list. Both adapters get the same handler and report parent taps, follow changes and
 * load-more requests through it, and changes to the shared forums list are written back to the
 * cache. A child tap goes through the listener set in initView, which, depending on hasClassify,
 * posts the choice on the event bus and finishes, asks for confirmation first, or goes through
 * handleSelection and getForumInfoAndJump to open the next screen.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.Publish_ChildForumSelectAdapter;
import com.ixtavik.forum.activity.Forum.adapter.Publish_ParentForumSelectAdapter;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.activity.NewForumPublishActivity;
import com.ixtavik.forum.wedgit.ChangeForumDialog;
import com.ixtavik.forum.wedgit.dialog.LoadingDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.qianfanyun.base.entity.forum.SubForumEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.api2.ForumApi;
import app.model2.ForumInitParams;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import app.setting.SettingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumPublishSelectActivity extends BaseActivity {

    @Override
    public void setAppTheme() {

    }

    /**
     * Filled by ForumPublishSelectActivity_ViewBinding from R.id.title, and given its text by
     * setUniversalTitle at the end of initView.
     */
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Rebuilt by clearing it and adding the whole forums list again, not by updating single rows.
     */
    public Publish_ParentForumSelectAdapter parentForumAdapter;
    @BindView(R.id.parent_fourm_recyclerview)
    RecyclerView parent_forum_recyclerview;
    @BindView(R.id.child_forum_recyclerview)
    RecyclerView child_forum_recyclerview;
    public Publish_ChildForumSelectAdapter childForumAdapter;
    /**
     * Index into forums of the selected parent. The follow and load-more paths read it, so they
     * act on whichever parent was last tapped.
     */
    public int parentPosition = 0;//父板块选中的position
    /**
     * Next page to request for the selected parent's children. A parent tap resets it to 1, and
     * each reply accepted by loadSubForums moves it on by one.
     */
    public int page = 1;    //请求子板块页码

    /**
     * These values travel as Message.what. arg1 carries the parent index for a tap or the child
     * index for a follow, and arg2 carries the new follow state.
     */
    public static final int EVENT_CLICK_PARENT_FORUM = 0; //点击一级板块
    public static final int EVENT_FOLLOW_CHILD_FORUM = 1; //关注二级板块
    public static final int EVENT_LOAD_MORE_FORUM = 2;   //点击加载更多二级板块
    public static final int CODE_RESULT_OK = 1000;
    public String forumId;
    /**
     * Parent forums in display order. Each entry owns its child list, which the handler and
     * loadSubForums change in place before pushing the whole list to MyApplication.
     */
    public List<ResultAllForumEntity.DataEntity.ForumsEntity> forums;
    /**
     * Read from the "has_classify" extra, with -1 when it is absent. In the child click listener,
     * 0, -1 and every other value each take a different branch.
     */
    public int hasClassify;
    /**
     * Created once in initView. Its OK and cancel listeners are replaced each time a click shows
     * it, so they act on that click's forum.
     */
    public ChangeForumDialog selectDialog;
    /**
     * Comes from the "sid" extra, or from a VIEW uri's sid, which replaces it. It is passed on
     * only when the publish mode is 1 and no thread id is set.
     */
    public int sectionId = 0;
    /**
     * Stays 0 unless a VIEW uri carries a numeric tid. A positive value makes handleSelection open
     * the editor by thread id.
     */
    public int threadId = 0;

    /**
     * Created while the activity is constructed, so its messages are handled one at a time on the
     * UI thread. Returning false also lets the Handler's own handleMessage run.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case EVENT_CLICK_PARENT_FORUM: {
                    // Example: tapping the third parent sends arg1 = 2, so parentPosition becomes
                    // 2 and only forums.get(2) is left flagged as selected.
                    int pos = msg.arg1;
                    parentPosition = pos;
                    //更换选中的板块
                    for (ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity : forums) {
                        forumsEntity.setIsSelected(false);
                    }
                    forums.get(parentPosition).setIsSelected(true);

                    parentForumAdapter.clearForums();
                    parentForumAdapter.addForums(forums);

                    // The cache is written before filtering below trims this parent's child list
                    // in place.
                    MyApplication.addAllForumData(forums);

                    childForumAdapter.clearSubforums();
                    List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforums = filterSkippedSubforums(forums.get(parentPosition).getSubforum());
                    childForumAdapter.addSubforums(subforums);
                    // showextra decides whether the load-more control is shown. loadSubForums sets
                    // it to 0 once a page comes back empty.
                    childForumAdapter.setLoadMoreState(forums.get(parentPosition).getShowextra());
                    // A newly chosen parent starts paging again from page 1.
                    page = 1;
                    break;
                }
                case EVENT_FOLLOW_CHILD_FORUM: {
                    int childPosition = msg.arg1;
                    int isFollow = msg.arg2;
                    // childPosition indexes the parent's own child list, which
                    // filterSkippedSubforums has already trimmed in place when the list was shown.
                    ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity = forums.get(parentPosition).getSubforum().get(childPosition);
                    subforumEntity.setIsfavor(isFollow);
                    MyApplication.addAllForumData(forums);
                    break;
                }
                case EVENT_LOAD_MORE_FORUM: {
                    loadSubForums();
                    break;
                }
            }
            return false;
        }
    });

    /**
     * Drops each child whose is_skip is 1 and whose url is not empty, removing it from the passed
     * list itself and returning that same list. Matches are collected first and removed after the
     * loop, so the indexes stay valid while it runs. On any exception, such as a null list, it
     * returns a new empty list. Example: [A(skip 1, url set), B(skip 0), C(skip 1, empty url)]
     * becomes [B, C].
     */
    public final List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> filterSkippedSubforums(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforums) {
        try {
            List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> removeSubForum = new ArrayList<>();
            for (int i = 0; i < subforums.size(); i++) {
                ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subForum = subforums.get(i);
                if (subForum.getIs_skip() == 1 && !StringUtils2.isEmpty(subForum.getUrl())) {
                    removeSubForum.add(subForum);
                }
            }
            subforums.removeAll(removeSubForum);
            return subforums;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * For typeIndex 0 the path depends on the publish mode. Mode 0 closes both editor activities
     * and fetches forum info. Mode 1 opens NewForumPublish2Activity directly and finishes. Any
     * other mode only dismisses the dialog. A non-zero typeIndex always closes the editors and
     * fetches forum info.
     */
    public final void handleSelection(String fid, String fname, int typeIndex, ThemeTypeEntity themeTypeEntity) {
            if (typeIndex == 0) {
                selectDialog.dismiss();
                if (SettingManager.getInstance().getPublishMode() == 0) {
                    // Finishes any open NewForumPublish2Activity and NewForumPublishActivity
                    // before the info request starts.
                    ActivityStack.finishActivity(NewForumPublish2Activity.class);
                    ActivityStack.finishActivity(NewForumPublishActivity.class);
                    getForumInfoAndJump(this, fid, fname);
                }
                if (SettingManager.getInstance().getPublishMode() == 1) {
                    if (threadId > 0) {
                        NewForumPublish2Activity.navToActivityWithTid(this, threadId);
                    } else {
                        // Integer.valueOf throws NumberFormatException if fid is not numeric.
                        NewForumPublish2Activity.navToActivityWithFid(this, Integer.valueOf(fid), "", sectionId);
                    }
                    finish();
                }
            } else {
                selectDialog.dismiss();
                ActivityStack.finishActivity(NewForumPublish2Activity.class);
                ActivityStack.finishActivity(NewForumPublishActivity.class);
                getForumInfoAndJump(this, fid, fname);
            }
    }

    /**
     * Fetches the next page of children for the current parent. While the request is in flight the
     * load-more listener disables the button, and onAfter swaps in one that enables it again. A
     * non-empty reply is appended to the parent's child list, cached, and shown. An empty or null
     * reply turns load-more off for that parent.
     */
    public final void loadSubForums() {
        childForumAdapter.setLoadMoreListener(new Publish_ChildForumSelectAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Button btnLoadMore) {
                btnLoadMore.setEnabled(false);
            }
        });
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        // The parent is read when the request starts. A reply that arrives after the user has
        // switched to another parent is ignored.
        final int requestParentPosition = parentPosition;
        // fid and page are sent as strings. Example: parent fid 12 on page 2 sends "12" and "2".
        Call<BaseEntity<List<SubForumEntity>>> call = forumApi.getSubForums("" + forums.get(parentPosition).getFid(), "" + page);
        call.enqueue(new HttpCallback<BaseEntity<List<SubForumEntity>>>() {
            @Override
            public void onAfter() {
                childForumAdapter.setLoadMoreListener(new Publish_ChildForumSelectAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(Button btnLoadMore) {
                        btnLoadMore.setEnabled(true);
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<List<SubForumEntity>>> call, Throwable t, int rspCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<List<SubForumEntity>> baseEntity, int retcode) {

            }

            @Override
            public void onSuc(BaseEntity<List<SubForumEntity>> baseEntity) {
                if (requestParentPosition != parentPosition) {
                    return;
                }
                // The page advances on every accepted reply, including an empty one.
                page++;
                List<SubForumEntity> subforumEntities = baseEntity.getData();
                if (subforumEntities != null && subforumEntities.size() > 0) {
                    for (SubForumEntity subForumEntity : subforumEntities) {
                        // Each reply item is copied into the cached entity type. Only fid, logo,
                        // favour state, favour count and name are carried over.
                        ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity = new ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity();
                        subforumEntity.setFid(subForumEntity.getFid());
                        subforumEntity.setLogo(subForumEntity.getLogo());
                        subforumEntity.setIsfavor(subForumEntity.getIsfavor());
                        subforumEntity.setFavors(subForumEntity.getFavors());
                        subforumEntity.setName(subForumEntity.getName());
                        forums.get(parentPosition).getSubforum().add(subforumEntity);
                    }
                    MyApplication.addAllForumData(forums);

                    // The adapter is rebuilt from the whole filtered child list, so earlier pages
                    // stay visible above the new ones.
                    childForumAdapter.clearSubforums();
                    List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforums = filterSkippedSubforums(forums.get(parentPosition).getSubforum());
                    childForumAdapter.addSubforums(subforums);
                }else {
                    // Storing showextra 0 in the cache keeps load-more hidden when this parent is
                    // tapped again, since the parent-tap handler reads getShowextra.
                    forums.get(parentPosition).setShowextra(0);
                    MyApplication.addAllForumData(forums);
                    childForumAdapter.setLoadMoreState(0);
                }
            }
        });
    }

    /**
     * Loads the parent list from the server behind the full-page loading view. On a network
     * failure or a non-success return code, it shows the failed state with a retry that calls
     * getData again. On success it replaces forums, preselects the first parent, caches the list,
     * and queues a parent tap at index 0 to fill the child list.
     */
    public final void getData() {
        mLoadingView.showLoading(false);
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        Call<BaseEntity<ResultAllForumEntity.DataEntity>> call = forumApi.getForums(0, 2);
        call.enqueue(new HttpCallback<BaseEntity<ResultAllForumEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onFail(Call<BaseEntity<ResultAllForumEntity.DataEntity>> call, Throwable t, int rspCode) {
                mLoadingView.dismissLoadingView();
                mLoadingView.showFailed(rspCode);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<ResultAllForumEntity.DataEntity> baseEntity, int retcode) {
                mLoadingView.showFailed(baseEntity.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<ResultAllForumEntity.DataEntity> baseEntity) {
                // Clearing and refilling keeps the same list object that the handler and
                // loadSubForums read.
                forums.clear();
                ResultAllForumEntity.DataEntity dataEntity = baseEntity.getData();
                forums.addAll(dataEntity.getForums());
                // The first parent is preselected, to match the arg1 = 0 message sent below.
                forums.get(0).setIsSelected(true);
                parentForumAdapter.clearForums();
                parentForumAdapter.addForums(forums);
                MyApplication.addAllForumData(forums);

                //加载二级板块
                Message message = new Message();
                message.what = EVENT_CLICK_PARENT_FORUM;
                message.arg1 = 0;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Fetches init data for fid behind a transparent loading dialog, which onAfter dismisses, and
     * then chooses the next screen. With exactly one sort type it either hands the data to a
     * running ForumPublishActivity over the bus or opens one. With zero or several sort types it
     * opens SelectTypeActivity. With no sort info or no data it opens ForumPublishActivity.
     */
    public void getForumInfoAndJump(final Context context, final String fid, final String fName) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setTransparent();
        loadingDialog.show();
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid);
        Call<BaseEntity<ForumInitEntity.DataEntity>> call = forumApi.getForumInit(params);
        call.enqueue(new HttpCallback<BaseEntity<ForumInitEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ForumInitEntity.DataEntity>> call, Throwable t, int rspCode) {
                // A failure only shows a toast. This screen stays open so the user can pick again.
                Toast.makeText(context, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<ForumInitEntity.DataEntity> entity, int retcode) {

            }

            @Override
            public void onSuc(BaseEntity<ForumInitEntity.DataEntity> baseEntity) {
                selectDialog.dismiss();
                ForumInitEntity.DataEntity dataEntity = baseEntity.getData();
                if (dataEntity != null) {
                    if (dataEntity.getSort() != null) {
                        List<SortTypeEntity> sortTypeEntities = dataEntity.getSort().getTypes();
                        if (sortTypeEntities != null) {

                            // Example: one sort type leads straight to the editor, while zero or
                            // three lead to SelectTypeActivity with is_sort 1.
                            if (sortTypeEntities.size() == 1) {
                                // When a ForumPublishActivity already exists, the choice is posted
                                // to it on the bus instead of starting a second one.
                                if (ActivityStack.getActivity(ForumPublishActivity.class) != null) {
                                    ForumInitParams forumInitParams = new ForumInitParams();
                                    // The hint text carries the fid and the sub text carries the
                                    // name, the same layout the child click listener in initView
                                    // posts.
                                    forumInitParams.setHintText(fid);
                                    forumInitParams.setSubText(fName);
                                    forumInitParams.setCount(1);
                                    forumInitParams.setThemeType(dataEntity.getType());
                                    forumInitParams.setInitData(dataEntity);
                                    forumInitParams.setIndex(0);
                                    MyApplication.getBus().post(forumInitParams);
                                    selectDialog.dismiss();
                                    finish();
                                } else {
                                    // Opening the editor first needs PermissionChecker.check to
                                    // pass and FaceAuthLimitUtil not to report a limit. If either
                                    // blocks, the early return skips the finish() at the end, so
                                    // this screen stays open.
                                    if (!PermissionChecker.check(mContext, 1)) {
                                        return;
                                    }
                                    if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, ForumPublishActivity.class);
                                    intent.putExtra("fid", fid);
                                    intent.putExtra("fname", fName);
                                    intent.putExtra("type_position", 0);
                                    intent.putExtra("PUBLISH_DATA", dataEntity);
                                    intent.putExtra("isGoToMain", false);
                                    context.startActivity(intent);
                                }
                            } else {
                                // Several sort types are resolved on SelectTypeActivity, which
                                // gets the init data under "PUBLISH_DATA".
                                Intent intent = new Intent(context, SelectTypeActivity.class);
                                intent.putExtra("fid", fid);
                                intent.putExtra("fname", fName);
                                intent.putExtra("is_sort", 1);
                                intent.putExtra("PUBLISH_DATA", dataEntity);
                                context.startActivity(intent);
                            }

                        } else {
                            if (!PermissionChecker.check(mContext, 1)) {
                                return;
                            }
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                return;
                            }
                            Intent intent = new Intent(context, ForumPublishActivity.class);
                            intent.putExtra("fid", fid);
                            intent.putExtra("fname", fName);
                            // The init data is attached only when it carries a theme type.
                            if (dataEntity.getType() != null) {
                                intent.putExtra("PUBLISH_DATA", dataEntity);
                            }
                            context.startActivity(intent);
                        }
                    } else {
                        if (!PermissionChecker.check(mContext, 1)) {
                            return;
                        }
                        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                            return;
                        }
                        Intent intent = new Intent(context, ForumPublishActivity.class);
                        intent.putExtra("fid", fid);
                        intent.putExtra("fname", fName);
                        if (dataEntity.getType() != null) {
                            intent.putExtra("PUBLISH_DATA", dataEntity);
                        }
                        context.startActivity(intent);
                    }
                } else {
                    if (!PermissionChecker.check(mContext, 1)) {
                        return;
                    }
                    if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                        return;
                    }
                    Intent intent = new Intent(context, ForumPublishActivity.class);
                    intent.putExtra("fid", fid);
                    intent.putExtra("fname", fName);
                    if (dataEntity != null && dataEntity.getType() != null) {
                        intent.putExtra("PUBLISH_DATA", dataEntity);
                    }
                    context.startActivity(intent);
                }
                // Every branch that did not return early ends here, including the
                // SelectTypeActivity one.
                finish();
            }

            @Override
            public void onAfter() {
                loadingDialog.dismiss();
            }
        });


    }

    /**
     * Reads the extras, lets a VIEW uri override the section and thread ids, builds the views, and
     * then loads parents from the cache or the network.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publishing_all_forum);
        setSlideBack();
        ButterKnife.bind(this);
        forums = new ArrayList<>();
        forumId = getIntent().getStringExtra("fid");
        hasClassify = getIntent().getIntExtra("has_classify", -1);
        sectionId = getIntent().getIntExtra("sid", 0);
        // For VIEW intents a missing or non-numeric sid resets sectionId to 0 (for example,
        // ?sid=abc gives 0). A non-numeric tid leaves threadId at 0.
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String tid = uri.getQueryParameter("tid");
                String sid = uri.getQueryParameter("sid");
                if (!StringUtils2.isEmpty(sid)) {
                    try {
                        sectionId = Integer.valueOf(sid);
                    } catch (Exception e) {
                        sectionId = 0;
                    }
                } else {
                    sectionId = 0;
                }
                if (!StringUtils2.isEmpty(tid)) {
                    try {
                        threadId = Integer.parseInt(tid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Must run before loading, because the handler message and the getData callbacks use the
        // adapters and dialog created here.
        initView();
        LogUtil.e("MyApplication size", MyApplication.getParentForumsList().size() + "");
        // On a cache hit, the queued parent-tap message is handled after init returns, by which
        // time the parent adapter below has already been filled.
        if (MyApplication.getParentForumsList().size() == 0) {
            getData();
        } else {
            forums.clear();
            forums.addAll(MyApplication.getParentForumsList());
            Message message = new Message();
            message.what = EVENT_CLICK_PARENT_FORUM;
            message.arg1 = 0;
            handler.sendMessage(message);
            parentForumAdapter.clearForums();
            parentForumAdapter.addForums(forums);
        }
    }

    /**
     * Creates the dialog, the two vertical lists and their adapters, both wired to the shared
     * handler, and routes child clicks. For typeIndex 0: a hasClassify other than 0 or -1 asks for
     * confirmation and then posts ForumInitParams, 0 posts at once, and -1 goes to
     * handleSelection. For other typeIndex values: hasClassify 0 confirms before handleSelection,
     * and any other value goes straight there.
     */
    public final void initView() {
        selectDialog = new ChangeForumDialog(this);
        parentForumAdapter = new Publish_ParentForumSelectAdapter(mContext, handler);
        parent_forum_recyclerview.setAdapter(parentForumAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        parent_forum_recyclerview.setLayoutManager(linearLayoutManager);
        parent_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());

        childForumAdapter = new Publish_ChildForumSelectAdapter(mContext, handler);
        child_forum_recyclerview.setAdapter(childForumAdapter);
        LinearLayoutManager subLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        child_forum_recyclerview.setLayoutManager(subLinearLayoutManager);
        child_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());
        child_forum_recyclerview.setNestedScrollingEnabled(false);
        childForumAdapter.setItemClickListener(new Publish_ChildForumSelectAdapter.OnForumClickListener() {
            @Override
            public void onForumClick(String fid, String fname, int typeIndex, ThemeTypeEntity themeTypeEntity) {
                if (typeIndex == 0) {
                    if (hasClassify != 0 && hasClassify != -1) {

                        // The listeners are replaced on each show, so OK acts on this click's fid,
                        // name and theme type.
                        selectDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectDialog.dismiss();
                            }
                        });
                        selectDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ForumInitParams forumInitParams = new ForumInitParams();
                                forumInitParams.setHintText(fid);
                                forumInitParams.setSubText(fname);
                                forumInitParams.setCount(typeIndex);
                                forumInitParams.setThemeType(themeTypeEntity);
                                // No init data is sent on this path. The receiver gets only the
                                // ids, the name and the theme type.
                                forumInitParams.setInitData(null);
                                MyApplication.getBus().post(forumInitParams);
                                finish();
                            }
                        });
                        selectDialog.show();
                    } else {
                        if (hasClassify == 0) {
                            ForumInitParams forumInitParams = new ForumInitParams();
                            forumInitParams.setHintText(fid);
                            forumInitParams.setSubText(fname);
                            forumInitParams.setCount(typeIndex);
                            forumInitParams.setThemeType(themeTypeEntity);
                            forumInitParams.setInitData(null);
                            MyApplication.getBus().post(forumInitParams);
                            finish();
                        } else {
                            handleSelection(fid, fname, typeIndex, themeTypeEntity);
                        }
                    }
                } else {

                    if (hasClassify == 0) {
                        selectDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectDialog.dismiss();
                            }
                        });
                        selectDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectDialog.dismiss();
                                handleSelection(fid, fname, typeIndex, themeTypeEntity);
                            }
                        });
                        selectDialog.show();
                    } else {
                        handleSelection(fid, fname, typeIndex, themeTypeEntity);
                    }

                }
            }
        });
        setUniversalTitle(tvTitle);
    }


    /**
     * Reached through the debounced listener that the view binding sets on rl_finish.
     */
    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_finish) {
            finish();
        }
    }

    /**
     * Finishes directly, without calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
