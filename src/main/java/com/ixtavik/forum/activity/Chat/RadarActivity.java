/*
 * Finds people near the user's location and shows them on a radar view, one page at a time. A scan
 * checks location permission, gets a fix, may show a one-time notice, then requests a page. A
 * non-empty page advances pageIndex, refills radarEntities and goes to the radar; an empty later
 * page wraps back to page 1 and locates again. Tapping a radar item opens that person's home page
 * by its index into radarEntities. The bottom bar loads the next batch, opens PaiNearActivity with
 * or without the show_dynamic extra, or deletes the stored location and leaves.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.Pai.PaiNearActivity;
import com.ixtavik.forum.entity.chat.RadarEntity;
import com.ixtavik.forum.radar.RandomLinearlayout;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.RadarView.RadarView;
import com.ixtavik.forum.wedgit.RadarView.RadarLoadingStateListener;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ResourceUtils;

import prefs.PreferenceHelper;

import app.api.ChatApi;

import event.FinishActivityEvent;

import app.share.dialog.ProgressDialogFactory;

import app.share.dialog.TwoButtonDialog;

import location.LocationCallback;

import location.LocationHelper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

/**
 * 雷达搜索附近的人
 */
public class RadarActivity extends BaseActivity implements RandomLinearlayout.RadarItemClickListener, View.OnClickListener, RadarLoadingStateListener.LoadingStateListener {
    public static final String TAG = "RadarActivity";
    public static final int RESET_LOACTIONCLIENT = 1205;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_delete_location)
    RelativeLayout rlDeleteLoacation;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_view_next)
    TextView tvViewNext;
    @BindView(R.id.tv_view_dynamic)
    TextView tvViewDynamic;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Page requested next. It starts at 1, goes up by one after each non-empty page, and is reset
     * to 1 when a later page comes back empty. Example: pages 1 and 2 return people, so it reaches
     * 3; page 3 is empty, so it returns to 1 and locating starts over.
     */
    public int pageIndex = 1;
    public List<InfoFlowNearByPeople> peopleList;

    public MessageDialog noticeDialog;

    /**
     * Read by onRippleViewClicked by index; each loaded page fills it with its people's uids, in the
     * order the radar view holds them.
     */
    public Vector<RadarEntity> radarEntities = new Vector<>();

    public ProgressDialog progressDialog;
    public TwoButtonDialog deleteDialog;
    /**
     * True only when the screen was opened by an ACTION_VIEW intent as the root of its task; back
     * then calls finishAndGoToMain instead of finish.
     */
    public boolean fromViewAction = false;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_radar);
        ButterKnife.bind(this);
        // Registered before the login check, so even the early-finish path below is balanced by
        // the unregister in onDestroy.
        MyApplication.getBus().register(this);
        setSlideBack();
        // A user who is not logged in is sent to LoginActivity and this screen closes before any
        // view setup, provided a loading view exists.
        if (mLoadingView != null && !UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // Only a task-root launch gets the main-screen exit; otherwise the flag stays false
            // and back simply finishes.
            if (isTaskRoot()) {
                fromViewAction = true;
            } else {
                fromViewAction = false;
            }
        }
        initView();
    }

    @Override
    public void setAppTheme() {

    }

    public final void initListener() {
        rlDeleteLoacation.setOnClickListener(this);
        tvViewAll.setOnClickListener(this);
        tvViewNext.setOnClickListener(this);
        tvViewDynamic.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        // The radar reports its loading start and stop here; onLoadingStart hides the bottom bar
        // and onLoadingStop shows it.
        radarView.setOnLoadingStateChangedListener(this);
    }

    public final void initView() {
        peopleList = new ArrayList<>();
        // initView can run again from onResume. That rebuilds peopleList and the progress dialog,
        // reuses an existing deleteDialog, and starts a new locating pass.
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载中...");
        if (deleteDialog == null) {
            deleteDialog = new TwoButtonDialog(mContext);
        }
        // The cancel listener is set here and again in onClick; each time it only dismisses the
        // dialog.
        deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        setUniversalTitle(tvTitle);
        initListener();
        startLocating();
    }


    @Override
    public void onBackPressed() {
        if (fromViewAction) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                // The on-screen close button follows the same exit rule as the back key.
                onBackPressed();
                break;
            case R.id.rl_delete_location:
                if (deleteDialog == null) {
                    deleteDialog = new TwoButtonDialog(mContext);
                }
                String message1 = "清除位置信息后，别人将不能查看到你";
                deleteDialog.showDialog("清除位置信息并退出", message1, "确定", "取消");
                // The confirm listener is reattached each time the dialog opens, and only confirm
                // clears the location.
                deleteDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        clearLocation();
                    }
                });
                deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_view_all:
                startActivity(new Intent(this, PaiNearActivity.class));
                break;
            case R.id.tv_view_dynamic:
                Intent intent = new Intent(this, PaiNearActivity.class);
                intent.putExtra("show_dynamic", true);
                startActivity(intent);
                break;
            case R.id.tv_view_next:
                // Loads the next batch: it relocates and requests the current pageIndex, which the
                // last successful load already advanced.
                startLocating();
                break;
        }
    }


    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();

    }

    /**
     * 清除地理位置
     */
    public final void clearLocation() {
        // The progress dialog is dismissed on success, on failure and on an other-ret response.
        progressDialog.show();
        ApiClient.getInstance().create(ChatApi.class)
                .deleteLbsInfo()
                .enqueue(new HttpCallback<BaseEntity<Void>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int ret) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "网络开小差了……", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int ret) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuc(BaseEntity<Void> data) {
                        try {
                            Toast.makeText(mContext, "已清除地理位置", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            // Leaves through onBackPressed so the ACTION_VIEW exit rule still
                            // applies after clearing.
                            onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    public final void loadNearbyPeople(final String longitude,final String latitude) {
        ApiClient.getInstance().create(ChatApi.class)
                .getNearPeople(longitude, latitude, 0, 0, 0, pageIndex)
                .enqueue(new HttpCallback<BaseEntity<List<InfoFlowNearByPeople>>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<InfoFlowNearByPeople>>> call, Throwable t, int ret) {
                        try {
                            // Stops the scan animation on failure. pageIndex is unchanged, so the
                            // next attempt asks for the same page.
                            radarView.stopScan();
                            Toast.makeText(RadarActivity.this, "网络开小差了……", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<InfoFlowNearByPeople>> data, int ret) {
                        try {
                            radarView.stopScan();
                            // Shows the bottom bar so its buttons can be reached after a
                            // non-success response.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (RadarActivity.this.rlBottom != null) {
                                        RadarActivity.this.rlBottom.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<List<InfoFlowNearByPeople>> data) {
                        try {
                            // A later page that is empty restarts paging from 1 with a fresh
                            // location fix. An empty first page stops the scan and shows the
                            // bottom bar, including the delete-location row.
                            if (data.getData() == null || data.getData().isEmpty()) {
                                if (pageIndex != 1) {
                                    pageIndex = 1;
                                    startLocating();
                                } else {
                                    radarView.stopScan();
                                    showBottomBar();
                                }
                            } else {
                                // pageIndex is advanced before the entities are rebuilt.
                                // radarEntities is cleared and refilled in the same order as the
                                // list passed to setUserData, so radar index i maps to the i-th
                                // uid.
                                pageIndex++;
                                radarEntities.clear();
                                for (InfoFlowNearByPeople people : data.getData()) {
                                    RadarEntity radarEntity = new RadarEntity();
                                    radarEntity.setUid(people.getUser_id());
                                    radarEntities.add(radarEntity);
                                }
                                radarView.setUserData(data.getData());
                                radarView.stopScan();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the loading view is still showing and the user is now logged in, the view is
        // dismissed and initView reruns the full setup, including a new locating pass.
        if (mLoadingView != null && mLoadingView.isShowing() && UserManager.getInstance().isLogin()) {
            mLoadingView.dismissLoadingView();
            initView();
        }
    }

    public final Custom2btnDialog createGpsDialog() {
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
                // Opens the general settings screen, where GPS or Wi-Fi can be switched on.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 开始定位
     */
    public final void startLocating() {
        // The scan animation starts before the permission check. Each failure branch below
        // therefore either stops it or shows a dialog whose buttons close the screen.
        radarView.startScan();
        PermissionUtil.checkLocationPermission(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                LocationHelper2.getInstance().startLocation(mContext, new LocationCallback() {
                    @Override
                    public void locationError(String s) {
                        // With neither GPS nor Wi-Fi available, scanning stops and settings are
                        // offered. Otherwise the failure is treated as a permission problem and
                        // the permission dialog is shown.
                        if (!isGpsEnabled() && !isWifiConnected(RadarActivity.this)) {
                            radarView.stopScan();
                            showGpsDialog();
                        } else {
                            showLocationPermissionDialog();
                        }
                    }

                    @Override
                    public void locationSuccess(LocationResultEntity location) {
                        // The coordinates are passed on as strings, through the one-time notice
                        // check, to the page request.
                        showNoticeThenLoad(location.getLongitude().toString(), location.getLatitude().toString());

                    }
                });
            }

            @Override
            public void noPermission() {
                showLocationPermissionDialog();
            }
        });



    }

    public final boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is checked here; Wi-Fi is judged separately by isWifiConnected.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public final void showNoticeThenLoad(final String longitude, final String latitude) {
        // The flag is cleared as soon as the notice is first shown, so later scans go straight to
        // loading. The dialog cannot be cancelled, so loading starts only from its button.
        if (PreferenceHelper.getInstance().getBoolean("showRadarNotity", true)) {
            PreferenceHelper.getInstance().putBoolean("showRadarNotity", false);
            if (noticeDialog == null) {
                noticeDialog = MessageDialog.create(mContext).setTitleText("请注意").setContentText("你可以看到你附近使用此功能的人和TA的动态，同样你也会被他们看到。\n\n" +
                        "你的地理位置信息会被自动保存一定时间，你也可以手动清除位置信息。\n\n" +
                        "不要轻信附近的陌生人，加为好友时要谨慎核实对方身份。如果对方发布的信息对你造成了骚扰，可向我们举报。").setButtonText("知道了").setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                        loadNearbyPeople(longitude, latitude);


                    }
                });
                noticeDialog.setCancelable(false);
                noticeDialog.show();
            } else {
                noticeDialog.show();
            }
        } else {
            loadNearbyPeople(longitude, latitude);

        }
    }

    public final void showBottomBar() {
        if (rlBottom != null) {
            rlBottom.setVisibility(View.VISIBLE);
            // The delete-location row is shown together with the bar.
            rlDeleteLoacation.setVisibility(View.VISIBLE);
        }
    }

    public final void showGpsDialog() {
        Custom2btnDialog toctocDialog = createGpsDialog();
        toctocDialog.showInfo("请检查是否开启GPS或Wifi", "去设置", "取消");
    }

    public final void showLocationPermissionDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.setCancelable(false);
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Opens this app's own details page, with the package name taken from resources.
                // The screen then closes, so a new locating pass begins only when it is opened
                // again.
                intent.setData(Uri.parse("package:" + ResourceUtils.getString(R.string.package_name)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.showInfo("请检查是否打开定位权限", "去设置", "取消");
    }

    @Override
    public void onRippleViewClicked(View view, int type) {
        Intent intent = new Intent(RadarActivity.this, PersonHomeActivity.class);
        // type is used as an index into radarEntities, so it must fall within the current page's
        // size. The uid is passed as a string extra.
        intent.putExtra("uid", "" + radarEntities.get(type).getUid());
        startActivity(intent);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // Returns false when there is no active network or when the active one is not Wi-Fi; only
        // the active network is checked.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public void onLoadingStart() {
        if (rlBottom != null) {
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingStop() {
        showBottomBar();
    }

    public void onEventMainThread(FinishActivityEvent event) {
        // Any FinishActivityEvent posted on the app bus closes this screen, as long as the bus
        // registration made in init is still in place.
        finish();
    }


}
