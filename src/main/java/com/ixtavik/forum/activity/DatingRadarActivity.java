/*
 * Shows a radar of nearby users and lets the user filter them by gender, search again, open a
 * profile or clear their own stored location. init requires a logged-in user and then calls
 * initView, which sets up the dialogs and listeners and calls requestLocation. requestLocation
 * starts the radar scan, checks location permission and gets a position, which passes through
 * showNoticeThenLoad into loadRadarData. The filter buttons change genderChoice, viewFilter and
 * page before they scan again. radarList holds the returned user ids in the same order as the
 * radar items, so a tapped item's index leads to the right profile. The bottom bar is hidden while
 * the radar is loading and shown again once it stops or a request fails.
 */
package com.ixtavik.forum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.MeetNearEntity;
import com.ixtavik.forum.entity.chat.RadarEntity;
import com.ixtavik.forum.radar.RandomLinearlayout;
import com.ixtavik.forum.util.DatingHiUtil;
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

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;
import prefs.PreferenceHelper;
import event.CloseEvent;
import http.HttpCallback;
import location.LocationCallback;
import location.LocationHelper2;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

import java.util.Vector;

public class DatingRadarActivity extends BaseActivity implements RandomLinearlayout.RadarItemClickListener, View.OnClickListener, RadarLoadingStateListener.LoadingStateListener {
    public static final String TAG = "RadarActivity";

    public static final int RESET_LOACTIONCLIENT = 1205;

    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.rl_delete_location)
    RelativeLayout rlDeleteLoacation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_all)
    LinearLayout tvViewAll;
    @BindView(R.id.tv_view_next)
    LinearLayout tvViewNext;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_view_gril)
    LinearLayout viewGril;
    @BindView(R.id.ll_view_boy)
    LinearLayout viewBoy;
    @BindView(R.id.iv_view_all)
    ImageView ivAll;
    @BindView(R.id.iv_view_gril)
    ImageView ivGril;
    @BindView(R.id.iv_view_boy)
    ImageView ivBoy;

    /**
     * Created once and reused; its OK listener is set again each time the clear-location button
     * opens it.
     */
    private TwoButtonDialog deleteDialog;
    private ProgressDialog progressDialog;
    /**
     * Copied from the server's can_refresh on each response that has data. While it stays at the
     * default 0, the search-again button shows the open dialog and does not scan.
     */
    private int canRefresh;
    /**
     * Sent with each near-list request and incremented only after a non-empty result. For example,
     * two full loads move it from 1 to 3, and any filter button sets it back to 1.
     */
    private int page = 1;
    private MessageDialog messageDialog;

    /**
     * Cleared and refilled on each non-empty result, so an index into it matches the position of
     * the item passed to the radar view.
     */
    private Vector<RadarEntity> radarList = new Vector<>();

    /*
     * 是否从外部View方式启动，如果是，则要回到首页
     */
    private boolean fromExternalView = false;

    /**
     * 按不同的查看进行筛选
     * 0：全部
     * 1：查看男生
     * 2：查看女生
     */
    private int genderChoice = 0;

    /**
     * 当前选中的筛选图标
     * 0：全部
     * 1：女生
     * 2：男生
     */
    private int viewFilter = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_datingradar);

        ButterKnife.bind(this);

        // The bus is registered before the login check, so even the redirect path is unregistered
        // in onDestroy.
        MyApplication.getBus().register(this);
        setSlideBack();
        // The login redirect only happens when mLoadingView exists. In that case initView is
        // skipped and the activity finishes.
        if (mLoadingView != null && !UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        // Back goes to the main screen only when the screen was opened by a VIEW intent as the
        // root of its task. Otherwise back just finishes.
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (isTaskRoot()) {
                fromExternalView = true;
            } else {
                fromExternalView = false;
            }
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a user who logs in while the loading view is still showing. It removes that view
        // and runs the full setup, including the location request.
        if (mLoadingView != null && mLoadingView.isShowing() && UserManager.getInstance().isLogin()) {
            mLoadingView.dismissLoadingView();
            initView();
        }
    }

    /**
     * 根据当前筛选刷新图标
     */
    private void refreshFilterIcons() {
        // The icons follow viewFilter, not genderChoice. Because this runs only after a non-empty
        // result, tapping a filter that returns nobody leaves the old icons in place.
        if (viewFilter == 0) {
            ivAll.setImageResource(R.mipmap.ic_view_all);
        } else {
            ivAll.setImageResource(R.mipmap.ic_view_noall);
        }
        if (viewFilter == 1) {
            ivGril.setImageResource(R.mipmap.ic_view_gril);
        } else {
            ivGril.setImageResource(R.mipmap.ic_view_nogril);
        }
        if (viewFilter == 2) {
            ivBoy.setImageResource(R.mipmap.ic_view_boy);
        } else {
            ivBoy.setImageResource(R.mipmap.ic_view_noboy);
        }
    }

    /**
     * 清除个人地理位置信息
     */
    private void clearUserLocation() {
        progressDialog.show();
        ApiClient.getInstance().create(ChatApi.class).deleteLbsInfo().enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> ret) {
                try {
                    // Sets the first-use notice flag back to true, so the privacy notice appears
                    // again before the next radar search.
                    PreferenceHelper.getInstance().putBoolean("showRadarNotity", true);
                    Toast.makeText(mContext, "已清除地理位置", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    // On success the screen closes through onBackPressed, so a VIEW-launched root
                    // task returns to the main screen.
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> ret, int code) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "清除位置信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errType) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "网络开小差了……", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {

            }
        });
    }


    /**
     * 加载附近的人数据
     */
    private void loadRadarData(String mLongitude, String mLatitude) {
        // The two zeros are fixed arguments. genderChoice uses 0 for all, 1 for boys and 2 for
        // girls.
        ApiClient.getInstance().create(ChatApi.class).getNearList(mLongitude, mLatitude, genderChoice, 0, 0, page).enqueue(new HttpCallback<BaseEntity<MeetNearEntity>>() {
            @Override
            public void onSuc(final BaseEntity<MeetNearEntity> entity) {
                try {
                    // A null data object is handled like an empty list below.
                    if (entity.getData() != null) {
                        // Taken before the list check, so an empty result still updates whether
                        // search-again is allowed.
                        canRefresh = entity.getData().getCan_refresh();
                    }
                    if (entity.getData() != null && !entity.getData().getList().isEmpty()) {
                        // Moves to the next page only when people were returned, so an empty
                        // result asks for the same page next time.
                        page++;
                        radarList.clear();
                        for (InfoFlowNearByPeople people : entity.getData().getList()) {
                            RadarEntity radarEntity = new RadarEntity();
                            radarEntity.setUid(people.getUser_id());
                            radarList.add(radarEntity);
                        }
                        // The list given to the radar view is the same one just copied into
                        // radarList, which keeps the click indexes aligned.
                        radarView.setUserData(entity.getData().getList());
                        radarView.stopScan();
                        // The bottom bar is not shown here, unlike the empty and error branches.
                        // It reappears through onLoadingStop once the radar reports that it has
                        // stopped.
                        refreshFilterIcons();
                    } else {
                        radarView.stopScan();
                        showRadarBottom();
                        // The empty-result toast is posted 2000 ms later, after the scan has
                        // stopped and the bottom bar is visible.
                        radarView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, getResources().getString(R.string.dating_radar_empty), Toast.LENGTH_SHORT).show();
                            }
                        }, 2000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<MeetNearEntity> entity, int errCode) {
                // A non-success server code stops the scan without a message. Only a network
                // failure shows a toast.
                radarView.stopScan();
                showRadarBottom();
            }

            @Override
            public void onFail(Call<BaseEntity<MeetNearEntity>> call, Throwable t, int errType) {
                try {
                    radarView.stopScan();
                    showRadarBottom();
                    Toast.makeText(DatingRadarActivity.this, "网络开小差了……", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * 创建跳转系统设置的对话框
     */
    private Custom2btnDialog createSettingsDialog() {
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
                // Opens the general system settings screen rather than this app's details page.
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 请求地理位置
     */
    private void requestLocation() {
        // The scan starts before the permission check, so every failure path below must stop it or
        // close the screen.
        radarView.startScan();
        PermissionUtil.checkLocationPermission(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                LocationHelper2.getInstance().startLocation(mContext, new LocationCallback() {
                    @Override
                    public void locationSuccess(LocationResultEntity locationResult) {
                        showNoticeThenLoad(locationResult.getLongitude().toString(), locationResult.getLatitude().toString());
                    }

                    @Override
                    public void locationError(String errorMsg) {
                        // When GPS is on or Wi-Fi is connected, a failed fix is treated as a
                        // permission problem. With both off, the user is sent to settings instead.
                        if (isGpsProviderEnabled() || isWifiConnected(DatingRadarActivity.this)) {
                            showLocationPermissionDialog();
                        } else {
                            showGpsHint();
                        }
                    }
                });
            }

            @Override
            public void noPermission() {
                showLocationPermissionDialog();
            }
        });
    }

    private boolean isGpsProviderEnabled() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Returns false when there is no active network. Mobile data also counts as false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    //点击 前往开启 界面
    private void showOpenLocationDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        // Shown when the server reports that search-again is not allowed. The positive button
        // opens PayMakeFriendsActivity.
        dialog.showInfo(getResources().getString(R.string.dating_radar_tips), getResources().getString(R.string.go_open), getResources().getString(R.string.cancel));
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(mContext, PayMakeFriendsActivity.class));
            }
        });
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 首次使用时先弹出提示，再请求附近的人
     *
     * @param mLongitude 经度
     * @param mLatitude  纬度
     */
    private void showNoticeThenLoad(final String mLongitude, final String mLatitude) {
        // The preference defaults to true, so a first-time user sees the notice. It is set to
        // false before the dialog shows, so later searches load at once.
        if (!PreferenceHelper.getInstance().getBoolean("showRadarNotity", true)) {
            loadRadarData(mLongitude, mLatitude);
        } else {
            PreferenceHelper.getInstance().putBoolean("showRadarNotity", false);
            if (messageDialog == null) {
                messageDialog = MessageDialog.create(mContext)
                        .withTitle("请注意")
                        .withContent("你可以看到你附近使用此功能的人，同样你也会被他们看到。\n\n" +
                                "你的地理位置信息会被自动保存一定时间，你也可以手动清除位置信息。\n\n" +
                                "切勿和网友发生钱财或物品借贷关系，任何鼓励充值、赌博、竞猜等行为均存在诈骗可能，切勿轻信！")
                        .withButtonText("知道了")
                        .withButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                messageDialog.dismiss();
                                // Loading waits for this button, and the dialog cannot be
                                // cancelled, so acknowledging the notice is the only way to start
                                // the first search.
                                loadRadarData(mLongitude, mLatitude);
                            }
                        });
                messageDialog.setCancelable(false);
                messageDialog.show();
            } else {
                // A dialog that already exists is shown again with its original listener. That
                // listener still holds the coordinates captured when the dialog was built.
                messageDialog.show();
            }
        }
    }

    private void showRadarBottom() {
        // rlDeleteLoacation is shown together with the bar so the user can clear their location
        // after every search.
        if (rlBottom != null) {
            rlBottom.setVisibility(View.VISIBLE);
            rlDeleteLoacation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GPS与Wifi均未开启时的提示对话框
     */
    private void showGpsHint() {
        createSettingsDialog().showInfo("请检查是否开启GPS或Wifi", "去设置", "取消");
    }

    /**
     * 定位权限提示对话框
     */
    private void showLocationPermissionDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.setCancelable(false);
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addCategory("android.intent.category.DEFAULT");
                // Builds a package URI from a string resource so that the app-details settings
                // page opens for this app.
                localIntent.setData(Uri.parse("package:" + ResourceUtils.getString(R.string
                        .package_name)));
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(localIntent);
                // Both buttons finish the activity, so a missing location permission always ends
                // this screen.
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

    private void initView() {
        // A new progress dialog is built on every call, while the delete dialog is made only once.
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载中...");
        if (deleteDialog == null) {
            deleteDialog = new TwoButtonDialog(mContext);
        }
        deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        setUniversalTitle(tvTitle);
        initListener();
        // Every setup, including the one run from onResume after login, starts a new location
        // request and scan.
        requestLocation();

        DatingHiUtil.INSTANCE.checkChangeMeetName();
    }

    private void initListener() {
        rlDeleteLoacation.setOnClickListener(this);
        tvViewAll.setOnClickListener(this);
        tvViewNext.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        radarView.setOnLoadingStateChangedListener(this);
        viewGril.setOnClickListener(this);
        viewBoy.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (fromExternalView) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_delete_location:
                 /***************  清除用户地理位置**************/
                if (deleteDialog == null) {
                    deleteDialog = new TwoButtonDialog(mContext);
                }
                // The dialog's title says the screen will close. clearUserLocation does close it
                // on success.
                deleteDialog.showTitleContentAndTwoButtons("清除位置信息并退出", "清除位置信息后，别人将不能查看到你", "确定", "取消");
                deleteDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        clearUserLocation();
                    }
                });
                deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_finish:
                /*************** 关闭界面 **************/
                onBackPressed();
                break;
            case R.id.tv_view_all:
                /*************** 查看全部 **************/
                genderChoice = 0;
                // Each filter resets page to 1 and then starts a full new location request instead
                // of reusing the last position.
                page = 1;
                viewFilter = 0;
                requestLocation();
                break;
            case R.id.ll_view_gril:
                /*************** 查看女生 **************/
                genderChoice = 2;
                page = 1;
                viewFilter = 1;
                requestLocation();
                break;
            case R.id.ll_view_boy:
                /*************** 查看男生 **************/
                genderChoice = 1;
                page = 1;
                viewFilter = 2;
                requestLocation();
                break;
            case R.id.tv_view_next:
                /*************** 重新搜索 **************/
                if (canRefresh == 1) {
                    requestLocation();
                } else {
                    showOpenLocationDialog();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so CloseEvent is not delivered to a destroyed
        // activity.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Any CloseEvent posted on the application bus closes this screen.
     */
    public void onEventMainThread(CloseEvent event) {
        finish();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onRippleViewClicked(View view, int viewId) {
        Intent intent = new Intent(DatingRadarActivity.this, PersonHomeActivity.class);
        // viewId is used as an index into radarList. For example, tapping the third item (viewId
        // 2) opens the profile of radarList.get(2), and the uid is passed as a string.
        intent.putExtra("uid", "" + radarList.get(viewId).getUid());
        startActivity(intent);
    }

    @Override
    public void onLoadingStart() {
        // Hides the bottom bar while the radar scans. The null check covers calls made before the
        // views are bound or after they are cleared.
        if (rlBottom != null) {
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingStop() {
        showRadarBottom();
    }

}
