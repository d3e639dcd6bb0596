/*
 * Passes the city name, the weather icon string and whether weather is shown on the home screen;
 * all are set by setters after the empty constructor.
 */
package event;

/**
 * The home weather changed.
 */
public class WeatherEvent {
    public String cityName;
    public String icon;
    /**
     * isShowWeather and getShowWeather both read this one flag, which is false unless a sender
     * sets it.
     */
    public boolean showWeather;

    public WeatherEvent() {
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isShowWeather() {
        return showWeather;
    }

    public boolean getShowWeather() {
        return showWeather;
    }

    public void setShowWeather(boolean showWeather) {
        this.showWeather = showWeather;
    }

}
