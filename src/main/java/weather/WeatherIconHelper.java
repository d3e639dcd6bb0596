package weather;

import com.ixtavik.forum.R;

/**
 * The icon of a weather code (the codes of the weather service: 0-3 clear, 4-9 cloudy, 10-19
 * rain and storms, 20-25 snow and sleet, 26-36 dust, fog, haze and wind, others unknown).
 */
public class WeatherIconHelper {

    public static int getWeatherIcon(int code) {
        if (code >= 0 && code <= 3) {
            return R.mipmap.icon_weather_sunny;
        } else if (code <= 9) {
            return R.mipmap.icon_weather_cloudy;
        } else if (code <= 19) {
            return R.mipmap.icon_weather_rain;
        } else if (code <= 25) {
            return R.mipmap.icon_weather_snow;
        } else if (code <= 36) {
            return R.mipmap.icon_weather_fog;
        }
        return R.mipmap.icon_weather_cloudy;
    }

    public static int getWeatherIcon(String code) {
        try {
            return getWeatherIcon(Integer.parseInt(code.trim()));
        } catch (RuntimeException e) {
            return R.mipmap.icon_weather_cloudy;
        }
    }
}
