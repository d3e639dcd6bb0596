/*
 * Binds the weather detail screen's views into fields of WeatherDetailActivity, and clears them
 * again through ButterKnife's Unbinder contract. The two-argument constructor looks up each
 * required view by resource id under a root view and writes it straight into the activity's
 * fields. Those fields therefore have to be reachable from this class and typed to match. unbind
 * later sets the same fields to null and drops the activity reference, and a second unbind throws.
 * The layout must be in place before the binding is created, because every lookup is required and
 * fails when its view is absent.
 */
package com.ixtavik.forum.activity.weather;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WeatherView.Weather24HourView;

/**
 * Holds the activity from binding until unbind; a non-null target marks a binding that is still
 * live.
 */
public class WeatherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the two-argument constructor and cleared at the start of unbind, where the null check
   * relies on it to detect a repeated call.
   */
  public WeatherDetailActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup fails.
   */
  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that holds these ids, such as an inflated layout. Each lookup throws,
   * naming its field, when the id is missing or the view's class does not match, so the layout and
   * the field types must change together.
   */
  @UiThread
  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
    this.target = target;

    // The quoted text is only the description used in the exception message when this lookup
    // fails; it does not affect binding, but keeping it in step with the field keeps the errors
    // accurate.
    target.sdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_weather_head, "field 'sdvHead'", ImageView.class);
    target.imvWeatherTerm = Utils.findRequiredViewAsType(source, R.id.imv_weather_term, "field 'imvWeatherTerm'", ImageView.class);
    target.tvHeaderTemperature = Utils.findRequiredViewAsType(source, R.id.tv_header_temperature, "field 'tvHeaderTemperature'", TextView.class);
    target.tvHeaderCity = Utils.findRequiredViewAsType(source, R.id.tv_header_city, "field 'tvHeaderCity'", TextView.class);
    target.tv_lunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tv_lunar'", TextView.class);
    // A plain View lookup with no cast, so any view type under this id passes; the other divider
    // lines and tv_ad_divide are bound the same way.
    target.viewHeaderLine = Utils.findRequiredView(source, R.id.view_header_line, "field 'viewHeaderLine'");
    target.tvHeaderWeather = Utils.findRequiredViewAsType(source, R.id.tv_header_weather, "field 'tvHeaderWeather'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.tvWindValue = Utils.findRequiredViewAsType(source, R.id.tv_wind_value, "field 'tvWindValue'", TextView.class);
    target.tvRay = Utils.findRequiredViewAsType(source, R.id.tv_ray, "field 'tvRay'", TextView.class);
    // Weather24HourView is a custom class, so the element in the layout must be that class or a
    // subclass for the cast to succeed.
    target.weather24HourView = Utils.findRequiredViewAsType(source, R.id.weather24HourView, "field 'weather24HourView'", Weather24HourView.class);
    target.tvRayValue = Utils.findRequiredViewAsType(source, R.id.tv_ray_value, "field 'tvRayValue'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_index_value, "field 'tvIndexValue'", TextView.class);
    // The first, second and third forecast rows repeat one pattern, each with its own ids: icon,
    // day label, weather text, divider line, index text and temperature.
    target.imvWeatherFirst = Utils.findRequiredViewAsType(source, R.id.imv_weather_first, "field 'imvWeatherFirst'", ImageView.class);
    target.tvFirstDay = Utils.findRequiredViewAsType(source, R.id.tv_first_day, "field 'tvFirstDay'", TextView.class);
    target.tvFirstDayWeather = Utils.findRequiredViewAsType(source, R.id.tv_first_day_weather, "field 'tvFirstDayWeather'", TextView.class);
    target.viewFirstDayLine = Utils.findRequiredView(source, R.id.view_first_day_line, "field 'viewFirstDayLine'");
    target.tvFirstDayIndex = Utils.findRequiredViewAsType(source, R.id.tv_first_day_index, "field 'tvFirstDayIndex'", TextView.class);
    target.tvFirstDayTemperature = Utils.findRequiredViewAsType(source, R.id.tv_first_day_temperature, "field 'tvFirstDayTemperature'", TextView.class);
    target.imvWeatherSecond = Utils.findRequiredViewAsType(source, R.id.imv_weather_second, "field 'imvWeatherSecond'", ImageView.class);
    target.tvSecondDay = Utils.findRequiredViewAsType(source, R.id.tv_second_day, "field 'tvSecondDay'", TextView.class);
    target.tvSecondDayWeather = Utils.findRequiredViewAsType(source, R.id.tv_second_day_weather, "field 'tvSecondDayWeather'", TextView.class);
    target.viewSecondDayLine = Utils.findRequiredView(source, R.id.view_second_day_line, "field 'viewSecondDayLine'");
    target.tvSecondDayIndex = Utils.findRequiredViewAsType(source, R.id.tv_second_day_index, "field 'tvSecondDayIndex'", TextView.class);
    target.tvSecondDayTemperature = Utils.findRequiredViewAsType(source, R.id.tv_second_day_temperature, "field 'tvSecondDayTemperature'", TextView.class);
    target.imvWeatherThird = Utils.findRequiredViewAsType(source, R.id.imv_weather_third, "field 'imvWeatherThird'", ImageView.class);
    target.tvThirdDay = Utils.findRequiredViewAsType(source, R.id.tv_third_day, "field 'tvThirdDay'", TextView.class);
    target.tvThirdDayWeather = Utils.findRequiredViewAsType(source, R.id.tv_third_day_weather, "field 'tvThirdDayWeather'", TextView.class);
    target.viewThirdDayLine = Utils.findRequiredView(source, R.id.view_third_day_line, "field 'viewThirdDayLine'");
    target.tvThirdDayIndex = Utils.findRequiredViewAsType(source, R.id.tv_third_day_index, "field 'tvThirdDayIndex'", TextView.class);
    target.tvThirdDayTemperature = Utils.findRequiredViewAsType(source, R.id.tv_third_day_temperature, "field 'tvThirdDayTemperature'", TextView.class);
    target.tvSee15Day = Utils.findRequiredViewAsType(source, R.id.tv_see_15_day, "field 'tvSee15Day'", TextView.class);
    // Four advice blocks follow, each made of an icon, a title and a detail text: temperature,
    // ray, pm and clothes.
    target.imvAdviseTemperature = Utils.findRequiredViewAsType(source, R.id.imv_advise_temperature, "field 'imvAdviseTemperature'", ImageView.class);
    target.tvAdviseTemperature = Utils.findRequiredViewAsType(source, R.id.tv_advise_temperature, "field 'tvAdviseTemperature'", TextView.class);
    target.tvAdviseTemperatureDetail = Utils.findRequiredViewAsType(source, R.id.tv_advise_temperature_detail, "field 'tvAdviseTemperatureDetail'", TextView.class);
    target.imvAdviseRay = Utils.findRequiredViewAsType(source, R.id.imv_advise_ray, "field 'imvAdviseRay'", ImageView.class);
    target.tvAdviseRay = Utils.findRequiredViewAsType(source, R.id.tv_advise_ray, "field 'tvAdviseRay'", TextView.class);
    target.tvAdviseRayDetail = Utils.findRequiredViewAsType(source, R.id.tv_advise_ray_detail, "field 'tvAdviseRayDetail'", TextView.class);
    target.imvAdvisePm = Utils.findRequiredViewAsType(source, R.id.imv_advise_pm, "field 'imvAdvisePm'", ImageView.class);
    target.tvAdvisePm = Utils.findRequiredViewAsType(source, R.id.tv_advise_pm, "field 'tvAdvisePm'", TextView.class);
    target.tvAdvisePmDetail = Utils.findRequiredViewAsType(source, R.id.tv_advise_pm_detail, "field 'tvAdvisePmDetail'", TextView.class);
    target.imvAdviseClothes = Utils.findRequiredViewAsType(source, R.id.imv_advise_clothes, "field 'imvAdviseClothes'", ImageView.class);
    target.tvAdviseClothes = Utils.findRequiredViewAsType(source, R.id.tv_advise_clothes, "field 'tvAdviseClothes'", TextView.class);
    target.tvAdviseClothesDetail = Utils.findRequiredViewAsType(source, R.id.tv_advise_clothes_detail, "field 'tvAdviseClothesDetail'", TextView.class);
    // The screen's root FrameLayout is bound as an ordinary field next to its children.
    target.activityWeatherDetail = Utils.findRequiredViewAsType(source, R.id.activity_weather_detail, "field 'activityWeatherDetail'", FrameLayout.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_add_city = Utils.findRequiredViewAsType(source, R.id.iv_add_city, "field 'iv_add_city'", ImageView.class);
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    // The ad pager and its CircleIndicator inside rl_ad are required lookups too, so these views
    // must exist in the layout for binding to succeed at all.
    target.cycleViewpager = Utils.findRequiredViewAsType(source, R.id.cycleViewpager, "field 'cycleViewpager'", CyclePaiViewPager.class);
    target.indicator_default = Utils.findRequiredViewAsType(source, R.id.indicator_default, "field 'indicator_default'", CircleIndicator.class);
    target.tv_ad_divide = Utils.findRequiredView(source, R.id.tv_ad_divide, "field 'tv_ad_divide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // Reads the target into a local and clears the field before nulling the views, so a second
    // call fails this check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so the views can be released while the activity
    // object remains; any code that touches these fields after unbind sees null.
    target.sdvHead = null;
    target.imvWeatherTerm = null;
    target.tvHeaderTemperature = null;
    target.tvHeaderCity = null;
    target.tv_lunar = null;
    target.viewHeaderLine = null;
    target.tvHeaderWeather = null;
    target.tvWind = null;
    target.tvWindValue = null;
    target.tvRay = null;
    target.weather24HourView = null;
    target.tvRayValue = null;
    target.tvIndex = null;
    target.tvIndexValue = null;
    target.imvWeatherFirst = null;
    target.tvFirstDay = null;
    target.tvFirstDayWeather = null;
    target.viewFirstDayLine = null;
    target.tvFirstDayIndex = null;
    target.tvFirstDayTemperature = null;
    target.imvWeatherSecond = null;
    target.tvSecondDay = null;
    target.tvSecondDayWeather = null;
    target.viewSecondDayLine = null;
    target.tvSecondDayIndex = null;
    target.tvSecondDayTemperature = null;
    target.imvWeatherThird = null;
    target.tvThirdDay = null;
    target.tvThirdDayWeather = null;
    target.viewThirdDayLine = null;
    target.tvThirdDayIndex = null;
    target.tvThirdDayTemperature = null;
    target.tvSee15Day = null;
    target.imvAdviseTemperature = null;
    target.tvAdviseTemperature = null;
    target.tvAdviseTemperatureDetail = null;
    target.imvAdviseRay = null;
    target.tvAdviseRay = null;
    target.tvAdviseRayDetail = null;
    target.imvAdvisePm = null;
    target.tvAdvisePm = null;
    target.tvAdvisePmDetail = null;
    target.imvAdviseClothes = null;
    target.tvAdviseClothes = null;
    target.tvAdviseClothesDetail = null;
    target.activityWeatherDetail = null;
    target.rl_toolbar = null;
    target.iv_back = null;
    target.iv_add_city = null;
    target.rl_ad = null;
    target.cycleViewpager = null;
    target.indicator_default = null;
    // Every binding line in the constructor needs a matching line here, or that view stays
    // referenced after unbind.
    target.tv_ad_divide = null;
  }
}
