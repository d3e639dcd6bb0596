package modifier;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A particle's scale over its life: {@code initialValue} until {@code startMillis}, then eased by
 * the interpolator to {@code finalValue} at {@code endMillis}, and held there.
 */
public class ScaleModifier {

    private final float initialValue;
    private final float finalValue;
    private final long startMillis;
    private final long endMillis;
    private final Interpolator interpolator;

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis, Interpolator interpolator) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = Math.max(endMillis, startMillis);
        this.interpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
        this(initialValue, finalValue, startMillis, endMillis, new LinearInterpolator());
    }

    /** The scale at {@code millis} into the particle's life. */
    public float getScale(long millis) {
        if (millis < startMillis) {
            return initialValue;
        }
        if (millis >= endMillis || endMillis == startMillis) {
            return finalValue;
        }
        float fraction = interpolator.getInterpolation((millis - startMillis) * 1f / (endMillis - startMillis));
        return initialValue + (finalValue - initialValue) * fraction;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public float getFinalValue() {
        return finalValue;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }
}
