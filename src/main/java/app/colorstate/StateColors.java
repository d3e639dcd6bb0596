/*
 * Groups four StateColor references, one each for the normal, focused, pressed and disabled
 * states. No default is supplied here, so a field may be null unless the instance comes from
 * StateColorsBuilder.build, which fills every empty slot.
 */
package app.colorstate;

public class StateColors {
    public StateColor normal;
    public StateColor focused;
    public StateColor pressed;
    public StateColor disabled;

    /**
     * Keeps the given objects as they are, so a later edit to one StateColor shows through here.
     */
    public StateColors(StateColor normal, StateColor focused, StateColor pressed, StateColor disabled) {
        this.normal = normal;
        this.focused = focused;
        this.pressed = pressed;
        this.disabled = disabled;
    }

    public StateColor getDisabled() {
        return disabled;
    }

    public StateColor getNormal() {
        return normal;
    }

    public StateColor getPressed() {
        return pressed;
    }

    public StateColor getFocused() {
        return focused;
    }

    public void setDisabled(StateColor disabled) {
        this.disabled = disabled;
    }

    public void setNormal(StateColor normal) {
        this.normal = normal;
    }

    public void setPressed(StateColor pressed) {
        this.pressed = pressed;
    }

    public void setFocused(StateColor focused) {
        this.focused = focused;
    }
}
