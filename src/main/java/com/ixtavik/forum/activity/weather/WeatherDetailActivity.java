/*
 * Shows a weather detail screen for one city: current conditions, a three-day forecast, a 24-hour
 * chart, four advice cards and an optional cycling ad banner. The city comes from the launching
 * intent (URI query or extra), then from a saved preference, then from a device location fix, and
 * location permission is asked for when needed. Once a name is known, loadWeather fetches one
 * detail entity and its success callback fills each section in turn. Ad state is shared through
 * adList, adCopy and currentPosition, so closing an ad can rebuild the pager from the remaining
 * entries. Leaving through finishPage can post a refresh event when the screen was opened to
 * change city.
 */
package com.ixtavik.forum.activity.weather;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.WeatherAdPagerAdapter;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.weather.WeatherAdviseEntity;
import com.qianfanyun.base.entity.weather.WeatherDetailDataEntity;
import com.qianfanyun.base.entity.weather.WeatherHourEntity;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WeatherView.Weather24HourView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.LocationPermissionDialog;
import com.wangjing.utilslibrary.StringUtils2;

import app.settings.AppConfig;
import app.storage.PermissionSettingsHelper;
import app.api2.MiscApi;
import event.RefreshEvent;
import weather.WeatherIconHelper;
import prefs.PreferenceHelper;
import http.HttpCallback;
import location.LocationCallback;
import location.LocationHelper2;
import net.ApiClient;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener; onClick dispatches on view id for the back icon, the add-city
 * icon and the 15-day link.
 */
public class WeatherDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.indicator_default)
    CircleIndicator indicator_default;
    @BindView(R.id.cycleViewpager)
    CyclePaiViewPager cycleViewpager;
    public WeatherAdPagerAdapter adapter = null;
    @BindView(R.id.tv_header_city)
    TextView tvHeaderCity;
    @BindView(R.id.tv_header_weather)
    TextView tvHeaderWeather;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_wind_value)
    TextView tvWindValue;
    @BindView(R.id.tv_ray)
    TextView tvRay;
    @BindView(R.id.tv_ray_value)
    TextView tvRayValue;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_index_value)
    TextView tvIndexValue;

    @BindView(R.id.view_header_line)
    View viewHeaderLine;
    @BindView(R.id.tv_first_day)
    TextView tvFirstDay;
    @BindView(R.id.imv_weather_first)
    ImageView imvWeatherFirst;
    @BindView(R.id.tv_first_day_weather)
    TextView tvFirstDayWeather;
    @BindView(R.id.tv_first_day_temperature)
    TextView tvFirstDayTemperature;
    @BindView(R.id.tv_first_day_index)
    TextView tvFirstDayIndex;
    @BindView(R.id.view_first_day_line)
    View viewFirstDayLine;
    @BindView(R.id.tv_second_day)
    TextView tvSecondDay;
    @BindView(R.id.imv_weather_second)
    ImageView imvWeatherSecond;
    @BindView(R.id.tv_second_day_weather)
    TextView tvSecondDayWeather;
    @BindView(R.id.tv_second_day_temperature)
    TextView tvSecondDayTemperature;
    @BindView(R.id.tv_second_day_index)
    TextView tvSecondDayIndex;
    @BindView(R.id.view_second_day_line)
    View viewSecondDayLine;
    @BindView(R.id.tv_third_day)
    TextView tvThirdDay;
    @BindView(R.id.imv_weather_third)
    ImageView imvWeatherThird;
    @BindView(R.id.tv_third_day_weather)
    TextView tvThirdDayWeather;
    @BindView(R.id.tv_third_day_temperature)
    TextView tvThirdDayTemperature;
    @BindView(R.id.tv_third_day_index)
    TextView tvThirdDayIndex;
    @BindView(R.id.view_third_day_line)
    View viewThirdDayLine;
    @BindView(R.id.tv_see_15_day)
    TextView tvSee15Day;
    @BindView(R.id.weather24HourView)
    Weather24HourView weather24HourView;
    @BindView(R.id.tv_advise_temperature)
    TextView tvAdviseTemperature;
    @BindView(R.id.imv_advise_temperature)
    ImageView imvAdviseTemperature;
    @BindView(R.id.tv_advise_temperature_detail)
    TextView tvAdviseTemperatureDetail;

    @BindView(R.id.tv_advise_ray)
    TextView tvAdviseRay;
    @BindView(R.id.imv_advise_ray)
    ImageView imvAdviseRay;
    @BindView(R.id.tv_advise_ray_detail)
    TextView tvAdviseRayDetail;

    @BindView(R.id.tv_advise_pm)
    TextView tvAdvisePm;
    @BindView(R.id.imv_advise_pm)
    ImageView imvAdvisePm;
    @BindView(R.id.tv_advise_pm_detail)
    TextView tvAdvisePmDetail;

    @BindView(R.id.tv_advise_clothes)
    TextView tvAdviseClothes;
    @BindView(R.id.imv_advise_clothes)
    ImageView imvAdviseClothes;
    @BindView(R.id.tv_advise_clothes_detail)
    TextView tvAdviseClothesDetail;
    /**
     * City currently shown and sent to the detail request. It is normalised to an empty string
     * rather than null, and getData treats empty as not yet known.
     */
    public String cityName;

    @BindView(R.id.iv_add_city)
    ImageView iv_add_city;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    /**
     * Fine then coarse location. The order matters because onRequestPermissionsResult checks only
     * grantResults[0].
     */
    public String[] permissions;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; other
     * codes fall to the default branch and are ignored.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Ads currently bound to the pager. The adapter is given this same list, and showAds clears
     * and refills it in place.
     */
    public List<WeatherDetailDataEntity.WeatherAdEntity> adList = null;
    /**
     * When true, finishPage posts a refresh event before closing. Read from the change_city extra,
     * default false.
     */
    public boolean changeCity;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weather_detail);
        setStatusBarIconDark(false);
        ButterKnife.bind(this);
        setSlideBack();
        // The toolbar's top margin is set to the status bar height so the toolbar sits below it;
        // the params object is edited in place.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_toolbar.getLayoutParams();
        params.topMargin = ScreenUtil.getStatusBarHeight(this);
        // A URI on the intent takes priority: its city_name query parameter is used, and the extra
        // is read only when the intent carries no data.
        Uri data = getIntent().getData();
        if (data != null) {
            cityName = data.getQueryParameter("city_name");
        } else {
            cityName = getIntent().getStringExtra("city_name");
        }
        // Null and empty both become an empty string, so getData falls through to the preference
        // and location lookups.
        if (StringUtils2.isEmpty(cityName)) {
            cityName = "";
        }
        changeCity = getIntent().getBooleanExtra("change_city", false);
        // The ad pager is sized before any data arrives. getData has to run after the permissions
        // array is filled because its dialog path passes that array.
        initAdPager();
        iv_add_city.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        getData();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * The back button, the back icon and a failed location fix all close through here. A screen
     * opened with change_city posts a refresh_action event on the bus before finishing.
     */
    public final void finishPage() {
        if (changeCity) {
            MyApplication.getBus().post(new RefreshEvent("refresh_action", null));
        }
        finish();
    }

    /**
     * Takes a View so it can serve as a click handler, and routes through onBackPressed so the
     * same refresh rule applies.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Super is not called; finishPage does the finishing so the refresh event is posted first.
        finishPage();
    }

    /**
     * 初始化广告
     */
    public final void initAdPager() {
        // Created once here and reused by every later showAds call, which clears and refills it.
        adList = new ArrayList<>();
        ViewGroup.LayoutParams lp = rl_ad.getLayoutParams();
        // The banner keeps a width-to-height ratio of 3.3023: on a 1080 px wide screen, (int)(1080
        // / 3.3023) = 327 px. The container and the pager get the same height.
        lp.height = (int) (AppConfig.SCREEN_WIDTH_PX / 3.3023);
        cycleViewpager.getLayoutParams().height = (int) (AppConfig.SCREEN_WIDTH_PX / 3.3023);
        cycleViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected page for the close handler in showAds.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resolves the city in priority order: the current cityName, then the select_name preference
     * (copied into cityName), then a location fix if both location permissions are already
     * granted. Otherwise it hides the loading view and shows a dialog whose confirm button
     * requests both permissions, with the outcome arriving in onRequestPermissionsResult. It is
     * also the retry action after a failed load.
     */
    public final void getData() {
        if (!StringUtils2.isEmpty(cityName)) {
            loadWeather();
        } else {
            // This local shadows the field; this.cityName is assigned only when the saved value is
            // non-empty.
            String cityName = PreferenceHelper.getInstance().getString("select_name", "");
            if (!StringUtils2.isEmpty(cityName)) {
                this.cityName = cityName;
                loadWeather();
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                } else {
                    mLoadingView.dismissLoadingView();
                    LocationPermissionDialog permissionDialog = new LocationPermissionDialog(mContext);
                    permissionDialog.setOnDialogClickListener(new Custom2btnDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            // Cancelling only closes the dialog. No weather is loaded, and the
                            // loading view was already dismissed above.
                            permissionDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            ActivityCompat.requestPermissions(WeatherDetailActivity.this, permissions, REQUEST_LOCATION_PERMISSION);
                        }
                    });
                    permissionDialog.show();
                }
            }
        }
    }

    /**
     * On success the located city becomes cityName and is saved under select_name, so later visits
     * without a city skip locating. On error a toast is shown and the page closes through
     * finishPage.
     */
    public final void requestLocation() {
        LocationHelper2.getInstance().startLocation(this, new LocationCallback() {
            @Override
            public void locationError(String error) {
                Toast.makeText(WeatherDetailActivity.this, "获取城市失败，请稍后再试~", Toast.LENGTH_SHORT).show();
                finishPage();
            }

            @Override
            public void locationSuccess(LocationResultEntity locationResultEntity) {
                cityName = locationResultEntity.getCity();
                PreferenceHelper.getInstance().putString("select_name", locationResultEntity.getCity());
                loadWeather();
            }
        });
    }

    /**
     * Sends cityName together with the selected city adcode from ValueUtils. A transport failure
     * and a non-success return code both replace the loading view with a failed state. Tapping
     * that state calls getData, so a retry resolves the city again rather than resending the same
     * request.
     */
    public final void loadWeather() {
        mLoadingView.showLoading(false);
        ApiClient.getInstance().create(MiscApi.class).getCityWeatherDetail(cityName, ValueUtils.instance.getSelectCityAdcode()).enqueue(new HttpCallback<BaseEntity<WeatherDetailDataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<WeatherDetailDataEntity>> call, Throwable t, int code) {
                mLoadingView.showFailed(false, code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<WeatherDetailDataEntity> response, int ret) {
                // The failed view is given the ret carried in the response body.
                mLoadingView.showFailed(false, response.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<WeatherDetailDataEntity> response) {
                // Sections fill in this order. showAds catches its own exceptions, so a bad ad
                // payload does not stop the forecast, hourly chart and advice from being shown.
                mLoadingView.dismissLoadingView();
                showCurrent(response.getData());
                showAds(response.getData());
                showForecast(response.getData());
                showHourData(response.getData().getHourData());
                showAdvise(response.getData().getAdvices());

            }
        });
    }

    /**
     * Hands the hourly list to the chart view as is.
     */
    public final void showHourData(List<WeatherHourEntity> list) {
        weather24HourView.setData(list);
    }

    /**
     * Expects at least four advice entries, read by index 0 to 3 into the temperature, ray, PM and
     * clothes cards. A shorter list throws IndexOutOfBoundsException.
     */
    public final void showAdvise(List<WeatherAdviseEntity> list) {
        tvAdviseTemperature.setText(list.get(0).getTitle());
        tvAdviseTemperatureDetail.setText(list.get(0).getDetail());
        tvAdviseRay.setText(list.get(1).getTitle());
        tvAdviseRayDetail.setText(list.get(1).getDetail());
        tvAdvisePm.setText(list.get(2).getTitle());
        tvAdvisePmDetail.setText(list.get(2).getDetail());
        tvAdviseClothes.setText(list.get(3).getTitle());
        tvAdviseClothesDetail.setText(list.get(3).getDetail());
    }

    /**
     * Fills the three fixed day rows from T1, T2 and T3, mapping each weather code to an icon
     * through WeatherIconHelper. The 15-day link gets its listener only here, so tapping it does
     * nothing until a forecast has been shown.
     */
    public final void showForecast(WeatherDetailDataEntity entity) {
        tvFirstDay.setText(entity.getT1().getDate());
        tvFirstDayWeather.setText(entity.getT1().getWeather());
        tvFirstDayTemperature.setText(entity.getT1().getTemperature());
        tvFirstDayIndex.setText(entity.getT1().getAir_quality());
        imvWeatherFirst.setImageResource(WeatherIconHelper.getWeatherIcon(entity.getT1().getWeather_code()));

        tvSecondDay.setText(entity.getT2().getDate());
        tvSecondDayWeather.setText(entity.getT2().getWeather());
        tvSecondDayTemperature.setText(entity.getT2().getTemperature());
        tvSecondDayIndex.setText(entity.getT2().getAir_quality());
        imvWeatherSecond.setImageResource(WeatherIconHelper.getWeatherIcon(entity.getT2().getWeather_code()));

        tvThirdDay.setText(entity.getT3().getDate());
        tvThirdDayWeather.setText(entity.getT3().getWeather());
        tvThirdDayTemperature.setText(entity.getT3().getTemperature());
        tvThirdDayIndex.setText(entity.getT3().getAir_quality());
        imvWeatherThird.setImageResource(WeatherIconHelper.getWeatherIcon(entity.getT3().getWeather_code()));

        tvSee15Day.setOnClickListener(this);
    }

    /**
     * Shows the banner only for a non-null, non-empty ad list, and hides both the banner and its
     * divider otherwise. With more than one ad the pager uses type 1 and shows the indicator; with
     * exactly one it uses type 0 and hides the indicator. Auto-scroll is started in both cases.
     */
    public final void showAds(WeatherDetailDataEntity entity) {
        try {
            if (entity != null && entity.getAd() != null) {
                // adList is emptied before the copy. This is why the close handler passes a
                // separate list rather than adList itself.
                adList.clear();
                adList.addAll(entity.getAd());
                if (adList.size() == 0) {
                    rl_ad.setVisibility(View.GONE);
                    tv_ad_divide.setVisibility(View.GONE);
                    return;
                }
                rl_ad.setVisibility(View.VISIBLE);
                tv_ad_divide.setVisibility(View.VISIBLE);
                adapter =
                        new WeatherAdPagerAdapter(WeatherDetailActivity.this.mContext, new BaseView.OnCloseListener() {
                            @Override
                            public void onClose(View view) {
                                // drop the closed ad and rebuild the pager with the rest
                                adCopy.clear();
                                adCopy.addAll(adList);
                                // The index removed is currentPosition - 1; for example, a
                                // selected position of 2 drops adCopy element 1. The shortened
                                // copy then goes back through showAds, which rebuilds the adapter
                                // and hides the banner once no ads remain.
                                adCopy.remove(currentPosition - 1);
                                WeatherDetailDataEntity entity = new WeatherDetailDataEntity();
                                entity.setAd(adCopy);
                                showAds(entity);
                            }
                        });
                adapter.setData(adList);
                cycleViewpager.setAdapter(adapter);
                // The item count is set again from the refilled list on every call.
                cycleViewpager.setItemCount(adList.size());
                indicator_default.setViewPager(cycleViewpager);
                if (adList.size() > 1) {
                    cycleViewpager.setPagerType(1);
                    indicator_default.setVisibility(View.VISIBLE);
                    indicator_default.setViewPager(cycleViewpager);
                } else {
                    cycleViewpager.setPagerType(0);
                    indicator_default.setVisibility(View.GONE);
                }
                cycleViewpager.startAutoScroll();
            } else {
                rl_ad.setVisibility(View.GONE);
                tv_ad_divide.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception while binding ads is only printed; the caller's remaining steps still
            // run.
            e.printStackTrace();
        }

    }

    @BindView(R.id.tv_lunar)
    TextView tv_lunar;
    @BindView(R.id.tv_ad_divide)
    View tv_ad_divide;

    /**
     * Fills the header from top-level fields of the entity. The term image is chosen from the
     * season, and the header background from the weather code, both through methods on the entity.
     */
    public final void showCurrent(WeatherDetailDataEntity entity) {
        tvHeaderTemperature.setText(entity.getTemperature());
        tvHeaderCity.setText(entity.getArea());
        tv_lunar.setText(entity.getLunar());
        tvHeaderWeather.setText(entity.getWeather());
        tvWind.setText(entity.getWind_direction());
        tvWindValue.setText(entity.getWind_power());
        tvRay.setText(entity.getUv());
        tvRayValue.setText(entity.getUv_power());
        tvIndex.setText(entity.getAir());
        tvIndexValue.setText(entity.getAir_quality());
        imvWeatherTerm.setImageResource(entity.getWeatherTermImg(entity.getSeason()));
        sdvHead.setImageResource(entity.getWeatherHeadBgImg(entity.getWeather_code()));
    }

    @BindView(R.id.tv_header_temperature)
    TextView tvHeaderTemperature;
    @BindView(R.id.imv_weather_term)
    ImageView imvWeatherTerm;
    @BindView(R.id.sdv_weather_head)
    ImageView sdvHead;
    @BindView(R.id.activity_weather_detail)
    FrameLayout activityWeatherDetail;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    /**
     * Dispatches on view id. The add-city icon opens SearchCityActivity with is_asked_location
     * set, and the 15-day link opens Weather15DayActivity for the current cityName. Ids without a
     * branch are ignored.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finishPage();
        } else if (i == R.id.iv_add_city) {
            Intent intent = new Intent(this, SearchCityActivity.class);
            intent.putExtra("is_asked_location", true);
            startActivity(intent);
        } else if (i == R.id.tv_see_15_day) {
            Intent intent = new Intent(this, Weather15DayActivity.class);
            intent.putExtra("city_name", cityName);
            startActivity(intent);
        }
    }

    /**
     * Last page index reported by onPageSelected; it is 0 until a page is selected.
     */
    public int currentPosition;

    /**
     * Scratch list for the close handler, kept apart from adList because showAds clears adList
     * before copying.
     */
    public List<WeatherDetailDataEntity.WeatherAdEntity> adCopy = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent before change_city is read. Only the
        // city_name extra is read here, not a URI query parameter as in init.
        setIntent(intent);
        cityName = intent.getStringExtra("city_name");
        changeCity = getIntent().getBooleanExtra("change_city", false);
        if (StringUtils2.isEmpty(cityName)) {
            cityName = "";
        }
        getData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // Only grantResults[0] decides; given the order of the permissions array, that is
                // the fine-location result. An empty result array counts as denied. A grant starts
                // a location fix; a denial shows the settings tip.
                boolean isAllow = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (isAllow) {
                    requestLocation();
                } else {
                    showPermissionTip();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The confirm button opens the app's settings for the two location permissions and closes the
     * screen with finish(). No refresh event is posted, even when changeCity is set.
     */
    public final void showPermissionTip() {
        new AlertDialog.Builder(this)
                .setTitle("注意！")
                .setMessage("请前往设置->应用->权限中打开定位权限，否则功能无法正常运行！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionSettingsHelper.openAppSettings(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        finish();
                    }
                }).show();
    }
}
