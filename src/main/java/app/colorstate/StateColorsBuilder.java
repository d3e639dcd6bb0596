/*
 * Collects per-state looks through chained setters, each of which makes a fresh solid StateColor.
 * build then turns them into a StateColors.
 */
package app.colorstate;

import androidx.annotation.ColorInt;

public class StateColorsBuilder {

    public StateColor normal;
    public StateColor focused;
    public StateColor pressed;
    public StateColor disabled;

    public StateColorsBuilder setDisabled(@ColorInt int color, int strokeWidth, int cornerRadius, int alpha) {
        this.disabled = new StateColor(color, strokeWidth, cornerRadius, alpha);
        return this;
    }

    public StateColorsBuilder setNormal(@ColorInt int color, int strokeWidth, int cornerRadius, int alpha) {
        this.normal = new StateColor(color, strokeWidth, cornerRadius, alpha);
        return this;
    }

    public StateColorsBuilder setPressed(@ColorInt int color, int strokeWidth, int cornerRadius, int alpha) {
        this.pressed = new StateColor(color, strokeWidth, cornerRadius, alpha);
        return this;
    }

    public StateColorsBuilder setFocused(@ColorInt int color, int strokeWidth, int cornerRadius, int alpha) {
        this.focused = new StateColor(color, strokeWidth, cornerRadius, alpha);
        return this;
    }

    /**
     * One default object fills every unset state, so editing it through one state changes the
     * others too. The defaults are also written back into the builder fields. For example, calling
     * only setNormal leaves focused, pressed and disabled all pointing at one non-solid instance
     * with zero stroke, radius and alpha.
     */
    public StateColors build() {
        int autoTheme =0xff666666;
        StateColor stateColor = new StateColor(false,autoTheme,0,0,0);
        normal = normal==null?stateColor:normal;
        focused = focused==null?stateColor:focused;
        pressed = pressed==null?stateColor:pressed;
        disabled = disabled==null?stateColor:disabled;
        return new StateColors(normal, focused, pressed, disabled);
    }
}
