/*
 * Shows a paged feed of nearby posts. It reads a side id, coordinates and a title from a deep link
 * or from intent extras. It then either fetches at once with those coordinates, or first checks
 * location permission and takes a fresh fix. Startup, pull-to-refresh, load-more and a new intent
 * all end in loadDynamics, which asks SideApi for the page held by the pull-refresh list and
 * passes the result to a PaiDelegateAdapter. Bus handlers patch likes, replies and deletions into
 * that adapter in place, and the publish button opens the normal or the text-only publish screen.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.PaiDelegateAdapter;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewReplyEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.LogUtil;

import app.api2.SideApi;
import event.PaiDataEvent;
import http.HttpCallback;
import location.LocationCallback;
import location.LocationHelper2;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

public class Pai_NearDynamicActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.rl_pai)
    RelativeLayout rl_pai;

    /**
     * Replaced by each initView call, and onNewIntent calls initView again, so the bus handlers
     * always patch the current instance.
     */
    public PaiDelegateAdapter adapter;
    /**
     * Comes from a query parameter or an extra, and either path leaves it null when the key is
     * absent; a successful location fix overwrites it.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Sent with every fetch; it is 0 when the key is missing or cannot be parsed.
     */
    public int sideId;
    public String address = "";

    /**
     * When false, the screen uses the coordinates it was given and never asks for location.
     */
    public boolean needLocate = true;
    public static final int BAIDU_LBS = 2;

    /**
     * Views must be bound before initView shows the parsed title, and the bus registration here
     * pairs with the unregister in onDestroy. The loading view shown before the first fetch is
     * dismissed by that fetch's success or non-success callback.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_neardynamic);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlideBack();
        parseIntent();
        initView();
        initListener();
        mLoadingView.showLoading(false);
        if (needLocate) {
            checkLocationPermission();
        } else {
            loadDynamics(sideId, latitude, longitude);
        }
    }

    /**
     * Reads the same keys from a VIEW deep link's query string or from intent extras. A side_id
     * that is missing or not an integer becomes 0, and address falls back to the default title
     * when it is absent.
     */
    public final void parseIntent() {
        // A VIEW action marks a deep link, so the values come from the URI query; any other intent
        // supplies them as extras.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                Uri uri = getIntent().getData();
                if (null != uri) {
                    // getBooleanQueryParameter gives false for "false" or "0", true for any other
                    // value that is present, and the default true when the key is absent.
                    needLocate = uri.getBooleanQueryParameter("is_need_locate", true);
                    latitude = uri.getQueryParameter("latitude");
                    longitude = uri.getQueryParameter("longitude");
                    try {
                        sideId = Integer.parseInt(uri.getQueryParameter("side_id"));
                    } catch (Exception e) {
                        sideId = 0;
                    }
                    try {
                        // getQueryParameter returns null rather than throwing when the key is
                        // absent, so that gives the default title too.
                        address = uri.getQueryParameter("address");
                        if (address == null) {
                            address = "附近动态";
                        }
                    } catch (Exception e) {
                        address = "附近动态";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getIntent() != null) {
            Intent intent = getIntent();
            needLocate = intent.getBooleanExtra("is_need_locate", true);
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
            try {
                // getExtras() returns null for an intent with no extras, so the catch also turns
                // that case into 0.
                sideId = getIntent().getExtras().getInt("side_id", 0);
            } catch (Exception e) {
                sideId = 0;
            }
            try {
                // The same null-extras case lands in the catch and gives the default title.
                address = getIntent().getExtras().getString("address", "附近动态");
            } catch (Exception e) {
                address = "附近动态";
            }
        }
    }

    /**
     * Back closes the screen, and a plain click on the publish button starts the normal publish
     * flow.
     */
    public final void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.publish(Pai_NearDynamicActivity.this);
            }
        });

        // Only a logged-in user who passes the permission check and the face-auth limit reaches
        // the text-only publish screen. A long press that opens a screen is consumed, so the
        // normal click does not fire too.
        rl_pai.setOnLongClickListener(new View.OnLongClickListener() {
            // If the permission check or the face-auth limit fails, returning false leaves the
            // press unconsumed, so the plain click's publish flow still runs on release. A
            // logged-out user is sent to login, and the press is consumed.
            @Override
            public boolean onLongClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    if (PermissionChecker.checkPermission(mContext, 2)) {
                        if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                            return false;
                        }
                        Intent intent = new Intent(mContext, PaiPublishActivity.class);
                        intent.putExtra("long_click_publish_text", true);
                        LogUtil.e("onLongClick_Pai", "longClick pai publish text...");
                        startActivity(intent);
                    } else {
                        return false;
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    /**
     * Shows the parsed address as the title and builds a fresh adapter on the pull-refresh list.
     */
    public final void initView() {
        tv_name.setText(address);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Both pull-to-refresh and load-more run a new location fix before fetching, unless the
        // screen was opened with fixed coordinates.
        recyclerView.setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            // The page argument is not used, because loadDynamics reads the page from the list
            // itself.
            @Override
            public void refrishOrLoadMore(int page) {
                if (needLocate) {
                    checkLocationPermission();
                } else {
                    loadDynamics(sideId, latitude, longitude);
                }
            }
        });

        // Built from the list's own recycled view pool and layout manager.
        adapter = new PaiDelegateAdapter(this, recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager(), getSupportFragmentManager());
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            // A zero change duration lets in-place updates, such as a like or a reply count,
            // redraw without a change animation.
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingView(mLoadingView);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Receives events only between the register in init and the unregister in onDestroy, and
     * patches the current adapter by post id instead of reloading.
     */
    public void onEvent(PaiNewLikeEvent event) {
        adapter.updateLikeState(event.getSideId(), event.isLike());
    }

    public void onEvent(PaiNewReplyEvent event) {
        adapter.addReply(event.getSideId(), event.getReplyEntity());
    }

    public void onEventMainThread(PaiDeleteEvent event) {
        adapter.removeDynamic(event.getId());
    }

    /**
     * The event itself refreshes the list first and then clears its cache.
     */
    public void onEventMainThread(PaiDataEvent event) {
        event.refreshList();
        event.clearCache();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the new intent so parseIntent reads it, then rebuilds the adapter and listeners. It
     * fetches straight away with the newly parsed coordinates and does not go through
     * checkLocationPermission.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mLoadingView.showLoading(false);
        parseIntent();
        initView();
        initListener();
        loadDynamics(sideId, latitude, longitude);
    }

    /**
     * The page number comes from the pull-refresh list, so a refresh or load-more has already set
     * it before this runs; showPage then renders or appends the response.
     */
    public final void loadDynamics(int side_id, String latitude, String longitude) {
        ApiClient.getInstance().createApi(SideApi.class).getNearSideList(side_id, recyclerView.getmPage(), latitude, longitude).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                recyclerView.finishLoading();
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int rspCode) {
                recyclerView.showError(rspCode);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> t, int rspCode) {
                // Both the success and the non-success paths dismiss the first-load spinner, so it
                // does not stay on screen.
                mLoadingView.dismissLoadingView();
                recyclerView.showError(rspCode);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> t) {
                mLoadingView.dismissLoadingView();
                // An empty first page shows the empty state, and showPage still receives the
                // response. An empty later page, such as page 3, only goes to showPage.
                if (recyclerView.getmPage() == 1 && (t.getData().getFeed() == null || t.getData().getFeed().size() == 0)) {
                    mLoadingView.showEmpty("");
                }
                recyclerView.showPage(t);
            }
        });
    }

    /**
     * 校验定位权限
     */
    public final void checkLocationPermission() {
        // With permission it requests one location fix and fetches once that succeeds. Without
        // permission it closes the screen and shows a toast.
        PermissionUtil.checkLocationPermission(Pai_NearDynamicActivity.this, new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                LocationHelper2.getInstance().locate(mContext, new LocationCallback() {
                    @Override
                    public void locationError(String msg) {
                        // No request is made on a location error, so this ends the refresh state
                        // here.
                        recyclerView.finishLoading();
                        final Custom2btnDialog locationDialog = createLocationDialog();
                        locationDialog.showInfo("请检查是否开启GPS或Wifi及地理位置权限", "去设置", "取消");
                    }

                    @Override
                    public void locationSuccess(LocationResultEntity locationResultEntity) {
                        // The coordinates are stored as strings; for example, 30.25 becomes
                        // "30.25".
                        latitude = "" + locationResultEntity.getLatitude();
                        longitude = "" + locationResultEntity.getLongitude();
                        loadDynamics(sideId, latitude, longitude);
                    }
                });
            }

            @Override
            public void noPermission() {
                finish();
                Toast.makeText(mContext, "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Cancel only dismisses the dialog. The positive button opens the system Settings screen and
     * leaves the dialog open.
     */
    public final Custom2btnDialog createLocationDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(this, R.style.DialogTheme);
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        return dialog;
    }
}
