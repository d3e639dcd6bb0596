/*
 * Shows a multi-day weather forecast for one city. init inflates the layout, binds the forecast
 * view, reads the city name from the launching intent, then calls getData. getData shows the
 * loading view and requests the forecast by city name plus the adcode of the selected city. On
 * success it hides the loading view and passes at most the first 15 entries to the forecast view.
 * A failure or a non-success return code shows a failed state, and tapping it calls getData again.
 */
package com.ixtavik.forum.activity.weather;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import http.HttpCallback;

import app.api2.MiscApi;

import retrofit2.Call;

import net.ApiClient;

public class Weather15DayActivity extends BaseActivity {

    /**
     * Set once in init and sent with every request; after init it is never null, only possibly
     * empty.
     */
    public String cityName;


    @BindView(R.id.weather15DayView)
    Weather15DayView weather15DayView;


    @Override
    public void setAppTheme() {

    }

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of running the superclass back handling.
        finish();
    }

    public final void getData() {
        // Covers the screen until one of the callbacks replaces the loading state.
        mLoadingView.showLoading(false);
        ApiClient.getInstance().create(MiscApi.class).getCityWeatherMore(cityName, ValueUtils.instance.getSelectCityAdcode()).enqueue(new HttpCallback<BaseEntity<List<Weather15DayEntity.DataEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<Weather15DayEntity.DataEntity>> baseEntity) {
                mLoadingView.dismissLoadingView();
                // Show at most 15 days
                if (baseEntity.getData().size() > 15) {
                    weather15DayView.setData(baseEntity.getData().subList(0, 15));
                } else {
                    weather15DayView.setData(baseEntity.getData());
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> call, Throwable throwable, int ret) {
                // Each click calls getData again, which shows loading again, so retries can repeat
                // any number of times.
                mLoadingView.showFailed(false, ret);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<List<Weather15DayEntity.DataEntity>> baseEntity, int ret) {
                // A response with a non-success return code is handled exactly like a network
                // failure, including the retry.
                mLoadingView.showFailed(false, ret);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
            }

            @Override
            public void onAfter() {
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weather15_day);
        // Must come after setContentView so the forecast view exists to bind before getData uses
        // it.
        ButterKnife.bind(this);
        setSlideBack();
        cityName = getIntent().getStringExtra("city_name");
        if (StringUtils2.isEmpty(cityName)) {
            // A missing or empty extra becomes "", so the request never receives null.
            cityName = "";
        }
        getData();
    }
}
