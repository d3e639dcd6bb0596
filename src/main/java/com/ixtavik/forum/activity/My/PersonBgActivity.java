/*
 * Lets the user choose a profile background. It loads the system backgrounds into a three-column
 * staggered grid, and the last cell acts as an add action. Tapping that cell picks and crops one
 * image through MediaUploader. The image's host plus file name becomes bgUrl, and submitBackground
 * sends the file name. On success it posts a BgUpdateEvent carrying bgUrl on the app bus and
 * finishes. Tapping any other cell opens PersonBgChangeActivity with the tapped index and the
 * whole list. The activity listens on the same bus from init until onDestroy, and closes when an
 * event's shouldFinish is true.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.PersonBgAdapter;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.BgEntity;
import com.qianfanyun.base.entity.my.BgListEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.wedgit.LoadingView;

import java.io.Serializable;
import java.util.List;

import event.BgUpdateEvent;

import app.api2.UserApi;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

public class PersonBgActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    public PersonBgAdapter adapter;
    /**
     * Full image address, the upload host followed by the file name. It is set before submitting
     * and posted in the success event.
     */
    public String bgUrl;
    /**
     * Null until a load succeeds with a non-null list. It is passed whole to
     * PersonBgChangeActivity.
     */
    public List<BgListEntity.BgList> bgList; // 所有背景图

    public int selectedIndex = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_bg);
        // Must follow setContentView so the required views exist when they are bound.
        ButterKnife.bind(this);

        setSlideBack();
        // Must run before initView, which calls getSupportActionBar and would otherwise get null.
        setSupportActionBar(toolbar);

        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed activity.
        MyApplication.getBus().register(this);
        initView();

        // Cleared only by a successful getData, or replaced by the failure view with retry.
        mLoadingView.showLoading(true);
        getData();
    }

    public final void initView() {

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);

        adapter = new PersonBgAdapter(this);
        recyclerView.setAdapter(adapter);
        // Three vertical columns, with item heights free to differ.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(defaultItemAnimator);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new PersonBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the final position starts a new upload. For example, with 7 items position
                // 6 uploads, and positions 0 to 5 open the change screen with that index.
                if (position == adapter.getItemCount() - 1) {
                    // 添加背景图
                    MediaUploader.newInstance()
                            .setUploadType(0)
                            .setShowCamera(true)
                            .setUploadNum(1)
                            .setCropMode(true)
                            .setPosition(Position.USER)
                            .launch(new ImagePickListener() {
                                @Override
                                public void onResult(List<FileEntity> fileEntities) {
                                    // A null or empty result shows a toast and leaves bgUrl and
                                    // the server state untouched.
                                    if (fileEntities!= null && fileEntities.size() > 0) {
                                        FileEntity fileEntity = fileEntities.get(0);
                                        // The bare file name goes to the server, while host plus
                                        // name is kept as the displayable URL.
                                        String fileName = fileEntity.getFileResponse().name;
                                        setBgUrl(PersonBgActivity.this, fileEntity.getFileResponse().host + fileName);
                                        // 调用后台接口保存背景图
                                        saveBackground(PersonBgActivity.this, fileName);
                                    } else {
                                        Toast.makeText(getToastContext(PersonBgActivity.this), "获取图片失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    // 跳转并传递所有背景数据
                    Intent intent = new Intent(getIntentContext(PersonBgActivity.this), PersonBgChangeActivity.class);
                    intent.putExtra("select_bg_index", position); //当前选择的背景图索引
                    Bundle bundle = new Bundle();
                    // The cast throws ClassCastException unless the runtime list is Serializable.
                    // A null list passes through as null.
                    bundle.putSerializable("allData", (Serializable) getBgList(PersonBgActivity.this));
                    intent.putExtra("data", bundle);
                    getStartContext(PersonBgActivity.this).startActivity(intent);
                }
            }
        });
    }

    public final void getData() {
        // onAfter does nothing; success dismisses the loading view and both failure paths show the
        // failed view instead.
        ApiClient.getInstance().create(UserApi.class).getSystemBackground().enqueue(new HttpCallback<BaseEntity<BgListEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<BgListEntity>> call, Throwable t, int errCode) {
                // Each failure sets a fresh retry listener that reruns this whole request.
                PersonBgActivity.getLoadingViewOnFail(PersonBgActivity.this).showFailed(true, errCode);
                PersonBgActivity.getRetryLoadingView(PersonBgActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PersonBgActivity.loadData(PersonBgActivity.this);
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<BgListEntity> baseEntity, int errorCode) {
                PersonBgActivity.getLoadingViewOnOtherRet(PersonBgActivity.this).showFailed(true, errorCode);
                PersonBgActivity.getRetryLoadingViewOther(PersonBgActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PersonBgActivity.loadData(PersonBgActivity.this);
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<BgListEntity> baseEntity) {
                // A null body or null list keeps the previous list and the adapter content
                // unchanged.
                if (baseEntity.getData() != null && baseEntity.getData().getList() != null) {
                    PersonBgActivity.setBgList(PersonBgActivity.this, baseEntity.getData().getList());
                    adapter.setBgList(PersonBgActivity.getBgList(PersonBgActivity.this));
                }

                // Dismisses only when the loading view exists and is currently showing.
                if (PersonBgActivity.getLoadingViewOnSuc(PersonBgActivity.this) != null) {
                    if (PersonBgActivity.getLoadingViewIsEmpty(PersonBgActivity.this).isShowing()) {
                        PersonBgActivity.getLoadingViewDone(PersonBgActivity.this).dismissLoadingView();
                    }
                }
            }
        });
    }

    /**
     * Saves the background by file name. Failures dismiss the spinner and show a toast, so the
     * screen stays open.
     */
    public final void submitBackground(String fileName) {
        // Blocks the screen during the save; onAfter dismisses it whatever the outcome.
        mLoadingView.showLoading(true);
        ApiClient.getInstance().create(UserApi.class).uploadBackground(fileName).enqueue(new HttpCallback<BaseEntity<BgEntity>>() {
            @Override
            public void onAfter() {
                PersonBgActivity.getLoadingViewAfter(PersonBgActivity.this).dismissLoadingView();
            }

            @Override
            public void onFail(Call<BaseEntity<BgEntity>> call, Throwable t, int errCode) {
                Toast.makeText(PersonBgActivity.getSaveContext(PersonBgActivity.this), "保存背景图失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<BgEntity> baseEntity, int errorCode) {
                Toast.makeText(PersonBgActivity.getSaveContext(PersonBgActivity.this), "保存背景图失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<BgEntity> baseEntity) {
                // An is_check value of 1 adds a long toast saying the change awaits review. The
                // event and finish below still follow.
                if (baseEntity.getData().getIs_check() == 1) {
                    Toast.makeText(PersonBgActivity.getSaveContext(PersonBgActivity.this), "已提交修改背景图申请，请耐心等待管理员审核", Toast.LENGTH_LONG).show();
                }

                // 广播保存成功
                MyApplication.getBus().post(new BgUpdateEvent(0, PersonBgActivity.getBgUrl(PersonBgActivity.this), false));
                finish();
            }
        });
    }

    @OnClick({R.id.rl_finish})
    public void onClick(View v) {
        int id = v.getId();
        // rl_finish is the only view routed here, through the generated binding.
        if (id == R.id.rl_finish) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so events stop once the activity is destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Receives BgUpdateEvent from the app bus. Events whose shouldFinish is false are ignored.
     */
    public void onEvent(BgUpdateEvent event) {
        if (event.shouldFinish()) {
            finish();
        }
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Static pass-throughs. Every LoadingView getter returns the same mLoadingView and every
     * Context getter returns mContext.
     */
    public static LoadingView getLoadingViewOnFail(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    public static LoadingView getRetryLoadingView(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    /**
     * Returns the raw List, which the caller casts to Serializable.
     */
    public static List getBgList(PersonBgActivity personBgActivity) {
        return personBgActivity.bgList;
    }

    public static String getBgUrl(PersonBgActivity personBgActivity) {
        return personBgActivity.bgUrl;
    }

    public static void setBgList(PersonBgActivity personBgActivity, List bgList) {
        personBgActivity.bgList = bgList;
    }

    public static void setBgUrl(PersonBgActivity personBgActivity, String bgUrl) {
        personBgActivity.bgUrl = bgUrl;
    }

    public static void loadData(PersonBgActivity personBgActivity) {
        personBgActivity.getData();
    }

    /**
     * Forwards to submitBackground, which the upload result callback reaches through this method.
     */
    public static void saveBackground(PersonBgActivity personBgActivity, String fileName) {
        personBgActivity.submitBackground(fileName);
    }

    public static Context getToastContext(PersonBgActivity personBgActivity) {
        return personBgActivity.mContext;
    }

    public static Context getIntentContext(PersonBgActivity personBgActivity) {
        return personBgActivity.mContext;
    }

    public static Context getSaveContext(PersonBgActivity personBgActivity) {
        return personBgActivity.mContext;
    }

    public static LoadingView getLoadingViewAfter(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    public static Context getStartContext(PersonBgActivity personBgActivity) {
        return personBgActivity.mContext;
    }

    public static LoadingView getLoadingViewOnSuc(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewIsEmpty(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewDone(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    public static LoadingView getLoadingViewOnOtherRet(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }

    public static LoadingView getRetryLoadingViewOther(PersonBgActivity personBgActivity) {
        return personBgActivity.mLoadingView;
    }
}
