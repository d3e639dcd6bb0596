/*
 * Shows the signed-in user's draft box as three tab pages, for drafts waiting to publish,
 * uploading and failed, and sends a guest to login instead. The activity listens on the
 * application bus from init until onDestroy. An UpdateDraftEvent reloads the waiting list.
 * uploadForum posts a forum draft through ForumApi. A positive order id in the reply opens payment
 * and defers the finish to a PayResultEvent; otherwise publishForumSuccess runs at once, opening
 * the forum plate page, deleting the local draft and reloading the list. deleteDateById removes a
 * draft together with its linked publish, video, image-path and image rows.
 */
package com.ixtavik.forum.activity.My;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.adapter.MyDraftPagerAdapter;
import com.ixtavik.forum.activity.My.fragment.PublishFailDraftFragment;
import com.ixtavik.forum.activity.My.fragment.PublishUploadingFragment;
import com.ixtavik.forum.activity.My.fragment.WaitForPublishDraftFragment;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.utilslibrary.ActivityStack;

import app.analytics.AnalyticsProvider;
import app.api2.ForumApi;
import app.dao.DaoProvider;
import app.draft.store.DraftRepository;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的草稿箱页面
 */
public class MyDraftActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.view_page)
    ViewPager view_page;
    /**
     * Page order is set in initView. Index 0 is the waiting-to-publish page, which onEvent and
     * publishForumSuccess cast and reload, then the uploading page, then the failed page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MyDraftPagerAdapter draftPagerAdapter;
    /**
     * Start page comes from the TABINDEX intent extra: 0, the default, opens the waiting page, 1
     * the uploading page and 2 the failed page.
     */
    public int tabIndex = 0;
    public static final String TABINDEX = "tabIndex";
    /**
     * Local draft to delete once a post succeeds; -1 means there is none, and publishForumSuccess
     * then skips the delete.
     */
    public Long draftId = -1L;
    /**
     * 发布贴子页信息
     */
    public PublishForumPageData publishForumPageData;
    /**
     * 发布贴子结果
     */
    public ForumPublishResultData publishResultData;
    public static String TAG = "MyDraftActivity";

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_draft);
        ButterKnife.bind(this);
        // Registered before the login check, so the early finish path still reaches onDestroy,
        // which unregisters.
        MyApplication.getBus().register(this);
        setSlideBack();
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        initView();
    }

    public final void initView() {
        toolbar.setContentInsetsAbsolute(0, 0);
        fragments.add(new WaitForPublishDraftFragment());
        fragments.add(new PublishUploadingFragment());
        fragments.add(new PublishFailDraftFragment());
        // 保持三个页面都已加载
        view_page.setOffscreenPageLimit(3);
        draftPagerAdapter = new MyDraftPagerAdapter(getSupportFragmentManager(), fragments);
        view_page.setAdapter(draftPagerAdapter);
        tabLayout.setViewPager(view_page);
        tabIndex = getIntent().getIntExtra(TABINDEX, 0);
        view_page.setCurrentItem(tabIndex);

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAppTheme() {

    }

    @OnClick({R.id.rl_finish, R.id.tv_clean})
    public void onClick(View view) {
        // Only rl_finish has a case, so a tap on tv_clean reaches this method through the binding
        // and changes nothing.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    /**
     * Bus handler chosen by event type; it receives events only while registered, between init and
     * onDestroy.
     */
    public void onEvent(UpdateDraftEvent event) {
        // 草稿存下、删掉或回到待发布时重载待发布列表
        if (fragments.size() > 1) {
            ((WaitForPublishDraftFragment) fragments.get(0)).reloadDraftList();
        }
    }

    // 上传一个论坛发帖
    public void uploadForum(final PublishForumPageData forumPageData, Long draftId) {
        // Kept in fields because, when payment is required, publishForumSuccess runs later from
        // the PayResultEvent handler and reads them there.
        publishForumPageData = forumPageData;
        this.draftId = draftId;
        // Cancelable loading dialog; onAfter dismisses it when the request ends.
        final ProgressDialog mDialog = new ProgressDialog(mContext);
        mDialog.setMessage("正在加载...");
        mDialog.setCancelable(true);
        mDialog.show();
        ApiClient.getInstance().create(ForumApi.class).addPublish(forumPageData).enqueue(new HttpCallback<BaseEntity<ForumPublishResultData>>() {
            @Override
            public void onSuc(BaseEntity<ForumPublishResultData> data) {
                // Publish analytics are recorded for every successful reply, before the payment
                // branch is chosen.
                AnalyticsProvider.obtainProvider().recordPublish(String.valueOf(UserManager.getInstance().getUid()),
                        String.valueOf(forumPageData.target_id),
                        JSON.toJSONString(forumPageData.items_data),
                        forumPageData.title,
                        "4");
                publishResultData = data.getData();
                // A positive order id means the post needs payment. PayActivity opens with that id
                // as pay_info, and the draft is removed only when a PayResultEvent arrives. With
                // order_id 0, the success steps run at once.
                if (data.getData().order_id > 0) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("pay_info", data.getData().order_id);
                    mContext.startActivity(intent);
                } else {
                    publishForumSuccess();
                }
            }

            // A non-success status or a failure leaves the draft stored; only the dialog dismissal
            // in onAfter follows.
            @Override
            public void onOtherRet(BaseEntity<ForumPublishResultData> data, int status) {

            }

            @Override
            public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable t, int ret) {

            }

            @Override
            public void onAfter() {
                mDialog.dismiss();
            }
        });
    }

    public final void publishForumSuccess() {
        // Asks ActivityStack to finish any open NewForumPublish2Activity before the plate list is
        // opened.
        ActivityStack.finishActivity(NewForumPublish2Activity.class);
        //上传成功后跳转到相应的板块列表页
        Intent plateIntent = new Intent(mContext, ForumPlateActivity.class);
        // REORDER_TO_FRONT brings an existing ForumPlateActivity forward instead of stacking a
        // second one.
        plateIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        plateIntent.putExtra("fid", "" + publishForumPageData.target_fid);
        plateIntent.putExtra("FNAME", "" + publishForumPageData.forum_name);
        if (publishResultData != null) {
            // Copies the server's post id into target_id; the intent extras above were already
            // read, so they are unaffected.
            publishForumPageData.target_id = publishResultData.id;
        }
        plateIntent.putExtra("isGoToMain", false);
        startActivity(plateIntent);
        if (draftId != -1) {
            DraftRepository.deleteNewDraftByDraftId(draftId);
        }
        // Reloads the waiting list so the published draft no longer appears.
        if (fragments.size() > 1) {
            ((WaitForPublishDraftFragment) fragments.get(0)).reloadDraftList();
        }
    }

    /*
     * 支付成功回调后本地再删除草稿*/
    public void onEvent(PayResultEvent event) {
        // This handler acts only once an earlier uploadForum call has set publishForumPageData.
        if (event == null || publishForumPageData == null) {
            return;
        }
        publishForumSuccess();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * 删除草稿相关逻辑 start
     */
    public void deleteDateById(Long id){
        // Loads the draft by id. A non-null pid links it to a publish record, whose video, own row
        // and image paths are removed first.
        MyDraftEntity entity=DraftRepository.getMyDraftById(id);
        if(entity.getPid()!=null){
            Pai_PublishEntity pai_publishEntity=DaoProvider.getPaiPublishHelper().queryBuilder().where(Pai_PublishEntityDao.Properties.Id.eq(entity.getPid())).unique();
            if(pai_publishEntity!=null){
                // The video id is read from the publish row, so this delete must run before that
                // row is removed on the next step.
                DaoProvider.getPublishVideoHelper().queryBuilder().where(PublishVideoEntityDao.Properties.Id.eq(pai_publishEntity.getVideo())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
            DaoProvider.getPaiPublishHelper().queryBuilder().where(Pai_PublishEntityDao.Properties.Id.eq(entity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
            DaoProvider.getImagePathHelper().queryBuilder().where(ImagePathEntityDao.Properties.PaiPublish.eq(entity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        DaoProvider.getMyDraftHelper().delete(entity);
        // Images are keyed by the draft's own id, not its pid, so they are removed whether or not
        // a publish record exists.
        DaoProvider.getImageHelper().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(entity.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 删除草稿相关逻辑 end
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the bus stops delivering events to the finished
        // activity.
        MyApplication.getBus().unregister(this);
    }
}
